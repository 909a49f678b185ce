/*
 * Composable body for the IP detail card, drawn inside one padded column. The column holds, from
 * top to bottom, a header row with the title, the large address and a copy icon button, then a
 * score row ending in a risk label chip, then a caption that appears only when the purity band is
 * capped, and finally a row of two assist chips. All content comes from the fields set in the
 * constructor, and `info` supplies the geo version, purity band, IP type and native type. Every
 * layout node repeats one sequence: measure policy, key hash, locals, node creation or reuse,
 * updater sets, content, then the matching end calls in reverse order. Both click handlers call
 * `onCopy` with the raw address and are cached in the composer's remembered slots.
 */
package app.ipinfo;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.GenericFontFamily;
import androidx.compose.ui.unit.TextUnitKt;

import app.compat.Foundation;
import app.compat.FoundationLayout;
import app.compat.Material3;
import app.compat.Runtime;
import app.compat.UiGraphics;

import app.risk.GeoInfo;
import app.risk.IpDetection;
import app.risk.PurityBand;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Captures everything the card shows, so `invoke` needs only the Composer and the changed flags.
 */
public final class IpDetailsContent extends Lambda implements Function2 {
    public final IpDetection info;
    public final Function1 onCopy;
    /**
     * Raw address: its length picks the font size, and it is the value handed to `onCopy`.
     */
    public final String address;
    /**
     * Text actually drawn for the address; its length is never checked.
     */
    public final String displayAddress;
    /**
     * Null means no score, and a dash is drawn instead.
     */
    public final Integer score;
    /**
     * Colour used for the score digits and for the chip's tint and content.
     */
    public final long accent;
    public final String riskLabel;

