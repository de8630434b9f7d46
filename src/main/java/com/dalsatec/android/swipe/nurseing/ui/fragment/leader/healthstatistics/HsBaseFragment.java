/*
 * Shows a health-statistics dashboard for the organisation held in an activity-scoped HsViewModel,
 * plus a two-series column chart over a date range the user can change. Each time the view model's
 * detailData changes, loadWorkOrder asks HealthStatisticsPresenter for the summary and
 * WorkOrderPresenter for the range chart. The summary comes back through onStatistics to fill four
 * counters and a daily chart, and the range chart comes back through onMultiChartInfo. onCreate
 * builds the default range; the calendar dialog replaces it and reloads only the range chart,
 * through the WorkOrderExtraReq saved by loadWorkOrder, so loadWorkOrder must have run before a
 * range is confirmed.
 */
package com.dalsatec.android.swipe.nurseing.ui.fragment.leader.healthstatistics;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.dalsatec.android.swipe.nurseing.entity.leader.MultiChartInfo;
import com.dalsatec.android.swipe.nurseing.entity.leader.WsworkOrderDataBean;
import com.dalsatec.android.swipe.nurseing.ui.manage.newleader.LeaderReportBarActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.unhealth.UnHealth1Activity;
import com.dalsatec.android.swipe.nurseing.view.chartview.MyColumnChartView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.angmarch.views.NiceSpinner;

import app.util.ChartDataBuilder;
import app.util.StringUtils;
import util.ToastUtils;

import app.common.date.DateUtils;

import app.callback3.StatisticsListener;
import app.callback3.MultiChartListener;

import app.ui.picker.CalendarDialog;

import app.leader.report.HealthStatisticsPresenter;
import app.leader.report.WorkOrderPresenter;

public class HsBaseFragment extends BaseFragment implements StatisticsListener, MultiChartListener {

    @BindView(R.id.mTvSleepReports)
    TextView mTvSleepReports;
    @BindView(R.id.mTvHealthReminder)
    TextView mTvHealthReminder;
    @BindView(R.id.mTvActiveDevices)
    TextView mTvActiveDevices;
    @BindView(R.id.mTvReportsYesterday)
    TextView mTvReportsYesterday;
    @BindView(R.id.mCcvDailyReport)
    MyColumnChartView mCcvDailyReport;
    @BindView(R.id.mView1Daily)
    View mView1Daily;
    @BindView(R.id.mView2Daily)
    View mView2Daily;

    private ChartDataBuilder colorHelper;
    private HealthStatisticsPresenter workOrderPresenter;
    private WorkOrderPresenter reportPresenter;
    /**
     * Built in loadWorkOrder from the current detailData and range; the date dialog changes only
     * its date and resends it, so the organisation stays the last one loaded.
     */
    private WorkOrderExtraReq workOrderReq;

    @BindView(R.id.ccv)
    MyColumnChartView ccv;
    @BindView(R.id.hcTime)
    NiceSpinner hcTime;
    @BindView(R.id.noneHcView)
    View noneHcView;
    @BindView(R.id.showHcRl)
    RelativeLayout showHcRl;

    /**
     * Default range text, "first-last" in datePattern, set once in onCreate and reused for every
     * later organisation change, even after the user has picked another range.
     */
    private String dateRange;

    private HsViewModel viewModel;

    @Deprecated
    @Override
    public void onChartInfoReceived(ChartInfo info) {

    }

    @Deprecated
    @Override
    public void onWorkOrderData(WsworkOrderDataBean info) {

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_hs_base;
    }

    @Override
    protected void initAfterViews() {
        super.initAfterViews();
        colorHelper = new ChartDataBuilder(getActivity());
        workOrderPresenter = new HealthStatisticsPresenter(this.getContext(), this);
        reportPresenter = new WorkOrderPresenter(this, getContext());
        // With null both calls return without touching the views, so the layout's own text and
        // chart stay until onStatistics delivers data.
        setStatisticsText(null);
        updateDailyChart(null);

        viewModel = new ViewModelProvider(getActivity()).get(HsViewModel.class);
        // The view model is scoped to the activity and shared with it. The observer follows the
        // fragment's lifecycle, not the activity's.
        viewModel.detailData().observe(this, s -> loadWorkOrder(s));
    }

    /**
     * Runs for every detailData value, including one already held when the observer becomes
     * active, since LiveData hands its latest value to a new observer. Both loads start together
     * and report back independently.
     */
    private void loadWorkOrder(String detailData) {
        workOrderPresenter.loadHealthStatistics(detailData);

        // Resets the spinner label to the default range because the new request below uses it,
        // discarding any range picked for the previous organisation.
        hcTime.setText(dateRange);
        workOrderReq = new WorkOrderExtraReq(detailData, dateRange);
        reportPresenter.loadWorkOrderHc(workOrderReq.toString());
    }

    @Override
    protected void initContentView(View content) {
        super.initContentView(content);
        // dateRange is already filled here, because Android calls onCreate before the fragment's
        // view is created.
        hcTime.setText(dateRange);
    }

