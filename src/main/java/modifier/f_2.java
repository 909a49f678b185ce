package modifier;

import O.j_2;

/** A key/value pair provided to descendants. */
public interface f_2 extends j_2 {
    /**
     * The key descendants look up; a_2 compares it by identity.
     */
    h_2 getKey();

    Object getValue();
}
