/*
 * Bridges OkHttp's callback calls to coroutines with hand-written suspend state machines. await
 * enqueues a call with a CallbackHandler that is also registered as the cancellation handler, and
 * returns the result or the suspension marker; on re-entry it returns or throws the stored result.
 * send keeps client and request in its frame so a retry can build a new Call.
 */
package app.network;

import java.io.IOException;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuationImpl;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Suspend functions (written as Java state machines) that wait for OkHttp calls. */
public final class CallAwait {

    private CallAwait() {
    }

    /** Enqueues the call and suspends until it answers; cancelling the coroutine cancels the call. */
    public static Object await(Call call, Continuation completion) {
        SuspendContinuation frame;
        // A frame whose label has the sign bit set is this function's own frame coming back after
        // a suspension; clearing the bit restores the real label, while any other continuation
        // gets a new frame wrapping it.
        if (completion instanceof SuspendContinuation && (((SuspendContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendContinuation(completion);
        }
        if (frame.label != 0) {
            ResultKt.throwOnFailure(frame.result);
            return frame.result;
        }
        frame.label = 1;
        CancellableContinuationImpl continuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(frame), 1);
        continuation.initCancellability();
        CallbackHandler handler = new CallbackHandler(call, continuation);
        call.enqueue(handler);
        continuation.invokeOnCancellation(handler);
        return continuation.getResult();
    }

    /** Runs the request and, if it fails with an IOException, runs it once more. */
    public static Object send(OkHttpClient client, Request request, Continuation completion) {
        RetryContinuation frame;
        if (completion instanceof RetryContinuation && (((RetryContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (RetryContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new RetryContinuation(completion);
            frame.client = client;
            frame.request = request;
        }
        try {
            if (frame.label == 0) {
                frame.label = 1;
                return await(frame.client.newCall(frame.request), frame);
            }
            ResultKt.throwOnFailure(frame.result);
            return frame.result;
        } catch (Exception e) {
            if (!(e instanceof IOException)) {
                throw e;
            }
        }
        // The retry is given the caller's continuation rather than this frame, so a failure of the
        // second call reaches the caller instead of re-entering the catch.
        return await(frame.client.newCall(frame.request), frame.getCompletion());
    }
}
