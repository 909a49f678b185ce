package app.ipinfo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Kotlin suspend 调用上下文：checkDns 每一层挂起点占一个 label。
public final class PrimaryCheckContinuation extends ContinuationImpl { // NetCheckViewModel.checkDns 上下文
    public NetCheckViewModel savedOwner;
    public int label;
    public final NetCheckViewModel owner;
    public Object result;

    public PrimaryCheckContinuation(NetCheckViewModel netCheckViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = netCheckViewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit marks this continuation as being resumed, so checkDns reuses it
        // instead of wrapping a new one.
        this.label |= Integer.MIN_VALUE;
        return NetCheckViewModel.checkDns(this.owner, this);
    }
}
