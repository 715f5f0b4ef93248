// Stand-ins for Compose animation under their minified names: animateFloatAsState (a9, landing on its target),
// specs (tween ro1, spring se1, snap ld1), easing (xx, yx), TwoWayConverter (j71, qq1) and merged objects (a30, ys0).
package unnamed

import androidx.compose.runtime.State

object a9 {
    @JvmStatic fun a(target: Float, spec: Any?, label: String?, c: UiComposer, changed: Int, defaults: Int): State<*> = StateFactory.mutableStateOf(target)
}

class ro1(@JvmField val a: Int, @JvmField val b: xx?)
class se1(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Any?)
class ld1
open class xx

object yx {
    @JvmField val a = xx()
}

class j71 @JvmOverloads constructor(@JvmField val a: Any?, @JvmField val b: Any?, tag: Byte = 0) {
    @JvmField var e: Any? = null
    @JvmField var f: jn1? = null
}

class qq1(tag: Byte)
class a30(tag: Byte)
class ys0(tag: Byte)
