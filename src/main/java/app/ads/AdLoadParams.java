/*
 * Bundles the config, context and defaults that AdListenerFactory kind 1 fetches; a new instance
 * is made on every get() of that factory.
 */
package app.ads;

/**
 * The parameters of an ad scope's loads.
 */
public final class AdLoadParams {
    public final AdConfig config;
    public final AdContext context;
    public final Object defaults;

    public AdLoadParams(AdConfig config, AdContext context, Object defaults) {
        this.config = config;
        this.context = context;
        this.defaults = defaults;
    }
}
