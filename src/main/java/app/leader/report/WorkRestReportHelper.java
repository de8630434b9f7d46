/*
 * Supports the work-and-rest report screen: it builds the pickable past months and weeks, grouped
 * into titled DateBean sections, requests the report for a time range and user, and renders
 * sleep-time and abnormal-record lists into expandable rows. The request runs through one
 * WorkRestReportCallback made in the constructor, which sends data or the server's message to
 * WorkReportListener. Row contents come from the SleepTimeCallback or AbnormalRecordCallback
 * passed in, so this class only handles numbering, striping, expand/collapse and nesting.
 */
package app.leader.report;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.data.manage.newleader.WorkAndRestReportRsp;
import com.dalsatec.android.swipe.nurseing.entity.leader.AbnormalRecord;
import com.dalsatec.android.swipe.nurseing.entity.leader.DateBean;
import com.dalsatec.android.swipe.nurseing.entity.leader.WRAbnormalRecord;
import com.dalsatec.android.swipe.nurseing.entity.leader.WRSleepTime;
import com.dalsatec.android.swipe.nurseing.entity.leader.WRSleepTimeData;
import com.dalsatec.android.swipe.nurseing.entity.leader.WeekBean;
import com.lzy.okgo.model.Response;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import app.api.HealthStatisticsApi;
import app.callback3.WorkReportListener;
import app.http.ApiCallback;

/**
 * 作息报告
 */

public class WorkRestReportHelper {
    private Context context;
    private WorkReportListener view;
    /**
     * Reused for every uploadReport call; it has no onStart or onFinish override, so no loading
     * calls reach the view.
     */
    private WorkRestReportCallback callback;

    public WorkRestReportHelper(Context context, WorkReportListener view) {
        this.context = context;
        this.view = view;
        callback = new WorkRestReportCallback(WorkAndRestReportRsp.class);
    }

    //获取往前第 dis 个月
    public WeekBean getMonthBean(int dis) {

        // Each call reads the current time, and add rolls the year back as needed, so dis = 12
        // gives the current month of the previous year.
        Calendar cl = Calendar.getInstance();
        cl.setTime(new Date());
        SimpleDateFormat fm = new SimpleDateFormat("yyyy.MM");
        cl.add(Calendar.MONTH, -1 * dis);
        // Calendar.MONTH is zero-based and the expression is evaluated left to right, so a
        // calendar in the fourth month yields the int 3 + 1 = 4 before 月 is appended.
        return new WeekBean(cl.get(Calendar.YEAR) + "年", cl.get(Calendar.MONTH) + 1 + "月", fm.format(cl.getTime()));
    }

    @SuppressLint("NewApi")
    public void loadMonths(List<DateBean> months) {
        months.clear();
        String sortKey = "";
        DateBean data = null;
        // Covers the 12 months before the current one, newest first; the current month (dis = 0)
        // is never included.
        for (int i = 1; i <= 12; i++) {
            String dataStr = getMonthBean(i).getSortKey();
            // Only the key of the group opened last is compared, so beans with equal keys merge
            // only when they arrive one after another.
            if (Objects.equals(dataStr, sortKey)) {
                data.getDates().add(getMonthBean(i));
            } else {
                data = new DateBean();
                data.getDates().add(getMonthBean(i));
                data.setTitle(getMonthBean(i).getSortKey());
                sortKey = getMonthBean(i).getSortKey();
                months.add(data);
            }
        }
    }

    @SuppressLint("NewApi")
    public void loadWeeks(List<DateBean> weeks) {
        weeks.clear();
        String sortKey = "";
        DateBean data = null;
        // Covers the 52 full weeks before the current one, newest first, grouped the same way as
        // loadMonths.
        for (int i = 1; i <= 52; i++) {
            String dataStr = getWeekBean(i).getSortKey();
            if (Objects.equals(dataStr, sortKey)) {
                data.getDates().add(getWeekBean(i));
            } else {
                data = new DateBean();
                data.getDates().add(getWeekBean(i));
                data.setTitle(getWeekBean(i).getSortKey());
                sortKey = getWeekBean(i).getSortKey();
                weeks.add(data);
            }
        }
    }

