package app.network;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.io.IOException;

import kotlinx.coroutines.CancellableContinuation;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class CallbackHandler implements Callback, Function1 {
    public final Call call;
    public final CancellableContinuation continuation;

    public CallbackHandler(Call call, CancellableContinuation continuation) {
        this.call = call;
        this.continuation = continuation;
    }

    @Override
    public final void onFailure(Call call, IOException iOException) {
        // When the call was cancelled, the failure is dropped and the continuation is not resumed here.
        if (call.isCanceled()) {
            return;
        }
        // Failures resume with the exception wrapped by createFailure. Success resumes with the
        // response itself.
        this.continuation.resumeWith(ResultKt.createFailure(iOException));
    }

    @Override
    public final void onResponse(Call call, Response response) {
        this.continuation.resumeWith(response);
    }

    // Cancels the underlying call; failures while cancelling are ignored
    @Override
    public final Object invoke(Object obj) {
        try {
            this.call.cancel();
            return Unit.INSTANCE;
        } catch (Throwable unused) {
            return Unit.INSTANCE;
        }
    }
}
