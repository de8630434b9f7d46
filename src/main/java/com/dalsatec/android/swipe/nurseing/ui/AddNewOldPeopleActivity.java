/*
 * Collects a new elderly resident's details through text fields and picker dialogs, checks them in
 * a fixed order and posts them as one JSON object through NurseApi2.addUser. onCreate builds the
 * static pickers and starts two loads: OldPeoplePresenter supplies buildings and rooms for the
 * room picker, and UserTypeCallBack supplies member types for the VIP picker. Picker listeners and
 * the inspection toggle write shared fields (apartmentId, vipTypeId, selfCareType, isInspection),
 * and btn_confirm reads them back, so each must be set before a submit can pass. An 11-character
 * phone number triggers a lookup whose result pre-fills name, gender, birthday, height and weight.
 * A successful add opens AddPeopleActivity with the returned data and the entered password, then
 * closes this screen.
 */
package com.dalsatec.android.swipe.nurseing.ui;

import app.user.UserLookup;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import app.callback.DecimalInputWatcher;
import app.callback.MaxLengthInputFilter;
import app.callback.OldPeopleCallback;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.data.AddUserRsp;
import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.PhoneReq;
import com.dalsatec.android.swipe.nurseing.data.manage.oldMessage.UserTypeRsp;
import com.dalsatec.android.swipe.nurseing.entity.User;
import com.dalsatec.android.swipe.nurseing.entity.User1;
import com.dalsatec.android.swipe.nurseing.entity.addpeople.UserInfoByPhone;
import com.dalsatec.android.swipe.nurseing.entity.oldMessageNew.UserType;
import com.dalsatec.android.swipe.nurseing.entity.oldPeople.AllRoomNos;
import com.dalsatec.android.swipe.nurseing.entity.oldPeople.OldPeopleData;
import com.dalsatec.android.swipe.nurseing.ui.manage.addpeople.AddPeopleActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.addpeople.AddSelectSignupActivity;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;

import account.UserCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.api.NurseApi2;

import org.json.JSONObject;

import session.UserManager;

import app.util.DateUtils;
import app.util.ImageUtils;
import app.util.StringUtils;
import util.ToastUtils;

import app.presenter5.OldPeoplePresenter;

/**
 * 添加老人
 */
public class AddNewOldPeopleActivity extends Base1Activity implements OldPeopleCallback, UserCallback {

    @BindView(R.id.tv_gender)
    TextView tv_gender;

    @BindView(R.id.tv_birthday)
    TextView tv_birthday;

    @BindView(R.id.et_addnewpeople_height)
    EditText et_addnewpeople_height;

    @BindView(R.id.et_addnewpeople_weight)
    EditText et_addnewpeople_weight;

    @BindView(R.id.tv_selfcaretype)
    TextView tv_selfcaretype;

    @BindView(R.id.et_password)
    EditText et_password;

    @BindView(R.id.et_clinicalhistory)
    EditText et_clinicalhistory;

    @BindView(R.id.clAloneType)
    ConstraintLayout clAloneType;

    @BindView(R.id.tvAloneType)
    TextView tvAloneType;

    @BindView(R.id.tv_vip_type)
    TextView tv_vip_type;

    @BindView(R.id.et_addnewpeople_name)
    EditText et_addnewpeople_name;

    @BindView(R.id.tv_buildroomno_select)
    TextView tv_buildroomno_select;

    @BindView(R.id.tv_in_date)
    TextView tv_in_date;

    @BindView(R.id.et_addnewpeople_phone)
    TextView et_addnewpeople_phone;

    @BindView(R.id.tv_oldpeople_buildroom)
    TextView tv_oldpeople_buildroom;

    @BindView(R.id.mSwitch)
    ToggleButton mSwitch;

    @BindView(R.id.rl_inspection)
    RelativeLayout rl_inspection;

    @BindView(R.id.et_address)
    EditText et_address;

    @BindView(R.id.rl_address)
    RelativeLayout rl_address;

    @BindView(R.id.tv_select_person)
    TextView mSelectPerson;

    private List<UserType> userTypes = new ArrayList<>();
    private ArrayList<String> tempNames = new ArrayList<>();
    private ArrayList<UserType> userTypeList = new ArrayList<>();

    private UserLookup phonePresenter;
    private OptionsPickerView genderPicker, heightPicker, weightPicker, aloneTypePicker;
    private OptionsPickerView selfCareTypePicker;//自理类型
    private TimePickerView birthdayPicker;
    private TimePickerView inDatePicker;

