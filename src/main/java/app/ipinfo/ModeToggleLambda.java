package app.ipinfo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.risk2.RiskUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Recomposition entry for loadingContent; it keeps the caller's change flags so the screen can be
 * redrawn on its own.
 */
public final class ModeToggleLambda extends Lambda implements Function2 {
    public final int changed;

    public ModeToggleLambda(int changed) {
        super(2);
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Setting bit 0 of the flags forces the call to treat its inputs as changed rather than
        // skipping.
        RiskUtils.loadingContent(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer);
        return Unit.INSTANCE;
    }
}
