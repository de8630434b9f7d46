/*
 * Lists users by name, and tapping a row's info layout hands that user's id and name to
 * UserListCallback.onUserSaved. The list can be swapped with setUsers, which does not notify the
 * RecyclerView, and a null list counts as empty.
 */
package com.dalsatec.android.swipe.nurseing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.UserListCallback;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.User;

import java.util.ArrayList;

public class OldPeopleAdapter extends RecyclerView.Adapter {

    private Context context;
    private UserListCallback listener;
    private ArrayList<User> users;

    static class UserViewHolder extends RecyclerView.ViewHolder {

        private TextView nameView;
        private RelativeLayout rootLayout;

        public UserViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.tv_oldpeople_name);
            rootLayout = view.findViewById(R.id.rl_oldpeople_info);
        }
    }

    public OldPeopleAdapter(Context context, UserListCallback listener, ArrayList<User> users) {
        this.context = context;
        this.listener = listener;
        this.users = users;
    }

    public void setUsers(ArrayList<User> users) {
        this.users = users;
    }

    @Override
    public int getItemCount() {
        return users == null ? 0 : users.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final UserViewHolder itemHolder = (UserViewHolder) holder;
        itemHolder.itemView.setTag(position);
        itemHolder.nameView.setText(users.get(position).getName());
        // The click goes on the rl_oldpeople_info layout found in the row.
        itemHolder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The user is read at click time from the current list, using the position
                // captured at bind.
                User user = users.get(position);
                try {
                    // Any exception from the callback, including one caused by a null listener, is
                    // printed and not rethrown.
                    listener.onUserSaved(user.getId(), user.getName());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A null constructor context falls back to the parent's context, which is then kept for
        // later inflations.
        if (context == null)
            context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_oldpeople_info, parent,
                false);
        return new UserViewHolder(view);
    }
}
