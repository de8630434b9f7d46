/*
 * Binds one inspection record per row: a badge with the last two characters of the name, the full
 * name, the address, the inspection time and the recorded content.
 */
package com.dalsatec.android.swipe.nurseing.adapter.daynightinspection;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.daynightinspection.ShowDayNightInspectionByPeoBean;

import app.common.date.DateUtils;
import app.util.StringUtils;

import com.chad.library.adapter.base.module.LoadMoreModule;
/**
 * 日夜间巡检内容适配器
 */

public class DayNightInspectionContentAdapter extends BaseQuickAdapter<ShowDayNightInspectionByPeoBean, BaseViewHolder>
        implements LoadMoreModule {

    private Context context;
    public DayNightInspectionContentAdapter(Context context) {
        super(R.layout.dayandnightinspection_content_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ShowDayNightInspectionByPeoBean bean) {
        // Badge text is the last two characters of the trimmed name, e.g. "ABCDE" gives "DE".
        // Shorter names are left untrimmed.
        String name = bean.getName();
        if (!StringUtils.isEmpty(name)){
            try {
                int len = name.trim().length();
                if (len > 2) {
                    name = name.trim().substring(len - 2);
                }
            } catch (Exception e) {
                name = "";
            }
        }

        // The time is rewritten from a pattern with seconds to one without, so only minutes are
        // shown. Null name, address and content become empty text through emptyIfInvalid.
        baseViewHolder.setText(R.id.dayandnightinspection_content_item_nameT, StringUtils.emptyIfInvalid(name))
                .setText(R.id.dayandnightinspection_item_name, StringUtils.emptyIfInvalid(bean.getName()))
                .setText(R.id.dayandnightinspection_item_address, StringUtils.emptyIfInvalid(bean.getAddr()))
                .setText(R.id.dayandnightinspection_content_item_time, DateUtils.convertFormat(bean.getDateTime(),"yyyy-MM-dd HH:mm:ss","yyyy-MM-dd HH:mm"))
                .setText(com.yalantis.ucrop.R.id.content, StringUtils.emptyIfInvalid(bean.getContent()));
        View convertView = baseViewHolder.findView(R.id.dayandnightinspection_content_item_nameT);
        // The badge background drawable is recoloured with toast_bg on every bind.
        GradientDrawable drawable = (GradientDrawable) convertView.getBackground();
        drawable.setColor(context.getResources().getColor(R.color.toast_bg));
        convertView.setBackground(drawable);
    }
}
