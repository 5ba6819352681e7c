/*
 * Final fields set once by the constructor, with no null checks; TokenStoreLoaderFactory makes
 * instances, and TokenStoreSinkFactory hands them to a_2.
 */
package app.ads;

import android.content.Context;

/**
 * Loads the token store of an ad scope.
 */
public final class TokenStoreLoader {
    public final Context context;
    public final Object timeSettings;
    public final AdClock clock;
    public final Object storageSettings;

    public TokenStoreLoader(Context context, Object timeSettings, AdClock clock, Object storageSettings) {
        this.context = context;
        this.timeSettings = timeSettings;
        this.clock = clock;
        this.storageSettings = storageSettings;
    }
}
