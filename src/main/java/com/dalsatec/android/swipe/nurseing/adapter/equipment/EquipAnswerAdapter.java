/*
 * Renders a chat history where each message appears either in the "from" block or the "to" block,
 * decided by comparing its sender id with the current user's id from UserManager. LoadMoreModule
 * lets the list add more messages as the user scrolls.
 */
package com.dalsatec.android.swipe.nurseing.adapter.equipment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.equipment.EquipChat;

import com.chad.library.adapter.base.module.LoadMoreModule;
import java.util.List;

import session.UserManager;

public class EquipAnswerAdapter extends BaseQuickAdapter<EquipChat, BaseViewHolder> implements LoadMoreModule {

    private UserManager userSession = UserManager.getInstance();

    public EquipAnswerAdapter(int layoutResId, List<EquipChat> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, EquipChat item) {
        if (item == null) {
            return;
        }
        holder.setText(R.id.chat_time, item.getCreateTime());
        // A message whose sender id equals the current user's id uses rl_chat_from; every other
        // message uses rl_chat_to. Both visibilities are set on every bind because a recycled row
        // may have shown the other kind before.
        if (item.getSenderId().equals(userSession.getUserId())) {
            holder.setGone(R.id.rl_chat_from, false);
            holder.setGone(R.id.rl_chat_to, true);
            holder.setText(R.id.chat_user_from, item.getContent())
                    .setText(R.id.chat_user_from_name, item.getSenderName());
        } else {
            holder.setGone(R.id.rl_chat_to, false);
            holder.setGone(R.id.rl_chat_from, true);
            holder.setText(R.id.chat_user_to, item.getContent())
                    .setText(R.id.chat_user_to_name, item.getSenderName());
        }
    }
}
