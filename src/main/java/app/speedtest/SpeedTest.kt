/*
 * Runs latency, download and upload measurements in that order against one selected server, adding
 * each figure to a growing SpeedResult that is sent out after every step.
 */
package app.speedtest

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * One speed run, the block DiagnosticViewModel.run launches: each step goes to [progress] and each
 * figure to [results] (StateUpdateHandler 1 and 2, the view model's states).
 */
class SpeedTest(
    private val progress: (ProbeState) -> Unit,
    private val api: ProbeRepository,
    private val results: (SpeedResult) -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Each stage copies into acc, so every later result still carries the earlier figures.
        var acc = SpeedResult()
        try {
            progress(Running("正在测延迟…"))
            val server = api.selectServer()
            val ping = api.measureLatency()
            acc = acc.copy(latencyMs = ping)
            results(acc)

            progress(Running("正在测试下载…"))
            val (down, outIp) = api.measureDownload(server)
            acc = acc.copy(downMbps = down, exitIp = outIp)
            results(acc)

            progress(Running("正在测试上传…"))
            val up = api.measureUpload(server)
            acc = acc.copy(upMbps = up)
            results(acc)
            progress(Idle.INSTANCE)
        } catch (ce: CancellationException) {
            // Cancellation is rethrown so the coroutine stops instead of being reported as a
            // failed run.
            throw ce
        } catch (e: Exception) {
            // Any other error ends the run, and figures already sent to results stay.
            progress(Failed(e.localizedMessage ?: "测速异常"))
        }
    }
}
