/*
 * Holds the shared resolver and builds IOException messages from an HTTP status.
 */
package app.speedtest;

import ip.lookup.FallbackDnsResolver;

import kotlin.collections.EmptyList;

import java.io.IOException;

public final class RdapInfo {
    public static final FallbackDnsResolver RESOLVER = new FallbackDnsResolver(2000L, EmptyList.INSTANCE, 1);

    public static final IOException httpError(int code, String action) {
        // Status 429 gets a retry-later message; any other code is embedded after the action text.
        return code == 429 ? new IOException(action.concat("过于频繁，请稍后重试")) : new IOException(action + "失败（HTTP " + code + "）");
    }
}
