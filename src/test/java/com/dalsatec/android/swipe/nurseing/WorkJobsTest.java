package com.dalsatec.android.swipe.nurseing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalsatec.android.swipe.nurseing.ui.BaseActivity;
import com.dalsatec.android.swipe.nurseing.ui.ChooseAccompanyActivity;
import com.dalsatec.android.swipe.nurseing.ui.MainActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.change.ChangeActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.change.ChangeAddNewActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.change.ChangeDetailsNewActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.event.EventActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.event.EventAddActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.event.EventDataDetailActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.leave.LeaveActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.leave.LeaveAllPepleActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.leave.LeaveDataActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.mywork.DealLeaveActivity;
import com.dalsatec.android.swipe.nurseing.ui.SelectOldPeopleActivity;
import com.dalsatec.android.swipe.nurseing.ui.SelectPeopleActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.health.HealthDataActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.measure.MeasureActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.mywork.DealActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.mywork.NoReportActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.unhealth.UnHealthDetailsActivity;
import com.dalsatec.android.swipe.nurseing.ui.qrcode.NewScanQRCodeActivity;
import com.dalsatec.android.swipe.smartnurseing.bluetooth.BluetoothLeService;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;

import com.google.gson.JsonObject;

import java.util.List;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import session.UserManager;
import stub.server.NurseServer;

