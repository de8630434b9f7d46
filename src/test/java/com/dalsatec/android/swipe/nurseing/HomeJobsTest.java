/*
 * Drives the home dashboard and the account screens under Robolectric against one NurseServer,
 * which every test in the class shares. Each test edits records in server.store to set up a case.
 * It then drives the screens by clicks and by reflection, and asserts on shown text, dialogs,
 * toasts or the store. A finally block puts the records back, so later tests find the seed. The
 * helpers find a showing dialog, read its message, read a tile's count, and re-run the home
 * fragment's onResume to reload it.
 */
package com.dalsatec.android.swipe.nurseing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalsatec.android.swipe.nurseing.entity.permitmenu.PermitMenuOfEmp1;
import com.dalsatec.android.swipe.nurseing.ui.CustomerServiceActivity;
import com.dalsatec.android.swipe.nurseing.ui.EditPersonInfoActivity;
import com.dalsatec.android.swipe.nurseing.ui.MainActivity;
import com.dalsatec.android.swipe.nurseing.ui.SettingActivity;
import com.dalsatec.android.swipe.nurseing.ui.UserPrivacyActivity;
import com.dalsatec.android.swipe.nurseing.ui.WatchPersonInfoActivity;
import com.dalsatec.android.swipe.nurseing.ui.contact.ContactActvity;
import com.dalsatec.android.swipe.nurseing.ui.login.LoginActivity;
import com.dalsatec.android.swipe.nurseing.ui.login.ResetPasswordActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.event.EventActivity;
import com.google.gson.JsonObject;

import java.util.TimeZone;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import app.util.PermitMenuLoader;
import app.util.PrefsUtils;
import com.bigkoo.pickerview.view.OptionsPickerView;
import org.robolectric.util.ReflectionHelpers;
import session.UserManager;
import stub.server.NurseServer;

