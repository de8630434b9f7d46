/*
 * Binds Alarm items into a BaseQuickAdapter list with load-more support, showing location,
 * resident, warning text and time, and colouring each card by its processing status.
 */
package com.dalsatec.android.swipe.nurseing.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.alarm.Alarm;

import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

public class AlarmAdapter extends BaseQuickAdapter<Alarm, BaseViewHolder> implements LoadMoreModule {

    public AlarmAdapter(int layoutResId, List<Alarm> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Alarm item) {
        // The building number gets a trailing "#", e.g. building 3 shows "3#".
        helper.setText(R.id.alarm_name_view,item.getBuildingNo()+"#")
                .setText(R.id.alarm_room_view,item.getRoomNo())
                .setText(R.id.alarm_user_name_view,item.getUserName())
                .setText(R.id.alarm_event_view,item.getWarningContent())
                .setText(R.id.alarm_time_view,item.getLastWarningTimes());

        // Only "UNPROCESSED" and "PROCESSED" set a colour and background; other statuses set
        // neither, and a null status throws NullPointerException from the String switch.
        switch (item.getStatus()) {
            case "UNPROCESSED":
                helper.setTextColorRes(R.id.alarm_event_view,R.color.text_deep_red_color);
                helper.setImageResource(R.id.alarm_cell_view, R.drawable.alarm_normal_background);
                break;
            case "PROCESSED":
                helper.setTextColorRes(R.id.alarm_event_view,R.color.text_3B8F28_color);
                helper.setImageResource(R.id.alarm_cell_view, R.mipmap.alarm_handle_background);
                break;
        }
    }
}
