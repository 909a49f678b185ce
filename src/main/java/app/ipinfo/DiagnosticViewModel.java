package app.ipinfo;

import androidx.lifecycle.ViewModel;

import concurrency.TaskHandle;

import runtime.ComposeOptions;
import runtime.ComposeSupportKt;
import runtime.StateHolder;

import app.speedtest.ProbeRepository;
import app.speedtest.ProbeState;
import app.speedtest.SpeedResult;
import app.speedtest.Standby;

/**
 * Keeps probe state and the last speed result as observable state so screens recompose when either
 * changes.
 */
public final class DiagnosticViewModel extends ViewModel {
    public final ProbeRepository history;
    /**
     * Starts in standby; structural policy skips updates that are equal to the current value.
     */
    public final StateHolder networkState = ComposeSupportKt.mutableStateOf(Standby.INSTANCE, ComposeOptions.structuralPolicy);
    /**
     * The initial report has all four fields null until a result is stored.
     */
    public final StateHolder report = ComposeSupportKt.mutableStateOf(new SpeedResult(null, null, null, null), ComposeOptions.structuralPolicy);
    public TaskHandle scope;

    public DiagnosticViewModel() {
        history = new ProbeRepository();
    }

    public final ProbeState getNetworkState() {
        return (ProbeState) this.networkState.getValue();
    }

    public final SpeedResult getReport() {
        return (SpeedResult) this.report.getValue();
    }
}
