/*
 * Collects the details of a new study participant and submits them. Phone, name and address come
 * from edit texts. Gender, birthday, education, marital status and work seniority come from a
 * radio group and pickers, whose callbacks store a coded value in sheetObservable under keys 3 to
 * 7. On submit, checkInput validates the input and copies it into studyPeoReq, and submitRequest
 * sends that request's string form through ResearchApi with this activity as the ResultView.
 * onCreate must fill the label and value arrays before initPickers reads them, and the bound views
 * must exist before initInputs and initBirthdayPicker run.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.study.peo;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import app.callback.MaxLengthInputFilter;

import com.dalsatec.android.swipe.nurseing.R;
import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.study.AddStudyPeoReq;
import com.dalsatec.android.swipe.nurseing.entity.sheet.SheetContentObservable;
import com.dalsatec.android.swipe.nurseing.ui.NewBaseActivity;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

import app.api.ResearchApi;

import app.util.DateUtils;
import app.util.StringUtils;
import util.ToastUtils;

import callback.ResponseCallback;
import callback.ResultView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

/**
 *
 * Class for add study peo
 *
 */
public class AddStudyPeoActivity extends NewBaseActivity implements ResultView {

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.addr_arrow)
    ImageView ivAddr;
    @BindView(R.id.phone_arrow)
    ImageView ivPhone;
    @BindView(R.id.name_arrow)
    ImageView ivName;
    @BindView(R.id.et_bd)
    TextView tvBd;
    @BindView(R.id.gender_rg)
    RadioGroup rgGender;
    @BindView(R.id.et_edu)
    TextView tvEdu;
    @BindView(R.id.et_marr)
    TextView tvMarr;
    @BindView(R.id.et_wy)
    TextView tvWorkYear;
    @BindView(R.id.et_addr)
    EditText etAddr;
    @BindView(R.id.phone_star)
    TextView phoneStar;
    @BindView(R.id.name_star)
    TextView nameStar;
    @BindView(R.id.cl_update_tip)
    ConstraintLayout clUpdateTip;
    @BindView(R.id.phone_title)
    TextView phoneTitle;
    @BindView(R.id.name_title)
    TextView nameTitle;
    @BindView(R.id.bd_title)
    TextView bdTitle;
    @BindView(R.id.g_title)
    TextView genderTitle;
    @BindView(R.id.edu_title)
    TextView eduTitle;
    @BindView(R.id.marr_title)
    TextView marrTitle;
    @BindView(R.id.wy_title)
    TextView wyTitle;
    @BindView(R.id.addr_title)
    TextView addrTitle;

    /**
     * Static, so it is shared by every instance and holds the labels of the most recently created
     * screen; filled in onCreate alongside genderValues.
     */
    public static String[] genderLabels;
    /**
     * Each label array and its value array are parallel: index i shows label i to the user and
     * sends value i to the server.
     */
    protected String[] genderValues;

    protected String[] eduLabels;
    protected String[] eduValues;

    protected String[] marrLabels;
    protected String[] marrValues;

    protected String[] workYearLabels;
    protected String[] workYearValues;

    /**
     * These stay null until onCreate builds them, which is why onClick checks for null before
     * showing a picker.
     */
    protected OptionsPickerView eduPicker;
    protected OptionsPickerView marrPicker;
    protected OptionsPickerView workYearPicker;
    protected TimePickerView birthdayPicker;
    // Selected values keyed by field: 3 gender, 4 birthday, 5 education, 6 marital status, 7 work seniority
    protected SheetContentObservable sheetObservable = new SheetContentObservable();

    /**
     * Reused across submit attempts; checkInput writes into it and submitRequest serialises it.
     */
    protected AddStudyPeoReq studyPeoReq = new AddStudyPeoReq();

    /**
     * Hides the loading indicator that submit shows just before the request.
     */
    @Override
    public void onRequestFinished(String msg) {
        hideLoading();
    }

    @Override
    public void onNetworkError(String msg) {
        ToastUtils.showToast("网络异常");
    }

    /**
     * Returns true when the input is rejected, after the first problem found has been shown, and
     * false when studyPeoReq is filled and ready to send. Phone is checked before name, so a bad
     * phone hides any name error.
     */
    protected boolean checkInput() {
        Map<Integer, String> values = sheetObservable.getPlainValues();
        String phone = etPhone.getText().toString().trim();
        // The phone must be non-empty after trimming and must also pass StringUtils.isPhoneNumber;
        // only then is it stored.
        if (StringUtils.isEmpty(phone)) {
            showMessage(getResources().getString(R.string.old_message_phone_null2));
            return true;
        } else {
            if (StringUtils.isPhoneNumber(phone)) {
                studyPeoReq.setPhone(phone);
            } else {
                showMessage(getResources().getString(R.string.old_message_phone_right));
                return true;
            }
        }

        String userName = etName.getText().toString().trim();
        if (StringUtils.isEmpty(userName)) {
            ToastUtils.showToast(getResources().getString(R.string.baseinfo_name_null2));
            return true;
        } else {
            studyPeoReq.setUserName(userName);
        }

        String address = etAddr.getText().toString().trim();
        // The address is optional and is stored even when it is empty.
        studyPeoReq.setAddress(address);

        // The keys match the putPlainValue calls in the selection callbacks, where 3 is gender and
        // 7 is work seniority; an optional field is sent only if something was chosen.
        String gender = values.get(3);
        if (!StringUtils.isEmpty(gender)) {
            studyPeoReq.setGender(gender);
        }

        String birthday = values.get(4);
        if (!StringUtils.isEmpty(birthday)) {
            studyPeoReq.setBirthday(birthday);
        }

        String education = values.get(5);
        if (!StringUtils.isEmpty(education)) {
            studyPeoReq.setQualificationType(education);
        }

        String marr = values.get(6);
        if (!StringUtils.isEmpty(marr)) {
            studyPeoReq.setMaritalStatus(marr);
        }

        String workYear = values.get(7);
        if (!StringUtils.isEmpty(workYear)) {
            studyPeoReq.setWorkSeniority(workYear);
        }
        return false;
    }

    /**
     * The request is sent as its toString form, and ResponseCallback parses the reply as BaseRsp
     * and reports to this activity's ResultView methods.
     */
    protected void submitRequest(AddStudyPeoReq studyPeoReq) throws Exception {
        ResearchApi.addResearchUser(studyPeoReq.toString(),
                new ResponseCallback(BaseRsp.class, this));
    }

    /**
     * Needs the label arrays to be filled first, because Arrays.asList fails on a null array.
     */
    protected void initPickers() {
        eduPicker = new OptionsPickerBuilder(this,
                this::onEduSelected).setTitleText("文化程度").build();
        eduPicker.setPicker(Arrays.asList(eduLabels));

        marrPicker = new OptionsPickerBuilder(this,
                this::onMarrSelected).setTitleText("婚姻状况").build();
        marrPicker.setPicker(Arrays.asList(marrLabels));

        workYearPicker = new OptionsPickerBuilder(this,
                this::onWorkYearSelected).setTitleText("工作年限").build();
        workYearPicker.setPicker((Arrays.asList(workYearLabels)));
    }

    protected void initInputs() {
        // Length caps are 25 characters for the address and 11 for the phone, while the name cap
        // comes from an integer resource.
        setupEditText(etAddr, ivAddr, 25);
        setupEditText(etPhone, ivPhone, 11);
        int nameMaxLen = getResources().getInteger(2131361833);
        setupEditText(etName, ivName, nameMaxLen);
        // Gender has no default; key 3 stays unset until the user checks a button.
        rgGender.setOnCheckedChangeListener(this::onGenderChecked);
    }

    /**
     * Only dates from 1 January 1900 up to today can be picked. Calendar months are zero-based, so
     * the month from DateUtils is reduced by one.
     */
    protected void initBirthdayPicker() {
        Calendar startCal = Calendar.getInstance();
        startCal.set(1900, 0, 1);
        Calendar endCal = Calendar.getInstance();
        endCal.set(DateUtils.getCurrentYear(), DateUtils.getCurrentMonth() - 1,
                DateUtils.getCurrentDay());
        // The type flags show only year, month and day, and hide hours, minutes and seconds; the
        // labels are blank so no unit text appears beside the wheels.
        birthdayPicker = new TimePickerBuilder(this,
                this::onBirthdaySelected)
                .setRangDate(startCal, endCal)
                .setSubCalSize(20)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .setLineSpacingMultiplier(1.6f)
                .isCyclic(false)
                .setTitleText(bdTitle.getText().toString())
                .setCancelText(getResources().getString(R.string.main_cancle))
                .setSubmitText(getResources().getString(R.string.main_confirm))
                .build();
    }

    /**
     * Links one edit text to its arrow icon: the icon is hidden while the field is focused or
     * holds text, and shown only when the field is unfocused and empty. It also caps the length at
     * maxLen.
     */
    protected void setupEditText(EditText editText, final ImageView iv, final int maxLen) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing while focused always keeps the icon hidden. An unfocused change, such as
                // a programmatic setText, uses the untrimmed length, whereas onEditFocusChanged
                // trims.
                if (editText.hasFocus()) {
                    iv.setVisibility(View.GONE);
                } else {
                    iv.setVisibility(s.length() > 0 ? View.GONE : View.VISIBLE);
                }
            }
        });
        editText.setOnFocusChangeListener(
                (v, hasFocus) -> onEditFocusChanged(iv, editText, v, hasFocus));
        // setFilters replaces any filters the layout set, so this length filter is the only one on
        // the field.
        editText.setFilters(new InputFilter[]{new MaxLengthInputFilter(maxLen, this)});
    }

    /**
     * A successful save closes the screen.
     */
    @Override
    public void onDataSaved(String code, String msg) {
        finish();
    }

    @Override
    public void onFailure(String code, String msg) {
        ToastUtils.showToast(msg);
    }

    /**
     * Each input row opens its own picker. The keyboard is hidden first so it does not cover the
     * picker.
     */
    @OnClick({R.id.birthday_input_part, R.id.edu_input_part, R.id.marr_input_part, R.id.wy_input_part})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.birthday_input_part:
                if (null != birthdayPicker) {
                    hideKeyboard();
                    birthdayPicker.show();
                }
                break;
            case R.id.edu_input_part:
                if (null != eduPicker) {
                    hideKeyboard();
                    eduPicker.show();
                }
                break;
            case R.id.marr_input_part:
                if (null != marrPicker) {
                    hideKeyboard();
                    marrPicker.show();
                }
                break;
            case R.id.wy_input_part:
                if (null != workYearPicker) {
                    hideKeyboard();
                    workYearPicker.show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_add_study_peo;
    }

    /**
     * The order matters: the views are set up first, the label and value arrays are filled next,
     * and the pickers are built last from those arrays.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(1, getResources().getString(R.string.study_peo_add_title), 0);
        titleBarDivider.setVisibility(View.GONE);
        initInputs();

        genderLabels = new String[]{getString(R.string.baseinfo_men),
                getString(R.string.baseinfo_women)};
        // These fixed codes are what gets sent as the gender, not the localised labels.
        genderValues = new String[]{"MALE", "FEMALE"};

        eduLabels = new String[]{getString(R.string.edu_high_school),
                getString(R.string.edu_college), getString(R.string.edu_college_high),
                getString(R.string.edu_postgraduate), getString(R.string.edu_other)};
        eduValues = new String[]{getString(R.string.edu_high_school_val),
                getString(R.string.edu_college_val), getString(R.string.edu_college_high_val),
                getString(R.string.edu_postgraduate_val), getString(R.string.edu_other_val)};

        marrLabels = new String[]{getString(R.string.married),
                getString(R.string.not_marry), getString(R.string.dead_divorce)};
        marrValues = new String[]{getString(R.string.married_val),
                getString(R.string.not_marry_val), getString(R.string.dead_divorce_val)};

        workYearLabels = new String[]{getString(R.string.wy_5),
                getString(R.string.wy_10), getString(R.string.wy_20),
                getString(R.string.wy_21)};
        workYearValues = new String[]{getString(R.string.wy_5_val),
                getString(R.string.wy_10_val), getString(R.string.wy_20_val),
                getString(R.string.wy_21_val)};

        initPickers();
        initBirthdayPicker();
    }

    /**
     * Returns early without showing loading when checkInput rejects the input. An exception from
     * submitRequest is only printed.
     */
    @OnClick(R.id.submit)
    public void submit() {
        hideKeyboard();
        try {
            if (checkInput()) {
                return;
            }
            showLoading();
            submitRequest(studyPeoReq);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The pickers have a single column, so only option1 is used. For example, option1 = 1 shows
     * the edu_college label and stores edu_college_val under key 5.
     */
    private void onEduSelected(int option1, int option2, int option3, View v) {
        tvEdu.setText(eduLabels[option1]);
        sheetObservable.putPlainValue(5, eduValues[option1]);
    }

    private void onMarrSelected(int option1, int option2, int option3, View v) {
        tvMarr.setText(marrLabels[option1]);
        sheetObservable.putPlainValue(6, marrValues[option1]);
    }

    private void onWorkYearSelected(int option1, int option2, int option3, View v) {
        tvWorkYear.setText(workYearLabels[option1]);
        sheetObservable.putPlainValue(7, workYearValues[option1]);
    }

    /**
     * Only R.id.man maps to genderValues[0]; any other checked id stores genderValues[1].
     */
    private void onGenderChecked(RadioGroup radioGroup, int id) {
        if(id == R.id.man) {
            sheetObservable.putPlainValue(3, genderValues[0]);
        } else {
            sheetObservable.putPlainValue(3, genderValues[1]);
        }
    }

    /**
     * Date.compareTo returns 1 when the picked date is after the present moment. In that case a
     * toast is shown and the earlier choice is kept; otherwise the same formatted string is
     * displayed and stored under key 4.
     */
    private void onBirthdaySelected(Date date, View v) {
        Calendar calendar = Calendar.getInstance();
        Date currentDate = calendar.getTime();
        if (date.compareTo(currentDate) == 1) {
            ToastUtils.showToast(getResources().getString(R.string.main_time_select_over_now));
        } else {
            tvBd.setText(DateUtils.formatDate(date));
            sheetObservable.putPlainValue(4, DateUtils.formatDate(date));
        }
    }

    /**
     * When the field gains focus, both the hint and the icon are hidden. When it loses focus, the
     * hint is restored and the icon reappears only if the trimmed text is empty.
     */
    private void onEditFocusChanged(ImageView imageView, EditText editText, View view, boolean hasFocus) {
        if (hasFocus) {
            imageView.setVisibility(View.GONE);
            editText.setHint("");
        } else {
            imageView.setVisibility(editText.getText().toString().trim().length() > 0 ?
                    View.GONE : View.VISIBLE);
            editText.setHint(getString(R.string.study_input_hint));
        }
    }
}
