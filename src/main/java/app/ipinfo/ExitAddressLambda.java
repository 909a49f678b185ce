/*
 * Builds the exit-address section of a lazy list. Branch 1 reads the shared LeakUiState from a
 * MutableState, compares the HTTP and STUN exit addresses to pick a verdict text, and hands a new
 * branch-0 ExitAddressLambda to Section as its body. Branch 0 shows the two result rows and a
 * full-width button that calls runAll() on the NetCheckViewModel and is disabled while running is
 * true. Both branches read the same state holder, so a new LeakUiState value updates the rows and
 * the verdict together.
 */
package app.ipinfo;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import app.compat.FoundationLayout;
import app.helpers.NetHelpers;
import app.speedtest.ComparisonResult;
import app.speedtest.NetworkUtils;
import app.ui.components.SectionKt;

import java.net.Inet4Address;
import java.net.InetAddress;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// 出口地址卡片的组合 lambda：展示 HTTP/STUN 出口、出口对照结论与一键检测按钮。
public final class ExitAddressLambda extends Lambda implements Function3 {
    /**
     * Selects which branch invoke runs: 0 is the exit card body, and any other value (1) is the
     * exit comparison item.
     */
    public final int caseIndex;
    /**
     * Held as Object and cast to NetCheckViewModel in both branches; it is the receiver of the
     * button's runAll() action.
     */
    public final Object viewModel;
    /**
     * Cast to a MutableState holding a LeakUiState in both branches.
     */
    public final Object state;
    /**
     * The button is enabled as !running, and the flag is also passed to CheckButtonContent.
     */
    public final boolean running;

    /**
     * Used by branch 1 to build branch 0 with the view model, state holder and running flag.
     */
    public ExitAddressLambda(int caseIndex, Object viewModel, Object state, boolean running) {
        super(3);
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
        this.running = running;
        this.state = state;
    }

    /**
     * Fixes caseIndex to 1, the list-item branch. The typed parameters match the casts that invoke
     * makes later.
     */
    public ExitAddressLambda(MutableState state, NetCheckViewModel viewModel, boolean running) {
        super(3);
        this.caseIndex = 1;
        this.state = state;
        this.viewModel = viewModel;
        this.running = running;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        Unit unit = Unit.INSTANCE;
        Object stateHolder = this.state;
        boolean running = this.running;
        Object viewModel = this.viewModel;
        switch (this.caseIndex) {
            case 0: {
                ColumnScope scope = (ColumnScope) object;
                Composer composer = (Composer) object2;
                int changed = ((Number) object3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Section");
                // When these change bits are set and composer.getSkipping() allows it, the body is
                // skipped. Otherwise the rows are emitted again.
                if ((changed & 0x51) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    State state = (MutableState) stateHolder;
                    // Each row gets the ResultState of its own probe, and NetHelpers.resultRow
                    // decides how to show each state.
                    NetHelpers.resultRow("HTTP \u51fa\u53e3", ((LeakUiState) state.getValue()).http, composer, 6);
                    NetHelpers.resultRow("UDP STUN \u51fa\u53e3", ((LeakUiState) state.getValue()).stun, composer, 6);
                    SpacerKt.Spacer(FoundationLayout.height(Modifier.Companion, 6), composer, 0);
                    // RestartJobAction is bound to this view model's runAll(). Because enabled is
                    // !running, this button cannot start another run while the flag is true.
                    ButtonKt.Button(new RestartJobAction(0, (NetCheckViewModel) viewModel, NetCheckViewModel.class, "runAll", "runAll()V", 0, 1),
                            FoundationLayout.heightIn(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 48,
                            Float.NaN), !running, null, null, null, null, null, null,
                            (Function3) ComposableLambdaKt.composableLambda(composer, 2120709989, true, new CheckButtonContent(running)), composer, 805306416, 504);
                }
                return unit;
            }
            default: {
                LazyItemScope itemScope = (LazyItemScope) object;
                Composer composer = (Composer) object2;
                int changed = ((Number) object3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 0x51) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    State state = (MutableState) stateHolder;
                    ResultState httpRes = ((LeakUiState) state.getValue()).http;
                    ResultState stunRes = ((LeakUiState) state.getValue()).stun;
                    String verdict;
                    // A comparison needs both probes to be SuccessResult. Any other result of
                    // either probe yields the waiting message.
                    if (!(httpRes instanceof SuccessResult && stunRes instanceof SuccessResult)) {
                        verdict = "两项完成后，仅在相同地址族内比较";
                    } else {
                        String httpIp = (String) ((SuccessResult) httpRes).value;
                        String stunIp = (String) ((SuccessResult) stunRes).value;
                        // If NetworkUtils.parse returns null for either value, the result stays
                        // INCOMPARABLE.
                        InetAddress parsedHttp = NetworkUtils.parse(httpIp);
                        ComparisonResult comparisonResult = ComparisonResult.INCOMPARABLE;
                        if (parsedHttp != null) {
                            InetAddress parsedStun = NetworkUtils.parse(stunIp);
                            // Families match when both or neither address is Inet4Address. An IPv4
                            // value against an IPv6 value stays INCOMPARABLE, while two IPv4
                            // values go on to equals.
                            if (parsedStun != null && ((parsedHttp instanceof Inet4Address) == (parsedStun instanceof Inet4Address))) {
                                // InetAddress.equals compares the address bytes, so two different
                                // texts for the same address still give SAME.
                                boolean sameAddress = parsedHttp.equals(parsedStun);
                                comparisonResult = sameAddress ? ComparisonResult.SAME : ComparisonResult.DIFFERENT;
                            }
                        }
                        // The texts follow the ordinal order of ComparisonResult: 0 takes the
                        // same-exit text, 1 the different-exit text and 2 the family-mismatch
                        // text. Reordering the enum constants would change which text is shown.
                        switch (comparisonResult.ordinal()) {
                            case 0:
                                verdict = "同地址族且出口一致";
                                break;
                            case 1:
                                verdict = "同地址族但出口不同；可能存在分流，请结合网络设置判断";
                                break;
                            case 2:
                                verdict = "HTTP 与 UDP 地址族不同，不能直接判断是否一致";
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                    }
                    // The verdict is computed on every recomposition from the current state
                    // value.
                    SectionKt.Section("\u51fa\u53e3\u5730\u5740\u5bf9\u7167", null, verdict,
                            (Function3) ComposableLambdaKt.composableLambda(composer, 1482571637, true, new ExitAddressLambda(0, (NetCheckViewModel) viewModel, state, running)), composer, 3078, 2);
                }
                return unit;
            }
        }
    }
}
