// Stand-ins for Compose foundation and UI layout pieces: arrangements (Arrangement, SpacedArrangement),
// alignments (BiasAlignment, VerticalBiasAlignment), Box/Row/Column policies (BoxLayouts, RowLayouts,
// ColumnLayouts, RowPolicy, ColumnPolicy), BoxScopeInstance (matchParentSize), RowScopeInstance (weight),
// ComposeUiNode.Constructor, LazyListState and a lazy column (LazyListStates, LazyLists), interaction sources
// (MutableInteractionSource, PressInteractions), Role, offset (OffsetPxElement), onGloballyPositioned
// (Positioned, CoordinatesRef), Density, the PlatformLocals (keyboard, density) and pointerInput
// (PointerInputModifiers, PointerInput).
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine
import kotlin.coroutines.suspendCoroutine
import kotlin.math.roundToInt

open class Arrangement(@JvmField val arrange: Int, @JvmField val spacing: Float) {
    constructor(tag: Byte) : this(intArrayOf(0, 2, 1, 3)[tag.toInt()], 0f)
}

/**
 * Drops the alignment, keeping only the spacing, unlike Compose's spacedBy, which uses it to place
 * children.
 */
class SpacedArrangement(space: Float, align: LayoutAlign) : Arrangement(0, space)

class BiasAlignment(@JvmField val horizontalBias: Float, @JvmField val verticalBias: Float)
class VerticalBiasAlignment(@JvmField val verticalBias: Float)
class RowPolicy(a: Arrangement, v: VerticalBiasAlignment) : Linear(false, a.spacing, v.verticalBias, a.arrange)
class ColumnPolicy(a: Arrangement) : Linear(true, a.spacing, -1f, a.arrange)

object BoxLayouts {
    @JvmStatic fun policy(align: BiasAlignment, propagateMin: Boolean): MeasurePolicy = BoxPolicy(align.horizontalBias, align.verticalBias, propagateMin)
    @JvmStatic fun box(modifier: UiModifier, c: UiComposer, changed: Int) = Layouts.node(c, BoxPolicy.TOP_START, modifier, null)
}

object RowLayouts {
    @JvmStatic fun policy(arrangement: Any?, align: VerticalBiasAlignment, c: UiComposer, changed: Int) = RowPolicy(arrangement as Arrangement, align)
}

object ColumnLayouts {
    /**
     * Children always align to start here, unlike Compose's Column, which takes a horizontal
     * alignment.
     */
    @JvmStatic fun policy(arrangement: Any?, c: UiComposer) = ColumnPolicy(arrangement as Arrangement)
}

class MatchParent : Mod()

object BoxScopeInstance {
    fun matchParentSize(): UiModifier = MatchParent()
}

object RowScopeInstance {
    @JvmStatic fun weight(): UiModifier = LayoutWeightElement(1f, true)
}

object ComposeUiNode {
    @JvmField val Constructor = { LayoutTreeNode() }
}

class LazyListState(first: Int) {
    @JvmField val firstIndexState = StateFactory.mutableStateOf(first)
    val first get() = firstIndexState.value as Int
    /**
     * Sets the index at once and takes no scroll offset, unlike Compose's scrollToItem.
     */
    suspend fun scrollToItem(index: Int) { firstIndexState.value = index }
}

object LazyListStates {
    @JvmStatic fun rememberLazyListState(first: Int, defaults: Int, c: UiComposer): LazyListState {
        var v = c.rememberedValue()
        if (v === Composer.Empty) {
            v = LazyListState(if (defaults and 1 != 0) 0 else first)
            c.updateRememberedValue(v)
        }
        return v as LazyListState
    }
}

class ListPolicy(private val state: LazyListState) : MeasurePolicy {
    override fun measure(n: LayoutTreeNode, c: IntArray): Long {
        // Measures every item, unlike LazyColumn, which composes and measures only visible ones.
        val hs = n.children.map { it.measure(intArrayOf(0, c[1], 0, Int.MAX_VALUE)); it.h }
        var last = hs.size
        var room = c[3]
        while (last > 0 && room >= hs[last - 1]) room -= hs[--last]
        val first = minOf(state.first, last)
        if (first != state.first) state.firstIndexState.value = first
        var y = -hs.take(first).sum()
        for (k in n.children) {
            k.x = 0
            k.y = y
            y += k.h
        }
        return (c[1].toLong() shl 32) or maxOf(c[2], minOf(c[3], hs.sum())).toLong()
    }
}

object LazyLists {
    @JvmStatic fun column(c: UiComposer, modifier: UiModifier, state: LazyListState, count: Int, item: Function1<Any?, Any?>) =
        Layouts.node(c, ListPolicy(state), modifier.then(Clip()), Runnable { for (i in 0 until count) item.invoke(i) })
}

class MutableInteractionSource {
    @JvmField val pressed = StateFactory.mutableStateOf(false)
}

object PressInteractions {
    /**
     * Returns the source's pressed flag itself, unlike Compose, which derives it from emitted
     * press interactions.
     */
    @JvmStatic fun collectIsPressedAsState(source: MutableInteractionSource, c: UiComposer): State<*> = source.pressed
}

class Role(@JvmField val value: Int)

class OffsetPxElement(@JvmField val offset: Function1<Any?, Any?>) : Mod()

class Positioned(@JvmField val onGloballyPositioned: Function1<Any?, Any?>) : Mod()

class CoordinatesRef {
    @JvmField var value: Any? = null
}

class Density {
    fun roundToPx(sp: Long) = Ui.sp(sp).roundToInt()
    fun toDp(px: Int) = px / Ui.px(1f)
    fun toPx(dp: Float) = Ui.px(dp)
    fun toDp(px: Float) = px / Ui.px(1f)
}

object PlatformLocals {
    @JvmField val localSoftwareKeyboardController = LocalKey({ null }, 1)
    /**
     * Unprovided, this gives a fresh Density, unlike Compose's LocalDensity, which throws.
     */
    @JvmField val localDensity = LocalKey({ Density() }, 1)
}

class PointerInput(private val handler: PointerInputEventHandler) : Mod() {
    override fun semantics(s: SemanticsConfig) {
        val before = s.onPress
        s.onPress = {
            before?.invoke()
            var pressed = true
            suspend {
                with(handler) {
                    object : PointerInputScope {
                        override suspend fun awaitPress() {
                            if (!pressed) suspendCoroutine<Unit> {}
                            pressed = false
                        }
                    }.invoke()
                }
            }.startCoroutine(Continuation(EmptyCoroutineContext) {})
        }
    }
}

object PointerInputModifiers {
    @JvmStatic fun pointerInput(m: UiModifier, key: Any?, handler: PointerInputEventHandler) = m.then(PointerInput(handler))
}
