package app.ipinfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Button content: an icon, 8 of spacing, then a label that depends on whether a check is in
 * progress.
 */
public final class CheckButtonContent extends Lambda implements Function3 {
    public final boolean isChecking;

    public CheckButtonContent(boolean z) {
        super(3);
        this.isChecking = z;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        p.Q_2 button = (p.Q_2) p1;
        C.o_2 $composer = (C.o_2) p2;
        int $changed = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter(button, "$this$Button");
        if ((($changed & 0x51) != 16) || !$composer.z()) {
            A.S_2.b(x.z_2.b(), null, null, 0L, $composer, 48, 12);
            a.a_2.j($composer, androidx.compose.foundation.layout.b_2.g(8));
            String label;
            // While a check runs the label switches to the in-progress text; the click handling is
            // set up elsewhere.
            if (this.isChecking) {
                label = "检测中";
            } else {
                label = "开始出口检测";
            }
            A.S1_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
        } else {
            $composer.M();
        }
        return Unit.INSTANCE;
    }
}
