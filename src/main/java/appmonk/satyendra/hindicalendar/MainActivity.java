/*
 * On first creation it adds a CalendarFragment into the window's content area.
 */
package appmonk.satyendra.hindicalendar;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.calendar.CalendarFragment;

/**
 * The launcher activity: shows the calendar screen.
 */
public class MainActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adding only when there is no saved state keeps a recreated activity from stacking a
        // second fragment on top of the one the fragment manager restores.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new CalendarFragment())
                    .commit();
        }
    }
}
