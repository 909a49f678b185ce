/*
 * Value record for one DNS resolver reported by a probe: its IP plus an optional country name,
 * country ISO code and ASN. Each optional field is null when the source left it empty. Equality
 * and hashing cover all four fields.
 */
package app.speedtest;

import kotlin.jvm.internal.Intrinsics;

public final class ResolverInfo {
    public final String ip;

    public final String country;

    public final String countryIso;

    public final String asn;

    /**
     * ip must be non-null, since hashCode dereferences it; the parser in ProbeResponseMapper only
     * creates instances with a non-empty ip.
     */
    public ResolverInfo(String ip, String country, String countryIso, String asn) {
        this.ip = ip;
        this.country = country;
        this.countryIso = countryIso;
        this.asn = asn;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResolverInfo)) {
            return false;
        }
        ResolverInfo resolverInfo = (ResolverInfo) obj;
        return Intrinsics.areEqual(this.ip, resolverInfo.ip) && Intrinsics.areEqual(this.country, resolverInfo.country) && Intrinsics.areEqual(this.countryIso, resolverInfo.countryIso) && Intrinsics.areEqual(this.asn, resolverInfo.asn);
    }

    /**
     * Fields combine in declaration order with a factor of 31, and each null optional field adds
     * 0.
     */
    public final int hashCode() {
        int hashCode = this.ip.hashCode() * 31;
        String countryValue = this.country;
        int hashCode2 = (hashCode + (countryValue == null ? 0 : countryValue.hashCode())) * 31;
        String countryIsoValue = this.countryIso;
        int hashCode3 = (hashCode2 + (countryIsoValue == null ? 0 : countryIsoValue.hashCode())) * 31;
        String asnValue = this.asn;
        return hashCode3 + (asnValue != null ? asnValue.hashCode() : 0);
    }

    public final String toString() {
        return "Resolver(ip=" + this.ip + ", country=" + this.country + ", countryIso=" + this.countryIso + ", asn=" + this.asn + ")";
    }
}
