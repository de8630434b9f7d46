/*
 * Binds handover records into list rows, treating a record as a draft or as completed from its
 * state field. Drafts show their creation time and the tv_handover view, with both day and night
 * views hidden; completed records show the handover time, hide tv_handover, show the night view,
 * and show the day view only when a datetime type is present.
 */
package com.dalsatec.android.swipe.nurseing.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.change.ChangeItemBean;

import app.common.date.DateUtils;

import com.chad.library.adapter.base.module.LoadMoreModule;
import java.util.List;
import java.util.Objects;

import app.util.StringUtils;

public class ChangeAdapter extends BaseQuickAdapter<ChangeItemBean, BaseViewHolder> implements LoadMoreModule {

    public ChangeAdapter(int layoutResId, List<ChangeItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChangeItemBean item) {

        // Only a state of exactly TEMPORARY marks a draft; Objects.equals keeps a null state from
        // throwing and treats it as completed.
        boolean isDraft = Objects.equals(item.getState(), "TEMPORARY");

        String date;

        if (isDraft) {
            // Converting between the two patterns drops the seconds field and keeps the rest of
            // the timestamp.
            date = "创建时间：" + DateUtils.convertFormat(item.getCreateTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm");
        } else {
            date = "交接时间：" + DateUtils.convertFormat(item.getDatetime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm");
        }

        String datetimeType = item.getDatetimeType();

        // Any value other than DAY, including null, picks the night drawable below.
        boolean isDay = "DAY".equals(datetimeType);

        // tv_day is also given an image whose drawable follows isDay, and it is hidden for drafts
        // or when StringUtils.isEmpty reports no datetime type.
        helper.setText(R.id.tv_date, date)
                .setText(R.id.tv_user, item.getUserName())
                .setText(R.id.tv_handOverUser, item.getHandoverUserName())
                .setText(R.id.tv_region, item.getRegion())
                .setGone(R.id.tv_handover, !isDraft)
                .setGone(R.id.tv_day, isDraft || StringUtils.isEmpty(datetimeType))
                .setGone(R.id.tv_night, isDraft)
                .setImageResource(R.id.tv_day, isDay ? R.drawable.bg_day_bean : R.drawable.bg_night_beat);
    }
}
