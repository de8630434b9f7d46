/*
 * Shows a checkable list of people by name using the kinsfolk item layout, keeping each row's
 * checkbox state in the item's bCheck field. The caller's list is held by reference, so whoever
 * passed it in reads the choices from those same objects.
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

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.ApartmentOldPeople;

import java.util.ArrayList;

import app.util.Logger;

/*
 * 选择同房适配器
 *
 * */
public class ChooseSameRoomPeopleAdapter extends RecyclerView.Adapter {
    private Context context;
    private ArrayList<ApartmentOldPeople> items;

    public ChooseSameRoomPeopleAdapter(Context context, ArrayList<ApartmentOldPeople> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        SameRoomViewHolder kinsfolkViewHolder = (SameRoomViewHolder) holder;
        kinsfolkViewHolder.itemView.setTag(position);
        // Reads the public name field directly rather than through a getter.
        kinsfolkViewHolder.nameView.setText(items.get(position).name);
        // Cleared before setChecked so that restoring this item's state does not fire the listener
        // left from the holder's previous position and overwrite that item's bCheck.
        kinsfolkViewHolder.checkBox.setOnCheckedChangeListener(null);
        // 1 means checked; any other value shows unchecked.
        kinsfolkViewHolder.checkBox.setChecked(items.get(position).getbCheck() == 1);

        // Each toggle is logged with its position and stores 1 or 0 into the item bound at that
        // position.
        kinsfolkViewHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                Logger.logInfo("position = " + position + ", isChecked = " + isChecked);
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
        // Uses the parent's context when none was supplied.
        if (null == context)
            context = parent.getContext();

        LayoutInflater inflate = LayoutInflater.from(context);
        View view = inflate.inflate(R.layout.item_choose_kinsfolk, parent, false);
        return new SameRoomViewHolder(view);
    }

    static class SameRoomViewHolder extends RecyclerView.ViewHolder {
        private CheckBox checkBox;
        private TextView nameView;

        public SameRoomViewHolder(View view) {
            super(view);
            checkBox = (CheckBox) view.findViewById(R.id.cb_kinsfolk);
            nameView = (TextView) view.findViewById(R.id.tv_kinsfolk_name);
        }
    }
}