    public void updateDailyChart(HealthStatistics result) {
        // A null result does nothing; a non-null result with a null fifth chart still goes to
        // renderMultiColumnChart, but the legend swatches keep their colors.
        if (result != null) {
            MultiChartInfo entry = result.getFive();
            colorHelper.renderMultiColumnChart(mCcvDailyReport, entry);
            if (entry != null) {
                // Colors the two legend swatches with the first and second series colors;
                // Color.parseColor throws on a malformed string, and onStatistics catches it.
                mView1Daily.setBackgroundColor(Color.parseColor(colorHelper.getMultiColorAt(entry, 0)));
                mView2Daily.setBackgroundColor(Color.parseColor(colorHelper.getMultiColorAt(entry, 1)));
            }
        }
    }


    @OnClick(R.id.sleepReportPart)
    public void onClickSleepReportPart() {
        // Both report entries open the same screen and differ only in type, "0" here and "1"
        // below; orgId is whatever detailData holds at click time, which is null before any value
        // has been set.
        startActivity(new Intent(getActivity(), LeaderReportBarActivity.class)
                .putExtra("sub", "NO")
                .putExtra("type", "0")
                .putExtra("orgId", viewModel.detailData().getValue()));
    }

    @OnClick(R.id.unHealthReportPart)
    public void onClickUnHealthpReportPart() {
        startActivity(new Intent(getActivity(), LeaderReportBarActivity.class)
                .putExtra("sub", "NO")
                .putExtra("type", "1")
                .putExtra("orgId", viewModel.detailData().getValue()));
    }

