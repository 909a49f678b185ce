package app.speedtest;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import java.util.concurrent.CancellationException;

/**
 * Looks up one indexed host under the probe id so the probe service can record which resolver
 * asked.
 */
public final class HostLookupTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int index;

    public final String probeId;

    public HostLookupTask(int index, String probeId, Continuation continuation) {
        super(2, continuation);
        this.index = index;
        this.probeId = probeId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HostLookupTask(this.index, this.probeId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HostLookupTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        try {
            return RdapInfo.RESOLVER.lookup(this.index + "." + this.probeId + ".bash.ws");
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            return Unit.INSTANCE;
        }
    }
}
