package app.ipinfo;

import J1.r0_2;

/**
 * Holds the IP lookup state. Each search increments generation, so that results from older
 * searches can be recognized.
 */
public final class MyIpViewModel extends androidx.lifecycle.Q_2 {
    public final M1.F_2 uiState;
    public long generation;
    public Long pendingTimestamp;
    public Long pendingGeneration;
    public final M1.r_2 state;
    public r0_2 searchJob;
    public final z1.f_2 exceptionHandler;

    public MyIpViewModel() {
        super();
        exceptionHandler = new CheckRequest(3, null);
        M1.F_2 flow = M1.v_2.a(new IpUiState(null, null, null, null, 255));
        uiState = flow;
        state = new M1.r_2(flow);
    }

    public final void search(String query, boolean force, Long timestamp) {
        String normalized = query;
        if (normalized == null) {
            normalized = null;
        } else {
            // The query is trimmed, and a blank string becomes null, which means "look up my own
            // IP".
            String text = I1.f_2.K0(normalized).toString();
            if (I1.n_2.i0(text)) {
                text = null;
            }
            normalized = text;
        }
        J1.l0 job = this.searchJob;
        if (job != null) {
            // Cancels any in-flight search so only the newest one can update state.
            job.a(null);
        }
        // The timestamp is kept only for own-IP lookups. Searches for an explicit query clear it.
        this.pendingGeneration = normalized == null ? timestamp : null;
        long next = this.generation + 1;
        generation = next;
        this.searchJob = J1.C_2.r(androidx.lifecycle.K_2.g(this), null, 0, new CheckRunner(this, normalized, force, next, timestamp, null), 3);
    }

    public final void clearError() {
        M1.F_2 flow = this.uiState;
        // Applies only to an own-IP state that already has a result. The state is marked stale and
        // the error and pending query are cleared, while loading stays false.
        if (((IpUiState) flow.getValue()).resultQuery == null && ((IpUiState) flow.getValue()).result != null) {
            IpUiState staleState = IpUiState.copy((IpUiState) flow.getValue(), false, null, null, true, 191);
            flow.getClass();
            flow.i(null, staleState);
        }
    }

    public final void refresh(Long timestamp) {
        IpUiState current = (IpUiState) this.uiState.getValue();
        boolean loading = current.loading;
        if (loading) {
            return;
        }
        // Only an own-IP state that is stale or has no result triggers a forced reload.
        // Searched-address states are never refreshed here.
        if (current.resultQuery == null && (current.stale || current.result == null && !loading)) {
            search(null, true, timestamp);
        }
    }
}
