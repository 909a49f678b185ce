package app.speedtest

import ip.lookup.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request

internal object DnsLeakCheck {

    /**
     * Returns null only if the report mapper yields null; the id fetch, probe batch and delay run
     * first, and any failure there propagates to the caller.
     */
    suspend operator fun invoke(): DnsLeakReport? {
        val client = ApiClient.HTTP_CLIENT

        val run = Request.Builder().url("https://lookup.example/api/dnsleak").build()
        val bootstrap = client.fetchAs<String>(run, ProbeResponseMapper.readId)

        // Every probe must finish before the report is requested, since awaitAll suspends until
        // all six lookups complete or one fails.
        withContext(Dispatchers.IO) { ProbeBatch(this, bootstrap) }

        // Wait before requesting the report for this id.
        delay(1_600)

        // The id goes in as a query parameter so it is percent-encoded rather than pasted into the
        // string.
        val reportUrl = "https://lookup.example/api/dnsleak".toHttpUrl().newBuilder()
            .addQueryParameter("id", bootstrap)
            .build()
        val payload = Request.Builder().url(reportUrl).build()
        return client.fetchAs<DnsLeakReport>(payload, ProbeResponseMapper.readReport)
    }
}
