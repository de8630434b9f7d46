/*
 * Edits one health examination record, either in add mode (mode 0), which starts with today's
 * date, or in modify mode (mode 1), which fills the fields from the record passed in the extras. A
 * date picker and a picker for the blood-glucose time slot feed two text views, and the slot
 * picker's index maps to a server key through the parallel key array. On the title's right action,
 * validateInput checks the form and the values are copied into examinationData. NurseApi2 is then
 * asked to add or modify the record with the HealthExamSaver's callback, which is afterwards given
 * the mode, record and list position.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.physicalexam;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;

import app.callback.MaxLengthInputFilter;
import app.callback.BaseCallback;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.HealthExaminationData;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;
import com.dalsatec.android.swipe.nurseing.ui.Base3Activity;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import app.api.NurseApi2;

import app.util.DateUtils;
import app.util.Logger;
import app.util.StringUtils;
import util.ToastUtils;

import app.presenter5.HealthExamSaver;

/**
 * 老人的体检信息界面
 */
@Deprecated
public class PhysicalExaminationInfoDataActivity extends Base1Activity implements BaseCallback {
    @BindView(R.id.et_healthexamination_time)
    TextView et_healthexamination_time;
    @BindView(R.id.et_healthexamination_temperature)
    EditText et_healthexamination_temperature;
    @BindView(R.id.et_healthexamination_heartrate)
    EditText et_healthexamination_heartrate;
    @BindView(R.id.et_healthexamination_ecg)
    EditText et_healthexamination_ecg;
    @BindView(R.id.et_healthexamination_diastolicpressure)
    EditText et_healthexamination_diastolicpressure;
    @BindView(R.id.et_healthexamination_systolicpressure)
    EditText et_healthexamination_systolicpressure;
    @BindView(R.id.et_healthexamination_bloodsugar)
    EditText et_healthexamination_bloodsugar;
    @BindView(R.id.tv_healthexamination_bloodsugar_time)
    TextView tv_healthexamination_bloodsugar_time;
    @BindView(R.id.et_healthexamination_inspectionremarks)
    EditText et_healthexamination_inspectionremarks;
    @BindView(R.id.et_healthexamination_medicine)
    EditText et_healthexamination_medicine;
    @BindView(R.id.mViewBottom)
    View mViewBottom;
    @BindView(R.id.nsv_event)
    NestedScrollView nsv_event;

    /**
     * Its callback receives both the add and the modify request and is then given the mode, record
     * and position.
     */
    public HealthExamSaver healthExaminationPresenter;

    /**
     * The record from the "health_examination_data" extra. It must be non-null, since both pickers
     * and the save path read it, and saving overwrites its fields with the form values.
     */
    private HealthExaminationData examinationData;

    private int mode = 0; // 0:新增，1:修改
    /**
     * List position from the extras in modify mode; it stays 0 in add mode and is only passed on
     * to the save callback.
     */
    private int position = 0;

    /**
     * Holds the date picker, built in initDatePicker and shown by onTimeClick.
     */
    private TimePickerView optionsPicker;
    /**
     * Holds the blood-glucose time-slot picker built in initTimePicker.
     */
    private OptionsPickerView timePicker;
    /**
     * Server key of the stored glucose time slot, read from the record in modify mode;
     * initTimePicker uses it only to preselect the slot.
     */
    private String bloodGlucoseTimeKey = "";
    /**
     * This stays -1 until the user picks a time or a stored time is preselected in modify mode.
     * While it is -1, saving sends an empty time key.
     */
    private int selectedTimeIndex = -1;

