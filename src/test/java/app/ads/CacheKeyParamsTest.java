/*
 * Checks that CacheKeyParams writes its three nullable fields with toString and parses them back
 * through the string constructor, and that keys it cannot parse leave every field null.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class CacheKeyParamsTest {
    @Test
    public void aWrittenKeyReadsBackTheSameThree() {
        CacheKeyParams params = new CacheKeyParams("");
        params.timeMillis = 1700000000000L;
        params.flagOne = true;
        params.flagTwo = false;

        CacheKeyParams read = new CacheKeyParams(params.toString());
        assertEquals(Long.valueOf(1700000000000L), read.timeMillis);
        assertEquals(Boolean.TRUE, read.flagOne);
        assertEquals(Boolean.FALSE, read.flagTwo);

        // A null field must read back as null, not as false.
        params.flagOne = null;
        assertNull(new CacheKeyParams(params.toString()).flagOne);
    }

    @Test
    public void anEmptyOrUnreadableKeyLeavesThemNull() {
        for (String key : new String[] {"", "garbage", "0:l12x", "0:bmaybe", "0:z1", "x:l1", "0:ntrue"}) {
            CacheKeyParams params = new CacheKeyParams(key);
            // The key is the assertion message, so a failure names the key.
            assertNull(key, params.timeMillis);
            assertNull(key, params.flagOne);
            assertNull(key, params.flagTwo);
        }
    }
}
