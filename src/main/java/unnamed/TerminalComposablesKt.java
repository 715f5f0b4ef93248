/*
 * Builds the terminal-styled Compose pieces of the screen: prompt input, key and chip buttons,
 * progress ring, header, log list and log entries. It also holds small numeric, matrix, flow and
 * resource helpers. Every composable reads colors, dimensions, effects and typography from
 * TerminalTheme locals through composer.consume, and records a change bit group for each argument
 * in an int mask. It passes a flag to composer.shouldExecute and runs its body only when it returns
 * true. Cached objects live in composer slots read with rememberedValue() and written with
 * updateRememberedValue(), and are rebuilt when a keyed input changes or the slot still holds
 * Composer.Empty. Layout nodes open with a fixed call sequence and close with composer.end(true),
 * and each composable ends by storing a new object that captures all its arguments on the scope
 * returned by composer.endRestartGroup().
 */
package unnamed;

import android.graphics.Matrix;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;
import kotlin.enums.EnumEntries;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowImpl;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.ExceptionsKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.internal.ThreadContextKt;

public abstract class TerminalComposablesKt {

    /**
     * Shared zero-length Continuation array; having no elements, it can be handed to any number of callers
     * without them affecting each other.
     */
    public static final kotlin.coroutines.Continuation[] EMPTY_ARRAY = new kotlin.coroutines.Continuation[0];
    public static final Arrangement LEFT_ALIGNMENT = new Arrangement((byte) 0);
    public static final Arrangement RIGHT_ALIGNMENT = new Arrangement((byte) 1);
    /**
     * The two palettes share the flag false and differ in their int argument and in their SingletonLambda
     * variant, byte 0 versus byte 1; DEFAULT_FOCUS_STATE below is a third SingletonLambda variant, byte 2.
     */
    public static final ComposableLambdaImpl DARK_PALETTE = new ComposableLambdaImpl(636288403, false, new SingletonLambda((byte) 0));
    public static final ComposableLambdaImpl LIGHT_PALETTE = new ComposableLambdaImpl(-1357803046, false, new SingletonLambda((byte) 1));
    /**
     * Each key wraps one fixed string. The COLOR_* keys have the PreferenceKey type that getColorOr takes,
     * and getColorOr expects an Integer stored under such a key.
     */
    public static final PreferenceKey PRESET_NAME_KEY = new PreferenceKey("preset_name");
    public static final PreferenceKey COLOR_BG_KEY = new PreferenceKey("color_bg");
    public static final PreferenceKey COLOR_PRIMARY_KEY = new PreferenceKey("color_primary");
    public static final PreferenceKey COLOR_ALERT_KEY = new PreferenceKey("color_alert");
    public static final PreferenceKey COLOR_OPERATOR_KEY = new PreferenceKey("color_operator");
    public static final PreferenceKey GLOW_LEVEL_KEY = new PreferenceKey("glow_level");
    public static final PreferenceKey SCANLINES_KEY = new PreferenceKey("scanlines");
    public static final PreferenceKey REDUCED_MOTION_KEY = new PreferenceKey("reduced_motion");
    public static final PreferenceKey HAPTIC_LEVEL_KEY = new PreferenceKey("haptic_level");
    public static final PreferenceKey HAPTIC_ON_LEVEL_KEY = new PreferenceKey("haptic_on_level");
    public static final PreferenceKey LOG_COLLAPSED_KEY = new PreferenceKey("log_collapsed");
    /**
     * Two HeldValue instances told apart only by their byte argument, 6 and 7.
     */
    public static final HeldValue DEFAULT_FLOAT_SPRING = new HeldValue((byte) 6);
    public static final HeldValue DEFAULT_INT_SPRING = new HeldValue((byte) 7);
    /**
     * Sentinel Symbol values, each with a readable tag and the same byte 1. NULL_MARKER is the single
     * instance that wrapNullableValue stores in place of a null.
     */
    public static final Symbol NULL_MARKER = new Symbol("NULL", (byte) 1);
    public static final ColorSchemeKeyTokens INVERSE_SURFACE_COLOR = ColorSchemeKeyTokens.InverseSurface;
    public static final ShapeKeyTokens CORNER_EXTRA_SMALL_SHAPE = ShapeKeyTokens.CornerExtraSmall;
    public static final ColorSchemeKeyTokens INVERSE_ON_SURFACE_COLOR = ColorSchemeKeyTokens.InverseOnSurface;
    public static final TypographyKeyTokens BODY_SMALL_TEXT_STYLE = TypographyKeyTokens.BodySmall;
    public static final HeldLambda DEFAULT_LAYOUT_POLICY = new HeldLambda((byte) 15);
    public static final SingletonLambda DEFAULT_FOCUS_STATE = new SingletonLambda((byte) 2);
    public static final TwoWayConverter DEFAULT_TRANSITION = new TwoWayConverter(new TwoArgLambda((byte) 26), new HeldLambda((byte) 18), (byte) 0);
    public static final Symbol NO_VALUE_MARKER = new Symbol("NO_VALUE", (byte) 1);
    public static final Symbol NONE_MARKER = new Symbol("NONE", (byte) 1);
    public static final Symbol PENDING_MARKER = new Symbol("PENDING", (byte) 1);
    /**
     * Five distinct plain objects; each is its own monitor, so holding one never blocks code that
     * synchronizes on another.
     */
    public static final Object SNAPSHOT_LOCK = new Object();
    public static final Object FRAME_LOCK = new Object();
    public static final Object STATE_LOCK = new Object();
    public static final Object CACHE_LOCK = new Object();
    public static final Object SCOPE_LOCK = new Object();
    /**
     * Each transition pairs two VectorConverterLambda instances chosen by byte. The variants 0 to 17 are each used
     * exactly once across these nine fields; SLIDE_IN_TRANSITION takes 0 and 17.
     */
    public static final TwoWayConverter SLIDE_IN_TRANSITION = new TwoWayConverter(new VectorConverterLambda((byte) 0), new VectorConverterLambda((byte) 17));
    public static final TwoWayConverter FADE_TRANSITION = new TwoWayConverter(new VectorConverterLambda((byte) 1), new VectorConverterLambda((byte) 2));
    public static final TwoWayConverter SCALE_TRANSITION = new TwoWayConverter(new VectorConverterLambda((byte) 3), new VectorConverterLambda((byte) 4));
    public static final TwoWayConverter EXPAND_TRANSITION = new TwoWayConverter(new VectorConverterLambda((byte) 5), new VectorConverterLambda((byte) 6));
    public static final TwoWayConverter SHRINK_TRANSITION = new TwoWayConverter(new VectorConverterLambda((byte) 7), new VectorConverterLambda((byte) 8));
    public static final TwoWayConverter SPRING_TRANSITION = new TwoWayConverter(new VectorConverterLambda((byte) 9), new VectorConverterLambda((byte) 10));
    public static final TwoWayConverter TWEEN_TRANSITION = new TwoWayConverter(new VectorConverterLambda((byte) 11), new VectorConverterLambda((byte) 12));
    public static final TwoWayConverter KEYFRAME_TRANSITION = new TwoWayConverter(new VectorConverterLambda((byte) 13), new VectorConverterLambda((byte) 14));
    public static final TwoWayConverter INSTANT_TRANSITION = new TwoWayConverter(new VectorConverterLambda((byte) 15), new VectorConverterLambda((byte) 16));

    /**
     * Returns the same object for a StateFlow or an existing DistinctFlowImpl, so repeated calls never wrap a
     * DistinctFlowImpl inside another DistinctFlowImpl; any other Flow gets one new DistinctFlowImpl around it.
     */
    public static final Flow toStableState(Flow source) {
        return source instanceof StateFlow ? source : source instanceof DistinctFlowImpl ? source : new DistinctFlowImpl(source);
    }

    /**
     * Callers below pass cached lambdas built from theme colors, such as DotOrArrowDrawing and CopyIconDrawing, and the
     * KeyFaceDrawing that carries a key's fill, edge, glow and shape.
     */
    public static final UiModifier drawBehind(UiModifier modifier, Function1 block) {
        return modifier.then(new DrawBehindElement(block));
    }

    /**
     * Used below only for the cached RingDrawing lambda of TerminalProgressBar's ring layer.
     */
    public static final UiModifier drawWithCache(UiModifier modifier, Function1 block) {
        return modifier.then(new DrawWithCacheElement(block));
    }

    public static final UiModifier drawWithContent(UiModifier modifier, Function1 block) {
        return modifier.then(new DrawWithContentElement(block));
    }

    /**
     * Draws the border between start and end with the given color and width. When glow is
     * positive, three extra passes go out first with growing width and a shrinking factor.
     */
    public static final void drawGlowBorder(DrawScope scope, long color, long start, long end, float strokeWidth, float glow) {
        // A glow of zero or below skips the extra passes, leaving only the main stroke.
        if (glow > 0.0F) {
            // Three wider, fading passes behind the main stroke.
            for (int layer = 1; layer < 4; layer++) {
                // With glow 1 the factors for layers 1, 2, 3 are 0.18, 0.12 and 0.06, each passed
                // to RangesKt.coerceIn with bounds 0 and 1 and then to Color.copy with the color. The widths are
                // scope.toPx(3.0F) times the layer plus strokeWidth, so each outer pass is wider than
                // the one before.
                scope.drawLine(Color.copy(RangesKt.coerceIn(0.18F * glow * (4 - layer) / 3.0F, 0.0F, 1.0F), color), start, end,
                        scope.toPx(3.0F) * layer + strokeWidth, 0);
            }
        }
        // The last pass uses the caller's color and exact strokeWidth with no factor applied.
        scope.drawLine(color, start, end, strokeWidth, 0);
    }

    /**
     * Walks Theme.entries with an EnumEntriesIterator and stops at the first entry for which
     * Intrinsics.areEqual(entry.name(), name) returns true.
     */
    public static final Theme findThemeByName(String name) {
        EnumEntries entries = Theme.entries;
        EnumEntriesIterator iterator = new EnumEntriesIterator(entries);
        Object candidate;
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (!Intrinsics.areEqual(((Theme) candidate).name(), name));
        Theme theme = (Theme) candidate;
        // An exhausted iterator leaves candidate null, so an unknown or unmatched name yields
        // Theme.LIGHT and never null.
        return theme == null ? Theme.LIGHT : theme;
    }

    /**
     * Reads the HapticPlayer from TerminalTheme.localHaptics and holds kind in the MutableState
     * that StateFactory.rememberUpdatedState returns. Both go into one cached PressHaptics handler, which
     * PointerInputModifiers.pointerInput attaches to the modifier.
     */
    public static final UiModifier clickableWithHaptic(UiModifier modifier, HapticKind kind, UiComposer composer, int changed) {
        // A null modifier fails here with NullPointerException, before any composer slot is read.
        modifier.getClass();
        HapticPlayer player = (HapticPlayer) composer.consume(TerminalTheme.localHaptics);
        MutableState kindState = StateFactory.rememberUpdatedState(kind, composer);
        // The non-short-circuit | makes both composer checks run on every pass, whatever the first
        // one returns.
        boolean invalid = composer.changed(kindState) | composer.changedInstance(player);
        Object handler = composer.rememberedValue();
        // The handler survives across passes and is rebuilt only when a check returned true or the
        // slot still holds the Composer.Empty sentinel.
        if (invalid || handler == Composer.Companion.getEmpty()) {
            handler = new PressHaptics(player, kindState, (byte) 1);
            composer.updateRememberedValue(handler);
        }
        return PointerInputModifiers.pointerInput(modifier, player, (PointerInputEventHandler) handler);
    }

    /**
     * When modifier.b with the StatelessCallback variant 21 returns true, the modifier comes back unchanged and
     * no group is opened. Otherwise the modifier is processed with modifier.a, starting from
     * EmptyModifier.INSTANCE, inside a composer group.
     */
    public static final UiModifier resolveModifierScope(UiComposer composer, UiModifier modifier) {
        if (modifier.all(new StatelessCallback((byte) 21))) {
            return modifier;
        }
        // The start call opens the group that end(false) closes two lines down; nothing may return
        // between them, or the group is left open.
        composer.start(1219399079, 0, null, null);
        UiModifier result = (UiModifier) modifier.foldIn(new FoldStepOrRestart(composer, (byte) 4), EmptyModifier.INSTANCE);
        composer.end(false);
        return result;
    }

    /**
     * Every layout node opened in this file sends its modifier through here, bracketed by a
     * replace group with a fixed key and its end(false) close.
     */
    public static final UiModifier startGroupedModifier(UiComposer composer, UiModifier modifier) {
        composer.startReplaceGroup(439770924);
        UiModifier result = resolveModifierScope(composer, modifier);
        composer.end(false);
        return result;
    }

    /**
     * Returns fallback when nothing is stored under key; otherwise the stored int goes through
     * Color.fromArgb.
     */
    public static final long getColorOr(PreferenceValues preferences, PreferenceKey key, long fallback) {
        // The stored value is cast to Integer, so a key holding another type throws
        // ClassCastException here instead of falling back.
        Number stored = (Integer) preferences.get(key);
        return stored != null ? Color.fromArgb(stored.intValue()) : fallback;
    }

    // The table length is a power of two, so masking wraps the index.
    public static final void putInCacheTable(Object[] table, long index, Object value) {
        // An index of 13 in a table of 8 lands at 13 & 7 = 5. The long is cut to int first, and a
        // negative int still lands in range, for example -1 & 7 = 7. With a length that is not a
        // power of two, some slots can never be hit.
        table[((int) index) & (table.length - 1)] = value;
    }

    // Loads the 2D part of a 4x4 column-major matrix into the Android matrix, then restores the array.
    public static final void setMatrixFromColumnMajor(Matrix matrix, float[] values) {
        // values must hold at least 16 floats; entries 9, 10, 11 and 14 are never read or changed.
        float v0 = values[0];
        float v1 = values[1];
        float v2 = values[2];
        float v3 = values[3];
        float v4 = values[4];
        float v5 = values[5];
        float v6 = values[6];
        float v7 = values[7];
        float v8 = values[8];
        float v12 = values[12];
        float v13 = values[13];
        float v15 = values[15];
        // Rewrites slots 0 to 8 into the row-major 3x3 order that Matrix.setValues reads: x and y
        // scale and skew from the upper-left 2x2, translation from entries 12 and 13, and the
        // bottom row from entries 3, 7 and 15.
        values[0] = v0;
        values[1] = v4;
        values[2] = v12;
        values[3] = v1;
        values[4] = v5;
        values[5] = v13;
        values[6] = v3;
        values[7] = v7;
        values[8] = v15;
        matrix.setValues(values);
        // Puts the nine saved values back, so afterwards the caller's array matches its state
        // before the call. This is why v2, v6 and v8 were saved even though the rewrite never used
        // them. Another reader of the array during the call would see the rewritten order.
        values[0] = v0;
        values[1] = v1;
        values[2] = v2;
        values[3] = v3;
        values[4] = v4;
        values[5] = v5;
        values[6] = v6;
        values[7] = v7;
        values[8] = v8;
    }

