/*
 * The terminal composables' R8-merged lambda classes: restarts (rerun with changed | 1; FourArgRestart 0 prompt,
 * 3 header, 7 preset tile; ThreeArgRestart 0 ring, 1 stopwatch ring, 2 log row, 3 bar; FoldStepOrRestart 28 timer
 * screen), contents (ChipLabelContent, HeaderActionsContent, StatusTitleContent, ThreeArgContent 1 field
 * decoration, 0 stopwatch, 3 preset editor, LogPanelContent), effects (LogPanelEffect 14 cursor blink, 15 follow
 * the newest), actions (RevealEarlierAction 5 reveal earlier, LogPanelAction 3 hidden count, 2 toggle;
 * TaskDispatcher 5 field sync, 18 focus, 10 stopwatch width; ThreeArgCallback 0 field change, 20 preset tile
 * semantics; OneArgCallback 25 hide keyboard, 26 log bounds; UndoLinkListener undo; PressHaptics haptics on press),
 * modifier blocks (FoldStepOrRestart 4 materialize step, StatelessCallback 21 not composed, TwoArgCallback 2 key
 * layer, 1 zone offset), semantics (DescriptionLambda, ChipSemantics, ChipSelectedSemantics), drawing
 * (DotOrArrowDrawing 3 dot, 4 arrow; CopyIconDrawing, KeyFaceDrawing, RingDrawing, ProgressArcDrawing); the log's
 * layout and undo hook; KeyLabels.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.graphics.Path
import android.graphics.RectF
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.TerminalComposablesKt as T

class LogLayout(@JvmField val expandedHeight: Float)

/**
 * The undo a log entry can offer. UndoLinkListener runs action and returns its result.
 */
class UndoAction(@JvmField val action: Function0<Any?>)

object KeyLabels {
    /**
     * Only the exact label "VIB" is expanded. Any other label, including "vib", is returned
     * unchanged as its own description.
     */
    @JvmStatic fun describe(label: String) = if (label == "VIB") "Vibration" else label
}

/**
 * Subclasses keep the arguments of one composable call. invoke reruns that call with the stored
 * flags, lowest bit set, passed through RestartScope.updateChangedFlags. The second invoke
 * argument is ignored.
 */
abstract class Restart(private val changed: Int) : Function2<Any?, Any?, Any?> {
    /**
     * changed here is already updated, so subclasses hand it straight on and must not OR in the
     * low bit again.
     */
    abstract fun run(c: UiComposer, changed: Int)

    override fun invoke(composer: Any?, ignored: Any?): Any? {
        run(composer as UiComposer, RestartScope.updateChangedFlags(changed or 1))
        return Unit
    }
}

class TerminalCursorFooterRestart(private val m: UiModifier, changed: Int, tag: Byte) : Restart(changed) {
    override fun run(c: UiComposer, changed: Int) = T.TerminalCursorFooter(m, c, changed)
}

/**
 * defaults is forwarded exactly as captured; only changed goes through the update in Restart.
 */
class TerminalChipButtonRestart(
    private val label: String, private val selected: Boolean, private val onClick: Function0<Any?>, private val m: UiModifier?, private val description: String?,
    private val accent: Long, private val alpha: Float, private val toggle: Boolean, private val padding: Float, private val touch: Float,
    changed: Int, private val defaults: Int
) : Restart(changed) {
    override fun run(c: UiComposer, changed: Int) =
        T.TerminalChipButton(label, selected, onClick, m, description, accent, alpha, toggle, padding, touch, c, changed, defaults)
}

class TerminalLabelTextRestart(private val text: String, private val m: UiModifier?, private val color: Long, changed: Int) : Restart(changed) {
    override fun run(c: UiComposer, changed: Int) = T.TerminalLabelText(text, m, color, c, changed)
}

class TerminalNoticeTextRestart(private val text: String, private val m: UiModifier?, changed: Int, private val defaults: Int) : Restart(changed) {
    override fun run(c: UiComposer, changed: Int) = T.TerminalNoticeText(text, m, c, changed, defaults)
}

