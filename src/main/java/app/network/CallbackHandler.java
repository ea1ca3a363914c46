package app.network;

import a5.l_2;

import j5.f_2;
import j5.h_2;

import java.io.IOException;

import o4.i_2;

import r5.j_2;
import r5.k_2;
import r5.r0_2;

public final class CallbackHandler implements k_2, l_2 {
    public final j_2 call;
    public final f_2 continuation;

    public CallbackHandler(v5.j_2 call, h_2 continuation) {
        this.call = call;
        this.continuation = continuation;
    }

    @Override
    public final void b(v5.j_2 call, IOException iOException) {
        // When call.p is set, the failure is dropped and the continuation is not resumed here.
        if (call.p) {
            return;
        }
        // Failures resume with the exception wrapped by t2.b_2.q. Success resumes with the
        // response itself.
        this.continuation.resumeWith(t2.b_2.q(iOException));
    }

    @Override
    public final void c(r0_2 response) {
        this.continuation.resumeWith(response);
    }

    // Cancels the underlying call; failures while cancelling are ignored
    @Override
    public final Object invoke(Object obj) {
        try {
            ((v5.j_2) this.call).cancel();
            return i_2.a;
        } catch (Throwable unused) {
            return i_2.a;
        }
    }
}
