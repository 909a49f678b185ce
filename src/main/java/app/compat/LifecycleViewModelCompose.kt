@file:JvmName("LifecycleViewModelCompose")

package app.compat

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import kotlin.reflect.KClass

/** Pass-throughs to lifecycle-viewmodel-compose composables for callers that hold a Composer but are not @Composable. */
fun currentViewModelStoreOwner(composer: Composer) =
    (@Composable {
        LocalViewModelStoreOwner.current
    } as (Composer, Int) -> ViewModelStoreOwner?)(composer, 0)

fun <VM : ViewModel> viewModel(modelClass: KClass<VM>, viewModelStoreOwner: ViewModelStoreOwner, extras: CreationExtras, composer: Composer) =
    (@Composable {
        androidx.lifecycle.viewmodel.compose.viewModel(modelClass, viewModelStoreOwner, extras = extras)
    } as (Composer, Int) -> VM)(composer, 0)
