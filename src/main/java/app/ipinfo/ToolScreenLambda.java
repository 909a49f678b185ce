/*
 * Supplies the composable bodies for three tool cards: Unix timestamp conversion, SHA-256 hashing
 * and UUID display. Each tool has an odd case used as a lazy-list item, which wraps a titled
 * section, and the even case just below it, which fills that section. An item case creates a new
 * instance with the same state, the same context and the even case, so the item and its body read
 * one shared state. Body cases remember their change handler per state object and recompute their
 * output from the current text on every composition. Checked exceptions from hashing reach the
 * caller unwrapped through sneakyThrow.
 */
package app.ipinfo;

import android.content.Context;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import app.compat.FoundationLayout;
import app.ui.components.SectionKt;
import app.ui.components.ToolComponentsKt;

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

public final class ToolScreenLambda extends Lambda implements Function3 {
    /**
     * Cases 0 and 1 are the timestamp, 2 and 3 the hash, 4 the UUID body, and every other value
     * the UUID item.
     */
    public final int caseIndex;
    /**
     * Holds the timestamp text, the hash input or the stored UUID, depending on the case.
     */
    public final MutableState inputState;
    public final Context context;

    public ToolScreenLambda(MutableState state, Context context, int caseIndex) {
        super(3);
        this.caseIndex = caseIndex;
        this.inputState = state;
        this.context = context;
    }

