/*
 * Callback used by AppOpenManager that keeps the shared static isShowingAd flag in step: c sets
 * it, and a clears it, discards the held ad and fetches another.
 */
package app.calendar;

import appmonk.satyendra.hindicalendar.AppOpenManager;

import m1.a_2;
import m1.k_2;

public class AppOpenAdCallback extends k_2 {
    public final AppOpenManager manager;

    public AppOpenAdCallback(AppOpenManager manager) {
        super(0);
        this.manager = manager;
    }

    @Override
    public void a() {
        // Drop the finished ad and request a new one.
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        manager.fetchAd();
    }

    /**
     * Errors are ignored here, so isShowingAd keeps whatever value it had.
     */
    @Override
    public void b(a_2 adError) {}

    @Override
    public void c() {
        AppOpenManager.isShowingAd = true;
    }
}
