package com.dalsatec.android.swipe.nurseing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Parcel;
import android.view.MotionEvent;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dalsatec.android.swipe.nurseing.ui.MainActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.jalnevo.JalneVoActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.jalnevo.JalneVoDataActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.jalnevo.JalneVoLiLiaoDataActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.jalnevo.JalneVoLiliaoHistotyActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.liliao.LiLiaoAddActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.liliao.LiliaoActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.qualitycontrol.QualityControlAddActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.qualitycontrol.QualityControlCheckActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.qualitycontrol.QualityControlDetailModifyActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.basemessage.RemindActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.basemessage.UpdateRemindInspectionActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.basemessage.UpdateRemindTurnOverActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.medicine.AddMedicationPlanActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.medicine.MedicationPlanActivity;
import com.dalsatec.android.swipe.nurseing.ui.scanqr.AfterScanQRActivity;
import com.dalsatec.android.swipe.nurseing.ui.remind.InspectionRemindActivity;
import com.dalsatec.android.swipe.nurseing.ui.remind.MedicineRemindActivity;
import com.dalsatec.android.swipe.nurseing.ui.remind.TurnoverRemindActivity;
import com.dalsatec.android.swipe.nurseing.ui.remind.RemindAlarmActivity;
import com.dalsatec.android.swipe.nurseing.ui.remind.ScanQRCodeActivity;
import com.dalsatec.android.swipe.nurseing.ui.SelectOldPeopleActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.caseinfomation.CaseInformationActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.caseinfomation.CaseInformationDataActivity;
import com.dalsatec.android.swipe.nurseing.entity.medicine.MedicalInfo;
import com.dalsatec.android.swipe.nurseing.entity.medicine.MedicalShowBean;
import com.dalsatec.android.swipe.nurseing.ui.manage.medical.MedicalAddActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.medical.MedicalRecordsByPeoActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.medical.MedicalTreatmentActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.play.PlayActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.play.PlayByDateActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.play.PlayDataActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.play.PlayDescActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.play.PlayNotifyPeoActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.play.PlaySelectByDateActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.play.PlaySelectSignupActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.play.PlaySignupActivity;
import com.dalsatec.android.swipe.nurseing.ui.qrcode.NewScanQRCodeActivity;
import com.lorlerex.recycleview.RecycleAutoEmptyViewFragment;
import com.dalsatec.android.swipe.nurseing.ui.manage.play.PlayMainEntranceActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.nio.file.Files;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.service.JPushMessageReceiver;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;

import session.UserManager;

import stub.server.NurseServer;

/** Jobs 22-26: activities, clinical and treatment records, reminders, quality control, health room. */
@RunWith(RobolectricTestRunner.class)
public class RecordJobsTest {

