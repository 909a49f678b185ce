@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class, androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.risk2

import android.content.Context
import android.content.res.Configuration
import android.view.View
import androidx.compose.animation.SplineBasedFloatDecayAnimationSpec
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.generateDecayAnimationSpec
import androidx.compose.foundation.gestures.DefaultFlingBehavior
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.ceilToIntPx
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusStateImpl
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.focus.activeChild
import androidx.compose.ui.focus.refreshFocusEventNodes
import androidx.compose.ui.focus.requireTransactionManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.Nodes
import androidx.compose.ui.node.observeReads
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.ParagraphInfo
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.viewmodel.CreationExtras
import app.compat.CircularProgressIndicator
import app.compat.DisposableEffect
import app.compat.LaunchedEffect
import app.compat.LazyList
import app.compat.OutlinedTextField
import app.compat.Scaffold
import app.compat.Spacer
import app.compat.Surface
import app.compat.Text
import app.compat.collectAsState
import app.compat.columnMeasurePolicy
import app.compat.currentViewModelStoreOwner
import app.compat.rememberSaveableStateHolder
import app.compat.viewModel
import app.ipinfo.Base64Lambda
import app.ipinfo.CheckResultList
import app.ipinfo.DelayedRefresh
import app.ipinfo.FetchTimestampContinuation
import app.ipinfo.IpDetailsContent
import app.ipinfo.IpDetailsSingletons
import app.ipinfo.IpInfoContentBlock
import app.ipinfo.IpInfoSectionContent
import app.ipinfo.IpUiState
import app.ipinfo.ItemListContent
import app.ipinfo.ModeToggleLambda
import app.ipinfo.MyIpViewModel
import app.ipinfo.PreviewSampleIp
import app.ipinfo.ResultListItems
import app.ipinfo.ResultListLambda
import app.ipinfo.ResultListRenderer
import app.ipinfo.ResultListSection
import app.ipinfo.ResultScreenContent
import app.ipinfo.ScreenStateContent
import app.ipinfo.SubmitQueryAction
import app.risk.Consensus
import app.risk.ConsensusVote
import app.risk.IpDetection
import app.risk.RiskBand
import app.speedtest.NetworkMonitor
import app.theme.StatusColors
import app.ui.components.ScreenHeader
import app.ui.components.Section
import ip.lookup.ClientHolder
import kotlinx.coroutines.CoroutineScope
import screens.Mode
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.cert.X509Certificate
import java.util.Locale

/**
 * Holds no state of its own: every member sits in the companion object as a JvmStatic function,
 * and the only mutable field there is cloudOffIcon.
 */
abstract class RiskUtils {

