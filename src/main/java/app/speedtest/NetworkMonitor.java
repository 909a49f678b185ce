/*
 * Tracks the default network and publishes a NetworkState snapshot through a read-only StateFlow:
 * status text, transport, metered flag, and the first usable IPv4 and IPv6 address. start
 * registers a NetworkWatcher and takes an immediate reading. The watcher calls refresh on every
 * event. It calls publishChange only when the network, capability key or address key differs from
 * the one stored here. publishChange prunes a shared lookup cache and bumps its generation
 * counter. stop unregisters the callback, and start may be called again afterward.
 */
package app.speedtest;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.AbstractMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import ip.lookup.ClientHolder;
import ip.lookup.IpDetectionParser;

public final class NetworkMonitor {
    /**
     * Null when the system service is missing or is not a ConnectivityManager; in that case
     * refresh reports no network and start skips registration.
     */
    public final ConnectivityManager connectivityManager;

    public final MutableStateFlow mutableState;

    public final StateFlow state;

    public final NetworkWatcher callback;

    /**
     * True only while callback is registered; it prevents a second registration and lets stop skip
     * the unregister call.
     */
    public boolean registered;

    /**
     * Last network seen by onAvailable; onLost clears it only when the lost network matches it.
     */
    public Network currentNetwork;

    /**
     * Last capability signature built by NetworkWatcher; null until the first capabilities
     * callback.
     */
    public String capabilitiesKey;

    /**
     * Last joined link-address text; a different value triggers publishChange.
     */
    public String linkAddressesKey;

    public NetworkMonitor(Context context) {
        Object systemService = context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        this.connectivityManager = systemService instanceof ConnectivityManager ? (ConnectivityManager) systemService : null;
        // Placeholder snapshot: a checking status, a dash for the transport, not metered, and no
        // addresses.
        MutableStateFlow initialState = StateFlowKt.MutableStateFlow(new NetworkState("正在检测…", "—", false, null, null));
        this.mutableState = initialState;
        this.state = FlowKt.asStateFlow(initialState);
        this.callback = new NetworkWatcher(this);
    }

    /**
     * Static, so it acts on the process-wide ClientHolder rather than on this monitor's fields.
     */
    public static final void publishChange() {
        ClientHolder holder = ClientHolder.INSTANCE;
        // Holding the holder's lock makes the pruning and the generation bump a single step for
        // any other code that synchronizes on the holder.
        synchronized (holder) {
            Set keys = ((AbstractMap) holder.cache).keySet();
            IpDetectionParser filter = IpDetectionParser.SELF_FILTER;
            Iterator iterator = keys.iterator();
            while (iterator.hasNext()) {
                // Keys for which SELF_FILTER returns true are removed through the iterator, so the
                // key set can be edited while it is being walked.
                if ((Boolean) filter.invoke(iterator.next())) {
                    iterator.remove();
                }
            }
            MutableStateFlow generation = holder.mutableGeneration;
            // The generation rises even when no key was removed, for example from 4 to 5, so
            // collectors of mutableGeneration always get a new value.
            generation.setValue(((Number) generation.getValue()).longValue() + 1L);
        }
    }

    public final void refresh() {
        ConnectivityManager connectivityManager = this.connectivityManager;
        // Each query turns a missing manager or a missing network into null, so the snapshot falls
        // back to disconnected values.
        Network activeNetwork = connectivityManager != null ? connectivityManager.getActiveNetwork() : null;
        NetworkCapabilities networkCapabilities = connectivityManager != null ? connectivityManager.getNetworkCapabilities(activeNetwork) : null;
        // Connected requires both INTERNET and VALIDATED; a network that has INTERNET but is not
        // yet validated counts as not connected.
        boolean connected = networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // Transports are tested in order, so a VPN running over Wi-Fi reports VPN; when there are
        // no capabilities the label is a dash.
        String interfaceType = networkCapabilities == null ? "—" : networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ? "VPN" : networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ? "Wi-Fi" : networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ? "Cellular" : networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ? "Wired" : "Other";
        // Metered means NOT_METERED is absent; with no capabilities the flag stays false.
        boolean metered = networkCapabilities != null && !networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
        LinkProperties linkProperties = connectivityManager != null ? connectivityManager.getLinkProperties(activeNetwork) : null;
        List<LinkAddress> linkAddresses = linkProperties != null ? linkProperties.getLinkAddresses() : null;
        String ipv4 = null;
        String ipv6 = null;
        if (linkAddresses != null) {
            for (LinkAddress linkAddress : linkAddresses) {
                InetAddress address = linkAddress.getAddress();
                // Loopback and link-local addresses are skipped for both address families.
                if (!address.isLoopbackAddress() && !address.isLinkLocalAddress()) {
                    // Only the first qualifying IPv4 address is kept, and later ones are ignored.
                    if (address instanceof Inet4Address && ipv4 == null) {
                        ipv4 = address.getHostAddress();
                    }
                    if (address instanceof Inet6Address) {
                        String hostAddress = address.getHostAddress();
                        if (hostAddress != null) {
                            // Any scope suffix after '%' is dropped before parsing and is not
                            // stored.
                            String withoutScope = StringsKt.substringBefore(hostAddress, '%', hostAddress);
                            String firstGroup = (String) CollectionsKt.firstOrNull(StringsKt.split(withoutScope, new String[]{":"}, false, 0));
                            if (firstGroup != null) {
                                // The first group is parsed as hex. "2001" gives 0x2001, and
                                // 0x2001 & 0xE000 is 0x2000, so the address is kept. "fd00" masks
                                // to 0xE000 and is skipped. An empty first group from a leading
                                // "::" parses to null and is skipped.
                                Integer groupValue = StringsKt.toIntOrNull(firstGroup, 16);
                                // Keep only global unicast addresses (2000::/3).
                                if (groupValue != null && (groupValue.intValue() & 57344) == 8192 && ipv6 == null) {
                                    ipv6 = withoutScope;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Three outcomes: validated and connected, an active network that is not yet validated, or
        // no active network at all.
        String statusText = connected ? "已连接" : activeNetwork != null ? "网络连接中" : "未连接网络";
        NetworkState networkState = new NetworkState(statusText, interfaceType, metered, ipv4, ipv6);
        // StateFlow ignores a value equal to the current one, so identical readings from repeated
        // callbacks do not notify collectors.
        this.mutableState.setValue(networkState);
    }

    /** Registers the callback for the default network and reads the current one; the activity calls it on start. */
    public final void start() {
        ConnectivityManager connectivityManager = this.connectivityManager;
        if (connectivityManager != null && !this.registered) {
            connectivityManager.registerDefaultNetworkCallback(this.callback);
            this.registered = true;
        }
        // refresh runs even without a manager, so the placeholder is replaced by a disconnected
        // snapshot.
        refresh();
    }

    /** Unregisters the callback; the activity calls it on stop. */
    public final void stop() {
        if (this.registered) {
            // registered becomes true only when the manager is non-null, so this dereference is
            // reached only when a manager exists.
            this.connectivityManager.unregisterNetworkCallback(this.callback);
            this.registered = false;
        }
    }
}
