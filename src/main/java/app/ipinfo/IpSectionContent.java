/*
 * Two composable bodies that share one NetworkState and are selected by `variant`. Variant 1 is a
 * lazy-list item that draws a titled Section. That section's body is a new instance of this same
 * class with variant 0, which adds the info rows for status, interface, metered flag and the local
 * IPv4 and IPv6 addresses.
 */
package app.ipinfo;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.speedtest.NetworkState;
import app.ui.components.SectionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IpSectionContent extends Lambda implements Function3 {
    public final int variant;
    public final NetworkState networkState;

    public IpSectionContent(NetworkState networkState, int variant) {
        super(3);
        this.variant = variant;
        this.networkState = networkState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (variant) {
            case 0: {
                ColumnScope sectionScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(sectionScope, "$this$Section");
                // Skips recomposition when the changed bits allow it and the composer can skip.
                if ((changed & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    SectionKt.InfoRow("状态", networkState.statusText, false, null, composer, 6, 12);
                    SectionKt.InfoRow("通道", networkState.interfaceType, false, null, composer, 6, 12);
                    // The metered flag is shown as one of two fixed strings, never as a raw
                    // boolean.
                    SectionKt.InfoRow("计费网络", networkState.isMetered ? "是" : "否", false, null, composer, 6, 12);
                    String ipv4 = networkState.localIpv4;
                    // Unassigned local addresses show a placeholder instead of null. The true
                    // argument draws the addresses in monospace.
                    SectionKt.InfoRow("局域网 IPv4", ipv4 == null ? "未分配" : ipv4, true, null, composer, 390, 8);
                    String ipv6 = networkState.localIpv6;
                    SectionKt.InfoRow("全局 IPv6", ipv6 == null ? "未发现" : ipv6, true, null, composer, 390, 8);
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope itemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // Same skip rule as the section body.
                if ((changed & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The body passed to Section is a variant-0 instance holding the same network
                    // state.
                    SectionKt.Section("当前连接", null, "系统活跃默认网络，数据只在设备上读取", (Function3) ComposableLambdaKt.composableLambda(composer, -1390493661, true, new IpSectionContent(this.networkState, 0)), composer, 3462, 2);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
