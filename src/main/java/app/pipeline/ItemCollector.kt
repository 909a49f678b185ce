package app.pipeline

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch

/**
 * Reads items from [channel] and starts one [ItemHandler] per item in [scope].
 * Items already waiting in the channel are skipped in favour of the newest one.
 */
class ItemCollector(
    private val channel: ReceiveChannel<Any?>,
    private val target: ItemTarget,
    private val primaryState: State<Any?>,
    private val secondaryState: State<Any?>,
) {
    /**
     * Runs until the channel is closed; each handler is launched in the caller's scope, so this
     * loop never waits for a handler to finish.
     */
    suspend fun run(scope: CoroutineScope) {
        val iter = channel.iterator()
        while (iter.hasNext()) {
            val item = iter.next()
            // Take the newest queued item, if one is already waiting
            val latest = channel.tryReceive().getOrNull() ?: item
            scope.launch { ItemHandler(latest, target, primaryState, secondaryState).run() }
        }
    }
}
