package ip.lookup

import app.risk.IpDetection

import kotlinx.coroutines.withTimeout

import okhttp3.OkHttpClient

import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * One shared client, so every lookup reuses its connection pool and settings.
 */
object DetectionClient {
    // Shared HTTP client with fixed timeouts and the fallback DNS resolver.
    // Each timeout is fixed at class load and shared by every lookup: 10 s, 3.5 s, 8 s and 5
    // s.
    @JvmField
    val HTTP_CLIENT: OkHttpClient = OkHttpClient.Builder()
        .callTimeout(10L, TimeUnit.SECONDS)
        .connectTimeout(3500L, TimeUnit.MILLISECONDS)
        .readTimeout(8L, TimeUnit.SECONDS)
        .writeTimeout(5L, TimeUnit.SECONDS)
        .retryOnConnectionFailure(true)
        // Mask 7 sets bits 1 and 2, so the resolver uses a 2000 ms timeout and the built-in
        // FALLBACK_IPS.
        // When a different Dns is installed, dns() clears the builder's route database.
        .dns(FallbackDnsResolver(0L, null, 7))
        .build()

    // ip left at null is a self lookup; the fetch runs under a 10 second timeout.
    suspend fun lookup(ip: String? = null, forceRefresh: Boolean = false): IpDetection {
        // Read on each call, so a locale change applies from the next lookup.
        val language = Locale.getDefault().language
        // Any language code beginning "zh" selects "zh"; every other locale is sent as "en".
        val lang = if (!language.startsWith("zh", false)) "en" else "zh"
        // The fetch is wrapped with a 10000 ms limit.
        return withTimeout(10000L) { fetchIpInfo(ip, lang, forceRefresh) }
    }
}
