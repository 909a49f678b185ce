@file:JvmName("RuntimeSaveable")

package app.compat

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.Saver

/** Pass-throughs to runtime-saveable composables for callers that hold a Composer but are not @Composable. */
fun rememberSaveable(inputs: Array<Any?>, saver: Saver<Any, out Any>, key: String?, init: () -> Any, composer: Composer) =
    (@Composable {
        androidx.compose.runtime.saveable.rememberSaveable(*inputs, saver = saver, key = key, init = init)
    } as (Composer, Int) -> Any)(composer, 0)

fun rememberSaveableStateHolder(composer: Composer) =
    (@Composable {
        androidx.compose.runtime.saveable.rememberSaveableStateHolder()
    } as (Composer, Int) -> SaveableStateHolder)(composer, 0)
