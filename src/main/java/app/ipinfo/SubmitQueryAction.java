/*
 * Starts an IP lookup on the view model from a click. The query and stamp are read from their
 * state holders when the click happens. Variants 0 and 1 call search with true as the second
 * argument; every other variant passes false. In both branches, a blank query becomes null.
 */
package app.ipinfo;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class SubmitQueryAction extends Lambda implements Function0 {
    public final int variant;
    public final MyIpViewModel viewModel;
    public final MutableState queryState;
    public final State stampState;

    public SubmitQueryAction(MyIpViewModel viewModel, MutableState queryState, State stampState, int variant) {
        super(0);
        this.variant = variant;
        this.viewModel = viewModel;
        this.queryState = queryState;
        this.stampState = stampState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            // Variants 0 and 1 share this body. IpInfoContentBlock uses variant 0.
            case 0:
            case 1: {
                // The query and stamp are read at click time, not at construction, so the
                // latest typed values are sent.
                String query = (String) this.queryState.getValue();
                // A blank query means "look up my own address".
                if (StringsKt.isBlank(query)) {
                    query = null;
                }
                this.viewModel.search(query, true, ((Number) this.stampState.getValue()).longValue());
                return Unit.INSTANCE;
            }
            // This branch matches the one above except for the false flag passed to search. For
            // example, a query of "   " still becomes null here.
            default: {
                String query = (String) this.queryState.getValue();
                if (StringsKt.isBlank(query)) {
                    query = null;
                }
                this.viewModel.search(query, false, ((Number) this.stampState.getValue()).longValue());
                return Unit.INSTANCE;
            }
        }
    }
}
