package app.ipinfo;

import android.content.Context;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * One Function3 class serves six Compose bodies, picked by caseIndex: even cases draw a card's
 * inner content, odd cases wrap that content in a titled card section.
 */
public final class ToolScreenLambda extends Lambda implements Function3 {
    public final int caseIndex;
    public final C.b0_2 inputState;
    public final Context context;

    public ToolScreenLambda(C.b0_2 state, Context ctx, int i) {
        super(3);
        this.caseIndex = i;
        this.inputState = state;
        this.context = ctx;
    }

    /**
     * Same fields as the other constructor with the context and state arguments swapped; uuidItem
     * and ToolLazyListContent call this order for the UUID cards.
     */
    public ToolScreenLambda(Context ctx, C.b0_2 state, int i) {
        super(3);
        this.caseIndex = i;
        this.context = ctx;
        this.inputState = state;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        try {
            switch (this.caseIndex) {
                case 0:
                    // Each case casts p1 to the scope type its body expects, so a caseIndex paired
                    // with the wrong receiver fails with ClassCastException.
                    timestampSection((p.s_2) p1, (C.o_2) p2, ((Number) p3).intValue());
                    return Unit.INSTANCE;
                case 1:
                    timestampItem((q.b_2) p1, (C.o_2) p2, ((Number) p3).intValue());
                    return Unit.INSTANCE;
                case 2:
                    hashSection((p.s_2) p1, (C.o_2) p2, ((Number) p3).intValue());
                    return Unit.INSTANCE;
                case 3:
                    hashItem((q.b_2) p1, (C.o_2) p2, ((Number) p3).intValue());
                    return Unit.INSTANCE;
                case 4:
                    uuidSection((p.s_2) p1, (C.o_2) p2, ((Number) p3).intValue());
                    return Unit.INSTANCE;
                // Any index other than 0 to 4 falls through to uuidItem, so an out-of-range index
                // draws the UUID card rather than failing.
                default:
                    uuidItem((q.b_2) p1, (C.o_2) p2, ((Number) p3).intValue());
                    return Unit.INSTANCE;
            }
        } catch (Throwable th) {
            // Rethrows checked exceptions, such as those from hashSection, unwrapped, because
            // invoke cannot declare them.
            throw sneakyThrow(th);
        }
    }
    /**
     * The unchecked cast lets a checked Throwable escape with its original type; the return type
     * only satisfies the throw expression.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T { throw (T) e; }

    private void timestampSection(p.s_2 section, C.o_2 $composer, int $changed) {
        C.o_2 composer = $composer;
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(section, "$this$Section");
        // Composition is skipped only when the changed bits say nothing changed and the composer
        // permits skipping; otherwise the body runs and M is not reached.
        if ((($dirty & 0x51) != 16) || !composer.z()) {
            C.b0_2 state = this.inputState;
            String value = (String) state.getValue();
            composer.R(1236254020);
            boolean changed = composer.f(state);
            Object remembered = composer.H();
            // The change handler is rebuilt only when the state object changes or nothing was
            // stored yet, so recomposition keeps the same callback.
            if (changed || remembered == C.k_2.a) {
                remembered = new handlers.InputChangeLambda(state, 3);
                composer.d0(remembered);
            }
            Function1 function1 = (Function1) remembered;
            // Closes the group opened by R above; the R and r calls must stay paired.
            composer.r(false);
            components.ToolComponents.inputField(value, function1, "秒或毫秒", composer, 384);
            O.i_2 modifierCompanion = O.i_2.a;
            a.a_2.j(composer, androidx.compose.foundation.layout.b_2.c(modifierCompanion, 10));
            String input = (String) state.getValue();
            Intrinsics.checkNotNullParameter(input, "input");
            // Surrounding whitespace is dropped before matching, so " 1700000000 " still parses.
            String trimmed = StringsKt.trim(input).toString();
            Intrinsics.checkNotNullParameter(trimmed, "<this>");
            Double parsed = null;
            try {
                I1.d_2 numberRegex = I1.e_2.a;
                // Only text accepted by the number pattern reaches parseDouble; everything else
                // leaves parsed null and shows the "enter a timestamp" hint.
                if (numberRegex.e.matcher(trimmed).matches()) {
                    parsed = Double.parseDouble(trimmed);
                }
            } catch (NumberFormatException e) {}
            String result;
            if (parsed != null) {
                double number = parsed;
                if (!Double.isInfinite(number) && !Double.isNaN(number)) {
                    // Values of 1E11 and above are taken as milliseconds
                    double seconds = Math.abs(number) >= 1E11 ? number / 1000.0 : number;
                    // The long cast truncates any fractional milliseconds.
                    Date date = new Date((long) (seconds * 1000));
                    DateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss 'UTC'", Locale.US);
                    utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                    DateFormat localFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss ZZZZ", Locale.getDefault());
                    localFormat.setTimeZone(TimeZone.getDefault());
                    // Shows the same instant twice: first fixed to UTC, then in the device zone
                    // with its offset.
                    result = utcFormat.format(date) + "\n" + localFormat.format(date);
                } else {
                    result = "\u26a0\ufe0f Enter a valid number";
                }
            } else {
                result = "\u26a0\ufe0f Enter a Unix timestamp (seconds or ms)";
            }
            components.ToolComponents.outputField("转换结果", result, this.context, composer, 518);
            return;
        }
        composer.M();
    }

    private void timestampItem(q.b_2 item, C.o_2 $composer, int $changed) {
        C.o_2 composer = $composer;
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(item, "$this$item");
        if ((($dirty & 0x51) != 16) || !composer.z()) {
            components.CardSection.section("Unix 时间戳", null, null, K.g_2.b(composer, 1282160727, new ToolScreenLambda(this.inputState, this.context, 0)), composer, 3078, 6);
            return;
        }
        composer.M();
    }

    private void hashSection(p.s_2 section, C.o_2 $composer, int $changed) throws Exception {
        C.o_2 composer = $composer;
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(section, "$this$Section");
        if ((($dirty & 0x51) != 16) || !composer.z()) {
            C.b0_2 state = this.inputState;
            String value = (String) state.getValue();
            composer.R(1236286814);
            boolean changed = composer.f(state);
            Object remembered = composer.H();
            if (changed || remembered == C.k_2.a) {
                remembered = new handlers.InputChangeLambda(state, 5);
                composer.d0(remembered);
            }
            Function1 function1 = (Function1) remembered;
            composer.r(false);
            components.ToolComponents.inputField(value, function1, "输入明文", composer, 384);
            O.i_2 modifierCompanion = O.i_2.a;
            a.a_2.j(composer, androidx.compose.foundation.layout.b_2.c(modifierCompanion, 10));
            String input = (String) state.getValue();
            Intrinsics.checkNotNullParameter(input, "input");
            // Digest runs on every recomposition over the whole input; an empty input still yields
            // a 64-character hash.
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            Charset charset = StandardCharsets.UTF_8;
            Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
            byte[] bytes = input.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            byte[] digest = messageDigest.digest(bytes);
            Intrinsics.checkNotNull(digest);
            StringBuilder builder = new StringBuilder();
            int count = 0;
            ((Appendable) builder).append((CharSequence) "");
            for (byte b : digest) {
                count++;
                if (count > 1) {
                    ((Appendable) builder).append((CharSequence) "");
                }
                ((Appendable) builder).append((CharSequence) String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1)));
            }
            ((Appendable) builder).append((CharSequence) "");
            String hex = builder.toString();
            Intrinsics.checkNotNullExpressionValue(hex, "toString(...)");
            components.ToolComponents.outputField("哈希", hex, this.context, composer, 518);
            return;
        }
        composer.M();
    }

    private void hashItem(q.b_2 item, C.o_2 $composer, int $changed) {
        C.o_2 composer = $composer;
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(item, "$this$item");
        if ((($dirty & 0x51) != 16) || !composer.z()) {
            components.CardSection.section("SHA-256", null, null, K.g_2.b(composer, 409750165, new ToolScreenLambda(this.inputState, this.context, 2)), composer, 3078, 6);
            return;
        }
        composer.M();
    }

    private void uuidSection(p.s_2 section, C.o_2 $composer, int $changed) {
        C.o_2 composer = $composer;
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(section, "$this$Section");
        if ((($dirty & 0x51) != 16) || !composer.z()) {
            O.i_2 modifierCompanion = O.i_2.a;
            // This card only shows and resets the stored value; no UUID is computed here.
            String currentValue = (String) this.inputState.getValue();
            components.ToolComponents.outputField("当前值", currentValue, this.context, composer, 518);
            a.a_2.j(composer, androidx.compose.foundation.layout.b_2.c(modifierCompanion, 8));
            C.b0_2 state = this.inputState;
            composer.R(1236297643);
            boolean changed = composer.f(state);
            Object remembered = composer.H();
            if (changed || remembered == C.k_2.a) {
                // Reset action is cached the same way as the input handlers and is rebuilt only
                // when the state object changes.
                remembered = new ResetStateAction(state, 3);
                composer.d0(remembered);
            }
            Function0 function0 = (Function0) remembered;
            composer.r(false);
            // The button is 48 high with NaN width, and its label comes from the shared
            // timestampLambda.
            A.G_2.e(function0, androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.b_2.a, 48, Float.NaN), false, null, null, null, null, null, null, ToolLambdaCache.timestampLambda, composer, 805306416);
            return;
        }
        composer.M();
    }

    private void uuidItem(q.b_2 item, C.o_2 $composer, int $changed) {
        C.o_2 composer = $composer;
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(item, "$this$item");
        if ((($dirty & 0x51) != 16) || !composer.z()) {
            components.CardSection.section("UUID v4", null, null, K.g_2.b(composer, 2121028532, new ToolScreenLambda(this.context, this.inputState, 4)), composer, 3078, 6);
            return;
        }
        composer.M();
    }
}
