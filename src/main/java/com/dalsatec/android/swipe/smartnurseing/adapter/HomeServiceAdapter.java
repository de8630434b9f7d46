/*
 * Shows the home service entries, each with its icon resource, its title and a badge that is
 * either visible or gone. Items come from setItems, and the optional click listener must be set
 * before binding, because onBindViewHolder only attaches a click handler when the listener is
 * non-null. A click reports the holder's current adapter position and the clicked view.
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
import com.dalsatec.android.swipe.smartnurseing.entity.HomeServiceItem;

import java.util.ArrayList;

public class HomeServiceAdapter extends RecyclerView.Adapter {
    private OnItemClickListener onItemClickListener;
    /**
     * Starts as an empty list, and setItems ignores null, so this stays non-null.
     */
    private ArrayList<HomeServiceItem> items = new ArrayList<>();
    private Context context;

    public HomeServiceAdapter (Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Stores the caller's list reference without copying it and without notifying the
     * RecyclerView, so the caller must trigger the refresh.
     */
    public void setItems(ArrayList<HomeServiceItem> items) {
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
        final ServiceViewHolder viewHolder = (ServiceViewHolder) holder;
        // The tag keeps the position as it was at bind time.
        viewHolder.itemView.setTag(i);

        viewHolder.icon.setImageResource(items.get(i).getIconRes());
        viewHolder.title.setText(items.get(i).getTitle());
        // Both branches set the visibility, because a recycled holder may still carry the previous
        // row's badge state.
        if (items.get(i).isBadgeVisible()) {
            viewHolder.badge.setVisibility(View.VISIBLE);
        } else {
            viewHolder.badge.setVisibility(View.GONE);
        }

        if (onItemClickListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time rather than using i, because items may
                    // move after binding without a rebind. RecyclerView reports NO_POSITION (-1)
                    // for a holder that has been removed.
                    int position = viewHolder.getAdapterPosition();
                    onItemClickListener.onItemClick(position, view);
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Falls back to the parent's context when the adapter was built with a null context.
        if (context == null) {
            context = viewGroup.getContext();
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_view_home_service, viewGroup, false);
        return new ServiceViewHolder(view);
    }

    /**
     * Looks up the three child views once per holder, so binding does no view searches.
     */
    static class ServiceViewHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView title;
        private ImageView badge;
        public ServiceViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.icon);
            title = view.findViewById(R.id.title);
            badge = view.findViewById(R.id.badge);
        }
    }

    /**
     * HomeStatisticsAdapter uses this callback type as well.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }
}
