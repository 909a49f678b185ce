/*
 * Draws the parts of an IP detection result, with one lambda class serving several screen slots.
 * The variant passed at construction picks the body. Variant 0 fills a section with address rows:
 * location, ISP, ASN, timezone, PTR, coordinates, and the optional segment, shared-user, blocklist
 * and RDAP rows. Variant 1 draws the footer text. Variants 2, 3 and any other value pass the
 * detection, or its sources or scenarios list, to a RiskUtils section. Every body first checks the
 * change bits and skips to the group end when nothing changed and the composer can skip. Missing
 * values fall back to 未知 or —.
 */
package app.ipinfo;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PlaceKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.text.TextStyle;
import app.compat.FoundationLayout;
import app.compat.Material3;
import app.compat.UiGraphics;
import app.risk.Blocklist;
import app.risk.GeoInfo;
import app.risk.IpDetection;
import app.risk.RdapInfo;
import app.risk.Segment;
import app.risk.SharedUsers;
import app.risk2.RiskUtils;
import app.ui.components.SectionKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class IpInfoSectionContent extends Lambda implements Function3 {
    /**
     * Chooses the body in invoke: 0 is the address section, 1 the footer, 2 network details, 3
     * risk sources, and any other value usage scenarios.
     */
    public final int variant;
    public final IpDetection info;
    // Cache of the hand-built "lan" icon (not in material-icons-core).
    private static ImageVector lanIconCache;

    public IpInfoSectionContent(IpDetection ipDetection, int variant) {
        super(3);
        this.variant = variant;
        this.info = ipDetection;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        IpDetection ipDetection = this.info;
        switch (this.variant) {
            case 0: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$Section");
                if ((changed & 81) != 16 || !composer.getSkipping()) {
                    GeoInfo geoInfo = ipDetection.geo;
                    // Only the non-null parts among city, region and country are joined, in that
                    // order. For example, a null city with region "Zhejiang" and country "CN"
                    // gives "Zhejiang · CN". The -1 limit means no truncation.
                    String location = CollectionsKt.joinToString(CollectionsKt.listOfNotNull(new String[]{geoInfo != null ? geoInfo.city : null, geoInfo != null ? geoInfo.region : null,
                            geoInfo != null ? geoInfo.country : null}), " · ", "", "", -1, "...", null);
                    // When all three parts are null the joined string is empty, so the row shows
                    // 未知 instead of a blank value.
                    String locationText = StringsKt.isBlank(location) ? "未知" : location;
                    ImageVector placeIcon = PlaceKt.getPlace(Icons.Filled.INSTANCE);
                    SectionKt.InfoRow("位置", locationText, false, placeIcon, composer, 6, 4);
                    // Prefer the ISP, then fall back to the organisation.
                    String isp;
                    // The fallback chain runs isp, then org, then 未知. A null geo record skips
                    // straight to 未知.
                    if (geoInfo == null || (isp = geoInfo.isp) == null) {
                        if (geoInfo != null) {
                            isp = geoInfo.org;
                        } else {
                            isp = null;
                        }
                        if (isp == null) {
                            isp = "未知";
                        }
                    }
                    // Lazily builds and caches the filled "lan" icon.
                    ImageVector lanIcon = lanIconCache;
                    // The icon is built only on the first draw that reaches this line. Later draws
                    // reuse the static cache, so the path is not rebuilt on every recomposition.
                    if (lanIcon == null) {
                        // Both the default size and the viewport are 24 by 24, so the path
                        // coordinates below are in icon units.
                        ImageVector.Builder builder = UiGraphics.imageVectorBuilder("Filled.Lan", 24.0F, 24.0F, 24.0F, 24.0F, false);
                        SolidColor fill = UiGraphics.solidColor(ColorKt.Color(0xFF000000L));
                        PathBuilder path = new PathBuilder();
                        path.moveTo(13.0F, 22.0F);
                        path.lineToRelative(8.0F, 0.0F);
                        path.lineToRelative(0.0F, -7.0F);
                        path.lineToRelative(-3.0F, 0.0F);
                        path.lineToRelative(0.0F, -4.0F);
                        path.lineToRelative(-5.0F, 0.0F);
                        path.lineToRelative(0.0F, -2.0F);
                        path.lineToRelative(3.0F, 0.0F);
                        path.lineToRelative(0.0F, -7.0F);
                        path.lineToRelative(-8.0F, 0.0F);
                        path.lineToRelative(0.0F, 7.0F);
                        path.lineToRelative(3.0F, 0.0F);
                        path.lineToRelative(0.0F, 2.0F);
                        path.lineToRelative(-5.0F, 0.0F);
                        path.lineToRelative(0.0F, 4.0F);
                        path.lineToRelative(-3.0F, 0.0F);
                        path.lineToRelative(0.0F, 7.0F);
                        path.lineToRelative(8.0F, 0.0F);
                        path.lineToRelative(0.0F, -7.0F);
                        path.lineToRelative(-3.0F, 0.0F);
                        path.lineToRelative(0.0F, -2.0F);
                        path.lineToRelative(8.0F, 0.0F);
                        path.lineToRelative(0.0F, 2.0F);
                        path.lineToRelative(-3.0F, 0.0F);
                        path.close();
                        UiGraphics.addPath(builder, path.getNodes(), fill);
                        // The built vector is stored in the cache and also used for this draw.
                        lanIcon = lanIconCache = builder.build();
                    }
                    SectionKt.InfoRow("运营商", isp, false, lanIcon, composer, 6, 4);
                    String asn;
                    // The ASN, timezone and PTR rows each use the same null-geo-or-null-field test
                    // and fall back to 未知 when either is null.
                    if (geoInfo == null || (asn = geoInfo.asn) == null) {
                        asn = "未知";
                    }
                    SectionKt.InfoRow("ASN", asn, true, null, composer, 390, 8);
                    String timezone;
                    if (geoInfo == null || (timezone = geoInfo.timezone) == null) {
                        timezone = "未知";
                    }
                    SectionKt.InfoRow("时区", timezone, false, null, composer, 6, 12);
                    String ptr;
                    if (geoInfo == null || (ptr = geoInfo.reverse) == null) {
                        ptr = "未知";
                    }
                    SectionKt.InfoRow("反向解析 PTR", ptr, true, null, composer, 390, 8);
                    Double longitude;
                    String coordinates;
                    // Coordinates are shown only when both lat and lon are present. For example,
                    // 31.2 and 121.5 give "31.2, 121.5". If only one is present, the row shows 未知.
                    if ((geoInfo != null ? geoInfo.lat : null) != null && (longitude = geoInfo.lon) != null) {
                        coordinates = geoInfo.lat + ", " + longitude;
                    } else {
                        coordinates = "未知";
                    }
                    SectionKt.InfoRow("经纬度", coordinates, true, null, composer, 390, 8);
                    // Each optional block is wrapped in a group start and a matching endReplaceableGroup()
                    // so the slot structure stays stable whether the block shows or not.
                    composer.startReplaceableGroup(-500530651);
                    // When the detection has no segment, nothing is drawn, but the surrounding
                    // group is still opened and closed.
                    Segment segment = ipDetection.segment;
                    Object dash = "—";
                    if (segment != null) {
                        String verdict = segment.verdict;
                        String verdictText = verdict == null ? "未知" : verdict;
                        Object flagged = segment.flagged;
                        Object flaggedText = flagged == null ? "—" : flagged;
                        Object total = segment.total;
                        Object totalText = total == null ? "—" : total;
                        // The row reads verdict, then flagged/total. For example, verdict "clean"
                        // with 3 flagged out of 256 gives "clean · 3/256". A null count shows —
                        // and a null verdict shows 未知.
                        SectionKt.InfoRow("/24 网段", verdictText + " · " + flaggedText + "/" + totalText, false, null, composer, 6, 12);
                    }
                    composer.endReplaceableGroup();
                    composer.startReplaceableGroup(-500526927);
                    SharedUsers sharedUsers = ipDetection.sharedUsers;
                    if (sharedUsers != null) {
                        String range = sharedUsers.range;
                        String rangeText = range == null ? "未知" : range;
                        String quality = sharedUsers.quality;
                        // A missing range shows 未知 and a missing quality shows 质量未知. Both parts
                        // are always joined with " · ".
                        SectionKt.InfoRow("共享用户", rangeText + " · " + (quality == null ? "质量未知" : quality), false, null, composer, 6, 12);
                    }
                    composer.endReplaceableGroup();
                    composer.startReplaceableGroup(-500523895);
                    Blocklist blocklist = ipDetection.blocklist;
                    if (blocklist != null) {
                        // The listed count comes from the list size and is never null, so only the
                        // checked total can fall back to the shared dash. For example, 2 listed
                        // out of 40 checked gives "2/40".
                        int size = blocklist.listed.size();
                        Integer count = blocklist.checked;
                        SectionKt.InfoRow("黑名单", size + "/" + String.valueOf(count != null ? count : dash), false, null, composer, 6, 12);
                    }
                    composer.endReplaceableGroup();
                    RdapInfo rdapInfo = ipDetection.rdap;
                    // When RDAP data is present, three rows are always added together, each with
                    // its own 未知 fallback.
                    if (rdapInfo != null) {
                        String netName = rdapInfo.netName;
                        SectionKt.InfoRow("RDAP 网络", netName == null ? "未知" : netName, false, null, composer, 6, 12);
                        String org = rdapInfo.org;
                        SectionKt.InfoRow("RDAP 机构", org == null ? "未知" : org, false, null, composer, 6, 12);
                        // Registry, country and registration date are joined in that order,
                        // skipping nulls. An all-null set gives a blank string, which shows as 未知.
                        String registration = CollectionsKt.joinToString(CollectionsKt.listOfNotNull(new String[]{rdapInfo.registry, rdapInfo.country, rdapInfo.registered}), " · ", "", "", -1, "...", null);
                        SectionKt.InfoRow("注册信息", StringsKt.isBlank(registration) ? "未知" : registration, false, null, composer, 6, 12);
                    }
                } else {
                    // When nothing changed and skipping is allowed, the whole section body keeps
                    // its previous output.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int changed2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((changed2 & 81) != 16 || !composer2.getSkipping()) {
                    String fetchedAt = ipDetection.fetchedAt;
                    // A missing fetch time shows 本次检测; the note after the newline is always
                    // appended.
                    String footer = "数据由 netprobe.example 聚合引擎提供 · " + (fetchedAt == null ? "本次检测" : fetchedAt) + "\n结果是网络风险参考，不代表平台实时解锁状态。";
                    // The footer uses the current theme's bodySmall style and onSurfaceVariant
                    // colour, read from the composition locals at draw time.
                    TextStyle textStyle = composer2.consume(TypographyKt.getLocalTypography()).getBodySmall();
                    long textColor = Material3.onSurfaceVariant(composer2.consume(ColorSchemeKt.getLocalColorScheme()));
                    Material3.text(footer, FoundationLayout.padding(Modifier.Companion, 0.0F, 8), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer2, 48, 0, 65528);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                LazyItemScope lazyItemScope2 = (LazyItemScope) obj;
                Composer composer3 = (Composer) obj2;
                int changed3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope2, "$this$item");
                if ((changed3 & 81) != 16 || !composer3.getSkipping()) {
                    // The whole detection is passed on, so the network details section reads
                    // whatever fields it needs.
                    RiskUtils.networkDetailsSection(ipDetection, composer3, 8);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                LazyItemScope lazyItemScope3 = (LazyItemScope) obj;
                Composer composer4 = (Composer) obj2;
                int changed4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope3, "$this$item");
                // Cases 3 and default test the skip condition the other way round, but they behave
                // like the earlier cases: skip when unchanged, otherwise draw.
                if ((changed4 & 81) == 16 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // Only the detection's sources list is passed on, not the whole detection.
                    RiskUtils.riskSourcesSection(ipDetection.sources, composer4, 8);
                }
                return Unit.INSTANCE;
            default:
                LazyItemScope lazyItemScope4 = (LazyItemScope) obj;
                Composer composer5 = (Composer) obj2;
                int changed5 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope4, "$this$item");
                if ((changed5 & 81) == 16 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    // Every variant from 4 upward lands here and draws the scenarios list.
                    RiskUtils.usageScenariosSection(ipDetection.scenarios, composer5, 8);
                }
                return Unit.INSTANCE;
        }
    }
}
