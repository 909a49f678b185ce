package app.ipinfo;

import A.S1_2;
import A.T1_2;
import A.U1_2;

import C.E0_2;
import C.Y0_2;
import C.m0_2;

import app.risk.Offer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Composable body for a text button showing one offer; the class id picks the variant, where 0
 * shows an open-in-new icon and any other value shows a "查看" text label instead.
 */
public final class ResultLinkButton extends Lambda implements Function3 {
    public final int $r8$classId;
    public final Offer $item;

    public ResultLinkButton(Offer item, int classId) {
        super(3);
        $r8$classId = classId;
        $item = item;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Unit unit = Unit.INSTANCE;
        Offer item = $item;
        O.i_2 baseModifier = O.i_2.a;
        int changedBit = 4;
        // Both branches are identical up to the trailing element, so a change to the shared layout
        // must be made in both.
        switch ($r8$classId) {
            case 0:
                {
                    p.Q_2 scope = (p.Q_2) p1;
                    C.o_2 composer = (C.o_2) p2;
                    int changed = ((Number) p3).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                    // Skips recomposition only when the scope is unchanged and the composer allows
                    // skipping; if the caller gave no stability bits for the scope (low 3 bits
                    // zero), they are computed here from composer.f(scope).
                    if ((((changed & 0xe) == 0 ? changed | (!composer.f(scope) ? 2 : changedBit) : changed) & 0x5b) == 18
                            && composer.z()) {
                        composer.M();
                    } else {
                        // Weight 1.0 with fill true lets the text column take all width left over
                        // beside the trailing icon or label.
                        O.l_2 weighted = scope.a(baseModifier, 1.0F, true);
                        O.b_2 alignment = O.a_2.j;
                        // The group keys passed to R must stay paired with the matching end calls
                        // made by A1.h_2.s below, or the composer's group stack goes out of
                        // balance.
                        composer.R(-483455358);
                        h0.F_2 measurePolicy = p.r_2.a(p.i_2.b, alignment, composer);
                        composer.R(-1323940314);
                        int keyHash = composer.P;
                        m0_2 localMap = composer.n();
                        j0.k_2.c.getClass();
                        j0.i_2 factory = j0.j_2.b;
                        K.b_2 content = h0.V_2.i(weighted);
                        composer.U();
                        // While inserting, the node is created through the factory; otherwise the
                        // existing node is reused.
                        if (composer.O) {
                            composer.m(factory);
                        } else {
                            composer.g0();
                        }
                        C.q_2.M(composer, measurePolicy, j0.j_2.f);
                        C.q_2.M(composer, localMap, j0.j_2.e);
                        j0.h_2 setKeyHash = j0.j_2.g;
                        // The key hash is written again only on insert or when it differs from the
                        // stored value, which avoids a needless update on every recomposition.
                        if (composer.O || !Intrinsics.areEqual(composer.H(), keyHash)) {
                            A1.h_2.o(keyHash, composer, keyHash, setKeyHash);
                        }
                        A1.h_2.p(0, content, new E0_2(composer), composer, 2058660585);
                        // Title row: the offer's Chinese title drawn with the w0.k_2.j font
                        // weight.
                        S1_2.b(item.titleZh, null, 0L, 0L, null, w0.k_2.j, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 196608, 0, 131038);
                        String brand = item.brand;
                        r0.y bodyStyle = ((T1_2) composer.k(U1_2.a)).l;
                        // Brand line: drawn in the theme's s color with the body style taken from
                        // the current typography.
                        S1_2.b(brand, null, ((A.z_2) composer.k(A.B_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
                        // Closes the column groups opened above; it must run before the trailing
                        // icon, so the icon sits outside the weighted column.
                        A1.h_2.s(composer, false, true, false, false);
                        // Build the "open in new" icon once and cache it.
                        Y.f_2 icon = x.w_2.b;
                        // The vector is built only the first time and then kept in the static
                        // field, so later buttons reuse it; two threads racing here would at worst
                        // each build it once.
                        if (icon == null) {
                            // 24 by 24 viewport, which matches the coordinates of the path
                            // commands below.
                            Y.e_2 builder = new Y.e_2("Filled.OpenInNew", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = Y.G_2.a;
                            U.H_2 fill = new U.H_2(U.r_2.b);
                            Y0_2 path = new Y0_2(2);
                            path.k(19.0F, 19.0F);
                            path.g(5.0F);
                            path.p(5.0F);
                            path.h(7.0F);
                            path.p(3.0F);
                            path.g(5.0F);
                            path.f(-1.11F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            path.q(14.0F);
                            path.f(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
                            path.h(14.0F);
                            path.f(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.q(-7.0F);
                            path.h(-2.0F);
                            path.q(7.0F);
                            path.d();
                            path.k(14.0F, 3.0F);
                            path.q(2.0F);
                            path.h(3.59F);
                            path.j(-9.83F, 9.83F);
                            path.j(1.41F, 1.41F);
                            path.i(19.0F, 6.41F);
                            path.p(10.0F);
                            path.h(2.0F);
                            path.p(3.0F);
                            path.h(-7.0F);
                            path.d();
                            Y.e_2.a(builder, path.e, fill);
                            icon = builder.b();
                            x.w_2.b = icon;
                        }
                        A.S_2.b(icon, null, null, 0L, composer, 48, 12);
                    }
                    return unit;
                }
            default:
                {
                    p.Q_2 scope = (p.Q_2) p1;
                    C.o_2 composer = (C.o_2) p2;
                    int changed = ((Number) p3).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                    // Same skip rule as the icon variant.
                    if ((((changed & 0xe) == 0 ? changed | (!composer.f(scope) ? 2 : changedBit) : changed) & 0x5b) == 18
                            && composer.z()) {
                        composer.M();
                    } else {
                        O.l_2 weighted = scope.a(baseModifier, 1.0F, true);
                        O.b_2 alignment = O.a_2.j;
                        composer.R(-483455358);
                        h0.F_2 measurePolicy = p.r_2.a(p.i_2.b, alignment, composer);
                        composer.R(-1323940314);
                        int keyHash = composer.P;
                        m0_2 localMap = composer.n();
                        j0.k_2.c.getClass();
                        j0.i_2 factory = j0.j_2.b;
                        K.b_2 content = h0.V_2.i(weighted);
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
                        S1_2.b(item.titleZh, null, 0L, 0L, null, w0.k_2.j, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 196608, 0, 131038);
                        String brand = item.brand;
                        r0.y bodyStyle = ((T1_2) composer.k(U1_2.a)).l;
                        S1_2.b(brand, null, ((A.z_2) composer.k(A.B_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
                        A1.h_2.s(composer, false, true, false, false);
                        // Text label used in place of the icon; flag 6 differs from the title call
                        // because here the text argument is a constant.
                        S1_2.b("查看", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
        }
    }
}
