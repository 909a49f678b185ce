package screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ExitToApp
import androidx.compose.material.icons.filled.Build
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Search
import androidx.compose.ui.graphics.vector.ImageVector

/** The app's five tabs, in bottom-bar order; the first is where the app opens. */
enum class Mode(val label: String, val icon: ImageVector) {
    /**
     * Declaration order is the bar order, and IP, being first, is the start tab; moving entries
     * changes both.
     */
    IP("IP 检测", Icons.Filled.Search),
    EXIT("出口对照", Icons.AutoMirrored.Filled.ExitToApp),
    NETWORK("网络", Icons.Filled.Refresh),
    TOOLS("工具", Icons.Filled.Build),
    ABOUT("关于", Icons.Filled.Info),
}
