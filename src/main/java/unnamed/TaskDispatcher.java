/*
 * Interprets a pair of stored operands as one of many small deferred tasks and runs it when invoke()
 * is called. The byte type picks the branch, and payload and context are cast to the types that
 * branch expects, so a wrong pairing fails with ClassCastException only when invoke() is called. The
 * tasks cover accessibility scroll updates, text edit application, coroutine launches, slot-table
 * searches, semantics collection, drag position math and link handling. Each branch returns its
 * own value, or Unit.INSTANCE when it only has side effects.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.textclassifier.TextClassification;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CoroutineScope;

public final class TaskDispatcher implements Function0 {

    /**
     * Selects the branch invoke() executes: 0 to 28 each have their own case, and every other value
     * falls to the default link-handling branch.
     */
    public final byte type;
    public final Object payload;   // the first operand
    public final Object context;   // the second operand

    /**
     * The session argument is not stored; type 29 has no case of its own, so invoke() treats the pair
     * as an annotated link range and a UriOpener.
     */
    public TaskDispatcher(TextEditSession session, AnnotationRange range, UriOpener opener) {
        this.type = 29;  // handled by the default branch
        this.payload = range;
        this.context = opener;
    }

    /**
     * Dispatches on type with no shared state between branches; each call reads only the two
     * operands and whatever objects they reference.
     */
    @Override
    public final Object invoke() {
        switch (type) {
            case 0: {
                // Forwards the key event to the host view's static handler and returns whatever
                // that handler returns.
                ComposeHostView hostView = (ComposeHostView) payload;
                KeyEvent it = (KeyEvent) context;
                return ComposeHostView.handleKeyEvent(hostView, it);
            }
            case 1: {
                ScrollObservation node1 = (ScrollObservation) payload;
                AccessibilityBridge nav = (AccessibilityBridge) context;

                // Each range is optional; a missing range or a missing previous value makes that
                // axis count as unmoved.
                ScrollRange anchor = node1.horizontalRange;
                ScrollRange node2 = node1.verticalRange;
                Float firstFocusX = node1.oldX;
                Float firstFocusY = node1.oldY;

                // The offset is the range's current value minus the last recorded one, so a
                // previous 10 and a current 25 give 15.
                float panOffsetX = (anchor == null || firstFocusX == null)
                        ? 0f : ((Number) anchor.value.invoke()).floatValue() - firstFocusX;
                float panOffsetY = (node2 == null || firstFocusY == null)
                        ? 0f : ((Number) node2.value.invoke()).floatValue() - firstFocusY;
                // The focus bounds refresh, redraw and subtree report happen only when at least
                // one axis actually moved.
                if (panOffsetX != 0f || panOffsetY != 0f) {
                    int dis = nav.toVirtualViewId(node1.nodeId);
                    // The cached accessibility and input-focus infos get fresh screen bounds; an
                    // IllegalStateException from either refresh is ignored so the remaining steps
                    // still run.
                    NodeWithBounds n_tree = ((NodeWithBounds) nav.getCurrentNodes().get(nav.focusedViewId));
                    if (n_tree != null) {
                        try {
                            NodeInfoWrapper proxy;
                            proxy = nav.focusedNodeInfo;
                            if (proxy != null) {
                                Rect boundsInScreen = nav.boundsInScreen(n_tree);
                                proxy.info.setBoundsInScreen(boundsInScreen);
                            }
                        } catch (IllegalStateException e) { }
                    }
                    NodeWithBounds p_tree = ((NodeWithBounds) nav.getCurrentNodes().get(nav.inputFocusedViewId));
                    if (p_tree != null) {
                        try {
                            NodeInfoWrapper proxy;
                            proxy = nav.inputFocusedNodeInfo;
                            if (proxy != null) {
                                Rect boundsInScreen = nav.boundsInScreen(p_tree);
                                proxy.info.setBoundsInScreen(boundsInScreen);
                            }
                        } catch (IllegalStateException e) { }
                    }
                    nav.view.invalidate();

                    // Record the new ranges and report the scrolled node's subtree.
                    NodeWithBounds tree = ((NodeWithBounds) nav.getCurrentNodes().get(dis));
                    if (tree != null) {
                        SemanticNode unmatched_nodes = tree.node;
                        if (unmatched_nodes != null) {
                            LayoutTreeNode layout_node = unmatched_nodes.layoutNode;
                            if (layout_node != null) {
                                // Ranges are stored under the node's virtual id only when the
                                // node, its semantic node and its layout node all exist.
                                if (anchor != null) {
                                    nav.horizontalRanges.set(dis, anchor);
                                }

                                if (node2 != null) {
                                    nav.verticalRanges.set(dis, node2);
                                }

                                nav.notifySubtreeChanged(layout_node);
                            }
                        }
                    }
                }

                // The baseline is updated whether or not anything moved, so the first observation
                // with no previous value only records a starting point.
                if (anchor != null) {
                    node1.oldX = (Float) anchor.value.invoke();
                }

                if (node2 != null) {
                    node1.oldY = (Float) node2.value.invoke();
                }

                return Unit.INSTANCE;
            }
            case 2: {
                // Evaluates the thunk held in context and stores its result in the shared ref.
                Ref.ObjectRef ref = (Ref.ObjectRef) payload;
                Object lengthValue = context;
                ref.element = ((Function0) lengthValue).invoke();
                return Unit.INSTANCE;
            }
            case 3: {
                FloatSink thiss = (FloatSink) payload;
                Float pxFloat = (Float) context;
                thiss.accept(pxFloat);
                return Unit.INSTANCE;
            }
            case 4: {
                // Rebuilds the cached outline from the shape using the draw scope's current size
                // and layout direction.
                BackgroundModifierNode background = (BackgroundModifierNode) payload;
                NodeDrawScope cacheParams = (NodeDrawScope) context;
                background.outline = background.shape.createOutline(cacheParams.drawScope.getSize(), cacheParams.getLayoutDirection(), cacheParams);
                return Unit.INSTANCE;
            }
            case 5: {
                TextValue state = (TextValue) payload;
                MutableState mutableState = (MutableState) context;
                // Writes the new value only when selection or composition differ; a change
                // confined to other fields leaves the state untouched.
                if (!TextRanges.rangesEqual(state.selection, ((TextValue) mutableState.getValue()).selection) || !Intrinsics.areEqual(state.composition, ((TextValue) mutableState.getValue()).composition)) {
                    mutableState.setValue(state);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                TextEditSession command = (TextEditSession) payload;
                StyledText editingBuffer = (StyledText) context;
                // With a null session, the context text is returned unchanged.
                if (command != null) {
                    SnapshotStateList filters = command.edits;
                    boolean empty = filters.isEmpty();
                    // With no edits, the session text is returned as is and no builder is created.
                    editingBuffer = command.text;
                    if (!empty) {
                        // Run every edit on a builder that starts from the current text.
                        StyledTextBuilder builder = new StyledTextBuilder(editingBuffer);
                        int size = filters.size();
                        for (int i = 0; i < size; i++) {
                            ((Function1) filters.get(i)).invoke(builder);
                        }
                        editingBuffer = builder.result;
                        filters.clear();
                    }
                    // The session keeps the edited text and drops the edits it applied, so they
                    // are not replayed on the next call.
                    command.text = editingBuffer;
                }
                return editingBuffer;
            }
            case 7: {
                CoroutineScope coroutineScope = (CoroutineScope) payload;
                TaskOwner owner = (TaskOwner) context;
                // Returns true at once; the launched job runs later in the scope.
                CoroutineFns.launch(coroutineScope, null, new OwnerJob(owner, null, (byte) 0), 3);
                return true;
            }
            case 8: {
                Function0 getSender = (Function0) payload;
                Coordinator nodeCoordinator = (Coordinator) context;
                // Bounds from the sender win; the coordinator is used only when there is no sender
                // or it yields null.
                FloatBounds coords = getSender != null ? (FloatBounds) getSender.invoke() : null;
                if (coords != null) return coords;
                // The fallback is a rectangle at offset zero with the measured size, and null when
                // the tail node is not attached.
                return nodeCoordinator.getTailNode().isAttached ? BoundsUtil.fromOffsetAndSize(0L, SizeUtil.toFloatSize(nodeCoordinator.measuredSize)) : null;
            }
            case 9: {
                EntryRegistry totalServiceCountDownLatch = (EntryRegistry) payload;
                Entry job = (Entry) context;
                totalServiceCountDownLatch.entries.accept(job);
                return Unit.INSTANCE;
            }
            case 10: {
                // Formats the elapsed duration to hundredths, then turns every digit into '0', so
                // a result such as "1:23.45" becomes "0:00.00".
                String result_t1 = TimeFormat.format(((DurationSource) payload).toDuration(((ElapsedTimer) context).elapsed()), Precision.HUNDREDTHS);
                ArrayList result_t2 = new ArrayList(result_t1.length());
                // Replace every digit with '0'.
                for (int i = 0; i < result_t1.length(); i++) {
                    char c = result_t1.charAt(i);
                    result_t2.add(Character.isDigit(c) ? '0' : c);
                }
                Iterable joinedChars = result_t2;
                // Joins the characters with an empty separator into one string.
                return CollectionsKt.joinToString(joinedChars, "", "", "", -1, "...", null);
            }
            case 11: {
                CompositionOwner upper = (CompositionOwner) payload;
                Object key = context;
                // Find the group, and the slot within it, that holds the key.
                ComposeSession table = upper.composition;
                SlotTable obsScope = table.slotTable;
                // Scans groups in order and stops at the first group whose node, or one of whose
                // data slots, matches the key.
                int i = 0;

                SlotReader index = obsScope.openReader();
                SlotPosition sourceInfo = null;
                try {
                    outer:
                    while (i < obsScope.groupsSize) {
                        if (index.isNode(i)) {
                            Object slotValue = index.node(i);
                            // A match is by identity, either with the value itself or with the
                            // value a KeyedValue wraps.
                            if (slotValue == key || ((slotValue instanceof KeyedValue) ? ((KeyedValue) slotValue).value : null) == key) {
                                sourceInfo = new SlotPosition(i, null);
                                break;
                            }
                        }
                        // The data slots of group i run from its data anchor up to the next
                        // group's anchor, read from field 4 of that group's five-int record, or to
                        // slotCount for the last group.
                        int slotEnd = SlotMath.dataAnchor(index.groups, i);
                        int nextGroup = i + 1;
                        int aux_end = (nextGroup < index.groupCount) ? index.groups[(nextGroup * 5) + 4] : index.slotCount;
                        for (int auxIndex = 0; auxIndex < (aux_end - slotEnd); auxIndex++) {
                            Object auxItem = index.slotAt(i, auxIndex);
                            if (auxItem == key || ((auxItem instanceof KeyedValue) ? ((KeyedValue) auxItem).value : null) == key) {
                                sourceInfo = new SlotPosition(i, auxIndex);
                                // A data-slot match records the slot index as well as the group
                                // and leaves both loops.
                                break outer;
                            }
                        }
                        i = nextGroup;
                    }
                } finally {
                    // The reader is closed even if the scan throws.
                    index.close();
                }

                List path;
                if (sourceInfo != null) {
                    int start_pos = sourceInfo.group;
                    Integer end = sourceInfo.slot;

                    // A second reader is opened because the first one has been closed by now.
                    SlotReader index_end = obsScope.openReader();
                    try {
                        path = SlotPaths.collectPath(index_end, start_pos, end);
                    } finally {
                        index_end.close();
                    }

                    // The path to the match is followed by the session's trailing path.
                    List calleeKeys = CollectionsKt.plus(path, table.getTrailingPath());
                    return new SourceInfo(calleeKeys, table.sourceTag);
                } else return new SourceInfo(EmptyList.INSTANCE, table.sourceTag);
            }
            case 12: {
                ProgressHolder stories = (ProgressHolder) payload;
                ProgressContext contexts = (ProgressContext) context;
                // These getClass calls throw NullPointerException on a null operand before
                // anything is assigned.
                stories.getClass();
                contexts.getClass();
                stories.progress = contexts;
                return Unit.INSTANCE;
            }
            case 13: {
                // Resolves the padding for the layout direction the thunk yields, then packs the
                // result into one long.
                long result_t4 = PlatformUtil.toPackedSize(((PaddingSpec) payload).resolve((LayoutDir) ((Function0) context).invoke()));
                return new PackedSize(result_t4);
            }
            case 14: {
                RegionNotifier liveRegionListener = (RegionNotifier) payload;
                AccessibleView accView = (AccessibleView) context;
                liveRegionListener.listeners.dispatch(accView);
                return Unit.INSTANCE;
            }
            case 15: {
                Ref.ObjectRef heightState = (Ref.ObjectRef) payload;
                ValueNode heightInLines1 = (ValueNode) context;
                // Stores the node's computed value in the shared ref.
                heightState.element = heightInLines1.computeValue();
                return Unit.INSTANCE;
            }
            case 16: {
                Ref.ObjectRef lengthState = (Ref.ObjectRef) payload;
                LocalConsumerNode thiss1 = (LocalConsumerNode) context;
                // Stores the current value of the LOCAL key, as seen from the consumer node, in
                // the shared ref.
                lengthState.element = NodeFns.currentValueOf(thiss1, LocalHolder.LOCAL);
                return Unit.INSTANCE;
            }
            case 17: {
                NodeHandler this1 = (NodeHandler) payload;
                ModifierNode inputSessionScope = (ModifierNode) context;
                this1.handle(inputSessionScope);
                return Unit.INSTANCE;
            }
            case 18: {
                ResourceHolder holderRef = (ResourceHolder) payload;
                Disposable p_this = (Disposable) context;
                // Focus is requested first; the keyboard controller is optional and is shown only
                // when present.
                ResourceHolder.requestFocus(holderRef);
                if (p_this != null) ((DisposableHandle) p_this).show();
                return Unit.INSTANCE;
            }
            case 19: {
                LayoutTreeNode node = (LayoutTreeNode) payload;
                Ref.ObjectRef result1 = (Ref.ObjectRef) context;
                // Collects semantics from every node in the chain whose kind set has bit 8,
                // writing into the config held by result1.
                NodeChain chain = node.nodeChain;

                ModifierNode focusNode = chain.first;
                // When the head's childKindSet lacks bit 8, no node in the chain carries it, and
                // the whole walk is skipped.
                if ((chain.head.childKindSet & 8) != 0) while (focusNode != null) {
                    if ((focusNode.kindSet & 8) != 0) {
                        ModifierNode delegatable = focusNode;
                        NodeStack stack = null;
                        while (delegatable != null) {
                            if (delegatable instanceof SemanticsProvider) {
                                SemanticsProvider focus = (SemanticsProvider) delegatable;
                                // A provider that clears its descendants replaces the collected
                                // config with a new one marked as clearing, so earlier entries are
                                // dropped.
                                if (focus.clearsDescendants()) {
                                    SemanticsConfig config = new SemanticsConfig();
                                    result1.element = config;
                                    ((SemanticsConfig) result1.element).isClearing = true;
                                }
                                // Unless a clearing config was just created, this needs result1 to
                                // already hold a config.
                                if (focus.mergesDescendants()) {
                                    ((SemanticsConfig) result1.element).isMerging = true;
                                }
                                focus.applySemantics((SemanticsReceiver) result1.element);
                            } else if ((delegatable.kindSet & 8) != 0 && (delegatable instanceof DelegatingModifierNode)) {
                                ModifierNode child = ((DelegatingModifierNode) delegatable).firstDelegate;
                                int count = 0; // delegates that carry semantics
                                while (child != null) {
                                    if ((child.kindSet & 8) != 0) {
                                        count++;
                                        // A single matching delegate is followed directly without
                                        // using the stack.
                                        if (count == 1) {
                                            delegatable = child;
                                        } else {
                                            // From the second match onward, the pending node and
                                            // every further match go on a stack that starts with
                                            // room for 16.
                                            if (stack == null) {
                                                stack = new NodeStack(new ModifierNode[16]);
                                            }
                                            if (delegatable != null) {
                                                stack.add(delegatable);
                                                delegatable = null;
                                            }
                                            stack.add(child);
                                        }
                                    }
                                    child = child.nextDelegate;
                                }
                                // With exactly one match the loop goes on with that delegate; with
                                // none or several, the next node comes from the stack.
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // Popping from a null or empty stack is expected to give null, which
                            // ends the delegate walk for this chain node.
                            delegatable = NodeStacks.pop(stack);
                        }
                    }
                    focusNode = focusNode.child;
                }
                return Unit.INSTANCE;
            }
            case 20: {
                MeasureInput input = (MeasureInput) payload;
                MeasureModifier modifier = (MeasureModifier) context;
                // Wraps the input and modifier in a record with an empty map.
                return new MeasureRecord(input, MapsKt.emptyMap(), modifier);
            }
            case 21: {
                SheetController isExpanded = (SheetController) payload;
                CoroutineScope wrap = (CoroutineScope) context;

                // The launch happens only when the anchors include the partially expanded
                // position; either way the result is true.
                if ((Boolean) isExpanded.anchoredState.anchors.hasAnchorFor(SheetPosition.PartiallyExpanded)) {
                    CoroutineFns.launch(wrap, null, new SheetJob(isExpanded, null, (byte) 7), 3);
                }
                return true;
            }
            case 22: {
                ScreenRegistration registration = (ScreenRegistration) payload;
                ScreenLock source = (ScreenLock) context;
                // The lock is released only once the counter has reached zero.
                if (((AtomicCounter) registration.counter).get() == 0) {
                    source.release();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Function1 this_t3 = (Function1) payload;
                Object editingBuffer3 = context;
                this_t3.invoke(editingBuffer3);
                return Unit.INSTANCE;
            }
            case 24: {
                Context this_t4 = (Context) payload;
                String name = ((StoreName) context).name;
                // Builds the path files/datastore/<name>.preferences_pb under the app files
                // directory, so the name "settings" gives datastore/settings.preferences_pb.
                return new File(this_t4.getApplicationContext().getFilesDir(),
                        "datastore/".concat(name.concat(".preferences_pb")));
            }
            case 25: {
                HashSetStore transition = (HashSetStore) payload;
                ElementVisitor state100 = (ElementVisitor) context;
                // Elements and metadata are parallel: metadata word g describes elements 8g to
                // 8g+7, one byte per slot.
                Object[] array = transition.elements;
                long[] indices = transition.metadata;
                // The last metadata word examined is at index length minus 2; with fewer than two
                // words nothing is visited.
                int len = indices.length - 2;
                // Visit every occupied slot, eight metadata bytes per group.
                if (len >= 0) {
                    int group = 0;
                    while (true) {
                        long j = indices[group];
                        // The mask test is true for a group only when every byte has its high bit
                        // set and its low bit clear; such a group holds nothing to visit and is
                        // skipped whole.
                        if ((~j << 7 & j & 0x8080808080808080L) != -9187201950435737472L) {
                            // This gives 8 for every group before the last and 7 for the last one,
                            // since group minus len is negative until group equals len.
                            int highestSlot = 8 - (~(group - len) >>> 31);
                            for (int slot = 0; slot < highestSlot; slot++) {
                                // A slot is visited when its metadata byte has the high bit clear,
                                // that is, when the byte is below 128.
                                if ((j & 0xFFL) < 128L) {
                                    state100.visit(array[(group << 3) + slot]);
                                }
                                j >>= 8;
                            }
                            // Only the last group scans fewer than 8 slots, so reaching it ends
                            // the traversal.
                            if (highestSlot != 8) {
                                return Unit.INSTANCE;
                            }
                        }
                        if (group == len) {
                            return Unit.INSTANCE;
                        }
                        group++;
                    }
                }
                return Unit.INSTANCE;
            }
            case 26: {
                Context context = (Context) payload;
                TextClassification CLICKABLE_FLAG = (TextClassification) this.context;
                int result2 = 201326592; // FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT
                String i = CLICKABLE_FLAG.getText();
                // The request code comes from the text's hash, so classifications with equal text
                // share one request code, and 0 is used when there is no text.
                int requestCode = (i != null) ? i.hashCode() : 0;
                PendingIntent result3 = PendingIntent.getActivity(context, requestCode, CLICKABLE_FLAG.getIntent(), result2);
                // The pending intent wraps the classification's own intent and is handed on to be
                // sent at once.
                PlatformUtil.sendIntent(result3);
                return Unit.INSTANCE;
            }
            case 27: {
                SelectionManager stateArg = (SelectionManager) payload;
                // The packed size keeps the width in its high 32 bits, which the distance check
                // below halves.
                long maxSize = ((PackedIntSize) ((MutableState) context).getValue()).packed;
                PackedOffset dragPosition = stateArg.getDragPosition();
                long position = 9205357640488583168L; // both halves NaN
                // The result stays the NaN pair unless there is a drag position, non-empty text, a
                // dragged handle, layout and field text.
                if (dragPosition != null) {
                    long dragPacked = dragPosition.packed;
                    StyledText transformed = stateArg.getTransformedText();
                    if (transformed != null && transformed.text.length() != 0) {
                        Handle handle = (Handle) stateArg.draggingHandle.getValue();
                        int mapping;
                        // A null handle maps to -1, which keeps the NaN result.
                        if (handle == null) {
                            mapping = -1;
                        } else {
                            mapping = HandleMappings.$SwitchMap$unnamed$Handle[handle.ordinal()];
                        }
                        if (mapping != -1) {
                            long selectionOffset;
                            // Mappings 1 and 2 take the high 32 bits of the packed selection as
                            // the offset and mapping 3 the low 32 bits; anything else reports an
                            // unmatched branch and returns null.
                            if (mapping != 1 && mapping != 2) {
                                if (mapping != 3) {
                                    Errors.noWhenBranchMatched();
                                    return null;
                                }
                                selectionOffset = stateArg.getFieldValue().selection & 0xffffffffL;
                            } else {
                                selectionOffset = stateArg.getFieldValue().selection >> 32;
                            }
                            int offset = (int) selectionOffset;
                            FieldState fieldState = stateArg.fieldState;
                            if (fieldState != null) {
                                LayoutResultProxy layoutResult = fieldState.getLayoutResult();
                                if (layoutResult != null) {
                                    FieldState currentState = stateArg.fieldState;
                                    if (currentState != null) {
                                        StyledText text = (StyledText) currentState.delegate.text;
                                        if (text != null) {
                                            // Keeps the offset inside the field text, from 0 to
                                            // its length inclusive.
                                            int clampedOffset = RangesKt.coerceIn(stateArg.offsetMapping.originalToTransformed(offset), 0, text.text.length());
                                            // The drag x is the high 32 bits of the position after
                                            // translating it into the layout's inner coordinates.
                                            float dragX = Float.intBitsToFloat((int) (layoutResult.translateToInner(dragPacked) >> 32));
                                            TextLayout layout = layoutResult.value;
                                            ParagraphStack paragraphs = layout.paragraphs;
                                            int line = paragraphs.getLineForOffset(clampedOffset);
                                            float lineLeft = layout.getLineLeft(line);
                                            float lineRight = layout.getLineRight(line);
                                            // Min and max are used because the line's left edge
                                            // need not be smaller than its right edge.
                                            float x = RangesKt.coerceIn(dragX, Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight));
                                            // With left 10, right 200, drag x 250 and a width of
                                            // 80, x becomes 200 and the gap of 50 exceeds 40, so
                                            // the NaN result is kept; a zero size skips this
                                            // check.
                                            if (PackedIntSize.equalsPacked(maxSize, 0L)
                                                    || !(Math.abs(dragX - x) > (int) (maxSize >> 32) / 2)) {
                                                float lineTop = paragraphs.getLineTop(line);
                                                float lineCenterY = (paragraphs.getLineBottom(line) - lineTop) / 2.0F + lineTop;
                                                // Packs x into the high half and the line's vertical
                                                // middle into the low half, as raw float bits.
                                                position = (long) Float.floatToRawIntBits(x) << 32
                                                        | Float.floatToRawIntBits(lineCenterY) & 0xffffffffL;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return new PackedOffset(position);
            }
            case 28: {
                CoroutineScope coroutineScope2 = (CoroutineScope) payload;
                Function1 state2 = (Function1) context;
                // Launches a job wrapping the callback in the given scope and returns without
                // waiting for it.
                CoroutineFns.launch(coroutineScope2, null, new CallbackJob(state2, null, (byte) 13), 1);
                return Unit.INSTANCE;
            }
            default: {
                AnnotationRange actionHandler = (AnnotationRange) payload;
                UriOpener uriHandler = (UriOpener) context;
                // URL links open through a VIEW intent and clickable links call their listener;
                // any other annotation type does nothing.
                LinkTarget annotation = (LinkTarget) actionHandler.item;
                if (annotation instanceof UrlLink) {
                    try {
                        String uri = ((UrlLink) annotation).url;
                        uriHandler.getClass();
                        try {
                            // Starts the activity from the opener's context with the URL parsed as
                            // a Uri.
                            uriHandler.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(uri)));
                        } catch (ActivityNotFoundException e) {
                            // A missing activity becomes an IllegalArgumentException, which the
                            // outer catch swallows, so a link nothing can open fails silently.
                            throw new IllegalArgumentException(StringUtil.concat3("Can't open ", uri, "."), e);
                        }
                    } catch (IllegalArgumentException ignored) {
                        /* swallow */
                    }
                } else if (annotation instanceof ClickableLink) {
                    LinkListener owner = ((ClickableLink) annotation).listener;
                    // A clickable link without a listener is ignored.
                    if (owner != null) {
                        LinkListener ref = owner;
                        ref.onClick(annotation);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * General constructor: the byte picks the branch and the two objects become the operands that
     * branch casts.
     */
    public TaskDispatcher(Object payload, Object context, byte type) {
        this.type = type;
        this.payload = payload;
        this.context = context;
    }
}
