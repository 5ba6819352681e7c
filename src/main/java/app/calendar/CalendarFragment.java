/*
 * Shows one calendar picture per month in a fragment, starting at the current month, with next and
 * previous buttons that step a month offset and swap the image. The picture is chosen only by the
 * English name of the month at today plus monthOffset, so offsets twelve apart show the same
 * picture. Banner and interstitial objects are set up in onCreateView, and both click handlers may
 * show the interstitial before moving. All state lives in fields assigned in onCreateView, so the
 * handlers depend on that method having run first.
 */
package app.calendar;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import appmonk.satyendra.hindicalendar.R;

import m1.b_2;
import m1.e_2;
import m1.l_2;
import m1.m_2;
import m1.o_2;

import t2.d_2;

public class CalendarFragment extends Fragment {

    public ImageView nextButton;
    public ImageView previousButton;
    public ImageView calendarImage;
    /**
     * Rebuilt on each button click as today plus monthOffset; null until the first click.
     */
    public Calendar shownCalendar;
    /**
     * Today's date, read once in onCreateView to pick the first picture.
     */
    public Calendar calendar;
    public String monthName;
    public l_2 interstitial;
    public AdView adView;
    /**
     * Months between the shown month and the current month; positive after next clicks, negative
     * after previous clicks, with no bound either way.
     */
    public int monthOffset = 0;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_calendar, container, false);
        o_2.a(getContext(), "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        adView = view.findViewById(R.id.adView);
        e_2 adRequest = new e_2(new e_2.a_2());
        adView.a(adRequest);

        // Created, given its unit id and sent a request once per view creation, before either
        // click handler can reach it.
        interstitial = new l_2(getContext());
        interstitial.d("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        interstitial.b(new e_2(new e_2.a_2()));

        nextButton = view.findViewById(R.id.next);
        previousButton = view.findViewById(R.id.previous);
        calendarImage = view.findViewById(R.id.image);

        calendar = Calendar.getInstance(Locale.getDefault());
        // The English locale keeps the formatted names equal to the literals compared below
        // whatever the device language is; with another locale none of the branches would match
        // and every month would fall to the final else.
        SimpleDateFormat monthFormat = new SimpleDateFormat("MMMM", Locale.ENGLISH);
        monthName = monthFormat.format(calendar.getTime());
        if (monthName.equals("January")){
            calendarImage.setImageResource(R.drawable.january_2022);
        }else if (monthName.equals("February")){
            calendarImage.setImageResource(R.drawable.february_2022);
        }else if (monthName.equals("March")){
            calendarImage.setImageResource(R.drawable.march_2022);
        }else if (monthName.equals("April")){
            calendarImage.setImageResource(R.drawable.april_2022);
        }else if (monthName.equals("May")){
            calendarImage.setImageResource(R.drawable.may_2022);
        }else if (monthName.equals("June")){
            calendarImage.setImageResource(R.drawable.june_2022);
        }else if (monthName.equals("July")){
            calendarImage.setImageResource(R.drawable.july_2022);
        }else if (monthName.equals("August")){
            calendarImage.setImageResource(R.drawable.august_2022);
        }else if (monthName.equals("September")){
            calendarImage.setImageResource(R.drawable.september_2022);
        }else if (monthName.equals("October")){
            calendarImage.setImageResource(R.drawable.october_2022);
        }else if (monthName.equals("November")){
            calendarImage.setImageResource(R.drawable.november_2022);
        }else {
            // Reached for December and for any name the branches above do not match.
            calendarImage.setImageResource(R.drawable.december_2022);
        }

        d_2 anim = new d_2(calendarImage);
        anim.p();
        nextButton.setOnClickListener(new View.OnClickListener() {
            // The ad condition is tested against the offset before it changes, so the interstitial
            // can show when leaving offsets 1, 4, 7 and so on up to 22, every third step from 1;
            // past 22 this handler never shows it.
            @Override
            public void onClick(View v) {
                // The interstitial is shown at fixed offsets, once it has loaded.
                if ((monthOffset ==1 || monthOffset == 4||monthOffset == 7||monthOffset == 10||monthOffset == 13||monthOffset == 16||monthOffset == 19||monthOffset == 22) && interstitial.a()) {
                    interstitial.f();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }
                monthOffset++;
                // Starts from the current time on every click instead of from the previously shown
                // month, so the offset alone decides the month; Calendar.add rolls the year, e.g.
                // in November an offset of 2 gives January.
                shownCalendar = Calendar.getInstance(Locale.getDefault());
                SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM", Locale.ENGLISH);
                shownCalendar.add(Calendar.MONTH, monthOffset);
                String result = dateFormat.format(shownCalendar.getTime());
                // Same month-to-picture mapping as in onCreateView.
                if (result.equals("January")){
                    calendarImage.setImageResource(R.drawable.january_2022);
                }else if (result.equals("February")){
                    calendarImage.setImageResource(R.drawable.february_2022);
                }else if (result.equals("March")){
                    calendarImage.setImageResource(R.drawable.march_2022);
                }else if (result.equals("April")){
                    calendarImage.setImageResource(R.drawable.april_2022);
                }else if (result.equals("May")){
                    calendarImage.setImageResource(R.drawable.may_2022);
                }else if (result.equals("June")){
                    calendarImage.setImageResource(R.drawable.june_2022);
                }else if (result.equals("July")){
                    calendarImage.setImageResource(R.drawable.july_2022);
                }else if (result.equals("August")){
                    calendarImage.setImageResource(R.drawable.august_2022);
                }else if (result.equals("September")){
                    calendarImage.setImageResource(R.drawable.september_2022);
                }else if (result.equals("October")){
                    calendarImage.setImageResource(R.drawable.october_2022);
                }else if (result.equals("November")){
                    calendarImage.setImageResource(R.drawable.november_2022);
                }else {
                    calendarImage.setImageResource(R.drawable.december_2022);
                }
            }
        });
        previousButton.setOnClickListener(new View.OnClickListener() {
            // Mirrors the next handler, but the offset set holds only positive values, so at zero
            // or below no interstitial shows; after going ahead and stepping back, e.g. from
            // offset 4 to 3, it still can.
            @Override
            public void onClick(View v) {
                // The interstitial is shown at fixed offsets, once it has loaded.
                if ((monthOffset ==1 || monthOffset == 4||monthOffset == 7||monthOffset == 10||monthOffset == 13||monthOffset == 16||monthOffset == 19||monthOffset == 22) && interstitial.a()) {
                    interstitial.f();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }
                monthOffset--;
                // Example: in January at offset 0, one previous click gives offset -1 and
                // Calendar.add yields December of the year before, which lands in the final else
                // branch.
                shownCalendar = Calendar.getInstance(Locale.getDefault());
                SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM", Locale.ENGLISH);
                shownCalendar.add(Calendar.MONTH, monthOffset);
                String result = dateFormat.format(shownCalendar.getTime());
                if (result.equals("January")){
                    calendarImage.setImageResource(R.drawable.january_2022);
                }else if (result.equals("February")){
                    calendarImage.setImageResource(R.drawable.february_2022);
                }else if (result.equals("March")){
                    calendarImage.setImageResource(R.drawable.march_2022);
                }else if (result.equals("April")){
                    calendarImage.setImageResource(R.drawable.april_2022);
                }else if (result.equals("May")){
                    calendarImage.setImageResource(R.drawable.may_2022);
                }else if (result.equals("June")){
                    calendarImage.setImageResource(R.drawable.june_2022);
                }else if (result.equals("July")){
                    calendarImage.setImageResource(R.drawable.july_2022);
                }else if (result.equals("August")){
                    calendarImage.setImageResource(R.drawable.august_2022);
                }else if (result.equals("September")){
                    calendarImage.setImageResource(R.drawable.september_2022);
                }else if (result.equals("October")){
                    calendarImage.setImageResource(R.drawable.october_2022);
                }else if (result.equals("November")){
                    calendarImage.setImageResource(R.drawable.november_2022);
                }else {
                    calendarImage.setImageResource(R.drawable.december_2022);
                }
            }
        });
        // Only e acts on interstitial events; the other callbacks are empty.
        interstitial.c(new b_2() {
            @Override
            public void B() {

            }

            @Override
            public void E() {

            }

            @Override
            public void g() {

            }

            @Override
            public void z() {

            }

            @Override
            public void e() {
                // Request a fresh interstitial.
                interstitial.b(new e_2(new e_2.a_2()));
            }

            @Override
            public void o(m_2 error) {

            }
        });
        // The returned view already has both listeners attached, and the fields the handlers read
        // are set by now.
        return view;
    }
}
