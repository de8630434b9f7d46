/*
 * Shows the logged-in user's name, phone and gender-based portrait from UserManager, and offers
 * editing, password reset, organization switching, account deletion and logout. The first tap on
 * confirm asks PersonInfoPresenter for the org list; showOrgList builds the picker, and later taps
 * reuse it. Choosing a different org asks the presenter to switch. Its reply arrives in
 * onLoginInfo, which wipes the previous session's cached data, stores the new login and restarts
 * the main screen in a fresh task. Logout wipes the same stores and returns to LoginActivity in a
 * new task.
 */
package com.dalsatec.android.swipe.nurseing.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.Objects;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.data.manage.OrgReq;
import com.dalsatec.android.swipe.nurseing.entity.LoginData;
import com.dalsatec.android.swipe.nurseing.entity.accountmanage.OrgInfo;
import com.dalsatec.android.swipe.nurseing.ui.deleteuser.DeleteUserActivity;
import com.dalsatec.android.swipe.nurseing.ui.login.LoginActivity;
import com.dalsatec.android.swipe.nurseing.ui.login.ResetPasswordActivity;

import app.orglogin.OrgLoginView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import session.OldPeopleDataManager;
import session.UserManager;

import app.util.HomeRouter;
import app.util.PermitMenuLoader;
import app.util.PrefsUtils;

import app.offline2.OfflineInspectionDbManager;

import personinfo.PersonInfoPresenter;

import cleanup.UserDataCleaner;

/**
 * 看护人信息
 */
public class WatchPersonInfoActivity extends Base1Activity implements OrgLoginView {
    @BindView(R.id.name) TextView name;
    @BindView(R.id.phone) TextView phone;
    @BindView(R.id.portal_photo)
    CircleImageView portalPhoto;
    /**
     * Read once in onCreate and compared with the picked org to decide whether a switch is needed.
     */
    private String currentOrgId;
    private PersonInfoPresenter personInfoPresenter;
    /**
     * Stays null until the first showOrgList. findSelectedOrgIndex needs it set, which holds
     * because that method runs only once the picker exists or right after this list is assigned.
     */
    private List<OrgInfo> orgList;
    /**
     * Built from orgList in the same order, so a picker index is also an index into orgList.
     */
    private List orgNames = new ArrayList();
    /**
     * Built once, on the first non-empty org list, and reused on later taps.
     */
    private com.bigkoo.pickerview.view.OptionsPickerView orgPicker;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle(1, getResources().getString(R.string.watchpersoninfo), R.layout.activity_right_btn);
        titleDivider.setVisibility(View.GONE);
        setRightIcon(R.drawable.ic_edit);
        com.gyf.immersionbar.ImmersionBar.with(this).statusBarColor(R.color.main_blue).init();
        setTitleBarColor(ContextCompat.getColor(this, R.color.main_blue));
        currentOrgId = UserManager.getInstance().getOrgId();
        personInfoPresenter = new PersonInfoPresenter(this, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshed on every resume, so changes made in EditPersonInfoActivity show after
        // returning. Gender 1 selects the men's portrait, and any other value selects the women's.
        name.setText(UserManager.getInstance().getUserName());
        int portalId = (UserManager.getInstance().getGender() == 1) ? R.drawable.portrait_men : R.drawable.portrait_women;
        portalPhoto.setImageResource(portalId);
        phone.setText(UserManager.getInstance().getPhone());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_watchpersoninfo;
    }

    @Override
    protected void onTitleRightClicked() {
        super.onTitleRightClicked();
        startActivity(new Intent(this, EditPersonInfoActivity.class));
    }

    @OnClick({R.id.reset_password, R.id.confirm, R.id.menu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.confirm:
                // Reopens the existing picker with the current org preselected.
                if (orgPicker != null) {
                    orgPicker.setSelectOptions(findSelectedOrgIndex());
                    orgPicker.show();
                } else {
                    // The result arrives in showOrgList.
                    personInfoPresenter.loadOrgList();
                }
                break;
            case R.id.reset_password:
                startActivity(new Intent(this, ResetPasswordActivity.class));
                break;
            case R.id.menu:
                showAnyWhereDialog(this, Gravity.BOTTOM, R.layout.activity_person_menu_dialog, this::initMenuDialog);
                break;
            default:
                break;
        }
    }

    private void initMenuDialog(View view, Dialog dialog) {
        view.findViewById(R.id.delete_user).setOnClickListener(clicked -> onDeleteUserClick(clicked));
        view.findViewById(R.id.logout).setOnClickListener(clicked -> onLogoutClick(clicked));
        view.findViewById(R.id.cancel).setOnClickListener(clicked -> onDialogCancelClick(clicked));
    }

    private void onDialogCancelClick(View view) {
        closeAnyWhereDialag();
    }

    private void onLogoutClick(View view) {
        showLogoutDialog();
    }

    private void onDeleteUserClick(View view) {
        // Closes the menu dialog after starting the deletion screen.
        startActivity(new Intent(this, DeleteUserActivity.class));
        closeAnyWhereDialag();
    }

