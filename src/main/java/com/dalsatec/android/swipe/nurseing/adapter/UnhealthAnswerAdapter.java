/*
 * Shows a chat thread for an abnormal event. Messages whose sender id matches the logged-in user
 * fill the right-hand "mine" layout, and all others fill the left-hand layout. Each bind shows one
 * side and hides the other, because holders are reused.
 */
package com.dalsatec.android.swipe.nurseing.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.unhealth.QueryAbnormalChat;

import com.chad.library.adapter.base.module.LoadMoreModule;
import session.UserManager;

public class UnhealthAnswerAdapter extends BaseQuickAdapter<QueryAbnormalChat, BaseViewHolder>
        implements LoadMoreModule {

    /**
     * The user manager is fetched once when the adapter is created, and each bind reads the
     * current user id through it.
     */
    private UserManager userInfo = UserManager.getInstance();

    @Override
    protected void convert(BaseViewHolder helper, QueryAbnormalChat item) {
        helper.setText(R.id.answerVDate, item.getCreateTime());
        // getSenderId() must not be null or this throws. A null current user id simply means the
        // message is drawn as someone else's.
        if (item.getSenderId().equals(userInfo.getUserId())) { // 我的
            helper.setGone(R.id.itemAnswerLeftLy, false);
            helper.setGone(R.id.itemAnswerRightLy, true);
            helper.setText(R.id.answerMyTxt, item.getContent())
                    .setText(R.id.iaMyName, item.getSenderName());
        } else { // 他人的
            helper.setGone(R.id.itemAnswerRightLy, false);
            helper.setGone(R.id.itemAnswerLeftLy, true);
            helper.setText(R.id.answerOtherTxt, item.getContent())
                    .setText(R.id.iaOherName, item.getSenderName());
        }
    }

    protected UnhealthAnswerAdapter() {
        super(0);
    }
}
