@file:JvmName("Foundation")

package app.compat

import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Pass-throughs to compose foundation members that Java cannot call by name (value-class mangling); dp as float. */
fun clickable(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)

fun roundedCornerShape(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)
