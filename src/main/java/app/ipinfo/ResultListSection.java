package app.ipinfo;

import A.t1_2;
import A.u1_2;

import android.content.Context;

import app.risk.Offer;
import app.ui.ResultUi;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Composable bodies for the offer list; variant 0 draws one button per offer inside a section, and
 * any other variant places the whole offer section inside a list item.
 */
public final class ResultListSection extends Lambda implements Function3 {
    public final int $r8$classId;
    public final ArrayList $items;
    public final Context $context;

    public ResultListSection(ArrayList items, Context context, int classId) {
        super(3);
        $r8$classId = classId;
        $items = items;
        $context = context;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch ($r8$classId) {
            case 0:
                {
                    p.s_2 scope = (p.s_2) p1;
                    C.o_2 composer = (C.o_2) p2;
                    int changed = ((Number) p3).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$Section");
                    // Skips only when the composer allows it and the changed bits mark the inputs
                    // as unchanged.
                    if ((changed & 0x51) == 16 && composer.z()) {
                        composer.M();
                    } else {
                        // An empty list draws nothing; each offer gets its own click action and
                        // button content.
                        for (Offer item : (ArrayList<Offer>) $items) {
                            // The button row is given a 48 dp minimum height, with NaN leaving the
                            // maximum unbounded.
                            A.G_2.g(new OpenBrowserAction($context, item, 0),
                                    androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.b_2.a,
                                    48, Float.NaN), false, ((t1_2) composer.k(u1_2.a)).b, null, null, null, null, null,
                                    K.g_2.b(composer, -1513876077, new ResultLinkButton(item, 0)), composer, 805306416);
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    q.b_2 scope = (q.b_2) p1;
                    C.o_2 composer = (C.o_2) p2;
                    int changed = ((Number) p3).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$item");
                    if ((changed & 0x51) == 16 && composer.z()) {
                        composer.M();
                    } else {
                        // 72 is the changed-flag mask handed to OfferSection; it tells that call
                        // which of its arguments are already known.
                        ResultUi.OfferSection($items, $context, composer, 72);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
