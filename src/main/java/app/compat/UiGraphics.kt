/*
 * Lets Java build colours, vector images and draw steps from long colour bits and floats. Each
 * function turns a Long into a Color with Color(color.toULong()), or a float into Dp, then calls
 * the ui-graphics member and returns its result without keeping state.
 */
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

/**
 * Keeps the colour's channels and replaces only alpha: copyAlpha(0.5f, c) gives c at half opacity,
 * again as packed bits.
 */
fun copyAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

fun solidColor(color: Long): androidx.compose.ui.graphics.SolidColor = androidx.compose.ui.graphics.SolidColor(Color(color.toULong()))

/**
 * defaultWidth and defaultHeight are the drawn size in dp, while the viewport numbers are the
 * coordinate space the path data uses. A 24 by 24 viewport drawn at 48 dp is therefore scaled by
 * two.
 */
fun imageVectorBuilder(name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float, autoMirror: Boolean): androidx.compose.ui.graphics.vector.ImageVector.Builder =
    androidx.compose.ui.graphics.vector.ImageVector.Builder(name, androidx.compose.ui.unit.Dp(defaultWidth), androidx.compose.ui.unit.Dp(defaultHeight), viewportWidth, viewportHeight, autoMirror = autoMirror)

fun addPath(builder: androidx.compose.ui.graphics.vector.ImageVector.Builder, pathData: List<androidx.compose.ui.graphics.vector.PathNode>, fill: androidx.compose.ui.graphics.Brush?): androidx.compose.ui.graphics.vector.ImageVector.Builder =
    builder.addPath(pathData, fill = fill)

fun center(scope: DrawScope): Offset = scope.center

fun size(context: DrawContext): Size = context.size

@JvmName("setSize")
fun setSize(context: DrawContext, size: Size) { context.size = size }

@JvmName("scale")
fun scale(transform: DrawTransform, scaleX: Float, scaleY: Float, pivot: Offset) = transform.scale(scaleX, scaleY, pivot)

fun drawImage(scope: DrawScope, image: ImageBitmap, colorFilter: ColorFilter?) = scope.drawImage(image, colorFilter = colorFilter)

/** `ColorFilter.tint(color)` (blend mode SrcIn). */
fun tint(color: Long): ColorFilter = ColorFilter.tint(Color(color.toULong()))
