/*
 * Lazy-list items that show a status banner above the previous results, built from IpUiState.
 * Variant 0 reports that a check is running for the pending query; any other variant reports
 * either the last error or a network change, passing whether an error exists as ErrorMessage's
 * second argument.
 */
package app.ipinfo;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import app.ui.components.SectionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StatusMessageItem extends Lambda implements Function3 {
    public final int variant;
    /**
     * Read for pendingQuery in variant 0 and for error in the other variant.
     */
    public final IpUiState state;

    public StatusMessageItem(IpUiState state, int variant) {
        super(3);
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.variant) {
            case 0:
                {
                    LazyItemScope scope = (LazyItemScope) p1;
                    Composer composer = (Composer) p2;
                    int changed = ((Number) p3).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$item");
                    // Skipped only when the masked changed bits equal 16 and the composer allows
                    // skipping.
                    if ((changed & 0x51) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        String query = this.state.pendingQuery;
                        String target;
                        // The query being checked; a null one falls back to the current outbound connection label;
                        // otherwise the query gets a leading space so it reads after "正在检测".
                        if (query == null || (target = " ".concat(query)) == null) {
                            target = "当前出口";
                        }
                        // Example: pendingQuery "abc" gives "正在检测 abc，下方先保留上次结果。", and a null
                        // query gives "正在检测当前出口，下方先保留上次结果。"; this banner passes false as the
                        // second argument.
                        SectionKt.ErrorMessage("正在检测" + target + "，下方先保留上次结果。", false, composer, 0, 2);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    LazyItemScope scope = (LazyItemScope) p1;
                    Composer composer = (Composer) p2;
                    int changed = ((Number) p3).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$item");
                    if ((changed & 0x51) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        IpUiState result = this.state;
                        String error = result.error;
                        // error is read into a local and checked again as result.error for the
                        // flag; both refer to the same field, so the flag is true exactly when the
                        // failure text is shown.
                        SectionKt.ErrorMessage(error != null
                                ? "本次检测失败：" + error + "。下方仍显示上次结果。"
                                : "网络已变化，下方结果可能来自上一条连接，正在刷新。",
                                result.error != null, composer, 0, 0);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
