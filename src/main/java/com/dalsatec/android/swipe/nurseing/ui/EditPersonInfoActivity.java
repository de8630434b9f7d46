/*
 * Lets the user view and edit their profile: name, gender, birthday, height, weight, a free-text
 * description and a head image. onCreate builds the gender strings, the presenter and the pickers,
 * and initData fills the fields from UserManager and local preferences; initData runs again from
 * onRefreshed. onResume asks the presenter to reload on every return to the foreground. Picker
 * callbacks and the image picker result only change what is on screen. onTitleRightClicked checks
 * the name and birthday, stores the description locally and sends name, gender index and birthday
 * through NurseApi2 with the presenter's edit callback.
 */
package com.dalsatec.android.swipe.nurseing.ui;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import app.callback.MaxLengthInputFilter;
import app.callback.RefreshCallback;

import com.dalsatec.android.swipe.nurseing.App;
import com.dalsatec.android.swipe.nurseing.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import de.hdodenhof.circleimageview.CircleImageView;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;

import java.io.File;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import app.api.NurseApi2;

import session.UserManager;

import app.callback2.StatusBarHelper;

import app.util.DateUtils;
import app.util.ImageUtils;
import app.util.ProgressDialogs;
import app.util.StringUtils;
import util.ToastUtils;

import app.presenter5.PersonInfoPresenter;

public class EditPersonInfoActivity extends Base1Activity implements RefreshCallback {

    @BindView(R.id.et_name)
    EditText et_name;

    @BindView(R.id.tv_birthday)
    TextView tv_birthday;

    @BindView(R.id.tv_height)
    TextView tv_height;

    @BindView(R.id.tv_weight)
    TextView tv_weight;

    @BindView(R.id.et_desc)
    EditText et_desc;

    @BindView(R.id.ic_headuser)
    CircleImageView ic_headuser;

    @BindView(R.id.gender)
    TextView gender;

    @BindView(R.id.iv_showeditstatus)
    ImageView showEditStatus;

    /**
     * The picker fields are built during onCreate; the height, weight and birthday click handlers
     * still check for null before showing them.
     */
    private TimePickerView birthdayPicker;
    private OptionsPickerView heightPicker;
    private OptionsPickerView weightPicker;
    // 性别选择器
    private OptionsPickerView genderPicker;
    /**
     * Read by initData, the gender picker and its callback, so it must exist before initData runs.
     */
    private String[] genders;

    // 性别索引
    private int genderIndex;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built before initData(), which indexes this array with the stored gender value. Index 0
        // is the female string and index 1 the male string, as 1 is read as male everywhere.
        genders = new String[]{getString(R.string.female), getString(R.string.male)};

        initTitle(1, getResources().getString(R.string.public_text_person_info), R.layout.rep_header);
        titleRightView.setVisibility(View.GONE);

        // The presenter must exist before onResume, which calls loadPersonInfo on it, and before
        // onTitleRightClicked, which passes its editCallBack.
        presenter = new PersonInfoPresenter(this, this);
        // initData must run before showHeightPicker and showWeightPicker, because it fills the
        // numberList they hand to their pickers; the other order would give them an empty list.
        initData();
         /*创建时间选择器*/
        showBirthdayPicker();
        showHeightPicker();
        showWeightPicker();

