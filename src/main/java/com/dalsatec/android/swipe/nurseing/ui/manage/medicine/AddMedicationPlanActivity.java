/*
 * A form that adds or modifies a medication plan: name, mode, dosage, remark and a variable number
 * of reminder-time rows. The "medicine_type" extra picks the mode. MODIFY_MEDICINE fills the form
 * from a RehabMedicine extra; any other value reads the person and organisation ids and starts
 * with one empty row. The title's right button checks the fields, gathers the rows' times into
 * reminderTimes and submits them through SubmitHelper's addMedicine or modifyMedicine. Each row
 * carries its own delete and time-pick handlers, so rows never need an index.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.medicine;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.callback.MaxLengthInputFilter;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.hospital.RehabMedicine;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;

import app.nursing.request.SubmitHelper;
import app.util.DateUtils;
import app.util.StringUtils;
import util.ToastUtils;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import view.LoadingView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AddMedicationPlanActivity extends Base1Activity implements LoadingView {

    @BindView(R.id.medicationplan_medical_name)
    EditText mMedicationplanMedicalName;
    @BindView(R.id.medicationplan_medication_mode)
    EditText mMedicationplanMedicationMode;
    @BindView(R.id.medicationplan_medication_drugdosage)
    EditText mMedicationplanMedicationDrugdosage;
    @BindView(R.id.medicationplan_medication_remark)
    EditText mMedicationplanMedicationRemark;
    @BindView(R.id.ll_add_time)
    LinearLayout mLlAddTime;
    /**
     * Read only when not modifying; in modify mode this and orgId stay "".
     */
    private String oldPeopleId = "";
    private String medicineType = "";
    private String orgId = "";
    /**
     * Set only in modify mode; modifyMedicine takes its id.
     */
    private RehabMedicine medicine;

    private SubmitHelper presenter;
    /**
     * Rebuilt from the rows on every submit.
     */
    ArrayList<String> reminderTimes = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        medicineType = getIntent().getStringExtra("medicine_type");
        if (!StringUtils.isEmpty(medicineType) && medicineType.equals("MODIFY_MEDICINE")) {
            medicine = (RehabMedicine) getIntent().getSerializableExtra("rehabmedicine_data");
            // fillForm runs before the length filters below are installed, so text filled in from
            // the record does not pass through them.
            fillForm();
        } else {
            oldPeopleId = getIntent().getStringExtra("oldpeopleid");
            pageName = oldPeopleId;
            orgId = getIntent().getStringExtra("orgid");
            // Adds one empty reminder row; the view argument is not read by that handler.
            rl_add_remindtime(null);
        }

        // Any type other than ADD_MEDICINE, a missing one included, gets the modify title.
        if (!StringUtils.isEmpty(medicineType) && medicineType.equals("ADD_MEDICINE")) {
            initViewStubs(1, getResources().getString(R.string.medicineplan_add),
                    R.layout.layout_title_right_view);
        } else {
            initViewStubs(1, getResources().getString(R.string.medicineplan_modify1),
                    R.layout.layout_title_right_view);
        }
        baseStub.setVisibility(View.GONE);
        presenter = new SubmitHelper(this, this);

        //最大输入字符数
        mMedicationplanMedicalName.setMovementMethod(ScrollingMovementMethod.getInstance());
        // setFilters replaces any filters already on the field, leaving only the length limit
        // taken from an integer resource.
        mMedicationplanMedicalName.setFilters(new InputFilter[]{
                new MaxLengthInputFilter(getResources().getInteger(2131361820), this)});

        mMedicationplanMedicationMode.setMovementMethod(ScrollingMovementMethod.getInstance());
        mMedicationplanMedicationMode.setFilters(new InputFilter[]{
                new MaxLengthInputFilter(getResources().getInteger(2131361819), this)});

        mMedicationplanMedicationDrugdosage.setMovementMethod(ScrollingMovementMethod.getInstance());
        mMedicationplanMedicationDrugdosage.setFilters(new InputFilter[]{
                new MaxLengthInputFilter(getResources().getInteger(2131361818), this)});

        mMedicationplanMedicationRemark.setMovementMethod(ScrollingMovementMethod.getInstance());
        mMedicationplanMedicationRemark.setFilters(new InputFilter[]{
                new MaxLengthInputFilter(getResources().getInteger(2131361805), this)});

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
    protected void onTitleRightClicked() {
        super.onTitleRightClicked();
        // The required fields are checked in the order name, mode, dosage. The first empty one
        // shows its own toast and stops the submit. The remark may be empty.
        String medicalName = mMedicationplanMedicalName.getText().toString();
        if (StringUtils.isEmpty(medicalName)) {
            ToastUtils.show(getResources().getString(R.string.medicineplan_add_name));
            return;
        }
        String medicalMode = mMedicationplanMedicationMode.getText().toString();
        if (StringUtils.isEmpty(medicalMode)) {
            ToastUtils.show(getResources().getString(R.string.medicineplan_add_mode));
            return;
        }
        String medicalDosage = mMedicationplanMedicationDrugdosage.getText().toString();
        if (StringUtils.isEmpty(medicalDosage)) {
            ToastUtils.show(getResources().getString(R.string.medicineplan_add_dosage));
            return;
        }
        String medicalRemark = mMedicationplanMedicationRemark.getText().toString();

        int count = mLlAddTime.getChildCount(); //获取子控件个数
        // Cleared first so that repeated presses do not pile up times from earlier attempts.
        reminderTimes.clear();
        if (count > 0) {
            for (int i = 0; i < count; i++) {
                View v = mLlAddTime.getChildAt(i);
                TextView tv = v.findViewById(R.id.tv_reminder_time);
                String time = tv.getText().toString();
                // Each non-empty row's text gets seconds appended, e.g. "08:30" becomes "08:30:00".
                if(!StringUtils.isEmpty(time)) {
                    reminderTimes.add(time + ":00");
                }
            }
        }

        // Empty rows are skipped, so rows "08:30" and "" give ["08:30:00"], while rows that are
        // all empty give an empty list and this toast.
        if (reminderTimes.size() == 0) {
            ToastUtils.show(getResources().getString(R.string.medicineplan_add_time));
            return;
        }

        // Only the two known types submit; any other value passes every check and then sends
        // nothing.
        if (!StringUtils.isEmpty(medicineType)) {
            if (medicineType.equals("ADD_MEDICINE")) {
                presenter.addMedicine(oldPeopleId, orgId, medicalName, medicalMode, medicalDosage,
                        reminderTimes, medicalRemark);
            } else if (medicineType.equals("MODIFY_MEDICINE")) {
                presenter.modifyMedicine(medicine.getId(), medicalName, medicalMode, medicalDosage,
                        reminderTimes, medicalRemark);
            }
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_medication_plan;
    }

    @OnClick(R.id.rl_medical_name)
    public void rl_medical_name(View view) {
        // Tapping a row's surrounding area focuses its field, raises the keyboard and puts the
        // cursor after any existing text; the three handlers below do the same for their own
        // fields.
        showKeyboard(mMedicationplanMedicalName);
        String name = mMedicationplanMedicalName.getText().toString();
        if (!StringUtils.isEmpty(name)) {
            mMedicationplanMedicalName.setSelection(name.length());
        }
    }

    @OnClick(R.id.rl_medical_mode)
    public void rl_medical_mode(View view) {
        showKeyboard(mMedicationplanMedicationMode);
        String mode = mMedicationplanMedicationMode.getText().toString();
        if (!StringUtils.isEmpty(mode)) {
            mMedicationplanMedicationMode.setSelection(mode.length());
        }
    }

    @OnClick(R.id.rl_medical_drugdosage)
    public void rl_medical_drugdosage(View view) {
        showKeyboard(mMedicationplanMedicationDrugdosage);
        String dosage = mMedicationplanMedicationDrugdosage.getText().toString();
        if (!StringUtils.isEmpty(dosage)) {
            mMedicationplanMedicationDrugdosage.setSelection(dosage.length());
        }
    }

    @OnClick(R.id.rl_medical_remark)
    public void rl_medical_remark(View view) {
        showKeyboard(mMedicationplanMedicationRemark);
        String remark = mMedicationplanMedicationRemark.getText().toString();
        if (!StringUtils.isEmpty(remark)) {
            mMedicationplanMedicationRemark.setSelection(remark.length());
        }
    }

    @OnClick(R.id.rl_add_remindtime)
    public void rl_add_remindtime(View view) {
        // Each tap appends a new empty row below the existing ones.
        addReminderTime("");
    }

    private void fillForm() {
        // Only non-empty values overwrite the fields, and one row is added for each non-empty
        // reminder time in the record's order.
        if (medicine != null) {
            if (!StringUtils.isEmpty(medicine.getName())) {
                mMedicationplanMedicalName.setText(medicine.getName());
            }

            if (!StringUtils.isEmpty(medicine.getMode())) {
                mMedicationplanMedicationMode.setText(medicine.getMode());
            }

            if (!StringUtils.isEmpty(medicine.getDosage())) {
                mMedicationplanMedicationDrugdosage.setText(medicine.getDosage());
            }

            if (!StringUtils.isEmpty(medicine.getRemark())) {
                mMedicationplanMedicationRemark.setText(medicine.getRemark());
            }

            List<String> list = medicine.getReminderTime();
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    if (!StringUtils.isEmpty(list.get(i))) {
                        addReminderTime(list.get(i));
                    }
                }
            }

            int count = mLlAddTime.getChildCount(); //获取子控件个数
            // reminderTimes is rebuilt here from the rows just added; onTitleRightClicked clears
            // and rebuilds it again before anything is submitted.
            reminderTimes.clear();
            if (count > 0) {
                for (int i = 0; i < count; i++) {
                    View v = mLlAddTime.getChildAt(i);
                    TextView tv = v.findViewById(R.id.tv_reminder_time);
                    String time = tv.getText().toString();
                    time += ":00";
                    if(!StringUtils.isEmpty(time)) {
                        reminderTimes.add(time);
                    }
                }
            }
        }
    }

    public void addReminderTime(String time) {
        // The row is inflated without a parent, so its layout params are set by hand further down.
        final View layout = View.inflate(this, R.layout.layout_add_medication_plan, null);
        final TextView timeView = layout.findViewById(R.id.tv_reminder_time);
        //删除该提醒时间
        layout.findViewById(R.id.iv_time_service_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removes exactly this row, captured in the closure, whatever its position in the
                // list.
                mLlAddTime.removeView(layout);
            }
        });
        layout.findViewById(R.id.rl_medical_time).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The keyboard is hidden before the picker opens, and the picker writes straight
                // into this row's TextView.
                hideKeyboard();
                showTimePicker(timeView);
            }
        });
        if(!StringUtils.isEmpty(time)) {
            // The stored time goes through DateUtils.toHourMinute before it is shown.
            time = DateUtils.toHourMinute(time);
            timeView.setText(time);
        }
        // The width fills the parent and the height comes from weight 1.0, so each row takes an
        // equal share of the weighted space in mLlAddTime.
        layout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                0, 1.0f));
        mLlAddTime.addView(layout);
    }

    public void showTimePicker(TextView timeView) {
        final Calendar selectedDate = Calendar.getInstance();//系统当前时间
        final Calendar startDate = Calendar.getInstance();
        final Calendar endDate = Calendar.getInstance();
        String time = timeView.getText().toString();
        if (!StringUtils.isEmpty(time)) {
            // A row that already has a time opens the picker at that hour and minute on today's
            // date; an empty row opens at the current time.
            int hour = DateUtils.getHour(time);
            int minute = DateUtils.getMinute(time);
            selectedDate.set(DateUtils.getYear(), DateUtils.getMonth(), DateUtils.getDay(),
                    hour, minute,0);
        }
        // The range runs from the start of today to 1 January ten years ahead. Only the hour and
        // minute columns are shown, and only hours and minutes are written back to the row.
        startDate.set(startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH),
                startDate.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        startDate.set(Calendar.MILLISECOND, 0);
        endDate.set(DateUtils.getYear() + 10, 0, 1);

        //时间选择器
        new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Only the formatted hour and minute reach the row; onTitleRightClicked adds ":00"
                // when it collects them.
                String selectedTime = DateUtils.formatHourMinute(date);
                timeView.setText(selectedTime);
            }
        }).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{false, false, false, true, true, false})
                .setCancelText(getResources().getString(R.string.main_cancel))
                .setSubmitText(getResources().getString(R.string.main_confirm))
                .setTextColorCenter(getResources().getColor(2131099775))
                .setContentTextSize(getResources().getDimensionPixelSize(2131165667))
                .build()
                .show();
    }

    @Override
    public String getPageName() {
        return "addMedicinePlan";
    }
}
