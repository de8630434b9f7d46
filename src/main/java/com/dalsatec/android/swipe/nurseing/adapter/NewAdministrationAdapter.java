/*
 * Displays permitted menu entries in one of four layouts fixed by the mode given to the
 * constructor. Mode 0 is a grid cell with a count view, mode 1 is a linear row whose names break
 * before a parenthesis, and modes 2 and 3 share a second linear row. Each bind loads the entry's
 * icon with Glide and writes the name. When a listener was set before binding, the bind also
 * attaches a click that passes the entry back. setLimited and setLimit together can cap how many
 * entries show, and none of the setters notify the RecyclerView, so callers refresh it themselves.
 */
package com.dalsatec.android.swipe.nurseing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.PermitMenuOfEmp;

import java.util.ArrayList;
import java.util.List;

import app.util.ImageUtils;

public class NewAdministrationAdapter extends RecyclerView.Adapter {

    private Context context;
    private OnItemClickListener listener;
    private List<PermitMenuOfEmp> menus = new ArrayList<>();
    /**
     * Holds mode 0, 1, 2 or 3; both bind and create branch on it.
     */
    private int viewType;
    /**
     * The cap applies only while limited is true and only when it does not exceed the list size:
     * with 10 entries, limit 4 shows 4 and limit 12 shows 10.
     */
    private int limit = -1;
    private boolean limited = false;

    public interface OnItemClickListener {
        void onItemClick(PermitMenuOfEmp bean);
    }

    public NewAdministrationAdapter(Context context, int viewType) {
        this.context = context;
        this.viewType = viewType;
    }

    public void setLimited(boolean limited) {
        this.limited = limited;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * A null list is ignored and the current one is kept; otherwise the given list object itself
     * is stored, not a copy.
     */
    public void setMenus(List<PermitMenuOfEmp> menuss) {
        if (menuss != null)
            this.menus = menuss;
    }

    public List<PermitMenuOfEmp> getData() {
        return menus;
    }


    static class ItemViewHolder extends RecyclerView.ViewHolder {

        private ImageView iconView;
        private TextView nameView;

        public ItemViewHolder(View view) {
            super(view);
            iconView = view.findViewById(R.id.img_gridview_grid_item);
            nameView = view.findViewById(R.id.tv_item_grid_add_name);
        }
    }
    /**
     * Extends ItemViewHolder so that the common cast in bind works for every mode.
     */
    static class CountViewHolder extends ItemViewHolder {

        private TextView countView;

        public CountViewHolder(View view) {
            super(view);
            countView = view.findViewById(R.id.tv_item_gridview_grid_item_count);
        }
    }

    @Override
    public int getItemCount() {
        int count = menus == null ? 0 : menus.size();
        if (limited) {
            if (limit <= count)
                count = limit;
        }
        return count;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ItemViewHolder itemHolder = (ItemViewHolder) holder;
        itemHolder.itemView.setTag(position);
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.drawable.ic_icon_default);
        // The icon path goes through ImageUtils.toFullUrl before Glide loads it, and the
        // placeholder shows until the image arrives.
        Glide.with(context).asDrawable().load(ImageUtils.toFullUrl(menus.get(position).getIcon())).apply(requestOptions).into(itemHolder.iconView);
        // This cast holds because mode 0 is the only mode that creates a CountViewHolder.
        if (viewType == 0) {
            ((CountViewHolder)holder).countView.setText(menus.get(position).getCount());
        }
        if (viewType == 1) {
            String name = menus.get(position).getName();
            // Every parenthesis gets a newline before it, so "Care(Day)" shows as "Care" above
            // "(Day)".
            if (name.contains("(")) {
                name = name.replace("(", "\n" + "(");
            }
            itemHolder.nameView.setText(name);
        } else {
            itemHolder.nameView.setText(menus.get(position).getName());
        }
        if (listener != null) {
            // The click handler is attached only if a listener exists at bind time; a listener set
            // later takes effect on the next bind.
            itemHolder.itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Ignores clicks on a row whose holder no longer maps to an adapter position,
                    // such as a row being removed.
                    if (itemHolder.getAdapterPosition() == RecyclerView.NO_POSITION)
                        return;
                    listener.onItemClick(menus.get(position));
                }
            });
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout depends on the type given to the constructor, not on the item view type
        switch (this.viewType) {
            case 0:
                View gridItemView = LayoutInflater.from(context).inflate(R.layout.item_gridview_grid_item, parent,
                        false);
                return new CountViewHolder(gridItemView);
            case 1:
                View linearItemView = LayoutInflater.from(context).inflate(R.layout.item_linearlayout_linear, parent,
                        false);
                return new ItemViewHolder(linearItemView);
            case 2:
            case 3:
                View linearItemView2 = LayoutInflater.from(context).inflate(R.layout.item_linearlayout_linear2, parent,
                        false);
                return new ItemViewHolder(linearItemView2);
        }
        // Modes other than 0 to 3 produce no holder.
        return null;
    }
}
