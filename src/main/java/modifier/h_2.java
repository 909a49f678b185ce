package modifier;

import kotlin.jvm.functions.Function0;

/**
 * Key for a local, holding the factory of its default value. Keys are
 * identity-compared.
 */
public final class h_2 {
    /**
     * Default factory, read through invoke() when no ancestor provides the key.
     */
    public final Function0<?> defaultFactory;
    public h_2(Function0<?> default_) {
        this.defaultFactory = default_;
    }
}