    private OptionsPickerView vipTypePicker;
    /**
     * Null until the VIP picker reports a choice, which can only happen after UserTypeCallBack has
     * built that picker; btn_confirm refuses to submit while it is empty and sends it as "type".
     */
    private String vipTypeId;  //vip类型，从接口中获取
    /**
     * Stays null until the self-care picker maps a label to one of these codes, and btn_confirm
     * blocks the submit until then.
     */
    private String selfCareType; //自理类型 SELFCARETYPE,SEMISELFCARETYPE,DEPENDENT
    /**
     * Switched between "YES" and "NO" by the mSwitch listener; btn_confirm always sends the
     * current value, with no check.
     */
    private String isInspection = "NO"; //默认添加老人为 不巡检老人

    /**
     * Written only by the building/room picker through getRoomId, which returns an empty string
     * when the lookup fails, and btn_confirm treats that the same as no room chosen.
     */
    private String apartmentId;
    /**
     * Filled only when a submit passes the password check, so AddUserCallBack can forward the same
     * text to the next screen.
     */
    private String password = "";

    /**
     * Remembered so that re-entering the same 11-character number does not send a second lookup.
     */
    private String lastPhone;     //用户输入的最后一次手机号码

    /**
     * These three lists run in parallel: index i of buildingNames, roomNumbers and oldPeopleList
     * all describe the same building. getRoomId depends on this to map a picker position back to a
     * room entity.
     */
    private List<String> buildingNames = new ArrayList<>();
    private ArrayList<ArrayList<String>> roomNumbers = new ArrayList<>();
    private ArrayList<OldPeopleData> oldPeopleList = new ArrayList<>();

    private OptionsPickerView buildRoomPicker;

    /**
     * Passed to the staff selection screen and replaced by the list it returns in
     * onActivityResult.
     */
    private ArrayList<User1> signupPeopleList = new ArrayList<>();
    /**
     * Ids of the selected staff, rebuilt from signupPeopleList on each result; at least one is
     * required, and btn_confirm joins them into "empUserIdList".
     */
    private ArrayList<String> signupUserIds = new ArrayList<>();
    private String userRole;    //用户角色  "HOME" 居家

    private OldPeoplePresenter oldPeoplePresenter;

