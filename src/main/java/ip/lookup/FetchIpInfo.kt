package ip.lookup

import app.risk.IpDetection
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request

/** GET /api/ip — current visitor (no ip) or a specific address. */
suspend fun fetchIpInfo(
    ip: String? = null,
    lang: String = "en",
    forceRefresh: Boolean = false,
): IpDetection {
    val trimmed = ip?.trim()
    val selfQuery = trimmed.isNullOrEmpty()
    // Addresses are lowercased so case variants share one entry; blank or whitespace-only input
    // counts as a self lookup.
    val key = if (selfQuery) "self|$lang" else "${trimmed!!.lowercase()}|$lang"

    if (!forceRefresh) {
        IpCache.cache[key]?.let { entry ->
            if (System.currentTimeMillis() - entry.at < IpCache.ttlMillis) {
                return entry.detection
            }
            // An expired entry is dropped before refetching, so a failed request leaves no stale
            // entry.
            IpCache.cache.remove(key)
        }
    }

    // Taking the generation before the network call lets the write below detect a reset that ran
    // while the request was in flight.
    val gen = IpCache.limiter.currentGeneration()

    val url = ("https://netcheck.example/api/ip".toHttpUrl().newBuilder()).apply {
        addQueryParameter("lang", lang)
        if (!trimmed.isNullOrEmpty()) addQueryParameter("ip", trimmed)
    }.build()

    val request = Request.Builder()
        .url(url)
        .header("User-Agent", "netcheck-android/1.1.2 (Android)")
        .get()
        .build()

    val detection: IpDetection = execute(ClientHolder.http, request, IpDetectionParser.parse)

    // A self lookup is only cached if no reset happened while the request was running.
    if (selfQuery) {
        IpCache.writeIfGenerationMatches(key, detection, gen)
    } else {
        // Explicit-address results are cached unconditionally.
        IpCache.cache[key] = CacheEntry(
            detection = detection,
            at = System.currentTimeMillis(),
        )
    }
    return detection
}
