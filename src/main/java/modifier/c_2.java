package modifier;

import O.j_2;

/** Consumer that is handed a scope for reading locals. */
public interface c_2 extends j_2 {
    /**
     * Handed the scope through which g_2.b reads current values for keys.
     */
    void f(g_2 scope);
}
