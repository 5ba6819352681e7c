/*
 * Stores the view and schedule settings, a clock and the caller's ViewFactoryHolder in final
 * fields that are set once and never checked; it has no behaviour of its own.
 */
package app.ads;

/**
 * Holds what an ad scope's web view is made with.
 */
public final class WebViewHolder {
    public final Object viewSettings;
    public final Object scheduleSettings;
    public final AdClock clock;
    public final ViewFactoryHolder viewFactoryHolder;

    public WebViewHolder(Object viewSettings, Object scheduleSettings, AdClock clock, ViewFactoryHolder viewFactoryHolder) {
        this.viewSettings = viewSettings;
        this.scheduleSettings = scheduleSettings;
        this.clock = clock;
        this.viewFactoryHolder = viewFactoryHolder;
    }
}
