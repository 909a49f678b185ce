/*
 * Wraps one host name so that FallbackDnsResolver.lookup can run the system resolver on a pool
 * thread and collect the addresses through a Future with a timeout.
 */
package ip.lookup;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Callable;

public final class LookupTask implements Callable {
    public final FallbackDnsResolver owner;
    public final String hostname;

    public LookupTask(FallbackDnsResolver owner, String hostname) {
        this.owner = owner;
        this.hostname = hostname;
    }

    @Override
    public final Object call() throws Exception {
        FallbackDnsResolver fallbackDnsResolver = this.owner;
        Intrinsics.checkNotNullParameter(fallbackDnsResolver, "this$0");
        String hostname = this.hostname;
        Intrinsics.checkNotNullParameter(hostname, "$hostname");
        // An UnknownHostException thrown here reaches lookup as the cause of an
        // ExecutionException.
        return fallbackDnsResolver.resolver.lookup(hostname);
    }
}
