/*
 * Holds one shared ConfigDefaults built with argument 0, which AdsComponent passes to
 * ConfigFactory.createConfig.
 */
package app.ads;

public final class ConstantsHolder {
    public static final ConfigDefaults defaultInstance = new ConfigDefaults(0);
}
