/*
 * Reads the composition's ViewModelStoreOwner and gets a ViewModel from it, both on a
 * caller-supplied Composer via runComposable.
 */
@file:JvmName("LifecycleViewModelCompose")

package app.compat

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import kotlin.reflect.KClass

/** Pass-throughs to lifecycle-viewmodel-compose composables for callers that hold a Composer but are not @Composable. */
fun currentViewModelStoreOwner(composer: Composer) =
    runComposable(composer) {
        // Can be null where no owner is provided; viewModel below needs a non-null owner.
        LocalViewModelStoreOwner.current
    }

fun <VM : ViewModel> viewModel(modelClass: KClass<VM>, viewModelStoreOwner: ViewModelStoreOwner, extras: CreationExtras, composer: Composer) =
    runComposable(composer) {
        // extras go to the ViewModel's factory.
        androidx.lifecycle.viewmodel.compose.viewModel(modelClass, viewModelStoreOwner, extras = extras)
    }
