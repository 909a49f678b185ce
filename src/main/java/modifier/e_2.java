/*
 * Default local lookup for a node. It climbs from the node's parent through its own layout node's
 * chain, then through each parent layout node starting from its tail. It returns the value from
 * the nearest ModifierLocalModifierNode whose provided map contains the key, or the key's default
 * when none does.
 */
package modifier;

import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.modifier.EmptyMap;
import androidx.compose.ui.modifier.ModifierLocal;
import androidx.compose.ui.modifier.ModifierLocalMap;
import androidx.compose.ui.modifier.ModifierLocalModifierNode;
import androidx.compose.ui.modifier.ModifierLocalReadScope;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.NodeChain;

/** A node that provides locals through getProvidedValues() and reads them from its ancestors. */
public interface e_2 extends ModifierLocalReadScope, DelegatableNode {
    @Override
    default <T> T getCurrent(ModifierLocal<T> key) {
        // The first check throws for an unattached node, so the lookup requires an attached node.
        Modifier.Node self = getNode();
        if (!(self.isAttached())) {
            throw new IllegalArgumentException("ModifierLocal accessed from an unattached node");
        }
        if (!(self.isAttached())) {
            throw new IllegalStateException("visitAncestors called on an unattached node");
        }
        // The lookup starts at the parent link, so self's own provided values are never consulted.
        Modifier.Node ancestor = self.getParent$ui_release();
        LayoutNode layoutNode = DelegatableNodeKt.requireLayoutNode(this);
        while (layoutNode != null) {
            // Bit 32 in the chain head's aggregateChildKindSet lets a whole layout node be skipped.
            if ((layoutNode.getNodes$ui_release().getHead$ui_release().getAggregateChildKindSet$ui_release() & 32) != 0) {
                // Walks up parent links within the current chain. Each node with bit 32 set in its
                // kind set is expanded into itself and its matching delegates.
                while (ancestor != null) {
                    if ((ancestor.getKindSet$ui_release() & 32) != 0) {
                        Modifier.Node cur = ancestor;
                        MutableVector<Modifier.Node> stash = null;
                        while (cur != null) {
                            if (cur instanceof ModifierLocalModifierNode) {
                                ModifierLocalModifierNode localsNode = (ModifierLocalModifierNode) cur;
                                // The first match wins, so a nearer provider shadows any farther
                                // one with the same key.
                                if (localsNode.getProvidedValues().contains$ui_release(key)) {
                                    return localsNode.getProvidedValues().get$ui_release(key);
                                }
                            } else if (((cur.getKindSet$ui_release() & 32) != 0) && (cur instanceof DelegatingNode)) {
                                DelegatingNode delegatingNode = (DelegatingNode) cur;
                                Modifier.Node delegate = delegatingNode.getDelegate$ui_release();
                                // Same delegate expansion as the subtree walk. A single matching
                                // delegate replaces cur, several go to stash and pop last first,
                                // and none falls through to stash.
                                int count = 0;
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
                                if (count == 1) continue;
                            }
                            cur = (stash == null || stash.isEmpty()) ? null : stash.removeAt(stash.getSize() - 1);
                        }
                    }
                    // Moves up after a chain node yields no match. When this reaches null, the
                    // outer loop advances to the parent layout node.
                    ancestor = ancestor.getParent$ui_release();
                }
            }
            // Move to the parent layout node and restart from its tail node; null ends the loop.
            layoutNode = layoutNode.getParent$ui_release();
            NodeChain nodes = (layoutNode != null) ? layoutNode.getNodes$ui_release() : null;
            ancestor = (nodes != null) ? nodes.getTail$ui_release() : null;
        }
        // no ancestor provides the key: fall back to its default
        return key.getDefaultFactory$ui_release().invoke();
    }

    /**
     * Returning EmptyMap means an implementer that does not override this provides nothing. The
     * walks above read this map only from nodes that are ModifierLocalModifierNode instances.
     */
    default ModifierLocalMap getProvidedValues() { return EmptyMap.INSTANCE; }
}
