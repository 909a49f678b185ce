/*
 * Draws the lookup screen's submit icon button. A click runs SubmitQueryAction variant 0 with the
 * captured view model, query and stamp holders. The button is enabled only while the UI state's
 * loading flag is false, so a lookup cannot be started twice while one is in progress.
 */
package app.ipinfo;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class IpInfoContentBlock extends Lambda implements Function2 {
    public final MyIpViewModel viewModel;
    public final MutableState queryState;
    public final State stampState;
    public final State uiState;

    public IpInfoContentBlock(MyIpViewModel viewModel, MutableState queryState, State stampState, State uiState) {
        super(2);
        this.viewModel = viewModel;
        this.queryState = queryState;
        this.stampState = stampState;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The button is redrawn unless the change bits show nothing changed and the composer
        // allows skipping. In that case skipToGroupEnd keeps the previous output.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
            // Each recomposition builds a new click action, so a click always reads the holders'
            // current values rather than values copied here.
            IconButtonKt.IconButton(new SubmitQueryAction(this.viewModel, this.queryState, this.stampState, 0), null, !((IpUiState) this.uiState.getValue()).loading, null, null, (Function2) ComposableLambdaCache.refreshIconLambda, composer, 196608, 26);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
