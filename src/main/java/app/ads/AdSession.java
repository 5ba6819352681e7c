/*
 * Holds the context, clock and settings that AdListenerFactory kind 0 supplies, and as both a
 * RequestEventListener and a PingSinkListener it can fill either kind of listener input.
 */
package app.ads;

import android.content.Context;

/**
 * The session of an ad scope.
 */
public final class AdSession implements RequestEventListener, PingSinkListener {
    public final Context context;
    public final AdClock clock;
    public final Object settings;

    public AdSession(Context context, AdClock clock, Object settings) {
        this.context = context;
        this.clock = clock;
        this.settings = settings;
    }
}
