/*
 * Three callbacks on a DiagnosticViewModel, selected by `variant`. Variant 0 returns a
 * DisposableEffect result that stops the speed test on disposal. Variant 1 stores a new ProbeState
 * in the `probeState` flow, and any other variant stores a SpeedResult in `report`.
 */
package app.ipinfo;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.Job;

import app.speedtest.ProbeState;
import app.speedtest.Running;
import app.speedtest.SpeedResult;
import app.speedtest.Standby;

public final class StateUpdateHandler extends Lambda implements Function1 {
    public final int variant;
    public final DiagnosticViewModel viewModel;

    public StateUpdateHandler(DiagnosticViewModel viewModel, int variant) {
        super(1);
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                // Leaving the page stops the test: the run is cancelled, and an unfinished one
                // goes back to standby so the button can start it again.
                return new DisposableEffectResult() {
                    @Override
                    public void dispose() {
                        // The running test job is cancelled when there is one; a null job is
                        // skipped.
                        Job job = viewModel.job;
                        if (job != null) {
                            job.cancel((CancellationException) null);
                        }
                        // Only a Running state is reset, so Idle and other finished states,
                        // together with their results, stay as they are.
                        if (viewModel.getProbeState() instanceof Running) {
                            viewModel.probeState.setValue(Standby.INSTANCE);
                        }
                    }
                };
            case 1: {
                ProbeState probeState = (ProbeState) obj;
                Intrinsics.checkNotNullParameter(probeState, "it");
                // Writes the incoming probe state directly, replacing the previous value.
                viewModel.probeState.setValue(probeState);
                return Unit.INSTANCE;
            }
            default: {
                SpeedResult speedResult = (SpeedResult) obj;
                Intrinsics.checkNotNullParameter(speedResult, "it");
                // The latest speed result replaces the report that the screen reads for the links
                // section.
                viewModel.report.setValue(speedResult);
                return Unit.INSTANCE;
            }
        }
    }
}
