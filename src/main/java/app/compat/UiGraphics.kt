@file:JvmName("UiGraphics")

package app.compat

import androidx.compose.ui.graphics.Color

/** Pass-throughs to compose ui-graphics members that Java cannot call by name. */
fun describeColor(color: Long): String = Color(color.toULong()).toString()
