/*
 * Tests the bridge between OkHttp callbacks and coroutines. CallAwait.await enqueues a call and
 * suspends. The CallbackHandler it registers resumes the waiting continuation with the response or
 * the failure, cancels the call when the coroutine is cancelled, and resumes nothing for a call
 * that was already cancelled. CallAwait.send is checked to run the request once more after an
 * IOException. FakeCall and Caller let each test complete the call by hand and read the result,
 * with no network or dispatcher.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Timeout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CallbackHandlerTest {
    /**
     * Only gives the fake call and the fixed response a request; no test connects to it.
     */
    private static final Request REQUEST = new Request.Builder().url("http://localhost/").build();
    /**
     * Built without a body and passed straight to callbacks by the tests.
     */
    private static final Response OK = new Response.Builder().request(REQUEST).protocol(Protocol.HTTP_1_1).code(200).message("OK").build();

    /** A call that keeps the callback it is given. */
    static class FakeCall implements Call {
        Callback callback;
        boolean canceled;

        @Override public Request request() { return REQUEST; }
        @Override public Response execute() { throw new UnsupportedOperationException(); }
        /**
         * The callback is kept instead of running anything, so each test decides when and how the
         * call completes.
         */
        @Override public void enqueue(Callback callback) { this.callback = callback; }
        @Override public void cancel() { canceled = true; }
        /**
         * Counts as executed once enqueued.
         */
        @Override public boolean isExecuted() { return callback != null; }
        @Override public boolean isCanceled() { return canceled; }
        @Override public Timeout timeout() { return Timeout.NONE; }
        @Override public Call clone() { return new FakeCall(); }
    }

    /** The coroutine awaiting the call; keeps what it is resumed with. */
    static class Caller implements Continuation<Object> {
        Object result;

        @Override public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
        /**
         * result holds the raw Kotlin Result value: the response itself on success, or a failure
         * holder that throwOnFailure rethrows. It stays null until resumeWith runs.
         */
        @Override public void resumeWith(Object result) { this.result = result; }
    }

    private static Caller await(FakeCall call) {
        Caller caller = new Caller();
        // await must suspend and return COROUTINE_SUSPENDED, because the fake call never completes
        // by itself; the outcome arrives later through Caller.
        assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), CallAwait.await(call, caller));
        return caller;
    }

    @Test
    public void resumesWithTheResponseOrTheFailure() throws Exception {
        FakeCall call = new FakeCall();
        Caller caller = await(call);
        // Completing the call by hand must resume the caller with the very same Response object.
        call.callback.onResponse(call, OK);
        assertSame(OK, caller.result);

        FakeCall failing = new FakeCall();
        Caller failed = await(failing);
        failing.callback.onFailure(failing, new IOException("down"));
        // The IOException comes back as a failed Result, not as a thrown exception.
        assertThrows(IOException.class, () -> ResultKt.throwOnFailure(failed.result));
    }

    @Test
    public void cancellingTheCoroutineCancelsTheCallAndACancelledCallResumesNothing() {
        FakeCall call = new FakeCall();
        Caller caller = await(call);
        ((CallbackHandler) call.callback).continuation.cancel(null);
        // Cancelling the handler's continuation must reach the call, and the caller is resumed
        // with a CancellationException.
        assertTrue(call.canceled);
        assertThrows(CancellationException.class, () -> ResultKt.throwOnFailure(caller.result));

        FakeCall other = new FakeCall();
        Caller waiting = await(other);
        // The call is marked canceled before its failure arrives, as OkHttp reports a cancelled
        // call through onFailure with an IOException. The handler must then leave the caller
        // unresumed, so result stays null.
        other.canceled = true;
        other.callback.onFailure(other, new IOException("Canceled"));
        assertNull(waiting.result);
    }

    @Test
    public void sendRunsTheRequestOnceMoreAfterAnIOException() throws Exception {
        int[] attempts = {0};
        // The interceptor fails the first attempt and answers the second, so attempts counts how
        // often send ran the request.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            if (attempts[0]++ == 0) {
                throw new IOException("down");
            }
            // OK is copied onto the chain's request and given an empty body.
            return OK.newBuilder().request(chain.request()).body(ResponseBody.create("", (MediaType) null)).build();
        }).build();
        // runBlocking drives the suspending send from Java; the lambda passes runBlocking's
        // continuation as send's last argument.
        Response response = (Response) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> CallAwait.send(client, REQUEST, continuation));
        assertEquals(200, response.code());
        // Exactly two attempts: one failure and one retry, and none after the success.
        assertEquals(2, attempts[0]);
    }
}
