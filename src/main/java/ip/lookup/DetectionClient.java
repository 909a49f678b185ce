package ip.lookup;

import I1.n_2;

import J1.C_2;
import J1.w0_2;

import S1.q_2;
import S1.r_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class DetectionClient {
    public static final r_2 HTTP_CLIENT;

    // Shared HTTP client with fixed timeouts and the fallback DNS resolver.
    static {
        // Each timeout is fixed at class load and shared by every lookup: 10 s, 3.5 s, 8 s and 5
        // s.
        q_2 builder = new q_2();
        TimeUnit seconds = TimeUnit.SECONDS;
        Intrinsics.checkNotNullParameter(seconds, "unit");
        builder.v = T1.c_2.b(10L, seconds);
        TimeUnit millis = TimeUnit.MILLISECONDS;
        Intrinsics.checkNotNullParameter(millis, "unit");
        builder.w = T1.c_2.b(3500L, millis);
        builder.x = T1.c_2.b(8L, seconds);
        builder.y = T1.c_2.b(5L, seconds);
        builder.f = true;
        // Mask 7 sets bits 1 and 2, so the resolver uses a 2000 ms timeout and the built-in
        // FALLBACK_IPS.
        FallbackDnsResolver dns = new FallbackDnsResolver(0L, null, 7);
        // When a different Dns is installed, field A on the builder is cleared.
        if (!dns.equals(builder.k)) {
            builder.A = null;
        }
        builder.k = dns;
        HTTP_CLIENT = new r_2(builder);
    }

    // Bit 0 of mask drops the given IP; the fetch runs under a 10 second timeout.
    public static Object lookup(String ip, boolean flag, t1.c_2 continuation, int mask) {
        // When bit 0 is set, target is null no matter what ip holds.
        String target = (mask & 1) != 0 ? null : ip;
        String language = Locale.getDefault().getLanguage();
        Intrinsics.checkNotNullExpressionValue(language, "getLanguage(...)");
        // Any language code beginning "zh" selects "zh"; every other locale is sent as "en".
        String lang = !n_2.n0(language, "zh", false) ? "en" : "zh";
        FetchIpInfo fetch = new FetchIpInfo(target, lang, flag, null);
        // The fetch is wrapped with a 10000 ms limit and the given continuation.
        return C_2.w(new w0_2(10000L, continuation), fetch);
    }
}
