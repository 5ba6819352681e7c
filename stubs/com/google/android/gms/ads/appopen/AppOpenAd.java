// Stand-in for the ad SDK (an ad service, not rebuilt here): an app-open ad. A load succeeds at
// once; a shown ad reports shown, then closed, through its callback.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import m1.e_2;
import m1.k_2;

public class AppOpenAd {
    public k_2 callback;

    public interface LoadCallback {
        void onAdLoaded(AppOpenAd ad);
    }

    /**
     * Context, unit id and request go unused; the SDK's load fetches with them.
     */
    public static void load(Context context, String adUnitId, e_2 request, LoadCallback loadCallback) {
        loadCallback.onAdLoaded(new AppOpenAd());
    }

    public void setFullScreenContentCallback(k_2 callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        callback.c();
        callback.a();
    }
}
