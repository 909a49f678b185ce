@file:JvmName("Ui")

package app.compat

import androidx.compose.ui.draw.CacheDrawScope

/** Pass-throughs to compose ui members that Java cannot call by name. */
fun cacheDrawWidth(scope: CacheDrawScope): Float = scope.size.width
