package app.network;

public final class SuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;

    protected SuspendContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumption for CallAwait.await, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return CallAwait.await(null, this);
    }
}
