/*
 * Shows all photos of one project for one user in a RecycleAutoEmptyViewFragment driven by
 * StudyShowAllPhotosBiz, with a date row that starts hidden and filters the list by date. A picked
 * date is written to the sheet and passed to biz.resetByDate. Unless the content extra is true,
 * the title bar offers an upload action that opens StudyPhotoAddActivity for the same project and
 * user.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.study.peo;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import app.callback4.ValueChangeListener;
import app.util.DateUtils;

import butterknife.BindView;

import com.lorlerex.recycleview.RecycleAutoEmptyViewFragment;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.biz.study.StudyShowAllPhotosBiz;
import com.dalsatec.android.swipe.nurseing.databinding.SheetInputBinding;
import com.dalsatec.android.swipe.nurseing.entity.sheet.SheetContentObservable;
import com.dalsatec.android.swipe.nurseing.entity.sheet.SheetItemBean;
import com.dalsatec.android.swipe.nurseing.ui.NewBaseActivity;

import com.bigkoo.pickerview.view.TimePickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class StudyPhotoShowActivity extends NewBaseActivity {

    @BindView(R.id.time)
    LinearLayout                sheet;
    private TimePickerView                           timePicker;
    private StudyShowAllPhotosBiz         biz;
    private List<SheetItemBean>           sheetItems     = new ArrayList<>();
    private SheetContentObservable        sheetContent   = new SheetContentObservable();
    private ShowItemChangeListener        sheetCallback  = new ShowItemChangeListener();
    /**
     * The data extra as a string; passed to the biz and forwarded as activity_id to the add
     * screen.
     */
    private String photoData;
    private String oldPeopleId;
    /**
     * From the content extra; when true, the title bar has no right view and no upload action.
     */
    private boolean hasContent;
    /**
     * The container built by refreshSheet, kept so that setSheetVisible can show or hide it.
     */
    View sheetLayout;

    @SuppressLint("NewApi")
    private void addDefaultSheetItem() {
        SheetItemBean sheetItemBean = new SheetItemBean(0, false, "日期选择", "选择日期", "", false);
        sheetItems.add(sheetItemBean);
    }

    @SuppressLint("NewApi")
    private void refreshSheet() {
        LinearLayout sheetLayout = new LinearLayout(this);
        sheetLayout.setOrientation(LinearLayout.VERTICAL);
        sheetItems.stream().forEach(item -> {
            addSheetItemView(sheetLayout, item);
        });
        sheet.removeAllViews();
        sheet.addView(sheetLayout);
        this.sheetLayout = sheetLayout;
        // The date row stays hidden until setSheetVisible(true) is called.
        this.sheetLayout.setVisibility(View.GONE);
    }

    private void initDatePicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months count from 0; the picker covers the first day of the fixed start year up
        // to today.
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

    @SuppressLint("NewApi")
    class ShowItemChangeListener extends ValueChangeListener {
        /**
         * Row 0 is the only row; a tap opens the picker once it exists, and unlike on the add
         * screen, nothing locks it.
         */
        @Override
        public void onValueChanged(int position, int type) {
            switch (position) {
                case 0:
                    if (timePicker != null) {
                        timePicker.show();
                    }
            }
        }
    }

    private void addSheetItemView(LinearLayout sheetLayout, SheetItemBean sheetItemBean) {
        View view = View.inflate(this, R.layout.sheet_input, null);
        SheetInputBinding binding = DataBindingUtil.bind(view);
        binding.setContent(sheetContent);
        binding.setItem(sheetItemBean);
        binding.setClickHandler(sheetCallback);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(layoutParams);
        sheetLayout.addView(view);
    }

    private void onDateSelected(Date date, View v) {
        // Any date in the picker's range is accepted; the formatted value replaces index 0 of
        // sheetContent and reloads the biz.
        String dateString = DateUtils.formatDate(date);
        sheetContent.putBindableValue(0, dateString);
        biz.resetByDate(dateString);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_study_photo_show;
    }

    /**
     * Works only after onCreate, since sheetLayout is set by refreshSheet.
     */
    public void setSheetVisible(boolean visible) {
        this.sheetLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onTitleRightClicked() {
        super.onTitleRightClicked();
        // No data extra is sent, so the add screen starts with hasData false and an editable date
        // row; photoData goes on as activity_id.
        startActivity(new Intent(this, StudyPhotoAddActivity.class)
                .putExtra("activity_title", "上传数据")
                .putExtra("oldpeopleid", oldPeopleId)
                .putExtra("activity_id", photoData)
        );
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hasContent = getIntent().getBooleanExtra("content", false);
        // Layout 0 leaves the right side of the title bar empty when hasContent is true.
        initTitleBar(1, getString(R.string.study_project_photo), hasContent ? 0 : R.layout.title_right_text);
        titleBarDivider.setVisibility(View.GONE);
        if (!hasContent) {
            setTitleRightView(R.mipmap.arrow_right, false, R.string.upload, 0, true);
        }
        addDefaultSheetItem();
        // The sheet is built before the biz exists; the picker, whose callback uses biz, is built
        // last.
        refreshSheet();
        RecycleAutoEmptyViewFragment recycleAutoEmptyViewFragment = new RecycleAutoEmptyViewFragment();
        photoData = getIntent().getStringExtra("data");
        oldPeopleId = getIntent().getStringExtra("oldpeopleid");
        biz = new StudyShowAllPhotosBiz(recycleAutoEmptyViewFragment, this, photoData, oldPeopleId, hasContent);
        recycleAutoEmptyViewFragment.setPresenter(biz);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.content, recycleAutoEmptyViewFragment);
        transaction.commit();
        initDatePicker();
    }
}
