package app.ipinfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Deferred click action that hands the captured value to the target's invoke method; both variants
 * behave the same, and each call repeats the same write.
 */
public final class SaveValueAction extends Lambda implements Function0 {
    public final int variant;
    public final Function1 target;
    public final String value;

    public SaveValueAction(Function1 target, String value, int variant) {
        super(0);
        this.variant = variant;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    target.invoke(value);
                    return Unit.INSTANCE;
                }
            default:
                {
                    target.invoke(value);
                    return Unit.INSTANCE;
                }
        }
    }
}
