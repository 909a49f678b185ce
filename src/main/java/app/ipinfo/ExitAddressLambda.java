package app.ipinfo;

import C.Z0_2;

import app.common.UiLayouts;
import app.helpers.NetHelpers;
import app.speedtest.ComparisonResult;
import app.speedtest.NetworkUtils;
import app.ui.UiComponents;

import java.net.Inet4Address;
import java.net.InetAddress;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import n.x0_2;

import v.n0_2;
import v.p0_2;

// 出口地址卡片的组合 lambda：展示 HTTP/STUN 出口、出口对照结论与一键检测按钮；另一分支构建滚动修饰符。
public final class ExitAddressLambda extends Lambda implements Function3 {
    /**
     * Selects which branch invoke runs: 0 is the exit card body, 1 is the exit comparison item,
     * and any other value builds the scroll modifier.
     */
    public final int caseIndex;
    public final Object owner; // 视图模型，滚动分支中为滚动状态
    public final Object input; // 界面状态持有者，滚动分支中为交互源
    public final boolean flag; // 是否正在检测，滚动分支中参与判断是否启用

    /**
     * Used by the scroll branch. In that branch owner is the scroll state, input is the
     * interaction source and z helps decide whether scrolling is enabled.
     */
    public ExitAddressLambda(int n, Object object, Object object2, boolean z) {
        super(3);
        this.caseIndex = n;
        this.owner = object;
        this.flag = z;
        this.input = object2;
    }

