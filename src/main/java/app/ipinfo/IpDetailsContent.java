package app.ipinfo;

import A.A1_2;
import A.S1_2;
import A.T1_2;
import A.U1_2;

import C.E0_2;
import C.a1_2;
import C.m0_2;

import androidx.compose.foundation.layout.FillElement;

import app.risk.GeoInfo;
import app.risk.IpDetection;
import app.risk.PurityBand;

import java.util.Locale;

/**
 * Composable body that renders the exit IP card: a padded column holding a header row, a score
 * row, an optional datacenter caption and a chip row. It receives the composer and a changed-flags
 * int as its two arguments.
 */
public final class IpDetailsContent extends A1.k_2 implements z1.e_2 {
    public final IpDetection info;
    public final A.h0_2 actions;
    public final String address;
    public final String label;
    public final Integer score;
    public final long color;
    public final String note;

    public IpDetailsContent(IpDetection info, A.h0_2 actions, String address, String label, Integer score, long color, String note) {
        super(2);
        this.info = info;
        this.actions = actions;
        this.address = address;
        this.label = label;
        this.score = score;
        this.color = color;
        this.note = note;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        C.o_2 composer = (C.o_2) obj;
        // When the changed bits, masked with 0xb, equal 2 and the composer can skip, the whole
        // card is skipped. Any other value forces a full recomposition.
        if ((((Number) obj2).intValue() & 0xb) == 2 && composer.z()) {
            composer.M();
        } else {
            O.i_2 base = O.i_2.a;
            O.l_2 padded = androidx.compose.foundation.layout.a_2.f(base, 22);
            composer.R(-483455358);
            p.b_2 top = p.i_2.b;
            O.b_2 start = O.a_2.j;
            // Column start. Every layout node below opens with a group, builds the policy,
            // resolves locals and then either creates or reuses the node. The group-closing calls
            // later must match this nesting exactly.
            h0.F_2 columnPolicy = p.r_2.a(top, start, composer);
            composer.R(-1323940314);
            int columnHash = composer.P;
            m0_2 columnLocals = composer.n();
            j0.k_2.c.getClass();
            j0.i_2 nodeFactory = j0.j_2.b;
            K.b_2 columnContent = h0.V_2.i(padded);
            composer.U();
            // When the composer is inserting, a new node is created from the factory. Otherwise
            // the existing node is reused, and the policy, locals and hash are then reapplied to
            // it.
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.g0();
            }
            j0.h_2 setPolicy = j0.j_2.f;
            C.q_2.M(composer, columnPolicy, setPolicy);
            j0.h_2 setLocals = j0.j_2.e;
            C.q_2.M(composer, columnLocals, setLocals);
            j0.h_2 setHash = j0.j_2.g;
            // The composite hash is written only on insert or when it differs from the value
            // stored in the slot. This avoids needless updates on recomposition.
            if (composer.O || !A1.j_2.a(composer.H(), columnHash)) {
                A1.h_2.o(columnHash, composer, columnHash, setHash);
            }
            A1.h_2.p(0, columnContent, new E0_2(composer), composer, 2058660585);
            FillElement fillWidth = androidx.compose.foundation.layout.b_2.a;
            p.c_2 spaceBetween = p.i_2.d;
            O.c_2 centerVertically = O.a_2.g;
            composer.R(693286680);
            // Header row: the address column and the action button are pushed to opposite ends and
            // vertically centered.
            h0.F_2 headerPolicy = p.P_2.a(spaceBetween, centerVertically, composer);
            composer.R(-1323940314);
            int headerHash = composer.P;
            m0_2 headerLocals = composer.n();
            K.b_2 headerContent = h0.V_2.i(fillWidth);
            composer.U();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.g0();
            }
            C.q_2.M(composer, headerPolicy, setPolicy);
            C.q_2.M(composer, headerLocals, setLocals);
            if (composer.O || !A1.j_2.a(composer.H(), headerHash)) {
                A1.h_2.o(headerHash, composer, headerHash, setHash);
            }
            A1.h_2.p(0, headerContent, new E0_2(composer), composer, 2058660585);
            p.S_2 rowScope = p.S_2.a;
            // A weight of 1 with fill makes the address column take all the width the action
            // button leaves over.
            O.l_2 weighted = rowScope.a(base, 1.0F, true);
            composer.R(-483455358);
            h0.F_2 addressPolicy = p.r_2.a(top, start, composer);
            composer.R(-1323940314);
            int addressHash = composer.P;
            m0_2 addressLocals = composer.n();
            K.b_2 addressContent = h0.V_2.i(weighted);
            composer.U();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.g0();
            }
            C.q_2.M(composer, addressPolicy, setPolicy);
            C.q_2.M(composer, addressLocals, setLocals);
            if (composer.O || !A1.j_2.a(composer.H(), addressHash)) {
                A1.h_2.o(addressHash, composer, addressHash, setHash);
            }
            A1.h_2.p(0, addressContent, new E0_2(composer), composer, 2058660585);
            IpDetection detection = info;
            GeoInfo geo = detection.geo;
            Integer version;
            String title;
            // The title switches to the IPv6 label only when geo info exists and reports version
            // 6. A null geo or a null version falls back to the generic label.
            if (geo != null && (version = geo.ipVersion) != null && version.intValue() == 6) {
                title = "IPv6 出口";
            } else {
                title = "出口 IP";
            }
            a1_2 localColors = A.B_2.a;
            S1_2.b(title, null, ((A.z_2) composer.k(localColors)).d, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
            a.a_2.j(composer, androidx.compose.foundation.layout.b_2.c(base, 5));
            w0.l_2 fontFamily = w0.q_2.c;
            w0.k_2 fontWeight = w0.k_2.j;
            String rawAddress = address;
            // Long addresses get a smaller font size.
            long addressSize = a2.l_2.J(rawAddress.length() > 20 ? 21 : 28);
            composer.R(-745335420);
            A.h0_2 addressActions = this.actions;
            // The click lambda is remembered and rebuilt only when the actions object or the raw
            // address changes, or when the slot is still empty. The label shown may differ from
            // the raw address, but the handler always receives the raw address.
            boolean changed = composer.f(addressActions) | composer.f(rawAddress);
            Object cached = composer.H();
            C.W_2 empty = C.k_2.a;
            if (changed || cached == empty) {
                cached = new AddressAction(addressActions, rawAddress, 0);
                composer.d0(cached);
            }
            z1.a_2 onAddressClick = (z1.a_2) cached;
            composer.r(false);
            O.l_2 clickable = androidx.compose.foundation.a_2.d(base, onAddressClick);
            S1_2.b(label, clickable, 0L, addressSize, null, fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 130964);
            // Closes the address column and its groups. The argument pattern must match the group
            // opened for that column.
            A1.h_2.s(composer, false, true, false, false);
            composer.R(-291957019);
            boolean changedAgain = composer.f(addressActions) | composer.f(rawAddress);
            Object cachedAction = composer.H();
            if (changedAgain || cachedAction == empty) {
                // Same caching rule as the address click. The trailing 0 and 1 pick which action
                // the handler performs for the same address.
                cachedAction = new AddressAction(addressActions, rawAddress, 1);
                composer.d0(cachedAction);
            }
            z1.a_2 onActionClick = (z1.a_2) cachedAction;
            composer.r(false);
            A.G_2.c(onActionClick, androidx.compose.foundation.layout.b_2.e(base, 48), false, null, null, IpDetailsSingletons.iconButtonContent, composer, 196656, 28);
            A1.h_2.s(composer, false, true, false, false);
            a.a_2.j(composer, androidx.compose.foundation.layout.b_2.c(base, 20));
            O.c_2 bottom = O.a_2.i;
            composer.R(693286680);
            // Score row: items are bottom-aligned so the large score and the small "/ 100" suffix
            // share a baseline region.
            h0.F_2 scorePolicy = p.P_2.a(p.i_2.a, bottom, composer);
            composer.R(-1323940314);
            int scoreHash = composer.P;
            m0_2 scoreLocals = composer.n();
            K.b_2 scoreContent = h0.V_2.i(base);
            composer.U();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.g0();
            }
            C.q_2.M(composer, scorePolicy, setPolicy);
            C.q_2.M(composer, scoreLocals, setLocals);
            if (composer.O || !A1.j_2.a(composer.H(), scoreHash)) {
                A1.h_2.o(scoreHash, composer, scoreHash, setHash);
            }
            A1.h_2.p(0, scoreContent, new E0_2(composer), composer, 2058660585);
            Integer scoreValue = score;
            String scoreText;
            // A null score shows a dash instead of a number.
            if (scoreValue == null || (scoreText = scoreValue.toString()) == null) {
                scoreText = "—";
            }
            long scoreSize = a2.l_2.J(52);
            long scoreLineHeight = a2.l_2.J(54);
            long accent = color;
            S1_2.b(scoreText, null, accent, scoreSize, null, fontWeight, fontFamily, 0L, null, null, scoreLineHeight, 0, false, 0, 0, null, null, composer, 199680, 6, 129938);
            float gap = 8;
            // The bottom padding of 8 lifts the suffix slightly relative to the large number.
            S1_2.b(" / 100", androidx.compose.foundation.layout.a_2.i(base, 0.0F, 0.0F, 0.0F, gap, 7), ((A.z_2) composer.k(localColors)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 54, 0, 131064);
            // A weighted spacer pushes the note chip to the far end of the row.
            a.a_2.j(composer, rowScope.a(base, 1.0F, true));
            // The chip background is the accent color at 13% alpha, with the accent also used as
            // the content color.
            A1_2.a(null, u.e_2.a(10), U.r_2.b(0.13F, accent), accent, 0.0F, K.g_2.b(composer, -1035270679, new AboutScreenContent(1, note)), composer, 12582912, 113);
            A1.h_2.s(composer, false, true, false, false);
            composer.R(578252850);
            PurityBand purity = detection.purity;
            // The caption appears only when purity data exists and marks the datacenter cap. A
            // null purity shows nothing.
            if (purity != null && purity.datacenterCapped) {
                a.a_2.j(composer, androidx.compose.foundation.layout.b_2.c(base, gap));
                r0.y captionStyle = ((T1_2) composer.k(U1_2.a)).l;
                S1_2.b("机房属性已限制纯净度评级", null, ((A.z_2) composer.k(localColors)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 6, 0, 65530);
            }
            composer.r(false);
            a.a_2.j(composer, androidx.compose.foundation.layout.b_2.c(base, 14));
            p.e_2 chipSpacing = new p.e_2(gap);
            composer.R(693286680);
            h0.F_2 chipPolicy = p.P_2.a(chipSpacing, centerVertically, composer);
            composer.R(-1323940314);
            int chipHash = composer.P;
            m0_2 chipLocals = composer.n();
            K.b_2 chipContent = h0.V_2.i(base);
            composer.U();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.g0();
            }
            C.q_2.M(composer, chipPolicy, setPolicy);
            C.q_2.M(composer, chipLocals, setLocals);
            if (composer.O || !A1.j_2.a(composer.H(), chipHash)) {
                A1.h_2.o(chipHash, composer, chipHash, setHash);
            }
            A1.h_2.p(0, chipContent, new E0_2(composer), composer, 2058660585);
            A.y.a(PreviewSampleIp.detectionChipText, K.g_2.b(composer, 1472907122, new A.j0_2(9, detection)), null, false, null, null, null, null, null, null, null, composer, 54, 0);
            String type = detection.nativeType;
            String lowerType;
            if (type != null) {
                // Locale.ROOT keeps the lowercase comparison independent of the device locale. A
                // null type leads to the "unknown" label.
                lowerType = type.toLowerCase(Locale.ROOT);
                A1.j_2.d(lowerType, "toLowerCase(...)");
            } else {
                lowerType = null;
            }
            String nativeLabel = A1.j_2.a(lowerType, "native") ? "原生 IP"
                    : A1.j_2.a(lowerType, "broadcast") ? "广播 IP" : "原生属性未知";
            A.y.a(PreviewSampleIp.nativeIpText, K.g_2.b(composer, 1303995049, new AboutScreenContent(2, nativeLabel)), null, false, null, null, null, null, null, null, null, composer, 54, 0);
            A1.h_2.s(composer, false, true, false, false);
            // Closes the chip row and then the outer column, in reverse order of opening.
            A1.h_2.s(composer, false, true, false, false);
        }
        return n1.k_2.a;
    }
}
