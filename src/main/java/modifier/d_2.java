package modifier;

import O.k_2;

import j0.n_2;

import java.util.HashSet;

import k0.u_2;

/**
 * Collects the consumers of a key within a subtree and schedules a single
 * pending update on the owner.
 */
public final class d_2 {
    public final u_2 a;
    public boolean f;
    public final E.g_2 b = new E.g_2(new j0.c_2[16]);
    public final E.g_2 c = new E.g_2(new h_2[16]);
    public final E.g_2 d = new E.g_2(new androidx.compose.ui.node.a_2[16]);
    public final E.g_2 e = new E.g_2(new h_2[16]);

    public d_2(u_2 o) {
        this.a = o;
    }

    /**
     * Marks this collector and queues one update on a.r0_3; while f stays true, repeated calls add
     * nothing.
     */
    public final void a() {
        if (f) return;
        f = true;
        B0.b_2 update = new B0.b_2(16, this);
        E.g_2 pending = a.r0_3;
        // queue the update only once
        if (!pending.g(update)) {
            pending.b(update);
        }
    }

    /**
     * Adds to into every node below node whose local is a c_2 and whose donor.t contains key.
     * Descent stops at nodes whose own map provides key, since they shadow it for their subtree.
     * Throws if node is unattached.
     */
    public static void b(k_2 node, h_2 key, HashSet into) {
        k_2 self = node.e;
        if (!self.q) {
            throw new IllegalStateException("visitSubtreeIf called on an unattached node");
        }
        E.g_2 stack = new E.g_2(new k_2[16]);
        // With no direct child, j0.f_2.b seeds the stack from self instead.
        k_2 child = self.j;
        if (child == null) {
            j0.f_2.b(stack, self);
        } else {
            stack.b(child);
        }
        outer:
        while (stack.k()) {
            k_2 top = (k_2) stack.m(stack.g - 1);
            // Bit 32 in h lets a whole chain be skipped; bit 32 in g is then checked per node.
            if ((top.h & 32) != 0) {
                k_2 chain = top;
                while (chain != null) {
                    if ((chain.g & 32) != 0) {
                        k_2 cur = chain;
                        E.g_2 stash = null;
                        while (cur != null) {
                            if (cur instanceof e_2) {
                                e_2 la = (e_2) cur;
                                if (la instanceof j0.c_2) {
                                    j0.c_2 donor = (j0.c_2) la;
                                    Object local = donor.r;
                                    if (local instanceof c_2 && donor.t.contains(key)) {
                                        into.add(la);
                                    }
                                }
                                if (la.l().x(key)) {
                                    // this node provides the key itself, so its subtree is skipped
                                    continue outer;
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
                                // A single delegate already sits in cur, so loop without popping
                                // the stash.
                                if (kept == 1) continue;
                            }
                            // Pop the next stashed node, or end with null when none remain.
                            cur = j0.f_2.f(stash);
                        }
                    }
                    chain = chain.j;
                }
            }
            // Push top's children so the walk goes deeper; continue outer skips this, pruning the
            // subtree.
            j0.f_2.b(stack, top);
        }
    }
}