    /**
     * Sets the same fields as the other constructor, with the arguments in the opposite order. The
     * UUID cases call this form.
     */
    public ToolScreenLambda(Context context, MutableState state, int caseIndex) {
        super(3);
        this.caseIndex = caseIndex;
        this.context = context;
        this.inputState = state;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // The try block exists because hashSection declares checked exceptions, which invoke
        // cannot declare. Any Throwable is rethrown as it is rather than wrapped.
        try {
            switch (this.caseIndex) {
                case 0:
                    timestampSection((ColumnScope) p1, (Composer) p2, ((Number) p3).intValue());
                    return Unit.INSTANCE;
                case 1:
                    timestampItem((LazyItemScope) p1, (Composer) p2, ((Number) p3).intValue());
                    return Unit.INSTANCE;
                case 2:
                    hashSection((ColumnScope) p1, (Composer) p2, ((Number) p3).intValue());
                    return Unit.INSTANCE;
                case 3:
                    hashItem((LazyItemScope) p1, (Composer) p2, ((Number) p3).intValue());
                    return Unit.INSTANCE;
                case 4:
                    uuidSection((ColumnScope) p1, (Composer) p2, ((Number) p3).intValue());
                    return Unit.INSTANCE;
                default:
                    uuidItem((LazyItemScope) p1, (Composer) p2, ((Number) p3).intValue());
                    return Unit.INSTANCE;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }
    /**
     * The unchecked cast to T is erased at runtime, so the original throwable propagates with its
     * own type. The RuntimeException return type only lets call sites write throw, so the compiler
     * sees the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T { throw (T) e; }

    private void timestampSection(ColumnScope section, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(section, "$this$Section");
        // Composition is skipped only when the changed bits say nothing changed and the composer
        // permits skipping; otherwise the body runs and skipToGroupEnd is not reached.
        if (((changed & 0x51) != 16) || !composer.getSkipping()) {
            MutableState state = this.inputState;
            String value = (String) state.getValue();
            // The handler is recreated only when the state object changes or nothing is stored
            // yet; otherwise the same Function1 is reused.
            composer.startReplaceableGroup(1236254020);
            boolean stateChanged = composer.changed(state);
            Object remembered = composer.rememberedValue();
            if (stateChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new handlers.InputChangeLambda(state, 3);
                composer.updateRememberedValue(remembered);
            }
            Function1 onValueChange = (Function1) remembered;
            // Closes the group opened by startReplaceableGroup above; the two calls must stay paired.
            composer.endReplaceableGroup();
            ToolComponentsKt.InputField(value, onValueChange, "秒或毫秒", composer, 384);
            SpacerKt.Spacer(FoundationLayout.height(Modifier.Companion, 10), composer, 0);
            String input = (String) state.getValue();
            Intrinsics.checkNotNullParameter(input, "input");
            // Whitespace around the number is dropped before parsing, so a padded value parses the
            // same as the bare one.
            String trimmed = StringsKt.trim(input).toString();
            Intrinsics.checkNotNullParameter(trimmed, "<this>");
            Double parsed = null;
            try {
                // Only text accepted by the number pattern is parsed; everything else
                // leaves parsed null and shows the "enter a timestamp" hint.
                parsed = StringsKt.toDoubleOrNull(trimmed);
            } catch (NumberFormatException e) {}
            String result;
            if (parsed != null) {
                double number = parsed;
                // A parse that yields infinity or NaN is rejected here instead of being converted
                // to a Date.
                if (!Double.isInfinite(number) && !Double.isNaN(number)) {
                    // Values of 1E11 and above are taken as milliseconds
                    double seconds = Math.abs(number) >= 1E11 ? number / 1000.0 : number;
                    // Example: 1700000000 is below 1E11 and is used as seconds, giving
                    // 1700000000000 ms. The input 1700000000000 is divided down to 1700000000
                    // seconds and lands on the same instant. Negative values keep their sign, and
                    // the long cast truncates any fractional millisecond toward zero.
                    Date date = new Date((long) (seconds * 1000));
                    // The UTC line uses Locale.US so its digits and literal suffix stay fixed. The
                    // second line follows the device's default locale and time zone, with ZZZZ
                    // appending the zone.
                    DateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss 'UTC'", Locale.US);
                    utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                    DateFormat localFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss ZZZZ", Locale.getDefault());
                    localFormat.setTimeZone(TimeZone.getDefault());
                    // Both lines format the same instant, separated by a newline.
                    result = utcFormat.format(date) + "\n" + localFormat.format(date);
                } else {
                    result = "\u26a0\ufe0f Enter a valid number";
                }
            } else {
                // This branch is reached for empty or whitespace-only input as well as for any
                // text that does not parse.
                result = "\u26a0\ufe0f Enter a Unix timestamp (seconds or ms)";
            }
            ToolComponentsKt.OutputField("转换结果", result, this.context, composer, 518);
            return;
        }
        composer.skipToGroupEnd();
    }

    private void timestampItem(LazyItemScope item, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        if (((changed & 0x51) != 16) || !composer.getSkipping()) {
            // Builds a fresh case-0 body bound to the same state and context. The keyed
            // composableLambda keeps one wrapper across recompositions and updates its block.
            SectionKt.Section("Unix 时间戳", null, null, (Function3) ComposableLambdaKt.composableLambda(composer, 1282160727, true, new ToolScreenLambda(this.inputState, this.context, 0)), composer, 3078, 6);
            return;
        }
        composer.skipToGroupEnd();
    }

    private void hashSection(ColumnScope section, Composer composer, int changed) throws Exception {
        Intrinsics.checkNotNullParameter(section, "$this$Section");
        if (((changed & 0x51) != 16) || !composer.getSkipping()) {
            MutableState state = this.inputState;
            String value = (String) state.getValue();
            composer.startReplaceableGroup(1236286814);
            boolean stateChanged = composer.changed(state);
            Object remembered = composer.rememberedValue();
            if (stateChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new handlers.InputChangeLambda(state, 5);
                composer.updateRememberedValue(remembered);
            }
            Function1 onValueChange = (Function1) remembered;
            composer.endReplaceableGroup();
            ToolComponentsKt.InputField(value, onValueChange, "输入明文", composer, 384);
            SpacerKt.Spacer(FoundationLayout.height(Modifier.Companion, 10), composer, 0);
            String input = (String) state.getValue();
            Intrinsics.checkNotNullParameter(input, "input");
            // getInstance declares a checked exception, which is why this method declares throws
            // Exception and invoke routes throwables through sneakyThrow.
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            Charset charset = StandardCharsets.UTF_8;
            Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
            // Hashing the UTF-8 bytes means the same text always yields the same digest. The empty
            // string is hashed too, so the output field is never blank.
            byte[] bytes = input.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            byte[] digest = messageDigest.digest(bytes);
            Intrinsics.checkNotNull(digest);
            StringBuilder builder = new StringBuilder();
            int count = 0;
            builder.append((CharSequence) "");
            // The 32 digest bytes become 64 lowercase hex digits. A Byte formatted with %02x
            // prints its unsigned value, so 10 gives 0a and -1 gives ff.
            for (byte b : digest) {
                count++;
                if (count > 1) {
                    builder.append((CharSequence) "");
                }
                builder.append((CharSequence) String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1)));
            }
            builder.append((CharSequence) "");
            String hex = builder.toString();
            Intrinsics.checkNotNullExpressionValue(hex, "toString(...)");
            ToolComponentsKt.OutputField("哈希", hex, this.context, composer, 518);
            return;
        }
        composer.skipToGroupEnd();
    }

    private void hashItem(LazyItemScope item, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        if (((changed & 0x51) != 16) || !composer.getSkipping()) {
            // Follows the same pattern as the timestamp item, with case 2 as the body under the
            // SHA-256 title.
            SectionKt.Section("SHA-256", null, null, (Function3) ComposableLambdaKt.composableLambda(composer, 409750165, true, new ToolScreenLambda(this.inputState, this.context, 2)), composer, 3078, 6);
            return;
        }
        composer.skipToGroupEnd();
    }

    private void uuidSection(ColumnScope section, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(section, "$this$Section");
        if (((changed & 0x51) != 16) || !composer.getSkipping()) {
            // This card shows the stored UUID; the button below replaces it with a new random one.
            String currentValue = (String) this.inputState.getValue();
            ToolComponentsKt.OutputField("当前值", currentValue, this.context, composer, 518);
            SpacerKt.Spacer(FoundationLayout.height(Modifier.Companion, 8), composer, 0);
            MutableState state = this.inputState;
            composer.startReplaceableGroup(1236297643);
            boolean stateChanged = composer.changed(state);
            Object remembered = composer.rememberedValue();
            if (stateChanged || remembered == Composer.Companion.getEmpty()) {
                // Remembered per state object, like the input handlers above, so the button's
                // callback keeps its identity across recompositions until the state object
                // changes.
                remembered = new ResetStateAction(state, 3);
                composer.updateRememberedValue(remembered);
            }
            Function0 onGenerate = (Function0) remembered;
            composer.endReplaceableGroup();
            // The button is at least 48 dp high, full width, and its label comes from the shared
            // uuidButtonLambda.
            ButtonKt.OutlinedButton(onGenerate, FoundationLayout.heightIn(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 48, Float.NaN), false, null, null, null, null, null, null, (Function3) ToolLambdaCache.uuidButtonLambda, composer, 805306416, 508);
            return;
        }
        composer.skipToGroupEnd();
    }

    private void uuidItem(LazyItemScope item, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        if (((changed & 0x51) != 16) || !composer.getSkipping()) {
            // Case 4 renders the stored value and the generate button. This call uses the
            // context-first constructor.
            SectionKt.Section("UUID v4", null, null, (Function3) ComposableLambdaKt.composableLambda(composer, 2121028532, true, new ToolScreenLambda(this.context, this.inputState, 4)), composer, 3078, 6);
            return;
        }
        composer.skipToGroupEnd();
    }
}
