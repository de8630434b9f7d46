package com.dalsatec.android.swipe.nurseing.adapter.message;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.message.MessageDetailData;

public class MessageDetailAdapter extends BaseQuickAdapter<MessageDetailData, BaseViewHolder> {

    private Context context;

    public MessageDetailAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MessageDetailData item) {
        if (item == null) {
            return;
        }
        // The unread badge follows any isRead value other than "READED", including null.
        baseViewHolder.setVisible(R.id.tv_noread_number, !"READED".equals(item.getIsRead()));
        MessageDetailData.InfoBean infoBean = item.getInfo();
        String typeId = item.getTypeId();
        // The content defaults to the message content. When info is present, known types replace
        // it with an info field and any other type blanks it.
        String roomId = item.getContent();
        if (infoBean != null) {
            if ("HEALTH_ABNORMAL_REMIND".equals(typeId)) {
                roomId = infoBean.getAbnormalName();
            } else if ("NO_REPORT".equals(typeId)) {
                roomId = infoBean.getBuildingNo();
            } else {
                roomId = "";
            }
            baseViewHolder.setText(R.id.tv_user_name, infoBean.getUserName());
        }
        String time = "";
        // The time comes from createTime for abnormal reminders and from content for NO_REPORT.
        // Other types show an empty time.
        if ("HEALTH_ABNORMAL_REMIND".equals(typeId)) {
            time = item.getCreateTime();
        } else if ("NO_REPORT".equals(typeId)) {
            time = item.getContent();
        }
        baseViewHolder.setText(R.id.tv_time, time)
                .setText(R.id.tv_content, roomId);

    }
}
