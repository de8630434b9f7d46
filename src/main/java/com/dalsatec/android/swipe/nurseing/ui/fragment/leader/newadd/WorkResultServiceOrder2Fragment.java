/*
 * Service-order summary. A subtitle change in the activity-scoped WsViewModel clears the list and
 * asks ServiceOrderPresenter to load data. Results reach onBlockData, which fills the bound
 * ServiceOrderData text fields. Block three drives a two-colour pie chart and its legend, and
 * block four drives bar rows shown by ScaleAdapter2. loadData and onBlockData use the adapter,
 * orderData and chart helper that initContentView creates, so those must exist before the first
 * load.
 */
package com.dalsatec.android.swipe.nurseing.ui.fragment.leader.newadd;

import android.graphics.Color;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlerex.bindbase.BaseBindFragment;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.leader.ScaleAdapter2;
import com.dalsatec.android.swipe.nurseing.databinding.FragementWsServiceorder2Binding;
import com.dalsatec.android.swipe.nurseing.entity.leader.BlockData;
import com.dalsatec.android.swipe.nurseing.entity.leader.ChartInfo;
import com.dalsatec.android.swipe.nurseing.entity.leader.ChartListBean;
import com.dalsatec.android.swipe.nurseing.entity.leader.ServiceOrderData;
import com.dalsatec.android.swipe.nurseing.entity.leader.ServiceScaleData2;
import com.dalsatec.android.swipe.nurseing.entity.leader.WsViewModel;
import com.dalsatec.android.swipe.nurseing.view.chartview.MyPieChartView;

import app.chart.renderer.PieChartRenderer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.listener.PieChartOnValueSelectListener;

import lecho.lib.hellocharts.model.PieChartData;
import lecho.lib.hellocharts.model.SliceValue;

import lecho.lib.hellocharts.model.SelectedValue;

import app.util.ChartDataBuilder;
import app.util.DecimalUtils;

import app.callback3.BlockDataListener;

import app.leader.report.ServiceOrderPresenter;

/**
 * 工作成果-服务订单
 * @ClassName WorkResultServiceOrder2Fragment
 */
