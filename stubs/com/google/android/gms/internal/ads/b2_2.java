// Stand-in for an internal class of the ad SDK (an ad service, not rebuilt here): the token store factory of one scope.
package com.google.android.gms.internal.ads;

import android.content.Context;

import app.ads.AdClock;
import app.ads.ListenerEntry;
import app.ads.TokenStoreEventListener;

import java.util.Set;

/**
 * The token store factory of one scope.
 */
public class b2_2 {
    public final Context a;
    public final Set<ListenerEntry<TokenStoreEventListener>> b;
    public final AdClock c;

    public b2_2(Context a, Set<ListenerEntry<TokenStoreEventListener>> b, AdClock c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
