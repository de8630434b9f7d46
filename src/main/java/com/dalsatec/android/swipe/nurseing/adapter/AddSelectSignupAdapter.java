/*
 * Shows a checkable list of User1 entries, each card with a two-character name badge, the full
 * name and an optional tip heading. Ticking a box writes 1 or 0 into that user's choose field and
 * passes the user to the UserCallback, so the list itself holds the selection state.
 */
package com.dalsatec.android.swipe.nurseing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.UserCallback;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.User1;

import java.util.ArrayList;

import app.util.StringUtils;

/**
 * 添加报名老人分组适配器
 */

public class AddSelectSignupAdapter extends
    RecyclerView.Adapter {
    /**
     * setUsers ignores null, so this stays non-null.
     */
    private ArrayList<User1> users = new ArrayList<>();
    private UserCallback listener;
    private Context context;

    public AddSelectSignupAdapter(Context context, UserCallback l) {
        this.context = context;
        listener = l;
    }

    /**
     * Keeps the caller's list itself and does not notify the adapter, so the caller has to trigger
     * a notify for the rows to refresh.
     */
    public void setUsers(ArrayList<User1> items) {
        if (items != null) {
            users = items;
        }
    }

    @Override
    public int getItemCount() {
        if (users == null) {
            return 0;
        }
        return users.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SignupViewHolder viewHolder = (SignupViewHolder) holder;
        // The row index is stored on the view so the checkbox listener reads the row the holder is
        // currently bound to.
        viewHolder.itemView.setTag(position);

        // Only entries whose getPosition() is 0 show their tip text as a heading above the card.
        if (users.get(position)
            .getPosition() == 0) {
            viewHolder.tipView.setText(users.get(position)
                .getTip());
            viewHolder.tipView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tipView.setVisibility(View.GONE);
        }

        String name = users.get(position)
            .getName();
        if (!StringUtils.isEmpty(name)) {
            // The badge keeps the last two characters of the trimmed name, e.g. "ABCDE" becomes
            // "DE"; names of two characters or fewer are shown whole.
            try {
                name = name.trim();
                int length = name.length();
                if (length > 2) {
                    name = name.substring(length - 2);
                }
            } catch (Exception e) {
                name = "";
            }

        }
        viewHolder.nameInitialView.setText(name);
        viewHolder.nameView.setText(users.get(position)
            .getName());
        // The room text is set, but the holder hides this view when it is created.
        viewHolder.roomView.setText(
            users.get(position)
                .getBuildingNo() + "#" + users.get(position)
                .getRoomNo());

        // Clearing the listener first stops setChecked on a recycled holder from firing the
        // listener left by its previous row and flipping that user's choose value.
        viewHolder.checkBox.setOnCheckedChangeListener(null);
        if (users.get(position)
            .getChoose() == 1) {
            viewHolder.checkBox.setChecked(true);
        } else {
            viewHolder.checkBox.setChecked(false);
        }

        viewHolder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The row comes from the tag at click time, not from the position captured at bind.
            int pos = (int) viewHolder.itemView.getTag();
            if (isChecked) {
                users.get(pos)
                    .setChoose(1);
            } else {
                users.get(pos)
                    .setChoose(0);
            }
            // A failure in the callback is printed and does not undo the change to choose.
            try {
                listener.onUserLoaded(users.get(pos));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (this.context == null) {
            // Falls back to the parent's context when the adapter was built with null.
            this.context = parent.getContext();
        }

        View convertView = LayoutInflater.from(context)
            .inflate(R.layout.item_household_member_select_card_view, parent, false);
        return new SignupViewHolder(convertView);
    }

    static class SignupViewHolder extends RecyclerView.ViewHolder {

        private TextView tipView;
        private CheckBox checkBox;
        private TextView nameInitialView;
        private TextView nameView;
        private TextView roomView;

        public SignupViewHolder(View view) {
            super(view);
            tipView = (TextView) view.findViewById(R.id.tip_view);
            checkBox = (CheckBox) view.findViewById(R.id.household_check_view);
            nameInitialView = (TextView) view.findViewById(R.id.user_name_initial_view);
            nameView = (TextView) view.findViewById(R.id.user_name_view);
            roomView = (TextView) view.findViewById(R.id.user_bed_view);
            roomView.setVisibility(View.GONE);
        }
    }
}
