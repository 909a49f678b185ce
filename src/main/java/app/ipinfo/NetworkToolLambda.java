/*
 * Renders network tool UI from one MutableState, with the branch chosen by caseIndex. Cases 1 and
 * 3 are lazy-list items that wrap a case-0 or case-2 lambda in a Section and pass the same state
 * holder down. Case 0 reads a LeakUiState and shows the DNS result according to its ResultState
 * kind. Case 2 reads an editable String and parses it as an IPv4 CIDR on every composition. The
 * default case fills a segmented row from a String mode.
 */
package app.ipinfo;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.SegmentedButtonDefaults;
import androidx.compose.material3.SegmentedButtonKt;
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import app.compat.FoundationLayout;
import app.compat.Material3;
import app.helpers.NetHelpers;
import app.speedtest.IpRange;
import app.speedtest.ResolverInfo;
import app.ui.components.SectionKt;
import app.ui.components.ToolComponentsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

// 网络工具的组合 lambda：DNS 上游解析器列表、IPv4 CIDR 计算与编码/解码模式切换。
public final class NetworkToolLambda extends Lambda implements Function3 {
    /**
     * 0 is the DNS body, 1 the DNS item, 2 the CIDR body and 3 the CIDR item. Any other value is
     * the encode/decode segmented row.
     */
    public final int caseIndex;
    /**
     * Its value is a LeakUiState for cases 0 and 1, and a String for case 2 and the default case.
     * The cast in each branch must match what the caller stores.
     */
    public final MutableState stateHolder;