    /**
     * Index 0 holds the male label and index 1 the female label; onUserInfoByPhone and
     * btn_confirm's gender mapping both depend on this order.
     */
    List<String> genderOptions = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_new_old_people;
    }

    //Date转string，并按照指定格式
    private String formatDate(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        // The pattern gives a four-digit year, then a two-digit month and day, joined by hyphens;
        // this is the text that btn_confirm later sends as "birthday" or "checkInTime".
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    private void init() {
        // Filled once before the gender picker is built, since the picker's listener reads labels
        // back from this list by index.
        genderOptions.add(getResources().getString(R.string.baseinfo_men));
        genderOptions.add(getResources().getString(R.string.baseinfo_women));
        genderPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tv_gender.setText(genderOptions.get(options1));
            }
        })

                .setCancelText(getResources().getString(R.string.main_cancle))
                .setSubmitText(getResources().getString(R.string.main_confirm))
                .setSelectOptions(getSelectedIndex(tv_gender, genderOptions))
                .setSubmitColor(2131099775)
                .setCancelColor(2131165667)
                .build();
        genderPicker.setPicker(genderOptions);


        List<String> heightValues = new ArrayList<>();

        // Gives 201 entries from 100 to 300, so option index i stands for height 100 + i; for
        // example, index 70 writes "170". The range matches the 100-300 check in btn_confirm.
        for (int i = 100; i <= 300; i++) {
            String height = i + "";
            heightValues.add(height);
        }
        heightPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                et_addnewpeople_height.setText(heightValues.get(options1));
            }
        })
                .setCancelText(getResources().getString(R.string.main_cancle))
                .setSubmitText(getResources().getString(R.string.main_confirm))
                .setSelectOptions(getSelectedIndex(et_addnewpeople_height, heightValues))
                .setSubmitColor(2131099775)
                .setCancelColor(2131165667)
                .build();
        heightPicker.setPicker(heightValues);


        List<String> weightValues = new ArrayList<>();
        // Gives 271 entries from 30 to 300, so option index i stands for weight 30 + i; for
        // example, index 20 writes "50", the same range btn_confirm enforces.
        for (int i = 30; i <= 300; i++) {
            String weight = i + "";
            weightValues.add(weight);
        }
        weightPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                et_addnewpeople_weight.setText(weightValues.get(options1));
            }
        })
                .setCancelText(getResources().getString(R.string.main_cancle))
                .setSubmitText(getResources().getString(R.string.main_confirm))
                .setSelectOptions(getSelectedIndex(et_addnewpeople_weight, weightValues))
                .setSubmitColor(2131099775)
                .setCancelColor(2131165667)
                .build();
        weightPicker.setPicker(weightValues);

        List<String> aloneTypeValues = new ArrayList<>();
        aloneTypeValues.add(getString(R.string.alone_type1));
        aloneTypeValues.add(getString(R.string.alone_type2));
        // The lambda hands the label list to onAloneTypeSelected, which only writes the chosen
        // text; the YES/NO value is worked out from that text at submit time.
        aloneTypePicker = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> onAloneTypeSelected(aloneTypeValues, options1, option2, options3, v))
                .setCancelText(getResources().getString(R.string.main_cancle))
                .setSubmitText(getResources().getString(R.string.main_confirm))
                .setSelectOptions(getSelectedIndex(tvAloneType, aloneTypeValues))
                .setSubmitColor(2131099775)
                .setCancelColor(2131165667)
                .build();
        aloneTypePicker.setPicker(aloneTypeValues);


        //时间选择器
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        // Using the current time as the upper bound keeps birthdays from lying in the future.
        Calendar maxDate = Calendar.getInstance();//系统当前时间
        Calendar minDate = Calendar.getInstance();
        // Calendar months are zero-based, so 1 - 1 selects January; both date pickers start their
        // range at the first of January 1900.
        minDate.set(1900, 1 - 1, 1);


        //时间选择器
        birthdayPicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tv_birthday.setText(formatDate(date));
            }
        })
                .setDate(selectedDate)
                .setRangDate(minDate, maxDate)
                //只显示年月日
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText(getResources().getString(R.string.main_cancle))
                .setSubmitText(getResources().getString(R.string.main_confirm))
                .setSubmitColor(2131099775)
                .setCancelColor(2131165667)
                .build();

        //入住日期
        Calendar inMaxDate = Calendar.getInstance();
        // The check-in range ends on the first of January two years after the year that
        // DateUtils.getTodayYear returns, so a future check-in date can be picked.
        inMaxDate.set(DateUtils.getTodayYear() + 2, 1 - 1, 1);
        //时间选择器
        inDatePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tv_in_date.setText(formatDate(date));
            }
        })
                .setDate(selectedDate)
                .setRangDate(minDate, inMaxDate)
                //只显示年月日
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText(getResources().getString(R.string.main_cancle))
                .setSubmitText(getResources().getString(R.string.main_confirm))
                .setSubmitColor(2131099775)
                .setCancelColor(2131165667)
                .build();

        List<String> selfCareValues = new ArrayList<>();
        //SELFCARETYPE,SEMISELFCARETYPE,DEPENDENT
        selfCareValues.add("完全自理");
        selfCareValues.add("半自理");
        selfCareValues.add("失能");
        selfCareTypePicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int optionsOne, int optionTwo, int optionThree, View v) {
                tv_selfcaretype.setText(selfCareValues.get(optionsOne));
                // The switch goes by the displayed label, so the labels added above and these
                // cases must stay identical; a label with no matching case would leave
                // selfCareType as it was.
                switch (selfCareValues.get(optionsOne)) {
                    case "完全自理":
                        selfCareType = "SELFCARETYPE";
                        break;
                    case "半自理":
                        selfCareType = "SEMISELFCARETYPE";
                        break;
                    case "失能":
                        selfCareType = "DEPENDENT";
                        break;
                }
            }
        })
                .setCancelText(getResources().getString(R.string.main_cancle))
                .setSubmitText(getResources().getString(R.string.main_confirm))
                .setSubmitColor(2131099775)
                .setCancelColor(2131165667)
                .build();
        selfCareTypePicker.setPicker(selfCareValues);
    }

    private void onAloneTypeSelected(List<String> listValues, int options1, int option2, int options3, View v) {
        // Only the visible text changes here; btn_confirm compares that text with alone_type1 to
        // decide "YES" or "NO".
        tvAloneType.setText(listValues.get(options1));
    }


    /*加载老人*/
    @Override
    public void onOldPeopleLoaded(ArrayList<OldPeopleData> peopleData) {
        // A null or empty result returns before the lists are cleared, so any room picker built
        // from earlier data stays as it was.
        if (peopleData == null || peopleData.size() <= 0) return;
        buildingNames.clear();
        roomNumbers.clear();
        oldPeopleList.clear();
        for (int i = 0; i < peopleData.size(); i++) {
            OldPeopleData oldPeopleData = peopleData.get(i);
            // Entries with no building name are skipped as a whole, never added to one list but
            // not the others, which keeps the three lists aligned by index.
            if (oldPeopleData == null || StringUtils.isEmpty(oldPeopleData.getBUILDING())) continue;
            buildingNames.add(oldPeopleData.getBUILDING());
            oldPeopleList.add(oldPeopleData);
            ArrayList<String> datas = new ArrayList<>();
            ArrayList<AllRoomNos> allRoomNos = oldPeopleData.getAllRooms();
            if (allRoomNos != null) {
                for (int j = 0; j < allRoomNos.size(); j++) {
                    // Null rooms are left out of the display list; getRoomId skips nulls the same
                    // way, so a room position in the picker still finds the matching entity.
                    if (allRoomNos.get(j) == null) continue;
                    datas.add(allRoomNos.get(j).getROOM() + "");
                }
            }
            roomNumbers.add(datas);
        }

        // The picker is rebuilt from scratch on every load, so its positions always match the
        // freshly filled lists.
        showBuildRoomPicker(buildingNames, roomNumbers);
    }

    @OnClick(R.id.clAloneType)
    public void aloneTypeOnClick(View view) {
        // The picker can be null only if init has not run; the keyboard is hidden either way so it
        // does not cover the dialog.
        if (aloneTypePicker != null) {
            aloneTypePicker.show();
        }
        hideSoftInput();
    }

    @OnClick(R.id.btn_confirm)
    public void btn_confirm(View view) {
        // Fields are checked in a fixed order; the first failure shows a message and returns, so
        // no request is sent and later fields are not checked.
        JSONObject mJsonObject = new JSONObject();
        try {
            // The phone number is optional: it is checked and sent only when it is non-blank after
            // trimming, and the untrimmed text is what gets sent.
            if (!StringUtils.isEmpty(et_addnewpeople_phone.getText().toString().trim())) {
                if (!StringUtils.isPhoneNumber(et_addnewpeople_phone.getText().toString())) {
                    ToastUtils.showToast("请输入正确的手机号");
                    return;
                }
                mJsonObject.put("phone", et_addnewpeople_phone.getText().toString());
            }

            if (StringUtils.isEmpty(et_addnewpeople_name.getText().toString())) {
                ToastUtils.showToast(getResources().getString(R.string.baseinfo_name_null));
                return;
            } else {
                mJsonObject.put("userName", et_addnewpeople_name.getText().toString());
            }

            if (StringUtils.isEmpty(apartmentId)) {
                // The org type only chooses which message to show; for "HOME" the room prompt uses
                // different wording.
                userRole = UserManager.getInstance().getOrgType();
                if (!StringUtils.isEmpty(userRole) && userRole.equals("HOME")) {
                    ToastUtils.showToast(getResources().getString(R.string.old_message_choose_room1));
                } else {
                    ToastUtils.showToast(getResources().getString(R.string.baseinfo_choose_room));
                }
                return;
            } else {
                mJsonObject.put("apartmentId", apartmentId);
            }

            String address = et_address.getText().toString();
            if (StringUtils.isEmpty(address)) {
                // Unlike the other checks, a missing address is reported through showMessage
                // instead of ToastUtils.
                showMessage(getResources().getString(R.string.old_message_input_address));
                return;
            } else {
                mJsonObject.put("address", address);
            }

            if (StringUtils.isEmpty(tv_in_date.getText().toString())) {
                ToastUtils.showToast(getResources().getString(R.string.baseinfo_choose_date));
                return;
            } else {
                mJsonObject.put("checkInTime", tv_in_date.getText().toString());
            }

            if (StringUtils.isEmpty(vipTypeId)) {
                ToastUtils.showToast(getResources().getString(R.string.baseinfo_choose_vip));
                return;
            } else {
                mJsonObject.put("type", vipTypeId);
            }

            if (StringUtils.isEmpty(tv_gender.getText().toString())) {
                ToastUtils.showToast(getResources().getString(R.string.baseinfo_choose_gender));
                return;
            } else {
                // Any gender text other than the male label becomes "FEMALE", since the picker
                // only offers the two labels.
                String gender = "FEMALE";
                if (tv_gender.getText().toString().equals(getResources().getString(R.string.baseinfo_men))) {
                    gender = "MALE";
                }
                mJsonObject.put("gender", gender);
            }

            if (StringUtils.isEmpty(tv_birthday.getText().toString())) {
                ToastUtils.showToast(getResources().getString(R.string.baseinfo_choose_birthday));
                return;
            } else {
                mJsonObject.put("birthday", tv_birthday.getText().toString());
            }

            // Height is held as text; for example, "170.5" parses to 170.5, passes the range check
            // and is sent as "170.5", while "99" fails and stops the submit.
            if (StringUtils.isEmpty(et_addnewpeople_height.getText().toString())) {
                ToastUtils.showToast(getResources().getString(R.string.baseinfo_height_null));
                return;
            }

            // A value that does not parse as a number shows the range message and ends the
            // submit without a request.
            float height;
            try {
                height = Float.valueOf(et_addnewpeople_height.getText().toString());
            } catch (NumberFormatException e) {
                ToastUtils.showToast(getResources().getString(R.string.baseinfo_height_rang) + "100-300");
                return;
            }

            if (height < 100 || height > 300) {
                ToastUtils.showToast(getResources().getString(R.string.baseinfo_height_rang) + "100-300");
                return;
            }

            mJsonObject.put("height", et_addnewpeople_height.getText().toString());


            if (StringUtils.isEmpty(et_addnewpeople_weight.getText().toString())) {
                ToastUtils.showToast(getResources().getString(R.string.baseinfo_weight_null));
                return;
            }
            // Weight follows the same steps as height: a value that does not parse, or one outside
            // 30-300, shows the range message and returns; otherwise the original text is sent.
            float weight;
            try {
                weight = Float.valueOf(et_addnewpeople_weight.getText().toString());
            } catch (NumberFormatException e) {
                ToastUtils.showToast(getResources().getString(R.string.baseinfo_weight_rang) + "30-300");
                return;
            }

            if (weight < 30 || weight > 300) {
                ToastUtils.showToast(getResources().getString(R.string.baseinfo_weight_rang) + "30-300");
                return;
            } else {
                mJsonObject.put("weight", et_addnewpeople_weight.getText().toString());
            }

            if (StringUtils.isEmpty(selfCareType)) {
                ToastUtils.showToast(getResources().getString(R.string.baseinfo_choose_selfcareType));
                return;
            } else {
                mJsonObject.put("selfcareType", selfCareType);
            }

            // Always sent, and it reads "NO" unless the toggle has been switched on.
            mJsonObject.put("isInspection", isInspection);

            //独居老人
            if (StringUtils.isEmpty(tvAloneType.getText().toString())) {
                ToastUtils.showToast(getResources().getString(R.string.main_select_alonetype));
                return;
            } else {
                // "YES" only when the text exactly matches alone_type1; the other label gives
                // "NO".
                String isAlone = tvAloneType.getText().toString().equals(getResources().getString(R.string.alone_type1)) ? "YES" : "NO";
                mJsonObject.put("isAlone", isAlone);
            }

            // isValidPassword is checked first, so the empty-password message appears only if
            // isValidPassword accepts an empty string.
            if (!StringUtils.isValidPassword(et_password.getText().toString())) {
                ToastUtils.showToast(getResources().getString(R.string.character_tip));
                return;
            } else if (StringUtils.isEmpty(et_password.getText().toString())) {
                ToastUtils.showToast(getResources().getString(R.string.baseinfo_password_null));
                return;
            } else {
                mJsonObject.put("password", et_password.getText().toString());
                password = et_password.getText().toString();
            }

            // Clinical history is optional and is sent even when empty.
            mJsonObject.put("clinical", "" + et_clinicalhistory.getText().toString());
            // Staff are checked last, so this message appears only after every other field has
            // passed.
            if (signupUserIds != null && signupUserIds.size() > 0) {
                mJsonObject.put("empUserIdList", ImageUtils.join(signupUserIds));
            } else {
                ToastUtils.showToast(getResources().getString(R.string.baseinfo_select_people));
                return;
            }
            // AddUserCallBack handles the loading indicator and, once the add succeeds, moves on
            // to the next screen.
            NurseApi2.addUser(mJsonObject, new AddUserCallBack(AddUserRsp.class));

        } catch (Exception ex) {
            // Any exception thrown while building the JSON or starting the request is only
            // printed; the user sees nothing and stays on the form.
            ex.printStackTrace();
        }


    }


    //添加老人的回调处理
    class AddUserCallBack extends BaseCallBack<AddUserRsp> {

        public AddUserCallBack(Class<AddUserRsp> rspClass) {
            super(rspClass);
        }

        @Override
        public void onStart(Request<AddUserRsp, ? extends Request> request) {
            super.onStart(request);
            showLoading();
        }

        @Override
        public void onFinish() {
            super.onFinish();
            hideLoading();
        }

        @Override
        public void onSuccess(Response<AddUserRsp> response) {
            // A result code of 1000 means success; any other code, or a response with a body,
            // shows the server message, and a null response or body ends quietly.
            if (response == null || response.body() == null || response.body().getResult() != 1000) {
                if (response != null && response.body() != null) {
                    ToastUtils.showToast(response.body().getMessage());
                }
                return;
            }

            if (response.body().getResult() == 1000) {
                hideLoading();
                // The returned data and the password typed on this form travel as extras; finish
                // removes this screen so Back does not return to the filled form.
                Intent mIntent = new Intent(AddNewOldPeopleActivity.this, AddPeopleActivity.class);
                mIntent.putExtra("addpeople_data", response.body().getData());
                mIntent.putExtra("addpeople_password", password);
                startActivity(mIntent);
                finish();
            }
        }
    }


    /**
     * Called from UserTypeCallBack once the types arrive; until then vipTypePicker is null and
     * tapping the VIP row does nothing.
     */
    public void showVipTypePicker(ArrayList<UserType> datas) {

        List<String> typeNames = new ArrayList<>();

        for (int i = 0; i < datas.size(); i++) {
            // Names are added in the same order as datas, so the picker's option index can look up
            // the matching id in datas.
            typeNames.add(datas.get(i).getUserTypeName());
        }

        vipTypePicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

            //返回的分别是三个级别的选中位置
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                tv_vip_type.setText(typeNames.get(options1));

                vipTypeId = datas.get(options1).getId();

            }
        }).setCancelText(getResources().getString(R.string.main_cancle))
                .setSubmitText(getResources().getString(R.string.main_confirm))
                .build();

        vipTypePicker.setPicker(typeNames);
    }


    @OnClick(R.id.cl_vip_type)
    public void tv_vip_type(View view) {
        // Each row handler below follows the same pattern: show its picker if it has been built,
        // then hide the keyboard.
        if (vipTypePicker != null) {
            vipTypePicker.show();
        }
        hideSoftInput();
    }

    @OnClick(R.id.cl_selfcaretype)
    public void tv_selfcaretype(View view) {
        if (selfCareTypePicker != null) {
            selfCareTypePicker.show();
        }
        hideSoftInput();
    }

    /**
     * 入住时间
     */
    @OnClick(R.id.cl_in_date)
    public void tv_in_date(View view) {
        if (inDatePicker != null) {
            inDatePicker.show();
        }
        hideSoftInput();
    }

    /**
     * 生日时间
     */
    @OnClick(R.id.cl_birthday)
    public void tv_birthday(View view) {
        if (birthdayPicker != null) {
            birthdayPicker.show();
        }
        hideSoftInput();
    }


    @OnClick(R.id.cl_gender)
    public void tv_gender(View view) {
        if (genderPicker != null) {
            genderPicker.show();
        }
        hideSoftInput();
    }


    //获取选择的房间号
    public String getRoomId(int buildingIndex, int roomIndex) {
        // Maps a building/room picker position to a room id, returning an empty string when any
        // step fails, which btn_confirm treats as no room chosen.
        String roomId = "";
        try {
            if (oldPeopleList == null || oldPeopleList.size() <= 0) {
                return roomId;
            }

            // buildingIndex works directly here because onOldPeopleLoaded keeps oldPeopleList
            // aligned with the building names in the picker.
            OldPeopleData oldPeopleData = oldPeopleList.get(buildingIndex);

            if (oldPeopleData == null) return roomId;

            ArrayList<AllRoomNos> allRoomNos = oldPeopleData.getAllRooms();

            if (allRoomNos == null) return roomId;

            AllRoomNos mAllRoomNos = null;
            // n counts only non-null rooms, to match roomNumbers. For rooms [A, null, B] and
            // roomIndex 1: A gives n = 0 (no match), the null is skipped without counting, and B
            // matches with n = 1.
            for (int j = 0, n = 0; j < allRoomNos.size(); j++) {
                if (allRoomNos.get(j) != null && n++ == roomIndex) {
                    mAllRoomNos = allRoomNos.get(j);
                    break;
                }
            }

            if (mAllRoomNos == null) return roomId;
            roomId = mAllRoomNos.getId() + "";
            return roomId;
        } catch (Exception ex) {

        }
        return roomId;
    }

    //选择房间号和楼号
    public void showBuildRoomPicker(List<String> buildingNos, ArrayList<ArrayList<String>> roomNos) {
        // Two linked levels: roomNos.get(i) holds the room labels for building i, and the chosen
        // pair is shown as "building#room" while its id goes into apartmentId.
        buildRoomPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            //返回的分别是三个级别的选中位置
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                try {
                    tv_buildroomno_select.setText(buildingNos.get(options1) + "#" + roomNos.get(options1).get(option2));
                    apartmentId = getRoomId(options1, option2);
                } catch (Exception ex) {

                }
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        // A custom layout replaces the stock buttons; its finish view calls
                        // returnData, which reports the current selection to the listener above,
                        // and then dismisses the picker.
                        final TextView tv_finish = (TextView) v.findViewById(R.id.tv_finish);
                        TextView tv_title = (TextView) v.findViewById(R.id.tv_title);
                        tv_title.setHint("请选择房间");
                        tv_finish.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {

                                buildRoomPicker.returnData();
                                buildRoomPicker.dismiss();
                            }
                        });
                    }
                })

                .isDialog(false)
                .setOutSideCancelable(true)
                .build();

        // With no buildings or rooms the picker is built but given no options.
        if (buildingNos != null && buildingNos.size() > 0 && roomNos != null && roomNos.size() > 0) {
            buildRoomPicker.setPicker(buildingNos, roomNos);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 212 is the request code used by rl_select_person to start the staff selection screen.
        if (requestCode == 212) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    //从bundle中取数据
                    signupPeopleList.clear();
                    // The previous list is replaced by the list deserialized from the result, and
                    // a result without that extra leaves signupPeopleList null.
                    signupPeopleList = (ArrayList<User1>) bundle.getSerializable("play_singup_people_data");
                    if (signupPeopleList != null) {
                        signupUserIds.clear();
                        for (int i = 0; i < signupPeopleList.size(); i++) {
                            User user = signupPeopleList.get(i);
                            // Each selected User1 is read as a User for its id; the ids are
                            // rebuilt from scratch so earlier choices do not linger.
                            signupUserIds.add(user.getId());
                        }

                        int size = signupUserIds.size();
                        // Shows the count followed by the play_people_num text; for example, three
                        // selected staff gives "3" plus that suffix.
                        mSelectPerson.setText(size + getResources().getString(R.string.play_people_num));
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(1, getResources().getString(R.string.old_message_add), 0);
        titleRightView.setVisibility(View.GONE);
        // The two presenters take this activity as their callback, receiving onOldPeopleLoaded and
        // onUserInfoByPhone, so they are created before any data can come back.
        oldPeoplePresenter = new OldPeoplePresenter(this, this);
        oldPeoplePresenter.loadOldPeople();
        phonePresenter = new UserLookup(this, this);
        // init runs after the presenters are created and builds every picker except the room and
        // VIP pickers, which wait for their data.
        init();
        try {
            NurseApi2.getUserType(new UserTypeCallBack(UserTypeRsp.class));
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        et_addnewpeople_name.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Name and phone lengths are capped by integer resources through MaxLengthInputFilter.
        et_addnewpeople_name.setFilters(new InputFilter[]{new MaxLengthInputFilter(getResources().getInteger(2131361833), this)});

        et_addnewpeople_phone.setMovementMethod(ScrollingMovementMethod.getInstance());
        et_addnewpeople_phone.setFilters(new InputFilter[]{new MaxLengthInputFilter(getResources().getInteger(2131361835), this)});

        et_addnewpeople_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String phone = s.toString().trim();
                if (StringUtils.isEmpty(phone)) return;
                // A lookup is sent only when the trimmed text is exactly 11 characters and differs
                // from lastPhone; for example, deleting the last digit and typing it again sends
                // no new request.
                if (phone.length() == 11) {
                    //请求数据
                    try {
                        if (!phone.equals(lastPhone)) {
                            lastPhone = phone;
                            phonePresenter.queryUserByPhone(new PhoneReq(phone).toString());
                        }

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        });
        //默认设置为关
        mSwitch.setChecked(false);
        mSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean bo_zhineng) {
                if (bo_zhineng) {
                    isInspection = "YES";
                } else {
                    isInspection = "NO";
                }
            }
        });

        // Height and weight get the same DecimalInputWatcher settings, applied to typed text as
        // well as picker values.
        et_addnewpeople_weight.addTextChangedListener(new DecimalInputWatcher(-1, 1));
        et_addnewpeople_height.addTextChangedListener(new DecimalInputWatcher(-1, 1));

        String orgType = UserManager.getInstance().getOrgType();
        // Only the label text depends on the org type; the room picker and its data are the same
        // in both cases.
        if (!StringUtils.isEmpty(orgType) && orgType.equals("HOME")) {     //居家场景
            tv_oldpeople_buildroom.setText(getResources().getString(R.string.oldpeople_build1) + "#" + getResources().getString(R.string.oldpeople_room1));
        } else {
            tv_oldpeople_buildroom.setText(getResources().getString(R.string.oldpeople_build) + "#" + getResources().getString(R.string.oldpeople_room2));
        }
        // Both rows are forced visible because btn_confirm always needs an address and always
        // sends isInspection.
        rl_inspection.setVisibility(View.VISIBLE);
        rl_address.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the VIP picker from the member types on result 1000; unlike AddUserCallBack it shows
     * no loading indicator.
     */
    class UserTypeCallBack extends BaseCallBack<UserTypeRsp> {

        public UserTypeCallBack(Class<UserTypeRsp> rspClass) {
            super(rspClass);
        }

        @Override
        public void onStart(Request<UserTypeRsp, ? extends Request> request) {
            super.onStart(request);
        }

        @Override
        public void onFinish() {
            super.onFinish();
        }

        @Override
        public void onSuccess(Response<UserTypeRsp> response) {

            if (response == null || response.body() == null || response.body().getResult() != 1000) {
                if (response != null && response.body() != null) {
                    ToastUtils.showToast(response.body().getMessage());
                }
                return;
            }

            if (response.body().getResult() == 1000) {
                ArrayList<UserType> mDatas = response.body().getData();
                showVipTypePicker(mDatas);
            }
        }
    }

    @Override
    public String getPageName() {
        return "addNewPep";
    }

    @Override
    public void onUserInfoByPhone(UserInfoByPhone data) throws Exception {
        // Only non-empty values overwrite the form, so fields the lookup does not return keep what
        // the user typed.
        if (data != null) {
            if (!StringUtils.isEmpty(data.getUserName())) {
                et_addnewpeople_name.setText(data.getUserName());
            }

            if (!StringUtils.isEmpty(data.getGender())) {
                // Any gender other than "MALE" selects the female label, and the picker's
                // selection is moved too so it opens on the same item.
                if ("MALE".equals(data.getGender())) {//男
                    tv_gender.setText(genderOptions.get(0));
                    genderPicker.setSelectOptions(0);
                } else {//女
                    tv_gender.setText(genderOptions.get(1));
                    genderPicker.setSelectOptions(1);
                }
            }

            if (!StringUtils.isEmpty(data.getBirthday())) {
                tv_birthday.setText(data.getBirthday());
            }
            // isEmptyOrZero also skips zero values, so a stored height or weight of zero does not
            // overwrite the field.
            if (!StringUtils.isEmptyOrZero(data.getHeight())) {
                et_addnewpeople_height.setText(data.getHeight());
            }

            if (!StringUtils.isEmptyOrZero(data.getWeight())) {
                et_addnewpeople_weight.setText(data.getWeight());
            }
        }
    }


    @OnClick(R.id.rl_select_person)
    public void rl_select_person(View view) {
        hideSoftInput();
        // The current selection goes along as an extra, and the new list comes back under the same
        // key in onActivityResult with code 212.
        Intent mIntent = new Intent(this, AddSelectSignupActivity.class);
        mIntent.putExtra("play_people", 0);
        mIntent.putExtra("play_singup_people_data", signupPeopleList);
        startActivityForResult(mIntent, 212);

    }

    @OnClick(R.id.cl_buildroomno_select)
    public void tv_buildroomno_select(View view) {
        if (buildRoomPicker != null) {
            buildRoomPicker.show();
        }
        hideSoftInput();
    }


    @OnClick(R.id.rl_address)
    public void rl_address(View view) {
        // Tapping the row focuses the field with the keyboard open and places the cursor after any
        // existing text; for example, "abc" puts the cursor at position 3.
        showSoftInput(et_address);
        String address = et_address.getText().toString();
        if (!StringUtils.isEmpty(address)) {
            et_address.setSelection(address.length());
        }
    }


    @OnClick(R.id.rl_password)
    public void rl_password(View view) {
        // Same pattern as rl_address: keyboard on the password field, cursor at the end of the
        // current text.
        showSoftInput(et_password);
        String pass = et_password.getText().toString();
        if (!StringUtils.isEmpty(pass)) {
            et_password.setSelection(pass.length());
        }
    }

    @OnClick(R.id.rl_clinicalhistory)
    public void rl_clinicalhistory(View view) {
        // Same pattern again for the clinical history field; an empty field leaves the cursor
        // where it is.
        showSoftInput(et_clinicalhistory);

        String his = et_clinicalhistory.getText().toString();
        if (!StringUtils.isEmpty(his)) {
            et_clinicalhistory.setSelection(his.length());
        }
    }
}
