/*
 * Registers itself for activity lifecycle callbacks in onCreate, so every activity start runs
 * onActivityStarted. When an ad is held and isShowingAd is false, it attaches a new
 * AppOpenAdCallback and shows the ad on that activity. Otherwise it calls fetchAd, whose load
 * callback is the only place in this class that sets appOpenAd.
 */
package appmonk.satyendra.hindicalendar;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.ads.appopen.AppOpenAd;

import app.calendar.AppOpenAdCallback;

import m1.e_2;

/**
 * Created once when the app starts. Each time an activity of the app starts it shows the held
 * app-open ad, or fetches one when none is held.
 */
public class AppOpenManager extends Application implements Application.ActivityLifecycleCallbacks {
    /**
     * Static and public, so any code can change it; this class only reads it, in
     * onActivityStarted.
     */
    public static boolean isShowingAd = false;
    public AppOpenAd appOpenAd;

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
    }

    /** Loads an app-open ad when none is held. */
    public void fetchAd() {
        if (appOpenAd != null) {
            return;
        }
        // appOpenAd is filled only when the lambda runs, after the load completes, so it stays
        // null until then.
        AppOpenAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new e_2(new e_2.a_2()),
                ad -> appOpenAd = ad);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The callback receives this manager, and a new one is attached before each show.
        if (appOpenAd != null && !isShowingAd) {
            appOpenAd.setFullScreenContentCallback(new AppOpenAdCallback(this));
            appOpenAd.show(activity);
        } else {
            fetchAd();
        }
    }

    /**
     * The remaining lifecycle callbacks are required by the interface and do nothing.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityResumed(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public void onActivityDestroyed(Activity activity) {}
}
