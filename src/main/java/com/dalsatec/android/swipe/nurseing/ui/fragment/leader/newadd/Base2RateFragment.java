/*
 * Draws one multi-line chart and a checkbox legend beneath it, one row per series name in the
 * chart info's extra values. renderLegend rebuilds the rows, marks every series as chosen and
 * redraws. Unticking or ticking a row writes that flag into the chart info's choose list and
 * redraws the whole chart. drawChart styles each line through styleChartItem, which reads the same
 * choose list by line index, so legend rows, colours, flags and lines all share one index.
 */
package com.dalsatec.android.swipe.nurseing.ui.fragment.leader.newadd;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.leader.MultiChartInfo;
import com.dalsatec.android.swipe.nurseing.ui.fragment.groupresponsible.HealthChangeFragment;

import java.util.HashMap;

import lecho.lib.hellocharts.model.Line;

public class Base2RateFragment extends HealthChangeFragment {

    @Override
    public void setChartInfo(MultiChartInfo chartInfo) {
        super.setChartInfo(chartInfo);
        // Runs after super.setChartInfo, so the inherited view setup sees the chart info just
        // stored.
        initView();
    }

    /**
     * 绘制折线图
     */
    @Override
    public void drawChart(final MultiChartInfo chartInfo) {
        HashMap<String, String> extraParams = new HashMap<>();
        // Options go to the chart helper as a string map. This view only asks for tilted axis
        // labels.
        extraParams.put("hasTiltedLabels", "true");
        chartHelper.renderMultiLineChart(mCcvHealthChange, chartInfo, (item, lineIndex) -> styleChartItem(chartInfo, item, lineIndex), extraParams);
    }

    /**
     * Every line is drawn as straight segments with no labels or points. A series whose choose
     * flag is false keeps its place but is recoloured levelWhite rather than removed, so line
     * indices stay aligned with legend rows. The choose list must have an entry for every
     * lineIndex, or get throws.
     */
    private Line styleChartItem(MultiChartInfo chartInfo, Line item, int lineIndex) {
        item.setCubic(false);
        item.setHasLabels(false);
        item.setHasLabelsOnlyForSelected(false);
        item.setHasPoints(false);
        if (!chartInfo.getChoose().get(lineIndex)) {
            item.setColor(getResources().getColor(R.color.levelWhite));
        }
        return item;
    }

    /**
     * 下面分类属性修改
     */
    @Override
    public void renderLegend() {
        // Clears earlier rows so repeated calls do not stack duplicate legends.
        mLlHealthChange.removeAllViews();
        if (chartInfo != null) {
            LinearLayout llYesterday = new LinearLayout(context);
            llYesterday.setOrientation(LinearLayout.VERTICAL);
            llYesterday.removeAllViews();
            if (chartInfo.getExtraValue() != null) {
                // Index i pairs the series name, its colour from getMultiColorAt and its choose
                // flag.
                for (int i=0;i<chartInfo.getExtraValue().size(); i++) {
                    final int index = i;
                    View tv = View.inflate(context, R.layout.leader_adapter_group_res, null);
                    if (tv != null) {
                        String color = chartHelper.getMultiColorAt(chartInfo, i);
                        tv.findViewById(R.id.view_health).setBackgroundColor(Color.parseColor(color));

                        ((TextView)tv.findViewById(R.id.res_name)).setText(chartInfo.getExtraValue().get(i));
                        ((CheckBox)tv.findViewById(R.id.cb_status)).setChecked(true);
                        ((CheckBox)tv.findViewById(R.id.cb_status)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                chartInfo.getChoose().set(index, isChecked);
                                drawChart(chartInfo);
                            }
                        });
                        tv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        llYesterday.addView(tv);
                    }
                    // Resets every flag to true to match the boxes ticked above. set does not grow
                    // the list, so choose must already hold at least as many entries as
                    // extraValue.
                    chartInfo.getChoose().set(i, true);
                }
                // Draws once after all flags are reset rather than once per row.
                drawChart(chartInfo);
            }
            mLlHealthChange.addView(llYesterday);
        }
    }
}
