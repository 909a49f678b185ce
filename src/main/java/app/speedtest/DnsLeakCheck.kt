package app.speedtest

import ip.lookup.DetectionClient
import ip.lookup.Endpoints
import ip.lookup.execute
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request

internal object DnsLeakCheck {

    /**
     * The id fetch, probe batch and delay run first, and any failure there propagates to the
     * caller.
     */
    suspend operator fun invoke(): List<ResolverInfo> {
        val client = DetectionClient.HTTP_CLIENT

        val idRequest = Request.Builder().url(Endpoints.url("https://lookup.example/api/dnsleak")).build()
        val probeId = execute(client, idRequest, ProbeResponseMapper.dnsProbeId::invoke) as String

        // Every probe must finish before the report is requested, since awaitAll suspends until
        // all six lookups complete or one fails.
        withContext(Dispatchers.IO) { ProbeBatch(this, probeId) }

        // Wait before requesting the report for this id.
        delay(1_600)

        // The id goes in as a query parameter so it is percent-encoded rather than pasted into the
        // string.
        val reportUrl = Endpoints.url("https://lookup.example/api/dnsleak").toHttpUrl().newBuilder()
            .addQueryParameter("id", probeId)
            .build()
        val reportRequest = Request.Builder().url(reportUrl).build()
        @Suppress("UNCHECKED_CAST")
        return execute(client, reportRequest, ProbeResponseMapper.dnsProbeList::invoke) as List<ResolverInfo>
    }
}
