/*
 * Immutable snapshot of the current network for display: status text, transport label, metered
 * flag, and optional local IPv4 and IPv6 strings. Value equality over all five fields lets the
 * StateFlow in NetworkMonitor skip a reading identical to the last one.
 */
package app.speedtest;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkState {
    public final String statusText;

    public final String interfaceType;

    public final boolean isMetered;

    public final String localIpv4;

    public final String localIpv6;

    /**
     * statusText and interfaceType are checked non-null at construction; either address may be
     * null when no address qualified.
     */
    public NetworkState(String statusText, String interfaceType, boolean isMetered, String localIpv4, String localIpv6) {
        Intrinsics.checkNotNullParameter(statusText, "statusText");
        Intrinsics.checkNotNullParameter(interfaceType, "interfaceType");
        this.statusText = statusText;
        this.interfaceType = interfaceType;
        this.isMetered = isMetered;
        this.localIpv4 = localIpv4;
        this.localIpv6 = localIpv6;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkState)) {
            return false;
        }
        NetworkState networkState = (NetworkState) obj;
        return Intrinsics.areEqual(this.statusText, networkState.statusText) && Intrinsics.areEqual(this.interfaceType, networkState.interfaceType) && this.isMetered == networkState.isMetered && Intrinsics.areEqual(this.localIpv4, networkState.localIpv4) && Intrinsics.areEqual(this.localIpv6, networkState.localIpv6);
    }

    /**
     * Combines the five fields in declaration order with a factor of 31, and a null address adds
     * 0, so equal snapshots always hash equally.
     */
    public final int hashCode() {
        int hashCode = ((((this.statusText.hashCode() * 31) + this.interfaceType.hashCode()) * 31) + Boolean.hashCode(this.isMetered)) * 31;
        String ipv4 = this.localIpv4;
        int hashCode2 = (hashCode + (ipv4 == null ? 0 : ipv4.hashCode())) * 31;
        String ipv6 = this.localIpv6;
        return hashCode2 + (ipv6 != null ? ipv6.hashCode() : 0);
    }

    public final String toString() {
        return "State(statusText=" + this.statusText + ", interfaceType=" + this.interfaceType + ", isMetered=" + this.isMetered + ", localIpv4=" + this.localIpv4 + ", localIpv6=" + this.localIpv6 + ")";
    }
}
