/*
 * Resets a forgotten password in two steps. First the user requests a verification code for a
 * valid phone number; then they submit the phone, the code and a new password typed twice. Both
 * requests go through NurseApi2, using callbacks held by a DeviceBindPresenter that was built with
 * this activity. When onDataCleared is called, it starts a 60-second countdown on the code button.
 * A weakly bound Handler drives that countdown by calling updateCountdown once a second.
 * onDataRefreshed sends the reset request, and login_login calls it directly once every field
 * check passes.
 */
package com.dalsatec.android.swipe.nurseing.ui.login;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import app.api.NurseApi2;
import app.callback.VoidCallback;
import app.presenter5.DeviceBindPresenter;
import app.util.AppInfoUtil;
import app.util.StringUtils;
import util.ToastUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;
import com.dalsatec.android.swipe.nurseing.view.CanNotPasteEditView;

import java.lang.ref.WeakReference;

/**
 * Implements VoidCallback so the presenter can call onDataCleared and onDataRefreshed on this
 * activity.
 */
public class ForgetActivity extends Base1Activity implements VoidCallback {

    @BindView(R.id.register_phone)
    EditText register_phone;
    @BindView(R.id.register_code)
    EditText register_code;
    @BindView(R.id.register_password1)
    CanNotPasteEditView register_password1;
    @BindView(R.id.register_password2)
    CanNotPasteEditView register_password2;
    @BindView(R.id.getverifycode)
    TextView getverifycode;
    @BindView(R.id.cb_display_password)
    CheckBox cbDisplayPassword;
    @BindView(R.id.cb_display_password1)
    CheckBox cbDisplayPassword1;
    private DeviceBindPresenter presenter;
    /**
     * Created when the activity is constructed. It holds the activity only through a
     * WeakReference, so a delayed tick still queued does not keep a finished activity reachable.
     */
    private CountdownHandler handler = new CountdownHandler(this);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new DeviceBindPresenter(this, this);
        setupTitleBar(1, getResources().getString(R.string.content_forget_title), 0);
        titleRightView.setVisibility(View.GONE);
        initPasswordToggles();
    }

    private void initPasswordToggles() {
        cbDisplayPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // The visible variant is set together with TYPE_CLASS_TEXT. The cursor is put back
                    // at the end because the input type was just replaced.
                    register_password1.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    register_password1.setSelection(register_password1.getText().toString().length());
                } else {
                    register_password1.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    register_password1.setSelection(register_password1.getText().toString().length());
                }
            }
        });
        // The same toggle for the confirmation field, driven by its own checkbox.
        cbDisplayPassword1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    register_password2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    register_password2.setSelection(register_password2.getText().toString().length());
                } else {
                    register_password2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    register_password2.setSelection(register_password2.getText().toString().length());
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @OnClick(R.id.register_phone_delete)
    public void register_phone_delete(View view) {
        register_phone.setText("");
    }

    @OnClick(R.id.getverifycode)
    public void login_getverifycode(View view) {
        // A phone number that fails the check only shows a toast, and no request is sent.
        if (AppInfoUtil.isPhoneNumber(register_phone.getText().toString())) {
            try {
                // The reply goes to the presenter's bindCallBack, not to this activity. An
                // exception thrown while sending the request is only printed.
                NurseApi2.askVerifyCode(register_phone.getText().toString(), presenter.bindCallBack);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(this, getResources().getString(R.string.toast_enter_correct_phone), Toast.LENGTH_SHORT).show();
        }
    }


    @OnClick(R.id.login_login)
    public void login_login(View view) {
        // The checks run in order and stop at the first failure, each with its own toast: phone
        // format, non-empty code, non-empty password, the password rule, then both password fields
        // matching. For example, a valid phone with an empty code shows the code toast, and the
        // passwords are never read.
        hideSoftInput();
        if (!AppInfoUtil.isPhoneNumber(register_phone.getText().toString())) {
            ToastUtils.showToast(getResources().getString(R.string.toast_phone));
            return;
        }
        if (TextUtils.isEmpty(register_code.getText().toString())) {
            ToastUtils.showToast(getResources().getString(R.string.toast_forget_code));
            return;
        }
        String password = register_password1.getText().toString();
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showToast(getResources().getString(R.string.toast_password_input));
            return;
        }

        if (!StringUtils.isValidPassword(password)) {
            ToastUtils.showToast(getResources().getString(R.string.toast_forget_password));
            return;
        }

        // The raw texts are compared with equals, so a trailing space in only one field counts as
        // a mismatch.
        if (!password.equals(register_password2.getText().toString())) {
            ToastUtils.showToast(getResources().getString(R.string.toast_ensure_password_no_equal));
            return;
        }
        try {
            // All checks passed, so the reset request is sent through onDataRefreshed.
            onDataRefreshed();
        } catch (SecurityException e) {
            ToastUtils.showResToast(R.string.toast_permission);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.login_password_delete)
    public void login_password_delete(View view) {
        register_password1.setText("");
    }

    @OnClick(R.id.login_password_delete1)
    public void login_password_delete1(View view) {
        register_password2.setText("");
    }

    /**
     * Seconds left on the code-button countdown. onDataCleared sets it to 60, and updateCountdown
     * lowers it on each tick.
     */
    private int countdownSeconds;


    /**
     * Each tick shows the current value. Above zero, it schedules the next tick one second later
     * and then decrements. At zero, it restores the plain label and re-enables the button.
     * Starting from 60, the label counts 60 down to 1 one second apart. The tick that finds 0 sets
     * "(0)" and at once replaces it with the plain label, about 60 seconds after the start.
     */
    private void updateCountdown() {
        String resources = getResources().getString(R.string.content_forget_code);
        getverifycode.setText(resources + "(" + countdownSeconds + ")");
        if (countdownSeconds > 0) {
            handler.sendEmptyMessageDelayed(0, 1000);
            countdownSeconds--;
        } else {
            getverifycode.setText(getResources().getString(R.string.content_forget_code));
            getverifycode.setEnabled(true);
        }
    }

    /**
     * A static nested class holds no hidden reference to the activity. It acts only on messages
     * whose what is 0, and only while the activity has not been collected.
     */
    static class CountdownHandler extends Handler {
        WeakReference<ForgetActivity> activityRef;

        CountdownHandler(ForgetActivity forgetActivity) {
            activityRef = new WeakReference<>(forgetActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            ForgetActivity activity = activityRef.get();
            if (msg.what == 0 && activity != null) {
                activity.updateCountdown();
            }
        }
    }

    @Override
    public void onDataCleared() {
        // The first tick is only queued, so it runs after this method returns and reads
        // countdownSeconds after the assignment below. The button stays disabled until a tick
        // finds zero, which blocks a second code request during the countdown.
        handler.sendEmptyMessage(0);
        getverifycode.setEnabled(false);
        countdownSeconds = 60;
    }

    @Override
    public void onDataRefreshed() {
        String phone = register_phone.getText().toString();
        String password = register_password1.getText().toString();
        String code = register_code.getText().toString();
        try {
            // The phone and new password are passed to saveCallBack before the request is issued,
            // so the callback already holds them by the time a reply can arrive.
            presenter.saveCallBack.setBindParams(phone, password);
            NurseApi2.resetPassword(phone, code, password, presenter.saveCallBack);
        } catch (Exception e) {
        }
    }
}
