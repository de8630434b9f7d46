/*
 * A login screen with phone and password fields, an agreement checkbox, and links to the protocol
 * and privacy pages. Tapping login requires the agreement box. doLogin then checks the phone and
 * password and sends NurseApi2.login with an empty organisation id through the LoginPresenter's
 * callback. onLoginSuccess fills an organisation picker from the reply and shows it. Picking an
 * entry saves that organisation's type and calls doLogin again with its id. onPasswordChecked
 * opens the main screen in a fresh task.
 */
package com.dalsatec.android.swipe.nurseing.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;

import app.api.NurseApi2;
import app.callback.LoginCallback;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import app.presenter5.LoginPresenter;
import app.util.AppInfoUtil;
import app.util.HomeRouter;
import app.util.ProgressDialogs;
import app.util.StringUtils;
import util.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalsatec.android.swipe.nurseing.App;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.LoginData1;
import com.dalsatec.android.swipe.nurseing.ui.PrivacyTipActivity;
import com.dalsatec.android.swipe.nurseing.ui.WebViewActivity;
import com.dalsatec.android.swipe.nurseing.view.CanNotPasteEditView;

import java.util.ArrayList;

import session.UserManager;

public class LoginActivity extends PrivacyTipActivity implements LoginCallback {

    @Override
    public void onPasswordChecked() {
        // CLEAR_TASK together with NEW_TASK clears the existing task, so pressing Back on the main
        // screen does not return to this login screen.
        startActivity(new Intent(this, HomeRouter.getInstance().getMainActivityClass())
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    public void onLoginFailed() {
        // On failure, the push state is reset and the int preference set_jigaung is set to 1
        // through the helper from ProgressDialogs.
        App.resetPush();
        ProgressDialogs.getPreferenceHelper(this.getApplicationContext()).putInt("set_jigaung", 1);
    }

    @Override
    public void onLoginSuccess(LoginData1 loginData1) {
        // A null reply, or a reply with no list, leaves the earlier picker contents as they were
        // and shows nothing.
        if (loginData1 != null) {
            // orgInfos and orgNames are rebuilt from the reply's list, skipping
            // empty names.
            final ArrayList<LoginData1.OrgInfos> infos = loginData1.getData();
            if(infos != null){
                orgInfos.clear();
                orgNames.clear();
                for(int i = 0; i < infos.size(); i++){
                    // Both lists are filtered together, so index i in orgNames and in orgInfos
                    // always refers to the same organisation, which the picker's select handler
                    // needs. For example, names [A, "", C] give orgNames [A, C] and the orgInfos
                    // for A and C, so picking index 1 logs in with C's id.
                    if(!StringUtils.isEmpty(infos.get(i).getName())){
                        orgNames.add(infos.get(i).getName());
                        orgInfos.add(infos.get(i));
                    }
                }
                // Several organisations: let the user pick one before logging in
                if(orgNames.size() > 0){
                    // The picker's title becomes the reply's message. The picker opens whenever at
                    // least one named organisation remains, so even a single entry must be picked.
                    orgPicker.setTitleText(loginData1.getMessage());
                    orgPicker.setPicker(orgNames);
                    orgPicker.show();
                }
            }
        }
    }

    @BindView(R.id.login_phone)
    EditText login_phone;
    @BindView(R.id.login_password)
    CanNotPasteEditView login_password;
    private LoginPresenter presenter;
    /**
     * Built once in initOrgPicker and reused; each successful reply replaces its options.
     */
    private OptionsPickerView orgPicker;
    @BindView(R.id.cb_display_password)
    CheckBox cbDisplayPassword;
    @BindView(R.id.cb_select)
    CheckBox mCbSelect;

    /**
     * Switches the password field between visible and masked text. The cursor is moved back to the
     * end because changing the input type resets it.
     */
    private void initPasswordToggle() {
        cbDisplayPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    login_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    login_password.setSelection(login_password.getText().toString().length());
                } else {
                    login_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    login_password.setSelection(login_password.getText().toString().length());
                }
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Registered before super.onCreate, so the callback is already set while
        // PrivacyTipActivity's onCreate runs.
        setCallback(this);
        super.onCreate(savedInstanceState);
        // The layout is set and bound here, so the binding must come before initPasswordToggle and
        // the other code below that uses the bound fields.
        setContentView(R.layout.activity_login);
        ButterKnife.bind(LoginActivity.this);
        presenter = new LoginPresenter(this, this);
        initPasswordToggle();
        login_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // Builds orgPicker before any login can be sent, since onLoginSuccess uses it.
        initOrgPicker();
        // Set to true for the activity's lifetime; onDestroy sets it back to false after
        // super.onDestroy.
        setOnLoginPage(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        setOnLoginPage(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On every resume, the phone field is refilled from the stored user phone when there is
        // one, replacing anything typed.
        if (!StringUtils.isEmpty(UserManager.getInstance().getPhone())) {
            login_phone.setText(UserManager.getInstance().getPhone());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @OnClick(R.id.login_forget)
    public void login_forget(View view) {
        Intent intent = new Intent(this, ForgetActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.login_password_delete)
    public void login_password_delete(View view) {
        login_password.setText("");
    }

    @OnClick(R.id.login_phone_delete)
    public void login_phone_delete(View view) {
        login_phone.setText("");
    }

    @OnClick(R.id.login_login)
    public void login(View view) {
        hideSoftInput();
        // The agreement box must be checked before any field check or request. An empty org id
        // marks the first login, made before an organisation is chosen.
        if (!mCbSelect.isChecked()) {
            Toast.makeText(this, getResources().getString(R.string.toast_protocol), Toast.LENGTH_SHORT).show();
            return;
        }
        doLogin("");
    }

    /**
     * The phone number read from the field when the latest login request was sent.
     */
    private String savedPhone;

    /**
     * Serves both the first attempt (empty orgId) and the retry after an organisation is picked.
     * It reads the phone and password fields fresh each time, so edits made while the picker is
     * open go into the retry. The credentials are handed to the presenter's callback before the
     * request is sent, and an empty orgId is sent as an empty string.
     */
    private void doLogin(String orgId) {
        if (AppInfoUtil.isPhoneNumber(login_phone.getText().toString())) {
            if (TextUtils.isEmpty(login_password.getText().toString())) {
                ToastUtils.showResToast(R.string.toast_password_null);
                return;
            }
            try {
                savedPhone = login_phone.getText().toString();
                presenter.callback.setCredentials(savedPhone, login_password.getText().toString());
                if(!StringUtils.isEmpty(orgId)){
                    NurseApi2.login(savedPhone, login_password.getText().toString(), orgId, presenter.callback);
                }else {
                    NurseApi2.login(savedPhone, login_password.getText().toString(), "", presenter.callback);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(this, getResources().getString(R.string.toast_enter_correct_phone), Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick({R.id.protocol, R.id.privacy, R.id.agree_row})
    public void onClick(View view) {
        // The protocol and privacy views open WebViewActivity with a page address and a title in
        // the extras. The agreement row flips the checkbox, so tapping anywhere on the row toggles
        // it.
        switch (view.getId()) {
            case R.id.protocol:
                startActivity(new Intent(this, WebViewActivity.class)
                        .putExtra("webview_url", "http://mobile.nursecare.example/INS-MOBILE/nurse/protocol.html")
                        .putExtra("webview_title", getString(R.string.protocol)));
                break;
            case R.id.privacy:
                startActivity(new Intent(this, WebViewActivity.class)
                        .putExtra("webview_url", "http://mobile.nursecare.example/INS-MOBILE/nurse/privacy.html")
                        .putExtra("webview_title", getString(R.string.register_hint)));
                break;
            case R.id.agree_row:
                if (mCbSelect.isChecked()) {
                    mCbSelect.setChecked(false);
                } else {
                    mCbSelect.setChecked(true);
                }
                break;
            default:
        }
    }

    /**
     * Parallel lists: orgNames feeds the picker, and orgInfos supplies the id and type for the
     * same index.
     */
    private ArrayList<String> orgNames = new ArrayList<>();
    private ArrayList<LoginData1.OrgInfos> orgInfos = new ArrayList<>();

    public void initOrgPicker() {
        orgPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 is the chosen index in orgNames. It is used directly on orgInfos
                // because both lists are filled together. The type is saved to preferences before
                // the second login request is sent.
                final String orgId = orgInfos.get(options1).getId();
                final String orgType = orgInfos.get(options1).getType();
                UserManager.getInstance().setOrgType(orgType).saveToPrefs();
                doLogin(orgId);
            }
        }).setTitleText(getResources().getString(R.string.content_org)).setSubmitText(getResources().getString(R.string.complete))
                .setTitleColor(getResources().getColor(R.color.color_009944)).setSubmitColor(getResources().getColor(R.color.color_009944)).build();
        orgPicker.setPicker(orgNames);//登陆界面的picker
    }
}
