package modifier;

import A1.k_2;

/**
 * Key for a local, holding the factory of its default value. Keys are
 * identity-compared.
 */
public final class h_2 {
    /**
     * Default factory, read through d() when no ancestor provides the key.
     */
    public final k_2 a;
    public h_2(z1.a_2 default_) {
        this.a = (k_2) default_;
    }
}
