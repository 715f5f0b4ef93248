// Stand-in for Compose UI's pointer input handler (compose-ui, not served): a suspend block over a scope whose
// awaitPress returns at the press that started it.
package androidx.compose.ui.input.pointer

interface PointerInputEventHandler {
    suspend fun PointerInputScope.invoke()
}

interface PointerInputScope {
    suspend fun awaitPress()
}
