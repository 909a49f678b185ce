package app.ipinfo;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Adds the tool cards to the LazyColumn in a fixed order; reordering these calls reorders the
 * screen.
 */
public final class ToolLazyListContent extends Lambda implements Function1 {
    public final C.b0_2 textState;
    public final C.b0_2 modeState;
    public final Context context;
    public final C.b0_2 inputState;
    public final C.b0_2 resultState;
    public final C.b0_2 timeState;
    public final C.b0_2 uuidState;

    public ToolLazyListContent(C.b0_2 text, C.b0_2 state, Context ctx, C.b0_2 check, C.b0_2 state2, C.b0_2 state3, C.b0_2 state4) {
        super(1);
        this.textState = text;
        this.modeState = state;
        this.context = ctx;
        this.inputState = check;
        this.resultState = state2;
        this.timeState = state3;
        this.uuidState = state4;
    }

    @Override
    public final Object invoke(Object p1) {
        q.g_2 lazyScope = (q.g_2) p1;
        Intrinsics.checkNotNullParameter(lazyScope, "$this$LazyColumn");
        C.b0_2 textState = this.textState;
        NetworkToolLambda block = new NetworkToolLambda(textState, 3);
        // A true flag marks lambdas that capture per-screen state, so they are built fresh here
        // rather than cached.
        q.g_2.a(lazyScope, new K.b_2(-519619179, block, true));
        C.b0_2 modeState = this.modeState;
        // modeState is passed as the timestamp card's input, and resultState goes to Base64 as its
        // mode. Each card reads whichever state it is handed.
        ToolScreenLambda timestampItem = new ToolScreenLambda(modeState, this.context, 1);
        q.g_2.a(lazyScope, new K.b_2(-940640194, timestampItem, true));
        C.b0_2 inputState = this.inputState;
        Base64Lambda base64Item = new Base64Lambda(inputState, this.context, this.resultState, 1);
        q.g_2.a(lazyScope, new K.b_2(770638173, base64Item, true));
        C.b0_2 timeState = this.timeState;
        ToolScreenLambda hashItem = new ToolScreenLambda(timeState, this.context, 3);
        q.g_2.a(lazyScope, new K.b_2(-1813050756, hashItem, true));
        C.b0_2 uuidState = this.uuidState;
        ToolScreenLambda uuidItem = new ToolScreenLambda(this.context, uuidState, 5);
        q.g_2.a(lazyScope, new K.b_2(-101772389, uuidItem, true));
        // The last item is the shared static lambda and needs no captured state.
        q.g_2.a(lazyScope, ToolLambdaCache.base64Lambda);
        return Unit.INSTANCE;
    }
}
