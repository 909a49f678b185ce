/*
 * Composable lambda bodies for the region-support results, chosen by variant. Variant 0 is a
 * lazy-list item that hands the whole entries list to RiskUtils.regionSupportSection. Any other
 * variant is the body of a Section column and lays out one Row per ServiceAvail entry. Each row
 * pairs the entry's display name with a status label whose text and color come from the lowercased
 * status string. The entries list is captured at construction and only read during composition.
 */
package app.ipinfo;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;

import app.compat.FoundationLayout;
import app.compat.Material3;
import app.compat.Runtime;

import app.risk.ServiceAvail;
import app.theme.StatusColors;
import app.risk2.RiskUtils;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class CheckResultList extends Lambda implements Function3 {
    /**
     * Selects which body invoke runs: 0 for the lazy-item body, any other value for the Section
     * body.
     */
    public final int variant;
    /**
     * Raw list, cast to ServiceAvail in the Section body and passed as-is to regionSupportSection
     * in the item body; an empty list gives no rows.
     */
    public final ArrayList entries;

    public CheckResultList(int variant, ArrayList entries) {
        // Arity 3 matches the receiver scope, composer and changed-flags arguments that invoke
        // unpacks.
        super(3);
        this.variant = variant;
        this.entries = entries;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (variant) {
            case 0:
                {
                    LazyItemScope scope = (LazyItemScope) p1;
                    Composer composer = (Composer) p2;
                    int changed = ((Number) p3).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$item");
                    // Composition is skipped only when the masked changed bits equal 16 and the
                    // composer reports it may skip; otherwise the section is emitted.
                    if ((changed & 0x51) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        RiskUtils.regionSupportSection(this.entries, composer, 8);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ColumnScope scope = (ColumnScope) p1;
                    Composer composer = (Composer) p2;
                    int changed = ((Number) p3).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$Section");
                    if ((changed & 0x51) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        boolean isDark = RiskUtils.isDarkTheme(composer);
                        // Both status colors are picked once per composition from the dark-theme
                        // flag, before the loop, so every row shares them.
                        long availableColor = isDark ? StatusColors.availableDark : StatusColors.availableLight;
                        long restrictedColor = isDark ? ColorKt.Color(4294691691L) : StatusColors.restrictedLight;
                        for (ServiceAvail entry : (ArrayList<ServiceAvail>) this.entries) {
                            // Lowercasing with Locale.ROOT makes the match case-insensitive
                            // without locale-specific rules; for example "Blocked" becomes
                            // "blocked" and takes the blocked branch.
                            String status = entry.status.toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(status, "toLowerCase(...)");
                            int hashCode = status.hashCode();
                            Pair statusLabel;
                            // Map the status to its label and color; anything unrecognised is "unknown".
                            resolve: {
                                // Each hash test is only a quick pre-check: the following equals
                                // call confirms the string, and a status that shares a hash but
                                // differs falls through to the unknown case.
                                if (hashCode != -1297282981) {
                                    if (hashCode != -733902135) {
                                        if (hashCode == -21437972 && status.equals("blocked")) {
                                            // Each branch opens its own group key and closes it
                                            // with endReplaceableGroup(), so these keys must stay
                                            // distinct and every branch must keep its close call.
                                            composer.startReplaceableGroup(-1847175268);
                                            long blockedColor = Material3.error(composer.consume(ColorSchemeKt.getLocalColorScheme()));
                                            statusLabel = new Pair("不支持", blockedColor);
                                            composer.endReplaceableGroup();
                                            break resolve;
                                        }
                                    } else if (status.equals("available")) {
                                        // This group opens and closes empty because the available
                                        // color was chosen before the loop; only the blocked and
                                        // unknown branches read the theme inside their group.
                                        composer.startReplaceableGroup(-1847176698);
                                        composer.endReplaceableGroup();
                                        statusLabel = new Pair("支持", availableColor);
                                        break resolve;
                                    }
                                } else if (status.equals("restricted")) {
                                    composer.startReplaceableGroup(-1847173080);
                                    composer.endReplaceableGroup();
                                    statusLabel = new Pair("受限", restrictedColor);
                                    break resolve;
                                }
                                // Reached when no hash matches or an equals check fails, for
                                // example status "pending"; the label then takes the theme's
                                // onSurfaceVariant color.
                                composer.startReplaceableGroup(-1847171738);
                                long unknownColor = Material3.onSurfaceVariant(composer.consume(ColorSchemeKt.getLocalColorScheme()));
                                statusLabel = new Pair("未知", unknownColor);
                                composer.endReplaceableGroup();
                            }
                            // Unpacks the chosen pair: first the label text, then the color
                            // unboxed from a Long.
                            String text = (String) statusLabel.component1();
                            long color = (Long) statusLabel.component2();
                            Modifier baseModifier = Modifier.Companion;
                            // Each row fills the width with a minimum height of 44, with NaN
                            // passed for the maximum.
                            Modifier rowModifier = FoundationLayout.heightIn(
                                    SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 44, Float.NaN);
                            Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
                            // Inline Row layout: the three startReplaceableGroup calls here and
                            // the startReusableNode below are closed in reverse by the four end
                            // calls at the bottom of the loop body.
                            composer.startReplaceableGroup(693286680);
                            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composer, 0);
                            composer.startReplaceableGroup(-1323940314);
                            int keyHash = composer.getCompoundKeyHash();
                            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                            Function0 factory = ComposeUiNode.Companion.getConstructor();
                            Function3 content = LayoutKt.modifierMaterializerOf(rowModifier);
                            composer.startReusableNode();
                            // A new layout node is created only while inserting; on recomposition
                            // the existing node is reused and only its properties are updated.
                            if (composer.getInserting()) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            Runtime.updaterSet(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                            Runtime.updaterSet(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                            // The compound key hash is written to the node only when inserting or
                            // when it differs from the remembered value, so unchanged rows skip
                            // the apply.
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                                composer.updateRememberedValue(Integer.valueOf(keyHash)); composer.apply(Integer.valueOf(keyHash), setKeyHash);
                            }
                            // Materializes the row modifier onto the node before the group holding
                            // the two text children opens.
                            content.invoke(Runtime.skippableUpdater(composer), composer, 0); composer.startReplaceableGroup(2058660585);
                            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                            String name = entry.name;
                            // A blank name falls back to the entry key, so a row
                            // always shows some label.
                            Material3.text(StringsKt.isBlank(name) ? entry.key : name, rowScope.weight(baseModifier, 1.0F, true), 0L, 0L,
                                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                                    131068);
                            // Status label in the resolved color at medium weight; because the
                            // name text takes weight 1 with fill, this label is pushed to the end
                            // of the row.
                            Material3.text(text, null, color, 0L, null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    null, composer, 196608, 0, 131034);
                            // Closes in order: the content group 2058660585, the node, then groups
                            // -1323940314 and 693286680; dropping or reordering any of these
                            // unbalances the composer's group stack.
                            composer.endReplaceableGroup(); composer.endNode(); composer.endReplaceableGroup(); composer.endReplaceableGroup();
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
