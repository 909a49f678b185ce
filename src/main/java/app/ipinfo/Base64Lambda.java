/*
 * Builds Compose UI content for three call sites: the Base64 tool's card body, the lazy-list item
 * that wraps that body in a titled section, and the main screen content that hosts the selected
 * tab. The item case creates a new instance with case 0 and the same fields, so the item and its
 * body share one input state and one mode state. The card body reads input and mode on every
 * composition and recomputes the encoded or decoded text directly, with no cached result. The
 * screen case keeps each tab's saved state under the tab's enum name.
 */
package app.ipinfo;

import android.content.Context;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.Modifier;

import app.compat.FoundationLayout;
import app.compat.Material3;
import app.ui.components.SectionKt;
import app.ui.components.ToolComponentsKt;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * Switches on caseIndex: 0 is the Base64 card body, 1 its card wrapper, and 2 the main screen's
 * content: the selected tab's screen under the saveable-state holder.
 * The meaning of the context and modeState fields depends on the case.
 */
public final class Base64Lambda extends Lambda implements Function3 {
    /**
     * Set once in the constructor. Values 0 and 1 select the Base64 cases, and every other value
     * falls to the screen case, which expects the fields set by the three-argument constructor.
     */
    public final int caseIndex;
    /**
     * Holds the text typed into the Base64 card in cases 0 and 1, and the network state handed to
     * the tab content in the screen case.
     */
    public final MutableState inputState;
    public final Object context;
    public final Object modeState;

    /**
     * ToolLazyListContent calls this with 1, and case 1 itself calls it with 0 to build the card
     * body.
     */
    public Base64Lambda(MutableState inputState, Context context, MutableState modeState, int caseIndex) {
        super(3);
        this.caseIndex = caseIndex;
        this.inputState = inputState;
        this.context = context;
        this.modeState = modeState;
    }

    /**
     * For case 2, modeState holds the saveable-state holder and context the selected tab, which is
     * why those fields are typed Object; inputState holds the network state.
     */
    public Base64Lambda(SaveableStateHolder stateHolder, screens.Mode tab, MutableState networkState) {
        super(3);
        this.caseIndex = 2;
        this.modeState = stateHolder;
        this.context = tab;
        this.inputState = networkState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.caseIndex) {
            case 0:
                ColumnScope section = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(section, "$this$Section");
                // The body is skipped only when the masked change bits equal 16 and the composer
                // reports that it may skip; any other combination runs the full body.
                if (((changed & 0x51) != 16) || !composer.getSkipping()) {
                    MutableState state = this.inputState;
                    String input = (String) state.getValue();
                    // The change handler is remembered inside this group and rebuilt only when the
                    // input state object differs from the last composition or nothing was stored
                    // yet, so recomposition reuses the same handler instance.
                    composer.startReplaceableGroup(1236262433);
                    boolean stateChanged = composer.changed(state);
                    Object remembered = composer.rememberedValue();
                    if (stateChanged || remembered == Composer.Companion.getEmpty()) {
                        remembered = new handlers.InputChangeLambda(state, 4);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 onInputChange = (Function1) remembered;
                    composer.endReplaceableGroup();
                    ToolComponentsKt.InputField(input, onInputChange, "输入文本", composer, 384);
                    SpacerKt.Spacer(FoundationLayout.height(Modifier.Companion, 8), composer, 0);
                    MutableState mode = (MutableState) this.modeState;
                    Material3.singleChoiceSegmentedButtonRow(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, (Function3) ComposableLambdaKt.composableLambda(composer, 1222832267, true, new NetworkToolLambda(mode, 4)), composer, 390, 2);
                    SpacerKt.Spacer(FoundationLayout.height(Modifier.Companion, 10), composer, 0);
                    String result;
                    // Any mode value other than the string encode takes the decode branch. For
                    // example, input hi encodes its UTF-8 bytes 0x68 0x69 to aGk=.
                    if (Intrinsics.areEqual(mode.getValue(), "encode")) {
                        String value = (String) state.getValue();
                        Intrinsics.checkNotNullParameter(value, "input");
                        Base64.Encoder encoder = Base64.getEncoder();
                        Charset charset = StandardCharsets.UTF_8;
                        Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
                        byte[] bytes = value.getBytes(charset);
                        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                        result = encoder.encodeToString(bytes);
                        Intrinsics.checkNotNullExpressionValue(result, "encodeToString(...)");
                    } else {
                        String value = (String) state.getValue();
                        Intrinsics.checkNotNullParameter(value, "input");
                        // The warning is assigned first so it stays the result when decoding
                        // throws, for example on characters outside the Base64 alphabet. Trimming
                        // first means leading or trailing whitespace does not cause that failure.
                        result = "\u26a0\ufe0f Not valid Base64";
                        try {
                            byte[] decoded = Base64.getDecoder().decode(StringsKt.trim(value).toString());
                            Intrinsics.checkNotNull(decoded);
                            Charset charset = StandardCharsets.UTF_8;
                            Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
                            // Decoded bytes are read as UTF-8, so aGk= yields hi again. Byte
                            // sequences that are not valid UTF-8 come out with replacement
                            // characters instead of an exception.
                            result = new String(decoded, charset);
                        } catch (Exception e) {}
                    }
                    // The context field is cast back to Context here, which holds only for
                    // instances built with the four-argument constructor.
                    ToolComponentsKt.OutputField("结果", result, (Context) this.context, composer, 518);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            case 1:
                LazyItemScope item = (LazyItemScope) p1;
                Composer composer2 = (Composer) p2;
                int changed2 = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if (((changed2 & 0x51) != 16) || !composer2.getSkipping()) {
                    // Wraps a fresh case-0 instance carrying the same three fields. The keyed
                    // composableLambda keeps one wrapper across recompositions and swaps in the
                    // new block.
                    SectionKt.Section("Base64", null, null, (Function3) ComposableLambdaKt.composableLambda(composer2, -1301528202, true, new Base64Lambda(this.inputState, (Context) this.context, (MutableState) this.modeState, 0)), composer2, 3078, 6);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                PaddingValues padding = (PaddingValues) p1;
                Composer composer3 = (Composer) p2;
                int changed3 = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(padding, "padding");
                // When the padding bit is unset in changed3, it is filled in from whether padding
                // changed (4 or 2) before the skip test against 18.
                if ((((changed3 & 0xe) == 0 ? changed3 | (composer3.changed(padding) ? 4 : 2) : changed3) & 0x5b) != 18 || !composer3.getSkipping()) {
                    // In this case the context field holds the tab and modeState holds the
                    // saveable-state holder, both set by the three-argument constructor.
                    screens.Mode tab = (screens.Mode) this.context;
                    String name = tab.name();
                    ComposableLambda content = ComposableLambdaKt.composableLambda(composer3, 713805476, true, new screens.ModeOptionLambda(tab, padding, this.inputState, 1));
                    ((SaveableStateHolder) this.modeState).SaveableStateProvider(name, (Function2) content, composer3, 560);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
