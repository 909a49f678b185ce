package app.ipinfo;

import A.N0_2;
import A.S1_2;
import A.h1_2;
import A.r1_2;
import A.v1_2;

import app.common.UiLayouts;
import app.helpers.NetHelpers;
import app.speedtest.IpRange;
import app.speedtest.ResolverInfo;
import app.ui.InputField;
import app.ui.UiComponents;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// 网络工具的组合 lambda：DNS 上游解析器列表、IPv4 CIDR 计算与编码/解码模式切换。
public final class NetworkToolLambda extends Lambda implements Function3 {
    /**
     * Selects the branch: 0 is the DNS list, 1 is the DNS section, 2 is the CIDR body, 3 is the
     * CIDR section, and anything else is the encode/decode segment row.
     */
    public final int caseIndex;
    public final C.b0_2 stateHolder;

    public NetworkToolLambda(C.b0_2 mutableStateHolder, int n) {
        super(3);
        this.caseIndex = n;
        this.stateHolder = mutableStateHolder;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        C.W_2 empty = C.k_2.a;
        int changedFlag = 4;
        Unit unit = Unit.INSTANCE;
        C.b0_2 state = this.stateHolder;
        switch (this.caseIndex) {
            case 0: {
                p.s_2 scope = (p.s_2) object;
                C.o_2 composer = (C.o_2) object2;
                int changed = ((Number) object3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Section");
                if ((changed & 0x51) == 16 && composer.z()) {
                    composer.M();
                } else {
                    // Each ResultState kind gets its own composer group. Any unknown subtype emits
                    // an empty group.
                    ResultState dns = ((LeakUiState) state.getValue()).dns;
                    if (Intrinsics.areEqual(dns, IdleResult.INSTANCE)) {
                        composer.R(-589945348);
                        S1_2.b("\u5c1a\u672a\u68c0\u6d4b", null, ((A.z_2) composer.k(A.B_2.a)).s, 0L, null, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                        composer.r(false);
                    } else if (Intrinsics.areEqual(dns, LoadingResult.INSTANCE)) {
                        composer.R(-589941812);
                        N0_2.b(androidx.compose.foundation.layout.b_2.a, 0L, 0L, 0, composer, 6);
                        composer.r(false);
                    } else if (Intrinsics.areEqual(dns, EmptyResult.INSTANCE)) {
                        composer.R(-589938846);
                        UiComponents.notice("\u68c0\u6d4b\u5b8c\u6210\uff0c\u4f46\u6ca1\u6709\u6536\u5230\u89e3\u6790\u5668\u7ed3\u679c\u3002\u53ef\u7a0d\u540e\u91cd\u8bd5\u3002",
                                false, composer, 6, 2);
                        composer.r(false);
                    } else if (dns instanceof ErrorResult) {
                        composer.R(-589936069);
                        UiComponents.notice(((ErrorResult) dns).message, true, composer, 48, 0);
                        composer.r(false);
                    } else if (dns instanceof SuccessResult) {
                        composer.R(-1108053597);
                        // A successful DNS result is treated as an Iterable of ResolverInfo. Any
                        // other element type fails the cast.
                        Iterator iterator = ((Iterable) ((SuccessResult) dns).value).iterator();
                        while (iterator.hasNext()) {
                            String[] locationParts = new String[2];
                            ResolverInfo resolver = (ResolverInfo) iterator.next();
                            String ip = resolver.ip;
                            locationParts[0] = resolver.country;
                            locationParts[1] = resolver.city;
                            String location = o1.k_2.j0(o1.l_2.X(locationParts), " \u00b7 ", null, null, null, 62);
                            // If country and city join to a blank string, a fixed placeholder is
                            // shown instead of an empty location.
                            if (I1.n_2.i0(location)) {
                                location = "\u4f4d\u7f6e\u672a\u77e5";
                            }
                            UiComponents.infoRow(ip, location, true, null, composer, 384, 8);
                        }
                        composer.r(false);
                    } else {
                        composer.R(-1107844378);
                        composer.r(false);
                    }
                }
                return unit;
            }
            case 1: {
                q.b_2 itemScope = (q.b_2) object;
                C.o_2 composer = (C.o_2) object2;
                int changed = ((Number) object3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 0x51) == 16 && composer.z()) {
                    composer.M();
                } else {
                    UiComponents.section("DNS \u4e0a\u6e38\u89e3\u6790", null,
                            "\u663e\u793a\u5b9e\u9645\u54cd\u5e94\u6d4b\u8bd5\u57df\u540d\u7684\u9012\u5f52\u89e3\u6790\u5668",
                            K.g_2.b(composer, -558103468, new NetworkToolLambda(state, 0)), composer, 3462, 2);
                }
                return unit;
            }
            case 2: {
                p.s_2 scope = (p.s_2) object;
                C.o_2 composer = (C.o_2) object2;
                int changed = ((Number) object3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Section");
                if ((changed & 0x51) == 16 && composer.z()) {
                    composer.M();
                } else {
                    String value = (String) state.getValue();
                    composer.R(1236231327);
                    boolean stateChanged = composer.f(state);
                    Object remembered = composer.H();
                    // The value-change callback is remembered per state instance. It is rebuilt
                    // only when the state changes.
                    if (stateChanged || remembered == empty) {
                        remembered = new k0.Q_2(state, 2);
                        composer.d0(remembered);
                    }
                    Function1 onValueChange = (Function1) remembered;
                    composer.r(false);
                    InputField.show(value, onValueChange, "\u4f8b\u5982 192.168.1.1/24", composer, 384);
                    UiLayouts.spacer(composer, androidx.compose.foundation.layout.b_2.c(O.i_2.a, 10));
                    String input = (String) state.getValue();
                    Intrinsics.checkNotNullParameter(input, "input");
                    // The input is trimmed, then split on "/". Anything other than exactly one
                    // slash is invalid.
                    List parts = I1.f_2.D0(I1.f_2.K0(input).toString(), new String[]{"/"});
                    int size = parts.size();
                    Unit shown = null;
                    IpRange range;
                    parse: {
                        invalid: {
                            if (size == 2) {
                                String prefixText = (String) parts.get(1);
                                Intrinsics.checkNotNullParameter(prefixText, "<this>");
                                Integer prefixValue = I1.m_2.g0(10, prefixText);
                                if (prefixValue != null) {
                                    int prefix = prefixValue;
                                    // The prefix must be between 0 and 32 inclusive. For example,
                                    // "/33" or "/-1" yields the invalid notice.
                                    if (prefix >= 0 && prefix < 33) {
                                        List octetTexts = I1.f_2.D0((CharSequence) parts.get(0), new String[]{"."});
                                        if (octetTexts.size() == 4) {
                                            ArrayList octets = new ArrayList<>(o1.m_2.a0(octetTexts));
                                            for (String octetText : (List<String>) octetTexts) {
                                                Intrinsics.checkNotNullParameter(octetText, "<this>");
                                                Integer octet = I1.m_2.g0(10, octetText);
                                                if (octet != null) {
                                                    octets.add(octet);
                                                    continue;
                                                }
                                                break invalid;
                                            }
                                            if (!octets.isEmpty()) {
                                                for (Number octetNumber : (ArrayList<Number>) octets) {
                                                    int octetValue = octetNumber.intValue();
                                                    if (octetValue >= 0 && octetValue < 256) {
                                                        continue;
                                                    }
                                                    break invalid;
                                                }
                                            }
                                            long address = (((Number) octets.get(0)).intValue() & 0xffL) << 24
                                                    | (((Number) octets.get(1)).intValue() & 0xffL) << 16
                                                    | (((Number) octets.get(2)).intValue() & 0xffL) << 8
                                                    | ((Number) octets.get(3)).intValue() & 0xffL;
                                            long mask;
                                            if (prefix == 0) {
                                                mask = 0L;
                                            } else {
                                                // The top prefix bits are kept within 32 bits. For
                                                // example, /24 gives 0xFFFFFF00, which is
                                                // 255.255.255.0.
                                                mask = (-1L << (32 - prefix)) & 0xffffffffL;
                                            }
                                            long network = address & mask;
                                            long broadcast = (0xffffffffL & ~mask) | network;
                                            // A long holds 2^32 for /0. For example, /24 gives 256
                                            // total addresses.
                                            long total = 1L << (32 - prefix);
                                            // For /31 and /32 there is no network/broadcast
                                            // reservation, so first and last span the whole range
                                            // and usable equals total. Otherwise /24 gives hosts
                                            // .1 to .254 and 254 usable.
                                            long first = prefix >= 31 ? network : network + 1L;
                                            long last = prefix >= 31 ? broadcast : broadcast - 1L;
                                            range = new IpRange(NetHelpers.formatIp(network), NetHelpers.formatIp(broadcast),
                                                    NetHelpers.formatIp(first), NetHelpers.formatIp(last),
                                                    NetHelpers.formatIp(mask), total, prefix >= 31 ? total : total - 2);
                                            break parse;
                                        }
                                    }
                                }
                            }
                        }
                        // Every rejected check lands here, so range is null and the invalid-CIDR
                        // notice is shown.
                        range = null;
                    }
                    composer.R(1236235786);
                    if (range != null) {
                        UiComponents.infoRow("\u7f51\u7edc\u5730\u5740", range.network, true, null, composer, 390, 8);
                        UiComponents.infoRow("\u5e7f\u64ad\u5730\u5740", range.broadcast, true, null, composer, 390, 8);
                        UiComponents.infoRow("\u9996\u4e2a\u4e3b\u673a", range.firstHost, true, null, composer, 390, 8);
                        UiComponents.infoRow("\u672b\u4e2a\u4e3b\u673a", range.lastHost, true, null, composer, 390, 8);
                        UiComponents.infoRow("\u5b50\u7f51\u63a9\u7801", range.mask, true, null, composer, 390, 8);
                        UiComponents.infoRow("\u603b\u5730\u5740\u6570", String.valueOf(range.total), false, null, composer, 6, 12);
                        UiComponents.infoRow("\u53ef\u7528\u4e3b\u673a\u6570", String.valueOf(range.usable), false, null, composer, 6, 12);
                        shown = unit;
                    }
                    composer.r(false);
                    if (shown == null) {
                        UiComponents.notice("\u8bf7\u8f93\u5165\u5408\u6cd5\u7684 IPv4 CIDR\u3002", true, composer, 54, 0);
                    }
                }
                return unit;
            }
            case 3: {
                q.b_2 itemScope = (q.b_2) object;
                C.o_2 composer = (C.o_2) object2;
                int changed = ((Number) object3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 0x51) == 16 && composer.z()) {
                    composer.M();
                } else {
                    UiComponents.section("IPv4 CIDR", null, null, K.g_2.b(composer, -673730578, new NetworkToolLambda(state, 2)), composer, 3078, 6);
                }
                return unit;
            }
            default: {
                v1_2 rowScope = (v1_2) object;
                C.o_2 composer = (C.o_2) object2;
                int changed = ((Number) object3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$SingleChoiceSegmentedButtonRow");
                // If the caller gave no info about rowScope, its change bit is derived here from
                // composer.f.
                if ((changed & 0xe) == 0) {
                    changed |= !composer.f(rowScope) ? 2 : changedFlag;
                }
                if ((changed & 0x5b) == 18 && composer.z()) {
                    composer.M();
                } else {
                    // Selection is an exact match on "encode" or "decode". Any other value leaves
                    // both segments unselected.
                    boolean encodeSelected = Intrinsics.areEqual((String) state.getValue(), "encode");
                    composer.R(1717117002);
                    boolean stateChanged = composer.f(state);
                    Object remembered = composer.H();
                    if (stateChanged || remembered == empty) {
                        remembered = new StateActionLambda(state, 1);
                        composer.d0(remembered);
                    }
                    Function0 onEncodeClick = (Function0) remembered;
                    composer.r(false);
                    h1_2 defaults = h1_2.a;
                    U.F_2 shape = h1_2.c(0, composer);
                    K.b_2 encodeLabel = SegmentLabels.encodeLabel;
                    // Only the rowScope change bits are forwarded to each segment button.
                    int scopeChanged = changed & 0xe;
                    r1_2.a(rowScope, encodeSelected, onEncodeClick, shape, null, false, null, null, null, null, encodeLabel, composer, scopeChanged, 6);
                    boolean decodeSelected = Intrinsics.areEqual((String) state.getValue(), "decode");
                    composer.R(1717121706);
                    boolean stateChanged2 = composer.f(state);
                    Object remembered2 = composer.H();
                    if (stateChanged2 || remembered2 == empty) {
                        remembered2 = new StateActionLambda(state, 2);
                        composer.d0(remembered2);
                    }
                    Function0 onDecodeClick = (Function0) remembered2;
                    composer.r(false);
                    r1_2.a(rowScope, decodeSelected, onDecodeClick, h1_2.c(1, composer), null, false, null, null, null, null, SegmentLabels.decodeLabel, composer, scopeChanged, 6);
                }
                return unit;
            }
        }
    }
}