    @SuppressLint("NewApi")
    @Override
    public void showOrgList(List<OrgInfo> orgList) {
        // A null list is treated as empty. An empty list builds no picker, so the next confirm tap
        // requests the list again.
        this.orgList = Optional.ofNullable(orgList).orElse(new ArrayList<OrgInfo>());
        if (this.orgList.isEmpty()) {
            return;
        }
        orgNames = this.orgList.stream().map(info -> getOrgName(info)).collect(Collectors.toList());
        // The callback receives the list passed to this call. options1 indexes it in the same
        // order as orgNames.
        orgPicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, (options1, option2, options3, v)
                -> onOrgSelected(orgList, options1, option2, options3, v))
                .setSelectOptions(findSelectedOrgIndex())
                .build();
        orgPicker.setPicker(orgNames);
        orgPicker.show();
    }

    private static String getOrgName(OrgInfo info) {
        return info.getName();
    }

    private void onOrgSelected(List orgList, int options1, int option2, int options3, View v) {
        // Picking the org already in use does nothing. Objects.equals also handles null ids.
        if (!Objects.equals(currentOrgId, ((OrgInfo)orgList.get(options1)).getId())) {
            OrgReq orgReq = new OrgReq(this.orgList.get(options1).getId());
            // The request's toString form is what switchOrg receives.
            personInfoPresenter.switchOrg(orgReq.toString());
        }
    }

    @Override
    public void onLoginInfo(LoginData.LoginDataInfo loginInfo) {
        // The previous org's cached data is wiped before the new login is saved, so the two
        // sessions do not mix.
        clearLoginState();
        UserManager.getInstance()
                .updateFromLogin(loginInfo)
                .saveToPrefs();
        // Marks a successful login; logout stores 0 under the same key.
        PrefsUtils.put(this, "login_success", 1);
        // The main screen is always started from the UI thread, whatever thread delivers this
        // callback.
        runOnUiThread(() -> openMainActivity());
    }

    private void openMainActivity() {
        try {
            // NEW_TASK with CLEAR_TASK drops this activity and the whole old back stack. A failure
            // is only printed, and the user stays on this screen.
            startActivity(new Intent(this, HomeRouter.getInstance().getMainActivityClass())
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Clears the same stores as logout, except that it leaves "login_success" alone, since
     * onLoginInfo sets it right after, and it does not run UserDataCleaner.
     */
    private void clearLoginState() {
        PermitMenuLoader.clearPermitMenu(this);
        OldPeopleDataManager.getInstance().clearAllTables();
        OfflineInspectionDbManager.getInstance().clearAll();
        UserManager.getInstance().setLoggedIn(false);
        PrefsUtils.put(this, "permit", 0);
        PrefsUtils.remove(this, "isOfflineInspection");
    }

    /**
     * The index of the current org in orgList; falls back to index 0 when there is no match.
     */
    private int findSelectedOrgIndex() {
        // For ids [a, b, c] with current org b, the result is 1. When nothing matches, including a
        // null current id against non-null ids, the result is 0.
        for (int i = 0; i < orgList.size(); i++) {
            if (Objects.equals(orgList.get(i).getId(), currentOrgId)) {
                return i;
            }
        }
        return 0;
    }

    private void showLogoutDialog() {
        // The menu dialog is closed before the logout confirmation opens in the center.
        closeAnyWhereDialag();
        showAnyWhereDialog(this, Gravity.CENTER, R.layout.activity_logout_dialog, this::initLogoutDialog);
    }

    private void initLogoutDialog(View view, Dialog dialog) {
        view.findViewById(R.id.title).setVisibility(View.GONE);
        TextView textView = view.findViewById(R.id.content);
        textView.setText(getResources().getString(R.string.logoutmsg) + "?");
        textView.setTextSize(16);
        // The left button only dismisses the dialog, and the right one logs out.
        view.findViewById(androidx.legacy.v4.R.id.left).setOnClickListener(clicked -> dismissDialog(clicked));
        view.findViewById(androidx.legacy.v4.R.id.right).setOnClickListener(clicked -> logout(clicked));
    }

    private void logout(View view) {
        // The session is cleared in order: permit menu, person tables, offline inspection data,
        // the logged-in flag, then the stored login, permit and offline keys.
        closeAnyWhereDialag();
        PermitMenuLoader.clearPermitMenu(this);
        OldPeopleDataManager.getInstance().clearAllTables();
        OfflineInspectionDbManager.getInstance().clearAll();
        UserManager.getInstance().setLoggedIn(false);
        PrefsUtils.put(this, "login_success", 0);
        PrefsUtils.put(this, "login_success", 0);
        PrefsUtils.put(this, "permit", 0);
        PrefsUtils.remove(this, "isOfflineInspection");
        try {
            // A failure in the cleaner is only printed, and logout continues to the login screen.
            UserDataCleaner.getInstance().clear(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(this, LoginActivity.class);
        // Clearing the task means Back cannot return to this logged-out screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    private void dismissDialog(View view) {
        closeAnyWhereDialag();
    }
}
