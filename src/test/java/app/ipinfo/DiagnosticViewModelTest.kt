package app.ipinfo

import android.os.Looper
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import app.speedtest.Idle
import app.speedtest.Running
import app.speedtest.Standby
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** The speed test against a MockWebServer that the `netlens.base` setting points at. */
@RunWith(RobolectricTestRunner::class)
class DiagnosticViewModelTest {
    private val server = MockWebServer()

    private fun serve(upload: MockResponse) {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when (request.requestUrl!!.encodedPath) {
                "/api/speed/session" -> MockResponse().setBody("""{"session":"s1"}""")
                "/api/speed/ping" -> MockResponse()
                "/api/speed/download" -> MockResponse().setHeader("x-ipok-exit-ip", "198.51.100.9").setBody(Buffer().write(ByteArray(500_000)))
                "/api/speed/upload" -> upload
                else -> MockResponse().setResponseCode(404)
            }
        }
    }

    // Runs the view model's speed test; it starts Running, and the main looper is idled until it ends.
    private fun runTest(): DiagnosticViewModel {
        val vm = DiagnosticViewModel()
        vm.run()
        assertEquals(Running("正在测延迟…"), vm.getProbeState())
        val deadline = System.currentTimeMillis() + 20_000
        while (vm.getProbeState() is Running && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return vm
    }

    @Before fun setUp() {
        server.start()
        System.setProperty("netlens.base", "http://127.0.0.1:${server.port}/")
    }

    @After fun tearDown() {
        System.clearProperty("netlens.base")
        server.shutdown()
    }

    @Test fun runFillsEveryFigure() {
        serve(MockResponse())
        val vm = runTest()
        assertEquals(Idle.INSTANCE, vm.getProbeState())
        val report = vm.getReport()
        assertTrue(report.latencyMs!! >= 0 && report.downMbps!! > 0 && report.upMbps!! > 0)
        assertEquals("198.51.100.9", report.exitIp)
        val paths = List(server.requestCount) { server.takeRequest() }
        assertEquals(
            listOf("/api/speed/session", "/api/speed/ping", "/api/speed/ping", "/api/speed/ping", "/api/speed/download?session=s1", "/api/speed/upload?session=s1"),
            paths.map { it.path },
        )
        assertEquals("POST", paths.last().method)
        assertEquals(8_000_000L, paths.last().bodySize)
    }

    @Test fun leavingThePageStopsTheRun() {
        server.enqueue(MockResponse().setHeadersDelay(10, TimeUnit.SECONDS))
        val vm = DiagnosticViewModel()
        vm.run()
        (StateUpdateHandler(vm, 0).invoke(DisposableEffectScope()) as DisposableEffectResult).dispose()
        assertTrue(vm.job.isCancelled)
        assertEquals(Standby.INSTANCE, vm.getProbeState())
    }
}
