package ip.lookup;

import app.risk.IpDetection;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.concurrent.ConcurrentHashMap;

public final class ClientHolder {
    /**
     * Process-wide singleton; cache is a ConcurrentHashMap so it can be shared across threads.
     */
    public static final ClientHolder INSTANCE = new ClientHolder();
    public final ConcurrentHashMap<String, CacheEntry> cache = new ConcurrentHashMap<>();
    public final long ttlMillis;
    public final MutableStateFlow<Long> mutableGeneration;
    public final StateFlow<Long> generation;

    public ClientHolder() {
        // 90000 ms is 90 seconds.
        ttlMillis = 90000L;
        mutableGeneration = StateFlowKt.MutableStateFlow(0L);
        // Read-only view of the generation.
        generation = FlowKt.asStateFlow(mutableGeneration);
    }

    /**
     * Caches a self lookup only if the generation is still the one read before its request; the
     * lock is the one NetworkMonitor holds while it evicts and bumps the generation.
     */
    public final void writeIfGenerationMatches(String key, IpDetection detection, long gen) {
        synchronized (INSTANCE) {
            if (mutableGeneration.getValue() == gen) {
                cache.put(key, new CacheEntry(detection, System.currentTimeMillis()));
            }
        }
    }
}
