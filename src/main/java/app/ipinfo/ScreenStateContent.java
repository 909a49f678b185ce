/*
 * Restart lambda for four screen composables that each take a modifier, padding values, a composer
 * and changed flags. kind picks the screen, and invoke calls it with the captured modifier and
 * padding, ignoring its own second argument.
 */
package app.ipinfo;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.risk2.RiskUtils;
import components.SharedUi;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import pages.AboutPage;
import screen.ScreenEntry;

public final class ScreenStateContent extends Lambda implements Function2 {
    public final int changedFlags;
    /**
     * 0 is the about page, 1 the ScreenEntry screen and 2 the IP check screen; any other value is
     * the SharedUi screen.
     */
    public final int kind;
    public final Modifier modifier;
    public final PaddingValues padding;

    public ScreenStateContent(Modifier modifier, PaddingValues padding, int changedFlags, int kind) {
        super(2);
        this.kind = kind;
        this.modifier = modifier;
        this.padding = padding;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // kind selects which screen is recomposed with the captured arguments
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Bit 0 is set on the captured flags so that the restarted screen recomposes
                // rather than skips. Each branch repeats this step.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AboutPage.screen(this.modifier, this.padding, composer, flags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ScreenEntry.screen(this.modifier, this.padding, composer2, flags2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                RiskUtils.ipCheckScreen(this.modifier, this.padding, composer3, flags3);
                return Unit.INSTANCE;
            // Reached for kind 3 or any other value outside 0 to 2.
            default:
                Composer composer4 = (Composer) obj;
                int flags4 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                SharedUi.screen(this.modifier, this.padding, composer4, flags4);
                return Unit.INSTANCE;
        }
    }
}
