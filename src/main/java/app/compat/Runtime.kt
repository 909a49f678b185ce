@file:JvmName("Runtime")

package app.compat

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/** Pass-throughs to compose runtime members that Java cannot call by name (value classes Updater, SkippableUpdater). */
fun <T, V> updaterSet(composer: Composer, value: V, block: (T, V) -> Unit) = Updater<T>(composer).set(value, block)

/**
 * Typed Any so that Java, which cannot name the value class, can still hold it and pass it on.
 */
fun skippableUpdater(composer: Composer): Any = SkippableUpdater<Any>(composer)

/** Runs one composable call on an explicit composer, for Kotlin code that holds a Composer but is not @Composable (RiskUtils). */
@Suppress("UNCHECKED_CAST")
fun <T> runComposable(composer: Composer, content: @Composable () -> T): T = (content as (Composer, Int) -> T)(composer, 0)

// Pass-throughs to compose runtime composables for callers that hold a Composer but are not @Composable.
fun <T> collectAsState(flow: StateFlow<T>, composer: Composer) =
    runComposable(composer) {
        // The state starts at flow.value and follows later emissions while this call stays in the
        // composition.
        flow.collectAsState()
    }

fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit, composer: Composer) =
    runComposable(composer) {
        // block is cancelled and started again when key1 changes, and cancelled when the call
        // leaves the composition.
        androidx.compose.runtime.LaunchedEffect(key1, block)
    }

fun DisposableEffect(key1: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult, composer: Composer) =
    runComposable(composer) {
        // When key1 changes, the previous onDispose runs first, then effect runs again.
        androidx.compose.runtime.DisposableEffect(key1, effect)
    }