    private static NurseServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = Screens.server();
    }

    @After
    public void settle() {
        Screens.settle();
    }

    /**
     * Job 22: the activity tabs list the stand-in's activities; a row opens its sign-ups, a scan
     * checks a resident in, a new activity is stored and listed again, and a resident's page
     * withdraws her sign-up.
     */
    @Test
    @Config(qualifiers = "w360dp-h2000dp")
    public void activitiesListAndSignups() throws Exception {
        MainActivity main = Screens.home();
        int weeks = server.hits("/api/nurse/activity/getNearlySevenDaysActivity");
        int pages = server.hits("/api/nurse/activity/getActivityPage");
        Screens.click(main, "Activities");
        PlayMainEntranceActivity entrance = Screens.next(main, PlayMainEntranceActivity.class);
        assertTrue(Screens.shows(entrance, "Calligraphy class"));
        assertTrue(Screens.shows(entrance, "Clinic visit"));
        // The seven days' tab leaves no loading dialog up once its week has come (the tab of all
        // activities lists the calligraphy class too, and may have come first).
        androidx.fragment.app.Fragment weekTab = entrance.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.mViewPager + ":0");
        assertTrue(Screens.await(() -> Screens.find(weekTab.getView(), "Calligraphy class") != null));
        Dialog weekLoading = org.robolectric.util.ReflectionHelpers.getField(weekTab, "progressDialog");
        assertTrue(weekLoading == null || !weekLoading.isShowing());
        // The week is asked for once, and so is the one page of all activities.
        Screens.quiet();
        assertEquals(weeks + 1, server.hits("/api/nurse/activity/getNearlySevenDaysActivity"));
        assertEquals(pages + 1, server.hits("/api/nurse/activity/getActivityPage"));
        // Neither the seven days' tab nor the tab of all activities leaves a loading dialog up once its list has come.
        for (int tab = 0; tab < 2; tab++) {
            Dialog loading = org.robolectric.util.ReflectionHelpers.getField(entrance.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.mViewPager + ":" + tab), "progressDialog");
            assertTrue(loading == null || !loading.isShowing());
        }
        // The week is asked for once, and so is the one page of all activities, with each list
        // scrolled to its end.
        for (androidx.fragment.app.Fragment tab : entrance.getSupportFragmentManager().getFragments()) {
            if (tab instanceof RecycleAutoEmptyViewFragment) {
                androidx.recyclerview.widget.RecyclerView list = ((RecycleAutoEmptyViewFragment) tab).getRecyclerView();
                list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            }
        }
        Screens.quiet();
        assertEquals(weeks + 1, server.hits("/api/nurse/activity/getNearlySevenDaysActivity"));
        assertEquals(pages + 1, server.hits("/api/nurse/activity/getActivityPage"));
        for (androidx.fragment.app.Fragment tab : entrance.getSupportFragmentManager().getFragments()) {
            if (tab instanceof RecycleAutoEmptyViewFragment) {
                ((RecycleAutoEmptyViewFragment) tab).getRecyclerView().scrollToPosition(0);
            }
        }
        Screens.quiet();
        // The calligraphy class in the seven days' tab opens its day.
        Screens.click(entrance, "Calligraphy class");
        PlayByDateActivity day = Screens.next(entrance, PlayByDateActivity.class);
        assertTrue(Screens.shows(day, "Hall 1"));
        day.finish();
        // A day that the server answers with no list opens empty.
        String byDate = "/api/nurse/activity/selectActivityByDate";
        java.util.Map<String, NurseServer.Handler> routes = org.robolectric.util.ReflectionHelpers.getField(server, "routes");
        NurseServer.Handler days = routes.get(byDate);
        server.route(byDate, call -> null);
        try {
            Screens.click(entrance, "Calligraphy class");
            PlayByDateActivity emptyDay = Screens.next(entrance, PlayByDateActivity.class);
            Screens.quiet();
            assertTrue(!Screens.shows(emptyDay, "Hall 1"));
            emptyDay.finish();
        } finally {
            server.route(byDate, days);
        }

        // Sign-ups of the first row (the earliest, the clinic visit) open it with its sign-up list.
        Screens.click(entrance, "Sign-ups");
        PlayDataActivity data = Screens.next(entrance, PlayDataActivity.class);
        assertTrue(Screens.shows(data, "Liu Yang"));
        data.finish();

        // The calligraphy class's sign-ups mark attendance: the row's left button marks Zhang Wei present.
        View row = Screens.find(entrance.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.mViewPager + ":1").getView(), "Calligraphy class");
        while (Screens.find(row, "Sign-ups") == null) {
            row = (View) row.getParent();
        }
        Screens.clickIn(row, "Sign-ups");
        PlayDataActivity attendance = Screens.next(entrance, PlayDataActivity.class);
        assertTrue(Screens.shows(attendance, "Zhang Wei"));
        View signupRow = Screens.find(attendance.getWindow().getDecorView(), "Zhang Wei");
        while (Screens.find(signupRow, "tv_left") == null) {
            signupRow = (View) signupRow.getParent();
        }
        Screens.clickIn(signupRow, "tv_left");
        assertTrue(Screens.await(() -> "NORMAL_YES".equals(signup("1", "1001").get("status").getAsString())));
        attendance.finish();

        // Scanning Chen Jing's code at the clinic visit: not signed up, so asked first, then checked in.
        Shadows.shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ShadowChoreographer.setPaused(true);
        Screens.click(entrance, "Scan check-in");
        NewScanQRCodeActivity scan = Screens.next(entrance, NewScanQRCodeActivity.class);
        assertEquals("scan_sign_play", scan.getIntent().getStringExtra("type_key"));
        assertTrue(((ZXingView) scan.findViewById(R.id.zxingview)).onFrameDecoded("INS-USER-1002"));
        assertTrue(Screens.await(() -> ShadowDialog.getLatestDialog() != null && Screens.find(Screens.dialog(), "是") != null));
        Screens.clickIn(Screens.dialog(), "是");
        assertTrue(Screens.await(scan::isFinishing));
        assertEquals("NORMAL_YES", signup("2", "1002").get("status").getAsString());

        // A new activity: name, type, once, its time, place and the residents told of it.
        tap(entrance, R.id.titlebar_right_view);
        PlayDataActivity add = Screens.next(entrance, PlayDataActivity.class);
        ((EditText) add.findViewById(R.id.et_activity_name)).setText("Garden walk");
        tap(add, R.id.tv_activity_type);
        confirmPicker();
        tap(add, R.id.tv_activity_circle);
        confirmPicker();
        tap(add, R.id.tv_1);
        confirmPicker();
        ((EditText) add.findViewById(R.id.tv_activity_addr)).setText("Garden");
        tap(add, R.id.tv_activity_notify_peo);
        pickResident(add, Screens.next(add, PlayNotifyPeoActivity.class), "Zhang Wei");
        tap(add, R.id.tv_add);
        pickResident(add, Screens.next(add, PlaySelectSignupActivity.class), "Zhang Wei");
        tap(add, R.id.titlebar_right_view);
        assertTrue(Screens.await(add::isFinishing));
        JsonObject stored = server.store.find("activities", "name", "Garden walk");
        assertEquals("1001", stored.get("peopleOriented").getAsString());
        assertTrue(signup(stored.get("id").getAsString(), "1001") != null);
        // Pulled down, the list of all activities shows it, each activity once; the week, pulled
        // down too, keeps its rows.
        java.util.List<RecycleAutoEmptyViewFragment> tabs = new java.util.ArrayList<>();
        for (androidx.fragment.app.Fragment tab : entrance.getSupportFragmentManager().getFragments()) {
            if (tab instanceof RecycleAutoEmptyViewFragment) {
                tabs.add((RecycleAutoEmptyViewFragment) tab);
            }
        }
        RecycleAutoEmptyViewFragment week = tabs.get(0);
        RecycleAutoEmptyViewFragment all = tabs.get(1);
        int weekRows = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) week.getRecyclerView().getAdapter()).getData().size();
        Screens.quiet();
        weeks = server.hits("/api/nurse/activity/getNearlySevenDaysActivity");
        pages = server.hits("/api/nurse/activity/getActivityPage");
        week.onRefresh();
        all.onRefresh();
        assertTrue(Screens.shows(entrance, "Garden walk"));
        Screens.quiet();
        java.util.List<?> rows = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) all.getRecyclerView().getAdapter()).getData();
        assertEquals(rows.size(), rows.stream().map(r -> ((com.dalsatec.android.swipe.nurseing.entity.play.newplay.PlayItem) r).getRealData().getId()).distinct().count());
        assertEquals(weekRows, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) week.getRecyclerView().getAdapter()).getData().size());
        assertEquals(weeks + 1, server.hits("/api/nurse/activity/getNearlySevenDaysActivity"));
        assertEquals(pages + 1, server.hits("/api/nurse/activity/getActivityPage"));
        // Today's date picked: only today's activity is listed.
        tap(entrance, R.id.niceSpinner);
        confirmPicker();
        PlaySelectByDateActivity today = Screens.next(entrance, PlaySelectByDateActivity.class);
        assertTrue(Screens.shows(today, "Garden walk"));
        assertTrue(!Screens.texts(today).contains("Calligraphy class"));

        // Per resident: Zhang Wei's joined activities, each row by its name; the calligraphy class
        // opens with its sign-ups, and hers is withdrawn.
        PlayActivity mine = residentPage(main, "Resident activities", PlayActivity.class);
        ViewGroup pager = mine.findViewById(R.id.viewpager);
        assertTrue(Screens.await(() -> pager.getChildCount() > 0 && Screens.find(pager.getChildAt(0), "Garden walk") != null));
        View joined = Screens.find(pager.getChildAt(0), "Calligraphy class");
        while (Screens.find(joined, "rl_share") == null) {
            joined = (View) joined.getParent();
        }
        Screens.clickIn(joined, "rl_share");
        PlayDescActivity desc = Screens.next(mine, PlayDescActivity.class);
        assertTrue(Screens.shows(desc, "Brush writing for beginners"));
        assertTrue(Screens.await(() -> !((Dialog) org.robolectric.util.ReflectionHelpers.getField(desc, "loadingDialog")).isShowing()));
        tap(desc, R.id.ll_activity_people);
        PlaySignupActivity signups = Screens.next(desc, PlaySignupActivity.class);
        assertTrue(Screens.shows(signups, "Zhang Wei"));
        tap(desc, R.id.play_details_sign);
        assertTrue(Screens.await(() -> signup("1", "1001") == null));
    }

    /** Job 22: an activity held twice a week is stored as a session on each chosen weekday, at its own time. */
    @Test
    @Config(qualifiers = "w360dp-h2000dp")
    public void weeklyActivityKeepsEachSession() throws Exception {
        MainActivity main = Screens.home();
        Screens.click(main, "Activities");
        PlayMainEntranceActivity entrance = Screens.next(main, PlayMainEntranceActivity.class);
        tap(entrance, R.id.titlebar_right_view);
        PlayDataActivity add = Screens.next(entrance, PlayDataActivity.class);
        ((EditText) add.findViewById(R.id.et_activity_name)).setText("Choir");
        tap(add, R.id.tv_activity_type);
        confirmPicker();
        // Twice a week: tomorrow's weekday (the calligraphy class's day) at 09:00 and the next at 15:30.
        java.time.LocalDate tomorrow = java.time.LocalDate.now().plusDays(1);
        tap(add, R.id.tv_activity_circle);
        ((com.bigkoo.pickerview.view.OptionsPickerView<?>) org.robolectric.util.ReflectionHelpers.getField(add, "circlePicker")).setSelectOptions(2);
        confirmPicker();
        tap(add, R.id.tv_1);
        ((com.bigkoo.pickerview.view.OptionsPickerView<?>) org.robolectric.util.ReflectionHelpers.getField(add, "weekTimePicker")).setSelectOptions(tomorrow.getDayOfWeek().ordinal(), 9, 0);
        confirmPicker();
        tap(add, R.id.tv_2);
        ((com.bigkoo.pickerview.view.OptionsPickerView<?>) org.robolectric.util.ReflectionHelpers.getField(add, "weekTimePicker")).setSelectOptions(tomorrow.plusDays(1).getDayOfWeek().ordinal(), 15, 30);
        confirmPicker();
        ((EditText) add.findViewById(R.id.tv_activity_addr)).setText("Music room");
        tap(add, R.id.tv_activity_notify_peo);
        pickResident(add, Screens.next(add, PlayNotifyPeoActivity.class), "Zhang Wei");
        tap(add, R.id.titlebar_right_view);
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), Screens.await(add::isFinishing));
        java.util.List<String> sessions = new java.util.ArrayList<>();
        for (JsonElement e : server.store.all("activities")) {
            if ("Choir".equals(e.getAsJsonObject().get("name").getAsString())) {
                sessions.add(e.getAsJsonObject().get("weekType").getAsString() + " " + e.getAsJsonObject().get("weekTimes").getAsString());
            }
        }
        assertEquals(java.util.Arrays.asList(tomorrow.getDayOfWeek() + " 09:00", tomorrow.plusDays(1).getDayOfWeek() + " 15:30"), sessions);
        // Pulled down, the seven days' tab lists tomorrow's two activities, both under tomorrow's title.
        RecycleAutoEmptyViewFragment week = (RecycleAutoEmptyViewFragment) entrance.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.mViewPager + ":0");
        week.onRefresh();
        String[] titles = new String[2];
        for (int i = 0; i < 2; i++) {
            titles[i] = tomorrow.plusDays(i).getDayOfWeek().getDisplayName(java.time.format.TextStyle.SHORT, java.util.Locale.ENGLISH) + " " + tomorrow.plusDays(i);
        }
        assertTrue(Screens.await(() -> {
            java.util.List<String> shown = Screens.texts(week.getView());
            int from = shown.indexOf(titles[0]);
            int to = shown.indexOf(titles[1]);
            return from >= 0 && to > from && shown.subList(from, to).containsAll(java.util.Arrays.asList("Choir", "Calligraphy class"));
        }));
    }

    /**
     * Ticks the resident in the picker that the form opened, confirms, and hands the choice back to
     * the form, parcelled as the system passes it (the picker's list is the form's own otherwise).
     */
    private static void pickResident(Activity form, Activity picker, String name) {
        assertTrue(Screens.shows(picker, name));
        ((View) Screens.find(picker.getWindow().getDecorView(), name).getParent()).findViewById(R.id.peopleCheckBox).performClick();
        tap(picker, R.id.titlebar_right_view);
        Parcel parcel = Parcel.obtain();
        Shadows.shadowOf(picker).getResultIntent().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Shadows.shadowOf(form).receiveResult(picker.getIntent(), Shadows.shadowOf(picker).getResultCode(), Intent.CREATOR.createFromParcel(parcel));
    }

    private static JsonObject signup(String activityId, String userId) {
        for (JsonElement e : server.store.all("activityUsers")) {
            JsonObject u = e.getAsJsonObject();
            if (u.get("activityId").getAsString().equals(activityId) && u.get("userId").getAsString().equals(userId)) {
                return u;
            }
        }
        return null;
    }

    /** From a tile through the resident picker to the resident's page. */
    private static <T extends Activity> T residentPage(MainActivity main, String tile, Class<T> page) throws Exception {
        Screens.click(main, tile);
        SelectOldPeopleActivity select = Screens.next(main, SelectOldPeopleActivity.class);
        assertTrue(Screens.shows(select, "Zhang Wei"));
        Screens.click(select, "Zhang Wei");
        return Screens.next(select, page);
    }

    /**
     * Taps the view. ButterKnife takes the next click once its handler has run, a handler made in
     * an earlier test whose queue Robolectric has replaced since, so each tap lets it take one again.
     */
    private static void tap(Activity activity, int id) {
        org.robolectric.util.ReflectionHelpers.setStaticField(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
        activity.findViewById(id).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /** Confirms the picker that is showing, at its preset choice. */
    private static void confirmPicker() {
        View[] submit = new View[1];
        assertTrue("no picker shown", Screens.await(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                View v = d.isShowing() ? d.getWindow().getDecorView().findViewWithTag("submit") : null;
                submit[0] = v != null ? v : submit[0];
            }
            return submit[0] != null;
        }));
        submit[0].performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /** Job 23: a resident's clinical history is listed, and a new entry is stored and listed. */
    @Test
    public void clinicalHistoryAdd() throws Exception {
        CaseInformationActivity cases = residentPage(Screens.home(), "Clinical history", CaseInformationActivity.class);
        assertTrue(Screens.shows(cases, "Hypertension since 2010"));
        // The loading dialog shown for the list closes when it has come.
        assertTrue(Screens.await(() -> !((Dialog) org.robolectric.util.ReflectionHelpers.getField(cases, "loadingDialog")).isShowing()));
        tap(cases, R.id.titlebar_right_view);
        CaseInformationDataActivity add = Screens.next(cases, CaseInformationDataActivity.class);
        // An empty description is refused before anything is sent.
        tap(add, R.id.titlebar_right_view);
        assertEquals(add.getString(R.string.case_information_add_desc), ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_case_desc)).setText("Type 2 diabetes");
        tap(add, R.id.titlebar_right_view);
        assertTrue(Screens.await(() -> server.store.find("clinicalHistories", "detail", "Type 2 diabetes") != null));
        assertTrue(Screens.await(() -> !((Dialog) org.robolectric.util.ReflectionHelpers.getField(add, "loadingDialog")).isShowing()));
        assertEquals("1001", server.store.find("clinicalHistories", "detail", "Type 2 diabetes").get("userId").getAsString());
        // An entry edited keeps the new text.
        View row = Screens.find(cases.getWindow().getDecorView(), "Hypertension since 2010");
        while (Screens.find(row, "iv_edit") == null) {
            row = (View) row.getParent();
        }
        Screens.clickIn(row, "iv_edit");
        CaseInformationDataActivity edit = Screens.next(cases, CaseInformationDataActivity.class);
        ((EditText) edit.findViewById(R.id.et_case_desc)).setText("Hypertension since 2009");
        tap(edit, R.id.titlebar_right_view);
        assertTrue(Screens.await(() -> "Hypertension since 2009".equals(server.store.byId("clinicalHistories", "1").get("detail").getAsString())));
    }

    /** Job 23: treatment records of a resident are listed; a new one takes a date and a department. */
    @Test
    public void treatmentRecordAdd() throws Exception {
        MedicalTreatmentActivity list = residentPage(Screens.home(), "Treatment records", MedicalTreatmentActivity.class);
        assertTrue(Screens.shows(list, "BP 150/95, dose of amlodipine raised"));
        assertTrue(Screens.await(() -> !((Dialog) org.robolectric.util.ReflectionHelpers.getField(list, "loadingDialog")).isShowing()));
        tap(list, R.id.titlebar_right_view);
        MedicalRecordsByPeoActivity add = Screens.next(list, MedicalRecordsByPeoActivity.class);
        ((EditText) add.findViewById(R.id.et_clinic_record)).setText("Knee X-ray, no fracture");
        // Without a department the record is refused.
        tap(add, R.id.btn_submit);
        tap(add, R.id.tv_date);
        confirmPicker();
        tap(add, R.id.btn_submit);
        assertTrue(Screens.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contentEquals(((TextView) add.findViewById(R.id.tv_clinic)).getHint())));
        assertTrue(server.store.all("treatmentRecords").size() == 1);
        tap(add, R.id.tv_clinic);
        confirmPicker();
        // The form's departments have come, and its loading dialog is closed.
        for (androidx.fragment.app.Fragment form : add.getSupportFragmentManager().getFragments()) {
            Dialog loading = form instanceof com.lorlerex.activity.fragment.BaseFragment ? org.robolectric.util.ReflectionHelpers.getField(form, "progressDialog") : null;
            assertTrue(loading == null || !loading.isShowing());
        }
        tap(add, R.id.btn_submit);
        assertTrue(Screens.await(() -> server.store.find("treatmentRecords", "description", "Knee X-ray, no fracture") != null));
        assertEquals("Cardiology", server.store.find("treatmentRecords", "description", "Knee X-ray, no fracture").get("department").getAsString());
    }

    /**
     * Job 24: the medicine, inspection and turning-over reminders are listed, and scanning the
     * resident's bed leads to their confirms; per resident, a medication plan is added and the
     * turning-over and inspection reminders are set.
     */
    @Test
    public void medicineReminderConfirm() throws Exception {
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        MainActivity main = Screens.home();
        Screens.click(main, "Medication");
        RemindAlarmActivity list = Screens.next(main, RemindAlarmActivity.class);
        assertTrue(Screens.shows(list, "Amlodipine"));
        // Narrowed to room 102 the list holds none of Zhang Wei's, narrowed to his room 101 it does.
        Screens.pick(list.findViewById(R.id.nice_spinner1), "A");
        Screens.pick(list.findViewById(R.id.nice_spinner2), "102");
        assertTrue(Screens.await(() -> !Screens.texts(list).contains("Amlodipine")));
        Screens.pick(list.findViewById(R.id.nice_spinner2), "101");
        assertTrue(Screens.shows(list, "Amlodipine"));
        tap(list, R.id.tv_item_medicine_alarm_state);
        ScanQRCodeActivity scan = Screens.next(list, ScanQRCodeActivity.class);
        // The bed code of bed 1, Zhang Wei's bed.
        assertTrue(((QRCodeView) scan.findViewById(R.id.zxingview)).onFrameDecoded("KSWF04S000000001"));
        MedicineRemindActivity remind = Screens.next(scan, MedicineRemindActivity.class);
        // The confirm lists the drugs to give.
        assertTrue(Screens.shows(remind, "Amlodipine") && Screens.shows(remind, "5 mg"));
        tap(remind, R.id.rl_confirm);
        assertTrue(Screens.await(() -> "PROCESSED".equals(server.store.byId("rehabMedicineRecords", "1").get("state").getAsString())));

        // Chen Jing's inspection: another resident's bed is refused, hers leads to the confirm with a note.
        InspectionRemindActivity inspection = remindAfterScan(main, "Rehab inspection", "KSWF04S000000001", InspectionRemindActivity.class);
        assertEquals(null, inspection);
        inspection = remindAfterScan(main, "Rehab inspection", "KSWF04S000000003", InspectionRemindActivity.class);
        ((EditText) inspection.findViewById(R.id.nurse_record_context)).setText("Heel dressed");
        tap(inspection, R.id.rl_confirm);
        assertTrue(Screens.await(() -> server.store.byId("rehabInspectionRecords", "1").has("result")));
        assertEquals("Heel dressed", server.store.byId("rehabInspectionRecords", "1").get("result").getAsString());
        // Liu Yang's turning over.
        TurnoverRemindActivity turnover = remindAfterScan(main, "Rehab turnover", "KSWF04S000000004", TurnoverRemindActivity.class);
        tap(turnover, R.id.rl_confirm);
        assertTrue(Screens.await(() -> "PROCESSED".equals(server.store.byId("rehabTurnoverRecords", "1").get("state").getAsString())));

        // Per resident: the floating scan button reads Zhang Wei's code; her reminders (a rehab
        // home's, the org type that the login's org choice sets) lead to a new medication plan.
        UserManager.getInstance().setOrgType("REHAB");
        ShadowChoreographer.setPaused(true);
        View scanButton = null;
        for (View v : ((ShadowWindowManagerImpl) Shadow.extract(main.getSystemService(Context.WINDOW_SERVICE))).getViews()) {
            scanButton = Screens.find(v, "Scan") != null ? v : scanButton;
        }
        scanButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        scanButton.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 0, 0, 0));
        ShadowDialog.getLatestDialog().findViewById(R.id.right).performClick();
        NewScanQRCodeActivity residentScan = Screens.next(main, NewScanQRCodeActivity.class);
        assertTrue(((ZXingView) residentScan.findViewById(R.id.zxingview)).onFrameDecoded("INS-USER-1001"));
        AfterScanQRActivity after = Screens.next(residentScan, AfterScanQRActivity.class);
        Screens.click(after, "Resident");
        // The resident's tiles are asked for again as the page opens; that answer replaces them,
        // and a tap on a tile it replaces is lost, so it lands first.
        Screens.quiet();
        assertTrue(Screens.shows(after, "Residents"));
        Screens.click(after, "Residents");
        RemindActivity reminders = Screens.next(after, RemindActivity.class);
        assertTrue(Screens.shows(reminders, "Medication plan"));
        // Made again from their saved state, the reminders show their rows.
        android.os.Bundle saved = new android.os.Bundle();
        org.robolectric.Robolectric.buildActivity(RemindActivity.class, reminders.getIntent()).setup().saveInstanceState(saved).pause().stop().destroy();
        org.robolectric.android.controller.ActivityController<RemindActivity> turned =
                org.robolectric.Robolectric.buildActivity(RemindActivity.class, reminders.getIntent()).setup(saved);
        assertTrue(Screens.shows(turned.get(), "Medication plan"));
        turned.pause().stop().destroy();
        Screens.click(reminders, "Medication plan");
        MedicationPlanActivity plans = Screens.next(reminders, MedicationPlanActivity.class);
        tap(plans, R.id.rl_medicineplan_add);
        AddMedicationPlanActivity add = Screens.next(plans, AddMedicationPlanActivity.class);
        ((EditText) add.findViewById(R.id.medicationplan_medical_name)).setText("Metformin");
        ((EditText) add.findViewById(R.id.medicationplan_medication_mode)).setText("Oral");
        // Without a dosage the plan is refused.
        tap(add, R.id.titlebar_right_view);
        assertEquals(0, server.store.all("rehabMedicines").size());
        ((EditText) add.findViewById(R.id.medicationplan_medication_drugdosage)).setText("500 mg");
        // With its reminder time still empty the plan is refused.
        tap(add, R.id.titlebar_right_view);
        assertEquals(add.getString(R.string.medicineplan_add_time), ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.store.all("rehabMedicines").size());
        tap(add, R.id.rl_medical_time);
        confirmPicker();
        tap(add, R.id.titlebar_right_view);
        assertTrue(Screens.await(add::isFinishing));
        assertEquals("1001", server.store.find("rehabMedicines", "name", "Metformin").get("userId").getAsString());
        // Back on the plans, the list shows it again.
        plans.onRefresh();
        assertTrue(Screens.shows(plans, "Metformin"));
        // Her medication reminder, switched on.
        ((android.widget.CompoundButton) plans.findViewById(R.id.toggle_medicineplan_remind)).setChecked(true);
        assertTrue(Screens.await(() -> server.store.find("warningSwitches", "userId", "1001") != null
                && server.store.find("warningSwitches", "userId", "1001").has("medicineSwitch")));
        assertEquals("ON", server.store.find("warningSwitches", "userId", "1001").get("medicineSwitch").getAsString());

        // Her turning-over reminder: an interval of an hour or more is refused, half an hour is kept.
        assertTrue(Screens.shows(reminders, reminders.getString(R.string.old_message_close)));
        Screens.click(reminders, "Turning-over reminder");
        UpdateRemindTurnOverActivity turning = Screens.next(reminders, UpdateRemindTurnOverActivity.class);
        tap(turning, R.id.person_message_c1);
        confirmPicker();
        tap(turning, R.id.person_message_c2);
        confirmPicker();
        ((RadioButton) turning.findViewById(R.id.yes)).setChecked(true);
        ((EditText) turning.findViewById(R.id.person_message_time)).setText("90");
        tap(turning, R.id.update);
        assertEquals(turning.getString(R.string.person_geqsc), ShadowToast.getTextOfLatestToast());
        ((EditText) turning.findViewById(R.id.person_message_time)).setText("30");
        tap(turning, R.id.update);
        // The record exists since the medication switch; the screen closes once this answer has come.
        assertTrue(Screens.await(turning::isFinishing));
        assertEquals("ON", server.store.find("warningSwitches", "userId", "1001").get("turnoverSwitch").getAsString());
        assertEquals("30", server.store.find("warningSwitches", "userId", "1001").get("turnoverIntervalDuration").getAsString());
        // And her inspection reminder, switched off.
        Screens.click(reminders, "Inspection reminder");
        UpdateRemindInspectionActivity rounds = Screens.next(reminders, UpdateRemindInspectionActivity.class);
        tap(rounds, R.id.person_message_c1);
        confirmPicker();
        tap(rounds, R.id.person_message_c2);
        confirmPicker();
        ((RadioButton) rounds.findViewById(R.id.no)).setChecked(true);
        ((EditText) rounds.findViewById(R.id.person_message_time)).setText("20");
        tap(rounds, R.id.submit);
        assertTrue(Screens.await(() -> server.store.find("warningSwitches", "userId", "1001").has("inspectionSwitch")));
        assertEquals("OFF", server.store.find("warningSwitches", "userId", "1001").get("inspectionSwitch").getAsString());
    }

    /** Opens the reminder tile, scans the bed for the first reminder; the confirm screen, or null when the bed is refused. */
    private static <T extends Activity> T remindAfterScan(MainActivity main, String tile, String bed, Class<T> page) throws Exception {
        Screens.click(main, tile);
        RemindAlarmActivity list = Screens.next(main, RemindAlarmActivity.class);
        assertTrue(Screens.await(() -> list.findViewById(R.id.tv_item_medicine_alarm_state) != null));
        tap(list, R.id.tv_item_medicine_alarm_state);
        ScanQRCodeActivity scan = Screens.next(list, ScanQRCodeActivity.class);
        assertTrue(((QRCodeView) scan.findViewById(R.id.zxingview)).onFrameDecoded(bed));
        assertTrue(Screens.await(scan::isFinishing));
        list.finish();
        return Shadows.shadowOf(scan).peekNextStartedActivity() == null ? null : Screens.next(scan, page);
    }

    /** Job 24: a medicine entered from a found one that has a photo keeps that photo when saved without a new one. */
    @Test
    public void enteredMedicineKeepsItsPhoto() throws Exception {
        Screens.home();
        MedicalInfo found = new MedicalInfo();
        org.robolectric.util.ReflectionHelpers.setField(found, "name", "Aspirin");
        org.robolectric.util.ReflectionHelpers.setField(found, "image", "upload/7/box.jpg");
        MedicalAddActivity add = Screens.show(org.robolectric.Robolectric.buildActivity(MedicalAddActivity.class,
                new Intent(org.robolectric.RuntimeEnvironment.getApplication(), MedicalAddActivity.class).putExtra("data", found)).setup());
        ((TextView) add.findViewById(R.id.et_avai_date)).setText("2030-01-01");
        tap(add, R.id.btn_save);
        assertEquals("https://media.example/upload/7/box.jpg", ((MedicalShowBean) Shadows.shadowOf(add).getResultIntent().getSerializableExtra("data")).getImgs());
        // A new photo that the upload doesn't take leaves the page open, with no loading dialog over it.
        MedicalAddActivity other = Screens.show(org.robolectric.Robolectric.buildActivity(MedicalAddActivity.class).setup());
        LocalMedia photo = new LocalMedia();
        photo.setPath(File.createTempFile("box", ".jpg").getPath());
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(other, "onActivityResult", from(int.class, PictureConfig.CHOOSE_REQUEST),
                from(int.class, Activity.RESULT_OK), from(Intent.class, PictureSelector.putIntentResult(java.util.Collections.singletonList(photo))));
        ((EditText) other.findViewById(R.id.et_name)).setText("Aspirin");
        ((TextView) other.findViewById(R.id.et_avai_date)).setText("2030-01-01");
        java.util.Map<String, NurseServer.Handler> routes = org.robolectric.util.ReflectionHelpers.getField(server, "routes");
        NurseServer.Handler upload = routes.remove("/upload");
        try {
            tap(other, R.id.btn_save);
            assertTrue(Screens.await(() -> "图片上传失败".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        } finally {
            server.route("/upload", upload);
        }
        assertTrue(!other.isFinishing() && Screens.shownLoading().isEmpty());
    }

    /** Job 24: deleting a photo from a full set of nine tells the grid that its add tile comes back, so it stays at nine tiles. */
    @Test
    public void fullPhotoGridGetsItsAddTileBack() throws Exception {
        Screens.home();
        MedicalAddActivity add = Screens.show(org.robolectric.Robolectric.buildActivity(MedicalAddActivity.class).setup());
        java.util.List<LocalMedia> nine = new java.util.ArrayList<>();
        for (int i = 0; i < 9; i++) {
            nine.add(new LocalMedia());
            nine.get(i).setPath("/sdcard/DCIM/box" + i + ".jpg");
        }
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(add, "onActivityResult", from(int.class, PictureConfig.CHOOSE_REQUEST),
                from(int.class, Activity.RESULT_OK), from(Intent.class, PictureSelector.putIntentResult(nine)));
        androidx.recyclerview.widget.RecyclerView grid = add.findViewById(R.id.recyclerView);
        assertTrue(Screens.await(() -> grid.getChildCount() > 0));
        // The grid is told of each change, so the count it is told of is the adapter's count.
        int[] told = {grid.getAdapter().getItemCount()};
        grid.getAdapter().registerAdapterDataObserver(new androidx.recyclerview.widget.RecyclerView.AdapterDataObserver() {
            @Override public void onItemRangeRemoved(int start, int count) { told[0] -= count; }
            @Override public void onItemRangeInserted(int start, int count) { told[0] += count; }
        });
        grid.getChildAt(0).findViewById(R.id.ll_del).performClick();
        assertEquals(9, grid.getAdapter().getItemCount());
        assertEquals(9, told[0]);
    }

    /** Job 25: the checks the staff member created are listed and open, a new one is created with a photo; a received one is handled. */
    @Test
    public void qualityControlList() throws Exception {
        MainActivity main = Screens.home();
        Screens.click(main, "Quality control");
        QualityControlCheckActivity checks = Screens.next(main, QualityControlCheckActivity.class);
        assertTrue(Screens.shows(checks, "Sheets of bed A#101-1 not changed"));
        // Turned, the screen is made again with both tabs and lists.
        org.robolectric.android.controller.ActivityController<QualityControlCheckActivity> turned =
                org.robolectric.Robolectric.buildActivity(QualityControlCheckActivity.class, checks.getIntent()).setup().recreate();
        assertTrue(Screens.shows(turned.get(), "Sheets of bed A#101-1 not changed") && Screens.shows(turned.get(), "Medicine cabinet left open"));
        turned.pause().stop().destroy();
        tap(checks, R.id.qc_view_tools);
        // An unprocessed check opens the screen that handles it.
        QualityControlDetailModifyActivity detail = Screens.next(checks, QualityControlDetailModifyActivity.class);
        assertTrue(Screens.shows(detail, "Sheets of bed A#101-1 not changed"));
        detail.finish();
        // A new check with a photo from the gallery is stored and listed in the created tab.
        Shadows.shadowOf(main.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(checks, R.id.titlebar_right_view);
        QualityControlAddActivity add = Screens.next(checks, QualityControlAddActivity.class);
        ((EditText) add.findViewById(R.id.et_item_problem)).setText("Call bell of A#102 out of reach");
        for (int row : new int[] {R.id.tv_item_type, R.id.tv_item_person}) {
            // A row opens its picker once its choices have come from the stand-in.
            assertTrue(Screens.await(() -> {
                tap(add, row);
                return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
            }));
            confirmPicker();
        }
        File photo = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "bell.jpg");
        photo.getParentFile().mkdirs();
        Files.write(photo.toPath(), new byte[]{1});
        Files.write(new File(photo.getParentFile(), "bell2.jpg").toPath(), new byte[]{2});
        Screens.click(add, "fiv");
        PictureSelectorActivity gallery = Screens.next(add, PictureSelectorActivity.class);
        for (String name : new String[] {"bell.jpg", "bell2.jpg"}) {
            View file = Screens.find(gallery.getWindow().getDecorView(), name);
            ((ListView) file.getParent()).performItemClick(file, ((ListView) file.getParent()).getPositionForView(file), 0);
        }
        Screens.click(gallery, "ok");
        Shadows.shadowOf(add).receiveResult(gallery.getIntent(), Shadows.shadowOf(gallery).getResultCode(), Shadows.shadowOf(gallery).getResultIntent());
        tap(add, R.id.titlebar_right_view);
        assertTrue(Screens.await(add::isFinishing));
        JsonObject created = server.store.find("qcInspections", "problem", "Call bell of A#102 out of reach");
        assertEquals("Bed hygiene", created.get("typeValue").getAsString());
        assertEquals(2, created.getAsJsonArray("problemImages").size());
        Screens.click(main, "Quality control");
        assertTrue(Screens.shows(Screens.next(main, QualityControlCheckActivity.class), "Call bell of A#102 out of reach"));
        // A check the staff member received is handled: a result is required, then it is stored.
        Screens.click(checks, "我收到的");
        assertTrue(Screens.shows(checks, "Medicine cabinet left open"));
        View received = Screens.find(checks.getWindow().getDecorView(), "Medicine cabinet left open");
        while (received.findViewById(R.id.qc_view_tools) == null) {
            received = (View) received.getParent();
        }
        received.findViewById(R.id.qc_view_tools).performClick();
        QualityControlDetailModifyActivity handle = Screens.next(checks, QualityControlDetailModifyActivity.class);
        assertTrue(Screens.shows(handle, "Medicine cabinet left open"));
        tap(handle, R.id.titlebar_right_view);
        assertEquals(handle.getString(R.string.qualitycontrol_detail_result_input), ShadowToast.getTextOfLatestToast());
        ((EditText) handle.findViewById(R.id.et_qualitycontrol_result)).setText("Cabinet locked");
        tap(handle, R.id.titlebar_right_view);
        assertTrue(Screens.await(() -> "PROCESSED".equals(server.store.byId("qcInspections", "2").get("state").getAsString())));
        assertEquals("Cabinet locked", server.store.byId("qcInspections", "2").get("result").getAsString());
    }

    /**
     * Job 26: the physiotherapy purchase records are listed and one is added; in the health room a scanned resident
     * gets a duty nurse, a pushed blood pressure reading and a physiotherapy session, shown in her
     * history.
     */
    @Test
    public void physiotherapyRecords() throws Exception {
        MainActivity main = Screens.home();
        Screens.click(main, "Physiotherapy");
        LiliaoActivity list = Screens.next(main, LiliaoActivity.class);
        assertTrue(Screens.shows(list, "Chen Jing"));
        // A purchase of five sessions for the resident picked by building, room and name.
        tap(list, R.id.titlebar_right_view);
        LiLiaoAddActivity buy = Screens.next(list, LiLiaoAddActivity.class);
        tap(buy, R.id.et_name);
        assertTrue(Screens.await(() -> ShadowDialog.getLatestDialog() != null && Screens.find(Screens.dialog(), "tv_finish") != null));
        Screens.clickIn(Screens.dialog(), "tv_finish");
        tap(buy, R.id.submit);
        assertEquals("Enter the number of sessions", ShadowToast.getTextOfLatestToast());
        ((TextView) buy.findViewById(R.id.et_count)).setText("5");
        tap(buy, R.id.submit);
        Screens.clickIn(Screens.dialog(), "right");
        assertTrue(Screens.await(buy::isFinishing));
        assertEquals("5", server.store.find("healthBuyRecords", "userName", "Zhang Wei").get("times").getAsString());
        list.finish();
        Screens.click(main, "Physiotherapy");
        assertTrue(Screens.shows(Screens.next(main, LiliaoActivity.class), "Zhang Wei"));

        Shadows.shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ShadowChoreographer.setPaused(true);
        Screens.click(main, "Therapy records");
        NewScanQRCodeActivity scan = Screens.next(main, NewScanQRCodeActivity.class);
        assertEquals("scan_health_room", scan.getIntent().getStringExtra("type_key"));
        assertTrue(((ZXingView) scan.findViewById(R.id.zxingview)).onFrameDecoded("INS-USER-1002"));
        JalneVoActivity room = Screens.next(scan, JalneVoActivity.class);
        assertTrue(Screens.shows(room, "Chen Jing"));
        // The title's right button asks for the resident again; no loading dialog stays once she is back.
        tap(room, R.id.titlebar_right_view);
        Screens.quiet();
        assertTrue(Screens.shows(room, "Chen Jing"));
        assertEquals(java.util.Collections.emptyList(), Screens.shownLoading());
        // No measurement before a duty nurse is chosen.
        tap(room, R.id.pressure);
        assertEquals("请选择值班人", ShadowToast.getTextOfLatestToast());
        tap(room, R.id.change_peo);
        confirmPicker();
        tap(room, R.id.pressure);
        JalneVoDataActivity pressure = Screens.next(room, JalneVoDataActivity.class);
        // The monitor's reading arrives as a push and fills the form.
        CustomMessage push = new CustomMessage();
        push.extra = "{\"type\": \"DEVICE_DATA_TTANSMIT\", \"userId\": \"1002\", \"sbp\": \"135\", \"dbp\": \"85\"}";
        assertTrue(JPushMessageReceiver.deliverMessage(pressure, push));
        assertTrue(Screens.await(() -> "85".contentEquals(((EditText) pressure.findViewById(R.id.content2)).getText())));
        tap(pressure, R.id.submit);
        assertTrue(Screens.await(() -> server.store.find("healthMeasures", "systolicPressure", "135") != null));
        assertEquals("1002", server.store.find("healthMeasures", "systolicPressure", "135").get("userId").getAsString());
        pressure.finish();

        tap(room, R.id.liliao);
        JalneVoLiLiaoDataActivity liliao = Screens.next(room, JalneVoLiLiaoDataActivity.class);
        // The sessions left (ten bought) are loaded before one can be marked done.
        assertTrue(Screens.await(() -> ((TextView) liliao.findViewById(R.id.count)).length() > 0));
        tap(liliao, R.id.submit);
        Screens.clickIn(Screens.dialog(), "right");
        assertTrue(Screens.await(() -> server.store.all("healthManageRecords").size() == 1));
        tap(liliao, R.id.titlebar_right_view);
        JalneVoLiliaoHistotyActivity history = Screens.next(liliao, JalneVoLiliaoHistotyActivity.class);
        assertTrue(Screens.shows(history, "Li Hua"));
    }
}
