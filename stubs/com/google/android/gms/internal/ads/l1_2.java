// Stand-in for an internal class of the ad SDK (an ad service, not rebuilt here): an ad request of one scope.
package com.google.android.gms.internal.ads;

import app.ads.AdContext;
import app.ads.AdLoadParams;
import app.ads.AdLoader;
import app.ads.LifecycleListener;
import app.ads.RequestEventListener;
import app.ads.TokenStoreEventListener;

import java.util.concurrent.Executor;

/**
 * An ad request of one scope.
 */
public class l1_2 implements RequestEventListener, LifecycleListener, TokenStoreEventListener {
    public final AdContext a;
    public final AdLoader b;
    public final Executor c;
    public final AdLoadParams d;
    public final Object e;

    public l1_2(AdContext a, AdLoader b, Executor c, AdLoadParams d, Object e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