        StatusBarHelper.with(this).statusBarColor(R.color.app_white).init();
        setStatusBarColor(ContextCompat.getColor(this, R.color.app_white));
    }

    /**
     * Holds the compressed image from onActivityResult; it stays null until an image has been
     * picked and decoded.
     */
    private Bitmap headBitmap = null;

    private void initData() {
        et_name.setText(UserManager.getInstance().getUserName());
        et_name.setMovementMethod(ScrollingMovementMethod.getInstance());
        // MaxLengthInputFilter is given a limit of 20 and the message passed with it.
        et_name.setFilters(new InputFilter[]{new MaxLengthInputFilter(20, EditPersonInfoActivity.this, "姓名长度不能超过20个字")});
        et_name.setOnFocusChangeListener(this::onNameFocusChange);
        // A stored gender other than 0 or 1 makes the array index throw; the catch then leaves the
        // gender text and genderIndex unchanged. genderIndex is assigned after setText, so an
        // out-of-range value is never stored.
        try{
            gender.setText(genders[UserManager.getInstance().getGender()]);
            genderIndex = UserManager.getInstance().getGender();
        }catch (Exception ex){
            ex.printStackTrace();
        }

        tv_birthday.setText(UserManager.getInstance().getBirthday());

        // 身高、体重选项：1 ~ 299
        numberList.clear();
        // numberList is cleared first because initData also runs from onRefreshed; without the
        // clear, each refresh would append another 299 entries. Index i holds the value i + 1, so
        // index 0 is "1" and index 298 is "299".
        for (int i = 1; i < 300; i++) {
            numberList.add("" + i);
        }

        // The description is read from local storage under the key "desc", not from UserManager.
        // onTitleRightClicked() writes it back under the same key.
        String desc = ProgressDialogs.getPreferenceHelper(App.getContext()).getString("desc", "");
        et_desc.setText(desc);
        // A gender of 1 selects the male default head; any other value, including 0, selects the
        // other default. Each run of initData resets the image this way, replacing a bitmap shown
        // from onActivityResult.
        int headUser = UserManager.getInstance().getGender() == 1 ? R.drawable.public_ic_man_default_head_image :
                R.drawable.public_ic_person_default_head_image;
        ic_headuser.setImageResource(headUser);

        // The gender picker is rebuilt on each initData, so its preselected row follows the
        // genderIndex just read from UserManager.
        showGenderPicker();
    }

    private void showGenderPicker() {
        List<String> genderList = Arrays.asList(genders);
        genderPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 indexes genders. genderIndex is the value onTitleRightClicked() sends.
                gender.setText(genders[options1]);
                genderIndex = options1;
            }
        })
                .setTitleText("选择性别")
                .setCancelText(getResources().getString(R.string.cancel))
                .setSubmitText(getResources().getString(R.string.ok))
                .setSelectOptions(genderIndex)
                .setTitleColor(getResources().getColor(R.color.public_blue1))
                .setTitleSize(14)
                .build();
        genderPicker.setPicker(genderList);


    }

    /**
     * 出生日期选择弹窗
     */
    private void showBirthdayPicker() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        if (!StringUtils.isEmpty(UserManager.getInstance().getBirthday())) {
            // The stored birthday is split into year, month and day. The month is reduced by 1
            // because Calendar months start at 0.
            selectedDate.set(DateUtils.parseYearOrZero(UserManager.getInstance().getBirthday()), DateUtils.parseMonthField(UserManager.getInstance().getBirthday()) - 1, DateUtils.parseDayField(UserManager.getInstance().getBirthday()));
        } else {
            selectedDate.set(DateUtils.getCurrentYear(), DateUtils.getCurrentMonth() - 1, DateUtils.getCurrentDay());
        }
        Calendar startDate = Calendar.getInstance();//系统当前时间
        // Month 0 is January, so 1 January 1960 is the earliest date the picker offers.
        startDate.set(1960, 0, 1);
        //结束时间
        Calendar endDate = Calendar.getInstance();
        // The range ends at today, built with the same 1-based to 0-based month shift.
        endDate.set(DateUtils.getCurrentYear(), DateUtils.getCurrentMonth() - 1, DateUtils.getCurrentDay());
        //时间选择器
        birthdayPicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Date.compareTo returns 1 when the picked date is after the current moment. Such
                // a date only shows a toast, and tv_birthday keeps its previous text.
                if (date.compareTo(Calendar.getInstance().getTime()) == 1) {
                    ToastUtils.showToast(getResources().getString(R.string.input_invalid_birthday));
                } else {
                    tv_birthday.setText(DateUtils.formatDate(date));
                }
            }
        }).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setContentTextSize(20)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .setLineSpacingMultiplier(1.6f)
                .isCenterLabel(false)
                .setCancelText(getResources().getString(R.string.cancel))
                .setSubmitText(getResources().getString(R.string.ok))
                .build();
    }

    /**
     * 姓名框焦点改变事件
     *
     * @param view     焦点改变的控件
     * @param hasFocus 是否获得焦点
     */
    private void onNameFocusChange(View view, boolean hasFocus) {
        // 失去焦点时清除焦点，并不支持键盘功能
        if (!hasFocus) {
            et_name.clearFocus();
            // Once focus is lost, the name field stays non-focusable until clickEditStatus makes
            // it focusable again.
            et_name.setFocusable(false);
        }

        // 获得焦点时隐藏图标，失去焦点时显示图标
        showEditStatus.setVisibility(hasFocus ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onRefreshed() {
        // Re-reading stored values overwrites any unsaved edits to name, gender, birthday and
        // description.
        initData();
    }

    PersonInfoPresenter presenter;

    /**
     * Shared by both the height and the weight picker. The field initializer runs before onCreate,
     * so the list is never null when initData clears it.
     */
    List<String> numberList = new LinkedList<>();

    public void showHeightPicker() {
        heightPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tv_height.setText(numberList.get(options1));
            }
        })
                .setCancelText(getResources().getString(R.string.main_cancel))
                .setSubmitText(getResources().getString(R.string.ok))
                .setSubmitColor(getResources().getColor(R.color.public_blue1))
                .setCancelColor(getResources().getColor(R.color.public_blue1))
                .build();
        heightPicker.setPicker(numberList);
    }

    public void showWeightPicker() {
        weightPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tv_weight.setText(numberList.get(options1));
            }
        })
                .setCancelText(getResources().getString(R.string.main_cancel))
                .setSubmitText(getResources().getString(R.string.ok))
                .setSubmitColor(getResources().getColor(R.color.public_blue1))
                .setCancelColor(getResources().getColor(R.color.public_blue1))
                .build();
        weightPicker.setPicker(numberList);
    }

    @OnClick({R.id.iv_showeditstatus, R.id.et_name})
    public void clickEditStatus() {
        // Undoes setFocusable(false) from onNameFocusChange, then opens the keyboard and puts the
        // cursor after the last character.
        et_name.setFocusable(true);
        et_name.setFocusableInTouchMode(true);
        et_name.requestFocus();
        showSoftInput(et_name);
        et_name.setSelection(et_name.getText().length());
    }

    @OnClick(R.id.ll_select_gender)
    public void selectGender(View v){
        hideSoftInput();
        // Not null-checked, unlike the other pickers; it relies on initData having run during
        // onCreate.
        genderPicker.show();
    }

    // 选择身高
    @OnClick(R.id.ll_select_height)
    public void ll_height(View v) {
        hideSoftInput();
        if (heightPicker != null) {
            heightPicker.show();
        }
    }

    // 选择出生年月
    @OnClick(R.id.ll_input_birthday)
    public void ll_input_birthday(View v) {
        hideSoftInput();
        if (birthdayPicker != null) {
            birthdayPicker.show();
        }
    }

    // 选择重量
    @OnClick(R.id.ll_select_weight)
    public void ll_weight(View view) {
        hideSoftInput();
        if (weightPicker != null) {
            weightPicker.show();
        }
    }

    @OnClick(R.id.ic_headuser)
    public void center_photo(View v) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result for request 188 is handled. The first selected item's path is
        // decoded, compressed and shown. An empty selection list or any failure is caught
        // silently, and the old image stays.
        if (requestCode == 188 && resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            try {
                headImagePath = selectList.get(0).getPath();
                File file = new File(headImagePath);
                if (file.exists()) {
                    Bitmap bitmap = BitmapFactory.decodeFile(headImagePath);
                    if (bitmap != null) {
                        // 图像压缩
                        headBitmap = ImageUtils.compressBitmap(bitmap, 300 * 1024L, 300, 300);
                        // 显示图片
                        if (headBitmap != null) {
                            ic_headuser.setImageBitmap(headBitmap);
                        }
                        // The decoded bitmap is recycled after compression, whether or not
                        // compressBitmap returned a bitmap.
                        bitmap.recycle();
                    }
                }
            } catch (Exception e) {

            }
        }
        // super runs for every result, including the handled one.
        super.onActivityResult(requestCode, resultCode, data);
    }

    private String headImagePath;

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, including the return from the image picker, so stored data is
        // requested again each time.
        presenter.loadPersonInfo();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_person_info_edit;
    }

    @Override
    protected void onTitleRightClicked() {
        super.onTitleRightClicked();

        String newName = et_name.getText().toString();
        // Name is checked first, then birthday; the first failing check shows a toast and stops
        // the save.
        if (newName == null || newName.equals("")) {
            Toast.makeText(EditPersonInfoActivity.this, getResources().getString(R.string.name_cannot_null), Toast.LENGTH_SHORT).show();
            return;
        }

        String birthday = tv_birthday.getText().toString();
        if (birthday == null || birthday.equals("")) {
            Toast.makeText(EditPersonInfoActivity.this, getResources().getString(R.string.input_birthday), Toast.LENGTH_SHORT).show();
            return;
        } else {
            // A non-empty birthday that DateUtils rejects gets the same message as an empty one.
            if(!DateUtils.isValidDate(birthday)){
                Toast.makeText(EditPersonInfoActivity.this, getResources().getString(R.string.input_birthday), Toast.LENGTH_SHORT).show();
                return;
            }
        }

        String desc = et_desc.getText().toString();
        // The description is saved to preferences before the request is sent, so it is kept even
        // if the request fails or throws.
        ProgressDialogs.getPreferenceHelper(App.getContext()).putString("desc", desc);
        try {
            // Only name, genderIndex (0 female, 1 male) and birthday are sent. Height, weight,
            // description and the head image are not part of this call. An exception thrown while
            // sending is printed and the screen stays as it is.
            NurseApi2.editPersonInfo(newName, genderIndex,birthday, presenter.editCallBack);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
