package app.speedtest

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow

internal class SpeedTest(
    private val progress: MutableStateFlow<SpeedState>,
    private val api: ProbeRepository,
    private val results: MutableStateFlow<SpeedResult>,
) {

    suspend operator fun invoke() {
        // Each step copies into acc and publishes it, so completed measurements stay visible in
        // results after a later step fails.
        var acc = SpeedResult()
        try {
            progress.value = Running("正在测延迟…")
            val server = api.selectServer()
            val ping = api.measureLatency()
            acc = acc.copy(latencyMs = ping)
            results.value = acc

            progress.value = Running("正在测试下载…")
            val (down, outIp) = api.measureDownload(server)
            acc = acc.copy(downMbps = down, exitIp = outIp)
            results.value = acc

            progress.value = Running("正在测试上传…")
            val up = api.measureUpload(server)
            acc = acc.copy(upMbps = up)
            results.value = acc
            progress.value = Idle
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Exception) {
            // Falls back to a fixed message when the exception carries none.
            progress.value = Failed(e.localizedMessage ?: "测速异常")
        }
    }
}
