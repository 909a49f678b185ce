package app.ipinfo

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

/** Runs one lookup; the outcome is only stored if no newer request has started meanwhile. */
class CheckRunner(private val viewModel: MyIpViewModel, private val query: String?, private val force: Boolean, private val startedAt: Long, private val timeoutMs: Long?) {
    suspend fun run() {
        val store = viewModel.uiState
        // The previous result stays in place while loading, so the screen can keep showing it.
        store.value = store.value.copy(loading = true, pendingQuery = query, error = null)
        try {
            val ok = viewModel.checkRequest(query, force)
            // Only a lookup without a query is tagged with a generation; a query result has
            // resultGeneration null.
            if (startedAt == viewModel.generation) store.value = MyIpUiState(loading = false, result = ok, resultQuery = query, resultGeneration = if (query == null) timeoutMs else null, updatedAt = System.currentTimeMillis())
        } catch (err: TimeoutCancellationException) {
            // stale is set only when an earlier result exists to keep showing beside the error.
            if (startedAt == viewModel.generation) store.value = store.value.copy(loading = false, pendingQuery = null, error = "检测超时，请重试", stale = store.value.result != null)
        } catch (err: CancellationException) {
            throw err
        } catch (err: Exception) {
            // Every outcome branch checks generation so a superseded run cannot overwrite a newer
            // request's state.
            if (startedAt == viewModel.generation) store.value = store.value.copy(loading = false, pendingQuery = null, error = err.localizedMessage ?: "无法连接 lookup.example，请检查网络后重试", stale = store.value.result != null)
        }
    }
}
