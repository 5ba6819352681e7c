/*
 * Runs MainActivity under Robolectric and checks its CalendarFragment. The tests cover the month
 * image following monthOffset as the next and previous buttons move it across years, and the
 * banner and interstitial requests made at start. They also check the offsets at which a tap shows
 * the interstitial, which is told from a replaced request or from a logged not-loaded message.
 */
package app.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;
import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import appmonk.satyendra.hindicalendar.MainActivity;
import appmonk.satyendra.hindicalendar.R;

import m1.e_2;

/**
 * Native graphics makes drawing the decor view yield real pixels for the saved screenshot.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CalendarFragmentTest {
    /**
     * Indexed by Calendar.MONTH, which counts January as 0.
     */
    private static final int[] MONTHS = {
        R.drawable.january_2022, R.drawable.february_2022, R.drawable.march_2022, R.drawable.april_2022,
        R.drawable.may_2022, R.drawable.june_2022, R.drawable.july_2022, R.drawable.august_2022,
        R.drawable.september_2022, R.drawable.october_2022, R.drawable.november_2022, R.drawable.december_2022,
    };
    /**
     * Must match the message that the fragment logs under the tag "TAG" when a tap finds no loaded
     * interstitial.
     */
    private static final String NOT_LOADED = "The interstitial wasn't loaded yet.";

    private MainActivity activity;
    private CalendarFragment fragment;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        fragment = (CalendarFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /**
     * Computes the expected month from today's date, so the tests hold in any month; Calendar.add
     * carries into the year, e.g. November (10) plus 3 gives February (1).
     */
    private static int monthAt(int offset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, offset);
        return MONTHS[calendar.get(Calendar.MONTH)];
    }

    private int shownMonth() {
        // Compares the resource id that the shown drawable was loaded from with the MONTHS
        // entries.
        return shadowOf(fragment.calendarImage.getDrawable()).getCreatedFromResId();
    }

    private boolean tapShowsInterstitial(View button) {
        // Only this tap's log lines count.
        ShadowLog.clear();
        e_2 request = fragment.interstitial.request;
        button.performClick();
        boolean logged = ShadowLog.getLogsForTag("TAG").stream().anyMatch(log -> log.msg.equals(NOT_LOADED));
        // A shown interstitial closes at once and a new one is requested in its place.
        boolean shown = request != fragment.interstitial.request;
        // Every tap must either show the interstitial or log the not-loaded message, never both or
        // neither.
        assertTrue(shown != logged);
        return shown;
    }

    /** Also saves the screen to target/screen.png. */
    @Test
    public void startShowsCurrentMonthAndRequestsAds() throws Exception {
        assertEquals(monthAt(0), shownMonth());
        assertNotNull(fragment.adView.request);
        assertTrue(fragment.interstitial.a());

        // createBitmap rejects a zero width or height, so this needs the laid-out window that
        // setup() gives; the target directory must exist or FileOutputStream throws.
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void nextStepsIntoTheNextYear() {
        // Fourteen steps cross at least one year boundary, whatever the start month.
        for (int taps = 1; taps <= 14; taps++) {
            fragment.nextButton.performClick();
            assertEquals(monthAt(taps), shownMonth());
        }
    }

    @Test
    public void previousStepsIntoTheYearBefore() {
        for (int taps = 1; taps <= 14; taps++) {
            fragment.previousButton.performClick();
            assertEquals(monthAt(-taps), shownMonth());
        }
    }

    @Test
    public void interstitialShowsAtEveryThirdOffsetUpTo22() {
        for (int offset = 0; offset < 25; offset++) {
            // The offset before the tap decides: the interstitial shows at 1, 4, ..., 22 and the
            // tap logs elsewhere.
            assertEquals("offset " + offset, offset % 3 == 1 && offset <= 22, tapShowsInterstitial(fragment.nextButton));
        }
        // Going back past 22 with no interstitial loaded only logs.
        fragment.monthOffset = 22;
        fragment.interstitial.request = null;
        assertEquals(false, tapShowsInterstitial(fragment.previousButton));
        assertEquals(21, fragment.monthOffset);
        // Previous taps go by the same offsets: shown at 1, not at 0.
        fragment.monthOffset = 1;
        fragment.interstitial.b(new e_2(new e_2.a_2()));
        assertEquals(true, tapShowsInterstitial(fragment.previousButton));
        assertEquals(false, tapShowsInterstitial(fragment.previousButton));
    }
}
