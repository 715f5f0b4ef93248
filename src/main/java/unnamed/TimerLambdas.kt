/*
 * The timer screen's R8-merged lambdas (TimerComposables): store and controller actions, text providers, semantics
 * blocks, state initialisers, the content of the timer screen (TimerScreenContent) and the restart blocks.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Every restart block below passes its captured flags through this with bit 0 set, so the rerun
 * composes rather than skips, as TimeTextRestart does.
 */
private fun rerun(changed: Int) = RestartScope.updateChangedFlags(changed or 1)

/** (5, minute) is said "5 minutes". */
private fun part(p: Pair<*, *>) = "${p.first} ${p.second}" + if (p.first == 1L) "" else "s"

/** 90 s is said "1 minute 30 seconds". */
private fun said(seconds: Long) = TimeFormatter.parts(seconds).joinToString(" ") { part(it as Pair<*, *>) }.ifEmpty { "0 seconds" }

/** A bound reference to a store's or controller's method: 1-5 the stopwatch's, 10-15 the timer's. */
class StoreMethodRef(arity: Int, receiver: Any?, owner: Class<*>, name: String, sig: String, flags: Int, private val tag: Byte) :
    FunctionReferenceImpl(arity, receiver, owner, name, sig, flags), Function0<Any?> {
    /**
     * The receiver is cast according to the tag. Tags 1 and 4 both start the stopwatch, and 11 and
     * 13 both cancel the timer. Any tag not listed, such as 15, clears the timer.
     */
    override fun invoke(): Any? {
        when (tag.toInt()) {
            1, 4 -> (receiver as ChronoStateStore).start()
            2 -> (receiver as ChronoStateStore).pause()
            3 -> (receiver as ChronoStateStore).lap()
            5 -> (receiver as ChronoStateStore).reset()
            10 -> (receiver as TimerController).pause()
            11, 13 -> (receiver as TimerController).cancel()
            12 -> (receiver as TimerController).resume()
            14 -> (receiver as TimerController).stop()
            else -> (receiver as TimerController).clear()
        }
        return Unit
    }
}

/** 0 types a key, 3 (long press) edits a preset, the 2-argument form starts the typed time. */
class TimerKeyAction(private val first: Any?, private val second: Any?, private val tag: Byte) : Function0<Any?> {
    /**
     * This form gets tag 1, which falls to the else branch and starts the timer from the typed
     * digits.
     */
    constructor(digits: String, controller: TimerController) : this(digits, controller, 1)

    override fun invoke(): Any? {
        when (tag.toInt()) {
            // With tag 0, first is the key handler and second the key's text, such as "00".
            0 -> (first as Function1<Any?, Any?>).invoke(second)
            // With tag 3, the haptic player may be null when haptics are off; the long-press
            // action still runs.
            3 -> {
                (first as HapticPlayer?)?.play(HapticKind.EQUALS)
                (second as Function0<Any?>).invoke()
            }
            else -> (second as TimerController).startDigits(first as String)
        }
        return Unit
    }
}

/** The remaining time (seconds rounded up): 0 as text runs, 1 said. */
class RemainingTimeText(private val state: TimerState, private val ticker: Ticker, private val tag: Byte) : Function0<Any?> {
    override fun invoke(): Any {
        // Takes the larger of the paused time and the time left at the ticker's now, clamps it at
        // 0 and rounds it up. For example, 1 ms left shows 0:01 and 61001 ms shows 1:02. Reading
        // ticker.elapsed() also makes this text follow the ticks.
        val s = (maxOf(state.remainingMs, state.remainingAt(ticker.elapsed())).coerceAtLeast(0L) + 999L) / 1000L
        // Any tag other than 0 gives the spoken form. Zero seconds is said "0 seconds", because
        // parts leaves every zero amount out.
        return if (tag.toInt() == 0) listOf(TextSegment(TimeFormatter.format(s), 1f)) else said(s)
    }
}

/** 1 the typed time as text runs, 2 said. */
class TypedTimeText(private val text: String, private val tag: Byte) : Function0<Any?> {
    /**
     * The spoken form goes through toMillis, so "130" is said "1 minute 30 seconds", while the
     * text run shows the digits as typed.
     */
    override fun invoke(): Any = if (tag.toInt() == 1) listOf(TextSegment(text, 1f)) else said(TimerDigits.toMillis(text) / 1000L)
}

/** A preset tile's tap (onPresetTapped(ms)). */
class PresetTapAction(private val onTap: Function1<Any?, Any?>, private val ms: Long, tag: Byte) : Function0<Any?> {
    /**
     * The duration is handed to the tap handler as a boxed Long.
     */
    override fun invoke(): Any? = onTap.invoke(ms)
}

/** A preset tile's long press (onEditPreset(index)). */
class PresetEditAction(private val onEdit: Function1<Any?, Any?>, private val index: Int, tag: Byte) : Function0<Any?> {
    /**
     * The slot index is handed on as a boxed Int. In TimerScreenContent, the handler stores it in
     * editing, where a non-null value marks the slot being edited.
     */
    override fun invoke(): Any? = onEdit.invoke(index)
}

