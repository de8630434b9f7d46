/*
 * Lists one elderly person's inspection records in two tabs: all records, and records for a single
 * chosen day. Each tab has its own list fragment and its own DayNightInspectionContentBiz for the
 * same person. Only the dated biz receives date changes. Selecting the all-time tab disables the
 * date selector. The date picker is built lazily on the first tap, and only if a DATE extra was
 * supplied.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.daynightinspection;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorlerex.activity.BaseActivity;
import com.lorlerex.recycleview.RecycleAutoEmptyViewFragment;
import com.google.android.material.tabs.TabLayout;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.biz.daynightinspection.DayNightInspectionContentBiz;
import com.dalsatec.android.swipe.nurseing.ui.NewBaseActivity;
import com.dalsatec.android.swipe.nurseing.ui.qrcode.NewScanQRCodeActivity;

import com.bigkoo.pickerview.view.TimePickerView;

import java.util.ArrayList;
import java.util.Calendar;

import app.util.StringUtils;

import datetime.DateHelper;

/**
 * 描述:单个老人巡检记录列表
 */
public class DayNightInspectionListByPeoActivity extends NewBaseActivity {


    @BindView(R.id.tv_time_selector)
    TextView timeSelector;
    @BindView(R.id.rg_type)
    TabLayout rgType;
    @BindView(R.id.vp_night_inspection_list)
    ViewPager mViewPager;


    /**
     * Both come from intent extras in onCreate. date is the initial day for the dated tab and the
     * upper bound of the picker.
     */
    private String peopleId, date;

    /**
     * allTimeBiz is built with a null date and serves tab 0. dateBiz is built with the DATE extra
     * and serves tab 1.
     */
    private DayNightInspectionContentBiz allTimeBiz, dateBiz;
    private TimePickerView datePicker;

    // enabled 为 true（选中“全部时间”标签）时禁用时间选择
    private void setTimeSelectorEnabled(boolean enabled) {
        // The enabled and disabled colours differ so the selector visibly greys out while the
        // all-time tab is shown.
        if(enabled){
            timeSelector.setEnabled(false);
            timeSelector.setTextColor(getResources().getColor(2131099745));
        }else{
            timeSelector.setTextColor(getResources().getColor(2131099749));
            timeSelector.setEnabled(true);
        }
    }

    /**
     * datePicker stays null while date is empty, so a tap then does nothing.
     */
    private void showDatePicker() {
        if (StringUtils.isEmpty(date)) {
            return;
        }
        Calendar startDate = Calendar.getInstance();
        startDate.set(1960, 0, 1);

        // The initial date is both the preselected day and the latest selectable day.
        Calendar selectDateCal = DateHelper.toCalendar(date);

        datePicker = new TimePickerBuilder(this, (selectedDate, v) -> {
            String selected = DateHelper.toDateString(selectedDate);
            timeSelector.setText(selected);
            // Only the dated tab is refreshed. The all-time list is unaffected by the chosen day.
            dateBiz.changeDate(selected);
        })
                .setDate(selectDateCal)
                .setTextColorCenter(getResources().getColor(2131099775))
                .setRangDate(startDate, selectDateCal)  //  设置可选日期范围
                .setContentTextSize(20)//滚轮文字大小
                .setType(new boolean[]{true, true, true, false, false, false})  //  只显示 年月日
                .setLabel("", "", "", "", "", "")
                .setLineSpacingMultiplier(1.6f)
                .isCyclic(false)
                .setCancelText(getResources().getString(R.string.main_cancle))
                .setSubmitText(getResources().getString(R.string.main_confirm))
                .setCancelColor(getResources().getColor(2131099775))  //取消按钮文字颜色
                .setSubmitColor(getResources().getColor(2131099775))  //确定按钮文字颜色
                .build();

    }

    @Override
    protected void onTitleRightClicked() {
        super.onTitleRightClicked();
        Intent intent = new Intent(this, NewScanQRCodeActivity.class);
        intent.putExtra("type_key", "scan_room_code");
        startActivity(intent);
    }

    /**
     * Builds the picker on first use and shows it. The second null check covers a missing DATE
     * extra, when no picker could be built.
     */
    @OnClick(R.id.tv_time_selector)
    public void onClickNSpinner() {
        if (datePicker == null) {
            showDatePicker();
        }
        if (datePicker != null) {
            datePicker.show();
        }
    }



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("NAME");

        initTitleBar(1, title, R.layout.layout_title_right_02bf);
        setTitleRightView(0, false, R.string.title_right_scan, 0, true);
        // The person ID is also stored as pageKey, a field declared outside this class.
        pageKey = peopleId = getIntent().getStringExtra("oldpeopleid");
        date = getIntent().getStringExtra("DATE");
        timeSelector.setText(date);
        titleBarDivider.setVisibility(View.GONE);

        // The tab labels set below assume this order: position 0 is the all-time list and position
        // 1 is the dated list.
        fragments = new ArrayList<>();
        RecycleAutoEmptyViewFragment fragment = new RecycleAutoEmptyViewFragment();
        allTimeBiz = new DayNightInspectionContentBiz(fragment, this, peopleId, null);
        fragment.setPresenter(allTimeBiz);

        RecycleAutoEmptyViewFragment dateFragment = new RecycleAutoEmptyViewFragment();
        dateBiz =  new DayNightInspectionContentBiz(dateFragment, this, peopleId, date);
        dateFragment.setPresenter(dateBiz);

        fragments.add(fragment);
        fragments.add(dateFragment);

        BaseActivity.FragmentAdapter mAdapter = new BaseActivity.FragmentAdapter(getSupportFragmentManager());
        rgType.setupWithViewPager(mViewPager, false);
        mViewPager.setAdapter(mAdapter);
        // A limit equal to the page count keeps both list fragments alive when switching tabs, so
        // neither is reloaded.
        mViewPager.setOffscreenPageLimit(fragments.size());

        SpannableString spanString = new SpannableString("全部时间");
        // The span covers indices 0 to 4, which is all four characters of "全部时间", so the default
        // tab starts in bold.
        spanString.setSpan(new StyleSpan(Typeface.BOLD), 0, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        rgType.getTabAt(0).setText(spanString);

        rgType.getTabAt(1).setText("按日选择");

        rgType.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Each tab's text is rebuilt as a span over its full trimmed length. The selected
                // tab is bold, and tab 0 disables the date selector.
                if (tab != null && tab.getText() != null) {
                    String tabText = tab.getText().toString().trim();
                    SpannableString spanString = new SpannableString(tabText);
                    spanString.setSpan(new StyleSpan(Typeface.BOLD), 0, tabText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    tab.setText(spanString);
                    setTimeSelectorEnabled(tab.getPosition() == 0);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Restores normal weight on the tab being left, so only one label is bold at a
                // time.
                if (tab != null && tab.getText() != null) {
                    String tabText = tab.getText().toString().trim();
                    SpannableString spanString = new SpannableString(tabText);
                    spanString.setSpan(new StyleSpan(Typeface.NORMAL), 0, tabText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    tab.setText(spanString);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) { }
        });

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_day_night_inspection_list_by_peo;
    }

    @Override
    public String getPageName() {
        return "dayOrNightInspectionEmaineList";
    }
}
