/*
 * Each get() builds a new d2_2 from a fresh get() on the listener set provider, so the sources of
 * that set are asked again every time.
 */
package app.ads;

import com.google.android.gms.internal.ads.d2_2;

/**
 * Makes the SDK's holder of an ad scope's ad listeners.
 */
public final class ListenerSetProvider implements InstanceProvider<d2_2> {
    public final ProviderSet<ListenerEntry<com.google.android.gms.ads.b_2.a_2>> listeners;

    public ListenerSetProvider(ProviderSet<ListenerEntry<com.google.android.gms.ads.b_2.a_2>> listeners) {
        this.listeners = listeners;
    }

    @Override
    public d2_2 get() {
        return new d2_2(listeners.get());
    }
}
