/*
 * Binds purchase-record rows into layout_liliao_history_adapter2, reading every shown value from
 * the BuyRecord that each LiliaoHistoryShowBean wraps. The values are an avatar text built from
 * the user's name, the full name, the room, the trimmed creation time, the operator and a count.
 */
package com.dalsatec.android.swipe.nurseing.adapter.liliao;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.jalnevo.BuyRecord;
import com.dalsatec.android.swipe.nurseing.entity.jalnevo.LiliaoHistoryShowBean;

import com.chad.library.adapter.base.module.LoadMoreModule;
import app.util.StringUtils;

public class LiliaoHistoryAdapter2 extends BaseQuickAdapter<LiliaoHistoryShowBean, BaseViewHolder> implements LoadMoreModule {
    private Context context;

    public LiliaoHistoryAdapter2(Context context) {
        super(R.layout.layout_liliao_history_adapter2);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LiliaoHistoryShowBean item) {
        BuyRecord realData = item.getRealData();

        // The avatar text is the last two characters of the trimmed name: a 9-character trimmed
        // name keeps characters 8 and 9. A name of two or fewer trimmed characters is shown
        // untrimmed, and a null or empty one passes through unchanged.
        String userName = realData.getUserName();
        if (!StringUtils.isEmpty(userName)) {
            try {
                String trimmedName = userName.trim();
                int callUserLen = trimmedName.length();
                if(callUserLen > 2){
                    userName = trimmedName.substring(callUserLen - 2);
                }
            }catch(Exception e){
                userName = "";
            }

        }

        baseViewHolder
                .setText(R.id.tv_icon, userName)
                .setText(R.id.tv_name, realData.getUserName())
                .setText(R.id.tv_room, realData.getFloorNum() + "#" + realData.getRoomNum())
                .setText(R.id.tv_time, trimDate(realData.getCreateTime()))
                .setText(R.id.tv_service_people, realData.getOperatorName())
                .setText(R.id.tv_value, realData.getTimes() + "次");

    }

    /**
     * Keeps at most the first 10 characters, so a 19-character timestamp becomes its first 10;
     * null, empty or shorter input is returned as it came.
     */
    private String trimDate (String date){
        if (!StringUtils.isEmpty(date) && date.length() > 10){
            date = date.substring(0, 10);
        }

        return date;
    }
}