/**
 * tag picks the composable: 0 prompt line, 3 header block, 7 timer row. Any other tag composes
 * nothing. The secondary constructor always picks 0.
 */
class FourArgRestart(private val first: Any?, private val second: Any?, private val third: Any?, private val fourth: Any?, changed: Int, private val tag: Byte) : Restart(changed) {
    constructor(a: Any?, b: Any?, c: Any?, d: Any?, changed: Int) : this(a, b, c, d, changed, 0)

    override fun run(c: UiComposer, changed: Int) {
        when (tag.toInt()) {
            // For tag 0, first must be a String and second a one-argument function. Third and
            // fourth may be null.
            0 -> T.TerminalPromptLine(first as String, second as Function1<Any?, Any?>, this.third as UiModifier?, fourth as String?, c, changed)
            3 -> T.TerminalHeaderBlock(first as UiModifier?, second as Function0<Any?>?, this.third as String?, fourth as ComposableLambdaImpl, c, changed)
            7 -> TimerComposables.timerRow(first as String, second as String, this.third as Function0<Any?>, fourth as Function0<Any?>, c, changed)
        }
    }
}

/**
 * This call carries two flag words. changed is updated by Restart with the low bit set, while
 * changed1 is updated without it.
 */
class TerminalInputRestart(
    private val text: String, private val change: Function1<Any?, Any?>, private val m: UiModifier?, private val enabled: Boolean, private val style: TextStyling,
    private val options: KeyboardOptions, private val actions: KeyboardActions?, private val single: Boolean, private val max: Int, private val min: Int,
    private val transformation: VisualTransformation?, private val layout: Function1<Any?, Any?>?, private val cursor: SolidColor, private val decoration: ComposableLambdaImpl?,
    changed: Int, private val changed1: Int, private val defaults: Int
) : Restart(changed) {
    /**
     * The first changed here is already updated by Restart. changed1 gets updateChangedFlags only,
     * with no `or 1`.
     */
    override fun run(c: UiComposer, changed: Int) = T.RenderTerminalInput(text, change, m, enabled, style, options, actions, single, max, min,
        transformation, layout, cursor, decoration, c, changed, RestartScope.updateChangedFlags(changed1), defaults)
}

class TerminalKeyButtonRestart(
    private val label: String, private val kind: KeyKind, private val onClick: Function0<Any?>, private val m: UiModifier, private val description: String?,
    private val haptic: HapticKind?, private val enabled: Boolean, private val emphasized: Boolean, changed: Int, private val defaults: Int
) : Restart(changed) {
    override fun run(c: UiComposer, changed: Int) =
        T.TerminalKeyButton(label, kind, onClick, m, description, haptic, enabled, emphasized, c, changed, defaults)
}

/**
 * tag picks one of four composables: 0 progress bar, 1 timer indicator, 2 history entry, 3
 * load-more bar. Other tags compose nothing. third is a Float for tags 0 to 2 and a function for
 * tag 3.
 */
class ThreeArgRestart(private val first: Any?, private val second: Any?, private val third: Any?, changed: Int, private val tag: Byte) : Restart(changed) {
    override fun run(c: UiComposer, changed: Int) {
        when (tag.toInt()) {
            0 -> T.TerminalProgressBar(first as Float, second as Function0<Any?>, this.third as ComposableLambdaImpl, c, changed)
            1 -> TimerScreensKt.TimerIndicator(first as ChronoState, second as Ticker, this.third as Float, c, changed)
            2 -> T.TerminalHistoryEntry(first as LogEntry, second as TextStyling, this.third as Float, c, changed)
            3 -> T.TerminalLoadMoreBar(first as Float, second as Function0<Any?>, this.third as Function1<Any?, Any?>, c, changed)
        }
    }
}

class TerminalActionButtonRestart(private val label: String, private val onClick: Function0<Any?>, private val m: UiModifier?, private val color: Long, changed: Int, private val defaults: Int) :
    Restart(changed) {
    override fun run(c: UiComposer, changed: Int) = T.TerminalActionButton(label, onClick, m, color, c, changed, defaults)
}

