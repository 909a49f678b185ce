/*
 * Starts six HostLookupTask jobs for one probe id in the given scope and waits for all of them.
 */
package app.speedtest

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal object ProbeBatch {

    suspend operator fun invoke(scope: CoroutineScope, probeId: String) =
        (1..6).map { scope.async(block = HostLookupTask(it, probeId, null) as suspend CoroutineScope.() -> Any) }.awaitAll()
}
