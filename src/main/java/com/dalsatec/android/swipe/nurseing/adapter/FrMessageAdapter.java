/*
 * Binds messages into a list with load-more and drag support, showing title, time and content,
 * picking an icon from the message type and toggling an unread marker. Several abnormal-related
 * types share one icon, and any type not listed falls back to a generic icon.
 */
package com.dalsatec.android.swipe.nurseing.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.message.Message;

import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import java.util.List;

/**
 * The two module interfaces let the library attach load-more paging and drag or swipe handling to
 * this adapter.
 */
public class FrMessageAdapter extends BaseQuickAdapter<Message, BaseViewHolder> implements LoadMoreModule, DraggableModule {

    public FrMessageAdapter(int layoutResId, List<Message> data) {
        super(layoutResId, data);
    }

    /**
     * Overrides removeAt only to delegate to the superclass.
     */
    @Override
    public void removeAt(int adapterPosition) {
        super.removeAt(adapterPosition);
    }

    @Override
    protected void convert(BaseViewHolder helper, Message item) {
        helper.setText(R.id.message_info_title, item.getTitle())
                .setText(R.id.message_info_time, item.getCreateTime())
                .setText(R.id.message_info_content, item.getContent());

        // Appending an empty string turns a null type into the text "null", which falls to default
        // instead of throwing as a switch on a null string would.
        switch (item.getTypeId() + "") {
            case "LEFT_BED_REMIND":
                helper.setImageResource(R.id.message_info_logo, R.mipmap.ic_left_bed);
                break;
            case "TRACK_REMIND":
                helper.setImageResource(R.id.message_info_logo, R.mipmap.ic_track);
                break;
            case "INSPECTION_REMIND":
                helper.setImageResource(R.id.message_info_logo, R.mipmap.ic_inspection);
                break;
            // These four types share the health icon.
            case "ABNORMAL_TO_KINSFOLK_REMIND":
            case "ABNORMAL_FEEDBACK_REMIND":
            case "ABNORMAL_NO_FEEDBACK_REMIND":
            case "HEALTH_ABNORMAL_REMIND":
                helper.setImageResource(R.id.message_info_logo, R.mipmap.ic_healthy);
                break;
            case "BR_OR_HR_ABNORMAL_REMIND":
                helper.setImageResource(R.id.message_info_logo, R.mipmap.ic_br_or_hr);
                break;
            // Default catches every type not listed, so each row still gets an icon set.
            default:
                helper.setImageResource(R.id.message_info_logo, R.mipmap.ic_other);
                break;
        }

        // Same null guard as above; a value other than READED or UNREAD leaves the marker as the
        // recycled view had it.
        switch (item.getIsRead() + "") {
            case "READED":
                helper.setVisible(R.id.message_info_read, false);
                break;
            case "UNREAD":
                helper.setVisible(R.id.message_info_read, true);
                break;
            default:
                break;
        }
    }
}
