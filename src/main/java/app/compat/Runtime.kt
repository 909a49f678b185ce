@file:JvmName("Runtime")

package app.compat

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Pass-throughs to compose runtime for code written against an explicit composer. */

/** Runs one composable call on an explicit composer, for Kotlin code that holds a Composer but is not @Composable (RiskUtils). */
@Suppress("UNCHECKED_CAST")
fun <T> runComposable(composer: Composer, content: @Composable () -> T): T = (content as (Composer, Int) -> T)(composer, 0)
