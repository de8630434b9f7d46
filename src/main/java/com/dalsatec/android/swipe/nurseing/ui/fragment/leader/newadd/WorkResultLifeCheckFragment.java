/*
 * Shows the physical-check results as a pie chart of completed versus in-progress counts, plus a
 * column chart. When the subtitle in the activity-scoped WsViewModel changes, handleWsMessage
 * passes that value to the presenter unless the fragment is disabled. Results come back through
 * onChartList, which feeds updateCounts for the pie and showChart for the column chart.
 * lifeCheckData is bound to the layout, so its display strings update the on-screen text.
 * initContentView creates the binding, chart helper and presenter, so it must run before any load
 * or callback.
 */
package com.dalsatec.android.swipe.nurseing.ui.fragment.leader.newadd;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.lorlerex.bindbase.BaseBindFragment;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.databinding.FragementWorkresultLifecheckBinding;
import com.dalsatec.android.swipe.nurseing.entity.leader.ChartInfo;
import com.dalsatec.android.swipe.nurseing.entity.leader.ChartListBean;
import com.dalsatec.android.swipe.nurseing.entity.leader.LifeCheckData;
import com.dalsatec.android.swipe.nurseing.entity.leader.WsViewModel;
import com.dalsatec.android.swipe.nurseing.ui.SelectOldPeopleActivity;
import com.dalsatec.android.swipe.nurseing.view.chartview.MyPieChartView;

import app.chart.renderer.PieChartRenderer;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.listener.PieChartOnValueSelectListener;

import lecho.lib.hellocharts.model.PieChartData;
import lecho.lib.hellocharts.model.SliceValue;

import app.util.ChartDataBuilder;
import app.util.DecimalUtils;

import app.callback3.ChartListListener;

import app.leader.report.WsListChartPresenter;

/**
 * 工作成果-体检体征
 * @ClassName WorkResultLifeCheckFragment
 */
