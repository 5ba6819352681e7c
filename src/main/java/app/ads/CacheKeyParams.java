/*
 * Holds three values decoded from a cache key string: a time in milliseconds and two booleans
 * under map keys 0, 1 and 2. The constructor loads them with SerializedMap.parse, and toMap writes
 * them back under the same keys.
 */
package app.ads;

import java.util.HashMap;

public final class CacheKeyParams extends SerializedMap<Integer, Object> {
    public Boolean flagTwo;
    public Long timeMillis;
    public Boolean flagOne;

    public CacheKeyParams(String cacheKey) {
        loadFrom(cacheKey);
    }

    @Override
    public final HashMap<Integer, Object> toMap() {
        HashMap<Integer, Object> result = new HashMap<>();
        result.put(0, timeMillis);
        result.put(1, flagOne);
        result.put(2, flagTwo);
        return result;
    }

    public final void loadFrom(String cacheKey) {
        HashMap<Integer, Object> keyData = SerializedMap.parse(cacheKey);
        // When parse returns null, every field keeps its prior value, which is null on a fresh
        // object.
        if (keyData != null) {
            timeMillis = (Long) keyData.get(0);
            flagOne = (Boolean) keyData.get(1);
            flagTwo = (Boolean) keyData.get(2);
        }
    }
}
