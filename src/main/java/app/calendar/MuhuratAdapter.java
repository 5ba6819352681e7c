/*
 * Binds a list of MuhuratItem entries into RecyclerView rows from the muhurat_list layout, each
 * row showing an item's title in textview2 and its time in textview3.
 */
package app.calendar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import appmonk.satyendra.hindicalendar.R;

import java.util.ArrayList;

public class MuhuratAdapter extends RecyclerView.Adapter<MuhuratAdapter.MuhuratViewHolder> {
    /**
     * Kept by reference from the constructor; its size sets the row count and the bind position
     * indexes it directly.
     */
    public ArrayList<MuhuratItem> items;
    public static class MuhuratViewHolder extends RecyclerView.ViewHolder {
        public TextView timeView;
        public TextView titleView;
        public MuhuratViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.textview2);
            timeView = view.findViewById(R.id.textview3);
        }
    }

    @Override
    public void onBindViewHolder(MuhuratViewHolder holder, int position) {
        // position stays within 0 to size minus one, since RecyclerView bounds it by getItemCount.
        MuhuratItem currentItem = items.get(position);
        holder.titleView.setText(currentItem.title);
        holder.timeView.setText(currentItem.time);
    }

    @Override
    public MuhuratViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.muhurat_list,parent,false);
        return new MuhuratViewHolder(v);
    }
    public MuhuratAdapter(ArrayList<MuhuratItem> rvdata){
        this.items = rvdata;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }



}
