/*
 * Shows a service-order summary for one organization. When the activity-scoped WsViewModel
 * publishes a new subtitle, it is stored as the organization id and passed to
 * ServiceOrderDetailPresenter, which was built with this fragment as its BlockDataCallback.
 * onBlockDataReceived fills the bound ServiceOrderData text fields and draws two pies: finished
 * versus in-progress counts, and attributions with positive counts. It also fills a list of every
 * attribution with its rate. Tapping a slice rewrites that chart's center text with a percentage
 * and label, and DetailOpener opens a detail list for the current organization id.
 */
package com.dalsatec.android.swipe.nurseing.ui.fragment.leader.newadd;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlerex.bindbase.BaseBindFragment;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.leader.ScaleAdapter;
import com.dalsatec.android.swipe.nurseing.databinding.FragementWsServiceorderBinding;
import com.dalsatec.android.swipe.nurseing.entity.leader.BlockData;
import com.dalsatec.android.swipe.nurseing.entity.leader.ChartListBean;
import com.dalsatec.android.swipe.nurseing.entity.leader.ServiceOrderData;
import com.dalsatec.android.swipe.nurseing.entity.leader.ServiceScaleData;
import com.dalsatec.android.swipe.nurseing.entity.leader.WsViewModel;
import com.dalsatec.android.swipe.nurseing.ui.manage.newleader.DetaiListActivity;
import com.dalsatec.android.swipe.nurseing.view.chartview.MyPieChartView;

import app.callback3.BlockDataCallback;
import lecho.lib.hellocharts.model.PieChartData;
import lecho.lib.hellocharts.model.SliceValue;
import lecho.lib.hellocharts.listener.PieChartOnValueSelectListener;
import app.leader.report.ServiceOrderDetailPresenter;
import app.chart.renderer.PieChartRenderer;
import app.util.ChartDataBuilder;
import app.util.DecimalUtils;
import app.util.StringUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 服务工单
 */
