/*
 * Immutable record of fourteen nullable fields describing one IP. They cover address text and
 * version, place names and codes, coordinates, time zone and network fields. equals, hashCode and
 * toString all walk the fields in constructor order. Adding a field therefore means extending the
 * constructor and all three methods alike.
 */
package app.risk;

import kotlin.jvm.internal.Intrinsics;

/** Location and network facts for an IP. */
public final class GeoInfo {
    public final String ip;
    public final Integer version;
    public final String country;
    public final String countryCode;
    public final String region;
    public final String city;
    /**
     * Boxed, so a missing coordinate is null rather than 0.0. Equality goes through Double.equals,
     * which treats NaN as equal to NaN and 0.0 as unequal to -0.0.
     */
    public final Double lat;
    public final Double lon;
    public final String timezone;
    public final String asn;
    public final String asName;
    public final String isp;
    public final String org;
    public final String reverse;

    /**
     * Fourteen positional arguments, most of them String. Swapping neighbours such as country and
     * countryCode still compiles, so callers must match this order exactly.
     */
    public GeoInfo(String ip, Integer version, String country, String countryCode, String region, String city, Double lat, Double lon, String timezone, String asn, String asName, String isp, String org, String reverse) {
        this.ip = ip;
        this.version = version;
        this.country = country;
        this.countryCode = countryCode;
        this.region = region;
        this.city = city;
        this.lat = lat;
        this.lon = lon;
        this.timezone = timezone;
        this.asn = asn;
        this.asName = asName;
        this.isp = isp;
        this.org = org;
        this.reverse = reverse;
    }

    /**
     * Every field goes through the null-safe Intrinsics.areEqual, so two records with the same
     * fields null compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GeoInfo)) return false;
        GeoInfo that = (GeoInfo) o;
        if (!Intrinsics.areEqual(this.ip, that.ip)) return false;
        if (!Intrinsics.areEqual(this.version, that.version)) return false;
        if (!Intrinsics.areEqual(this.country, that.country)) return false;
        if (!Intrinsics.areEqual(this.countryCode, that.countryCode)) return false;
        if (!Intrinsics.areEqual(this.region, that.region)) return false;
        if (!Intrinsics.areEqual(this.city, that.city)) return false;
        if (!Intrinsics.areEqual(this.lat, that.lat)) return false;
        if (!Intrinsics.areEqual(this.lon, that.lon)) return false;
        if (!Intrinsics.areEqual(this.timezone, that.timezone)) return false;
        if (!Intrinsics.areEqual(this.asn, that.asn)) return false;
        if (!Intrinsics.areEqual(this.asName, that.asName)) return false;
        if (!Intrinsics.areEqual(this.isp, that.isp)) return false;
        if (!Intrinsics.areEqual(this.org, that.org)) return false;
        if (!Intrinsics.areEqual(this.reverse, that.reverse)) return false;
        return true;
    }

    /**
     * Each step multiplies the running value by 31 and adds the next field's hash, or 0 for null,
     * wrapping on int overflow. With only ip set, the result is ip.hashCode() times 31 to the 13th
     * power, wrapped to int.
     */
    @Override
    public int hashCode() {
        int h0 = (this.ip != null) ? this.ip.hashCode() : 0;
        h0 = h0 * 31;
        h0 += (this.version != null) ? this.version.hashCode() : 0;
        h0 = h0 * 31;
        h0 += (this.country != null) ? this.country.hashCode() : 0;
        h0 = h0 * 31;
        h0 += (this.countryCode != null) ? this.countryCode.hashCode() : 0;
        h0 = h0 * 31;
        h0 += (this.region != null) ? this.region.hashCode() : 0;
        h0 = h0 * 31;
        h0 += (this.city != null) ? this.city.hashCode() : 0;
        h0 = h0 * 31;
        h0 += (this.lat != null) ? this.lat.hashCode() : 0;
        h0 = h0 * 31;
        h0 += (this.lon != null) ? this.lon.hashCode() : 0;
        h0 = h0 * 31;
        h0 += (this.timezone != null) ? this.timezone.hashCode() : 0;
        h0 = h0 * 31;
        h0 += (this.asn != null) ? this.asn.hashCode() : 0;
        h0 = h0 * 31;
        h0 += (this.asName != null) ? this.asName.hashCode() : 0;
        h0 = h0 * 31;
        h0 += (this.isp != null) ? this.isp.hashCode() : 0;
        h0 = h0 * 31;
        h0 += (this.org != null) ? this.org.hashCode() : 0;
        h0 = h0 * 31;
        h0 += (this.reverse != null) ? this.reverse.hashCode() : 0;
        return h0;
    }

    /**
     * Prints every field as name=value in constructor order; a null field prints as null.
     */
    @Override
    public String toString() {
        return "GeoInfo(ip=" + this.ip + ", version=" + this.version + ", country=" + this.country + ", countryCode=" + this.countryCode + ", region=" + this.region + ", city=" + this.city + ", lat=" + this.lat + ", lon=" + this.lon + ", timezone=" + this.timezone + ", asn=" + this.asn + ", asName=" + this.asName + ", isp=" + this.isp + ", org=" + this.org + ", reverse=" + this.reverse + ")";
    }
}