    companion object {
        /**
         * Gives focus to child under node. Throws when child is detached or when the nearest focus
         * target above child is not node. Returns false when node is Captured and so refuses,
         * when a focused child will not let go, or when no ancestor or view grants focus to node.
         */
        @JvmStatic
        internal fun requestFocusInternal(node: FocusTargetNode, child: FocusTargetNode): Boolean {
            val childSelf = child.node
            if (!childSelf.isAttached) {
                throw IllegalStateException("visitAncestors called on an unattached node")
            }
            // Walks up the tree to the nearest focus target above the child.
            var current: Modifier.Node? = childSelf.parent
            // The layout node holding child is where the climb begins, and the scan of its chain
            // starts at childSelf.parent, so child is never taken as its own focus parent.
            var layoutNode: LayoutNode? = child.requireLayoutNode()
            var focusParent: Modifier.Node? = null
            // Layout levels whose aggregate flags (nodes.head.aggregateChildKindSet) lack the
            // FocusTarget bit are skipped whole. The first level is scanned from childSelf.parent,
            // the node above child in its own chain; each later level restarts at nodes.tail of the
            // next layout node from parent.
            search@ while (layoutNode != null) {
                if ((layoutNode.nodes.head.aggregateChildKindSet and Nodes.FocusTarget.mask) != 0) {
                    while (current != null) {
                        if ((current.kindSet and Nodes.FocusTarget.mask) != 0) {
                            var candidate: Modifier.Node? = current
                            // The stack is made lazily, with room for 16 entries, only when one
                            // DelegatingNode holds two or more focus-target delegates; a single
                            // matching delegate is followed in place without it.
                            var stack: MutableVector<Modifier.Node>? = null
                            while (candidate != null) {
                                // The first FocusTargetNode met ends the whole search through the
                                // labelled break, so no layout level above it is visited.
                                if (candidate is FocusTargetNode) {
                                    focusParent = candidate
                                    break@search
                                }
                                // A DelegatingNode carrying the FocusTarget bit is searched through
                                // its delegates, since the focus target may sit inside it rather
                                // than be the node itself.
                                if ((candidate.kindSet and Nodes.FocusTarget.mask) != 0 && candidate is DelegatingNode) {
                                    var delegate: Modifier.Node? = candidate.delegate
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.kindSet and Nodes.FocusTarget.mask) != 0) {
                                            count++
                                            if (count == 1) {
                                                candidate = delegate
                                            } else {
                                                // From the second matching delegate on, the first
                                                // one (still held in candidate) and each later one
                                                // are pushed, so several delegate branches are
                                                // searched depth first, the last pushed first.
                                                if (stack == null) {
                                                    stack = MutableVector(arrayOfNulls<Modifier.Node>(16), 0)
                                                }
                                                if (candidate != null) {
                                                    stack.add(candidate)
                                                    candidate = null
                                                }
                                                stack.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    // With exactly one match the loop re-examines that delegate as
                                    // the new candidate; with none or several it pops the next
                                    // node from the stack, and the walk of this node ends once the
                                    // stack is empty.
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                candidate = if (stack == null || stack.isEmpty()) null else stack.removeAt(stack.size - 1)
                            }
                        }
                        current = current.parent
                    }
                }
                layoutNode = layoutNode.parent
                current = layoutNode?.nodes?.tail
            }
            // focusParent stays null when no focus target sits above child at all, and that case
            // also fails this check and throws.
            if (focusParent != node) {
                throw IllegalStateException("Non child node cannot request focus.")
            }
            val activeParent = FocusStateImpl.ActiveParent
            when (node.focusState) {
                // Active: node already has focus, so child gets it and node becomes ActiveParent
                // in one step.
                FocusStateImpl.Active -> {
                    // activateFocusNode moves child to Active only if child was Inactive or
                    // ActiveParent; node's own state is changed after that.
                    activateFocusNode(child)
                    node.focusState = activeParent
                    return true
                }
                FocusStateImpl.ActiveParent -> {
                    // The focused child is cleared with force false and refresh true, so a
                    // Captured child, or one with a Captured node further down its focused chain,
                    // refuses; the request then returns false and focus stays where it was.
                    if (node.activeChild == null) {
                        throw IllegalArgumentException("ActiveParent with no focused child")
                    }
                    val focused = node.activeChild
                    if (focused != null && !clearFocus(focused, false, true)) {
                        return false
                    }
                    // node keeps its ActiveParent state here; only the focused child below it
                    // changes.
                    activateFocusNode(child)
                    return true
                }
                // Captured never passes focus on.
                FocusStateImpl.Captured -> return false
                // Inactive: node itself must first gain focus from its own focus ancestor, or
                // from the hosting view when it has none.
                FocusStateImpl.Inactive -> {
                    val self = node.node
                    if (!self.isAttached) {
                        throw IllegalStateException("visitAncestors called on an unattached node")
                    }
                    // Same upward scan as for child above, now starting one node above node itself
                    // to find the focus target that must grant it focus first.
                    var ancestorNode: Modifier.Node? = self.parent
                    var ancestorLayout: LayoutNode? = node.requireLayoutNode()
                    var found: Modifier.Node? = null
                    ancestors@ while (ancestorLayout != null) {
                        if ((ancestorLayout.nodes.head.aggregateChildKindSet and Nodes.FocusTarget.mask) != 0) {
                            while (ancestorNode != null) {
                                if ((ancestorNode.kindSet and Nodes.FocusTarget.mask) != 0) {
                                    var candidate: Modifier.Node? = ancestorNode
                                    var stack: MutableVector<Modifier.Node>? = null
                                    while (candidate != null) {
                                        if (candidate is FocusTargetNode) {
                                            found = candidate
                                            break@ancestors
                                        }
                                        if ((candidate.kindSet and Nodes.FocusTarget.mask) != 0 && candidate is DelegatingNode) {
                                            var delegate: Modifier.Node? = candidate.delegate
                                            var count = 0
                                            while (delegate != null) {
                                                if ((delegate.kindSet and Nodes.FocusTarget.mask) != 0) {
                                                    count++
                                                    if (count == 1) {
                                                        candidate = delegate
                                                    } else {
                                                        if (stack == null) {
                                                            stack = MutableVector(arrayOfNulls<Modifier.Node>(16), 0)
                                                        }
                                                        if (candidate != null) {
                                                            stack.add(candidate)
                                                            candidate = null
                                                        }
                                                        stack.add(delegate)
                                                    }
                                                }
                                                delegate = delegate.child
                                            }
                                            if (count == 1) {
                                                continue
                                            }
                                        }
                                        candidate = if (stack == null || stack.isEmpty()) null else stack.removeAt(stack.size - 1)
                                    }
                                }
                                ancestorNode = ancestorNode.parent
                            }
                        }
                        ancestorLayout = ancestorLayout.parent
                        ancestorNode = ancestorLayout?.nodes?.tail
                    }
                    val ancestor = found as FocusTargetNode?
                    if (ancestor == null) {
                        // With no focus target above, the hosting view is asked for focus. On
                        // success node becomes Active and the recursive call takes the Active
                        // branch, which hands focus to child and makes node ActiveParent. If the
                        // view refuses, control falls through and ends in false below.
                        val view: View = node.coordinator?.layoutNode?.owner as View? ?: throw IllegalStateException("Owner not initialized.")
                        if (view.requestFocus()) {
                            node.focusState = FocusStateImpl.Active
                            return requestFocusInternal(node, child)
                        }
                    }
                    // Example with ancestor A: requestFocusInternal(A, node) leaves node Active,
                    // then requestFocusInternal(node, child) activates child and sets node to
                    // ActiveParent, which is exactly the state the check below demands.
                    if (ancestor != null && requestFocusInternal(ancestor, node)) {
                        val granted = requestFocusInternal(node, child)
                        // The check runs whether or not child was granted focus; node left in any
                        // state but ActiveParent throws.
                        if (node.focusState != activeParent) {
                            throw IllegalStateException("Deactivated node is focused")
                        }
                        if (granted) {
                            // Focus event nodes of the ancestor are refreshed only when child
                            // really got focus.
                            ancestor.refreshFocusEventNodes()
                        }
                        return granted
                    }
                    // Reached when the view refuses focus with no ancestor present, or when the
                    // ancestor does not grant node focus.
                    return false
                }
            }
        }

        @JvmStatic
        fun clip(modifier: Modifier, shape: androidx.compose.ui.graphics.Shape): Modifier {
            // Clipping is done through a graphics layer with clip set, so anything drawn outside
            // shape is cut off.
            return modifier.graphicsLayer(shape = shape, clip = true)
        }

        @JvmStatic
        internal fun requestFocusSafely(node: FocusTargetNode): Boolean {
            // granted starts true, so the Active and Captured branches change nothing yet still
            // report success and reach the refresh at the end.
            var granted = true
            when (node.focusState) {
                FocusStateImpl.Active -> {}
                FocusStateImpl.ActiveParent -> {
                    val child = node.activeChild
                    // With no active child the elvis gives true and node is activated directly. A
                    // child that refuses to clear (a Captured one, since force is false) leaves
                    // node as ActiveParent and makes the result false.
                    if (child?.let { clearFocus(it, false, true) } ?: true) {
                        activateFocusNode(node)
                    } else {
                        granted = false
                    }
                }
                FocusStateImpl.Captured -> {}
                FocusStateImpl.Inactive -> {
                    val self = node.node
                    if (!self.isAttached) {
                        throw IllegalStateException("visitAncestors called on an unattached node")
                    }
                    // Walks up the tree to the nearest focus target.
                    var current: Modifier.Node? = self.parent
                    var layoutNode: LayoutNode? = node.requireLayoutNode()
                    var found: Modifier.Node? = null
                    search@ while (layoutNode != null) {
                        if ((layoutNode.nodes.head.aggregateChildKindSet and Nodes.FocusTarget.mask) != 0) {
                            while (current != null) {
                                if ((current.kindSet and Nodes.FocusTarget.mask) != 0) {
                                    var candidate: Modifier.Node? = current
                                    var stack: MutableVector<Modifier.Node>? = null
                                    while (candidate != null) {
                                        if (candidate is FocusTargetNode) {
                                            found = candidate
                                            break@search
                                        }
                                        if ((candidate.kindSet and Nodes.FocusTarget.mask) != 0 && candidate is DelegatingNode) {
                                            var delegate: Modifier.Node? = candidate.delegate
                                            var count = 0
                                            while (delegate != null) {
                                                if ((delegate.kindSet and Nodes.FocusTarget.mask) != 0) {
                                                    count++
                                                    if (count == 1) {
                                                        candidate = delegate
                                                    } else {
                                                        if (stack == null) {
                                                            stack = MutableVector(arrayOfNulls<Modifier.Node>(16), 0)
                                                        }
                                                        if (candidate != null) {
                                                            stack.add(candidate)
                                                            candidate = null
                                                        }
                                                        stack.add(delegate)
                                                    }
                                                }
                                                delegate = delegate.child
                                            }
                                            if (count == 1) {
                                                continue
                                            }
                                        }
                                        candidate = if (stack == null || stack.isEmpty()) null else stack.removeAt(stack.size - 1)
                                    }
                                }
                                current = current.parent
                            }
                        }
                        layoutNode = layoutNode.parent
                        current = layoutNode?.nodes?.tail
                    }
                    val parent = found as FocusTargetNode?
                    if (parent != null) {
                        // The parent's state before the request is compared with the state after
                        // it, so its event nodes are refreshed only when that state really
                        // changed, for instance when an Active parent becomes ActiveParent.
                        val before = parent.focusState
                        granted = requestFocusInternal(parent, node)
                        if (granted && before != parent.focusState) {
                            parent.refreshFocusEventNodes()
                        }
                    } else {
                        // No focus target above: focus must come from the hosting view, and if it
                        // refuses, node stays Inactive and the result is false.
                        val view: View = node.coordinator?.layoutNode?.owner as View? ?: throw IllegalStateException("Owner not initialized.")
                        if (view.requestFocus()) {
                            activateFocusNode(node)
                        } else {
                            granted = false
                        }
                    }
                }
            }
            // node's own event nodes are refreshed on every success, including the untouched
            // Active and Captured cases.
            if (granted) {
                node.refreshFocusEventNodes()
            }
            return granted
        }

        @JvmStatic
        fun createRect(offset: Long, size: Long): androidx.compose.ui.geometry.Rect {
            // offset and size are packed Offset and Size values; right and bottom add the size to
            // the corner. Example: offset (10, 20) with size (30, 40) gives Rect(10, 20, 40, 60).
            val left = Offset(offset).x
            val top = Offset(offset).y
            val right = Offset(offset).x + Size(size).width
            val bottomBase = Offset(offset).y
            return androidx.compose.ui.geometry.Rect(left, top, right, Size(size).height + bottomBase)
        }

        @JvmStatic
        fun areIntsEqual(i: Int, i1: Int): Boolean {
            return i == i1
        }

        @JvmStatic
        fun joinWithSeparator(list: List<*>, separator: String): String {
            // The separator is written before every element but the first. CharSequence and null
            // go straight to append, so a null element prints as null. Example: [a, null, 3] with
            // separator ", " gives "a, null, 3"; an empty list gives an empty string.
            val sb = StringBuilder()
            sb.append("")
            var count = 0
            val size = list.size
            for (idx in 0 until size) {
                val element = list[idx]
                if (++count > 1) sb.append(separator)
                when (element) {
                    null, is CharSequence -> sb.append(element)
                    is Char -> sb.append(element)
                    else -> sb.append(element.toString())
                }
            }
            sb.append("")
            return sb.toString()
        }

        @JvmStatic
        fun toConstrainedSize(constraints: Long, softWrap: Boolean, overflow: Int, width: Float): Long {
            // Width is limited only when text may wrap or end in an ellipsis and the incoming
            // width is bounded; in every other case the limit is Int.MAX_VALUE.
            val maxWidth = if ((softWrap || TextOverflow(overflow) == TextOverflow.Ellipsis) && Constraints(constraints).hasBoundedWidth) {
                Constraints(constraints).maxWidth
            } else {
                Int.MAX_VALUE
            }
            // When min and max width differ, the measured width is rounded up and clamped into
            // [minWidth, maxWidth]: min 0, max 300 and width 120.4 give 121. When they are equal,
            // that width is used as is. The returned constraints keep maxHeight but have both
            // minimums at 0.
            return Constraints(
                maxWidth = if (Constraints(constraints).minWidth != maxWidth) width.ceilToIntPx().coerceIn(Constraints(constraints).minWidth, maxWidth) else maxWidth,
                maxHeight = Constraints(constraints).maxHeight
            ).value
        }

        @JvmStatic
        fun packIntPair(high: Int, low: Int): Long {
            // low is masked to its own 32 bits so a negative value cannot fill the upper half with
            // sign bits: packIntPair(1, -1) gives 0x1FFFFFFFF, while high goes to the upper 32
            // bits.
            return (low.toLong() and 0xffffffffL) or (high.toLong() shl 32)
        }

        @JvmStatic
        fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
            // The OR of offset and byteCount is negative when either one is. Comparing size -
            // offset with byteCount avoids the overflow that offset + byteCount could hit.
            // Example: size 10, offset 4, byteCount 7 throws, since only 6 bytes remain.
            if ((offset or byteCount) < 0L || offset > size || size - offset < byteCount) {
                throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
            }
        }

        @JvmStatic
        fun getLongValue(state: androidx.compose.runtime.State<*>): Long {
            // Any Number is accepted and truncated by toLong, so a value of 3.9 gives 3; a value
            // that is not a Number throws ClassCastException.
            return (state.value as Number).toLong()
        }

        @JvmStatic
        internal fun clearFocus(node: FocusTargetNode, force: Boolean, refresh: Boolean): Boolean {
            // force decides whether a Captured node may be cleared; refresh decides whether each
            // node that is cleared has its focus event nodes refreshed.
            return when (node.focusState) {
                FocusStateImpl.Active -> {
                    node.focusState = FocusStateImpl.Inactive
                    if (refresh) node.refreshFocusEventNodes()
                    true
                }
                // The focused child is cleared first, recursively down the focused chain. If any
                // node below refuses, this node keeps ActiveParent and false travels back to the
                // caller. A missing active child counts as cleared.
                FocusStateImpl.ActiveParent -> if ((node.activeChild?.let { clearFocus(it, force, refresh) } ?: true)) {
                    node.focusState = FocusStateImpl.Inactive
                    if (refresh) node.refreshFocusEventNodes()
                    true
                } else {
                    false
                }
                FocusStateImpl.Captured -> {
                    // Captured gives up focus only when forced; the returned value is force
                    // itself.
                    if (force) {
                        node.focusState = FocusStateImpl.Inactive
                        if (refresh) node.refreshFocusEventNodes()
                    }
                    force
                }
                // Inactive holds no focus, so there is nothing to clear and the call
                // succeeds.
                FocusStateImpl.Inactive -> true
            }
        }

        @JvmStatic
        fun areIndicesEqual(i: Int, i1: Int): Boolean = i == i1

        @JvmStatic
        fun binarySearchByStart(list: List<*>, index: Int): Int {
            // list must hold ParagraphInfo values in order of non-overlapping character ranges. A
            // hit returns that paragraph's position; a miss returns -(insertion point + 1), the
            // same form as the standard binary search.
            var low = 0
            var high = list.size - 1
            while (low <= high) {
                val mid = (low + high) ushr 1
                val cmpResult = (list[mid] as ParagraphInfo).let { paragraph ->
                    when {
                        // With ranges [0,5), [5,9), [9,12): index 7 gives 1, and index 12 gives -4
                        // because endIndex is exclusive.
                        paragraph.startIndex > index -> 1
                        paragraph.endIndex <= index -> -1
                        else -> 0
                    }
                }
                when {
                    cmpResult < 0 -> { low = mid + 1 }
                    cmpResult <= 0 -> return mid
                    else -> { high = mid - 1 }
                }
            }
            return -(low + 1)
        }

        @JvmStatic
        fun forEachInRange(list: ArrayList<*>, range: Long, action: Function1<Any?, Unit>) {
            // Starts at the paragraph whose range contains range.min; TextRange's min and max take
            // the smaller and larger end, so a reversed range works the same. Example with [0,5),
            // [5,5), [5,9), [9,12) and range 3..9: [0,5) runs, empty [5,5) is skipped, [5,9) runs,
            // and [9,12) stops the loop because its start reaches max 9.
            var idx = binarySearchByStart(list, TextRange(range).min)
            val size = list.size
            while (idx < size) {
                val segment = list[idx] as ParagraphInfo
                if (segment.startIndex >= TextRange(range).max) break
                if (segment.startIndex != segment.endIndex) action.invoke(segment)
                idx++
            }
        }

        @JvmStatic
        fun binarySearchByEnd(list: List<*>, index: Int): Int {
            // Keys on line indices, not character offsets: a paragraph matches when startLineIndex
            // <= index < endLineIndex. With line spans [0,3) and [3,4), index 3 gives 1 and index
            // 4 gives -3.
            var low = 0
            var high = list.size - 1
            while (low <= high) {
                val mid = (low + high) ushr 1
                val cmpResult = (list[mid] as ParagraphInfo).let { paragraph ->
                    when {
                        paragraph.startLineIndex > index -> 1
                        paragraph.endLineIndex <= index -> -1
                        else -> 0
                    }
                }
                when {
                    cmpResult < 0 -> { low = mid + 1 }
                    cmpResult <= 0 -> return mid
                    else -> { high = mid - 1 }
                }
            }
            return -(low + 1)
        }

        @JvmStatic
        fun packMaxSizes(width: Int, height: Int): Long {
            // Width is capped first, and its size picks the height cap. Width 10000 falls under
            // 32767, so height is capped at 65534; width 70000 leaves only 8190. The result is a
            // fixed Constraints, with min equal to max on both axes.
            val constrainedWidth = minOf(width, 262142)
            val constrainedHeight = when {
                constrainedWidth < 8191 -> minOf(height, 262142)
                constrainedWidth < 32767 -> minOf(height, 65534)
                constrainedWidth < 65535 -> minOf(height, 32766)
                else -> minOf(height, 8190)
            }
            return Constraints.fixed(constrainedWidth, constrainedHeight).value
        }

        @JvmStatic
        fun binarySearchByFloat(list: ArrayList<*>, y: Float): Int {
            // Matches the paragraph with top <= y < bottom, so a y on a shared edge belongs to the
            // later paragraph. With spans [0,40) and [40,90), y 40 gives 1 and y -5 gives -1.
            var start = 0
            var end = list.size - 1
            while (start <= end) {
                val mid = (start + end) ushr 1
                val cmpResult = (list[mid] as ParagraphInfo).let { paragraph ->
                    when {
                        paragraph.top > y -> 1
                        paragraph.bottom <= y -> -1
                        else -> 0
                    }
                }
                when {
                    cmpResult < 0 -> start = mid + 1
                    cmpResult <= 0 -> return mid
                    else -> end = mid - 1
                }
            }
            return -(start + 1)
        }

        @JvmStatic
        fun formatDuration(nanos: Long): String {
            // Rounds half away from zero to the nearest unit. The thresholds sit at 999500 so that
            // a value which would round to 1000 moves up a unit. Examples: 999499 ns gives 999 µs,
            // 999500 ns gives 1 ms, -1500000 ns gives -2 ms.
            val str = if (nanos <= -999500000L) {
                "${(nanos - 500000000) / 1000000000} s "
            } else if (nanos <= -999500L) {
                "${(nanos - 500000) / 1000000} ms"
            } else if (nanos <= 0L) {
                "${(nanos - 500) / 1000} \u00b5s"
            } else if (nanos < 999500L) {
                "${(nanos + 500) / 1000} \u00b5s"
            } else if (nanos < 999500000L) {
                "${(nanos + 500000) / 1000000} ms"
            } else {
                "${(nanos + 500000000) / 1000000000} s "
            }
            // Seconds carry a trailing space so every unit is two characters wide, and %6s
            // right-aligns to at least six characters: "2 ms" gets two leading spaces.
            return String.format("%6s", str)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun parseProtocol(str: String): okhttp3.Protocol {
            // Matching is exact and case-sensitive, so HTTP/1.1 in capitals, or any token not
            // listed, throws IOException.
            return when (str) {
                "http/1.0" -> okhttp3.Protocol.HTTP_1_0
                "http/1.1" -> okhttp3.Protocol.HTTP_1_1
                "h2_prior_knowledge" -> okhttp3.Protocol.H2_PRIOR_KNOWLEDGE
                "h2" -> okhttp3.Protocol.HTTP_2
                "spdy/3.1" -> okhttp3.Protocol.SPDY_3
                "quic" -> okhttp3.Protocol.QUIC
                else -> throw IOException("Unexpected protocol: $str")
            }
        }

        @JvmStatic
        internal fun indexOfKey(index: Int, key: Any?, itemProvider: androidx.compose.foundation.lazy.LazyListItemProvider): Int {
            // A null key or an empty provider returns index unchanged.
            if (key != null && itemProvider.itemCount != 0) {
                if (index < itemProvider.itemCount && key == itemProvider.getKey(index)) {
                    return index
                }
                // The fast path above covers a key that is still at the remembered index.
                // Otherwise keyIndexMap is asked, and a -1 answer also falls back to index.
                val found = itemProvider.keyIndexMap.getIndex(key)
                if (found != -1) {
                    return found
                }
            }
            return index
        }

        @JvmStatic
        fun toDoubleValue(value: Long): Double {
            // Reads value as an unsigned 64-bit number. The top 53 bits, shifted down by 11, fit a
            // double exactly; they are scaled back by 2048 and the low 11 bits added. So -1 gives
            // about 1.8446744073709552E19 rather than -1.0.
            return (value ushr 11).toDouble() * 2048 + (value and 0x7ffL)
        }

        @JvmStatic
        fun isPointInside(node: androidx.compose.ui.draganddrop.DragAndDropModifierNode, position: Long): Boolean {
            // Only an attached node whose inner coordinator tail is also attached can contain the
            // point; otherwise the result stays false.
            val attached = node.node.isAttached
            var inside = false
            if (attached) {
                val coordinator = node.requireLayoutNode().nodes.innerCoordinator
                if (coordinator.tail.isAttached) {
                    // size packs width in the upper 32 bits and height in the lower 32. All four
                    // edges are inclusive, so a node at (10, 20) of size 100 x 50 contains (110,
                    // 70).
                    val size = coordinator.size.packedValue
                    val topLeft = coordinator.positionInRoot()
                    val left = topLeft.x
                    val top = topLeft.y
                    val bottom = (size and 0xffffffffL).toInt() + top
                    val pointX = Offset(position).x
                    if (left <= pointX && pointX <= (size shr 32).toInt() + left) {
                        val pointY = Offset(position).y
                        if (top <= pointY && pointY <= bottom) {
                            inside = true
                        }
                    }
                }
            }
            return inside
        }

        @JvmStatic
        internal fun activateFocusNode(node: FocusTargetNode) {
            // fetchFocusProperties runs under observeReads, so the state it reads is tracked for
            // this node before the focus state changes.
            node.observeReads { node.fetchFocusProperties() }
            val state = node.focusState
            // Only Inactive and ActiveParent move to Active; a Captured node keeps its capture and
            // an Active one is left alone.
            if (state == FocusStateImpl.ActiveParent || state == FocusStateImpl.Inactive) {
                node.focusState = FocusStateImpl.Active
            }
        }

        @JvmStatic
        fun logFormatted(task: okhttp3.internal.concurrent.Task, queue: okhttp3.internal.concurrent.TaskQueue, message: String) {
            // The message is left-aligned and padded to 22 characters, placed between the queue
            // name and the task name, and logged at FINE level.
            okhttp3.internal.concurrent.TaskRunner.logger.fine(queue.name + " " + String.format("%-22s", message) + ": " + task.name)
        }

        /** The "cloud off" icon, built on first use by showOfflineMessage. */
        private var cloudOffIcon: ImageVector? = null

        @JvmStatic
        fun showOfflineMessage(message: String, onRetry: Function0<Unit>, composer: Composer, changed: Int) {
            // The restart group spans the whole body so that endRestartGroup can hand back a scope
            // which runs this function again with the same arguments.
            composer.startRestartGroup(-448479142)
            // Argument state bits: 4 when composer.changed reports a change for message, 2
            // otherwise. 32 or 16 mark the same for onRetry.
            val dirty0 = if ((changed and 0xe) == 0) {
                (if (composer.changed(message)) 4 else 2) or changed
            } else {
                changed
            }
            val dirty = if ((changed and 0x70) == 0) dirty0 or (if (composer.changedInstance(onRetry)) 32 else 16) else dirty0
            // 18 means both arguments read as unchanged (2 and 16) with no other flag set. Only
            // then, and when composer.skipping allows, is the body skipped.
            if ((dirty and 0x5b) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // A column built by hand: it fills the screen with 28 dp padding and centres its
                // children on both axes.
                val columnModifier = Modifier.fillMaxSize().padding(28f.dp)
                val arrangement = Arrangement.Center
                val alignment = Alignment.CenterHorizontally
                // The groups opened here and just below are closed in reverse order at the end of
                // this branch; the start and end calls must stay balanced for the composer.
                composer.startReplaceableGroup(-483455358)
                val measurePolicy = app.compat.runComposable(composer) { columnMeasurePolicy(arrangement, alignment) }
                composer.startReplaceableGroup(-1323940314)
                val compositeKey = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val content = androidx.compose.ui.layout.materializerOf(columnModifier)
                composer.startReusableNode()
                // A layout node is created only while inserting; on recomposition the existing
                // node is reused and only updated.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKey = ComposeUiNode.SetCompositeKeyHash
                // The compound key is written to the node only when inserting or when it differs
                // from the remembered one.
                if (composer.inserting || composer.rememberedValue() != compositeKey) {
                    composer.updateRememberedValue(compositeKey)
                    composer.apply(compositeKey, setCompositeKey)
                }
                (content as androidx.compose.runtime.internal.ComposableLambda).invoke(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                var icon = cloudOffIcon
                // The icon is built on first use and kept in cloudOffIcon, so later compositions
                // reuse it.
                if (icon == null) {
                    // Cached vector for the "cloud off" icon.
                    val builder = ImageVector.Builder("Filled.CloudOff", 24.0f.dp, 24.0f.dp, 24.0f, 24.0f, androidx.compose.ui.graphics.Color.Unspecified, androidx.compose.ui.graphics.BlendMode.SrcIn, false)
                    val fill = androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color.Black)
                    val path = PathBuilder()
                    path.moveTo(19.35f, 10.04f)
                    path.curveTo(18.67f, 6.59f, 15.64f, 4.0f, 12.0f, 4.0f)
                    path.curveToRelative(-1.48f, 0.0f, -2.85f, 0.43f, -4.01f, 1.17f)
                    path.lineToRelative(1.46f, 1.46f)
                    path.curveTo(10.21f, 6.23f, 11.08f, 6.0f, 12.0f, 6.0f)
                    path.curveToRelative(3.04f, 0.0f, 5.5f, 2.46f, 5.5f, 5.5f)
                    path.verticalLineToRelative(0.5f)
                    path.horizontalLineTo(19.0f)
                    path.curveToRelative(1.66f, 0.0f, 3.0f, 1.34f, 3.0f, 3.0f)
                    path.curveToRelative(0.0f, 1.13f, -0.64f, 2.11f, -1.56f, 2.62f)
                    path.lineToRelative(1.45f, 1.45f)
                    path.curveTo(23.16f, 18.16f, 24.0f, 16.68f, 24.0f, 15.0f)
                    path.curveToRelative(0.0f, -2.64f, -2.05f, -4.78f, -4.65f, -4.96f)
                    path.close()
                    path.moveTo(3.0f, 5.27f)
                    path.lineToRelative(2.75f, 2.74f)
                    path.curveTo(2.56f, 8.15f, 0.0f, 10.77f, 0.0f, 14.0f)
                    path.curveToRelative(0.0f, 3.31f, 2.69f, 6.0f, 6.0f, 6.0f)
                    path.horizontalLineToRelative(11.73f)
                    path.lineToRelative(2.0f, 2.0f)
                    path.lineTo(21.0f, 20.73f)
                    path.lineTo(4.27f, 4.0f)
                    path.lineTo(3.0f, 5.27f)
                    path.close()
                    path.moveTo(7.73f, 10.0f)
                    path.lineToRelative(8.0f, 8.0f)
                    path.horizontalLineTo(6.0f)
                    path.curveToRelative(-2.21f, 0.0f, -4.0f, -1.79f, -4.0f, -4.0f)
                    path.reflectiveCurveToRelative(1.79f, -4.0f, 4.0f, -4.0f)
                    path.horizontalLineToRelative(1.73f)
                    path.close()
                    builder.addPath(path.nodes, fill = fill)
                    icon = builder.build()
                    cloudOffIcon = icon
                }
                val iconModifier = Modifier.size(44f.dp)
                // The icon is drawn at 44 dp and tinted with the colour scheme's error colour.
                app.compat.runComposable(composer) { Icon(icon, null, iconModifier, composer.consume(LocalColorScheme).error) }
                spacer(composer, Modifier.height(12f.dp))
                // A fixed bold heading at 20 sp comes first; then message in onSurfaceVariant, and
                // a retry button at least 48 dp tall that calls onRetry, each separated by a
                // spacer.
                app.compat.runComposable(composer) { Text("\u68c0\u6d4b\u672a\u5b8c\u6210", fontSize = 20.sp, fontWeight = FontWeight.Bold) }
                spacer(composer, Modifier.height(6f.dp))
                app.compat.runComposable(composer) { Text(message, color = composer.consume(LocalColorScheme).onSurfaceVariant) }
                spacer(composer, Modifier.height(18f.dp))
                app.compat.runComposable(composer) { Button(onRetry, Modifier.heightIn(48f.dp, Dp.Unspecified), content = IpDetailsSingletons.retryContent) }
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
            // The restart scope runs again with the original message and onRetry, with the lowest
            // bit set in the flags it passes.
            composer.endRestartGroup()?.updateScope { c, _ -> showOfflineMessage(message, onRetry, c, androidx.compose.runtime.updateChangedFlags(changed or 1)) }
        }

        @JvmStatic
        fun isDarkTheme(composer: Composer): Boolean {
            val configuration = composer.consume(androidx.compose.ui.platform.LocalConfiguration)
            // Only the night bits of uiMode count, and only night mode on is dark. Any other value,
            // including undefined, counts as light.
            return (configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        }

        @JvmStatic
        fun isSameClass(obj: Any, obj2: Any): Boolean = obj.javaClass == obj2.javaClass

        @JvmStatic
        internal fun performCustomEnter(node: FocusTargetNode) {
            // The enter handler is only looked up here.
            node.fetchFocusProperties().enter.javaClass
            FocusRequester.Default
        }

        @JvmStatic
        internal fun performCustomRequestFocus(node: FocusTargetNode, direction: Int): Int {
            when (node.focusState) {
                FocusStateImpl.Active -> return 1
                FocusStateImpl.ActiveParent -> {
                    val child = node.activeChild ?: throw IllegalArgumentException("ActiveParent with no focused child")
                    return performCustomClearFocus(child, direction)
                }
                FocusStateImpl.Captured -> return 1
                FocusStateImpl.Inactive -> {
                    val self = node.node
                    if (!self.isAttached) {
                        throw IllegalStateException("visitAncestors called on an unattached node")
                    }
                    // Walks up the tree to the nearest focus target.
                    var current: Modifier.Node? = self.parent
                    var layoutNode: LayoutNode? = node.requireLayoutNode()
                    var found: Modifier.Node? = null
                    search@ while (layoutNode != null) {
                        if ((layoutNode.nodes.head.aggregateChildKindSet and Nodes.FocusTarget.mask) != 0) {
                            while (current != null) {
                                if ((current.kindSet and Nodes.FocusTarget.mask) != 0) {
                                    var candidate: Modifier.Node? = current
                                    var stack: MutableVector<Modifier.Node>? = null
                                    while (candidate != null) {
                                        if (candidate is FocusTargetNode) {
                                            found = candidate
                                            break@search
                                        }
                                        if ((candidate.kindSet and Nodes.FocusTarget.mask) != 0 && candidate is DelegatingNode) {
                                            var delegate: Modifier.Node? = candidate.delegate
                                            var count = 0
                                            while (delegate != null) {
                                                if ((delegate.kindSet and Nodes.FocusTarget.mask) != 0) {
                                                    count++
                                                    if (count == 1) {
                                                        candidate = delegate
                                                    } else {
                                                        if (stack == null) {
                                                            stack = MutableVector(arrayOfNulls<Modifier.Node>(16), 0)
                                                        }
                                                        if (candidate != null) {
                                                            stack.add(candidate)
                                                            candidate = null
                                                        }
                                                        stack.add(delegate)
                                                    }
                                                }
                                                delegate = delegate.child
                                            }
                                            if (count == 1) {
                                                continue
                                            }
                                        }
                                        candidate = if (stack == null || stack.isEmpty()) null else stack.removeAt(stack.size - 1)
                                    }
                                }
                                current = current.parent
                            }
                        }
                        layoutNode = layoutNode.parent
                        current = layoutNode?.nodes?.tail
                    }
                    // With no focus target above node the result is 1.
                    val parent = found as FocusTargetNode? ?: return 1
                    var result = 1
                    when (parent.focusState) {
                        // Along this path performCustomEnter runs on the parent while the result
                        // stays 1.
                        FocusStateImpl.Active -> performCustomEnter(parent)
                        // Called on an ActiveParent parent, this leads straight to
                        // performCustomClearFocus on that parent's focused child, and its code
                        // becomes the result.
                        FocusStateImpl.ActiveParent -> result = performCustomRequestFocus(parent, direction)
                        FocusStateImpl.Captured -> result = 2
                        FocusStateImpl.Inactive -> {
                            // For an Inactive parent the same upward search is repeated from the
                            // parent's own position, so the request climbs until an ancestor in
                            // another state, or no ancestor, is met.
                            val state = performCustomRequestFocus(parent, direction)
                            // From an Inactive ancestor, a plain result (1) and 0 are
                            // both folded into 0. That triggers performCustomEnter and leaves
                            // result at 1. Any other code is passed up unchanged.
                            val finalState = if (state != 1) state else 0
                            if (finalState == 0) {
                                performCustomEnter(parent)
                            } else {
                                result = finalState
                            }
                        }
                    }
                    return result
                }
            }
        }

        @JvmStatic
        fun regionMatches(offset1: Int, offset2: Int, count: Int, bArr1: ByteArray, bArr2: ByteArray): Boolean {
            // Bytes are compared position by position from the two offsets; count 0 returns true,
            // and an offset that runs past either array throws ArrayIndexOutOfBoundsException.
            for (i in 0 until count) {
                if (bArr1[i + offset1] != bArr2[i + offset2]) return false
            }
            return true
        }

        @JvmStatic
        internal fun performCustomClearFocus(node: FocusTargetNode, direction: Int): Int {
            var result = 1
            when (node.focusState) {
                FocusStateImpl.Active -> result = 1
                FocusStateImpl.ActiveParent -> {
                    val focusedChild = node.activeChild
                        ?: throw IllegalArgumentException("ActiveParent with no focused child")
                    val state = performCustomClearFocus(focusedChild, direction)
                    // A child result of 0 or 1 ends in 0 here. That runs the lookup below
                    // and returns 1; other codes are passed up.
                    val finalState = if (state == 1) 0 else state
                    if (finalState == 0) {
                        // The exit handler is only looked up here.
                        node.fetchFocusProperties().exit.javaClass
                        FocusRequester.Default
                    } else {
                        result = finalState
                    }
                }
                FocusStateImpl.Captured -> result = 2
                FocusStateImpl.Inactive -> result = 1
            }
            return result
        }

        @JvmStatic
        internal fun tryRequestFocus(node: FocusTargetNode): Boolean {
            val transaction = node.requireTransactionManager()
            // An already started transaction is cancelled before this one starts, and this one is
            // committed at the end.
            return transaction.withNewTransaction {
                // The code from performCustomRequestFocus minus one picks the branch: 1 runs
                // requestFocusSafely, 2 gives false, 3 gives true, 4 gives false, and any other
                // code throws NoWhenBranchMatchedException.
                when (performCustomRequestFocus(node, 7) - 1) {
                    0 -> requestFocusSafely(node)
                    1 -> false
                    2 -> true
                    3 -> false
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }

        @JvmStatic
        @Throws(NoSuchAlgorithmException::class)
        fun certificatePin(certificate: X509Certificate): String {
            // The pin is "sha256/" followed by the Base64 of the SHA-256 hash of the certificate's
            // encoded public key.
            val builder = StringBuilder("sha256/")
            val encoded = certificate.publicKey.encoded
            val length = encoded.size
            checkOffsetAndCount(encoded.size.toLong(), 0L, length.toLong())
            val keyBytes = encoded.copyOfRange(0, length)
            val keyString = okio.ByteString(keyBytes)
            val digest = MessageDigest.getInstance("SHA-256")
            // Hashes keyBytes from 0 up to keyString.size.
            digest.update(keyBytes, 0, keyString.size)
            val hash = digest.digest()
            // Base64 encoding of the hash.
            val map = okio.BASE64
            // Output takes four bytes per started group of three: a 32-byte SHA-256 hash gives (32
            // + 2) / 3 * 4 = 44 bytes, from 10 full groups and a 2-byte tail.
            val out = ByteArray((hash.size + 2) / 3 * 4)
            val end = hash.size - hash.size % 3
            var inPos = 0
            var outPos = 0
            while (inPos < end) {
                // Masking with 0xff undoes the sign extension of Byte.toInt so the shifts see each
                // byte as 0 to 255; every three bytes become four 6-bit indices into map.
                val first = hash[inPos].toInt()
                val second = hash[inPos + 1].toInt()
                val third = hash[inPos + 2].toInt()
                inPos += 3
                out[outPos] = map[(first and 0xff) shr 2]
                out[outPos + 1] = map[((first and 3) shl 4) or ((second and 0xff) shr 4)]
                out[outPos + 2] = map[((second and 0xf) shl 2) or ((third and 0xff) shr 6)]
                out[outPos + 3] = map[third and 0x3f]
                outPos += 4
            }
            // A 1-byte tail gives two characters and two padding bytes 61; a 2-byte tail gives
            // three characters and one. A 32-byte hash always takes the 2-byte case, so the pin
            // ends with one padding byte.
            when (hash.size - end) {
                1 -> {
                    val first = hash[inPos].toInt()
                    out[outPos] = map[(first and 0xff) shr 2]
                    out[outPos + 1] = map[(first and 3) shl 4]
                    out[outPos + 2] = 61
                    out[outPos + 3] = 61
                }
                2 -> {
                    val first = hash[inPos].toInt()
                    val second = hash[inPos + 1].toInt()
                    out[outPos] = map[(first and 0xff) shr 2]
                    out[outPos + 1] = map[((first and 3) shl 4) or ((second and 0xff) shr 4)]
                    out[outPos + 2] = map[(second and 0xf) shl 2]
                    out[outPos + 3] = 61
                }
            }
            // out holds only bytes from map and the padding byte, so decoding it as UTF-8 yields
            // one character per byte.
            return builder.append(String(out, Charsets.UTF_8)).toString()
        }

        @JvmStatic
        fun rememberSaveable(inputs: Array<Any?>, saver: Saver<*, *>?, init: Function0<Any>, composer: Composer, defaults: Int): Any? {
            // Bit 2 of defaults swaps in autoSaver and ignores saver; mainScreen and ipCheckScreen
            // pass 6 with a null saver, so they rely on autoSaver.
            composer.startReplaceableGroup(441892779)
            var activeSaver = saver
            if ((defaults and 2) != 0) {
                activeSaver = autoSaver<Any>()
            }
            val compositeKey = composer.compoundKeyHash
            // The save key is the composition's compound key hash written in base 36, so the saved
            // value is tied to this call's position in the composition.
            val key = compositeKey.toString(36)
            val resolvedSaver = activeSaver as Saver<Any, Any>
            // The holder that keeps, restores and registers the value is private to runtime-saveable,
            // so the real rememberSaveable does that part under the same key.
            val result = app.compat.rememberSaveable(inputs, resolvedSaver, key, init, composer)
            composer.endReplaceableGroup()
            return result
        }

        @JvmStatic
        fun lazyList(
            modifier: Modifier,
            state: LazyListState?,
            contentPadding: PaddingValues,
            reverseLayout: Boolean,
            verticalArrangement: Arrangement.Vertical,
            horizontalAlignment: Alignment.Horizontal?,
            flingBehavior: FlingBehavior?,
            userScrollEnabled: Boolean,
            content: Function1<LazyListScope, Unit>,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            // changed carries the caller's flags for each argument, and defaults marks arguments
            // left to this function; only bit 1 of defaults, for modifier, is read here.
            composer.startRestartGroup(-740714857)
            val modifierDefault = defaults and 1
            var resolvedModifier = modifier
            // When modifier's default bit is set, its slot is filled with 6 without asking the
            // composer; otherwise composer.changed decides between 4 and 2.
            var dirty = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or 0x10
            }
            var dirty2 = (if ((changed and 0x380) == 0) dirty or (if (composer.changed(contentPadding)) 256 else 128) else dirty) or 0xc00
            if ((0xe000 and changed) == 0) {
                dirty2 = dirty2 or (if (composer.changed(verticalArrangement)) 16384 else 8192)
            }
            var dirty3 = 0xc00000 or (if ((changed and 0x380000) == 0) 0xb0000 or dirty2 else 0x30000 or dirty2)
            if ((changed and 0xe000000) == 0) {
                dirty3 = dirty3 or (if (composer.changedInstance(content)) 67108864 else 33554432)
            }
            var reverse = reverseLayout
            var userScroll = userScrollEnabled
            val resolvedState: LazyListState?
            val resolvedAlignment: Alignment.Horizontal?
            val resolvedFling: FlingBehavior?
            if ((0xb6db6db and dirty3) == 38347922 && composer.skipping) {
                composer.skipToGroupEnd()
                resolvedState = state
                resolvedAlignment = horizontalAlignment
                resolvedFling = flingBehavior
            } else {
                composer.startDefaults()
                // A restart sets the lowest bit of changed; while defaults are still valid, the
                // values passed in are reused instead of being resolved again.
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                    resolvedState = state
                    resolvedAlignment = horizontalAlignment
                    resolvedFling = flingBehavior
                } else {
                    // On this path modifier becomes a bare Modifier when its default bit is set,
                    // while state, alignment, fling, reverse and scrolling take fixed values: a
                    // saveable LazyListState, Alignment.Start, a fling from the density's spline
                    // decay, no reverse layout and scrolling on.
                    resolvedModifier = if (modifierDefault != 0) Modifier else resolvedModifier
                    composer.startReplaceableGroup(1470655220)
                    val inputs = arrayOfNulls<Any>(0)
                    val saver = LazyListState.Saver
                    composer.startReplaceableGroup(-1648357620)
                    val keysChanged = composer.changed(0) or composer.changed(0)
                    var initial = composer.rememberedValue()
                    if (keysChanged || initial === Composer.Empty) {
                        // The init lambda is remembered, so rememberSaveable receives the same
                        // function on later compositions.
                        initial = { LazyListState(0, 0) }
                        composer.updateRememberedValue(initial)
                    }
                    val init = initial as Function0<Any>
                    composer.endReplaceableGroup()
                    // defaults 4 leaves bit 2 clear, so LazyListState.Saver is the saver used.
                    resolvedState = rememberSaveable(inputs, saver, init, composer, 4) as LazyListState
                    composer.endReplaceableGroup()
                    resolvedAlignment = Alignment.Start
                    composer.startReplaceableGroup(1107739818)
                    composer.startReplaceableGroup(904445851)
                    val density = composer.consume(LocalDensity)
                    // scale, the density factor as a Float, serves only as the remember key; the
                    // spline spec itself is built from the whole density object.
                    val scale: Float = density.density
                    composer.startReplaceableGroup(1157296644)
                    // The decay spec is rebuilt only when the density value changes.
                    val scaleChanged = composer.changed(scale)
                    var decay = composer.rememberedValue()
                    if (scaleChanged || decay === Composer.Empty) {
                        val spline = SplineBasedFloatDecayAnimationSpec(density)
                        val created = spline.generateDecayAnimationSpec<Float>()
                        composer.updateRememberedValue(created)
                        decay = created
                    }
                    composer.endReplaceableGroup()
                    val decaySpec = decay as DecayAnimationSpec<Float>
                    composer.endReplaceableGroup()
                    composer.startReplaceableGroup(1157296644)
                    // The fling behaviour is rebuilt only when the decay spec instance changes,
                    // which in turn follows the density factor.
                    val specChanged = composer.changed(decaySpec)
                    var fling = composer.rememberedValue()
                    if (specChanged || fling === Composer.Empty) {
                        fling = DefaultFlingBehavior(decaySpec)
                        composer.updateRememberedValue(fling)
                    }
                    composer.endReplaceableGroup()
                    resolvedFling = fling as FlingBehavior
                    composer.endReplaceableGroup()
                    reverse = false
                    userScroll = true
                }
                composer.endDefaults()
                LazyList(
                    resolvedModifier, resolvedState!!, contentPadding, reverse, true, resolvedFling!!, userScroll, 0, resolvedAlignment,
                    verticalArrangement, null, null, content, composer
                )
            }
            // The restart scope passes the resolved state, alignment and fling back in, with the
            // lowest bit of changed set, so a restart can bypass the defaults branch and reuse
            // them.
            composer.endRestartGroup()?.updateScope { c, _ ->
                lazyList(
                    resolvedModifier, resolvedState, contentPadding, reverse, verticalArrangement, resolvedAlignment,
                    resolvedFling, userScroll, content, c, updateChangedFlags(changed or 1), defaults
                )
            }
        }

        @JvmStatic
        fun loadingContent(changed: Int, composer: Composer) {
            composer.startRestartGroup(-1016548239)
            // With no arguments to compare, the body is skipped only when the caller reports no
            // changes and the composer allows skipping.
            if (changed == 0 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // A full-size column centred on both axes: a progress indicator, a 16 dp gap, a
                // medium-weight line of fixed text, then a second fixed line in onSurfaceVariant.
                val fill: Modifier = Modifier.fillMaxSize()
                val arrangement = Arrangement.Center
                val alignment = Alignment.CenterHorizontally
                composer.startReplaceableGroup(-483455358)
                val measurePolicy = columnMeasurePolicy(arrangement, alignment, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositeKey = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val content = materializerOf(fill) as ComposableLambda
                // Same node setup as in showOfflineMessage: the node is created while inserting
                // and reused otherwise.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKey = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != compositeKey) {
                    composer.updateRememberedValue(compositeKey)
                    composer.apply(compositeKey, setCompositeKey)
                }
                content.invoke(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                CircularProgressIndicator(composer)
                spacer(composer, Modifier.height(Dp(16f)))
                Text("\u6b63\u5728\u8bfb\u53d6\u591a\u6e90\u98ce\u9669\u6570\u636e", fontWeight = FontWeight.Medium,
                    composer = composer)
                Text("\u901a\u5e38\u53ea\u9700\u51e0\u79d2", composer.consume(LocalColorScheme).onSurfaceVariant.value.toLong(),
                    composer = composer)
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
            composer.endRestartGroup()?.updateScope(ModeToggleLambda(changed) as (Composer, Int) -> Unit)
        }

        @JvmStatic
        fun mainScreen(connectionMonitor: NetworkMonitor, composer: Composer, changed: Int) {
            composer.startRestartGroup(609773908)
            // The selected tab is saved as a Mode name string, starting at Mode.IP, and turned
            // back into a Mode with valueOf on each composition; a saved name matching no entry
            // makes valueOf throw IllegalArgumentException.
            val selectedTab: MutableState<Any?> = rememberSaveable(arrayOfNulls<Any>(0), null, { mutableStateOf(Mode.IP.name) }, composer, 6) as MutableState<Any?>
            val tab = Mode.valueOf(selectedTab.value as String)
            val stateHolder = rememberSaveableStateHolder(composer)
            // networkState follows connectionMonitor.state and goes, with the saveable state
            // holder and the current tab, to the content lambda.
            val networkState = collectAsState(connectionMonitor.state, composer)
            Scaffold(
                Modifier.fillMaxSize(), composableLambda(composer, -855727761, true, { c: Composer, _: Int ->
                    // The bottom bar: one item per tab; choosing one stores its name.
                    app.compat.runComposable(c) {
                        NavigationBar {
                            for (mode in Mode.entries) {
                                // Each item shows as selected when its Mode equals tab; a tap
                                // writes that mode's name into selectedTab, which recomposes this
                                // screen with the new tab.
                                NavigationBarItem(tab == mode, { selectedTab.value = mode.name }, { Icon(mode.icon, null) }, label = { Text(mode.label) })
                            }
                        }
                    }
                }),
                composableLambda(composer, -383664539, true, Base64Lambda(stateHolder, tab, networkState as MutableState<*>)), composer
            )
            composer.endRestartGroup()?.updateScope { c, _ -> mainScreen(connectionMonitor, c, updateChangedFlags(changed or 1)) }
        }

        @JvmStatic
        fun ipCheckScreen(modifier: Modifier, padding: PaddingValues, composer: Composer, changed: Int) {
            composer.startRestartGroup(-1127884931)
            // Same skip rule as showOfflineMessage, with modifier and padding in the two argument
            // slots.
            val dirty = if ((changed and 0xe) == 0) {
                (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if (((if ((changed and 0x70) == 0) dirty or (if (composer.changed(padding)) 32 else 16) else dirty) and 0x5b) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val context = composer.consume(LocalContext)
                val focusManager = composer.consume(LocalFocusManager)
                composer.startReplaceableGroup(1729797275)
                // The view model comes from the nearest ViewModelStoreOwner, which must exist. An
                // owner with a default factory also supplies its default creation extras; any
                // other gets CreationExtras.Empty.
                val owner = currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
                val created = viewModel(MyIpViewModel::class, owner, extras, composer)
                composer.endReplaceableGroup()
                val viewModel = created
                val uiState = collectAsState(viewModel.uiState, composer)
                // refreshTick follows ClientHolder.INSTANCE.generation; getLongValue reads it as a
                // Long below, and it is handed to the query and refresh helpers.
                val refreshTick = collectAsState(ClientHolder.INSTANCE.generation, composer)
                val lifecycleOwner = composer.consume(LocalLifecycleOwner)
                // The query text survives recreation through rememberSaveable, starting from
                // PreviewSampleIp.emptyPreview.
                val query = rememberSaveable(arrayOfNulls<Any>(0), null, PreviewSampleIp.emptyPreview as () -> Any, composer, 6) as MutableState<Any?>
                // Keyed on Unit, this effect starts once when the screen enters composition and is
                // not restarted by recomposition.
                LaunchedEffect(Unit, FetchTimestampContinuation(viewModel, refreshTick, null) as suspend CoroutineScope.() -> Unit, composer)
                // Keyed on the generation value, this effect is cancelled and started again each
                // time the generation changes.
                LaunchedEffect(getLongValue(refreshTick), { DelayedRefresh(viewModel, refreshTick).run() }, composer)
                // Coming back to the screen retries an own-IP check that failed or went stale.
                DisposableEffect(lifecycleOwner, {
                    // The observer is added for the current lifecycleOwner and removed on dispose,
                    // which also runs when lifecycleOwner changes, so one observer is registered
                    // at a time.
                    val observer = LifecycleEventObserver { _, event ->
                        if (event == Lifecycle.Event.ON_RESUME) viewModel.refresh(ClientHolder.INSTANCE.generation.value)
                    }
                    lifecycleOwner.lifecycle.addObserver(observer)
                    onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
                }, composer)
                // The screen column stacks the header, the search field, a 12 dp gap and one
                // state-dependent block, aligned top-start.
                val columnModifier = modifier.padding(padding)
                composer.startReplaceableGroup(-483455358)
                val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositeKey = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val content = materializerOf(columnModifier) as ComposableLambda
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKey = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != compositeKey) {
                    composer.updateRememberedValue(compositeKey)
                    composer.apply(compositeKey, setCompositeKey)
                }
                content.invoke(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                app.compat.runComposable(composer) { ScreenHeader(
                    "IP \u68c0\u6d4b",
                    "\u51fa\u53e3\u4f4d\u7f6e\u3001\u7eaf\u51c0\u5ea6\u4e0e\u98ce\u9669\u6765\u6e90",
                    composableLambda(composer, -1976376277, true, IpInfoContentBlock(viewModel, query, refreshTick, uiState)) as @Composable () -> Unit
                ) }
                val value = query.value as String
                val fieldModifier = Modifier.fillMaxWidth().padding(horizontal = Dp(20f)).defaultMinSize(minHeight = Dp(56f))
                // The clear button appears only while the query is non-empty, and tapping it
                // empties the query.
                val trailingIcon = if ((query.value as String).length > 0) {
                    composableLambda(composer, -1438725077, true, { c: Composer, _: Int ->
                        app.compat.runComposable(c) { IconButton({ query.value = "" }) { Icon(Icons.Filled.Clear, null) } }
                    })
                } else {
                    null
                }
                val shape = RoundedCornerShape(Dp(14f))
                val keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search)
                // The keyboard's search action first clears focus, then runs the submit action
                // with argument 2.
                val keyboardActions = KeyboardActions(onSearch = { focusManager.clearFocus(); SubmitQueryAction(viewModel, query, refreshTick, 2).invoke() })
                composer.startReplaceableGroup(25981438)
                // The change handler is remembered per query state object, so a new lambda is made
                // only if query changes identity.
                val queryChanged = composer.changed(query)
                var onValueChange = composer.rememberedValue()
                if (queryChanged || onValueChange === Composer.Empty) {
                    onValueChange = { value: String -> query.value = value }
                    composer.updateRememberedValue(onValueChange)
                }
                val onChange = onValueChange as Function1<String, Unit>
                composer.endReplaceableGroup()
                val placeholder = IpDetailsSingletons.queryPlaceholder as Function2<Composer, Int, *>
                val leadingIcon = IpDetailsSingletons.searchIcon as Function2<Composer, Int, *>
                OutlinedTextField(
                    value, onChange, fieldModifier, placeholder, leadingIcon, trailingIcon, keyboardOptions, keyboardActions, true, shape, composer
                )
                spacer(composer, Modifier.height(Dp(12f)))
                // Order matters: a present result is shown even while loading or with an error;
                // without a result, loading wins over error; with neither, a fixed empty-state
                // message appears.
                if (uiState.value.result == null && uiState.value.loading) {
                    composer.startReplaceableGroup(26006813)
                    loadingContent(0, composer)
                    composer.endReplaceableGroup()
                } else if (uiState.value.result == null && uiState.value.error != null) {
                    composer.startReplaceableGroup(26009247)
                    val error = uiState.value.error!!
                    // The error view retries through SubmitQueryAction with argument 1, while the
                    // empty-state branch below uses 2.
                    showOfflineMessage(error, SubmitQueryAction(viewModel, query, refreshTick, 1) as () -> Unit, composer, 0)
                    composer.endReplaceableGroup()
                } else if (uiState.value.result != null) {
                    composer.startReplaceableGroup(26012940)
                    resultContent(uiState.value, context, composer, 72)
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(26014593)
                    showOfflineMessage("\u6682\u65e0\u68c0\u6d4b\u7ed3\u679c", SubmitQueryAction(viewModel, query, refreshTick, 2) as () -> Unit, composer, 6)
                    composer.endReplaceableGroup()
                }
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
            composer.endRestartGroup()?.updateScope(ScreenStateContent(modifier, padding, changed, 2) as (Composer, Int) -> Unit)
        }

        @JvmStatic
        fun resultContent(state: IpUiState, context: Context, composer: Composer, changed: Int) {
            composer.startRestartGroup(-549849693)
            // A null result closes the restart group early with its own scope and draws nothing.
            val info = state.result
            if (info == null) {
                composer.endRestartGroup()?.updateScope(ResultScreenContent(state, context, changed, 1) as (Composer, Int) -> Unit)
                return
            }
            val fill = Modifier.fillMaxSize()
            val horizontal = 20f
            // 20 dp on both sides, no top padding and 24 dp at the bottom; items are spaced 14 dp
            // apart.
            val contentPadding = PaddingValues(Dp(horizontal), Dp(0f), Dp(horizontal), Dp(24f))
            lazyList(fill, null, contentPadding, false, Arrangement.spacedBy(Dp(14f)), null, null, false, ResultListItems(state, info, context), composer, 24966, 234)
            composer.endRestartGroup()?.updateScope(ResultScreenContent(state, context, changed, 0) as (Composer, Int) -> Unit)
        }

        @JvmStatic
        fun spacer(composer: Composer, modifier: Modifier) {
            // The Spacer node's measure policy is private to foundation-layout, so the real Spacer
            // builds the node.
            Spacer(modifier, composer)
        }

        @JvmStatic
        fun consensusSection(consensus: Consensus, composer: Composer, changed: Int) {
            composer.startRestartGroup(-1145288309)
            // Only one argument slot: the body is skipped when consensus reads unchanged and the
            // composer allows skipping.
            if (((if ((changed and 0xe) == 0) (if (composer.changed(consensus)) 4 else 2) or changed else changed) and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val total = consensus.total
                val count: Int
                // consensus.total wins when present; otherwise the votes' counts are summed. Counts 3
                // and 4 give 7.
                if (total != null) {
                    // A total of 0 is used as is and not replaced by the sum of the votes.
                    count = total
                } else {
                    var sum = 0
                    for (source in consensus.votes) {
                        sum += source.count
                    }
                    count = sum
                }
                app.compat.runComposable(composer) { Section(
                    "\u591a\u6e90\u5171\u8bc6", subtitle = "$count \u4e2a\u60c5\u62a5\u6e90\u53c2\u4e0e\u5224\u5b9a",
                    content = ResultListLambda(consensus, 0) as @Composable ColumnScope.() -> Unit
                ) }
            }
            composer.endRestartGroup()?.updateScope { c, _ -> consensusSection(consensus, c, updateChangedFlags(changed or 1)) }
        }

        @JvmStatic
        fun networkDetailsSection(info: IpDetection, composer: Composer, changed: Int) {
            composer.startRestartGroup(-268061579)
            if (((if ((changed and 0xe) == 0) (if (composer.changed(info)) 4 else 2) or changed else changed) and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                app.compat.runComposable(composer) { Section("\u7f51\u7edc\u8be6\u60c5", content = IpInfoSectionContent(info, 0) as @Composable ColumnScope.() -> Unit) }
            }
            composer.endRestartGroup()?.updateScope { c, _ -> networkDetailsSection(info, c, updateChangedFlags(changed or 1)) }
        }

        @JvmStatic
        fun relatedServicesSection(list: ArrayList<*>, context: Context, composer: Composer, changed: Int) {
            // There is no skip check, so the section is emitted every time this group runs,
            // whatever changed holds.
            composer.startRestartGroup(-1619641224)
            app.compat.runComposable(composer) { Section(
                "\u76f8\u5173\u670d\u52a1",
                subtitle = "\u5408\u4f5c\u94fe\u63a5\uff1b\u662f\u5426\u91c7\u7528\u7531\u4f60\u51b3\u5b9a",
                content = ResultListSection(list, context, 0) as @Composable ColumnScope.() -> Unit
            ) }
            composer.endRestartGroup()?.updateScope { c, _ -> relatedServicesSection(list, context, c, updateChangedFlags(changed or 1)) }
        }

        @JvmStatic
        fun summaryCard(info: IpDetection, onCopy: Function1<String, Unit>, composer: Composer, changed: Int) {
            composer.startRestartGroup(-888549256)
            val dirty = if ((changed and 0xe) == 0) {
                (if (composer.changed(info)) 4 else 2) or changed
            } else {
                changed
            }
            if (((if ((changed and 0x70) == 0) dirty or (if (composer.changedInstance(onCopy)) 32 else 16) else dirty) and 0x5b) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The score is compared as an Int, so 62 falls in the third band with
                // restrictedLight and 14 in the first.
                val score = info.risk
                val rating: RiskBand? = if (score != null) {
                    // The two lowest tiers share one colour.
                    val value = score.toInt()
                    // Bands: under 15, 15 to 49, 50 to 69, and 70 or more.
                    if (value < 15) {
                        RiskBand("\u6781\u5ea6\u7eaf\u51c0", "Pristine", StatusColors.availableLight)
                    } else if (value < 50) {
                        RiskBand("\u5b89\u5168", "Clean", StatusColors.availableLight)
                    } else if (value < 70) {
                        RiskBand("\u8b66\u60d5", "Caution", StatusColors.restrictedLight)
                    } else {
                        RiskBand("\u9ad8\u98ce\u9669", "High risk", Color(4292617766L).value.toLong())
                    }
                } else {
                    null
                }
                val purityBand = info.purityBand
                var level: String? = null
                if (purityBand != null) {
                    val tone = purityBand.tone
                    if (tone != null) {
                        // The tone is lower-cased with Locale.ROOT, so Warning and WARNING both
                        // reach the amber branch and the match does not depend on the device
                        // locale.
                        level = tone.lowercase(Locale.ROOT)
                    }
                }
                val dark = isDarkTheme(composer)
                // scoreColor starts as the theme's available colour; amber is a fixed colour in
                // dark mode and restrictedLight in light mode.
                var scoreColor = if (dark) StatusColors.availableDark else StatusColors.availableLight
                val amber = if (dark) Color(4294691691L).value.toLong() else StatusColors.restrictedLight
                // Accent colour comes from the reported level, else from the score.
                val accent: Long
                when (level) {
                    "emerald", "green" -> {
                        // Each branch opens and closes its own replaceable group, even when empty,
                        // so moving between branches keeps the composer's group structure
                        // consistent.
                        composer.startReplaceableGroup(-1237105084)
                        composer.endReplaceableGroup()
                        accent = scoreColor
                    }
                    "danger", "bad", "red", "high" -> {
                        composer.startReplaceableGroup(-1237107969)
                        // danger, bad, red and high all take the colour scheme's error colour,
                        // read inside this branch's group.
                        accent = composer.consume(LocalColorScheme).error.value.toLong()
                        composer.endReplaceableGroup()
                    }
                    "amber", "caution", "warning" -> {
                        composer.startReplaceableGroup(-1237106458)
                        composer.endReplaceableGroup()
                        accent = amber
                    }
                    else -> {
                        composer.startReplaceableGroup(-1237104017)
                        // An unknown or absent level falls back to the score: null uses onSurfaceVariant,
                        // under 50 keeps the default colour, under 70 uses amber, and higher uses
                        // error.
                        if (score == null) {
                            composer.startReplaceableGroup(-1237102262)
                            scoreColor = composer.consume(LocalColorScheme).onSurfaceVariant.value.toLong()
                            composer.endReplaceableGroup()
                        } else if (score.toInt() < 50) {
                            composer.startReplaceableGroup(-1237100924)
                            composer.endReplaceableGroup()
                        } else if (score.toInt() < 70) {
                            composer.startReplaceableGroup(-1237099770)
                            composer.endReplaceableGroup()
                            scoreColor = amber
                        } else {
                            composer.startReplaceableGroup(-1237097889)
                            scoreColor = composer.consume(LocalColorScheme).error.value.toLong()
                            composer.endReplaceableGroup()
                        }
                        composer.endReplaceableGroup()
                        accent = scoreColor
                    }
                }
                // Label order: purityBand.label, then rating.labelZh from the score band, then a
                // fixed fallback text when both are missing.
                val label: String = purityBand?.label ?: if (rating != null) rating.labelZh else "\u672a\u77e5"
                val address = info.geo
                // A missing geo gives a fixed placeholder in place of the address.
                val ip: String = address?.ip ?: "\u2014"
                val version = address?.version
                // For version 6 a zero-width space follows each colon, giving line-break points in
                // the long address; both the plain and the display form go to IpDetailsContent.
                val displayIp = if (address != null && version != null && version.toInt() == 6) {
                    ip.replace(":", ":\u200b")
                } else {
                    ip
                }
                // The card is full width with 24 dp corners on primaryContainer.
                Surface(
                    Modifier.fillMaxWidth(), RoundedCornerShape(Dp(24f)), composer.consume(LocalColorScheme).primaryContainer.value.toLong(),
                    composableLambda(composer, -950725315, true, IpDetailsContent(info, onCopy, ip, displayIp, score, accent, label)), composer
                )
            }
            composer.endRestartGroup()?.updateScope { c, _ -> summaryCard(info, onCopy, c, updateChangedFlags(changed or 1)) }
        }

        @JvmStatic
        fun usageScenariosSection(list: List<*>, composer: Composer, changed: Int) {
            composer.startRestartGroup(1354649559)
            // ResultListRenderer with 0 fills this section; riskSourcesSection uses the same
            // renderer with 1.
            app.compat.runComposable(composer) { Section("\u4f7f\u7528\u573a\u666f\u53c2\u8003", content = { ResultListRenderer(0, list).Render(this) }) }
            composer.endRestartGroup()?.updateScope(ItemListContent(list, changed, 0) as (Composer, Int) -> Unit)
        }

        @JvmStatic
        fun regionSupportSection(list: ArrayList<*>, composer: Composer, changed: Int) {
            composer.startRestartGroup(1323061577)
            // There is no skip check here either, and CheckResultList with 1 supplies the section
            // content from list.
            app.compat.runComposable(composer) { Section(
                "\u5730\u533a\u652f\u6301\u4e0e IP \u98ce\u9669\u53c2\u8003",
                subtitle = "\u57fa\u4e8e\u5730\u533a\u4e0e IP \u60c5\u62a5\u63a8\u65ad\uff0c\u5e76\u975e\u5e73\u53f0\u5b9e\u65f6\u767b\u5f55\u6216\u89e3\u9501\u6d4b\u8bd5",
                content = CheckResultList(1, list) as @Composable ColumnScope.() -> Unit
            ) }
            composer.endRestartGroup()?.updateScope { c, _ -> regionSupportSection(list, c, updateChangedFlags(changed or 1)) }
        }

        @JvmStatic
        fun riskSourcesSection(list: List<*>, composer: Composer, changed: Int) {
            composer.startRestartGroup(1112225099)
            app.compat.runComposable(composer) { Section("\u98ce\u9669\u6765\u6e90", content = { ResultListRenderer(1, list).Render(this) }) }
            composer.endRestartGroup()?.updateScope(ItemListContent(list, changed, 1) as (Composer, Int) -> Unit)
        }
    }
}
