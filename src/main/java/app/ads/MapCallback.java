/*
 * Single-method callback that receives a map of string keys to string values.
 */
package app.ads;

import java.util.Map;

public interface MapCallback {
    void onValuesReady(Map<String, String> values);
}
