/*
 * Binds one state holder to an action chosen by variant. Variants 0 to 3 write a value into the
 * holder: empty, "encode", "decode" or a new random UUID. Higher variants read the holder and
 * return its content in another form.
 */
package app.ipinfo;

import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.LazyListItemProvider;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.UUID;

public final class ResetStateAction extends Lambda implements Function0 {
    public final int variant;
    public final MutableState valueState;

    public ResetStateAction(MutableState valueState, int variant) {
        super(0);
        this.variant = variant;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.valueState.setValue("");
                return Unit.INSTANCE;
            case 1:
                this.valueState.setValue("encode");
                return Unit.INSTANCE;
            case 2:
                this.valueState.setValue("decode");
                return Unit.INSTANCE;
            case 3: {
                String string = UUID.randomUUID().toString();
                Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                this.valueState.setValue(string);
                return Unit.INSTANCE;
            }
            case 4:
                // Variant 4 requires the holder to contain a Function1, which is wrapped as lazy
                // list content. Any other content throws a ClassCastException.
                return new LazyListIntervalContent((Function1) this.valueState.getValue());
            case 5:
                // Variant 5 requires the holder to contain a Function0. It is called on every
                // invoke, and its result is cast to a list item provider.
                return (LazyListItemProvider) ((Function0) this.valueState.getValue()).invoke();
            default:
                // Every variant from 6 upward returns the holder's value as a Boolean and throws
                // if the value is something else.
                return (Boolean) this.valueState.getValue();
        }
    }
}
