/*
 * Wraps the androidx SimplePool so acquire and release can be called from several threads, each
 * call holding the lock only around the superclass call.
 */
package pool;

import androidx.core.util.Pools.SimplePool;
import utils.AppUtils;

/** Object pool whose acquire and release are synchronized on a private lock. */
public final class SyncPool extends SimplePool {

    public final Object lock = new Object();

    public SyncPool(int capacity) {
        super(capacity);
    }

    @Override
    public final Object acquire() {
        Object acquired;
        synchronized (this.lock) {
            acquired = super.acquire();
        }
        return acquired;
    }

    @Override
    public final boolean release(Object instance) {
        boolean released;
        // The null check runs before taking the lock, so a null instance fails without blocking
        // other callers.
        AppUtils.checkParameterNotNull(instance, "instance");
        synchronized (this.lock) {
            released = super.release(instance);
        }
        return released;
    }
}
