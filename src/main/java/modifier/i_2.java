package modifier;

import C.W_2;
import C.i0_2;
import C.q_2;

import a2.l_2;

/** Local map for a single key whose value is held in a state. */
public final class i_2 extends l_2 {
    public final h_2 a;
    public final i0_2 b;

    public i_2(h_2 key) {
        super(0);
        this.a = key;
        // The state starts null, so G returns null until a value is stored in b.
        this.b = q_2.F(null, W_2.i);
    }

    @Override public final boolean x(h_2 k) { return k == a; }

    /**
     * Only key a is readable; any other key fails the check.
     */
    @Override public final Object G(h_2 k) {
        if (k != a) {
            throw new IllegalStateException("Check failed.");
        }
        Object defaultV = b.getValue();
        return (defaultV != null) ? defaultV : null;
    }
}
