@file:JvmName("UiGraphics")

package app.compat

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawTransform

/** Pass-throughs to compose ui-graphics members that Java cannot call by name. */
fun describeColor(color: Long): String = Color(color.toULong()).toString()

@JvmName("center")
fun center(scope: DrawScope): Offset = scope.center

@JvmName("size")
fun size(context: DrawContext): Size = context.size

@JvmName("setSize")
fun setSize(context: DrawContext, size: Size) { context.size = size }

@JvmName("scale")
fun scale(transform: DrawTransform, scaleX: Float, scaleY: Float, pivot: Offset) = transform.scale(scaleX, scaleY, pivot)

@JvmName("drawImage")
fun drawImage(scope: DrawScope, image: ImageBitmap, colorFilter: ColorFilter?) = scope.drawImage(image, colorFilter = colorFilter)
