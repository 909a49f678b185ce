/*
 * Turns a list of untyped report items into rows inside a column. Scenario verdicts go through the
 * shared InfoRow, and per-source results are laid out as a name and score line with an optional
 * flags line beneath. Each item is cast according to kind, so the list must hold only Scenario or
 * only SourceResult objects to match it, or the cast fails.
 */
package app.ipinfo

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.risk.Scenario
import app.risk.SourceResult
import app.ui.components.InfoRow

/** Section content: kind 0 lists scenario verdicts, any other kind lists per-source risk results. */
class ResultListRenderer(private val kind: Int, private val items: List<Any?>) {
    @Composable
    fun Render(scope: ColumnScope) {
        if (kind == 0) {
            for (item in items) {
                val scenario = item as Scenario
                // Matching ignores case, so "Risky" maps like "risky"; a null or unrecognised
                // verdict falls to the unknown label.
                val verdictLabel =
                    when (scenario.verdict?.lowercase()) {
                        "suitable" -> "适合"
                        "try" -> "可尝试"
                        "risky" -> "风险较高"
                        else -> "未知"
                    }
                // Only the first character is upper-cased, e.g. "streaming" becomes "Streaming".
                val key = scenario.key.replaceFirstChar { c: Char -> c.uppercase() }
                // A missing star count shows as zero, giving e.g. "适合 · 0/5".
                val stars = scenario.stars ?: 0
                InfoRow(key, "$verdictLabel · $stars/5")
            }
        } else {
            for (item in items) {
                val src = item as SourceResult
                // The result is unknown only when ok is explicitly false or risk is null; toInt
                // truncates, so 72.9 shows as "72 分".
                val riskText =
                    if (src.ok == false || src.risk == null) {
                        "未知"
                    } else {
                        "${src.risk.toInt()} 分"
                    }
                // Flags set to true are listed in this fixed order, e.g. proxy and vpn give "Proxy
                // · VPN"; null flags or no true flag yield an empty string.
                val flagsStr =
                    src.flags?.let { f ->
                        buildList {
                            if (f.tor == true) add("Tor")
                            if (f.proxy == true) add("Proxy")
                            if (f.vpn == true) add("VPN")
                            if (f.hosting == true) add("Hosting")
                            if (f.mobile == true) add("Mobile")
                            if (f.bot == true) add("Bot")
                            if (f.abuser == true) add("Abuser")
                            if (f.whitelisted == true) add("Whitelisted")
                        }.joinToString(" · ")
                    } ?: ""
                Column(Modifier.fillMaxWidth().padding(vertical = 7.dp)) {
                    Row(Modifier.fillMaxWidth()) {
                        // Weight 1f lets the name take the spare width and pushes the score to the
                        // right edge.
                        Text(src.source.ifBlank { "未命名来源" }, Modifier.weight(1f), fontWeight = FontWeight.Medium)
                        Text(riskText, fontFamily = FontFamily.Monospace)
                    }
                    // The flags line is left out entirely when no flag is set.
                    if (flagsStr.isNotBlank()) {
                        Text(
                            flagsStr,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                }
            }
        }
    }
}
