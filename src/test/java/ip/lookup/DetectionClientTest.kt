/*
 * Tests DetectionClient.lookup against a local MockWebServer whose URL is placed in the
 * netlens.base system property before each test. The default locale is forced to simplified
 * Chinese, so requests carry lang=zh and self cache keys read "self|zh". The shared ClientHolder
 * cache is cleared in setUp so no test sees another's entries. Each test queues replies, then
 * checks the parsed result, the recorded paths, the request count or the IOException message.
 */
package ip.lookup

import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import java.io.IOException
import java.util.Locale

/** IP lookup against a MockWebServer that the `netlens.base` setting points at. */
class DetectionClientTest {
    private val server = MockWebServer()
    /**
     * This is the shared singleton's cache, so entries outlive a test unless setUp clears them.
     */
    private val cache = ClientHolder.INSTANCE.cache
    private val locale = Locale.getDefault()

    /**
     * risk is inserted as raw JSON, so "57.0" stays a number and "\"57\"" becomes a string.
     */
    private fun body(ip: String = "198.51.100.7", risk: String = "12") =
        """{"geo":{"ip":"$ip","version":4},"risk":$risk,"purityBand":{"label":"安全","datacenterCapped":true},"services":["a",""]}"""

    private fun reply(body: String, code: Int = 200) = server.enqueue(MockResponse().setResponseCode(code).setBody(body))

    /**
     * Returns the IOException message, or null when the block succeeds; any other exception still
     * propagates.
     */
    private fun failure(block: suspend () -> Unit): String? =
        try { runBlocking { block() }; null } catch (e: IOException) { e.message }

    @Before fun setUp() {
        server.start()
        System.setProperty("netlens.base", "http://127.0.0.1:${server.port}/")
        Locale.setDefault(Locale.SIMPLIFIED_CHINESE)
        cache.clear()
    }

    @After fun tearDown() {
        System.clearProperty("netlens.base")
        Locale.setDefault(locale)
        server.shutdown()
    }

    @Test fun selfLookupThenTypedLookup() = runBlocking {
        reply(body())
        reply(body(ip = "192.0.2.1", risk = "57.0"))
        val self = DetectionClient.lookup()
        assertEquals("198.51.100.7", self.geo.ip)
        assertEquals(12, self.risk)
        assertEquals(true, self.purityBand.capped)
        assertEquals(listOf("a", ""), self.services)
        val first = server.takeRequest()
        assertEquals("/api/ip?lang=zh", first.path)
        assertEquals("netcheck-android/1.1.2 (Android)", first.getHeader("User-Agent"))
        Locale.setDefault(Locale.US)
        // The IP is trimmed before it goes into the query, and 57.0 is accepted as the whole
        // number 57.
        assertEquals(57, DetectionClient.lookup(ip = " 192.0.2.1 ", forceRefresh = false).risk)
        assertEquals("/api/ip?lang=en&ip=192.0.2.1", server.takeRequest().path)
    }

    @Test fun cacheServesWithinTtlUntilForcedOrExpired() = runBlocking {
        repeat(3) { reply(body()) }
        val first = DetectionClient.lookup()
        assertEquals(first, DetectionClient.lookup())
        assertEquals(1, server.requestCount)
        DetectionClient.lookup(forceRefresh = true)
        assertEquals(2, server.requestCount)
        // An entry 90,001 ms old is expected to be refetched rather than served.
        cache["self|zh"] = CacheEntry(first, System.currentTimeMillis() - 90_001)
        DetectionClient.lookup()
        assertEquals(3, server.requestCount)
    }

    @Test fun generationChangeInFlightDropsOnlySelfEntries() = runBlocking {
        // Each request bumps the generation while the lookup is still in flight.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                ClientHolder.INSTANCE.mutableGeneration.value += 1
                return MockResponse().setBody(body())
            }
        }
        DetectionClient.lookup()
        assertNull(cache["self|zh"])
        DetectionClient.lookup(ip = "Host.Example")
        // The typed lookup is still cached, under a lowercased key.
        assertNotNull(cache["host.example|zh"])
    }

    @Test fun incompleteDetectionIsAnError() {
        // Cases are a blank IP, risk above 100, negative risk, fractional risk and risk as a
        // string.
        for (bad in listOf(body(ip = " "), body(risk = "101"), body(risk = "-3"), body(risk = "57.5"), body(risk = "\"57\""))) {
            reply(bad)
            assertEquals(bad, "netscan.example returned incomplete detection data.", failure { DetectionClient.lookup(forceRefresh = true) })
        }
    }

    @Test fun non2xxShowsServerErrorElseStatus() {
        reply("""{"error":" rate limited "}""", 429)
        // The server's error text is shown trimmed.
        assertEquals("rate limited", failure { DetectionClient.lookup() })
        reply("oops", 503)
        // Without a JSON error field, the message falls back to the status code and reason phrase.
        assertEquals("HTTP 503: Server Error", failure { DetectionClient.lookup() })
    }
}
