/*
 * Builds the timer screen from composable functions: a remaining-time label rounded up to whole
 * seconds, an input label and its validation message, a grid of preset durations, action buttons
 * that depend on the timer state, a number pad and a fixed "SCREEN ON" badge. timerContent is the
 * entry point. It reads four controller fields through StateFactory.collectAsState, hands them to a
 * ClockComponents.ScreenContainer content block, and adds presetEditButton on top while editingSlot points at an
 * existing preset. Every function follows one protocol. It opens with composer.startRestartGroup(key),
 * builds a dirty mask from the caller's changed flags plus per-argument checks, and asks
 * composer.shouldExecute whether to run the body. At the end it stores an object holding its own
 * arguments in composer.endRestartGroup().block. Objects made during a pass are read back with
 * composer.rememberedValue. They are rebuilt and handed to updateRememberedValue only when an input
 * check flags them or the value read is Composer.Empty.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Every member is static, so the abstract modifier only prevents instances from being created.
 */
public abstract class TimerComposables {
    public static final int unsetIndex = 0;
    /**
     * Passed to ClockComponents.ScaledText as the width argument in remainingTimeLabel; timerLabel puts its caller's
     * barWidth in that same position.
     */
    public static final long largeGap = TextUnits.sp(64);
    /**
     * Passed to ClockComponents.ScaledText right after the width argument by both remainingTimeLabel and timerLabel.
     */
    public static final long smallGap = TextUnits.sp(12);
    public static final long mediumGap = TextUnits.sp(26);
    public static final long extraGap = TextUnits.sp(40);

