package app.ipinfo;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import app.speedtest.ProbeRepository;
import app.speedtest.ProbeState;
import app.speedtest.SpeedResult;
import app.speedtest.SpeedTest;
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
    public final MutableState networkState = SnapshotStateKt.mutableStateOf(Standby.INSTANCE, SnapshotStateKt.structuralEqualityPolicy());
    /**
     * The initial report has all four fields null until a result is stored.
     */
    public final MutableState report = SnapshotStateKt.mutableStateOf(new SpeedResult(null, null, null, null), SnapshotStateKt.structuralEqualityPolicy());
    public Job scope;

    public DiagnosticViewModel() {
        history = new ProbeRepository();
    }

    public final ProbeState getNetworkState() {
        return (ProbeState) this.networkState.getValue();
    }

    public final SpeedResult getReport() {
        return (SpeedResult) this.report.getValue();
    }

    /**
     * The speed-test button: cancels a run still going, then launches one that publishes its
     * steps into networkState and its figures into report.
     */
    public final void run() {
        Job job = this.scope;
        if (job != null) {
            job.cancel((CancellationException) null);
        }
        this.scope = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SpeedTest(new StateUpdateHandler(this, 1), this.history, new StateUpdateHandler(this, 2)));
    }
}
