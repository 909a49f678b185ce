package app.speedtest;

/**
 * Saves locals of a suspended probe; the sign bit in label marks resumption, and the null argument
 * is restored from saved state.
 */
public final class ProbeContinuation extends t1.c_2 {
    public ProbeRepository L$0;
    public String L$1;
    public Object result;
    public int label;
    public final ProbeRepository this$0;

    public ProbeContinuation(ProbeRepository probeRepository, t1.c_2 completion) {
        super(completion);
        this.this$0 = probeRepository;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ProbeRepository.probe(this.this$0, null, this);
    }
}
