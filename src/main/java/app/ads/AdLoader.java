/*
 * Pairs an Android Context with an ad scope's AdConfig as two final fields.
 */
package app.ads;

import android.content.Context;

/**
 * Loads the ads of an ad scope.
 */
public final class AdLoader {
    public final Context context;
    public final AdConfig config;

    public AdLoader(Context context, AdConfig config) {
        this.context = context;
        this.config = config;
    }
}
