/*
 * A single resumable block that, chosen by kind, starts one long-running job on its target. Kinds
 * 0, 3, 5 and 6 load a store's saved value into its state and then follow later changes, kind 1
 * waits on a gate before passing session updates to a collector, kind 2 drives Magnifier refreshes
 * from a channel, and kind 4 runs a handler. invoke clones the block through createWith and runs doResume, and label
 * records the suspension point so that a resumed doResume continues after it. Each kind casts target to
 * its own type, so kind and target must be paired as createWith pairs them.
 */
package unnamed

import android.widget.Magnifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Intrinsics

class TaskDispatchCoroutine(@JvmField val target: Any?, completion: Continuation<Any?>?, @JvmField val kind: Byte) :
    SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Resume point for doResume: 0 before the first step, 1 after the first suspension (a load, gate wait
     * or channel receive), 2 after the second; any other value makes doResume call error and return null.
     */
    @JvmField
    var label: Byte = 0

    /**
     * Kind 2 returns COROUTINE_SUSPENDED whatever doResume gave, and doResume's loop for that kind only ends
     * by suspending anyway; every other kind returns doResume's result directly.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val kind = this.kind
        val unit = Unit
        val coroutineScope = scope as CoroutineScope
        val continuation = completion as Continuation<Any?>
        return when (kind.toInt()) {
            0 -> (createWith(continuation, coroutineScope) as TaskDispatchCoroutine).doResume(unit)
            1 -> (createWith(continuation, coroutineScope) as TaskDispatchCoroutine).doResume(unit)
            2 -> {
                (createWith(continuation, coroutineScope) as TaskDispatchCoroutine).doResume(unit)
                COROUTINE_SUSPENDED
            }
            3 -> (createWith(continuation, coroutineScope) as TaskDispatchCoroutine).doResume(unit)
            4 -> (createWith(continuation, coroutineScope) as TaskDispatchCoroutine).doResume(unit)
            5 -> (createWith(continuation, coroutineScope) as TaskDispatchCoroutine).doResume(unit)
            else -> (createWith(continuation, coroutineScope) as TaskDispatchCoroutine).doResume(unit)
        }
    }

    /**
     * The copy keeps target and kind but casts target to the type doResume uses for that kind, so a
     * mismatched target fails here with ClassCastException before any work starts; every kind
     * above 5 becomes 6.
     */
    override fun createWith(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        val kind = this.kind
        val target = this.target
        return when (kind.toInt()) {
            0 -> TaskDispatchCoroutine(target as ChronoStateStore, completion, 0)
            1 -> TaskDispatchCoroutine(target as StateMachine, completion, 1)
            2 -> TaskDispatchCoroutine(target as MagnifierNode, completion, 2)
            3 -> TaskDispatchCoroutine(target as SnapshotStore, completion, 3)
            4 -> TaskDispatchCoroutine(target as SuspendingPointerInputModifierNodeImpl, completion, 4)
            5 -> TaskDispatchCoroutine(target as ScheduleStore, completion, 5)
            else -> TaskDispatchCoroutine(target as CachedStore, completion, 6)
        }
    }

    /**
     * Kinds 0, 3, 5 and 6 share one shape: label 0 starts a load after setting label 1, so a
     * suspended load resumes here with its value as result; the value is pushed into state, and
     * label 2 is set before the final FlowFns.collectLatest call, so a resume at 2 just ends with unit.
     */
    override fun doResume(result: Any?): Any? {
        val kind = this.kind
        val unit = Unit
        val suspended = COROUTINE_SUSPENDED
        val target = this.target
        when (kind.toInt()) {
            0 -> {
                val store = target as ChronoStateStore
                val eventFlow = store.pendingRecord
                val label = this.label
                val loaded: Any?
                if (label.toInt() != 0) {
                    if (label.toInt() != 1) {
                        if (label.toInt() == 2) {
                            Errors.throwOnFailure(result)
                            return unit
                        }
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Errors.throwOnFailure(result)
                    loaded = result
                } else {
                    Errors.throwOnFailure(result)
                    this.label = 1
                    loaded = store.parseRecord(this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                // A null record leaves eventFlow untouched and puts a fresh ChronoState into
                // stateFlow; a real record is published on eventFlow before reconcile runs on it,
                // so reconcile sees the flow already updated.
                val record = loaded as ChronoRecord?
                if (record == null) {
                    val stateFlow = store.mutableState
                    val state = ChronoState()
                    stateFlow.value = state
                } else {
                    eventFlow.value = record
                    store.reconcile(record)
                }
                // changes is built from eventFlow only after the publish above, and the action
                // from SuspendStep captures the record, possibly null, together with store.
                val changes = DerivedFlow(eventFlow, 18)
                val action = SuspendStep(record, store, null, 7)
                this.label = 2
                if (FlowFns.collectLatest(changes, action, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            1 -> {
                val machine = target as StateMachine
                val label = this.label
                if (label.toInt() != 0) {
                    if (label.toInt() != 1) {
                        if (label.toInt() == 2) {
                            Errors.throwOnFailure(result)
                            return unit
                        }
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Errors.throwOnFailure(result)
                } else {
                    Errors.throwOnFailure(result)
                    val gate = machine.gate
                    this.label = 1
                    val awaited = (gate.didRun as CompletableDeferredImpl).awaitWith(this)
                    // The gate wait's own result is discarded: any value other than
                    // COROUTINE_SUSPENDED counts as done, so only a suspension stops doResume at this
                    // point.
                    if ((if (awaited !== suspended) unit else awaited) === suspended) {
                        return suspended
                    }
                }
                // Session updates are handled only after the gate has been passed: they go through
                // BufferedFlow.buffer with Channel.CONFLATED and are then given to updates.collectWith
                // with the collector UpdateCollector(machine, 1), label 2 being set first so a resume
                // there ends the block.
                val updates = BufferedFlow.buffer(machine.session().updates, Channel.CONFLATED)
                val collector = UpdateCollector(machine, 1)
                this.label = 2
                if (updates.collectWith(collector, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            2 -> {
                val node = target as MagnifierNode
                val label = this.label
                // Resuming after a channel receive goes straight to the loop
                var resumedFromReceive = false
                // Label 1 resumes right after a channel receive, so the loop is entered without a
                // second receive; label 2 resumes after the wait inside the loop, so the magnifier
                // is updated and the channel awaited before looping again.
                if (label.toInt() != 0) {
                    if (label.toInt() == 1) {
                        Errors.throwOnFailure(result)
                        resumedFromReceive = true
                    } else {
                        if (label.toInt() != 2) {
                            error("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        Errors.throwOnFailure(result)
                        val holder = node.magnifier
                        if (holder != null) {
                            (holder.magnifier as Magnifier).update()
                        }
                    }
                } else {
                    Errors.throwOnFailure(result)
                }
                // With node.drawSignalChannel null the first receive is skipped and the loop starts
                // at once.
                if (!resumedFromReceive) {
                    val channel = node.drawSignalChannel
                    if (channel != null) {
                        this.label = 1
                        if (channel.receive(this) === suspended) {
                            return suspended
                        }
                    }
                }
                // Each pass, while node.magnifier is set, waits on
                // FrameClock.of(context).withFrameNanos with FrameMillisAdapter wrapping the
                // NoOpLambda(19) callback and then calls Magnifier.update to redraw the magnifier;
                // it then waits on the channel. A receive that completes without suspending starts
                // the next pass at once, and any suspension breaks out so doResume returns
                // COROUTINE_SUSPENDED.
                while (true) {
                    if (node.magnifier != null) {
                        val frameCallback = NoOpLambda(19)
                        this.label = 2
                        val context = this.context
                        if (FrameClock.of(context).withFrameNanos(FrameMillisAdapter(frameCallback, 1), this) === suspended) {
                            break
                        }
                        val holder = node.magnifier
                        if (holder != null) {
                            (holder.magnifier as Magnifier).update()
                        }
                    }
                    val channel = node.drawSignalChannel
                    if (channel != null) {
                        this.label = 1
                        if (channel.receive(this) !== suspended) {
                            continue
                        }
                        break
                    }
                }
                return suspended
            }
            3 -> {
                val store = target as SnapshotStore
                val state = store.state
                val label = this.label
                val loaded: Any?
                if (label.toInt() != 0) {
                    if (label.toInt() != 1) {
                        if (label.toInt() == 2) {
                            Errors.throwOnFailure(result)
                            return unit
                        }
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Errors.throwOnFailure(result)
                    loaded = result
                } else {
                    Errors.throwOnFailure(result)
                    this.label = 1
                    loaded = store.load(this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                // The snapshot is written into state before changes is derived from it, and the
                // mapping LoadedValueCheck is seeded with that same snapshot; LambdaOperatorFlow is given changes and
                // mapping, and StateSaver(store, null, 4) is the action handed to FlowFns.collectLatest.
                val snapshot = loaded as StoreSnapshot
                state.value = snapshot
                val changes = DerivedFlow(state, 18)
                val mapping = LoadedValueCheck(snapshot, null, 0)
                val flow = LambdaOperatorFlow(changes, mapping, 11)
                val action = StateSaver(store, null, 4)
                this.label = 2
                if (FlowFns.collectLatest(flow, action, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            4 -> {
                val node = target as SuspendingPointerInputModifierNodeImpl
                val label = this.label
                var outcome: Any? = unit
                if (label.toInt() != 0) {
                    if (label.toInt() != 1 && label.toInt() != 2) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    } else {
                        Errors.throwOnFailure(result)
                    }
                } else {
                    Errors.throwOnFailure(result)
                    val handler = node.pointerInputEventHandler
                    // The handler node.pointerInputEventHandler is the only suspension point, so
                    // label jumps straight to 2; it is called with node and this block, a resume at
                    // 1 or 2 just finishes with unit, and any other label yields null.
                    this.label = 2
                    if (handler.invoke(node, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            5 -> {
                val store = target as ScheduleStore
                val scheduleState = store.snapshotQueue
                val label = this.label
                val loaded: Any?
                if (label.toInt() != 0) {
                    if (label.toInt() != 1) {
                        if (label.toInt() == 2) {
                            Errors.throwOnFailure(result)
                            return unit
                        }
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Errors.throwOnFailure(result)
                    loaded = result
                } else {
                    Errors.throwOnFailure(result)
                    // The awaited step is FlowFns.first on a flow built by LambdaOperatorFlow from store.store.data()
                    // and ReadFailureHandler(3, null, 2); its value, a PreferenceValues of preferences, is used
                    // directly or arrives as result on resume at label 1.
                    val data = store.store.data()
                    val fallback = ReadFailureHandler(3, null, 2)
                    val flow = LambdaOperatorFlow(data, fallback, 10)
                    this.label = 1
                    loaded = FlowFns.first(flow, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                val preferences = loaded as PreferenceValues
                val timesState = store.presetsFlow
                val storedTimes = preferences.get(PreferenceKeys.TIMES) as String?
                // Comma-separated seconds; every entry must be a time of day in milliseconds
                val times: ArrayList<*> = run parseTimes@{
                    if (storedTimes != null) {
                        // For example "3600,7200" becomes [3600000, 7200000]; a part that toLongOrNull
                        // cannot read is kept as null, so it still counts toward the size check
                        // below.
                        val parts = storedTimes.split(',')
                        val millis = ArrayList<Long?>(CollectionFns.collectionSizeOrDefault(parts))
                        for (part in parts) {
                            val seconds: Long? = part.toLongOrNull()
                            millis.add(if (seconds != null) seconds * 1000L else null)
                        }
                        // The stored list is used only if it has exactly as many entries as
                        // DEFAULT_TIMES and each lies in 1000..86399000; a single null or
                        // out-of-range entry, such as "0" becoming 0, discards the whole list in
                        // favour of DEFAULT_TIMES.
                        if (millis.size == Schedule.DEFAULT_TIMES.size) {
                            var valid = true
                            if (!millis.isEmpty()) {
                                for (value in millis) {
                                    if (value == null) {
                                        valid = false
                                        break
                                    }
                                    if (1000L > value || value >= 86399001L) {
                                        valid = false
                                        break
                                    }
                                }
                            }
                            if (valid) {
                                // Every entry is known to be non-null here, so the copy keeps all
                                // of them, in stored order.
                                val filtered = ArrayList<Any?>()
                                for (value in millis) {
                                    if (value != null) {
                                        filtered.add(value)
                                    }
                                }
                                return@parseTimes filtered
                            }
                        }
                        Schedule.DEFAULT_TIMES
                    } else {
                        Schedule.DEFAULT_TIMES
                    }
                }
                // timesState always receives a list, either the stored one or DEFAULT_TIMES.
                timesState.value = times as ArrayList<Long>
                val enabledState = store.eventFlow
                val storedEnabled = preferences.get(PreferenceKeys.ENABLED) as Boolean?
                val enabled = storedEnabled ?: false
                // A missing ENABLED preference counts as false.
                enabledState.value = enabled
                val storedSchedule = preferences.get(PreferenceKeys.SCHEDULE) as String?
                // Nine ';'-separated fields, the first being the format version "v1"
                val schedule: Schedule? = run parseSchedule@{
                    if (storedSchedule != null) {
                        val fields = storedSchedule.split(';')
                        // Anything but exactly nine fields with field 0 equal to "v1" gives no
                        // schedule; field 1 must then equal the name of some ScheduleKind entry,
                        // and the first match is taken.
                        if (fields.size == 9 && Intrinsics.areEqual(fields[0], "v1")) {
                            val iterator = ScheduleKind.entries.iterator()
                            var match: Any? = null
                            do {
                                if (!iterator.hasNext()) {
                                    match = null
                                    break
                                }
                                match = iterator.next()
                            } while (!Intrinsics.areEqual((match as ScheduleKind).name, fields[1]))
                            val scheduleKind = match as ScheduleKind?
                            if (scheduleKind != null) {
                                var start: Long? = fields[2].toLongOrNull()
                                if (start != null) {
                                    val startValue: Long = start
                                    // Start may be exactly 0, otherwise it must lie in
                                    // 1000..86399000; for example "500" is rejected and the whole
                                    // schedule becomes null, while "0" is kept.
                                    if (startValue != 0L && (1000L > startValue || startValue >= 86399001L)) {
                                        start = null
                                    }
                                    if (start != null) {
                                        val startMillis: Long = start
                                        // Duration, window start and window end only have to
                                        // parse; no range is checked on them.
                                        val duration: Long? = fields[3].toLongOrNull()
                                        if (duration != null) {
                                            val durationValue: Long = duration
                                            var end: Long? = fields[4].toLongOrNull()
                                            if (end != null) {
                                                val endValue: Long = end
                                                // End, unlike start, accepts any value in
                                                // 0..86399000, so 0 through 999 pass here.
                                                if (0L > endValue || endValue >= 86399001L) {
                                                    end = null
                                                }
                                                if (end != null) {
                                                    val endMillis: Long = end
                                                    val flag = fields[5]
                                                    val flagValue: Boolean
                                                    // The flag must be exactly "0" or "1"; any other
                                                    // text rejects the whole schedule.
                                                    if (Intrinsics.areEqual(flag, "0")) {
                                                        flagValue = false
                                                    } else {
                                                        if (!Intrinsics.areEqual(flag, "1")) {
                                                            return@parseSchedule null
                                                        }
                                                        flagValue = true
                                                    }
                                                    val windowStart: Long? = fields[6].toLongOrNull()
                                                    if (windowStart != null) {
                                                        val windowStartValue: Long = windowStart
                                                        val windowEnd: Long? = fields[7].toLongOrNull()
                                                        if (windowEnd != null) {
                                                            val windowEndValue: Long = windowEnd
                                                            val limit: Int?
                                                            if ((fields[8] as CharSequence).length == 0) {
                                                                limit = null
                                                            } else {
                                                                limit = fields[8].toIntOrNull()
                                                                if (limit == null) {
                                                                    return@parseSchedule null
                                                                }
                                                            }
                                                            // Fields 1 to 5 form the ScheduleEntry and fields 6
                                                            // to 8 the ScheduleWindow; every failed check on the
                                                            // way falls through to the null at the end of this
                                                            // block.
                                                            return@parseSchedule Schedule(
                                                                ScheduleEntry(
                                                                    scheduleKind, startMillis, durationValue,
                                                                    endMillis, flagValue
                                                                ),
                                                                ScheduleWindow(windowStartValue, windowEndValue, limit)
                                                            )
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    null
                }
                // With no valid schedule only entryState is reset, to an idle ScheduleEntry(),
                // and scheduleState is not written; a parsed schedule goes into scheduleState and
                // then through reconcile.
                if (schedule == null) {
                    val entryState = store.timerStateFlow
                    val entry = ScheduleEntry()
                    entryState.value = entry
                } else {
                    scheduleState.value = schedule
                    store.reconcile(schedule)
                }
                // refreshTimerJob runs in both cases, after the states above have been written and before
                // changes from scheduleState are handed to FlowFns.collectLatest under label 2.
                store.refreshTimerJob()
                val changes = DerivedFlow(scheduleState, 18)
                val action = SuspendStep(schedule, store, null, 23)
                this.label = 2
                if (FlowFns.collectLatest(changes, action, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            else -> {
                val store = target as CachedStore
                val state = store.state as MutableStateFlow<Any?>
                val label = this.label
                val loaded: Any?
                if (label.toInt() != 0) {
                    if (label.toInt() != 1) {
                        if (label.toInt() == 2) {
                            Errors.throwOnFailure(result)
                            return unit
                        }
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Errors.throwOnFailure(result)
                    loaded = result
                } else {
                    Errors.throwOnFailure(result)
                    this.label = 1
                    loaded = store.load(this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                // Same steps as kind 3, with store.state cast to MutableStateFlow and the loaded CachedValue
                // seeding the LoadedValueCheck mapping and StateSaver(store, null, 8) as the action.
                val cachedValue = loaded as CachedValue
                state.value = cachedValue
                val changes = DerivedFlow(state, 18)
                val mapping = LoadedValueCheck(cachedValue, null, 0)
                val flow = LambdaOperatorFlow(changes, mapping, 11)
                val action = StateSaver(store, null, 8)
                this.label = 2
                if (FlowFns.collectLatest(flow, action, this) !== suspended) {
                    return unit
                }
                return suspended
            }
        }
    }
}
