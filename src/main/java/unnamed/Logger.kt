/*
 * The terminal log: the stores write one-line entries (text, isError; none gives the undo the panel can offer)
 * into an observable list that the log panel shows.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class LogEntry(@JvmField val text: String, @JvmField val error: Boolean, @JvmField val undo: UndoAction? = null)

class Logger {
    @JvmField val entries = MutableStateFlow<List<LogEntry>>(emptyList())

    fun write(text: String, isError: Boolean) = entries.update { it + LogEntry(text, isError) }
}
