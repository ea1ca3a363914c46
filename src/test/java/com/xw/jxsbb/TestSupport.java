package com.xw.jxsbb;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import apistub.ApiStubServer;

/**
 * One API stand-in for the whole run, with the app's base-URL setting pointed at it.
 */
public final class TestSupport {
    private static ApiStubServer server;

    private TestSupport() {
    }

    public static synchronized ApiStubServer server() {
        if (server == null) {
            try {
                server = new ApiStubServer();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("api.base_url", server.baseUrl());
        }
        return server;
    }

    /**
     * Runs the main looper until condition holds, failing after ten seconds.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
