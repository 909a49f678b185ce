/*
 * Turns float dp values from Java into Dp for foundation-layout modifiers and
 * Arrangement.spacedBy, each returning a new Modifier or arrangement. columnMeasurePolicy and
 * Spacer run through runComposable on a Composer that the caller supplies.
 */
@file:JvmName("FoundationLayout")

package app.compat

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp

/** Pass-throughs to compose foundation-layout members that Java cannot call by name (value-class mangling); dp as float. */
fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

/**
 * horizontal pads start and end, and vertical pads top and bottom: padding(m, 16f, 8f) adds 16.dp
 * at both sides and 8.dp above and below.
 */
fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier = modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

/**
 * Bounds the measured height between min and max dp; for example, 48f and 200f let content grow
 * from 48.dp up to 200.dp.
 */
fun heightIn(modifier: Modifier, min: Float, max: Float): Modifier = modifier.heightIn(min.dp, max.dp)

fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

/**
 * Puts space dp between neighbouring children, in rows and columns alike.
 */
fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

// Pass-throughs to foundation-layout composables for callers that hold a Composer but are not @Composable.
fun columnMeasurePolicy(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer) =
    runComposable(composer) {
        androidx.compose.foundation.layout.columnMeasurePolicy(verticalArrangement, horizontalAlignment)
    }

fun Spacer(modifier: Modifier, composer: Composer) =
    runComposable(composer) {
        androidx.compose.foundation.layout.Spacer(modifier)
    }
