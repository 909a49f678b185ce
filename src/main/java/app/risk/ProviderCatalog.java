/*
 * Static catalog of promotional offers: two standalone Offer constants and a two-entry list. Each
 * Offer is built from ten strings in the same order: an id, a link, a display name, a hex color,
 * then three pairs of Chinese and English text. The class is abstract and has no members beyond
 * these fields, so it serves only as a holder. All values are set once when the class initializes.
 */
package app.risk;

import kotlin.collections.CollectionsKt;

import java.util.List;

/** Promotional offers for third-party services. */
public abstract class ProviderCatalog {

    /**
     * Shares its link, display name and color with the second list entry, but has a different id
     * and different texts, so the two are separate objects.
     */
    public static final Offer iproyalProvider = new Offer(
            "iproyal",
            "https://iproyal.cn/?r=REFERRAL_CODE",
            "IPRoyal",
            "#15803D",
            "静态住宅代理",
            "Residential proxy",
            "机房或高风险 IP？切换为纯净静态住宅 IP，用于出海注册、社媒营销、AI 与流媒体。",
            "Datacenter / high-risk IP? Switch to clean residential IPs for sign-ups, cross-border, AI and streaming.",
            "获取住宅 IP",
            "Get residential IPs");
    public static final Offer adspowerProvider = new Offer(
            "adspower",
            "https://www.adspower.net/share/REFERRAL_CODE",
            "AdsPower",
            "#0369A1",
            "指纹防关联浏览器",
            "Anti-detect browser",
            "多账号多环境独立隔离防关联，与纯净住宅 IP 黄金搭档。",
            "Run multiple accounts without linkage — pairs with clean residential IPs.",
            "体验 AdsPower",
            "Try AdsPower");
    /**
     * The list keeps the array's order, so the speed-line offer is at index 0 and the
     * residential-line offer at index 1.
     */
    public static final List<Offer> providers = CollectionsKt.listOf(new Offer[]{
            new Offer(
                "wgetcloud-speed",
                "https://invite.wgetcloud.ltd/auth/register?code=REFERRAL_CODE",
                "WgetCloud",
                "#6D28D9",
                "专线精品线路",
                "Premium lines",
                "节点测速偏慢或高峰拥堵？尝试基于企业级专线中继，重新测速对比。",
                "Slow node or peak-hour congestion? Try a provider built on dedicated transit, then run the test again to compare.",
                "查看专线套餐",
                "View plans"
            ),
            new Offer(
                "iproyal-speed",
                "https://iproyal.cn/?r=REFERRAL_CODE",
                "IPRoyal",
                "#15803D",
                "住宅 / 专享 ISP 节点",
                "Residential / ISP line",
                "超售共享节点常是测速瓶颈，可尝试独享静态住宅与商宽专线。",
                "Slow result? Oversold shared nodes are the usual culprit — try a static residential / dedicated ISP line.",
                "浏览住宅专线",
                "Browse residential lines"
            )
    });
}
