/*
 * Checks a SyncPool of capacity 1: acquiring from the empty pool gives null, the first release is
 * accepted and a second is refused as full, acquire then hands back the very object released, and
 * releasing null throws NullPointerException.
 */
package pool;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SyncPoolTest {
    @Test
    public void handsBackWhatWasReleasedAndRefusesNull() {
        SyncPool pool = new SyncPool(1);
        assertNull(pool.acquire());
        Object kept = new Object();
        assertTrue(pool.release(kept));
        assertFalse(pool.release(new Object()));
        assertSame(kept, pool.acquire());
        assertThrows(NullPointerException.class, () -> pool.release(null));
    }
}
