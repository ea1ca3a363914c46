package app.network;

public final class SuspendContinuation extends u4.c_2 {
    public int label;
    public Object result;

    protected SuspendContinuation() {
        super(null);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumption for q4.a_2.e, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return q4.a_2.e(null, this);
    }
}
