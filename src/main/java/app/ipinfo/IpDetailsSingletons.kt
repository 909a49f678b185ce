package app.ipinfo

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Fixed composable bodies of the IP tab: the query field's placeholder and icon, the retry button's and the copy button's text. */
object IpDetailsSingletons {
    /**
     * Each body is created once and reused for every call, so none of them holds per-call state.
     */
    @JvmField val queryPlaceholder: @Composable () -> Unit = { Text("输入 IP 或域名") }
    @JvmField val searchIcon: @Composable () -> Unit = { Icon(Icons.Filled.Search, null) }
    /**
     * Unlike the others it has a RowScope receiver, so it fits only a content slot that provides
     * one.
     */
    @JvmField val retryContent: @Composable RowScope.() -> Unit = { Text("重试") }
    @JvmField val copyButtonContent: @Composable () -> Unit = { Text("复制") }
}
