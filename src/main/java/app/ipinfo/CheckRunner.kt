package app.ipinfo

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

/** Runs one lookup; the outcome is only stored if no newer request has started meanwhile. */
class CheckRunner(private val viewModel: MyIpViewModel, private val query: String?, private val force: Boolean, private val searchGeneration: Long, private val pendingGeneration: Long?) {
    suspend fun run() {
        val store = viewModel.uiState
        // The previous result stays in place while loading, so the screen can keep showing it.
        store.value = IpUiState.copy(store.value, true, query, null, false, 64)
        try {
            val detection = CheckRequest(query, force).run()
            // Only a lookup without a query is tagged, with the network stamp it was started for
            // (DelayedRefresh compares it with the current stamp); a query result has
            // resultGeneration null.
            if (searchGeneration == viewModel.generation) store.value = IpUiState(false, detection, query, if (query == null) pendingGeneration else null, null, null, false, System.currentTimeMillis())
        } catch (err: TimeoutCancellationException) {
            // stale is set only when an earlier result exists to keep showing beside the error.
            if (searchGeneration == viewModel.generation) store.value = IpUiState.copy(store.value, false, null, "检测超时，请重试", store.value.result != null, 0)
        } catch (err: CancellationException) {
            throw err
        } catch (err: Exception) {
            // Every outcome branch checks generation so a superseded run cannot overwrite a newer
            // request's state.
            if (searchGeneration == viewModel.generation) store.value = IpUiState.copy(store.value, false, null, err.localizedMessage ?: "无法连接 lookup.example，请检查网络后重试", store.value.result != null, 0)
        }
    }
}