class TerminalLogListRestart(
    private val entries: List<*>, private val layout: LogLayout, private val collapsed: Boolean, private val toggle: Function1<Any?, Any?>, private val m: UiModifier?,
    private val actions: ComposableLambdaImpl, changed: Int
) : Restart(changed) {
    override fun run(c: UiComposer, changed: Int) = T.TerminalLogList(entries, layout, collapsed, toggle, m, actions, c, changed)
}

class TerminalStatusLineRestart(private val style: TextStyling, private val size: Long, private val m: UiModifier?, changed: Int) : Restart(changed) {
    override fun run(c: UiComposer, changed: Int) = T.TerminalStatusLine(style, size, m, c, changed)
}

class TerminalCopyButtonRestart(private val onClick: Function0<Any?>, private val m: UiModifier?, changed: Int, tag: Byte) : Restart(changed) {
    override fun run(c: UiComposer, changed: Int) = T.TerminalCopyButton(onClick, m, c, changed)
}

class TerminalBodyTextRestart(private val text: String, private val m: UiModifier?, private val color: Long, changed: Int, private val defaults: Int) : Restart(changed) {
    override fun run(c: UiComposer, changed: Int) = T.TerminalBodyText(text, m, color, c, changed, defaults)
}

/**
 * Two unrelated roles. With tag 4 it is a fold step: acc is the modifier built so far and e is the
 * next element. With tag 28 it is a restart: acc is the composer. Any other tag returns Unit.
 */
class FoldStepOrRestart(private val first: Any?, private val changed: Int, private val tag: Byte) : Function2<Any?, Any?, Any?> {
    constructor(a: Any?, tag: Byte) : this(a, 0, tag)

    override fun invoke(acc: Any?, e: Any?): Any? = when (tag.toInt()) {
        // A ComposedModifier element is built by calling its factory with EmptyModifier and the
        // captured composer, then resolved through resolveModifierScope before chaining. Plain
        // elements are chained as they are. For example, folding [a, composed b] gives
        // acc.then(a).then(resolved b).
        4 -> (acc as UiModifier).then(if (e is ComposedModifier) T.resolveModifierScope(first as UiComposer, e.factory.invoke(EmptyModifier.INSTANCE, first, 0) as UiModifier) else e as UiModifier)
        // The secondary constructor leaves changed at 0, so a restart built that way passes flags
        // with only the low bit set.
        28 -> TimerComposables.timerContent(first as TimerController, acc as UiComposer, RestartScope.updateChangedFlags(changed or 1))
        else -> Unit
    }
}

class StatelessCallback(private val tag: Byte) : Function1<Any?, Any?> {
    /**
     * Tag 21 returns true only for elements that are not ComposedModifier. Other tags return Unit,
     * not a Boolean.
     */
    override fun invoke(a: Any?): Any? = if (tag.toInt() == 21) a !is ComposedModifier else Unit
}

class SingletonLambda(tag: Byte)

class ChipLabelContent(private val selected: Boolean, private val color: Long, private val label: String) : Function2<Any?, Any?, Any?> {
    override fun invoke(c: Any?, changed: Any?): Any? {
        val k = c as UiComposer
        // The text style is read from the theme's typography local on each composition, so it
        // follows theme changes rather than a captured value.
        TextFns.text(label, null, color, 0L, 0L, null, 0L, 0, false, 0, 0, (k.consume(TerminalTheme.localTypography) as TerminalTypography).label, k, 0, 0, 0x1fffa)
        return Unit
    }
}

class HeaderActionsContent(private val dimens: TerminalDimens, private val actions: ComposableLambdaImpl) : Function2<Any?, Any?, Any?> {
    /**
     * actions is composed with RowScopeInstance as its receiver scope.
     */
    override fun invoke(c: Any?, changed: Any?) = actions.invoke(RowScopeInstance, c as UiComposer, 6)
}

