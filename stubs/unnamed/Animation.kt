// Stand-ins for Compose animation: animateFloatAsState (Animations, landing on its target), specs (TweenSpec,
// SpringSpec, SnapSpec), Easing and FastOutSlowInEasing (Easings), TwoWayConverter and its halves
// (VectorConverterLambda), and two R8-merged library classes that are only held (HeldValue, HeldLambda).
package unnamed

import androidx.compose.runtime.State

object Animations {
    @JvmStatic fun animateFloatAsState(target: Float, spec: Any?, label: String?, c: UiComposer, changed: Int, defaults: Int): State<*> = StateFactory.mutableStateOf(target)
}

class TweenSpec(@JvmField val durationMillis: Int, @JvmField val easing: Easing?)
class SpringSpec(@JvmField val dampingRatio: Float, @JvmField val stiffness: Float, @JvmField val visibilityThreshold: Any?)
class SnapSpec
open class Easing

object Easings {
    @JvmField val FastOutSlowInEasing = Easing()
}

class TwoWayConverter @JvmOverloads constructor(@JvmField val convertToVector: Any?, @JvmField val convertFromVector: Any?, tag: Byte = 0) {
    @JvmField var node: Any? = null
    @JvmField var attachState: AttachStatus? = null
}

class VectorConverterLambda(tag: Byte)
class HeldValue(tag: Byte)
class HeldLambda(tag: Byte)
