/*
 * Checks that MuhuratAdapter puts each MuhuratItem's title and time in its row's text views and
 * shows no rows for an empty list, using EventAdapterTest's hosting helpers.
 */
package app.calendar;

import static app.calendar.EventAdapterTest.show;
import static app.calendar.EventAdapterTest.text;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import appmonk.satyendra.hindicalendar.R;

@RunWith(RobolectricTestRunner.class)
public class MuhuratAdapterTest {
    @Test
    public void showsTitleAndTimeOfEachItem() {
        RecyclerView list = show(new MuhuratAdapter(new ArrayList<>(Arrays.asList(
                new MuhuratItem("Abhijit", "11:45 - 12:30"),
                new MuhuratItem("Rahu Kaal", "15:00 - 16:30")))));

        assertEquals(2, list.getChildCount());
        // Here the title sits in textview2 and the time in textview3, unlike in event rows.
        assertEquals("Abhijit", text(list.getChildAt(0), R.id.textview2));
        assertEquals("15:00 - 16:30", text(list.getChildAt(1), R.id.textview3));
        assertEquals(0, show(new MuhuratAdapter(new ArrayList<>())).getChildCount());
    }
}