/** 27 the SCREEN ON badge's semantics, 28 a spoken part of a preset's time. */
class TimerStatelessCallback(private val tag: Byte) : Function1<Any?, Any?> {
    override fun invoke(a: Any?): Any? {
        // Tag 28 turns an (amount, unit) pair into words. Any other tag treats the argument as a
        // SemanticsConfig.
        if (tag.toInt() == 28) return part(a as Pair<*, *>)
        (a as SemanticsConfig).description = "Screen stays on"
        return Unit
    }
}

/** 29: a preset tile's graphicsLayer, scaled as its press animates. */
class PresetScaleLayer(private val scale: State<*>, tag: Byte) : Function1<Any?, Any?> {
    override fun invoke(a: Any?): Any? {
        (a as LayerScope).scaleX = scale.value as Float
        // scaleY copies scaleX after it is set, so both axes take the same animated value.
        a.scaleY = a.scaleX
        return Unit
    }
}

/** The status line's semantics: its description. */
class StatusSemantics(private val description: String, private val live: Boolean) : Function1<Any?, Any?> {
    override fun invoke(a: Any?): Any? {
        (a as SemanticsConfig).description = description
        return Unit
    }
}

/** The preset editor's draft: the preset's digits. */
class PresetDraftState(private val ms: Long) : Function0<Any?> {
    /**
     * fromMillis normalises the preset's ms into digits: a 90 s preset opens as "130", and a 2 h
     * preset as "20000".
     */
    override fun invoke(): Any = StateFactory.mutableStateOf(TimerDigits.fromMillis(ms))
}

/** The slot being edited: none. */
class EmptySlotState(tag: Byte) : Function0<Any?> {
    /**
     * Null means no slot is open. PresetSaveAction and PresetDismissAction both set it back to
     * this.
     */
    override fun invoke(): Any = StateFactory.mutableStateOf(null)
}

/** SAVE: the slot gets the time (ms), the editor closes. */
class PresetSaveAction(tag: Byte, private val slot: Int, private val controller: TimerController, private val editing: MutableState<Any?>) : Function1<Any?, Any?> {
    override fun invoke(a: Any?): Any? {
        // The preset is saved before editing is cleared, so the controller holds the new time when
        // the editor closes.
        controller.savePreset(slot, a as Long)
        editing.value = null
        return Unit
    }
}

/** The editor's dismissal. */
class PresetDismissAction(private val editing: MutableState<Any?>, tag: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        editing.value = null
        return Unit
    }
}

/** The timer screen once loaded: status, the typed or remaining time, buttons, keypad, presets, the SCREEN ON badge. */
class TimerScreenContent(
    private val dimens: TerminalDimens, private val input: MutableState<Any?>, private val controller: TimerController, private val editing: MutableState<Any?>,
    private val timerState: MutableState<Any?>, private val screenOn: MutableState<Any?>, private val presets: MutableState<Any?>
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as UiComposer
        val state = timerState.value as TimerState?
        c.startReplaceGroup(if (state == null) 0 else 1)
        if (state != null) show(state, c)
        c.end(false)
        return Unit
    }

    private fun show(state: TimerState, c: UiComposer) {
        val digits = input.value as String
        val status = state.status
        // The Ticker lives in the composer's remembered slot. The first composition finds
        // Composer.Empty, creates a Ticker and stores it, and later compositions reuse it, so its
        // tick count persists across recompositions.
        val ticker = c.rememberedValue().takeIf { it != Composer.Empty } as Ticker? ?: Ticker().also { c.updateRememberedValue(it) }
        // Only RUNNING ticks, every 100 ms. At period 0 run's loop never starts, so the
        // remaining-time text stops refreshing while paused, ringing or idle.
        val period = if (status == TimerStatus.RUNNING) 100L else 0L
        Effects.LaunchedEffect(ticker.run(period), c, period)
        // RINGING counts as active too; this only sets the status text's active flag.
        val active = status == TimerStatus.RUNNING || status == TimerStatus.RINGING
        TimerComposables.statusText("TIMER // " + status.name, null, false, active, c, 0, 6)
        // The middle group is keyed by the status ordinal, so each status composes its own group
        // and a status change replaces the group rather than reusing its slots.
        c.startReplaceGroup(status.ordinal)
        // Only IDLE shows the typed digits and their hint, with saving false. Every other status
        // shows the remaining time.
        if (status == TimerStatus.IDLE) {
            TimerComposables.timerLabel(digits, TimerComposables.largeGap, c, 0)
            TimerComposables.timeFieldMessage(digits, false, c, 0, 2)
        } else {
            TimerComposables.remainingTimeLabel(state, ticker, c, 0)
        }
        TimerComposables.timerActionButtons(state, digits, controller, c, 0)
        // The keypad appears only while IDLE, the only status in which digits can be typed.
        if (status == TimerStatus.IDLE) {
            TimerComposables.numberPad({ controller.typeDigit(it as String) }, { controller.deleteDigit() }, c, 0)
        }
        c.end(false)
        // Presets show in every status. A tap starts a timer for the preset's ms, and a long press
        // stores the slot index in editing.
        TimerComposables.timerGroups(presets.value as List<*>, { controller.startTimer(it as Long) },
            { editing.value = it }, c, 0)
        // Comparing with true treats a null or non-Boolean value as off.
        val on = screenOn.value == true
        c.startReplaceGroup(if (on) 1 else 0)
        if (on) TimerComposables.screenOnIndicator(0, c)
        c.end(false)
    }
}