public class WorkResultServiceOrder2Fragment extends BaseBindFragment<FragementWsServiceorder2Binding>
        implements BlockDataListener {
    private ServiceOrderData orderData;
    private FragementWsServiceorder2Binding contentBinding;
    private ScaleAdapter2 adapter;
    private ServiceOrderPresenter presenter;
    private ChartDataBuilder chartHelper;

    /**
     * Shows the first two colours and attribution labels. A short list or bad colour string is
     * logged, and the remaining legend items are left as they were.
     */
    private void bindLegend(ChartInfo chartInfo) {
        try {
            contentBinding.firstLegendColor.setBackgroundColor(Color.parseColor(chartInfo.getColor().get(0)));
            contentBinding.secondLegendColor.setBackgroundColor(Color.parseColor(chartInfo.getColor().get(1)));
            contentBinding.firstLegendText.setText(chartInfo.getAttribution().get(0));
            contentBinding.secondLegendText.setText(chartInfo.getAttribution().get(1));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadData(String message) {
        // Clears the old rows at once, so the previous org's list is not shown while the new data
        // loads.
        adapter.setNewData(new ArrayList<>());
        presenter.loadServiceOrder(message);
    }

    /**
     * For non-empty data, slice 0 is preselected both as the view's selected value and in the
     * renderer. invalidate then forces a redraw with the highlight.
     */
    private void setPieChart(ChartInfo chartInfo, MyPieChartView pieChart) {
        PieChartData data = chartHelper.buildPieChart(chartInfo);
        if (data != null) {
            pieChart.setPieChartData(data);
            if (!data.getValues().isEmpty()) {
                SelectedValue selectedValue = new SelectedValue();
                selectedValue.set(0, 0, SelectedValue.SelectedValueType.NONE);
                pieChart.setSelectedValue(selectedValue);
                ((PieChartRenderer) pieChart.getChartRenderer()).selectSlice(0);
                pieChart.invalidate();
            }
        } else {
            pieChart.setPieChartData(new PieChartData());
        }
    }

    /**
     * The observer triggers loadData, which needs the adapter from initContentView.
     */
    @Override
    protected void initAfterViews() {
        super.initAfterViews();
        presenter = new ServiceOrderPresenter(this, getContext());
        WsViewModel model = ViewModelProviders.of(getActivity()).get(WsViewModel.class);
        model.getSubtitle().observe(this, message -> loadData(message));
    }

    @Override
    protected void initContentView(View view) {
        super.initContentView(view);
        contentBinding = dataBinding;
        chartHelper = new ChartDataBuilder(getContext());

        orderData = new ServiceOrderData();
        contentBinding.setData(orderData);
        RecyclerView recyclerView = contentBinding.recyclerView;
        adapter = new ScaleAdapter2(context, R.layout.item_service_scale);
        // Keeps up to 110 off-screen row views cached instead of rebinding them on scroll.
        recyclerView.setItemViewCacheSize(110);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onBlockData(BlockData blockData) {
        orderData.setAllServicePeoShow(blockData.getOne() + "人");

        // getTwo is parsed as a fraction, shifted two decimal places and truncated. For example,
        // "0.857" becomes 85.7, then 85, giving "85%". Unparseable input leaves an empty string.
        String rate = "";
        try {
            double rateValue = Double.parseDouble(blockData.getTwo());
            rate = BigDecimal.valueOf(rateValue).movePointRight(2).intValue() + "%";
        } catch (Exception e) {
            e.printStackTrace();
        }
        orderData.setFinishRateShow(rate);

        ChartListBean three = blockData.getThree();
        ChartListBean four = blockData.getFour();

        // value[0] is the finished count and value[1] the in-progress count, each guarded so one
        // missing entry does not block the other.
        if (three != null) {
            try {
                orderData.setFinishTimesShow(three.getValue().get(0) + "人");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                orderData.setDoingTimesShow(three.getValue().get(1) + "人");
            } catch (Exception e) {
                e.printStackTrace();
            }
            contentBinding.pieChart.setOnValueTouchListener(new PieChartOnValueSelectListener() {
                @Override
                public void onValueSelected(int arcIndex, SliceValue value) {
                    ((PieChartRenderer) contentBinding.pieChart.getChartRenderer()).selectSlice(arcIndex);
                    try {
                        // The rate at the touched slice is scaled by 100 and rounded. For example,
                        // "0.25" gives 25%.
                        int rate = Math.round(DecimalUtils.multiplyToOneDecimal(Float.valueOf(three.getRate().get(arcIndex)), 100));
                        contentBinding.pieChart.getPieChartData().setCenterText1(rate + "%");
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }

                    contentBinding.pieChart.getPieChartData().setCenterText2(three.getAttribution().get(arcIndex));
                }

                @Override
                public void onValueDeselected() {
                }
            });
            // These fixed colours replace the bean's own colours for both the pie and the legend.
            List<String> color = new ArrayList<>();
            color.add("#FF3B87F6");
            color.add("#FFFD9D2F");
            ChartInfo chartInfo = new ChartInfo(three.getAttribution(),
                    three.getIcon(), color,
                    three.getValue(), three.getRate(),
                    three.getExtraValue(), three.getMaxValue(), null);
            setPieChart(chartInfo, contentBinding.pieChart);
            bindLegend(chartInfo);
        }

        if (four != null) {
            List<String> attribution = four.getAttribution();
            List<List<String>> values = four.getMultiValue();

            // Row i takes multiValue[i][0] and multiValue[i][1]. A missing or unparseable value
            // stays 0, so every attribution still gets a row.
            if (attribution != null && !attribution.isEmpty()) {
                List<ServiceScaleData2> datas = new ArrayList<>();
                int maxValue = 0;
                for (int i = 0; i < attribution.size(); i++) {
                    float val1 = 0;
                    float val2 = 0 ;

                    try {
                        val1 = Float.parseFloat(values.get(i).get(0));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        val2 = Float.parseFloat(values.get(i).get(1));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    ServiceScaleData2 data = new ServiceScaleData2(attribution.get(i), val1, val2);
                    datas.add(data);
                    // Tracks the largest first value, truncated to int. For example, values 4.0
                    // and 12.7 give 12. The second value is not compared.
                    maxValue = (val1 > maxValue) ? (int) val1 : maxValue;
                }

                // The maximum is set before the rows, so the new data is bound against the new
                // scale.
                adapter.setMaxCount(maxValue);
                adapter.setNewData(datas);
            }
        }

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragement_ws_serviceorder2;
    }

}
