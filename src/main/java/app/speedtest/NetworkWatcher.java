package app.speedtest;

import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.util.List;

/**
 * Forwards connectivity callbacks to the monitor; each callback publishes a change only when its
 * own key changes, but always refreshes the visible state.
 */
public final class NetworkWatcher extends ConnectivityManager.NetworkCallback {
    public final NetworkMonitor monitor;

    public NetworkWatcher(NetworkMonitor networkMonitor) {
        this.monitor = networkMonitor;
    }

    @Override
    public final void onAvailable(Network network) {
        A1.j_2.e(network, "network");
        NetworkMonitor networkMonitor = this.monitor;
        if (!A1.j_2.a(networkMonitor.currentNetwork, network)) {
            networkMonitor.currentNetwork = network;
            NetworkMonitor.access$publishChange(networkMonitor);
        }
        networkMonitor.refresh();
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        A1.j_2.e(network, "network");
        A1.j_2.e(networkCapabilities, "networkCapabilities");
        NetworkMonitor networkMonitor = this.monitor;
        networkMonitor.getClass();
        // Signature of the transport and capability flags that matter for change detection.
        String signature = "" + networkCapabilities.hasTransport(4) + networkCapabilities.hasTransport(1) + networkCapabilities.hasTransport(0) + networkCapabilities.hasTransport(3) + networkCapabilities.hasCapability(16) + networkCapabilities.hasCapability(11);
        A1.j_2.d(signature, "toString(...)");
        if (!signature.equals(networkMonitor.capabilitiesKey)) {
            networkMonitor.capabilitiesKey = signature;
            NetworkMonitor.access$publishChange(networkMonitor);
        }
        networkMonitor.refresh();
    }

    @Override
    public final void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
        A1.j_2.e(network, "network");
        A1.j_2.e(linkProperties, "linkProperties");
        List<LinkAddress> linkAddresses = linkProperties.getLinkAddresses();
        A1.j_2.d(linkAddresses, "getLinkAddresses(...)");
        // The joined address text works as a key, so reordered or changed addresses count as a
        // change.
        String joinedAddresses = o1.k_2.j0(linkAddresses, null, null, null, ProbeResponseMapper.ipAddressString, 31);
        NetworkMonitor networkMonitor = this.monitor;
        if (!joinedAddresses.equals(networkMonitor.linkAddressesKey)) {
            networkMonitor.linkAddressesKey = joinedAddresses;
            NetworkMonitor.access$publishChange(networkMonitor);
        }
        networkMonitor.refresh();
    }

    @Override
    public final void onLost(Network network) {
        A1.j_2.e(network, "network");
        NetworkMonitor networkMonitor = this.monitor;
        // Only losing the tracked network clears it; losing some other network leaves state
        // unchanged.
        if (A1.j_2.a(networkMonitor.currentNetwork, network)) {
            networkMonitor.currentNetwork = null;
            NetworkMonitor.access$publishChange(networkMonitor);
        }
        networkMonitor.refresh();
    }
}
