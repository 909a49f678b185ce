package app.ipinfo;

import A.S1_2;

import C.E0_2;
import C.m0_2;

import app.risk.ServiceAvail;
import app.theme.StatusColors;
import app.ui.ResultUi;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Availability rendering; variant 0 places the whole section inside a list item, and any other
 * variant draws one row per service inside a section.
 */
public final class CheckResultList extends Lambda implements Function3 {
    public final int $r8$classId;
    public final ArrayList $entries;

    public CheckResultList(int classId, ArrayList entries) {
        super(3);
        $r8$classId = classId;
        $entries = entries;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch ($r8$classId) {
            case 0:
                {
                    q.b_2 scope = (q.b_2) p1;
                    C.o_2 composer = (C.o_2) p2;
                    int changed = ((Number) p3).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$item");
                    if ((changed & 0x51) == 16 && composer.z()) {
                        composer.M();
                    } else {
                        // 8 is the changed mask passed along with the entries list.
                        ResultUi.AvailabilitySection(this.$entries, composer, 8);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    p.s_2 scope = (p.s_2) p1;
                    C.o_2 composer = (C.o_2) p2;
                    int changed = ((Number) p3).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$Section");
                    if ((changed & 0x51) == 16 && composer.z()) {
                        composer.M();
                    } else {
                        boolean isDark = ResultUi.isDarkTheme(composer);
                        long availableColor = isDark ? StatusColors.availableDark : StatusColors.availableLight;
                        // In dark theme the restricted color comes from the fixed ARGB constant
                        // given here, not from StatusColors.
                        long restrictedColor = isDark ? U.B_2.c(4294691691L) : StatusColors.restrictedLight;
                        for (ServiceAvail entry : (ArrayList<ServiceAvail>) this.$entries) {
                            // Lowercasing with Locale.ROOT makes the match ignore case, so
                            // "Blocked" and "BLOCKED" both map to the blocked label, and the
                            // result does not depend on the device locale.
                            String status = entry.status.toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(status, "toLowerCase(...)");
                            int hashCode = status.hashCode();
                            Pair statusLabel;
                            // Map the status to its label and color; anything unrecognised is "unknown".
                            resolve: {
                                // The hash codes only narrow the choice; each branch still checks
                                // equals, so a different string with the same hash falls through
                                // to "未知".
                                if (hashCode != -1297282981) {
                                    if (hashCode != -733902135) {
                                        if (hashCode == -21437972 && status.equals("blocked")) {
                                            // Each branch opens its own group key and closes it
                                            // with r(false), so these keys must stay distinct and
                                            // every branch must keep its close call.
                                            composer.R(-1847175268);
                                            // Blocked and unknown colors are read from the theme
                                            // on every pass, while available and restricted use
                                            // the colors chosen before the loop.
                                            long blockedColor = ((A.z_2) composer.k(A.B_2.a)).w;
                                            U.r_2 boxed = new U.r_2(blockedColor);
                                            statusLabel = new Pair("不支持", boxed);
                                            composer.r(false);
                                            break resolve;
                                        }
                                    } else if (status.equals("available")) {
                                        composer.R(-1847176698);
                                        composer.r(false);
                                        U.r_2 boxed = new U.r_2(availableColor);
                                        statusLabel = new Pair("支持", boxed);
                                        break resolve;
                                    }
                                } else if (status.equals("restricted")) {
                                    composer.R(-1847173080);
                                    composer.r(false);
                                    U.r_2 boxed = new U.r_2(restrictedColor);
                                    statusLabel = new Pair("受限", boxed);
                                    break resolve;
                                }
                                composer.R(-1847171738);
                                long unknownColor = ((A.z_2) composer.k(A.B_2.a)).s;
                                U.r_2 boxed = new U.r_2(unknownColor);
                                statusLabel = new Pair("未知", boxed);
                                composer.r(false);
                            }
                            String text = (String) statusLabel.component1();
                            long color = ((U.r_2) statusLabel.component2()).a_3;
                            O.i_2 baseModifier = O.i_2.a;
                            // Each row is at least 44 dp high with no maximum.
                            O.l_2 rowModifier = androidx.compose.foundation.layout.b_2.d(
                                    androidx.compose.foundation.layout.b_2.a, 44, Float.NaN);
                            O.c_2 alignment = O.a_2.h;
                            composer.R(693286680);
                            h0.F_2 measurePolicy = p.P_2.a(p.i_2.a, alignment, composer);
                            composer.R(-1323940314);
                            int keyHash = composer.P;
                            m0_2 localMap = composer.n();
                            j0.k_2.c.getClass();
                            j0.i_2 factory = j0.j_2.b;
                            K.b_2 content = h0.V_2.i(rowModifier);
                            composer.U();
                            if (composer.O) {
                                composer.m(factory);
                            } else {
                                composer.g0();
                            }
                            C.q_2.M(composer, measurePolicy, j0.j_2.f);
                            C.q_2.M(composer, localMap, j0.j_2.e);
                            j0.h_2 setKeyHash = j0.j_2.g;
                            if (composer.O || !Intrinsics.areEqual(composer.H(), keyHash)) {
                                A1.h_2.o(keyHash, composer, keyHash, setKeyHash);
                            }
                            A1.h_2.p(0, content, new E0_2(composer), composer, 2058660585);
                            p.S_2 rowScope = p.S_2.a;
                            String name = entry.name;
                            // A name that I1.n_2.i0 rejects falls back to the entry key, so a row
                            // always shows some label.
                            S1_2.b(I1.n_2.i0(name) ? entry.key : name, rowScope.a(baseModifier, 1.0F, true), 0L, 0L,
                                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                                    131068);
                            S1_2.b(text, null, color, 0L, null, w0.k_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    null, composer, 196608, 0, 131034);
                            // Closes the row groups opened above; it must stay inside the loop so
                            // every row is balanced.
                            A1.h_2.s(composer, false, true, false, false);
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
