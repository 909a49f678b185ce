/*
 * Holds ten ready-made Compose lambda instances for the diagnostics, privacy and tools screens,
 * each a DiagnosticContent with a fixed kind. invoke receives a scope receiver, a Composer and a
 * changed-flags integer. It checks that the receiver is non-null, skips when the flags and
 * composer allow, and otherwise emits one body. That body is the privacy info rows, a section
 * built on them, a spacer, a caption, a button label or a progress bar. PrivacyLambdas and
 * NetworkLambdas wrap several of these instances, so some bodies reach the screen through a
 * ComposableLambdaImpl rather than directly.
 */
package app.ipinfo;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.compat.FoundationLayout;
import app.compat.Material3;
import app.ui.components.SectionKt;
import app.ui.components.ToolComponentsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DiagnosticContent extends Lambda implements Function3 {
    /**
     * These shared instances are created once in the static block. The field order differs from
     * the kind numbers; for example, progressItem holds kind 6.
     */
    public static final DiagnosticContent progressItem;
    public static final DiagnosticContent networkCaptionItem;
    public static final DiagnosticContent networkSpacer;
    public static final DiagnosticContent privacySectionItem;
    public static final DiagnosticContent privacySectionContent;
    public static final DiagnosticContent privacySpacer;
    public static final DiagnosticContent retestButtonContent;
    public static final DiagnosticContent uuidButtonContent;
    public static final DiagnosticContent networkListEndSpacer;
    public static final DiagnosticContent toolsListEndSpacer;
    /**
     * Selects the body in invoke: 0 to 8 have their own cases, and 9 or any other value takes the
     * default spacer case.
     */
    public final int kind;

    static {
        // Every instance is built with arity 3, matching the three arguments of invoke.
        privacySectionContent = new DiagnosticContent(3, 0);
        privacySectionItem = new DiagnosticContent(3, 1);
        privacySpacer = new DiagnosticContent(3, 2);
        networkCaptionItem = new DiagnosticContent(3, 3);
        networkSpacer = new DiagnosticContent(3, 4);
        retestButtonContent = new DiagnosticContent(3, 5);
        progressItem = new DiagnosticContent(3, 6);
        networkListEndSpacer = new DiagnosticContent(3, 7);
        uuidButtonContent = new DiagnosticContent(3, 8);
        toolsListEndSpacer = new DiagnosticContent(3, 9);
    }

    /**
     * The arity goes to Lambda unchanged; the static block always passes 3.
     */
    public DiagnosticContent(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // kind selects which composable body this instance renders
        switch (this.kind) {
            case 0:
                ColumnScope sectionScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                // Throws at once if the receiver is null, before any composer call is made.
                Intrinsics.checkNotNullParameter(sectionScope, "$this$Section");
                // The mask 81 keeps bits 0, 4 and 6 of the changed flags. Exactly 16 with a
                // skipping composer lets the whole body be skipped, and every case below applies
                // the same test.
                if ((changed & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Three fixed rows, each a title and a text, state what the app does not do.
                    // The value 54 is passed as InfoItem's changed flags.
                    ToolComponentsKt.InfoItem("不做隐私追踪", "不接入广告或第三方埋点 SDK，不采集设备指纹。", composer, 54);
                    ToolComponentsKt.InfoItem("不接管网络", "不使用 VpnService；所有结果均来自被动检测与用户主动发起的网络请求。", composer, 54);
                    ToolComponentsKt.InfoItem("如实展示未知", "数据源失败、地址族不同或结果过期时，会明确显示状态，不以零分或安全结论代替。", composer, 54);
                }
                return Unit.INSTANCE;
            case 1:
                LazyItemScope itemScope = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int changed2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed2 & 81) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Section gets this heading and privacySectionLambda, which wraps kind 0 of
                    // this class, so this item shows the three info rows under the heading.
                    SectionKt.Section("隐私与边界", null, null, (Function3) PrivacyLambdas.privacySectionLambda, composer2, 3078, 6);
                }
                return Unit.INSTANCE;
            case 2:
                LazyItemScope itemScope2 = (LazyItemScope) obj;
                Composer composer3 = (Composer) obj2;
                int changed3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope2, "$this$item");
                if ((changed3 & 81) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // Vertical gap of 16 between list items. Kinds 4, 7 and the default case emit
                    // the same spacer.
                    SpacerKt.Spacer(FoundationLayout.height(Modifier.Companion, 16), composer3, 0);
                }
                return Unit.INSTANCE;
            case 3:
                LazyItemScope itemScope3 = (LazyItemScope) obj;
                Composer composer4 = (Composer) obj2;
                int changed4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope3, "$this$item");
                if ((changed4 & 81) == 16 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // Shows, through ErrorMessage, the note that the UDP STUN and HTTP exit
                    // results cover only this app's two network paths.
                    SectionKt.ErrorMessage("UDP STUN 与 HTTP 出口只反映当前 App 的两条网络路径，不等同于浏览器 WebRTC 泄露测试。", false, composer4, 6, 2);
                }
                return Unit.INSTANCE;
            case 4:
                LazyItemScope itemScope4 = (LazyItemScope) obj;
                Composer composer5 = (Composer) obj2;
                int changed5 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope4, "$this$item");
                if ((changed5 & 81) == 16 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    SpacerKt.Spacer(FoundationLayout.height(Modifier.Companion, 16), composer5, 0);
                }
                return Unit.INSTANCE;
            case 5:
                RowScope buttonScope = (RowScope) obj;
                Composer composer6 = (Composer) obj2;
                int changed6 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                if ((changed6 & 81) == 16 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    // Only the label is emitted here; the enclosing Button supplies the click
                    // handling.
                    Material3.text("重新检测", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 6:
                LazyItemScope itemScope5 = (LazyItemScope) obj;
                Composer composer7 = (Composer) obj2;
                int changed7 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope5, "$this$item");
                if ((changed7 & 81) == 16 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    // Progress bar stretched to the full item width.
                    Material3.linearProgressIndicator(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0L, 0L, 0, composer7, 6, 14);
                }
                return Unit.INSTANCE;
            case 7:
                LazyItemScope itemScope6 = (LazyItemScope) obj;
                Composer composer8 = (Composer) obj2;
                int changed8 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope6, "$this$item");
                if ((changed8 & 81) == 16 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    SpacerKt.Spacer(FoundationLayout.height(Modifier.Companion, 16), composer8, 0);
                }
                return Unit.INSTANCE;
            case 8:
                RowScope buttonScope2 = (RowScope) obj;
                Composer composer9 = (Composer) obj2;
                int changed9 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope2, "$this$OutlinedButton");
                if ((changed9 & 81) == 16 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                } else {
                    // Label for an outlined button, emitted inside that button's RowScope.
                    Material3.text("生成新的 UUID", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            default:
                LazyItemScope itemScope7 = (LazyItemScope) obj;
                Composer composer10 = (Composer) obj2;
                int changed10 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope7, "$this$item");
                if ((changed10 & 81) == 16 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                } else {
                    // Reached by toolsListEndSpacer's kind 9 and by any value above 8 or below 0.
                    SpacerKt.Spacer(FoundationLayout.height(Modifier.Companion, 16), composer10, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
