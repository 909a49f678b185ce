package app.ipinfo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Kotlin suspend 调用上下文：checkUdp 每一层挂起点占一个 label。
public final class TertiaryCheckContinuation extends ContinuationImpl { // NetCheckViewModel.checkUdp 上下文
    public NetCheckViewModel savedOwner;
    public int label;
    public final NetCheckViewModel owner;
    public Object result;

    public TertiaryCheckContinuation(NetCheckViewModel netCheckViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = netCheckViewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit marks this continuation as being resumed, so checkUdp reuses it
        // instead of creating another context.
        this.label |= Integer.MIN_VALUE;
        return NetCheckViewModel.checkUdp(this.owner, this);
    }
}
