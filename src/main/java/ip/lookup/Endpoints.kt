package ip.lookup

import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * The one setting: the JVM system property `netlens.base` (such as `http://127.0.0.1:8080`) moves
 * the app's own service URLs and its STUN server to that scheme, host and port. Unset, the code's
 * own hosts stay.
 */
object Endpoints {
    /**
     * A getter, so the property is read on each use and setting or clearing it applies at once. A
     * malformed value throws.
     */
    private val base get() = System.getProperty("netlens.base")?.toHttpUrl()

    /** [url] as written, or the same path and query under the override base. */
    @JvmStatic
    fun url(url: String): String =
        base?.let { url.toHttpUrl().newBuilder().scheme(it.scheme).host(it.host).port(it.port).build().toString() } ?: url

    /** STUN server (UDP): the API host on port 3478, or the override's host on the same port. */
    @JvmStatic
    fun stun(): Pair<String, Int> = (base?.host ?: "netcheck.example") to 3478
}
