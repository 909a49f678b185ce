package app.ipinfo;

import app.speedtest.ProbeState;
import app.speedtest.SpeedResult;

public final class StateUpdateHandler extends A1.k_2 implements z1.c_2 {
    public final int variant;
    public final DiagnosticViewModel holder;

    public StateUpdateHandler(DiagnosticViewModel viewModel, int variant) {
        super(1);
        this.variant = variant;
        this.holder = viewModel;
    }

    /**
     * Variant 0 creates the disposable-effect handle. Variant 1 stores the probe state, and every
     * other variant stores the speed result.
     */
    @Override
    public final Object k(Object obj) {
        switch (variant) {
            case 0:
                A1.j_2.e((C.I_2) obj, "$this$DisposableEffect");
                return new G0.b_2(4, holder);
            case 1: {
                ProbeState probeState = (ProbeState) obj;
                A1.j_2.e(probeState, "it");
                holder.networkState.setValue(probeState);
                return n1.k_2.a;
            }
            default: {
                SpeedResult speedResult = (SpeedResult) obj;
                A1.j_2.e(speedResult, "it");
                holder.report.setValue(speedResult);
                return n1.k_2.a;
            }
        }
    }
}
