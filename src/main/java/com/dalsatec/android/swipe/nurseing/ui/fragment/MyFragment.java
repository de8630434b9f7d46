/*
 * Profile screen fragment. initView fills the user's name, phone, avatar and version label from
 * the UserManager session, and shows the inspection settings row only when the cached permission
 * menu has an entry whose permission is "inspection". The bound views all send clicks to the
 * single onClick switch, which picks a target by view id and opens an activity, starts the
 * Bluetooth connector (after an explanation dialog when permissions are missing) or opens the
 * logout dialog. The logout path clears cached menu data, local databases, the session and login
 * preferences, then opens the login screen in a fresh task.
 */
package com.dalsatec.android.swipe.nurseing.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.PermitMenuOfEmp;
import com.dalsatec.android.swipe.nurseing.entity.permitmenu.PermitMenuOfEmp1;
import com.dalsatec.android.swipe.nurseing.ui.BaseActivity;
import com.dalsatec.android.swipe.nurseing.ui.CustomerServiceActivity;
import com.dalsatec.android.swipe.nurseing.ui.SettingActivity;
import com.dalsatec.android.swipe.nurseing.ui.UserPrivacyActivity;
import com.dalsatec.android.swipe.nurseing.ui.WatchPersonInfoActivity;
import com.dalsatec.android.swipe.nurseing.ui.WebViewActivity;
import com.dalsatec.android.swipe.nurseing.ui.contact.ContactActvity;
import com.dalsatec.android.swipe.nurseing.ui.deleteuser.DeleteUserActivity;
import com.dalsatec.android.swipe.nurseing.ui.invate.InvateActivity;
import com.dalsatec.android.swipe.nurseing.ui.login.LoginActivity;
import com.dalsatec.android.swipe.nurseing.ui.login.ResetPasswordActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.inspection.OfflineInspectionSettingActivity;

import app.bluetooth.BluetoothConnector;
import app.dialog.AnyWhereDialogProxy;
import app.dialog.DialogButtonListener;
import app.offline2.OfflineInspectionDbManager;
import app.util.AppInfoUtil;
import app.util.PermissionHelper;
import app.util.PermitMenuLoader;
import app.util.PrefsUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Optional;

import session.OldPeopleDataManager;
import session.UserManager;

public class MyFragment extends BaseFragment {

