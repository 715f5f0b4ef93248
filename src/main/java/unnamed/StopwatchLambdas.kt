/*
 * The stopwatch screen's R8-merged lambdas (TimerScreensKt): restart blocks, the ring's content and progress, the
 * elapsed time's providers, the lap table's rows and its scroll to the newest lap.
 */
package unnamed

import kotlin.coroutines.Continuation

/** Restarts: 0 TimerControls, 1 LapsSection. */
class StopwatchSectionRestart(private val state: ChronoState, private val store: ChronoStateStore, private val changed: Int, private val tag: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, x: Any?): Any? {
        if (tag.toInt() == 0) TimerScreensKt.TimerControls(state, store, composer as UiComposer, RestartScope.updateChangedFlags(changed or 1))
        else TimerScreensKt.LapsSection(state, store, composer as UiComposer, RestartScope.updateChangedFlags(changed or 1))
        return Unit
    }
}

/** The ring's content, the elapsed time; with changed, the restart of ElapsedTime. */
class ElapsedTimeContent(private val state: ChronoState, private val ticker: Ticker, private val changed: Int) : Function2<Any?, Any?, Any?> {
    constructor(state: ChronoState, ticker: Ticker) : this(state, ticker, -1)

    override fun invoke(composer: Any?, x: Any?): Any? {
        TimerScreensKt.ElapsedTime(state, ticker, composer as UiComposer, if (changed < 0) 0 else RestartScope.updateChangedFlags(changed or 1))
        return Unit
    }
}

/** The ring's progress: the place in the current minute, by whole seconds with reduced motion. */
class RingProgress(private val state: ChronoState, private val ticker: Ticker, private val running: Boolean, private val reducedMotion: Boolean) : Function0<Any?> {
    override fun invoke(): Any {
        val ms = state.elapsedAt(if (running) ticker.elapsed() else 0L) % 60000L
        return (if (reducedMotion) ms / 1000L * 1000L else ms) / 60000f
    }
}

/** The elapsed time at the precision: 0 as text runs, 1 as its description. */
class ElapsedTimeText(private val state: ChronoState, private val ticker: Ticker, private val precision: Precision, private val tag: Byte) : Function0<Any?> {
    override fun invoke(): Any {
        val text = TimeFormat.format(state.elapsedAt(ticker.elapsed()), precision)
        return if (tag.toInt() == 0) listOf(TextSegment(text, 1f)) else text
    }
}

/** The lap table's rows, newest first: number, split and lap time, the columns padded to their widest. */
class LapRows(
    private val indices: List<*>, private val state: ChronoState, private val splitWidth: Int, private val timeWidth: Int,
    private val colors: ThemeColors, private val style: TextStyling
) : Function1<Any?, Any?> {
    override fun invoke(a: Any?): Any? {
        for (i in indices) {
            (a as LazyListScope).item({ c: Any?, _: Any? ->
                val n = i as Int
                val split = "+" + TimeFormat.format(state.split(n), Precision.HUNDREDTHS)
                val time = TimeFormat.format(state.laps[n], Precision.HUNDREDTHS)
                TextFns.text("LAP %02d  %s  %s".format(n + 1, split.padStart(splitWidth), time.padStart(timeWidth)), null, colors.primary,
                    0L, 0L, null, 0L, 0, false, 1, 0, style, c as UiComposer, 0, 0, 0x19ffa)
                Unit
            })
        }
        return Unit
    }
}

/** The lap table back at its top, the newest lap, when the count changes. */
class LapScrollEffect(private val state: LazyListState, c: Continuation<Any?>?, tag: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, c: Any?): Any? = suspendCall(c) { state.scrollToItem(0) }
}
