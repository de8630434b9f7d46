/*
 * Binds each queued offline submission to one row of oi_submit_list_item. convert works out four
 * display values before one chained set of view calls: a two-character header taken from the end
 * of the name, a retry label whose text and colour switch at 50 attempts, a type tag with its own
 * colour, and the submit time formatted to the minute. Nothing is kept between rows.
 */
package com.dalsatec.android.swipe.nurseing.adapter.inspection;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.inspection.offline.OiSubmitItemBean;

import com.chad.library.adapter.base.module.LoadMoreModule;
import java.util.Date;

import app.common.date.DateUtils;
import app.util.StringUtils;

/**
 * 离线数据列表
 */
public class OiSubmitAdapter extends BaseQuickAdapter<OiSubmitItemBean, BaseViewHolder> implements LoadMoreModule {

    public OiSubmitAdapter() {
        super(R.layout.oi_submit_list_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OiSubmitItemBean item) {
        String type = item.getType();
        String roomNo = item.getUseName();
        if (!StringUtils.isEmpty(roomNo)){
            // Example: " 1203 " trims to "1203", which has length 4, so the header becomes "03". A
            // name of two or fewer characters is shown whole. Any exception blanks the header
            // instead of failing the row.
            try {
                // 先去掉首尾空格，长度与截取都在去掉空格后的字符串上进行
                roomNo = roomNo.trim();
                int roomInt = roomNo.length();
                if (roomInt > 2){
                    roomNo = roomNo.substring(roomInt - 2);
                }
            } catch (Exception e){
                roomNo = "";
            }
        }
        String count;
        String countColor;
        // Counts from 0 to 49 show as, for example, "12次" in grey. From 50 on, the row shows the
        // red message asking for a manual report instead of a number.
        if (item.getCount() < 50){
            count = item.getCount() + "次";
            countColor = "#666666";
        } else {
            count = "超过重试次数，请手动上报";
            countColor = "#EB5757";
        }
        // An unrecognised type keeps the empty tag and the default green colour.
        String tag = "";
        String tagColor = "#57BE6A";
//        0巡检，摘要 1温馨提示 2 活动的上报类型
        switch (type) {
            case "0":
                tag= "巡检摘要";
                tagColor = "#57BE6A";
                break;
            case "1":
                tag= "温馨提示";
                tagColor = "#FFAF38";
                break;
            case "2":
                tag= "活动";
                tagColor = "#57BE6A";
                break;
            default:
                break;
        }
        // submitTime is parsed with Long.parseLong and read as epoch milliseconds before being
        // formatted as yyyy-MM-dd HH:mm.
        helper.setText(R.id.elder_name_head_tv,
                        StringUtils.emptyIfInvalid(roomNo))//取最后两位
                .setText(R.id.name_tv,
                        StringUtils.emptyIfInvalid(item.getUseName()))
                .setText(R.id.elder_address_tv,
                        StringUtils.emptyIfInvalid(item.getAddr()))
                .setText(R.id.inspection_type_tv, StringUtils.emptyIfInvalid(tag)).setTextColor(R.id.inspection_type_tv, Color.parseColor(tagColor))
                .setText(R.id.oi_retry_count_tv,
                        StringUtils.emptyIfInvalid(count)).setTextColor(R.id.oi_retry_count_tv, Color.parseColor(countColor))
                .setText(R.id.inspection_time_tv,
                        StringUtils.emptyIfInvalid("巡检时间:" + DateUtils.formatDate(new Date(Long.parseLong(item.getSubmitTime())), "yyyy-MM-dd HH:mm")));
    }

}
