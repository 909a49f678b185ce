@file:JvmName("FoundationLayout")

package app.compat

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

/** Pass-throughs to foundation-layout composables for callers that hold a Composer but are not @Composable. */
fun columnMeasurePolicy(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer) =
    (@Composable {
        androidx.compose.foundation.layout.columnMeasurePolicy(verticalArrangement, horizontalAlignment)
    } as (Composer, Int) -> MeasurePolicy)(composer, 0)

fun Spacer(modifier: Modifier, composer: Composer) =
    (@Composable {
        androidx.compose.foundation.layout.Spacer(modifier)
    } as (Composer, Int) -> Unit)(composer, 0)
