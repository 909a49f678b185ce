/*
 * Builds the tools tab as one scrolling list whose cards come from ToolLazyListContent. The tab
 * owns seven text states, one per input or mode, and hands all of them to that builder along with
 * the Context. The builder reads and writes those states, so the list's contents follow the typed
 * values.
 */
@file:JvmName("SharedUi")

package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.ipinfo.PreviewSampleIp
import app.ipinfo.ToolLazyListContent

/** The tools tab: CIDR, timestamp, Base64, SHA-256 and UUID cards, each starting from its sample value. */
@Composable
fun screen(modifier: Modifier, padding: PaddingValues) {
    val context = LocalContext.current
    // Each state starts from a PreviewSampleIp factory and is kept by rememberSaveable, so typed
    // input lasts across recomposition and saved-state restore.
    val cidr = rememberSaveable(init = PreviewSampleIp.cidrPreview as () -> MutableState<String>)
    val timestamp = rememberSaveable(init = PreviewSampleIp.timestampPreview as () -> MutableState<String>)
    val base64Input = rememberSaveable(init = PreviewSampleIp.greetingPreview as () -> MutableState<String>)
    // The Base64 direction is also kept as a string state, seeded from its own factory.
    val base64Mode = rememberSaveable(init = PreviewSampleIp.encodePreview as () -> MutableState<String>)
    val hashInput = rememberSaveable(init = PreviewSampleIp.domainPreview as () -> MutableState<String>)
    val uuid = rememberSaveable(init = PreviewSampleIp.uuidPreview as () -> MutableState<String>)
    // Content padding is 20 dp at the sides, 16 dp on top and none at the bottom; the cards sit 14
    // dp apart.
    LazyColumn(
        modifier.fillMaxSize().padding(padding), contentPadding = PaddingValues(20.dp, 16.dp, 20.dp, 0.dp), verticalArrangement = Arrangement.spacedBy(14.dp),
        content = ToolLazyListContent(cidr, timestamp, context, base64Input, base64Mode, hashInput, uuid) as LazyListScope.() -> Unit,
    )
}
