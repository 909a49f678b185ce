package app.ipinfo

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.ScreenHeader

// Static composable bodies that the lambda holders (NetworkLambdas, PrivacyLambdas, ComposableLambdaCache,
// ToolLambdaCache) wrap under fixed keys.

/** The exit-comparison screen's title block, and the About header's logo: a plain block in its surface's colour. */
object HeaderContent {
    @JvmField val networkHeader: @Composable () -> Unit = { ScreenHeader("出口对照", "HTTP 与 UDP STUN 出口、DNS 上游解析") {} }
    /**
     * A 64.dp square that draws nothing itself, so only the surface colour shows.
     */
    @JvmField val aboutLogo: @Composable () -> Unit = { Spacer(Modifier.size(64.dp)) }
}

/** Labels of the Base64 card's encode/decode segments. */
object SegmentLabels {
    /**
     * Fixed text only; which segment is selected is decided by the row, not here.
     */
    @JvmField val encodeLabel: @Composable () -> Unit = { Text("编码") }
    @JvmField val decodeLabel: @Composable () -> Unit = { Text("解码") }
}

/** The IP screen's refresh button content, and bodies no screen shows. */
object ToolContentLambdas {
    /**
     * The description gives screen readers a label for the icon-only button.
     */
    @JvmField val refreshIcon: @Composable () -> Unit = { Icon(Icons.Filled.Refresh, contentDescription = "刷新") }
    /**
     * Empty bodies: each composes nothing, yet is a non-null value that a holder can still wrap.
     */
    @JvmField val timestampPreviewContent: @Composable () -> Unit = {}
    @JvmField val hashSectionContent: @Composable () -> Unit = {}
    @JvmField val hashPreviewContent: @Composable () -> Unit = {}
    @JvmField val base64PreviewContent: @Composable () -> Unit = {}
    @JvmField val hashContent: @Composable () -> Unit = {}
}

/** Bodies no screen shows. */
object ScreenContentLambdas {
    @JvmField val uuidSectionContent: @Composable () -> Unit = {}
    @JvmField val uuidPreviewContent: @Composable () -> Unit = {}
    @JvmField val uuidContent: @Composable () -> Unit = {}
}
