package modifier;

/** Reads the current value for a key. */
public interface g_2 {
    /**
     * Returns the value for key as seen from this node's position.
     */
    Object b(h_2 key);
}
