package app.speedtest;

/**
 * Saves locals of a suspended speed measurement; the sign bit in label marks a resumed call.
 */
public final class SpeedContinuation extends t1.c_2 {
    public ProbeRepository L$0;
    public A1.q_2 L$1;
    public S1.t_2 L$2;
    public int I$0;
    public Object result;
    public int label;
    public final ProbeRepository this$0;

    public SpeedContinuation(ProbeRepository probeRepository, t1.c_2 completion) {
        super(completion);
        this.this$0 = probeRepository;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ProbeRepository.measureSpeed(this.this$0, this);
    }
}
