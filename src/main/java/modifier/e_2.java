package modifier;

import O.k_2;

import a2.l_2;

import j0.S_2;
import j0.m_2;
import j0.n_2;

/** A node that provides locals through l() and reads them from its ancestors. */
public interface e_2 extends g_2, m_2 {
    /**
     * Returns the value from the nearest ancestor whose map provides key, walking up through
     * parent layout nodes. When none does, it falls back to the key's default. Throws if this node
     * is unattached.
     */
    @Override
    default Object b(h_2 key) {
        k_2 self = ((k_2) this).e;
        if (!(self.q)) {
            throw new IllegalArgumentException("ModifierLocal accessed from an unattached node");
        }
        if (!(self.q)) {
            throw new IllegalStateException("visitAncestors called on an unattached node");
        }
        // Start at the parent in the chain, so a node never reads its own value.
        k_2 ancestor = self.i;
        androidx.compose.ui.node.a_2 layoutNode = j0.f_2.A(this);
        while (layoutNode != null) {
            // Bit 32 in the chain head's h lets a whole layout node be skipped.
            if ((layoutNode.z.e.h & 32) != 0) {
                while (ancestor != null) {
                    if ((ancestor.g & 32) != 0) {
                        k_2 cur = ancestor;
                        E.g_2 stash = null;
                        while (cur != null) {
                            if (cur instanceof e_2) {
                                e_2 la = (e_2) cur;
                                // The first provider found wins, so nearer ancestors shadow
                                // farther ones.
                                if (la.l().x(key)) {
                                    return la.l().G(key);
                                }
                            } else if (((cur.g & 32) != 0) && (cur instanceof n_2)) {
                                n_2 md = (n_2) cur;
                                k_2 d = md.s;
                                int kept = 0;
                                while (d != null) {
                                    if ((d.g & 32) != 0) {
                                        kept++;
                                        if (kept == 1) {
                                            cur = d;
                                        } else {
                                            if (stash == null) {
                                                stash = new E.g_2(new k_2[16]);
                                            }
                                            if (cur != null) {
                                                stash.b(cur);
                                                cur = null;
                                            }
                                            stash.b(d);
                                        }
                                    }
                                    d = d.j;
                                }
                                if (kept == 1) continue;
                            }
                            cur = j0.f_2.f(stash);
                        }
                    }
                    ancestor = ancestor.i;
                }
            }
            // Move to the parent layout node and restart from its node d; null ends the loop.
            layoutNode = layoutNode.r();
            S_2 nodes = (layoutNode != null) ? layoutNode.z : null;
            ancestor = (nodes != null) ? nodes.d : null;
        }
        // no ancestor provides the key: fall back to its default
        z1.a_2 default_ = (z1.a_2) key.a;
        return default_.d();
    }

    /**
     * Provides nothing by default; override to supply values to descendants.
     */
    default l_2 l() { return b_2.a; }
}