    /**
     * Works out the remaining milliseconds, rounds them up to seconds and formats them with
     * TimeFormatter.format. It then hands ClockComponents.ScaledText a digit-masked copy for layout, plus two
     * RemainingTimeText providers tagged 0 and 1 that hold timerState and ticker.
     */
    public static final void remainingTimeLabel(TimerState timerState, Ticker ticker, UiComposer composer, int changed) {
        composer.startRestartGroup(-1629078739);
        // Each argument owns a three-bit group. timerState adds 4 when composer.changed reports true and
        // 2 otherwise; ticker adds 32 or 16. Both are ORed over the caller's changed bits.
        int dirty = (composer.changed(timerState) ? 4 : 2) | changed | (composer.changed(ticker) ? 32 : 16);
        // The second argument is false only when both groups read unchanged and bit 0 is clear.
        // For example, changed 0 with both checks false gives 2|16 = 18, and 18 & 0x13 = 18;
        // composer.skipToGroupEnd() in the else branch then runs instead of the body.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // Takes the larger of remainingMs and remainingAt(ticker.elapsed()); a negative result is clamped to 0 on
            // the next line.
            long remaining = Math.max(timerState.remainingMs, timerState.remainingAt(ticker.elapsed()));
            // Adding 999 before dividing rounds milliseconds up to whole seconds: 1500 becomes 2,
            // 1000 becomes 1, 1 becomes 1 and 0 stays 0. So the label never reads zero while any
            // time is left.
            String text = TimeFormatter.format(((remaining < 0L ? 0L : remaining) + 999L) / 1000L);
            // Every digit is replaced by '0' so the slot layout keeps a fixed width
            ArrayList maskedChars = new ArrayList<>(text.length());
            for (int index = 0; index < text.length(); index++) {
                char ch = text.charAt(index);
                if (Character.isDigit(ch)) {
                    ch = '0';
                }
                maskedChars.add(Character.valueOf(ch));
            }
            String masked = CollectionsKt.joinToString(maskedChars, "", "", "", -1, "...", null);
            // The masked string is wrapped in a single TextSegment with 1.0F, and that one-element list is
            // what ClockComponents.ScaledText receives as layers.
            List layers = CollectionsKt.listOf(new TextSegment(masked, 1.0F));
            int stateBits = dirty & 0xe;
            int tickerBits = dirty & 0x70;
            // True when either group holds the "changed" bit (4 for timerState, 32 for ticker),
            // whether the caller set it or composer.changed did.
            boolean textInvalid = stateBits == 4 | tickerBits == 32;
            Object cached = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // A first pass reads Composer.Empty, so a RemainingTimeText is built and handed to
            // updateRememberedValue. On later passes the object read back is used as is, unless
            // textInvalid forces a new one.
            if (textInvalid || cached == empty) {
                cached = new RemainingTimeText(timerState, ticker, (byte) 0);
                composer.updateRememberedValue(cached);
            }
            Function0 textProvider = (Function0) cached;
            // Uses the same test as textInvalid, but each rememberedValue/updateRememberedValue
            // pair handles one stored value, so the description provider needs its own read and its
            // own rebuild.
            boolean descriptionInvalid = stateBits == 4 | tickerBits == 32;
            Object cachedDescription = composer.rememberedValue();
            if (descriptionInvalid || cachedDescription == empty) {
                cachedDescription = new RemainingTimeText(timerState, ticker, (byte) 1);
                composer.updateRememberedValue(cachedDescription);
            }
            ClockComponents.ScaledText(layers, textProvider, (Function0) cachedDescription, bodyTextStyle(composer), largeGap, smallGap, null,
                    composer, 221184, 64);
        } else {
            composer.skipToGroupEnd();
        }
        // Runs after both the body and the skip path. The TwoArgRestart tagged 24 keeps timerState, ticker
        // and the caller's changed flags in scope.block.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TwoArgRestart((byte) 24, changed, timerState, ticker);
        }
    }

    /**
     * Shows one line of guidance under the time input, chosen by how TimerDigits.hint classifies inputDigits.
     * When there is nothing to say, it emits nothing. The defaults bit 2 makes isSaving default to
     * false.
     */
    public static final void timeFieldMessage(String inputDigits, boolean isSaving, UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(1982937606);
        // Only inputDigits is checked unconditionally; isSaving's group is handled by the defaults
        // logic below.
        int dirty = (composer.changed(inputDigits) ? 4 : 2) | changed;
        int savingDefault = defaults & 2;
        // When isSaving is defaulted, its group is forced to 0x30 and composer.changed is never asked.
        // Otherwise composer.changed is consulted only when the caller left that group at zero.
        if (savingDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(isSaving) ? 32 : 16;
        }
        RestartScope scope;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if (savingDefault != 0) {
                isSaving = false;
            }
            // The ordinal picks the message: 0 shows nothing, 1 previews the value, 2 is the
            // zero-time error and 3 is the upper-limit error.
            int ordinal = TimerDigits.hint(inputDigits).ordinal();
            String message;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            // Any ordinal beyond 3 ends in Errors.noWhenBranchMatched() and returns before any restart
                            // object is registered.
                            Errors.noWhenBranchMatched();
                            return;
                        }
                        message = "23:59:59 maximum.";
                    } else {
                        message = "Set a time above zero.";
                    }
                } else {
                    // The preview runs the digits through TimerDigits.toMillis, then TimerDigits.fromMillis, then
                    // TimerDigits.format, and wraps the result between a prefix and "."; isSaving only selects which
                    // prefix is used.
                    message = StringUtil.concat3(isSaving ? "Will be saved as " : "Will start as ",
                            TimerDigits.format(TimerDigits.fromMillis(TimerDigits.toMillis(inputDigits))), ".");
                }
            } else {
                message = null;
            }
            // With no message nothing is emitted. The TimeFieldMessageRestart tagged 0 is stored and the method
            // returns here, skipping TerminalLabelText and the tag-1 registration at the end.
            if (message == null) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new TimeFieldMessageRestart(inputDigits, isSaving, changed, defaults, (byte) 0);
                    return;
                }
                return;
            }
            TerminalComposablesKt.TerminalLabelText(message, null, 0L, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.block = new TimeFieldMessageRestart(inputDigits, isSaving, changed, defaults, (byte) 1);
    }

    /**
     * Shows the typed digits in their formatted form. It lays out against a digit-masked copy,
     * sized by the caller's barWidth instead of a fixed gap.
     */
    public static final void timerLabel(String inputDigits, long barWidth, UiComposer composer, int changed) {
        composer.startRestartGroup(-330081151);
        int dirty = (composer.changed(inputDigits) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // Masking is applied to TimerDigits.format's formatted output rather than the raw digits, so any
            // non-digit characters it adds keep their place while each digit becomes '0'.
            String formatted = TimerDigits.format(inputDigits);
            int length = formatted.length();
            ArrayList maskedChars = new ArrayList<>(length);
            for (int index = 0; index < formatted.length(); index++) {
                char ch = formatted.charAt(index);
                if (Character.isDigit(ch)) {
                    ch = '0';
                }
                maskedChars.add(Character.valueOf(ch));
            }
            String masked = CollectionsKt.joinToString(maskedChars, "", "", "", -1, "...", null);
            List layers = CollectionsKt.listOf(new TextSegment(masked, 1.0F));
            // The text provider is keyed on the formatted string through composer.changed. The
            // description provider below is keyed on inputDigits' own group (4), so each one is
            // rebuilt only when its own source changes.
            boolean formattedChanged = composer.changed(formatted);
            Object cached = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (formattedChanged || cached == empty) {
                cached = new TypedTimeText(formatted, (byte) 1);
                composer.updateRememberedValue(cached);
            }
            Function0 textProvider = (Function0) cached;
            boolean inputChanged = (dirty & 0xe) == 4;
            Object cachedDescription = composer.rememberedValue();
            if (inputChanged || cachedDescription == empty) {
                cachedDescription = new TypedTimeText(inputDigits, (byte) 2);
                composer.updateRememberedValue(cachedDescription);
            }
            ClockComponents.ScaledText(layers, textProvider, (Function0) cachedDescription, bodyTextStyle(composer), barWidth, smallGap, null,
                    composer, 221184, 64);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TimerLabelRestart(inputDigits, barWidth, changed);
        }
    }

    /**
     * Opens a panel titled "PRESET // EDIT" for one preset. StateFactory.rememberSaveable, with no
     * inputs and a PresetDraftState(presetMillis) factory, yields draftInput. The ThreeArgContent content block shares
     * draftInput with fontProvider and onEditPreset, and onDismiss is passed to TitledPanel.show beside the
     * title.
     */
    public static final void presetEditButton(long presetMillis, Function1 onEditPreset, Function0 onDismiss, UiComposer composer, int changed) {
        composer.startRestartGroup(-663483743);
        // presetMillis is checked with composer.changed (4 or 2), onEditPreset with
        // composer.changedInstance (32 or 16) and onDismiss with composer.changedInstance (256 or
        // 128).
        int dirty = (composer.changed(presetMillis) ? 4 : 2) | changed | (composer.changedInstance(onEditPreset) ? 32 : 16)
                | (composer.changedInstance(onDismiss) ? 256 : 128);
        // 146 equals 2|16|128, so skipping is possible only when all three groups read unchanged
        // and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Object[] inputs = new Object[0];
            // The PresetDraftState factory is rebuilt only when presetMillis' group reads 4; an unchanged value
            // keeps the same factory for StateFactory.rememberSaveable.
            boolean millisChanged = (dirty & 0xe) == 4;
            Object cached = composer.rememberedValue();
            if (millisChanged || cached == Composer.Companion.getEmpty()) {
                cached = new PresetDraftState(presetMillis);
                composer.updateRememberedValue(cached);
            }
            MutableState draftInput = (MutableState) StateFactory.rememberSaveable(inputs, (Function0) cached, composer, 0);
            TerminalDimens fontProvider = (TerminalDimens) composer.consume(TerminalTheme.localDimens);
            // dirty & 0x380 passes onDismiss's bits through unchanged, ORed with the constant
            // 0xc36 for the other arguments.
            TitledPanel.show("PRESET // EDIT", onDismiss,
                    ComposeUtils.rememberComposableLambda(-185649209, new ThreeArgContent(fontProvider, draftInput, onEditPreset, (byte) 3), composer), composer,
                    dirty & 0x380 | 0xc36);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PresetEditButtonRestart(presetMillis, onEditPreset, onDismiss, changed);
        }
    }

    /**
     * Draws one pressable preset tile. Its press state drives an animated scale and glow and a
     * tinted background. Taps go to start, long clicks go to a TimerKeyAction that holds effects and onEdit,
     * and the ThreeArgCallback semantics block captures description, start and onEdit.
     */
    public static final void timerRow(String name, String description, Function0 start, Function0 onEdit, UiComposer composer, int changed) {
        composer.startRestartGroup(1386707136);
        // name starts at 32/16 rather than 4/2, leaving the lowest group to the caller;
        // timerGroups passes 6 there.
        int dirty = changed | (composer.changed(name) ? 32 : 16) | (composer.changed(description) ? 256 : 128)
                | (composer.changedInstance(start) ? 2048 : 1024) | (composer.changedInstance(onEdit) ? 16384 : 8192);
        // 9362 is 0x2492, which includes the 2 from the caller's low group. With changed 6 and all
        // four checks false, dirty & 0x2493 equals 9362 exactly, and the body may be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            ThemeColors colors = (ThemeColors) composer.consume(TerminalTheme.localColors);
            composer.consume(TerminalTheme.localDimens);
            TerminalEffects layout = (TerminalEffects) composer.consume(TerminalTheme.localEffects);
            HapticPlayer effects = (HapticPlayer) composer.consume(TerminalTheme.localHaptics);
            boolean radiusChanged = composer.changed(10.0F);
            Object cached = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The RoundedCornerShape built from 10.0F and 30 is made once and rebuilt only if
            // composer.changed flags the 10.0F constant.
            if (radiusChanged || cached == empty) {
                cached = new RoundedCornerShape(10.0F, 30);
                composer.updateRememberedValue(cached);
            }
            RoundedCornerShape corner = (RoundedCornerShape) cached;
            Object cachedSource = composer.rememberedValue();
            // MutableInteractionSource has no inputs, so it is created on the first pass only. The
            // same instance is read by PressInteractions.collectIsPressedAsState and passed to
            // ClickableModifiers.combinedClickable below, linking the press state to this tile's
            // clicks.
            if (cachedSource == empty) {
                cachedSource = new MutableInteractionSource();
                composer.updateRememberedValue(cachedSource);
            }
            MutableInteractionSource tap = (MutableInteractionSource) cachedSource;
            State isPressed = PressInteractions.collectIsPressedAsState(tap, composer);
            // The target scale is 0.94F while pressed and 1.0F otherwise. layout.reducedMotion selects a SnapSpec
            // spec in place of newRepeatableSpec(90, ...), and "presetScale" is passed through to
            // Animations.animateFloatAsState.
            State scale = Animations.animateFloatAsState(((Boolean) isPressed.getValue()).booleanValue() ? 0.94F : 1.0F,
                    layout.reducedMotion ? new SnapSpec() : TerminalComposablesKt.newRepeatableSpec(90, null, 6), "presetScale", composer, 3072, 20);
            // The glow target is 1.8F while pressed and 0.55F at rest, with 120 replacing 90 in
            // the non-SnapSpec spec.
            State glow = Animations.animateFloatAsState(((Boolean) isPressed.getValue()).booleanValue() ? 1.8F : 0.55F,
                    layout.reducedMotion ? new SnapSpec() : TerminalComposablesKt.newRepeatableSpec(120, null, 6), "presetGlow", composer, 3072, 20);
            long accent = colors.accentOutline;
            boolean pressed = (Boolean) isPressed.getValue();
            long surface = colors.keyFill;
            // While pressed, the surface is blended by 0.18F toward the accent at full alpha; at
            // rest the plain surface colour is used.
            long background = pressed ? Color.lerp(surface, Color.copy(1.0F, accent), 0.18F) : surface;
            boolean effectsChanged = composer.changedInstance(effects);
            int onEditBits = dirty & 0xe000;
            // Rebuilt when composer.changedInstance flags effects or onEdit's group reads 16384.
            boolean longClickInvalid = effectsChanged | onEditBits == 16384;
            Object cachedLongClick = composer.rememberedValue();
            if (longClickInvalid || cachedLongClick == empty) {
                cachedLongClick = new TimerKeyAction(effects, onEdit, (byte) 3);
                composer.updateRememberedValue(cachedLongClick);
            }
            Function0 onLongClick = (Function0) cachedLongClick;
            BiasAlignment alignment = UiConstants.center;
            UiModifier sized = SizeModifiers.height(RowScopeInstance.weight(), 48.0F);
            boolean scaleChanged = composer.changed(scale);
            Object cachedScale = composer.rememberedValue();
            if (scaleChanged || cachedScale == empty) {
                // PresetScaleLayer wraps the scale state object itself rather than its current value, so this
                // pass never reads the animated number here. It is rebuilt only when composer.changed
                // flags a different state object.
                cachedScale = new PresetScaleLayer(scale, (byte) 29);
                composer.updateRememberedValue(cachedScale);
            }
            // The border width is the animated glow times layout.glowLevel. tap, Role(0), onLongClick and
            // start go to ClickableModifiers.combinedClickable together with the fixed 428.
            UiModifier clickable = ClickableModifiers.combinedClickable(TerminalComposablesKt.clickableWithHaptic(TerminalComposablesKt.glowFrame(LayerModifiers.graphicsLayer(sized, (Function1) cachedScale), corner, accent, background,
                    ((Number) glow.getValue()).floatValue() * layout.glowLevel, 1.0F), ButtonStyle.OPERATOR, composer, 48),
                    tap, new Role(0), onLongClick, start, 428);
            // The semantics capture description, start and onEdit, so any of their groups reading
            // changed (256, 2048 or 16384) rebuilds the ThreeArgCallback.
            boolean semanticsInvalid = (dirty & 0x380) == 256 | (dirty & 0x1c00) == 2048 | onEditBits == 16384;
            Object cachedSemantics = composer.rememberedValue();
            if (semanticsInvalid || cachedSemantics == empty) {
                cachedSemantics = new ThreeArgCallback(description, start, onEdit, (byte) 20);
                composer.updateRememberedValue(cachedSemantics);
            }
            UiModifier modifier = SemanticsModifiers.clearAndSetSemantics(clickable, (Function1) cachedSemantics);
            MeasurePolicy measurePolicy = BoxLayouts.policy(alignment, false);
            // The key, local map and materialized modifier are taken before
            // composer.startReusableNode(). Then createNode() runs when composer.inserting is set
            // and useNode() runs otherwise. After that, the four NodeUpdater.set setters store
            // measure policy, local map, key and modifier in that order, with NodeUpdater.reconcile
            // called between the key and the modifier.
            int compoundKey = Long.hashCode(composer.compoundKey);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            UiModifier materialized = TerminalComposablesKt.startGroupedModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiConstants.setPolicy, composer, measurePolicy);
            NodeUpdater.set(UiConstants.setLocals, composer, localMap);
            Integer key = compoundKey;
            NodeUpdater.set(UiConstants.setKeyHash, composer, key);
            NodeUpdater.reconcile(composer);
            NodeUpdater.set(UiConstants.setModifier, composer, materialized);
            TextStyling baseStyle = ((TypeScale) composer.consume(TerminalTheme.localTypography)).keyLabel;
            long textColor = colors.primary;
            // The text glow is glow * 10.0F, so it settles at 18 while pressed and 5.5 at rest.
            // dirty >> 3 & 0xe moves name's 32/16 bits down into the first group for TextFns.text.
            TextFns.text(name, null, textColor, 0L, 0L, null, 0L, 0, false, 1, 0,
                    baseStyle.merge(TerminalTheme.glowStyle(textColor, ((Number) glow.getValue()).floatValue() * 10.0F, composer)), composer,
                    dirty >> 3 & 0xe, 27648, 106490);
            // Closes the node opened by composer.startReusableNode() above; the name text is its
            // only child.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new FourArgRestart(name, description, start, onEdit, changed, (byte) 7);
        }
    }

    /**
     * Lays out preset durations as a column of rows, one timerRow per duration. Each tile gets a
     * start closure (PresetTapAction) built from onPresetTapped and the duration, and an edit closure
     * (PresetEditAction) built from onEditPreset and a flat index.
     */
    public static final void timerGroups(List list, Function1 onPresetTapped, Function1 onEditPreset, UiComposer composer, int changed) {
        TwoArgLambda modifierSetter = UiConstants.setModifier;
        TwoArgLambda compoundKeySetter = UiConstants.setKeyHash;
        TwoArgLambda localMapSetter = UiConstants.setLocals;
        TwoArgLambda measurePolicySetter = UiConstants.setPolicy;
        composer.startRestartGroup(-538581252);
        int dirty = changed | (composer.changed(list) ? 4 : 2) | (composer.changedInstance(onPresetTapped) ? 32 : 16)
                | (composer.changedInstance(onEditPreset) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            LocalKey fontProviderLocal = TerminalTheme.localDimens;
            composer.consume(fontProviderLocal);
            composer.consume(fontProviderLocal);
            // The outer column uses 4.0F spacing; each inner row built in the loop uses 10.0F.
            ColumnPolicy columnPolicy = ColumnLayouts.policy(new SpacedArrangement(4.0F, new LayoutAlign((byte) 0)), composer);
            int compoundKey = Long.hashCode(composer.compoundKey);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            UiModifier materialized = TerminalComposablesKt.startGroupedModifier(composer, EmptyModifier.INSTANCE);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeUpdater.set(measurePolicySetter, composer, columnPolicy);
            NodeUpdater.set(localMapSetter, composer, localMap);
            NodeUpdater.setKeyHashAndReconcile(compoundKey, composer, compoundKeySetter, composer);
            NodeUpdater.set(modifierSetter, composer, materialized);
            composer.startReplaceGroup(-1078386219);
            // CollectionsKt.chunked is applied to list and the result is walked by position. Each element must be
            // a List of Number millisecond values, or the casts below throw ClassCastException.
            List rows = CollectionsKt.chunked(list, 3);
            int rowCount = rows.size();
            int position = 0;
            int rowIndex = 0;
            while (position < rowCount) {
                Object row = rows.get(position);
                position++;
                int nextRowIndex = rowIndex + 1;
                // This guard fires only if the counter has wrapped past Integer.MAX_VALUE.
                // CollectionsKt.throwIndexOverflow() is then called, and if it returns, throw null raises a
                // NullPointerException.
                if (rowIndex < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Iterable group = (List) row;
                SpacedArrangement rowSpacing = new SpacedArrangement(10.0F, new LayoutAlign((byte) 0));
                FillElement rowModifier = SizeModifiers.fillMaxWidth;
                RowPolicy rowPolicy = RowLayouts.policy(rowSpacing, UiConstants.rowAlignment, composer, 0);
                int rowCompoundKey = Long.hashCode(composer.compoundKey);
                CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                UiModifier rowMaterialized = TerminalComposablesKt.startGroupedModifier(composer, rowModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode();
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(measurePolicySetter, composer, rowPolicy);
                NodeUpdater.set(localMapSetter, composer, rowLocalMap);
                NodeUpdater.setKeyHashAndReconcile(rowCompoundKey, composer, compoundKeySetter, composer);
                NodeUpdater.set(modifierSetter, composer, rowMaterialized);
                composer.startReplaceGroup(1773765758);
                int colIndex = 0;
                for (Object item : group) {
                    int nextColIndex = colIndex + 1;
                    if (colIndex < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    long durationMillis = ((Number) item).longValue();
                    // A flat index that assumes three tiles per row: row 1, column 2 gives 5. It
                    // is the value handed to onEditPreset through PresetEditAction.
                    int index = rowIndex * 3 + colIndex;
                    // Integer division drops sub-second remainders, so 1500 ms becomes 1 second.
                    long totalSeconds = durationMillis / 1000L;
                    String mantissa;
                    // Label rules, using a non-breaking space before the unit. 30000 ms gives "30
                    // SEC". 7200000 ms gives "2 HR". 300000 ms gives "5 MIN". 5400000 ms (5400 s)
                    // falls through to TimeFormatter.format, as does 90 s. HR is tested first, so 3600
                    // s reads "1 HR", never "60 MIN".
                    if (totalSeconds < 60L) {
                        mantissa = totalSeconds + "\u00a0SEC";
                    } else {
                        long mod = totalSeconds % 3600L;
                        mantissa = mod == 0L ? totalSeconds / 3600L + "\u00a0HR"
                                : totalSeconds % 60L == 0L && totalSeconds < 3600L ? totalSeconds / 60L + "\u00a0MIN"
                                : TimeFormatter.format(totalSeconds);
                    }
                    // Spoken form: an empty part list gives "0-second". A single part joins its d
                    // and e fields with a hyphen. Several parts are passed to CollectionsKt.joinToString with a space
                    // and a TimerStatelessCallback tagged 28.
                    ArrayList parts = TimeFormatter.parts(totalSeconds);
                    int partCount = parts.size();
                    String spoken;
                    if (partCount != 0) {
                        if (partCount != 1) {
                            spoken = CollectionsKt.joinToString(parts, " ", "", "", -1, "...", (Function1) new TimerStatelessCallback((byte) 28));
                        } else {
                            Object amount = ((Pair) parts.get(0)).getFirst();
                            Object unit = ((Pair) parts.get(0)).getSecond();
                            spoken = amount + "-" + unit;
                        }
                    } else {
                        spoken = "0-second";
                    }
                    String timingText = StringUtil.concat3("Start ", spoken, " timer");
                    // The start closure is rebuilt when onPresetTapped's group reads 32 or
                    // composer.changed flags this duration.
                    boolean startInvalid = (dirty & 0x70) == 32 | composer.changed(durationMillis);
                    Object cachedStart = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (startInvalid || cachedStart == empty) {
                        cachedStart = new PresetTapAction(onPresetTapped, durationMillis, (byte) 1);
                        composer.updateRememberedValue(cachedStart);
                    }
                    Function0 onStart = (Function0) cachedStart;
                    // The edit closure is rebuilt when onEditPreset's group reads 256 or
                    // composer.changed flags the index.
                    boolean editInvalid = (dirty & 0x380) == 256 | composer.changed(index);
                    Object cachedEdit = composer.rememberedValue();
                    if (editInvalid || cachedEdit == empty) {
                        cachedEdit = new PresetEditAction(onEditPreset, index, (byte) 1);
                        composer.updateRememberedValue(cachedEdit);
                    }
                    // The changed value 6 fills only timerRow's lowest group, so timerRow still
                    // checks name, description, start and onEdit itself.
                    timerRow(mantissa, timingText, onStart, (Function0) cachedEdit, composer, 6);
                    colIndex = nextColIndex;
                }
                // Closes the inner composer.startReplaceGroup group and then the row node; the two
                // calls after the loop do the same for the outer column.
                composer.end(false);
                composer.end(true);
                rowIndex = nextRowIndex;
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TimerButtonsOrGroupsRestart(list, onPresetTapped, onEditPreset, changed, (byte) 10);
        }
    }

    /**
     * Draws a fixed badge with no inputs of its own. Its shape, colours and semantics are derived
     * only from composition locals.
     */
    public static final void screenOnIndicator(int changed, UiComposer composer) {
        composer.startRestartGroup(-943468529);
        // With no parameters, the body is skipped only when changed is 0.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            ThemeColors colors = (ThemeColors) composer.consume(TerminalTheme.localColors);
            composer.consume(TerminalTheme.localDimens);
            boolean radiusChanged = composer.changed(6.0F);
            Object cached = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (radiusChanged || cached == empty) {
                cached = new RoundedCornerShape(6.0F, 30);
                composer.updateRememberedValue(cached);
            }
            RoundedCornerShape shape = (RoundedCornerShape) cached;
            BiasAlignment alignment = UiConstants.center;
            // The fill is colors.primary at 0.8F alpha and the border is colors.primary at 0.14F.
            long fill = Color.copy(0.8F, colors.primary);
            long border = Color.copy(0.14F, colors.primary);
            // The glow width is layout.glowLevel scaled by 0.8F.
            float glowRadius = ((TerminalEffects) composer.consume(TerminalTheme.localEffects)).glowLevel * 0.8F;
            UiModifier framed = PaddingModifiers.padding(TerminalComposablesKt.glowFrame(EmptyModifier.INSTANCE, shape, fill, border, glowRadius, 1.0F), 10.0F, 6.0F);
            Object cachedSemantics = composer.rememberedValue();
            // The TimerStatelessCallback semantics block has no inputs, so it is built on the first pass and then
            // read back unchanged.
            if (cachedSemantics == empty) {
                cachedSemantics = new TimerStatelessCallback((byte) 27);
                composer.updateRememberedValue(cachedSemantics);
            }
            UiModifier modifier = SemanticsModifiers.clearAndSetSemantics(framed, (Function1) cachedSemantics);
            MeasurePolicy measurePolicy = BoxLayouts.policy(alignment, false);
            int compoundKey = Long.hashCode(composer.compoundKey);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            UiModifier materialized = TerminalComposablesKt.startGroupedModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiConstants.setPolicy, composer, measurePolicy);
            NodeUpdater.set(UiConstants.setLocals, composer, localMap);
            Integer key = compoundKey;
            NodeUpdater.set(UiConstants.setKeyHash, composer, key);
            NodeUpdater.reconcile(composer);
            NodeUpdater.set(UiConstants.setModifier, composer, materialized);
            TextStyling sub2Style = ((TypeScale) composer.consume(TerminalTheme.localTypography)).brand;
            long textColor = colors.primary;
            // The non-breaking space keeps the two words from being split across lines.
            TextFns.text("SCREEN\u00a0ON", null, textColor, 0L, 0L, null, 0L, 0, false, 1, 0,
                    sub2Style.merge(TerminalTheme.glowStyle(textColor, 6.0F, composer)), composer, 6, 24576, 114682);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenOnIndicatorRestart(changed);
        }
    }

    /**
     * Shows a status string in the body text style. The colour depends on isActive, and a StatusSemantics
     * semantics block is built from a description and onInactiveFill. The defaults bits are 2
     * (description comes from SpokenStatus.describe(text)), 4 (onInactiveFill false) and 8 (isActive false).
     */
    public static final void statusText(String text, String description, boolean onInactiveFill, boolean isActive, UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(1639561244);
        int dirty;
        // When the caller already set text's group (changed & 6 nonzero), that group is kept;
        // composer.changed is asked only when the group is zero.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        String semanticsText = description;
        if ((changed & 0x30) == 0) {
            // A defaulted description gets 16 here without a check, since its real value is
            // computed from text later.
            dirty |= (defaults & 2) == 0 && composer.changed(description) ? 32 : 16;
        }
        int fillDefault = defaults & 4;
        if (fillDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(onInactiveFill) ? 256 : 128;
        }
        int activeDefault = defaults & 8;
        if (activeDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(isActive) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // Defaults are resolved between composer.startDefaults() and composer.endDefaults().
            // When bit 0 of changed is set and composer.getDefaultsInvalid() is false,
            // composer.skipToGroupEnd() runs and the passed values stay, apart from clearing a
            // defaulted description's bits. Otherwise the defaults are applied.
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
            } else {
                if ((defaults & 2) != 0) {
                    semanticsText = SpokenStatus.describe(text);
                    dirty &= ~0x70;
                }
                if (fillDefault != 0) {
                    onInactiveFill = false;
                }
                if (activeDefault != 0) {
                    isActive = false;
                }
            }
            composer.endDefaults();
            ThemeColors colors = (ThemeColors) composer.consume(TerminalTheme.localColors);
            // An active status uses colors.text; otherwise colors.textDim is used.
            long color = isActive ? colors.text : colors.textDim;
            TextStyling sub2Style = ((TypeScale) composer.consume(TerminalTheme.localTypography)).body;
            FillElement base = SizeModifiers.fillMaxWidth;
            // The expression (g ^ 0x30) > 32 holds only for a description group of 0, which is
            // what a defaulted description leaves after its bits are cleared; composer.changed then
            // judges the computed semanticsText. A group of 32, or onInactiveFill reading 256,
            // also rebuilds StatusSemantics.
            boolean semanticsInvalid = (((dirty & 0x70) ^ 0x30) > 32 && composer.changed(semanticsText)
                    || (dirty & 0x30) == 32) | (dirty & 0x380) == 256;
            Object cached = composer.rememberedValue();
            if (semanticsInvalid || cached == Composer.Companion.getEmpty()) {
                cached = new StatusSemantics(semanticsText, onInactiveFill);
                composer.updateRememberedValue(cached);
            }
            TextFns.text(text, SemanticsModifiers.clearAndSetSemantics(base, (Function1) cached), color, 0L, 0L, null, 0L, 0, false, 0, 0, sub2Style, composer,
                    dirty & 0xe, 0, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // semanticsText, the resolved value, is stored together with the original defaults
            // mask.
            scope.block = new StatusTextRestart(text, semanticsText, onInactiveFill, isActive, changed, defaults);
        }
    }

    /**
     * Forwards to TerminalKeyButton with a 48.0F size modifier and realigned change bits. The only
     * defaults bit is 0x10, which forces enabled to true.
     */
    public static final void actionButton(String text, String contentDescription, ButtonKind kind, ButtonStyle style, boolean enabled, Function0 onClick, UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(-457214153);
        int dirty;
        // contentDescription is checked (256 or 128) only when the caller's 0x180 group is zero;
        // text, kind and style are never checked here.
        if ((changed & 0x180) == 0) {
            dirty = (composer.changed(contentDescription) ? 256 : 128) | changed;
        } else {
            dirty = changed;
        }
        int enabledDefault = defaults & 0x10;
        // With the 0x10 bit set, enabled's group becomes 0x30000 and the value is forced to true
        // below. timerActionButtons passes 16 for every button except START, so their false
        // literals never reach TerminalKeyButton.
        if (enabledDefault != 0) {
            dirty |= 0x30000;
        } else {
            dirty |= composer.changed(enabled) ? 131072 : 65536;
        }
        dirty |= composer.changedInstance(onClick) ? 1048576 : 524288;
        // 599186 is 0x92492, so skipping needs every checked group to read unchanged and bit 0 to
        // be clear.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            if (enabledDefault != 0) {
                enabled = true;
            }
            UiModifier base = RowScopeInstance.weight();
            composer.consume(TerminalTheme.localDimens);
            // Realigns bits for TerminalKeyButton: onClick's 0x180000 >> 12 lands at 0x180,
            // contentDescription's 0x180 << 6 lands at 0x6000, and enabled's 0x30000 << 3 lands at
            // 0x180000. 0xc00036 and 0x30000 are fixed bits for the remaining arguments.
            TerminalComposablesKt.TerminalKeyButton(text, kind, onClick, SizeModifiers.height(base, 48.0F), contentDescription, style, enabled, true, composer,
                    0xc00036 | dirty >> 12 & 0x380 | dirty << 6 & 0xe000 | 0x30000 | dirty << 3 & 0x380000, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ActionButtonRestart(text, contentDescription, kind, style, enabled, onClick, changed, defaults, (byte) 1);
        }
    }

    /**
     * Shows the buttons for the current timer state in one row, binding each button to a
     * TimerController method through StoreMethodRef references. The row is closed once at the end, whichever
     * branch ran.
     */
    public static final void timerActionButtons(TimerState timerState, String inputDigits, TimerController controller, UiComposer composer, int changed) {
        composer.startRestartGroup(1667478877);
        int dirty = changed | (composer.changed(timerState) ? 4 : 2) | (composer.changed(inputDigits) ? 32 : 16)
                | (composer.changedInstance(controller) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            composer.consume(TerminalTheme.localDimens);
            SpacedArrangement spacing = new SpacedArrangement(10.0F, new LayoutAlign((byte) 0));
            FillElement rowModifier = SizeModifiers.fillMaxWidth;
            RowPolicy rowPolicy = RowLayouts.policy(spacing, UiConstants.rowAlignment, composer, 0);
            int compoundKey = Long.hashCode(composer.compoundKey);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            UiModifier materialized = TerminalComposablesKt.startGroupedModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiConstants.setPolicy, composer, rowPolicy);
            NodeUpdater.set(UiConstants.setLocals, composer, localMap);
            Integer key = compoundKey;
            NodeUpdater.set(UiConstants.setKeyHash, composer, key);
            NodeUpdater.reconcile(composer);
            NodeUpdater.set(UiConstants.setModifier, composer, materialized);
            // The ordinal of status selects the buttons: 0 gives START, 1 gives PAUSE and CANCEL,
            // 2 gives RESUME and CANCEL, 3 gives STOP and 4 gives CLEAR. Any other value ends in
            // Errors.noWhenBranchMatched() and returns.
            int ordinal = timerState.status.ordinal();
            ButtonKind equalsKind = ButtonKind.EQUALS;
            ButtonStyle operatorStyle = ButtonStyle.OPERATOR;
            Object empty = Composer.Companion.getEmpty();
            if (ordinal != 0) {
                ButtonStyle equalsStyle = ButtonStyle.EQUALS;
                ButtonKind alertKind = ButtonKind.ALERT;
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                composer.startReplaceGroup(-331257326);
                                composer.end(false);
                                // The group is closed before Errors.noWhenBranchMatched() is called, and the method
                                // returns without closing the row or registering a restart object.
                                Errors.noWhenBranchMatched();
                                return;
                            }
                            composer.startReplaceGroup(-331216633);
                            // Each StoreMethodRef names the controller method and its descriptor, and is
                            // rebuilt when controller's group reads 256 or composer.changedInstance
                            // flags controller.
                            boolean clearInvalid = (dirty & 0x380) == 256 || (dirty & 0x200) != 0 && composer.changedInstance(controller);
                            Object onClear = composer.rememberedValue();
                            if (clearInvalid || onClear == empty) {
                                StoreMethodRef reference = new StoreMethodRef(0, controller, TimerController.class, "clear", "clear()V", 0, (byte) 15);
                                composer.updateRememberedValue(reference);
                                onClear = reference;
                            }
                            // 28086 is 0x6DB6, which already sets 0x180 in contentDescription's
                            // group, so actionButton never runs composer.changed on these fixed strings.
                            actionButton("CLEAR", "Clear expired timer", alertKind, equalsStyle, false, (Function0) onClear,
                                    composer, 28086, 16);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-331221538);
                            boolean stopInvalid = (dirty & 0x380) == 256 || (dirty & 0x200) != 0 && composer.changedInstance(controller);
                            Object onStop = composer.rememberedValue();
                            if (stopInvalid || onStop == empty) {
                                StoreMethodRef reference = new StoreMethodRef(0, controller, TimerController.class, "stop", "stop()V", 0, (byte) 14);
                                composer.updateRememberedValue(reference);
                                onStop = reference;
                            }
                            actionButton("STOP", "Stop alarm", alertKind, operatorStyle, false, (Function0) onStop, composer,
                                    28086, 16);
                            composer.end(false);
                        }
                    } else {
                        composer.startReplaceGroup(-1678239581);
                        int controllerBits = dirty & 0x380;
                        boolean resumeInvalid = controllerBits == 256 || (dirty & 0x200) != 0 && composer.changedInstance(controller);
                        Object onResume = composer.rememberedValue();
                        if (resumeInvalid || onResume == empty) {
                            StoreMethodRef reference = new StoreMethodRef(0, controller, TimerController.class, "resume", "resume()V", 0, (byte) 12);
                            composer.updateRememberedValue(reference);
                            onResume = reference;
                        }
                        actionButton("RESUME", "Resume timer", equalsKind, operatorStyle, false, (Function0) onResume, composer,
                                28086, 16);
                        boolean cancelInvalid = controllerBits == 256 || (dirty & 0x200) != 0 && composer.changedInstance(controller);
                        Object onCancel = composer.rememberedValue();
                        if (cancelInvalid || onCancel == empty) {
                            StoreMethodRef reference = new StoreMethodRef(0, controller, TimerController.class, "cancel", "cancel()V", 0, (byte) 13);
                            composer.updateRememberedValue(reference);
                            onCancel = reference;
                        }
                        actionButton("CANCEL", "Cancel timer", alertKind, equalsStyle, false, (Function0) onCancel, composer,
                                28086, 16);
                        composer.end(false);
                    }
                } else {
                    composer.startReplaceGroup(-1678533244);
                    int controllerBits = dirty & 0x380;
                    boolean pauseInvalid = controllerBits == 256 || (dirty & 0x200) != 0 && composer.changedInstance(controller);
                    Object onPause = composer.rememberedValue();
                    if (pauseInvalid || onPause == empty) {
                        StoreMethodRef reference = new StoreMethodRef(0, controller, TimerController.class, "pause", "pause()V", 0, (byte) 10);
                        composer.updateRememberedValue(reference);
                        onPause = reference;
                    }
                    Function0 onPauseClick = (Function0) onPause;
                    actionButton("PAUSE", "Pause timer", ButtonKind.FUNCTION, operatorStyle, false, onPauseClick, composer,
                            28086, 16);
                    boolean cancelInvalid = controllerBits == 256 || (dirty & 0x200) != 0 && composer.changedInstance(controller);
                    Object onCancel = composer.rememberedValue();
                    if (cancelInvalid || onCancel == empty) {
                        StoreMethodRef reference = new StoreMethodRef(0, controller, TimerController.class, "cancel", "cancel()V", 0, (byte) 11);
                        composer.updateRememberedValue(reference);
                        onCancel = reference;
                    }
                    actionButton("CANCEL", "Cancel timer", alertKind, equalsStyle, false, (Function0) onCancel, composer,
                            28086, 16);
                    composer.end(false);
                }
            } else {
                composer.startReplaceGroup(-1679019107);
                // TimerDigits.canStart decides whether the digits can start a timer; the same flag sets both the
                // spoken description and the enabled state.
                boolean canStart = TimerDigits.canStart(inputDigits);
                String contentDescription = canStart ? "Start timer" : "Start timer, unavailable";
                boolean startInvalid = (dirty & 0x70) == 32 | ((dirty & 0x380) == 256 || (dirty & 0x200) != 0 && composer.changedInstance(controller));
                Object onStart = composer.rememberedValue();
                if (startInvalid || onStart == empty) {
                    // The start closure captures inputDigits and controller, so it is rebuilt when
                    // either group reads changed (32 or 256) or composer.changedInstance flags
                    // controller.
                    onStart = new TimerKeyAction(inputDigits, controller);
                    composer.updateRememberedValue(onStart);
                }
                // 27702 is 0x6C36, which leaves 0x380 clear, so actionButton checks the description
                // that varies with canStart. Defaults 0 lets canStart reach TerminalKeyButton as
                // enabled.
                actionButton("START", contentDescription, equalsKind, operatorStyle, canStart, (Function0) onStart, composer,
                        27702, 0);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TimerButtonsOrGroupsRestart(timerState, inputDigits, controller, changed, (byte) 9);
        }
    }

    /**
     * Builds a column of digit rows from TimerDigits.keys. Each digit button gets a TimerKeyAction closure over
     * onDigitTapped and the digit, and the last row ends with a DEL key wired straight to
     * onDelete.
     */
    public static final void numberPad(Function1 onDigitTapped, Function0 onDelete, UiComposer composer, int changed) {
        TwoArgLambda modifierSetter = UiConstants.setModifier;
        TwoArgLambda compoundKeySetter = UiConstants.setKeyHash;
        TwoArgLambda localMapSetter = UiConstants.setLocals;
        TwoArgLambda measurePolicySetter = UiConstants.setPolicy;
        composer.startRestartGroup(1979478094);
        int dirty = (composer.changedInstance(onDigitTapped) ? 4 : 2) | changed | (composer.changedInstance(onDelete) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            LocalKey fontProviderLocal = TerminalTheme.localDimens;
            composer.consume(fontProviderLocal);
            // Each element of TimerDigits.keys is read as a List of digit strings.
            List rows = CollectionsKt.chunked(TimerDigits.keys, 3);
            composer.consume(fontProviderLocal);
            ColumnPolicy columnPolicy = ColumnLayouts.policy(new SpacedArrangement(4.0F, new LayoutAlign((byte) 0)), composer);
            int compoundKey = Long.hashCode(composer.compoundKey);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            UiModifier materialized = TerminalComposablesKt.startGroupedModifier(composer, EmptyModifier.INSTANCE);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeUpdater.set(measurePolicySetter, composer, columnPolicy);
            NodeUpdater.set(localMapSetter, composer, localMap);
            NodeUpdater.setKeyHashAndReconcile(compoundKey, composer, compoundKeySetter, composer);
            NodeUpdater.set(modifierSetter, composer, materialized);
            composer.startReplaceGroup(2137342045);
            int rowCount = rows.size();
            int index = 0;
            int position = 0;
            while (position < rowCount) {
                Object row = rows.get(position);
                position++;
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Iterable digits = (List) row;
                SpacedArrangement rowSpacing = new SpacedArrangement(10.0F, new LayoutAlign((byte) 0));
                FillElement rowModifier = SizeModifiers.fillMaxWidth;
                RowPolicy rowPolicy = RowLayouts.policy(rowSpacing, UiConstants.rowAlignment, composer, 0);
                int rowCompoundKey = Long.hashCode(composer.compoundKey);
                CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                UiModifier rowMaterialized = TerminalComposablesKt.startGroupedModifier(composer, rowModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode();
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(measurePolicySetter, composer, rowPolicy);
                NodeUpdater.set(localMapSetter, composer, rowLocalMap);
                NodeUpdater.setKeyHashAndReconcile(rowCompoundKey, composer, compoundKeySetter, composer);
                NodeUpdater.set(modifierSetter, composer, rowMaterialized);
                composer.startReplaceGroup(-1511431423);
                for (Object item : digits) {
                    String digit = (String) item;
                    // Each digit's closure is rebuilt when onDigitTapped's group reads 4 or
                    // composer.changed flags that digit string.
                    boolean clickInvalid = (dirty & 0xe) == 4 | composer.changed(digit);
                    Object cached = composer.rememberedValue();
                    if (clickInvalid || cached == Composer.Companion.getEmpty()) {
                        cached = new TimerKeyAction(onDigitTapped, digit, (byte) 0);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 onClick = (Function0) cached;
                    UiModifier base = RowScopeInstance.weight();
                    composer.consume(TerminalTheme.localDimens);
                    UiModifier sized = SizeModifiers.height(base, 48.0F);
                    // The digit serves as both the visible label and the content description.
                    TerminalComposablesKt.TerminalKeyButton(digit, ButtonKind.NUMBER, onClick, sized, digit, ButtonStyle.DIGIT, false, true, composer,
                            12779568, 64);
                }
                composer.end(false);
                // The delete key closes the last row
                if (index == rows.size() - 1) {
                    // With an empty rows list the loop never runs, so no DEL key is emitted.
                    composer.startReplaceGroup(390758084);
                    UiModifier base = RowScopeInstance.weight();
                    composer.consume(TerminalTheme.localDimens);
                    UiModifier sized = SizeModifiers.height(base, 48.0F);
                    // dirty << 3 & 0x380 moves onDelete's 32/16 bits up to 0x380, the same
                    // position onClick holds in the digit calls; 0xc36036 supplies fixed bits for
                    // the rest.
                    TerminalComposablesKt.TerminalKeyButton("DEL", ButtonKind.FUNCTION, onDelete, sized, "Delete last digit", ButtonStyle.DIGIT, false,
                            true, composer, dirty << 3 & 0x380 | 0xc36036, 64);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(391191495);
                    composer.end(false);
                }
                composer.end(true);
                index = nextIndex;
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TwoArgRestart((byte) 23, changed, onDigitTapped, onDelete);
        }
    }

    /**
     * The entry point. It reads the controller fields timerState, presets, digits and eventState through
     * StateFactory.collectAsState, keeps editingSlot in StateFactory.rememberSaveable, and passes
     * them all to the TimerScreenContent content block inside ClockComponents.ScreenContainer. When editingSlot names
     * an existing preset, it adds presetEditButton.
     */
    public static final void timerContent(TimerController controller, UiComposer composer, int changed) {
        composer.startRestartGroup(-1365847951);
        int dirty = changed | (composer.changedInstance(controller) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            MutableState timerState = StateFactory.collectAsState(controller.timerState, composer);
            MutableState presets = StateFactory.collectAsState(controller.presets, composer);
            MutableState input = StateFactory.collectAsState(controller.digits, composer);
            MutableState screenOn = StateFactory.collectAsState(controller.eventState, composer);
            Object[] inputs = new Object[0];
            Object cached = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (cached == empty) {
                cached = new EmptySlotState((byte) 22);
                composer.updateRememberedValue(cached);
            }
            // editingSlot starts from an EmptySlotState factory. null means nothing is being edited, and an
            // Integer holds the position of the preset being edited.
            MutableState editingSlot = (MutableState) StateFactory.rememberSaveable(inputs, (Function0) cached, composer, 48);
            TerminalDimens fontProvider = (TerminalDimens) composer.consume(TerminalTheme.localDimens);
            composer.consume(TerminalTheme.localColors);
            ClockComponents.ScreenContainer(null, ComposeUtils.rememberComposableLambda(2062591013,
                    new TimerScreenContent(fontProvider, input, controller, editingSlot, timerState, screenOn, presets), composer),
                    composer, 48, 1);
            Integer slot = (Integer) editingSlot.getValue();
            if (slot == null) {
                composer.startReplaceGroup(546649892);
                composer.end(false);
            } else {
                composer.startReplaceGroup(546649893);
                int slotIndex = slot.intValue();
                // CollectionsKt.getOrNull looks up the slot in the presets list. A null result resets editingSlot to
                // null, so the editor is not shown for a slot with no preset.
                Long preset = (Long) CollectionsKt.getOrNull((List) presets.getValue(), slotIndex);
                if (preset == null) {
                    composer.startReplaceGroup(-140509791);
                    composer.end(false);
                    editingSlot.setValue(null);
                } else {
                    composer.startReplaceGroup(-140458424);
                    long presetMillis = preset;
                    // onSave captures slotIndex, controller and editingSlot, so a change in any of
                    // them rebuilds the PresetSaveAction.
                    boolean saveInvalid = ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(controller)) | composer.changed(slotIndex)
                            | composer.changed(editingSlot);
                    Object cachedSave = composer.rememberedValue();
                    if (saveInvalid || cachedSave == empty) {
                        cachedSave = new PresetSaveAction((byte) 2, slotIndex, controller, editingSlot);
                        composer.updateRememberedValue(cachedSave);
                    }
                    Function1 onSave = (Function1) cachedSave;
                    boolean slotChanged = composer.changed(editingSlot);
                    Object cachedDismiss = composer.rememberedValue();
                    if (slotChanged || cachedDismiss == empty) {
                        cachedDismiss = new PresetDismissAction(editingSlot, (byte) 16);
                        composer.updateRememberedValue(cachedDismiss);
                    }
                    // Passing changed 0 leaves presetEditButton to check all three of its
                    // arguments itself.
                    presetEditButton(presetMillis, onSave, (Function0) cachedDismiss, composer, 0);
                    composer.end(false);
                }
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new FoldStepOrRestart(controller, changed, (byte) 28);
        }
    }

    /**
     * Builds a new TextStyling on every call from colors.primary, weight FontWeightValue.heavy and family
     * ClockFonts.display, then applies .merge with TerminalTheme.glowStyle(colors.primary, 10.0F). It is the style both
     * remainingTimeLabel and timerLabel pass to ClockComponents.ScaledText.
     */
    public static final TextStyling bodyTextStyle(UiComposer composer) {
        ThemeColors colors = (ThemeColors) composer.consume(TerminalTheme.localColors);
        FontFamilyRef family = ClockFonts.display;
        FontWeightValue weight = FontWeightValue.heavy;
        long color = colors.primary;
        return new TextStyling(color, 0L, weight, family, 0L, null, 0, 0L, 16777178).merge(TerminalTheme.glowStyle(colors.primary, 10.0F, composer));
    }
}
