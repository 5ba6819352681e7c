/*
 * The returned provider makes a new TokenStoreLoader on every get(), fetching the context, time
 * settings, clock and storage settings afresh each time.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.g5;

/**
 * Makes an ad scope's token store loader; nothing is read from the module.
 */
public final class TokenStoreLoaderFactory {
    public static InstanceProvider<TokenStoreLoader> create(g5 module, InstanceProvider<Context> context, InstanceProvider<?> timeSettings, InstanceProvider<AdClock> clock, InstanceProvider<?> storageSettings) {
        return () -> new TokenStoreLoader(context.get(), timeSettings.get(), clock.get(), storageSettings.get());
    }
}
