/*
 * Draws small about-screen pieces from one Compose lambda class, where kind chooses the body and
 * text supplies the string shown. Each invoke call receives a Composer and a changed-flags
 * integer. It skips when the flags and the composer allow it, and otherwise emits its UI. Kind 0
 * builds a row by hand with the composer's group and node calls, placing a logo surface beside a
 * column of title, version line and tagline. Kind 1 emits a bold padded label, and any other kind
 * emits plain text.
 */
package app.ipinfo;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import app.compat.Foundation;
import app.compat.FoundationLayout;
import app.compat.Material3;
import app.compat.Runtime;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * One class serves several composable bodies; kind picks the body and text is what each body
 * shows.
 */
public final class AboutScreenContent extends Lambda implements Function2 {
    /**
     * Chooses the branch in invoke: 0, 1 and 2 have their own bodies, and every other value falls
     * to the default plain-text body.
     */
    public final int kind;
    /**
     * For kind 0 this is appended after the 版本 prefix; for the other kinds it is the whole text
     * shown.
     */
    public final String text;

    public AboutScreenContent(int kind, String text) {
        // Arity 2 matches the Composer and changed-flags arguments that invoke receives.
        super(2);
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // kind selects which composable body this instance renders
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                // The mask 11 keeps bits 0, 1 and 3 of the changed flags. A result of exactly 2,
                // together with a skipping composer, lets this call keep its previous output, so
                // the whole group is skipped.
                if ((changed & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Row: logo next to a column of title, version and tagline
                    Modifier rowModifier = FoundationLayout.padding(Modifier.Companion, 22);
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                    // Group start calls must pair with the group end calls at the end;
                    // dropping or reordering one corrupts the slot table.
                    composer.startReplaceableGroup(693286680);
                    // Children are packed from the start edge and share one vertical center.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 0);
                    composer.startReplaceableGroup(-1323940314);
                    // The key hash and composition locals are read before the node is created or
                    // reused, because the updaters below write these captured values into it.
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Function0<ComposeUiNode> nodeConstructor = ComposeUiNode.Companion.getConstructor();
                    Function3 rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
                    composer.startReusableNode();
                    // On first composition a new layout node is created; on later passes the
                    // existing node at this slot is reused and only updated.
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    Runtime.updaterSet(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    Runtime.updaterSet(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2<ComposeUiNode, Integer, Unit> keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only when inserting or when it differs from the
                    // remembered one, so a recomposition with an unchanged hash makes no node
                    // update.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        composer.updateRememberedValue(Integer.valueOf(keyHash));
                        composer.apply(Integer.valueOf(keyHash), keyHashSetter);
                    }
                    // Applies the padding modifier to the row node through a skippable updater
                    // before any child is emitted.
                    rowContent.invoke(Runtime.skippableUpdater(composer), composer, 0);
                    composer.startReplaceableGroup(2058660585);
                    RoundedCornerShape logoShape = Foundation.roundedCornerShape(18);
                    ProvidableCompositionLocal<ColorScheme> colorsLocal = ColorSchemeKt.getLocalColorScheme();
                    // The logo surface uses the 18-radius rounded shape and the theme's primary
                    // container color from the local color scheme. Its content is the shared
                    // aboutLogoLambda from PrivacyLambdas.
                    Material3.surface(null, logoShape, Material3.primaryContainer(composer.consume(colorsLocal)), 0L, 0.0f, 0.0f, null, (Function2) PrivacyLambdas.aboutLogoLambda, composer, 12582912, 121);
                    // Horizontal gap of 18 between the logo and the text column.
                    SpacerKt.Spacer(FoundationLayout.width(Modifier.Companion, 18), composer, 0);
                    composer.startReplaceableGroup(-483455358);
                    // The column stacks its children from the top and aligns them to the start
                    // edge.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    composer.startReplaceableGroup(-1323940314);
                    int columnKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Function3 columnContent = LayoutKt.modifierMaterializerOf(Modifier.Companion);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        // Reuses the node constructor fetched for the row, since both are plain
                        // layout nodes.
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    Runtime.updaterSet(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    Runtime.updaterSet(composer, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    // Same remembered-hash check as for the row, applied to the column's own key
                    // hash with the shared setter.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                        composer.updateRememberedValue(Integer.valueOf(columnKeyHash));
                        composer.apply(Integer.valueOf(columnKeyHash), keyHashSetter);
                    }
                    columnContent.invoke(Runtime.skippableUpdater(composer), composer, 0);
                    composer.startReplaceableGroup(2058660585);
                    // Fixed title, bold at 28 sp.
                    Material3.text("NetLens", null, 0L, TextUnitKt.getSp(28), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131030);
                    // Shows the version prefix followed by the captured text, in the
                    // onSurfaceVariant color of the same color scheme that the logo reads.
                    Material3.text("版本 ".concat(this.text), null, Material3.onSurfaceVariant(composer.consume(colorsLocal)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                    SpacerKt.Spacer(FoundationLayout.height(Modifier.Companion, 4), composer, 0);
                    // Tagline in the theme's bodySmall style.
                    Material3.text("IP 风险 · 出口对照 · 网络工具", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer.consume(TypographyKt.getLocalTypography()).getBodySmall(), composer, 6, 0, 65534);
                    // The first four calls close the column, the last four the row, matching the
                    // start order above.
                    composer.endReplaceableGroup();
                    composer.endNode();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    composer.endNode();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                }
                // Every branch returns Unit because the lambda is used only for what it emits into
                // the composition.
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int changed2 = ((Number) obj2).intValue();
                // Same skip rule as case 0, for the bold, padded risk label of the accent chip.
                if ((changed2 & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Shows the text in bold with padding values 10 and 7 around it, which sizes
                    // the chip around the label.
                    Material3.text(this.text, FoundationLayout.padding(Modifier.Companion, 10, 7), 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 196656, 0, 131036);
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                int changed3 = ((Number) obj2).intValue();
                // Cases 2 and the default render identical plain text.
                if ((changed3 & 11) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    Material3.text(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                int changed4 = ((Number) obj2).intValue();
                if ((changed4 & 11) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // Reached for any kind other than 0, 1 or 2, such as 3 or -1.
                    Material3.text(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
