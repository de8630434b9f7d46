/*
 * Shows a list of users with a check box each, optionally preceded by a tip header, and tracks
 * each user's choice in the users' own choose field. onBindViewHolder stores the row position as
 * the item view's tag, and onItemCheckedChanged reads it back when the box is toggled. It writes 1
 * or 0 into that user and passes the user to the OldPeopleRoomCallback. The user whose id equals
 * selectedId gets a check box that cannot be clicked.
 */
package com.dalsatec.android.swipe.nurseing.adapter.study;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.OldPeopleRoomCallback;

import app.util.StringUtils;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.User1;

import java.util.ArrayList;
import java.util.Objects;

public class StudySelectPeoAdapter extends RecyclerView.Adapter {

    /**
     * Starts empty so getItemCount and binding work before setUsers is called.
     */
    private ArrayList<User1> users = new ArrayList<>();
    private Context context;
    private int layoutId;
    /**
     * Id of the user whose check box is made unclickable. null matches a user whose id is also
     * null.
     */
    private String selectedId;
    private OldPeopleRoomCallback listener;

    public StudySelectPeoAdapter(Context context, OldPeopleRoomCallback listener, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
        this.listener = listener;
    }

    /**
     * The position comes from the tag set in onBindViewHolder, so it names the user the row is
     * currently bound to. Any exception thrown by the callback is caught and discarded, so the box
     * stays toggled and the choose value already written is kept.
     */
    private void onItemCheckedChanged(StudySelectPeoViewHolder viewHolder, CompoundButton buttonView, boolean isChecked) {
        int pos = (int) viewHolder.itemView.getTag();
        if (isChecked) {
            users.get(pos).setChoose(1);
        } else {
            users.get(pos).setChoose(0);
        }

        try {
            listener.onUserLoaded(users.get(pos));
        } catch (Exception e) {

        }
    }

    /**
     * A null argument keeps the current list. The list itself is stored, not copied, so later
     * changes to choose write into the caller's list. The adapter is not refreshed here.
     */
    public void setUsers(ArrayList<User1> users) {
        if (users != null) {
            this.users = users;
        }
    }

    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
    }

    @Override
    public int getItemCount() {
        return users == null ? 0 : users.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final StudySelectPeoViewHolder viewHolder = (StudySelectPeoViewHolder) holder;
        // The tag must be set before the check-change listener is attached below, because
        // onItemCheckedChanged reads the position from it.
        viewHolder.itemView.setTag(position);

        //设置标题
        if (users.get(position).getPosition() == 0) {
            // The tip is shown only for users whose getPosition() is 0. Every other row hides it,
            // so a recycled row does not keep an old header.
            viewHolder.tipView.setText(users.get(position).getTip());
            viewHolder.tipView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tipView.setVisibility(View.GONE);
        }

        String uid = (users.get(position).getId());
        String name = (users.get(position).getName());
        // Names longer than two characters after trimming are cut to their last two characters: "
        // Li Ming " trims to "Li Ming" (7 characters) and shows "ng". Names of one or two
        // characters are shown as given, untrimmed.
        if (!StringUtils.isEmpty(name)) {
            try {
                int len = name.trim().length();
                if (len > 2) name = name.trim().substring(len - 2);
            } catch (Exception e) {
                name = "";
            }
        }
        viewHolder.shortName.setText(name);
        viewHolder.nameView.setText(users.get(position).getName());
        String bulidNo = StringUtils.emptyIfInvalid(users.get(position).getBuildingNo());
        String roomNo = StringUtils.emptyIfInvalid(users.get(position).getRoomNo());
        // The room line is hidden only when both values are empty. Otherwise they are joined with
        // "#", so building "3" and room "101" show "3#101", and an empty building with room "101"
        // shows "#101".
        if (StringUtils.isEmpty(bulidNo) && StringUtils.isEmpty(roomNo)) {
            viewHolder.roomView.setVisibility(View.GONE);
        } else {
            viewHolder.roomView.setVisibility(View.VISIBLE);
            viewHolder.roomView.setText(bulidNo + "#" + roomNo);
        }

        // The listener from an earlier bind is detached first, so setting the state here does not
        // call onItemCheckedChanged or fire the callback during binding.
        viewHolder.checkBox.setOnCheckedChangeListener(null);
        if (users.get(position).getChoose() == 1) {
            viewHolder.checkBox.setChecked(true);
        } else {
            viewHolder.checkBox.setChecked(false);
        }

        viewHolder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> onItemCheckedChanged(viewHolder, buttonView, isChecked));
        // Clickability is reset on every bind, so a recycled row only stays locked while it shows
        // the selected user.
        if (Objects.equals(selectedId, uid)) {
            viewHolder.checkBox.setClickable(false);
        } else {
            viewHolder.checkBox.setClickable(true);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // When the constructor received no context, the parent's context is used, and it is kept
        // for later inflations.
        if (context == null) {
            context = parent.getContext();
        }

        View view;
        view = LayoutInflater.from(context).inflate(layoutId, parent, false);

        return new StudySelectPeoViewHolder(view);
    }

    static class StudySelectPeoViewHolder extends RecyclerView.ViewHolder {

        private TextView tipView;
        private CheckBox checkBox;
        private TextView shortName;
        private TextView nameView;
        private TextView roomView;

        public StudySelectPeoViewHolder(View itemView) {
            super(itemView);
            tipView = (TextView) itemView.findViewById(R.id.tipview);
            checkBox = (CheckBox) itemView.findViewById(R.id.cb_enter);
            shortName = (TextView) itemView.findViewById(R.id.userImageComName);
            nameView = (TextView) itemView.findViewById(R.id.request_head_all_name);
            roomView = (TextView) itemView.findViewById(R.id.request_head_all_room);
        }
    }
}
