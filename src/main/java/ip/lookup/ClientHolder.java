package ip.lookup;

import M1.F_2;
import M1.r_2;
import M1.v_2;

import java.util.concurrent.ConcurrentHashMap;

public final class ClientHolder {
    /**
     * Process-wide singleton; cache is a ConcurrentHashMap so it can be shared across threads.
     */
    public static final ClientHolder INSTANCE = new ClientHolder();
    public final ConcurrentHashMap cache = new ConcurrentHashMap<>();
    public final long ttlMillis;
    public final F_2 mutableState;
    public final r_2 state;

    public ClientHolder() {
        // 90000 ms is 90 seconds.
        ttlMillis = 90000L;
        mutableState = v_2.a(0L);
        // Read-only view of the mutable state.
        state = new r_2(mutableState);
    }
}
