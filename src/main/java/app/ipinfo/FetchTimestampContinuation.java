package app.ipinfo;

import androidx.compose.runtime.State;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Coroutine that runs the first lookup once the screen appears, using the network stamp held in
 * screen state.
 */
public final class FetchTimestampContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MyIpViewModel viewModel;
    public final State stampState;

    public FetchTimestampContinuation(MyIpViewModel viewModel, State stampState, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.stampState = stampState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FetchTimestampContinuation(this.viewModel, this.stampState, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope obj, Continuation<? super Unit> obj2) {
        // Each invocation builds a fresh instance bound to the given continuation, so captured
        // state is never shared between runs.
        FetchTimestampContinuation continuation = (FetchTimestampContinuation) create(obj, obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value is a failure, before any work is done.
        ResultKt.throwOnFailure(obj);
        long stamp = ((Number) this.stampState.getValue()).longValue();
        // The stamp is read before the check so the search uses the value current at launch.
        MyIpViewModel myIpViewModel = this.viewModel;
        MutableStateFlow<IpUiState> uiStateFlow = myIpViewModel.uiState;
        // Only run the initial lookup when nothing is loaded or loading yet.
        if (uiStateFlow.getValue().result == null && !uiStateFlow.getValue().loading) {
            // Passing null asks for the device's own address; false is the flag that the submit
            // action's default branch also passes.
            myIpViewModel.search(null, false, stamp);
        }
        return Unit.INSTANCE;
    }
}
