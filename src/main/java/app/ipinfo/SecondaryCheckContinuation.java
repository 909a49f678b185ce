package app.ipinfo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Kotlin suspend 调用上下文：checkHttp 每一层挂起点占一个 label。
public final class SecondaryCheckContinuation extends ContinuationImpl { // NetCheckViewModel.checkHttp 上下文
    public NetCheckViewModel savedOwner;
    public int label;
    public final NetCheckViewModel owner;
    public Object result;

    public SecondaryCheckContinuation(NetCheckViewModel netCheckViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = netCheckViewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit marks this continuation as being resumed, so checkHttp reuses it
        // instead of creating another context.
        this.label |= Integer.MIN_VALUE;
        return NetCheckViewModel.checkHttp(this.owner, this);
    }
}
