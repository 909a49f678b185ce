/*
 * Lets Java draw material3 components and read theme colours. The @JvmName functions are
 * @Composable wrappers that forward their arguments by position to Text, Icon, Surface,
 * LinearProgressIndicator, HorizontalDivider and SingleChoiceSegmentedButtonRow. The scheme
 * readers hand a colour out as the 64 bits of its packed Color value. The capitalised functions
 * take a Composer and run one composable through runComposable, turning long colours back with
 * Color(color.toULong()) and casting Function2<Composer, Int, *> slots to @Composable lambdas.
 */
@file:JvmName("Material3")

package app.compat

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/** Pass-throughs to material3 members that Java cannot call by name (value-class mangling); Java sees long colours/text units and float dp. */
@JvmName("text")
@Composable
fun text(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, fontSize: TextUnit = TextUnit.Unspecified, fontStyle: FontStyle? = null, fontWeight: FontWeight? = null, fontFamily: FontFamily? = null, letterSpacing: TextUnit = TextUnit.Unspecified, textDecoration: TextDecoration? = null, textAlign: TextAlign? = null, lineHeight: TextUnit = TextUnit.Unspecified, overflow: TextOverflow = TextOverflow.Clip, softWrap: Boolean = true, maxLines: Int = Int.MAX_VALUE, minLines: Int = 1, onTextLayout: ((TextLayoutResult) -> Unit)? = null, style: TextStyle = LocalTextStyle.current) =
    Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style)

/**
 * tint defaults to the ambient content colour, so an icon without a tint follows its container.
 */
@JvmName("icon")
@Composable
fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) = Icon(imageVector, contentDescription, modifier, tint)

/**
 * contentColor defaults to contentColorFor(color), the theme's matching on-colour for the surface
 * colour; both elevations default to zero.
 */
@JvmName("surface")
@Composable
fun surface(modifier: Modifier = Modifier, shape: Shape = RectangleShape, color: Color = MaterialTheme.colorScheme.surface, contentColor: Color = contentColorFor(color), tonalElevation: Dp = 0.dp, shadowElevation: Dp = 0.dp, border: BorderStroke? = null, content: @Composable () -> Unit) =
    Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content)

/**
 * The Long holds the packed Color bits, not an ARGB int; Color(value.toULong()) restores the same
 * colour.
 */
fun onPrimaryContainer(scheme: ColorScheme): Long = scheme.onPrimaryContainer.value.toLong()

fun onSurfaceVariant(scheme: ColorScheme): Long = scheme.onSurfaceVariant.value.toLong()

fun error(scheme: ColorScheme): Long = scheme.error.value.toLong()

/**
 * This is the indeterminate form: with no progress argument, the bar animates without showing a
 * fraction.
 */
@Composable
@JvmName("linearProgressIndicator")
fun linearProgressIndicator(
    modifier: Modifier = Modifier,
    color: Color = ProgressIndicatorDefaults.linearColor,
    trackColor: Color = ProgressIndicatorDefaults.linearTrackColor,
    strokeCap: StrokeCap = ProgressIndicatorDefaults.LinearStrokeCap,
) = LinearProgressIndicator(modifier, color, trackColor, strokeCap)

@Composable
@JvmName("horizontalDivider")
fun horizontalDivider(
    modifier: Modifier = Modifier,
    thickness: Dp = DividerDefaults.Thickness,
    color: Color = DividerDefaults.color,
) = HorizontalDivider(modifier, thickness, color)

/**
 * space is the overlap between adjacent segments; its default of the border width lets
 * neighbouring borders share one line.
 */
@Composable
@JvmName("singleChoiceSegmentedButtonRow")
fun singleChoiceSegmentedButtonRow(
    modifier: Modifier = Modifier,
    space: Dp = SegmentedButtonDefaults.BorderWidth,
    content: @Composable SingleChoiceSegmentedButtonRowScope.() -> Unit,
) = SingleChoiceSegmentedButtonRow(modifier, space, content)

fun primaryContainer(scheme: ColorScheme): Long = scheme.primaryContainer.value.toLong()

// Pass-throughs to material3 composables for callers that hold a Composer but are not @Composable.
fun Text(text: String, color: Long = Color.Unspecified.value.toLong(), fontWeight: FontWeight? = null, composer: Composer) =
    runComposable(composer) {
        // The default color holds the bits of Color.Unspecified, which leaves Text to take its
        // colour from the style and the content colour; a null fontWeight keeps the style's
        // weight.
        androidx.compose.material3.Text(text, color = Color(color.toULong()), fontWeight = fontWeight)
    }

/**
 * Indeterminate spinner with default size and colours.
 */
fun CircularProgressIndicator(composer: Composer) =
    runComposable(composer) { androidx.compose.material3.CircularProgressIndicator() }

fun Scaffold(modifier: Modifier, bottomBar: Function2<Composer, Int, *>, content: Function3<PaddingValues, Composer, Int, *>, composer: Composer) =
    runComposable(composer) {
        // The casts hold only when each passed object is a composable lambda, which at run time
        // implements Function2<Composer, Int, …>. The content wrapper passes Scaffold's inner
        // padding on with the current composer and 0 changed flags.
        androidx.compose.material3.Scaffold(
            modifier, bottomBar = bottomBar as @Composable () -> Unit, content = { content.invoke(it, currentComposer, 0) }
        )
    }

fun Surface(modifier: Modifier, shape: Shape, color: Long, content: Function2<Composer, Int, *>, composer: Composer) =
    runComposable(composer) {
        // color arrives as packed Color bits, and content must be a composable lambda for the cast
        // to hold.
        androidx.compose.material3.Surface(modifier, shape, Color(color.toULong()), content = content as @Composable () -> Unit)
    }

fun OutlinedTextField(
    value: String, onValueChange: (String) -> Unit, modifier: Modifier, placeholder: Function2<Composer, Int, *>?,
    leadingIcon: Function2<Composer, Int, *>?, trailingIcon: Function2<Composer, Int, *>?, keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions, singleLine: Boolean, shape: Shape, composer: Composer
) = runComposable(composer) {
    // A null placeholder or icon slot leaves that part of the field out. The field shows only the
    // value the caller passes, so onValueChange must feed edits back into value for typing to
    // appear.
    androidx.compose.material3.OutlinedTextField(
        value, onValueChange, modifier, placeholder = placeholder as (@Composable () -> Unit)?,
        leadingIcon = leadingIcon as (@Composable () -> Unit)?, trailingIcon = trailingIcon as (@Composable () -> Unit)?,
        keyboardOptions = keyboardOptions, keyboardActions = keyboardActions, singleLine = singleLine, shape = shape
    )
}