/** Restarts: 4 LapTable, 5 TimerContent, 23 numberPad, 24 remainingTimeLabel. */
class TwoArgRestart(private val tag: Byte, private val changed: Int, private val first: Any?, private val second: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, x: Any?): Any? {
        val c = composer as UiComposer
        when (tag.toInt()) {
            // Any tag other than 4, 5 and 23 reruns remainingTimeLabel; 24 is the one used.
            4 -> TimerScreensKt.LapTable(first as ChronoState, second as UiModifier, c, rerun(changed))
            5 -> TimerScreensKt.TimerContent(first as ChronoStateStore, second as UiModifier, c, rerun(changed))
            23 -> TimerComposables.numberPad(first as Function1<Any?, Any?>, second as Function0<Any?>, c, rerun(changed))
            else -> TimerComposables.remainingTimeLabel(first as TimerState, second as Ticker, c, rerun(changed))
        }
        return Unit
    }
}

/** Restarts the action button: 0 the stopwatch's, 1 the timer's. */
class ActionButtonRestart(
    private val label: String, private val description: String, private val kind: Any, private val style: Any,
    private val enabled: Boolean, private val onClick: Function0<Any?>, private val changed: Int, private val defaults: Int, private val tag: Byte
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, x: Any?): Any? {
        // Tag 0 casts kind and style to the stopwatch's KeyKind and HapticKind; any other tag
        // casts them to the timer's ButtonKind and ButtonStyle. The defaults mask is passed
        // through unchanged, unlike changed.
        if (tag.toInt() == 0) TimerScreensKt.ActionButton(label, description, kind as KeyKind, style as HapticKind, enabled, onClick,
            composer as UiComposer, rerun(changed), defaults)
        else TimerComposables.actionButton(label, description, kind as ButtonKind, style as ButtonStyle, enabled, onClick,
            composer as UiComposer, rerun(changed), defaults)
        return Unit
    }
}

/** Restarts timeFieldMessage (0 and 1). */
class TimeFieldMessageRestart(private val digits: String, private val saving: Boolean, private val changed: Int, private val defaults: Int, tag: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, x: Any?): Any? {
        // Both tags share this body; the captured saving flag is what tells the two calls apart.
        TimerComposables.timeFieldMessage(digits, saving, composer as UiComposer, rerun(changed), defaults)
        return Unit
    }
}

/** Restarts: 9 timerActionButtons, 10 timerGroups. */
class TimerButtonsOrGroupsRestart(private val first: Any?, private val second: Any?, private val third: Any?, private val changed: Int, private val tag: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, x: Any?): Any? {
        // Any tag other than 9 reads the three values as the preset list, the tap handler and the
        // long-press handler.
        if (tag.toInt() == 9) TimerComposables.timerActionButtons(first as TimerState, second as String, third as TimerController, composer as UiComposer, rerun(changed))
        else TimerComposables.timerGroups(first as List<*>, second as Function1<Any?, Any?>, third as Function1<Any?, Any?>, composer as UiComposer, rerun(changed))
        return Unit
    }
}

/** Restarts timerLabel. */
class TimerLabelRestart(private val digits: String, private val sp: Long, private val changed: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, x: Any?): Any? {
        // sp is the captured text size, such as TimerComposables.largeGap from TimerScreenContent.
        TimerComposables.timerLabel(digits, sp, composer as UiComposer, rerun(changed))
        return Unit
    }
}

/** Restarts presetEditButton. */
class PresetEditButtonRestart(private val ms: Long, private val onSave: Function1<Any?, Any?>, private val onDismiss: Function0<Any?>, private val changed: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, x: Any?): Any? {
        TimerComposables.presetEditButton(ms, onSave, onDismiss, composer as UiComposer, rerun(changed))
        return Unit
    }
}

/** Restarts statusText. */
class StatusTextRestart(
    private val text: String, private val description: String?, private val fill: Boolean, private val active: Boolean,
    private val changed: Int, private val defaults: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, x: Any?): Any? {
        // The nullable description and the defaults mask are passed back exactly as captured;
        // TimerScreenContent passes null and defaults 6.
        TimerComposables.statusText(text, description, fill, active, composer as UiComposer, rerun(changed), defaults)
        return Unit
    }
}

/** Restarts screenOnIndicator. */
class ScreenOnIndicatorRestart(private val changed: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, x: Any?): Any? {
        // screenOnIndicator takes its flags before the composer, unlike every other call in this
        // file.
        TimerComposables.screenOnIndicator(rerun(changed), composer as UiComposer)
        return Unit
    }
}
