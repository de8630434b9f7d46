/*
 * Shows the day/night inspection list for one date, with a date picker and a building filter that
 * both drive the shared DayNightInspectionBiz. onCreate wires the biz into a list fragment and
 * observes DateChangeViewModel. The selected date becomes startTime, and each new date rebuilds
 * the date picker. The building list is prefixed with a "楼号" heading and rebuilds the building
 * picker. Each picker stays null until its first emission, so the spinner taps do nothing before
 * data arrives.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.daynightinspection;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorlerex.recycleview.RecycleAutoEmptyViewFragment;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.biz.daynightinspection.DayNightInspectionBiz;
import com.dalsatec.android.swipe.nurseing.entity.daynightinspection.DateChangeViewModel;
import com.dalsatec.android.swipe.nurseing.ui.NewBaseActivity;
import com.dalsatec.android.swipe.nurseing.ui.SearchOldPeopleActivity;

import datetime.DateHelper;

import com.bigkoo.pickerview.view.TimePickerView;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import org.angmarch.views.NiceSpinner;

import app.util.StringUtils;

/**
 * 描述:日夜巡检页面
 */
public class DayNightInspectionActivity extends NewBaseActivity {


    /**
     * Shows the current date. A tap opens datePicker once it has been built.
     */
    @BindView(R.id.spinner_oclock)
    NiceSpinner niceSpinner;
    @BindView(R.id.spinner_building)
    NiceSpinner buildingNoniceSpinner;


    /**
     * Rebuilt on every building-list emission. Its confirm callback filters the biz by the chosen
     * building.
     */
    private OptionsPickerView buildingPicker;
    private TimePickerView datePicker;
    /**
     * Last date taken from the view model, kept in yyyy-MM-dd form by DateHelper. The date picker
     * and the search screen both read it.
     */
    private String startTime;
    private DayNightInspectionBiz inspectionBiz;


    /**
     * Expects option[0] to be the "楼号" heading inserted by the observer in onCreate. Resets the
     * spinner text, because an older building selection no longer applies to a fresh list.
     */
    private void showBuildingPicker(List<String> option) {
        buildingNoniceSpinner.setText("楼号");
        buildingPicker = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            String building;
            // Picking the heading row clears the filter by passing an empty building. For example,
            // choosing index 2 of ["楼号", "A", "B"] filters by "B".
            if (options1 == 0) {
                buildingNoniceSpinner.setText("楼号");
                building = "";
            } else {
                buildingNoniceSpinner.setText(option.get(options1));
                building = option.get(options1);

            }
            inspectionBiz.filterData(building);
        }).setCancelText(getResources().getString(R.string.main_cancel)).setSubmitText(getResources().getString(R.string.main_confirm)).build();

        buildingPicker.setPicker(option);
        // Closes the spinner's drop-down state when the picker closes, whether it was confirmed or
        // cancelled.
        buildingPicker.setOnDismissListener(o -> {
            buildingNoniceSpinner.dismissDropDown();
        });
    }

    /**
     * Returns without building a picker until a date has been observed. datePicker then stays
     * null, and taps are ignored.
     */
    private void showDatePicker() {
        if (StringUtils.isEmpty(startTime)) {
            return;
        }
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so this is 1 January 1960, the earliest selectable day.
        startDate.set(1960, 0, 1);

        // The observed date is both the initial wheel position and the upper bound of the range.
        // Later days can never be picked.
        Calendar selectDateCal = DateHelper.toCalendar(startTime);

        // On confirm, the chosen Date is formatted back to a string, shown in the spinner and
        // pushed to the biz to reload that day.
        datePicker = new TimePickerBuilder(this, (date, v) -> {
            String selected = DateHelper.toDateString(date);
            niceSpinner.setText(selected);
            inspectionBiz.changeDate(selected);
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


        datePicker.setOnDismissListener(o -> {
            niceSpinner.dismissDropDown();
        });
    }


    /**
     * Does nothing while no date has arrived from the view model.
     */
    @OnClick(R.id.spinner_oclock)
    public void onClickNSpinner() {
        if (datePicker == null) {
            return;
        }
        datePicker.show();
    }

    /**
     * Does nothing until the first building list has been observed.
     */
    @OnClick(R.id.spinner_building)
    public void onClickBuildNSpinner() {
        if (buildingPicker == null) {
            return;
        }
        buildingPicker.show();
    }


    @Override
    @SuppressLint("NewApi")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initTitleBar must run before titleBarDivider is touched below, so that the base class
        // has inflated the title bar.
        initTitleBar(1, getString(R.string.daynight_inspection_title), R.layout.layout_title_right_02bf);
        setTitleRightView(2131624109, false, R.string.search, 0, true);
        titleBarDivider.setVisibility(View.GONE);

        DateChangeViewModel model = new ViewModelProvider(this).get(DateChangeViewModel.class);
        RecycleAutoEmptyViewFragment fragment = new RecycleAutoEmptyViewFragment();
        // The fragment and the biz reference each other. The biz is the fragment's presenter, and
        // this activity keeps the same biz so the pickers can call filterData and changeDate on
        // it.
        DayNightInspectionBiz biz = new DayNightInspectionBiz(fragment, this);
        fragment.setPresenter(biz);
        inspectionBiz = biz;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.content, fragment);
        transaction.commit();

        // The equality check skips repeated emissions of the same date. Otherwise each one would
        // rebuild the picker and reset the spinner text.
        model.getSelectedDate().observe(this, selected->{
            if(!Objects.equals(selected, this.startTime)){
                this.startTime = selected;
                niceSpinner.setText(selected);
                showDatePicker();
            }
        });

        model.getDateList().observe(this, data->{
            // A null list becomes empty. The emitted list is copied, so the heading is inserted
            // into a local copy, and real buildings start at index 1.
            List<String> dateList = new ArrayList<>(Optional.ofNullable(data).orElse(new ArrayList<>()));
            dateList.add(0, "楼号");
            showBuildingPicker(dateList);

        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_day_night_inspection;
    }

    @Override
    protected void onTitleRightClicked() {
        super.onTitleRightClicked();
        // Passes the current date under "PARM" so the search can be scoped to it. The date may
        // still be null if none has been observed.
        Intent intent = new Intent(this, SearchOldPeopleActivity.class);
        intent.putExtra("TYPE", "DAYNIGHTINSPEC");
        intent.putExtra("PARM", startTime);
        startActivity(intent);
    }

    @Override
    public String getPageName() {
        return "dayOrNightInspection";
    }
}
