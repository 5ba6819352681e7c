/*
 * Checks that EventAdapter binds each CalendarEvent's title, date and note to three text views of
 * its row. Also supplies helpers that host any adapter in a laid-out RecyclerView and read a row's
 * text.
 */
package app.calendar;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import appmonk.satyendra.hindicalendar.R;

@RunWith(RobolectricTestRunner.class)
public class EventAdapterTest {
    /** Shows the adapter in a RecyclerView on an activity's screen and lays it out. */
    static RecyclerView show(RecyclerView.Adapter<?> adapter) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // RecyclerView creates child rows only on layout, so without measure and layout
        // getChildCount would be 0; only rows that fit in the 800-pixel height become children, so
        // test lists stay short.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list;
    }

    /**
     * Throws ClassCastException if the id names a view that is not a TextView.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTitleDateAndNoteOfEachEvent() {
        RecyclerView list = show(new EventAdapter(new ArrayList<>(Arrays.asList(
                new CalendarEvent("Diwali", "8 November", "Festival of lights"),
                new CalendarEvent("Holi", "18 March", "Festival of colours")))));

        assertEquals(2, list.getChildCount());
        // With no scroll, child 1 is the second event.
        View row = list.getChildAt(1);
        assertEquals("Holi", text(row, R.id.textview));
        assertEquals("18 March", text(row, R.id.textview2));
        assertEquals("Festival of colours", text(row, R.id.textview3));
        assertEquals("Diwali", text(list.getChildAt(0), R.id.textview));
    }
}
