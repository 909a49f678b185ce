package modifier;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.modifier.ModifierLocalReadScope;

/** Consumer that is handed a scope for reading locals. */
public interface c_2 extends Modifier.Element {
    /**
     * Handed the scope through which getCurrent reads current values for keys.
     */
    void onModifierLocalsUpdated(ModifierLocalReadScope scope);
}
