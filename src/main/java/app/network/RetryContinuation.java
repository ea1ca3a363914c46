package app.network;

import r5.i_2;

public final class RetryContinuation extends u4.c_2 {
    public Object L$0;
    public i_2 L$1;
    public Object result;
    public int label;

    protected RetryContinuation() {
        super(null);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this as a resumption when b_2.a reads label.
        this.label |= Integer.MIN_VALUE;
        return b_2.a(null, null, null, this);
    }
}
