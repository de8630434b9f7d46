/*
 * Shows a list of people, each with a checkbox, and keeps each person's choose flag (1 or 0) in
 * step with that checkbox. The position is saved as the row's tag when the row is bound, and the
 * checkbox listener reads it back when clicked. Each check change updates the backing User1 and
 * then passes that user to the OldPeopleRoomCallback. A section tip is shown above rows whose
 * getPosition() is 0, and each row shows a short name, the full name and a building#room label.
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

import app.callback.OldPeopleRoomCallback;
import app.util.StringUtils;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.User1;

import java.util.ArrayList;

public class PlaySelectSignupAdapter extends RecyclerView.Adapter {

    /**
     * Replaced as a whole by setUsers; it starts empty, so getItemCount is 0 until a list is set.
     */
    private ArrayList<User1> users = new ArrayList<User1>();

    private Context context;
    private OldPeopleRoomCallback listener;

    /**
     * Defaults to R.layout.item_people; the three-argument constructor swaps it for a layout that
     * still has to contain every view id looked up in UserViewHolder.
     */
    private int itemLayoutId = R.layout.item_people;

    public PlaySelectSignupAdapter(Context context, OldPeopleRoomCallback listener) {
        this.context = context;
        this.listener = listener;
    }

    public PlaySelectSignupAdapter(Context context, OldPeopleRoomCallback listener, int
            itemLayoutId) {
        this.context = context;
        this.itemLayoutId = itemLayoutId;
        this.listener = listener;
    }

    /**
     * A null argument is ignored and the old list is kept. The list is stored by reference, not
     * copied, and nothing is notified, so the caller must refresh the RecyclerView.
     */
    public void setUsers(ArrayList<User1> users) {
        if (users != null) {
            this.users = users;
        }
    }

    @Override
    public int getItemCount() {
        return users == null ? 0 : users.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        UserViewHolder viewHolder = (UserViewHolder) holder;

        // The click listener reads the position from this tag rather than capturing it, so a check
        // change always updates the row this holder shows at that moment.
        viewHolder.itemView.setTag(position);

        // Only users whose getPosition() is 0 get the tip header; the else branch has to hide it
        // again because holders are reused.
        if (users.get(position).getPosition() == 0) {
            viewHolder.tipView.setText(users.get(position).getTip());
            viewHolder.tipView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tipView.setVisibility(View.GONE);
        }
        // 名字变成简称
        String shortName = users.get(position).getName();
        // Keeps the last two characters of the trimmed name: "  Alice " becomes "Alice", length 5,
        // substring(3) gives "ce". Names of one or two characters are shown whole.
        if (!StringUtils.isEmpty(shortName)) {
            try {
                shortName = shortName.trim();
                int length = shortName.length();
                if (length > 2) {
                    shortName = shortName.substring(length - 2);
                }
            } catch (Exception e) {
                shortName = "";
            }
        }
        viewHolder.shortNameView.setText(shortName);
        viewHolder.nameView.setText(users.get(position).getName());

        String buildName = users.get(position).getBuildingNo();
        String roomNo = users.get(position).getRoomNo();
        buildName = StringUtils.emptyIfInvalid(buildName);
        roomNo = StringUtils.emptyIfInvalid(roomNo);
        // The room label is hidden only when both parts are empty after
        // StringUtils.emptyIfInvalid. Otherwise both are joined, so building "3" with an empty
        // room shows "3#".
        if (StringUtils.isEmpty(buildName) && StringUtils.isEmpty(roomNo)) {
            viewHolder.roomView.setVisibility(View.GONE);
        } else {
            viewHolder.roomView.setVisibility(View.VISIBLE);
            viewHolder.roomView.setText(buildName + "#" + roomNo);
        }

        // The old listener is removed before setChecked, because setChecked fires the listener.
        // Without this, a reused holder would write this row's state into the choose flag of the
        // user it showed before.
        viewHolder.checkBox.setOnCheckedChangeListener(null);
        if (users.get(position).getChoose() == 1) {
            viewHolder.checkBox.setChecked(true);
        } else {
            viewHolder.checkBox.setChecked(false);
        }

        viewHolder.checkBox.setOnCheckedChangeListener(new CompoundButton
                .OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                int position = (int) viewHolder.itemView.getTag();
                if (isChecked) {
                    users.get(position).setChoose(1);
                } else {
                    users.get(position).setChoose(0);
                }
                try {
                    // The callback runs after the flag is updated, so the listener sees the new
                    // choose value; its exceptions are printed and not passed on.
                    listener.onUserLoaded(users.get(position));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Either constructor may be given a null context, so the parent's context is used to
        // inflate rows.
        if (context == null) {
            context = parent.getContext();
        }
        View itemView = LayoutInflater.from(context).inflate(itemLayoutId, parent, false);
        return new UserViewHolder(itemView);
    }

    static class UserViewHolder extends RecyclerView.ViewHolder {

        private TextView shortNameView;
        private TextView nameView;
        private TextView roomView;
        private CheckBox checkBox;
        private TextView tipView;

        public UserViewHolder(View itemView) {
            super(itemView);
            tipView = itemView.findViewById(R.id.titleView);
            checkBox = itemView.findViewById(R.id.peopleCheckBox);
            shortNameView = itemView.findViewById(R.id.oSIVShortName);
            nameView = itemView.findViewById(R.id.oSIVName);
            roomView = itemView.findViewById(R.id.oSIVRoom);
        }
    }
}
