@file:JvmName("Runtime")

package app.compat

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater

/** Pass-throughs to compose runtime members that Java cannot call by name (value classes Updater, SkippableUpdater). */
fun <T, V> updaterSet(composer: Composer, value: V, block: (T, V) -> Unit) = Updater<T>(composer).set(value, block)

fun skippableUpdater(composer: Composer): Any = SkippableUpdater<Any>(composer)