    /**
     * Dot-separated, so the "-" added by joinDates is the only hyphen and splits the two dates.
     */
    private String datePattern = "yyyy.MM.dd";
    /**
     * Set by the dialog callbacks: startDate on the first tap, endDate when the range is
     * completed; both are cleared each time the dialog opens.
     */
    private String startDate, endDate;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -1);     //得到前一天
        Date lastDate = calendar.getTime();
        String lastDay = DateUtils.formatDate(lastDate, datePattern);

        // Starts from yesterday and goes back seven more days: if today is day 10, lastDay is day
        // 9 and firstDay is day 2, an eight-day span with both ends included.
        calendar.add(Calendar.DATE, -7);      //再往前七天
        Date firstDate = calendar.getTime();
        String firstDay = DateUtils.formatDate(firstDate, datePattern);

        dateRange = joinDates(firstDay, lastDay);
    }

    private String joinDates(String date1, String date2) {
        return date1 + "-" + date2;
    }

    @OnClick(R.id.hcTime)
    public void OnClickHcTime() {
        showDatePicker(0);
    }

    public void showDatePicker(final int state) {
        // Cleared so that a range from an earlier opening cannot pass canClose; the user must pick
        // both ends again.
        startDate = "";
        endDate = "";
        Calendar endCalendar; //结束日历
        com.haibin.calendarview.Calendar minRangeCalendar = null;    //最小可选日期区间
        Date checkOutDate = null;

        Calendar calendarToday = Calendar.getInstance();
        // Month plus one because java.util.Calendar counts months from 0, while the calendar
        // view's Calendar uses 1 to 12.
        com.haibin.calendarview.Calendar today = new com.haibin.calendarview.Calendar();// 获取今天
        today.setYear(calendarToday.get(Calendar.YEAR));
        today.setMonth(calendarToday.get(Calendar.MONTH) + 1);
        today.setDay(calendarToday.get(Calendar.DATE));


        //最大可选时间
        com.haibin.calendarview.Calendar maxRangeCalendar = new com.haibin.calendarview.Calendar();//计算后的今天
        maxRangeCalendar.setYear(calendarToday.get(Calendar.YEAR));
        maxRangeCalendar.setMonth(calendarToday.get(Calendar.MONTH) + 1);
        maxRangeCalendar.setDay(calendarToday.get(Calendar.DATE));
        //最小可选时间
        String checkInLimit = DateUtils.convertFormat(viewModel.titleData().getValue(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
        try {
            // If parsing fails, the catch logs it and minRangeCalendar stays null, which turns off
            // the lower-limit check in canSelectDate.
            checkOutDate = DateUtils.parseDate(viewModel.titleData().getValue(), "yyyy-MM-dd HH:mm:ss");
            endCalendar = Calendar.getInstance();
            endCalendar.setTime(checkOutDate);
            minRangeCalendar = new com.haibin.calendarview.Calendar();
            minRangeCalendar.setYear(endCalendar.get(Calendar.YEAR));
            minRangeCalendar.setMonth(endCalendar.get(Calendar.MONTH) + 1);
            minRangeCalendar.setDay(endCalendar.get(Calendar.DATE));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Copies into final locals so the anonymous listener can capture them.
        com.haibin.calendarview.Calendar finalMinRangeCalendar = minRangeCalendar;
        String finalCheckInLimit = checkInLimit;

        CalendarDialog dialog = new CalendarDialog(((BaseActivity) getActivity()), new CalendarDialog.CalendarDialogListener() {
            @Override
            public void onDateSelected(com.haibin.calendarview.Calendar date) {
                startDate = DateUtils.formatDate(new Date(date.getTimeInMillis()), datePattern);
            }

            @Override
            public boolean canSelectDate(com.haibin.calendarview.Calendar date) {
                //当前时间不可选
                if (date.differ(today) >= 0) {
                    ToastUtils.showToast(getString(R.string.check_time_beyond_today));
                    return false;
                }
                try {
                    //开始时间不能小于指定时间
                    if (finalMinRangeCalendar != null && date.differ(finalMinRangeCalendar) < 0) {
                        String info = getString(R.string.out_time_check_in_time_limit).replace("%s", finalCheckInLimit);
                        ToastUtils.showToast(info);
                        return false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }

            @Override
            public boolean canClose() {
                // Both ends must be set, and false keeps the dialog open; on success the range
                // chart is reloaded before the dialog closes.
                if (StringUtils.isEmpty(startDate) || StringUtils.isEmpty(endDate)) {
                    ToastUtils.showToast(getString(R.string.date_range_not_valid));
                    return false;
                }
                workOrderReq.setDate(joinDates(startDate, endDate));
                hcTime.setText(workOrderReq.getDate());
                reportPresenter.loadWorkOrderHc(workOrderReq.toString());
                return true;
            }

            @Override
            public boolean isRangeValid(com.haibin.calendarview.Calendar startDate, com.haibin.calendarview.Calendar endDate) {
                //当前时间不可选
                if (endDate.differ(today) >= 0) {
                    ToastUtils.showToast(getString(R.string.check_time_beyond_today));
                    return false;
                }
                //结束时间不能小于开始时间
                if (endDate.differ(startDate) <= 0) {
                    ToastUtils.showToast(getString(R.string.out_time_small_than_check_in_time));
                    return false;
                }
                //时长不能超过31天
                if (Math.abs(endDate.differ(startDate)) > 30) {
                    ToastUtils.showToast(getString(R.string.residence_time_limit));
                    return false;
                }
                return true;
            }

            @Override
            public void onRangeSelected(com.haibin.calendarview.Calendar date) {
                // Holds the far end of the range; canClose pairs it with startDate as "start-end".
                endDate = DateUtils.formatDate(new Date(date.getTimeInMillis()), datePattern);
            }

            @Override
            public void dismiss() {
                // Closes hcTime's drop-down list when the dialog goes away.
                hcTime.dismissDropDown();
            }
        });
        dialog.show();
    }

    @OnClick(R.id.hcDetail)
    public void OnClickHcDetail() {
        startActivity(new Intent(getContext(), UnHealth1Activity.class));
    }

    @Override
    public void onStatistics(HealthStatistics statistics) {
        // Null results are ignored. Exceptions from either update are swallowed, so the counters
        // can be updated while the daily chart is not.
        if (statistics != null) {
            try {
                setStatisticsText(statistics);
                updateDailyChart(statistics);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onMultiChartInfo(MultiChartInfo multiChartInfo) {
        boolean show = false;
        if (multiChartInfo != null) {
            List<String> newColor = new ArrayList<>();
            // Replaces whatever colors arrived with two fixed ARGB values, one per series, before
            // the chart is drawn.
            newColor.add("#FF24CCAD");
            newColor.add("#FFFD9D2F");
            multiChartInfo.setColor(newColor);
            colorHelper.renderMultiColumnChart(ccv, multiChartInfo);

            // Data counts as present when any series holds a non-empty value whose text is not
            // exactly "0". For example, [["0",""],["0","3"]] shows the chart and [["0"], null]
            // shows the empty view. The chart is drawn either way, and break leaves only the inner
            // loop.
            List<List<String>> yValues = multiChartInfo.getMultiValue();
            // 检查是否存在非零数据
            if (yValues != null && !yValues.isEmpty()) {
                List<String> entries;
                for (int i = 0, size = yValues.size(); i < size; i++) {
                    entries = yValues.get(i);
                    if (entries == null) {
                        continue;
                    }

                    for (String s : entries) {
                        if (!StringUtils.isEmpty(s)) {
                            if (!s.equals("0")) {
                                show = true;
                                break;
                            }
                        }
                    }
                }
            }
        }

        // 所有数值为空或为0时，视为无数据
        noneHcView.setVisibility(show ? View.GONE : View.VISIBLE);
        showHcRl.setVisibility(show ? View.VISIBLE : View.GONE);
    }


    public void setStatisticsText(HealthStatistics result) {
        if (result != null) {
            // Fills the four counters from fields one to four; a null result leaves them as they
            // are.
            mTvSleepReports.setText(result.getOne());
            mTvHealthReminder.setText(result.getTwo());
            mTvActiveDevices.setText(result.getThree());
            mTvReportsYesterday.setText(result.getFour());
        }
    }
}
