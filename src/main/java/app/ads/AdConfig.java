/*
 * Holds an ad scope's clock, time settings, JSON and defaults as final fields, built by
 * ConfigFactory.createConfig and read by AdLoadParams and AdLoader.
 */
package app.ads;

import org.json.JSONObject;

/**
 * The configuration of an ad scope.
 */
public final class AdConfig {
    public final AdClock clock;
    public final Object timeSettings;
    public final JSONObject json;
    public final ConfigDefaults defaults;

    public AdConfig(AdClock clock, Object timeSettings, JSONObject json, ConfigDefaults defaults) {
        this.clock = clock;
        this.timeSettings = timeSettings;
        this.json = json;
        this.defaults = defaults;
    }
}
