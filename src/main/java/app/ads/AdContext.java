/*
 * Wraps the settings value that ContextFactory.createContext fetches from its provider.
 */
package app.ads;

/**
 * The context of an ad scope, made from its settings.
 */
public final class AdContext {
    public final Object settings;

    public AdContext(Object settings) {
        this.settings = settings;
    }
}
