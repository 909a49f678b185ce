/*
 * Turns one of two inputs into a result through a single invoke method chosen by kind: kind 0
 * tests a string for a case-sensitive prefix, and kind 1 reads an HTTP response whose JSON body
 * describes an IP address into an IpDetection. For kind 1, a failed status becomes an IOException
 * carrying the server's error text when there is any. A successful body is read once and parsed
 * section by section; every section is optional, and empty text is stored as null. The finished
 * result is returned only if it has a non-blank IP and a risk score. Any exception leaves invoke
 * unchanged through rethrow.
 */
package ip.lookup;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import okhttp3.Response;
import okhttp3.ResponseBody;

import app.risk.Blocklist;
import app.risk.Consensus;
import app.risk.ConsensusVote;
import app.risk.Contributor;
import app.risk.Flags;
import app.risk.Floor;
import app.risk.GeoInfo;
import app.risk.IpDetection;
import app.risk.PurityBand;
import app.risk.RdapInfo;
import app.risk.RiskBreakdown;
import app.risk.Scenario;
import app.risk.Segment;
import app.risk.SharedUsers;
import app.risk.SourceResult;

import util.JsonUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/* Kind 0 tests for a "self|" prefix; kind 1 parses a detection response. */
public final class IpDetectionParser extends Lambda implements Function1 {
    /**
     * Filters strings that start with "self|"; the third argument to startsWith is passed as false.
     */
    public static final IpDetectionParser SELF_FILTER = new IpDetectionParser(1, 0);
    /**
     * Shared instance for response parsing; both shared instances hold no state but kind and
     * arity, so they can be reused across calls.
     */
    public static final IpDetectionParser RESPONSE_PARSER = new IpDetectionParser(1, 1);
    /**
     * Selects the branch in invoke: 0 runs the prefix test, and any other value runs response
     * parsing.
     */
    public final int kind;