    /**
     * Bound row that is shown or hidden by initView according to the permission menu, and that is
     * also a click target handled in onClick.
     */
    @BindView(R.id.clInspectionSettings)
    ConstraintLayout clInspectionSettings;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.portalPhoto)
    CircleImageView portalPhoto;
    @BindView(R.id.tvVersion)
    TextView tvVersion;

    /**
     * Layout resource the base fragment asks for when it builds this fragment's view.
     */
    @Override
    protected int getStubLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Returns at once when rootView is null, since the bound fields would not exist yet. Every
     * value comes from singletons read at call time, so calling it again picks up a changed
     * session.
     */
    @Override
    @SuppressLint("NewApi")
    public void initView() {
        try {
            if (rootView == null) {
                return;
            }
            name.setText(UserManager.getInstance().getUserName());
            int picId;
            // Only gender 1 picks the boy icon; any other value, such as 0 or 2, picks the girl
            // icon.
            if (UserManager.getInstance().getGender() == 1) {
                picId = R.drawable.boy_head_icon;
            } else {
                picId = R.drawable.girl_head_icon;
            }
            portalPhoto.setImageResource(picId);
            phone.setText(UserManager.getInstance().getPhone());
            // Label is the localized prefix, a space, then the app's version name, e.g. prefix
            // text followed by " 2.1.0" when the version name is 2.1.0.
            tvVersion.setText(context.getResources().getString(R.string.latest_version) + " " + AppInfoUtil.getVersionName(context));

            // A null permission menu is replaced by an empty PermitMenuOfEmp1, so the calls below
            // never see null.
            PermitMenuOfEmp1 permitMenuOfEmp1 = Optional
                    .ofNullable(PermitMenuLoader.getPermitMenu(context)).orElse(new PermitMenuOfEmp1());

            // A missing menu list becomes an empty list, so the stream below always has something
            // to run on.
            ArrayList<PermitMenuOfEmp> permitMenuOfEmps = (ArrayList) Optional.ofNullable(permitMenuOfEmp1.getMenus()).orElse(new ArrayList<>());
            // True when at least one entry matches; an empty list gives false and the row is set
            // to GONE, which also removes it from layout.
            boolean anyMatch = permitMenuOfEmps.stream().anyMatch(MyFragment::isInspectionPermission);
            clInspectionSettings.setVisibility(anyMatch ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
        }
    }

    /**
     * Exact, case-sensitive match; calling equals on the literal means an entry with a null
     * permission gives false instead of throwing.
     */
    private static boolean isInspectionPermission(PermitMenuOfEmp permitMenuOfEmp) {
        return "inspection".equals(permitMenuOfEmp.getPermission());
    }

    /**
     * One handler for every id listed here; the switch below picks the action by the clicked
     * view's id.
     */
    @OnClick({R.id.watchPersonInfoView, R.id.bluetoothView, R.id.settingView, R.id.clInspectionSettings,
            R.id.aboutView, R.id.customerServiceView, R.id.privacyView, R.id.recordView})
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.watchPersonInfoView: {    //个人信息
                startActivity(new Intent(context, WatchPersonInfoActivity.class));
                break;
            }
            case R.id.bluetoothView: {
                // All four permissions must be held for the direct start. If any is missing, a
                // dialog explains why, its left button only closes it, and its right button closes
                // it and starts the Bluetooth connector.
                if (!PermissionHelper.getInstance().hasPermissions(getActivity(), Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN,
                        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    AnyWhereDialogProxy.bind(getActivity()).showDialog(Gravity.CENTER, R.layout.content_share,
                            new DialogButtonListener(getString(R.string.permission_location_bluetooeth)) {

                                @Override
                                public void onLeftClick() {
                                    AnyWhereDialogProxy.bind(MyFragment.this.getActivity()).closeDialog();
                                }

                                @Override
                                public void onRightClick() {
                                    super.onRightClick();
                                    AnyWhereDialogProxy.bind(MyFragment.this.getActivity()).closeDialog();
                                    BluetoothConnector.getInstance().start(MyFragment.this.getActivity());
                                }
                            });
                } else {
                    BluetoothConnector.getInstance().start(getActivity());
                }
                break;
            }
            case R.id.settingView: {
                startActivity(new Intent(context, SettingActivity.class));
                break;
            }
            case R.id.clInspectionSettings: {
                startActivity(new Intent(context, OfflineInspectionSettingActivity.class));
                break;
            }
            case R.id.aboutView: {
                // The web page screen gets its address and title as extras under the keys
                // webview_url and webview_title; the help case below uses the same keys.
                Intent intent = new Intent();
                intent.setClass(context, WebViewActivity.class);
                intent.putExtra("webview_url", "http://nursing-portal.example/INS-MOBILE/nurse/about.html");
                intent.putExtra("webview_title", context.getResources().getString(R.string.about_text));
                startActivity(intent);
                break;
            }
            case R.id.cl_contact:
                startActivity(new Intent(context, ContactActvity.class));
                break;
            case R.id.customerServiceView:
                startActivity(new Intent(context, CustomerServiceActivity.class));
                break;
            case R.id.cl_deleteuser:
                startActivity(new Intent(context, DeleteUserActivity.class));
                break;
            case R.id.cl_help: {
                Intent intent = new Intent();
                intent.setClass(context, WebViewActivity.class);
                intent.putExtra("webview_url", "http://nursing-portal.example/INS-MOBILE/nurse/help.html");
                intent.putExtra("webview_title", context.getResources().getString(R.string.help_text));
                startActivity(intent);
                break;
            }
            case R.id.cl_invate:
                startActivity(new Intent(context, InvateActivity.class));
                break;
            case R.id.privacyView: {
                startActivity(new Intent(context, UserPrivacyActivity.class));
                break;
            }
            case R.id.cl_resetpassword:
                startActivity(new Intent(context, ResetPasswordActivity.class));
                break;
            case R.id.recordView: {
                // Opens the address in whatever app handles ACTION_VIEW for it; startActivity
                // throws ActivityNotFoundException when no such app exists.
                String url = "https://beian.miit.gov.cn/#/home";
                Uri uri = Uri.parse(url);
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
                break;
            }
            // Any open dialog is closed first so the confirmation is the only one shown; the
            // lambda fills in its content. The casts need the fragment's context to be a
            // BaseActivity.
            case R.id.logoutAccount: {
                ((BaseActivity) context).closeAnyWhereDialag();
                ((BaseActivity) context).showAnyWhereDialog(context, Gravity.CENTER, R.layout.content_share,
                        (contentView, dialog) -> bindLogoutDialog(contentView, dialog));
                break;
            }
            default:
                break;
        }
    }

    /**
     * Reuses the shared dialog layout: hides its divider, sets the question text with "?"
     * appended, sends the left button to cancel and the right button to logout.
     */
    private void bindLogoutDialog(View contentView, Dialog dialog) {
        contentView.findViewById(R.id.share_view_both_line).setVisibility(View.GONE);
        TextView textView = (TextView) contentView.findViewById(R.id.content);
        textView.setText(context.getResources().getString(R.string.sure_logout) + "?");

        View buttonOfLeft = contentView.findViewById(R.id.left);
        buttonOfLeft.setOnClickListener(v -> closeDialog(v));

        View buttonOfRight = contentView.findViewById(R.id.right);
        buttonOfRight.setOnClickListener(v -> logout(v));
    }

    /**
     * Cancel path: only dismisses the dialog and leaves the session and stored data as they were.
     */
    private void closeDialog(View view) {
        ((BaseActivity) context).closeAnyWhereDialag();
    }


    /**
     * Closes the dialog, then clears the permission menu, both local databases and the session
     * before touching preferences and going to login, so the next screen starts with no data from
     * this account.
     */
    private void logout(View view) {
        ((BaseActivity) context).closeAnyWhereDialag();
        PermitMenuLoader.clearPermitMenu(context);
        OldPeopleDataManager.getInstance().clearAllTables();
        OfflineInspectionDbManager.getInstance().clearAll();
        UserManager.getInstance().clearSession(false);
        // login_success and permit are reset to 0 and the offline inspection flag is removed,
        // leaving no login state in preferences.
        PrefsUtils.put(context, "login_success", 0);
        PrefsUtils.put(context, "login_success", 0);
        PrefsUtils.put(context, "permit", 0);
        PrefsUtils.remove(context, "isOfflineInspection");
        Intent intent = new Intent(context, LoginActivity.class);
        // NEW_TASK together with CLEAR_TASK removes every existing activity in the task, so Back
        // from the login screen cannot return to screens of the logged-out user.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