class StatusTitleContent(private val style: TextStyling, private val size: Long) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, c: Any?, changed: Any?): Any? {
        // The list is built on every composition. The provider lambda returns this same list, so
        // the runs and the provider always agree.
        val runs = listOf(TextSegment("SYSTEM // ONLINE", 1f))
        ClockComponents.ScaledText(runs, { runs }, null, style, size, TextUnits.sp(12), EmptyModifier.INSTANCE, c as UiComposer, 0, 0)
        return Unit
    }
}

class ThreeArgContent(private val first: Any?, private val second: Any?, private val third: Any?, private val tag: Byte) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(inner: Any?, c: Any?, changed: Any?): Any? {
        when (tag.toInt()) {
            // Tag 1 composes the inner field content that the decoration wraps.
            1 -> (inner as ComposableLambdaImpl).invoke(c as UiComposer, 6)
            0 -> {
                // The ring with the elapsed time, then the controls and laps; the clock ticks while the stopwatch runs.
                val k = c as UiComposer
                val state = (second as MutableState<Any?>).value as ChronoState?
                val ticker = k.rememberedValue().takeIf { it != Composer.Empty } as Ticker? ?: Ticker().also { k.updateRememberedValue(it) }
                // The period is 50 ms while the state is RUNNING. It is 0 when the status is
                // anything else, or when no state has loaded yet. The period goes to ticker.run
                // and is also passed to the effect.
                val period = if (state?.status == ChronoStatus.RUNNING) 50L else 0L
                Effects.LaunchedEffect(ticker.run(period), k, period)
                ClockWidgets.sectionHeader("// CHRONO", k, 0)
                // The group key is 0 while no state is loaded and 1 once one is, so the indicator
                // and laps get their own group. k.end closes it on both paths, keeping groups
                // balanced.
                k.startReplaceGroup(if (state == null) 0 else 1)
                if (state != null) {
                    TimerScreensKt.TimerIndicator(state, ticker, 160f, k, 0)
                    TimerScreensKt.LapsSection(state, this.third as ChronoStateStore, k, 0)
                }
                k.end(false)
            }
            3 -> {
                // The draft time and its hint, the keypad on the draft, SAVE with the time.
                val k = c as UiComposer
                val draft = second as MutableState<Any?>
                val digits = draft.value as String
                TimerComposables.timerLabel(digits, TimerComposables.largeGap, k, 0)
                TimerComposables.timeFieldMessage(digits, true, k, 0, 0)
                // A digit is appended only while the draft stays at 6 characters or fewer. For
                // example, "12345" plus "6" becomes "123456", and a further "7" is ignored. Delete
                // drops the last character; on an empty draft it leaves "".
                TimerComposables.numberPad({ if ((digits + it).length <= 6) draft.value = digits + it }, { draft.value = digits.dropLast(1) }, k, 0)
                Layouts.node(k, Linear(false, 0f, 0f, 0), SizeModifiers.fillMaxWidth, Runnable {
                    // SAVE is enabled per TimerDigits.canStart. Its click converts the draft with
                    // TimerDigits.toMillis and hands the milliseconds to third.
                    TimerComposables.actionButton("SAVE", "Save preset", KeyKind.EQUALS, HapticKind.EQUALS, TimerDigits.canStart(digits),
                        { (this.third as Function1<Any?, Any?>).invoke(TimerDigits.toMillis(digits)) }, k, 0, 0)
                })
            }
        }
        return Unit
    }
}

