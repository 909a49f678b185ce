package modifier;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.modifier.ProvidableModifierLocal;

/** A key/value pair provided to descendants. */
public interface f_2 extends Modifier.Element {
    /**
     * The key descendants look up; BackwardsCompatLocalMap compares it by identity.
     */
    ProvidableModifierLocal<?> getKey();

    Object getValue();
}
