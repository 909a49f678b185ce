package modifier;

import a2.l_2;

/** Empty local map for nodes that don't provide any values. */
public final class b_2 extends l_2 {
    public b_2() {
        super(0);
    }

    @Override public final boolean x(h_2 key) { return false; }

    /**
     * x reports no key, so a read here always throws instead of returning.
     */
    @Override public final Object G(h_2 key) {
        throw new IllegalStateException("");
    }

    public static final b_2 a = new b_2();
}
