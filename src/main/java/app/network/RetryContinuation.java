package app.network;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class RetryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public OkHttpClient client;
    public Request request;
    public Object result;
    public int label;

    protected RetryContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this as a resumption when CallAwait.send reads label.
        this.label |= Integer.MIN_VALUE;
        return CallAwait.send(null, null, this);
    }
}
