/*
 * Renders study conversation messages as chat bubbles, putting the current user's messages on the
 * right and everyone else's on the left. The user id is read once in the constructor, and each
 * bind compares it with the message's sender. Only item type 0, plain text, is registered.
 */
package com.dalsatec.android.swipe.nurseing.adapter.study;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.study.StudyAnswerBean;

import java.util.Objects;

import session.UserManager;

public class StudyConversationMsgAdapter  extends BaseMultiItemQuickAdapter<StudyAnswerBean, BaseViewHolder> {

    private String uid;

    public StudyConversationMsgAdapter(Context context) {
        // Read once; if the logged-in user changes later, rows still compare against this value.
        uid = UserManager.getInstance().getUserId();

        addItemType(0, R.layout.item_study_msg_text);//普通文字
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, StudyAnswerBean item) {


        helper.setText(R.id.tv_msg_time, item.getCreateTime());

        // Objects.equals handles a null sender or null uid; two nulls count as equal and land on
        // the right side.
        final boolean ownUser = Objects.equals(item.getUserId(), uid);//是否是我的用户
        final boolean serviceUser = Objects.equals(item.getFeedBackType(), "ORG");//是否是服务人员
        // Each branch hides the other side's container and sets the name only on the visible side.
        if (ownUser){
            helper.setGone(R.id.iv_left_photo, true);
            helper.setGone(R.id.iv_right_photo, false);
            helper.setText(R.id.tv_right_call, item.getName());
        }else{
            helper.setGone(R.id.iv_right_photo, true);
            helper.setGone(R.id.iv_left_photo, false);
            helper.setText(R.id.tv_left_call, item.getName());
        }

        // The avatar slot follows the side, and its drawable depends only on whether feedBackType
        // is "ORG".
        helper.setImageResource(ownUser ? R.id.iv_right_head : R.id.iv_left_head,serviceUser ? R.drawable.bg_conversation_gradient : R.drawable.bg_red_r);

        item.getItemType();
        if (ownUser){
            helper.setText(R.id.tv_right_msg, item.getContent());
        }else{
            helper.setText(R.id.tv_left_msg, item.getContent());
        }
    }

}
