@file:JvmName("Runtime")

package app.compat

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater

/** Pass-throughs to compose runtime members that Java cannot call by name (value classes Updater, SkippableUpdater). */
fun <T, V> updaterSet(composer: Composer, value: V, block: (T, V) -> Unit) = Updater<T>(composer).set(value, block)

fun skippableUpdater(composer: Composer): Any = SkippableUpdater<Any>(composer)

/** Runs one composable call on an explicit composer, for Kotlin code that holds a Composer but is not @Composable (RiskUtils). */
@Suppress("UNCHECKED_CAST")
fun <T> runComposable(composer: Composer, content: @Composable () -> T): T = (content as (Composer, Int) -> T)(composer, 0)