    public NetworkToolLambda(MutableState stateHolder, int caseIndex) {
        super(3);
        this.caseIndex = caseIndex;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        // rememberedValue returns this sentinel when nothing is stored yet. It is compared below
        // to decide when to create a new handler.
        Object empty = Composer.Companion.getEmpty();
        // OR-ed into changed when composer.changed reports the row scope as changed; 2 is used
        // otherwise.
        int changedFlag = 4;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.stateHolder;
        switch (this.caseIndex) {
            case 0: {
                ColumnScope scope = (ColumnScope) object;
                Composer composer = (Composer) object2;
                int changed = ((Number) object3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Section");
                if ((changed & 0x51) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ResultState dns = ((LeakUiState) state.getValue()).dns;
                    // Idle, Loading and Empty are single instances compared by equality, while
                    // failure and success are checked by type. Any other ResultState emits an
                    // empty group.
                    if (Intrinsics.areEqual(dns, ResultState.Idle.INSTANCE)) {
                        // Each outcome has its own replaceable group key, so the composer replaces
                        // the emitted UI when the result kind changes.
                        composer.startReplaceableGroup(-589945348);
                        Material3.text("\u5c1a\u672a\u68c0\u6d4b", null, Material3.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                        composer.endReplaceableGroup();
                    } else if (Intrinsics.areEqual(dns, ResultState.Loading.INSTANCE)) {
                        composer.startReplaceableGroup(-589941812);
                        Material3.linearProgressIndicator(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0L, 0L, 0, composer, 6, 14);
                        composer.endReplaceableGroup();
                    } else if (Intrinsics.areEqual(dns, ResultState.Empty.INSTANCE)) {
                        composer.startReplaceableGroup(-589938846);
                        SectionKt.ErrorMessage("\u68c0\u6d4b\u5b8c\u6210\uff0c\u4f46\u6ca1\u6709\u6536\u5230\u89e3\u6790\u5668\u7ed3\u679c\u3002\u53ef\u7a0d\u540e\u91cd\u8bd5\u3002",
                                false, composer, 6, 2);
                        composer.endReplaceableGroup();
                    } else if (dns instanceof FailureResult) {
                        composer.startReplaceableGroup(-589936069);
                        SectionKt.ErrorMessage(((FailureResult) dns).message, true, composer, 48, 0);
                        composer.endReplaceableGroup();
                    } else if (dns instanceof SuccessResult) {
                        composer.startReplaceableGroup(-1108053597);
                        // The success value is iterated as ResolverInfo items, giving one InfoRow
                        // per resolver in list order.
                        Iterator iterator = ((Iterable) ((SuccessResult) dns).value).iterator();
                        while (iterator.hasNext()) {
                            String[] locationParts = new String[2];
                            ResolverInfo resolver = (ResolverInfo) iterator.next();
                            String ip = resolver.ip;
                            locationParts[0] = resolver.country;
                            locationParts[1] = resolver.asn;
                            // listOfNotNull drops a null country or ASN. With only one of them
                            // present, the location is that value alone; with country X and ASN Y
                            // it becomes "X · Y". The limit of -1 means the text is never
                            // truncated.
                            String location = CollectionsKt.joinToString(CollectionsKt.listOfNotNull(locationParts), " \u00b7 ", "", "", -1, "...", null);
                            // If country and ASN join to a blank string, a fixed placeholder is
                            // shown instead of an empty location.
                            if (StringsKt.isBlank(location)) {
                                location = "\u4f4d\u7f6e\u672a\u77e5";
                            }
                            // The resolver IP is the row label and the location is its value.
                            SectionKt.InfoRow(ip, location, true, null, composer, 384, 8);
                        }
                        composer.endReplaceableGroup();
                    } else {
                        composer.startReplaceableGroup(-1107844378);
                        composer.endReplaceableGroup();
                    }
                }
                return unit;
            }
            case 1: {
                LazyItemScope itemScope = (LazyItemScope) object;
                Composer composer = (Composer) object2;
                int changed = ((Number) object3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 0x51) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Title and subtitle are fixed; the body is a case-0 lambda that shares this
                    // state.
                    SectionKt.Section("DNS \u4e0a\u6e38\u89e3\u6790", null,
                            "\u663e\u793a\u5b9e\u9645\u54cd\u5e94\u6d4b\u8bd5\u57df\u540d\u7684\u9012\u5f52\u89e3\u6790\u5668",
                            (Function3) ComposableLambdaKt.composableLambda(composer, -558103468, true, new NetworkToolLambda(state, 0)), composer, 3462, 2);
                }
                return unit;
            }
            case 2: {
                ColumnScope scope = (ColumnScope) object;
                Composer composer = (Composer) object2;
                int changed = ((Number) object3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Section");
                if ((changed & 0x51) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String value = (String) state.getValue();
                    composer.startReplaceableGroup(1236231327);
                    // The change callback is rebuilt only when the state object changes or nothing
                    // is stored yet, so recompositions reuse the same Function1.
                    boolean stateChanged = composer.changed(state);
                    Object remembered = composer.rememberedValue();
                    if (stateChanged || remembered == empty) {
                        remembered = new handlers.InputChangeLambda(state, 2);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 onValueChange = (Function1) remembered;
                    composer.endReplaceableGroup();
                    ToolComponentsKt.InputField(value, onValueChange, "\u4f8b\u5982 192.168.1.1/24", composer, 384);
                    SpacerKt.Spacer(FoundationLayout.height(Modifier.Companion, 10), composer, 0);
                    String input = (String) state.getValue();
                    Intrinsics.checkNotNullParameter(input, "input");
                    // The trimmed input must split on "/" into exactly two parts, so text with no
                    // slash or with two slashes is invalid.
                    List parts = StringsKt.split(StringsKt.trim(input).toString(), new String[]{"/"}, false, 0);
                    int size = parts.size();
                    Unit shown = null;
                    IpRange range;
                    // Every failed check ends at range = null, either through break invalid or by
                    // falling out of the if chain. Only a complete parse sets range and breaks out
                    // of parse.
                    parse: {
                        invalid: {
                            if (size == 2) {
                                String prefixText = (String) parts.get(1);
                                Intrinsics.checkNotNullParameter(prefixText, "<this>");
                                Integer prefixValue = StringsKt.toIntOrNull(prefixText, 10);
                                if (prefixValue != null) {
                                    int prefix = prefixValue;
                                    // The prefix must be 0 to 32 inclusive.
                                    if (prefix >= 0 && prefix < 33) {
                                        List octetTexts = StringsKt.split((CharSequence) parts.get(0), new String[]{"."}, false, 0);
                                        // The address part must have exactly four dot-separated
                                        // pieces, and each must parse as an integer.
                                        if (octetTexts.size() == 4) {
                                            ArrayList octets = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(octetTexts, 10));
                                            for (String octetText : (List<String>) octetTexts) {
                                                Intrinsics.checkNotNullParameter(octetText, "<this>");
                                                // toIntOrNull accepts a leading minus sign, so "-1"
                                                // parses here and is rejected by the range check
                                                // below.
                                                Integer octet = StringsKt.toIntOrNull(octetText, 10);
                                                if (octet != null) {
                                                    octets.add(octet);
                                                    continue;
                                                }
                                                break invalid;
                                            }
                                            if (!octets.isEmpty()) {
                                                for (Number octetNumber : (ArrayList<Number>) octets) {
                                                    int octetValue = octetNumber.intValue();
                                                    // Each octet must lie in 0 to 255.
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
                                                mask = (-1L << (32 - prefix)) & 0xffffffffL;
                                            }
                                            long network = address & mask;
                                            long broadcast = (0xffffffffL & ~mask) | network;
                                            // total is 2^(32-prefix): 256 for /24, 1 for /32 and
                                            // 2^32 for /0, which is why it is a long.
                                            long total = 1L << (32 - prefix);
                                            // /31 and /32 reserve no network or broadcast host, so
                                            // first and last are the range ends and usable equals
                                            // total. Otherwise first is network+1, last is
                                            // broadcast-1 and usable is total-2, for example 254
                                            // for /24.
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
                        // Reached from every break invalid and from every failed condition.
                        range = null;
                    }
                    composer.startReplaceableGroup(1236235786);
                    if (range != null) {
                        SectionKt.InfoRow("\u7f51\u7edc\u5730\u5740", range.network, true, null, composer, 390, 8);
                        SectionKt.InfoRow("\u5e7f\u64ad\u5730\u5740", range.broadcast, true, null, composer, 390, 8);
                        SectionKt.InfoRow("\u9996\u4e2a\u4e3b\u673a", range.firstHost, true, null, composer, 390, 8);
                        SectionKt.InfoRow("\u672b\u4e2a\u4e3b\u673a", range.lastHost, true, null, composer, 390, 8);
                        SectionKt.InfoRow("\u5b50\u7f51\u63a9\u7801", range.mask, true, null, composer, 390, 8);
                        SectionKt.InfoRow("\u603b\u5730\u5740\u6570", String.valueOf(range.total), false, null, composer, 6, 12);
                        SectionKt.InfoRow("\u53ef\u7528\u4e3b\u673a\u6570", String.valueOf(range.usable), false, null, composer, 6, 12);
                        // shown marks that the rows were emitted. If it stays null, the error
                        // message follows the group.
                        shown = unit;
                    }
                    composer.endReplaceableGroup();
                    if (shown == null) {
                        SectionKt.ErrorMessage("\u8bf7\u8f93\u5165\u5408\u6cd5\u7684 IPv4 CIDR\u3002", true, composer, 54, 0);
                    }
                }
                return unit;
            }
            case 3: {
                LazyItemScope itemScope = (LazyItemScope) object;
                Composer composer = (Composer) object2;
                int changed = ((Number) object3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 0x51) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Title only, with no subtitle; the body is a case-2 lambda on the same input
                    // state.
                    SectionKt.Section("IPv4 CIDR", null, null, (Function3) ComposableLambdaKt.composableLambda(composer, -673730578, true, new NetworkToolLambda(state, 2)), composer, 3078, 6);
                }
                return unit;
            }
            default: {
                SingleChoiceSegmentedButtonRowScope rowScope = (SingleChoiceSegmentedButtonRowScope) object;
                Composer composer = (Composer) object2;
                int changed = ((Number) object3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$SingleChoiceSegmentedButtonRow");
                // If the caller gave no info about rowScope, its change bit is derived here from
                // composer.changed.
                if ((changed & 0xe) == 0) {
                    changed |= !composer.changed(rowScope) ? 2 : changedFlag;
                }
                // With the scope bit included, the skip test uses mask 0x5b and expects 18.
                if ((changed & 0x5b) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The encode segment is selected only when the value equals "encode" exactly.
                    // A value that matches neither mode selects no segment.
                    boolean encodeSelected = Intrinsics.areEqual((String) state.getValue(), "encode");
                    composer.startReplaceableGroup(1717117002);
                    boolean stateChanged = composer.changed(state);
                    Object remembered = composer.rememberedValue();
                    if (stateChanged || remembered == empty) {
                        // Click handlers are remembered per state object, using ResetStateAction
                        // with 1 for encode and 2 for decode.
                        remembered = new ResetStateAction(state, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onEncodeClick = (Function0) remembered;
                    composer.endReplaceableGroup();
                    SegmentedButtonDefaults defaults = SegmentedButtonDefaults.INSTANCE;
                    // itemShape(0, 2) and itemShape(1, 2) shape the first and second of two
                    // segments.
                    Shape shape = defaults.itemShape(0, 2, null, composer, 0, 4);
                    Function2 encodeLabel = SegmentLabels.encodeLabel;
                    // Only the scope's change bits are forwarded to each SegmentedButton.
                    int scopeChanged = changed & 0xe;
                    SegmentedButtonKt.SegmentedButton(rowScope, encodeSelected, onEncodeClick, shape, null, false, null, null, null, null, encodeLabel, composer, scopeChanged, 6, 504);
                    boolean decodeSelected = Intrinsics.areEqual((String) state.getValue(), "decode");
                    composer.startReplaceableGroup(1717121706);
                    boolean stateChanged2 = composer.changed(state);
                    Object remembered2 = composer.rememberedValue();
                    if (stateChanged2 || remembered2 == empty) {
                        remembered2 = new ResetStateAction(state, 2);
                        composer.updateRememberedValue(remembered2);
                    }
                    Function0 onDecodeClick = (Function0) remembered2;
                    composer.endReplaceableGroup();
                    SegmentedButtonKt.SegmentedButton(rowScope, decodeSelected, onDecodeClick, defaults.itemShape(1, 2, null, composer, 0, 4), null, false, null, null, null, null, SegmentLabels.decodeLabel, composer, scopeChanged, 6, 504);
                }
                return unit;
            }
        }
    }
}
