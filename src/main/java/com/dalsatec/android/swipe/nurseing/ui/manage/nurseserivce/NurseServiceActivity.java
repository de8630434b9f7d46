/*
 * Shows nurse service records for a chosen date in a list fragment whose presenter is
 * NurseServiceBiz. A date spinner opens a year-month-day picker, and each pick goes to that
 * presenter. The title bar's add button opens CreateServiceActivity. Both location paths end in
 * nurseServiceBiz.onLocationPermissionGranted: showDatePicker checks GPS first, and
 * onActivityResult acts for request code 1 when GPS is on. onCreate must create nurseServiceBiz
 * before any date pick or permission callback reaches it.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.nurseserivce;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorlerex.recycleview.RecycleAutoEmptyViewFragment;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.biz.nurseservice.NurseServiceBiz;
import com.dalsatec.android.swipe.nurseing.ui.NewBaseActivity;

import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;
import java.util.Date;

import org.angmarch.views.NiceSpinner;

import app.common.date.DateUtils;

import app.util.StringUtils;

import app.location.LocationUtil;

public class NurseServiceActivity extends NewBaseActivity {
    @BindView(R.id.sp_date)
    NiceSpinner dateSpinner;

    /**
     * Stays null until initTimePicker runs in onCreate, which is why onClickTimePicker checks it.
     */
    private TimePickerView timePicker;
    private NurseServiceBiz nurseServiceBiz;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_nurse_service;
    }

    /**
     * Writes the date only when the spinner is blank, so text that is already shown is kept.
     */
    public void setDateIfEmpty(String date) {
        String selectedDate = dateSpinner.getText().toString();
        if (StringUtils.isEmpty(selectedDate)) {
            dateSpinner.setText(date);
        }
    }

    @Override
    protected void onTitleRightClicked() {
        super.onTitleRightClicked();
        Intent intent = new Intent(this, CreateServiceActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(1, getResources().getString(R.string.nurse_service_record), R.layout.item_title_bar_divider);
        titleBarDivider.setVisibility(View.GONE);
        setTitleRightView(R.drawable.tian_jia, false, R.string.title_right_add, 0, true);
        // 初始化 服务列表
        final RecycleAutoEmptyViewFragment fragment = new RecycleAutoEmptyViewFragment();
        // The presenter gets both the fragment and this activity, and the fragment is pointed back
        // at the presenter, so list loading runs through nurseServiceBiz.
        nurseServiceBiz = new NurseServiceBiz(fragment, this);
        fragment.setPresenter(nurseServiceBiz);
        FragmentTransaction ts = getSupportFragmentManager().beginTransaction();
        ts.replace(R.id.fl_service_list, fragment);
        ts.commit();
        // 加载 Date Picker
        initTimePicker();
        // Shows today's date as yyyy-MM-dd text, but does not call
        // nurseServiceBiz.setSelectedDate; only a picker selection does that.
        setDateIfEmpty(DateUtils.formatDate(new Date(), "yyyy-MM-dd"));
    }

    private void initTimePicker() {
        // 起始时间
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so this is 1 January 1960, the earliest date the picker
        // allows.
        startDate.set(1960, 0, 1);
        // 结束时间
        Calendar endDate = Calendar.getInstance();
        // endDate is the current moment and serves as both the initial date and the upper bound,
        // so future dates cannot be chosen. The type array shows only year, month and day, with
        // empty labels.
        timePicker = new TimePickerBuilder(this, (date, v) -> onDateSelected(date, v))
            .setDate(endDate)
            .setTextColorCenter(getResources().getColor(R.color.default_title_bar))
            .setDate(endDate)
            .setRangDate(startDate,endDate)
            .setContentTextSize(20)
            .setType(new boolean[] {true, true, true, false, false, false})
            .setLabel("", "", "", "", "", "")
            .setLineSpacingMultiplier(1.6f)
            .isCenterLabel(false)
            .setCancelText(getResources().getString(R.string.cancel))
            .setSubmitText(getResources().getString(R.string.comfirm))
            .setCancelColor(getResources().getColor(R.color.default_title_bar))
            .setSubmitColor(getResources().getColor(R.color.default_title_bar))
            .build();
    }

    /**
     * The picked date becomes yyyy-MM-dd text on the spinner and in the presenter, and then the
     * spinner's own dropdown is closed.
     */
    private void onDateSelected(Date date, View view) {
        String dateStr = DateUtils.formatDate(date, "yyyy-MM-dd");
        dateSpinner.setText(dateStr);
        nurseServiceBiz.setSelectedDate(dateStr);
        dateSpinner.dismissDropDown();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On return for request code 1, permissions are requested only if GPS is now enabled. A
        // denial stops the chain before the presenter is told.
        if ( requestCode == 1){
            if (LocationUtil.isGpsEnabled(this)) {
                LocationUtil.requestStorageAndLocation(this, (locationGranted)-> {
                    if (!locationGranted) return;
                    nurseServiceBiz.onLocationPermissionGranted();
                });
            }
        }
    }

    @OnClick(R.id.sp_date)
    public void onClickTimePicker(){
        if (timePicker != null){
            timePicker.show();
        }
    }

    public void showDatePicker() {
        // Permissions are requested only when the GPS check reports true, and the presenter is
        // notified only after location is granted.
        LocationUtil.checkGpsAndRequest(this, (requestLocation) -> {
            if (!requestLocation) return;
            LocationUtil.requestStorageAndLocation(this, (locationGranted)-> {
                if (!locationGranted) return;
                nurseServiceBiz.onLocationPermissionGranted();
            });
        });
    }
}
