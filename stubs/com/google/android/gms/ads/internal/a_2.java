// Stand-in for an internal class of the ad SDK (an ad service, not rebuilt here): the token store sink of one scope.
package com.google.android.gms.ads.internal;

import android.content.Context;

import app.ads.TokenStoreLoader;

/**
 * The token store sink of one scope.
 */
public class a_2 {
    public final Context a;
    public final TokenStoreLoader b;

    public a_2(Context a, TokenStoreLoader b) {
        this.a = a;
        this.b = b;
    }
}
