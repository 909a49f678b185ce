package app.ipinfo

import androidx.compose.runtime.State
import kotlinx.coroutines.delay

/**
 * Reacts to a new stamp value: marks an inherited result stale, recovers a pending lookup that
 * belongs to an older stamp, and then refreshes after 750 ms unless a query lookup is running.
 */
class DelayedRefresh(private val viewModel: MyIpViewModel, private val stampState: State<Long>) {
    suspend fun run() {
        val stamp = stampState.value
        val store = viewModel.uiState
        val current = store.value
        // A result is inherited when it came from the automatic lookup (no query) but was tagged
        // with an older stamp.
        val hasInheritedResult =
            current.resultQuery == null && current.result != null &&
                current.resultGeneration != stamp
        // A loading state with no pending query and an older pending generation means the
        // automatic lookup was started for a stamp that has since changed.
        val shouldRecoverStuckPending =
            current.loading && current.pendingQuery == null && viewModel.pendingGeneration != null &&
                viewModel.pendingGeneration != stamp
        val shouldRefresh = hasInheritedResult || shouldRecoverStuckPending

        viewModel.pendingStamp = stamp
        if (hasInheritedResult) viewModel.markStale()
        if (shouldRecoverStuckPending) {
            viewModel.searchJob?.cancel()
            // Bumping generation makes the cancelled run's late outcome fail its generation check
            // and never reach the store.
            viewModel.generation++
            store.value = IpUiState.copy(store.value, false, null, null, false, 96)
        }
        // A running query lookup takes priority, so the delayed refresh is skipped rather than
        // overwriting it.
        if (!shouldRefresh || (store.value.loading && store.value.pendingQuery != null)) return

        delay(750)
        // Reads the stamp again after the delay so a stamp that changed during the 750 ms is the
        // one refreshed.
        viewModel.refresh(stampState.value)
    }
}
