// Stand-in for kotlinx StateFlowImpl under its minified name: MutableStateFlow(value), handing on to
// the real one (setters i/j in Flows.kt).
@file:OptIn(ExperimentalForInheritanceCoroutinesApi::class)

package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

class ff1(value: Any?) : MutableStateFlow<Any?> by MutableStateFlow(value)
