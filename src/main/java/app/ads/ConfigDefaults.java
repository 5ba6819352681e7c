/*
 * Holds one int default that ConfigFactory passes unchanged into every AdConfig.
 */
package app.ads;

/**
 * The defaults of AdConfig.
 */
public final class ConfigDefaults {
    public final int value;

    public ConfigDefaults(int value) {
        this.value = value;
    }
}
