/*
 * Draws the network tab as one list built by IpScreenContent. It is given DiagnosticViewModel, the
 * current connection state, a flag for a run in progress, and the Context. A DisposableEffect
 * keyed on the view model installs StateUpdateHandler, and the result it returns is what runs when
 * the screen leaves.
 */
package screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ipinfo.DiagnosticViewModel
import app.ipinfo.IpScreenContent
import app.ipinfo.StateUpdateHandler
import app.speedtest.NetworkState
import app.speedtest.Running

/** The network tab: the current connection, the speed test and, where they help, the line options; leaving it stops the test. */
@Composable
fun NetworkScreen(modifier: Modifier, padding: PaddingValues, networkState: State<NetworkState>) {
    val viewModel: DiagnosticViewModel = viewModel()
    val context = LocalContext.current
    // The handler runs once per view model instance; its dispose runs when the tab leaves
    // composition or the instance changes.
    DisposableEffect(viewModel, effect = StateUpdateHandler(viewModel, 0) as DisposableEffectScope.() -> DisposableEffectResult)
    LazyColumn(
        modifier.fillMaxSize().padding(padding), contentPadding = PaddingValues(20.dp, 16.dp, 20.dp, 0.dp), verticalArrangement = Arrangement.spacedBy(14.dp),
        content = IpScreenContent(viewModel, networkState.value, viewModel.getProbeState() is Running, context) as LazyListScope.() -> Unit,
    )
}
