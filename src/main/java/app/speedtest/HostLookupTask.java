/*
 * Coroutine body that resolves one numbered probe hostname, built from the index and the probe id,
 * through the shared resolver held by RdapInfo. A lookup failure yields Unit instead of an
 * exception, and only cancellation propagates to the caller.
 */
package app.speedtest;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.concurrent.CancellationException;

public final class HostLookupTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int index;

    public final String probeId;

    public HostLookupTask(int index, String probeId, Continuation continuation) {
        super(2, continuation);
        this.index = index;
        this.probeId = probeId;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new HostLookupTask(this.index, this.probeId, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((HostLookupTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        try {
            // For index 3 and probe id "ab12", the queried name is "3.ab12." followed by the fixed
            // suffix.
            return RdapInfo.RESOLVER.lookup(this.index + "." + this.probeId + ".bash.ws");
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            return Unit.INSTANCE;
        }
    }
}
