package com.dalsatec.android.swipe.nurseing.adapter.selvelin;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.entity.selvelin.DailtyCareChat;

import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.ArrayList;

import session.UserManager;

/**
 * Chat rows that split messages by sender. The current user is read once, when the adapter is
 * built.
 */
public class SelvelinAnswerAdapter extends BaseQuickAdapter<DailtyCareChat, BaseViewHolder> implements LoadMoreModule {

    private UserManager session = UserManager.getInstance();
    public SelvelinAnswerAdapter(int layoutResId, ArrayList<DailtyCareChat> dailycarechatList) {
        super(layoutResId, dailycarechatList);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final DailtyCareChat item) {

        helper.setText(2131296437, item.getCreateTime());
        // The message belongs to the current user when its sender id equals the session user id.
        // Those messages fill one set of views and all others fill the other set.
        if (item.getUserId().equals(session.getUserId())) { // 当前用户发送
            helper.setGone(2131296430, false)
                    .setGone(2131296429, true)
                    .setText(2131296432,item.getContent())
                    .setText(2131296436,item.getName());
        } else {
            helper.setGone(2131296429, false)
                    .setGone(2131296430, true)
                    .setText(2131296431,item.getContent())
                    .setText(2131296435, item.getName());
        }
    }
}
