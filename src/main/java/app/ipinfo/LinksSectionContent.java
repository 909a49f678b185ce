/*
 * Builds the links and partner-offer sections of a lazy list as Compose lambdas that keep an
 * Android Context. Kind 1 and the default kind are list items that each create a Section. Each
 * Section's content is a new LinksSectionContent with the same context and kind 0 or 2, wrapped by
 * composableLambda under a fixed key. Kind 0 lists three fixed links separated by dividers, and
 * kind 2 emits one text button for each entry of ProviderCatalog.providers.
 */
package app.ipinfo;

import android.content.Context;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import app.compat.FoundationLayout;
import app.compat.Material3;
import app.risk.Offer;
import app.risk.ProviderCatalog;
import app.ui.components.SectionKt;
import app.ui.components.ToolComponentsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LinksSectionContent extends Lambda implements Function3 {
    public final Context context;
    /**
     * 0 and 2 are section bodies; 1 and any other value are list items that wrap them.
     */
    public final int kind;

    public LinksSectionContent(Context context, int kind) {
        super(3);
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // kind selects which composable body this instance renders
        switch (this.kind) {
            case 0:
                ColumnScope sectionScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(sectionScope, "$this$Section");
                // Same skip test as the other lambdas: the mask 81 keeps bits 0, 4 and 6, and 16
                // together with a skipping composer means skip.
                if ((changed & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Three fixed rows with a divider between each pair, so two dividers for three
                    // rows. Each row gets the captured context.
                    ToolComponentsKt.LinkRow("官方网站", "https://site.example", context, composer, 566);
                    Material3.horizontalDivider(null, 0.0f, 0L, composer, 0, 7);
                    ToolComponentsKt.LinkRow("隐私政策", "https://site.example/privacy", context, composer, 566);
                    Material3.horizontalDivider(null, 0.0f, 0L, composer, 0, 7);
                    ToolComponentsKt.LinkRow("服务条款", "https://site.example/terms", context, composer, 566);
                }
                return Unit.INSTANCE;
            case 1:
                LazyItemScope itemScope = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int changed2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed2 & 81) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The inner lambda reuses this.context, so the rows receive the same Context
                    // that built this item.
                    SectionKt.Section("文档与服务", null, null, (Function3) ComposableLambdaKt.composableLambda(composer2, -1833615214, true, new LinksSectionContent(this.context, 0)), composer2, 3078, 6);
                }
                return Unit.INSTANCE;
            case 2:
                ColumnScope offersScope = (ColumnScope) obj;
                Composer composer3 = (Composer) obj2;
                int changed3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(offersScope, "$this$Section");
                if ((changed3 & 81) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // One button per provider, in catalog order. An empty catalog leaves the
                    // section with no buttons.
                    for (Offer offer : ProviderCatalog.providers) {
                        // Each button fills the width, has a minimum height of 48 with no maximum,
                        // and takes the theme's small shape. It runs an OpenBrowserAction for its
                        // offer on click and shows ResultLinkButton content for the same offer.
                        ButtonKt.TextButton(new OpenBrowserAction(this.context, offer, 1), FoundationLayout.heightIn(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 48, Float.NaN), false, ((Shapes) composer3.consume(ShapesKt.getLocalShapes())).getSmall(), null, null, null, null, null, (Function3) ComposableLambdaKt.composableLambda(composer3, -853517398, true, new ResultLinkButton(offer, 1)), composer3, 805306416, 500);
                    }
                }
                return Unit.INSTANCE;
            default:
                LazyItemScope optionsItemScope = (LazyItemScope) obj;
                Composer composer4 = (Composer) obj2;
                int changed4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(optionsItemScope, "$this$item");
                if ((changed4 & 81) == 16 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // Section with a title and a subtitle advising repeated speed tests on the
                    // same network. Its content is kind 2 of this class with the same context.
                    SectionKt.Section("线路选项", null, "合作链接；建议先在同一网络重复测速再判断", (Function3) ComposableLambdaKt.composableLambda(composer4, -1124152408, true, new LinksSectionContent(this.context, 2)), composer4, 3462, 2);
                }
                return Unit.INSTANCE;
        }
    }
}
