/*
 * Shows the exit-comparison tab from NetCheckViewModel's ui state. The state flow is collected
 * here once and handed to the item builders, which read its HTTP, STUN and DNS results; a derived
 * running flag goes to the exit item. A DisposableEffect calls cancelAndReset when the screen
 * leaves composition, so switching tabs resets the view model.
 */
@file:JvmName("ScreenEntry")

package screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ipinfo.ExitAddressLambda
import app.ipinfo.LeakUiState
import app.ipinfo.NetCheckViewModel
import app.ipinfo.NetworkLambdas
import app.ipinfo.NetworkToolLambda
import app.ipinfo.ResultState

/** The exit-comparison tab: the HTTP and UDP STUN exits side by side, and the DNS resolvers that answer; leaving it stops the checks. */
@Composable
fun screen(modifier: Modifier, padding: PaddingValues) {
    // viewModel() gives back the same instance for the same owner across recompositions.
    val viewModel: NetCheckViewModel = viewModel()
    // The Java item bodies take a MutableState; the state collectAsState keeps is one.
    val state = viewModel.uiState.collectAsState() as MutableState<LeakUiState>
    // True while any of the three results is Loading. For example, a finished HTTP result with DNS
    // still Loading counts as running.
    val running = listOf(state.value.http, state.value.stun, state.value.dns).contains(ResultState.Loading)
    // Keyed on the view model, so the reset runs on leaving composition or when the instance
    // changes.
    DisposableEffect(viewModel) { onDispose { viewModel.cancelAndReset() } }
    Column(modifier.padding(padding)) {
        NetworkLambdas.networkHeaderLambda(currentComposer, 0)
        // The header sits outside the list, so it stays in place while the items scroll; this list
        // has no top or bottom content padding.
        LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(horizontal = 20.dp), verticalArrangement = Arrangement.spacedBy(14.dp)) {
            item { NetworkLambdas.networkCaptionLambda(this, currentComposer, 0) }
            item(content = ExitAddressLambda(state, viewModel, running) as @Composable LazyItemScope.() -> Unit)
            item(content = NetworkToolLambda(state, 1) as @Composable LazyItemScope.() -> Unit)
            item { NetworkLambdas.networkSpacerLambda(this, currentComposer, 0) }
        }
    }
}
