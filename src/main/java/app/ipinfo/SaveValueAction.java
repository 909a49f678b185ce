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
    public final int $r8$classId;
    public final Function1 $target;
    public final String $value;

    public SaveValueAction(Function1 target, String value, int classId) {
        super(0);
        $r8$classId = classId;
        $target = target;
        $value = value;
    }

    @Override
    public final Object invoke() {
        switch ($r8$classId) {
            case 0:
                {
                    $target.invoke($value);
                    return Unit.INSTANCE;
                }
            default:
                {
                    $target.invoke($value);
                    return Unit.INSTANCE;
                }
        }
    }
}
