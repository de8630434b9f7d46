/*
 * Shows sleep statistics as four views: a pie chart with a two-column legend, a sleep score line
 * chart, a sleep time column chart, and a trend sub-fragment swapped into frameLayout. onCreate
 * computes the default date range, and initAfterViews draws every chart in its empty state,
 * creates the presenter with this fragment as its listener, and observes detailData on the
 * activity-scoped HsViewModel. Each emitted date calls requestSleepData, which asks the presenter
 * for health and sleep statistics. The results come back through onChartInfo (pie) and
 * onStatistics (line, column, trend). The date picker re-requests sleep statistics through
 * workOrderReq, which is assigned only in requestSleepData, so a date must have been emitted
 * before the picker can apply a range.
 */
package com.dalsatec.android.swipe.nurseing.ui.fragment.leader.healthstatistics;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorlerex.activity.BaseActivity;
import com.lorlerex.activity.fragment.BaseFragment;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.data.manage.newleader.WorkOrderExtraReq;
import com.dalsatec.android.swipe.nurseing.entity.leader.ChartInfo;
import com.dalsatec.android.swipe.nurseing.entity.leader.HealthStatistics;
import com.dalsatec.android.swipe.nurseing.entity.leader.HsViewModel;
import com.dalsatec.android.swipe.nurseing.ui.fragment.newleader.SleepTrendFragment;
import com.dalsatec.android.swipe.nurseing.view.chartview.MyColumnChartView;
import com.dalsatec.android.swipe.nurseing.view.chartview.MyLineChartView;
import com.dalsatec.android.swipe.nurseing.view.chartview.MyPieChartView;

import java.util.Calendar;
import java.util.Date;

import lecho.lib.hellocharts.listener.PieChartOnValueSelectListener;

import lecho.lib.hellocharts.model.PieChartData;
import lecho.lib.hellocharts.model.SliceValue;

import org.angmarch.views.NiceSpinner;

import app.util.ChartDataBuilder;
import app.util.DecimalUtils;
import app.util.StringUtils;
import util.ToastUtils;

import app.common.date.DateUtils;

import app.callback3.ChartInfoListener;

import app.ui.picker.CalendarDialog;

import app.leader.report.StatisticsPresenter;

/**
 * 健康统计-睡眠
 */

public class HsSleepFragment extends BaseFragment implements ChartInfoListener {
    @BindView(R.id.lcv_sleep_score)
    MyLineChartView mLcvSleepScore;
    @BindView(R.id.ccv_sleep_time)
    MyColumnChartView mCcvSleepTime;
    @BindView(R.id.frameLayout)
    FrameLayout mFrameLayout;
    @BindView(R.id.rg_trend)
    RadioGroup mRgTrend;
    @BindView(R.id.sleep_statistic_time)
    NiceSpinner sleepStatisticTime;
    @BindView(R.id.none_view)
    View noneView;
    @BindView(R.id.pcv_sleep)
    MyPieChartView mPcvSleep;
    @BindView(R.id.ll_proportion_score)
    LinearLayout mLlProportionScore;

    /**
     * Default range text "start-end" in yyyy.MM.dd, fixed in onCreate; it is shown on the spinner
     * and sent with every detailData request.
     */
    private String dateRange;
    private StatisticsPresenter workOrderPresenter;
    /**
     * Recreated on each detailData emission; the picker later overwrites only its date before
     * re-sending it as a string.
     */
    private WorkOrderExtraReq workOrderReq;
    /**
     * Shared with the activity; titleData carries the earliest selectable day as "yyyy-MM-dd
     * HH:mm:ss" and detailData drives reloads.
     */
    private HsViewModel viewModel;
    /**
     * Filled by the picker's selection callbacks and checked by canClose.
     */
    private String startDate, endDate;
    private String datePattern = "yyyy.MM.dd";
    private ChartDataBuilder chartHelper;
    /**
     * Last statistics received; selectTrend reads it, so trend buttons do nothing until
     * onStatistics has stored a value.
     */
    private HealthStatistics healthStatistics;

    @OnClick(R.id.sleep_statistic_time)
    public void OnClickHcTime() {
        showDatePicker(0);
    }