class LogPanelContent(
    private val collapsed: Boolean, private val entries: List<*>, private val style: TextStyling, private val lineHeight: Float, private val row: ComposableLambdaImpl,
    private val density: Density, private val lineHeightPx: Int, private val state: LazyListState, private val hidden: State<*>, private val reveal: Function0<Any?>,
    private val root: CoordinatesRef, private val bounds: MutableState<Any?>
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as UiComposer
        Layouts.node(c, Linear(true, 0f, -1f, 0), SizeModifiers.fillMaxSize, Runnable {
            // Collapsed and expanded use different group keys. The inner group around the optional
            // bar keeps the bar's appearing and vanishing from shifting the column's slots.
            c.startReplaceGroup(if (collapsed) -342208607 else -342208606)
            // Collapsed shows only the newest entry. With no entries, lastOrNull passes null to
            // the row.
            if (collapsed) row.invoke(entries.lastOrNull(), c, 0)
            else {
                c.startReplaceGroup(-342208605)
                // The load-more bar shows only while the hidden count is above 0. Its bounds
                // callback feeds firstRow.
                if (hidden.value as Int > 0) T.TerminalLoadMoreBar(lineHeight, reveal, { firstRow(it as FloatBounds) }, c, 0)
                c.end(false)
                // The column has one item more than there are entries. The last index falls past
                // the list, so getOrNull passes null there. For example, 3 entries give items 0 to
                // 2 for the entries and item 3 with null.
                LazyLists.column(c, RowScopeInstance.weight(), state, entries.size + 1, { row.invoke(entries.getOrNull(it as Int), c, 0) })
            }
            c.end(false)
        })
        return Unit
    }

    /** The bar's bounds in the log's box, where the zone over it goes. */
    private fun firstRow(r: FloatBounds) {
        // Nothing is recorded until the root bounds are known.
        val o = root.value as FloatBounds? ?: return
        val old = bounds.value as FloatBounds?
        if (old == null || old.left != r.left - o.left || old.top != r.top - o.top || old.right != r.right - o.left || old.bottom != r.bottom - o.top) {
            bounds.value = FloatBounds(r.left - o.left, r.top - o.top, r.right - o.left, r.bottom - o.top)
        }
    }
}

class LogPanelEffect(private val first: Any?, private val second: Any?, c: Continuation<Any?>?, private val tag: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, c: Any?): Any? = suspendCall(c) {
        // Tag 15 scrolls to index entries.size, the trailing null row of LogPanelContent's column,
        // so the newest line stays in view.
        if (tag.toInt() == 15) {
            (first as LazyListState).scrollToItem((second as List<*>).size)
        } else {
            val cursor = second as MutableState<Any?>
            // With reduced motion the cursor is shown once and never blinks. Otherwise it flips
            // every 530 ms until the coroutine is cancelled. `cursor.value != true` turns a null
            // start into true.
            if ((first as TerminalEffects).reducedMotion) cursor.value = true
            else while (true) {
                delay(530)
                cursor.value = cursor.value != true
            }
        }
        Unit
    }
}

class RevealEarlierAction(private val scope: Any?, private val state: LazyListState, private val hidden: State<*>, tag: Byte) : Function0<Any?> {
    /**
     * Scrolls back by the hidden count from the first visible index. For example, first 12 with 5
     * hidden scrolls to item 7.
     */
    override fun invoke(): Any? = (scope as CoroutineScope).launch { state.scrollToItem(state.first - hidden.value as Int) }
}

class LogPanelAction(private val first: Any?, private val collapsed: Boolean, private val tag: Byte) : Function0<Any?> {
    /**
     * Tag 3 gives the hidden count: -1 when collapsed or when the first visible index is 0,
     * otherwise that index. For example, first visible 4 gives 4. Other tags call the toggle with
     * the inverse of collapsed.
     */
    override fun invoke(): Any? = if (tag.toInt() == 3) (if (collapsed) -1 else (first as LazyListState).first.takeIf { it > 0 } ?: -1) else (first as Function1<Any?, Any?>).invoke(!collapsed)
}

class ThreeArgCallback(private val first: Any?, private val second: Any?, private val third: Any?, private val tag: Byte) : Function1<Any?, Any?> {
    constructor(a: Any?, b: Any?, c: Any?) : this(a, b, c, 0)

