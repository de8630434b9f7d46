/*
 * Shows a work order dashboard for one organisation: a care pie, a work order pie with a column
 * chart, an abnormal trend line chart, a multi-line chart and a multi-column chart. onCreate fixes
 * two default date ranges, initContentView binds the layout and creates the presenter with this
 * fragment as its listener, and initAfterViews starts observing the shared view model. Every
 * subtitle value then runs loadOrgData, which rebuilds the requests and asks the presenter for
 * data. The MultiChartListener callbacks render the charts and swap chart panels with empty-state
 * panels. The inner ClickHandler opens a date range dialog that rewrites one request and reloads
 * one chart, or starts detail screens for the current orgId.
 */
package com.dalsatec.android.swipe.nurseing.ui.fragment.leader.newadd;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.lorlerex.activity.BaseActivity;
import com.lorlerex.bindbase.BaseBindFragment;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.data.manage.newleader.WorkOrderExtraReq;
import com.dalsatec.android.swipe.nurseing.databinding.FragementWorkresultWorkorderBinding;
import com.dalsatec.android.swipe.nurseing.entity.leader.CareBean;
import com.dalsatec.android.swipe.nurseing.entity.leader.ChartInfo;
import com.dalsatec.android.swipe.nurseing.entity.leader.MultiChartInfo;
import com.dalsatec.android.swipe.nurseing.entity.leader.WorkOrderData;
import com.dalsatec.android.swipe.nurseing.entity.leader.WsViewModel;
import com.dalsatec.android.swipe.nurseing.entity.leader.WsworkOrderDataBean;
import com.dalsatec.android.swipe.nurseing.ui.manage.newleader.DetaiListActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.unhealth.UnHealth1Activity;
import com.dalsatec.android.swipe.nurseing.view.chartview.MyPieChartView;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lecho.lib.hellocharts.listener.PieChartOnValueSelectListener;

import lecho.lib.hellocharts.model.PieChartData;
import lecho.lib.hellocharts.model.SliceValue;

import app.util.ChartDataBuilder;
import app.util.DecimalUtils;
import app.util.StringUtils;
import util.ToastUtils;

import app.common.date.DateUtils;

import app.callback3.MultiChartListener;

import app.ui.picker.CalendarDialog;

import app.leader.report.WorkOrderPresenter;

import app.chart.renderer.PieChartRenderer;

/**
 * 工单执行情况
 */
