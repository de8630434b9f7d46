package com.dalsatec.android.swipe.nurseing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.dalsatec.android.swipe.nurseing.ui.MainActivity;
import com.dalsatec.android.swipe.nurseing.ui.SelectOldPeopleActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.daynightinspection.DayNightInspectionActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.daynightinspection.DayNightInspectionAddActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.daynightinspection.DayNightInspectionListByPeoActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.mywork.DealInspctionActivity;
import com.dalsatec.android.swipe.nurseing.ui.qrcode.NewScanQRCodeActivity;
import com.dalsatec.android.swipe.nurseing.ui.scanqr.AfterScanQRActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.inspection.InspectionActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.inspection.InspectionDataActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.inspection.InspectionSearchActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.inspection.NewInspectionActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.inspection.OfflineInspectionSettingActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.inspection.OiSubmitActivity;
import com.dalsatec.android.swipe.nurseing.entity.inspection.offline.CacheGroupData;
import com.dalsatec.android.swipe.nurseing.entity.inspection.offline.db.OfflineInspectionPeoDb;
import com.dalsatec.android.swipe.nurseing.service.OfflineActivitySubmitService;
import com.dalsatec.android.swipe.nurseing.service.OfflineCacheChangeService;
import com.dalsatec.android.swipe.nurseing.service.OfflineInspectionContentSubmitService;
import com.dalsatec.android.swipe.nurseing.service.OfflineMiveVioSubmitService;
import com.dalsatec.android.swipe.nurseing.service.OiDbSaveService;
import android.app.Service;
import android.content.Intent;
import android.widget.ToggleButton;
import app.offline2.OfflineInspectionDbManager;
import app.offline2.UserProfile;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.service.JPushMessageReceiver;
import app.offline2.UserProfileDetail;
import io.realm.Realm;
import org.robolectric.Robolectric;
import com.google.gson.JsonObject;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import stub.server.NurseServer;

