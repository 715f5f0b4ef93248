/*
 * Draws a timer screen through a composer. Each function opens a group and folds argument change
 * checks into a flags word. It runs its body only when composer.shouldExecute returns true, and
 * otherwise calls composer.skipToGroupEnd. Callbacks are cached in composer slots through
 * rememberedValue and updateRememberedValue, and are rebuilt when an input changed or the slot
 * still holds Composer.Empty. Each function then stores on the scope from
 * composer.endRestartGroup() an object built from its original arguments. TimerContent feeds store
 * state into ClockComponents.ScreenContainer, and LapsSection composes TimerControls, a lap-limit notice and LapTable.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class TimerScreensKt {
    /**
     * Both padding values are used only by ElapsedTime's ClockComponents.ScaledText call, outer first and inner second.
     */
    public static final long outerPadding = TextUnits.sp(64);
    public static final long innerPadding = TextUnits.sp(12);
    public static final float wideButtonWidth = 220.0f;
    public static final float narrowButtonWidth = 160.0f;

    /**
     * Draws one action through TerminalKeyButton. When bit 16 of defaults is set, enabled is
     * replaced by true. TimerControls' START, PAUSE and RESET calls pass false with defaults 16, so
     * they still come out enabled. Only the LAP call, with defaults 0, follows its own enabled
     * value.
     */
    public static final void ActionButton(String keyLabel, String description, KeyKind keyColor, HapticKind keyKind, boolean enabled, Function0 onClick, UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(1617057867);
        int flags;
        // The description's change bit is probed only when the caller left the 384 bits of changed
        // clear. Otherwise the caller's bits are used as they are.
        if ((changed & 384) == 0) {
            flags = (composer.changed(description) ? 256 : 128) | changed;
        } else {
            flags = changed;
        }
        // With bit 16 set, the enabled bits come from the fixed 196608 instead of composer.changed.
        boolean enabledDefault = (defaults & 16) != 0;
        if (enabledDefault) {
            flags |= 196608;
        } else {
            flags |= composer.changed(enabled) ? 131072 : 65536;
        }
        flags |= composer.changedInstance(onClick) ? 1048576 : 524288;
        if (composer.shouldExecute(flags & 1, (flags & 599187) != 599186)) {
            if (enabledDefault) {
                enabled = true;
            }
            UiModifier base = RowScopeInstance.weight();
            ((TerminalDimens) composer.consume(TerminalTheme.localDimens)).getClass();
            TerminalComposablesKt.TerminalKeyButton(keyLabel, keyColor, onClick, SizeModifiers.height(base, 48.0f), description, keyKind, enabled, true, composer,
                    0xc00036 | flags >> 12 & 0x380 | flags << 6 & 0xe000 | 0x30000 | flags << 3 & 0x380000, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // The ActionButtonRestart built here gets the caller's changed and defaults, not the computed flags, so a
        // rerun starts from the same inputs this call received.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ActionButtonRestart(keyLabel, description, keyColor, keyKind, enabled, onClick, changed, defaults, (byte) 0);
        }
    }

    /**
     * Lays out one row of buttons chosen by the ordinal of state.status. Ordinal 0 gives START, 1 gives
     * PAUSE and LAP, and 2 gives START described as Resume plus RESET.
     */
    public static final void TimerControls(ChronoState state, ChronoStateStore store, UiComposer composer, int changed) {
        composer.startRestartGroup(375167892);
        int flags = (composer.changedInstance(state) ? 4 : 2) | changed | (composer.changed(store) ? 32 : 16);
        if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
            ((TerminalDimens) composer.consume(TerminalTheme.localDimens)).getClass();
            SpacedArrangement arrangement = new SpacedArrangement(10.0f, new LayoutAlign((byte) 0));
            FillElement modifier = SizeModifiers.fillMaxWidth;
            RowPolicy measurePolicy = RowLayouts.policy(arrangement, UiConstants.rowAlignment, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.compoundKey);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            UiModifier materialized = TerminalComposablesKt.startGroupedModifier(composer, modifier);
            ComposeUiNode.Constructor.getClass();
            // composer.inserting decides between createNode and useNode. NodeUpdater.set then
            // stores the measure policy, locals, key hash and materialized modifier in that order,
            // and composer.end(true) closes the row after the switch.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiConstants.setPolicy, composer, measurePolicy);
            NodeUpdater.set(UiConstants.setLocals, composer, locals);
            NodeUpdater.set(UiConstants.setKeyHash, composer, Integer.valueOf(compositeKeyHash));
            NodeUpdater.reconcile(composer);
            NodeUpdater.set(UiConstants.setModifier, composer, materialized);
            KeyKind equalsColor = KeyKind.EQUALS;
            HapticKind operatorKind = HapticKind.OPERATOR;
            Object empty = Composer.Companion.getEmpty();
            // Holds when the store bits of flags equal 32, the value composer.changed(store) adds when
            // it reports true. In that case every cached StoreMethodRef callback is rebuilt, so none keeps a
            // previous store.
            boolean storeChanged = (flags & 112) == 32;
            switch (state.status.ordinal()) {
                case 0: {
                    composer.startReplaceGroup(-2060356100);
                    Object start = composer.rememberedValue();
                    if (storeChanged || start == empty) {
                        // Each StoreMethodRef callback binds one store method by name and descriptor and
                        // carries its own byte tag, from 1 to 5 across the branches.
                        StoreMethodRef action = new StoreMethodRef(0, store, ChronoStateStore.class, "start", "start()V", 0, (byte) 1);
                        composer.updateRememberedValue(action);
                        start = action;
                    }
                    ActionButton("START", "Start", equalsColor, operatorKind, false, (Function0) start, composer, 28086, 16);
                    composer.end(false);
                    break;
                }
                case 1: {
                    composer.startReplaceGroup(553619421);
                    Object pause = composer.rememberedValue();
                    if (storeChanged || pause == empty) {
                        StoreMethodRef action = new StoreMethodRef(0, store, ChronoStateStore.class, "pause", "pause()V", 0, (byte) 2);
                        composer.updateRememberedValue(action);
                        pause = action;
                    }
                    Function0 onPause = (Function0) pause;
                    KeyKind functionColor = KeyKind.FUNCTION;
                    ActionButton("PAUSE", "Pause", functionColor, operatorKind, false, onPause, composer, 28086, 16);
                    // state.canLap() decides both the LAP description and whether LAP is enabled. When
                    // it is false, the description names the 99-lap cap.
                    String str = state.canLap() ? "Lap" : "Lap, unavailable: 99 laps maximum";
                    boolean canLap = state.canLap();
                    Object lap = composer.rememberedValue();
                    if (storeChanged || lap == empty) {
                        StoreMethodRef action = new StoreMethodRef(0, store, ChronoStateStore.class, "lap", "lap()V", 0, (byte) 3);
                        composer.updateRememberedValue(action);
                        lap = action;
                    }
                    ActionButton("LAP", str, functionColor, operatorKind, canLap, (Function0) lap, composer, 27702, 0);
                    composer.end(false);
                    break;
                }
                case 2: {
                    composer.startReplaceGroup(554167315);
                    Object resume = composer.rememberedValue();
                    if (storeChanged || resume == empty) {
                        StoreMethodRef action = new StoreMethodRef(0, store, ChronoStateStore.class, "start", "start()V", 0, (byte) 4);
                        composer.updateRememberedValue(action);
                        resume = action;
                    }
                    ActionButton("START", "Resume", equalsColor, operatorKind, false, (Function0) resume, composer, 28086, 16);
                    Object reset = composer.rememberedValue();
                    if (storeChanged || reset == empty) {
                        StoreMethodRef action = new StoreMethodRef(0, store, ChronoStateStore.class, "reset", "reset()V", 0, (byte) 5);
                        composer.updateRememberedValue(action);
                        reset = action;
                    }
                    Function0 onReset = (Function0) reset;
                    ActionButton("RESET", "Reset", KeyKind.ALERT, HapticKind.EQUALS, false, onReset, composer, 28086, 16);
                    composer.end(false);
                    break;
                }
                // This branch closes its group and calls Errors.noWhenBranchMatched(). It then returns before
                // composer.end(true) runs and before the restart scope is set.
                default:
                    composer.startReplaceGroup(-2060357570);
                    composer.end(false);
                    Errors.noWhenBranchMatched();
                    return;
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StopwatchSectionRestart(state, store, changed, (byte) 0);
        }
    }

    /**
     * Reads store.state through StateFactory.collectAsState and passes modifier to ClockComponents.ScreenContainer
     * together with a ThreeArgContent lambda over theme, timerState and store.
     */
    public static final void TimerContent(ChronoStateStore store, UiModifier modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(788290120);
        int flags = (composer.changed(store) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16);
        if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
            MutableState timerState = StateFactory.collectAsState(store.state, composer);
            TerminalDimens theme = (TerminalDimens) composer.consume(TerminalTheme.localDimens);
            // (flags >> 3) & 14 moves the modifier's change bits from 32 or 16 down to 4 or 2, and
            // the result is combined with 48.
            ClockComponents.ScreenContainer(modifier, ComposeUtils.rememberComposableLambda(-263045124, new ThreeArgContent(theme, timerState, store, (byte) 0), composer), composer, (flags >> 3) & 14 | 48, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TwoArgRestart((byte) 5, changed, store, modifier);
        }
    }

    /**
     * The state bits here are 32 or 16 and the store bits are 256 or 128, one position higher than
     * in the sibling functions.
     */
    public static final void LapsSection(ChronoState state, ChronoStateStore store, UiComposer composer, int changed) {
        composer.startRestartGroup(1086428447);
        int flags = (composer.changedInstance(state) ? 32 : 16) | changed | (composer.changed(store) ? 256 : 128);
        if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
            TerminalDimens theme = (TerminalDimens) composer.consume(TerminalTheme.localDimens);
            // Shifting by 3 realigns the bits to the layout TimerControls and LapTable expect. A
            // changed state contributes 32, which becomes 4. lapTableFlags keeps only the state
            // bits and adds 8.
            int shifted = flags >> 3;
            int lapTableFlags = 8 | shifted & 14;
            TimerControls(state, store, composer, shifted & 112 | lapTableFlags);
            List list = state.laps;
            int size = list.size();
            EmptyModifier base = EmptyModifier.INSTANCE;
            // From 99 laps on, a notice is shown below the controls. The LAP button itself is
            // governed separately by state.canLap().
            if (size >= 99) {
                composer.startReplaceGroup(-1083497471);
                theme.getClass();
                LayoutFns.spacer(composer, SizeModifiers.height(base, 6.0f));
                TerminalComposablesKt.TerminalLabelText("99 laps maximum: reset to start again.", null, 0L, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1083372541);
                composer.end(false);
            }
            // The header and table appear only once at least one lap exists, and the header shows
            // the count against 99, as in "// LAPS  3/99".
            if (!list.isEmpty()) {
                composer.startReplaceGroup(-1083330970);
                theme.getClass();
                LayoutFns.spacer(composer, SizeModifiers.height(base, 14.0f));
                ClockWidgets.sectionHeader("// LAPS  " + list.size() + "/99", composer, 0);
                LayoutFns.spacer(composer, SizeModifiers.height(base, 4.0f));
                LapTable(state, new LayoutWeightElement(1.0f, true), composer, lapTableFlags);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1083118589);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StopwatchSectionRestart(state, store, changed, (byte) 1);
        }
    }

    /**
     * Passes progress to TerminalProgressBar with a cached RingProgress drawing callback and a content lambda
     * built from ElapsedTimeContent.
     */
    public static final void TimerIndicator(ChronoState state, Ticker labelStyle, float progress, UiComposer composer, int changed) {
        composer.startRestartGroup(477040056);
        int flags = (composer.changedInstance(state) ? 4 : 2) | changed | (composer.changed(labelStyle) ? 32 : 16) | (composer.changed(progress) ? 256 : 128);
        if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
            boolean themeFlag = ((TerminalEffects) composer.consume(TerminalTheme.localEffects)).reducedMotion;
            boolean running = false;
            if (state.status == ChronoStatus.RUNNING) {
                running = true;
            }
            // The RingProgress callback is rebuilt when state, labelStyle, the running flag or the theme
            // reducedMotion from TerminalTheme.localEffects changes, so switching to or from RUNNING refreshes it even
            // when state compares equal.
            boolean inputsChanged = ((flags & 14) == 4 || (flags & 8) != 0 && composer.changedInstance(state)) | ((flags & 112) == 32) | composer.changed(running) | composer.changed(themeFlag);
            Object cached = composer.rememberedValue();
            if (inputsChanged || cached == Composer.Companion.getEmpty()) {
                cached = new RingProgress(state, labelStyle, running, themeFlag);
                composer.updateRememberedValue(cached);
            }
            TerminalComposablesKt.TerminalProgressBar(progress, (Function0) cached, ComposeUtils.rememberComposableLambda(-2032486090, new ElapsedTimeContent(state, labelStyle), composer), composer, (flags >> 6) & 14 | 384);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ThreeArgRestart(state, labelStyle, progress, changed, (byte) 1);
        }
    }

    /**
     * Renders the formatted elapsed time as a single TextSegment span through ClockComponents.ScaledText, using the
     * outer and inner paddings and a text style derived from colors.primary.
     */
    public static final void ElapsedTime(ChronoState state, Ticker labelStyle, UiComposer composer, int changed) {
        Precision miliSeconds;
        composer.startRestartGroup(334726387);
        int flags = (composer.changedInstance(state) ? 4 : 2) | changed | (composer.changed(labelStyle) ? 32 : 16);
        if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
            ThemeColors colors = (ThemeColors) composer.consume(TerminalTheme.localColors);
            boolean running = state.status == ChronoStatus.RUNNING;
            FontFamilyRef fontFamily = ClockFonts.display;
            FontWeightValue fontWeight = FontWeightValue.heavy;
            long color = colors.primary;
            TextStyling textStyle = new TextStyling(color, 0L, fontWeight, fontFamily, 0L, null, 0, 0L, 16777178).merge(TerminalTheme.glowStyle(colors.primary, 10.0f, composer));
            int stateBits = flags & 14;
            boolean stateChanged = stateBits == 4 || (flags & 8) != 0 && composer.changed(state);
            Object formattedHolder = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The formatted-text holder from derivedStateOf over a TaskDispatcher is rebuilt only when state
            // changes, so a labelStyle change alone keeps the existing holder.
            if (stateChanged || formattedHolder == empty) {
                formattedHolder = SnapshotStateKt.derivedStateOf(new TaskDispatcher(state, labelStyle, (byte) 10));
                composer.updateRememberedValue(formattedHolder);
            }
            State formatted = (State) formattedHolder;
            // Precision is tenths while state.status is RUNNING and hundredths otherwise.
            if (running) {
                miliSeconds = Precision.TENTHS;
            } else {
                miliSeconds = Precision.HUNDREDTHS;
            }
            List spans = CollectionsKt.listOf(new TextSegment((String) formatted.getValue(), 1.0f));
            boolean stateTracked = stateBits == 4 || (flags & 8) != 0 && composer.changedInstance(state);
            int styleBits = flags & 112;
            // Both ElapsedTimeText callbacks, tagged 0 and 1, track precision through composer.changed on its
            // ordinal, so the switch between tenths and hundredths rebuilds them.
            boolean firstChanged = stateTracked | styleBits == 32 | composer.changed(miliSeconds.ordinal());
            Object first = composer.rememberedValue();
            if (firstChanged || first == empty) {
                first = new ElapsedTimeText(state, labelStyle, miliSeconds, (byte) 0);
                composer.updateRememberedValue(first);
            }
            Function0 firstContent = (Function0) first;
            boolean secondChanged = (stateBits == 4 || (flags & 8) != 0 && composer.changedInstance(state)) | (styleBits == 32) | composer.changed(miliSeconds.ordinal());
            Object second = composer.rememberedValue();
            if (secondChanged || second == empty) {
                second = new ElapsedTimeText(state, labelStyle, miliSeconds, (byte) 1);
                composer.updateRememberedValue(second);
            }
            ClockComponents.ScaledText(spans, firstContent, (Function0) second, textStyle, outerPadding, innerPadding, null, composer, 221184, 64);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ElapsedTimeContent(state, labelStyle, changed);
        }
    }

    /**
     * Measures the widest delta and lap-time strings, then hands a reversed index list and both
     * widths to a LapRows content builder rendered by LayoutFns.lazyColumn.
     */
    public static final void LapTable(ChronoState state, UiModifier modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(-1519282087);
        int flags = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16);
        if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
            ThemeColors colors = (ThemeColors) composer.consume(TerminalTheme.localColors);
            TextStyling lapStyle = ((TypeScale) composer.consume(TerminalTheme.localTypography)).body;
            List list = state.laps;
            IndexIterator indices = (IndexIterator) IndexRange.indices(list).iterator();
            // With no laps the function calls Errors.emptyCollection() and returns before any restart scope is
            // registered.
            if (!indices.hasMore) {
                Errors.emptyCollection();
                return;
            }
            long firstDelta = state.split(indices.nextInt());
            Precision oneTwoHundredth = Precision.HUNDREDTHS;
            // Widest "+delta" text over all laps
            int deltaWidth = "+".concat(TimeFormat.format(firstDelta, oneTwoHundredth)).length();
            while (indices.hasMore) {
                int width = "+".concat(TimeFormat.format(state.split(indices.nextInt()), oneTwoHundredth)).length();
                if (deltaWidth < width) {
                    deltaWidth = width;
                }
            }
            // Widest lap time text
            Iterator iterator = list.iterator();
            if (!iterator.hasNext()) {
                Errors.emptyCollection();
                return;
            }
            // Lap times are formatted at the same hundredths precision as the deltas, so the two
            // widths line up.
            int timeWidth = TimeFormat.format(((Number) iterator.next()).longValue(), oneTwoHundredth).length();
            while (iterator.hasNext()) {
                int width = TimeFormat.format(((Number) iterator.next()).longValue(), oneTwoHundredth).length();
                if (timeWidth < width) {
                    timeWidth = width;
                }
            }
            IndexProgression range = IndexRange.indices(list);
            int last = range.last;
            int first = range.first;
            int step = -range.step;
            // Reverses the index range of list. For three laps, 0, 1, 2 becomes 2, 1, 0, so the
            // table starts from the highest index.
            List reversed = CollectionsKt.toList(new IndexProgression(last, first, step));
            LazyListState listState = LazyListStates.rememberLazyListState(0, 3, composer);
            Integer lapCount = list.size();
            boolean listStateChanged = composer.changed(listState);
            Object effect = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (listStateChanged || effect == empty) {
                effect = new LapScrollEffect(listState, null, (byte) 0);
                composer.updateRememberedValue(effect);
            }
            // Effects.LaunchedEffect receives the cached LapScrollEffect effect together with lapCount. The
            // effect is rebuilt only when listState changes.
            Effects.LaunchedEffect((Function2) effect, composer, lapCount);
            UiModifier filled = modifier.then(SizeModifiers.fillMaxWidth);
            // Any change among the reversed indices, state, either width, colors or lapStyle
            // rebuilds the LapRows content.
            boolean contentChanged = composer.changedInstance(reversed) | ((flags & 14) == 4 || (flags & 8) != 0 && composer.changedInstance(state)) | composer.changed(deltaWidth) | composer.changed(timeWidth) | composer.changed(colors) | composer.changed(lapStyle);
            Object content = composer.rememberedValue();
            if (contentChanged || content == empty) {
                content = new LapRows(reversed, state, deltaWidth, timeWidth, colors, lapStyle);
                composer.updateRememberedValue(content);
            }
            LayoutFns.lazyColumn(0, 508, null, null, null, null, (Function1) content, composer, listState, filled, null, false);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TwoArgRestart((byte) 4, changed, state, modifier);
        }
    }
}