public class WorkResultWorkOrderFragment extends BaseBindFragment<FragementWorkresultWorkorderBinding> implements MultiChartListener {
    private FragementWorkresultWorkorderBinding contentBinding;
    /**
     * Bound to the layout in initContentView; the summary binders write display strings into it,
     * and bindCareSummary clears it when no care data arrives.
     */
    protected WorkOrderData workOrderData;
    /**
     * Pattern for every shown and requested date, used both for the default ranges and for the
     * picks made in the dialog.
     */
    private String dateFormat = "yyyy.MM.dd";
    private WorkOrderPresenter presenter;
    /**
     * The two default ranges are set only in onCreate and are not recomputed later. orgId stays
     * null until the first subtitle arrives, so the detail screens receive null before then.
     */
    private String pastWeekRange, currentWeekRange, orgId;
    /**
     * Requests for the done and undo charts. loadOrgData recreates them with the default ranges,
     * and the dialog later gives one of them a picked range; their toString is what the presenter
     * receives.
     */
    private WorkOrderExtraReq undoReq, doneReq;
    /**
     * Both start false; the setters change them and they take effect on the next load or callback.
     */
    private boolean showUndoChart = false, showDoneChart = false;
    private ChartDataBuilder chartHelper;
    private WsViewModel viewModel;

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragement_workresult_workorder;
    }

    @Override
    protected void initAfterViews() {
        super.initAfterViews();
        // Scoped to the activity, so sibling fragments share the subtitle and message. Each new
        // subtitle value is an orgId and reloads every chart through loadOrgData, which needs
        // presenter and contentBinding from initContentView.
        viewModel = ViewModelProviders.of(getActivity()).get(WsViewModel.class);
        viewModel.getSubtitle().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String data) {
                loadOrgData(data);
            }
        });
    }

    @Override
    protected void initContentView(View view) {
        super.initContentView(view);
        // contentBinding keeps the base class binding for the click handler and listeners that use it.
        contentBinding = dataBinding;
        chartHelper = new ChartDataBuilder(getContext());
        workOrderData = new WorkOrderData();
        contentBinding.setWorkOrderData(workOrderData);
        contentBinding.setHandler(new ClickHandler());
        // spDataRange shows the done range and mySpinner the undo range, starting with the
        // defaults from onCreate before any org is loaded.
        contentBinding.spDataRange.setText(pastWeekRange);
        contentBinding.mySpinner.setText(currentWeekRange);
        //Presenter
        presenter = new WorkOrderPresenter(this, getContext());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds two eight-day windows. pastWeekRange ends yesterday and starts seven days before
        // that, and currentWeekRange ends today and starts seven days back. If today is day 10,
        // the past range runs from day 2 to day 9 and the current range from day 3 to day 10.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -1);
        String end = DateUtils.formatDate(calendar.getTime(), dateFormat);
        calendar.add(Calendar.DATE, -7);
        String startDate = DateUtils.formatDate(calendar.getTime(), dateFormat);

        pastWeekRange = joinDateRange(startDate, end);
        // A fresh Calendar is needed because the first one has already been moved back eight days.
        calendar = Calendar.getInstance();
        end = DateUtils.formatDate(calendar.getTime(), dateFormat);
        calendar.add(Calendar.DATE, -7);
        startDate = DateUtils.formatDate(calendar.getTime(), dateFormat);
        currentWeekRange = joinDateRange(startDate, end);

    }

    /**
     * Set as the layout's handler. The two fields collect the start and end picks made within one
     * dialog.
     */
    public class ClickHandler {
        private String startDate;
        private String endDate;

        /**
         * type selects the side the dialog edits and how today is treated: type 1 lets the range
         * end today, and any other type stops at yesterday.
         */
        public void showDateRangePicker(final int type) {
            // Cleared on each open so that canClose cannot accept picks left over from an earlier
            // dialog.
            startDate = "";
            endDate = "";

            final Calendar currentCal = Calendar.getInstance();
            // The +1 turns the 0-based month of java.util.Calendar into the 1-based month given to
            // the picker's Calendar.
            final com.haibin.calendarview.Calendar today = new com.haibin.calendarview.Calendar();
            today.setYear(currentCal.get(Calendar.YEAR));
            today.setMonth(currentCal.get(Calendar.MONTH) + 1);
            today.setDay(currentCal.get(Calendar.DATE));

            // The view model message is read as a yyyy-MM-dd HH:mm:ss timestamp, and strMax keeps
            // only its day part for the toast text.
            final String strMax = DateUtils.convertFormat(viewModel.getMessage().getValue(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
            final com.haibin.calendarview.Calendar maxDate;
            com.haibin.calendarview.Calendar max = null;
            // Any failure while parsing the message leaves max null, and the limit check in
            // canSelectDate is then skipped.
            try {
                Date date = DateUtils.parseDate(viewModel.getMessage().getValue(), "yyyy-MM-dd HH:mm:ss");
                Calendar maxDateCal = Calendar.getInstance();
                maxDateCal.setTime(date);
                max = new com.haibin.calendarview.Calendar();
                max.setYear(maxDateCal.get(Calendar.YEAR));
                max.setMonth(maxDateCal.get(Calendar.MONTH) + 1);
                max.setDay(maxDateCal.get(Calendar.DATE));
            } catch (Exception e) {
                e.printStackTrace();
            }
            maxDate = max;

            new CalendarDialog((BaseActivity) getActivity(), new CalendarDialog.CalendarDialogListener() {
                @Override
                public boolean canSelectDate(com.haibin.calendarview.Calendar selectDate) {
                    if (type == 1) {
                        if (selectDate.differ(today) > 0) {
                            ToastUtils.showToast(getString(R.string.date_select_time_less_today));
                            return false;
                        }
                    } else {
                        if (selectDate.differ(today) >= 0) {
                            ToastUtils.showToast(getString(R.string.date_select_time_less_today2));
                            return false;
                        }
                    }

                    try {
                        // maxDate works as the earliest allowed day: a pick before the message day
                        // is refused, and the tip shows strMax in place of %s.
                        if (maxDate != null && selectDate.differ(maxDate) < 0) {
                            ToastUtils.showToast(getString(R.string.dateselect_start_time_tip2).replace("%s", strMax));
                            return false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    return true;
                }


                @Override
                public void onDateSelected(com.haibin.calendarview.Calendar selectDate) {
                    // onDateSelected fills the start and onRangeSelected fills the end. Both are
                    // stored in dateFormat, so joinDateRange gives the same shape as the default
                    // ranges.
                    startDate = DateUtils.formatDate(new Date(selectDate.getTimeInMillis()), dateFormat);
                }

                @Override
                public boolean canClose() {
                    // doneReq and undoReq exist only after loadOrgData has run at least once. Type
                    // 0 drives the done side (spDataRange, loadWorkOrderHc); every other type drives
                    // the undo side (mySpinner, loadWorkOrderEm).
                    if (StringUtils.isEmpty(startDate) || StringUtils.isEmpty(endDate)) {
                        ToastUtils.showToast(getString(R.string.choose_start_end_time));
                        return false;
                    }

                    if (type == 0) {
                        doneReq.setDate(joinDateRange(startDate, endDate));
                        contentBinding.spDataRange.setText(doneReq.getDate());
                        presenter.loadWorkOrderHc(doneReq.toString());

                    } else {
                        undoReq.setDate(joinDateRange(startDate, endDate));
                        presenter.loadWorkOrderEm(undoReq.toString());
                        contentBinding.mySpinner.setText(undoReq.getDate());
                    }

                    return true;
                }

                @Override
                public void onRangeSelected(com.haibin.calendarview.Calendar selectDate) {
                    endDate = DateUtils.formatDate(new Date(selectDate.getTimeInMillis()), dateFormat);
                }

                @Override
                public void dismiss() {
                    // Both dropdowns are closed, whichever side opened the dialog.
                    contentBinding.spDataRange.dismissDropDown();
                    contentBinding.mySpinner.dismissDropDown();
                }

                @Override
                public boolean isRangeValid(com.haibin.calendarview.Calendar startDate, com.haibin.calendarview.Calendar endDate) {
                    // Applies the same today rule as canSelectDate, here to the range end. The end
                    // must then be strictly after the start and at most 30 days later. A start on
                    // day 1 with an end on day 31 gives differ 30 and passes; an end on day 32
                    // gives 31 and is refused.
                    if (type == 1) {
                        if (endDate.differ(today) > 0) {
                            ToastUtils.showToast(getString(R.string.date_select_time_less_today));
                            return false;
                        }
                    } else {
                        if (endDate.differ(today) >= 0) {
                            ToastUtils.showToast(getString(R.string.date_select_time_less_today2));
                            return false;
                        }
                    }

                    if (endDate.differ(startDate) <= 0) {
                        ToastUtils.showToast(getString(R.string.date_start_lt_end));
                        return false;
                    }

                    if (Math.abs(endDate.differ(startDate)) > 30) {
                        ToastUtils.showToast(getString(R.string.date_choose_day));
                        return false;
                    }
                    return true;
                }
            }).show();

        }

        /**
         * Type "1" opens the done detail list, and openUndoDetail uses type "2". Both pass orgId,
         * which is null before loadOrgData has run.
         */
        public void openDoneDetail() {
            startActivity(new Intent(getContext(), DetaiListActivity.class).putExtra("type", "1").putExtra("orgId", orgId));
        }

        /**
         * Unlike the detail screens, this screen is started without orgId or any other extra.
         */
        public void openUnHealthList() {
            startActivity(new Intent(getContext(), UnHealth1Activity.class));
        }

        public void openUndoDetail() {
            startActivity(new Intent(getContext(), DetaiListActivity.class).putExtra("type", "2").putExtra("orgId", orgId));
        }
    }

    /**
     * Used for both the default and the picked ranges, so every range label and request date has
     * the form start-end in dateFormat.
     */
    private String joinDateRange(String startDate, String endDate) {
        return startDate + "-" + endDate;
    }

    /**
     * Only stores the flag. loadOrgData, refreshVisibility and onWorkOrderData read it on their
     * next run, so the screen does not change until then.
     */
    public void setShowUndoChart(boolean showUndoChart) {
        this.showUndoChart = showUndoChart;
    }

    /**
     * showDoneChart is read only by refreshVisibility.
     */
    public void setShowDoneChart(boolean showDoneChart) {
        this.showDoneChart = showDoneChart;
    }

    /**
     * Rebuilds the date range requests for the given organisation and reloads the charts.
     */
    private void loadOrgData(String type) {
        // Any range picked earlier in the dialog is dropped here, because both requests are
        // rebuilt from the default ranges.
        orgId = type;
        doneReq = new WorkOrderExtraReq(orgId, pastWeekRange);
        undoReq = new WorkOrderExtraReq(orgId, currentWeekRange);

        // The summary load gets the raw orgId, while the chart loads get the request's toString.
        presenter.loadWorkOrder(type);

        contentBinding.spDataRange.setText(pastWeekRange);
        contentBinding.mySpinner.setText(currentWeekRange);
        // The undo chart request is sent only while showUndoChart is set; the done chart is always
        // requested.
        if (showUndoChart) {
            presenter.loadWorkOrderEm(undoReq.toString());
        }
        presenter.loadWorkOrderHc(doneReq.toString());
        // Panel visibility is updated right after the requests are sent, not when the results
        // arrive.
        refreshVisibility();
    }

    @Override
    public void onWorkOrderData(WsworkOrderDataBean workOrderData) {
        // A null result returns before any view is touched, so the previous charts stay on screen.
        if (workOrderData == null) {
            return;
        }
        // xCount and showInteger go to renderLineChart only. A new map is built later for the
        // multi-line chart, so these keys do not carry over.
        Map<String, String> extraInfo = new HashMap<>();
        extraInfo.put("xCount", "4");
        extraInfo.put("showInteger", "true");
        boolean hasData = false;

        CareBean care = workOrderData.getCare();
        bindCareSummary(care, workOrderData.getDate());

        ChartInfo data;
        data = workOrderData.getAbnormal30();
        if (data != null) {
            //判断是否有数据
            if (data.getValue() != null && !data.getValue().isEmpty()) {
                float maxValue = 0f;
                try {
                    // Values are parsed as floats to find the largest. A value that fails to parse
                    // ends the scan but keeps the maximum found so far.
                    for (String value : data.getValue()) {
                        float itemvalue = Float.valueOf(value);
                        if (Float.compare(itemvalue, maxValue) > 0) {
                            maxValue = itemvalue;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Only a positive maximum counts as data. The axis top is set 20% above it, so a
                // maximum of 50 gives "60.0".
                if (maxValue > 0) {
                    data.setMaxValue("" + (maxValue * 1.2f));
                    hasData = true;
                }
            }
            // The line chart is rendered whenever abnormal30 exists, even with no positive values;
            // the panel swap below hides it in that case.
            chartHelper.renderLineChart(contentBinding.vcLine, data, null, extraInfo);
            contentBinding.vcLine.setUnit("");
        }

        // When abnormal30 is missing, hasData stays false and the empty-state view is shown.
        contentBinding.layA.setVisibility(hasData ? View.VISIBLE : View.GONE);
        contentBinding.includedUnhealthy.getRoot().setVisibility(hasData ? View.GONE : View.VISIBLE);

        boolean hasDataC = false;
        MultiChartInfo cdata = workOrderData.getAbnormalAndDevice();
        if (cdata != null) {
            // While the undo chart is hidden, the second series gets a fully transparent colour,
            // so its line has no visible colour.
            List<String> color = new ArrayList<>(2);
            color.add("#FF3B87F6");
            if (showUndoChart) {
                color.add("#FFFD9D2F");
            } else {
                color.add("#00000000");
            }
            List<List<String>> value = cdata.getMultiValue();

            // Only the first series decides hasDataC. Any non-empty value other than "0" counts,
            // so a value such as "0.0" also counts as data.
            if (value != null && !value.isEmpty() && value.get(0) != null) {
                try {
                    for (String v : value.get(0)) {
                        if (!StringUtils.isEmpty(v)) {
                            if (!"0".equals(v)) {
                                hasDataC = true;
                                break;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            cdata.setColor(color);
            extraInfo = new HashMap<>();
            extraInfo.put("hasTiltedLabels", "true");
            extraInfo.put("isCubic", "false");
            extraInfo.put("hasNoPoints", "true");
            chartHelper.renderMultiLineChart(contentBinding.vvLine, cdata, null, extraInfo);
        }

        if (showUndoChart & false) {
            contentBinding.useOver.getRoot().setVisibility(View.GONE);
            contentBinding.vvAllDone.setVisibility(View.VISIBLE);
        } else {
            // When cdata is missing, hasDataC stays false and useOver is shown in place of
            // vvAllDone.
            if (hasDataC) {
                contentBinding.useOver.getRoot().setVisibility(View.GONE);
                contentBinding.vvAllDone.setVisibility(View.VISIBLE);
            } else {
                contentBinding.useOver.getRoot().setVisibility(View.VISIBLE);
                contentBinding.vvAllDone.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onChartInfoReceived(ChartInfo chartInfo) {
        // bindWorkOrderSummary runs first, and then the column chart is drawn from the same
        // ChartInfo with tilted labels.
        Map<String, String> extraInfo = new HashMap<>();
        extraInfo.put("hasTiltedLabels", "true");
        bindWorkOrderSummary(chartInfo);
        chartHelper.renderColumnChart(contentBinding.mcColumnWork, chartInfo, extraInfo);
    }

    @Override
    public void onMultiChartInfo(MultiChartInfo info) {
        boolean hasData = false;
        if (info != null) {
            // Two colours, one per series, are set on info before it is rendered.
            List<String> colors = new ArrayList<>(2);
            colors.add("#FF24CCAD");
            colors.add("#FFFD9D2F");
            info.setColor(colors);
            chartHelper.renderMultiColumnChart(contentBinding.mcColumnOld, info);

            // Every series is scanned and null ones are skipped. The labelled break leaves both
            // loops at the first non-empty value other than "0". A null info leaves hasData false,
            // so nursHealth is shown.
            if (info.getMultiValue() != null && !info.getMultiValue().isEmpty()) {
                leop:
                for (List<String> value : info.getMultiValue()) {
                    if (value == null) {
                        continue;
                    }
                    for (String v : value) {
                        if (!StringUtils.isEmpty(v) && !v.equals("0")) {
                            hasData = true;
                            break leop;
                        }
                    }
                }
            }
        }
        contentBinding.viewF.setVisibility(hasData ? View.VISIBLE : View.GONE);
        contentBinding.nursHealth.getRoot().setVisibility(hasData ? View.GONE : View.VISIBLE);
    }

    private void renderPieChart(List<String> values, List<String> colors, MyPieChartView pieChartView) {
        PieChartData pieData = chartHelper.buildPieChartFromLists(values, colors);
        // When the builder returns null, an empty PieChartData replaces the chart data so that old
        // slices do not stay visible.
        if (pieData != null) {
            pieChartView.setPieChartData(pieData);
            if (!pieData.getValues().isEmpty() && !pieData.getValues().isEmpty()) {
                try {
                    // selectPieSlice is called only once slices exist, and any exception from it
                    // is only logged.
                    chartHelper.selectPieSlice(pieData.getValues().size(), pieChartView, 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            pieChartView.setPieChartData(new PieChartData());
        }
    }

    /**
     * colors needs at least two parseable entries. A failure on the first entry leaves both
     * backgrounds unchanged and is only logged.
     */
    private void setLegendColors(View first, View second, List<String> colors) {
        try {
            first.setBackgroundColor(Color.parseColor(colors.get(0)));
            second.setBackgroundColor(Color.parseColor(colors.get(1)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void refreshVisibility() {
        // viewG follows showDoneChart; viewE and vvAllUndone follow showUndoChart.
        contentBinding.viewG.setVisibility(showDoneChart ? View.VISIBLE : View.GONE);
        contentBinding.viewE.setVisibility(showUndoChart
                ? View.VISIBLE : View.GONE);
        contentBinding.vvAllUndone.setVisibility(showUndoChart
                ? View.VISIBLE : View.GONE);
    }

    /**
     * Fills the left pie from the handled and unhandled care counts. Each count is added to values
     * before it is parsed, so the pie gets the raw strings, while its label is added only when the
     * count parses above zero.
     */
    private void bindCareSummary(CareBean cdata, String date) {
        List<String> colors;
        List<String> values;
        List<String> labels;
        boolean hasData = false;

        colors = new ArrayList<>(2);
        colors.add("#FF3B87F6");
        colors.add("#FFFD9D2F");
        values = new ArrayList<>();
        labels = new ArrayList<>();

        if (cdata != null) {
            hasData = true;
            // The title wraps the date from onWorkOrderData in parentheses after passing it
            // through StringUtils.emptyIfInvalid.
            String titleInfo = MessageFormat.format("({0})", StringUtils.emptyIfInvalid(date));
            workOrderData.setHealthCareTitle(titleInfo);
            // total sums the counts that parse, and an unparseable count is skipped. With handle
            // "3" and unHandle "1", total is 4.
            int total = 0;
            String value;
            try {
                value = cdata.getHandle();
                workOrderData.setCaredCountShow(value + "人");
                values.add(value);
                if (Integer.parseInt(value) > 0) {
                    labels.add(getString(R.string.nursing_rvw_job_microscope1));
                }
                total += Integer.parseInt(value);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                value = cdata.getUnHandle();
                workOrderData.setUnCareCountShow(value + "人");
                values.add(value);
                if (Integer.parseInt(value) > 0) {
                    labels.add(getString(R.string.nursing_rvw_job_microscope2));
                }
                total += Integer.parseInt(value);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Zero or negative totals count as no data and show the empty panel instead of vvAllUnDo.
            if (total <= 0) {
                hasData = false;
            }

            final List<String> labels2 = labels;
            final int total2 = total;
            // The listener captures the labels and total from this call. Touching a slice selects
            // it and sets both centre texts: the slice's share of total2 goes with 100f to
            // multiplyToInt, is rounded, then passes through adjustPercent. For counts 3 and 1, a
            // touch on the slice worth 3 starts from a share of 0.75.
            contentBinding.vpPieLeft.setOnValueTouchListener(new PieChartOnValueSelectListener() {
                @Override
                public void onValueSelected(int arcIndex, SliceValue value) {
                    ((PieChartRenderer) contentBinding.vpPieLeft.getChartRenderer()).selectSlice(arcIndex);
                    final int finalValue = DecimalUtils.adjustPercent(Math.round(DecimalUtils.multiplyToInt(value.getValue() / total2, 100f)), value.getValue(), total2);
                    contentBinding.vpPieLeft.getPieChartData().setCenterText1(finalValue + "%");
                    contentBinding.vpPieLeft.getPieChartData().setCenterText2(labels2.get(arcIndex));
                }

                @Override
                public void onValueDeselected() {
                }
            });
        } else {
            //清空
            workOrderData.clear();
        }

        // With no care data the lists stay empty, and the listener from the last non-null summary
        // remains set.
        renderPieChart(values, colors, contentBinding.vpPieLeft);
        setLegendColors(contentBinding.zhengFengA, contentBinding.zhengFengC, colors);
        contentBinding.vvAllUnDo.setVisibility(hasData ? View.VISIBLE : View.GONE);
        contentBinding.includedErFen.getRoot().setVisibility(hasData ? View.GONE : View.VISIBLE);
    }

    /**
     * Reads the first two extraValue entries as the done and undone counts for the right pie. Each
     * raw entry goes into values, but only counts that parse above zero add to total and get a
     * label. With "5" and "0", total is 5 and only one label exists.
     */
    private void bindWorkOrderSummary(ChartInfo pdata) {
        List<String> colors;
        List<String> values;
        List<String> labels;
        colors = new ArrayList<>(2);
        colors.add("#FF3B87F6");
        colors.add("#FFFD9D2F");
        values = new ArrayList<>();
        labels = new ArrayList<>();

        int total = 0;
        // The empty defaults give the "人" labels a value when pdata or its entries are missing,
        // because that failure is caught and logged.
        String value = "";
        try {
            value = pdata.getExtraValue().get(0);
            values.add(value);
            if (Integer.parseInt(value) > 0) {
                total += Integer.parseInt(value);
                labels.add(getString(R.string.nursing_rvw_job_microscope14));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        String value2 = "";
        try {
            value2 = pdata.getExtraValue().get(1);
            values.add(value2);
            if (Integer.parseInt(value2) > 0) {
                total += Integer.parseInt(value2);
                labels.add(getString(R.string.nursing_rvw_job_microscope5));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        workOrderData.setYwDoneCountShow(value + "人");
        workOrderData.setYwUnDoCountShow(value2 + "人");

        ((TextView) contentBinding.uninclude.getRoot().getChildAt(1)).setText("今日未生成工单");

        // A total of zero, which includes the case where nothing parsed, hides the pie and its
        // zhengFengH legend and shows uninclude with the fixed text set just above.
        if (total == 0) {
            contentBinding.uninclude.getRoot().setVisibility(View.VISIBLE);
            contentBinding.vpPieRight.setVisibility(View.GONE);
            contentBinding.zhengFengH.setVisibility(View.GONE);
        } else {
            contentBinding.uninclude.getRoot().setVisibility(View.GONE);
            contentBinding.vpPieRight.setVisibility(View.VISIBLE);
            contentBinding.zhengFengH.setVisibility(View.VISIBLE);
        }
        final int total2 = total;
        // The right pie centre uses multiplyToOneDecimal, where the left pie uses multiplyToInt.
        // labels and total2 are captured from this call.
        contentBinding.vpPieRight.setOnValueTouchListener(new PieChartOnValueSelectListener() {
            @Override
            public void onValueSelected(int arcIndex, SliceValue value) {
                ((PieChartRenderer) contentBinding.vpPieRight.getChartRenderer()).selectSlice(arcIndex);
                final int finalValue = DecimalUtils.adjustPercent(Math.round(DecimalUtils.multiplyToOneDecimal(value.getValue() / total2, 100f)), value.getValue(), total2);
                contentBinding.vpPieRight.getPieChartData().setCenterText1(finalValue + "%");
                contentBinding.vpPieRight.getPieChartData().setCenterText2(labels.get(arcIndex));
            }

            @Override
            public void onValueDeselected() {
            }
        });

        // The legend colours go to zhengFengB and zhengFengD, while the visibility of zhengFengH
        // is set above together with the pie.
        renderPieChart(values, colors, contentBinding.vpPieRight);
        setLegendColors(contentBinding.zhengFengB, contentBinding.zhengFengD, colors);
    }

}
