/*
 * Composable content of a TextButton that presents one Offer. Both variants first test whether
 * recomposition can be skipped, then lay out a weighted Column holding the offer's bold Chinese
 * title above its brand line, so the column takes the row's spare width. After the column closes,
 * variant 0 appends an open-in-new vector icon, built on first use and kept in a static field
 * shared by all instances, while any other variant appends the "查看" text. The trailing element is
 * a sibling of the column in the button's row.
 */
package app.ipinfo;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import app.compat.Material3;
import app.compat.Runtime;
import app.compat.UiGraphics;

import app.risk.Offer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Composable body for a text button showing one offer; variant 0
 * shows an open-in-new icon and any other value shows a "查看" text label instead.
 */
public final class ResultLinkButton extends Lambda implements Function3 {
    /**
     * Chooses the trailing element: 0 for the icon, anything else for the text label.
     */
    public final int variant;
    /**
     * Supplies titleZh and brand for the two text lines; both variants read the same fields.
     */
    public final Offer offer;
    // Cache of the hand-built "open in new" icon (not in material-icons-core).
    private static ImageVector openInNewIconCache;

    /**
     * Argument order is offer first, then variant, unlike the field order.
     */
    public ResultLinkButton(Offer offer, int variant) {
        super(3);
        this.variant = variant;
        this.offer = offer;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Unit is returned from every path, including the skip path.
        Unit unit = Unit.INSTANCE;
        Offer item = offer;
        Modifier baseModifier = Modifier.Companion;
        // Bit ORed into changed when composer.changed(scope) reports a new scope; an unchanged
        // scope ORs in 2 instead.
        int changedBit = 4;
        switch (variant) {
            case 0:
                {
                    RowScope scope = (RowScope) p1;
                    Composer composer = (Composer) p2;
                    int changed = ((Number) p3).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                    // Skips recomposition only when the scope is unchanged and the composer allows
                    // skipping; if the caller gave no stability bits for the scope (low 3 bits
                    // zero), they are computed here from composer.changed(scope).
                    if ((((changed & 0xe) == 0 ? changed | (!composer.changed(scope) ? 2 : changedBit) : changed) & 0x5b) == 18
                            && composer.getSkipping()) {
                        // Worked example: changed 16 with an unchanged scope becomes 18, and 18 &
                        // 0x5b is 18, so the body is skipped if the composer allows; a changed
                        // scope gives 20, which masks to 16, so the body runs.
                        composer.skipToGroupEnd();
                    } else {
                        // Weight 1 with fill lets the text column take the width left in the row
                        // after the trailing icon or label.
                        Modifier weighted = scope.weight(baseModifier, 1.0F, true);
                        Alignment.Horizontal alignment = Alignment.Companion.getStart();
                        // The group keys passed to startReplaceableGroup must stay paired with the
                        // matching end calls below, or the composer's group stack goes out of
                        // balance.
                        composer.startReplaceableGroup(-483455358);
                        // Top arrangement with start alignment stacks the title above the brand,
                        // both aligned to the start edge.
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment, composer, 0);
                        composer.startReplaceableGroup(-1323940314);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        Function3 content = LayoutKt.modifierMaterializerOf(weighted);
                        // From here to endNode the Column node is emitted inline; creating it only
                        // while inserting lets recomposition reuse the existing node.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Runtime.updaterSet(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        Runtime.updaterSet(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The compound key hash reaches the node only on insertion or when it
                        // differs from the remembered value.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            composer.updateRememberedValue(Integer.valueOf(keyHash)); composer.apply(Integer.valueOf(keyHash), setKeyHash);
                        }
                        // Materializes the weighted modifier onto the node, then opens the group
                        // that holds the two text lines.
                        content.invoke(Runtime.skippableUpdater(composer), composer, 0); composer.startReplaceableGroup(2058660585);
                        // Title row: the offer's Chinese title drawn in bold.
                        Material3.text(item.titleZh, null, 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 196608, 0, 131038);
                        String brand = item.brand;
                        // bodySmall is read from the current typography local, so the brand line
                        // follows the active theme.
                        TextStyle bodyStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                        // Brand line: drawn in the theme's onSurfaceVariant color with the bodySmall
                        // style taken from the current typography.
                        Material3.text(brand, null, Material3.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
                        // Closes the text group, the node and the two outer groups in reverse
                        // order of opening; the icon below is emitted after the column, not inside
                        // it.
                        composer.endReplaceableGroup(); composer.endNode(); composer.endReplaceableGroup(); composer.endReplaceableGroup();
                        // Build the "open in new" icon once and cache it.
                        ImageVector icon = openInNewIconCache;
                        // Only a composition that finds the cache empty builds the vector; later
                        // ones reuse the same ImageVector.
                        if (icon == null) {
                            // The four sizes are all 24, so the path coordinates below lie in a 24
                            // by 24 space.
                            ImageVector.Builder builder = UiGraphics.imageVectorBuilder("Filled.OpenInNew", 24.0F, 24.0F, 24.0F, 24.0F, false);
                            int fillType = VectorKt.getDefaultFillType();
                            // Opaque black fill used for both subpaths.
                            SolidColor fill = UiGraphics.solidColor(ColorKt.Color(0xFF000000L));
                            PathBuilder path = new PathBuilder();
                            // First subpath: a 2-unit-thick outline of the square from (3,3) to
                            // (21,21) with rounded outer corners, starting at (19,19) and leaving
                            // the top-right open above y 12 and right of x 12.
                            path.moveTo(19.0F, 19.0F);
                            path.horizontalLineTo(5.0F);
                            path.verticalLineTo(5.0F);
                            path.horizontalLineToRelative(7.0F);
                            path.verticalLineTo(3.0F);
                            path.horizontalLineTo(5.0F);
                            path.curveToRelative(-1.11F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            path.verticalLineToRelative(14.0F);
                            path.curveToRelative(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
                            path.horizontalLineToRelative(14.0F);
                            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.verticalLineToRelative(-7.0F);
                            path.horizontalLineToRelative(-2.0F);
                            path.verticalLineToRelative(7.0F);
                            path.close();
                            // Second subpath: an arrow whose head is the corner bracket from
                            // (14,3) to (21,3) down to (21,10), with a 1.41-unit-wide diagonal
                            // shaft reaching down-left to about (7.76,14.83).
                            path.moveTo(14.0F, 3.0F);
                            path.verticalLineToRelative(2.0F);
                            path.horizontalLineToRelative(3.59F);
                            path.lineToRelative(-9.83F, 9.83F);
                            path.lineToRelative(1.41F, 1.41F);
                            path.lineTo(19.0F, 6.41F);
                            path.verticalLineTo(10.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.verticalLineTo(3.0F);
                            path.horizontalLineToRelative(-7.0F);
                            path.close();
                            // Attaches both subpaths with the black fill before build produces the
                            // finished vector.
                            UiGraphics.addPath(builder, path.getNodes(), fill);
                            icon = builder.build();
                            // Stored so later compositions from any instance skip the rebuild.
                            openInNewIconCache = icon;
                        }
                        // Drawn after the column closes, so it is placed in the row after the
                        // weighted text.
                        Material3.icon(icon, null, null, 0L, composer, 48, 12);
                    }
                    return unit;
                }
            default:
                {
                    RowScope scope = (RowScope) p1;
                    Composer composer = (Composer) p2;
                    int changed = ((Number) p3).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                    // Same skip test as variant 0, with the same bit values.
                    if ((((changed & 0xe) == 0 ? changed | (!composer.changed(scope) ? 2 : changedBit) : changed) & 0x5b) == 18
                            && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier weighted = scope.weight(baseModifier, 1.0F, true);
                        Alignment.Horizontal alignment = Alignment.Companion.getStart();
                        composer.startReplaceableGroup(-483455358);
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment, composer, 0);
                        composer.startReplaceableGroup(-1323940314);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        Function3 content = LayoutKt.modifierMaterializerOf(weighted);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Runtime.updaterSet(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        Runtime.updaterSet(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            composer.updateRememberedValue(Integer.valueOf(keyHash)); composer.apply(Integer.valueOf(keyHash), setKeyHash);
                        }
                        content.invoke(Runtime.skippableUpdater(composer), composer, 0); composer.startReplaceableGroup(2058660585);
                        Material3.text(item.titleZh, null, 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 196608, 0, 131038);
                        String brand = item.brand;
                        TextStyle bodyStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                        Material3.text(brand, null, Material3.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
                        // Same closing sequence as variant 0; the column content is identical
                        // here, so only the trailing element differs.
                        composer.endReplaceableGroup(); composer.endNode(); composer.endReplaceableGroup(); composer.endReplaceableGroup();
                        // This variant shows the plain "查看" text with default styling in place of
                        // the icon.
                        Material3.text("查看", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
        }
    }
}
