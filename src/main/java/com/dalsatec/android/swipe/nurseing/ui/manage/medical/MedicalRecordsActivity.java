/*
 * Lets the user create or edit a treatment record with hospital, visit date, doctor, escort and
 * description. onCreate reads the mode and a TreatmentRecordData from the intent extras, fills the
 * form in edit mode, sets a length filter on each field and builds the date picker. Row taps focus
 * a field or open the picker. onTitleRightClicked validates the form, copies it into the same
 * record object and sends it through TreatmentApi with the presenter's callback; onRecordSaved
 * then closes the screen. initTimePicker reads mode and treatmentRecord, so it must run after they
 * are loaded.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.medical;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.presenter.TreatmentRecordPresenter;
import com.dalsatec.android.swipe.nurseing.api.TreatmentApi;
import com.dalsatec.android.swipe.nurseing.entity.TreatmentRecordData;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;
import app.util.DateUtils;
import app.util.StringUtils;
import util.ToastUtils;
import com.dalsatec.android.swipe.nurseing.view.TreatmentRecordView;
import app.callback.MaxLengthInputFilter;

import java.util.Calendar;
import java.util.Date;

public class MedicalRecordsActivity extends Base1Activity implements
        TreatmentRecordView {

    @BindView(R.id.et_medicalrecord_hospital)
    EditText et_medicalrecord_hospital;
    @BindView(R.id.tv_medicalrecord_time)
    TextView tv_medicalrecord_time;
    @BindView(R.id.et_medicalrecord_doctor)
    EditText et_medicalrecord_doctor;
    @BindView(R.id.et_medicalrecord_accompany)
    EditText et_medicalrecord_accompany;
    @BindView(R.id.et_medicalrecord_desc)
    EditText et_medicalrecord_desc;

    /**
     * onCreate and initTimePicker treat any non-zero value as edit, but onTitleRightClicked sends
     * an update only for exactly 1 and takes the add path for every other value.
     */
    private int mode = 0; // mode = 0 为创建，mode = 1 为编辑
    /**
     * Written in place by onTitleRightClicked before sending, so even a rejected request leaves
     * the form values in this object.
     */
    private TreatmentRecordData treatmentRecord; // 小结就诊记录的Data，传入、传出
    private TreatmentRecordPresenter presenter;
    /**
     * The record's index in the caller's list. It is read only in edit mode, passed back unchanged
     * through onResult, and stays 0 when creating.
     */
    private int position = 0;
    /**
     * Built once by initTimePicker at the end of onCreate and only shown after that.
     */
    private TimePickerView timePicker;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_medical_records_layout;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new TreatmentRecordPresenter(this, this);
        Bundle bundle = getIntent().getExtras();
        // The launching intent must carry extras; an absent medical_treatment key reads as 0,
        // which selects create mode.
        mode = bundle.getInt("medical_treatment");
        if (mode == 0) {
            initTitle(1,getResources().getString(R.string.recordfragment_medicalcare),R.layout.title_layout);
            titleRightView.setVisibility(View.GONE);
            // Create mode still needs this record. onTitleRightClicked writes into it and reads
            // old_people_id and record_user_id from it.
            treatmentRecord = (TreatmentRecordData) bundle.getSerializable("medical_treatment_data");
        } else {
            initTitle(1,getResources().getString(R.string.health_edit_tip),R.layout.title_layout);
            titleRightView.setVisibility(View.GONE);
            treatmentRecord = (TreatmentRecordData) bundle.getSerializable("medical_treatment_data");
            // Edit mode starts the form from the stored values, including the datetime text that
            // initTimePicker later parses to choose the picker's starting day.
            position = bundle.getInt("medical_treatment_data_position");
            et_medicalrecord_hospital.setText(treatmentRecord.getHospital());
            tv_medicalrecord_time.setText(treatmentRecord.getDatetime());
            et_medicalrecord_doctor.setText(treatmentRecord.getDoctor());
            et_medicalrecord_accompany.setText(treatmentRecord.getEscort());
            et_medicalrecord_desc.setText(treatmentRecord.getDetail());
        }
        et_medicalrecord_hospital.setMovementMethod(ScrollingMovementMethod.getInstance());
        // setFilters replaces any filters from the layout, such as android:maxLength, so each
        // field's MaxLengthInputFilter is its only limit. The accompany field uses lng_medical_doctor
        // as its limit.
        et_medicalrecord_hospital.setFilters(new InputFilter[]{new MaxLengthInputFilter(getResources().getInteger(R.integer.lng_medical_hospital), this)});
        et_medicalrecord_doctor.setMovementMethod(ScrollingMovementMethod.getInstance());
        et_medicalrecord_doctor.setFilters(new InputFilter[]{new MaxLengthInputFilter(getResources().getInteger(R.integer.lng_medical_doctor), this)});
        et_medicalrecord_accompany.setMovementMethod(ScrollingMovementMethod.getInstance());
        et_medicalrecord_accompany.setFilters(new InputFilter[]{new MaxLengthInputFilter(getResources().getInteger(R.integer.lng_medical_doctor), this)});
        et_medicalrecord_desc.setMovementMethod(ScrollingMovementMethod.getInstance());
        et_medicalrecord_desc.setFilters(new InputFilter[]{new MaxLengthInputFilter(getResources().getInteger(R.integer.lng_medical_desc), this)});
        // Must follow the mode and record reads above, since the picker's starting date comes from
        // them.
        initTimePicker();
    }

    /**
     * Builds a day-level picker limited to the range from 1960 through today. It starts on today
     * when creating, or on the record's date when editing. DateUtils months are one-based and
     * Calendar months zero-based, hence the -1: a record in March (3) becomes Calendar month 2.
     */
    private void initTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        if (mode == 0) {
            selectedDate.set(DateUtils.getCurrentYear(), DateUtils.getCurrentMonth() - 1,
                    DateUtils.getCurrentDay());
        } else {
            String startTimeStr = treatmentRecord.getDatetime();
            selectedDate.set(DateUtils.getYear(startTimeStr),
                    DateUtils.getMonth(startTimeStr) - 1, DateUtils.getDay(startTimeStr));
        }
        Calendar startDate = Calendar.getInstance();// 起始时间
        // Calendar month 0 is January, so the lower bound is 1 January 1960.
        startDate.set(1960, 0, 1);
        Calendar endDate = Calendar.getInstance();// 终止时间
        endDate.set(DateUtils.getCurrentYear(), DateUtils.getCurrentMonth() - 1,
                DateUtils.getCurrentDay());
        //时间选择器
        TimePickerBuilder
                builder = new TimePickerBuilder
                (this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Date.compareTo returns 1 when the picked date lies after the current
                        // moment, so a future choice only shows a toast and leaves the previous
                        // text in place.
                        if (date.compareTo(Calendar.getInstance().getTime()) == 1) {
                            ToastUtils
                                    .showMessage(getResources().getString(
                                            R.string.setting_contract_time_err));
                        } else {
                            // onTitleRightClicked sends this formatted text unchanged as the datetime.
                            tv_medicalrecord_time
                                    .setText(DateUtils.formatDate(date));
                        }
                    }
                });
        builder.setDate(selectedDate);
        builder.setTextColorCenter(getResources().getColor(com.luck.picture.lib.R.color.black));
        // 时间范围
        builder.setRangDate(startDate, endDate);
        builder.setContentTextSize(20);
        // The six flags are year, month, day, hour, minute, second, so only the three date columns
        // appear.
        builder.setType(new boolean[]{true, true, true, false, false, false});//控制显示时间几个
        // Empty labels for all six columns, so no unit text follows the numbers.
        builder.setLabel("", "", "", "", "",
                "");
        builder.setLineSpacingMultiplier(1.6f);
        builder.isCenterLabel(false);
        builder.setCancelText(getResources().getString(R.string.setting_contract_time_cancle));
        builder.setSubmitText(getResources().getString(R.string.setting_contract_time_sure));
        builder.setCancelColor(getResources().getColor(
                com.luck.picture.lib.R.color.black));
        builder.setSubmitColor(getResources().getColor(
                com.luck.picture.lib.R.color.black));
        timePicker = builder.build();
    }

    /**
     * tv_medicalrecord_time is a TextView, so this picker's listener and the edit-mode prefill are
     * the only ways its text changes.
     */
    @OnClick(R.id.et_medicalrecord_time)
    public void et_medicalrecord_time(View view) {
        super.hideSoftKeyboard();
        timePicker.show();
    }

    /**
     * Opens the keyboard on the field and, when it already holds text, puts the cursor after the
     * last character (with "abc" the selection moves to 3); the empty check skips the call when
     * there is nothing to move past.
     */
    @OnClick(R.id.cl_medicalrecord_desc)
    public void cl_medicalrecord_desc(View view) {
        super.showSoftKeyboard(et_medicalrecord_desc);
        String text = et_medicalrecord_desc.getText().toString();
        if (!StringUtils.isEmpty(text))
            et_medicalrecord_desc.setSelection(text.length());
    }

    /**
     * Same pattern as cl_medicalrecord_desc, applied to the hospital field; the doctor and
     * accompany handlers below repeat it.
     */
    @OnClick(R.id.cl_medicalrecord_hospital)
    public void cl_medicalrecord_hospital(View view) {
        super.showSoftKeyboard(et_medicalrecord_hospital);
        String text = et_medicalrecord_hospital.getText().toString();
        if (!StringUtils.isEmpty(text))
            et_medicalrecord_hospital.setSelection(text.length());
    }

    @OnClick(R.id.cl_medicalrecord_doctor)
    public void cl_medicalrecord_doctor(View view) {
        super.showSoftKeyboard(et_medicalrecord_doctor);
        String text = et_medicalrecord_doctor.getText().toString();
        if (!StringUtils.isEmpty(text))
            et_medicalrecord_doctor.setSelection(text.length());
    }

    @OnClick(R.id.cl_medicalrecord_accompany)
    public void cl_medicalrecord_accompany(View view) {
        super.showSoftKeyboard(et_medicalrecord_accompany);
        String text = et_medicalrecord_accompany.getText().toString();
        if (!StringUtils.isEmpty(text))
            et_medicalrecord_accompany.setSelection(text.length());
    }

    /**
     * Checks hospital, time, doctor and description in that order and stops at the first empty one
     * with that field's own toast; the escort is the only optional field. treatmentRecord is
     * changed only after every check passes, so a rejected submission leaves it as it was.
     */
    @Override
    protected void onTitleRightClicked() {
        String hospital = et_medicalrecord_hospital.getText().toString();
        if (TextUtils.isEmpty(hospital)) {
            ToastUtils
                    .showMessageRes(R.string.create_tip_medicalrecord_hospital);
            return;
        }
        String time = tv_medicalrecord_time.getText().toString();
        if (TextUtils.isEmpty(time)) {
            ToastUtils
                    .showMessageRes(R.string.create_tip_medicalrecord_time);
            return;
        }
        String doctor = et_medicalrecord_doctor.getText().toString();
        if (TextUtils.isEmpty(doctor)) {
            ToastUtils
                    .showMessageRes(R.string.create_tip_medicalrecord_doctor);
            return;
        }
        String accompany = et_medicalrecord_accompany.getText().toString();
        String desc = et_medicalrecord_desc.getText().toString();
        if (TextUtils.isEmpty(desc)) {
            ToastUtils
                    .showMessageRes(R.string.create_tip_medicalrecord_desc);
            return;
        }
        // Writing into treatmentRecord first means both API calls below read the new values back
        // through its getters.
        treatmentRecord.setDetail(desc);
        treatmentRecord.setDatetime(time);
        treatmentRecord.setHospital(hospital);
        treatmentRecord.setDoctor(doctor);
        treatmentRecord.setEscort(accompany);
        try {
            // Edit mode sends the record's id so the existing record is updated; any other mode
            // adds a new record under old_people_id. Both paths pass record_user_id as it arrived
            // in the extras, and both give presenter.callback to the API.
            if (mode == 1) {
                TreatmentApi.updateTreatmentRecord(treatmentRecord.getId(),
                        treatmentRecord.getDetail(),
                        treatmentRecord.getDatetime(),
                        treatmentRecord.getHospital(),
                        treatmentRecord.getDoctor(),
                        treatmentRecord.getEscort(),
                        treatmentRecord.getRecord_user_id(), presenter.callback);
                // onResult also receives mode, the updated record and position directly from here,
                // right after the request call returns.
                presenter.callback.onResult(mode, treatmentRecord, position);
            } else {
                TreatmentApi.addTreatmentRecord(
                        treatmentRecord.getOld_people_id(),
                        treatmentRecord.getDetail(),
                        treatmentRecord.getDatetime(),
                        treatmentRecord.getHospital(),
                        treatmentRecord.getDoctor(),
                        treatmentRecord.getEscort(),
                        treatmentRecord.getRecord_user_id(), presenter.callback);
                presenter.callback.onResult(mode, treatmentRecord, position);
            }
        } catch (Exception em) {
            em.printStackTrace();
        }
    }

    /**
     * Closes the screen whenever the view is told the record was saved; the arguments are not
     * used.
     */
    @Override
    public void onRecordSaved(int type, TreatmentRecordData treatmentRecord, int mPosition) {
        finish();
    }


}
