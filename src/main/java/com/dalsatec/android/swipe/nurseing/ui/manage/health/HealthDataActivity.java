/*
 * Shows five web-rendered health charts for one person in tabbed pages, all driven by one shared
 * date that the user picks either as a day or as a month. The activity keeps that date both in
 * calendar and in the text view. After any change, refreshTabs asks ChartUrlBuilder for one report
 * path per tab and hands each path to the matching TabFragement, which reloads if it has started.
 * selectedTypeIndex decides which picker opens and which date format is used. The submission
 * callbacks either show a toast or dismiss the loading state.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.health;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import app.sleepreport.SleepReportPeopleView;

import app.presenter5.ChartUrlBuilder;

import app.qualetro.SleepReportPeoplePresenter;

import app.util.DateUtils;
import util.ToastUtils;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import com.google.android.material.tabs.TabLayout;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.data.qualetro.GetPeopleWithReportRsp;
import com.dalsatec.android.swipe.nurseing.entity.PeopleWithReportItem;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;

import com.bigkoo.pickerview.view.TimePickerView;

import reportlist.ReportListView;
import app.callback.ChartCallback;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class HealthDataActivity extends Base1Activity implements SleepReportPeopleView, ReportListView, ChartCallback {
    @BindView(R.id.health_data_viewpage)
    ViewPager health_data_viewpage;
    @BindView(R.id.health_data_tablayout)
    TabLayout health_data_tablayout;
    @BindView(R.id.health_data_text)
    TextView health_data_text;
    @BindView(R.id.health_data_type)
    RadioGroup health_data_type;
    /**
     * The currently chosen date, shared by both pickers and reformatted when the day/month mode
     * changes.
     */
    private Calendar calendar;
    private TimePickerView datePicker;
    private TimePickerView monthPicker;

    /**
     * 0 means day mode and 1 means month mode; the value is passed to buildUrl and decides which
     * picker opens.
     */
    private int selectedTypeIndex = 0;

    private ArrayList<TabFragement> tabFragments;
    private HePageAdapter pageAdapter;
    private ChartUrlBuilder presenter;
    private SleepReportPeoplePresenter reportPresenter;
    /**
     * One entry per tab; its length sets how many fragments are made and how many URLs refreshTabs
     * builds.
     */
    private String[] tabTitles = { "睡眠", "心率", "呼吸", "打鼾", "心率变异性"};

    @OnClick(R.id.health_data_select)
    public void health_data(View view) {
        // Each picker opens at the current calendar date, so the wheel starts on the selection
        // already shown.
        if(selectedTypeIndex == 0) {
            datePicker.setDate(calendar);
            datePicker.show();
        } else {
            monthPicker.setDate(calendar);
            monthPicker.show();
        }
    }

    @BindString(R.string.submint_fail)
    String submitFail;
    @BindString(R.string.submint_succ)
    String submintSucc;
    @BindString(R.string.submint_error)
    String submitError;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_health_data;
    }

    private String formatDay(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    private String formatMonth(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        return sdf.format(date);
    }

    /**
     * Requires tabFragments to hold at least as many entries as tabTitles. Each URL is built from
     * the current text of health_data_text rather than from calendar, so that text must already
     * match the mode.
     */
    private void refreshTabs() {
        for (int i = 0; i < tabTitles.length; i++) {
            tabFragments.get(i).setReportUrl(presenter.buildUrl(i,
                    selectedTypeIndex, health_data_text.getText().toString()), i);
        }
    }

    private void init() {
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so month argument 1 means the second month. This is the
        // earliest date both pickers allow, and calendar at build time is the latest. The day
        // picker built next enables only its first three column flags: year, month and day.
        startDate.set(2010, 1, 1);
        //时间选择器
        datePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            // Confirming a day updates the text, calendar and every tab together. Keeping calendar
            // in step means that switching to month mode reformats this same date.
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                health_data_text.setText(formatDay(date));
                calendar.setTime(date);
                refreshTabs();
            }
        }).setDate(calendar).setRangDate(startDate, calendar).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText(getResources().getString(R.string.main_cancle))
                .setSubmitText(getResources().getString(R.string.main_confirm)).build();

        // Works like the day picker, but with only the year and month columns enabled (the flags
        // run year, month, day, hour, minute, second), so a selection writes the text in month
        // form.
        monthPicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                health_data_text.setText(formatMonth(date));
                calendar.setTime(date);
                refreshTabs();
            }
        }).setDate(calendar).setType(new boolean[]{true, true, false, false, false, false}).setRangDate(startDate, calendar)
                .setCancelText(getResources().getString(R.string.main_cancle))
                .setSubmitText(getResources().getString(R.string.main_confirm)).build();

        // Switching mode keeps the chosen date; it changes only the display format and
        // selectedTypeIndex, then refreshes the tabs. A check on any other id leaves everything
        // unchanged.
        health_data_type.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                SimpleDateFormat dateFormat = new SimpleDateFormat("YYYY-MM-dd");
                SimpleDateFormat monthFormat = new SimpleDateFormat("YYYY-MM");
                Date date = null;
                try {
                    date = dateFormat.parse("2013-6-1 13:24:16");
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                switch (group.getCheckedRadioButtonId()) {
                    case R.id.health_data_type_one:
                        health_data_text.setText(new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime()));
                        selectedTypeIndex = 0;
                        refreshTabs();
                        break;
                    case R.id.health_data_type_month:
                        health_data_text.setText(new SimpleDateFormat("yyyy-MM").format(calendar.getTime()));
                        selectedTypeIndex = 1;
                        refreshTabs();
                        break;
                }
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupTitleBar(1, getString(R.string.Health_data), 0);
        titleRightView.setVisibility(View.GONE);
        // Binding must come before any use of the view fields below.
        ButterKnife.bind(this);
        calendar = Calendar.getInstance();
        // 获取昨天的时间
        long time = (System.currentTimeMillis() / 1000 - 60 * 60 * 24) * 1000;
        // time holds yesterday: the current milliseconds are truncated to whole seconds, reduced
        // by 86400 seconds, then turned back into milliseconds. For example, 90061500 ms becomes
        // 90061 s, then 3661 s, then 3661000 ms.
        String text = DateUtils.formatDay(time);
        health_data_text.setText(text);
        Date date = DateUtils.getDayStart(time);
        calendar.setTime(date);
        oldPeopleId = getIntent().getStringExtra("oldpeopleid");
        presenter = new ChartUrlBuilder(this, this, getIntent().getStringExtra("oldpeopleid"));
        reportPresenter = new SleepReportPeoplePresenter(this, this);
        tabFragments = new ArrayList<>();
        for (int i = 0; i < tabTitles.length; i++) {
            // FragmentPagerAdapter tags each page fragment as android:switcher:<pager
            // id>:<position>. After the activity is recreated, the existing fragments are
            // therefore found and reused rather than replaced by new instances the manager does
            // not track.
            Fragment restored = getSupportFragmentManager().findFragmentByTag(
                    "android:switcher:" + R.id.health_data_viewpage + ":" + i);
            TabFragement fragement = restored instanceof TabFragement
                    ? (TabFragement) restored : new TabFragement();
            tabFragments.add(fragement);
            health_data_tablayout.addTab(health_data_tablayout.newTab());
        }
        pageAdapter = new HePageAdapter(getSupportFragmentManager(), tabFragments);
        // autoRefresh is false, and HePageAdapter supplies no page titles, so each tab's title is
        // set by hand after the adapter is attached.
        health_data_tablayout.setupWithViewPager(health_data_viewpage, false);
        health_data_viewpage.setAdapter(pageAdapter);
        // A limit of 5 with five tabs keeps every page's fragment alive, so each one still exists
        // when refreshTabs sends it a new path.
        health_data_viewpage.setOffscreenPageLimit(5);
        for (int i = 0; i < tabTitles.length; i++) {
            health_data_tablayout.getTabAt(i).setText(tabTitles[i]);
        }
        init();
        // The first refresh gives every fragment its path; only pages that have already started
        // load it at once.
        refreshTabs();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public String getPageName() {
        return "sleepDataInfo";
    }


    /**
     * Empty: this screen takes no action on these selection, range or people callbacks.
     */
    @Override
    public void onReportItemSelected(PeopleWithReportItem reportItem, int position) {
    }

    @Override
    public void onDateRange(String start, String end) {
    }

    @Override
    public void onReportItemClick(PeopleWithReportItem report, int position) {
    }

    @Override
    public void showPeople(GetPeopleWithReportRsp.PeopleWithReport report) {
    }

    @Override
    public void onSubmitSuccess() {
    }

    @Override
    public void onSubmitComplete(String errInfo) {
        // 关闭提交的加载的状态
        dismissLoading();
    }

    @Override
    public void onSubmitError(String failInfo) {
        // toast发送失败
        ToastUtils.showToast(submitError);
    }

    /**
     * The end argument is appended to the failure text; start is not used.
     */
    @Override
    public void onSubmitFail(String start, String end) {
        // toast发送失败
        ToastUtils.showToast(submitFail + end);
    }
}