/** Jobs 7-10: inspection rounds online and offline, the QR scan, day/night inspection. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class InspectionJobsTest {

    private static NurseServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = Screens.server();
    }

    @After
    public void settle() {
        Screens.settle();
    }

    @Test
    public void toBeInspectedListsWhoAwaitsTheRound() throws Exception {
        MainActivity main = Screens.home();
        Screens.click(main, "To be inspected");
        DealInspctionActivity open = Screens.next(main, DealInspctionActivity.class);
        // No test inspects Liu Yang, so he always awaits this half day's round.
        assertTrue(Screens.await(() -> Screens.texts(open).contains("Liu Yang")));
        // His row's Records opens his inspection records.
        Screens.clickIn((View) Screens.find(open.getWindow().getDecorView(), "Liu Yang").getParent(), "Records");
        Intent again = org.robolectric.Shadows.shadowOf(open).getNextStartedActivity();
        assertEquals(InspectionActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("1003", again.getStringExtra("oldpeopleid"));
    }

    @Test
    public void emptyInspectionContentIsRefused() throws Exception {
        MainActivity main = Screens.home();
        Screens.click(main, "Inspection");
        SelectOldPeopleActivity select = Screens.next(main, SelectOldPeopleActivity.class);
        assertTrue(Screens.await(() -> Screens.texts(select).contains("Liu Yang")));
        Screens.click(select, "Inspect");
        Screens.clickIn(Screens.dialog(), "Cancel");
        Screens.click(select, "Inspect");
        NewInspectionActivity form = Screens.next(select, NewInspectionActivity.class);
        // The resident's part has loaded (its common words come last): before it, Submit finds no one.
        assertTrue(Screens.await(() -> Screens.texts(form).contains("Sleeping well")));
        int before = server.store.all("inspections").size();
        Screens.click(form, "Submit");
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()).endsWith("Inspection content不能为空"));
        // A handover asked for needs its reminder: "Yes" shows the field, which may not stay empty.
        ((EditText) form.findViewById(R.id.summary_edit)).setText("Awake");
        answerAttentionTags(form.getWindow().getDecorView(), "No falls");
        View handover = form.findViewById(R.id.part5);
        assertTrue(Screens.texts(handover).contains("Hand over a reminder about Zhang Wei?"));
        Screens.find(handover, "Yes").performClick();
        assertTrue(Screens.find(handover, "Handover reminder") != null);
        Screens.click(form, "Submit");
        assertEquals("请填写Zhang Wei的交接提醒内容", ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.store.all("inspections").size());
    }

    /**
     * Job 7: Liu Yang's round shows his medication plan, his expired medicine, today's activity and
     * his open no-report case; the medicine taken and cleared, the sign-up and the reason are kept.
     */
    @Test
    public void roundShowsMedicinesActivitiesAndTheNoReportCase() throws Exception {
        JsonObject plan = new JsonObject();
        plan.addProperty("userId", "1003");
        plan.addProperty("name", "Metformin");
        plan.addProperty("mode", "Oral");
        plan.addProperty("dosage", "500 mg");
        server.store.add("rehabMedicines", plan);
        JsonObject walk = new JsonObject();
        walk.addProperty("name", "Garden walk");
        walk.addProperty("typeId", "ENTERTAINMENT");
        walk.addProperty("address", "Garden");
        walk.addProperty("holdTime", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()) + " 15:00:00");
        server.store.add("activities", walk);
        int before = server.store.all("inspections").size();
        try {
            MainActivity main = Screens.home();
            Screens.click(main, "Inspection");
            SelectOldPeopleActivity select = Screens.next(main, SelectOldPeopleActivity.class);
            assertTrue(Screens.await(() -> Screens.texts(select).contains("Liu Yang")));
            View row = (View) Screens.find(select.getWindow().getDecorView(), "Liu Yang").getParent();
            Screens.clickIn(row, "Inspect");
            Screens.clickIn(Screens.dialog(), "Cancel");
            Screens.clickIn(row, "Inspect");
            NewInspectionActivity form = Screens.next(select, NewInspectionActivity.class);
            assertTrue(Screens.await(() -> Screens.texts(form).contains("Sleeping well")));
            assertTrue(Screens.texts(form).containsAll(java.util.Arrays.asList("Metformin (Oral, 500 mg): taken?",
                    "Cough syrup expired on 2025-01-31: cleared away?", "Garden walk at 15:00, Garden",
                    "The device was offline. What was the reason?")));
            // His warm tip's required question is answered.
            ((android.widget.RadioButton) form.findViewById(111)).setChecked(true);
            Screens.find(form.getWindow().getDecorView(), "Taken").performClick();
            Screens.find(form.getWindow().getDecorView(), "Cleared").performClick();
            Screens.click(form, "Sign up");
            Screens.clickIn(Screens.dialog(), "right");
            assertTrue(Screens.await(() -> server.store.find("activityUsers", "activityId", walk.get("id").getAsString()) != null));
            assertEquals("1003", server.store.find("activityUsers", "activityId", walk.get("id").getAsString()).get("userId").getAsString());
            Screens.find(form.getWindow().getDecorView(), "The device was unplugged").performClick();
            ((EditText) form.findViewById(R.id.summary_edit)).setText("Resting in bed");
            answerAttentionTags(form.getWindow().getDecorView(), "No falls");
            Screens.click(form, "Submit");
            assertTrue(Screens.await(() -> server.store.all("inspections").size() == before + 1));
            JsonObject stored = server.store.all("inspections").get(before).getAsJsonObject();
            assertEquals("[\"" + plan.get("id").getAsString() + "\"]", stored.get("takeMedicineIdList").toString());
            assertEquals("[\"1\"]", stored.get("clearOffIdList").toString());
            JsonObject kase = server.store.byId("noReportCases", "1");
            assertTrue(kase.get("reply").getAsBoolean());
            assertEquals("The device was unplugged", kase.get("content").getAsString());
        } finally {
            // The other tests find Liu Yang not yet inspected, and no activity today.
            while (server.store.all("inspections").size() > before) {
                server.store.all("inspections").remove(before);
            }
            server.store.all("activityUsers").remove(server.store.find("activityUsers", "activityId", walk.get("id").getAsString()));
            server.store.all("activities").remove(walk);
            server.store.all("rehabMedicines").remove(plan);
        }
    }

    /** Answers each attention tag that the inspection form shows for a followed resident (inspection_part_attention). */
    private static void answerAttentionTags(View view, String answer) {
        if (view instanceof android.view.ViewGroup && ((android.view.ViewGroup) view).getChildCount() > 2 && ((android.view.ViewGroup) view).getChildAt(1) instanceof EditText
                && ((android.view.ViewGroup) view).getChildAt(2).getId() == R.id.tip_remind) {
            ((EditText) ((android.view.ViewGroup) view).getChildAt(1)).setText(answer);
            return;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            answerAttentionTags(((android.view.ViewGroup) view).getChildAt(i), answer);
        }
    }

    /**
     * The scan screen's scan line animates for ever, so frames come only as the clock is moved
     * on; this waits while moving it.
     */
    static boolean awaitFrames(BooleanSupplier condition) {
        for (int i = 0; i < 300; i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return false;
    }

    @Test
    public void scanResidentCode() throws Throwable {
        withoutCareToday("1002", this::scanChenJing);
    }

    /**
     * Runs the scan with the resident's care records of today kept aside (another test's record of
     * today hides the care tab), and drops the records that the scan stores.
     */
    private static void withoutCareToday(String userId, org.junit.function.ThrowingRunnable scan) throws Throwable {
        java.util.function.Supplier<java.util.List<JsonObject>> today = () -> {
            java.util.List<JsonObject> found = new java.util.ArrayList<>();
            for (com.google.gson.JsonElement e : server.store.all("careRecords")) {
                JsonObject care = e.getAsJsonObject();
                if (userId.equals(care.get("userId").getAsString()) && new java.text.SimpleDateFormat("yyyy-MM-dd")
                        .format(new java.util.Date()).equals(care.get("dateTime").getAsString())) {
                    found.add(care);
                }
            }
            return found;
        };
        java.util.List<JsonObject> careToday = today.get();
        careToday.forEach(server.store.all("careRecords")::remove);
        try {
            scan.run();
        } finally {
            today.get().forEach(server.store.all("careRecords")::remove);
            careToday.forEach(server.store.all("careRecords")::add);
        }
    }

    /** Scans the code from the home screen's floating button (its first use explains itself once). */
    private static AfterScanQRActivity scan(String code) throws Exception {
        MainActivity main = Screens.home();
        ShadowChoreographer.setPaused(true);
        Shadows.shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        View scanButton = null;
        for (View v : ((ShadowWindowManagerImpl) Shadow.extract(main.getSystemService(Context.WINDOW_SERVICE))).getViews()) {
            if (Screens.find(v, "Scan") != null) {
                scanButton = v;
            }
        }
        assertTrue("no floating scan button", scanButton != null && scanButton.getVisibility() == View.VISIBLE);
        scanButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        scanButton.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 0, 0, 0));
        ShadowDialog.getLatestDialog().findViewById(R.id.right).performClick();
        NewScanQRCodeActivity scan = Screens.next(main, NewScanQRCodeActivity.class);
        assertEquals("scan_deal_inspection", scan.getIntent().getStringExtra("type_key"));
        // The scanning stand-in decodes the code.
        assertTrue(((ZXingView) scan.findViewById(R.id.zxingview)).onFrameDecoded(code));
        assertTrue(awaitFrames(scan::isFinishing));
        return Screens.next(scan, AfterScanQRActivity.class);
    }

    /** The care record tab's form on the scan screen, once its tab is there. */
    private static View careForm(AfterScanQRActivity after) {
        assertTrue(awaitFrames(() -> Screens.texts(after).contains(after.getString(R.string.health_record_title))));
        for (androidx.fragment.app.Fragment tab : after.getSupportFragmentManager().getFragments()) {
            for (androidx.fragment.app.Fragment f : tab.getChildFragmentManager().getFragments()) {
                if (f instanceof com.dalsatec.android.swipe.nurseing.ui.fragment.scanqr.CareRecordFragment) {
                    return f.getView();
                }
            }
        }
        throw new AssertionError("no care record tab");
    }

    private void scanChenJing() throws Exception {
        AfterScanQRActivity after = scan("INS-USER-1002");
        assertTrue(awaitFrames(() -> Screens.texts(after).contains("Chen Jing")));
        // She has no care record today and an open abnormal record: their tabs show beside the inspection.
        assertTrue(awaitFrames(() -> Screens.texts(after).containsAll(java.util.Arrays.asList(
                after.getString(R.string.health_record_title), after.getString(R.string.page_title_abnormal_record)))));
        // With tabs, the empty word stays hidden.
        assertTrue(!Screens.texts(after).contains("暂无内容"));
        // The inspection tab's resident part has loaded (its common words come last).
        assertTrue(awaitFrames(() -> Screens.texts(after).contains("Sleeping well")));
        ((EditText) after.findViewById(R.id.summary_edit)).setText("Awake, reading");
        int before = server.store.all("inspections").size();
        Screens.click(after, "Submit");
        assertTrue(awaitFrames(() -> server.store.all("inspections").size() == before + 1));
        assertEquals("1002", server.store.all("inspections").get(before).getAsJsonObject().get("oldPeopleId").getAsString());
        // Her care record, taking no medicine, is saved from its tab.
        View care = careForm(after);
        // Its time picker is held to the shown day, yet its hours turn: 06 is given.
        care.findViewById(R.id.tv_time).performClick();
        Screens.wheel(3).setCurrentItem(6);
        Screens.clickIn(Screens.dialog(), "submit");
        assertTrue(((android.widget.TextView) care.findViewById(R.id.tv_time)).getText().toString().contains(" 06:"));
        ((EditText) care.findViewById(R.id.et_heart)).setText("76");
        Screens.find(care, "No medicine").performClick();
        int records = server.store.all("careRecords").size();
        Screens.clickIn(care, "Submit");
        assertTrue(awaitFrames(() -> server.store.all("careRecords").size() == records + 1));
        JsonObject saved = server.store.all("careRecords").get(records).getAsJsonObject();
        assertEquals("1002", saved.get("userId").getAsString());
        assertEquals("OFF", saved.get("medicineSwitch").getAsString());
        assertEquals(0, saved.getAsJsonArray("careMedicines").size());
        // The second tab shows the resident.
        Screens.click(after, "Resident");
        assertTrue(awaitFrames(() -> Screens.texts(after).contains("Resident")));
    }

    /** Job 9: the care record of a followed resident, scanned, shows his tags and keeps his medicines. */
    @Test
    public void scanCareRecordWithMedicine() throws Throwable {
        withoutCareToday("1001", () -> {
            View care = careForm(scan("INS-USER-1001"));
            assertTrue(awaitFrames(() -> Screens.texts(care).contains("Fall risk")));
            ((EditText) care.findViewById(R.id.et_heart)).setText("80");
            Screens.find(care, "Takes medicine").performClick();
            Screens.clickIn(care, "Add medicine record");
            assertTrue(awaitFrames(() -> Screens.find(care, "Dose") != null));
            for (String[] field : new String[][] {{"Medicine name", "Aspirin"}, {"Dose", "100 mg"}}) {
                EditText edit = (EditText) Screens.find(care, field[0]);
                edit.requestFocus();
                edit.setText(field[1]);
            }
            int records = server.store.all("careRecords").size();
            Screens.clickIn(care, "Submit");
            assertTrue(awaitFrames(() -> server.store.all("careRecords").size() == records + 1));
            JsonObject saved = server.store.all("careRecords").get(records).getAsJsonObject();
            assertEquals("ON", saved.get("medicineSwitch").getAsString());
            JsonObject medicine = saved.getAsJsonArray("careMedicines").get(0).getAsJsonObject();
            assertEquals("Aspirin", medicine.get("name").getAsString());
            assertEquals("100 mg", medicine.get("mode").getAsString());
        });
    }

    @Test
    public void dayNightInspectionOfFocusResidents() throws Exception {
        MainActivity main = Screens.home();
        int pages = server.hits("/api/focus/user/selectFocusUserByPage");
        Screens.click(main, "Day and night inspection");
        DayNightInspectionActivity list = Screens.next(main, DayNightInspectionActivity.class);
        // The focus residents of the seed are listed, and only they.
        assertTrue(Screens.await(() -> Screens.texts(list).contains("Liu Yang")));
        assertTrue(Screens.texts(list).contains("Zhang Wei"));
        assertTrue(!Screens.texts(list).contains("Chen Jing"));
        // Their one page is asked for once: the list's date event reloads nothing.
        Screens.quiet();
        assertEquals(pages + 1, server.hits("/api/focus/user/selectFocusUserByPage"));

        // Zhang Wei's records; the title button scans his room's code, which opens the form.
        Screens.click(list, "Zhang Wei");
        DayNightInspectionListByPeoActivity records = Screens.next(list, DayNightInspectionListByPeoActivity.class);
        ShadowChoreographer.setPaused(true);
        Shadows.shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Screens.click(records, "Scan");
        NewScanQRCodeActivity scan = Screens.next(records, NewScanQRCodeActivity.class);
        assertTrue(((ZXingView) scan.findViewById(R.id.zxingview)).onFrameDecoded("INS-ROOM-1"));
        assertTrue(awaitFrames(scan::isFinishing));
        DayNightInspectionAddActivity add = Screens.next(scan, DayNightInspectionAddActivity.class);
        // His tab is named before his page is built; the page's common words come last.
        assertTrue(awaitFrames(() -> Screens.texts(add).containsAll(java.util.Arrays.asList("Zhang Wei", "Sleeping well"))));
        ((EditText) add.findViewById(R.id.summary_edit)).setText("Asleep, breathing evenly");
        answerAttentionTags(add.getWindow().getDecorView(), "No falls");
        Screens.click(add, "Submit");
        // Saving asks for the room's code once more, which the scan screen hands back: another
        // room's code is refused and the form stays, his own saves it.
        for (String code : new String[] {"INS-ROOM-3", "INS-ROOM-1"}) {
            NewScanQRCodeActivity confirm = Screens.next(add, NewScanQRCodeActivity.class);
            assertTrue(((ZXingView) confirm.findViewById(R.id.zxingview)).onFrameDecoded(code));
            assertTrue(awaitFrames(confirm::isFinishing));
            Shadows.shadowOf(add).receiveResult(confirm.getIntent(), Shadows.shadowOf(confirm).getResultCode(),
                    Shadows.shadowOf(confirm).getResultIntent());
            if (code.endsWith("3")) {
                assertTrue(awaitFrames(() -> "Scan the code of Zhang Wei's room".equals(ShadowToast.getTextOfLatestToast())));
                assertTrue(!add.isFinishing() && server.store.all("dayNightInspections").size() == 0);
                Screens.click(add, "Submit");
            }
        }
        assertTrue(awaitFrames(add::isFinishing));
        JsonObject saved = server.store.all("dayNightInspections").get(0).getAsJsonObject();
        assertEquals("1001", saved.get("userId").getAsString());
        assertEquals("DAY", saved.get("type").getAsString());

        // Listed again when his records are opened anew.
        records.finish();
        DayNightInspectionListByPeoActivity again = Screens.show(Robolectric.buildActivity(DayNightInspectionListByPeoActivity.class, records.getIntent()).setup());
        assertTrue(awaitFrames(() -> Screens.texts(again).contains("Asleep, breathing evenly\n重点关注：No falls")));

        // A second round of his in the same half of the day is questioned before it is sent.
        Screens.click(again, "Scan");
        NewScanQRCodeActivity second = Screens.next(again, NewScanQRCodeActivity.class);
        assertTrue(((ZXingView) second.findViewById(R.id.zxingview)).onFrameDecoded("INS-ROOM-1"));
        assertTrue(awaitFrames(second::isFinishing));
        DayNightInspectionAddActivity addAgain = Screens.next(second, DayNightInspectionAddActivity.class);
        assertTrue(awaitFrames(() -> Screens.texts(addAgain).containsAll(java.util.Arrays.asList("Zhang Wei", "Sleeping well"))));
        ((EditText) addAgain.findViewById(R.id.summary_edit)).setText("Asleep");
        answerAttentionTags(addAgain.getWindow().getDecorView(), "No falls");
        Screens.click(addAgain, "Submit");
        assertTrue(awaitFrames(() -> ShadowDialog.getLatestDialog() != null
                && String.join("|", Screens.texts(Screens.dialog())).contains("Residents already inspected in this half of the day: 1. Submit anyway?")));
    }

    /** Job 10: the day/night list's name search finds the focus residents whose name holds the text. */
    @Test
    public void dayNightSearchFindsAFocusResidentByName() throws Exception {
        MainActivity main = Screens.home();
        Screens.click(main, "Day and night inspection");
        DayNightInspectionActivity list = Screens.next(main, DayNightInspectionActivity.class);
        Screens.click(list, "Search");
        com.dalsatec.android.swipe.nurseing.ui.SearchOldPeopleActivity search =
                Screens.next(list, com.dalsatec.android.swipe.nurseing.ui.SearchOldPeopleActivity.class);
        EditText field = search.findViewById(R.id.et_search);
        field.setText("zhang");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(Screens.await(() -> Screens.texts(search).contains("Zhang Wei")));
        assertTrue(!Screens.texts(search).contains("Liu Yang"));
        Screens.click(search, "Zhang Wei");
        DayNightInspectionListByPeoActivity records = Screens.next(search, DayNightInspectionListByPeoActivity.class);
        assertEquals("1001", records.getIntent().getStringExtra("oldpeopleid"));
    }

    @Test
    public void inspectionRound() throws Exception {
        JsonObject reminder = new JsonObject();
        reminder.addProperty("userId", "1001");
        reminder.addProperty("reminderContent", "Help him walk after lunch");
        server.store.add("userReminders", reminder);
        MainActivity main = Screens.home();
        Screens.click(main, "Inspection");
        SelectOldPeopleActivity select = Screens.next(main, SelectOldPeopleActivity.class);
        Screens.await(() -> Screens.texts(select).contains("Zhang Wei"));
        assertTrue(Screens.await(() -> Screens.texts(select).contains("Zhang Wei")));
        // The first tap offers offline mode once; the nurse declines and taps again.
        Screens.click(select, "Inspect");
        Screens.clickIn(Screens.dialog(), "Cancel");
        Screens.click(select, "Inspect");
        NewInspectionActivity form = Screens.next(select, NewInspectionActivity.class);
        assertTrue(Screens.await(() -> Screens.texts(form).contains("Sleeping well")));
        // His open reminder is shown, and handled with the inspection.
        assertTrue(Screens.texts(form).contains("Help him walk after lunch"));
        // He is followed: his attention tag's question is asked, and its answer is kept with the inspection.
        assertTrue(Screens.texts(form).contains("Has fallen in the last year"));
        // Its row lays out the question, the answer field below it and the archive link apart; the link opens his archive.
        View question = Screens.find(form.getWindow().getDecorView(), "Has fallen in the last year");
        View answer = ((android.view.ViewGroup) question.getParent()).getChildAt(1);
        View link = Screens.find((View) question.getParent(), "Health archive");
        assertTrue(answer.getTop() >= question.getBottom() && link.getLeft() >= question.getRight() && answer.getWidth() > 0);
        Screens.clickIn(link, "Health archive");
        assertEquals(com.dalsatec.android.swipe.nurseing.ui.manage.healtharchives.HealthArchivesActivity.class.getName(),
                Shadows.shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        ((EditText) form.findViewById(R.id.summary_edit)).setText("Sleeping well, ate lunch");
        answerAttentionTags(form.getWindow().getDecorView(), "No falls");
        int before = server.store.all("inspections").size();
        Screens.click(form, "Submit");
        assertTrue(Screens.await(() -> server.store.all("inspections").size() == before + 1));
        JsonObject stored = server.store.all("inspections").get(before).getAsJsonObject();
        assertEquals("1001", stored.get("oldPeopleId").getAsString());
        assertEquals("Sleeping well, ate lunch\n重点关注：No falls", stored.get("remark").getAsString());
        // The form closes once the stand-in has answered the reminder's handling (it marks it, then keeps the content).
        assertTrue(Screens.await(form::isFinishing));
        assertTrue(Screens.await(() -> reminder.has("status")));
        assertEquals("Sleeping well, ate lunch\n重点关注：No falls", reminder.get("handleContent").getAsString());

        // Listed again, Zhang Wei shows as inspected; a second round of him in the same shift asks first, and OK submits it again.
        select.finish();
        Screens.click(main, "Inspection");
        SelectOldPeopleActivity again = Screens.next(main, SelectOldPeopleActivity.class);
        assertTrue(Screens.await(() -> Screens.texts(again).contains("Inspected")));
        assertEquals("Zhang Wei", Screens.texts(again).get(5));
        Screens.click(again, "Inspect");
        NewInspectionActivity second = Screens.next(again, NewInspectionActivity.class);
        assertTrue(Screens.await(() -> Screens.texts(second).contains("Sleeping well")));
        ((EditText) second.findViewById(R.id.summary_edit)).setText("Awake at night");
        answerAttentionTags(second.getWindow().getDecorView(), "No falls");
        Screens.click(second, "Submit");
        assertTrue(Screens.await(() -> Screens.texts(Screens.dialog()).contains("Zhang Wei already inspected; submit again?")));
        Screens.clickIn(Screens.dialog(), "OK");
        assertTrue(Screens.await(() -> server.store.all("inspections").size() == before + 2));
        assertEquals("Awake at night\n重点关注：No falls", server.store.all("inspections").get(before + 1).getAsJsonObject().get("remark").getAsString());
        assertTrue(Screens.await(second::isFinishing));

        // The picker drops a resident's row once he is inspected this half day; opened anew it lists
        // him, and his records show both rounds.
        again.finish();
        Screens.click(main, "Inspection");
        SelectOldPeopleActivity picker = Screens.next(main, SelectOldPeopleActivity.class);
        assertTrue(Screens.await(() -> Screens.texts(picker).contains("Zhang Wei")));
        Screens.clickIn((View) Screens.find(picker.getWindow().getDecorView(), "Zhang Wei").getParent(), "Records");
        InspectionActivity records = Screens.next(picker, InspectionActivity.class);
        assertTrue(Screens.shows(records, "Awake at night\n重点关注：No falls"));
        assertTrue(Screens.shows(records, "Sleeping well, ate lunch\n重点关注：No falls"));
        // The first is found by a word of it, and edited.
        Screens.click(records, "Search");
        InspectionSearchActivity search = Screens.next(records, InspectionSearchActivity.class);
        EditText keyword = search.findViewById(R.id.tv_select);
        keyword.setText("lunch");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(Screens.await(() -> Screens.texts(search).contains("Sleeping well, ate lunch\n重点关注：No falls")));
        Screens.click(search, "Sleeping well, ate lunch\n重点关注：No falls");
        InspectionDataActivity record = Screens.next(search, InspectionDataActivity.class);
        // Its content field lies below its label, not on it.
        View content = record.findViewById(R.id.inspection_add_desc_edit);
        assertTrue(content.getTop() >= Screens.find(record.getWindow().getDecorView(), "Inspection content").getBottom());
        ((EditText) content).setText("Sleeping well, ate all of lunch");
        Screens.click(record, "Save");
        assertTrue(Screens.await(() -> "Sleeping well, ate all of lunch".equals(stored.get("remark").getAsString())));
    }

    @Test
    public void offlineInspectionIsKeptAndUploaded() throws Exception {
        JsonObject reminder = new JsonObject();
        reminder.addProperty("userId", "1001");
        reminder.addProperty("userName", "Zhang Wei");
        reminder.addProperty("reminderContent", "Check his blood pressure");
        MainActivity main = Screens.home();
        main.findViewById(R.id.main_tab_my).performClick();
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.clInspectionSettings).performClick();
        OfflineInspectionSettingActivity setting = Screens.next(main, OfflineInspectionSettingActivity.class);
        ((ToggleButton) setting.findViewById(R.id.switch_bt)).setChecked(true);
        // The downloaded data reaches the Realm stand-in through OiDbSaveService.
        Intent[] save = new Intent[1];
        assertTrue(Screens.await(() -> (save[0] = startedService(main, OiDbSaveService.class, "data")) != null));
        Robolectric.buildService(OiDbSaveService.class, save[0]).create().startCommand(0, 1);
        assertTrue(Screens.await(() -> Realm.getDefaultInstance().where(OfflineInspectionPeoDb.class).findAll().size() == 3));
        setting.finish();
        // A reminder written later and an activity he may join are pushed and kept on the phone.
        server.store.add("userReminders", reminder);
        push(main, "{'type':'userReminder','content':\"{'type':'userReminder','userIdList':['1001']}\"}");
        push(main, "{'type':'notRegistered','content':\"{'type':'notRegistered','method':'add','activityId':'2',"
                + "'content':'Clinic visit, join?','userIdList':['1001']}\"}");

        main.findViewById(R.id.main_tab_administration).performClick();
        Screens.click(main, "Inspection");
        SelectOldPeopleActivity select = Screens.next(main, SelectOldPeopleActivity.class);
        assertTrue(Screens.await(() -> Screens.texts(select).contains("Zhang Wei")));
        Screens.click(select, "Inspect");
        NewInspectionActivity form = Screens.next(select, NewInspectionActivity.class);
        // The pushed reminder is shown, and handled with the inspection.
        assertTrue(Screens.await(() -> Screens.texts(form).contains("Check his blood pressure")));
        // Signing him up offline is kept, then uploaded by OfflineActivitySubmitService.
        int signups = server.store.all("activityUsers").size();
        Screens.click(form, "Sign up");
        Screens.clickIn(Screens.dialog(), "right");
        Intent[] signUp = new Intent[1];
        assertTrue(Screens.await(() -> (signUp[0] = startedService(main, OfflineActivitySubmitService.class, null)) != null));
        Robolectric.buildService(OfflineActivitySubmitService.class, signUp[0]).create().startCommand(0, 1);
        assertTrue(Screens.await(() -> server.store.all("activityUsers").size() == signups + 1));
        assertEquals("1001", server.store.all("activityUsers").get(signups).getAsJsonObject().get("userId").getAsString());
        ((EditText) form.findViewById(R.id.summary_edit)).setText("Offline round, restless");
        answerAttentionTags(form.getWindow().getDecorView(), "No falls");
        int before = server.store.all("inspections").size();
        Screens.click(form, "Submit");
        assertTrue(Screens.await(() -> Realm.getDefaultInstance().where(UserProfileDetail.class).findAll().size() == 1));
        assertEquals(1, Realm.getDefaultInstance().where(UserProfile.class).findAll().size());
        assertEquals(before, server.store.all("inspections").size());
        // Inspected again at the same time, the overwrite replaces the kept round: still one to upload.
        String time = ((android.widget.TextView) form.findViewById(R.id.inspection_add_time)).getText().toString();
        // Its offline data, kept more than an hour ago, is downloaded again first; the list's loading dialog closes after.
        Realm.getDefaultInstance().executeTransaction(realm -> realm.where(CacheGroupData.class).findFirst().setSearchTime("2020-01-01 08:00:00"));
        Screens.click(select, "Inspect");
        NewInspectionActivity again = Screens.next(select, NewInspectionActivity.class);
        assertTrue(!"2020-01-01 08:00:00".equals(OfflineInspectionDbManager.getInstance().querySearchTime()));
        assertTrue(Screens.await(() -> Screens.texts(again).contains("Has fallen in the last year")));
        ((android.widget.TextView) again.findViewById(R.id.inspection_add_time)).setText(time);
        ((EditText) again.findViewById(R.id.summary_edit)).setText("Offline round, all calm");
        answerAttentionTags(again.getWindow().getDecorView(), "No falls");
        Screens.click(again, "Submit");
        Screens.clickIn(Screens.dialog(), "right");
        assertTrue(Screens.await(() -> Realm.getDefaultInstance().where(UserProfileDetail.class).findAll().stream()
                .anyMatch(kept -> kept.getRequestBody().contains("all calm"))));
        assertEquals(1, Realm.getDefaultInstance().where(UserProfileDetail.class).findAll().size());
        // The home page's offline bar offers what is pending.
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.dalsatec.android.swipe.nurseing.ui.fragment.NewAdministrationFragment) {
                f.onResume();
            }
        }

        // Pending, the inspection and the handled reminder are listed once each.
        Screens.click(main, "Pending uploads");
        OiSubmitActivity pending = Screens.next(main, OiSubmitActivity.class);
        assertTrue(Screens.await(() -> Screens.texts(pending).contains("Zhang Wei")));
        assertEquals(2, java.util.Collections.frequency(Screens.texts(pending), "Zhang Wei"));
        // The inspection is sent by hand; deleting the reminder is asked first, and cancelled keeps it.
        View inspectionRow = (View) Screens.find(pending.getWindow().getDecorView(), "巡检摘要").getParent();
        Screens.clickIn(inspectionRow, "Submit");
        assertTrue(Screens.await(() -> server.store.all("inspections").size() == before + 1));
        assertTrue(Screens.await(() -> java.util.Collections.frequency(Screens.texts(pending), "Zhang Wei") == 1));
        View reminderRow = (View) Screens.find(pending.getWindow().getDecorView(), "温馨提示").getParent();
        Screens.clickIn(reminderRow, "Delete");
        Screens.clickIn(Screens.dialog(), "left");
        assertEquals(1, Realm.getDefaultInstance().where(UserProfile.class).findAll().size());

        // Their broadcasts started the upload services, which post them: stored, and no longer pending.
        Intent upload = startedService(main, OfflineInspectionContentSubmitService.class, null);
        Intent handle = startedService(main, OfflineMiveVioSubmitService.class, null);
        assertTrue("upload services not started", upload != null && handle != null);
        Robolectric.buildService(OfflineInspectionContentSubmitService.class, upload).create().startCommand(0, 1);
        Robolectric.buildService(OfflineMiveVioSubmitService.class, handle).create().startCommand(0, 1);
        assertTrue(Screens.await(() -> server.store.all("inspections").size() == before + 1));
        assertEquals("Offline round, all calm\n重点关注：No falls", server.store.all("inspections").get(before).getAsJsonObject().get("remark").getAsString());
        assertTrue(Screens.await(() -> reminder.has("status")));
        assertEquals("HANDLED", reminder.get("status").getAsString());
        assertTrue(Screens.await(() -> !Screens.texts(pending).contains("Zhang Wei")));
        assertEquals(0, Realm.getDefaultInstance().where(UserProfileDetail.class).findAll().size());
        // The other tests find Zhang Wei not yet inspected this half day.
        server.store.remove("inspections", server.store.all("inspections").get(before).getAsJsonObject().get("id").getAsString());
    }

    /** What the push server sends in offline mode, which OfflineCacheChangeService keeps. */
    private static void push(MainActivity main, String extra) {
        CustomMessage push = new CustomMessage();
        push.extra = extra;
        assertTrue(JPushMessageReceiver.deliverMessage(main, push));
        Intent[] change = new Intent[1];
        assertTrue(Screens.await(() -> (change[0] = startedService(main, OfflineCacheChangeService.class, "data")) != null));
        // Its worker keeps the change, then stops the service: only then is it on the phone.
        OfflineCacheChangeService service = Robolectric.buildService(OfflineCacheChangeService.class, change[0]).create().startCommand(0, 1).get();
        assertTrue(Screens.await(() -> Shadows.shadowOf(service).isStoppedBySelf()));
    }

    private static Intent startedService(android.app.Activity activity, Class<? extends Service> type, String extra) {
        Intent next;
        while ((next = Shadows.shadowOf(activity.getApplication()).getNextStartedService()) != null) {
            if (type.getName().equals(next.getComponent().getClassName()) && (extra == null || next.hasExtra(extra))) {
                return next;
            }
        }
        return null;
    }
}
