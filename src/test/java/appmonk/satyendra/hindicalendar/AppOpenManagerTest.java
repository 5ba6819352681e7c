/*
 * Checks that the AppOpenManager application fetches an app-open ad on MainActivity's first start
 * without showing it. On the next start it should show the held ad through its own callback and
 * fetch a replacement. The held ad is swapped for a subclass that records the manager's callback
 * and reads isShowingAd during the shown event.
 */
package appmonk.satyendra.hindicalendar;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.ads.appopen.AppOpenAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.calendar.AppOpenAdCallback;

import m1.k_2;

@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {
    @Test
    public void fetchesOnFirstStartAndShowsTheHeldAdOnTheNext() {
        // The cast fails unless the test application is an AppOpenManager.
        AppOpenManager manager = (AppOpenManager) RuntimeEnvironment.getApplication();
        assertNull(manager.appOpenAd);

        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        AppOpenAd fetched = manager.appOpenAd;
        assertNotNull(fetched);
        // No callback yet means the ad was not shown on first start.
        assertNull(fetched.callback);

        // Watches the held ad's callback while it shows.
        boolean[] showing = new boolean[1];
        k_2[] managerCallback = new k_2[1];
        manager.appOpenAd = new AppOpenAd() {
            @Override
            public void setFullScreenContentCallback(k_2 callback) {
                managerCallback[0] = callback;
                super.setFullScreenContentCallback(new k_2(0) {
                    @Override
                    public void c() {
                        // The manager's callback runs first, so the flag read after it reflects
                        // the manager's handling.
                        callback.c();
                        showing[0] = AppOpenManager.isShowingAd;
                    }

                    @Override
                    public void a() {
                        callback.a();
                    }
                });
            }
        };
        AppOpenAd held = manager.appOpenAd;
        // Going to the background and back makes the manager show the held ad; AppOpenAd.show
        // calls the callback's c then a within the same call.
        app.pause().stop().start();

        assertTrue(managerCallback[0] instanceof AppOpenAdCallback);
        assertTrue(showing[0]);
        assertFalse(AppOpenManager.isShowingAd);
        assertNotNull(manager.appOpenAd);
        assertNotSame(held, manager.appOpenAd);
    }
}