public class WorkResultServiceOrderFragment extends BaseBindFragment<FragementWsServiceorderBinding>
                implements BlockDataCallback {
    /**
     * Same object as the base class's dataBinding, assigned in initContentView; every chart and
     * list method reads views through it.
     */
    private FragementWsServiceorderBinding contentBinding;
    private ServiceOrderDetailPresenter orgPresenter;
    private ServiceOrderData serviceOrderData;
    /**
     * Nine color resource ids, matched by position to the attribution rows built in
     * onBlockDataReceived.
     */
    private Integer[] scaleColors;
    private ScaleAdapter scaleAdapter;
    private String orgId;
    /**
     * When false, updateOrgId ignores new subtitles, so orgId and the loaded data stay at their
     * last values.
     */
    private boolean orgIdEnabled = true;
    /**
     * Nine shades used for the attribution pie, handed to the chart builder in slice order.
     */
    private List<String> pieColors;
    private ChartDataBuilder chartHelper;

    /**
     * 填充饼图数据
     */
    private void fillPieChart(List<String> valueList, List<String> colors, MyPieChartView pieChart, int index) {
        // A null result falls to the else branch, which clears the chart with empty data instead
        // of leaving stale slices.
        PieChartData pieChartData = chartHelper.buildPieChartFromLists(valueList, colors);
        if (pieChartData != null) {
            pieChart.setPieChartData(pieChartData);
            // Pre-selection is skipped when there are no slices; with slices, it is given the
            // slice count and the requested index.
            if (!pieChartData.getValues().isEmpty()) {
                try {
                    chartHelper.selectPieSlice(pieChartData.getValues().size(), pieChart, index);
                } catch (Exception e) {
                    // A failed pre-selection is only logged, and the chart data set above stays in
                    // place.
                    e.printStackTrace();
                }
            }
        } else {
            pieChart.setPieChartData(new PieChartData());
        }

    }

    /**
     * 设置图例颜色
     */
    private void applyLegendColors(List<String> colors) {
        try {
            // Index 0 colors the finished legend and index 1 the in-progress legend; a list
            // shorter than two or an unparsable color is logged and leaves the dividers unchanged.
            contentBinding.secondDivider.setBackgroundColor(Color.parseColor(colors.get(0)));
            contentBinding.thirdDivider.setBackgroundColor(Color.parseColor(colors.get(1)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 绑定第二个饼图
     */
    private void bindAttributionChart(ChartListBean chartData) {
        // The three lists run in parallel: position i in each describes the same drawn slice, so
        // the touch listener can map arcIndex straight to a rate and label.
        List<String> valueList = new ArrayList<>();
        final List<String> attributionList = new ArrayList<>();
        final List<String> rateList = new ArrayList<>();
        if (chartData != null) {
            final List<String> values = chartData.getValue();
            // Loops over the attribution count and reads value and rate at the same index, so all
            // three source lists are expected to have at least that many entries.
            for (int i = 0; i < chartData.getAttribution().size(); i++) {
                String value = values.get(i);
                if (!StringUtils.isEmpty(value)) {
                    // Empty values and counts of zero or less are dropped, because they draw no
                    // slice and would shift later indexes.
                    int li = Integer.valueOf(Integer.parseInt(value));
                    if (li > 0) {
                        valueList.add(value);
                        attributionList.add(chartData.getAttribution().get(i));
                        rateList.add(chartData.getRate().get(i));
                    }
                }
            }

            // Registered only when data is present; with null data the chart is still cleared
            // through fillPieChart.
            contentBinding.secondPieChart.setOnValueTouchListener(new PieChartOnValueSelectListener() {
                @Override
                public void onValueSelected(int arcIndex, SliceValue value) {
                    ((PieChartRenderer)contentBinding.secondPieChart.getChartRenderer()).selectSlice(arcIndex);
                    // Rates are fractions: "0.256" moves two places to 25.6, and intValue
                    // truncates it to 25, giving "25%".
                    int percent = new BigDecimal(rateList.get(arcIndex)).movePointRight(2).intValue();
                    String centerText = percent + "%";
                    contentBinding.secondPieChart.getPieChartData().setCenterText1(centerText);
                    contentBinding.secondPieChart.getPieChartData().setCenterText2(attributionList.get(arcIndex));
                }
                @Override
                public void onValueDeselected() {}
            });
        }
        // Pre-selects slice 0, the first attribution kept by the filter.
        fillPieChart(valueList, pieColors, contentBinding.secondPieChart, 0);
    }

    /**
     * 绑定第一个饼图
     */
    private void bindTimesChart(ChartListBean chartData) {
        // Two fixed colors, finished then in progress; the same list also colors the legend
        // dividers.
        List<String> colors = new ArrayList<>();
        colors.add("#FF3B87F6");
        colors.add("#FFFD9D2F");

        List<String> valueList = new ArrayList<>();
        final List<String> rateList = new ArrayList<>();
        final List<String> labels = new ArrayList<>();
        int total = 0;
        // Each count sits in its own try, so a missing or unparsable finished count still lets the
        // in-progress count be read; a null chartData leaves both lists empty.
        try {
            String finishNum = chartData.getValue().get(0);
            serviceOrderData.setFinishTimesShow(finishNum + "次");
            valueList.add(finishNum);
            // valueList keeps a zero count, but label and rate are added only for a positive one.
            if (Integer.parseInt(finishNum) > 0) {
                labels.add(getString(R.string.servicscheduling_org_finish));
                rateList.add(chartData.getRate().get(0));
            }
            // total sums both counts and is the divisor for the tapped slice's percentage; e.g. 3
            // finished and 4 in progress give 7.
            total += Integer.parseInt(finishNum);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            String ingNum = chartData.getValue().get(1);
            serviceOrderData.setDoingTimesShow(ingNum + "次");
            valueList.add(ingNum);
            if (Integer.parseInt(ingNum) > 0) {
                labels.add(getString(R.string.servicscheduling_org_ing));
                rateList.add(chartData.getRate().get(1));
            }
            total += Integer.parseInt(ingNum);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Copied to a final local so the anonymous listener can capture it.
        final int finalTotal = total;
        contentBinding.pieChart.setOnValueTouchListener(new PieChartOnValueSelectListener() {
            @Override
            public void onValueSelected(int arcIndex, SliceValue value) {
                // 获取当前渲染器并高亮显示
                ((PieChartRenderer)contentBinding.pieChart.getChartRenderer()).selectSlice(arcIndex);
                // 按总次数计算所选扇区的占比
                float rawValue = value.getValue();
                // Percentage is recomputed from slice values rather than read from the server
                // rates; with 3 of 7 the ratio is about 0.4286 before scaling by 100.
                float rawPercentage = rawValue / (float)finalTotal;
                float percentageRounded = DecimalUtils.multiplyToOneDecimal(rawPercentage, 100);
                int percentage = Math.round(percentageRounded);
                // The rounded figure passes through DecimalUtils.adjustPercent with the raw value
                // and total before display.
                percentage = DecimalUtils.adjustPercent(percentage, rawValue, finalTotal);
                String centerText = percentage + "%";
                contentBinding.pieChart.getPieChartData().setCenterText1(centerText);
                contentBinding.pieChart.getPieChartData().setCenterText2(labels.get(arcIndex));
            }

            @Override
            public void onValueDeselected() {}
        });
        // Pre-selects index 1, the in-progress slice.
        fillPieChart(valueList, colors, contentBinding.pieChart, 1);
        applyLegendColors(colors);
    }

    private void updateOrgId(String orgId) {
        if (!orgIdEnabled) {
            return;
        }

        // The id is kept for DetailOpener before loading, so the detail screen targets the
        // organization last requested.
        this.orgId = orgId;
        // Requires orgPresenter, which is created in initContentView.
        orgPresenter.loadServiceOrderDetail(orgId);
    }

    public void setOrgIdEnabled(boolean orgIdEnabled) {
        this.orgIdEnabled = orgIdEnabled;
    }

    @Override
    protected void initAfterViews() {
        super.initAfterViews();
        // Nine entries; row i of the attribution list takes color i.
        scaleColors = new Integer[] { R.color.mediation_one, R.color.mediation_two, R.color.mediation_three,
            R.color.mediation_four, R.color.mediation_five, R.color.mediation_six, R.color.mediation_seven,
            R.color.mediation_eight, R.color.mediation_nine };
        pieColors = new ArrayList<>();
        pieColors.add("#FF3B87F6");
        pieColors.add("#FF4E92F6");
        pieColors.add("#FF629FF7");
        pieColors.add("#FF75AAF8");
        pieColors.add("#FF89B7F9");
        pieColors.add("#FF9CC3FA");
        pieColors.add("#FFB0CFFB");
        pieColors.add("#FFC3DBFC");
        pieColors.add("#FFD7E7FD");
        // 接收subtitle变化
        WsViewModel wsViewModel = ViewModelProviders.of(getActivity()).get(WsViewModel.class);
        // Observed with this fragment as lifecycle owner, so updates stop when it is destroyed.
        wsViewModel.getSubtitle().observe(this, subtitle -> {
            updateOrgId(subtitle);
        });
    }

    @Override
    protected void initContentView(View view) {
        super.initContentView(view);
        chartHelper = new ChartDataBuilder(getContext());
        serviceOrderData = new ServiceOrderData();
        // Cached so chart and list code use a typed field.
        contentBinding = dataBinding;
        contentBinding.setServiceOrder(serviceOrderData);
        // Exposes DetailOpener to the layout, where openDetail can be bound to a view.
        contentBinding.setFragmentHandler(new DetailOpener());

        // Passing this registers the fragment as the presenter's BlockDataCallback.
        orgPresenter = new ServiceOrderDetailPresenter(this, getContext());

        RecyclerView orderList = contentBinding.orderList;
        scaleAdapter = new ScaleAdapter(context, R.layout.item_service_leader_ratio);
        // Keeps up to 110 off-screen rows built instead of rebinding them on scroll.
        orderList.setItemViewCacheSize(110);
        orderList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        orderList.setAdapter(scaleAdapter);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragement_ws_serviceorder;
    }

    @Override
    public void onBlockDataReceived(BlockData blockData) {
        // A null block leaves every previous value and chart unchanged.
        if (blockData == null) {
            return;
        }
        serviceOrderData.setAllServicePeoShow(blockData.getOne());
        int completionRate = 0;
        if (!StringUtils.isEmpty(blockData.getTwo())) {
            try {
                // The completion rate is a fraction: "0.853" becomes 85, while empty or unparsable
                // input leaves 0.
                completionRate = new BigDecimal(blockData.getTwo()).movePointRight(2).intValue();
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        serviceOrderData.setFinishRateShow(completionRate + "%");
        ChartListBean chartData = blockData.getThree();
        ChartListBean attributionData = blockData.getFour();
        // 次数
        bindTimesChart(chartData);
        // Runs even when attributionData is null, which clears the second pie.
        bindAttributionChart(attributionData);
        // With null attribution data the list adapter is not touched and keeps its previous rows.
        if (attributionData != null) {
            List<String> attributions = attributionData.getAttribution();
            List<String> rates = attributionData.getRate();
            List<String> values = attributionData.getValue();

            List<ServiceScaleData> scaleDatas = new ArrayList<>();
            // Unlike the pie, this list keeps every attribution, including those with zero counts.
            if (attributions != null && !attributions.isEmpty()) {
                for (int i = 0; i < attributions.size(); i++) {
                    // Rate strings are parsed as floats, and counts get the "人" suffix.
                    scaleDatas.add(new ServiceScaleData(scaleColors[i], attributions.get(i),
                                Float.parseFloat(rates.get(i)), values.get(i) + "人"));
                }
            }
            scaleAdapter.setNewData(scaleDatas);
        }
    }

    /**
     * Inner class so openDetail can read the fragment's current orgId and start an activity from
     * it.
     */
    public class DetailOpener {
        public void openDetail() {
            Intent intent = new Intent(getContext(), DetaiListActivity.class);
            // orgId is null until the first subtitle arrives or whenever updates are disabled
            // before one.
            intent.putExtra("type", "3").putExtra("orgId", WorkResultServiceOrderFragment.this.orgId);
            startActivity(intent);
        }
    }
}
