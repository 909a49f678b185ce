package app.speedtest;

import J1.A_2;

import java.util.concurrent.CancellationException;

/**
 * Looks up one indexed host under the probe id so the probe service can record which resolver
 * asked.
 */
public final class HostLookupTask extends t1.i_2 implements z1.e_2 {
    public final int index;

    public final String probeId;

    public HostLookupTask(int index, String probeId, r1.d_2 continuation) {
        super(2, continuation);
        this.index = index;
        this.probeId = probeId;
    }

    @Override
    public final r1.d_2 b(Object obj, r1.d_2 continuation) {
        return new HostLookupTask(this.index, this.probeId, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((HostLookupTask) b((A_2) obj, (r1.d_2) obj2)).o(n1.k_2.a);
    }

    @Override
    public final Object o(Object obj) {
        C1.a_2.S(obj);
        try {
            return RdapInfo.RESOLVER.resolve(this.index + "." + this.probeId + ".bash.ws");
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            return n1.k_2.a;
        }
    }
}
