package app.ipinfo

import androidx.lifecycle.ViewModel
import ip.lookup.IpokClient
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

class NetCheckViewModel : ViewModel() {
    /**
     * Every field starts Idle until checkAll runs.
     */
    private val state = MutableStateFlow(
        LeakUiState(
            http = ResultState.Idle,
            stun = ResultState.Idle,
            dns = ResultState.Idle
        )
    )
    val uiState = state.asStateFlow()
    private var job: Job? = null

    /**
     * An empty result list becomes Empty rather than Success with nothing to show.
     */
    private suspend fun checkDns() {
        // TimeoutCancellationException is a CancellationException, so it must be matched first or
        // timeouts would be rethrown instead of shown; any other cancellation is rethrown so a
        // cancelled check never writes a failure.
        runCatching { withContext(Dispatchers.IO) { DnsLeakCheck(DnsProbe.samples) } }
            .onSuccess { results ->
                state.value = state.value.copy(
                    dns = if (results.isEmpty()) ResultState.Empty
                    else ResultState.Success(results)
                )
            }
            .onFailure { e ->
                val msg = when (e) {
                    is TimeoutCancellationException -> "DNS 解析检测超时，请重试"
                    is CancellationException -> throw e
                    is Exception -> e.localizedMessage ?: "DNS 解析检测失败"
                    else -> throw e
                }
                state.value = state.value.copy(dns = ResultState.Failure(msg))
            }
    }

    /**
     * A lookup that succeeds but carries no geo IP is shown as Empty, not Failure.
     */
    private suspend fun checkHttp() {
        runCatching { IpokClient.lookup() }
            .onSuccess { t ->
                state.value = state.value.copy(
                    http = t.geo?.ip?.let { ResultState.Success(it) } ?: ResultState.Empty
                )
            }
            .onFailure { e ->
                val msg = when (e) {
                    is TimeoutCancellationException -> "HTTP 出口检测超时，请重试"
                    is CancellationException -> throw e
                    is Exception -> e.localizedMessage ?: "HTTP 出口检测失败"
                    else -> throw e
                }
                state.value = state.value.copy(http = ResultState.Failure(msg))
            }
    }

    private suspend fun checkUdp() {
        runCatching { UdpProbe.send() }
            .onSuccess { addr -> state.value = state.value.copy(stun = ResultState.Success(addr)) }
            .onFailure { e ->
                val msg = when (e) {
                    is TimeoutCancellationException -> "UDP 出口检测超时，请重试"
                    is CancellationException -> throw e
                    is Exception -> e.localizedMessage ?: "UDP 出口检测失败"
                    else -> throw e
                }
                state.value = state.value.copy(stun = ResultState.Failure(msg))
            }
    }

    /**
     * Resets all three results to Loading before starting, then runs the checks concurrently; each
     * writes only its own field via copy, so they can finish in any order.
     */
    suspend fun CoroutineScope.checkAll() {
        state.value = LeakUiState(
            http = ResultState.Loading,
            stun = ResultState.Loading,
            dns = ResultState.Loading
        )
        // awaitAll fails as soon as one check throws; only cancellation or non-Exception
        // throwables escape the checks, since ordinary errors become Failure states.
        listOf(
            async { checkHttp() },
            async { checkUdp() },
            async { checkDns() }
        ).awaitAll()
    }

    fun cancelAndReset() {
        // Cancelling alone leaves Loading fields stuck, because cancelled checks rethrow without
        // updating state.
        job?.cancel()
        // Checks still running fall back to idle; finished results are kept.
        var http: ResultState<String> = state.value.http
        if (http is ResultState.Loading) http = ResultState.Idle
        var stun: ResultState<String> = state.value.stun
        if (stun is ResultState.Loading) stun = ResultState.Idle
        var dns: ResultState<List<String?>> = state.value.dns
        if (dns is ResultState.Loading) dns = ResultState.Idle
        state.value = LeakUiState(
            http = http,
            stun = stun,
            dns = dns
        )
    }
}
