/*
 * Shows an edit form for one elderly resident's record, passed in through the intent as a
 * serialized OldMessageData, and sends the edited fields to KinsfolkPresenter. onCreate fills the
 * form first and builds the pickers after, so the pickers can start on the stored values. Each
 * picker writes its choice back into a form view, and the building/room picker also updates
 * apartmentId. submit then reads those views back, checks them in a fixed order, and stops at the
 * first bad field. If it finds none, it builds one JSONObject and hands it to the presenter.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.basemessage;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.CustomListener;

import app.callback.DecimalInputWatcher;
import app.callback.MaxLengthInputFilter;
import app.callback.TwoListCallback;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.oldMessage.OldMessageData;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;

import app.presenter5.KinsfolkPresenter;
import app.util.DateUtils;
import app.util.StringUtils;
import util.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import session.OldPeopleDataManager;
import session.UserManager;

/**
 * The activity is also the presenter's callback, through TwoListCallback and the onEmptyResult
 * override.
 */
public class OldMessageupdat1Activity extends Base1Activity implements TwoListCallback {

    @BindView(R.id.person_message_name)
    EditText person_message_name;
    @BindView(R.id.person_message_sex)
    RadioGroup person_message_sex;
    @BindView(R.id.person_message_birth)
    TextView person_message_birth;
    @BindView(R.id.person_message_height)
    EditText person_message_height;
    @BindView(R.id.person_message_weight)
    EditText person_message_weight;
    @BindView(R.id.person_message_build)
    TextView person_message_build;
    @BindView(R.id.man)
    RadioButton man;
    @BindView(R.id.woman)
    RadioButton woman;
    @BindView(R.id.cl_address)
    ConstraintLayout cl_address;
    @BindView(R.id.view)
    View view;
    /**
     * Set once in onCreate from the "message" intent extra; fillUserInfo, initHeightWeightPickers
     * and submit all read its user.
     */
    private OldMessageData oldMessageData;
    private TimePickerView birthdayPicker;
    private OptionsPickerView heightPicker, weightPicker, aloneOptionPicker;
    private String sessionKey;
    private KinsfolkPresenter presenter;
    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.person_message_alone)
    TextView tvAlone;
    private OptionsPickerView buildRoomPicker; // 楼栋房间号选择器
    private ArrayList<String> buildingNames = new ArrayList<>(); // 楼栋名称列表
    private ArrayList<ArrayList<String>> roomNames = new ArrayList<>(); // 每个楼栋的房间号列表
    /**
     * Id of the selected room; it starts from the stored record and the building/room picker
     * replaces it. It is sent unchanged as "apartmentId".
     */
    private String apartmentId = "";

    /**
     * An empty result from the presenter closes this screen.
     */
    @Override
    public void onEmptyResult() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_old_messageupdat1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The presenter is created before the form is filled, with this activity as both context
        // and callback.
        super.onCreate(savedInstanceState);
        // 初始化 presenter
        presenter = new KinsfolkPresenter(this, this);
        initTitle(1, this.getResources().getString(R.string.old_message_updata), 0); // 设置标题
        titleRightView.setVisibility(View.GONE);

        // 获取传递的 OldMessageData
        oldMessageData = (OldMessageData) getIntent().getSerializableExtra("message");

        // 填充数据
        fillUserInfo();

        person_message_name.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Caps the name length with a value read from resources; the filter also receives this
        // activity.
        person_message_name.setFilters(new InputFilter[]{new MaxLengthInputFilter(getResources().getInteger(2131361833), this)});
        // This must run after fillUserInfo, because it reads the same oldMessageData to preselect
        // the picker rows.
        initHeightWeightPickers(oldMessageData);
        person_message_height.addTextChangedListener(new DecimalInputWatcher(-1, 1));
        person_message_weight.addTextChangedListener(new DecimalInputWatcher(-1, 1));
        sessionKey = UserManager.getInstance().getOrgType();
        // 修改地址显示状态
        cl_address.setVisibility(View.VISIBLE);
        view.setVisibility(View.VISIBLE);
        // Building and room lists come from the shared OldPeopleDataManager session. The alone
        // picker is built here too, after tvAlone has been filled.
        initBuildRoomPicker(OldPeopleDataManager.getInstance().getBuildingNos(), OldPeopleDataManager.getInstance().getRoomNos());
    }

    /**
     * 填充老人数据
     */
    private void fillUserInfo() {
        // With no data or no user, every field stays blank, and submit will stop at the empty-name
        // check.
        if (oldMessageData != null && oldMessageData.getUser() != null) {
            try {
                // Any exception from the id getter is logged and ignored, so the rest of the form
                // still fills.
                userId = oldMessageData.getUser().getUserId();
            } catch (Exception e) {
                e.printStackTrace();
            }
            person_message_name.setText(oldMessageData.getUser().getUserName());
            person_message_birth.setText(oldMessageData.getUser().getBirthday());
            person_message_weight.setText(oldMessageData.getUser().getWeight());
            person_message_height.setText(oldMessageData.getUser().getHeight());
            String sex = oldMessageData.getUser().getGender();
            // Only "MALE" and "FEMALE" check a button. Any other value leaves both unchecked, and
            // submit asks the user to choose a gender.
            switch (sex) {
                case "MALE":
                    man.setChecked(true);
                    break;
                case "FEMALE":
                    woman.setChecked(true);
                    break;
            }
            et_address.setText(oldMessageData.getUser().getAddress());
            // The birthday picker opens on the stored birthday, parsed by DateUtils.
            Calendar ca = DateUtils.parseCalendar(oldMessageData.getUser().getBirthday());
            showBirthdayPicker(ca);
            // Shown as building and room joined by "#", e.g. building "3" and room "201" give
            // "3#201". The picker writes the same format.
            person_message_build.setText(oldMessageData.getUser().getBuildingNo() + "#" + oldMessageData.getUser().getRoomNo());
            apartmentId = oldMessageData.getUser().getApartmentId();
            String getResultStr = oldMessageData.getUser().getIsAlone();
            // Maps the stored flag to display text: "YES" gives alone_type1, "NO" gives
            // alone_type2, anything else gives an empty label. submit then refuses the empty
            // label.
            String getResult = Objects.equals(getResultStr, "YES") ? getString(R.string.alone_type1) :
                    Objects.equals(getResultStr, "NO") ? getString(R.string.alone_type2) : "";

            tvAlone.setText(getResult);
        }
    }

    private String formatDate(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        // Output has a four-digit year and two-digit month and day, e.g. 5 March 1950 gives
        // "1950-03-05".
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    private void showBirthdayPicker(Calendar calendars) {
        // 时间选择器
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so this is 1 January 1900, the earliest date that can be
        // picked.
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        // Today, keeping the current time of day, is the latest date, so a birthday in the future
        // cannot be picked.
        endDate.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), endDate.get(Calendar.DAY_OF_MONTH));
        // Confirming a date overwrites the birthday text. submit later sends that text as
        // "birthday".
        birthdayPicker = new TimePickerBuilder(this, (date, v) -> {//选中事件回调
            person_message_birth.setText(formatDate(date));
        })
                .setDate(calendars)//默认选中日期
                .setRangDate(startDate, endDate)    //起始终止年月日设定
                .setSubmitText(getResources().getString(R.string.main_confirm)) //确认按钮文字
                .setCancelText(getResources().getString(R.string.main_cancle)) //取消按钮文字
                .build();
    }

    // 初始化身高、体重选择器
    private void initHeightWeightPickers(OldMessageData oldMessageData) {
        // Both lists are still empty when the pickers are built. The callbacks capture these list
        // objects, so they index into the values added further down.
        List<String> heights = new ArrayList<>();
        List<String> weights = new ArrayList<>();

        // options1 is the row's position in heights, which maps back to its label.
        heightPicker = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            person_message_height.setText(heights.get(options1));

        })
                .setSubmitText(getResources().getString(R.string.main_confirm)) //确认按钮文字
                .setCancelText(getResources().getString(R.string.main_cancle)) //取消按钮文字
                .setContentTextSize(getResources().getDimensionPixelSize(2131165667))
                .setBgColor(getResources().getColor(2131099775))
                .build();

        weightPicker = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            person_message_weight.setText(weights.get(options1));
        })
                .setSubmitText(getResources().getString(R.string.main_confirm)) //确认按钮文字
                .setCancelText(getResources().getString(R.string.main_cancle)) //取消按钮文字
                .setContentTextSize(getResources().getDimensionPixelSize(2131165667))
                .setBgColor(getResources().getColor(2131099775))
                .build();

        // Populate height picker values and set default selection
        for (int i = 100; i <= 300; i++) {
            // Heights run from "100" to "300" in whole numbers, 201 rows in all, so row = height −
            // 100.
            String height = i + "";
            heights.add(height);
            // Only an exact string match preselects a row. For example, "170" selects row 70,
            // while "170.5" or "170.0" matches no row and leaves the default.
            if (oldMessageData.getUser().getHeight().equals(height)) {
                heightPicker.setSelectOptions(i - 100); // Set default selected position for height
            }
        }
        // The preselection is set before the data is attached.
        heightPicker.setPicker(heights);

        // Populate weight picker values and set default selection
        for (int i = 30; i <= 300; i++) {
            // Weights run from "30" to "300", 271 rows, so row = weight − 30; for example, a
            // stored "65" selects row 35.
            String weight = i + "";
            weights.add(weight);
            if (oldMessageData.getUser().getWeight().equals(weight)) {
                weightPicker.setSelectOptions(i - 30); // Set default selected position for weight
            }
        }
        weightPicker.setPicker(weights);
    }

    @OnClick(R.id.cl_birthday)
    public void person_message_birth(View view) {
        // The keyboard is hidden first so it does not cover the date picker.
        hideSoftInput();
        if (birthdayPicker != null)
            birthdayPicker.show();
    }

    @OnClick(R.id.submit)
    public void submit(View view) {

        // Only JSONException is caught here; a failing check shows its message and returns without
        // building anything.
        try {
            JSONObject jsonObject = new JSONObject();

            // 获取并校验姓名
            String personMessageName = person_message_name.getText().toString();
            // Checks run in this order: name, gender, birthday, height, weight, building, address,
            // alone. Only the first failure is reported.
            if ("".equals(personMessageName)) {
                showMessage(getResources().getString(R.string.baseinfo_name_null));
                return;
            }


            // 校验性别
            int personMessageSex = person_message_sex.getCheckedRadioButtonId();
            // The gender value is the localized man/woman string resource, not the "MALE"/"FEMALE"
            // code read in fillUserInfo.
            if (personMessageSex == R.id.man) {
                jsonObject.put("gender", getString(R.string.man));
            } else if (personMessageSex == R.id.woman) {
                jsonObject.put("gender", getString(R.string.woman));
            } else {
                showMessage(getResources().getString(R.string.baseinfo_choose_gender));
                return;
            }

            // 校验出生日期
            String personMessageBirth = person_message_birth.getText().toString();
            if ("".equals(personMessageBirth)) {
                showMessage(getResources().getString(R.string.baseinfo_birthday_null));
                return;
            }

            // 校验身高
            String personMessageHeight = person_message_height.getText().toString();
            if ("".equals(personMessageHeight)) {
                showMessage(getResources().getString(R.string.baseinfo_height_null));
                return;
            }
            // Text that does not parse leaves height at 0, so it fails the range check below. For
            // example, "175.5" passes and "99.9" fails.
            float height = 0f;
            try {
                height = Float.valueOf(person_message_height.getText().toString());
            } catch (Exception e) {
                // 身高转换异常
            }
            // 检查身高范围
            if (height < 100 || height > 300) {
                ToastUtils.show(getResources().getString(R.string.baseinfo_height_rang) + "100-300");
                return;
            }

            // 校验体重
            String personMessageWeight = person_message_weight.getText().toString();
            if ("".equals(personMessageWeight)) {
                showMessage(getResources().getString(R.string.baseinfo_weight_null));
                return;
            }
            // As with height, unparsable text stays 0 and is rejected; the accepted range is 30 to
            // 300, inclusive.
            float weight = 0f;
            try {
                weight = Float.valueOf(person_message_weight.getText().toString());
            } catch (Exception e) {
                // 体重转换异常
            }
            // 检查体重范围
            if (weight < 30 || weight > 300) {
                ToastUtils.show(getResources().getString(R.string.baseinfo_height_rang) + "30-300");
                return;
            }

            // 校验楼栋号
            String buildingNumber = person_message_build.getText().toString();
            // Only checks that the label is not empty. The value sent is apartmentId, not this
            // text.
            if (StringUtils.isEmpty(buildingNumber)) {
                showMessage(getResources().getString(R.string.old_message_input_room_null));
                return;
            }
            jsonObject.put("apartmentId", apartmentId);

            // 校验地址
            String addressStr = et_address.getText().toString();
            if (StringUtils.isEmpty(addressStr)) {
                showMessage(getResources().getString(R.string.old_message_input_address));
                return;
            }
            jsonObject.put("address", addressStr);


            // 校验是否独居
            String aloneStr = tvAlone.getText().toString();
            if (StringUtils.isEmpty(aloneStr)) {
                ToastUtils.show(getResources().getString(R.string.main_select_alonetype));
                return;
            }
            // Any label other than alone_type1 is sent as "NO".
            jsonObject.put("isAlone", aloneStr.equals(getResources().getString(R.string.alone_type1)) ? "YES" : "NO");


            // 构建JSON数据
            jsonObject.put("userId", oldMessageData.getUser().getUserId());
            // The userId comes from the loaded record, not from the userId field set in
            // fillUserInfo. Height, weight and birthday are sent as raw text.
            jsonObject.put("userName", personMessageName);
            jsonObject.put("height", person_message_height.getText().toString());
            jsonObject.put("weight", person_message_weight.getText().toString());
            jsonObject.put("birthday", person_message_birth.getText().toString());

            // 提交数据
            presenter.deleteKinsfolk(jsonObject);

        } catch (JSONException e) {
            // The JSON error is only logged; no message is shown, and nothing is sent.
            e.printStackTrace();
        }
    }

    /**
     * 是否独居选择
     */
    @OnClick(R.id.person_message_alone)
    public void aloneOnclickSelect(View v) {
        hideSoftInput();
        // The picker is built in initBuildRoomPicker, so this does nothing if onCreate never
        // reached that call.
        if (aloneOptionPicker != null) {
            aloneOptionPicker.show();
        }
    }

    /**
     * 地址栏点击事件
     */
    @OnClick(R.id.cl_address)
    public void cl_address(View v) {
        // Opens the keyboard on the address box. The cursor then moves to the end, e.g. after
        // "abc" it goes to position 3.
        showSoftInput(et_address);
        // 设置光标放在文字后面
        String addressText = et_address.getText().toString();
        if (!StringUtils.isEmpty(addressText)) {
            et_address.setSelection(addressText.length());
        }
    }

    /**
     * 是否独居选择事件
     */
    private void onAloneSelected(List aloneOptionsArr, int options1, int option2, int options3, View v) {
        // options1 indexes the two-entry list: 0 is alone_type1 and 1 is alone_type2.
        tvAlone.setText((String) aloneOptionsArr.get(options1));
    }

    /**
     * 初始化楼栋房间号选择器
     */
    public void initBuildRoomPicker(final List<String> buildings, final ArrayList<ArrayList<String>> rooms) {
        // 初始化选择器
        buildRoomPicker = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            // For example, buildings ["A"] and rooms [["101","102"]] with positions 0 and 1 give
            // "A#102".
            try {
                //返回的分别是三个级别的选中位置
                String tx = buildings.get(options1) + "#" +
                        rooms.get(options1).get(option2);
                person_message_build.setText(tx);
                // The room id is looked up from the same two positions. If anything fails, the old
                // label and apartmentId are both kept.
                apartmentId = OldPeopleDataManager.getInstance().getRoomId(options1, option2);
            } catch (Exception e) {
                // 异常处理
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // In the custom layout, tv_finish is the only button wired here.
                        final TextView birthdayCancelTv = (TextView) v.findViewById(R.id.tv_finish);
                        birthdayCancelTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData passes the current wheel positions to the selection
                                // callback above, and the dialog then closes.
                                buildRoomPicker.returnData();
                                buildRoomPicker.dismiss();
                            }
                        });
                    }
                })
                .setOutSideCancelable(false)
                .isDialog(true)
                .build();
        // Data is attached only when both lists are non-empty; otherwise the picker opens with no
        // rows.
        if (buildings != null && buildings.size() > 0 && rooms != null && rooms.size() > 0) {
            buildRoomPicker.setPicker(buildings, rooms);
        }

        // 是否独居选择器
        List<String> aloneOptionsArr = new ArrayList<>();
        aloneOptionsArr.add(getString(R.string.alone_type1));
        aloneOptionsArr.add(getString(R.string.alone_type2));
        // The alone picker is built here, after fillUserInfo, so getSelectedIndex gets the label
        // that is already shown.
        aloneOptionPicker = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            onAloneSelected(aloneOptionsArr, options1, option2, options3, v);
        })
                .setSubmitText(getResources().getString(R.string.main_confirm)) // 确认按钮文字
                .setCancelText(getResources().getString(R.string.main_cancle)) // 取消按钮文字
                .setSelectOptions(getSelectedIndex(tvAlone, aloneOptionsArr))
                .setContentTextSize(getResources().getDimensionPixelSize(2131165667))
                .setBgColor(getResources().getColor(2131099775))
                .build();

        // The two labels are one level, so only options1 matters in the callback.
        aloneOptionPicker.setPicker(aloneOptionsArr);

    }

    @OnClick(R.id.cl_buildroomno_select)
    public void cl_buildroomno_select(View view) {
        // The keyboard is hidden before the picker dialog opens.
        hideSoftInput();
        if (buildRoomPicker != null) {
            buildRoomPicker.show();
        }
    }

    /**
     * Required by TwoListCallback; this screen ignores loaded lists.
     */
    @Override
    public void onTwoListsLoaded(ArrayList<String> names1, ArrayList<String> names2) {

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public String getPageName() {
        // The page name is a fixed identifier for this screen.
        return "modifyBaseInfo";
    }
}
