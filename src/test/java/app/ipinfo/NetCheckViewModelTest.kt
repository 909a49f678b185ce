package app.ipinfo

import androidx.lifecycle.viewModelScope
import app.speedtest.DnsLeakCheck
import ip.lookup.ClientHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import java.io.IOException
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.nio.ByteBuffer
import java.util.concurrent.Executors
import kotlin.concurrent.thread

/**
 * Exit comparison against a MockWebServer (IP API and DNS probe, via `netlens.base`) and a STUN
 * responder on the same host's port 3478. The six `N.<id>.bash.ws` lookups go to the system DNS
 * and fail silently offline, as the code allows.
 */
class NetCheckViewModelTest {
    private val server = MockWebServer()
    private val routes = mutableMapOf<String, MockResponse>()
    private val stun = DatagramSocket(3478, InetAddress.getByName("127.0.0.1"))

    /** One main thread, as on Android, so the three checks' state writes never interleave. */
    private val main = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    private lateinit var responder: Thread

    /** What the STUN responder answers: this address, XOR-mapped for the request's id unless [wrongId]. */
    private val stunIp = "198.51.100.8"
    @Volatile private var wrongId = false

    private fun route(path: String, body: String, code: Int = 200) {
        routes[path] = MockResponse().setResponseCode(code).setBody(body)
    }

    private fun stunReply(request: ByteArray): ByteArray {
        val id = request.copyOfRange(8, 20).also { if (wrongId) it[0] = (it[0] + 1).toByte() }
        val address = InetAddress.getByName(stunIp).address
        val mask = ByteBuffer.allocate(16).putInt(0x2112A442).put(id).array()
        return ByteBuffer.allocate(28 + address.size).putShort(0x0101).putShort((8 + address.size).toShort())
            .putInt(0x2112A442).put(id).putShort(0x0020).putShort((4 + address.size).toShort())
            .put(0).put(if (address.size == 4) 1 else 2).putShort(0x1234)
            .put(ByteArray(address.size) { (address[it].toInt() xor mask[it].toInt()).toByte() }).array()
    }

    /** Waits for the view model's launched work to end, then reads its state. */
    private fun finished(vm: NetCheckViewModel) = runBlocking {
        withTimeout(15_000) { vm.viewModelScope.coroutineContext.job.children.forEach { it.join() } }
        vm.uiState.value
    }

    private fun failure(block: suspend () -> Unit): String? =
        try { runBlocking { block() }; null } catch (e: IOException) { e.message }

    @Before fun setUp() {
        route("/api/ip", """{"geo":{"ip":"198.51.100.7","version":4},"risk":12}""")
        route("/api/dnsleak", """{"id":"abcd1234"}""")
        route("/api/dnsleak?id=abcd1234", """[{"type":"dns","ip":"192.0.2.53","country":"德国","country_iso":"DE","asn":"AS3320"}]""")
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                routes[if (request.path!!.startsWith("/api/ip")) "/api/ip" else request.path] ?: MockResponse().setResponseCode(404)
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        System.setProperty("netlens.base", "http://127.0.0.1:${server.port}/")
        ClientHolder.INSTANCE.cache.clear()
        Dispatchers.setMain(main)
        responder = thread(isDaemon = true) {
            runCatching {
                while (true) {
                    val packet = DatagramPacket(ByteArray(512), 512).also { stun.receive(it) }
                    val reply = stunReply(packet.data.copyOf(packet.length))
                    stun.send(DatagramPacket(reply, reply.size, packet.socketAddress))
                }
            }
        }
    }

    @After fun tearDown() {
        System.clearProperty("netlens.base")
        Dispatchers.resetMain()
        main.close()
        stun.close()
        responder.join()
        server.shutdown()
    }

    @Test fun eachFailureIsItsOwnMessageAndAllFinish() {
        route("/api/ip", """{"error":"维护中"}""", 500)
        route("/api/dnsleak", "{}", 429)
        wrongId = true
        val vm = NetCheckViewModel()
        vm.runAll()
        val state = finished(vm)
        assertEquals(FailureResult<Any>("维护中"), state.http)
        assertEquals(FailureResult<Any>("STUN 响应与请求不符"), state.stun)
        assertEquals(FailureResult<Any>("启动 DNS 探测过于频繁，请稍后重试"), state.dns)
    }

    @Test fun emptyResolverListIsEmpty() {
        route("/api/dnsleak?id=abcd1234", """[{"type":"http","ip":"192.0.2.9"},{"type":"dns","ip":""}]""")
        val vm = NetCheckViewModel()
        runBlocking { with(vm) { checkAll() } }
        assertEquals(ResultState.Empty, vm.uiState.value.dns)
    }

    @Test fun cancelAndResetTurnsOnlyLoadingBackToIdle() {
        // The DNS probe is still waiting for its id when the other two have finished.
        routes["/api/dnsleak"] = MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE)
        val vm = NetCheckViewModel()
        vm.runAll()
        runBlocking { withTimeout(15_000) { vm.uiState.first { it.http is SuccessResult && it.stun is SuccessResult } } }
        vm.cancelAndReset()
        // The cancelled checks end without writing anything more.
        val state = finished(vm)
        assertEquals(SuccessResult("198.51.100.7"), state.http)
        assertEquals(SuccessResult("198.51.100.8"), state.stun)
        assertEquals(ResultState.Idle, state.dns)
    }

    @Test fun probeIdMustBe4To40LowercaseLettersOrDigits() {
        for (id in listOf("abc", "a".repeat(41), "ABCD", "ab-cd")) {
            route("/api/dnsleak", """{"id":"$id"}""")
            assertEquals(id, "DNS 探测服务未返回有效任务编号", failure { DnsLeakCheck() })
        }
        route("/api/dnsleak", "{}", 503)
        assertEquals("启动 DNS 探测失败（HTTP 503）", failure { DnsLeakCheck() })
    }
}
