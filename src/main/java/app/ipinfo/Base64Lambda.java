package app.ipinfo;

import android.content.Context;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * Switches on caseIndex: 0 is the Base64 card body, 1 its card wrapper, and 2 a mode option row.
 * The meaning of the context and modeState fields depends on the case.
 */
public final class Base64Lambda extends Lambda implements Function3 {
    public final int caseIndex;
    public final C.b0_2 inputState;
    public final Object context;
    public final Object modeState;

    public Base64Lambda(C.b0_2 check, Context ctx, C.b0_2 state, int i) {
        super(3);
        this.caseIndex = i;
        this.inputState = check;
        this.context = ctx;
        this.modeState = state;
    }

    /**
     * For case 2, modeState holds the segmented control and context holds the mode, which is why
     * those fields are typed Object.
     */
    public Base64Lambda(L.i_2 segmentedControl, screens.Mode mode, C.b0_2 state) {
        super(3);
        this.caseIndex = 2;
        this.modeState = segmentedControl;
        this.context = mode;
        this.inputState = state;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.caseIndex) {
            case 0:
                p.s_2 section = (p.s_2) p1;
                C.o_2 $composer = (C.o_2) p2;
                int $changed = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(section, "$this$Section");
                if ((($changed & 0x51) != 16) || !$composer.z()) {
                    C.b0_2 state = this.inputState;
                    String input = (String) state.getValue();
                    $composer.R(1236262433);
                    boolean changed = $composer.f(state);
                    Object remembered = $composer.H();
                    if (changed || remembered == C.k_2.a) {
                        remembered = new handlers.InputChangeLambda(state, 4);
                        $composer.d0(remembered);
                    }
                    Function1 function1 = (Function1) remembered;
                    $composer.r(false);
                    components.ToolComponents.inputField(input, function1, "输入文本", $composer, 384);
                    O.i_2 modifierCompanion = O.i_2.a;
                    a.a_2.j($composer, androidx.compose.foundation.layout.b_2.c(modifierCompanion, 8));
                    C.b0_2 mode = (C.b0_2) this.modeState;
                    A.r1_2.b(androidx.compose.foundation.layout.b_2.a, 0.0f, K.g_2.b($composer, 1222832267, new NetworkToolLambda(mode, 4)), $composer, 390);
                    a.a_2.j($composer, androidx.compose.foundation.layout.b_2.c(modifierCompanion, 10));
                    String result;
                    // Any mode value other than "encode" decodes.
                    if (Intrinsics.areEqual((String) mode.getValue(), "encode")) {
                        String value = (String) state.getValue();
                        Intrinsics.checkNotNullParameter(value, "input");
                        Base64.Encoder encoder = Base64.getEncoder();
                        Charset charset = StandardCharsets.UTF_8;
                        Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
                        byte[] bytes = value.getBytes(charset);
                        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                        // Encoding uses the standard Base64 alphabet with padding and no line
                        // breaks.
                        result = encoder.encodeToString(bytes);
                        Intrinsics.checkNotNullExpressionValue(result, "encodeToString(...)");
                    } else {
                        String value = (String) state.getValue();
                        Intrinsics.checkNotNullParameter(value, "input");
                        // The warning is set first and stays unless decoding and string building
                        // both finish, so any failure shows it.
                        result = "\u26a0\ufe0f Not valid Base64";
                        try {
                            // Trimmed before decoding because the basic decoder rejects
                            // surrounding whitespace.
                            byte[] decoded = Base64.getDecoder().decode(StringsKt.trim(value).toString());
                            Intrinsics.checkNotNull(decoded);
                            Charset charset = StandardCharsets.UTF_8;
                            Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
                            // Bytes that are not valid UTF-8 are replaced rather than rejected, so
                            // some binary input decodes without the warning.
                            result = new String(decoded, charset);
                        } catch (Exception e) {}
                    }
                    components.ToolComponents.outputField("结果", result, (Context) this.context, $composer, 518);
                    return Unit.INSTANCE;
                }
                $composer.M();
                return Unit.INSTANCE;
            case 1:
                q.b_2 item = (q.b_2) p1;
                C.o_2 $composer2 = (C.o_2) p2;
                int $changed2 = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if ((($changed2 & 0x51) != 16) || !$composer2.z()) {
                    components.CardSection.section("Base64", null, null, K.g_2.b($composer2, -1301528202, new Base64Lambda(this.inputState, (Context) this.context, (C.b0_2) this.modeState, 0)), $composer2, 3078, 6);
                } else {
                    $composer2.M();
                }
                return Unit.INSTANCE;
            default:
                p.K_2 padding = (p.K_2) p1;
                C.o_2 $composer3 = (C.o_2) p2;
                int $changed3 = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(padding, "padding");
                // When the padding bit is unset in $changed, it is filled in from whether padding
                // changed (4 or 2) before the skip test against 18.
                if (((($changed3 & 0xe) == 0 ? $changed3 | ($composer3.f(padding) ? 4 : 2) : $changed3) & 0x5b) != 18 || !$composer3.z()) {
                    screens.Mode mode2 = (screens.Mode) this.context;
                    String name = mode2.name();
                    K.b_2 content = K.g_2.b($composer3, 713805476, new screens.ModeOptionLambda(mode2, padding, this.inputState, 1));
                    ((L.i_2) this.modeState).b(name, content, $composer3, 560);
                } else {
                    $composer3.M();
                }
                return Unit.INSTANCE;
        }
    }
}
