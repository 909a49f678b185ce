/*
 * Holds the speed-test screen's state as Compose snapshot state and runs one test at a time in the
 * view model's coroutine scope. run cancels any job still going, then launches a SpeedTest with
 * the shared repository and two StateUpdateHandler callbacks bound to this instance. The UI reads
 * the results back through getProbeState and getReport.
 */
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

public final class DiagnosticViewModel extends ViewModel {
    public final ProbeRepository repository;
    /**
     * Starts at Standby. Structural equality means writing a value equal to the current one does
     * not count as a change.
     */
    public final MutableState probeState = SnapshotStateKt.mutableStateOf(Standby.INSTANCE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState report = SnapshotStateKt.mutableStateOf(new SpeedResult(null, null, null, null), SnapshotStateKt.structuralEqualityPolicy());
    /**
     * The last launched run; null until run is first called.
     */
    public Job job;

    public DiagnosticViewModel() {
        repository = new ProbeRepository();
    }

    public final ProbeState getProbeState() {
        return (ProbeState) this.probeState.getValue();
    }

    public final SpeedResult getReport() {
        return (SpeedResult) this.report.getValue();
    }

    /**
     * The speed-test button: cancels a run still going, then launches one that publishes its
     * steps into probeState and its figures into report.
     */
    public final void run() {
        Job job = this.job;
        if (job != null) {
            // Cancelling first keeps an older run from writing into the state after the new one
            // starts.
            job.cancel((CancellationException) null);
        }
        this.job = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SpeedTest(new StateUpdateHandler(this, 1), this.repository, new StateUpdateHandler(this, 2)));
    }
}
