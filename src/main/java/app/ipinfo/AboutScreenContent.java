package app.ipinfo;

import common.CommonUi;
import components.SharedUi;
import fonts.FontWeights;
import functions.TwoArgFunction;
import lambdas.StoredLambda;
import lang.HashCombiner;
import lang.LambdaBase;
import lang.NullSafeEquals;
import layouts.Arrangements;
import layouts.ColumnSupport;
import layouts.RowSupport;
import material.ColorPalette;
import material.ColorPaletteLocal;
import material.Surfaces;
import material.Texts;
import material.TypographyLocal;
import material.TypographySet;
import measure.LayoutSupport;
import measure.MeasureRule;
import node.NodeConstructor;
import node.NodeSetter;
import node.NodeSetters;
import node.UiNode;
import runtime.ComposeSupportKt;
import runtime.Composer;
import runtime.LocalValueMap;
import runtime.NodeUpdater;
import runtime.ProvidableLocal;
import shapes.RoundedShape;
import shapes.RoundedShapes;
import ui.Alignments;
import ui.ModifierRoot;
import ui.UiModifier;
import ui.VerticalAlignment;
import values.UnitValue;

/**
 * One class serves several composable bodies; kind picks the body and version is the text each
 * body shows.
 */
public final class AboutScreenContent extends LambdaBase implements TwoArgFunction {
    public final int kind;
    public final String version;

    public AboutScreenContent(int kind, String version) {
        super(2);
        this.kind = kind;
        this.version = version;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // kind selects which composable body this instance renders
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Bit 1 of the changed mask with bit 3 clear means no argument changed, so the
                // whole body may be skipped when the composer allows it; otherwise it renders in
                // full.
                if ((intValue & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Row: logo next to a column of title, version and tagline
                    UiModifier rowModifier = androidx.compose.foundation.layout.a_2.f(ModifierRoot.instance, 22);
                    VerticalAlignment verticalAlignment = Alignments.centerVertically;
                    // Group start calls must pair with the two endContent calls at the end;
                    // dropping or reordering one corrupts the slot table.
                    composer.startReplaceableGroup(693286680);
                    MeasureRule rowPolicy = RowSupport.rowMeasurePolicy(Arrangements.start, verticalAlignment, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int keyHash = composer.compoundKeyHash;
                    LocalValueMap locals = composer.currentCompositionLocalMap();
                    UiNode.companion.getClass();
                    NodeConstructor nodeConstructor = NodeSetters.constructor;
                    StoredLambda rowContent = LayoutSupport.modifierMaterializerOf(rowModifier);
                    // A new node is created only while inserting; on recomposition the existing
                    // node is reused, so setters below run on either path.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeSupportKt.updateNode(composer, rowPolicy, NodeSetters.setMeasurePolicy);
                    ComposeSupportKt.updateNode(composer, locals, NodeSetters.setLocals);
                    NodeSetter keyHashSetter = NodeSetters.setKeyHash;
                    // The key hash is written only on insert or when it differs from the
                    // remembered one, avoiding a setter call on every recomposition.
                    if (composer.inserting || !NullSafeEquals.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        HashCombiner.updateKeyHash(keyHash, composer, keyHash, keyHashSetter);
                    }
                    HashCombiner.startContent(0, rowContent, new NodeUpdater(composer), composer, 2058660585);
                    RoundedShape logoShape = RoundedShapes.rounded(18);
                    ProvidableLocal colorsLocal = ColorPaletteLocal.local;
                    // The logo surface takes its color from the palette local, so it follows theme
                    // changes without new arguments.
                    Surfaces.surface(null, logoShape, ((ColorPalette) composer.consume(colorsLocal)).containerColor, 0L, 0.0f, PrivacyLambdas.headerLambda, composer, 12582912, 121);
                    CommonUi.spacer(composer, androidx.compose.foundation.layout.b_2.g(18));
                    // The column is nested inside the row content, so its groups must close before
                    // the row's.
                    composer.startReplaceableGroup(-483455358);
                    MeasureRule columnPolicy = ColumnSupport.columnMeasurePolicy(Arrangements.top, Alignments.start, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int columnKeyHash = composer.compoundKeyHash;
                    LocalValueMap columnLocals = composer.currentCompositionLocalMap();
                    StoredLambda columnContent = LayoutSupport.modifierMaterializerOf(ModifierRoot.instance);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeSupportKt.updateNode(composer, columnPolicy, NodeSetters.setMeasurePolicy);
                    ComposeSupportKt.updateNode(composer, columnLocals, NodeSetters.setLocals);
                    if (composer.inserting || !NullSafeEquals.areEqual(composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                        HashCombiner.updateKeyHash(columnKeyHash, composer, columnKeyHash, keyHashSetter);
                    }
                    HashCombiner.startContent(0, columnContent, new NodeUpdater(composer), composer, 2058660585);
                    Texts.text("NetLens", null, 0L, SharedUi.sp(28), null, FontWeights.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131030);
                    // The label prefix is joined to version as is; a null version would throw
                    // here.
                    Texts.text("版本 ".concat(this.version), null, ((ColorPalette) composer.consume(colorsLocal)).mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                    CommonUi.spacer(composer, androidx.compose.foundation.layout.b_2.c(ModifierRoot.instance, 4));
                    Texts.text("IP 风险 · 出口对照 · 网络工具", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TypographySet) composer.consume(TypographyLocal.local)).captionStyle, composer, 6, 0, 65534);
                    // First call closes the column, second closes the row, matching the start
                    // order above.
                    HashCombiner.endContent(composer, false, true, false, false);
                    HashCombiner.endContent(composer, false, true, false, false);
                }
                return UnitValue.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                // Same skip rule as case 0, for a version label with padding and bold weight.
                if ((intValue2 & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    Texts.text(this.version, androidx.compose.foundation.layout.a_2.g(ModifierRoot.instance, 10, 7), 0L, 0L, null, FontWeights.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 196656, 0, 131036);
                }
                return UnitValue.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                // Cases 2 and the default render identical plain version text.
                if ((intValue3 & 11) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    Texts.text(this.version, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                }
                return UnitValue.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Number) obj2).intValue();
                if ((intValue4 & 11) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    Texts.text(this.version, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                }
                return UnitValue.INSTANCE;
        }
    }
}
