@file:JvmName("Material3")

package app.compat

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight

/** Pass-throughs to material3 composables for callers that hold a Composer but are not @Composable. */
fun Text(text: String, color: Long = Color.Unspecified.value.toLong(), fontWeight: FontWeight? = null, composer: Composer) =
    (@Composable {
        androidx.compose.material3.Text(text, color = Color(color.toULong()), fontWeight = fontWeight)
    } as (Composer, Int) -> Unit)(composer, 0)

fun CircularProgressIndicator(composer: Composer) =
    (@Composable { androidx.compose.material3.CircularProgressIndicator() } as (Composer, Int) -> Unit)(composer, 0)

fun Scaffold(modifier: Modifier, bottomBar: Function2<Composer, Int, *>, content: Function3<PaddingValues, Composer, Int, *>, composer: Composer) =
    (@Composable {
        androidx.compose.material3.Scaffold(
            modifier, bottomBar = bottomBar as @Composable () -> Unit, content = { content.invoke(it, currentComposer, 0) }
        )
    } as (Composer, Int) -> Unit)(composer, 0)

fun Surface(modifier: Modifier, shape: Shape, color: Long, content: Function2<Composer, Int, *>, composer: Composer) =
    (@Composable {
        androidx.compose.material3.Surface(modifier, shape, Color(color.toULong()), content = content as @Composable () -> Unit)
    } as (Composer, Int) -> Unit)(composer, 0)

fun OutlinedTextField(
    value: String, onValueChange: (String) -> Unit, modifier: Modifier, placeholder: Function2<Composer, Int, *>?,
    leadingIcon: Function2<Composer, Int, *>?, trailingIcon: Function2<Composer, Int, *>?, keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions, singleLine: Boolean, shape: Shape, composer: Composer
) = (@Composable {
    androidx.compose.material3.OutlinedTextField(
        value, onValueChange, modifier, placeholder = placeholder as (@Composable () -> Unit)?,
        leadingIcon = leadingIcon as (@Composable () -> Unit)?, trailingIcon = trailingIcon as (@Composable () -> Unit)?,
        keyboardOptions = keyboardOptions, keyboardActions = keyboardActions, singleLine = singleLine, shape = shape
    )
} as (Composer, Int) -> Unit)(composer, 0)
