/*
 * One function class whose variant, fixed by the four shared instances, selects its job. It either
 * renders a LinkAddress as text or turns an HTTP Response from a DNS-probe or session service into
 * a checked value. Variant 1 extracts a task id from a JSON object. Variant 2 builds a
 * deduplicated list of ResolverInfo from a JSON array. The default branch reads a session token.
 * Failures become IOExceptions, and status errors for the DNS calls are built by
 * RdapInfo.httpError.
 */
package app.speedtest;

import android.net.LinkAddress;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ProbeResponseMapper extends Lambda implements Function1 {
    public static final ProbeResponseMapper ipAddressString = new ProbeResponseMapper(1, 0);
    public static final ProbeResponseMapper dnsProbeId = new ProbeResponseMapper(1, 1);
    public static final ProbeResponseMapper dnsProbeList = new ProbeResponseMapper(1, 2);
    public static final ProbeResponseMapper sessionToken = new ProbeResponseMapper(1, 3);
    /**
     * Selects the branch in invoke; any value other than 0, 1 or 2 takes the session-token path.
     */
    public final int variant;

    /**
     * arity goes to the Lambda base class; every shared instance passes 1.
     */
    public ProbeResponseMapper(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.variant) {
                case 0: {
                    String text = ((LinkAddress) obj).toString();
                    Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
                    return text;
                }
                case 1: {
                    Response response = (Response) obj;
                    Intrinsics.checkNotNullParameter(response, "resp");
                    // A non-success status skips body parsing and goes straight to the httpError
                    // throw below.
                    if (response.isSuccessful()) {
                        ResponseBody body = response.body();
                        if (body == null) {
                            throw new IOException("DNS 探测服务返回空响应");
                        }
                        // Reading the body consumes it, so this response cannot be read a second
                        // time.
                        String bodyText = body.string();
                        JSONObject jsonObject;
                        try {
                            jsonObject = new JSONObject(bodyText);
                        } catch (Exception e) {
                            // Malformed JSON is rewrapped as an IOException with the parser error
                            // as its cause, so callers handle one exception type.
                            throw new IOException("DNS 探测服务返回无效数据", e);
                        }
                        Object idValue = jsonObject.opt("id");
                        // A missing or non-string id becomes null and falls through to the
                        // invalid-id error.
                        String probeId = idValue instanceof String ? StringsKt.trim((String) idValue).toString() : null;
                        if (probeId != null) {
                            Pattern pattern = Pattern.compile("^[a-z0-9]{4,40}$");
                            Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                            // The trimmed id must be 4 to 40 lowercase letters or digits. " ab12 "
                            // passes as "ab12", while "AB12" or "abc" is rejected.
                            if (!pattern.matcher(probeId).matches()) {
                                probeId = null;
                            }
                            if (probeId != null) {
                                return probeId;
                            }
                        }
                        throw new IOException("DNS 探测服务未返回有效任务编号");
                    }
                    throw RdapInfo.httpError(response.code(), "启动 DNS 探测");
                }
                case 2: {
                    Response response = (Response) obj;
                    Intrinsics.checkNotNullParameter(response, "resp");
                    if (response.isSuccessful()) {
                        ResponseBody body = response.body();
                        if (body == null) {
                            throw new IOException("DNS 探测服务返回空响应");
                        }
                        String bodyText = body.string();
                        JSONArray jsonArray;
                        try {
                            jsonArray = new JSONArray(bodyText);
                        } catch (Exception e) {
                            throw new IOException("DNS 探测服务返回无效数据", e);
                        }
                        // Tracks the IPs already added; add returns false on a repeat, so only the
                        // first entry for each IP is kept, in array order.
                        LinkedHashSet seenIps = new LinkedHashSet();
                        ArrayList resolvers = new ArrayList();
                        int length = jsonArray.length();
                        for (int index = 0; index < length; index++) {
                            // Array items that are not objects give null and are skipped.
                            JSONObject entry = jsonArray.optJSONObject(index);
                            if (entry != null) {
                                // optString returns an empty string for a missing key, so absent
                                // fields are handled by the length checks below.
                                String type = entry.optString("type");
                                String ip = entry.optString("ip");
                                // Only entries whose type is exactly "dns" become resolvers.
                                if (Intrinsics.areEqual(type, "dns")) {
                                    Intrinsics.checkNotNull(ip);
                                    if (ip.length() > 0 && seenIps.add(ip)) {
                                        String countryText = entry.optString("country");
                                        Intrinsics.checkNotNull(countryText);
                                        // Empty country, ISO code or ASN text is stored as null.
                                        String country = countryText.length() <= 0 ? null : countryText;
                                        String countryIsoText = entry.optString("country_iso");
                                        Intrinsics.checkNotNull(countryIsoText);
                                        String countryIso = countryIsoText.length() <= 0 ? null : countryIsoText;
                                        String asnText = entry.optString("asn");
                                        Intrinsics.checkNotNull(asnText);
                                        // Take two dns entries with the same ip, the first with an
                                        // empty asn and the second with a country: the result
                                        // holds one resolver built from the first, with country,
                                        // ISO code and asn all null.
                                        resolvers.add(new ResolverInfo(ip, country, countryIso, asnText.length() <= 0 ? null : asnText));
                                    }
                                }
                            }
                        }
                        // An array with no qualifying entries yields an empty list, not an error.
                        return resolvers;
                    }
                    throw RdapInfo.httpError(response.code(), "读取 DNS 探测结果");
                }
                default: {
                    Response response = (Response) obj;
                    Intrinsics.checkNotNullParameter(response, "resp");
                    // This path builds its own status message and does not use httpError, so a 429
                    // gets no special text.
                    if (!response.isSuccessful()) {
                        throw new IOException("Server returned HTTP " + response.code());
                    }
                    ResponseBody body = response.body();
                    if (body == null) {
                        throw new IOException("Empty session response");
                    }
                    // The body is parsed without rewrapping, so malformed JSON reaches the caller
                    // as the parser's own exception; a missing session key yields an empty string.
                    String session = new JSONObject(body.string()).optString("session");
                    Intrinsics.checkNotNull(session);
                    // A blank or whitespace-only token is rejected as invalid.
                    if (!StringsKt.isBlank(session)) {
                        return session;
                    }
                    throw new IOException("Invalid session token");
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions leave invoke unwrapped, so callers see the original IOException.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
