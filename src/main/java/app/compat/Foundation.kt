@file:JvmName("Foundation")

package app.compat

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Pass-throughs to foundation composables for callers that hold a Composer but are not @Composable. */
fun LazyList(
    modifier: Modifier, state: LazyListState, contentPadding: PaddingValues, reverseLayout: Boolean, isVertical: Boolean, flingBehavior: FlingBehavior,
    userScrollEnabled: Boolean, beyondBoundsItemCount: Int, horizontalAlignment: Alignment.Horizontal?, verticalArrangement: Arrangement.Vertical?,
    verticalAlignment: Alignment.Vertical?, horizontalArrangement: Arrangement.Horizontal?, content: LazyListScope.() -> Unit, composer: Composer
) = (@Composable {
    androidx.compose.foundation.lazy.LazyList(
        modifier, state, contentPadding, reverseLayout, isVertical, flingBehavior, userScrollEnabled, beyondBoundsItemCount, horizontalAlignment,
        verticalArrangement, verticalAlignment, horizontalArrangement, content
    )
} as (Composer, Int) -> Unit)(composer, 0)
