/*
 * Binds one row of the day/night inspection list per item: a badge with the last two characters of
 * the name, the full name, the address, and two coloured status labels, one for day and one for
 * night. The status codes pass through parseStatus into InspectionStatus, which supplies both the
 * label text and the background colour. setNewData keeps the full incoming list in beans. When a
 * building number was set earlier through setBuildingNo, only items whose address starts with that
 * number plus "#" reach the base adapter. setBuildingNo must therefore be called before setNewData
 * for the filter to take effect.
 */
package com.dalsatec.android.swipe.nurseing.adapter.daynightinspection;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.daynightinspection.ShowDayNightInspectionBean;

import app.util.StringUtils;

import com.chad.library.adapter.base.module.LoadMoreModule;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

/**
 * 日夜间巡检适配器
 */

public class DayNightInspectionAdapter extends BaseQuickAdapter<ShowDayNightInspectionBean, BaseViewHolder>
        implements LoadMoreModule {
    /**
     * Filter prefix used by setNewData; while it is null or empty, the list is shown unfiltered.
     */
    private String buildingNo;
    private Context context;
    /**
     * The list last given to setNewData, before building filtering. It is null until the first
     * call and never null after it, because null input becomes an empty list.
     */
    private List<ShowDayNightInspectionBean> beans;

    public DayNightInspectionAdapter(Context context) {
        super(R.layout.dayandnightinspection_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ShowDayNightInspectionBean bean) {
        // The badge keeps the last two characters of the trimmed name, e.g. "ABCDE" gives "DE". A
        // name of two characters or fewer keeps its surrounding whitespace, because it is only
        // trimmed when shortened.
        String name = bean.getName();
        if (!StringUtils.isEmpty(name)) {
            try {
                int len = name.trim().length();
                if (len > 2) {
                    name = name.trim().substring(len - 2);
                }
            } catch (Exception e) {
                name = "";
            }
        }

        baseViewHolder
                .setText(R.id.dayandnightinspection_item_nameT, StringUtils.emptyIfInvalid(name))
                .setText(R.id.dayandnightinspection_item_name, StringUtils.emptyIfInvalid(bean.getName()))
                .setText(R.id.dayandnightinspection_item_address, StringUtils.emptyIfInvalid(bean.getAddr()));
        // Switching on a null status throws NullPointerException; any unrecognised code falls back
        // to the not-inspected state.
        InspectionStatus daystatus = parseStatus(bean.getDayInspectionStatus());
        InspectionStatus nightstatus = parseStatus(bean.getNightInspectionStatus());

        String daystatusStr = daystatus.getStatus();
        String daystatusColor = daystatus.getColor();
        String dayandnightinspection_item_nightstatusStr = nightstatus.getStatus();
        String dayandnightinspection_item_nightstatusColor = nightstatus.getColor();

        TextView dayandnightinspection_item_nightstatus = baseViewHolder.findView(R.id.dayandnightinspection_item_nightstatus);
        TextView dayandnightinspection_item_daynightstatus = baseViewHolder.findView(R.id.dayandnightinspection_item_daynightstatus);
        dayandnightinspection_item_nightstatus.setText(dayandnightinspection_item_nightstatusStr);
        dayandnightinspection_item_daynightstatus.setText(daystatusStr);
        // mutate() gives this view its own drawable state, so recolouring it does not change other
        // views inflated from the same background resource.
        GradientDrawable nightDrawable = (GradientDrawable) dayandnightinspection_item_nightstatus.getBackground().mutate();
        // The colour comes from the enum's hex string, e.g. LEAVE gives "#FFBC15".
        nightDrawable.setColor(Color.parseColor(dayandnightinspection_item_nightstatusColor));
        dayandnightinspection_item_nightstatus.setBackground(nightDrawable);
        GradientDrawable dayDrawable = (GradientDrawable) dayandnightinspection_item_daynightstatus.getBackground().mutate();
        dayDrawable.setColor(Color.parseColor(daystatusColor));
        dayandnightinspection_item_daynightstatus.setBackground(dayDrawable);

        View convertView = baseViewHolder.findView(R.id.dayandnightinspection_item_nameT);
        GradientDrawable drawable = (GradientDrawable) convertView.getBackground();
        drawable.setColor(context.getResources().getColor(R.color.toast_bg));
        convertView.setBackground(drawable);
    }

    /**
     * Each constant pairs the label shown in the row with the hex background colour of its status
     * label.
     */
    private enum InspectionStatus {
        NOINSPECRTION("未巡检", "#EB5757"),
        HASINSPECRTION("已巡检", "#D7D7D7"),
        LEAVE("请假中", "#FFBC15");

        private String status;
        private String color;

        InspectionStatus(String status, String color) {
            this.status = status;
            this.color = color;
        }

        public String getColor() {
            return color;
        }

        public String getStatus() {
            return status;
        }
    }

    /**
     * Maps "LEAVING" to LEAVE and "INSPECTIONED" to HASINSPECRTION. "UNINSPECTION" and every other
     * value map to NOINSPECRTION.
     */
    private InspectionStatus parseStatus(String status) {
        switch (status) {
            case "LEAVING":
                return InspectionStatus.LEAVE;
            case "INSPECTIONED":
                return InspectionStatus.HASINSPECRTION;
            case "UNINSPECTION":
                return InspectionStatus.NOINSPECRTION;
            default:
                return InspectionStatus.NOINSPECRTION;
        }
    }

    /**
     * Returns the unfiltered list from the last setNewData call, or null before any call.
     */
    public List<ShowDayNightInspectionBean> getBeans() {
        return beans;
    }

    public void setBuildingNo(String buildingNo) {
        this.buildingNo = buildingNo;
    }

    /**
     * The "#" keeps prefixes exact: with building "3", the address "3#101" matches but "31#101"
     * does not. A null address throws NullPointerException.
     */
    private boolean isInBuilding(ShowDayNightInspectionBean bean) {
        return bean.getAddr().startsWith(buildingNo + "#");
    }

    @SuppressLint("NewApi")
    @Override
    public void setNewData(@Nullable List<ShowDayNightInspectionBean> data) {
        // A null list becomes an empty one; Optional needs API 24, which the NewApi suppression
        // covers.
        List<ShowDayNightInspectionBean> beans = Optional.ofNullable(data).orElse(new ArrayList<>());
        List<ShowDayNightInspectionBean> result = new ArrayList<>();
        // Stored before filtering, so getBeans still sees items from every building.
        this.beans = beans;
        if (!StringUtils.isEmpty(buildingNo)) {
            beans = beans.stream().filter((item) -> isInBuilding(item)).collect(Collectors.toList());
        }
        super.setNewData(beans);
    }
}