/** Jobs 17-21: health reports and "no report", pending work, leave, incidents, shift handover. */
@RunWith(RobolectricTestRunner.class)
public class WorkJobsTest {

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
    public void healthReportsOpenAndNoReportIsFollowedUp() throws Exception {
        MainActivity main = Screens.home();
        Screens.click(main, "Sleep data");
        SelectOldPeopleActivity select = Screens.next(main, SelectOldPeopleActivity.class);
        // The "has report" tab lists the residents with a report; the other tab those without.
        assertTrue(Screens.await(() -> Screens.texts(select).contains("Zhang Wei")));
        Screens.click(select, "Without report");
        assertTrue(Screens.await(() -> Screens.texts(select).contains("Liu Yang")));
        Screens.click(select, "With report");
        Screens.click(select, "Zhang Wei");
        HealthDataActivity report = Screens.next(select, HealthDataActivity.class);
        String url = shadowOf((WebView) report.findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(url, url.contains("/health_report/#/report/day/sleep?userId=1001&date="));
        assertTrue(url.endsWith("&token=" + UserManager.getInstance().getToken()));
        // The token goes to the report page over https, never in clear.
        assertTrue(url, url.startsWith("https://"));
        // The month view shows the month's report.
        Screens.find(report.getWindow().getDecorView(), "Month").performClick();
        String month = ((TextView) report.findViewById(R.id.health_data_text)).getText().toString();
        assertTrue(month, month.matches("\\d{4}-\\d{2}"));
        String monthUrl = shadowOf((WebView) report.findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(monthUrl, monthUrl.contains("/health_report/#/report/month/sleep?userId=1001&date=" + month));

        // "No report" follow-up: the open case is answered, and leaves the list.
        Screens.click(main, "No report");
        NoReportActivity noReport = Screens.next(main, NoReportActivity.class);
        assertTrue(Screens.await(() -> Screens.texts(noReport).contains("Liu Yang")));
        Screens.click(noReport, "Feedback");
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.report_feedback_content)).setText("Sensor unplugged, fixed");
        dialog.findViewById(R.id.report_feedback_confirm).performClick();
        // The list reloads once the answer has come, so the stand-in has written the whole reply.
        assertTrue(Screens.await(() -> !Screens.texts(noReport).contains("Liu Yang")));
        JsonObject kase = server.store.byId("noReportCases", "1");
        assertTrue(Screens.await(() -> kase.get("reply").getAsBoolean()));
        assertEquals("Sensor unplugged, fixed", kase.get("content").getAsString());

        // The leader picks residents by organisation; the tree may come before the tab's views.
        Screens.click(main, "Leader");
        ActivityController<SelectPeopleActivity> leader = Robolectric.buildActivity(SelectPeopleActivity.class, shadowOf(main).getNextStartedActivity()).create();
        assertTrue(Screens.await(() -> !((List<?>) ReflectionHelpers.getField(leader.get().peopleFragment, "tabNames")).isEmpty()));
        assertTrue(Screens.shows(Screens.show(leader.start().resume().visible()), "Sunny Hill Care Home"));
        // Opened again, the tree comes after the tab's views: the tab lists the residents each time.
        SelectPeopleActivity people = null;
        for (int i = 0; i < 3; i++) {
            Screens.click(main, "Leader");
            people = Screens.next(main, SelectPeopleActivity.class);
            assertTrue(Screens.shows(people, "Zhang Wei"));
        }
        // The report switch that the screen hides takes its two buttons with it.
        assertTrue(!Screens.texts(people).contains(people.getString(R.string.text_has_no_report)));

        Screens.click(main, "Measure data");
        SelectOldPeopleActivity pick = Screens.next(main, SelectOldPeopleActivity.class);
        assertTrue(Screens.shows(pick, "Zhang Wei"));
        // Each picked resident's blood pressure, taken with the monitor, is kept for that resident.
        android.app.Application app = main.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(app).setComponentNameAndServiceForBindService(new android.content.ComponentName(app, BluetoothLeService.class),
                Robolectric.setupService(BluetoothLeService.class).onBind(null));
        int before = server.store.all("measurements").size();
        measure(pick, "Zhang Wei", "00:11:22:33:44:55");
        ((androidx.recyclerview.widget.RecyclerView) pick.findViewById(R.id.rv_list)).scrollToPosition(2); // down to the third resident
        measure(pick, "Liu Yang", "00:11:22:33:44:77");
        assertTrue(Screens.await(() -> server.store.all("measurements").size() == before + 2));
        for (int i = 0; i < 2; i++) {
            JsonObject kept = server.store.all("measurements").get(before + i).getAsJsonObject();
            assertEquals(i == 0 ? "1001" : "1003", kept.get("userId").getAsString());
            assertEquals("128/82 72", kept.get("systolicPressure").getAsString() + "/" + kept.get("diastolicPressure").getAsString()
                    + " " + kept.get("heartRate").getAsString());
        }
        // The resident's archive charts the blood pressure taken today.
        Intent open = new Intent(main, com.dalsatec.android.swipe.nurseing.ui.manage.healtharchives.HealthArchivesActivity.class).putExtra("oldpeopleid", "1001");
        Object archive = Screens.show(Robolectric.buildActivity(com.dalsatec.android.swipe.nurseing.ui.manage.healtharchives.HealthArchivesActivity.class, open).setup());
        com.github.mikephil.charting.charts.LineChart chart = ReflectionHelpers.getField(((List<?>) ReflectionHelpers.getField(archive, "bloodFragments")).get(0), "lineChart");
        assertTrue(Screens.await(() -> chart.getData() != null && chart.getData().getDataSets().stream()
                .anyMatch(set -> set.getEntryCount() > 0 && set.getEntryForIndex(set.getEntryCount() - 1).getY() == 128f)));

        // A blood sugar meter's reading (Glucose Measurement: 6.1 mmol/L) shows on the blood sugar tab.
        ((androidx.recyclerview.widget.RecyclerView) pick.findViewById(R.id.rv_list)).scrollToPosition(0);
        assertTrue(Screens.shows(pick, "Zhang Wei"));
        Screens.click(pick, "Zhang Wei");
        MeasureActivity sugar = Screens.next(pick, MeasureActivity.class);
        ((TabLayout) sugar.findViewById(R.id.tabLayout_measure_items)).getTabAt(1).select();
        View sugarTab = sugar.getSupportFragmentManager().getFragments().stream().map(f -> f.getView())
                .filter(v -> v != null && v.findViewById(R.id.body_fat_value) != null).findFirst().get();
        Screens.clickIn(sugarTab, "bt_connectdevice");
        HealthJobsTest.send(HealthJobsTest.connect("00:11:22:33:44:88", "BeneCheck-GL"), "2a18",
                new byte[] {6, 1, 0, (byte) 0xEA, 7, 12, 17, 8, 0, 0, 0x3D, (byte) 0xC0, 0x11});
        assertTrue(Screens.shows(sugar, "6.1\n" + sugar.getString(R.string.smartmeasure_bloodsugar)));
        // Submitted, the reading is kept for the resident as blood sugar.
        int sugars = server.store.all("measurements").size();
        assertTrue(Screens.await(() -> sugarTab.findViewById(R.id.bt_submitdata).isEnabled()));
        Screens.clickIn(sugarTab, "bt_submitdata");
        assertTrue(Screens.await(() -> server.store.all("measurements").size() == sugars + 1));
        JsonObject sugarKept = server.store.all("measurements").get(sugars).getAsJsonObject();
        assertEquals("1001 6.1", sugarKept.get("userId").getAsString() + " " + sugarKept.get("bloodGlucose").getAsString());
        // A uric acid reading, as the meter hands it to the uric acid tab, is submitted and kept for the resident as uric acid.
        Screens.click(pick, "Zhang Wei");
        MeasureActivity uric = Screens.next(pick, MeasureActivity.class);
        ((TabLayout) uric.findViewById(R.id.tabLayout_measure_items)).getTabAt(2).select();
        com.dalsatec.android.swipe.nurseing.ui.fragment.measure.MeasureFragment uricTab = uric.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getView() != null && f.getView().findViewById(R.id.temperature_value) != null)
                .map(f -> (com.dalsatec.android.swipe.nurseing.ui.fragment.measure.MeasureFragment) f).findFirst().get();
        uricTab.showValueTwo("420");
        int urics = server.store.all("measurements").size();
        assertTrue(Screens.await(() -> uricTab.getView().findViewById(R.id.bt_submitdata).isEnabled()));
        Screens.clickIn(uricTab.getView(), "bt_submitdata");
        assertTrue(Screens.await(() -> server.store.all("measurements").size() == urics + 1));
        JsonObject uricKept = server.store.all("measurements").get(urics).getAsJsonObject();
        assertEquals("1001 \"420\"", uricKept.get("userId").getAsString() + " " + uricKept.get("uricAcid"));
    }

    /** Opens the resident's measuring screen from the tile's list: each measurement has its tab; the monitor's reading is sent. */
    private static void measure(SelectOldPeopleActivity pick, String resident, String monitor) {
        assertTrue(Screens.shows(pick, resident));
        Screens.click(pick, resident);
        MeasureActivity measure = Screens.next(pick, MeasureActivity.class);
        assertEquals(4, ((TabLayout) measure.findViewById(R.id.tabLayout_measure_items)).getTabCount());
        View pressure = measure.getSupportFragmentManager().getFragments().stream().map(f -> f.getView())
                .filter(v -> v != null && v.findViewById(R.id.systolic_pressure_value) != null).findFirst().get();
        Screens.clickIn(pressure, "bt_connectdevice");
        HealthJobsTest.send(HealthJobsTest.connect(monitor, "700B-BP"), "2a35", new byte[] {4, (byte) 128, 0, 82, 0, 97, 0, 72, 0});
        assertTrue(Screens.await(() -> pressure.findViewById(R.id.bt_submitdata).isEnabled()));
        Screens.clickIn(pressure, "bt_submitdata");
        assertTrue(Screens.await(measure::isFinishing));
    }

    @Test
    public void pendingWorkTabsFollowTheGrantedMenus() throws Exception {
        // Liu Yang's missing report is open, whether or not the "no report" test answered it first.
        server.store.byId("noReportCases", "1").addProperty("reply", false);
        MainActivity main = Screens.home();
        int pages = server.hits("/api/nurse/abnormal/list");
        Screens.click(main, "In abeyance");
        DealActivity pending = Screens.next(main, DealActivity.class);
        TabLayout tabs = pending.findViewById(R.id.tablayout);
        // Tabs by the granted menus: health change, equipment and, while pending, no daily report.
        assertEquals(3, tabs.getTabCount());
        // The health-change tab lists the open abnormal events, and one opens its details.
        assertTrue(Screens.shows(pending, "Heart rate too high at night"));
        assertEquals("健康变化\n（2）", String.valueOf(tabs.getTabAt(0).getText()));
        // Their one page is asked for once: the count event reloads nothing, the last page ends it.
        Screens.quiet();
        assertEquals(pages + 1, server.hits("/api/nurse/abnormal/list"));
        Screens.click(pending, "Heart rate too high at night");
        UnHealthDetailsActivity details = Screens.next(pending, UnHealthDetailsActivity.class);
        assertTrue(Screens.shows(details, "Heart rate too high at night"));
        // It is handled today, so Done today lists it below, though it happened yesterday.
        details.findViewById(R.id.titlebar_right_view).performClick();
        com.dalsatec.android.swipe.nurseing.ui.manage.unhealth.UnHealthHandleActivity handle =
                Screens.next(details, com.dalsatec.android.swipe.nurseing.ui.manage.unhealth.UnHealthHandleActivity.class);
        ((EditText) handle.findViewById(R.id.item_handle0)).setText("Gave him water and let him rest");
        handle.findViewById(R.id.titlebar_right_view).performClick();
        assertTrue(Screens.await(() -> "YES".equals(server.store.byId("abnormals", "501").get("status").getAsString())));
        Screens.await(() -> "无日报\n（1）".contentEquals(tabs.getTabAt(2).getText()));
        assertEquals("无日报\n（1）", String.valueOf(tabs.getTabAt(2).getText()));
        tabs.getTabAt(2).select();
        Screens.click(pending, "Liu Yang");
        HealthDataActivity report = Screens.next(pending, HealthDataActivity.class);
        assertEquals("1003", report.getIntent().getStringExtra("oldpeopleid"));

        // Done today lists the repairs handled today, not one handled on an earlier day.
        JsonObject repaired = new JsonObject();
        repaired.addProperty("userId", "1003");
        repaired.addProperty("question", "Wheelchair brake is loose");
        repaired.addProperty("handlerStatus", "YES");
        repaired.addProperty("handlerDate", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        server.store.add("maintenances", repaired);
        Screens.click(main, "Done today");
        DealActivity done = Screens.next(main, DealActivity.class);
        assertEquals(2, ((TabLayout) done.findViewById(R.id.tablayout)).getTabCount());
        assertTrue(Screens.shows(done, "Heart rate too high at night"));
        // Its search finds what was handled today, by the resident's name.
        done.findViewById(R.id.search).performClick();
        com.dalsatec.android.swipe.nurseing.ui.manage.unhealth.UnHealthSearchActivity search =
                Screens.next(done, com.dalsatec.android.swipe.nurseing.ui.manage.unhealth.UnHealthSearchActivity.class);
        ((EditText) search.findViewById(R.id.search_name)).setText("Zhang");
        search.findViewById(R.id.btn_search).performClick();
        assertTrue(Screens.shows(search, "Heart rate too high at night"));
        ((TabLayout) done.findViewById(R.id.tablayout)).getTabAt(1).select();
        assertTrue(Screens.shows(done, "Wheelchair brake is loose"));
        assertTrue(!Screens.texts(done).contains("Bed sensor shows offline"));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h2000dp")
    public void residentLeaveIsAddedEditedAndDeleted() throws Exception {
        MainActivity main = Screens.home();
        Screens.click(main, "Leave");
        LeaveAllPepleActivity all = Screens.next(main, LeaveAllPepleActivity.class);
        assertTrue(Screens.await(() -> Screens.texts(all).contains("Home visit,Daughter's birthday")));

        // A new leave: the resident by building and room, the type, the start, then the reason.
        Screens.click(all, "titlebar_right_view");
        LeaveDataActivity form = Screens.next(all, LeaveDataActivity.class);
        // The leave types the form asks for on opening have come before the type row is tapped.
        Screens.quiet();
        for (String row : new String[] {"cl_leave_buildNo", "cl_leave_pep", "cl_leave_situation", "cl_leave_starttime"}) {
            pick(form, row);
        }
        // Without a reason nothing is sent.
        Screens.click(form, "submit");
        assertEquals("Please enter 请假事由", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_leave_other_situation)).setText("Family wedding");
        // The companion picked from the resident's family comes back to the form.
        Screens.click(form, "cl_leave_accompany");
        ChooseAccompanyActivity choose = Screens.next(form, ChooseAccompanyActivity.class);
        assertTrue(Screens.shows(choose, "Zhang Min"));
        // Once the family has loaded, no loading dialog is left over it.
        Screens.quiet();
        assertTrue(Screens.shownLoading().isEmpty());
        choose.findViewById(R.id.cb_kinsfolk).performClick();
        Screens.click(choose, "titlebar_right_view");
        // The result comes back as a parcel, as Android hands it over.
        Parcel parcel = Parcel.obtain();
        shadowOf(choose).getResultIntent().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        shadowOf(form).receiveResult(choose.getIntent(), shadowOf(choose).getResultCode(), Intent.CREATOR.createFromParcel(parcel));
        assertTrue(Screens.texts(form).contains("Zhang Min"));
        Screens.click(form, "submit");
        assertTrue(Screens.await(() -> server.store.find("leaves", "reason", "Family wedding") != null));
        JsonObject leave = server.store.find("leaves", "reason", "Family wedding");
        assertEquals("1001", leave.get("userId").getAsString());
        assertEquals("Zhang Min", leave.getAsJsonArray("kinsfolks").get(0).getAsJsonObject().get("name").getAsString());

        // The resident, now away, lists the leave; it is edited, then deleted after asking.
        // The requests still on their way are answered first.
        Screens.quiet();
        int pages = server.hits("/api/v1/nurse/getLeaveUserPage");
        Screens.click(main, "Residents on leave");
        DealLeaveActivity away = Screens.next(main, DealLeaveActivity.class);
        assertTrue(Screens.shows(away, "Zhang Wei"));
        // One page, asked for once.
        Screens.quiet();
        assertEquals(pages + 1, server.hits("/api/v1/nurse/getLeaveUserPage"));
        Screens.click(away, "Zhang Wei");
        LeaveActivity leaves = Screens.next(away, LeaveActivity.class);
        assertTrue(Screens.shows(leaves, "Home visit,Family wedding"));
        assertTrue(Screens.texts(leaves).contains("Zhang Min"));
        leaves.findViewById(R.id.leave_add_img).performClick();
        LeaveDataActivity edit = Screens.next(leaves, LeaveDataActivity.class);
        ((EditText) edit.findViewById(R.id.et_leave_other_situation)).setText("Family wedding, two days");
        Screens.click(edit, "submit");
        // The form closes once the answer has come, when the stand-in has written the whole leave.
        assertTrue(Screens.await(edit::isFinishing));
        assertTrue(Screens.await(() -> "Family wedding, two days".equals(leave.get("reason").getAsString())));
        assertEquals(1, leave.getAsJsonArray("kinsfolks").size());
        leaves.findViewById(R.id.leave_delete_img).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.right).performClick();
        assertTrue(Screens.await(() -> server.store.find("leaves", "userId", "1001") == null));
    }

    /** Taps a form row and confirms the picker it opens, at its preset choice. */
    private static void pick(LeaveDataActivity form, String row) {
        Screens.click(form, row);
        Screens.clickIn(dialogWith("submit"), "submit");
    }

    /** The decor view of a showing dialog that holds this text, tag or id name (a loading dialog may lie over it). */
    private static View dialogWith(String text) {
        View[] found = new View[1];
        Screens.await(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                View v = d.getWindow().getDecorView();
                found[0] = d.isShowing() && Screens.find(v, text) != null ? v : found[0];
            }
            return found[0] != null;
        });
        if (found[0] == null) {
            throw new AssertionError("no dialog shows " + text);
        }
        return found[0];
    }

    @Test
    public void incidentIsModifiedAndDeleted() throws Exception {
        server.store.byId("incidents", "1").addProperty("images", "/upload/incident/fall.jpg");
        MainActivity main = Screens.home();
        Screens.click(main, "Incidents");
        EventActivity list = Screens.next(main, EventActivity.class);
        assertTrue(Screens.await(() -> Screens.texts(list).contains("Fall")));
        list.findViewById(R.id.iv_avatar).performClick();
        EventDataDetailActivity detail = Screens.next(list, EventDataDetailActivity.class);
        assertTrue(Screens.await(() -> Screens.texts(detail).contains("Slipped in the bathroom")));

        // Modify: the detail's title button opens the form with the record.
        detail.findViewById(R.id.titlebar_right_view).performClick();
        EventAddActivity form = Screens.next(detail, EventAddActivity.class);
        assertTrue(Screens.texts(form).contains("A#101 Zhang Wei"));
        // The stored photo is shown as a picture, with no video's duration under it.
        androidx.recyclerview.widget.RecyclerView photos = form.findViewById(R.id.recyclerView);
        assertTrue(photos.getChildCount() == 2 && !Screens.texts(photos).contains("00:00"));
        // The incident types' loading dialog is closed once they have come.
        Screens.quiet();
        assertEquals(java.util.Collections.emptyList(), Screens.shownLoading());
        ((EditText) form.findViewById(R.id.et_event_result)).setText("Knee bandaged");
        // A photo is added, and its upload is answered with a body that holds no stored paths: the record is still saved.
        com.luck.picture.lib.entity.LocalMedia photo = new com.luck.picture.lib.entity.LocalMedia();
        photo.setPath(java.io.File.createTempFile("knee", ".jpg").getPath());
        org.robolectric.util.ReflectionHelpers.<java.util.List<Object>>getField(form, "selectedMedia").add(photo);
        NurseServer.Handler upload = org.robolectric.util.ReflectionHelpers.<java.util.Map<String, NurseServer.Handler>>getField(server, "routes").get("/upload");
        server.route("/upload", call -> new com.google.gson.JsonPrimitive("Bad gateway"));
        JsonObject incident = server.store.byId("incidents", "1");
        try {
            form.findViewById(R.id.titlebar_right_view).performClick();
            assertTrue(Screens.await(() -> "Knee bandaged".equals(incident.get("resolveResult").getAsString())));
        } finally {
            server.route("/upload", upload);
        }

        // Delete asks first.
        list.findViewById(R.id.iv_add).performClick();
        java.lang.reflect.Field popup = BaseActivity.class.getDeclaredField("popupWindow");
        popup.setAccessible(true);
        ((PopupWindow) popup.get(list)).getContentView().findViewById(R.id.confirm_first).performClick();
        assertTrue(Screens.await(() -> server.store.byId("incidents", "1") == null));
    }

    @Test
    public void shiftIsHandedOverAndTakenOver() throws Exception {
        MainActivity main = Screens.home();
        Screens.click(main, "Shift handover");
        ChangeActivity list = Screens.next(main, ChangeActivity.class);
        assertTrue(Screens.await(() -> Screens.texts(list).contains("Wang Fang")));
        // A handed-over record opens its details.
        list.findViewById(R.id.action_edit).performClick();
        ChangeDetailsNewActivity detail = Screens.next(list, ChangeDetailsNewActivity.class);
        assertTrue(Screens.texts(detail).contains("接班（Building A）"));
        assertTrue(Screens.shows(detail, "Zhang Wei slept badly; watch his heart rate"));

        // A new day-shift handover: of the two buildings the first is picked, and the form takes
        // its resident counts and the goods of its last handover.
        Screens.click(list, "Add");
        Screens.clickIn(Screens.dialog(), "Day shift");
        ChangeAddNewActivity form = Screens.next(list, ChangeAddNewActivity.class);
        Screens.clickIn(dialogWith("submit"), "submit");
        View fields = form.getWindow().getDecorView();
        assertTrue(Screens.await(() -> "3".contentEquals(field(fields, "Keys").getText())));
        // The fields stand in one column, each by its label: petty cash lies below the keys.
        int[] keys = new int[2];
        int[] cash = new int[2];
        field(fields, "Keys").getLocationInWindow(keys);
        field(fields, "Petty cash").getLocationInWindow(cash);
        assertTrue(cash[1] > keys[1]);
        field(fields, "Petty cash").setText("200");
        field(fields, "Handover notes").setText("Chen Jing's call button is fixed");
        Screens.click(form, "Hand over by QR code");
        // The code shows once the answer has come, when the stand-in has written the whole draft.
        dialogWith("qrcode");
        assertTrue(Screens.await(() -> server.store.find("shiftDuties", "content", "Chen Jing's call button is fixed") != null));
        JsonObject duty = server.store.find("shiftDuties", "content", "Chen Jing's call button is fixed");
        assertEquals("2", duty.get("liveNum").getAsString());
        assertEquals("200", duty.get("pettyMoney").getAsString());

        // Listed again as the draft; the receiver scans its code and takes it over.
        Screens.click(main, "Shift handover");
        ChangeActivity again = Screens.next(main, ChangeActivity.class);
        assertTrue(Screens.shows(again, "创建时间：" + duty.get("createTime").getAsString().substring(0, 16)));
        ShadowChoreographer.setPaused(true);
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        View scanButton = null;
        for (View v : ((ShadowWindowManagerImpl) Shadow.extract(again.getSystemService(Context.WINDOW_SERVICE))).getViews()) {
            scanButton = Screens.find(v, "Scan") != null ? v : scanButton;
        }
        scanButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        scanButton.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 0, 0, 0));
        NewScanQRCodeActivity scan = Screens.next(again, NewScanQRCodeActivity.class);
        assertEquals("scan_change", scan.getIntent().getStringExtra("type_key"));
        assertTrue(((ZXingView) scan.findViewById(R.id.zxingview)).onFrameDecoded(duty.get("qrCode").getAsString()));
        ChangeDetailsNewActivity receive = Screens.next(scan, ChangeDetailsNewActivity.class);
        assertTrue(Screens.texts(receive).contains("接班（Building A）"));
        // What is handed over shows by its label before it is taken over: residents, keys, petty cash.
        List<String> shown = Screens.texts(receive);
        for (Object[] value : new Object[][] {{R.string.work_residents, "2"}, {R.string.work_keys, "3"}, {R.string.work_petty_cash, "200"}}) {
            String label = receive.getString((Integer) value[0]);
            assertEquals(label, value[1], shown.get(shown.indexOf(label) + 1));
        }
        assertTrue(Screens.shows(receive, "Take over"));
        Screens.click(receive, "Take over");
        Screens.clickIn(dialogWith("Confirm"), "Confirm");
        assertTrue(Screens.await(() -> "FOREVER".equals(duty.get("state").getAsString())));
        // Its answer lands (the stand-in has written the receiver, and the dialog closes) before the next tap.
        Screens.quiet();
        assertEquals("101", duty.get("handoverUserId").getAsString());
        // Taken over twice: refused, and the screen closes with the server's word.
        Screens.click(receive, "Take over");
        Screens.clickIn(dialogWith("Confirm"), "Confirm");
        assertTrue(Screens.await(receive::isFinishing));
        assertEquals("This handover was already taken over", ShadowToast.getTextOfLatestToast());
    }

    /** The input that follows a form's label. */
    private static EditText field(View root, String label) {
        View words = Screens.find(root, label);
        android.view.ViewGroup row = (android.view.ViewGroup) words.getParent();
        return (EditText) row.getChildAt(row.indexOfChild(words) + 1);
    }
}
