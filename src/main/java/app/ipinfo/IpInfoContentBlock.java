package app.ipinfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Content slot for the submit control; the control is disabled while a lookup is loading, which
 * blocks overlapping requests.
 */
public final class IpInfoContentBlock extends Lambda implements Function2 {
    public final MyIpViewModel $viewModel;
    public final C.b0_2 $input$delegate;
    public final C.b0_2 $timestamp$delegate;
    public final C.b0_2 $state$delegate;

    public IpInfoContentBlock(MyIpViewModel myIpViewModel, C.b0_2 inputState, C.b0_2 timestampState, C.b0_2 uiState) {
        super(2);
        this.$viewModel = myIpViewModel;
        this.$input$delegate = inputState;
        this.$timestamp$delegate = timestampState;
        this.$state$delegate = uiState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        C.o_2 composer = (C.o_2) obj;
        // Skips only when the flags mark nothing changed and the composer allows skipping;
        // otherwise it redraws.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.z()) {
            C.b0_2 timestampState = this.$timestamp$delegate;
            MyIpViewModel myIpViewModel = this.$viewModel;
            C.b0_2 inputState = this.$input$delegate;
            // Variant 0 passes true as the search flag.
            A.G_2.c(new SubmitQueryAction(myIpViewModel, inputState, timestampState, 0), null, !((IpUiState) this.$state$delegate.getValue()).loading, null, null, ComposableLambdaCache.timestampSectionLambda, composer, 196608, 26);
        } else {
            composer.M();
        }
        return Unit.INSTANCE;
    }
}