    /**
     * arity is handed to Lambda as the number of arguments invoke takes; both shared instances
     * pass 1.
     */
    public IpDetectionParser(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    /**
     * Returns a Boolean for kind 0 and an IpDetection otherwise; both are typed Object because
     * Function1 is used here without type arguments.
     */
    @Override
    public final Object invoke(Object obj) {
        try {
            String message;
            switch (this.kind) {
                case 0:
                    String it = (String) obj;
                    Intrinsics.checkNotNullParameter(it, "it");
                    // Case-sensitive: "self|abc" gives true, while "Self|abc" and "xself|abc" give
                    // false.
                    return Boolean.valueOf(StringsKt.startsWith(it, "self|", false));
                default:
                    Response response = (Response) obj;
                    Intrinsics.checkNotNullParameter(response, "response");
                    // A response outside the 2xx range never reaches the JSON parsing below; it
                    // always ends in an IOException.
                    if (!response.isSuccessful()) {
                        ResponseBody errorBody = response.body();
                        // A missing body is treated like an empty JSON object, which yields no
                        // error text.
                        String errorText = errorBody != null ? errorBody.string() : null;
                        try {
                            // Only a string-valued error field counts; a body that is not JSON
                            // makes the constructor throw, and the catch turns that into no
                            // message.
                            Object errorValue = new JSONObject(errorText == null ? "{}" : errorText).opt("error");
                            String error = errorValue instanceof String ? (String) errorValue : null;
                            // Example: an error of "  quota exceeded " becomes "quota exceeded";
                            // one made only of spaces trims to empty and becomes null below.
                            message = error != null ? StringsKt.trim(error).toString() : null;
                            if (message != null && StringsKt.isBlank(message)) {
                                message = null;
                            }
                        } catch (Exception unused) {
                            message = null;
                        }
                        // Without server text the message falls back to the status line; for
                        // example, code 503 with message Service Unavailable gives "HTTP 503:
                        // Service Unavailable".
                        throw new IOException(message == null ? "HTTP " + response.code() + ": " + response.message() : message);
                    }
                    ResponseBody body = response.body();
                    if (body == null) {
                        // A successful response with no body object is an error, not an empty
                        // result.
                        throw new IOException("Empty response from netscan.example");
                    }
                    // string() consumes the body, so from here on the raw text exists only in
                    // bodyText.
                    String bodyText = body.string();
                    // Malformed JSON throws here, and that exception leaves through rethrow
                    // instead of being turned into an IOException.
                    JSONObject json = new JSONObject(bodyText);
                    // Each section is read with opt methods, so a missing or non-object section
                    // becomes null instead of an error.
                    JSONObject geoJson = json.optJSONObject("geo");
                    GeoInfo geoInfo = null;
                    if (geoJson != null) {
                        // optString returns an empty string for a missing key, so the length check
                        // that follows maps both a missing value and an empty one to null.
                        String ipText = geoJson.optString("ip");
                        Intrinsics.checkNotNull(ipText);
                        String ip = ipText.length() > 0 ? ipText : null;
                        // Numeric fields are read only when present, because optInt and optDouble
                        // would otherwise supply 0 or NaN rather than null.
                        Integer version = geoJson.has("version") ? Integer.valueOf(geoJson.optInt("version")) : null;
                        String countryText = geoJson.optString("country");
                        Intrinsics.checkNotNull(countryText);
                        String country = countryText.length() > 0 ? countryText : null;
                        String countryCodeText = geoJson.optString("countryCode");
                        Intrinsics.checkNotNull(countryCodeText);
                        String countryCode = countryCodeText.length() > 0 ? countryCodeText : null;
                        String regionText = geoJson.optString("region");
                        Intrinsics.checkNotNull(regionText);
                        String region = regionText.length() > 0 ? regionText : null;
                        String cityText = geoJson.optString("city");
                        Intrinsics.checkNotNull(cityText);
                        String city = cityText.length() > 0 ? cityText : null;
                        Double lat = geoJson.has("lat") ? Double.valueOf(geoJson.optDouble("lat")) : null;
                        Double lon = geoJson.has("lon") ? Double.valueOf(geoJson.optDouble("lon")) : null;
                        String timezoneText = geoJson.optString("timezone");
                        Intrinsics.checkNotNull(timezoneText);
                        String timezone = timezoneText.length() > 0 ? timezoneText : null;
                        String asnText = geoJson.optString("asn");
                        Intrinsics.checkNotNull(asnText);
                        String asn = asnText.length() > 0 ? asnText : null;
                        String asNameText = geoJson.optString("asName");
                        Intrinsics.checkNotNull(asNameText);
                        String asName = asNameText.length() > 0 ? asNameText : null;
                        String ispText = geoJson.optString("isp");
                        Intrinsics.checkNotNull(ispText);
                        String isp = ispText.length() > 0 ? ispText : null;
                        String orgText = geoJson.optString("org");
                        Intrinsics.checkNotNull(orgText);
                        String org = orgText.length() > 0 ? orgText : null;
                        String reverseText = geoJson.optString("reverse");
                        Intrinsics.checkNotNull(reverseText);
                        // Values go to GeoInfo by position, so the order of these arguments
                        // matters: ip, version, country, countryCode, region, city, lat, lon,
                        // timezone, asn, asName, isp, org, reverse.
                        geoInfo = new GeoInfo(ip, version, country, countryCode, region, city, lat, lon, timezone, asn, asName, isp, org, reverseText.length() > 0 ? reverseText : null);
                    }
                    // Top-level type fields follow the same rule: missing or empty text becomes
                    // null.
                    String ipTypeText = json.optString("ipType");
                    Intrinsics.checkNotNull(ipTypeText);
                    String ipType = ipTypeText.length() > 0 ? ipTypeText : null;
                    String usageTypeText = json.optString("usageType");
                    Intrinsics.checkNotNull(usageTypeText);
                    String usageType = usageTypeText.length() > 0 ? usageTypeText : null;
                    String nativeTypeText = json.optString("nativeType");
                    Intrinsics.checkNotNull(nativeTypeText);
                    String nativeType = nativeTypeText.length() > 0 ? nativeTypeText : null;
                    // Only the upper bound last of this range is read. It is compared with the value
                    // below, and the lower bound 0 is checked separately.
                    IntRange riskRange = new IntRange(0, 100);
                    // opt returns the raw value, so its type can be checked before any conversion.
                    Object riskValue = json.opt("risk");
                    // Only a JSON number is accepted; a risk sent as text such as "42" leaves
                    // riskScore null.
                    Number riskNumber = riskValue instanceof Number ? (Number) riskValue : null;
                    Integer riskScore = null;
                    if (riskNumber != null) {
                        double riskDouble = riskNumber.doubleValue();
                        // Only whole numbers within 0..100 are accepted as a risk score.
                        if (!Double.isInfinite(riskDouble) && !Double.isNaN(riskDouble) && riskDouble % 1.0d == 0.0d) {
                            // Example: 42 or 42.0 gives 42; 42.5 fails the whole-number test; 150
                            // and -3 fail the range test; a value too large for int casts to
                            // Integer.MAX_VALUE and is rejected as well.
                            int rounded = (int) riskDouble;
                            if (rounded <= riskRange.getLast() && rounded >= 0) {
                                riskScore = Integer.valueOf(rounded);
                            }
                        }
                    }
                    // purityBand stays null when the section is missing; inside it, tone, label
                    // and labelEn map empty text to null.
                    JSONObject purityJson = json.optJSONObject("purityBand");
                    PurityBand purityBand = null;
                    if (purityJson != null) {
                        String toneText = purityJson.optString("tone");
                        Intrinsics.checkNotNull(toneText);
                        String tone = toneText.length() <= 0 ? null : toneText;
                        String labelText = purityJson.optString("label");
                        Intrinsics.checkNotNull(labelText);
                        String label = labelText.length() <= 0 ? null : labelText;
                        String labelEnText = purityJson.optString("labelEn");
                        Intrinsics.checkNotNull(labelEnText);
                        // capped comes from the capped field when it is present; otherwise
                        // datacenterCapped decides, and the value is false when both are missing.
                        purityBand = new PurityBand(tone, label, labelEnText.length() > 0 ? labelEnText : null, purityJson.optBoolean("capped", purityJson.optBoolean("datacenterCapped", false)));
                    }
                    // Contributors and floors keep array order. Entries that are not JSON objects
                    // are skipped, and an absent array gives an empty list rather than null.
                    JSONObject breakdownJson = json.optJSONObject("riskBreakdown");
                    RiskBreakdown riskBreakdown = null;
                    if (breakdownJson != null) {
                        ArrayList contributors = new ArrayList();
                        JSONArray contributorsArray = breakdownJson.optJSONArray("contributors");
                        if (contributorsArray != null) {
                            int length = contributorsArray.length();
                            for (int i = 0; i < length; i++) {
                                JSONObject contributorJson = contributorsArray.optJSONObject(i);
                                if (contributorJson != null) {
                                    String source = contributorJson.optString("source");
                                    // A contributor with no source is still added, with an empty
                                    // string as its source.
                                    Intrinsics.checkNotNullExpressionValue(source, "optString(...)");
                                    contributors.add(new Contributor(source, contributorJson.has("risk") ? Double.valueOf(contributorJson.optDouble("risk")) : null, contributorJson.has("weight") ? Double.valueOf(contributorJson.optDouble("weight")) : null));
                                }
                            }
                        }
                        ArrayList floors = new ArrayList();
                        JSONArray floorsArray = breakdownJson.optJSONArray("floors");
                        if (floorsArray != null) {
                            int length = floorsArray.length();
                            for (int i = 0; i < length; i++) {
                                JSONObject floorJson = floorsArray.optJSONObject(i);
                                if (floorJson != null) {
                                    String key = floorJson.optString("key");
                                    Intrinsics.checkNotNullExpressionValue(key, "optString(...)");
                                    // floor and bucket may each be null, but key is kept even when
                                    // it is empty.
                                    Double floor = floorJson.has("floor") ? Double.valueOf(floorJson.optDouble("floor")) : null;
                                    String bucketText = floorJson.optString("bucket");
                                    Intrinsics.checkNotNull(bucketText);
                                    floors.add(new Floor(key, floor, bucketText.length() > 0 ? bucketText : null));
                                }
                            }
                        }
                        // weightedAvg and final stay null when absent; final is read as an int, so
                        // a fractional value such as 72.6 becomes 72.
                        riskBreakdown = new RiskBreakdown(breakdownJson.has("weightedAvg") ? Double.valueOf(breakdownJson.optDouble("weightedAvg")) : null, breakdownJson.has("final") ? Integer.valueOf(breakdownJson.optInt("final")) : null, contributors, floors);
                    }
                    JSONArray signalsArray = json.optJSONArray("signals");
                    // One shared empty list stands in for missing signals, sources and scenarios
                    // arrays, so those three fields are never null.
                    EmptyList emptyList = EmptyList.INSTANCE;
                    List signals;
                    if (signalsArray == null) {
                        signals = emptyList;
                    } else {
                        ArrayList signalList = new ArrayList();
                        int length = signalsArray.length();
                        int i = 0;
                        while (i < length) {
                            String signal = signalsArray.optString(i);
                            Intrinsics.checkNotNull(signal);
                            // Empty entries are dropped, so the list can be shorter than the
                            // array.
                            if (signal.length() > 0) {
                                signalList.add(signal);
                            }
                            i++;
                        }
                        signals = signalList;
                    }
                    // Votes with an empty key are dropped, as are entries that are not objects.
                    JSONObject consensusJson = json.optJSONObject("consensus");
                    Consensus consensus = null;
                    if (consensusJson != null) {
                        ArrayList votes = new ArrayList();
                        JSONArray votesArray = consensusJson.optJSONArray("votes");
                        if (votesArray != null) {
                            int length = votesArray.length();
                            for (int i = 0; i < length; i++) {
                                JSONObject voteJson = votesArray.optJSONObject(i);
                                if (voteJson != null) {
                                    String key = voteJson.optString("key");
                                    // count defaults to 0 when missing; only the key decides
                                    // whether a vote is kept.
                                    int count = voteJson.optInt("count");
                                    Intrinsics.checkNotNull(key);
                                    if (key.length() > 0) {
                                        // ConsensusVote takes the count first and the key second.
                                        votes.add(new ConsensusVote(count, key));
                                    }
                                }
                            }
                        }
                        // total and disagreement stay null when absent instead of taking the
                        // optInt or optBoolean defaults.
                        consensus = new Consensus(consensusJson.has("total") ? Integer.valueOf(consensusJson.optInt("total")) : null, consensusJson.has("disagreement") ? Boolean.valueOf(consensusJson.optBoolean("disagreement")) : null, votes);
                    }
                    JSONArray sourcesArray = json.optJSONArray("sources");
                    List sources;
                    if (sourcesArray == null) {
                        sources = emptyList;
                    } else {
                        ArrayList sourceList = new ArrayList();
                        int length = sourcesArray.length();
                        for (int i = 0; i < length; i++) {
                            JSONObject sourceJson = sourcesArray.optJSONObject(i);
                            if (sourceJson != null) {
                                // ok is null when absent, and that counts as not failed; only an
                                // explicit false skips the risk value.
                                Boolean ok = sourceJson.has("ok") ? Boolean.valueOf(sourceJson.optBoolean("ok")) : null;
                                String source = sourceJson.optString("source");
                                Intrinsics.checkNotNullExpressionValue(source, "optString(...)");
                                Double sourceRisk = null;
                                // A failed source carries no risk value; otherwise it must lie within 0..100.
                                if (!Intrinsics.areEqual(ok, Boolean.FALSE)) {
                                    Object sourceRiskValue = sourceJson.opt("risk");
                                    Number sourceRiskNumber = sourceRiskValue instanceof Number ? (Number) sourceRiskValue : null;
                                    if (sourceRiskNumber != null) {
                                        double sourceRiskDouble = sourceRiskNumber.doubleValue();
                                        // Unlike the top-level score, fractions pass: 37.5 is
                                        // kept, while 100.5, -1 or a risk sent as text leave
                                        // sourceRisk null.
                                        if (!Double.isInfinite(sourceRiskDouble) && !Double.isNaN(sourceRiskDouble) && sourceRiskDouble >= 0.0d && sourceRiskDouble <= 100.0d) {
                                            sourceRisk = Double.valueOf(sourceRiskDouble);
                                        }
                                    }
                                }
                                JSONObject flagsJson = sourceJson.optJSONObject("flags");
                                Flags flags = null;
                                if (flagsJson != null) {
                                    // Each flag is null when its key is absent, so a missing flag
                                    // can be told apart from false.
                                    flags = new Flags(flagsJson.has("proxy") ? Boolean.valueOf(flagsJson.optBoolean("proxy")) : null, flagsJson.has("vpn") ? Boolean.valueOf(flagsJson.optBoolean("vpn")) : null, flagsJson.has("tor") ? Boolean.valueOf(flagsJson.optBoolean("tor")) : null, flagsJson.has("hosting") ? Boolean.valueOf(flagsJson.optBoolean("hosting")) : null, flagsJson.has("mobile") ? Boolean.valueOf(flagsJson.optBoolean("mobile")) : null, flagsJson.has("bot") ? Boolean.valueOf(flagsJson.optBoolean("bot")) : null, flagsJson.has("abuser") ? Boolean.valueOf(flagsJson.optBoolean("abuser")) : null, flagsJson.has("whitelisted") ? Boolean.valueOf(flagsJson.optBoolean("whitelisted")) : null);
                                }
                                // A source is kept even when every part is missing; its source is
                                // then an empty string.
                                sourceList.add(new SourceResult(source, ok, sourceRisk, flags));
                            }
                        }
                        sources = sourceList;
                    }
                    // services and media are built by JsonUtil.stringList from the raw arrays,
                    // which are null here when the key is missing.
                    List services = JsonUtil.stringList(json.optJSONArray("services"));
                    List media = JsonUtil.stringList(json.optJSONArray("media"));
                    JSONArray scenariosArray = json.optJSONArray("scenarios");
                    List scenarios;
                    if (scenariosArray == null) {
                        // A missing scenarios array gives the shared empty list; entries that are
                        // not objects are skipped.
                        scenarios = emptyList;
                    } else {
                        ArrayList scenarioList = new ArrayList();
                        int length = scenariosArray.length();
                        for (int i = 0; i < length; i++) {
                            JSONObject scenarioJson = scenariosArray.optJSONObject(i);
                            if (scenarioJson != null) {
                                String key = scenarioJson.optString("key");
                                Intrinsics.checkNotNullExpressionValue(key, "optString(...)");
                                // stars stays null when absent, and verdict maps empty text to
                                // null like the other text fields.
                                Integer stars = scenarioJson.has("stars") ? Integer.valueOf(scenarioJson.optInt("stars")) : null;
                                String verdictText = scenarioJson.optString("verdict");
                                Intrinsics.checkNotNull(verdictText);
                                scenarioList.add(new Scenario(key, stars, verdictText.length() > 0 ? verdictText : null));
                            }
                        }
                        scenarios = scenarioList;
                    }
                    JSONObject segmentJson = json.optJSONObject("segment");
                    Segment segment = null;
                    if (segmentJson != null) {
                        // flagged and total are each null when absent, independently of each
                        // other.
                        Integer flagged = segmentJson.has("flagged") ? Integer.valueOf(segmentJson.optInt("flagged")) : null;
                        Integer total = segmentJson.has("total") ? Integer.valueOf(segmentJson.optInt("total")) : null;
                        String verdictText = segmentJson.optString("verdict");
                        Intrinsics.checkNotNull(verdictText);
                        segment = new Segment(flagged, total, verdictText.length() <= 0 ? null : verdictText);
                    }
                    JSONObject sharedUsersJson = json.optJSONObject("sharedUsers");
                    SharedUsers sharedUsers = null;
                    if (sharedUsersJson != null) {
                        // range is kept as text and is not parsed into numbers.
                        String rangeText = sharedUsersJson.optString("range");
                        Intrinsics.checkNotNull(rangeText);
                        String range = rangeText.length() <= 0 ? null : rangeText;
                        String qualityText = sharedUsersJson.optString("quality");
                        Intrinsics.checkNotNull(qualityText);
                        sharedUsers = new SharedUsers(range, qualityText.length() <= 0 ? null : qualityText);
                    }
                    JSONObject blocklistJson = json.optJSONObject("blocklist");
                    Blocklist blocklist = null;
                    if (blocklistJson != null) {
                        ArrayList listed = new ArrayList();
                        JSONArray listedArray = blocklistJson.optJSONArray("listed");
                        if (listedArray != null) {
                            int length = listedArray.length();
                            for (int i = 0; i < length; i++) {
                                // Unlike signals, listed keeps empty entries, so its size always
                                // equals the array's length.
                                String entry = listedArray.optString(i);
                                Intrinsics.checkNotNullExpressionValue(entry, "optString(...)");
                                listed.add(entry);
                            }
                        }
                        // checked stays null when absent; listed is empty rather than null when
                        // its array is missing.
                        blocklist = new Blocklist(listed, blocklistJson.has("checked") ? Integer.valueOf(blocklistJson.optInt("checked")) : null);
                    }
                    // All RDAP fields are text, and each maps empty to null.
                    JSONObject rdapJson = json.optJSONObject("rdap");
                    RdapInfo rdapInfo = null;
                    if (rdapJson != null) {
                        String netNameText = rdapJson.optString("netName");
                        Intrinsics.checkNotNull(netNameText);
                        String netName = netNameText.length() > 0 ? netNameText : null;
                        String countryText = rdapJson.optString("country");
                        Intrinsics.checkNotNull(countryText);
                        String country = countryText.length() > 0 ? countryText : null;
                        String registryText = rdapJson.optString("registry");
                        Intrinsics.checkNotNull(registryText);
                        String registry = registryText.length() > 0 ? registryText : null;
                        String registeredText = rdapJson.optString("registered");
                        Intrinsics.checkNotNull(registeredText);
                        String registered = registeredText.length() > 0 ? registeredText : null;
                        String orgText = rdapJson.optString("org");
                        Intrinsics.checkNotNull(orgText);
                        rdapInfo = new RdapInfo(netName, country, registry, registered, orgText.length() > 0 ? orgText : null);
                    }
                    // fetchedAt is kept as the raw text from the response, not parsed into a time.
                    String fetchedAtText = json.optString("fetchedAt");
                    Intrinsics.checkNotNull(fetchedAtText);
                    // The whole detection is built before validation, so a failed check discards
                    // every parsed section together.
                    IpDetection ipDetection = new IpDetection(geoInfo, ipType, usageType, nativeType, riskScore, purityBand, riskBreakdown, signals, consensus, sources, services, media, scenarios, segment, sharedUsers, blocklist, rdapInfo, fetchedAtText.length() > 0 ? fetchedAtText : null);
                    // A usable result needs a non-blank IP and a risk score within 0..100.
                    String geoIp = geoInfo != null ? geoInfo.ip : null;
                    // Example: a non-blank geo ip with risk 42 returns the detection; a missing
                    // geo section, a blank ip, or a risk such as 42.5 that was rejected earlier
                    // ends in the exception below.
                    if (geoIp != null && !StringsKt.isBlank(geoIp) && riskScore != null) {
                        IntRange validRange = new IntRange(0, 100);
                        int riskInt = riskScore.intValue();
                        if (riskInt >= 0 && riskInt <= validRange.getLast()) {
                            return ipDetection;
                        }
                    }
                    // The same message covers every missing piece, so the message alone does not
                    // show which check failed.
                    throw new IOException("netscan.example returned incomplete detection data.");
            }
        } catch (Throwable t) {
            // Every throwable, including IOException and JSONException, leaves invoke unchanged
            // rather than wrapped.
            throw rethrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception is thrown as it is. The
        // method never returns; the throw at its call site only makes the catch block end in a
        // throw.
        throw (T) thrown;
    }
}
