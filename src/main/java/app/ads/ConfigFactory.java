/*
 * Returns providers that build a new AdConfig or WebViewHolder on every get(), fetching each input
 * provider at that moment.
 */
package app.ads;

import org.json.JSONObject;

/**
 * Makes an ad scope's configuration and its web view holder.
 */
public final class ConfigFactory {
    public static InstanceProvider<AdConfig> createConfig(InstanceProvider<AdClock> clock, InstanceProvider<?> timeSettings, InstanceProvider<JSONObject> json, ConfigDefaults defaults) {
        // defaults is a plain value, not a provider, so every AdConfig from this provider shares
        // the same ConfigDefaults.
        return () -> new AdConfig(clock.get(), timeSettings.get(), json.get(), defaults);
    }

    public static InstanceProvider<WebViewHolder> createWebViewHolder(InstanceProvider<?> viewSettings, InstanceProvider<?> scheduleSettings, InstanceProvider<AdClock> clock, InstanceProvider<ViewFactoryHolder> viewFactoryHolder) {
        return () -> new WebViewHolder(viewSettings.get(), scheduleSettings.get(), clock.get(), viewFactoryHolder.get());
    }
}
