/*
 * Gives Java callers foundation members through plain top-level functions gathered under the Java
 * class Foundation. Dp values arrive as floats and become Dp here. Foundation-internal types are
 * reached through wrappers typed as Any. Composables run through runComposable on the caller's
 * Composer. None of the functions keeps state; each builds or calls a foundation value directly.
 */
@file:JvmName("Foundation")

package app.compat

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.unit.dp

/** Pass-throughs to compose foundation members that Java cannot call by name (value-class mangling, internal); dp as float. */
fun clickable(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)

/**
 * size is in dp and applies to all four corners, so 12f gives a shape rounded by 12.dp at every
 * corner.
 */
fun roundedCornerShape(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)

/** foundation's drawCursorHandle draw step (its lambda class is package-private): the handle image turned 45°. */
fun cursorHandleDraw(radius: Float, image: ImageBitmap, filter: ColorFilter): (ContentDrawScope) -> Unit = {
    it.drawContent()
    it.withTransform({ translate(left = radius); rotate(45f, Offset.Zero) }) { drawImage(image, colorFilter = filter) }
}

/** `SelectionHandleInfo(handle, position, anchor, visible)`, a foundation-internal constructor. */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun selectionHandleInfo(handle: Any, position: Long, anchor: Any, visible: Boolean): Any =
    androidx.compose.foundation.text.selection.SelectionHandleInfo(
        handle as androidx.compose.foundation.text.Handle, Offset(position),
        anchor as androidx.compose.foundation.text.selection.SelectionHandleAnchor, visible,
    )

// Pass-throughs to foundation composables for callers that hold a Composer but are not @Composable.
fun LazyList(
    modifier: Modifier, state: LazyListState, contentPadding: PaddingValues, reverseLayout: Boolean, isVertical: Boolean, flingBehavior: FlingBehavior,
    userScrollEnabled: Boolean, beyondBoundsItemCount: Int, horizontalAlignment: Alignment.Horizontal?, verticalArrangement: Arrangement.Vertical?,
    verticalAlignment: Alignment.Vertical?, horizontalArrangement: Arrangement.Horizontal?, content: LazyListScope.() -> Unit, composer: Composer
) = runComposable(composer) {
    // Arguments pass by position, so their order must stay that of foundation's LazyList. A
    // vertical list uses horizontalAlignment and verticalArrangement, and a horizontal list uses
    // the other pair, so the unused pair can be null. content is the LazyListScope builder that
    // adds the items, such as a Function1 over LazyListScope.
    androidx.compose.foundation.lazy.LazyList(
        modifier, state, contentPadding, reverseLayout, isVertical, flingBehavior, userScrollEnabled, beyondBoundsItemCount, horizontalAlignment,
        verticalArrangement, verticalAlignment, horizontalArrangement, content
    )
}
