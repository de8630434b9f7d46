/*
 * Shows statistics tiles, each with its icon, title and value taken from a StatisticsItem. Items
 * and the optional click listener are supplied the same way as in HomeServiceAdapter, and this
 * adapter reuses that class's OnItemClickListener. The listener must be set before binding for
 * rows to become clickable, and clicks report the current adapter position.
 */
package com.dalsatec.android.swipe.smartnurseing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.smartnurseing.entity.StatisticsItem;

import java.util.ArrayList;

public class HomeStatisticsAdapter extends RecyclerView.Adapter {
    public static final String TAG = HomeServiceAdapter.class.getSimpleName();
    private HomeServiceAdapter.OnItemClickListener onItemClickListener;
    private Context context;
    private ArrayList<StatisticsItem> items = new ArrayList<>();

    public HomeStatisticsAdapter(Context mContext) {
        this.context = mContext;
    }

    /**
     * Returns the adapter's own list object, so changes the caller makes show up after the
     * RecyclerView is notified.
     */
    public ArrayList<StatisticsItem> getItems() {
        return items;
    }

    public void setOnItemClickListener(HomeServiceAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * A null list is ignored, and the existing list is kept. The new list is stored by reference
     * and the RecyclerView is not notified.
     */
    public void setItems(ArrayList<StatisticsItem> items) {
        if (items != null) {
            this.items = items;
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        final StatisticsViewHolder viewHolder = (StatisticsViewHolder) holder;
        // The tag stores the position as it was at bind time.
        viewHolder.itemView.setTag(i);

        viewHolder.icon.setImageResource(items.get(i).getIconRes());
        viewHolder.title.setText(items.get(i).getTitle());
        // Concatenating with "" turns the value into text before setText, so a number such as 12
        // is displayed as "12".
        viewHolder.subtitle.setText("" + items.get(i).getValue());

        if (onItemClickListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the holder's current position, which can differ from i if items moved
                    // after binding.
                    int position = viewHolder.getAdapterPosition();
                    onItemClickListener.onItemClick(position, view);
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Uses the parent's context when none was passed to the constructor.
        if (context == null) {
            context = viewGroup.getContext();
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_view_home_statistics, viewGroup, false);
        return new HomeStatisticsAdapter.StatisticsViewHolder(view);
    }


    /**
     * Looks up the icon, title and subtitle views once per holder.
     */
    static class StatisticsViewHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView title;
        private TextView subtitle;
        public StatisticsViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.icon);
            title = view.findViewById(R.id.title);
            subtitle = view.findViewById(R.id.subtitle);
        }
    }
}
