/*
 * Shows a checkable list of kinsfolk by name, storing each checkbox change straight into that
 * item's bCheck field as 1 or 0. The adapter keeps the caller's list by reference, so getItems
 * returns the same objects with the user's choices already applied. Rows are inflated from
 * item_choose_kinsfolk and rebound by position.
 */
package com.dalsatec.android.swipe.nurseing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.KinsfolkCallback;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.SelectKinsfolkData;

import java.util.ArrayList;

/*
 * 选择陪同适配器
 *
 * */
public class ChooseAccompanyAdapter extends RecyclerView.Adapter {
    private Context context;
    private ArrayList<SelectKinsfolkData> items;
    private KinsfolkCallback listener;

    public ChooseAccompanyAdapter(Context context, KinsfolkCallback listener, ArrayList<SelectKinsfolkData> items) {
        this.context = context;
        this.listener = listener;
        this.items = items;
    }

    public ArrayList<SelectKinsfolkData> getItems() {
        return items;
    }

    /**
     * Replaces only the list reference; a notify call is still needed afterwards for the rows to
     * be redrawn.
     */
    public void setItems(ArrayList<SelectKinsfolkData> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before data arrives.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        KinsfolkViewHolder kinsfolkViewHolder = (KinsfolkViewHolder) holder;
        kinsfolkViewHolder.itemView.setTag(position);
        kinsfolkViewHolder.nameView.setText(items.get(position).getName());

        // a recycled holder still carries the listener of its previous position
        kinsfolkViewHolder.checkBox.setOnCheckedChangeListener(null);

        // Only a value of exactly 1 shows as checked; 0 or any other value shows unchecked.
        if (1 == items.get(position).getbCheck()) {
            kinsfolkViewHolder.checkBox.setChecked(true);
        } else {
            kinsfolkViewHolder.checkBox.setChecked(false);
        }

        // The new listener closes over this bind's position and replaces the old one on every
        // bind, so a toggle writes to the item currently shown in this row.
        kinsfolkViewHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    items.get(position).setbCheck(1);
                } else {
                    items.get(position).setbCheck(0);
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Falls back to the parent's context when none was supplied.
        if (null == context)
            context = parent.getContext();

        LayoutInflater inflate = LayoutInflater.from(context);
        View view = inflate.inflate(R.layout.item_choose_kinsfolk, parent, false);
        return new KinsfolkViewHolder(view);
    }

    /**
     * Looks up the checkbox and name view once per inflated row so rebinding does no view
     * searches.
     */
    static class KinsfolkViewHolder extends RecyclerView.ViewHolder {
        private CheckBox checkBox;
        private TextView nameView;

        public KinsfolkViewHolder(View view) {
            super(view);
            checkBox = (CheckBox) view.findViewById(R.id.cb_kinsfolk);
            nameView = (TextView) view.findViewById(R.id.tv_kinsfolk_name);
        }
    }
}
