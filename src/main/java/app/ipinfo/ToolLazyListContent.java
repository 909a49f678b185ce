/*
 * Fills the tools LazyColumn with six items in a fixed order: the item built from the CIDR state,
 * then the Unix timestamp, Base64, SHA-256 and UUID items, and finally the shared end spacer. Each
 * tool item wraps a new lambda that receives only the states and context it needs. Each of those
 * item lambdas then builds its own section body from the same state objects, so edits made in a
 * card persist in the states owned by the caller.
 */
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

public final class ToolLazyListContent extends Lambda implements Function1 {
    public final MutableState cidrState;
    public final MutableState timestampState;
    public final Context context;
    public final MutableState base64InputState;
    public final MutableState base64ModeState;
    public final MutableState hashInputState;
    public final MutableState uuidState;

    /**
     * All seven values are captured here and passed unchanged to the item lambdas each time the
     * builder runs.
     */
    public ToolLazyListContent(MutableState cidr, MutableState timestamp, Context context, MutableState base64Input, MutableState base64Mode, MutableState hashInput, MutableState uuid) {
        super(1);
        this.cidrState = cidr;
        this.timestampState = timestamp;
        this.context = context;
        this.base64InputState = base64Input;
        this.base64ModeState = base64Mode;
        this.hashInputState = hashInput;
        this.uuidState = uuid;
    }

    @Override
    public final Object invoke(Object p1) {
        LazyListScope lazyScope = (LazyListScope) p1;
        Intrinsics.checkNotNullParameter(lazyScope, "$this$LazyColumn");
        // Items are added with null keys, so the list identifies them by position. Inserting or
        // reordering items shifts which saved item state each one receives.
        NetworkToolLambda block = new NetworkToolLambda(this.cidrState, 3);
        // Each wrapper is tracked and has its own fixed key. A new wrapper is allocated every time
        // this builder runs.
        lazyScope.item(null, null, (Function3) new ComposableLambdaImpl(-519619179, true, block));
        ToolScreenLambda timestampItem = new ToolScreenLambda(this.timestampState, this.context, 1);
        lazyScope.item(null, null, (Function3) new ComposableLambdaImpl(-940640194, true, timestampItem));
        Base64Lambda base64Item = new Base64Lambda(this.base64InputState, this.context, this.base64ModeState, 1);
        lazyScope.item(null, null, (Function3) new ComposableLambdaImpl(770638173, true, base64Item));
        ToolScreenLambda hashItem = new ToolScreenLambda(this.hashInputState, this.context, 3);
        lazyScope.item(null, null, (Function3) new ComposableLambdaImpl(-1813050756, true, hashItem));
        // Passing the context first selects the other ToolScreenLambda constructor, which sets the
        // same fields. Case 5 is the UUID item wrapper.
        ToolScreenLambda uuidItem = new ToolScreenLambda(this.context, this.uuidState, 5);
        lazyScope.item(null, null, (Function3) new ComposableLambdaImpl(-101772389, true, uuidItem));
        // The spacer reuses the static cached lambda instead of allocating a new wrapper.
        lazyScope.item(null, null, (Function3) ToolLambdaCache.toolsListEndSpacerLambda);
        return Unit.INSTANCE;
    }
}
