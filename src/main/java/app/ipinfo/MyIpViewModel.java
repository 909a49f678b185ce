/*
 * View model for the IP lookup. It keeps an IpUiState in a MutableStateFlow and exposes it
 * read-only as `state`. `search` normalises the query, cancels the previous job, takes the next
 * generation number and launches a CheckRunner. `markStale` and `refresh` act only on own-IP
 * state, where `resultQuery` is null; `refresh` starts a forced own-IP search when that state is
 * stale or empty and nothing is loading.
 */
package app.ipinfo;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.concurrent.CancellationException;

public final class MyIpViewModel extends ViewModel {
    public final MutableStateFlow<IpUiState> uiState;
    /**
     * Starts at 0 and is incremented by each search, so the third search passes 3 to its runner.
     */
    public long generation;
    public Long pendingStamp;
    public Long pendingGeneration;
    public final StateFlow<IpUiState> state;
    public Job searchJob;

    public MyIpViewModel() {
        super();
        // Mask 255 makes the initial state empty: no result, no query and not loading.
        MutableStateFlow<IpUiState> flow = StateFlowKt.MutableStateFlow(new IpUiState(null, null, null, null, 255));
        uiState = flow;
        state = FlowKt.asStateFlow(flow);
    }

    public final void search(String query, boolean force, Long stamp) {
        String normalized = query;
        if (normalized == null) {
            normalized = null;
        } else {
            // Surrounding whitespace is trimmed, and a blank result becomes null, so "  " becomes
            // an own-IP lookup.
            String text = StringsKt.trim(normalized).toString();
            if (StringsKt.isBlank(text)) {
                text = null;
            }
            normalized = text;
        }
        Job job = this.searchJob;
        if (job != null) {
            // The previous job is cancelled before the new one starts, so `searchJob` refers only
            // to the latest search.
            job.cancel((CancellationException) null);
        }
        // The stamp is kept only for own-IP lookups. Searches for an explicit query clear it.
        this.pendingGeneration = normalized == null ? stamp : null;
        long next = this.generation + 1;
        generation = next;
        String target = normalized;
        // The runner receives the normalised query, the force flag, this search's generation and
        // the stamp.
        this.searchJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new CheckRunner(this, target, force, next, stamp).run(cont));
    }

    public final void markStale() {
        MutableStateFlow<IpUiState> flow = this.uiState;
        // Applies only to an own-IP state that already has a result. The state is marked stale;
        // loading, the pending query and the error are kept.
        if ((flow.getValue()).resultQuery == null && (flow.getValue()).result != null) {
            IpUiState staleState = IpUiState.copy(flow.getValue(), false, null, null, true, 191);
            flow.setValue(staleState);
        }
    }

    public final void refresh(Long stamp) {
        IpUiState current = this.uiState.getValue();
        boolean loading = current.loading;
        // Refresh does nothing while a lookup is already loading.
        if (loading) {
            return;
        }
        // A forced own-IP search runs only when there is no query and the state is either stale or
        // has no result yet.
        if (current.resultQuery == null && (current.stale || current.result == null && !loading)) {
            search(null, true, stamp);
        }
    }
}
