/*
 * Edits an existing study participant by reusing the add-participant form from
 * AddStudyPeoActivity. The participant arrives as the "data" extra. It is copied into the form
 * views and into the sheetObservable plain values under keys 4 to 7, and it presets the option
 * pickers and the birthday picker. On save, checkInput copies each validated field into
 * studyPeoReq, and submitRequest adds the user id and calls the update endpoint. onDataSaved then
 * writes the saved fields back into the participant, sends "update_user" and returns the
 * participant to the caller.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.study.peo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.api.ResearchApi;
import app.broadcast.LocalBroadcastHelper;
import callback.ResponseCallback;
import app.util.DateUtils;
import app.util.StringUtils;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.data.manage.study.AddStudyPeoReq;
import com.dalsatec.android.swipe.nurseing.entity.study.StudyUseInfoData;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class UpdataStudyUserInfoActivity extends AddStudyPeoActivity {

    /**
     * Participant being edited, read from the "data" extra; when it is null, every prefill step in
     * this class is skipped.
     */
    private StudyUseInfoData studyUserInfo;

    /**
     * Text fields are set directly. Birthday, education, marital status and work seniority also go
     * into sheetObservable under keys 4 to 7, the same keys checkInput reads, so an unchanged form
     * still passes those checks. The phone is shown but disabled, so it cannot be edited here.
     */
    private void fillFormFromUser() {
        this.etPhone.setText(studyUserInfo.getPhone());
        etPhone.setEnabled(false);
        this.etName.setText(studyUserInfo.getUserName());
        this.tvBd.setText(studyUserInfo.getBirthDay());
        sheetObservable.putPlainValue(4, studyUserInfo.getBirthDay());
        String gender = studyUserInfo.getGender();
        // Only "MALE" selects the man button; any other non-empty value selects woman, and an
        // empty value leaves the group as it is.
        if (!StringUtils.isEmpty(gender)) {
            rgGender.check(
                    "MALE".equals(gender) ? R.id.man : R.id.woman);
        }
        String qualificationType = studyUserInfo.getQualificationType();
        // The raw code is stored for the request and the label is only for display, so an unknown
        // code shows an empty label but is still kept.
        if (!StringUtils.isEmpty(qualificationType)) {
            tvEdu.setText(getEducationLabel(qualificationType));
            sheetObservable.putPlainValue(5, qualificationType);
        }
        String maritalStatus = studyUserInfo.getMaritalStatus();
        if (!StringUtils.isEmpty(maritalStatus)) {
            tvMarr.setText(getMaritalLabel(maritalStatus));
            sheetObservable.putPlainValue(6, maritalStatus);
        }
        String workSeniority = studyUserInfo.getWorkSeniority();
        if (!StringUtils.isEmpty(workSeniority)) {
            tvWorkYear.setText(getWorkYearLabel(workSeniority));
            sheetObservable.putPlainValue(7, workSeniority);
        }
        this.etAddr.setText(studyUserInfo.getAddress());
    }

    /**
     * Maps a stored marital-status code to its display label. The map is rebuilt on each call from
     * string resources, with the code strings as keys and the matching *_native strings as values.
     * Empty input or a code with no entry yields an empty string.
     */
    private String getMaritalLabel(String maritalStatus) {
        if (StringUtils.isEmpty(maritalStatus)) {
            return "";
        }
        Map<String, String> maritalMap = new HashMap<>();
        maritalMap.put(getString(R.string.unmarried), getString(R.string.unmarried_native));
        maritalMap.put(getString(R.string.divorced), getString(R.string.divorced_native));
        maritalMap.put(getString(R.string.married), getString(R.string.married_native));
        String label = maritalMap.get(maritalStatus);
        return StringUtils.isEmpty(label) ? "" : label;
    }

    /**
     * Returns the index of the first entry equal to value; null matches a null entry through
     * Objects.equals. With no match it returns 0, so the picker lands on its first option. For
     * example, "x" in {"a","x","x"} gives 1.
     */
    private int indexOfValue(String value, String[] arr) {
        int index = 0;
        for (int i = 0; i < arr.length; i++) {
            if (Objects.equals(value, arr[i])) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Same lookup as getMaritalLabel, for the five education codes.
     */
    private String getEducationLabel(String qualificationType) {
        if (StringUtils.isEmpty(qualificationType)) {
            return "";
        }
        Map<String, String> eduMap = new HashMap<>();
        eduMap.put(getString(R.string.junior_degree), getString(R.string.junior_degree_native));
        eduMap.put(getString(R.string.junior_high), getString(R.string.junior_high_native));
        eduMap.put(
                getString(R.string.junior_undergraduate),
                getString(R.string.junior_undergraduate_native));
        eduMap.put(
                getString(R.string.senior_graduate), getString(R.string.senior_graduate_native));
        eduMap.put(getString(R.string.others), getString(R.string.others_native));
        String label = eduMap.get(qualificationType);
        return StringUtils.isEmpty(label) ? "" : label;
    }

    /**
     * Same lookup, for the four work-seniority codes.
     */
    private String getWorkYearLabel(String workSeniority) {
        if (StringUtils.isEmpty(workSeniority)) {
            return "";
        }
        Map<String, String> workYearMap = new HashMap<>();
        workYearMap.put(getString(R.string.one_year_workyear), getString(R.string.one_year_workyear_native));
        workYearMap.put(getString(R.string.less_1_workyear), getString(R.string.less_1_workyear_native));
        workYearMap.put(getString(R.string.two_year_workyear), getString(R.string.two_year_workyear_native));
        workYearMap.put(getString(R.string.others_workyear), getString(R.string.others_workyear_naitve));
        String label = workYearMap.get(workSeniority);
        return StringUtils.isEmpty(label) ? "" : label;
    }

    /**
     * Returns true when input is rejected and false when all fields pass. Fields are checked in
     * form order, and the first failing one shows a message built from its title, which ends the
     * chain. Every field that passed before it has already been written into studyPeoReq, so a
     * rejected check can leave the request partly filled.
     */
    @Override
    protected boolean checkInput() {
        boolean illegalInput = true;
        // keys 3-7: gender, birthday, education, marital status, work seniority
        Map<Integer, String> valueMap = sheetObservable.getPlainValues();
        String phone = etPhone.getText().toString().trim();
        if (StringUtils.isEmpty(phone)) {
            showMessage(phoneTitle.getText() + getString(R.string.cannot_be_empty));
        } else if (!StringUtils.isPhoneNumber(phone)) {
            showMessage(getResources().getString(R.string.phone_num_format_error));
        } else {
            studyPeoReq.setPhone(phone);
            String name = etName.getText().toString().trim();
            if (StringUtils.isEmpty(name)) {
                showMessage(nameTitle.getText() + getString(R.string.cannot_be_empty));
            } else {
                studyPeoReq.setUserName(name);
                String gender = valueMap.get(3);
                if (StringUtils.isEmpty(gender)) {
                    showMessage(genderTitle.getText() + getString(R.string.cannot_be_empty));
                } else {
                    studyPeoReq.setGender(gender);
                    String bd = valueMap.get(4);
                    if (StringUtils.isEmpty(bd)) {
                        showMessage(bdTitle.getText() + getString(R.string.cannot_be_empty));
                    } else {
                        studyPeoReq.setBirthday(bd);
                        String edu = valueMap.get(5);
                        if (StringUtils.isEmpty(edu)) {
                            showMessage(eduTitle.getText() + getString(R.string.cannot_be_empty));
                        } else {
                            studyPeoReq.setQualificationType(edu);
                            String marr = valueMap.get(6);
                            if (StringUtils.isEmpty(marr)) {
                                showMessage(marrTitle.getText() + getString(R.string.cannot_be_empty));
                            } else {
                                studyPeoReq.setMaritalStatus(marr);
                                String wy = valueMap.get(7);
                                if (StringUtils.isEmpty(wy)) {
                                    showMessage(wyTitle.getText() + getString(R.string.cannot_be_empty));
                                } else {
                                    studyPeoReq.setWorkSeniority(wy);
                                    String addr = etAddr.getText().toString().trim();
                                    if (StringUtils.isEmpty(addr)) {
                                        showMessage(addrTitle.getText() + getString(R.string.cannot_be_empty));
                                    } else {
                                        studyPeoReq.setAddress(addr);
                                        illegalInput = false;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return illegalInput;
    }

    @Override
    protected void submitRequest(AddStudyPeoReq req) throws Exception {
        // The user id comes from the loaded record, not from the form; req.toString() is what is
        // handed to the update call.
        req.setUserId(this.studyUserInfo.getUserId());
        ResearchApi.updateResearchUser(
                req.toString(), new ResponseCallback(BaseRsp.class, this));
    }

    /**
     * Points each picker at the loaded value's position in its value array; null or unmatched
     * values select index 0 via indexOfValue.
     */
    @Override
    protected void initPickers() {
        super.initPickers();
        if (studyUserInfo != null) {
            eduPicker.setSelectOptions(indexOfValue(studyUserInfo.getQualificationType(), eduValues));
            marrPicker.setSelectOptions(indexOfValue(studyUserInfo.getMaritalStatus(), marrValues));
            workYearPicker.setSelectOptions(indexOfValue(studyUserInfo.getWorkSeniority(), workYearValues));
        }
    }

    @Override
    protected void initBirthdayPicker() {
        super.initBirthdayPicker();
        if (studyUserInfo != null) {
            Calendar calendar = Calendar.getInstance();
            String bd = studyUserInfo.getBirthDay();
            if (!StringUtils.isEmpty(bd)) {
                // Calendar months are zero-based, so the parsed month field is reduced by one: a
                // month of 5 becomes index 4.
                calendar.set(DateUtils.parseYearOrZero(bd),
                        DateUtils.parseMonthField(bd) - 1,
                        DateUtils.parseDayField(bd));
                birthdayPicker.setDate(calendar);
            }
        }
    }

    /**
     * Runs after the update succeeds and expects studyUserInfo to be non-null. The "update_user"
     * broadcast goes out first. The request values are then copied into the loaded record; phone
     * and id are not among the setAll arguments. Finally the record is returned as the "data"
     * extra with RESULT_OK.
     */
    @Override
    public void onDataSaved(String invalidVariable, String success) {
        Intent intent = new Intent();
        new LocalBroadcastHelper().send(new Intent("update_user"), this);
        studyUserInfo.setAll(
                studyPeoReq.getUserName(),
                studyPeoReq.getBirthday(),
                studyPeoReq.getGender(),
                studyPeoReq.getQualificationType(),
                studyPeoReq.getMaritalStatus(),
                studyPeoReq.getWorkSeniority(),
                studyPeoReq.getAddress());
        intent.putExtra("data", studyUserInfo);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Read before super.onCreate so that the overridden initPickers and initBirthdayPicker
        // already see the record if the parent's onCreate calls them.
        studyUserInfo = (StudyUseInfoData) getIntent().getSerializableExtra("data");
        super.onCreate(savedInstanceState);
        setTitleText(getString(R.string.update_user_info));
        // Phone and name lose their required-field stars and the update tip is shown; these view
        // changes apply whether or not a record was passed.
        phoneStar.setVisibility(View.GONE);
        nameStar.setVisibility(View.GONE);
        clUpdateTip.setVisibility(View.VISIBLE);
        etPhone.setTextColor(
                ContextCompat.getColor(this, R.color.text_color));
        if (studyUserInfo != null) {
            fillFormFromUser();
        }
    }
}
