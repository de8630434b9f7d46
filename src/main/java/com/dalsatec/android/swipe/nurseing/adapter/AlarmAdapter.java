package com.dalsatec.android.swipe.nurseing.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.alarm.Alarm;

import j1.e_2;

import java.util.List;

public class AlarmAdapter extends BaseQuickAdapter<Alarm, BaseViewHolder> implements e_2 {

    public AlarmAdapter(int layoutResId, List<Alarm> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Alarm item) {
        helper.i(R.id.alarm_name_view,item.getBuildingNo()+"#")
                .i(R.id.alarm_room_view,item.getRoomNo())
                .i(R.id.alarm_user_name_view,item.getUserName())
                .i(R.id.alarm_event_view,item.getWarningContent())
                .i(R.id.alarm_time_view,item.getLastWarningTimes());

        // UNPROCESSED gives red text on the normal background, and PROCESSED gives green text on
        // the handled background. Any other status changes nothing, so a recycled view keeps the
        // previous row's styling.
        switch (item.getStatus()) {
            case "UNPROCESSED":
                helper.k(R.id.alarm_event_view,R.color.text_deep_red_color);
                helper.h(R.id.alarm_cell_view, R.drawable.alarm_normal_background);
                break;
            case "PROCESSED":
                helper.k(R.id.alarm_event_view,R.color.text_3B8F28_color);
                helper.h(R.id.alarm_cell_view, R.mipmap.alarm_handle_background);
                break;
        }
    }
}
