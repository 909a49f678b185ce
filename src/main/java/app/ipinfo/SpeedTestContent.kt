/*
 * Builds the speed-test UI as three nested layers: the section wraps the result panel, and the
 * panel's button wraps the icon and label. Each layer is a new SpeedTestContent with the next kind
 * and the same view model and running flag. Report figures and probe state are read from
 * DiagnosticViewModel on every composition. The running flag comes from the caller and decides the
 * spinner, the button's enabled state and where the label text comes from.
 */
package app.ipinfo

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.speedtest.Failed
import app.speedtest.Idle
import app.speedtest.Running
import app.ui.components.ErrorMessage
import app.ui.components.InfoRow
import app.ui.components.Section

/**
 * Speed test UI: kind 0 is the button content, kind 1 the result panel,
 * any other kind the section that holds the panel.
 */
class SpeedTestContent(private val kind: Int, private val viewModel: DiagnosticViewModel, private val running: Boolean) {
    @Composable
    fun Content() {
        when (kind) {
            0 -> {
                if (running) {
                    CircularProgressIndicator(
                        Modifier.size(18.dp),
                        color = MaterialTheme.colorScheme.onPrimary,
                        strokeWidth = 2.dp,
                    )
                } else {
                    Icon(Icons.Filled.PlayArrow, contentDescription = null)
                }
                Spacer(Modifier.width(8.dp))
                // When running is true the phase must be Running, or the cast fails; otherwise
                // Idle gets the re-test label and any other phase, such as Failed, gets the start
                // label.
                val phase = viewModel.getProbeState()
                val label =
                    if (running) {
                        (phase as Running).status
                    } else if (phase is Idle) {
                        "重新测速"
                    } else {
                        "开始测速"
                    }
                Text(label)
            }
            1 -> {
                // Latency is rounded to whole milliseconds, e.g. 23.6 shows as "24 ms"; each
                // missing figure shows a dash.
                InfoRow("HTTP 延迟", viewModel.getReport().latencyMs?.let { "%.0f ms".format(it) } ?: "—", true)
                // Speeds keep one decimal place, e.g. 94.27 shows as "94.3 Mbps".
                InfoRow("下载", viewModel.getReport().downMbps?.let { "%.1f Mbps".format(it) } ?: "—", true)
                InfoRow("上传", viewModel.getReport().upMbps?.let { "%.1f Mbps".format(it) } ?: "—", true)
                val exitNode = viewModel.getReport().exitIp
                // The exit-node row appears only when the report carries an exit IP.
                if (exitNode != null) {
                    Spacer(Modifier.height(10.dp))
                    InfoRow("测速出口", exitNode, true)
                }
                Spacer(Modifier.height(14.dp))
                // The button is disabled while running, so run cannot be called again during a
                // test.
                Button(
                    onClick = viewModel::run,
                    modifier = Modifier.fillMaxWidth().heightIn(min = 48.dp),
                    enabled = !running,
                ) {
                    SpeedTestContent(0, viewModel, running).Content()
                }
                // The error text appears only when the probe state is Failed; the safe cast yields
                // null for every other state.
                val failed = viewModel.getProbeState() as? Failed
                if (failed != null) {
                    Spacer(Modifier.height(10.dp))
                    ErrorMessage(failed.error, true)
                }
            }
            else -> {
                Section("边缘节点测速", subtitle = "点击后约使用 30 MB 流量；离开此页会停止测试") {
                    SpeedTestContent(1, viewModel, running).Content()
                }
            }
        }
    }
}
