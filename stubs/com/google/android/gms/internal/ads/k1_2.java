// Stand-in for an internal class of the ad SDK (an ad service, not rebuilt here): the web view of one scope.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.view.View;

import app.ads.AdClock;
import app.ads.CallbackListener;
import app.ads.LifecycleListener;
import app.ads.PingSinkListener;
import app.ads.SignalListener;
import app.ads.TokenSinkListener;
import app.ads.ViewFactory;
import app.ads.WebViewHolder;

import java.util.concurrent.Executor;

/**
 * The web view of one scope.
 */
public class k1_2 implements SignalListener, CallbackListener, LifecycleListener, PingSinkListener, TokenSinkListener {
    public final Context a;
    public final Executor b;
    public final Object c;
    public final ViewFactory d;
    public final AdClock e;
    public final Object f;
    public final WebViewHolder g;
    public final View h;
    public final Object i;
    public final Object j;
    public final Object k;

    public k1_2(Context a, Executor b, Object c, ViewFactory d, AdClock e, Object f, WebViewHolder g, View h, Object i, Object j, Object k) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
    }
}
