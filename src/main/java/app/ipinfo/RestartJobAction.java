/*
 * Acts as a no-argument function reference that calls a view model method on its bound receiver.
 * Cases 0 and 1 call runAll on a NetCheckViewModel, and any other case calls run on a
 * DiagnosticViewModel.
 */
package app.ipinfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RestartJobAction extends FunctionReferenceImpl implements Function0 {
    public final int caseIndex;

    /**
     * The receiver passed here must match caseIndex, because invoke casts it without a check.
     */
    public RestartJobAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int caseIndex) {
        super(arity, receiver, owner, name, signature, flags);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                ((NetCheckViewModel) this.receiver).runAll();
                return Unit.INSTANCE;
            case 1:
                ((NetCheckViewModel) this.receiver).runAll();
                return Unit.INSTANCE;
            default:
                ((DiagnosticViewModel) this.receiver).run();
                return Unit.INSTANCE;
        }
    }
}
