package app.ipinfo;

import common.CommonUi;
import components.SharedUi;
import functions.TwoArgFunction;
import lang.LambdaBase;
import layouts.ContentInsets;
import pages.AboutPage;
import runtime.ComposeSupportKt;
import runtime.Composer;
import screen.ScreenEntry;
import ui.UiModifier;
import values.UnitValue;

/**
 * Re-invokes a screen with its captured arguments when the composer restarts that scope.
 */
public final class ScreenStateContent extends LambdaBase implements TwoArgFunction {
    public final int changedFlags;
    public final int kind;
    public final UiModifier modifier;
    public final ContentInsets colors;

    public ScreenStateContent(UiModifier modifier, ContentInsets colors, int changedFlags, int kind) {
        super(2);
        this.kind = kind;
        this.modifier = modifier;
        this.colors = colors;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // kind selects which screen is recomposed with the captured arguments
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Bit 0 is forced on so the restarted call recomputes instead of reusing stale
                // change flags.
                int flags = ComposeSupportKt.updateChangedFlags(this.changedFlags | 1);
                AboutPage.screen(this.modifier, this.colors, composer, flags);
                return UnitValue.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int flags2 = ComposeSupportKt.updateChangedFlags(this.changedFlags | 1);
                ScreenEntry.screen(this.modifier, this.colors, composer2, flags2);
                return UnitValue.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int flags3 = ComposeSupportKt.updateChangedFlags(this.changedFlags | 1);
                CommonUi.screen(this.modifier, this.colors, composer3, flags3);
                return UnitValue.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                int flags4 = ComposeSupportKt.updateChangedFlags(this.changedFlags | 1);
                SharedUi.screen(this.modifier, this.colors, composer4, flags4);
                return UnitValue.INSTANCE;
        }
    }
}
