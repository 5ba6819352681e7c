/*
 * Binds a list of CalendarEvent items into RecyclerView rows inflated from the mylist layout, one
 * row per item. Each holder looks up its three TextViews once, and each bind copies an event's
 * title, date and note into them.
 */
package app.calendar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import appmonk.satyendra.hindicalendar.R;

import java.util.ArrayList;

public class EventAdapter extends RecyclerView.Adapter<EventAdapter.EventViewHolder> {
    /**
     * The same list object handed to the constructor, not a copy; after changing it the adapter
     * must be notified for rows to update, and a null list fails in getItemCount.
     */
    public ArrayList<CalendarEvent> items;
    public static class EventViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView noteView;
        public TextView dateView;
        public EventViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.textview);
            // The date goes to textview2 and the note to textview3, so the ids do not follow field
            // order.
            dateView = view.findViewById(R.id.textview2);
            noteView = view.findViewById(R.id.textview3);
        }
    }
    @Override
    public void onBindViewHolder(EventViewHolder holder, int position) {
        CalendarEvent currentItem = items.get(position);
        holder.titleView.setText(currentItem.title);
        holder.dateView.setText(currentItem.date);
        holder.noteView.setText(currentItem.note);
    }

    @Override
    public EventViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.mylist,parent,false);
        return new EventViewHolder(v);
    }
    public EventAdapter(ArrayList<CalendarEvent> rvdata){
        this.items = rvdata;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }



}
