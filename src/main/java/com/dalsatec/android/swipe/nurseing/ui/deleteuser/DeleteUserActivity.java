/*
 * Confirms and carries out account deletion. The delete button opens a popup, and its confirm
 * button calls the presenter's logout. When deleteUser is called back, it cancels all OkGo
 * requests and runs the local logout. That logout clears the session, stores 0 under
 * "login_success", wipes user data and starts LoginActivity in a fresh task. The back button
 * simply finishes the screen.
 */
package com.dalsatec.android.swipe.nurseing.ui.deleteuser;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;
import com.dalsatec.android.swipe.nurseing.ui.BaseActivity;
import com.dalsatec.android.swipe.nurseing.ui.login.LoginActivity;
import com.lzy.okgo.OkGo;

import account.UserDeleteView;

import app.account.LogoutPresenter;

import session.UserManager;

import app.callback2.StatusBarHelper;

import app.util.PrefsUtils;

import cleanup.UserDataCleaner;

public class DeleteUserActivity extends Base1Activity implements UserDeleteView {

    private LogoutPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_delete_user;
    }

    @Override
    protected void initStatusBar() {
        StatusBarHelper.with(this)
            .darkFont(true)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.current_primary_bg)
            .keyboardEnable(false)
            .apply();
    }

    public void logout() {

        UserManager.getInstance()
            .clearSession(false);

        // Stores 0 under the "login_success" preference key.
        PrefsUtils.put(this, "login_success", 0);

        // A failure while clearing user data is printed and ignored, so the move to the login
        // screen still happens.
        try {
            UserDataCleaner.getInstance().clear(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        final Intent i = new Intent(this, LoginActivity.class);
        // NEW_TASK with CLEAR_TASK removes every activity in the task, this one included, so back
        // cannot return to screens of the deleted account.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
    }

    @Override
    public void deleteUser() {
        // Pending OkGo requests are cancelled before the local logout, so none is still in flight
        // when the session is cleared.
        OkGo.getInstance().cancelAll();
        logout();
    }

    @OnClick({ R.id.gobackView, R.id.deleteView })
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.gobackView:
                finish();
                break;

            case R.id.deleteView:

                // The popup's views are filled in only once the popup is created, with the confirm
                // and dismiss actions attached to its two buttons.
                showPopupLayout(R.layout.popup_logout_btn, new BaseActivity.PopupCallback() {
                    @Override
                    public void onPopupCreated(View contentView, PopupWindow popupWindow) {

                        final TextView titleView = (TextView) contentView.findViewById(butterknife.R.id.title);
                        titleView.setText(getResources().getString(R.string.delete_user));
                        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                        titleView.setVisibility(View.VISIBLE);

                        TextView msgView = (TextView) contentView.findViewById(R.id.msg);
                        msgView.setText(getResources().getString(R.string.delete_user_msg));
                        msgView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

                        final Button okButton = (Button) contentView.findViewById(R.id.ok);
                        okButton.setTextColor(getResources().getColor(R.color.delete_text_color));
                        okButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                        okButton.setText(getResources().getString(R.string.delete));
                        okButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The popup is closed before logout starts, so it does not stay on
                                // screen while the request runs.
                                dismissPopup();
                                presenter.logout();
                            }
                        });

                        final Button cancelButton = (Button) contentView.findViewById(R.id.cancel);
                        cancelButton.setTextColor(getResources().getColor(R.color.current_button_color));
                        cancelButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                        cancelButton.setText(getResources().getString(R.string.ok_button));
                        cancelButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // This button only closes the popup; nothing is sent.
                                dismissPopup();
                            }
                        });
                    }
                });
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 1 inflates the default title layout
        initViewStubs(1, getResources().getString(R.string.delete_user_title), 0);
        setTitleColor(getResources().getColor(R.color.current_title_color));
        setLeftIcon(R.drawable.black_left_icon);
        setHeaderBackgroundColor(getResources().getColor(R.color.current_primary_bg));
        baseStub.setVisibility(View.GONE);

        // The presenter is created last in onCreate; it is used only from the popup's confirm
        // button, which cannot be reached before onCreate ends.
        presenter = new LogoutPresenter(this, this);
    }
}