    public IpDetailsContent(IpDetection info, Function1 onCopy, String address, String displayAddress, Integer score, long accent, String riskLabel) {
        super(2);
        this.info = info;
        this.onCopy = onCopy;
        this.address = address;
        this.displayAddress = displayAddress;
        this.score = score;
        this.accent = accent;
        this.riskLabel = riskLabel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the changed flags show no change and the composer allows skipping, the whole card
        // is skipped and the earlier output stays in place.
        if ((((Number) obj2).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier base = Modifier.Companion;
            // 22 dp of padding on every side of the card.
            Modifier padded = FoundationLayout.padding(base, 22);
            composer.startReplaceableGroup(-483455358);
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            // The outer column stacks its children from the top and aligns them to the start edge.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3 columnContent = LayoutKt.modifierMaterializerOf(padded);
            // A node is created only on first insertion; on recomposition the existing node is
            // reused, so this call sequence must repeat identically every time.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Runtime.updaterSet(composer, columnPolicy, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Runtime.updaterSet(composer, columnLocals, setLocals);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only while inserting, or when it differs from the remembered
            // value, which avoids a redundant apply.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                composer.updateRememberedValue(Integer.valueOf(columnHash)); composer.apply(Integer.valueOf(columnHash), setHash);
            }
            // The materialized modifier is applied before the content group opens, and group
            // 2058660585 is closed again at the first of the four end calls.
            columnContent.invoke(Runtime.skippableUpdater(composer), composer, 0); composer.startReplaceableGroup(2058660585);
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            Arrangement.HorizontalOrVertical spaceBetween = Arrangement.INSTANCE.getSpaceBetween();
            Alignment.Vertical alignTop = Alignment.Companion.getTop();
            composer.startReplaceableGroup(693286680);
            // Header row: the address column and the action button are pushed to opposite ends and
            // aligned to the top.
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(spaceBetween, alignTop, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int headerHash = composer.getCompoundKeyHash();
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Function3 headerContent = LayoutKt.modifierMaterializerOf(fillWidth);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Runtime.updaterSet(composer, headerPolicy, setPolicy);
            Runtime.updaterSet(composer, headerLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerHash)) {
                composer.updateRememberedValue(Integer.valueOf(headerHash)); composer.apply(Integer.valueOf(headerHash), setHash);
            }
            headerContent.invoke(Runtime.skippableUpdater(composer), composer, 0); composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The weight of 1 with fill set to true gives the address column all the width the
            // icon button leaves free, so the button stays at the far edge.
            Modifier weighted = rowScope.weight(base, 1.0F, true);
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy addressPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int addressHash = composer.getCompoundKeyHash();
            CompositionLocalMap addressLocals = composer.getCurrentCompositionLocalMap();
            Function3 addressContent = LayoutKt.modifierMaterializerOf(weighted);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Runtime.updaterSet(composer, addressPolicy, setPolicy);
            Runtime.updaterSet(composer, addressLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), addressHash)) {
                composer.updateRememberedValue(Integer.valueOf(addressHash)); composer.apply(Integer.valueOf(addressHash), setHash);
            }
            addressContent.invoke(Runtime.skippableUpdater(composer), composer, 0); composer.startReplaceableGroup(2058660585);
            IpDetection detection = info;
            GeoInfo geo = detection.geo;
            Integer version;
            String title;
            // The IPv6 title is used only when geo is present and its version is exactly 6; a null
            // geo, a null version or any other number gives the general title.
            if (geo != null && (version = geo.version) != null && version.intValue() == 6) {
                title = "IPv6 出口";
            } else {
                title = "出口 IP";
            }
            ProvidableCompositionLocal<ColorScheme> localColors = ColorSchemeKt.getLocalColorScheme();
            // The title takes its colour from onPrimaryContainer in the current colour scheme.
            Material3.text(title, null, Material3.onPrimaryContainer(composer.consume(localColors)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
            SpacerKt.Spacer(FoundationLayout.height(base, 5), composer, 0);
            GenericFontFamily fontFamily = FontFamily.Companion.getMonospace();
            FontWeight fontWeight = FontWeight.Companion.getBold();
            String rawAddress = address;
            // Long addresses get a smaller font size.
            long addressSize = TextUnitKt.getSp(rawAddress.length() > 20 ? 21 : 28);
            composer.startReplaceableGroup(-745335420);
            // The click lambda is remembered and rebuilt only when onCopy or the raw address
            // changes, or when the slot is still empty. The address shown may differ from the raw
            // address, but the handler always receives the raw address.
            boolean changed = composer.changed(onCopy) | composer.changed(rawAddress);
            Object cached = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (changed || cached == empty) {
                // The third argument is 0 here and 1 for the icon button, so the two actions
                // differ only in that value.
                cached = new SaveValueAction(onCopy, rawAddress, 0);
                composer.updateRememberedValue(cached);
            }
            Function0 onAddressClick = (Function0) cached;
            composer.endReplaceableGroup();
            // The clickable modifier makes the address text itself a copy target, alongside the
            // icon button.
            Modifier clickable = Foundation.clickable(base, onAddressClick);
            // The text is drawn bold and monospace at the size chosen from the raw address, even
            // though `displayAddress` is what appears.
            Material3.text(displayAddress, clickable, 0L, addressSize, null, fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 130964);
            // Closes the address column's content group, its node and the two groups opened before
            // it, in reverse order of opening.
            composer.endReplaceableGroup(); composer.endNode(); composer.endReplaceableGroup(); composer.endReplaceableGroup();
            // This remember group sits after the address column in the header row, so it gets its
            // own slot and never reuses the address click's cached lambda.
            composer.startReplaceableGroup(-291957019);
            boolean changedAgain = composer.changed(onCopy) | composer.changed(rawAddress);
            Object cachedAction = composer.rememberedValue();
            if (changedAgain || cachedAction == empty) {
                // Same caching rule as the address click; the icon button copies the same raw
                // address.
                cachedAction = new SaveValueAction(onCopy, rawAddress, 1);
                composer.updateRememberedValue(cachedAction);
            }
            Function0 onCopyClick = (Function0) cachedAction;
            composer.endReplaceableGroup();
            // Fixed 48 dp icon button; its icon content is a shared singleton lambda.
            IconButtonKt.IconButton(onCopyClick, FoundationLayout.size(base, 48), false, null, null, IpDetailsSingletons.copyButtonContent, composer, 196656, 28);
            // Closes the header row in the same reverse order.
            composer.endReplaceableGroup(); composer.endNode(); composer.endReplaceableGroup(); composer.endReplaceableGroup();
            SpacerKt.Spacer(FoundationLayout.height(base, 20), composer, 0);
            Alignment.Vertical bottom = Alignment.Companion.getBottom();
            composer.startReplaceableGroup(693286680);
            // Bottom alignment lines up the " / 100" suffix and the chip with the lower edge of
            // the large score text.
            MeasurePolicy scorePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), bottom, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int scoreHash = composer.getCompoundKeyHash();
            CompositionLocalMap scoreLocals = composer.getCurrentCompositionLocalMap();
            Function3 scoreContent = LayoutKt.modifierMaterializerOf(base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Runtime.updaterSet(composer, scorePolicy, setPolicy);
            Runtime.updaterSet(composer, scoreLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), scoreHash)) {
                composer.updateRememberedValue(Integer.valueOf(scoreHash)); composer.apply(Integer.valueOf(scoreHash), setHash);
            }
            scoreContent.invoke(Runtime.skippableUpdater(composer), composer, 0); composer.startReplaceableGroup(2058660585);
            Integer scoreValue = score;
            String scoreText;
            // A null score gives the dash, and otherwise the plain decimal is shown; for example,
            // 87 is drawn as "87".
            if (scoreValue == null || (scoreText = scoreValue.toString()) == null) {
                scoreText = "—";
            }
            long scoreSize = TextUnitKt.getSp(52);
            long scoreLineHeight = TextUnitKt.getSp(54);
            // The score is drawn in the accent colour, bold and monospace, at 52 sp on a 54 sp
            // line height.
            Material3.text(scoreText, null, accent, scoreSize, null, fontWeight, fontFamily, 0L, null, null, scoreLineHeight, 0, false, 0, 0, null, null, composer, 199680, 6, 129938);
            float gap = 8;
            // The 8 dp bottom padding lifts the suffix slightly above the bottom edge of the row.
            Material3.text(" / 100", FoundationLayout.padding(base, 0.0F, 0.0F, 0.0F, gap), Material3.onSurfaceVariant(composer.consume(localColors)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 54, 0, 131064);
            // A weighted spacer pushes the risk label chip to the far end of the row.
            SpacerKt.Spacer(rowScope.weight(base, 1.0F, true), composer, 0);
            // Chip with 10 dp rounded corners: its background is the accent colour at 13% alpha,
            // its content colour is the accent itself, and it holds the `riskLabel` text.
            Material3.surface(null, Foundation.roundedCornerShape(10), UiGraphics.copyAlpha(0.13F, accent), accent, 0.0F, 0.0F, null, (Function2) ComposableLambdaKt.composableLambda(composer, -1035270679, true, new AboutScreenContent(1, riskLabel)), composer, 12582912, 113);
            composer.endReplaceableGroup(); composer.endNode(); composer.endReplaceableGroup(); composer.endReplaceableGroup();
            // This group is opened and closed whether or not the caption shows, which keeps the
            // slot layout the same in both cases.
            composer.startReplaceableGroup(578252850);
            PurityBand purity = detection.purityBand;
            // The caption appears only when a purity band exists and is capped; a null band shows
            // nothing and adds no spacer.
            if (purity != null && purity.capped) {
                SpacerKt.Spacer(FoundationLayout.height(base, gap), composer, 0);
                TextStyle captionStyle = composer.consume(TypographyKt.getLocalTypography()).getBodySmall();
                Material3.text("机房属性已限制纯净度评级", null, Material3.onSurfaceVariant(composer.consume(localColors)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 6, 0, 65530);
            }
            composer.endReplaceableGroup();
            SpacerKt.Spacer(FoundationLayout.height(base, 14), composer, 0);
            // Chips in the last row are spaced 8 dp apart.
            Arrangement.HorizontalOrVertical chipSpacing = FoundationLayout.spacedBy(gap);
            composer.startReplaceableGroup(693286680);
            MeasurePolicy chipPolicy = RowKt.rowMeasurePolicy(chipSpacing, alignTop, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int chipHash = composer.getCompoundKeyHash();
            CompositionLocalMap chipLocals = composer.getCurrentCompositionLocalMap();
            Function3 chipContent = LayoutKt.modifierMaterializerOf(base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Runtime.updaterSet(composer, chipPolicy, setPolicy);
            Runtime.updaterSet(composer, chipLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), chipHash)) {
                composer.updateRememberedValue(Integer.valueOf(chipHash)); composer.apply(Integer.valueOf(chipHash), setHash);
            }
            chipContent.invoke(Runtime.skippableUpdater(composer), composer, 0); composer.startReplaceableGroup(2058660585);
            // The first chip names the IP type.
            String typeLabel = detection.ipType != null ? detection.ipType : "类型未知";
            // The click handler is a shared no-op, so this chip only displays its label.
            ChipKt.AssistChip(PreviewSampleIp.noOpClickFirst, (Function2) ComposableLambdaKt.composableLambda(composer, 1472907122, true, new AboutScreenContent(2, typeLabel)), null, false, null, null, null, null, null, null, null, composer, 54, 0, 2044);
            String type = detection.nativeType;
            String lowerType;
            if (type != null) {
                // `Locale.ROOT` makes values such as "Native" or "NATIVE" match the lowercase keys
                // on any device locale.
                lowerType = type.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerType, "toLowerCase(...)");
            } else {
                lowerType = null;
            }
            // Only "native" and "broadcast" map to their own labels; null and any other value give
            // the unknown label.
            String nativeLabel = Intrinsics.areEqual(lowerType, "native") ? "原生 IP"
                    : Intrinsics.areEqual(lowerType, "broadcast") ? "广播 IP" : "原生属性未知";
            ChipKt.AssistChip(PreviewSampleIp.noOpClickSecond, (Function2) ComposableLambdaKt.composableLambda(composer, 1303995049, true, new AboutScreenContent(2, nativeLabel)), null, false, null, null, null, null, null, null, null, composer, 54, 0, 2044);
            composer.endReplaceableGroup(); composer.endNode(); composer.endReplaceableGroup(); composer.endReplaceableGroup();
            // The first four calls close the chip row, and the last four close the outer column
            // opened at the top of `invoke`.
            composer.endReplaceableGroup(); composer.endNode(); composer.endReplaceableGroup(); composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