    //获取往前第 dis 周
    public WeekBean getWeekBean(int dis) {
        DateFormat format = new SimpleDateFormat("yyyy年MM月");
        DateFormat formatDay = new SimpleDateFormat("MM.dd");
        DateFormat formatFull = new SimpleDateFormat("yyyy.MM.dd");
        Calendar cl = Calendar.getInstance();
        Calendar clEnd = Calendar.getInstance();
        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so dayOfWeek is 1 on Monday and 3 on
        // Wednesday.
        int dayOfWeek = (cl.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
        // Moves back to Monday of the target week: for a Wednesday (dayOfWeek 3) and dis = 1 the
        // offset is 1 - 3 - 7 = -9 days, and on a Sunday (dayOfWeek 7) it is 1 - 7 - 7 = -13.
        cl.add(Calendar.DATE, (1 - dayOfWeek) - 7 * dis);
        // The end is always six days after the start, a Sunday: the Wednesday case gives 7 - 3 - 7
        // = -3 days.
        clEnd.add(Calendar.DATE, (7 - dayOfWeek) - 7 * dis);
        // The first label takes year and month from the start date only, so a week crossing a
        // month boundary is shown under its Monday's month.
        return new WeekBean(format.format(cl.getTime()),
                formatDay.format(cl.getTime()) + "-" + formatDay.format(clEnd.getTime()), formatFull.format(cl.getTime()) + "-" + formatFull.format(clEnd.getTime()));
    }

    /**
     * Supplies the views for showSleepTimes: bindSleepView fills a row for one WRSleepTime, and
     * createSleepView builds one child view per WRSleepTimeData entry; a null child view is
     * skipped.
     */
    public interface SleepTimeCallback {
        View createSleepView(WRSleepTimeData data);

        void bindSleepView(View v, WRSleepTime sleepData);
    }

    /**
     * The same contract for showAbnormalRecords, with WRAbnormalRecord rows and AbnormalRecord
     * children.
     */
    public interface AbnormalRecordCallback {
        View createRecordView(AbnormalRecord data);

        void bindRecordView(View v, WRAbnormalRecord sleepData);
    }

    /**
     * Starts the report request; the result reaches the view only through WorkRestReportCallback,
     * and an exception while starting is swallowed with no message.
     */
    public void uploadReport(String startTime, String endTime, String userId) {
        try {
            HealthStatisticsApi.getWorkAndRestReport(startTime, endTime, userId, callback);
        } catch (Exception exception) {

        }

    }

    public void showSleepTimes(ArrayList<WRSleepTime> sleepTimes, LinearLayout container, SleepTimeCallback callback) {
        if (sleepTimes == null || container == null)
            return;
        // Existing rows are removed only after the null checks, so a null list leaves the old rows
        // in place.
        container.removeAllViews();

        for (int i = 0; i < sleepTimes.size(); i++) {
            WRSleepTime sleepData = sleepTimes.get(i);
            if (sleepData == null) {
                continue;
            }
            // Numbering and striping use i, not a count of shown rows, so entries a, null, b give
            // rows numbered 1 and 3, both on the first background.
            View view = View.inflate(context, R.layout.exception_layout, null);
            if (view == null) {
                continue;
            }
            // Rows alternate backgrounds by list position: i = 0 (number 1) gets
            // duplicate_checking_input_bg, i = 1 gets duplicate_checking_input_bg1.
            if ((i + 1) % 2 > 0) {
                view.findViewById(R.id.content).setBackground(context.getDrawable(R.drawable.duplicate_checking_input_bg));
            } else {
                view.findViewById(R.id.content).setBackground(context.getDrawable(R.drawable.duplicate_checking_input_bg1));
            }
            ((TextView) view.findViewById(R.id.number)).setText("" + (i + 1));

            LinearLayout ll_record_container = (LinearLayout) view.findViewById(R.id.ll_record_container);
            ImageView iv_arrow_toggle = (ImageView) view.findViewById(R.id.iv_arrow_toggle);
            // Tapping the row header toggles the nested list and swaps the arrow; the starting
            // visibility comes from the layout.
            view.findViewById(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ll_record_container.getVisibility() == View.VISIBLE) {
                        ll_record_container.setVisibility(View.GONE);
                        iv_arrow_toggle.setImageResource(R.drawable.arrow_down_bg);
                    } else {
                        ll_record_container.setVisibility(View.VISIBLE);
                        iv_arrow_toggle.setImageResource(R.drawable.arrow_up_bg);
                    }
                }
            });
            if (callback != null) {
                // The row is bound before its children are added and before its own layout params
                // are set.
                callback.bindSleepView(view, sleepData);
            }
            ArrayList<WRSleepTimeData> sleepTime = sleepData.getMetas();
            ll_record_container.removeAllViews();
            // A row with no metas stops here, so it is bound but never added to the container; a
            // null callback still adds rows, just with no children.
            if (sleepTime == null || sleepTime.size() <= 0) {
                continue;
            }
            for (int j = 0; j < sleepTime.size(); j++) {
                WRSleepTimeData sleepTimeData = sleepTime.get(j);
                if (sleepTimeData == null) {
                    continue;
                }
                if (callback != null) {
                    View v = callback.createSleepView(sleepTimeData);
                    if (v != null) {
                        ll_record_container.addView(v);
                    }
                }
            }

