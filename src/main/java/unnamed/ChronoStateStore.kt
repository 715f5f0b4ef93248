/*
 * Keeps a stopwatch state in mutableState, exposed read-only through state. It queues snapshots
 * paired with a clock reading in pendingRecord so they can be persisted through dataStore. init
 * launches TaskDispatchCoroutine in the given scope. updateState applies a transform and queues
 * the result. parseRecord reads the stored text and checks it into a ChronoRecord. reconcile
 * installs a parsed record and pauses a running stopwatch when the clocks look inconsistent since
 * the save. saveState writes a record through RecordWriteAction and discards IOException.
 */
package unnamed

import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Intrinsics

class ChronoStateStore(
    val dataStore: PreferenceStore,
    scope: CoroutineScope,
    val log: Logger,
    val clock: Clock
) {
    val mutableState: MutableStateFlow<Any?> = MutableStateFlow(null)
    @JvmField val state: StateFlow<Any?> = mutableState.asStateFlow()

    /**
     * Holds at most one unsaved ChronoRecord; it starts as null.
     */
    val pendingRecord: MutableStateFlow<Any?> = MutableStateFlow(null)

    init {
        CoroutineFns.launch(scope, null, TaskDispatchCoroutine(this, null, 0.toByte()), 3)
    }

    /**
     * Does nothing and returns false while the state is still null, and returns true only when the
     * transform yields a state that Intrinsics.areEqual reports as different.
     */
    fun updateState(transform: Function2<Any?, Any?, Any?>): Boolean {
        val mutableState = this.mutableState
        val current = mutableState.value as ChronoState?
        if (current != null) {
            val reading = clock.now()
            // The transform gets elapsed from the same reading that is stored in the record, so
            // the saved state and its clock agree.
            val next = transform.invoke(current, reading.elapsed) as ChronoState
            if (!Intrinsics.areEqual(next, current)) {
                mutableState.value = next
                val record = ChronoRecord(next, reading)
                // Replaces any record still pending
                pendingRecord.value = record
                return true
            }
        }
        return false
    }

    fun parseRecord(continuation: Continuation<Any?>?): Any? {
        val frame: ParseContinuation
        // A ParseContinuation with its high bit set is being resumed, so the bit is cleared;
        // otherwise a new frame is made.
        if (continuation is ParseContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            frame = continuation
        } else {
            frame = ParseContinuation(this, continuation)
        }
        var result = frame.result
        val label = frame.label
        if (label != 0) {
            if (label != 1) {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            Errors.throwOnFailure(result)
        } else {
            Errors.throwOnFailure(result)
            val data = dataStore.data()
            // The dataStore read is combined with a ReadFailureHandler through LambdaOperatorFlow, and FlowFns.first
            // awaits the combined result.
            val fallback = ReadFailureHandler(3, null, 0.toByte())
            val guarded = LambdaOperatorFlow(data, fallback, 10.toByte())
            frame.label = 1
            result = FlowFns.first(guarded, frame)
            val suspended = COROUTINE_SUSPENDED
            if (result === suspended) {
                return suspended
            }
        }
        // Layout: v1;status;startedAt;accumulated;elapsed;wallTime;bootCount;laps
        val text = (result as PreferenceValues).get(PreferenceKeys.CHRONO_STATE) as String? ?: return null
        // Exactly 8 fields with "v1" first are required; any other shape yields null instead of a
        // partial record.
        val parts = text.split(';')
        if (parts.size != 8 || !Intrinsics.areEqual(parts[0], "v1")) {
            return null
        }
        var status: ChronoStatus? = null
        // The status must match an enum name exactly; an unknown name rejects the record.
        for (candidate in ChronoStatus.entries) {
            if (Intrinsics.areEqual(candidate.name, parts[1])) {
                status = candidate
                break
            }
        }
        if (status == null) {
            return null
        }
        // Any field that toLongOrNull cannot parse rejects the whole record.
        val startedAt = parts[2].toLongOrNull() ?: return null
        val accumulated = parts[3].toLongOrNull() ?: return null
        if (accumulated < 0L) {
            return null
        }
        val elapsed = parts[4].toLongOrNull() ?: return null
        val wallTime = parts[5].toLongOrNull() ?: return null
        // An empty seventh field means no boot count is known, which later sends reconcile down
        // the clock-comparison check.
        val bootCount: Int?
        if (parts[6].length == 0) {
            bootCount = null
        } else {
            bootCount = parts[6].toIntOrNull() ?: return null
        }
        // emptyList() stays as the pair list when there are no laps.
        var pairs: List<*> = emptyList<Any?>()
        val laps: List<Long>
        // Laps are comma-separated, so "100,250,250" parses to [100, 250, 250].
        if ((parts[7] as CharSequence).length != 0) {
            val pieces = (parts[7] as CharSequence).split(',')
            val parsed = ArrayList<Long>(CollectionFns.collectionSizeOrDefault(pieces))
            for (piece in pieces) {
                val lap = (piece as String).toLongOrNull() ?: return null
                parsed.add(lap)
            }
            laps = parsed
        } else {
            laps = emptyList()
        }
        // At most 99 laps, none negative and in non-decreasing order
        if (laps.size > 99) {
            return null
        }
        for (lap in laps) {
            if (lap < 0L) {
                return null
            }
        }
        // Adjacent laps are paired, so [100, 250, 90] gives (100,250) and (250,90). The second
        // pair rejects the record because 90 < 250.
        val lapIterator = laps.iterator()
        if (lapIterator.hasNext()) {
            val zipped = ArrayList<Pair<*, *>>()
            pairs = zipped
            var previous: Any? = lapIterator.next()
            while (lapIterator.hasNext()) {
                val next: Any? = lapIterator.next()
                zipped.add(Pair(previous, next))
                previous = next
            }
        }
        for (pair in pairs) {
            val lapPair = pair as Pair<*, *>
            if ((lapPair.second as Number).toLong() < (lapPair.first as Number).toLong()) {
                return null
            }
        }
        return ChronoRecord(
            ChronoState(status, startedAt, accumulated, laps),
            ClockReading(elapsed, wallTime, bootCount)
        )
    }

    /**
     * Only a RUNNING record can be paused; any other status is restored exactly as saved.
     */
    fun reconcile(record: ChronoRecord) {
        val clock = this.clock
        val now = clock.now()
        val drift: ClockReading = record.reading
        val recovered: ChronoState = record.state
        var transform: ReconcileResult? = null

        if (recovered.status == ChronoStatus.RUNNING) {
            val cachedElapsed = drift.elapsed
            val recordedBootCount = drift.bootCount
            val currentBootCount = now.bootCount
            val decision: DriftReason
            // When both boot counts are known, they alone decide the outcome.
            if (recordedBootCount != null && currentBootCount != null) {
                decision = if (recordedBootCount != currentBootCount) {
                    DriftReason.BOOT_COUNT_CHANGED
                } else {
                    DriftReason.NONE
                }
            } else {
                // Otherwise the elapsed and wall gaps are compared. Saved elapsed 10000 and wall
                // 500000, against now elapsed 70000 and wall 700000, give gaps of 60000 and
                // 200000. They differ by 140000, which is over 60000, so the result is
                // CLOCKS_DISAGREE.
                val currentElapsed = now.elapsed
                decision = if (cachedElapsed > currentElapsed) {
                    DriftReason.MONOTONIC_WENT_BACK
                } else if (Math.abs(now.wallTime - drift.wallTime - (currentElapsed - cachedElapsed)) > 60000L) {
                    DriftReason.CLOCKS_DISAGREE
                } else {
                    DriftReason.NONE
                }
            }

            if (decision != DriftReason.NONE) {
                // The clocks can't be trusted, so the run is paused at the time of the last save
                val frozen = recovered.elapsedAt(cachedElapsed)
                val recent = recovered.laps
                val paused = ChronoState(ChronoStatus.PAUSED, 0L, frozen, recent)
                transform = ReconcileResult(paused, true)
            }
        }
        if (transform == null) {
            transform = ReconcileResult(recovered, false)
        }
        val mutableState = this.mutableState
        val restored = transform.state
        // A changed state is also queued with a new clock reading and logged; an unchanged one is
        // only installed.
        if (transform.changed) {
            mutableState.value = restored
            val timings = clock.now()
            val updated = ChronoRecord(restored, timings)
            pendingRecord.value = updated
            log.write("> REBOOT // CHRONO PAUSED_", true)
            return
        }
        mutableState.value = restored
    }

    /**
     * Persists one record by passing RecordWriteAction, wrapped in SuspendStep, to dataStore.updateData.
     */
    fun saveState(record: ChronoRecord?, continuation: Continuation<Any?>?): Any? {
        val frame: SaveContinuation
        if (continuation is SaveContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            frame = continuation
        } else {
            frame = SaveContinuation(this, continuation)
        }
        val result = frame.result
        val label = frame.label
        if (label != 0) {
            if (label != 1) {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            try {
                Errors.throwOnFailure(result)
            } catch (_: IOException) {
                // A failed write is ignored
            }
        } else {
            Errors.throwOnFailure(result)
            var outcome: Any? = null
            try {
                val writer = RecordWriteAction(record, null, 0.toByte())
                frame.label = 1
                outcome = dataStore.updateData(SuspendStep(writer, null, 15.toByte()), frame)
            } catch (_: IOException) {
                // An IOException raised before suspending ends the call normally with Unit.
                return Unit
            }
            val suspended = COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        return Unit
    }

    fun start() {
        updateState { s, now -> if ((s as ChronoState).status == ChronoStatus.RUNNING) s else s.copy(status = ChronoStatus.RUNNING, startedAt = now as Long) }
    }

    fun pause() {
        updateState { s, now ->
            if ((s as ChronoState).status != ChronoStatus.RUNNING) s
            else ChronoState(ChronoStatus.PAUSED, 0L, s.elapsedAt(now as Long), s.laps)
        }
    }

    /** Refused at 99 laps. */
    fun lap() {
        updateState { s, now ->
            if ((s as ChronoState).status != ChronoStatus.RUNNING || !s.canLap()) s else s.copy(laps = s.laps + s.elapsedAt(now as Long))
        }
    }

    fun reset() {
        updateState { s, _ -> if ((s as ChronoState).status == ChronoStatus.PAUSED) ChronoState() else s }
    }
}
