/*
 * Lists the remarks recorded for one user in a project through a RecycleAutoEmptyViewFragment
 * driven by StudyUserRemarkBiz, filtered by a date chosen in a picker that the NiceSpinner opens.
 * Unless the content extra is true, the title bar's add action opens AddUserRemarkActivity with
 * the same data and user id.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.study.peo;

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
import com.dalsatec.android.swipe.nurseing.biz.study.StudyUserRemarkBiz;
import com.dalsatec.android.swipe.nurseing.ui.NewBaseActivity;

import app.util.DateUtils;

import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;
import java.util.Date;

import org.angmarch.views.NiceSpinner;

public class StudyUserAllRemarkActivity extends NewBaseActivity {

    /**
     * Used as a tappable date label: it shows the picked date and opens the picker.
     */
    @BindView(R.id.nsp)
    NiceSpinner nsp;
    // 时间选择器
    private TimePickerView                 timePicker;
    private StudyUserRemarkBiz biz;
    /**
     * The data extra, passed unchanged to the biz and to the add screen.
     */
    private String data;
    private String oldPeopleId;

    private void initDatePicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months count from 0, so the range starts on the first day of January of the
        // fixed year and ends today.
        startDate.set(2023, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(DateUtils.getCurrentYear(), DateUtils.getCurrentMonth() - 1, DateUtils.getCurrentDay());

        timePicker = new TimePickerBuilder(this, (date, v)->onDateSelected(date, v)
        ).setDate(selectedDate).setTextColorCenter(getResources().getColor(R.color.colorPrimary)).setRangDate(startDate, endDate)
                .setContentTextSize(20).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .setLineSpacingMultiplier(1.6F).isCenterLabel(false)
                .setCancelText(getResources().getString(R.string.time_picker_title))
                .setSubmitText(getResources().getString(R.string.time_picker_complete)).setCancelColor(getResources().getColor(R.color.colorPrimary))
                .setSubmitColor(getResources().getColor(R.color.colorPrimary)).build();
    }

    private void onDateSelected(Date date, View v) {
        // The spinner text and the biz reload both use the same formatted string.
        String dateString = DateUtils.formatDate(date);
        nsp.setText(dateString);
        biz.resetByDate(dateString);
    }

    @Override
    protected void onTitleRightClicked() {
        super.onTitleRightClicked();
        startActivity(new Intent(this, AddUserRemarkActivity.class).putExtra("data", data).putExtra("oldpeopleid", oldPeopleId));
    }

    @OnClick(R.id.nsp)
    public void onClickNsp() {
        // The null check covers taps that arrive before onCreate has built the picker.
        if (null != timePicker)
            timePicker.show();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When true, layout 0 leaves the title bar without a right view and no add action is set
        // up.
        boolean content = getIntent().getBooleanExtra("content", false);
        initTitleBar(1, getResources().getString(R.string.user_remark_title), content ? 0 : R.layout.title_right_text);
        titleBarDivider.setVisibility(View.GONE);
        if (!content) {
            setTitleRightView(R.mipmap.arrow_right, false, R.string.title_right_add, 0, true);
        }
        RecycleAutoEmptyViewFragment recycleAutoEmptyViewFragment = new RecycleAutoEmptyViewFragment();
        data = getIntent().getStringExtra("data");
        oldPeopleId = getIntent().getStringExtra("oldpeopleid");
        biz = new StudyUserRemarkBiz(recycleAutoEmptyViewFragment, this, data, oldPeopleId);
        recycleAutoEmptyViewFragment.setPresenter(biz);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.content, recycleAutoEmptyViewFragment);
        transaction.commit();
        // Built last because its callback uses biz.
        initDatePicker();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_study_user_remark_show;
    }
}
