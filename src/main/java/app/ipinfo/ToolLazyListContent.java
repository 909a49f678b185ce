package app.ipinfo;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Adds the tool cards to the LazyColumn in a fixed order; reordering these calls reorders the
 * screen.
 */
public final class ToolLazyListContent extends Lambda implements Function1 {
    public final MutableState textState;
    public final MutableState modeState;
    public final Context context;
    public final MutableState inputState;
    public final MutableState resultState;
    public final MutableState timeState;
    public final MutableState uuidState;

    public ToolLazyListContent(MutableState text, MutableState state, Context ctx, MutableState check, MutableState state2, MutableState state3, MutableState state4) {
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
        LazyListScope lazyScope = (LazyListScope) p1;
        Intrinsics.checkNotNullParameter(lazyScope, "$this$LazyColumn");
        MutableState textState = this.textState;
        NetworkToolLambda block = new NetworkToolLambda(textState, 3);
        // A true flag marks lambdas that capture per-screen state, so they are built fresh here
        // rather than cached.
        lazyScope.item(null, null, (Function3) new ComposableLambdaImpl(-519619179, true, block));
        MutableState modeState = this.modeState;
        // modeState is passed as the timestamp card's input, and resultState goes to Base64 as its
        // mode. Each card reads whichever state it is handed.
        ToolScreenLambda timestampItem = new ToolScreenLambda(modeState, this.context, 1);
        lazyScope.item(null, null, (Function3) new ComposableLambdaImpl(-940640194, true, timestampItem));
        MutableState inputState = this.inputState;
        Base64Lambda base64Item = new Base64Lambda(inputState, this.context, this.resultState, 1);
        lazyScope.item(null, null, (Function3) new ComposableLambdaImpl(770638173, true, base64Item));
        MutableState timeState = this.timeState;
        ToolScreenLambda hashItem = new ToolScreenLambda(timeState, this.context, 3);
        lazyScope.item(null, null, (Function3) new ComposableLambdaImpl(-1813050756, true, hashItem));
        MutableState uuidState = this.uuidState;
        ToolScreenLambda uuidItem = new ToolScreenLambda(this.context, uuidState, 5);
        lazyScope.item(null, null, (Function3) new ComposableLambdaImpl(-101772389, true, uuidItem));
        // The last item is the shared static lambda and needs no captured state.
        lazyScope.item(null, null, (Function3) ToolLambdaCache.toolsListEndSpacerLambda);
        return Unit.INSTANCE;
    }
}
