/*
 * Renders the inside of a button row: a filled play-arrow icon, an 8 dp gap, then a text label
 * whose wording depends on whether a check is running.
 */
package app.ipinfo;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PlayArrowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.compat.FoundationLayout;
import app.compat.Material3;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CheckButtonContent extends Lambda implements Function3 {
    /**
     * This value is fixed at construction, so the label changes between its running and idle
     * wording only when a new instance is built.
     */
    public final boolean isChecking;

    public CheckButtonContent(boolean isChecking) {
        super(3);
        this.isChecking = isChecking;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        RowScope button = (RowScope) p1;
        Composer composer = (Composer) p2;
        int changed = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter(button, "$this$Button");
        // Drawing is skipped only when the masked change bits equal 16 and the composer allows
        // skipping. Otherwise the icon, spacer and label are emitted in that order.
        if (((changed & 0x51) != 16) || !composer.getSkipping()) {
            Material3.icon(PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
            SpacerKt.Spacer(FoundationLayout.width(Modifier.Companion, 8), composer, 0);
            String label;
            if (this.isChecking) {
                label = "检测中";
            } else {
                label = "开始出口检测";
            }
            Material3.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
