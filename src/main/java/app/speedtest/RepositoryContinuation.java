package app.speedtest;

/**
 * Saves state for a suspended load; the sign bit in label marks a resumed call.
 */
public final class RepositoryContinuation extends t1.c_2 {
    public Object result;
    public int label;
    public final ProbeRepository this$0;

    public RepositoryContinuation(ProbeRepository probeRepository, t1.c_2 completion) {
        super(completion);
        this.this$0 = probeRepository;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ProbeRepository.load(this.this$0, this);
    }
}
