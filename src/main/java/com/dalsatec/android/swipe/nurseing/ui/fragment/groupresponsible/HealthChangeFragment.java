/*
 * Draws several vital-sign series on one line chart, with a legend of checkboxes below it. The
 * MultiChartInfo comes from the constructor or setChartInfo. initView creates the
 * ChartDataBuilder, sets the unit and calls refreshChart, which draws the chart and then rebuilds
 * the legend. Each legend row shows a series color and the matching extraValue name. Toggling its
 * checkbox writes into chartInfo's choose list and redraws, and an unchecked series is recolored
 * with a fixed color resource.
 */
package com.dalsatec.android.swipe.nurseing.ui.fragment.groupresponsible;

import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.leader.MultiChartInfo;
import com.dalsatec.android.swipe.nurseing.ui.fragment.BaseFragment;
import com.dalsatec.android.swipe.nurseing.view.chartview.MyLineChartView;

import java.util.HashMap;
import java.util.Map;

import lecho.lib.hellocharts.model.Line;

import app.util.ChartDataBuilder;

/**
 * 体征变化
 */
public class HealthChangeFragment extends BaseFragment {
    /**
     * 体征变化图表
     */
    @BindView(R.id.ccv_health_change)
    protected
    MyLineChartView mCcvHealthChange;
    @BindView(R.id.ll_health_change)
    protected
    LinearLayout mLlHealthChange;

    @BindView(R.id.ll_hc)
    LinearLayout mLlHC;

    /**
     * Created in initView; drawChart and renderLegend use it without a null check, so they must
     * not run before initView.
     */
    protected ChartDataBuilder chartHelper;
    /**
     * May be null after the no-argument constructor until setChartInfo is called.
     */
    protected MultiChartInfo chartInfo;
    
    public HealthChangeFragment(MultiChartInfo chartInfo) {
        this.chartInfo = chartInfo;
    }

    /**
     * Android recreates fragments through this constructor; chartInfo is then null, and
     * renderLegend shows an empty legend.
     */
    public HealthChangeFragment() {
    }

    public MultiChartInfo getChartInfo() {
        return chartInfo;
    }

    public void drawChart(final MultiChartInfo chartInfo) {
        Map<String, String> properties = new HashMap<String, String>();
        properties.put("hasTiltedLabels", "true");
        // The decorator receives each Line with its index. The choose list must therefore have an
        // entry for every index the builder passes, or get throws.
        chartHelper.renderMultiLineChart(mCcvHealthChange, chartInfo, new ChartDataBuilder.ChartDecorator() {
            @Override
            public Line apply(Line style, int index) {
                style.setHasLabels(false);// 设置数据上方是否显示文字
                style.setHasPoints(false);// 设置是否显示点
                style.setFilled(false);// 设置折线面积图显示
                style.setHasLabelsOnlyForSelected(false);
                if (!chartInfo.getChoose().get(index))
                    style.setColor(getResources().getColor(2131100157));
                return style;
            }
        }, properties);
    }

    public void renderLegend() {
        // Clearing first means repeated calls, such as those from refreshChart, replace the legend
        // instead of stacking a new copy.
        mLlHealthChange.removeAllViews();
        if (chartInfo == null) {
            return;
        }
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.removeAllViews();

        // 图表信息为空时只添加空布局
        if (chartInfo.getExtraValue() != null) {
            for (int i = 0; i < chartInfo.getExtraValue().size(); i++) {
                View view = View.inflate(context, R.layout.item_health_change_legend, null);
                if (view == null) {
                    continue;
                }
                // A final copy of the loop index, so the listener toggles the row it was created
                // for.
                final int index = i;
                String clr = chartHelper.getMultiColorAt(chartInfo, i);
                View mViewLine = view.findViewById(R.id.view_line);
                // getMultiColorAt must return a string Color.parseColor accepts, such as
                // "#RRGGBB"; anything else throws IllegalArgumentException.
                mViewLine.setBackgroundColor(Color.parseColor(clr));
                TextView tvZBName = view.findViewById(R.id.tv_zb_name);
                tvZBName.setText(chartInfo.getExtraValue().get(index));
                CheckBox cbHealth = view.findViewById(R.id.cb_health_change);
                cbHealth.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Mutates the shared choose list in place, so the next drawChart recolors
                        // this series according to the new state.
                        chartInfo.getChoose().set(index, isChecked);
                        drawChart(chartInfo);
                    }
                });
                CheckBox cb = view.findViewById(R.id.cb_health_change);
                // The listener is already attached, so if this changes the box from its default,
                // it fires too. The same value is written back, and the chart is drawn once more.
                cb.setChecked(chartInfo.getChoose().get(i));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                view.setLayoutParams(params);
                layout.addView(view);
            }
        }

        mLlHealthChange.addView(layout);
    }

    public void setChartInfo(MultiChartInfo multiChartInfo) {
        // Does not redraw; call refreshChart afterwards to show the new data.
        this.chartInfo = multiChartInfo;
    }

    @Override
    protected void initView() {
        super.initView();

        // The builder must exist before refreshChart below, which uses it for both the chart and
        // the legend colors.
        chartHelper = new ChartDataBuilder(context);

        setChartUnit();

        refreshChart();
    }

    protected void setChartUnit() {
        // Protected so subclasses can give the chart a different unit string.
        mCcvHealthChange.setUnit(getResources().getString(R.string.unit_hour));
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
    }


    @Override
    protected int getStubLayoutId() {
        return R.layout.fragment_health_change;
    }

    public void refreshChart() {
        // Reads through getChartInfo, so a subclass that overrides it supplies the data drawn
        // here.
        chartInfo = getChartInfo();
        drawChart(chartInfo);
        renderLegend();
    }
}
