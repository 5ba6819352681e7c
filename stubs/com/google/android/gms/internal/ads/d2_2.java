// Stand-in for an internal class of the ad SDK (an ad service, not rebuilt here): the ad listeners of one scope.
package com.google.android.gms.internal.ads;

import app.ads.ListenerEntry;

import java.util.Set;

/**
 * The ad listeners of one scope.
 */
public class d2_2 {
    public final Set<ListenerEntry<com.google.android.gms.ads.b_2.a_2>> a;

    public d2_2(Set<ListenerEntry<com.google.android.gms.ads.b_2.a_2>> a) {
        this.a = a;
    }
}
