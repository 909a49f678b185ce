/*
 * Resolves host names for OkHttp by running the system resolver on a shared two-thread pool and
 * waiting no longer than timeoutMillis. A rejected submission, a timeout, an empty answer and a
 * failed lookup all go through fallback. Fallback returns the pre-parsed fixed addresses for one
 * host name and throws UnknownHostException for any other. The fixed addresses are parsed once in
 * the constructor, so lookup never parses address text itself.
 */
package ip.lookup;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import okhttp3.Dns;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class FallbackDnsResolver implements Dns {
    public static final List FALLBACK_IPS;
    /**
     * Shared by every resolver instance, so at most two lookups run at once across all of them and
     * up to eight more wait in the queue.
     */
    public static final ThreadPoolExecutor EXECUTOR = new ThreadPoolExecutor(2, 2, 30L, TimeUnit.SECONDS, new ArrayBlockingQueue(8), new DaemonThreadFactory(0));
    public final Dns resolver;
    public final long timeoutMillis;
    /**
     * Parsed addresses in list order; when this list is empty, fallback always throws.
     */
    public final ArrayList fallbackAddresses;

    static {
        FALLBACK_IPS = CollectionsKt.listOf(new String[]{"203.0.113.10", "203.0.113.11", "203.0.113.12", "203.0.113.13", "203.0.113.14"});
    }

    /**
     * Bit 1 (value 2) of mask replaces timeoutMillis with 2000; bit 2 (value 4) replaces
     * fallbackIps with FALLBACK_IPS.
     */
    public FallbackDnsResolver(long timeoutMillis, EmptyList fallbackIps, int mask) {
        // Example: mask 6 sets both bits, giving a 2000 ms timeout and the FALLBACK_IPS list; mask
        // 0 keeps both arguments as passed, and an EmptyList argument leaves fallbackAddresses
        // empty.
        long timeout = (mask & 2) != 0 ? 2000L : timeoutMillis;
        List list = fallbackIps;
        if ((mask & 4) != 0) {
            list = FALLBACK_IPS;
        }
        Intrinsics.checkNotNullParameter(list, "fallbackIpStrings");
        this.resolver = Dns.SYSTEM;
        this.timeoutMillis = timeout;
        // getByName on a literal address only checks its form, so for literal entries this loop
        // does no network lookup.
        ArrayList addresses = new ArrayList();
        // Entries that cannot be turned into an address are skipped.
        for (Object ipText : list) {
            Object byName;
            try {
                byName = InetAddress.getByName((String) ipText);
            } catch (Throwable th) {
                // Failures are wrapped as a result value; the Result.Failure check below maps them
                // to null so they are skipped.
                byName = ResultKt.createFailure(th);
            }
            if (byName instanceof Result.Failure) {
                byName = null;
            }
            InetAddress address = (InetAddress) byName;
            if (address != null) {
                addresses.add(address);
            }
        }
        this.fallbackAddresses = addresses;
    }

    // Runs the lookup on a small pool with a timeout and falls back to fixed addresses on failure.
    @Override
    public final List lookup(String hostname) throws UnknownHostException {
        Intrinsics.checkNotNullParameter(hostname, "hostname");
        Future future = null;
        try {
            // With both threads busy and eight lookups already queued, the executor rejects the
            // task, and that is handled like a failed lookup.
            future = EXECUTOR.submit(new LookupTask(this, hostname));
        } catch (RejectedExecutionException e) {
            return fallback(hostname, e);
        }
        try {
            List result = (List) future.get(this.timeoutMillis, TimeUnit.MILLISECONDS);
            Intrinsics.checkNotNull(result);
            // An empty address list counts as a failure and is replaced by fallback's answer or
            // its exception.
            List list = result.isEmpty() ? null : result;
            return list == null ? fallback(hostname, new UnknownHostException("No addresses for ".concat(hostname))) : list;
        } catch (TimeoutException e2) {
            // cancel(true) interrupts the pool thread still running the lookup before the fallback
            // answer is returned.
            future.cancel(true);
            return fallback(hostname, e2);
        } catch (ExecutionException e3) {
            // The resolver's own exception is unwrapped, so it becomes the cause of the exception
            // that fallback may throw.
            Throwable cause = e3.getCause();
            return fallback(hostname, cause != null ? cause : e3);
        } catch (InterruptedException e4) {
            future.cancel(true);
            Thread.currentThread().interrupt();
            UnknownHostException unknownHostException = new UnknownHostException("DNS lookup interrupted for ".concat(hostname));
            unknownHostException.initCause(e4);
            throw unknownHostException;
        }
    }

    // Fixed addresses are only used for the service's own host.
    public final ArrayList fallback(String hostname, Throwable t) throws UnknownHostException {
        // The host match ignores case, so NETCHECK.EXAMPLE also gets the fixed addresses.
        if (StringsKt.equals(hostname, "netcheck.example", true)) {
            ArrayList addresses = this.fallbackAddresses;
            // The same list instance is returned on every fallback, not a copy.
            if (!addresses.isEmpty()) {
                return addresses;
            }
        }
        // The original failure stays attached as the cause, so a timeout, a rejection or a
        // resolver error remains visible to the caller.
        UnknownHostException unknownHostException = new UnknownHostException("DNS lookup failed for ".concat(hostname));
        unknownHostException.initCause(t);
        throw unknownHostException;
    }
}
