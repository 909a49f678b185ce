package ip.lookup

import app.risk.IpDetection
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/** One cached lookup and the time it was stored. */
data class CacheEntry(val detection: IpDetection, val at: Long)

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
        ClientHolder.INSTANCE.cache[key]?.let { entry ->
            if (System.currentTimeMillis() - entry.at < ClientHolder.INSTANCE.ttlMillis) {
                return entry.detection
            }
            // An expired entry is dropped before refetching, so a failed request leaves no stale
            // entry.
            ClientHolder.INSTANCE.cache.remove(key)
        }
    }

    // Taking the generation before the network call lets the write below detect a reset that ran
    // while the request was in flight.
    val gen = ClientHolder.INSTANCE.mutableGeneration.value

    val url = (Endpoints.url("https://netcheck.example/api/ip").toHttpUrl().newBuilder()).apply {
        addQueryParameter("lang", lang)
        if (!trimmed.isNullOrEmpty()) addQueryParameter("ip", trimmed)
    }.build()

    val request = Request.Builder()
        .url(url)
        .header("User-Agent", "netcheck-android/1.1.2 (Android)")
        .get()
        .build()

    val detection: IpDetection = execute(DetectionClient.HTTP_CLIENT, request, IpDetectionParser.RESPONSE_PARSER::invoke) as IpDetection

    // A self lookup is only cached if no reset happened while the request was running.
    if (selfQuery) {
        ClientHolder.INSTANCE.writeIfGenerationMatches(key, detection, gen)
    } else {
        // Explicit-address results are cached unconditionally.
        ClientHolder.INSTANCE.cache[key] = CacheEntry(
            detection = detection,
            at = System.currentTimeMillis(),
        )
    }
    return detection
}

/** Runs [request] on [client], cancelled with the coroutine; [mapper] reads the response, which is then closed. */
suspend fun <T> execute(client: OkHttpClient, request: Request, mapper: (Response) -> T): T {
    val call = client.newCall(request)
    return suspendCancellableCoroutine { cont ->
        cont.invokeOnCancellation { call.cancel() }
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = cont.resumeWith(Result.failure(e))
            override fun onResponse(call: Call, response: Response) = cont.resumeWith(runCatching { response.use(mapper) })
        })
    }
}
