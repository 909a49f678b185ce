/*
 * Walks the node tree below a given node and gathers nodes that read a given local key, stopping
 * beneath nodes that supply that key themselves. The static method works only on the node tree and
 * a caller-supplied HashSet. The instance fields are separate state: an Owner, an invalidated flag
 * and four vectors, each starting empty with room for 16 entries.
 */
package modifier;

import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.modifier.ModifierLocal;
import androidx.compose.ui.modifier.ModifierLocalConsumer;
import androidx.compose.ui.modifier.ModifierLocalModifierNode;
import androidx.compose.ui.node.BackwardsCompatNode;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.Owner;

import java.util.HashSet;

/**
 * Collects the consumers of a key within a subtree.
 */
public final class d_2 {
    public final Owner owner;
    public boolean invalidated;
    public final MutableVector<BackwardsCompatNode> inserted = new MutableVector<>(new BackwardsCompatNode[16], 0);
    public final MutableVector<ModifierLocal<?>> insertedLocal = new MutableVector<>(new ModifierLocal<?>[16], 0);
    public final MutableVector<LayoutNode> removed = new MutableVector<>(new LayoutNode[16], 0);
    public final MutableVector<ModifierLocal<?>> removedLocal = new MutableVector<>(new ModifierLocal<?>[16], 0);

    public d_2(Owner owner) {
        this.owner = owner;
    }

    /**
     * Adds to into every node below node whose element is a ModifierLocalConsumer and whose
     * readValues contain key.
     * Descent stops at nodes whose own map provides key, since they shadow it for their subtree.
     * Throws if node is unattached.
     */
    public static void invalidateConsumersOfNodeForKey(Modifier.Node node, ModifierLocal<?> key, HashSet into) {
        // The stack is seeded from self's child or layout children, never from self, so self's own
        // entry is not checked.
        Modifier.Node self = node.getNode();
        if (!self.isAttached()) {
            throw new IllegalStateException("visitSubtreeIf called on an unattached node");
        }
        // Explicit stack for the depth-first walk; each entry is a node from which a chain is
        // scanned.
        MutableVector<Modifier.Node> stack = new MutableVector<>(new Modifier.Node[16], 0);
        // With no direct child, the layout node's children seed the stack from self instead.
        Modifier.Node child = self.getChild$ui_release();
        if (child == null) {
            MutableVector<LayoutNode> children = DelegatableNodeKt.requireLayoutNode(self).get_children$ui_release();
            // Children are pushed last to first, so the first child sits on top. Children A, B, C
            // are pushed as C, B, A, and A is visited next.
            for (int i = children.getSize() - 1; i >= 0; i--) stack.add(children.get(i).getNodes$ui_release().getHead$ui_release());
        } else {
            stack.add(child);
        }
        outer:
        while (stack.isNotEmpty()) {
            // Popping from the end gives a depth-first walk in child order.
            Modifier.Node top = stack.removeAt(stack.getSize() - 1);
            // Bit 32 in aggregateChildKindSet lets a whole chain be skipped; bit 32 in kindSet is
            // then checked per node.
            if ((top.getAggregateChildKindSet$ui_release() & 32) != 0) {
                // Scans from top along child links, expanding each node that has bit 32 set in its
                // own kind set.
                Modifier.Node chain = top;
                while (chain != null) {
                    if ((chain.getKindSet$ui_release() & 32) != 0) {
                        Modifier.Node cur = chain;
                        MutableVector<Modifier.Node> stash = null;
                        // Visits cur, then, through stash, any delegates found beneath a
                        // DelegatingNode, until both are exhausted.
                        while (cur != null) {
                            if (cur instanceof ModifierLocalModifierNode) {
                                ModifierLocalModifierNode localsNode = (ModifierLocalModifierNode) cur;
                                if (localsNode instanceof BackwardsCompatNode) {
                                    BackwardsCompatNode compatNode = (BackwardsCompatNode) localsNode;
                                    Object element = compatNode.getElement();
                                    // Only compat nodes whose element is a consumer and whose
                                    // recorded reads include key are collected; the HashSet drops
                                    // repeats.
                                    if (element instanceof ModifierLocalConsumer && compatNode.getReadValues().contains(key)) {
                                        into.add(localsNode);
                                    }
                                }
                                // This check runs after the add, so a node that both reads and
                                // provides key is still collected. Jumping to outer also skips the
                                // later chain nodes and the push of top's layout children.
                                if (localsNode.getProvidedValues().contains$ui_release(key)) {
                                    // this node provides the key itself, so its subtree is skipped
                                    continue outer;
                                }
                            } else if (((cur.getKindSet$ui_release() & 32) != 0) && (cur instanceof DelegatingNode)) {
                                DelegatingNode delegatingNode = (DelegatingNode) cur;
                                Modifier.Node delegate = delegatingNode.getDelegate$ui_release();
                                int count = 0;
                                // Counts delegates with bit 32 set. The first becomes cur. From
                                // the second on, the first and each later match go to stash and
                                // cur is cleared. So three matches D1, D2, D3 leave stash holding
                                // D1, D2, D3, and D3 pops first.
                                while (delegate != null) {
                                    if ((delegate.getKindSet$ui_release() & 32) != 0) {
                                        count++;
                                        if (count == 1) {
                                            cur = delegate;
                                        } else {
                                            if (stash == null) {
                                                stash = new MutableVector<>(new Modifier.Node[16], 0);
                                            }
                                            if (cur != null) {
                                                stash.add(cur);
                                                cur = null;
                                            }
                                            stash.add(delegate);
                                        }
                                    }
                                    delegate = delegate.getChild$ui_release();
                                }
                                // With exactly one match, the loop continues with that delegate as
                                // cur. With zero or several matches, control falls through and
                                // takes the next node from stash.
                                if (count == 1) continue;
                            }
                            // An empty or absent stash ends the expansion of this chain node.
                            cur = (stash == null || stash.isEmpty()) ? null : stash.removeAt(stash.getSize() - 1);
                        }
                    }
                    chain = chain.getChild$ui_release();
                }
            }
            // Reached only when nothing in top's scan provides key. Queues the children of top's
            // layout node, last to first, for the same walk.
            MutableVector<LayoutNode> kids = DelegatableNodeKt.requireLayoutNode(top).get_children$ui_release();
            for (int i = kids.getSize() - 1; i >= 0; i--) stack.add(kids.get(i).getNodes$ui_release().getHead$ui_release());
        }
    }
}
