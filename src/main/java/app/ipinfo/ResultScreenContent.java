package app.ipinfo;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.risk2.RiskUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambda that calls resultContent again with the same arguments when recomposition is
 * needed; both variants do exactly the same thing.
 */
public final class ResultScreenContent extends Lambda implements Function2 {
    public final int variant;
    public final IpUiState state;
    public final Context context;
    public final int changed;

    public ResultScreenContent(IpUiState state, Context context, int changed, int variant) {
        super(2);
        this.variant = variant;
        this.state = state;
        this.context = context;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        switch (this.variant) {
            case 0:
                {
                    // Setting bit 0 on the saved changed flags marks this call as forced, so
                    // resultContent does not skip; the value is passed through updateChangedFlags before use.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    RiskUtils.resultContent(state, context, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    RiskUtils.resultContent(state, context, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