public class WorkResultLifeCheckFragment extends BaseBindFragment<FragementWorkresultLifecheckBinding>
        implements ChartListListener {
    /**
     * Gates loading. While false, subtitle changes are ignored; it defaults to true and only
     * setEnabled changes it.
     */
    private boolean enabled = true;
    protected LifeCheckData lifeCheckData;
    private FragementWorkresultLifecheckBinding contentBinding;
    private WsListChartPresenter presenter;
    private ChartDataBuilder chartHelper;

    /**
     * Copies every chart field of the bean into a ChartInfo, passing null as the last argument,
     * and renders it into the ccv column chart.
     */
    private void showChart(ChartListBean data) {
        ChartInfo info = new ChartInfo(
                data.getAttribution(), data.getIcon(), data.getColour(),
                data.getValue(), data.getRate(), data.getExtraValue(), data.getMaxValue(), null
        );
        chartHelper.renderColumnChart(contentBinding.ccv, info);
    }

    /**
     * A null build result installs an empty PieChartData, so old slices are cleared rather than
     * left showing. For non-empty data, the helper is asked to preselect a slice, given the slice
     * count and 1. Any failure there is only logged, so the data stays drawn.
     */
    private void setPieChart(List<String> values, List<String> color, MyPieChartView pieChart) {
        PieChartData data = chartHelper.buildPieChartFromLists(values, color);
        if (data != null) {
            pieChart.setPieChartData(data);
            if (!data.getValues().isEmpty()) {
                try {
                    chartHelper.selectPieSlice(data.getValues().size(), pieChart, 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            pieChart.setPieChartData(new PieChartData());
        }
    }

    /**
     * Sets the two legend swatches from the first two colours. With fewer colours or an
     * unparseable string, the exception is logged and any swatch already set stays as it is.
     */
    private void applyColors(List<String> colors) {
        try {
            contentBinding.view1.setBackgroundColor(Color.parseColor(colors.get(0)));
            contentBinding.view2.setBackgroundColor(Color.parseColor(colors.get(1)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * extraValue[0] is read as the completed count and extraValue[1] as the in-progress count.
     * Each has its own try, so a missing or non-numeric second entry does not lose the first. The
     * raw string is added to values before parsing, but a label is only added for a count above
     * zero.
     */
    private void updateCounts(ChartListBean data) {
        List<String> colors = new ArrayList<>();
        colors.add("#FF3B87F6");
        colors.add("#FFFD9D2F");

        List<String> values = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        // Sum of the parsed counts, used below as the denominator for the percentage shown in the
        // pie centre.
        int total = 0;

        try {
            String done = data.getExtraValue().get(0);
            lifeCheckData.setDoneNumShow(done + "人次");
            values.add(done);
            if (Integer.parseInt(done) > 0) labels.add(getString(R.string.leader_task_complete));
            total += Integer.parseInt(done);
        } catch (Exception e) { e.printStackTrace(); }

        try {
            String doing = data.getExtraValue().get(1);
            lifeCheckData.setUnDoNumShow(doing + "人次");
            values.add(doing);
            if (Integer.parseInt(doing) > 0) labels.add(getString(R.string.leader_task_doing));
            total += Integer.parseInt(doing);
        } catch (Exception e) { e.printStackTrace(); }

        // The anonymous listener can only capture effectively final locals, and total is
        // reassigned above, so it is copied here.
        final int finalTotal = total;
        final List<String> finalLabels = labels;
        // Each call replaces the previous listener, so the percentages always use the latest total
        // and labels.
        contentBinding.pv.setOnValueTouchListener(new PieChartOnValueSelectListener() {
            @Override
            public void onValueSelected(int arcIndex, SliceValue value) {
                ((PieChartRenderer) contentBinding.pv.getChartRenderer()).selectSlice(arcIndex);
                // The slice value is divided by the total and scaled by 100, then rounded. For
                // example, with 3 completed and 1 in progress the total is 4, and touching the
                // completed slice gives 3/4, shown as about 75 before adjustPercent.
                int percent = Math.round(DecimalUtils.multiplyToOneDecimal((value.getValue() / finalTotal), 100));
                int adjustedPercent = DecimalUtils.adjustPercent(percent, value.getValue(), finalTotal);
                contentBinding.pv.getPieChartData().setCenterText1(adjustedPercent + "%");
                contentBinding.pv.getPieChartData().setCenterText2(finalLabels.get(arcIndex));
            }

            @Override
            public void onValueDeselected() {
            }
        });
        // Pie data is set after the touch listener is in place. The legend uses the same two
        // colours, so swatches match slices.
        setPieChart(values, colors, contentBinding.pv);
        applyColors(colors);
    }

    @Override
    public void onChartList(ChartListBean chartListBean) {
        // A null bean leaves the previous display untouched. The pie and column updates are
        // guarded separately, so a failure in one still lets the other render.
        if (chartListBean != null) {
            try {
                updateCounts(chartListBean);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                showChart(chartListBean);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void requestData(String message) {
        presenter.loadWsListChart(message);
    }

    private void handleWsMessage(String message) {
        if(!enabled){
            return;
        }
        requestData(message);
    }

    /**
     * Only affects later subtitle changes; a request already handed to the presenter is not
     * stopped.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    protected void initContentView(View view) {
        super.initContentView(view);
        contentBinding = dataBinding;
        chartHelper = new ChartDataBuilder(getContext());

        presenter = new WsListChartPresenter(this, getContext());
        lifeCheckData = new LifeCheckData();
        lifeCheckData.setTitle(getString(R.string.leader_task_check));
        contentBinding.setData(lifeCheckData);
        contentBinding.setHandler(new SelectPeopleHandler());
        // Scoped to the activity, so sibling fragments see the same subtitle; the observer follows
        // this fragment's lifecycle.
        WsViewModel model = ViewModelProviders.of(getActivity()).get(WsViewModel.class);
        model.getSubtitle().observe(this, message -> handleWsMessage(message));
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragement_workresult_lifecheck;
    }


    /**
     * Bound into the layout as its handler; opens SelectOldPeopleActivity with activity_id set to
     * 1.
     */
    public class SelectPeopleHandler {
        public void openSelectPeople() {
            // 跳转选择人员的页面
            Intent intent = new Intent(new Intent(getActivity(), SelectOldPeopleActivity.class));
            intent.putExtra("activity_id", 1);
            startActivity(intent);
        }
    }
}
