/*
 * Runs the screen for changing the current user's password. Each of the three password fields has
 * a checkbox that switches it between masked and plain text, and a clear button that empties it.
 * The confirm handler checks the input in a fixed order, and the first check that fails shows a
 * toast and stops. When every check passes, it stores the phone number and new password on the
 * presenter's callback, then sends the old and new passwords through NurseApi2 with that callback.
 * Any string result delivered to onStringResult opens LoginActivity.
 */
package com.dalsatec.android.swipe.nurseing.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import app.api.NurseApi2;
import app.callback.StringCallback;
import app.presenter5.LoginPresenter2;
import util.ToastUtils;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;
import com.dalsatec.android.swipe.nurseing.view.CanNotPasteEditView;

import session.UserManager;

/**
 * 修改密码，由客户端验证两次输入的新密码一致
 */

public class ResetPasswordActivity extends Base1Activity implements StringCallback {

    /**
     * Created in onCreate. Its callBack field receives the credentials and is also handed to the
     * reset request.
     */
    private LoginPresenter2 presenter;

    @BindView(R.id.et_old_password)
    CanNotPasteEditView et_old_password;

    @BindView(R.id.et_new_password1)
    CanNotPasteEditView et_new_password1;

    @BindView(R.id.et_new_password2)
    CanNotPasteEditView et_new_password2;

    @BindView(R.id.cb_display_password)
    CheckBox cbDisplayPassword;

    @BindView(R.id.cb_display_password1)
    CheckBox cbDisplayPassword1;

    @BindView(R.id.cb_display_password2)
    CheckBox cbDisplayPassword2;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_reset_password1;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must exist before the confirm button is clicked, because reset_password_ok reads
        // presenter.callBack without a null check.
        presenter = new LoginPresenter2(this, this);
        setupTitleBar(1, getResources().getString(R.string.reset_password1), 0);
        headerLine.setVisibility(View.GONE);
        setupPasswordToggles();
    }

    /**
     * Gives each checkbox a listener for its own field only. Checked switches to a
     * visible-password text type and unchecked switches back to a masked password type; both types
     * keep TYPE_CLASS_TEXT.
     */
    private void setupPasswordToggles() {
        cbDisplayPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // 显示
                    et_old_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    // Moves the cursor back to the end of the text after the type change, so
                    // typing continues to append. For "abc123" the selection becomes index 6.
                    et_old_password.setSelection(et_old_password.getText().toString().length());
                } else {
                    // 隐藏
                    et_old_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    et_old_password.setSelection(et_old_password.getText().toString().length());
                }
            }
        });

        // Same show/hide handling for the first new-password field.
        cbDisplayPassword1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // 显示
                    et_new_password1.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    et_new_password1.setSelection(et_new_password1.getText().toString().length());
                } else {
                    // 隐藏
                    et_new_password1.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    et_new_password1.setSelection(et_new_password1.getText().toString().length());
                }
            }
        });

        // Same show/hide handling for the confirmation field.
        cbDisplayPassword2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // 显示
                    et_new_password2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    et_new_password2.setSelection(et_new_password2.getText().toString().length());
                } else {
                    // 隐藏
                    et_new_password2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    et_new_password2.setSelection(et_new_password2.getText().toString().length());
                }
            }
        });
    }

    /**
     * Opens the login screen for any result string; the value of result is never inspected.
     */
    @Override
    public void onStringResult(String result) {
        Intent intent=new Intent();
        intent.setClass(this,LoginActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hides the soft keyboard each time the screen returns to the foreground.
        hideSoftKeyboard();
    }

    /**
     * The checks run in this order: old password empty, new password empty, confirmation empty,
     * too short, mismatch, unchanged. With an empty old password, only the first toast shows,
     * whatever the other fields hold.
     */
    @OnClick(R.id.tv_bt_ok)
    public void reset_password_ok(View view) {
        hideSoftKeyboard();
        String oldPassword = et_old_password.getText().toString();
        if (TextUtils.isEmpty(oldPassword)) {
            ToastUtils.showToast(getResources().getString(R.string.please_input_old_password));
            return;
        }
        String newPassword = et_new_password1.getText().toString();
        if (TextUtils.isEmpty(newPassword)) {
            ToastUtils.showToast(getResources().getString(R.string.please_input_new_password));
            return;
        }
        String etNewPassword2 = et_new_password2.getText().toString();
        if (TextUtils.isEmpty(etNewPassword2)) {
            ToastUtils.showToast(getResources().getString(R.string.please_input_password_again));
            return;
        }
        // Only the first new entry is measured, in chars. "abc12" (5) is rejected here before the
        // two entries are compared, and "abc123" (6) passes.
        if (newPassword.length() < 6) {
            ToastUtils.showToast(getResources().getString(R.string.password_not_satisfied));
            return;
        }
        // An exact, case-sensitive comparison, so "Abc123" and "abc123" count as different.
        if (!newPassword.equals(etNewPassword2)) {
            ToastUtils.showToast(getResources().getString(R.string.different_between_password1_password2));
            return;
        }
        // Rejects a new password identical to the old one. This check runs only after the two new
        // entries have matched.
        if (oldPassword.equals(newPassword)) {
            ToastUtils.showToast(getResources().getString(R.string.old_password_equal_new));
            return;
        }
        // The account name sent to the server is the phone number held by the UserManager
        // singleton.
        String username = UserManager.getInstance().getPhone();
        try {
            // The credentials are set before the request is issued, so the callback already holds
            // them when the request uses it.
            presenter.callBack.setCredentials(username, newPassword);
            NurseApi2.resetPassword(username, oldPassword, newPassword,presenter.callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 清空旧密码
     */
    @OnClick(R.id.delete_iv_login_password)
    public void et_password_delete(View view) {
        // Leaves the matching show/hide checkbox in its current state.
        et_old_password.setText("");
    }

    /**
     * 清空新密码
     */
    @OnClick(R.id.delete_iv_login_password1)
    public void et_password_delete1(View view) {
        et_new_password1.setText("");
    }

    /**
     * 清空确认密码
     */
    @OnClick(R.id.delete_iv_login_password2)
    public void et_password_delete2(View view) {
        et_new_password2.setText("");
    }
}