    /**
     * 选择日期区间，确认后重新加载睡眠统计
     *
     * @param type
     */
    public void showDatePicker(final int type) {
        // Cleared on every opening so canClose keeps the dialog open until both ends are picked
        // again in this dialog.
        startDate = "";
        endDate = "";
        //今日
        final Calendar calendar = Calendar.getInstance();
        // java.util.Calendar months run 0–11, so +1 gives the 1–12 month this calendar type is
        // filled with, as also done below.
        final com.haibin.calendarview.Calendar today = new com.haibin.calendarview.Calendar();
        today.setYear(calendar.get(Calendar.YEAR));
        today.setMonth(calendar.get(Calendar.MONTH) + 1);
        today.setDay(calendar.get(Calendar.DAY_OF_MONTH));
        // Day-only form of the earliest date, substituted into the too-early warning text.
        String minDateText = DateUtils.convertFormat(viewModel.titleData().getValue(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
        //可选的最早日期
        com.haibin.calendarview.Calendar parsedDate = null;
        // A missing or unparsable title date leaves parsedDate null, which turns off the
        // lower-bound check in canSelectDate.
        try {
            Date date = DateUtils.parseDate(viewModel.titleData().getValue(), "yyyy-MM-dd HH:mm:ss");
            final Calendar recalendar = Calendar.getInstance();
            recalendar.setTime(date);
            parsedDate = new com.haibin.calendarview.Calendar();
            parsedDate.setYear(recalendar.get(Calendar.YEAR));
            parsedDate.setMonth(recalendar.get(Calendar.MONTH) + 1);
            parsedDate.setDay(recalendar.get(Calendar.DAY_OF_MONTH));
        } catch (Exception e) {
            e.printStackTrace();
        }
        final com.haibin.calendarview.Calendar minDate = parsedDate;
        new CalendarDialog((BaseActivity) getActivity(), new CalendarDialog.CalendarDialogListener() {
            @Override
            public boolean canSelectDate(com.haibin.calendarview.Calendar date) {
                // differ >= 0 rejects today and later, so yesterday is the latest selectable day.
                if (date.differ(today) >= 0) {
                    ToastUtils.showToast(getString(R.string.message_warning_max_days_nol));
                    return false;
                }
                try {
                    // Days before minDate are rejected with a message whose "%s" is replaced by
                    // minDateText.
                    if (minDate != null && date.differ(minDate) < 0) {
                        ToastUtils.showToast(getString(R.string.message_warning_min_days_nol4).replace("%s", minDateText));
                        return false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }

            @Override
            public boolean isRangeValid(com.haibin.calendarview.Calendar startCalendar, com.haibin.calendarview.Calendar endCalendar) {
                if (endCalendar.differ(today) >= 0) {
                    ToastUtils.showToast(getString(R.string.message_warning_max_days_nol));
                    return false;
                }
                // The end must be strictly after the start, so a range of a single day is refused.
                if (endCalendar.differ(startCalendar) <= 0) {
                    ToastUtils.showToast(getString(R.string.message_warning_min_days_no));
                    return false;
                }
                // At most 30 days apart: from the 1st to the 31st passes (30), to the 32nd-day
                // equivalent (31) is refused.
                if (Math.abs(endCalendar.differ(startCalendar)) > 30) {
                    ToastUtils.showToast(getString(R.string.message_warning_max_days_no1));
                    return false;
                }
                return true;
            }

            @Override
            public boolean canClose() {
                // Returning false keeps the dialog open until both ends are set.
                if (StringUtils.isEmpty(startDate) || StringUtils.isEmpty(endDate)) {
                    ToastUtils.showToast(getString(R.string.message_warning_select_time_no_hint));
                    return false;
                }
                // The chosen range replaces the date in the existing request, so the other request
                // data set in requestSleepData is kept.
                workOrderReq.setDate(joinDateRange(startDate, endDate));
                sleepStatisticTime.setText(workOrderReq.getDate());
                workOrderPresenter.loadSleepStatistics(workOrderReq.toString());
                return true;
            }

            @Override
            public void onDateSelected(com.haibin.calendarview.Calendar calendar) {
                // The first tap sets the start day, the range tap below sets the end, both
                // formatted with datePattern.
                startDate = DateUtils.formatDate(new Date(calendar.getTimeInMillis()), datePattern);
            }

            @Override
            public void onRangeSelected(com.haibin.calendarview.Calendar calendar) {
                endDate = DateUtils.formatDate(new Date(calendar.getTimeInMillis()), datePattern);
            }

            @Override
            public void dismiss() {
                // Closes the spinner's dropdown, since the spinner serves only as the clickable
                // range label.
                sleepStatisticTime.dismissDropDown();
            }
        }).show();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.hs_fragment_sleep;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // End is yesterday and start is seven days before that; if today is the 10th, the range
        // runs from the 2nd to the 9th.
        final Calendar ca = Calendar.getInstance();
        ca.add(Calendar.DAY_OF_MONTH, -1);
        String dateEnd = DateUtils.formatDate(ca.getTime(), datePattern);
        ca.add(Calendar.DAY_OF_MONTH, -7);
        String dateStart = DateUtils.formatDate(ca.getTime(), datePattern);
        dateRange = joinDateRange(dateStart, dateEnd);
    }

    @Override
    protected void initContentView(View view) {
        super.initContentView(view);
        // The default range is shown before any data arrives.
        sleepStatisticTime.setText(dateRange);
    }

    @Override
    protected void initAfterViews() {
        super.initAfterViews();
        chartHelper = new ChartDataBuilder(getActivity());
        // Null inputs give the empty state: pie hidden with the none view shown, the score chart
        // only gets its unit, and the column chart and trend are untouched.
        showProportionChart(null);
        showSleepScoreChart(null);
        showSleepTimeChart(null);
        loadDefaultTrend(null);
        // Created after chartHelper because the presenter's callbacks render through it.
        workOrderPresenter = new StatisticsPresenter(getContext(), this);
        viewModel = new ViewModelProvider(getActivity()).get(HsViewModel.class);
        // Each new date triggers a full reload, tied to this fragment's lifecycle.
        viewModel.detailData().observe(this, date -> requestSleepData(date));
    }

    /*初始化数据*/
    private void requestSleepData(String date) {
        workOrderPresenter.loadHealthStatistics(date);
        // Resets the label and request to the default range, discarding any range picked earlier.
        sleepStatisticTime.setText(dateRange);
        workOrderReq = new WorkOrderExtraReq(date, dateRange);
        workOrderPresenter.loadSleepStatistics(workOrderReq.toString());
    }

    public void loadDefaultTrend(HealthStatistics healthStatistics) {
        if (healthStatistics == null) {
            return;
        }
        try {
            // Stored before selectTrend, which reads the field; the default trend is rb_f_trend,
            // position 1 of getNine().
            this.healthStatistics = healthStatistics;
            selectTrend(R.id.rb_f_trend);
        } catch (Exception e) {

        }
    }

    public void showProportionChart(final ChartInfo chartInfo) {
        // True only if some rate is non-empty and not zero; it decides between pie and none view
        // and whether legend rows are built. A non-numeric rate throws, and onChartInfo catches
        // it.
        boolean isHasRate = false;
        if (chartInfo != null && chartInfo.getAttribution() != null) {
            if (chartInfo.getRate() != null) {
                for (String rate : chartInfo.getRate()) {
                    if (!StringUtils.isEmpty(rate) && Float.valueOf(rate).compareTo(0F) != 0) {
                        isHasRate = true;
                        break;
                    }
                }
            }
            // When buildPieChart returns null, no touch listener is set but the legend is still
            // rebuilt.
            final PieChartData pieChartData = chartHelper.buildPieChart(chartInfo);
            if (pieChartData != null) {
                mPcvSleep.setPieChartData(pieChartData);
                // hellocharts has no value unit: the unit is appended to the center text below.
                mPcvSleep.setOnValueTouchListener(new PieChartOnValueSelectListener() {
                    @Override
                    public void onValueSelected(int arcIndex, SliceValue value) {

                        // The tapped slice's rate is scaled by 100 through DecimalUtils and
                        // suffixed with the percent string; its attribution becomes the second
                        // center line.
                        pieChartData.setCenterText1("" + DecimalUtils.multiplyToOneDecimal(Float.valueOf(chartInfo.getRate().get(arcIndex)), 100F) + getResources().getString(R.string.dollar_percent));
                        pieChartData.setCenterText2(chartInfo.getAttribution().get(arcIndex));
                    }

                    @Override
                    public void onValueDeselected() {

                    }
                });


            }
            //根据饼状图的数据显示相应的人员比例

            LinearLayout ll_root = new LinearLayout(getActivity());
            ll_root.setOrientation(LinearLayout.VERTICAL);
            ll_root.removeAllViews();
            // Two items per row: j=0 adds 0 and j=1 adds 1 to i, so a row covers i and i+1 and the
            // loop's i++ moves to i+2. With three attributions the rows are (0,1) and (2,3).
            for (int i = 0; i < chartInfo.getAttribution().size() && isHasRate; i++) {
                //第一个LinearLayout
                LinearLayout ll = new LinearLayout(getActivity());
                ll.setOrientation(LinearLayout.HORIZONTAL);
                //给第一个linearlayout设置内容
                for (int j = 0; j < 2; j++) {
                    //每行两项，i 随之后移
                    i += j;
                    View score_item = View.inflate(getActivity(), R.layout.hs_layout_score_item, null);
                    if (score_item != null) {
                        // On a short last row, index 3 in the example above is out of range, so
                        // the item stays blank and keeps the two-column alignment.
                        if (i < chartInfo.getAttribution().size() && chartInfo.getAttribution().get(i) != null) {
                            // Taken from chartHelper by index so each legend color matches its
                            // slice.
                            String color = chartHelper.getColorAt(chartInfo, i);
                            score_item.findViewById(R.id.ll_score_color).setBackgroundColor(Color.parseColor(color));
                            ((TextView) score_item.findViewById(R.id.tv_score_type)).setText(chartInfo.getAttribution().get(i));
                            ((TextView) score_item.findViewById(R.id.tv_score)).setText(DecimalUtils.multiplyToOneDecimal(Float.valueOf(chartInfo.getRate().get(i)),
                                    100F) + getResources().getString(R.string.dollar_percent));
                        }
                        // Weight 1 for each item splits a row evenly between its two items.
                        score_item.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
                        ll.addView(score_item);
                    }
                }
                ll_root.addView(ll);
            }
            // Replaces the previous legend. The null path above skips this and leaves any old
            // legend in place.
            mLlProportionScore.removeAllViews();
            mLlProportionScore.addView(ll_root);
        }
        // Without chartInfo, attributions or a nonzero rate, the pie is hidden and the none view
        // shown.
        mPcvSleep.setVisibility(isHasRate ? View.VISIBLE : View.GONE);
        noneView.setVisibility(isHasRate ? View.GONE : View.VISIBLE);
    }

    public void showSleepScoreChart(HealthStatistics healthStatistics) {
        if (healthStatistics != null) {
            // getSeven feeds the score line chart. The unit below is applied on every call,
            // including the initial null call.
            ChartInfo chartInfo = healthStatistics.getSeven();
            chartHelper.renderLineChart(mLcvSleepScore, chartInfo, null);
        }
        mLcvSleepScore.setUnit(getResources().getString(R.string.dollar_part));
    }

    public void showSleepTimeChart(HealthStatistics healthStatistics) {
        if (healthStatistics != null) {
            // getEight feeds the sleep time column chart.
            ChartInfo chartInfo = healthStatistics.getEight();
            chartHelper.renderColumnChart(mCcvSleepTime, chartInfo);
        }
    }

    @OnClick({R.id.rb_0_trend, R.id.rb_f_trend, R.id.rb_7_trend})
    public void onRadiobtnClick(View view) {
        selectTrend(view.getId());
    }

    public void selectTrend(int type) {
        // With no statistics or no getNine() list, the call returns and no trend is shown.
        if (healthStatistics == null) {
            return;
        }
        if (healthStatistics.getNine() == null) {
            return;
        }

        SleepTrendFragment chartFragment = null;
        // Button ids map to getNine() positions 0, 1 and 2. check() keeps the radio group in step
        // when this is called from code rather than a click.
        switch (type) {
            case R.id.rb_0_trend:
                mRgTrend.check(R.id.rb_0_trend);
                chartFragment = new SleepTrendFragment(healthStatistics.getNine().get(0));
                break;
            case R.id.rb_f_trend:
                mRgTrend.check(R.id.rb_f_trend);
                chartFragment = new SleepTrendFragment(healthStatistics.getNine().get(1));
                break;
            case R.id.rb_7_trend:
                mRgTrend.check(R.id.rb_7_trend);
                chartFragment = new SleepTrendFragment(healthStatistics.getNine().get(2));
                break;
        }
        if (chartFragment != null) {
            // replace swaps out the previous trend fragment in frameLayout.
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.replace(R.id.frameLayout, chartFragment);
            transaction.commit();
        }

    }


    /*------------------------------接口回调---------------------------------------*/
    //小图数据
    @Override
    public void onChartInfo(ChartInfo info) {
        // Parsing errors from the pie rendering are printed and swallowed, leaving the previous
        // pie state.
        try {
            //饼状图
            showProportionChart(info);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    //大图数据
    @Override
    public void onStatistics(HealthStatistics healthStatistics) {
        // Null results are ignored, and rendering exceptions are dropped without logging, so later
        // charts may not update.
        if (healthStatistics == null) {
            return;
        }
        try {
            //睡眠评分
            showSleepScoreChart(healthStatistics);
            //睡眠时间
            showSleepTimeChart(healthStatistics);
            //加载睡眠趋势
            loadDefaultTrend(healthStatistics);
        } catch (Exception e) {
        }
    }

    /**
     * 拼接日期区间
     */
    private String joinDateRange(String start, String end) {
        // Produces "yyyy.MM.dd-yyyy.MM.dd", the format both the spinner label and the request date
        // use.
        return start + "-" + end;
    }
}
