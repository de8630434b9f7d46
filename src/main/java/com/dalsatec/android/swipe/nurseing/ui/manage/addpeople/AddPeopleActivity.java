/*
 * Shows the result after a person has been added, using a serialized AddUserData and a password
 * string taken from the launching intent. It fills in the name, an avatar chosen by gender, the
 * phone number as the account, and the password. Two rows open the personal-info and case-info
 * screens and pass the new person's id as "oldpeopleid". A copy button puts the phone number on
 * the clipboard, and the title's left button closes the screen.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.addpeople;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.addpeople.AddUserData;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;
import com.dalsatec.android.swipe.nurseing.ui.manage.basemessage.PersonInfoActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.caseinfomation.CaseInformationActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import app.util.StringUtils;
import util.ToastUtils;

public class AddPeopleActivity extends Base1Activity {

    @BindView(R.id.peopleHeadImg)
    CircleImageView mCircleImageView;

    @BindView(R.id.tv_peopleName)
    TextView mPeopleName;

    @BindView(R.id.tv_account)
    TextView mAccount;

    @BindView(R.id.tv_password)
    TextView mPassword;

    /**
     * Read from the "addpeople_data" extra; null when that extra is absent.
     */
    private AddUserData userData;

    /**
     * Stays "" when no phone arrives, in which case the copy button copies empty text.
     */
    private String phone = "";

    private String password;

    /**
     * Passed as "oldpeopleid" to both detail screens; stays "" when no user data arrived.
     */
    private String peopleId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addpeople;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupTitleBar(1, getResources().getString(R.string.add_people_succ), R.layout.layout_topbar_addpeople);
        setupTitleRight(0, false, R.string.add_people_uncomplted, getResources().getColor(R.color.text_blue_ff2075e3), true);
        headerLine.setVisibility(View.GONE);

        // These extra keys must match the ones the launching screen puts on the intent.
        userData = (AddUserData) getIntent().getSerializableExtra("addpeople_data");
        password = getIntent().getStringExtra("addpeople_password");
        // Without user data, the name, avatar and account views keep whatever the layout defines.
        if (userData != null) {
            peopleId = userData.getUserId();
            if (!StringUtils.isEmpty(userData.getUserName())) {
                mPeopleName.setText(userData.getUserName());
            }
            // The gender match is case-sensitive. "FEMALE" and "MALE" pick the bundled avatars,
            // any other non-empty value such as "female" clears the image with resource 0, and an
            // empty gender leaves the image untouched.
            if (!StringUtils.isEmpty(userData.getGender())) {
                if (userData.getGender().equals("FEMALE")) {
                    mCircleImageView.setImageResource(R.mipmap.default_user_female);
                } else if (userData.getGender().equals("MALE")) {
                    mCircleImageView.setImageResource(R.mipmap.default_user_male);
                } else {
                    mCircleImageView.setImageResource(0);
                }
            }
            if (!StringUtils.isEmpty(userData.getPhone())) {
                mAccount.setText(userData.getPhone());
                phone = userData.getPhone();
            }
        }
        // The password is shown as plain text and only when non-empty.
        if (!StringUtils.isEmpty(password)) {
            mPassword.setText(password);
        }
    }



    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        hideSoftKeyboard();
    }
    /**
     * Opens the personal-info screen for the person just added.
     */
    @OnClick(R.id.rl_person_info)
    public void rl_my_1(View view) {
        Intent intent = new Intent(this, PersonInfoActivity.class);
        intent.putExtra("oldpeopleid", peopleId);
        startActivity(intent);
    }

    /**
     * Opens the case-info screen for the same person id.
     */
    @OnClick(R.id.rl_case_info)
    public void rl_my_2(View view) {
        Intent intent = new Intent(this, CaseInformationActivity.class);
        intent.putExtra("oldpeopleid", peopleId);
        startActivity(intent);
    }

    @OnClick(R.id.tv_copy)
    public void tv_copy(View view) {
        // The clip carries the fixed label "Label" and the current phone value, then a toast
        // confirms the copy.
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("Label",phone);
        clipboardManager.setPrimaryClip(clipData);
        ToastUtils.showToast(getResources().getString(R.string.copy_account));
    }

    @Override
    protected void onTitleLeftClicked() {
        super.onTitleLeftClicked();
        // Closes this screen after the base class has handled the click.
        finish();
    }

    @Override
    public String getPageName() {
        return "addPeoSucc";
    }
}
