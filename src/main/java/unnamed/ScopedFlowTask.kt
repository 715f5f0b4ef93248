/*
 * A single ContinuationCollector whose emitWith takes one of three roles, chosen by label. The constructor fields
 * are reused with a different type for each role. Label 0 cancels and joins the previous child job
 * kept in holder, then launches a new one for the value. Label 1 starts or stops a task depending
 * on a Boolean. Any other label counts begin and end events into three counters and pushes the
 * derived flags to a DefaultDebugIndicationInstance node.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref

class ScopedFlowTask(
    val holder: Any?,
    val scope: Any?,
    val owner: Any?,
    val action: Any?,
    val label: Byte
) : ContinuationCollector {
    override fun emitWith(value: Any?, continuation: Continuation<Any?>?): Any? {
        var task = this
        val unit = Unit
        when (label.toInt()) {
            0 -> {
                val frame: EmitContinuation
                // A continuation that is an EmitContinuation with its high bit set is a resumption, so the bit
                // is cleared and the frame reused; otherwise a new frame wraps the caller.
                if (continuation is EmitContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label -= Int.MIN_VALUE
                    frame = continuation
                } else {
                    frame = EmitContinuation(this, continuation)
                }
                val result = frame.result
                val state = frame.label
                var emitted = value
                // State 1 means the join finished, so the task and value saved before suspending
                // are restored.
                if (state != 0) {
                    if (state != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    emitted = frame.value
                    task = frame.task
                    Errors.throwOnFailure(result)
                } else {
                    Errors.throwOnFailure(result)
                    // Cancel the previous child and wait for it before launching the next one
                    val previous = (holder as Ref.ObjectRef<Any?>).element as JoinableJob?
                    if (previous != null) {
                        // The previous job is cancelled with a ChildCancelledException and joined. The job launched
                        // next is stored in holder.element, so the next value finds it and cancels it in
                        // turn.
                        previous.cancel(ChildCancelledException("Child of the scoped flow was cancelled", 0.toByte()))
                        // this and the value are saved into the frame before join, so a resumed call
                        // launches with the same value.
                        frame.task = this
                        frame.value = value
                        frame.label = 1
                        val joined = previous.join(frame)
                        val suspended = COROUTINE_SUSPENDED
                        if (joined === suspended) {
                            return suspended
                        }
                    }
                }
                (task.holder as Ref.ObjectRef<Any?>).element = CoroutineFns.launch(
                    task.scope as CoroutineScope,
                    null,
                    TransformLatestBlock(task.owner as ChannelFlowTransformLatest, task.action as ContinuationCollector, emitted, null),
                    1
                )
                return unit
            }

            1 -> {
                val runCondition = value as Boolean
                val currentState = owner as SelectionManager
                val taskTarget = holder as FieldState

                // InputSessions.startInputSession runs only when the value is true and
                // taskTarget.hasFocus() holds; otherwise InputSessions.endInputSession is applied
                // to taskTarget.
                if (runCondition && taskTarget.hasFocus()) {
                    InputSessions.startInputSession(scope as TextInputService, taskTarget, currentState.getFieldValue(), action as ImeOptions, currentState.offsetMapping)
                } else {
                    InputSessions.endInputSession(taskTarget)
                }

                return unit
            }

            else -> {
                // Each event type moves one counter. Press raises the castle count, PressRelease
                // and PressCancel lower it; HoverEnter and HoverExit move the edt count; Focus and
                // Unfocus move the ruler count. Other events change nothing.
                val event = value as Interaction
                val rulerState = owner as Ref.IntRef
                val edtState = scope as Ref.IntRef
                val castleState = holder as Ref.IntRef

                when (event) {
                    is Press -> castleState.element++
                    is PressRelease -> castleState.element--
                    is PressCancel -> castleState.element--
                    is HoverEnter -> edtState.element++
                    is HoverExit -> edtState.element--
                    is Focus -> rulerState.element++
                    is Unfocus -> rulerState.element--
                }

                // A state is active while its counter is positive. Two Press events followed by one
                // PressRelease leave 1, so it is still active.
                val castleActive = castleState.element > 0
                val edtActive = edtState.element > 0
                val rulerActive = rulerState.element > 0

                val node = action as DefaultDebugIndicationInstance

                // Each flag is compared with the node's stored value before being overwritten, so
                // the change can be detected.
                val changed = node.isPressed != castleActive
                node.isPressed = castleActive

                val edtChanged = node.isHovered != edtActive
                node.isHovered = edtActive

                val rulerChanged = node.isFocused != rulerActive
                node.isFocused = rulerActive

                // NodeFns.invalidateDraw runs only when at least one flag flipped, so events that
                // keep every counter on the same side of zero trigger nothing.
                if (changed || edtChanged || rulerChanged) {
                    NodeFns.invalidateDraw(node)
                }

                return unit
            }
        }
    }
}
