/*
 * The stopwatch screen's R8-merged lambdas (TimerScreensKt): restart blocks, the ring's content and progress, the
 * elapsed time's providers, the lap table's rows and its scroll to the newest lap.
 */
package unnamed

import kotlin.coroutines.Continuation

/** Restarts: 0 TimerControls, 1 LapsSection. */
class vh(private val state: hh, private val store: ChronoStateStore, private val changed: Int, private val tag: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, x: Any?): Any? {
        if (tag.toInt() == 0) TimerScreensKt.TimerControls(state, store, composer as UiComposer, RestartScope.updateChangedFlags(changed or 1))
        else TimerScreensKt.LapsSection(state, store, composer as UiComposer, RestartScope.updateChangedFlags(changed or 1))
        return Unit
    }
}

/** The ring's content, the elapsed time; with changed, the restart of ElapsedTime. */
class xh(private val state: hh, private val ticker: ww0, private val changed: Int) : Function2<Any?, Any?, Any?> {
    constructor(state: hh, ticker: ww0) : this(state, ticker, -1)

    override fun invoke(composer: Any?, x: Any?): Any? {
        TimerScreensKt.ElapsedTime(state, ticker, composer as UiComposer, if (changed < 0) 0 else RestartScope.updateChangedFlags(changed or 1))
        return Unit
    }
}

/** The ring's progress: the place in the current minute, by whole seconds with reduced motion. */
class bi(private val state: hh, private val ticker: ww0, private val running: Boolean, private val reducedMotion: Boolean) : Function0<Any?> {
    override fun invoke(): Any {
        val ms = state.elapsedAt(if (running) ticker.h() else 0L) % 60000L
        return (if (reducedMotion) ms / 1000L * 1000L else ms) / 60000f
    }
}

/** The elapsed time at the precision: 0 as text runs, 1 as its description. */
class wh(private val state: hh, private val ticker: ww0, private val precision: gi, private val tag: Byte) : Function0<Any?> {
    override fun invoke(): Any {
        val text = n2.e(state.elapsedAt(ticker.h()), precision)
        return if (tag.toInt() == 0) listOf(TextSegment(text, 1f)) else text
    }
}

/** The lap table's rows, newest first: number, split and lap time, the columns padded to their widest. */
class ce(
    private val indices: List<*>, private val state: hh, private val splitWidth: Int, private val timeWidth: Int,
    private val colors: fq, private val style: TextStyling
) : Function1<Any?, Any?> {
    override fun invoke(a: Any?): Any? {
        for (i in indices) {
            (a as LazyListScope).item({ c: Any?, _: Any? ->
                val n = i as Int
                val split = "+" + n2.e(state.d(n), gi.HUNDREDTHS)
                val time = n2.e(state.d[n], gi.HUNDREDTHS)
                TextFns.text("LAP %02d  %s  %s".format(n + 1, split.padStart(splitWidth), time.padStart(timeWidth)), null, colors.b,
                    0L, 0L, null, 0L, 0, false, 1, 0, style, c as UiComposer, 0, 0, 0x19ffa)
                Unit
            })
        }
        return Unit
    }
}

/** The lap table back at its top, the newest lap, when the count changes. */
class ci(private val state: LazyListState, c: Continuation<Any?>?, tag: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, c: Any?): Any? = suspendCall(c) { state.scrollToItem(0) }
}
