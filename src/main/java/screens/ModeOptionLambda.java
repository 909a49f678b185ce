/*
 * Chooses and draws one tab's screen inside a Scaffold body. A Mode and the Scaffold's padding are
 * stored at construction. invoke takes the Composer and a change flag, may skip, and otherwise
 * calls the matching screen function with the empty Modifier. Only the NETWORK branch reads the
 * stored connection state.
 */
package screens;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import app.risk2.RiskUtils;
import components.SharedUi;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import pages.AboutPage;
import screen.ScreenEntry;

/**
 * The Scaffold content of one tab: that tab's screen inside the Scaffold's padding; the network
 * screen also gets the connection state.
 */
public final class ModeOptionLambda extends Lambda implements Function2 {
    public final Mode mode;
    public final PaddingValues padding;
    public final MutableState networkState;
    /**
     * Stored, but invoke does not read it.
     */
    public final int kind;

    public ModeOptionLambda(Mode mode, PaddingValues padding, MutableState networkState, int kind) {
        // Arity 2: the Composer and the int change flag.
        super(2);
        this.mode = mode;
        this.padding = padding;
        this.networkState = networkState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the flag masked with 11 equals 2 and the composer reports skipping, the group is
        // skipped and its earlier output kept.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (this.mode) {
            case IP:
                RiskUtils.ipCheckScreen(Modifier.Companion, this.padding, composer, 0);
                break;
            case EXIT:
                ScreenEntry.screen(Modifier.Companion, this.padding, composer, 0);
                break;
            case NETWORK:
                // Only this screen takes networkState, to show the current connection.
                NetworkScreenKt.NetworkScreen(Modifier.Companion, this.padding, this.networkState, composer, 0);
                break;
            case TOOLS:
                SharedUi.screen(Modifier.Companion, this.padding, composer, 0);
                break;
            // ABOUT lands here, and so would any mode not listed above.
            default:
                AboutPage.screen(Modifier.Companion, this.padding, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
