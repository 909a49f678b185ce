/*
 * Composable lambda bodies for the related-offers part of the result screen, chosen by variant.
 * Variant 0 is the body of a Section column and emits one full-width TextButton per Offer, each
 * using OpenBrowserAction with the captured Context as its click action and rendering its content
 * through ResultLinkButton variant 0. Any other variant is a lazy-list item that passes the offers
 * and context straight to RiskUtils.relatedServicesSection.
 */
package app.ipinfo;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import android.content.Context;

import app.compat.FoundationLayout;
import app.risk.Offer;
import app.risk2.RiskUtils;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResultListSection extends Lambda implements Function3 {
    public final int variant;
    public final ArrayList offers;
    /**
     * Captured for each button's click action and for the delegated section.
     */
    public final Context context;

    /**
     * Parameter order is offers, context, then variant.
     */
    public ResultListSection(ArrayList offers, Context context, int variant) {
        super(3);
        this.variant = variant;
        this.offers = offers;
        this.context = context;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (variant) {
            case 0:
                {
                    ColumnScope scope = (ColumnScope) p1;
                    Composer composer = (Composer) p2;
                    int changed = ((Number) p3).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$Section");
                    // Skips only when the masked changed bits equal 16 and the composer allows
                    // skipping.
                    if ((changed & 0x51) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // An empty offers list emits no buttons; each offer gets its own click
                        // action and content lambda.
                        for (Offer item : (ArrayList<Offer>) offers) {
                            // Each button fills the width with a minimum height of 48 and the
                            // theme's small shape; its content is wrapped as a tracked composable
                            // lambda under key -1513876077.
                            ButtonKt.TextButton(new OpenBrowserAction(context, item, 0),
                                    FoundationLayout.heightIn(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F),
                                    48, Float.NaN), false, ((Shapes) composer.consume(ShapesKt.getLocalShapes())).getSmall(), null, null, null, null, null,
                                    (Function3) ComposableLambdaKt.composableLambda(composer, -1513876077, true, new ResultLinkButton(item, 0)), composer, 805306416, 500);
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    LazyItemScope scope = (LazyItemScope) p1;
                    Composer composer = (Composer) p2;
                    int changed = ((Number) p3).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$item");
                    if ((changed & 0x51) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // 72 is the changed-flag mask handed to relatedServicesSection; it tells that call
                        // which of its arguments are already known.
                        RiskUtils.relatedServicesSection(offers, context, composer, 72);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