    // The size packs width in the high and height in the low 32 bits.
    public static final long shrinkSizeBy(float amount, long size) {
        // A size of width 10 and height 4 shrunk by 5 gives width 5 and height 0. Math.max keeps
        // each side from going below zero, and a negative amount grows both sides.
        float width = Math.max(0.0F, Float.intBitsToFloat((int) (size >> 32)) - amount);
        float height = Math.max(0.0F, Float.intBitsToFloat((int) (size & 0xffffffffL)) - amount);
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }

    /**
     * Each set bit of defaults replaces one argument: bit 1 sets dampingRatio to 1.0, bit 2 sets
     * stiffness to 1500, and bit 4 drops the threshold to null. For example, defaults 3 gives
     * (1.0, 1500, visibilityThreshold).
     */
    public static SpringSpec makeSpringSpec(float dampingRatio, float stiffness, Object visibilityThreshold, int defaults) {
        return new SpringSpec((defaults & 1) != 0 ? 1.0F : dampingRatio, (defaults & 2) != 0 ? 1500.0F : stiffness,
                (defaults & 4) != 0 ? null : visibilityThreshold);
    }

    /**
     * durationMillis always passes through. Only bit 4 of defaults is tested, and it swaps easing
     * for Easings.FastOutSlowInEasing, so the value 6 used by callers below always gives Easings.FastOutSlowInEasing, even with a null easing.
     */
    public static TweenSpec newRepeatableSpec(int durationMillis, Easing easing, int defaults) {
        return new TweenSpec(durationMillis, (defaults & 4) != 0 ? Easings.FastOutSlowInEasing : easing);
    }

