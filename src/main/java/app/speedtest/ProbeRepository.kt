package app.speedtest

import ip.lookup.DetectionClient
import ip.lookup.Endpoints
import ip.lookup.execute
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * The speed-test calls, all under the app's API host: a session that names the server for the
 * transfers, an HTTP latency probe, a download and an 8,000,000-byte upload.
 */
class ProbeRepository {
    // The shared client, given a whole minute per call instead of its 10 s so a transfer can finish.
    private val client = DetectionClient.HTTP_CLIENT.newBuilder().callTimeout(60L, TimeUnit.SECONDS).build()

    private fun request(path: String, session: String? = null): Request.Builder {
        val url = Endpoints.url("https://netcheck.example/api/speed/$path").toHttpUrl().newBuilder()
        // Only download and upload carry a session; the session and ping calls go without one.
        if (session != null) url.addQueryParameter("session", session)
        return Request.Builder().url(url.build())
    }

    /** GET /api/speed/session → `{"session": …}`; the token names the server for the transfers. */
    suspend fun selectServer(): String =
        execute(client, request("session").build(), ProbeResponseMapper.sessionToken::invoke) as String

    /** GET /api/speed/ping three times on one request; the fastest round trip in milliseconds. */
    suspend fun measureLatency(): Double {
        val ping = request("ping").build()
        // Starts at MAX_VALUE so the first round always replaces it.
        var best = Double.MAX_VALUE
        repeat(3) {
            // The first round may include connection setup. Keeping the minimum of three leaves
            // that cost out.
            val start = System.nanoTime()
            execute(client, ping) { if (!it.isSuccessful) throw IOException("Ping returned HTTP ${it.code}") }
            // Nanoseconds to milliseconds: 42,000,000 ns gives 42.0.
            best = minOf(best, (System.nanoTime() - start) / 1e6)
        }
        return best
    }

    /** GET /api/speed/download: Mbps over the whole body, and the exit IP the server saw. */
    @Suppress("UNCHECKED_CAST")
    suspend fun measureDownload(server: String): Pair<Double, String?> {
        // The start time is taken before the request goes out, so connection time counts against
        // the rate.
        val (bytes, seconds, exitIp) = execute(client, request("download", server).build(), SpeedTask(System.nanoTime(), 0)::invoke) as Triple<Int, Double, String?>
        // Bytes to megabits per second: 25,000,000 bytes in 2.0 s is 25e6 × 8 / 1e6 / 2 = 100
        // Mbps.
        return bytes * 8.0 / 1e6 / seconds to exitIp
    }

    /** POST /api/speed/upload with 8,000,000 bytes: Mbps. */
    suspend fun measureUpload(server: String): Double {
        // 8,000,000 bytes is 64 megabits, so an upload taking 8 s reports 8 Mbps.
        val body = ByteArray(8_000_000).toRequestBody("application/octet-stream".toMediaType())
        return execute(client, request("upload", server).post(body).build(), SpeedTask(System.nanoTime(), 1)::invoke) as Double
    }
}
