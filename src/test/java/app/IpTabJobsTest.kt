/*
 * Runs MainActivity under Robolectric and drives the IP tab and the network tab through the
 * Compose test rule, with lookups answered by a MockWebServer. The dispatcher records each
 * request's ip parameter and picks a reply from it. Volatile flags let a test change the own
 * address or fail self lookups partway through. Helpers wait for text, scroll the list to each
 * text before checking it, and press tabs. Each test checks both the screen and the recorded query
 * list.
 */
package app

import android.app.Application
import android.content.ClipboardManager
import android.content.Intent
import android.net.ConnectivityManager
import android.net.LinkAddress
import android.net.LinkProperties
import android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET
import android.net.NetworkCapabilities.NET_CAPABILITY_NOT_METERED
import android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED
import android.net.NetworkCapabilities.TRANSPORT_WIFI
import android.net.Uri
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import ip.lookup.ClientHolder
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/**
 * The IP tab and the current-connection card, run as a user does in MainActivity, against a
 * MockWebServer (`netlens.base`) that answers the own address or the typed one ("bad.example" fails).
 */
@RunWith(RobolectricTestRunner::class)
class IpTabJobsTest {
    /**
     * An empty rule: it sets no content and works on the activity that ActivityScenario launches.
     */
    @get:Rule val rule = createEmptyComposeRule()
    private val server = MockWebServer()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var scenario: ActivityScenario<MainActivity>
    /**
     * Both flags are written on the test thread and read on the server's dispatch thread.
     */
    @Volatile private var ownIp = "198.51.100.7"
    @Volatile private var ownDown = false
    /** The `ip` parameter of each request, "" for the own address. */
    private val queries = CopyOnWriteArrayList<String>()

    /**
     * A detection body with the same geo, risk, sources, consensus, scenario and service values
     * for any ip; the tests look for these by their shown text.
     */
    private fun detection(ip: String) = """{"geo":{"ip":"$ip","version":4,"country":"United States","region":"Virginia","city":"Ashburn",
        "asn":"AS64500","isp":"Example Cloud"},"ipType":"Hosting","nativeType":"broadcast","risk":72,
        "purityBand":{"tone":"danger","label":"高风险","capped":true},"sources":[{"source":"ipsum","ok":true,"risk":80,"flags":{"proxy":true}}],
        "consensus":{"total":2,"votes":[{"key":"risky","count":2}]},"scenarios":[{"key":"streaming","stars":2,"verdict":"risky"}],"services":["Netflix"]}"""