/** Jobs 2 and 3: the home dashboard and the staff member's own account. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    /**
     * Static, so the server built once in server() serves every test; its store is mutable and
     * shared, which is why each test undoes its own edits.
     */
    private static NurseServer server;
    /**
     * Read when JUnit builds the instance, before the test body runs, so restoreZone can put back
     * whatever default the test left.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @BeforeClass
    public static void server() throws Exception {
        // Runs once before any test, so every later store edit goes to this same server.
        server = Screens.server();
    }

    @After
    public void settle() {
        // Runs after each test, whether it passed or failed.
        Screens.settle();
    }

    @After
    public void restoreZone() {
        // Puts back the default zone read when this instance was built.
        TimeZone.setDefault(zone);
    }

    /**
     * Returns the first shown dialog that is still showing and holds viewId. A dismissed dialog is
     * skipped even if it holds the same id. If none matches, the test fails with an
     * AssertionError.
     */
    private static Dialog showingDialog(int viewId) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(viewId) != null) {
                return dialog;
            }
        }
        throw new AssertionError("no dialog shows view " + viewId);
    }

    /**
     * Returns the message of the latest dialog, or an empty string when there is none. Callers can
     * then use contains or equals without a null check.
     */
    private static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dismissed dialog stays the latest until the next one shows, so only a showing one counts.
        TextView msg = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(R.id.tv_msg);
        return msg == null ? "" : msg.getText().toString();
    }

    /** The count a home tile shows after its name, 0 where it shows none. */
    private static int tileCount(MainActivity main, String tile) {
        java.util.List<String> texts = Screens.texts(main);
        int at = texts.indexOf(tile);
        // Relies on the count being the text right after the tile's name. Example: texts [..., "To
        // be inspected", "3", ...] give 3. If the next text is not all digits, the name is last,
        // or it is absent, the result is 0.
        return at >= 0 && at + 1 < texts.size() && texts.get(at + 1).matches("\\d+") ? Integer.parseInt(texts.get(at + 1)) : 0;
    }

    /** Shows the home tab again, which loads the counts and last night's summary anew. */
    private static void resumeHome(MainActivity main) {
        // Calls onResume directly on each NewAdministrationFragment attached to main, without
        // moving the activity's lifecycle. This triggers the reload without recreating the screen.
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.dalsatec.android.swipe.nurseing.ui.fragment.NewAdministrationFragment) {
                f.onResume();
            }
        }
    }

    @Test
    public void homeShowsTheWorkCountsAndItsTilesOpenTheirScreens() throws Exception {
        Screens.localHour(7);
        MainActivity main = Screens.home();
        // countMyWorkNumV2 counts what the store holds, so a new resident and, after their round,
        // a new abnormal record of theirs change the counts.
        assertTrue(Screens.await(() -> tileCount(main, "To be inspected") > 0));
        // The counts are read after the first load, so the later asserts compare changes from them
        // rather than seed values.
        int toInspect = tileCount(main, "To be inspected");
        int abnormal = tileCount(main, "Abnormal records");
        JsonObject resident = new JsonObject();
        resident.addProperty("orgId", "1");
        resident.addProperty("userName", "Zhou Lan");
        resident.addProperty("gender", 2);
        resident.addProperty("bedId", "2");
        // The code below reads resident's "id" after this add, so it relies on the store assigning
        // one.
        server.store.add("residents", resident);
        // Both are built before the try, so the finally can check has("id") and skip one that was
        // never added.
        JsonObject round = new JsonObject();
        JsonObject record = new JsonObject();
        try {
            resumeHome(main);
            // One more resident raises the to-inspect count by exactly one.
            assertTrue(Screens.await(() -> tileCount(main, "To be inspected") == toInspect + 1));
            round.addProperty("oldPeopleId", resident.get("id").getAsString());
            round.addProperty("datetimeType", "MORNING");
            round.addProperty("datetime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()));
            round.addProperty("remark", "Calm");
            server.store.add("inspections", round);
            record.addProperty("userId", resident.get("id").getAsString());
            record.addProperty("status", "NO");
            server.store.add("abnormals", record);
            resumeHome(main);
            assertTrue(Screens.await(() -> tileCount(main, "Abnormal records") == abnormal + 1));
            // The round takes the new resident out of the to-inspect count, which falls back to
            // its baseline, while the record raised the abnormal count by one.
            assertEquals(toInspect, tileCount(main, "To be inspected"));
        } finally {
            // The identity test added == record picks the collection: the record comes from
            // abnormals, the round from inspections.
            for (JsonObject added : new JsonObject[] {record, round}) {
                if (added.has("id")) {
                    server.store.remove(added == record ? "abnormals" : "inspections", added.get("id").getAsString());
                }
            }
            server.store.remove("residents", resident.get("id").getAsString());
        }
        // The reload that resumeHome started sets the grids anew; a tap while they lay out again is dropped.
        Screens.quiet();
        Screens.click(main, "Incidents");
        // The Incidents tile starts EventActivity.
        assertNotNull(Screens.next(main, EventActivity.class));

        // The Abnormal tab lists only the events in the status picked: Chen Jing's, followed up, not Zhang Wei's.
        JsonObject followed = server.store.byId("abnormals", "502");
        // The seed status is kept so the finally can restore it for other tests.
        String status = followed.get("status").getAsString();
        followed.addProperty("status", "YES");
        try {
            main.findViewById(R.id.main_tab_un_health).performClick();
            assertTrue(Screens.shows(main, "Left the bed often at night"));
            main.findViewById(R.id.mNiceSpinner2).performClick();
            // The fragment's private picker is reached by reflection and its selection set
            // directly, since a wheel cannot be turned by a click. Index 2 is the status the
            // comment above calls followed up.
            Object fragment = ReflectionHelpers.getField(main, "unHealthFragment");
            ((OptionsPickerView<?>) ReflectionHelpers.getField(fragment, "statusPicker")).setSelectOptions(2);
            // Confirms the picker's choice through the dialog view labelled submit.
            Screens.clickIn(Screens.dialog(), "submit");
            assertTrue(Screens.await(() -> Screens.texts(main).contains("Left the bed often at night")
                    && !Screens.texts(main).contains("Heart rate too high at night")));
            // Recovered, which no event of the day is, says "No records" and keeps the status row, so "All" can be picked again.
            main.findViewById(R.id.mNiceSpinner2).performClick();
            ((OptionsPickerView<?>) ReflectionHelpers.getField(fragment, "statusPicker")).setSelectOptions(3);
            Screens.clickIn(Screens.dialog(), "submit");
            assertTrue(Screens.shows(main, "No records"));
            // The status row now reads Recovered; tapping it opens the picker again, where index 0
            // lists every status.
            Screens.click(main, "Recovered");
            ((OptionsPickerView<?>) ReflectionHelpers.getField(fragment, "statusPicker")).setSelectOptions(0);
            Screens.clickIn(Screens.dialog(), "submit");
            assertTrue(Screens.shows(main, "Heart rate too high at night"));
            assertTrue(Screens.texts(main).contains("Left the bed often at night"));
        } finally {
            // Restores record 502's seed status even if an assert failed.
            followed.addProperty("status", status);
        }
    }

    /** Job 2: an organisation whose service ends soon shows the end date in the home's banner. */
    @Test
    public void theFeeBannerShowsTheEndDate() throws Exception {
        Screens.localHour(7);
        JsonObject org = server.store.byId("orgs", "1");
        // WARNING together with an endDate makes the home show the expiry banner. The finally
        // removes both fields rather than restoring earlier values.
        org.addProperty("remindInfo", "WARNING");
        org.addProperty("endDate", "2027-01-10 00:00:00");
        try {
            MainActivity main = Screens.home();
            assertTrue(Screens.shows(main, "The service expires on 2027-01-10. Please renew it in time."));
        } finally {
            org.remove("remindInfo");
            org.remove("endDate");
        }
    }

    @Test
    public void afterHalfPastEightLastNightsSummaryIsShown() throws Exception {
        // Hour 13 lies after half past eight, the time in the test's name, so home shows last
        // night's summary dialog.
        Screens.localHour(13);
        MainActivity main = Screens.home();
        assertTrue(Screens.await(() -> dialogText().contains("台设备离线")));
        // The summary counts the store's bed devices: one more offline shows one more.
        java.util.regex.Matcher offline = java.util.regex.Pattern.compile("(\\d+)台设备离线").matcher(dialogText());
        assertTrue(offline.find());
        // The offline count as first shown, the baseline for the assert after the reload.
        int before = Integer.parseInt(offline.group(1));
        // Only a report of last night counts: one of yesterday for Liu Yang, one of a month ago for Chen Jing.
        java.util.regex.Matcher missing = java.util.regex.Pattern.compile("(\\d+)台设备无日报").matcher(dialogText());
        assertTrue(missing.find());
        // The count of devices without a daily report, which the reports added below should lower
        // by one.
        int without = Integer.parseInt(missing.group(1));
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy-MM-dd");
        JsonObject[] reports = new JsonObject[2];
        for (int i = 0; i < 2; i++) {
            reports[i] = new JsonObject();
            reports[i].addProperty("userId", i == 0 ? "1003" : "1002");
            // i = 0 dates the report one day back (86,400,000 ms per day) and i = 1 thirty days
            // back. Only the first is of last night, so without should fall by exactly one.
            reports[i].addProperty("date", day.format(new java.util.Date(System.currentTimeMillis() - (i == 0 ? 1 : 30) * 86_400_000L)));
            server.store.add("healthReports", reports[i]);
        }
        JsonObject device = null;
        for (String id : new String[] {"BED-0001", "BED-0003", "BED-0004"}) {
            JsonObject d = server.store.find("bedDevices", "deviceId", id);
            // Keeps the first device of the three whose lastStatus is not OFFLINE; later matches
            // are ignored.
            device = device == null && !"OFFLINE".equals(d.get("lastStatus").getAsString()) ? d : device;
        }
        String status = device.get("lastStatus").getAsString();
        // Forcing this device offline should add exactly one to the offline count.
        device.addProperty("lastStatus", "OFFLINE");
        try {
            resumeHome(main);
            // Searches all shown dialogs, not just the latest, since the reload may show a new
            // summary beside the old one. Example: without 3 and before 2 expect the counts 2 and
            // 3, in that order.
            assertTrue(Screens.await(() -> ShadowDialog.getShownDialogs().stream().map(d -> d.findViewById(R.id.tv_msg))
                    .anyMatch(msg -> msg != null && ((TextView) msg).getText().toString()
                            .contains((without - 1) + "台设备无日报，" + (before + 1) + "台设备离线"))));
        } finally {
            // Restores the device status and drops both added reports, so later tests see the seed
            // counts.
            device.addProperty("lastStatus", status);
            for (JsonObject report : reports) {
                server.store.remove("healthReports", report.get("id").getAsString());
            }
        }
    }

    /** Job 2: once the summary is closed, the leave reminder names a resident on leave only after a report of a night since the leave began. */
    @Test
    public void theLeaveReminderCountsOnlyAReportSinceTheLeaveBegan() throws Exception {
        Screens.localHour(13);
        // Requests to this path are counted, which shows that the leave check ran after the
        // summary closed.
        String path = "/api/v2/nurse/getLeaveUserHasReport";
        // Chen Jing's leave began on 2026-12-01: a report of 2026-11-15 does not tell that she is back.
        JsonObject[] reports = {new JsonObject(), new JsonObject()};
        reports[0].addProperty("userId", "1002");
        reports[0].addProperty("date", "2026-11-15");
        server.store.add("healthReports", reports[0]);
        try {
            MainActivity main = Screens.home();
            // The baseline is taken after home is built, so only requests made after the click
            // below raise the count.
            int asked = server.hits(path);
            assertTrue(Screens.await(() -> dialogText().contains("台设备离线")));
            // The summary's right button closes it, and the leave check follows.
            showingDialog(R.id.tv_msg).findViewById(R.id.right).performClick();
            assertTrue(Screens.await(() -> server.hits(path) > asked));
            Screens.quiet();
            // With only the report from before the leave, no titled dialog is showing, so no leave
            // reminder appeared.
            assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.isShowing() && d.findViewById(R.id.tv_title) != null));
            // A report of last night does.
            reports[1].addProperty("userId", "1002");
            // Yesterday's date, a night after the leave began.
            reports[1].addProperty("date", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(System.currentTimeMillis() - 86_400_000L)));
            server.store.add("healthReports", reports[1]);
            // Reloading home shows the summary again, and closing it runs the leave check anew.
            resumeHome(main);
            assertTrue(Screens.await(() -> dialogText().contains("台设备离线")));
            showingDialog(R.id.tv_msg).findViewById(R.id.right).performClick();
            assertTrue(Screens.await(() -> dialogText().equals("Chen Jing returned: please close the leave")));
        } finally {
            for (JsonObject report : reports) {
                // A report whose add never ran has no id and is skipped.
                if (report.has("id")) {
                    server.store.remove("healthReports", report.get("id").getAsString());
                }
            }
        }
    }

    @Test
    public void aNewerForcedVersionAsksForTheUpdate() throws Exception {
        Screens.localHour(7);
        // The first entry of the version collection is edited in place. The finally resets it to
        // VERSION 1 and ISUPDATE 0.
        JsonObject version = server.store.all("version").get(0).getAsJsonObject();
        version.addProperty("VERSION", 99);
        version.addProperty("ISUPDATE", 2);
        try {
            MainActivity main = Screens.home();
            String update = main.getString(R.string.update_do_update);
            // UpdateDownloader shows its prompt in a popup window, without a cancel button.
            assertTrue(Screens.await(() -> {
                // Robolectric's shadow of the application records the latest popup window shown.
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
        // The contacts load the staff, and no loading dialog stays up once they have come.
        ContactActvity contacts = Screens.show(Robolectric.buildActivity(ContactActvity.class).setup());
        assertTrue(Screens.await(() -> ((androidx.recyclerview.widget.RecyclerView) contacts.findViewById(R.id.recyclerView)).getAdapter().getItemCount() > 0));
        Screens.quiet();
        assertTrue(Screens.shownLoading().isEmpty());
        main.findViewById(R.id.watchPersonInfoView).performClick();
        WatchPersonInfoActivity info = Screens.next(main, WatchPersonInfoActivity.class);
        info.findViewById(R.id.reset_password).performClick();
        ResetPasswordActivity reset = Screens.next(info, ResetPasswordActivity.class);
        ((EditText) reset.findViewById(R.id.et_old_password)).setText("nurse123");
        ((EditText) reset.findViewById(R.id.et_new_password1)).setText("nurse123");
        ((EditText) reset.findViewById(R.id.et_new_password2)).setText("nurse123");
        // Equal old and new passwords are refused by a toast before any request is sent.
        reset.findViewById(R.id.tv_bt_ok).performClick();
        assertEquals(main.getString(R.string.old_password_equal_new), ShadowToast.getTextOfLatestToast());
        // A wrong old password is refused; the loading dialog shows while the request runs, then closes.
        ((EditText) reset.findViewById(R.id.et_old_password)).setText("nurse000");
        ((EditText) reset.findViewById(R.id.et_new_password1)).setText("nurse789");
        ((EditText) reset.findViewById(R.id.et_new_password2)).setText("nurse789");
        // The button takes the next click once the main looper has run (ButterKnife's debounce).
        ShadowLooper.idleMainLooper();
        reset.findViewById(R.id.tv_bt_ok).performClick();
        // The private loading dialog is read by reflection to check that it shows while the
        // request runs.
        Dialog loading = ReflectionHelpers.getField(reset, "loadingDialog");
        assertTrue(loading.isShowing());
        assertTrue(Screens.await(() -> "Wrong password".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        assertTrue(Screens.await(() -> !loading.isShowing()));
        // The refused change left the stored password as it was.
        assertEquals("nurse123", server.store.byId("staff", "101").get("password").getAsString());
        ((EditText) reset.findViewById(R.id.et_old_password)).setText("nurse123");
        ((EditText) reset.findViewById(R.id.et_new_password1)).setText("nurse456");
        ((EditText) reset.findViewById(R.id.et_new_password2)).setText("nurse456");
        Screens.await(() -> false);
        reset.findViewById(R.id.tv_bt_ok).performClick();
        // The finally restores the seed password, so later logins with nurse123 keep working.
        JsonObject staff = server.store.byId("staff", "101");
        try {
            assertTrue(Screens.await(() -> "nurse456".equals(staff.get("password").getAsString())));
        } finally {
            staff.addProperty("password", "nurse123");
        }
    }

    /** Job 3: the account screen offers the staff member's organisations and logs in to the one picked. */
    @Test
    public void theAccountSwitchesToAnotherOrganisation() throws Exception {
        Screens.localHour(7);
        MainActivity main = Screens.home();
        JsonObject staff = server.store.byId("staff", "101");
        // Gives the staff member a second organisation; the finally removes it again.
        staff.getAsJsonArray("orgIds").add("2");
        try {
            main.findViewById(R.id.main_tab_my).performClick();
            main.findViewById(R.id.watchPersonInfoView).performClick();
            WatchPersonInfoActivity info = Screens.next(main, WatchPersonInfoActivity.class);
            info.findViewById(R.id.confirm).performClick();
            // The picker field is set only once the organisation list has loaded.
            assertTrue(Screens.await(() -> ReflectionHelpers.getField(info, "orgPicker") != null));
            // Two names show that the seed held one organisation id, so the one added here sits at
            // index 1, which the finally removes.
            assertEquals(java.util.Arrays.asList("Sunny Hill Care Home", "Riverside Care Home"), ReflectionHelpers.getField(info, "orgNames"));
            ((OptionsPickerView<?>) ReflectionHelpers.getField(info, "orgPicker")).setSelectOptions(1);
            Screens.clickIn(Screens.dialog(), "submit");
            // Switching organisation starts a new MainActivity from the info screen.
            MainActivity switched = Screens.next(info, MainActivity.class);
            assertTrue(Screens.await(() -> Screens.texts(switched).contains("Inspection")));
            assertEquals("2", staff.get("orgId").getAsString());
            // The session holds the new organisation id as well as the store.
            assertEquals("2", UserManager.getInstance().getOrgId());
            // Back in, the picker opens on Riverside: OK without a turn keeps her there.
            switched.findViewById(R.id.main_tab_my).performClick();
            switched.findViewById(R.id.watchPersonInfoView).performClick();
            WatchPersonInfoActivity again = Screens.next(switched, WatchPersonInfoActivity.class);
            again.findViewById(R.id.confirm).performClick();
            assertTrue(Screens.await(() -> ReflectionHelpers.getField(again, "orgPicker") != null));
            // Confirms with the wheel left where it opened; the organisation must stay 2.
            Screens.clickIn(Screens.dialog(), "submit");
            Screens.quiet();
            assertEquals("2", staff.get("orgId").getAsString());
        } finally {
            staff.getAsJsonArray("orgIds").remove(1);
            staff.addProperty("orgId", "1");
        }
    }

    @Test
    public void myAccountEditsTheProfileSwitchesPushesAndLogsOut() throws Exception {
        Screens.localHour(7);
        MainActivity main = Screens.home();
        main.findViewById(R.id.main_tab_my).performClick();
        main.findViewById(R.id.watchPersonInfoView).performClick();
        WatchPersonInfoActivity info = Screens.next(main, WatchPersonInfoActivity.class);
        // Waits for the profile to load before editing, so the loaded data does not overwrite the
        // edits.
        assertTrue(Screens.await(() -> Screens.texts(info).contains("Li Hua")));
        info.findViewById(R.id.titlebar_right_view).performClick();
        EditPersonInfoActivity edit = Screens.next(info, EditPersonInfoActivity.class);
        ((EditText) edit.findViewById(R.id.et_name)).setText("Li Huamei");
        ((TextView) edit.findViewById(R.id.tv_birthday)).setText("1990-05-01");
        // Gender: the row that reads "Male" is picked; 1, which the app reads as male, is kept.
        edit.findViewById(R.id.ll_select_gender).performClick();
        ((OptionsPickerView<?>) ReflectionHelpers.getField(edit, "genderPicker"))
                .setSelectOptions(java.util.Arrays.asList((String[]) ReflectionHelpers.getField(edit, "genders")).indexOf("Male"));
        // The picker's confirm view is found by its tag, submit.
        Screens.dialog().findViewWithTag("submit").performClick();
        edit.findViewById(R.id.titlebar_right_view).performClick();
        JsonObject staff = server.store.byId("staff", "101");
        // The store's name changes only once the save request has been handled.
        assertTrue(Screens.await(() -> "Li Huamei".equals(staff.get("name").getAsString())));
        assertTrue(Screens.await(() -> !((Dialog) ReflectionHelpers.getField(edit, "loadingDialog")).isShowing()));
        // The store keeps gender 1 for the row picked.
        assertEquals(1, staff.get("gender").getAsInt());
        assertEquals("Male", ((TextView) edit.findViewById(R.id.gender)).getText().toString());
        main.findViewById(R.id.main_tab_my).performClick();
        // Robolectric's getCreatedFromResId tells which drawable resource the portrait was built
        // from.
        assertEquals(R.drawable.boy_head_icon, Shadows.shadowOf(((android.widget.ImageView) main.findViewById(R.id.portalPhoto)).getDrawable()).getCreatedFromResId());

        main.findViewById(R.id.settingView).performClick();
        SettingActivity setting = Screens.next(main, SettingActivity.class);
        CompoundButton health = setting.findViewById(R.id.healthNoticeSwitch);
        // The switches send a change only once the screen's load has set them (initSwitches).
        Screens.quiet();
        health.performClick();
        assertTrue(Screens.await(() -> {
            JsonObject push = server.store.find("pushSettings", "userId", "101");
            // Matches whatever state the click left: YES when checked, NO otherwise, so the test
            // holds whichever way the seed set the switch.
            return push != null && push.get("healthNotice").getAsString().equals(health.isChecked() ? "YES" : "NO");
        }));
        assertTrue(Screens.await(() -> !((Dialog) ReflectionHelpers.getField(setting, "loadingDialog")).isShowing()));

        // The menu's account deletion asks first; the popup's other button cancels it.
        info.findViewById(R.id.menu).performClick();
        // The menu dialog holds delete_user; showingDialog finds it among the dialogs still
        // showing.
        showingDialog(R.id.delete_user).findViewById(R.id.delete_user).performClick();
        com.dalsatec.android.swipe.nurseing.ui.deleteuser.DeleteUserActivity delete = Screens.next(info,
                com.dalsatec.android.swipe.nurseing.ui.deleteuser.DeleteUserActivity.class);
        delete.findViewById(R.id.deleteView).performClick();
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("Cancel", ((TextView) popup.getContentView().findViewById(R.id.cancel)).getText().toString());
        // Cancelling the popup leaves the account in place.
        popup.getContentView().findViewById(R.id.cancel).performClick();
        // Lets the dismissal finish on the main looper before the menu is opened again.
        ShadowLooper.idleMainLooper();
        info.findViewById(R.id.menu).performClick();
        showingDialog(R.id.logout).findViewById(R.id.logout).performClick();
        assertEquals("Log out?", ((TextView) showingDialog(R.id.content).findViewById(R.id.content)).getText().toString());
        // The right button of the confirmation dialog confirms the logout and opens LoginActivity.
        showingDialog(R.id.content).findViewById(R.id.right).performClick();
        Screens.next(info, LoginActivity.class);
        // The default 1 would come back if the key were missing, so 0 shows that logout wrote the
        // value.
        assertEquals(0, (int) PrefsUtils.get(main, "login_success", 1));
    }

    /** Job 2: a tab with a title shows the title bar with it. */
    @Test
    public void theTabsWithATitleShowTheTitleBar() throws Exception {
        Screens.localHour(7);
        MainActivity main = Screens.home();
        main.findViewById(R.id.main_tab_un_health).performClick();
        // The abnormal tab shows the title bar.
        assertEquals(android.view.View.VISIBLE, main.findViewById(R.id.ll_title_root).getVisibility());
        main.findViewById(R.id.main_tab_administration).performClick();
        // The administration tab shows it too.
        assertEquals(android.view.View.VISIBLE, main.findViewById(R.id.ll_title_root).getVisibility());
    }

    /**
     * Job 2: the home stores the grants twice in a row (its resume the cached ones, its fetch the
     * new ones); the newer grants are the ones stored.
     */
    @Test
    public void theNewerOfTwoGrantSavesIsTheOneStored() throws Exception {
        MainActivity main = Screens.home();
        Screens.quiet();
        PermitMenuOfEmp1 cached = PermitMenuLoader.getPermitMenu(main);
        // More than one menu, so dropping the first still leaves a list of a different size.
        assertTrue(cached.getMenus().size() > 1);
        PermitMenuOfEmp1 newer = new PermitMenuOfEmp1();
        newer.setButtons(cached.getButtons());
        // newer holds the cached menus minus the first; for example, 5 cached menus give 4.
        newer.setMenus(new java.util.ArrayList<>(cached.getMenus().subList(1, cached.getMenus().size())));
        PermitMenuLoader.savePermitMenu(main, cached);
        // Saved in the order the javadoc names, cached first and newer last.
        PermitMenuLoader.savePermitMenu(main, newer);
        // Waiting, not a single read, allows for a save that completes later. Either way the newer
        // size must be the one stored.
        assertTrue(Screens.await(() -> PermitMenuLoader.getPermitMenu(main).getMenus().size() == newer.getMenus().size()));
    }
}
