/*
 * Immutable aggregate of one detection, built from eighteen fields. These are a GeoInfo, text
 * classifications, a nullable risk score with its band and breakdown, five raw lists, a Consensus,
 * segment, shared-user, Blocklist and RDAP parts, and the fetch time as text. equals, hashCode and
 * toString cover all eighteen fields in constructor order. They delegate to each part's own
 * methods, so nested types such as GeoInfo and Consensus decide how deep a comparison goes.
 */
package app.risk;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/** Full result of one IP detection. */
public final class IpDetection {

    public final GeoInfo geo;
    public final String ipType;
    public final String usageType;
    public final String nativeType;
    public final Integer risk;
    public final PurityBand purityBand;
    public final RiskBreakdown riskBreakdown;
    /**
     * The five List fields are raw, and equals and hashCode call methods on them directly, so they
     * must be non-null. Their elements compare by their own equals.
     */
    public final List signals;
    public final Consensus consensus;
    public final List sources;
    public final List services;
    public final List media;
    public final List scenarios;
    public final Segment segment;
    public final SharedUsers sharedUsers;
    public final Blocklist blocklist;
    public final RdapInfo rdap;
    /**
     * Included in equals and hashCode, so two otherwise identical detections with different values
     * here are unequal.
     */
    public final String fetchedAt;

    /**
     * Eighteen positional arguments with several adjacent Strings and Lists. The types do not stop
     * a caller from swapping them, so argument order must follow the field list.
     */
    public IpDetection(GeoInfo geo, String ipType, String usageType, String nativeType, Integer risk, PurityBand purityBand, RiskBreakdown riskBreakdown, List signals, Consensus consensus, List sources, List services, List media, List scenarios, Segment segment, SharedUsers sharedUsers, Blocklist blocklist, RdapInfo rdap, String fetchedAt) {
        this.geo = geo;
        this.ipType = ipType;
        this.usageType = usageType;
        this.nativeType = nativeType;
        this.risk = risk;
        this.purityBand = purityBand;
        this.riskBreakdown = riskBreakdown;
        this.signals = signals;
        this.consensus = consensus;
        this.sources = sources;
        this.services = services;
        this.media = media;
        this.scenarios = scenarios;
        this.segment = segment;
        this.sharedUsers = sharedUsers;
        this.blocklist = blocklist;
        this.rdap = rdap;
        this.fetchedAt = fetchedAt;
    }

    /**
     * Overrides Object.equals even without the annotation, because the signature matches. Nullable
     * parts go through the null-safe Intrinsics.areEqual, while the lists use a direct equals
     * call.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof IpDetection)) return false;
        IpDetection that = (IpDetection) o;
        if (!Intrinsics.areEqual(this.geo, that.geo)) return false;
        if (!Intrinsics.areEqual(this.ipType, that.ipType)) return false;
        if (!Intrinsics.areEqual(this.usageType, that.usageType)) return false;
        if (!Intrinsics.areEqual(this.nativeType, that.nativeType)) return false;
        if (!Intrinsics.areEqual(this.risk, that.risk)) return false;
        if (!Intrinsics.areEqual(this.purityBand, that.purityBand)) return false;
        if (!Intrinsics.areEqual(this.riskBreakdown, that.riskBreakdown)) return false;
        if (!this.signals.equals(that.signals)) return false;
        if (!Intrinsics.areEqual(this.consensus, that.consensus)) return false;
        if (!this.sources.equals(that.sources)) return false;
        if (!this.services.equals(that.services)) return false;
        if (!this.media.equals(that.media)) return false;
        if (!this.scenarios.equals(that.scenarios)) return false;
        if (!Intrinsics.areEqual(this.segment, that.segment)) return false;
        if (!Intrinsics.areEqual(this.sharedUsers, that.sharedUsers)) return false;
        if (!Intrinsics.areEqual(this.blocklist, that.blocklist)) return false;
        if (!Intrinsics.areEqual(this.rdap, that.rdap)) return false;
        if (!Intrinsics.areEqual(this.fetchedAt, that.fetchedAt)) return false;
        return true;
    }

    /**
     * Counting from 0 at geo, field i of the 18 ends up weighted by 31 to the power 17 minus i,
     * wrapping on int overflow. Null parts add 0, and an empty list adds 1 at its position.
     */
    public int hashCode() {
        int h0 = (this.geo != null) ? this.geo.hashCode() : 0;
        h0 = h0 * 31;
        h0 += (this.ipType != null) ? this.ipType.hashCode() : 0;
        h0 = h0 * 31;
        h0 += (this.usageType != null) ? this.usageType.hashCode() : 0;
        h0 = h0 * 31;
        h0 += (this.nativeType != null) ? this.nativeType.hashCode() : 0;
        h0 = h0 * 31;
        h0 += (this.risk != null) ? this.risk.hashCode() : 0;
        h0 = h0 * 31;
        h0 += (this.purityBand != null) ? this.purityBand.hashCode() : 0;
        h0 = h0 * 31;
        h0 += (this.riskBreakdown != null) ? this.riskBreakdown.hashCode() : 0;
        h0 = h0 * 31;
        h0 += this.signals.hashCode();
        h0 = h0 * 31;
        h0 += (this.consensus != null) ? this.consensus.hashCode() : 0;
        h0 = h0 * 31;
        h0 += this.sources.hashCode();
        h0 = h0 * 31;
        h0 += this.services.hashCode();
        h0 = h0 * 31;
        h0 += this.media.hashCode();
        h0 = h0 * 31;
        h0 += this.scenarios.hashCode();
        h0 = h0 * 31;
        h0 += (this.segment != null) ? this.segment.hashCode() : 0;
        h0 = h0 * 31;
        h0 += (this.sharedUsers != null) ? this.sharedUsers.hashCode() : 0;
        h0 = h0 * 31;
        h0 += (this.blocklist != null) ? this.blocklist.hashCode() : 0;
        h0 = h0 * 31;
        h0 += (this.rdap != null) ? this.rdap.hashCode() : 0;
        h0 = h0 * 31;
        h0 += (this.fetchedAt != null) ? this.fetchedAt.hashCode() : 0;
        return h0;
    }

    /**
     * The label reads DetectResult rather than the class name, so searches through printed output
     * must use that text.
     */
    public String toString() {
        return "DetectResult(geo=" + this.geo + ", ipType=" + this.ipType + ", usageType=" + this.usageType + ", nativeType=" + this.nativeType + ", risk=" + this.risk + ", purityBand=" + this.purityBand + ", riskBreakdown=" + this.riskBreakdown + ", signals=" + this.signals + ", consensus=" + this.consensus + ", sources=" + this.sources + ", services=" + this.services + ", media=" + this.media + ", scenarios=" + this.scenarios + ", segment=" + this.segment + ", sharedUsers=" + this.sharedUsers + ", blocklist=" + this.blocklist + ", rdap=" + this.rdap + ", fetchedAt=" + this.fetchedAt + ")";
    }
}
