package app.ipinfo;

import android.content.Context;

import components.Sections;
import functions.ThreeArgFunction;
import lambdas.LambdaFactory;
import lang.LambdaBase;
import lang.NullSafeEquals;
import layouts.ColumnReceiver;
import lazy.LazyItemReceiver;
import material.Controls;
import material.ShapeSet;
import material.ShapeSetLocal;
import app.risk.Offer;
import offers.OfferCatalog;
import pages.AboutPage;
import runtime.Composer;
import values.UnitValue;

import java.util.List;

/**
 * Holds section bodies for the link and offer lists; kind picks the body, context opens links.
 */
public final class LinksSectionContent extends LambdaBase implements ThreeArgFunction {
    public final Context context;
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
                ColumnReceiver sectionScope = (ColumnReceiver) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // The receiver must be non-null even though this body never reads it.
                NullSafeEquals.checkNotNull(sectionScope, "$this$Section");
                // Mask 81 checks the changed bits of the second and third arguments; a value of 16
                // means nothing changed and the body may be skipped.
                if ((intValue & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Context context = this.context;
                    // Links are separated by dividers, so adding a row needs a divider before it
                    // to keep the same spacing.
                    AboutPage.linkRow("官方网站", "https://site.example", context, composer, 566);
                    Controls.divider(null, 0.0f, 0L, composer, 0);
                    AboutPage.linkRow("隐私政策", "https://site.example/privacy", context, composer, 566);
                    Controls.divider(null, 0.0f, 0L, composer, 0);
                    AboutPage.linkRow("服务条款", "https://site.example/terms", context, composer, 566);
                }
                return UnitValue.INSTANCE;
            case 1:
                LazyItemReceiver itemScope = (LazyItemReceiver) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                NullSafeEquals.checkNotNull(itemScope, "$this$item");
                if ((intValue2 & 81) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Kind 1 wraps kind 0 in a titled section; the lambda is remembered under a
                    // fixed key so recomposition reuses it.
                    Sections.section("文档与服务", null, null, LambdaFactory.rememberLambda(composer2, -1833615214, new LinksSectionContent(this.context, 0)), composer2, 3078, 6);
                }
                return UnitValue.INSTANCE;
            case 2:
                ColumnReceiver offersScope = (ColumnReceiver) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                NullSafeEquals.checkNotNull(offersScope, "$this$Section");
                if ((intValue3 & 81) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // One text button per offer in catalog order; an empty catalog leaves the
                    // section with no buttons.
                    for (Offer offer : (List<Offer>) OfferCatalog.offers) {
                        // Height 48 with an unspecified upper bound gives each button at least
                        // that height.
                        Controls.textButton(new OpenBrowserAction(this.context, offer, 1), androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.b_2.a, 48, Float.NaN), false, ((ShapeSet) composer3.consume(ShapeSetLocal.local)).smallShape, null, null, null, null, null, LambdaFactory.rememberLambda(composer3, -853517398, new ResultLinkButton(offer, 1)), composer3, 805306416);
                    }
                }
                return UnitValue.INSTANCE;
            default:
                LazyItemReceiver optionsItemScope = (LazyItemReceiver) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                NullSafeEquals.checkNotNull(optionsItemScope, "$this$item");
                if ((intValue4 & 81) == 16 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // Kind 3 wraps the kind 2 offer list with a title and a subtitle hint.
                    Sections.section("线路选项", null, "合作链接；建议先在同一网络重复测速再判断", LambdaFactory.rememberLambda(composer4, -1124152408, new LinksSectionContent(this.context, 2)), composer4, 3462, 2);
                }
                return UnitValue.INSTANCE;
        }
    }
}