    override fun invoke(v: Any?): Any? {
        when (tag.toInt()) {
            // The full TextValue is always stored. The change callback runs only when the text
            // string differs from the last one reported, so a move of the selection alone reports
            // nothing.
            0 -> {
                val value = v as TextValue
                (second as MutableState<Any?>).value = value
                val last = third as MutableState<Any?>
                if (value.text.text != last.value) {
                    last.value = value.text.text
                    (first as Function1<Any?, Any?>).invoke(value.text.text)
                }
            }
            20 -> {
                (v as SemanticsConfig).description = first as String
                v.onClick = second as kotlin.jvm.functions.Function0<*>
                v.onLongClick = third as kotlin.jvm.functions.Function0<*>
            }
        }
        return Unit
    }
}

class OneArgCallback(private val first: Any?, private val tag: Byte) : Function1<Any?, Any?> {
    override fun invoke(v: Any?): Any? {
        // Tag 25 hides the keyboard when a controller exists and is a no-op for null. Other tags
        // store the argument in the CoordinatesRef.
        if (tag.toInt() == 25) (first as SoftwareKeyboardController?)?.hide() else (first as CoordinatesRef).value = v
        return Unit
    }
}

class TwoArgCallback(private val first: Any?, private val second: Any?, private val tag: Byte) : Function1<Any?, Any?> {
    override fun invoke(v: Any?): Any? {
        if (tag.toInt() == 1) {
            val r = first as FloatBounds
            // Packs two values into one Long: left, truncated to Int, in the high 32 bits, and
            // second, truncated, in the low 32 bits. The 0xffffffff mask keeps a negative low
            // value from filling the high bits. For example, left 12.7 and second -3.2 give high
            // 12 and low 0xFFFFFFFD.
            return (r.left.toInt().toLong() shl 32) or ((second as Float).toInt().toLong() and 0xffffffffL)
        }
        val l = v as LayerScope
        // Both axes take the same scale from the state, and alpha comes from first.
        l.scaleX = (second as State<*>).value as Float
        l.scaleY = l.scaleX
        l.alpha = first as Float
        return Unit
    }
}

class ChipSemantics(private val label: String, private val toggle: Boolean, private val selected: Boolean, private val onClick: Function0<Any?>) : Function1<Any?, Any?> {
    override fun invoke(v: Any?): Any? {
        val s = v as SemanticsConfig
        s.description = label
        // The selected state is set only for toggle chips, so plain chips expose none.
        if (toggle) s.selected = selected
        return Unit
    }
}

class ChipSelectedSemantics(private val toggle: Boolean, private val selected: Boolean) : Function1<Any?, Any?> {
    override fun invoke(v: Any?): Any? {
        if (toggle) (v as SemanticsConfig).selected = selected
        return Unit
    }
}

class UndoLinkListener(private val player: HapticPlayer?, private val undo: UndoAction) : Function1<Any?, Any?> {
    override fun invoke(v: Any?): Any? {
        // The light click plays before the undo runs. With no player, only the undo runs.
        player?.play(HapticKind.LIGHT_CLICK)
        return undo.action.invoke()
    }
}

class PressHaptics(private val player: HapticPlayer?, private val kind: MutableState<Any?>, tag: Byte) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // Loops for the life of the pointer-input coroutine. Each press plays the kind current at
        // that moment, so a change to kind applies without restarting the handler.
        while (true) {
            awaitPress()
            player?.play(kind.value as HapticKind?)
        }
    }
}

class DotOrArrowDrawing(private val color: Long, private val tag: Byte) : Function1<Any?, Any?> {
    override fun invoke(v: Any?): Any? {
        val s = v as DrawScope
        // Tag 3 draws a circle whose radius is half the smaller side. Other tags draw a chevron
        // from lower left, up to top centre, down to lower right, spanning heights 0.25 to 0.75.
        if (tag.toInt() == 3) s.canvas.drawCircle(s.width / 2, s.height / 2, min(s.width, s.height) / 2, paint(color))
        else s.canvas.drawPath(Path().apply {
            moveTo(0f, s.height * 0.75f)
            lineTo(s.width / 2, s.height * 0.25f)
            lineTo(s.width, s.height * 0.75f)
        }, paint(color, s.toPx(1.5f)))
        return Unit
    }
}