            view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            container.addView(view);
        }
    }

    public void showAbnormalRecords(ArrayList<WRAbnormalRecord> metas, LinearLayout container, AbnormalRecordCallback callback) {
        if (metas == null || container == null)
            return;
        // Same flow as showSleepTimes: rows whose abnormal record list is null or empty are bound
        // but not added, and numbering keeps gaps for null entries.
        container.removeAllViews();
        for (int i = 0; i < metas.size(); i++) {
            WRAbnormalRecord data = metas.get(i);
            if (data == null) {
                continue;
            }
            View view = View.inflate(context, R.layout.exception_layout, null);
            if (view == null) {
                continue;
            }
            if ((i + 1) % 2 > 0) {
                view.findViewById(R.id.content).setBackground(context.getDrawable(R.drawable.duplicate_checking_input_bg));
            } else {
                view.findViewById(R.id.content).setBackground(context.getDrawable(R.drawable.duplicate_checking_input_bg1));
            }
            ((TextView) view.findViewById(R.id.number)).setText("" + (i + 1));

            LinearLayout ll_record_container = (LinearLayout) view.findViewById(R.id.ll_record_container);
            ImageView iv_arrow_toggle = (ImageView) view.findViewById(R.id.iv_arrow_toggle);
            view.findViewById(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ll_record_container.getVisibility() == View.VISIBLE) {
                        ll_record_container.setVisibility(View.GONE);
                        iv_arrow_toggle.setImageResource(R.drawable.arrow_down_bg);
                    } else {
                        ll_record_container.setVisibility(View.VISIBLE);
                        iv_arrow_toggle.setImageResource(R.drawable.arrow_up_bg);
                    }
                }
            });

            if (callback != null) {
                callback.bindRecordView(view, data);
            }

            ArrayList<AbnormalRecord> abnormalRecords = data.getAbnormalRecords();
            ll_record_container.removeAllViews();
            if (abnormalRecords == null || abnormalRecords.size() <= 0) {
                continue;
            }
            for (int j = 0; j < abnormalRecords.size(); j++) {
                AbnormalRecord abnormalRecord = abnormalRecords.get(j);
                if (abnormalRecord == null) {
                    continue;
                }
                if (callback != null) {
                    View v = callback.createRecordView(abnormalRecord);
                    if (v != null) {
                        ll_record_container.addView(v);
                    }
                }
            }
            view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            container.addView(view);
        }

    }

    /**
     * Public inner class that reads the helper's view field; it checks result code 1000 itself
     * rather than using isResultOk.
     */
    public class WorkRestReportCallback extends ApiCallback<WorkAndRestReportRsp> {

        public WorkRestReportCallback(Class<WorkAndRestReportRsp> cls) {
            super(cls);
        }

        @Override
        public void onSuccess(Response<WorkAndRestReportRsp> response) {
            if (response != null && response.body() != null && response.body().getResult() == 1000) {
                try {
                    view.onWorkReport(response.body().getData());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (response != null && response.body() != null) {
                // Any other code shows the server message through the view; a null response or
                // body is dropped with no view call.
                view.showMessage(response.body().getMessage());
            }
        }
    }
}
