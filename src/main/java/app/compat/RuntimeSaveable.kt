@file:JvmName("RuntimeSaveable")

package app.compat

import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.Saver

/** Pass-throughs to runtime-saveable composables for callers that hold a Composer but are not @Composable. */
fun rememberSaveable(inputs: Array<Any?>, saver: Saver<Any, out Any>, key: String?, init: () -> Any, composer: Composer) =
    runComposable(composer) {
        // inputs are spread as the vararg keys. A change in any of them drops the saved value and
        // calls init again.
        androidx.compose.runtime.saveable.rememberSaveable(*inputs, saver = saver, key = key, init = init)
    }

fun rememberSaveableStateHolder(composer: Composer) =
    runComposable(composer) {
        // The holder keeps each keyed child's saved state while that child is not shown.
        androidx.compose.runtime.saveable.rememberSaveableStateHolder()
    }