class CopyIconDrawing(private val colors: TerminalColors, tag: Byte) : Function1<Any?, Any?> {
    override fun invoke(v: Any?): Any? {
        val s = v as DrawScope
        val p = paint(colors.primary, s.toPx(1.2f))
        // Two rounded squares, each 65% of the width on a side, sit in the top-right and
        // bottom-left corners and overlap in the middle. For example, a 20 px wide icon gives 13
        // px squares.
        val u = s.width * 0.65f
        s.canvas.drawRoundRect(s.width - u, 0f, s.width, u, s.toPx(2f), s.toPx(2f), p)
        s.canvas.drawRoundRect(0f, s.height - u, u, s.height, s.toPx(2f), s.toPx(2f), p)
        return Unit
    }
}

class KeyFaceDrawing(private val fill: Long, private val highlight: Color?, private val glow: Float, private val edge: Long, private val width: Float, private val shape: RoundedCornerShape) : Function1<Any?, Any?> {
    override fun invoke(v: Any?): Any? {
        val s = v as DrawScope
        GlowFrame.frame(s.canvas, RectF(0f, 0f, s.width, s.height), shape, edge, fill, glow, width)
        if (highlight != null) {
            // Scan lines start 2 dp down and repeat every 3 dp while above the bottom. They are
            // drawn only when highlight is set.
            var y = s.toPx(2f)
            while (y < s.height) {
                s.canvas.drawLine(0f, y, s.width, y, paint(highlight.value, 1f))
                y += s.toPx(3f)
            }
        }
        return Unit
    }
}

class RingDrawing(private val dimens: TerminalDimens, private val style: TextStyling, private val colors: TerminalColors, private val measurer: UiTextMeasurer, private val glow: Float) : Function1<Any?, Any?> {
    override fun invoke(v: Any?): Any? {
        val s = v as DrawScope
        // The radius is half the smaller side inset by 6 dp, as in ProgressArcDrawing, so the
        // progress arc lies on this ring.
        val r = min(s.width, s.height) / 2 - s.toPx(6f)
        s.canvas.drawCircle(s.width / 2, s.height / 2, r, paint(colors.outline, s.toPx(2f)))
        // Twelve ticks, 30° apart, each running 5 dp inward from the ring. k = 0 points along +x,
        // to the right of centre.
        for (k in 0 until 12) {
            val x = cos(k * PI / 6).toFloat()
            val y = sin(k * PI / 6).toFloat()
            s.canvas.drawLine(s.width / 2 + x * (r - s.toPx(5f)), s.height / 2 + y * (r - s.toPx(5f)), s.width / 2 + x * r, s.height / 2 + y * r, paint(colors.textDim, s.toPx(1f)))
        }
        return Unit
    }
}

class ProgressArcDrawing(private val progress: Function0<Any?>, private val dimens: TerminalDimens, private val colors: TerminalColors, private val glow: Float) : Function1<Any?, Any?> {
    override fun invoke(v: Any?): Any? {
        val s = v as DrawScope
        val r = min(s.width, s.height) / 2 - s.toPx(6f)
        // The sweep is the provider's fraction of a full turn, starting at -90°. For example, 0.5
        // gives 180°.
        val sweep = 360f * (progress.invoke() as Float)
        val box = RectF(s.width / 2 - r, s.height / 2 - r, s.width / 2 + r, s.height / 2 + r)
        // The glow layer is drawn only for a positive glow, 8 dp wide under the 3 dp arc. Its
        // first copy argument is 0.25 × glow clamped to 0..1, so glow 2 gives 0.5 and glow 5 gives
        // 1.
        if (glow > 0f) s.canvas.drawArc(box, -90f, sweep, false, paint(Color.copy((0.25f * glow).coerceIn(0f, 1f), colors.primary), s.toPx(8f)))
        s.canvas.drawArc(box, -90f, sweep, false, paint(colors.primary, s.toPx(3f)))
        return Unit
    }
}