    /**
     * Keys sent to the server, index for index with bloodGlucoseTimeLabels; the picker's selected
     * index picks the key, for example index 3 sends "LUNCHAFTER".
     */
    private String[] bloodGlucoseTimeKeys = {"BREAKFASTBEFORE", "BREAKFASTAFTER", "LUNCHBEFORE", "LUNCHAFTER", "DINNERBEFORE", "DINNERAFTER", "SLEEPBEFORE"};
    /**
     * Display labels, refilled in initTimePicker in the same seven-slot order as the keys.
     */
    private ArrayList<String> bloodGlucoseTimeLabels = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_healthexamination_info_data;
    }

    /**
     * Builds the date picker. The initial date is the record's update date, or its create date
     * when the update date is null, or today when that string is empty; the selectable range runs
     * from 1 January 1960 to today.
     */
    private void initDatePicker() {
        Calendar selectedDate = Calendar.getInstance();
        String dateTime = examinationData.getUpdateDate() != null ? examinationData.getUpdateDate()
                : examinationData.getCreateDate();
        if (!StringUtils.isEmpty(dateTime)) {
            int year = DateUtils.parseYearOrZero(dateTime);
            int month = DateUtils.parseMonthField(dateTime);
            int day = DateUtils.parseDayField(dateTime);
            selectedDate.set(year, month, day);
        } else {
            // Calendar months start at 0, so the current month is lowered by one.
            selectedDate.set(DateUtils.getCurrentYear(), DateUtils.getCurrentMonth() - 1, DateUtils.getCurrentDay());
        }

        Calendar startDate = Calendar.getInstance();
        startDate.set(1960, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(DateUtils.getCurrentYear(), DateUtils.getCurrentMonth() - 1, DateUtils.getCurrentDay());

        // The picker shows only year, month and day columns. A date later than the current instant
        // is refused with a toast, since Date.compareTo returns exactly 1 for a later date;
        // otherwise the formatted date replaces the time text.
        optionsPicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (date.compareTo(Calendar.getInstance().getTime()) == 1) {
                    ToastUtils.showToast(getResources().getString(R.string.time_error_tip));
                } else {
                    et_healthexamination_time.setText(DateUtils.formatDate(date));
                }
            }
        })
                .setDate(selectedDate)
                .setTextColorCenter(getResources().getColor(R.color.black))
                .setRangDate(startDate, endDate)
                .setContentTextSize(20)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .setLineSpacingMultiplier(1.6f)
                .isCenterLabel(false)
                .setCancelText(getResources().getString(R.string.cancel))
                .setSubmitText(getResources().getString(R.string.confirm))
                .setCancelColor(getResources().getColor(R.color.black))
                .setSubmitColor(getResources().getColor(R.color.black)).build();

    }

    /**
     * Hides the keyboard, then opens the date picker only in add mode, so in modify mode the time
     * stays as loaded.
     */
    public void onTimeClick() {
        hideKeyboardIfShown();
        if (mode == 0) {//新增的时候才可以编辑时间
            if (optionsPicker != null) {
                optionsPicker.show();
            }
        }

    }

    /**
     * Fills the seven labels, builds the slot picker with the first slot preselected, and in
     * modify mode moves the preselection to the stored key; the selection listener shows the
     * chosen label and keeps its index for saving. Example: a stored key "DINNERBEFORE" matches at
     * i = 4, so slot 4 is preselected, its label shown and selectedTimeIndex set to 4. A key
     * matching none of the seven leaves the label empty and the index at -1.
     */
    public void initTimePicker() {

        bloodGlucoseTimeLabels.clear();
        bloodGlucoseTimeLabels.add(getResources().getString(R.string.healthexamination_breakfastbefore));
        bloodGlucoseTimeLabels.add(getResources().getString(R.string.healthexamination_breakfastafter));
        bloodGlucoseTimeLabels.add(getResources().getString(R.string.healthexamination_lunchbefore));
        bloodGlucoseTimeLabels.add(getResources().getString(R.string.healthexamination_lunchafter));
        bloodGlucoseTimeLabels.add(getResources().getString(R.string.healthexamination_dinnerbefore));
        bloodGlucoseTimeLabels.add(getResources().getString(R.string.healthexamination_dinnerafter));
        bloodGlucoseTimeLabels.add(getResources().getString(R.string.healthexamination_sleepbefore));

        timePicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tv_healthexamination_bloodsugar_time.setText(bloodGlucoseTimeLabels.get(options1));
                selectedTimeIndex = options1;
            }
        }).setCancelText(getResources().getString(R.string.please_choose_blood_glucose_time)).setSubmitText(getResources().getString(R.string.confirm)).setSubmitColor(getResources().getColor(R.color.black)).setCancelColor(getResources().getColor(R.color.black)).build();
        // The label list is filled above before it is given to the picker.
        timePicker.setPicker(bloodGlucoseTimeLabels);
        timePicker.setSelectOptions(0);

        if (mode == 1 && !StringUtils.isEmpty(bloodGlucoseTimeKey)) {
            for (int i = 0; i < bloodGlucoseTimeKeys.length; i++) {
                if (bloodGlucoseTimeKey.equals(bloodGlucoseTimeKeys[i])) {
                    timePicker.setSelectOptions(i);
                    selectedTimeIndex = i;
                    tv_healthexamination_bloodsugar_time.setText(bloodGlucoseTimeLabels.get(i));
                    break;
                }
            }
        }
    }

    /**
     * Hides the keyboard and opens the slot picker, which initTimePicker has already built in
     * onCreate.
     */
    @OnClick(R.id.cl_healthexamination_select)
    public void cl_healthexamination_select(View view) {
        Logger.logInfo("et_medicalrecord_time");
        hideKeyboardIfShown();
        timePicker.show();
    }

    /**
     * Tapping a field's row opens the keyboard on its input and moves the caret to the end of any
     * existing text; the handlers below do the same for their own fields.
     */
    @OnClick(R.id.cl_healthexamination_temperature)
    public void cl_healthexamination_temperature(View view) {
        showKeyboard(et_healthexamination_temperature);

        String temperature = et_healthexamination_temperature.getText().toString();
        if (!StringUtils.isEmpty(temperature)) {
            et_healthexamination_temperature.setSelection(temperature.length());
        }
    }

    @OnClick(R.id.cl_healthexamination_heartrate)
    public void cl_healthexamination_heartrate(View view) {
        showKeyboard(et_healthexamination_heartrate);
        String heartrate = et_healthexamination_heartrate.getText().toString();
        if (!StringUtils.isEmpty(heartrate)) {
            et_healthexamination_heartrate.setSelection(heartrate.length());
        }
    }

    @OnClick(R.id.cl_healthexamination_ecg)
    public void cl_healthexamination_ecg(View view) {
        showKeyboard(et_healthexamination_ecg);
        String ecg = et_healthexamination_ecg.getText().toString();
        if (!StringUtils.isEmpty(ecg)) {
            et_healthexamination_ecg.setSelection(ecg.length());
        }
    }

    @OnClick(R.id.cl_healthexamination_diastolicpressure)
    public void cl_healthexamination_diastolicpressure(View view) {
        showKeyboard(et_healthexamination_diastolicpressure);
        String diastolicpressure = et_healthexamination_diastolicpressure.getText().toString();
        if (!StringUtils.isEmpty(diastolicpressure)) {
            et_healthexamination_diastolicpressure.setSelection(diastolicpressure.length());
        }
    }

    @OnClick(R.id.cl_healthexamination_systolicpressure)
    public void cl_healthexamination_systolicpressure(View view) {
        showKeyboard(et_healthexamination_systolicpressure);
        String systolicpressure = et_healthexamination_systolicpressure.getText().toString();
        if (!StringUtils.isEmpty(systolicpressure)) {
            et_healthexamination_systolicpressure.setSelection(systolicpressure.length());
        }
    }

    @OnClick(R.id.cl_healthexamination_bloodsugar)
    public void cl_healthexamination_bloodsugar(View view) {
        showKeyboard(et_healthexamination_bloodsugar);
        String bloodsugar = et_healthexamination_bloodsugar.getText().toString();
        if (!StringUtils.isEmpty(bloodsugar)) {
            et_healthexamination_bloodsugar.setSelection(bloodsugar.length());
        }
    }

    @OnClick(R.id.cl_healthexamination_inspectionremarks)
    public void cl_healthexamination_inspectionremarks(View view) {
        showKeyboard(et_healthexamination_inspectionremarks);
        String inspectionremarks = et_healthexamination_inspectionremarks.getText().toString();
        if (!StringUtils.isEmpty(inspectionremarks)) {
            et_healthexamination_inspectionremarks.setSelection(inspectionremarks.length());
        }
    }

    @OnClick(R.id.cl_healthexamination_medicine)
    public void cl_healthexamination_medicine(View view) {
        showKeyboard(et_healthexamination_medicine);
        String medicine = et_healthexamination_medicine.getText().toString();
        if (!StringUtils.isEmpty(medicine)) {
            et_healthexamination_medicine.setSelection(medicine.length());
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //此页面主要为用户填写体检信息
        healthExaminationPresenter = new HealthExamSaver(this, this);
        //健康信息界面跳转至此界面，进入此界面，将传递的数据加载到预先设定好的位置
        Bundle bundle = getIntent().getExtras();
        // The extras are required, because with none bundle is null and this line throws. A
        // missing "health_examination" key reads as 0, which is add mode.
        mode = bundle.getInt("health_examination");
        if (mode == 0) {
            initViewStubs(1, getResources().getString(R.string.physical_examination_add), R.layout.common_save);
            baseStub.setVisibility(View.GONE);
            examinationData = (HealthExaminationData) bundle.getSerializable("health_examination_data");
            // In add mode the time starts as today's date; tapping it opens the date picker only
            // when the supplement permission is held.
            et_healthexamination_time.setText(DateUtils.formatDate(new Date()));
            if (hasPermission(Base3Activity.HEALTH_INSPECTION, Base3Activity.ACTION_SUPPLEMENT)) {
                et_healthexamination_time.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onTimeClick();
                    }
                });
            }
        } else {
            initViewStubs(1, getResources().getString(R.string.physical_examination_modify), R.layout.common_save);
            baseStub.setVisibility(View.GONE);
            examinationData = (HealthExaminationData) bundle.getSerializable("health_examination_data");
            // Modify mode fills each field from the record and leaves a field blank when the
            // stored value is empty. The time comes from the record's date time, or from its
            // create date when that is null.
            position = bundle.getInt("health_examination_data_position");
            if (examinationData.getDateTime() != null) {
                et_healthexamination_time.setText(examinationData.getDateTime());
            } else {
                et_healthexamination_time.setText(examinationData.getCreateDate());
            }
            if (!StringUtils.isEmpty(examinationData.getHeartRate())) {
                et_healthexamination_heartrate.setText(examinationData.getHeartRate());
            }
            if (!StringUtils.isEmpty(examinationData.getBodyTemperature())) {
                et_healthexamination_temperature.setText(examinationData.getBodyTemperature());
            }
            if (!StringUtils.isEmpty(examinationData.getEcg())) {
                et_healthexamination_ecg.setText(examinationData.getEcg());
            }
            if (!StringUtils.isEmpty(examinationData.getDiastolicPressure())) {
                et_healthexamination_diastolicpressure.setText(examinationData.getDiastolicPressure());
            }
            if (!StringUtils.isEmpty(examinationData.getSystolicPressure())) {
                et_healthexamination_systolicpressure.setText(examinationData.getSystolicPressure());
            }
            if (!StringUtils.isEmpty(examinationData.getBloodGlucose())) {
                et_healthexamination_bloodsugar.setText(examinationData.getBloodGlucose());
            }
            // the matching label is shown by initTimePicker once the labels are loaded
            bloodGlucoseTimeKey = examinationData.getBloodGlucoseExaminationTime();
            if (!StringUtils.isEmpty(examinationData.getRemark())) {
                et_healthexamination_inspectionremarks.setText(examinationData.getRemark());
            }
            if (!StringUtils.isEmpty(examinationData.getMedicine())) {
                et_healthexamination_medicine.setText(examinationData.getMedicine());
            }
        }
        // initTimePicker runs after bloodGlucoseTimeKey is set above so it can preselect the
        // stored slot, and initDatePicker reads examinationData, so both need the record loaded
        // first.
        initTimePicker();
        initDatePicker();

        // Remarks and medicine scroll within their boxes and are capped at the
        // event_edittext_max_length resource; each filter is also given this activity as its
        // BaseCallback.
        et_healthexamination_inspectionremarks.setMovementMethod(ScrollingMovementMethod.getInstance());
        et_healthexamination_inspectionremarks.setFilters(new InputFilter[]{new MaxLengthInputFilter(getResources()
                .getInteger(R.integer.event_edittext_max_length), this)});

        et_healthexamination_medicine.setMovementMethod(ScrollingMovementMethod.getInstance());
        et_healthexamination_medicine.setFilters(new InputFilter[]{new MaxLengthInputFilter(getResources()
                .getInteger(R.integer.event_edittext_max_length), this)});

        // Scrolling back to the top hides the keyboard.
        nsv_event.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY == 0) {
                    hideKeyboard();
                }
            }
        });

    }

    /**
     * Returns false after showing the first failing toast. The time is required, the glucose value
     * and its slot must be given together, and at least one of temperature, heart rate, ECG,
     * systolic, diastolic, the glucose pair or medicine must be filled; remarks alone do not
     * count. Example: a glucose of 5.6 with no slot fails with the no-blood-time toast, while the
     * same value with a slot counts as one entry and passes.
     */
    private boolean validateInput() {

        //时间必填
        String createDate = et_healthexamination_time.getText().toString();
        if (TextUtils.isEmpty(createDate)) {
            ToastUtils.showResToast(R.string.healthexamination_validate_notime);
            return false;
        }
        //至少需要填写以下任意一个参数：
        //体温（℃）、心率、心电、收缩压（mmHg）、
        // 舒张压（mmHg）、血糖（mmol/L）、用药记录
        int entryCount = 0;
        String temperature = et_healthexamination_temperature.getText().toString();
        if (!TextUtils.isEmpty(temperature)) {
            entryCount++;
        }
        String heartRate = et_healthexamination_heartrate.getText().toString();
        if (!TextUtils.isEmpty(heartRate)) {
            entryCount++;
        }
        String ecg = et_healthexamination_ecg.getText().toString();
        if (!TextUtils.isEmpty(ecg)) {
            entryCount++;
        }
        String systolicPressure = et_healthexamination_systolicpressure.getText().toString();
        if (!TextUtils.isEmpty(systolicPressure)) {
            entryCount++;
        }
        String diastolicPressure = et_healthexamination_diastolicpressure.getText().toString();
        if (!TextUtils.isEmpty(diastolicPressure)) {
            entryCount++;
        }

        // The slot is judged by its label text, which is set only through the picker or a matched
        // stored key.
        boolean bloodGlucoseTimeNotEmpty = !TextUtils.isEmpty(tv_healthexamination_bloodsugar_time.getText().toString());
        String bloodGlucose = et_healthexamination_bloodsugar.getText().toString();
        boolean bloodGlucoseNotEmpty = !TextUtils.isEmpty(bloodGlucose);
        if (bloodGlucoseTimeNotEmpty && !bloodGlucoseNotEmpty) {
            ToastUtils.showResToast(R.string.healthexamination_validate_noblood);
            return false;
        } else if (!bloodGlucoseTimeNotEmpty && bloodGlucoseNotEmpty) {
            ToastUtils.showResToast(R.string.healthexamination_validate_noblood_time);
            return false;
        } else if (bloodGlucoseTimeNotEmpty && bloodGlucoseNotEmpty) {
            entryCount++;
        }

        String medicine = et_healthexamination_medicine.getText().toString();
        if (!TextUtils.isEmpty(medicine)) {
            entryCount++;
        }

        if (entryCount == 0) {
            ToastUtils.showResToast(R.string.healthexamination_validate_nodata);
            return false;
        }

        return true;
    }

    /**
     * Saves only after validateInput passes. The form values are written back into
     * examinationData, with the time text as its create date, and then sent.
     */
    @Override
    protected void onTitleRightClicked() {
        //校验下数据的合法性
        if (!validateInput()) {
            return;
        }
        String temperature = et_healthexamination_temperature.getText().toString();
        String heartRate = et_healthexamination_heartrate.getText().toString();
        String ecg = et_healthexamination_ecg.getText().toString();
        String systolicPressure = et_healthexamination_systolicpressure.getText().toString();
        String diastolicPressure = et_healthexamination_diastolicpressure.getText().toString();
        String bloodGlucose = et_healthexamination_bloodsugar.getText().toString();
        String medicine = et_healthexamination_medicine.getText().toString();
        // The remark is written back into examinationData and also passed straight to the
        // request.
        String remark = et_healthexamination_inspectionremarks.getText().toString();
        examinationData.setRemark(remark);

        examinationData.setCreateDate(et_healthexamination_time.getText().toString());
        examinationData.setBodyTemperature(temperature);
        examinationData.setHeartRate(heartRate);
        examinationData.setEcg(ecg);
        examinationData.setSystolicPressure(systolicPressure);
        examinationData.setDiastolicPressure(diastolicPressure);
        examinationData.setBloodGlucose(bloodGlucose);
        examinationData.setMedicine(medicine);

        // An empty key is sent when no slot was chosen.
        String timeKey = "";
        if (selectedTimeIndex != -1) {
            timeKey = bloodGlucoseTimeKeys[selectedTimeIndex];
        }
        // Modify mode sends the record's id, and add mode sends an empty first argument, the
        // person id and the time text. After each request call the callback is given the mode,
        // record and position; if the call throws, the exception is printed and setParams is
        // skipped.
        if (mode == 1) {
            try {
                NurseApi2.modifyHealthExamination(examinationData.getId(), examinationData.getBodyTemperature(),
                        examinationData.getSystolicPressure(), examinationData.getDiastolicPressure(), examinationData.getBloodGlucose(),
                        timeKey, examinationData.getEcg(), remark, examinationData.getHeartRate(),
                        examinationData.getMedicine(), healthExaminationPresenter.callback);
                healthExaminationPresenter.callback.setParams(mode, examinationData, position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                NurseApi2.addHealthExamination("", examinationData.getOldPeopleId(),
                        examinationData.getBodyTemperature(), examinationData.getSystolicPressure(), examinationData.getDiastolicPressure(), examinationData.getBloodGlucose(),
                        timeKey, examinationData.getEcg(), remark, examinationData.getHeartRate(), examinationData.getMedicine(),
                        et_healthexamination_time.getText().toString(), healthExaminationPresenter.callback);
                healthExaminationPresenter.callback.setParams(mode, examinationData, position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
