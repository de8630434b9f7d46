/*
 * Lists PermitMenuOfEmp menu entries as cards with an icon loaded by Glide, a name and a
 * new-message marker, and reports taps through OnItemClickListener. The adapter reads the list
 * given to setMenus directly, so changes made by the caller appear at the next bind.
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
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.PermitMenuOfEmp;

import java.util.ArrayList;

import app.util.ImageUtils;
import app.util.StringUtils;

@Deprecated
public class AdministrationAdapter extends RecyclerView.Adapter {

    private ArrayList<PermitMenuOfEmp> menus;
    private OnItemClickListener itemClickListener;
    private Context context;

    public AdministrationAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list itself; the caller notifies the change.
     */
    public void setMenus(ArrayList<PermitMenuOfEmp> menus) {
        this.menus = menus;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        if (menus == null) {
            return 0;
        }
        return menus.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MenuViewHolder viewHolder = (MenuViewHolder) holder;
        viewHolder.itemView.setTag(position);

        // The app icon is shown while the menu icon loads.
        BaseRequestOptions<RequestOptions> options = new RequestOptions().placeholder(R.drawable.app_icon);
        Glide.with(context)
            .asDrawable()
            .load(ImageUtils.toFullUrl(menus.get(position).getIcon()))
            .apply(options)
            .into(viewHolder.iconView);

        viewHolder.nameView.setText(menus.get(position).getName());

        // The marker is shown only when getNewMessage() is exactly "true"; null, empty, "TRUE" or
        // anything else hide it.
        if (StringUtils.isEmpty(menus.get(position).getNewMessage()) || !menus.get(position)
            .getNewMessage()
            .equals("true")) {
            viewHolder.newMessageView.setVisibility(View.GONE);
        } else {
            viewHolder.newMessageView.setVisibility(View.VISIBLE);
        }

        // The click listener is attached at bind time, so a listener set later through
        // setOnItemClickListener reaches only rows bound afterwards.
        if (itemClickListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The index is read when tapped, so inserts or removals since binding do not
                    // report a stale index; NO_POSITION, for a row no longer in the adapter, is
                    // ignored.
                    int position = viewHolder.getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        itemClickListener.onItemClick(position, v);
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (this.context == null) {
            // Falls back to the parent's context when the adapter was built with null.
            this.context = parent.getContext();
        }

        View convertView = LayoutInflater.from(context)
           .inflate(R.layout.item_nutritional_assessment_module_card_view, parent, false);
        return new MenuViewHolder(convertView);
    }

    public interface OnItemClickListener {

        void onItemClick(int position, View view);
    }

    static class MenuViewHolder extends RecyclerView.ViewHolder {

        private ImageView iconView;
        private TextView nameView;
        private ImageView newMessageView;

        public MenuViewHolder(View view) {
            super(view);
            this.iconView = (ImageView) view.findViewById(R.id.card_icon_view);
            this.nameView = (TextView) view.findViewById(R.id.card_title);
            this.newMessageView = (ImageView) view.findViewById(R.id.card_new_message_view);
        }
    }

}
