/*
 * Shows a care chat thread and uses one of two row containers for each message, depending on
 * whether the sender is the logged-in user.
 */
package com.dalsatec.android.swipe.nurseing.adapter.selvelin;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.selvelin.DailtyCareChat;

import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.ArrayList;

import session.UserManager;

public class SelvelinAnswerAdapter extends BaseQuickAdapter<DailtyCareChat, BaseViewHolder> implements LoadMoreModule {

    /**
     * Shared session singleton, read on every bind for the current user's id.
     */
    private UserManager session = UserManager.getInstance();
    public SelvelinAnswerAdapter(int layoutResId, ArrayList<DailtyCareChat> dailycarechatList) {
        super(layoutResId, dailycarechatList);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final DailtyCareChat item) {

        helper.setText(R.id.answer_time, item.getCreateTime());
        // The item's user id must not be null, because equals is called on it. Messages from the
        // current user fill container c2 and hide c1; all others fill c1 and hide c2, so a
        // recycled row never shows both.
        if (item.getUserId().equals(session.getUserId())) { // 当前用户发送
            helper.setGone(R.id.answer_c2, false)
                    .setGone(R.id.answer_c1, true)
                    .setText(R.id.answer_e2,item.getContent())
                    .setText(R.id.answer_t2,item.getName());
        } else {
            helper.setGone(R.id.answer_c1, false)
                    .setGone(R.id.answer_c2, true)
                    .setText(R.id.answer_e1,item.getContent())
                    .setText(R.id.answer_t1, item.getName());
        }
    }
}
