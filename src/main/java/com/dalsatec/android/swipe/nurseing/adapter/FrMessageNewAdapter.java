/*
 * Binds push notifications into a sectioned list in which header entries show a date and ordinary
 * entries show one notification. The library calls convertHeader for header entries and convert
 * for the rest. Each notification row shows its title, the time part of its creation time and its
 * content, with health-abnormal notifications getting their content rebuilt from a string resource
 * and the item's count. Icon choice and unread marker follow the type and read state, with a
 * separate icon for USER_REMINDER.
 */
package com.dalsatec.android.swipe.nurseing.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.message.RestPushNotificationBean;

import app.util.DateUtils;

import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import java.text.MessageFormat;
import java.util.List;
import java.util.Objects;

public class FrMessageNewAdapter extends BaseSectionQuickAdapter<RestPushNotificationBean, BaseViewHolder> implements LoadMoreModule, DraggableModule {

    /**
     * The library constructor takes the section header layout first, so the two layout ids are
     * passed on in swapped order.
     */
    public FrMessageNewAdapter(int layoutResId, int sectionLayoutResId, List<RestPushNotificationBean> data) {
        super(sectionLayoutResId, layoutResId, data);
    }

    /**
     * Overrides removeAt only to delegate to the superclass.
     */
    @Override
    public void removeAt(int adapterPosition) {
        super.removeAt(adapterPosition);
    }

    @Override
    protected void convert(BaseViewHolder helper, RestPushNotificationBean item) {

        // Content defaults to the item's own text.
        String intactContent = item.getContent();
        String typeId = item.getTypeId();

        // Objects.equals keeps a null type from throwing; on a match the content is replaced by
        // substituting getNum into the {0} placeholder of the health_abnormal resource, so a count
        // of 3 appears in that slot.
        if (Objects.equals(typeId, "HEALTH_ABNORMAL_REMIND")) {
            intactContent = MessageFormat.format(getContext().getString(R.string.health_abnormal), item.getNum());
        }

        // Only the time part of the creation time is shown; section headers carry a date taken
        // from getDate.
        String time = DateUtils.extractTimeOfDateTime(item.getCreateTime());

        helper.setText(R.id.message_info_title, item.getTitle())
                .setText(R.id.message_info_time, time)
                .setText(R.id.message_info_content, intactContent);

        // A null type becomes the text "null" and falls to the generic icon.
        switch (typeId + "") {
            case "LEFT_BED_REMIND":
                helper.setImageResource(R.id.message_info_logo, R.mipmap.ic_left_bed);
                break;
            case "TRACK_REMIND":
                helper.setImageResource(R.id.message_info_logo, R.mipmap.ic_track);
                break;
            case "INSPECTION_REMIND":
                helper.setImageResource(R.id.message_info_logo, R.mipmap.ic_inspection);
                break;
            case "ABNORMAL_TO_KINSFOLK_REMIND":
            case "ABNORMAL_FEEDBACK_REMIND":
            case "ABNORMAL_NO_FEEDBACK_REMIND":
            case "HEALTH_ABNORMAL_REMIND":
                helper.setImageResource(R.id.message_info_logo, R.mipmap.ic_healthy);
                break;
            case "BR_OR_HR_ABNORMAL_REMIND":
                helper.setImageResource(R.id.message_info_logo, R.mipmap.ic_br_or_hr);
                break;
            // Unlike the other types, this icon comes from the drawable resources rather than
            // mipmap.
            case "USER_REMINDER":
                helper.setImageResource(R.id.message_info_logo, R.drawable.ic_event);
                break;
            default:
                helper.setImageResource(R.id.message_info_logo, R.mipmap.ic_other);
                break;
        }

        // Other values, including null, leave the marker's visibility untouched.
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

    @Override
    protected void convertHeader(BaseViewHolder helper, RestPushNotificationBean item) {
        // Header rows show the entry's date converted by DateUtils.toChineseMonthDay in the header
        // layout's title view.
        helper.setText(butterknife.R.id.title, DateUtils.toChineseMonthDay(item.getDate()));
    }
}
