package app.ipinfo

import androidx.compose.runtime.mutableStateOf
import ip.lookup.ClientHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.util.Locale
import java.util.concurrent.TimeUnit

/** The IP tab's view model on the main dispatcher under test control, against a MockWebServer. */
@OptIn(ExperimentalCoroutinesApi::class)
class MyIpViewModelTest {
    private val server = MockWebServer()
    private val main = StandardTestDispatcher()
    private val locale = Locale.getDefault()
    private val vm = MyIpViewModel()

    /** Answers with the queried IP (own IP 198.51.100.7); [reply] can change the answer. */
    private var reply: (RecordedRequest, MockResponse) -> MockResponse = { _, ok -> ok }

    private val state get() = vm.state.value

    private fun settle() {
        repeat(500) { main.scheduler.runCurrent(); if (!state.loading) return; Thread.sleep(10) }
    }

    private fun search(query: String?, force: Boolean = false, stamp: Long = 0) {
        vm.search(query, force, stamp)
        settle()
    }

    @Before fun setUp() {
        Dispatchers.setMain(main)
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val ip = request.requestUrl!!.queryParameter("ip") ?: "198.51.100.7"
                return reply(request, MockResponse().setBody("""{"geo":{"ip":"$ip","version":4},"risk":12}"""))
            }
        }
        server.start()
        System.setProperty("netlens.base", "http://127.0.0.1:${server.port}/")
        Locale.setDefault(Locale.SIMPLIFIED_CHINESE)
        ClientHolder.INSTANCE.cache.clear()
        ClientHolder.INSTANCE.mutableGeneration.value = 0
    }

    @After fun tearDown() {
        System.clearProperty("netlens.base")
        Locale.setDefault(locale)
        server.shutdown()
        Dispatchers.resetMain()
    }

    @Test fun ownLookupThenTypedQueryKeepsOldResultWhileLoading() {
        search("  ", stamp = 5)
        assertEquals("/api/ip?lang=zh", server.takeRequest().path)
        val own = state
        assertEquals("198.51.100.7", own.result!!.geo.ip)
        assertNull(own.resultQuery)
        assertEquals(5L, own.resultGeneration)

        vm.search(" 192.0.2.1 ", false, 5)
        main.scheduler.runCurrent()
        assertTrue(state.loading)
        assertEquals("192.0.2.1", state.pendingQuery)
        assertEquals(own.result, state.result)
        settle()
        assertEquals("/api/ip?lang=zh&ip=192.0.2.1", server.takeRequest().path)
        assertFalse(state.loading)
        assertEquals("192.0.2.1", state.result!!.geo.ip)
        assertEquals("192.0.2.1", state.resultQuery)
        assertNull(state.resultGeneration)
        assertNull(state.pendingQuery)
    }

    @Test fun supersededSearchCannotOverwriteNewerOne() {
        reply = { r, ok -> if (r.path!!.endsWith("192.0.2.1")) ok.setHeadersDelay(300, TimeUnit.MILLISECONDS) else ok }
        vm.search("192.0.2.1", false, 0)
        main.scheduler.runCurrent()
        server.takeRequest()
        search("192.0.2.2")
        Thread.sleep(400)
        main.scheduler.runCurrent()
        assertEquals("192.0.2.2", state.result!!.geo.ip)
        assertEquals("192.0.2.2", state.resultQuery)
    }

    @Test fun errorsAndTimeoutMarkStaleOnlyBesideAnOlderResult() {
        reply = { _, _ -> MockResponse().setResponseCode(503) }
        search(null)
        assertEquals("HTTP 503: Server Error", state.error)
        assertFalse(state.stale)
        reply = { _, _ -> MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE) }
        vm.search(null, true, 0)
        main.scheduler.runCurrent()
        main.scheduler.advanceTimeBy(10_001)
        main.scheduler.runCurrent()
        assertEquals("检测超时，请重试", state.error)
        assertFalse(state.stale)

        reply = { _, ok -> ok }
        search(null, force = true)
        assertNull(state.error)
        reply = { _, _ -> MockResponse().setResponseCode(503) }
        search(null, force = true)
        assertEquals("HTTP 503: Server Error", state.error)
        assertTrue(state.stale)
        assertEquals("198.51.100.7", state.result!!.geo.ip)
        reply = { _, _ -> MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE) }
        vm.search(null, true, 0)
        main.scheduler.runCurrent()
        main.scheduler.advanceTimeBy(10_001)
        main.scheduler.runCurrent()
        assertEquals("检测超时，请重试", state.error)
        assertTrue(state.stale)
    }

    @Test fun generationBumpRefreshesOwnResultButNotTypedOne() {
        val stamp = mutableStateOf(0L)
        fun bump() {
            stamp.value++
            CoroutineScope(main).launch { DelayedRefresh(vm, stamp).run() }
            main.scheduler.advanceTimeBy(751)
            settle()
        }
        search(null, stamp = 0)
        bump()
        assertEquals(2, server.requestCount)
        assertEquals(1L, state.resultGeneration)
        assertFalse(state.stale)

        search("192.0.2.1", stamp = 1)
        bump()
        assertEquals(3, server.requestCount)
        assertEquals("192.0.2.1", state.resultQuery)
    }
}