    /**
     * Runs block with value and a StackFrameContinuation that wraps continuation and context. Around the run,
     * whatever updateThreadContext installs for countOrElement is in place.
     */
    public static final Object withSnapshotContext(CoroutineContext context, Object value, Object countOrElement, Function2 block,
            kotlin.coroutines.Continuation continuation) {
        // updateThreadContext returns the value that was installed before, which the finally block hands
        // back to restoreThreadContext; that restore runs even when block throws.
        Object previous = ThreadContextKt.updateThreadContext(context, countOrElement);
        Object result;
        try {
            StackFrameContinuation wrapped = new StackFrameContinuation(continuation, context);
            result = block.invoke(value, wrapped);
        } finally {
            ThreadContextKt.restoreThreadContext(context, previous);
        }
        // A COROUTINE_SUSPENDED result is returned after a null check on continuation, and any
        // other result is returned as is; in both cases the earlier context value has already been
        // restored.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            continuation.getClass();
        }
        return result;
    }

    /**
     * Adapts a plain String plus onValueChange to a TextFns.coreTextField field that works on TextValue values. The
     * selection and composition live in a remembered state, while the text always comes from the
     * caller.
     */
    public static final void RenderTerminalInput(String text, Function1 onValueChange, UiModifier modifier, boolean enabled,
            TextStyling textStyle, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines,
            VisualTransformation visualTransformation, Function1 onTextLayout, SolidColor cursorBrush, ComposableLambdaImpl decorationBox, UiComposer composer, int changed,
            int changed1, int defaults) {
        composer.startRestartGroup(2026950908);
        int dirty;
        // Bit 0 of changed stands apart. Each argument owns a three-bit group starting at bit 1:
        // text at 1-3, onValueChange at 4-6, and so on. A group the caller left at 0 is filled by a
        // check, 4 when composer.changed or composer.changedInstance returns true and 2 otherwise;
        // a group the caller set is copied as is.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onValueChange) ? 32 : 16;
        }
        // Bit 2 of defaults belongs to modifier. When it is set, the group is forced to 3 without
        // a check and the default EmptyModifier.INSTANCE is used further down.
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        // 0x6c00 sets the two groups after modifier to 3 without a check. In the same way,
        // 0x10000000 further down puts 2 into group 9.
        int dirtyAll = dirty | 0x6c00;
        if ((changed & 0x30000) == 0) {
            dirtyAll |= composer.changed(textStyle) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirtyAll |= composer.changed(keyboardOptions) ? 1048576 : 524288;
        }
        int actionsDefault = defaults & 0x80;
        KeyboardActions actions;
        if (actionsDefault != 0) {
            dirtyAll |= 0xc00000;
            actions = keyboardActions;
        } else {
            actions = keyboardActions;
            if ((changed & 0xc00000) == 0) {
                dirtyAll |= composer.changed(keyboardActions) ? 8388608 : 4194304;
            }
        }
        if ((changed & 0x6000000) == 0) {
            dirtyAll |= composer.changed(singleLine) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirtyAll |= 0x10000000;
        }
        // 0xdb6 sets groups 0 to 3 of the second mask to 3, so those arguments are never checked;
        // cursorBrush is always checked, in group 4.
        int dirty1 = changed1 | 0xdb6 | (composer.changed(cursorBrush) ? 16384 : 8192);
        int decorationDefault = defaults & 0x8000;
        ComposableLambdaImpl decoration;
        if (decorationDefault != 0) {
            dirty1 |= 0x30000;
            decoration = decorationBox;
        } else {
            decoration = decorationBox;
            if ((changed1 & 0x30000) == 0) {
                dirty1 |= !composer.changedInstance(decorationBox) ? 65536 : 131072;
            }
        }
        VisualTransformation transformation;
        Function1 layoutCallback;
        UiModifier actualModifier;
        // The flag is false only when bit 0 is clear and every group in both masks has its low bit
        // set, that is, each group holds 2 or 3. 0x12492493 keeps bit 0 plus the low bit of ten
        // groups, and 306783378 is the same pattern without bit 0. A single group at 4, such as a
        // new text, makes the flag true.
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x12492493) != 306783378 || (0x12493 & dirty1) != 74898)) {
            composer.startDefaults();
            Object empty = Composer.Companion.getEmpty();
            int dirtyMasked;
            // When bit 0 of changed is set and composer.getDefaultsInvalid() returns false, the
            // caller's values are kept. Otherwise the else branch fills in defaults. Both paths
            // clear group 9 with 0x8fffffff.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirtyMasked = dirtyAll & 0x8fffffff;
                actualModifier = modifier;
                layoutCallback = onTextLayout;
                transformation = visualTransformation;
            } else {
                if (modifierDefault != 0) {
                    actualModifier = EmptyModifier.INSTANCE;
                } else {
                    actualModifier = modifier;
                }
                if (actionsDefault != 0) {
                    actions = KeyboardActions.Default;
                }
                // maxLines is derived from singleLine: true gives 1, false gives
                // Integer.MAX_VALUE.
                maxLines = singleLine ? 1 : Integer.MAX_VALUE;
                dirtyMasked = dirtyAll & 0x8fffffff;
                transformation = VisualTransformation.None;
                // The StatelessCallback variant 11 callback is created on the first pass only and reused
                // afterwards, because it depends on no argument.
                Object layoutSlot = composer.rememberedValue();
                if (layoutSlot == empty) {
                    layoutSlot = new StatelessCallback((byte) 11);
                    composer.updateRememberedValue(layoutSlot);
                }
                layoutCallback = (Function1) layoutSlot;
                decoration = decorationDefault != 0 ? LayerModifiers.defaultDecorationBox : decoration;
                enabled = true;
                minLines = 1;
            }
            // endDefaults() closes the block that startDefaults() opened above, on both paths.
            composer.endDefaults();
            Object stateSlot = composer.rememberedValue();
            if (stateSlot == empty) {
                // The state is created once with the first text. Later passes read only its
                // selection and composition from it.
                stateSlot = StateFactory.mutableStateOf(new TextValue(text, 0L, 6));
                composer.updateRememberedValue(stateSlot);
            }
            MutableState fieldState = (MutableState) stateSlot;
            TextValue current = (TextValue) fieldState.getValue();
            long selection = current.selection;
            TextRange composition = current.composition;
            // The new value combines the caller's current text with the stored selection and
            // composition, so a text change from outside keeps the cursor data.
            StyledText annotated = new StyledText(text);
            TextValue fieldValue = new TextValue(annotated, selection, composition);
            boolean valueChanged = composer.changed(fieldValue);
            Object syncSlot = composer.rememberedValue();
            // The TaskDispatcher handed to Effects.SideEffect is rebuilt whenever composer.changed reports the
            // combined value as new, and it is built from both that value and the state.
            if (valueChanged || syncSlot == empty) {
                syncSlot = new TaskDispatcher(fieldValue, fieldState, (byte) 5);
                composer.updateRememberedValue(syncSlot);
            }
            Effects.SideEffect((Function0) syncSlot, composer);
            // 1 only when the text group reads 4; a caller-set 2 or 3 keeps the stored lastText
            // state.
            int textChanged = (dirtyMasked & 0xe) == 4 ? 1 : 0;
            Object lastTextSlot = composer.rememberedValue();
            if (textChanged != 0 || lastTextSlot == empty) {
                lastTextSlot = StateFactory.mutableStateOf(text);
                composer.updateRememberedValue(lastTextSlot);
            }
            MutableState lastText = (MutableState) lastTextSlot;
            Object defaultImeOptions = ImeOptions.Default;
            int keyboardTypeValue = keyboardOptions.capitalization;
            KeyboardCapitalization keyboardType = new KeyboardCapitalization(keyboardTypeValue);
            // -1 in the options means no keyboard type. The type then resolves to 0, a null
            // autoCorrect resolves to true, and an ime action of -1 resolves to 1.
            if (keyboardTypeValue == -1) {
                keyboardType = null;
            }
            int resolvedKeyboardType = keyboardType != null ? keyboardType.value : 0;
            Boolean autoCorrect = keyboardOptions.autoCorrectEnabled;
            boolean resolvedAutoCorrect = autoCorrect != null ? autoCorrect.booleanValue() : true;
            int imeActionValue = keyboardOptions.imeAction;
            ImeAction imeAction = new ImeAction(imeActionValue);
            if (imeActionValue == -1) {
                imeAction = null;
            }
            int resolvedImeAction = imeAction != null ? imeAction.value : 1;
            LocaleList platformOptions = LocaleList.Empty;
            ImeOptions imeOptions = new ImeOptions(singleLine, resolvedKeyboardType, resolvedAutoCorrect, 1, resolvedImeAction,
                    platformOptions);
            // Single-line input turns wrapping off and pins both line counts to 1, whatever
            // maxLines and minLines hold.
            boolean softWrap = !singleLine;
            int effectiveMinLines;
            int effectiveMaxLines;
            if (singleLine) {
                effectiveMinLines = 1;
                effectiveMaxLines = 1;
            } else {
                effectiveMaxLines = maxLines;
                effectiveMinLines = minLines;
            }
            // The change handler ThreeArgCallback captures onValueChange, the field state and lastText. It is
            // rebuilt when lastText's check returns true or when the onValueChange group reads
            // exactly 32, the "changed" value of group 1.
            boolean callbackChanged = composer.changed(lastText) | (dirtyMasked & 0x70) == 32;
            Object changeSlot = composer.rememberedValue();
            if (callbackChanged || changeSlot == empty) {
                changeSlot = new ThreeArgCallback(onValueChange, fieldState, lastText);
                composer.updateRememberedValue(changeSlot);
            }
            // The two packed words for TextFns.coreTextField are assembled by moving groups to that call's
            // positions. textStyle's bits 16-18 move down 6 to 10-12, keyboardActions' bits 22-24
            // move down 15 to 7-9, and dirty1's cursorBrush bits 13-15 move up 9 to 22-24.
            // 0x1b6000 sets groups 4 to 6 to 3.
            TextFns.coreTextField(fieldValue, (Function1) changeSlot, actualModifier, textStyle, transformation, layoutCallback, cursorBrush,
                    softWrap, effectiveMaxLines, effectiveMinLines, imeOptions, actions, enabled, decoration, composer,
                    dirtyMasked & 0x380 | dirtyMasked >> 6 & 0x1c00 | 0x1b6000 | dirty1 << 9 & 0x1c00000,
                    dirtyMasked >> 15 & 0x380 | dirtyMasked & 0x1c00 | dirtyMasked & 0xe000 | 0x70000 & dirty1);
        } else {
            // On the skipped path the caller's modifier, transformation and callback are what the
            // scope object captures.
            composer.skipToGroupEnd();
            actualModifier = modifier;
            transformation = visualTransformation;
            layoutCallback = onTextLayout;
        }
        // The scope object captures every argument as it stands after the defaults, along with the
        // original changed and defaults words.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TerminalInputRestart(text, onValueChange, actualModifier, enabled, textStyle, keyboardOptions, actions,
                    singleLine, maxLines, minLines, transformation, layoutCallback, cursorBrush, decoration, changed,
                    changed1, defaults);
        }
    }

    /**
     * Draws a square box of the given size holding two full-size drawing layers, a ring and a
     * progress arc. A centered core box at 60 percent of the size holds content.
     */
    public static final void TerminalProgressBar(float size, Function0 progress, ComposableLambdaImpl content, UiComposer composer, int changed) {
        progress.getClass();
        composer.startRestartGroup(-784118635);
        // Both checks are always ORed onto changed, even when the caller already filled the group.
        int dirty = changed | (composer.changed(size) ? 4 : 2) | (composer.changedInstance(progress) ? 32 : 16);
        // 0x93 keeps bit 0 and the low bits of groups 0 to 2; 146 is that pattern without bit 0,
        // so the flag is false only when neither argument checks as changed.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            TerminalColors colors = (TerminalColors) composer.consume(TerminalTheme.localColors);
            float glowLevel = ((TerminalEffects) composer.consume(TerminalTheme.localEffects)).glowLevel;
            TerminalDimens dimens = (TerminalDimens) composer.consume(TerminalTheme.localDimens);
            UiTextMeasurer transition = TextFns.rememberTextMeasurer(0, 1, composer);
            TextStyling labelStyle = ((TerminalTypography) composer.consume(TerminalTheme.localTypography)).label;
            BiasAlignment center = UiConstants.center;
            UiModifier boxModifier = SizeModifiers.size(size);
            MeasurePolicy measurePolicy = BoxLayouts.policy(center, false);
            int compoundKey = Long.hashCode(composer.compoundKey);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            UiModifier materialized = startGroupedModifier(composer, boxModifier);
            ComposeUiNode.Constructor.getClass();
            // Opening a node always runs in this order: startReusableNode(), then createNode() when
            // composer.inserting is true or useNode() otherwise, then NodeUpdater.set for
            // UiConstants.setPolicy with the policy, UiConstants.setLocals with the local map and
            // UiConstants.setKeyHash with the key, then NodeUpdater.reconcile, then
            // UiConstants.setModifier with the modifier. The key and local map are read before
            // startReusableNode().
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            TwoArgLambda setMeasurePolicy = UiConstants.setPolicy;
            NodeUpdater.set(setMeasurePolicy, composer, measurePolicy);
            TwoArgLambda setLocalMap = UiConstants.setLocals;
            NodeUpdater.set(setLocalMap, composer, localMap);
            Integer compoundKeyBoxed = compoundKey;
            TwoArgLambda setCompoundKey = UiConstants.setKeyHash;
            NodeUpdater.set(setCompoundKey, composer, compoundKeyBoxed);
            NodeUpdater.reconcile(composer);
            TwoArgLambda setModifier = UiConstants.setModifier;
            NodeUpdater.set(setModifier, composer, materialized);
            FillElement fillMax = SizeModifiers.fillMaxSize;
            // Both layers fill the box and use LayerModifiers.graphicsLayer with only the final bit-mask argument set.
            UiModifier ringLayer = LayerModifiers.graphicsLayer(fillMax, 0.0F, 0.0F, 0.0F, 0.0F, 0L, null, false, 0L, 0L, 1048575);
            Object ringSemanticsSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (ringSemanticsSlot == empty) {
                ringSemanticsSlot = new StatelessCallback((byte) 16);
                composer.updateRememberedValue(ringSemanticsSlot);
            }
            UiModifier ringModifier = SemanticsModifiers.clearAndSetSemantics(ringLayer, (Function1) ringSemanticsSlot);
            // The ring lambda is rebuilt when any of the five theme-derived inputs changes,
            // including the float glow level through composer.changed.
            boolean ringChanged = composer.changed(dimens) | composer.changed(labelStyle) | composer.changed(colors)
                    | composer.changed(transition) | composer.changed(glowLevel);
            Object ringSlot = composer.rememberedValue();
            if (ringChanged || ringSlot == empty) {
                RingDrawing ringDraw = new RingDrawing(dimens, labelStyle, colors, transition, glowLevel);
                composer.updateRememberedValue(ringDraw);
                ringSlot = ringDraw;
            }
            LayoutFns.spacer(composer, drawWithCache(ringModifier, (Function1) ringSlot));
            UiModifier arcLayer = LayerModifiers.graphicsLayer(fillMax, 0.0F, 0.0F, 0.0F, 0.0F, 0L, null, false, 0L, 0L, 1048575);
            Object arcSemanticsSlot = composer.rememberedValue();
            if (arcSemanticsSlot == empty) {
                arcSemanticsSlot = new StatelessCallback((byte) 17);
                composer.updateRememberedValue(arcSemanticsSlot);
            }
            UiModifier arcModifier = SemanticsModifiers.clearAndSetSemantics(arcLayer, (Function1) arcSemanticsSlot);
            // The arc's lambda also captures progress, so it is rebuilt when group 1 reads exactly
            // 32 (progress changed) or when dimens, colors or glow change.
            boolean arcChanged = (dirty & 0x70) == 32 | composer.changed(dimens) | composer.changed(colors) | composer.changed(glowLevel);
            Object arcSlot = composer.rememberedValue();
            if (arcChanged || arcSlot == empty) {
                arcSlot = new ProgressArcDrawing(progress, dimens, colors, glowLevel);
                composer.updateRememberedValue(arcSlot);
            }
            Layouts.Canvas(arcModifier, (Function1) arcSlot, composer, 0);
            dimens.getClass();
            // The radius is the constant 6, so after the first pass this check returns false and
            // the RoundedCornerShape stays cached.
            boolean radiusChanged = composer.changed(6.0F);
            Object shapeSlot = composer.rememberedValue();
            if (radiusChanged || shapeSlot == empty) {
                shapeSlot = new RoundedCornerShape(6.0F, 30);
                composer.updateRememberedValue(shapeSlot);
            }
            RoundedCornerShape shape = (RoundedCornerShape) shapeSlot;
            // For size 120 the core is 72 on each side. Its border glow is half the theme's
            // glowLevel, and it gets inner spacing of 6 and 4.
            UiModifier coreModifier = PaddingModifiers.padding(glowFrame(SizeModifiers.width(0.6F * size), shape, colors.outline, colors.progressFill,
                    glowLevel * 0.5F, 1.0F), 6.0F, 4.0F);
            MeasurePolicy coreMeasurePolicy = BoxLayouts.policy(center, false);
            int coreKey = Long.hashCode(composer.compoundKey);
            CompositionLocalMap coreLocalMap = composer.getCurrentCompositionLocalMap();
            UiModifier coreMaterialized = startGroupedModifier(composer, coreModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, coreMeasurePolicy);
            NodeUpdater.set(setLocalMap, composer, coreLocalMap);
            // Same node-open sequence as the outer box; NodeUpdater.setKeyHashAndReconcile stands
            // where the outer open used the key NodeUpdater.set call followed by
            // NodeUpdater.reconcile.
            NodeUpdater.setKeyHashAndReconcile(coreKey, composer, setCompoundKey, composer);
            NodeUpdater.set(setModifier, composer, coreMaterialized);
            content.invoke(composer, 6);
            // The two closes end the core box and then the outer box, matching the two opens.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ThreeArgRestart(size, progress, content, changed, (byte) 0);
        }
    }

    /**
     * kotlinx's CompletableDeferred(): each call creates a new CompletableDeferredImpl configured with
     * initParentJob(null), so no instance is shared between callers.
     */
    public static CompletableDeferredImpl CompletableDeferred() {
        CompletableDeferredImpl instance = new CompletableDeferredImpl(true);
        instance.initParentJob(null);
        return instance;
    }

    /**
     * Lays out a 40-high row: a 48-wide tap area that receives both the focus requester and the
     * keyboard controller, then a bordered row holding a "> " prompt and a single-line
     * RenderTerminalInput. The field takes the remaining width and is tied to the same focus
     * requester.
     */
    public static final void TerminalPromptLine(String text, Function1 onValueChange, UiModifier modifier, String description,
            UiComposer composer, int changed) {
        text.getClass();
        onValueChange.getClass();
        composer.startRestartGroup(2092562663);
        // text and onValueChange are checked into groups 0 and 1, and 0xc00 sets group 3 to 3
        // without a check.
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changedInstance(onValueChange) ? 32 : 16) | 0xc00;
        UiModifier actualModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            TerminalColors colors = (TerminalColors) composer.consume(TerminalTheme.localColors);
            TerminalDimens dimens = (TerminalDimens) composer.consume(TerminalTheme.localDimens);
            TextStyling inputStyle = ((TerminalTypography) composer.consume(TerminalTheme.localTypography)).input;
            dimens.getClass();
            // Fixed radius 10, so the RoundedCornerShape is created once and then reused.
            boolean radiusChanged = composer.changed(10.0F);
            Object shapeSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (radiusChanged || shapeSlot == empty) {
                shapeSlot = new RoundedCornerShape(10.0F, 30);
                composer.updateRememberedValue(shapeSlot);
            }
            RoundedCornerShape shape = (RoundedCornerShape) shapeSlot;
            SoftwareKeyboardController keyboardController = (SoftwareKeyboardController) composer.consume(PlatformLocals.localSoftwareKeyboardController);
            // The FocusRequester focus requester is created once and shared by the tap area and the input
            // field, so both act on one object.
            Object focusSlot = composer.rememberedValue();
            if (focusSlot == empty) {
                focusSlot = new FocusRequester();
                composer.updateRememberedValue(focusSlot);
            }
            FocusRequester focusRequester = (FocusRequester) focusSlot;
            UiModifier rowModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth, 40.0F);
            MeasurePolicy measurePolicy = BoxLayouts.policy(UiConstants.topStart, false);
            int compoundKey = Long.hashCode(composer.compoundKey);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            UiModifier materialized = startGroupedModifier(composer, rowModifier);
            ComposeUiNode.Constructor.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            TwoArgLambda setMeasurePolicy = UiConstants.setPolicy;
            NodeUpdater.set(setMeasurePolicy, composer, measurePolicy);
            TwoArgLambda setLocalMap = UiConstants.setLocals;
            NodeUpdater.set(setLocalMap, composer, localMap);
            Integer compoundKeyBoxed = compoundKey;
            TwoArgLambda setCompoundKey = UiConstants.setKeyHash;
            NodeUpdater.set(setCompoundKey, composer, compoundKeyBoxed);
            NodeUpdater.reconcile(composer);
            TwoArgLambda setModifier = UiConstants.setModifier;
            NodeUpdater.set(setModifier, composer, materialized);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The tap area is 48 wide inside the box; its click handler TaskDispatcher is rebuilt only when
            // the keyboard controller changes.
            UiModifier tapArea = SizeModifiers.sizeIn(boxScope.matchParentSize(), 48.0F);
            Object tapSemanticsSlot = composer.rememberedValue();
            if (tapSemanticsSlot == empty) {
                tapSemanticsSlot = new NoOpLambda((byte) 8);
                composer.updateRememberedValue(tapSemanticsSlot);
            }
            UiModifier tapModifier = SemanticsModifiers.clearAndSetSemantics(tapArea, (Function1) tapSemanticsSlot);
            boolean controllerChanged = composer.changed(keyboardController);
            Object focusClickSlot = composer.rememberedValue();
            if (controllerChanged || focusClickSlot == empty) {
                focusClickSlot = new TaskDispatcher(focusRequester, keyboardController, (byte) 18);
                composer.updateRememberedValue(focusClickSlot);
            }
            BoxLayouts.box(ClickableModifiers.clickable(tapModifier, null, false, null, null, (Function0) focusClickSlot, 28), composer, 0);
            VerticalBiasAlignment centerVertically = UiConstants.centerVertically;
            // The field's border glow is half the theme's glowLevel, with a horizontal inset of
            // 14.
            UiModifier fieldModifier = PaddingModifiers.padding(glowFrame(boxScope.matchParentSize(), shape, colors.outline, colors.panelFill,
                    ((TerminalEffects) composer.consume(TerminalTheme.localEffects)).glowLevel * 0.5F, 1.0F), 14.0F, 0.0F, 2);
            RowPolicy rowPolicy = RowLayouts.policy(Arrangements.start, centerVertically, composer, 48);
            int rowKey = Long.hashCode(composer.compoundKey);
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            UiModifier rowMaterialized = startGroupedModifier(composer, fieldModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeUpdater.set(setLocalMap, composer, rowLocalMap);
            NodeUpdater.setKeyHashAndReconcile(rowKey, composer, setCompoundKey, composer);
            NodeUpdater.set(setModifier, composer, rowMaterialized);
            // The prompt is a fixed "> " in the plain text color, drawn before the field inside
            // the same row.
            TextFns.text("> ", null, colors.text, 0L, 0L, null, 0L, 0, false, 0, 0, inputStyle, composer, 6, 0, 131066);
            // The field's style is the input style with only its color replaced by inputText.
            TextStyling fieldStyle = TextStyling.copy(inputStyle, colors.inputText, 0L, null, null, 0L, 0L, null, 16777214);
            SolidColor cursorBrush = new SolidColor(colors.primary);
            KeyboardOptions keyboardOptions = new KeyboardOptions(117);
            boolean doneControllerChanged = composer.changed(keyboardController);
            Object doneSlot = composer.rememberedValue();
            // The done action OneArgCallback(keyboardController) is cached and rebuilt only when the controller
            // changes.
            if (doneControllerChanged || doneSlot == empty) {
                doneSlot = new OneArgCallback(keyboardController, (byte) 25);
                composer.updateRememberedValue(doneSlot);
            }
            Function1 onDone = (Function1) doneSlot;
            KeyboardActions keyboardActions = new KeyboardActions(onDone, 47);
            // Weight 1 with fill true lets the field take all width left after the prompt.
            UiModifier weighted = FocusModifiers.focusRequester(new LayoutWeightElement(1.0F, true), focusRequester);
            Object descriptionSlot = composer.rememberedValue();
            if (descriptionSlot == empty) {
                descriptionSlot = new DescriptionLambda(description, (byte) 1);
                composer.updateRememberedValue(descriptionSlot);
            }
            // Only the text and onValueChange groups are passed through. 0x6180000 sets the
            // keyboardOptions and singleLine groups to 3, and 196608 sets group 5 of the second
            // word to 3.
            RenderTerminalInput(text, onValueChange, SemanticsModifiers.semantics(weighted, (Function1) descriptionSlot), false, fieldStyle,
                    keyboardOptions, keyboardActions, true, 0, 0, null, null, cursorBrush,
                    ComposeUtils.rememberComposableLambda(1706734606, new ThreeArgContent(text, colors, inputStyle, (byte) 1), composer), composer,
                    dirty & 0xe | 0x6180000 | dirty & 0x70, 196608, 15896);
            // Closes the inner row and then the outer box.
            composer.end(true);
            composer.end(true);
            actualModifier = EmptyModifier.INSTANCE;
        } else {
            composer.skipToGroupEnd();
            actualModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new FourArgRestart(text, onValueChange, actualModifier, description, changed);
        }
    }

    /**
     * Hands a LayoutFns.boxWithConstraints container the StatusTitleContent content built from style and textSize,
     * with the caller's modifier.
     */
    public static final void TerminalStatusLine(TextStyling style, long textSize, UiModifier modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(446442757);
        int dirty;
        if ((changed & 6) == 0) {
            // The literal is checked in group 0 like an argument, so the mask layout matches a
            // four-argument call.
            dirty = (composer.changed("SYSTEM // ONLINE") ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(style) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(textSize) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // dirty >> 9 & 0xe moves the modifier's group from bits 10-12 down to bits 1-3, the
            // first-argument position of LayoutFns.boxWithConstraints; for example 0xc00 becomes 6.
            LayoutFns.boxWithConstraints(modifier, null, ComposeUtils.rememberComposableLambda(-537121957, new StatusTitleContent(style, textSize), composer), composer,
                    dirty >> 9 & 0xe | 0xc00, 6);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TerminalStatusLineRestart(style, textSize, modifier, changed);
        }
    }

    /**
     * A text label made clickable through clickableWithHaptic with a light-click haptic, then
     * ClickableModifiers.clickable with onClick, and drawn by TerminalBodyText with vertical padding 4.
     */
    public static final void TerminalActionButton(String label, Function0 onClick, UiModifier modifier, long color, UiComposer composer,
            int changed, int defaults) {
        onClick.getClass();
        composer.startRestartGroup(100287147);
        int dirtyBase = ((changed & 6) == 0 ? changed | (composer.changed(label) ? 4 : 2) : changed)
                | (composer.changedInstance(onClick) ? 32 : 16);
        int modifierDefault = defaults & 4;
        // Bit 2 of defaults sets the modifier group to 3 and later selects EmptyModifier.INSTANCE,
        // so callers such as TerminalLogList may pass null here.
        int dirtyModifier = modifierDefault != 0 ? dirtyBase | 0x180 : dirtyBase | (composer.changed(modifier) ? 256 : 128);
        int colorBits;
        // The color is only compared when bit 3 of defaults is clear; with the default bit set,
        // the group always reads 1024.
        if ((defaults & 8) == 0 && composer.changed(color)) {
            colorBits = 2048;
        } else {
            colorBits = 1024;
        }
        int dirty = dirtyModifier | colorBits;
        UiModifier actualModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // When the default color is in use its group is cleared, so the mask does not
                // describe a value the caller never passed.
                dirty = (defaults & 8) != 0 ? dirty & ~0x1c00 : dirty;
                actualModifier = modifier;
            } else {
                if (modifierDefault != 0) {
                    actualModifier = EmptyModifier.INSTANCE;
                } else {
                    actualModifier = modifier;
                }
                // A default color comes from the theme's textMuted, read on this pass.
                if ((defaults & 8) != 0) {
                    color = ((TerminalColors) composer.consume(TerminalTheme.localColors)).textMuted;
                    dirty &= ~0x1c00;
                }
            }
            composer.endDefaults();
            // dirty >> 6 & 0xe moves the modifier group (bits 7-9) into group 0 for
            // clickableWithHaptic, and 0x30 marks the constant haptic kind as 3.
            UiModifier clickable = ClickableModifiers.clickable(clickableWithHaptic(actualModifier, HapticKind.LIGHT_CLICK, composer,
                    dirty >> 6 & 0xe | 0x30), onClick);
            ((TerminalDimens) composer.consume(TerminalTheme.localDimens)).getClass();
            // dirty >> 3 & 0x380 moves the color group from bits 10-12 to bits 7-9, matching the
            // color's position as TerminalBodyText's third argument.
            TerminalBodyText(label, PaddingModifiers.padding(clickable, 0.0F, 4.0F, 1), color, composer,
                    dirty & 0xe | dirty >> 3 & 0x380, 0);
        } else {
            composer.skipToGroupEnd();
            actualModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TerminalActionButtonRestart(label, onClick, actualModifier, color, changed, defaults);
        }
    }

    /**
     * Builds a column: a title row with a 9-sized dot and the glowing title line, followed by the
     * actions content, then a 1-high divider. The title row is clickable only when onTitleClick is
     * not null.
     */
    public static final void TerminalHeaderBlock(UiModifier modifier, Function0 onTitleClick, String clickLabel, ComposableLambdaImpl actions,
            UiComposer composer, int changed) {
        composer.startRestartGroup(1003462802);
        // 0x180 sets group 2 to 3 without a check, and onTitleClick is checked into group 3.
        int dirty = changed | 0x180 | (composer.changedInstance(onTitleClick) ? 2048 : 1024);
        UiModifier actualModifier;
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            TerminalColors colors = (TerminalColors) composer.consume(TerminalTheme.localColors);
            TerminalDimens dimens = (TerminalDimens) composer.consume(TerminalTheme.localDimens);
            TerminalTypography typography = (TerminalTypography) composer.consume(TerminalTheme.localTypography);
            long dotColor = colors.text;
            long titleColor = colors.primary;
            FillElement fillWidth = SizeModifiers.fillMaxWidth;
            ColumnPolicy columnPolicy = ColumnLayouts.policy(Arrangements.top, composer);
            int compoundKey = Long.hashCode(composer.compoundKey);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            UiModifier materialized = startGroupedModifier(composer, fillWidth);
            ComposeUiNode.Constructor.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            TwoArgLambda setMeasurePolicy = UiConstants.setPolicy;
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            TwoArgLambda setLocalMap = UiConstants.setLocals;
            NodeUpdater.set(setLocalMap, composer, localMap);
            Integer compoundKeyBoxed = compoundKey;
            TwoArgLambda setCompoundKey = UiConstants.setKeyHash;
            NodeUpdater.set(setCompoundKey, composer, compoundKeyBoxed);
            NodeUpdater.reconcile(composer);
            TwoArgLambda setModifier = UiConstants.setModifier;
            NodeUpdater.set(setModifier, composer, materialized);
            VerticalBiasAlignment centerVertically = UiConstants.centerVertically;
            dimens.getClass();
            // The only padding on the row is 10 at the bottom, separating it from the divider.
            UiModifier rowModifier = PaddingModifiers.padding(fillWidth, 0.0F, 0.0F, 10.0F, 7);
            Arrangement arrangementStart = Arrangements.start;
            RowPolicy rowPolicy = RowLayouts.policy(arrangementStart, centerVertically, composer, 48);
            int rowKey = Long.hashCode(composer.compoundKey);
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            UiModifier rowMaterialized = startGroupedModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeUpdater.set(setLocalMap, composer, rowLocalMap);
            NodeUpdater.setKeyHashAndReconcile(rowKey, composer, setCompoundKey, composer);
            NodeUpdater.set(setModifier, composer, rowMaterialized);
            UiModifier titleRowBase = RowScopeInstance.weight();
            UiModifier clickModifier = EmptyModifier.INSTANCE;
            // Each branch opens its own replace group with a distinct key, so switching between null and
            // non-null onTitleClick changes which group the composer sees.
            if (onTitleClick != null) {
                composer.startReplaceGroup(-722822867);
                UiModifier haptic = clickableWithHaptic(clickModifier, HapticKind.LIGHT_CLICK, composer, 54);
                haptic.getClass();
                actualModifier = clickModifier;
                // The click label given by the caller becomes the clickable's label, and the
                // haptic wrapper sits inside it.
                clickModifier = ClickableModifiers.clickable(haptic, null, false, clickLabel, null, onTitleClick, 20);
                composer.end(false);
            } else {
                actualModifier = clickModifier;
                composer.startReplaceGroup(-722683274);
                composer.end(false);
            }
            // The title row starts from RowScopeInstance.weight() and appends either the clickable
            // chain or EmptyModifier.INSTANCE.
            UiModifier titleRowModifier = titleRowBase.then(clickModifier);
            RowPolicy titleRowPolicy = RowLayouts.policy(arrangementStart, centerVertically, composer, 48);
            int titleRowKey = Long.hashCode(composer.compoundKey);
            CompositionLocalMap titleRowLocalMap = composer.getCurrentCompositionLocalMap();
            UiModifier titleRowMaterialized = startGroupedModifier(composer, titleRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, titleRowPolicy);
            NodeUpdater.set(setLocalMap, composer, titleRowLocalMap);
            NodeUpdater.setKeyHashAndReconcile(titleRowKey, composer, setCompoundKey, composer);
            NodeUpdater.set(setModifier, composer, titleRowMaterialized);
            // The dot is 9 on each side, drawn by a DotOrArrowDrawing built from the text color; that
            // DotOrArrowDrawing is rebuilt only when the color long changes.
            UiModifier dotSize = SizeModifiers.size(9.0F);
            boolean dotColorChanged = composer.changed(dotColor);
            Object dotSlot = composer.rememberedValue();
            if (dotColorChanged || dotSlot == Composer.Companion.getEmpty()) {
                dotSlot = new DotOrArrowDrawing(dotColor, (byte) 3);
                composer.updateRememberedValue(dotSlot);
            }
            BoxLayouts.box(drawBehind(dotSize, (Function1) dotSlot), composer, 0);
            LayoutFns.spacer(composer, SizeModifiers.width(10.0F));
            // The title uses the title style recolored to primary and merged with a glow of radius
            // 10; it is tagged "hudHeaderTitle" through LayerModifiers.testTag.
            TerminalStatusLine(TextStyling.copy(typography.title, titleColor, 0L, null, null, 0L, 0L, null, 16777214)
                    .merge(TerminalTheme.glowStyle(titleColor, 10.0F, composer)), typography.headerTextSize,
                    LayerModifiers.testTag(RowScopeInstance.weight(), "hudHeaderTitle"), composer, 6);
            composer.end(true);
            LayoutFns.spacer(composer, SizeModifiers.width(10.0F));
            // The actions content takes weight 1 and receives dimens together with the caller's
            // actions.
            LayoutFns.row(1.0F, ComposeUtils.rememberComposableLambda(1707870622, new HeaderActionsContent(dimens, actions), composer), composer, 54, 0);
            composer.end(true);
            // The divider spans the full width at height 1 in the divider color.
            BoxLayouts.box(BackgroundModifiers.background(SizeModifiers.height(fillWidth, 1.0F), colors.divider, Shapes.RECTANGLE_SHAPE), composer, 0);
            // Three opens (column, row, title row) are matched by three closes: one after the
            // title, one after the actions, and this one.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            actualModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new FourArgRestart(actualModifier, onTitleClick, clickLabel, actions, changed, (byte) 3);
        }
    }

    /**
     * Draws text with the label style. On the non-skipped default path, the color comes from the
     * theme's textDim and the modifier is EmptyModifier.INSTANCE.
     */
    public static final void TerminalLabelText(String text, UiModifier modifier, long color, UiComposer composer, int changed) {
        text.getClass();
        composer.startRestartGroup(1068952244);
        // 0xb0 sets the modifier group to 3 and gives the color group 2, both without a check.
        int dirty = ((changed & 6) == 0 ? changed | (composer.changed(text) ? 4 : 2) : changed) | 0xb0;
        UiModifier actualModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            composer.startDefaults();
            int dirtyMasked;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirtyMasked = dirty & ~0x380;
                actualModifier = modifier;
            } else {
                // The theme color read here replaces the color argument.
                color = ((TerminalColors) composer.consume(TerminalTheme.localColors)).textDim;
                EmptyModifier defaultModifier = EmptyModifier.INSTANCE;
                dirtyMasked = dirty & ~0x380;
                actualModifier = defaultModifier;
            }
            composer.endDefaults();
            // dirtyMasked & 0x3fe passes groups 0 to 2 through, with the color group already
            // cleared.
            TextFns.text(text, actualModifier, color, 0L, 0L, null, 0L, 0, false, 0, 0,
                    ((TerminalTypography) composer.consume(TerminalTheme.localTypography)).label, composer,
                    dirtyMasked & 0x3fe, 0, 131064);
        } else {
            composer.skipToGroupEnd();
            actualModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TerminalLabelTextRestart(text, actualModifier, color, changed);
        }
    }

    /**
     * Draws text with the label style; the caller's color is used unless bit 2 of defaults selects
     * the theme's textMuted.
     */
    public static final void TerminalBodyText(String text, UiModifier modifier, long color, UiComposer composer, int changed,
            int defaults) {
        composer.startRestartGroup(-1450295981);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bit 1 of defaults belongs to modifier. When it is set the group is 3 and
        // EmptyModifier.INSTANCE replaces the argument, so a null modifier is acceptable with that
        // bit.
        int modifierDefault = defaults & 2;
        UiModifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            actualModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            actualModifier = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            actualModifier = modifier;
        }
        if ((changed & 0x180) == 0) {
            int colorBits;
            // With the default color bit set, the color is never compared and its group reads 128.
            if ((defaults & 4) == 0 && composer.changed(color)) {
                colorBits = 256;
            } else {
                colorBits = 128;
            }
            dirty |= colorBits;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // On both paths a default color clears its group, because the value actually drawn
                // was never checked.
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
            } else {
                actualModifier = modifierDefault != 0 ? EmptyModifier.INSTANCE : actualModifier;
                if ((defaults & 4) != 0) {
                    color = ((TerminalColors) composer.consume(TerminalTheme.localColors)).textMuted;
                    dirty &= ~0x380;
                }
            }
            composer.endDefaults();
            // Unlike TerminalLabelText, this call passes 2 and 1 in the integer slots of TextFns.text and
            // extra flags 24960.
            TextFns.text(text, actualModifier, color, 0L, 0L, null, 0L, 2, false, 1, 0,
                    ((TerminalTypography) composer.consume(TerminalTheme.localTypography)).label, composer, dirty & 0x3fe,
                    24960, 110584);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TerminalBodyTextRestart(text, actualModifier, color, changed, defaults);
        }
    }

    /**
     * A padded, bordered clickable box that holds the TerminalSpacer icon. The border uses the
     * accent outline with 40 percent of the theme glow, and the fill is Color.TRANSPARENT.
     */
    public static final void TerminalCopyButton(Function0 onClick, UiModifier modifier, UiComposer composer, int changed) {
        onClick.getClass();
        composer.startRestartGroup(-1384124515);
        // onClick is checked into group 1; 0x180 sets group 2 to 3.
        int dirty = (composer.changedInstance(onClick) ? 32 : 16) | changed | 0x180;
        UiModifier actualModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            TerminalColors colors = (TerminalColors) composer.consume(TerminalTheme.localColors);
            ((TerminalDimens) composer.consume(TerminalTheme.localDimens)).getClass();
            boolean radiusChanged = composer.changed(6.0F);
            Object shapeSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (radiusChanged || shapeSlot == empty) {
                shapeSlot = new RoundedCornerShape(6.0F, 30);
                composer.updateRememberedValue(shapeSlot);
            }
            RoundedCornerShape shape = (RoundedCornerShape) shapeSlot;
            BiasAlignment center = UiConstants.center;
            long outlineColor = colors.accentOutline;
            long transparent = Color.TRANSPARENT;
            // For a glowLevel of 1 the border glow is 0.4.
            float glow = ((TerminalEffects) composer.consume(TerminalTheme.localEffects)).glowLevel * 0.4F;
            actualModifier = EmptyModifier.INSTANCE;
            // The chain is: border and fill on EmptyModifier.INSTANCE, then the haptic wrapper, then
            // ClickableModifiers.clickable with role Role(0) and onClick.
            UiModifier clickable = ClickableModifiers.clickable(clickableWithHaptic(glowFrame(actualModifier, shape, outlineColor, transparent, glow,
                    1.0F), HapticKind.LIGHT_CLICK, composer, 48), null, false, null, new Role(0), onClick, 12);
            Object semanticsSlot = composer.rememberedValue();
            if (semanticsSlot == empty) {
                semanticsSlot = new NoOpLambda((byte) 5);
                composer.updateRememberedValue(semanticsSlot);
            }
            // The semantics lambda NoOpLambda variant 5 is created once; the padding adds 10 horizontally
            // and 6 vertically around the icon.
            UiModifier padded = PaddingModifiers.padding(SemanticsModifiers.semantics(clickable, (Function1) semanticsSlot), 10.0F, 6.0F);
            MeasurePolicy measurePolicy = BoxLayouts.policy(center, false);
            int compoundKey = Long.hashCode(composer.compoundKey);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            UiModifier materialized = startGroupedModifier(composer, padded);
            ComposeUiNode.Constructor.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiConstants.setPolicy, composer, measurePolicy);
            NodeUpdater.set(UiConstants.setLocals, composer, localMap);
            Integer compoundKeyBoxed = compoundKey;
            NodeUpdater.set(UiConstants.setKeyHash, composer, compoundKeyBoxed);
            NodeUpdater.reconcile(composer);
            NodeUpdater.set(UiConstants.setModifier, composer, materialized);
            // The icon is drawn by TerminalSpacer, which sizes and paints it from the theme
            // colors.
            TerminalSpacer(0, composer);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            actualModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TerminalCopyButtonRestart(onClick, actualModifier, changed, (byte) 0);
        }
    }

    /**
     * Shows text with TerminalBodyText in the theme's plain text color; bit 1 of defaults swaps
     * modifier for EmptyModifier.INSTANCE.
     */
    public static final void TerminalNoticeText(String text, UiModifier modifier, UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(1256210489);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        int dirtyAll;
        if (modifierDefault != 0) {
            dirtyAll = dirty | 0x30;
        } else {
            dirtyAll = dirty | (composer.changed(modifier) ? 32 : 16);
        }
        // 0x13 keeps bit 0 and the low bits of groups 0 and 1, and 18 is that pattern without bit
        // 0.
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x13) != 18)) {
            if (modifierDefault != 0) {
                modifier = EmptyModifier.INSTANCE;
            }
            // dirtyAll & 0x7e passes the text and modifier groups through; defaults 0 tells
            // TerminalBodyText to use the color given here.
            TerminalBodyText(text, modifier, ((TerminalColors) composer.consume(TerminalTheme.localColors)).text, composer,
                    dirtyAll & 0x7e, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TerminalNoticeTextRestart(text, modifier, changed, defaults);
        }
    }

    /**
     * A full-width bar of the given height in the panel fill. It is clickable, labelled "Show
     * earlier messages" and tagged "terminalMoreAbove", and holds "> …" followed by a 10-sized
     * arrow drawn in the dim text color.
     */
    public static final void TerminalLoadMoreBar(float height, Function0 onClick, Function1 onPositioned, UiComposer composer,
            int changed) {
        composer.startRestartGroup(1815658336);
        int dirty = changed | (composer.changed(height) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16)
                | (composer.changedInstance(onPositioned) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            TerminalColors colors = (TerminalColors) composer.consume(TerminalTheme.localColors);
            TerminalDimens dimens = (TerminalDimens) composer.consume(TerminalTheme.localDimens);
            long hintColor = colors.textDim;
            VerticalBiasAlignment centerVertically = UiConstants.centerVertically;
            // The tag is applied before the haptic wrapper, so it sits on the sized background
            // itself.
            UiModifier haptic = clickableWithHaptic(LayerModifiers.testTag(BackgroundModifiers.background(SizeModifiers.height(SizeModifiers.fillMaxWidth, height), colors.panelFill, Shapes.RECTANGLE_SHAPE),
                    "terminalMoreAbove"), HapticKind.LIGHT_CLICK, composer, 48);
            haptic.getClass();
            onClick.getClass();
            // onClick is null-checked only here, after the background modifier has been built.
            UiModifier clickable = ClickableModifiers.clickable(haptic, null, false, "Show earlier messages", null, onClick, 20);
            Object semanticsSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (semanticsSlot == empty) {
                semanticsSlot = new NoOpLambda((byte) 7);
                composer.updateRememberedValue(semanticsSlot);
            }
            UiModifier barModifier = SemanticsModifiers.semantics(clickable, (Function1) semanticsSlot);
            Arrangement arrangementStart = Arrangements.start;
            RowPolicy rowPolicy = RowLayouts.policy(arrangementStart, centerVertically, composer, 48);
            int compoundKey = Long.hashCode(composer.compoundKey);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            UiModifier materialized = startGroupedModifier(composer, barModifier);
            ComposeUiNode.Constructor.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            TwoArgLambda setMeasurePolicy = UiConstants.setPolicy;
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            TwoArgLambda setLocalMap = UiConstants.setLocals;
            NodeUpdater.set(setLocalMap, composer, localMap);
            Integer compoundKeyBoxed = compoundKey;
            TwoArgLambda setCompoundKey = UiConstants.setKeyHash;
            NodeUpdater.set(setCompoundKey, composer, compoundKeyBoxed);
            NodeUpdater.reconcile(composer);
            TwoArgLambda setModifier = UiConstants.setModifier;
            NodeUpdater.set(setModifier, composer, materialized);
            // onPositioned is attached to the inner row through
            // PositionedModifiers.onGloballyPositioned, so it sees that row's placement, not the
            // whole bar's.
            UiModifier innerModifier = PositionedModifiers.onGloballyPositioned(SizeModifiers.fillMaxHeight, onPositioned);
            RowPolicy innerPolicy = RowLayouts.policy(arrangementStart, centerVertically, composer, 48);
            int innerKey = Long.hashCode(composer.compoundKey);
            CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
            UiModifier innerMaterialized = startGroupedModifier(composer, innerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, innerPolicy);
            NodeUpdater.set(setLocalMap, composer, innerLocalMap);
            NodeUpdater.setKeyHashAndReconcile(innerKey, composer, setCompoundKey, composer);
            NodeUpdater.set(setModifier, composer, innerMaterialized);
            TextFns.text("> \u2026", null, hintColor, 0L, 0L, null, 0L, 0, false, 0, 0,
                    ((TerminalTypography) composer.consume(TerminalTheme.localTypography)).log, composer, 6, 0, 131066);
            dimens.getClass();
            LayoutFns.spacer(composer, SizeModifiers.width(6.0F));
            UiModifier arrowSize = SizeModifiers.size(10.0F);
            // The arrow's DotOrArrowDrawing (variant 4) is rebuilt only when the dim text color changes.
            boolean colorChanged = composer.changed(hintColor);
            Object arrowSlot = composer.rememberedValue();
            if (colorChanged || arrowSlot == empty) {
                arrowSlot = new DotOrArrowDrawing(hintColor, (byte) 4);
                composer.updateRememberedValue(arrowSlot);
            }
            BoxLayouts.box(drawBehind(arrowSize, (Function1) arrowSlot), composer, 0);
            // Closes the inner row and then the bar.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ThreeArgRestart(height, onClick, onPositioned, changed, (byte) 3);
        }
    }

    /**
     * Bit 1 of defaults drops replay from 1 to 0, and bit 2 drops extra capacity from 16 to 0.
     * defaults 0 gives replay 1 and capacity 17.
     */
    public static SharedFlowImpl createMutableSharedFlow(int defaults, BufferOverflow onBufferOverflow) {
        int replay = (defaults & 1) != 0 ? 0 : 1;
        int extraBufferCapacity = (defaults & 2) == 0 ? 16 : 0;
        // With both values at zero, only BufferOverflow.SUSPEND is accepted; for example defaults 3 with any
        // other strategy throws IllegalArgumentException.
        if (replay <= 0 && extraBufferCapacity <= 0 && onBufferOverflow != BufferOverflow.SUSPEND) {
            throw new IllegalArgumentException(
                    "replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy "
                            + onBufferOverflow);
        }
        // If the sum overflows int and turns negative, capacity is capped at Integer.MAX_VALUE.
        int capacity = extraBufferCapacity + replay;
        if (capacity < 0) {
            capacity = Integer.MAX_VALUE;
        }
        return new SharedFlowImpl(replay, capacity, onBufferOverflow);
    }

    /**
     * null is replaced by the shared NULL_MARKER, so the state flow never holds a plain null; any other
     * value, including a marker, is stored as given.
     */
    public static final MutableStateFlow wrapNullableValue(Object value) {
        return StateFlowKt.MutableStateFlow(value == null ? NULL_MARKER : value);
    }

    /**
     * A key with press feedback. Scale and glow are animated from an interaction source, and
     * colors come from the kind's ordinal. The label is drawn over a KeyFaceDrawing face, with glow unless
     * the kind is EQUALS.
     */
    public static final void TerminalKeyButton(String label, KeyKind kind, Function0 onClick, UiModifier modifier,
            String description, HapticKind haptic, boolean enabled, boolean emphasized, UiComposer composer, int changed,
            int defaults) {
        label.getClass();
        onClick.getClass();
        composer.startRestartGroup(574082975);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // kind is compared through its ordinal, so only a change of constant counts and not
            // identity.
            dirty |= composer.changed(kind.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(description) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            // A null haptic is checked as ordinal -1, so null and a real kind never compare equal.
            dirty |= composer.changed(haptic == null ? -1 : haptic.ordinal()) ? 131072 : 65536;
        }
        int enabledDefault = defaults & 0x40;
        if (enabledDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(enabled) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changed(emphasized) ? 8388608 : 4194304;
        }
        // 0x492493 keeps bit 0 and the low bits of groups 0 to 7; 4793490 is that pattern without
        // bit 0.
        if (composer.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            if (enabledDefault != 0) {
                enabled = true;
            }
            TerminalColors colors = (TerminalColors) composer.consume(TerminalTheme.localColors);
            TerminalDimens dimens = (TerminalDimens) composer.consume(TerminalTheme.localDimens);
            TerminalEffects effects = (TerminalEffects) composer.consume(TerminalTheme.localEffects);
            TerminalTypography typography = (TerminalTypography) composer.consume(TerminalTheme.localTypography);
            dimens.getClass();
            boolean radiusChanged = composer.changed(10.0F);
            Object shapeSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (radiusChanged || shapeSlot == empty) {
                shapeSlot = new RoundedCornerShape(10.0F, 30);
                composer.updateRememberedValue(shapeSlot);
            }
            RoundedCornerShape shape = (RoundedCornerShape) shapeSlot;
            Object interactionSlot = composer.rememberedValue();
            if (interactionSlot == empty) {
                interactionSlot = new MutableInteractionSource();
                composer.updateRememberedValue(interactionSlot);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) interactionSlot;
            State pressed = PressInteractions.collectIsPressedAsState(interactionSource, composer);
            // Pressed targets a scale of 0.94 and a glow of 1.8; released targets 1.0 and 0.55.
            float targetScale = ((Boolean) pressed.getValue()).booleanValue() ? 0.94F : 1.0F;
            float targetGlow = ((Boolean) pressed.getValue()).booleanValue() ? 1.8F : 0.55F;
            // Reduced motion uses a SnapSpec spec. Otherwise newRepeatableSpec gets 90 ms for scale
            // and 120 ms for glow, and its defaults 6 also swaps the easing for Easings.FastOutSlowInEasing.
            State scale = Animations.animateFloatAsState(targetScale, effects.reducedMotion ? new SnapSpec() : newRepeatableSpec(90, null, 6),
                    "keyScale", composer, 3072, 20);
            State glow = Animations.animateFloatAsState(targetGlow, effects.reducedMotion ? new SnapSpec() : newRepeatableSpec(120, null, 6),
                    "keyGlow", composer, 3072, 20);
            long edgeColor;
            long fillColor;
            long textColor;
            // Ordinals 0 and 1 share keyFill and differ in outline and text. Ordinals 2 and 3 use
            // their own fill with text equal to edge. Ordinal 4 inverts, filling with primary and
            // drawing text in the background color.
            switch (kind.ordinal()) {
                case 0:
                    edgeColor = colors.keyOutline;
                    fillColor = colors.keyFill;
                    textColor = colors.inputText;
                    break;
                case 1:
                    edgeColor = colors.accentOutline;
                    fillColor = colors.keyFill;
                    textColor = colors.primary;
                    break;
                case 2:
                    textColor = colors.alert;
                    fillColor = colors.alertKeyFill;
                    edgeColor = textColor;
                    break;
                case 3:
                    textColor = colors.operator;
                    fillColor = colors.operatorKeyFill;
                    edgeColor = textColor;
                    break;
                case 4:
                    edgeColor = colors.primary;
                    textColor = colors.background;
                    fillColor = edgeColor;
                    break;
                // Any other ordinal calls Errors.noWhenBranchMatched() and returns before a scope object is stored.
                default:
                    Errors.noWhenBranchMatched();
                    return;
            }
            boolean isEquals = kind == KeyKind.EQUALS;
            boolean isPressed = (Boolean) pressed.getValue();
            float alpha = 1.0F;
            // While pressed, a non-EQUALS fill goes through Color.lerp with its edge color at Color.copy 1.0
            // and weight 0.18; EQUALS instead uses pressedHighlight with weight 0.3.
            if (isPressed) {
                if (!isEquals) {
                    fillColor = Color.lerp(fillColor, Color.copy(1.0F, edgeColor), 0.18F);
                } else {
                    fillColor = Color.lerp(fillColor, colors.pressedHighlight, 0.3F);
                }
            }
            // A disabled key gets alpha 0.4 in the layer lambda; the click itself is also turned
            // off through the enabled argument further down.
            if (!enabled) {
                alpha = 0.4F;
            }
            BiasAlignment center = UiConstants.center;
            // The TwoArgCallback layer lambda captures both alpha and the scale state, and is rebuilt when
            // either check returns true.
            boolean layerChanged = composer.changed(scale) | composer.changed(alpha);
            Object layerSlot = composer.rememberedValue();
            if (layerChanged || layerSlot == empty) {
                layerSlot = new TwoArgCallback(alpha, scale, (byte) 2);
                composer.updateRememberedValue(layerSlot);
            }
            UiModifier layered = LayerModifiers.graphicsLayer(modifier, (Function1) layerSlot);
            // For a glowLevel of 0.5 the glow radius is 0.275 released and 0.9 pressed.
            float glowRadius = ((Number) glow.getValue()).floatValue() * effects.glowLevel;
            Color highlight;
            // Only EQUALS with scanlines on gets a highlight: the background color at 0.18. Every
            // other case passes null.
            if (isEquals && effects.scanlines) {
                long highlightColor = Color.copy(0.18F, colors.background);
                highlight = new Color(highlightColor);
            } else {
                highlight = null;
            }
            layered.getClass();
            shape.getClass();
            // The haptic kind is passed only when enabled, so a disabled key never receives one;
            // the click uses the same interaction source that drives the pressed state.
            UiModifier clickable = ClickableModifiers.clickable(clickableWithHaptic(drawBehind(layered, new KeyFaceDrawing(fillColor, highlight,
                    glowRadius, edgeColor, 1.0F, shape)), enabled ? haptic : null, composer, 0), interactionSource,
                    enabled, null, new Role(0), onClick, 8);
            // 16384 is the "changed" value of the description group, so the DescriptionLambda lambda is rebuilt
            // only when description changed.
            int descriptionChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
            Object descriptionSlot = composer.rememberedValue();
            if (descriptionChanged != 0 || descriptionSlot == empty) {
                descriptionSlot = new DescriptionLambda(description, (byte) 2);
                composer.updateRememberedValue(descriptionSlot);
            }
            UiModifier keyModifier = SemanticsModifiers.semantics(clickable, (Function1) descriptionSlot);
            MeasurePolicy measurePolicy = BoxLayouts.policy(center, false);
            int compoundKey = Long.hashCode(composer.compoundKey);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            UiModifier materialized = startGroupedModifier(composer, keyModifier);
            ComposeUiNode.Constructor.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiConstants.setPolicy, composer, measurePolicy);
            NodeUpdater.set(UiConstants.setLocals, composer, localMap);
            Integer compoundKeyBoxed = compoundKey;
            NodeUpdater.set(UiConstants.setKeyHash, composer, compoundKeyBoxed);
            NodeUpdater.reconcile(composer);
            NodeUpdater.set(UiConstants.setModifier, composer, materialized);
            TextStyling labelStyle;
            // emphasized picks the strong key label style; the glow is added to it further down.
            if (emphasized) {
                labelStyle = typography.keyLabelStrong;
            } else {
                labelStyle = typography.keyLabel;
            }
            // Two replace groups with distinct keys keep the EQUALS and non-EQUALS branches apart. Only
            // the non-EQUALS branch adds a glow whose radius is the current glow times 10, for
            // example 5.5 when released.
            if (isEquals) {
                composer.startReplaceGroup(489564221);
                composer.end(false);
            } else {
                composer.startReplaceGroup(489564735);
                labelStyle = labelStyle.merge(TerminalTheme.glowStyle(textColor,
                        ((Number) glow.getValue()).floatValue() * 10.0F, composer));
                composer.end(false);
            }
            // dirty & 0xe passes only the label's group; the style and color are computed here.
            TextFns.text(label, null, textColor, 0L, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, dirty & 0xe, 0,
                    131066);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TerminalKeyButtonRestart(label, kind, onClick, modifier, description, haptic, enabled, emphasized, changed,
                    defaults);
        }
    }

    /**
     * Draws a fixed brand string in primary at Color.copy 0.75, using the brand style merged with a glow
     * of radius 8.
     */
    public static final void TerminalCursorFooter(UiModifier modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(654188256);
        int dirty = changed | (composer.changed(modifier) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            TerminalColors colors = (TerminalColors) composer.consume(TerminalTheme.localColors);
            // dirty << 3 & 0x70 moves the modifier group into position 1, matching TextFns.text's
            // modifier argument; for example 4 becomes 32.
            TextFns.text("CRABINAL", modifier, Color.copy(0.75F, colors.primary), 0L, 0L, null, 0L, 0, false, 0, 0,
                    ((TerminalTypography) composer.consume(TerminalTheme.localTypography)).brand
                            .merge(TerminalTheme.glowStyle(colors.primary, 8.0F, composer)),
                    composer, dirty << 3 & 0x70 | 6, 0, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TerminalCursorFooterRestart(modifier, changed, (byte) 1);
        }
    }

    /**
     * A 14-sized box drawn by a CopyIconDrawing built from the theme colors; TerminalCopyButton uses it as
     * its icon.
     */
    public static final void TerminalSpacer(int changed, UiComposer composer) {
        composer.startRestartGroup(315045245);
        // The flag is changed != 0, so a caller passing 0, as TerminalCopyButton does, always
        // hands composer.shouldExecute false.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            TerminalColors colors = (TerminalColors) composer.consume(TerminalTheme.localColors);
            ((TerminalDimens) composer.consume(TerminalTheme.localDimens)).getClass();
            UiModifier iconSize = SizeModifiers.size(14.0F);
            boolean colorsChanged = composer.changed(colors);
            Object drawSlot = composer.rememberedValue();
            // The CopyIconDrawing is rebuilt only when the colors check returns true.
            if (colorsChanged || drawSlot == Composer.Companion.getEmpty()) {
                drawSlot = new CopyIconDrawing(colors, (byte) 0);
                composer.updateRememberedValue(drawSlot);
            }
            BoxLayouts.box(drawBehind(iconSize, (Function1) drawSlot), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TwoArgLambda(changed, (byte) 20);
        }
    }

    /**
     * Lays out a header row (title, caller actions, SHOW/HIDE toggle) over a bordered panel. The
     * panel's height switches between one line and layout.expandedHeight. When the hidden count
     * and first-row bounds allow, a touch zone is placed over the first row to reveal earlier
     * entries.
     */
    public static final void TerminalLogList(List entries, LogLayout layout, boolean collapsed, Function1 onToggle,
            UiModifier modifier, ComposableLambdaImpl headerActions, UiComposer composer, int changed) {
        entries.getClass();
        onToggle.getClass();
        composer.startRestartGroup(-792786510);
        // Arguments start at group 1 here; group 5 is set to 3 by 0x30000 without a check.
        int dirty = changed
                | (composer.changed(entries) ? 32 : 16)
                | (composer.changed(layout) ? 256 : 128)
                | (composer.changed(collapsed) ? 2048 : 1024)
                | (composer.changedInstance(onToggle) ? 16384 : 8192)
                | 0x30000;
        UiModifier actualModifier;
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            TerminalColors colors = (TerminalColors) composer.consume(TerminalTheme.localColors);
            TerminalDimens dimens = (TerminalDimens) composer.consume(TerminalTheme.localDimens);
            TerminalEffects effects = (TerminalEffects) composer.consume(TerminalTheme.localEffects);
            TextStyling logStyle = ((TerminalTypography) composer.consume(TerminalTheme.localTypography)).log
                    .merge(TerminalTheme.glowStyle(colors.text, 4.0F, composer));
            // The list state is created from the current entry count and the constant 2.
            LazyListState listState = LazyListStates.rememberLazyListState(entries.size(), 2, composer);
            Density density = (Density) composer.consume(PlatformLocals.localDensity);
            // The log line height is converted to whole pixels with density.roundToPx and back with
            // density.toDp. Rows, the collapsed height and the touch zone then all use that rounded
            // value.
            int lineHeightPx = density.roundToPx(logStyle.paragraphStyle.lineHeight);
            float lineHeight = density.toDp(lineHeightPx);
            Object followSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The follow flag starts true and is created only once; both the motion effect and the
            // row content receive it.
            if (followSlot == empty) {
                followSlot = StateFactory.mutableStateOf(Boolean.TRUE);
                composer.updateRememberedValue(followSlot);
            }
            MutableState followState = (MutableState) followSlot;
            Boolean reducedMotion = effects.reducedMotion;
            boolean effectsChanged = composer.changed(effects);
            Object motionEffectSlot = composer.rememberedValue();
            // The LogPanelEffect variant 14 effect captures effects and the follow flag; Effects.LaunchedEffect
            // receives reducedMotion as its last argument.
            if (effectsChanged || motionEffectSlot == empty) {
                motionEffectSlot = new LogPanelEffect(effects, followState, null, (byte) 14);
                composer.updateRememberedValue(motionEffectSlot);
            }
            Effects.LaunchedEffect((Function2) motionEffectSlot, composer, reducedMotion);
            Integer entryCount = entries.size();
            boolean scrollChanged = composer.changed(listState) | (dirty & 0x70) == 32;
            Object scrollEffectSlot = composer.rememberedValue();
            // The scroll effect object is rebuilt when the list state changes or the entries group
            // reads 32; Effects.LaunchedEffect receives entries.size() as its last argument.
            if (scrollChanged || scrollEffectSlot == empty) {
                scrollEffectSlot = new LogPanelEffect(listState, entries, null, (byte) 15);
                composer.updateRememberedValue(scrollEffectSlot);
            }
            Effects.LaunchedEffect((Function2) scrollEffectSlot, composer, entryCount);
            ComposableLambdaImpl rowContent = ComposeUtils.rememberComposableLambda(1503925666, new LogRowLambda(colors, lineHeight, logStyle, followState), composer);
            boolean stateChanged = composer.changed(listState);
            int collapsedBits = dirty & 0x1c00;
            // The hidden count comes from derivedStateOf over LogPanelAction(listState, collapsed). It is
            // rebuilt when the state changes or collapsed's group reads 2048.
            boolean hiddenChanged = stateChanged | collapsedBits == 2048;
            Object hiddenSlot = composer.rememberedValue();
            if (hiddenChanged || hiddenSlot == empty) {
                hiddenSlot = SnapshotStateKt.derivedStateOf(new LogPanelAction(listState, collapsed, (byte) 3));
                composer.updateRememberedValue(hiddenSlot);
            }
            State hiddenCount = (State) hiddenSlot;
            Object scopeSlot = composer.rememberedValue();
            // The CoroutineScope from Effects.createCompositionCoroutineScope is fetched on the first pass only
            // and then kept.
            if (scopeSlot == empty) {
                scopeSlot = Effects.createCompositionCoroutineScope(composer);
                composer.updateRememberedValue(scopeSlot);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeSlot;
            boolean revealChanged = composer.changedInstance(coroutineScope) | composer.changed(listState) | composer.changed(hiddenCount);
            Object revealSlot = composer.rememberedValue();
            // revealEarlier captures the scope, list state and hidden count. Both the panel
            // content and the overlay zone call this one Function0.
            if (revealChanged || revealSlot == empty) {
                revealSlot = new RevealEarlierAction(coroutineScope, listState, hiddenCount, (byte) 5);
                composer.updateRememberedValue(revealSlot);
            }
            Function0 revealEarlier = (Function0) revealSlot;
            Object coordinatesSlot = composer.rememberedValue();
            // The coordinates holder and the first-row bounds state are each created once. The
            // root's positioned callback writes into the holder, and the panel content receives
            // both.
            if (coordinatesSlot == empty) {
                coordinatesSlot = new CoordinatesRef();
                composer.updateRememberedValue(coordinatesSlot);
            }
            CoordinatesRef coordinatesHolder = (CoordinatesRef) coordinatesSlot;
            Object boundsSlot = composer.rememberedValue();
            if (boundsSlot == empty) {
                boundsSlot = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(boundsSlot);
            }
            MutableState firstRowBounds = (MutableState) boundsSlot;
            FillElement fillWidth = SizeModifiers.fillMaxWidth;
            boolean holderChanged = composer.changedInstance(coordinatesHolder);
            Object positionedSlot = composer.rememberedValue();
            if (holderChanged || positionedSlot == empty) {
                positionedSlot = new OneArgCallback(coordinatesHolder, (byte) 26);
                composer.updateRememberedValue(positionedSlot);
            }
            UiModifier rootModifier = PositionedModifiers.onGloballyPositioned(fillWidth, (Function1) positionedSlot);
            MeasurePolicy rootPolicy = BoxLayouts.policy(UiConstants.topStart, false);
            int compoundKey = Long.hashCode(composer.compoundKey);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            UiModifier materialized = startGroupedModifier(composer, rootModifier);
            ComposeUiNode.Constructor.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            TwoArgLambda setMeasurePolicy = UiConstants.setPolicy;
            NodeUpdater.set(setMeasurePolicy, composer, rootPolicy);
            TwoArgLambda setLocalMap = UiConstants.setLocals;
            NodeUpdater.set(setLocalMap, composer, localMap);
            Integer compoundKeyBoxed = compoundKey;
            TwoArgLambda setCompoundKey = UiConstants.setKeyHash;
            NodeUpdater.set(setCompoundKey, composer, compoundKeyBoxed);
            NodeUpdater.reconcile(composer);
            TwoArgLambda setModifier = UiConstants.setModifier;
            NodeUpdater.set(setModifier, composer, materialized);
            ColumnPolicy columnPolicy = ColumnLayouts.policy(Arrangements.top, composer);
            int columnKey = Long.hashCode(composer.compoundKey);
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            UiModifier columnMaterialized = startGroupedModifier(composer, fillWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocalMap, composer, columnLocalMap);
            NodeUpdater.setKeyHashAndReconcile(columnKey, composer, setCompoundKey, composer);
            NodeUpdater.set(setModifier, composer, columnMaterialized);
            // Header row: Arrangements.spaceBetween arrangement with UiConstants.centerVertically
            // alignment, full width.
            RowPolicy headerPolicy = RowLayouts.policy(Arrangements.spaceBetween, UiConstants.centerVertically, composer, 54);
            int headerKey = Long.hashCode(composer.compoundKey);
            CompositionLocalMap headerLocalMap = composer.getCurrentCompositionLocalMap();
            UiModifier headerMaterialized = startGroupedModifier(composer, fillWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, headerPolicy);
            NodeUpdater.set(setLocalMap, composer, headerLocalMap);
            NodeUpdater.setKeyHashAndReconcile(headerKey, composer, setCompoundKey, composer);
            NodeUpdater.set(setModifier, composer, headerMaterialized);
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, false);
            dimens.getClass();
            UiModifier titleModifier = PaddingModifiers.padding(weight, 0.0F, 6.0F, 0.0F, 11);
            Object titleSemanticsSlot = composer.rememberedValue();
            if (titleSemanticsSlot == empty) {
                titleSemanticsSlot = new NoOpLambda((byte) 9);
                composer.updateRememberedValue(titleSemanticsSlot);
            }
            // Passes 0L with defaults 4, so TerminalBodyText ignores this color and uses
            // textMuted; the title gets 6 of end padding.
            TerminalBodyText("TERMINAL_LOG // SYSTEM", SemanticsModifiers.clearAndSetSemantics(titleModifier, (Function1) titleSemanticsSlot), 0L, composer,
                    6, 4);
            // The actions sub-row spaces its children 14 apart.
            RowPolicy actionsPolicy = RowLayouts.policy(new SpacedArrangement(14.0F, new LayoutAlign((byte) 0)), UiConstants.rowAlignment, composer, 0);
            int actionsKey = Long.hashCode(composer.compoundKey);
            CompositionLocalMap actionsLocalMap = composer.getCurrentCompositionLocalMap();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            UiModifier actionsMaterialized = startGroupedModifier(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, actionsPolicy);
            NodeUpdater.set(setLocalMap, composer, actionsLocalMap);
            NodeUpdater.setKeyHashAndReconcile(actionsKey, composer, setCompoundKey, composer);
            NodeUpdater.set(setModifier, composer, actionsMaterialized);
            Integer actionsChanged = 54;
            // The caller's actions are called with RowScopeInstance.INSTANCE and changed 54, inside
            // the sub-row, before the toggle.
            headerActions.invoke(RowScopeInstance.INSTANCE, composer, actionsChanged);
            // The label shows the action to take: SHOW while collapsed, HIDE while expanded.
            String toggleLabel = collapsed ? "SHOW" : "HIDE";
            // The toggle lambda is rebuilt when onToggle's group reads 16384 or collapsed's group
            // reads 2048.
            int toggleChanged = ((dirty & 0xe000) == 16384 ? 1 : 0) | (collapsedBits == 2048 ? 1 : 0);
            Object toggleSlot = composer.rememberedValue();
            if (toggleChanged != 0 || toggleSlot == empty) {
                toggleSlot = new LogPanelAction(onToggle, collapsed, (byte) 2);
                composer.updateRememberedValue(toggleSlot);
            }
            // A null modifier and a 0 color are acceptable because defaults 12 sets the default
            // bits for both.
            TerminalActionButton(toggleLabel, (Function0) toggleSlot, null, 0L, composer, 0, 12);
            composer.end(true);
            composer.end(true);
            LayoutFns.spacer(composer, SizeModifiers.height(emptyModifier, 4.0F));
            UiModifier panel = BackgroundModifiers.background(fillWidth, colors.panelFill, Shapes.RECTANGLE_SHAPE);
            long dividerColor = colors.divider;
            SolidColor borderBrush = new SolidColor(dividerColor);
            // The panel chain is: fill, border, animated size (skipped with reduced motion, 150 ms
            // otherwise), then a height of 8 plus one line when collapsed or expandedHeight when
            // expanded, then padding of 10 and 4.
            LayoutFns.boxWithConstraints(PaddingModifiers.padding(panel.then(new BorderModifierNodeElement(borderBrush))
                    .then(effects.reducedMotion ? emptyModifier : LayerModifiers.animateContentSize(newRepeatableSpec(150, null, 6)))
                    .then(collapsed ? SizeModifiers.height(emptyModifier, 8.0F + lineHeight) : SizeModifiers.height(emptyModifier, layout.expandedHeight)),
                    10.0F, 4.0F), null,
                    ComposeUtils.rememberComposableLambda(-342208608, new LogPanelContent(collapsed, entries, logStyle, lineHeight, rowContent, density,
                            lineHeightPx, listState, hiddenCount, revealEarlier, coordinatesHolder, firstRowBounds),
                            composer),
                    composer, 3072, 6);
            composer.end(true);
            FloatBounds bounds = (FloatBounds) firstRowBounds.getValue();
            // The zone exists only once the first-row bounds have been reported and the hidden
            // count is zero or more; otherwise an empty replace group with another key keeps the slot
            // layout consistent.
            if (((Number) hiddenCount.getValue()).intValue() >= 0 && bounds != null) {
                float bottom = bounds.bottom;
                composer.startReplaceGroup(1460107922);
                float minTouch = density.toPx(48.0F);
                // The arithmetic grows the zone upward from the row bottom to at least minTouch. With
                // bounds (0, 100, 30, 130) and minTouch 96, top is 34 and width is 96.
                float top = bottom - Math.max(minTouch, bottom - bounds.top);
                float width = Math.max(minTouch, bounds.right - bounds.left);
                // The offset lambda TwoArgCallback is rebuilt when the bounds or the computed top change.
                boolean zoneChanged = composer.changed(bounds) | composer.changed(top);
                Object offsetSlot = composer.rememberedValue();
                if (zoneChanged || offsetSlot == empty) {
                    offsetSlot = new TwoArgCallback(bounds, top, (byte) 1);
                    composer.updateRememberedValue(offsetSlot);
                }
                Function1 offset = (Function1) offsetSlot;
                // Width and height are converted back with density.toDp and placed through
                // OffsetPxElement with the cached offset; the zone is tagged
                // "terminalMoreAboveZone".
                UiModifier zone = LayerModifiers.testTag(SizeModifiers.size(new OffsetPxElement(offset), density.toDp(width), density.toDp(bottom - top)),
                        "terminalMoreAboveZone");
                Object zoneSemanticsSlot = composer.rememberedValue();
                if (zoneSemanticsSlot == empty) {
                    zoneSemanticsSlot = new NoOpLambda((byte) 4);
                    composer.updateRememberedValue(zoneSemanticsSlot);
                }
                // Tapping the zone plays a light-click haptic and calls the same revealEarlier as
                // the panel content.
                BoxLayouts.box(ClickableModifiers.clickable(clickableWithHaptic(SemanticsModifiers.clearAndSetSemantics(zone, (Function1) zoneSemanticsSlot), HapticKind.LIGHT_CLICK,
                        composer, 48), null, false, null, null, revealEarlier, 28), composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1460788310);
                composer.end(false);
            }
            // Closes the root box.
            composer.end(true);
            actualModifier = emptyModifier;
        } else {
            composer.skipToGroupEnd();
            actualModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TerminalLogListRestart(entries, layout, collapsed, onToggle, actualModifier, headerActions, changed);
        }
    }

    /**
     * One row of height lineHeight: a "> " prefixed line taking the remaining width, in alert
     * color for error entries. It is followed by a clickable " [UNDO]" when the entry carries an
     * undo action.
     */
    public static final void TerminalHistoryEntry(LogEntry entry, TextStyling style, float lineHeight, UiComposer composer,
            int changed) {
        composer.startRestartGroup(-1688668441);
        int dirty = changed | (composer.changed(entry) ? 4 : 2) | (composer.changed(style) ? 32 : 16)
                | (composer.changed(lineHeight) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            TerminalColors colors = (TerminalColors) composer.consume(TerminalTheme.localColors);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            UiModifier rowModifier = SizeModifiers.height(emptyModifier, lineHeight);
            RowPolicy rowPolicy = RowLayouts.policy(Arrangements.start, UiConstants.rowAlignment, composer, 0);
            int compoundKey = Long.hashCode(composer.compoundKey);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            UiModifier materialized = startGroupedModifier(composer, rowModifier);
            ComposeUiNode.Constructor.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiConstants.setPolicy, composer, rowPolicy);
            NodeUpdater.set(UiConstants.setLocals, composer, localMap);
            Integer compoundKeyBoxed = compoundKey;
            NodeUpdater.set(UiConstants.setKeyHash, composer, compoundKeyBoxed);
            NodeUpdater.reconcile(composer);
            NodeUpdater.set(UiConstants.setModifier, composer, materialized);
            String line = "> " + entry.text;
            long color = entry.error ? colors.alert : colors.text;
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, false);
            // dirty << 18 & 0x1c00000 moves style's group from bits 4-6 to bits 22-24 of TextFns.text's
            // second flag word, where its style argument sits.
            int styleBits = dirty << 18 & 0x1c00000;
            TextFns.text(line, weight, color, 0L, 0L, null, 0L, 2, false, 1, 0, style, composer, 0, styleBits | 0x6180,
                    110584);
            UndoAction undo = entry.undo;
            // The with-undo and without-undo branches open replace groups whose keys differ by 1, so
            // adding or removing undo switches groups cleanly.
            if (undo == null) {
                composer.startReplaceGroup(-443784562);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-443784561);
                long undoColor = colors.alert;
                // The undo text calls undo.action through ClickableModifiers.clickable, after the
                // light-click haptic wrapper.
                TextFns.text(" [UNDO]", ClickableModifiers.clickable(clickableWithHaptic(emptyModifier, HapticKind.LIGHT_CLICK, composer, 54),
                        undo.action), undoColor, 0L, 0L, null, 0L, 0, false, 1, 0, style, composer, 0,
                        styleBits | 0x6000, 114680);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ThreeArgRestart(entry, style, lineHeight, changed, (byte) 2);
        }
    }

    /**
     * A bordered chip with label content. Selection decides its color, fill and glow, and
     * semantics come from a description or KeyLabels. With a non-NaN touchSize, the visual chip
     * and a separate touch box of that size share one outer box.
     */
    public static final void TerminalChipButton(String label, boolean selected, Function0 onClick, UiModifier modifier,
            String description, long accentColor, float selectedAlpha, boolean isToggle, float horizontalPadding,
            float touchSize, UiComposer composer, int changed, int defaults) {
        TwoArgLambda setModifier = UiConstants.setModifier;
        TwoArgLambda setCompoundKey = UiConstants.setKeyHash;
        TwoArgLambda setLocalMap = UiConstants.setLocals;
        TwoArgLambda setMeasurePolicy = UiConstants.setPolicy;
        BiasAlignment center = UiConstants.center;
        label.getClass();
        onClick.getClass();
        composer.startRestartGroup(1702974223);
        Integer contentChanged = 6;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        // Defaults bits: 0x8 modifier, 0x10 description (null), 0x20 accent (theme primary), 0x80
        // isToggle (false), 0x100 padding (10), 0x200 touchSize (NaN).
        int modifierDefault = defaults & 8;
        UiModifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            actualModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            actualModifier = modifier;
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        } else {
            actualModifier = modifier;
        }
        int descriptionDefault = defaults & 0x10;
        if (descriptionDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(description) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            int colorBits;
            if ((defaults & 0x20) == 0 && composer.changed(accentColor)) {
                colorBits = 131072;
            } else {
                colorBits = 65536;
            }
            dirty |= colorBits;
        }
        // 0x180000 sets group 6 to 3 without a check; a default toggle also sets its own group
        // with 0xd80000.
        int dirtyAll = dirty | 0x180000;
        int toggleDefault = defaults & 0x80;
        if (toggleDefault != 0) {
            dirtyAll = dirty | 0xd80000;
        } else if ((changed & 0xc00000) == 0) {
            dirtyAll |= composer.changed(isToggle) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            // With the padding default bit set, the float is never compared and the group reads
            // 33554432.
            dirtyAll |= (defaults & 0x100) == 0 && composer.changed(horizontalPadding) ? 67108864 : 33554432;
        }
        int touchDefault = defaults & 0x200;
        if (touchDefault != 0) {
            dirtyAll |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirtyAll |= composer.changed(touchSize) ? 536870912 : 268435456;
        }
        String actualDescription;
        // Same mask pattern as RenderTerminalInput's first word: ten groups plus bit 0.
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x12492493) != 306783378)) {
            composer.startDefaults();
            UiModifier emptyModifier = EmptyModifier.INSTANCE;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x20) != 0) {
                    dirtyAll &= ~0x70000;
                }
                dirtyAll = (defaults & 0x100) != 0 ? dirtyAll & 0xf1ffffff : dirtyAll;
                actualDescription = description;
            } else {
                if (modifierDefault != 0) {
                    actualModifier = emptyModifier;
                }
                // A null actual description later sends the label through KeyLabels.describe.
                actualDescription = descriptionDefault != 0 ? null : description;
                if ((defaults & 0x20) != 0) {
                    accentColor = ((TerminalColors) composer.consume(TerminalTheme.localColors)).primary;
                    dirtyAll &= ~0x70000;
                }
                isToggle = toggleDefault != 0 ? false : isToggle;
                if ((defaults & 0x100) != 0) {
                    ((TerminalDimens) composer.consume(TerminalTheme.localDimens)).getClass();
                    dirtyAll &= 0xf1ffffff;
                    horizontalPadding = 10.0F;
                }
                if (touchDefault != 0) {
                    // NaN marks "no touch target", so it must be tested with Float.isNaN; == would
                    // never match it.
                    touchSize = Float.NaN;
                }
                selectedAlpha = 0.8F;
            }
            composer.endDefaults();
            TerminalColors colors = (TerminalColors) composer.consume(TerminalTheme.localColors);
            TerminalDimens dimens = (TerminalDimens) composer.consume(TerminalTheme.localDimens);
            TerminalEffects effects = (TerminalEffects) composer.consume(TerminalTheme.localEffects);
            long contentColor;
            if (selected) {
                contentColor = accentColor;
            } else {
                contentColor = colors.textMuted;
            }
            dimens.getClass();
            boolean radiusChanged = composer.changed(6.0F);
            Object shapeSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (radiusChanged || shapeSlot == empty) {
                shapeSlot = new RoundedCornerShape(6.0F, 30);
                composer.updateRememberedValue(shapeSlot);
            }
            RoundedCornerShape shape = (RoundedCornerShape) shapeSlot;
            // The border uses the content color at selectedAlpha when selected and at 0.4
            // otherwise.
            long borderColor = Color.copy(selected ? selectedAlpha : 0.4F, contentColor);
            long fillColor;
            float glow;
            // Selected chips fill with the accent at 0.14 and glow at 0.8 of glowLevel; unselected
            // chips use Color.TRANSPARENT and no glow.
            if (selected) {
                fillColor = Color.copy(0.14F, accentColor);
                glow = effects.glowLevel * 0.8F;
            } else {
                fillColor = Color.TRANSPARENT;
                glow = 0.0F;
            }
            UiModifier background = glowFrame(emptyModifier, shape, borderColor, fillColor, glow, 1.0F);
            UiModifier padding = PaddingModifiers.padding(emptyModifier, horizontalPadding, 6.0F);
            String semanticsLabel;
            // With no description, the label is described by KeyLabels. If no touch target is set
            // and describe returns the label itself, no extra semantics label is added.
            if (actualDescription == null) {
                semanticsLabel = KeyLabels.describe(label);
                if (Float.isNaN(touchSize) && semanticsLabel.equals(label)) {
                    semanticsLabel = null;
                }
            } else {
                semanticsLabel = actualDescription;
            }
            UiModifier clickable = ClickableModifiers.clickable(clickableWithHaptic(emptyModifier, HapticKind.LIGHT_CLICK, composer, 54), null,
                    false, null, new Role(0), onClick, 12);
            UiModifier semantics;
            // The ChipSemantics semantics is rebuilt when the label text, onClick (256), isToggle (8388608)
            // or selected (32) reports a change.
            if (semanticsLabel != null) {
                composer.startReplaceGroup(1153062327);
                boolean semanticsChanged = composer.changed(semanticsLabel) | (dirtyAll & 0x380) == 256
                        | (dirtyAll & 0x1c00000) == 8388608 | (dirtyAll & 0x70) == 32;
                Object semanticsSlot = composer.rememberedValue();
                if (semanticsChanged || semanticsSlot == empty) {
                    semanticsSlot = new ChipSemantics(semanticsLabel, isToggle, selected, onClick);
                    composer.updateRememberedValue(semanticsSlot);
                }
                semantics = SemanticsModifiers.clearAndSetSemantics(emptyModifier, (Function1) semanticsSlot);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1153436032);
                // Without a label, only isToggle and selected feed the ChipSelectedSemantics lambda, which goes
                // through SemanticsModifiers.semantics instead of
                // SemanticsModifiers.clearAndSetSemantics.
                int stateChanged = ((dirtyAll & 0x1c00000) == 8388608 ? 1 : 0) | ((dirtyAll & 0x70) == 32 ? 1 : 0);
                Object semanticsSlot = composer.rememberedValue();
                if (stateChanged != 0 || semanticsSlot == empty) {
                    semanticsSlot = new ChipSelectedSemantics(isToggle, selected);
                    composer.updateRememberedValue(semanticsSlot);
                }
                semantics = SemanticsModifiers.semantics(emptyModifier, (Function1) semanticsSlot);
                composer.end(false);
            }
            UiModifier interaction = clickable.then(semantics);
            ComposableLambdaImpl chipContent = ComposeUtils.rememberComposableLambda(1610480968, new ChipLabelContent(selected, contentColor, label), composer);
            // NaN takes the single-box path below; any other value, for example 48, takes the
            // stacked path.
            if (!Float.isNaN(touchSize)) {
                // The visual chip and an enlarged touch target are stacked in one box.
                composer.startReplaceGroup(1153839342);
                MeasurePolicy outerPolicy = BoxLayouts.policy(center, false);
                int outerKey = Long.hashCode(composer.compoundKey);
                CompositionLocalMap outerLocalMap = composer.getCurrentCompositionLocalMap();
                UiModifier outerMaterialized = startGroupedModifier(composer, actualModifier);
                ComposeUiNode.Constructor.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode();
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, outerPolicy);
                NodeUpdater.set(setLocalMap, composer, outerLocalMap);
                NodeUpdater.setKeyHashAndReconcile(outerKey, composer, setCompoundKey, composer);
                NodeUpdater.set(setModifier, composer, outerMaterialized);
                // The visual chip fills the width of the outer box and carries the background, the
                // NoOpLambda variant 6 semantics and the padding, but not the click handling.
                UiModifier visual = SizeModifiers.fillMaxWidth.then(background);
                Object visualSemanticsSlot = composer.rememberedValue();
                if (visualSemanticsSlot == empty) {
                    visualSemanticsSlot = new NoOpLambda((byte) 6);
                    composer.updateRememberedValue(visualSemanticsSlot);
                }
                UiModifier visualModifier = SemanticsModifiers.clearAndSetSemantics(visual, (Function1) visualSemanticsSlot).then(padding);
                MeasurePolicy innerPolicy = BoxLayouts.policy(center, false);
                int innerKey = Long.hashCode(composer.compoundKey);
                CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
                UiModifier innerMaterialized = startGroupedModifier(composer, visualModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode();
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, innerPolicy);
                NodeUpdater.set(setLocalMap, composer, innerLocalMap);
                NodeUpdater.setKeyHashAndReconcile(innerKey, composer, setCompoundKey, composer);
                NodeUpdater.set(setModifier, composer, innerMaterialized);
                chipContent.invoke(composer, contentChanged);
                composer.end(true);
                // The touch box of size touchSize carries the click and semantics, so it can be
                // larger than the visible chip.
                BoxLayouts.box(SizeModifiers.sizeIn(BoxScopeInstance.INSTANCE.matchParentSize(), touchSize).then(interaction), composer, 0);
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1154238994);
                // The single-box path chains the caller's modifier, then the background, the
                // interaction and the padding, so the padding lies inside the clickable area.
                UiModifier chipModifier = actualModifier.then(background).then(interaction).then(padding);
                MeasurePolicy chipPolicy = BoxLayouts.policy(center, false);
                int chipKey = Long.hashCode(composer.compoundKey);
                CompositionLocalMap chipLocalMap = composer.getCurrentCompositionLocalMap();
                UiModifier chipMaterialized = startGroupedModifier(composer, chipModifier);
                ComposeUiNode.Constructor.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode();
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, chipPolicy);
                NodeUpdater.set(setLocalMap, composer, chipLocalMap);
                NodeUpdater.setKeyHashAndReconcile(chipKey, composer, setCompoundKey, composer);
                NodeUpdater.set(setModifier, composer, chipMaterialized);
                chipContent.invoke(composer, contentChanged);
                composer.end(true);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
            actualDescription = description;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TerminalChipButtonRestart(label, selected, onClick, actualModifier, actualDescription, accentColor, selectedAlpha,
                    isToggle, horizontalPadding, touchSize, changed, defaults);
        }
    }

    /**
     * Draws a log line as one annotated text block. When the entry carries an undo action, a
     * trailing "[UNDO]" link in the alert color calls UndoLinkListener(haptics, undo).
     */
    public static final void TerminalSelectableEntry(LogEntry entry, TextStyling style, float lineHeight, UiModifier modifier,
            UiComposer composer, int changed) {
        composer.startRestartGroup(1133254315);
        int dirty = changed | (composer.changed(entry) ? 4 : 2) | (composer.changed(style) ? 32 : 16)
                | (composer.changed(lineHeight) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            TerminalColors colors = (TerminalColors) composer.consume(TerminalTheme.localColors);
            HapticPlayer haptics = (HapticPlayer) composer.consume(TerminalTheme.localHaptics);
            UndoAction undo = entry.undo;
            // The annotated text is cached and rebuilt when the entry group reads 4 or the colors
            // or haptics change.
            boolean textChanged = (dirty & 0xe) == 4 | composer.changed(colors) | composer.changed(haptics);
            Object textSlot = composer.rememberedValue();
            if (textChanged || textSlot == Composer.Companion.getEmpty()) {
                AnnotatedStringBuilder builder = new AnnotatedStringBuilder();
                builder.append("> " + entry.text);
                if (undo != null) {
                    builder.append(" ");
                    // The link style sets only the alert color (SpanStyle with mask 65534).
                    ClickableLinkAnnotation link = new ClickableLinkAnnotation("[UNDO]",
                            new TextLinkStyles(new SpanStyle(colors.alert, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                                    null, null, 65534), null, null, null), new UndoLinkListener(haptics, undo));
                    // The range starts at the current builder length, so it covers exactly the
                    // "[UNDO]" appended next; it is added to both lists before the append.
                    MutableRange range = new MutableRange(link, builder.text.length(), 0, 12);
                    ArrayList styles = builder.styleStack;
                    styles.add(range);
                    builder.annotations.add(range);
                    int rangeIndex = styles.size() - 1;
                    // The finally closes the range with builder.pop even if appending throws, so it
                    // never stays open.
                    try {
                        builder.append("[UNDO]");
                    } finally {
                        builder.pop(rangeIndex);
                    }
                }
                textSlot = builder.toAnnotatedString();
                composer.updateRememberedValue(textSlot);
            }
            StyledText annotated = (StyledText) textSlot;
            long color = entry.error ? colors.alert : colors.text;
            // The row fills the width, is held to lineHeight through SizeModifiers.heightIn, and
            // dirty << 21 & 0xe000000 moves the style group to bits 25-27.
            TextFns.text(annotated, SizeModifiers.heightIn(modifier.then(SizeModifiers.fillMaxWidth), lineHeight, 0.0F, 2), color, 0L, 0L, 0L, 0, false, 0, 0, null,
                    null, style, composer, 0, dirty << 21 & 0xe000000, 262136);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LogRowLambda(entry, style, lineHeight, modifier, changed);
        }
    }

    /**
     * Adds page up, down, left and right actions to info when the matching SemanticsActions
     * property is present on node. This is skipped unless NodeFns.enabled(node) returns true and
     * the role is absent or not 8.
     */
    public static final void applyAccessibilityActions(NodeInfoWrapper info, SemanticNode node) {
        SemanticsConfig config = node.unmergedConfig;
        MutableScatterMap properties = config.properties;
        SemanticsPropertyKey roleKey = SemanticsProperties.Role;
        Role role = (Role) config.properties.get(roleKey);
        // A null role counts as allowed; only a role whose a field is exactly 8 blocks all four
        // actions.
        if (NodeFns.enabled(node) && (role == null || role.value != 8)) {
            // Each action uses Android's standard page action id and the label field of the
            // AccessibilityAction found in the properties; a missing property adds nothing.
            AccessibilityAction pageUp = (AccessibilityAction) properties.get(SemanticsActions.PageUp);
            if (pageUp != null) {
                info.addAction(new AccessibilityActionCompat(null, android.R.id.accessibilityActionPageUp,
                        pageUp.label, null));
            }
            AccessibilityAction pageDown = (AccessibilityAction) properties.get(SemanticsActions.PageDown);
            if (pageDown != null) {
                info.addAction(new AccessibilityActionCompat(null, android.R.id.accessibilityActionPageDown,
                        pageDown.label, null));
            }
            AccessibilityAction pageLeft = (AccessibilityAction) properties.get(SemanticsActions.PageLeft);
            if (pageLeft != null) {
                info.addAction(new AccessibilityActionCompat(null, android.R.id.accessibilityActionPageLeft,
                        pageLeft.label, null));
            }
            AccessibilityAction pageRight = (AccessibilityAction) properties.get(SemanticsActions.PageRight);
            if (pageRight != null) {
                info.addAction(new AccessibilityActionCompat(null, android.R.id.accessibilityActionPageRight,
                        pageRight.label, null));
            }
        }
    }

    /**
     * For start 10 and end 50 (span 40): forward with offset 25 gives 15, and forward with offset
     * 5 gives 5. Reverse with offset 25 gives 25, and reverse with offset 60 gives 50.
     */
    public static final int computeScrollDelta(int offset, int start, int end, boolean reverse) {
        // When start is not below end, reverse returns 0 and forward returns end - start, which is
        // zero or negative.
        if (start < end) {
            if (!reverse) {
                if (start <= offset) {
                    return offset - start;
                }
            } else if (end - start > offset) {
                return offset;
            }
            // Forward offsets below start return offset itself when it is under the span, and 0
            // otherwise.
            if (!reverse) {
                if (end - start > offset) {
                    return offset;
                }
                return 0;
            }
            // Reverse offsets at or beyond the span return offset - start. If offset is also below
            // start, for example start 10, end 13, offset 5, the result is the span, 3.
            if (start <= offset) {
                return offset - start;
            }
        } else if (reverse) {
            return 0;
        }
        return end - start;
    }

    /**
     * Range bounds are tested first and throw IndexOutOfBoundsException naming all three values.
     * An inverted pair inside the bounds goes to Errors.throwIllegalArgument with a message built by StringUtil.concat4.
     */
    public static void checkSubRange(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex <= toIndex) {
            return;
        }
        Errors.throwIllegalArgument(StringUtil.concat4("fromIndex: ", fromIndex, " > toIndex: ", toIndex));
    }

    /**
     * Closes closeable if it is not null. With no earlier cause, a failure from close propagates.
     * With a cause, a close failure is handed to ExceptionsKt.addSuppressed together with the cause and not rethrown.
     */
    public static final void closeFinally(Closeable closeable, Throwable cause) {
        try {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close();
                    return;
                }
                // Returns after ExceptionsKt.addSuppressed, so the caller's own failure stays the one that propagates.
                try {
                    closeable.close();
                    return;
                } catch (Throwable closeError) {
                    ExceptionsKt.addSuppressed(cause, closeError);
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Anything thrown above, including checked exceptions from close, is rethrown
            // unchanged without being declared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Chains a ComposedModifier wrapping the Function3 block onto modifier through modifier.c.
     */
    public static UiModifier withSwipeHandler(UiModifier modifier, Function3 block) {
        return modifier.then(new ComposedModifier(block));
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so nothing is tested at run time and the original throwable
        // propagates with its own type and stack. The RuntimeException return type only lets
        // callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }

    /** The app's glow frame: fill and border in shape with a glow around the border. */
    public static UiModifier glowFrame(UiModifier modifier, Object shape, long border, long fill, float glow, float width) {
        return modifier.then(new GlowFrame(shape, border, fill, glow, width));
    }
}
