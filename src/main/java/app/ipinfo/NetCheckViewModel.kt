/*
 * Runs three network exit checks (an HTTP lookup, a UDP probe and a DNS resolver check) at the
 * same time and publishes their outcomes through one state flow. runAll cancels any earlier run
 * and launches checkAll in the view model scope. checkAll marks all three slots Loading and then
 * awaits the three async checks. Each check passes null for the two slots it does not own, so
 * results arrive independently as each check finishes. cancelAndReset stops the job and turns any
 * slot still Loading back to Idle.
 */
package app.ipinfo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.speedtest.DnsLeakCheck
import app.speedtest.ResolverInfo
import ip.lookup.DetectionClient
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

class NetCheckViewModel : ViewModel() {
    /**
     * All three slots start Idle and stay Idle until the first runAll.
     */
    private val state = MutableStateFlow(
        LeakUiState(
            /* http = */ ResultState.Idle,
            /* stun = */ ResultState.Idle,
            /* dns = */ ResultState.Idle
        )
    )
    val uiState = state.asStateFlow()
    /**
     * Holds the current run so that a new run or a reset can cancel it.
     */
    private var job: Job? = null

    private suspend fun checkDns() {
        // The resolver check runs on the IO dispatcher, and an empty result list becomes Empty
        // rather than a success with no entries.
        runCatching { withContext(Dispatchers.IO) { DnsLeakCheck() } }
            .onSuccess { results ->
                state.value = LeakUiState.copy(state.value, null, null,
                    /* dns = */ if (results.isEmpty()) ResultState.Empty
                    else SuccessResult(results), 3
                )
            }
            .onFailure { e ->
                val msg = when (e) {
                    is TimeoutCancellationException -> "DNS 解析检测超时，请重试"
                    is CancellationException -> throw e
                    is Exception -> e.localizedMessage ?: "DNS 解析检测失败"
                    else -> throw e
                }
                // TimeoutCancellationException is a subclass of CancellationException, so it must
                // be matched first or a timeout would be rethrown. Plain cancellation and
                // non-Exception throwables are rethrown, so only timeouts and ordinary exceptions
                // reach this failure state.
                state.value = LeakUiState.copy(state.value, null, null, /* dns = */ FailureResult<Nothing>(msg), 3)
            }
    }

    private suspend fun checkHttp() {
        // A missing geo or ip in the lookup result shows as Empty, not as a failure.
        runCatching { DetectionClient.lookup() }
            .onSuccess { detection ->
                state.value = LeakUiState.copy(state.value,
                    /* http = */ detection.geo?.ip?.let { SuccessResult(it) } ?: ResultState.Empty, null, null, 6
                )
            }
            .onFailure { e ->
                val msg = when (e) {
                    is TimeoutCancellationException -> "HTTP 出口检测超时，请重试"
                    is CancellationException -> throw e
                    is Exception -> e.localizedMessage ?: "HTTP 出口检测失败"
                    else -> throw e
                }
                state.value = LeakUiState.copy(state.value, /* http = */ FailureResult<Nothing>(msg), null, null, 6)
            }
    }

    private suspend fun checkUdp() {
        // The UDP check has no Empty case: any returned address counts as a success.
        runCatching { UdpProbe.send() }
            .onSuccess { addr -> state.value = LeakUiState.copy(state.value, null, /* stun = */ SuccessResult(addr), null, 5) }
            .onFailure { e ->
                val msg = when (e) {
                    is TimeoutCancellationException -> "UDP 出口检测超时，请重试"
                    is CancellationException -> throw e
                    is Exception -> e.localizedMessage ?: "UDP 出口检测失败"
                    else -> throw e
                }
                state.value = LeakUiState.copy(state.value, null, /* stun = */ FailureResult<Nothing>(msg), null, 5)
            }
    }

    /**
     * Each check converts its own ordinary errors into state, so one failing check does not cancel
     * the other two through awaitAll.
     */
    suspend fun CoroutineScope.checkAll() {
        state.value = LeakUiState(
            /* http = */ ResultState.Loading,
            /* stun = */ ResultState.Loading,
            /* dns = */ ResultState.Loading
        )
        listOf(
            async { checkHttp() },
            async { checkUdp() },
            async { checkDns() }
        ).awaitAll()
    }

    fun runAll() {
        // The previous run is cancelled first so two runs never write into the same state.
        job?.cancel()
        job = viewModelScope.launch { checkAll() }
    }

    fun cancelAndReset() {
        job?.cancel()
        // Checks still running fall back to idle; finished results are kept.
        var http: ResultState<String> = state.value.http
        if (http is ResultState.Loading) http = ResultState.Idle
        var stun: ResultState<String> = state.value.stun
        if (stun is ResultState.Loading) stun = ResultState.Idle
        var dns: ResultState<List<ResolverInfo>> = state.value.dns
        if (dns is ResultState.Loading) dns = ResultState.Idle
        state.value = LeakUiState(
            /* http = */ http,
            /* stun = */ stun,
            /* dns = */ dns
        )
    }
}
