/*
 * Shows summary figures and a line chart for the date taken from WsViewModel's subtitle. A date
 * change replaces the bound BaseShowData and requests both the summary and the chart range. The
 * period radio buttons switch between "WEEKLY" and "MONTHLY" and re-request only the chart.
 * Presenter results arrive in onWorkInfo for the summary and onWorkInfoUpdated for the range and
 * chart, and both write into the same BaseShowData object bound to the layout.
 */
package com.dalsatec.android.swipe.nurseing.ui.fragment.leader.newadd;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import app.callback3.WorkInfoListener;

import app.leader.report.WorkBaseInfoPresenter;

import app.util.ChartDataBuilder;
import app.util.StringUtils;

import com.lorlerex.bindbase.BaseBindFragment;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.databinding.FragementWorkresultBaseBinding;
import com.dalsatec.android.swipe.nurseing.entity.leader.BaseShowData;
import com.dalsatec.android.swipe.nurseing.entity.leader.WorkBaseInfoData;
import com.dalsatec.android.swipe.nurseing.entity.leader.WsViewModel;

import java.math.BigDecimal;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

public class WorkResultBaseFragment extends BaseBindFragment<FragementWorkresultBaseBinding> implements WorkInfoListener {
    private FragementWorkresultBaseBinding contentBinding;

    private WorkBaseInfoPresenter presenter;
    private ChartDataBuilder chartHelper;

    private BaseShowData summaryData;
    /**
     * The period string sent to the presenter, weekly until a radio button is checked.
     */
    private String periodType = "WEEKLY";
    private String currentDate;
    private WsViewModel viewModel;


    public class PeriodSwitchHandler {

        /**
         * period is the checked radio id. An unmatched id keeps the previous periodType but still
         * re-requests. currentDate is null if no date has been observed yet.
         */
        public void onPeriodChecked(int period) {
            switch (period) {
                case R.id.rb_week:
                    periodType = "WEEKLY";
                    contentBinding.tvTitle2.setText(R.string.str_hisaccount_week);
                    break;
                case R.id.rb_month:
                    periodType = "MONTHLY";
                    contentBinding.tvTitle2.setText(R.string.str_hisaccount_month);
                    break;
            }
            requestChart(currentDate, periodType);
        }

    }

    private void requestSummary(String date) {
        presenter.loadWorkBaseInfo(date);
    }

    private void requestChart(String date, String perod) {
        presenter.loadWorkBaseInfoRange(date, perod);
    }

    /**
     * selected date
     */
    private void onDateChanged(String newDate) {
        currentDate = newDate;
        // A fresh object blanks the bound figures. Later results are written into this new
        // instance.
        summaryData = new BaseShowData();
        contentBinding.setData(summaryData);

        requestSummary(currentDate);
        requestChart(currentDate, periodType);
    }

    @Override
    public void onWorkInfo(WorkBaseInfoData workBaseInfoData) {
        // Writes into whichever summaryData is current when the result arrives.
        summaryData.setUserAmount(workBaseInfoData.getUserNum());
        summaryData.setReportAmount(workBaseInfoData.getReportNum());
        summaryData.setBedAmount(workBaseInfoData.getBedNum());
        String userate = "";
        String usedRate = workBaseInfoData.getUsedRate();
        if (!StringUtils.isEmpty(usedRate)) {
            // usedRate is a fraction. It is multiplied by 100 in decimal and truncated, so "0.857"
            // shows "85%" and "0.29" shows "29%". Non-numeric text throws NumberFormatException.
            double v = Double.parseDouble(usedRate);
            int iv = BigDecimal.valueOf(v).movePointRight(2).intValue();
            userate += iv;
        } else {
            userate = "0";
        }
        // Both branches end here, so an empty rate shows "0%".
        summaryData.setUserate(userate + "%");
    }

    @Override
    public void onWorkInfoUpdated(WorkBaseInfoData workBaseInfoData) {
        summaryData.setBeforeNum(workBaseInfoData.getUserBegin());
        summaryData.setAfterNum(workBaseInfoData.getUserEnd());
        summaryData.setInNum(workBaseInfoData.getUserCheckIn());
        summaryData.setOffNum(workBaseInfoData.getUserCheckOut());
        String dateStr = workBaseInfoData.getDateStr();
        if (!StringUtils.isEmpty(dateStr)) {
            if (contentBinding.rgWorkBase1Nav.getCheckedRadioButtonId() == R.id.rb_week) {
                dateStr = MessageFormat.format("{0}", dateStr);
            } else {
                dateStr = MessageFormat.format("{0}", dateStr);
            }
        }
        summaryData.setDate(dateStr);

        // Options go to the chart helper as strings: tilted axis labels and integer display.
        Map<String, String> extraParams = new HashMap<>();
        extraParams.put("hasTiltedLabels", "true");
        extraParams.put("showInteger", "true");
        chartHelper.renderLineChart(contentBinding.lcv6week, workBaseInfoData.getChart(),null, extraParams);
        // The unit is cleared after rendering.
        contentBinding.lcv6week.setUnit("");
    }

    @Override
    protected void initAfterViews() {
        super.initAfterViews();
        // The observer is registered after initContentView has set contentBinding and summaryData,
        // both of which onDateChanged uses.
        chartHelper = new ChartDataBuilder(getContext());
        viewModel = ViewModelProviders.of(getActivity()).get(WsViewModel.class);
        // 日期修改，要刷新summary，和图表
        viewModel.getSubtitle().observe(this, newValue->onDateChanged(newValue));
    }

    @Override
    protected void initContentView(View view) {
        super.initContentView(view);
        contentBinding = dataBinding;
        presenter = new WorkBaseInfoPresenter(this, getContext());
        summaryData = new BaseShowData();
        contentBinding.setData(summaryData);
        // Bound so the layout's radio group can call onPeriodChecked.
        contentBinding.setHandler(new PeriodSwitchHandler());
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragement_workresult_base;
    }

}