    @Before fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // A missing ip parameter is a self lookup and is recorded as "".
                val ip = request.requestUrl!!.queryParameter("ip")
                queries += ip.orEmpty()
                return when {
                    ip == "bad.example" -> MockResponse().setResponseCode(400).setBody("""{"error":"无法解析 bad.example"}""")
                    ip == null && ownDown -> MockResponse().setResponseCode(503).setBody("""{"error":"服务维护中"}""")
                    ip == "192.0.2.1" -> MockResponse().setBody(detection(ip)).setHeadersDelay(500, TimeUnit.MILLISECONDS)
                    else -> MockResponse().setBody(detection(ip ?: ownIp))
                }
            }
        }
        server.start()
        // Set before any test opens the activity, so service URLs move to this server's scheme,
        // host and port.
        System.setProperty("netlens.base", "http://127.0.0.1:${server.port}/")
        // ClientHolder's cache is emptied before each test.
        ClientHolder.INSTANCE.cache.clear()
    }

    @After fun tearDown() {
        // Every test calls open(), so scenario is set by the time this runs.
        scenario.close()
        System.clearProperty("netlens.base")
        server.shutdown()
    }

    private fun open() {
        scenario = ActivityScenario.launch(MainActivity::class.java)
    }

    private fun waitFor(text: String) =
        rule.waitUntil(10_000) { rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    private fun shows(vararg texts: String) = texts.forEach {
        // The list only composes items near the viewport, so each text is scrolled into view
        // first; exactly one scrollable node must exist.
        rule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(it, substring = true))
        rule.onAllNodesWithText(it, substring = true).onFirst().assertExists()
    }

    /**
     * A tab label can match more than one clickable node; the last match is the one pressed.
     */
    private fun tab(label: String) = rule.onAllNodes(hasText(label) and hasClickAction()).onLast().performClick()

    @Test fun ownExitIpShownOnOpenAndRefreshed() {
        open()
        waitFor("198.51.100.7")
        // The body's values are expected as shown text, for example city, region and country
        // joined as "Ashburn · Virginia · United States".
        shows("72", "高风险", "机房属性已限制纯净度评级", "Hosting", "广播 IP", "网络详情", "Ashburn · Virginia · United States", "AS64500",
            "多源共识", "风险来源", "ipsum", "80 分", "使用场景参考", "Streaming", "风险较高 · 2/5", "地区支持与 IP 风险参考", "Netflix", "相关服务", "IPRoyal")
        ownIp = "198.51.100.9"
        shows("出口 IP")
        rule.onNodeWithContentDescription("刷新").performClick()
        waitFor("198.51.100.9")
        // Two self lookups: one on open and one on refresh.
        assertEquals(listOf("", ""), queries)
    }

    @Test fun typedQueryLookedUpThenClearedBlankMeansOwnIp() {
        open()
        waitFor("198.51.100.7")
        val field = rule.onNode(hasSetTextAction())
        field.performTextInput(" 192.0.2.1 ")
        field.performImeAction()
        // The 500 ms delay for this address keeps the in-progress notice on screen long enough to
        // be found.
        waitFor("正在检测 192.0.2.1，下方先保留上次结果。")
        rule.waitUntil(10_000) { rule.onAllNodesWithText("正在检测", substring = true).fetchSemanticsNodes().isEmpty() }
        waitFor("192.0.2.1")
        // The clickable node inside the text field empties it.
        rule.onNode(hasClickAction() and hasAnyAncestor(hasSetTextAction())).performClick()
        field.assert(hasText(""))
        field.performImeAction()
        waitFor("198.51.100.7")
        // There is no third entry, so submitting the blank field brought back the own address
        // without a new request.
        assertEquals(listOf("", "192.0.2.1"), queries)
    }

    @Test fun errorShowsMessageAndRetry() {
        ownDown = true
        open()
        // The 503 body's error text is shown under the "检测未完成" title.
        waitFor("服务维护中")
        rule.onNodeWithText("检测未完成").assertExists()
        ownDown = false
        rule.onNodeWithText("重试").performClick()
        waitFor("198.51.100.7")
        rule.onNode(hasSetTextAction()).performTextInput("bad.example")
        rule.onNode(hasSetTextAction()).performImeAction()
        // A failed typed lookup keeps the last result below its message.
        waitFor("本次检测失败：无法解析 bad.example。下方仍显示上次结果。")
        rule.onAllNodesWithText("198.51.100.7").onFirst().assertExists()
    }

    @Test fun copiesTheIpFromTheSummaryCard() {
        open()
        waitFor("198.51.100.7")
        val clipboard = app.getSystemService(ClipboardManager::class.java)!!
        rule.onNodeWithText("复制").performClick()
        assertEquals("198.51.100.7", clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals("已复制", ShadowToast.getTextOfLatestToast())
        clipboard.clearPrimaryClip()
        // Tapping the address itself copies it too.
        rule.onNodeWithText("198.51.100.7").performClick()
        assertEquals("198.51.100.7", clipboard.primaryClip!!.getItemAt(0).text)
    }

    @Test fun connectionCardFollowsChangesAndOwnIpRefreshes() {
        open()
        waitFor("198.51.100.7")
        tab("网络")
        waitFor("当前连接")
        rule.onNodeWithText("网络连接中").assertExists()
        ownIp = "198.51.100.9"
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        val network = cm.activeNetwork!!
        val wifi = ShadowNetworkCapabilities.newInstance().also { c ->
            shadowOf(c).addTransportType(TRANSPORT_WIFI)
            listOf(NET_CAPABILITY_INTERNET, NET_CAPABILITY_VALIDATED, NET_CAPABILITY_NOT_METERED).forEach { shadowOf(c).addCapability(it) }
        }
        val link = LinkProperties().apply { addLinkAddress(LinkAddress("192.168.1.5/24")) }
        shadowOf(cm).setNetworkCapabilities(network, wifi)
        shadowOf(cm).setLinkProperties(network, link)
        // Each registered callback is called by hand with the new capabilities and link
        // properties.
        shadowOf(cm).networkCallbacks.forEach { it.onCapabilitiesChanged(network, wifi); it.onLinkPropertiesChanged(network, link) }
        shows("已连接", "Wi-Fi", "否", "192.168.1.5")
        // With the clock stopped, the delayed refresh can be stepped. At 100 ms the notice is up
        // and only the opening query exists; after 750 ms more the refresh has gone out.
        rule.mainClock.autoAdvance = false
        tab("IP 检测")
        rule.mainClock.advanceTimeBy(100)
        rule.onNodeWithText("网络已变化，下方结果可能来自上一条连接，正在刷新。").assertExists()
        assertEquals(1, queries.size)
        rule.mainClock.advanceTimeBy(750)
        rule.mainClock.autoAdvance = true
        waitFor("198.51.100.9")
    }

    @Test fun offerOpensInTheBrowserOrSaysItCannot() {
        open()
        waitFor("198.51.100.7")
        shows("IPRoyal")
        rule.onNodeWithText("IPRoyal", substring = true).performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(Uri.parse("https://iproyal.cn/?r=REFERRAL_CODE"), intent.data)
        // From here on, started activities must resolve, so the second click's ACTION_VIEW fails
        // and the app shows "无法打开浏览器".
        shadowOf(app).checkActivities(true)
        rule.onNodeWithText("IPRoyal", substring = true).performClick()
        assertEquals("无法打开浏览器", ShadowToast.getTextOfLatestToast())
    }
}
