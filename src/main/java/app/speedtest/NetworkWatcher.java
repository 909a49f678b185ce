/*
 * Turns ConnectivityManager callbacks for the default network into NetworkMonitor updates. Each
 * callback compares a key with the value last stored on the monitor: the network object, a
 * capability signature or the joined address list. It calls publishChange only when that key
 * differs, and then calls refresh in every case. The keys live on the monitor and are not reset by
 * stop, so they carry over when start is called again.
 */
package app.speedtest;

import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkWatcher extends ConnectivityManager.NetworkCallback {
    public final NetworkMonitor monitor;

    public NetworkWatcher(NetworkMonitor networkMonitor) {
        this.monitor = networkMonitor;
    }

    @Override
    public final void onAvailable(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        NetworkMonitor networkMonitor = this.monitor;
        // A repeated onAvailable for the same network refreshes the snapshot without pruning the
        // cache.
        if (!Intrinsics.areEqual(networkMonitor.currentNetwork, network)) {
            networkMonitor.currentNetwork = network;
            NetworkMonitor.publishChange();
        }
        networkMonitor.refresh();
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        Intrinsics.checkNotNullParameter(network, "network");
        Intrinsics.checkNotNullParameter(networkCapabilities, "networkCapabilities");
        NetworkMonitor networkMonitor = this.monitor;
        // Signature of the transport and capability flags that matter for change detection.
        String signature = "" + networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) + networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) + networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) + networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) + networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) + networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
        // The six booleans concatenate into text such as "falsetruefalsefalsetruetrue" for a
        // validated, unmetered Wi-Fi network, so any flag that flips changes the string.
        if (!signature.equals(networkMonitor.capabilitiesKey)) {
            networkMonitor.capabilitiesKey = signature;
            NetworkMonitor.publishChange();
        }
        networkMonitor.refresh();
    }

    @Override
    public final void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
        Intrinsics.checkNotNullParameter(network, "network");
        Intrinsics.checkNotNullParameter(linkProperties, "linkProperties");
        List<LinkAddress> linkAddresses = linkProperties.getLinkAddresses();
        Intrinsics.checkNotNullExpressionValue(linkAddresses, "getLinkAddresses(...)");
        // Each address is rendered through ipAddressString and the results are joined with ", "; a
        // limit of -1 means no truncation, so the truncation text never appears.
        String joinedAddresses = CollectionsKt.joinToString(linkAddresses, ", ", "", "", -1, "...", ProbeResponseMapper.ipAddressString);
        NetworkMonitor networkMonitor = this.monitor;
        // The comparison is on the joined text, so the same addresses in a new order also count as
        // a change.
        if (!joinedAddresses.equals(networkMonitor.linkAddressesKey)) {
            networkMonitor.linkAddressesKey = joinedAddresses;
            NetworkMonitor.publishChange();
        }
        networkMonitor.refresh();
    }

    @Override
    public final void onLost(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        NetworkMonitor networkMonitor = this.monitor;
        // Losing a network other than the tracked one leaves currentNetwork and the cache alone,
        // but the snapshot is still refreshed.
        if (Intrinsics.areEqual(networkMonitor.currentNetwork, network)) {
            networkMonitor.currentNetwork = null;
            NetworkMonitor.publishChange();
        }
        networkMonitor.refresh();
    }
}
