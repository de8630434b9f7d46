package com.dalsatec.android.swipe.nurseing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.dalsatec.android.swipe.nurseing.ui.BaseActivity;
import com.dalsatec.android.swipe.nurseing.ui.ChooseAccompanyActivity;
import com.dalsatec.android.swipe.nurseing.ui.MainActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.change.ChangeActivity;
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
import com.dalsatec.android.swipe.nurseing.ui.manage.mywork.DealActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.mywork.NoReportActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.google.gson.JsonObject;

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

    @Test
    public void job17_healthReportsAndNoReportFollowUp() throws Exception {
        MainActivity main = Screens.home();
        Screens.click(main, "Sleep data");
        SelectOldPeopleActivity select = Screens.next(main, SelectOldPeopleActivity.class);
        // The "has report" tab lists the residents with a report; the other tab those without.
        assertTrue(Screens.await(() -> Screens.texts(select).contains("Zhang Wei")));
        Screens.click(select, "Text has no report");
        assertTrue(Screens.await(() -> Screens.texts(select).contains("Liu Yang")));
        Screens.click(select, "Text has report");
        Screens.click(select, "Zhang Wei");
        HealthDataActivity report = Screens.next(select, HealthDataActivity.class);
        String url = shadowOf((WebView) report.findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(url, url.contains("/health_report/#/report/day/sleep?userId=1001&date="));
        assertTrue(url.endsWith("&token=" + UserManager.getInstance().getToken()));

        // "No report" follow-up: the open case is answered, and leaves the list.
        Screens.click(main, "No report");
        NoReportActivity noReport = Screens.next(main, NoReportActivity.class);
        assertTrue(Screens.await(() -> Screens.texts(noReport).contains("Liu Yang")));
        Screens.click(noReport, "Feedback");
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.report_feedback_content)).setText("Sensor unplugged, fixed");
        dialog.findViewById(R.id.report_feedback_confirm).performClick();
        JsonObject kase = server.store.byId("noReportCases", "1");
        assertTrue(Screens.await(() -> kase.get("reply").getAsBoolean()));
        assertEquals("Sensor unplugged, fixed", kase.get("content").getAsString());
        assertTrue(Screens.await(() -> !Screens.texts(noReport).contains("Liu Yang")));

        // The leader picks residents by organisation.
        Screens.click(main, "Leader");
        Screens.next(main, SelectPeopleActivity.class);

        Screens.click(main, "Measure data");
        Screens.next(main, SelectOldPeopleActivity.class);
    }

    @Test
    public void job18_pendingWorkQueue() throws Exception {
        MainActivity main = Screens.home();
        Screens.click(main, "In abeyance");
        DealActivity pending = Screens.next(main, DealActivity.class);
        TabLayout tabs = pending.findViewById(R.id.tablayout);
        // Tabs by the granted menus: health change, equipment and, while pending, no daily report.
        assertEquals(3, tabs.getTabCount());
        Screens.await(() -> "无日报\n（1）".contentEquals(tabs.getTabAt(2).getText()));
        assertEquals("无日报\n（1）", String.valueOf(tabs.getTabAt(2).getText()));
        tabs.getTabAt(2).select();
        Screens.click(pending, "Liu Yang");
        HealthDataActivity report = Screens.next(pending, HealthDataActivity.class);
        assertEquals("1003", report.getIntent().getStringExtra("oldpeopleid"));

        Screens.click(main, "Done today");
        DealActivity done = Screens.next(main, DealActivity.class);
        assertEquals(2, ((TabLayout) done.findViewById(R.id.tablayout)).getTabCount());
    }

    @Test
    public void job19_residentLeave() throws Exception {
        MainActivity main = Screens.home();
        Screens.click(main, "Leave");
        LeaveAllPepleActivity all = Screens.next(main, LeaveAllPepleActivity.class);
        assertTrue(Screens.await(() -> Screens.texts(all).contains("Home visit,Daughter's birthday")));

        // The residents away now; one opens the resident's leave, which is edited with a companion.
        Screens.click(main, "Residents on leave");
        DealLeaveActivity away = Screens.next(main, DealLeaveActivity.class);
        assertTrue(Screens.await(() -> Screens.texts(away).contains("Chen Jing")));
        Screens.click(away, "Chen Jing");
        LeaveActivity leaves = Screens.next(away, LeaveActivity.class);
        assertTrue(Screens.await(() -> leaves.findViewById(R.id.leave_add_img) != null));
        leaves.findViewById(R.id.leave_add_img).performClick();
        LeaveDataActivity form = Screens.next(leaves, LeaveDataActivity.class);
        form.findViewById(R.id.cl_leave_accompany).performClick();
        ChooseAccompanyActivity choose = Screens.next(form, ChooseAccompanyActivity.class);
        assertTrue(Screens.await(() -> Screens.texts(choose).contains("Chen Li")));
        ((EditText) form.findViewById(R.id.et_leave_other_situation)).setText("Family wedding");
        form.findViewById(R.id.submit).performClick();
        JsonObject leave = server.store.byId("leaves", "1");
        assertTrue(Screens.await(() -> "Family wedding".equals(leave.get("reason").getAsString())));

        // Deleting asks first, then removes the leave.
        leaves.findViewById(R.id.leave_delete_img).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.right).performClick();
        assertTrue(Screens.await(() -> server.store.byId("leaves", "1") == null));
    }

    @Test
    public void job20_incidentRecords() throws Exception {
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
        ((EditText) form.findViewById(R.id.et_event_result)).setText("Knee bandaged");
        form.findViewById(R.id.titlebar_right_view).performClick();
        JsonObject incident = server.store.byId("incidents", "1");
        assertTrue(Screens.await(() -> "Knee bandaged".equals(incident.get("resolveResult").getAsString())));

        // Delete asks first.
        list.findViewById(R.id.iv_add).performClick();
        java.lang.reflect.Field popup = BaseActivity.class.getDeclaredField("popupWindow");
        popup.setAccessible(true);
        ((PopupWindow) popup.get(list)).getContentView().findViewById(R.id.confirm_first).performClick();
        assertTrue(Screens.await(() -> server.store.byId("incidents", "1") == null));
    }

    @Test
    public void job21_shiftHandover() throws Exception {
        MainActivity main = Screens.home();
        Screens.click(main, "Shift handover");
        ChangeActivity list = Screens.next(main, ChangeActivity.class);
        assertTrue(Screens.await(() -> Screens.texts(list).contains("Wang Fang")));
        // A handed-over record opens its details.
        list.findViewById(R.id.action_edit).performClick();
        ChangeDetailsNewActivity detail = Screens.next(list, ChangeDetailsNewActivity.class);
        assertTrue(Screens.texts(detail).contains("接班（Building A）"));
    }
}