    /**
     * Always builds branch 1. That branch wraps branch 0, passing on the same view model, state
     * and running flag.
     */
    public ExitAddressLambda(C.b0_2 state, NetCheckViewModel viewModel, boolean running) {
        super(3);
        this.caseIndex = 1;
        this.input = state;
        this.owner = viewModel;
        this.flag = running;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        Unit unit = Unit.INSTANCE;
        Object input = this.input;
        boolean running = this.flag;
        Object owner = this.owner;
        switch (this.caseIndex) {
            case 0: {
                p.s_2 scope = (p.s_2) object;
                C.o_2 composer = (C.o_2) object2;
                int changed = ((Number) object3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Section");
                // When these change bits are set and composer.z() allows it, the body is skipped.
                // Otherwise the rows are emitted again.
                if ((changed & 0x51) == 16 && composer.z()) {
                    composer.M();
                } else {
                    Z0_2 state = (C.b0_2) input;
                    NetHelpers.resultRow("HTTP \u51fa\u53e3", ((LeakUiState) state.getValue()).http, composer, 6);
                    NetHelpers.resultRow("UDP STUN \u51fa\u53e3", ((LeakUiState) state.getValue()).stun, composer, 6);
                    UiLayouts.spacer(composer, androidx.compose.foundation.layout.b_2.c(O.i_2.a, 6));
                    // The button is enabled only while no check is running. Clicking it calls
                    // NetCheckViewModel.runAll.
                    A.G_2.a(new FunctionReferenceAdapter(0, (NetCheckViewModel) owner, NetCheckViewModel.class, "runAll", "runAll()V", 0, 1),
                            androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.b_2.a, 48,
                            Float.NaN), !running, null, null, null, null, null, null,
                            K.g_2.b(composer, 2120709989, new CheckButtonContent(running)), composer, 805306416, 504);
                }
                return unit;
            }
            case 1: {
                q.b_2 itemScope = (q.b_2) object;
                C.o_2 composer = (C.o_2) object2;
                int changed = ((Number) object3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 0x51) == 16 && composer.z()) {
                    composer.M();
                } else {
                    Z0_2 state = (C.b0_2) input;
                    ResultState httpRes = ((LeakUiState) state.getValue()).http;
                    ResultState stunRes = ((LeakUiState) state.getValue()).stun;
                    String consensusSummary;
                    // A verdict is only attempted once both HTTP and STUN are SuccessResult.
                    // Loading, error or idle on either side shows the pending hint.
                    if (!(httpRes instanceof SuccessResult && stunRes instanceof SuccessResult)) {
                        consensusSummary = "两项完成后，仅在相同地址族内比较";
                    } else {
                        byte[] addressBuffer = NetworkUtils.addressBuffer;
                        SuccessResult successResult = (SuccessResult) httpRes;
                        SuccessResult successResult2 = (SuccessResult) stunRes;
                        String httpIp = (String) successResult.value;
                        String stunIp = (String) successResult2.value;
                        InetAddress parsedHttp = NetworkUtils.parse(httpIp);
                        // The result stays INCOMPARABLE if either address fails to parse, or if
                        // one is IPv4 and the other is not.
                        ComparisonResult comparisonResult = ComparisonResult.INCOMPARABLE;
                        if (parsedHttp != null) {
                            InetAddress parsedStun = NetworkUtils.parse(stunIp);
                            // Both addresses must be the same family before equals is meaningful.
                            // For example, a v4 HTTP exit and a v6 STUN exit are never marked
                            // DIFFERENT.
                            if (parsedStun != null && ((parsedHttp instanceof Inet4Address) == (parsedStun instanceof Inet4Address))) {
                                boolean sameAddress = parsedHttp.equals(parsedStun);
                                comparisonResult = sameAddress ? ComparisonResult.SAME : ComparisonResult.DIFFERENT;
                            }
                        }
                        // This maps by ordinal: 0 is SAME, 1 is DIFFERENT and 2 is INCOMPARABLE.
                        // Reordering ComparisonResult would swap these messages.
                        switch (comparisonResult.ordinal()) {
                            case 0:
                                consensusSummary = "同地址族且出口一致";
                                break;
                            case 1:
                                consensusSummary = "同地址族但出口不同；可能存在分流，请结合网络设置判断";
                                break;
                            case 2:
                                consensusSummary = "HTTP 与 UDP 地址族不同，不能直接判断是否一致";
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                    }
                    // The summary text is computed on every recomposition from the current state
                    // value.
                    UiComponents.section("\u51fa\u53e3\u5730\u5740\u5bf9\u7167", null, consensusSummary,
                            K.g_2.b(composer, 1482571637, new ExitAddressLambda(0, (NetCheckViewModel) owner, state, running)), composer, 3078, 2);
                }
                return unit;
            }
            default: {
                // 根据滚动状态构建可滚动修饰符
                O.l_2 modifier = (O.l_2) object;
                C.o_2 composer = (C.o_2) object2;
                ((Number) object3).intValue();
                composer.R(805428266);
                // Only a horizontal layout in a right-to-left direction turns useDefaultDirection
                // off. Vertical layouts, or left-to-right, keep it on.
                int rtl = composer.k(k0.h0_2.k) == D0.m_2.Rtl ? 1 : 0;
                p0_2 scrollState = (p0_2) owner;
                boolean useDefaultDirection = (n.Y_2) scrollState.e.getValue() == n.Y_2.Vertical || rtl == 0;
                composer.R(753734506);
                boolean stateChanged = composer.f(scrollState);
                Object remembered = composer.H();
                C.W_2 empty = C.k_2.a;
                // The delta handler is rebuilt whenever the scroll state instance changes.
                if (stateChanged || remembered == empty) {
                    remembered = new m.M_2(11, scrollState);
                    composer.d0(remembered);
                }
                Function1 onDelta = (Function1) remembered;
                composer.r(false);
                composer.R(-180460798);
                C.b0_2 updatedOnDelta = C.q_2.I(onDelta, composer);
                composer.R(-492369756);
                Object rememberedScrollable = composer.H();
                // The scrollable state is created only on the first composition. It takes onDelta
                // through updatedOnDelta, so it is not recreated when onDelta changes.
                if (rememberedScrollable == empty) {
                    k0.Q_2 deltaLambda = new k0.Q_2(updatedOnDelta, 6);
                    n.v_2 defaultScrollable = new n.v_2(deltaLambda);
                    composer.d0(defaultScrollable);
                    rememberedScrollable = defaultScrollable;
                }
                composer.r(false);
                x0_2 scrollableState = (x0_2) rememberedScrollable;
                composer.r(false);
                composer.R(511388516);
                boolean anyChanged = composer.f(scrollableState) | composer.f(scrollState);
                Object rememberedWrapper = composer.H();
                // The wrapper is keyed on both states and rebuilt if either instance changes.
                if (anyChanged || rememberedWrapper == empty) {
                    rememberedWrapper = new n0_2(scrollableState, scrollState);
                    composer.d0(rememberedWrapper);
                }
                composer.r(false);
                n0_2 wrappedState = (n0_2) rememberedWrapper;
                // Scrolling is enabled only when z is true and scrollState.b.g() is nonzero.
                O.l_2 result = androidx.compose.foundation.gestures.a_2.b(O.i_2.a, wrappedState, (n.Y_2) scrollState.e.getValue(), null,
                        running && scrollState.b.g() != 0.0F, useDefaultDirection, null, (o.m_2) input);
                composer.r(false);
                return result;
            }
        }
    }
}
