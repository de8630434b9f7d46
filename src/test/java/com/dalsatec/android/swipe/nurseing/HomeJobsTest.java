package com.dalsatec.android.swipe.nurseing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalsatec.android.swipe.nurseing.ui.CustomerServiceActivity;
import com.dalsatec.android.swipe.nurseing.ui.EditPersonInfoActivity;
import com.dalsatec.android.swipe.nurseing.ui.MainActivity;
import com.dalsatec.android.swipe.nurseing.ui.SettingActivity;
import com.dalsatec.android.swipe.nurseing.ui.UserPrivacyActivity;
import com.dalsatec.android.swipe.nurseing.ui.WatchPersonInfoActivity;
import com.dalsatec.android.swipe.nurseing.ui.login.LoginActivity;
import com.dalsatec.android.swipe.nurseing.ui.login.ResetPasswordActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.event.EventActivity;
import com.google.gson.JsonObject;

import java.util.TimeZone;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import app.util.PrefsUtils;
import stub.server.NurseServer;

/** Jobs 2 and 3: the home dashboard and the staff member's own account. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    private static NurseServer server;
    private final TimeZone zone = TimeZone.getDefault();

    @BeforeClass
    public static void server() throws Exception {
        server = Screens.server();
    }

    @After
    public void settle() {
        Screens.settle();
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    private static Dialog showingDialog(int viewId) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(viewId) != null) {
                return dialog;
            }
        }
        throw new AssertionError("no dialog shows view " + viewId);
    }

    private static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView msg = dialog == null ? null : dialog.findViewById(R.id.tv_msg);
        return msg == null ? "" : msg.getText().toString();
    }

    @Test
    public void homeShowsTheWorkCountsAndItsTilesOpenTheirScreens() throws Exception {
        Screens.localHour(7);
        MainActivity main = Screens.home();
        // countMyWorkNumV2: 3 residents are still to be inspected.
        assertTrue(Screens.await(() -> Screens.texts(main).contains("3")));
        Screens.click(main, "Incidents");
        assertNotNull(Screens.next(main, EventActivity.class));
    }

    @Test
    public void afterHalfPastEightLastNightsSummaryIsShown() throws Exception {
        Screens.localHour(13);
        Screens.home();
        assertTrue(Screens.await(() -> dialogText().contains("1台设备无日报，2台设备离线，3名用户")));
    }

    @Test
    public void aNewerForcedVersionAsksForTheUpdate() throws Exception {
        Screens.localHour(7);
        JsonObject version = server.store.all("version").get(0).getAsJsonObject();
        version.addProperty("VERSION", 99);
        version.addProperty("ISUPDATE", 2);
        try {
            MainActivity main = Screens.home();
            String update = main.getString(R.string.update_do_update);
            // UpdateDownloader shows its prompt in a popup window, without a cancel button.
            assertTrue(Screens.await(() -> {
                PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
                return popup != null && popup.isShowing() && Screens.texts(popup.getContentView()).contains(update);
            }));
        } finally {
            version.addProperty("VERSION", 1);
            version.addProperty("ISUPDATE", 0);
        }
    }

    @Test
    public void theAccountScreensChangeThePasswordAndOpenTheHelpPages() throws Exception {
        Screens.localHour(7);
        MainActivity main = Screens.home();
        main.findViewById(R.id.main_tab_my).performClick();
        main.findViewById(R.id.customerServiceView).performClick();
        Screens.next(main, CustomerServiceActivity.class);
        main.findViewById(R.id.privacyView).performClick();
        Screens.next(main, UserPrivacyActivity.class);
        main.findViewById(R.id.watchPersonInfoView).performClick();
        WatchPersonInfoActivity info = Screens.next(main, WatchPersonInfoActivity.class);
        info.findViewById(R.id.reset_password).performClick();
        ResetPasswordActivity reset = Screens.next(info, ResetPasswordActivity.class);
        ((EditText) reset.findViewById(R.id.et_old_password)).setText("nurse123");
        ((EditText) reset.findViewById(R.id.et_new_password1)).setText("nurse123");
        ((EditText) reset.findViewById(R.id.et_new_password2)).setText("nurse123");
        reset.findViewById(R.id.tv_bt_ok).performClick();
        assertEquals(main.getString(R.string.old_password_equal_new), ShadowToast.getTextOfLatestToast());
        // A wrong old password is refused; the loading dialog shows while the request runs, then closes.
        ((EditText) reset.findViewById(R.id.et_old_password)).setText("nurse000");
        ((EditText) reset.findViewById(R.id.et_new_password1)).setText("nurse789");
        ((EditText) reset.findViewById(R.id.et_new_password2)).setText("nurse789");
        // The button takes the next click once the main looper has run (ButterKnife's debounce).
        ShadowLooper.idleMainLooper();
        reset.findViewById(R.id.tv_bt_ok).performClick();
        Dialog loading = ReflectionHelpers.getField(reset, "loadingDialog");
        assertTrue(loading.isShowing());
        assertTrue(Screens.await(() -> "Wrong password".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        assertTrue(Screens.await(() -> !loading.isShowing()));
        assertEquals("nurse123", server.store.byId("staff", "101").get("password").getAsString());
        ((EditText) reset.findViewById(R.id.et_old_password)).setText("nurse123");
        ((EditText) reset.findViewById(R.id.et_new_password1)).setText("nurse456");
        ((EditText) reset.findViewById(R.id.et_new_password2)).setText("nurse456");
        Screens.await(() -> false);
        reset.findViewById(R.id.tv_bt_ok).performClick();
        JsonObject staff = server.store.byId("staff", "101");
        try {
            assertTrue(Screens.await(() -> "nurse456".equals(staff.get("password").getAsString())));
        } finally {
            staff.addProperty("password", "nurse123");
        }
    }

    @Test
    public void myAccountEditsTheProfileSwitchesPushesAndLogsOut() throws Exception {
        Screens.localHour(7);
        MainActivity main = Screens.home();
        main.findViewById(R.id.main_tab_my).performClick();
        main.findViewById(R.id.watchPersonInfoView).performClick();
        WatchPersonInfoActivity info = Screens.next(main, WatchPersonInfoActivity.class);
        assertTrue(Screens.await(() -> Screens.texts(info).contains("Li Hua")));
        info.findViewById(R.id.titlebar_right_view).performClick();
        EditPersonInfoActivity edit = Screens.next(info, EditPersonInfoActivity.class);
        ((EditText) edit.findViewById(R.id.et_name)).setText("Li Huamei");
        ((TextView) edit.findViewById(R.id.tv_birthday)).setText("1990-05-01");
        edit.findViewById(R.id.titlebar_right_view).performClick();
        JsonObject staff = server.store.byId("staff", "101");
        assertTrue(Screens.await(() -> "Li Huamei".equals(staff.get("name").getAsString())));
        assertTrue(Screens.await(() -> !((Dialog) ReflectionHelpers.getField(edit, "loadingDialog")).isShowing()));

        main.findViewById(R.id.settingView).performClick();
        SettingActivity setting = Screens.next(main, SettingActivity.class);
        CompoundButton health = setting.findViewById(R.id.healthNoticeSwitch);
        Screens.await(() -> server.store.find("pushSettings", "userId", "101") != null);
        health.performClick();
        assertTrue(Screens.await(() -> {
            JsonObject push = server.store.find("pushSettings", "userId", "101");
            return push != null && push.get("healthNotice").getAsString().equals(health.isChecked() ? "YES" : "NO");
        }));
        assertTrue(Screens.await(() -> !((Dialog) ReflectionHelpers.getField(setting, "loadingDialog")).isShowing()));

        info.findViewById(R.id.menu).performClick();
        showingDialog(R.id.logout).findViewById(R.id.logout).performClick();
        showingDialog(R.id.content).findViewById(R.id.right).performClick();
        Screens.next(info, LoginActivity.class);
        assertEquals(0, (int) PrefsUtils.get(main, "login_success", 1));
    }
}
