@file:JvmName("UiGraphics")

package app.compat

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

/** Pass-throughs to compose ui-graphics members that Java cannot call by name. */
fun describeColor(color: Long): String = Color(color.toULong()).toString()

/** `ColorFilter.tint(color)` (blend mode SrcIn). */
fun tint(color: Long): ColorFilter = ColorFilter.tint(Color(color.toULong()))
