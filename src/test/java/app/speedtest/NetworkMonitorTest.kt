package app.speedtest

import android.content.Context
import android.net.ConnectivityManager
import android.net.LinkAddress
import android.net.LinkProperties
import android.net.NetworkCapabilities
import android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET
import android.net.NetworkCapabilities.NET_CAPABILITY_NOT_METERED
import android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED
import android.net.NetworkCapabilities.TRANSPORT_CELLULAR
import android.net.NetworkCapabilities.TRANSPORT_VPN
import android.net.NetworkCapabilities.TRANSPORT_WIFI
import androidx.test.core.app.ApplicationProvider
import app.risk.IpDetection
import ip.lookup.CacheEntry
import ip.lookup.ClientHolder
import ip.lookup.IpDetectionParser
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The current connection read through Robolectric's ConnectivityManager shadows. */
@RunWith(RobolectricTestRunner::class)
class NetworkMonitorTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val cm = context.getSystemService(ConnectivityManager::class.java)!!
    private val network = cm.activeNetwork!!

    private fun caps(vararg transports: Int, validated: Boolean = true, metered: Boolean = false): NetworkCapabilities =
        ShadowNetworkCapabilities.newInstance().also { c ->
            transports.forEach { shadowOf(c).addTransportType(it) }
            shadowOf(c).addCapability(NET_CAPABILITY_INTERNET)
            if (validated) shadowOf(c).addCapability(NET_CAPABILITY_VALIDATED)
            if (!metered) shadowOf(c).addCapability(NET_CAPABILITY_NOT_METERED)
        }

    private fun state(caps: NetworkCapabilities, vararg addresses: String): NetworkState {
        shadowOf(cm).setNetworkCapabilities(network, caps)
        shadowOf(cm).setLinkProperties(network, LinkProperties().apply { addresses.forEach { addLinkAddress(LinkAddress(it)) } })
        return NetworkMonitor(context).apply { refresh() }.state.value as NetworkState
    }

    @Test fun namesTheConnection() {
        assertEquals(NetworkState("已连接", "VPN", false, null, null), state(caps(TRANSPORT_VPN, TRANSPORT_WIFI)))
        assertEquals("Wi-Fi", state(caps(TRANSPORT_WIFI)).interfaceType)
        val cellular = state(caps(TRANSPORT_CELLULAR, metered = true))
        assertEquals("Cellular", cellular.interfaceType)
        assertTrue(cellular.isMetered)
        assertEquals("网络连接中", state(caps(TRANSPORT_WIFI, validated = false)).statusText)
        shadowOf(cm).setDefaultNetworkActive(false)
        assertEquals(NetworkState("未连接网络", "—", false, null, null), NetworkMonitor(context).apply { refresh() }.state.value)
    }

    @Test fun keepsFirstLanIpv4AndGlobalIpv6() {
        val s = state(caps(TRANSPORT_WIFI), "127.0.0.1/8", "fe80::1/64", "fd00::1/64", "192.168.1.5/24", "10.0.0.2/8", "2001:db8:1:2:3:4:5:6/64", "2400::1/64")
        assertEquals("192.168.1.5", s.localIpv4)
        assertEquals("2001:db8:1:2:3:4:5:6", s.localIpv6)
    }

    @Test fun networkChangeEvictsSelfEntriesAndBumpsGeneration() {
        val json = """{"geo":{"ip":"198.51.100.7"},"risk":1}"""
        val response = Response.Builder().request(Request.Builder().url("http://x/").build()).protocol(Protocol.HTTP_1_1)
            .code(200).message("OK").body(json.toResponseBody()).build()
        val entry = CacheEntry(IpDetectionParser.RESPONSE_PARSER.invoke(response) as IpDetection, 0)
        val holder = ClientHolder.INSTANCE
        holder.cache.putAll(mapOf("self|zh" to entry, "self|en" to entry, "host.example|zh" to entry))
        val generation = holder.mutableGeneration.value
        val monitor = NetworkMonitor(context)
        monitor.start()
        assertTrue(monitor.callback in shadowOf(cm).networkCallbacks)
        monitor.callback.onAvailable(network)
        monitor.callback.onAvailable(network)
        assertEquals(setOf("host.example|zh"), holder.cache.keys)
        assertEquals(generation + 1, holder.mutableGeneration.value)
        val wifi = caps(TRANSPORT_WIFI)
        monitor.callback.onCapabilitiesChanged(network, wifi)
        monitor.callback.onCapabilitiesChanged(network, wifi)
        monitor.callback.onLinkPropertiesChanged(network, LinkProperties().apply { addLinkAddress(LinkAddress("192.168.1.5/24")) })
        monitor.callback.onLost(network)
        assertEquals(generation + 4, holder.mutableGeneration.value)
        monitor.stop()
        assertTrue(shadowOf(cm).networkCallbacks.isEmpty())
    }
}
