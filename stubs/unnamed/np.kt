// Stand-in for kotlinx CoroutineScope under its minified name; f is coroutineContext.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

interface np : CoroutineScope {
    fun f(): CoroutineContext = coroutineContext
}
