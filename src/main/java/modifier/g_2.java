package modifier;

import androidx.compose.ui.modifier.ModifierLocal;

/** Reads the current value for a key. */
public interface g_2 {
    /**
     * Returns the value for key as seen from this node's position.
     */
    <T> T getCurrent(ModifierLocal<T> key);
}
