package com.dalsatec.android.swipe.nurseing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.belririo.developer.module_question.ui.QuestionActivity;
import com.luck.picture.lib.PictureSelectorActivity;
import com.dalsatec.android.swipe.nurseing.service.PageUsageSubmitService;
import com.dalsatec.android.swipe.nurseing.ui.MainActivity;
import com.dalsatec.android.swipe.nurseing.ui.login.LoginActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.groupresponsible.GroupHealthStatisticsActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.mywork.WorkRecordActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.newleader.DetaiListActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.newleader.DetailItemActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.newleader.LeaderReportBarActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.newleader.NewHealthStatisticsActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.newleader.NewWorkingConditionsActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.newleader.WorkRestReportActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.report.MonthlyReportActivity;
import com.dalsatec.android.swipe.nurseing.ui.NewBaseRecycleListActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.study.peo.AddStudyPeoActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.study.peo.AddUserRemarkActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.study.conversation.StudyConversationActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.study.conversation.StudyConversationListActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.study.peo.StudyPhotoAddActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.study.peo.StudyPhotoShowActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.study.peo.StudyUserAllRemarkActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.study.peo.StudyUserCancelActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.study.peo.StudyUserInfoActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.study.project.AddStudyProActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.study.project.StudyPeoActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.study.project.StudyProActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.study.project.StudyProDetailActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.work.WorkActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.mywork.WorkRecordHistoryActivity;
import com.dalsatec.android.swipe.nurseing.ui.message.MessageClassifyActivity;
import com.dalsatec.android.swipe.nurseing.ui.message.MessageDetailsChangeActivity;
import com.dalsatec.android.swipe.nurseing.ui.message.MessageDetailsNewActivity;
import com.dalsatec.android.swipe.nurseing.ui.vip.RedeemCodeActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Collections;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import stub.server.NurseServer;

/** Jobs 31-36: leader statistics, work report, research projects, redeem codes, push messages, usage logging. */
@RunWith(RobolectricTestRunner.class)
public class LeaderJobsTest {

    private static NurseServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = Screens.server();
    }

    @After
    public void settle() {
        Screens.settle();
    }

    /** Answers still on their way belong to the test that asked: they are dropped, not shown in the next. */
    @org.junit.After
    public void dropPendingAnswers() {
        com.lzy.okgo.OkGo.getInstance().cancelAll();
    }

    private static int mineCount(String collection, String field) {
        int n = 0;
        for (JsonElement e : server.store.all(collection)) {
            n += "101".equals(e.getAsJsonObject().get(field).getAsString()) ? 1 : 0;
        }
        return n;
    }

    private static EditText findEdit(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                EditText found = findEdit(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks as a user does, and lets the main looper run (butterknife re-enables clicks there). */
    private static void tap(View view) {
        view.performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /** Job 32: today's report is written and saved, opens again with its text, and is listed in the history. */
    @Test
    public void workReportIsSavedReopenedAndListed() throws Exception {
        MainActivity main = Screens.home();
        java.util.List<String> home = Screens.texts(main);
        assertEquals("1", home.get(home.indexOf("Work report") + 1));
        Screens.click(main, "Work report");
        WorkRecordActivity record = Screens.next(main, WorkRecordActivity.class);
        // Today's report loads into the text box as the screen opens; it is written after that.
        Screens.quiet();
        ((EditText) record.findViewById(R.id.content)).setText("Fed the residents of room 101");
        tap(record.findViewById(R.id.submit));
        assertTrue(Screens.await(record::isFinishing));
        JsonObject report = server.store.find("workReports", "content", "Fed the residents of room 101");
        assertEquals("101", report.get("userId").getAsString());

        Screens.click(main, "Work report");
        WorkRecordActivity again = Screens.next(main, WorkRecordActivity.class);
        EditText content = again.findViewById(R.id.content);
        assertTrue(Screens.await(() -> "Fed the residents of room 101".equals(content.getText().toString())));
        content.setText("Fed the residents of rooms 101 and 102");
        tap(again.findViewById(R.id.submit));
        assertTrue(Screens.await(() -> "Fed the residents of rooms 101 and 102".equals(report.get("content").getAsString())));

        Screens.quiet();
        int pages = server.hits("/api/nurse/work/report/selectWorkReportByUserId");
        tap(again.findViewById(R.id.titlebar_right_view));
        WorkRecordHistoryActivity history = Screens.next(again, WorkRecordHistoryActivity.class);
        assertTrue(Screens.await(() -> Screens.texts(history).contains("Fed the residents of rooms 101 and 102")));
        // The one page of reports is asked for once.
        Screens.quiet();
        assertEquals(pages + 1, server.hits("/api/nurse/work/report/selectWorkReportByUserId"));
    }

    @Test
    public void emptyWorkReportIsRefused() throws Exception {
        MainActivity main = Screens.home();
        Screens.click(main, "Work report");
        WorkRecordActivity record = Screens.next(main, WorkRecordActivity.class);
        Screens.quiet();
        ((EditText) record.findViewById(R.id.content)).setText("   ");
        int before = server.store.all("workReports").size();
        tap(record.findViewById(R.id.submit));
        assertEquals("日报内容不能为空", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertEquals(before, server.store.all("workReports").size());
        // With none of her reports, the history says so.
        java.util.List<JsonObject> mine = new java.util.ArrayList<>();
        for (JsonElement e : server.store.all("workReports")) {
            if ("101".equals(e.getAsJsonObject().get("userId").getAsString())) {
                mine.add(e.getAsJsonObject());
                e.getAsJsonObject().addProperty("userId", "0");
            }
        }
        try {
            tap(record.findViewById(R.id.titlebar_right_view));
            WorkRecordHistoryActivity history = Screens.next(record, WorkRecordHistoryActivity.class);
            assertTrue(Screens.shows(history, "No records"));
        } finally {
            mine.forEach(r -> r.addProperty("userId", "101"));
        }
    }

    /** Job 34: a code is generated, stored for the staff member, and listed with the earlier ones. */
    @Test
    public void redeemCodeIsGeneratedAndListed() throws Exception {
        MainActivity main = Screens.home();
        Screens.click(main, "Redeem codes");
        RedeemCodeActivity redeem = Screens.next(main, RedeemCodeActivity.class);
        // The history loads as the screen opens, before the new code; that answer lands first.
        Screens.quiet();
        tap(redeem.findViewById(R.id.tv_generate_code));
        android.widget.TextView code = redeem.findViewById(R.id.tv_code);
        assertTrue(Screens.await(() -> code.getText().length() > 0));
        JsonObject key = server.store.find("cdKeys", "code", code.getText().toString());
        assertEquals("101", key.get("creator").getAsString());
        // Tapped again, the button copies the code and says so in a popup that its button closes.
        tap(redeem.findViewById(R.id.tv_generate_code));
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) redeem.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals(code.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        android.widget.PopupWindow copied = shadowOf(redeem.getApplication()).getLatestPopupWindow();
        assertTrue(Screens.texts(copied.getContentView()).contains(redeem.getString(R.string.toast_copy_success)));
        Screens.clickIn(copied.getContentView(), "OK");
        assertFalse(copied.isShowing());
        assertEquals("Copy code", ((android.widget.TextView) redeem.findViewById(R.id.tv_generate_code)).getText().toString());

        tap(redeem.findViewById(R.id.rb_get_redeem_code_history));
        assertTrue(Screens.await(() -> Screens.texts(redeem).contains(code.getText().toString())));
        androidx.recyclerview.widget.RecyclerView list = redeem.findViewById(R.id.rv_list);
        Screens.quiet();
        assertEquals(mineCount("cdKeys", "creator"), ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        // Only a code not yet used offers its copy.
        assertTrue(Screens.texts((View) Screens.find(list, code.getText().toString()).getParent().getParent()).contains("Copy code"));
        assertFalse(Screens.texts((View) Screens.find(list, "VIP20261101").getParent().getParent()).contains("Copy code"));
    }

    /** Job 35: the message icon lists the messages by day; a plain one opens and is read, a grouped one lists its residents. */
    @Test
    public void messagesAreListedOpenedAndRead() throws Exception {
        MainActivity main = Screens.home();
        tap(main.findViewById(R.id.iv_head_message));
        MessageClassifyActivity messages = Screens.next(main, MessageClassifyActivity.class);
        assertTrue(Screens.await(() -> Screens.texts(messages).contains("Staff meeting")));
        Screens.click(messages, "Staff meeting");
        MessageDetailsChangeActivity detail = Screens.next(messages, MessageDetailsChangeActivity.class);
        assertTrue(Screens.await(() -> Screens.texts(detail).contains("The staff meeting moves to 3 pm on Friday.")));
        assertEquals("READED", server.store.byId("pushMessages", "3").get("isRead").getAsString());

        Screens.click(messages, "Abnormal health");
        MessageDetailsNewActivity grouped = Screens.next(messages, MessageDetailsNewActivity.class);
        assertTrue(Screens.await(() -> Screens.texts(grouped).contains("Zhang Wei") && Screens.texts(grouped).contains("Chen Jing")));
        assertTrue(Screens.await(() -> "READED".equals(server.store.byId("pushMessages", "1").get("isRead").getAsString())));

        // Deleting the first row (the staff meeting) asks first, then removes it on the server.
        Screens.click(messages, "Delete");
        tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.right));
        assertTrue(Screens.await(() -> server.store.byId("pushMessages", "3") == null));
    }

    /** Job 35: a tapped notification opens the home screen, which opens the message; an arrived one raises the badge. */
    @Test
    public void pushNotificationOpensTheMessageAndRaisesTheBadge() throws Exception {
        MainActivity main = Screens.home();
        Context app = RuntimeEnvironment.getApplication();
        NotificationMessage arrived = new NotificationMessage();
        arrived.notificationExtras = "{\"type\":\"1\"}";
        assertTrue(JPushMessageReceiver.deliverNotificationArrived(app, arrived));
        View badge = ReflectionHelpers.getField(main, "messageBadge");
        assertTrue(Screens.await(() -> badge.getVisibility() == View.VISIBLE));

        NotificationMessage tapped = new NotificationMessage();
        tapped.notificationExtras = "{\"id\":\"4\",\"typeId\":\"LEFT_BED_REMIND\",\"title\":\"Left bed\"}";
        JPushMessageReceiver.deliverNotificationOpened(app, tapped);
        Intent start = shadowOf((Application) app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), start.getComponent().getClassName());
        MainActivity opened = Screens.show(Robolectric.buildActivity(MainActivity.class, start).setup());
        MessageDetailsChangeActivity detail = Screens.next(opened, MessageDetailsChangeActivity.class);
        assertTrue(Screens.await(() -> Screens.texts(detail).contains("Zhang Wei left bed A-101-1 at 02:14.")));
    }

    /** Job 35: a password change pushed while the app is in front shows the tip, whose dismissal logs out. */
    @Test
    public void passwordUpdatePushLogsOut() throws Exception {
        MainActivity main = Screens.home();
        Context app = RuntimeEnvironment.getApplication();
        ActivityManager.RunningAppProcessInfo front = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), 1, null);
        front.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(front));
        CustomMessage pushed = new CustomMessage();
        pushed.title = "Your password was changed";
        pushed.extra = "{\"type\":\"passwordUpdate\"}";
        JPushMessageReceiver.deliverMessage(app, pushed);
        assertTrue(Screens.await(() -> shadowOf((Application) app).getLatestPopupWindow() != null));
        android.widget.PopupWindow popup = shadowOf((Application) app).getLatestPopupWindow();
        assertTrue(((android.widget.TextView) popup.getContentView().findViewById(R.id.content1)).getText().toString()
                .contains("Your password was changed"));
        popup.getContentView().findViewById(R.id.ok).performClick();
        Screens.next(main, LoginActivity.class);
    }

    /** Job 36: the pages opened are recorded, and the service started with the home screen posts them. */
    @Test
    public void pageRoutesArePostedToTheServer() throws Exception {
        MainActivity main = Screens.home();
        Screens.click(main, "Redeem codes");
        Screens.next(main, RedeemCodeActivity.class);
        // The page shown is saved on a background thread; the service posts what is saved.
        assertTrue(Screens.await(() -> io.realm.Realm.getDefaultInstance().where(com.dalsatec.android.swipe.nurseing.entity.appusage.Rounte.class)
                .equalTo("page", "cdkey").count() > 0));
        Intent service = null;
        Application app = RuntimeEnvironment.getApplication();
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            if (PageUsageSubmitService.class.getName().equals(i.getComponent().getClassName())) {
                service = i;
            }
        }
        assertNotNull(service);
        Robolectric.buildIntentService(PageUsageSubmitService.class, service).create().handleIntent();
        boolean found = false;
        for (JsonElement e : server.store.all("dailyLogs")) {
            found |= "cdkey".equals(e.getAsJsonObject().get("page").getAsString());
        }
        assertTrue(found);
    }

    /** Job 31: the statistics tile counts the organisation's records; the monthly report loads its page with the session. */
    @Test
    public void statisticsAndMonthlyReportShowTheOrganisation() throws Exception {
        MainActivity main = Screens.home();
        Screens.click(main, "Statistics");
        WorkActivity work = Screens.next(main, WorkActivity.class);
        int residents = 0;
        for (JsonElement e : server.store.all("residents")) {
            residents += "1".equals(e.getAsJsonObject().get("orgId").getAsString()) ? 1 : 0;
        }
        String users = work.getString(2131822287) + residents;
        assertTrue(Screens.await(() -> Screens.texts(work).contains(users)));
        // The abnormal events handled, as the store holds them.
        int handled = 0;
        for (JsonElement e : server.store.all("abnormals")) {
            handled += "YES".equals(e.getAsJsonObject().get("status").getAsString()) ? 1 : 0;
        }
        String fed = work.getString(2131822299) + handled;
        assertTrue(Screens.await(() -> Screens.texts(work).contains(fed)));

        Screens.click(main, "Monthly statistics");
        MonthlyReportActivity monthly = Screens.next(main, MonthlyReportActivity.class);
        android.webkit.WebView page = monthly.findViewById(R.id.webView);
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("/monthlystatistics.html?orgId=1&month="));
        assertEquals(session.UserManager.getInstance().getToken(), shadowOf(page).getLastAdditionalHttpHeaders().get("Authorization"));
    }

    /** Job 31: the sleep statistics (with their monthly bars and rest report) and the group screens open on the staff member's organisation, with its counts, series, lists and ranking. */
    @Test
    public void leaderScreensShowTheOrganisation() throws Exception {
        MainActivity main = Screens.home();
        // A report of last night, which the count of yesterday's reports takes in.
        String yesterday = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(System.currentTimeMillis() - 86_400_000L));
        JsonObject lastNight = new JsonObject();
        lastNight.addProperty("userId", "1003");
        lastNight.addProperty("date", yesterday);
        server.store.add("healthReports", lastNight);
        Screens.click(main, "Sleep statistics");
        NewHealthStatisticsActivity sleep = Screens.next(main, NewHealthStatisticsActivity.class);
        String reports = String.valueOf(server.store.all("healthReports").size());
        String reminders = String.valueOf(server.store.all("abnormals").size());
        assertTrue(Screens.await(() -> Screens.texts(sleep).contains("Sunny Hill Care Home")
                && Screens.texts(sleep).contains(reports) && Screens.texts(sleep).contains(reminders)));
        // The daily reports (with and without) and the sleep tab's scores and hours are of the last seven days.
        android.view.View[] tabs = new android.view.View[3];
        for (androidx.fragment.app.Fragment f : sleep.getSupportFragmentManager().getFragments()) {
            tabs[0] = f instanceof com.dalsatec.android.swipe.nurseing.ui.fragment.leader.healthstatistics.HsBaseFragment ? f.getView() : tabs[0];
            tabs[1] = f instanceof com.dalsatec.android.swipe.nurseing.ui.fragment.leader.healthstatistics.HsSleepFragment ? f.getView() : tabs[1];
            tabs[2] = f instanceof com.dalsatec.android.swipe.nurseing.ui.fragment.leader.healthstatistics.HsFragment ? f.getView() : tabs[2];
        }
        // Yesterday's reports, as the store dates them, stand after their words.
        int ofYesterday = 0;
        for (JsonElement e : server.store.all("healthReports")) {
            ofYesterday += e.getAsJsonObject().has("date") && yesterday.equals(e.getAsJsonObject().get("date").getAsString()) ? 1 : 0;
        }
        String yesterdays = String.valueOf(ofYesterday);
        String words = sleep.getString(R.string.leader_count_reports_yesterday);
        View base = tabs[0];
        assertTrue(Screens.await(() -> Screens.texts(base).indexOf(words) >= 0
                && yesterdays.equals(Screens.texts(base).get(Screens.texts(base).indexOf(words) + 1))));
        server.store.remove("healthReports", lastNight.get("id").getAsString());
        // The organisation's statistics, asked for again on their own, close their loading dialog when answered.
        for (androidx.fragment.app.Fragment f : sleep.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.dalsatec.android.swipe.nurseing.ui.fragment.leader.healthstatistics.HsBaseFragment) {
                ((app.leader.report.HealthStatisticsPresenter) org.robolectric.util.ReflectionHelpers.getField(f, "workOrderPresenter"))
                        .loadHealthStatistics(org.robolectric.util.ReflectionHelpers.getField(sleep, "selectedOrgId"));
            }
        }
        Screens.quiet();
        assertEquals(Collections.emptyList(), Screens.shownLoading());
        // The health-check tab lists the commonest reminders, each with its share and its people.
        View diseases = tabs[2].findViewById(R.id.ll_common_diseases);
        assertTrue(Screens.await(() -> Screens.texts(diseases).contains("Heart rate too high at night")));
        java.util.List<String> row = Screens.texts(diseases);
        int named = 0;
        for (JsonElement e : server.store.all("abnormals")) {
            named += e.toString().contains("\"abnormalName\":\"Heart rate too high at night\"") ? 1 : 0;
        }
        int at = row.indexOf("Heart rate too high at night");
        assertTrue(row.get(at + 1).endsWith("%"));
        assertEquals(named + sleep.getString(R.string.person), row.get(at + 2));
        // Its feedback legend: the share of the reminders not yet handled.
        View fed = tabs[2].findViewById(R.id.ll_proportion_abnormal_feedback);
        int open = 0;
        for (JsonElement e : server.store.all("abnormals")) {
            open += "NO".equals(e.getAsJsonObject().get("status").getAsString()) ? 1 : 0;
        }
        String share = Math.round(100.0 * open / server.store.all("abnormals").size()) + ".0%";
        assertTrue(Screens.await(() -> Screens.texts(fed).contains("Not handled")));
        assertEquals(share, Screens.texts(fed).get(Screens.texts(fed).indexOf("Not handled") + 1));
        lecho.lib.hellocharts.view.ColumnChartView daily = tabs[0].findViewById(R.id.mCcvDailyReport);
        assertTrue(Screens.await(() -> daily.getColumnChartData().getColumns().size() == 7));
        assertEquals(2, daily.getColumnChartData().getColumns().get(6).getValues().size());
        lecho.lib.hellocharts.view.ColumnChartView hours = tabs[1].findViewById(R.id.ccv_sleep_time);
        lecho.lib.hellocharts.view.LineChartView scores = tabs[1].findViewById(R.id.lcv_sleep_score);
        assertTrue(Screens.await(() -> hours.getColumnChartData().getColumns().size() == 7
                && scores.getLineChartData().getLines().get(0).getValues().size() == 7));
        // The sleep trend shown keeps its own chart data when another trend chart is made.
        androidx.fragment.app.FragmentManager trends = sleep.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.dalsatec.android.swipe.nurseing.ui.fragment.leader.healthstatistics.HsSleepFragment).findFirst().get().getChildFragmentManager();
        assertTrue(Screens.await(() -> trends.findFragmentById(R.id.frameLayout) != null));
        com.dalsatec.android.swipe.nurseing.ui.fragment.newleader.SleepTrendFragment trend = (com.dalsatec.android.swipe.nurseing.ui.fragment.newleader.SleepTrendFragment) trends.findFragmentById(R.id.frameLayout);
        Object shownTrend = trend.getChartInfo();
        new com.dalsatec.android.swipe.nurseing.ui.fragment.newleader.SleepTrendFragment(new com.dalsatec.android.swipe.nurseing.entity.leader.ChartInfo());
        assertTrue(shownTrend != null && shownTrend == trend.getChartInfo());
        // The sleep reports open their bars, one per month, this month's last.
        tap(sleep.findViewById(R.id.sleepReportPart));
        LeaderReportBarActivity bars = Screens.next(sleep, LeaderReportBarActivity.class);
        String month = (java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1) + "月";
        assertTrue(Screens.await(() -> Screens.texts(bars).contains(month)));
        // The reminders, one answer too, list each month once.
        Screens.quiet();
        int reminderStats = server.hits("/api/v4/nurse/getHealthDataMonthAbnormalRecordStat");
        tap(sleep.findViewById(R.id.unHealthReportPart));
        LeaderReportBarActivity reminderBars = Screens.next(sleep, LeaderReportBarActivity.class);
        assertTrue(Screens.await(() -> Screens.texts(reminderBars).contains(month)));
        Screens.quiet();
        assertEquals(1, Collections.frequency(Screens.texts(reminderBars), month));
        assertEquals(reminderStats + 1, server.hits("/api/v4/nurse/getHealthDataMonthAbnormalRecordStat"));
        // The work-and-rest report opens on last week; none of the residents was reminded then.
        Screens.click(sleep, "Rest report");
        WorkRestReportActivity rest = Screens.next(sleep, WorkRestReportActivity.class);
        assertTrue(Screens.shows(rest, "0 people"));

        Screens.click(main, "Group work");
        NewWorkingConditionsActivity group = Screens.next(main, NewWorkingConditionsActivity.class);
        assertTrue(Screens.await(() -> Screens.texts(group).contains("Sunny Hill Care Home")));
        // The residents' legend lists the organisation, checked; its box takes its slice out of the pie and back.
        View legend = group.findViewById(R.id.ll_select_org);
        assertTrue(Screens.await(() -> Screens.texts(legend).contains("Sunny Hill Care Home")));
        android.widget.CheckBox box = legend.findViewById(R.id.cb_status);
        lecho.lib.hellocharts.view.PieChartView pie = group.findViewById(R.id.scale_pv);
        assertTrue(box.isChecked());
        assertEquals(1, pie.getPieChartData().getValues().size());
        box.setChecked(false);
        assertEquals(0, pie.getPieChartData().getValues().size());
        box.setChecked(true);
        assertEquals(1, pie.getPieChartData().getValues().size());

        // Two reports of today: one scored 74, and one without a score, which the sleep line leaves out of the day's average.
        JsonObject[] nights = {new JsonObject(), new JsonObject()};
        for (JsonObject night : nights) {
            night.addProperty("userId", night == nights[0] ? "1002" : "1003");
            night.addProperty("date", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()));
            server.store.add("healthReports", night);
        }
        nights[0].addProperty("score", "74");
        Screens.click(main, "Group health");
        GroupHealthStatisticsActivity health = Screens.next(main, GroupHealthStatisticsActivity.class);
        // Besides the counts, every series: here the commonest reminder of the residents.
        boolean shown = Screens.await(() -> Screens.texts(health).contains("Sunny Hill Care Home") && Screens.texts(health).contains(reminders)
                && Screens.texts(health).contains("Heart rate too high at night"));
        assertTrue(String.valueOf(Screens.texts(health)), shown);
        lecho.lib.hellocharts.view.LineChartView sleepLine = health.findViewById(R.id.lcvSleepScore);
        assertTrue(Screens.await(() -> !sleepLine.getLineChartData().getLines().isEmpty()
                && sleepLine.getLineChartData().getLines().get(0).getValues().get(4).getY() == 74));
        for (JsonObject night : nights) {
            server.store.remove("healthReports", night.get("id").getAsString());
        }
        // The switch shows the health reminders by group ("All"), by proportion and by organisation.
        com.dalsatec.android.swipe.nurseing.entity.leader.GroupHealthStatistics stats = org.robolectric.util.ReflectionHelpers.getField(health, "statistics");
        String[] positions = {"Group", "Proportion", "Organisation"};
        int[] series = {0, 2, 1};
        for (int i = 0; i < positions.length; i++) {
            Screens.click(health, positions[i]);
            Object chart = stats.getEight().get(series[i]);
            assertTrue(Screens.await(() -> ((com.dalsatec.android.swipe.nurseing.ui.fragment.groupresponsible.HealthChangeFragment)
                    health.getSupportFragmentManager().findFragmentById(R.id.fl)).getChartInfo() == chart));
            assertTrue(((android.widget.RadioButton) Screens.find(health.getWindow().getDecorView(), positions[i])).isChecked());
        }
        assertTrue(Screens.await(() -> Screens.texts(health.findViewById(R.id.fl)).contains("Sunny Hill Care Home")));
        // The arrow opens the organisation picker; its choice loads that organisation's statistics.
        int loads = server.hits("/api/v4/nurse/getHealthStatisticsJiTuan");
        tap(health.findViewById(R.id.ivOrgArrow));
        assertTrue(((com.bigkoo.pickerview.view.OptionsPickerView<?>) org.robolectric.util.ReflectionHelpers.getField(health, "orgPicker")).isShowing());
        Screens.clickIn(Screens.dialog(), "submit");
        assertTrue(Screens.await(() -> server.hits("/api/v4/nurse/getHealthStatisticsJiTuan") == loads + 1));

        // The leader's work conditions: residents, beds and the use rate of the organisation.
        int beds = 0;
        for (JsonElement e : server.store.all("beds")) {
            JsonObject room = server.store.byId("rooms", e.getAsJsonObject().get("roomId").getAsString());
            beds += "1".equals(server.store.byId("buildings", room.get("buildingId").getAsString()).get("orgId").getAsString()) ? 1 : 0;
        }
        String bedCount = String.valueOf(beds);
        JsonObject opened = new JsonObject();
        opened.addProperty("page", "dayReport");
        opened.addProperty("staffId", "101");
        opened.addProperty("time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        server.store.add("dailyLogs", opened);
        // A second alarm still open of a resident already alarmed, which the counts of residents take in once.
        JsonObject again = new JsonObject();
        again.add("userId", server.store.find("alarms", "status", "UNPROCESSED").get("userId"));
        again.addProperty("warningContent", "Left the bed for 20 minutes");
        again.addProperty("status", "UNPROCESSED");
        again.addProperty("lastWarningTimes", yesterday + " 03:00:00");
        server.store.add("alarms", again);
        // Four finished service orders of seven, a share ("0.57") that the finish rate shows as 57%;
        // copies of the first order, of one customer and service type, whom the tab counts once.
        java.util.List<String> added = new java.util.ArrayList<>();
        for (String status : new String[]{"FINISHED", "FINISHED", "FINISHED", "FINISHED", "PENDING"}) {
            JsonObject order = server.store.all("serviceOrders").get(0).getAsJsonObject().deepCopy();
            order.remove("id");
            order.addProperty("orderStatus", status);
            added.add(server.store.add("serviceOrders", order).get("id").getAsString());
        }
        Screens.click(main, "Work conditions");
        NewWorkingConditionsActivity leader = Screens.next(main, NewWorkingConditionsActivity.class);
        assertTrue(Screens.await(() -> Screens.texts(leader).contains(bedCount) && String.join(" ", Screens.texts(leader)).contains("%")));
        // The tab's counts come in answers of their own.
        Screens.quiet();
        // The residents cared for in the month are listed; the link's count beside it is of them.
        java.util.List<String> tab = Screens.texts(leader);
        String caredCount = tab.get(tab.indexOf("Done details") + 2);
        Screens.click(leader, "Done details");
        DetaiListActivity done = Screens.next(leader, DetaiListActivity.class);
        assertTrue(Screens.shows(done, "Zhang Wei"));
        assertEquals(((androidx.recyclerview.widget.RecyclerView) done.findViewById(R.id.recycle)).getAdapter().getItemCount() + "人", caredCount);
        Screens.quiet();
        int careLists = server.hits("/api/v4/nurse/getCareByUserId");
        Screens.click(done, "Zhang Wei");
        DetailItemActivity care = Screens.next(done, DetailItemActivity.class);
        int cared = 0;
        String caredFor = null;
        for (JsonElement e : server.store.all("careRecords")) {
            cared += "1001".equals(e.getAsJsonObject().get("userId").getAsString()) ? 1 : 0;
            if (caredFor == null && "1001".equals(e.getAsJsonObject().get("userId").getAsString()) && e.getAsJsonObject().has("remark")) {
                caredFor = e.getAsJsonObject().get("remark").getAsString();
            }
        }
        assertTrue(Screens.shows(care, String.valueOf(cared)));
        // Each count stands after its words: the handled ones and the others.
        java.util.List<String> counts = Screens.texts(care);
        assertEquals(String.valueOf(cared), counts.get(counts.indexOf(care.getString(R.string.wr_workorder_done)) + 1));
        assertEquals("0", counts.get(counts.indexOf(care.getString(R.string.wr_workorder_undo)) + 1));
        // The done tab lists his records as it opens, each tab asking once.
        assertTrue(Screens.shows(care, caredFor));
        Screens.quiet();
        assertEquals(careLists + 2, server.hits("/api/v4/nurse/getCareByUserId"));
        // The residents with an alarm still open, counted beside "Undone details", are its rows; one opens with its alarm.
        java.util.List<String> beside = Screens.texts(leader);
        String openCount = beside.get(beside.indexOf("Undone details") + 4);
        JsonObject alarm = server.store.find("alarms", "status", "UNPROCESSED");
        String alarmed = server.store.byId("residents", alarm.get("userId").getAsString()).get("userName").getAsString();
        Screens.click(leader, "Undone details");
        DetaiListActivity undone = Screens.next(leader, DetaiListActivity.class);
        assertTrue(Screens.shows(undone, alarmed));
        assertEquals(openCount, ((androidx.recyclerview.widget.RecyclerView) undone.findViewById(R.id.recycle)).getAdapter().getItemCount() + "人");
        Screens.click(undone, alarmed);
        DetailItemActivity alarms = Screens.next(undone, DetailItemActivity.class);
        assertTrue(Screens.shows(alarms, alarm.get("warningContent").getAsString()));
        server.store.remove("alarms", again.get("id").getAsString());
        // With the ranking granted, the operation tab ranks the staff by the care records they made.
        Screens.click(leader, "Operations");
        assertTrue(Screens.shows(leader, "Care records by staff") && Screens.shows(leader, "Li Hua"));
        // Its month choice turns the ranking to the month's page.
        View ranking = null;
        for (androidx.fragment.app.Fragment f : leader.getSupportFragmentManager().getFragments()) {
            ranking = f instanceof com.dalsatec.android.swipe.nurseing.ui.fragment.leader.newadd.WorkResultListFragment ? f.getView() : ranking;
        }
        Screens.find(ranking, leader.getString(R.string.leader_month)).performClick();
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) ranking.findViewById(R.id.viewPager)).getCurrentItem());
        // The page statistics name the page opened today, not its code.
        Screens.click(leader, "Statistics");
        assertTrue(Screens.shows(leader, "Daily work report"));
        // Its month tab turns to the month's page.
        View statistics = null;
        for (androidx.fragment.app.Fragment f : leader.getSupportFragmentManager().getFragments()) {
            statistics = f instanceof com.dalsatec.android.swipe.nurseing.ui.fragment.leader.newadd.WorkResultPageStatisticFragment ? f.getView() : statistics;
        }
        Screens.find(statistics, leader.getString(R.string.leader_month)).performClick();
        assertEquals(2, ((androidx.viewpager.widget.ViewPager) statistics.findViewById(R.id.view_pager)).getCurrentItem());
        // The service-order tab shows its four figures after their words, as the store counts the orders.
        java.util.Set<String> customers = new java.util.HashSet<>();
        int orders = server.store.all("serviceOrders").size(), finished = 0;
        for (JsonElement e : server.store.all("serviceOrders")) {
            customers.add(e.getAsJsonObject().get("userId").getAsString());
            finished += "FINISHED".equals(e.getAsJsonObject().get("orderStatus").getAsString()) ? 1 : 0;
        }
        Screens.click(leader, "Service orders");
        View serviceTab = null;
        for (androidx.fragment.app.Fragment f : leader.getSupportFragmentManager().getFragments()) {
            serviceTab = f instanceof com.dalsatec.android.swipe.nurseing.ui.fragment.leader.newadd.WorkResultServiceOrderFragment ? f.getView() : serviceTab;
        }
        java.util.List<String> figures = Screens.texts(serviceTab);
        String[] labels = {"Customers served", "Finish rate", "Done", "In progress"};
        String[] values = {String.valueOf(customers.size()), finished * 100 / orders + "%", finished + "次", orders - finished + "次"};
        for (int i = 0; i < labels.length; i++) {
            assertEquals(values[i], figures.get(figures.indexOf(labels[i]) + 1));
        }
        // The list under the second pie has a row for each service type, naming it and counting its customers.
        java.util.Map<String, java.util.Set<String>> byType = new java.util.HashMap<>();
        for (JsonElement e : server.store.all("serviceOrders")) {
            byType.computeIfAbsent(e.getAsJsonObject().get("serviceTypeName").getAsString(), k -> new java.util.HashSet<>()).add(e.getAsJsonObject().get("userId").getAsString());
        }
        androidx.recyclerview.widget.RecyclerView byService = serviceTab.findViewById(R.id.order_list);
        assertTrue(Screens.await(() -> byService.getChildCount() == byType.size()));
        for (int i = 0; i < byService.getChildCount(); i++) {
            java.util.List<String> cells = Screens.texts(byService.getChildAt(i));
            assertTrue(cells.toString(), byType.containsKey(cells.get(0)) && cells.get(1).equals(byType.get(cells.get(0)).size() + "人"));
        }
        for (String id : added) {
            server.store.remove("serviceOrders", id);
        }
    }

    /** Job 31: the service-order list shows the customers with orders in its month; a row opens the customer's orders, not done and done. */
    @Test
    public void serviceOrderListOpensACustomersOrders() throws Exception {
        // A finished order of Sun Mei's in the month the list opens on (the month before, as it picks it).
        java.util.Calendar month = java.util.Calendar.getInstance();
        month.set(java.util.Calendar.MONTH, month.get(java.util.Calendar.MONTH) - 1);
        JsonObject finished = server.store.find("serviceOrders", "userId", "2003").deepCopy();
        finished.remove("id");
        finished.addProperty("serviceTime", new java.text.SimpleDateFormat("yyyy-MM").format(month.getTime()) + "-10 09:00");
        finished.addProperty("orderStatus", "FINISHED");
        server.store.add("serviceOrders", finished);
        MainActivity main = Screens.home();
        Screens.click(main, "Work conditions");
        NewWorkingConditionsActivity leader = Screens.next(main, NewWorkingConditionsActivity.class);
        Screens.click(leader, "Service orders");
        com.dalsatec.android.swipe.nurseing.ui.fragment.leader.newadd.WorkResultServiceOrderFragment tab = null;
        for (androidx.fragment.app.Fragment f : leader.getSupportFragmentManager().getFragments()) {
            tab = f instanceof com.dalsatec.android.swipe.nurseing.ui.fragment.leader.newadd.WorkResultServiceOrderFragment
                    ? (com.dalsatec.android.swipe.nurseing.ui.fragment.leader.newadd.WorkResultServiceOrderFragment) f : tab;
        }
        Screens.clickIn(tab.getView(), "Details");
        DetaiListActivity list = Screens.next(leader, DetaiListActivity.class);
        assertEquals("3", list.getIntent().getStringExtra("type"));
        assertTrue(Screens.shows(list, "Sun Mei"));
        // The month picker ends at last month: its month wheel turned one past it still gives last month.
        String lastMonth = list.mNiceSpinner1.getText().toString();
        list.mNiceSpinner1.performClick();
        com.contrarywind.view.WheelView monthWheel = Screens.wheel(1);
        monthWheel.setCurrentItem(monthWheel.getCurrentItem() + 1);
        Screens.clickIn(Screens.dialog(), "submit");
        assertEquals(lastMonth, list.mNiceSpinner1.getText().toString());
        Screens.quiet();
        Screens.click(list, "Sun Mei");
        DetailItemActivity orders = Screens.next(list, DetailItemActivity.class);
        // Each of her orders is on the Done tab when finished, else on Not done.
        View done = ReflectionHelpers.<androidx.fragment.app.Fragment>getField(orders, "firstFragment").getView();
        View notDone = ReflectionHelpers.<androidx.fragment.app.Fragment>getField(orders, "secondFragment").getView();
        for (JsonElement e : server.store.all("serviceOrders")) {
            JsonObject o = e.getAsJsonObject();
            if ("2003".equals(o.get("userId").getAsString())) {
                boolean isDone = "FINISHED".equals(o.get("orderStatus").getAsString());
                String time = o.get("serviceTime").getAsString();
                assertTrue(time, Screens.await(() -> Screens.texts(isDone ? done : notDone).contains(time)));
                assertFalse(time, Screens.texts(isDone ? notDone : done).contains(time));
            }
        }
        server.store.remove("serviceOrders", finished.get("id").getAsString());
    }

    /** Job 31: a customer's order (or device) page that the server answers OK with no list leaves her tabs as they were. */
    @Test
    public void serviceOrdersPageWithoutAListIsHandled() throws Exception {
        MainActivity main = Screens.home();
        java.util.Map<String, NurseServer.Handler> routes = ReflectionHelpers.getField(server, "routes");
        for (String[] kind : new String[][] {{"3", "/api/v4/nurse/listOrderByUserId"}, {"2", "/api/v4/nurse/getDeviceByUserId"}}) {
            String path = kind[1];
            NurseServer.Handler orders = routes.get(path);
            server.route(path, call -> {
                JsonObject page = new JsonObject();
                page.addProperty("isLastPage", true);
                return page;
            });
            try {
                int asked = server.hits(path);
                DetailItemActivity list = Screens.show(Robolectric.buildActivity(DetailItemActivity.class,
                        new Intent(main, DetailItemActivity.class).putExtra("title", "Sun Mei").putExtra("type", kind[0])
                                .putExtra("userId", "2003").putExtra("orgId", "1")).setup());
                Screens.quiet();
                assertTrue(path, server.hits(path) > asked);
                assertFalse(list.isFinishing());
            } finally {
                server.route(path, orders);
            }
        }
    }

    /** Job 33: a project opens its subject, who gets a remark, a message and a photo, answers a follow-up and is stopped with a reason; a new project is added from the list. */
    @Test
    public void researchProjectOpensItsSubject() throws Exception {
        MainActivity main = Screens.home();
        int pages = server.hits("/api/nurse/research/project/list");
        Screens.click(main, "Research projects");
        StudyProActivity projects = Screens.next(main, StudyProActivity.class);
        assertTrue(Screens.await(() -> Screens.texts(projects).contains("Sleep and falls")));
        // The one page of projects is asked for once.
        Screens.quiet();
        assertEquals(pages + 1, server.hits("/api/nurse/research/project/list"));
        int joined = server.store.find("researchProjects", "name", "Sleep and falls").getAsJsonArray("userIds").size();
        assertTrue(Screens.texts(projects).contains(joined + " participants"));
        Screens.click(projects, "View");
        StudyProDetailActivity project = Screens.next(projects, StudyProDetailActivity.class);
        assertTrue(Screens.await(() -> Screens.texts(project).contains("Wang Fang")));
        // Both participants' rows are seen within the list, not only the first one.
        assertTrue(Screens.await(() -> Screens.find(project.getWindow().getDecorView(), "Liu Yang") != null
                && Screens.find(project.getWindow().getDecorView(), "Liu Yang").getGlobalVisibleRect(new android.graphics.Rect())));
        Screens.click(project, "Wang Fang");
        StudyUserInfoActivity subject = Screens.next(project, StudyUserInfoActivity.class);
        assertTrue(Screens.await(() -> String.join(" ", Screens.texts(subject)).contains("Building A 101")));
        // Her age, in years from the birthday kept.
        int years = java.time.Period.between(java.time.LocalDate.parse(server.store.byId("researchUsers", "2001").get("birthday").getAsString()),
                java.time.LocalDate.now()).getYears();
        assertTrue(Screens.texts(subject).contains("年龄：" + years + "岁"));

        // A remark is written from the subject's remarks.
        Screens.click(subject, "备注");
        StudyUserAllRemarkActivity remarks = Screens.next(subject, StudyUserAllRemarkActivity.class);
        tap(remarks.findViewById(R.id.titlebar_right_view));
        AddUserRemarkActivity remark = Screens.next(remarks, AddUserRemarkActivity.class);
        ((EditText) remark.findViewById(R.id.content)).setText("Walks with a stick");
        tap(remark.findViewById(R.id.titlebar_right_view));
        assertTrue(Screens.await(() -> server.store.find("researchRemarks", "remark", "Walks with a stick") != null));

        // The conversation about the subject is titled with subject and project; a message sent is kept.
        tap(subject.findViewById(R.id.titlebar_right_view));
        StudyConversationActivity talk = Screens.next(subject, StudyConversationActivity.class);
        assertTrue(Screens.texts(talk).contains("Wang Fang-Sleep and falls"));
        // The conversation's own first load swaps its list; it lands before a message is typed.
        Screens.quiet();
        EditText message = talk.findViewById(R.id.answer_message);
        message.setText("Slept through the night");
        tap(talk.findViewById(R.id.tv_send));
        assertTrue(Screens.await(() -> message.length() == 0 && Screens.texts(talk).contains("Slept through the night")));
        // The own message's bubble hides the other side's photo.
        View mine = (View) Screens.find(talk.getWindow().getDecorView(), "Slept through the night").getParent();
        assertEquals(View.GONE, mine.findViewById(R.id.iv_left_photo).getVisibility());
        assertEquals("2001", server.store.find("researchFeedbacks", "content", "Slept through the night").get("subjectId").getAsString());
        // The projects' conversation list shows the subject's group with its last message, asked for once.
        Screens.quiet();
        int groups = server.hits("/api/nurse/research/project/group/list");
        tap(projects.findViewById(R.id.titlebar_right_view));
        StudyConversationListActivity talks = Screens.next(projects, StudyConversationListActivity.class);
        assertTrue(Screens.shows(talks, "Wang Fang-Sleep and falls") && Screens.shows(talks, "Slept through the night"));
        Screens.quiet();
        assertEquals(groups + 1, server.hits("/api/nurse/research/project/group/list"));

        // A photo of a type is picked from the gallery and uploaded for the day, then listed by day.
        java.io.File photo = new java.io.File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DCIM), "chart.jpg");
        photo.getParentFile().mkdirs();
        java.nio.file.Files.write(photo.toPath(), new byte[] {1});
        Screens.click(subject, "补充数据");
        StudyPhotoShowActivity photos = Screens.next(subject, StudyPhotoShowActivity.class);
        tap(photos.findViewById(R.id.titlebar_right_view));
        StudyPhotoAddActivity upload = Screens.next(photos, StudyPhotoAddActivity.class);
        // The type dialog is built from the photo types that load as the screen opens.
        Screens.quiet();
        // A type ticked in a cancelled dialog is not kept: the reopened dialog still asks for one.
        tap(upload.findViewById(R.id.add));
        View cancelled = ((android.app.Dialog) ReflectionHelpers.getField(upload, "anyWhereDialog")).getWindow().getDecorView();
        assertTrue(Screens.await(() -> Screens.find(cancelled, "Sleep chart") != null));
        Screens.clickIn(cancelled, "Sleep chart");
        Screens.clickIn(cancelled, "left");
        tap(upload.findViewById(R.id.add));
        View reopened = ((android.app.Dialog) ReflectionHelpers.getField(upload, "anyWhereDialog")).getWindow().getDecorView();
        assertTrue(Screens.await(() -> Screens.find(reopened, "Sleep chart") != null));
        Screens.clickIn(reopened, "right");
        assertEquals("请选择类型", String.valueOf(ShadowToast.getTextOfLatestToast()));
        Screens.clickIn(reopened, "left");
        tap(upload.findViewById(R.id.add));
        View types = ((android.app.Dialog) ReflectionHelpers.getField(upload, "anyWhereDialog")).getWindow().getDecorView();
        assertTrue(Screens.await(() -> Screens.find(types, "Sleep chart") != null));
        Screens.clickIn(types, "Sleep chart");
        Screens.clickIn(types, "right");
        assertTrue(Screens.shows(upload, "Sleep chart"));
        // A type added from a row's own add goes in at that row, and the row stays.
        com.chad.library.adapter.base.BaseQuickAdapter rows = ((com.dalsatec.android.swipe.nurseing.biz.study.StudyEditPhotosBiz) ReflectionHelpers.getField(upload, "biz")).getAdapter();
        View rowTap = new View(upload);
        rowTap.setId(R.id.fragment_add);
        rows.getOnItemChildClickListener().onItemChildClick(rows, rowTap, 0);
        View more = ((android.app.Dialog) ReflectionHelpers.getField(upload, "anyWhereDialog")).getWindow().getDecorView();
        assertTrue(Screens.await(() -> Screens.find(more, "Bedroom") != null));
        Screens.clickIn(more, "Bedroom");
        Screens.clickIn(more, "right");
        assertTrue(Screens.shows(upload, "Bedroom") && Screens.shows(upload, "Sleep chart"));
        rowTap.setId(R.id.file_delete);
        rows.getOnItemChildClickListener().onItemChildClick(rows, rowTap, 0);
        shadowOf(upload.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Screens.click(upload, "fiv");
        PictureSelectorActivity gallery = Screens.next(upload, PictureSelectorActivity.class);
        android.widget.ListView files = ReflectionHelpers.getField(gallery, "listView");
        files.performItemClick(files.getChildAt(0), 0, 0);
        Screens.click(gallery, "ok");
        shadowOf(upload).receiveResult(gallery.getIntent(), shadowOf(gallery).getResultCode(), shadowOf(gallery).getResultIntent());
        tap(upload.findViewById(R.id.titlebar_right_view));
        assertTrue(Screens.await(upload::isFinishing));
        JsonObject kept = server.store.find("researchResources", "typeId", "41");
        assertEquals("2001", kept.get("userId").getAsString());
        assertTrue(kept.get("imgUrl").getAsString().startsWith("upload/"));
        StudyPhotoShowActivity again = Screens.show(Robolectric.buildActivity(StudyPhotoShowActivity.class, photos.getIntent()).setup());
        assertTrue(Screens.shows(again, kept.get("date").getAsString()));

        // The follow-up questionnaires are listed.
        Screens.click(subject, "定期随访");
        NewBaseRecycleListActivity asks = Screens.next(subject, NewBaseRecycleListActivity.class);
        assertTrue(Screens.await(() -> Screens.texts(asks).contains("Monthly follow-up")));
        // One is answered past its description: the choice is stored and the questionnaire is complete.
        Screens.click(asks, "Monthly follow-up");
        QuestionActivity sheet = Screens.next(asks, QuestionActivity.class);
        android.app.Dialog alert = ReflectionHelpers.getField(sheet, "anyWhereDialog");
        assertTrue(Screens.texts(alert.getWindow().getDecorView()).contains("How the month went"));
        Screens.clickIn(alert.getWindow().getDecorView(), "确认");
        assertTrue(Screens.await(() -> Screens.texts(sheet).contains("No")));
        // The required question must be answered first.
        Screens.click(sheet, sheet.getString(R.string.mq_collect_save));
        assertEquals("请选择Fell this month", String.valueOf(ShadowToast.getTextOfLatestToast()));
        tap(Screens.find(sheet.getWindow().getDecorView(), "No"));
        // A save that the server refuses shows the server's message.
        JsonObject task = server.store.byId("researchAsks", "1");
        server.store.all("researchAsks").remove(task);
        Screens.click(sheet, sheet.getString(R.string.mq_collect_save));
        assertTrue(Screens.await(() -> "No such questionnaire".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        server.store.all("researchAsks").add(task);
        Screens.click(sheet, sheet.getString(R.string.mq_collect_save));
        assertTrue(Screens.await(sheet::isFinishing));
        JsonObject fell = server.store.find("researchAnswers", "questionId", "31");
        assertEquals("312", fell.getAsJsonObject("detail").getAsJsonObject("answer").get("id").getAsString());
        assertEquals("YES", server.store.byId("researchAsks", "1").get("isComplete").getAsString());

        // Stopping the subject's service takes a reason, which the project keeps.
        Screens.click(subject, "终止服务");
        StudyUserCancelActivity stop = Screens.next(subject, StudyUserCancelActivity.class);
        ((EditText) stop.findViewById(R.id.content)).setText("Moved to another home");
        tap(stop.findViewById(R.id.titlebar_right_view));
        assertTrue(Screens.await(stop::isFinishing));
        JsonObject state = server.store.find("researchStates", "reason", "Moved to another home");
        assertEquals("ENDING", state.get("state").getAsString());
        assertEquals("2001", state.get("userId").getAsString());
        // Opened again, the subject's row tells that the service is stopped.
        StudyUserInfoActivity stopped = Screens.show(Robolectric.buildActivity(StudyUserInfoActivity.class, subject.getIntent()).setup());
        assertTrue(Screens.shows(stopped, "已终止服务"));

        // The floating add button opens the new-project form; the project is saved under its name.
        View add = ReflectionHelpers.getField(ReflectionHelpers.getField(projects, "addButton"), "floatView");
        add.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 0, 0, 0));
        add.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 0, 0, 0));
        AddStudyProActivity form = Screens.next(projects, AddStudyProActivity.class);
        // The subject picker lists the research users, and its search finds one by name.
        Screens.click(form, "选择参与受试者");
        com.dalsatec.android.swipe.nurseing.ui.manage.study.project.StudyPeoActivity subjects
                = Screens.next(form, com.dalsatec.android.swipe.nurseing.ui.manage.study.project.StudyPeoActivity.class);
        assertTrue(Screens.shows(subjects, "Liu Yang"));
        EditText search = subjects.findViewById(R.id.et_search_people);
        search.setText("Wang");
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        assertTrue(Screens.await(() -> !Screens.texts(subjects).contains("Liu Yang")));
        assertTrue(Screens.shows(subjects, "Wang Fang"));
        findEdit(form.findViewById(R.id.sheet)).setText("Night walks");
        // The doctors are picked with "select all" and kept with the project.
        Screens.click(form, "选择参与医生");
        StudyPeoActivity doctors = Screens.next(form, StudyPeoActivity.class);
        assertTrue(Screens.shows(doctors, "Li Hua"));
        tap(doctors.findViewById(R.id.cb_checkAll));
        tap(doctors.findViewById(R.id.titlebar_right_view));
        assertTrue(doctors.isFinishing());
        shadowOf(form).receiveResult(doctors.getIntent(), shadowOf(doctors).getResultCode(), shadowOf(doctors).getResultIntent());
        assertTrue(Screens.shows(form, "2人"));
        findEdit(form.findViewById(R.id.sheet)).setText("Night walks");
        tap(form.findViewById(R.id.titlebar_right_view));
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), Screens.await(() -> server.store.find("researchProjects", "name", "Night walks") != null));
        assertEquals("101", server.store.find("researchProjects", "name", "Night walks").get("creator").getAsString());
        assertEquals("[\"101\",\"102\"]", server.store.find("researchProjects", "name", "Night walks").get("empUserIds").toString());
    }

    /** Job 32: an option with its own text, unticked and ticked again, shows the text that its answer keeps. */
    @Test
    public void questionnaireOptionTickedAgainShowsTheTextItKeeps() throws Exception {
        JsonObject complaints = com.google.gson.JsonParser.parseString("{\"id\": \"33\", \"sheetId\": \"RS1\", \"group\": \"RS1\","
                + " \"type\": \"MULTI_CHOICE\", \"question\": \"Complaints\", \"isMust\": \"NO\", \"isDefaultShow\": \"YES\","
                + " \"answers\": [{\"id\": \"331\", \"name\": \"Headache\"}, {\"id\": \"332\", \"name\": \"Other\", \"answerExtendType\": \"WITH_TEXT\"}]}")
                .getAsJsonObject();
        JsonObject task = server.store.byId("researchAsks", "1");
        String complete = task.get("isComplete").getAsString();
        task.addProperty("isComplete", "NO");
        server.store.all("researchQuestions").add(complaints);
        try {
            MainActivity main = Screens.home();
            Screens.click(main, "Research projects");
            StudyProActivity projects = Screens.next(main, StudyProActivity.class);
            assertTrue(Screens.await(() -> Screens.texts(projects).contains("Sleep and falls")));
            // The project's own row is opened, whichever projects other jobs have added.
            View row = Screens.find(projects.getWindow().getDecorView(), "Sleep and falls");
            while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
                row = (View) row.getParent();
            }
            Screens.clickIn(row, "View");
            StudyProDetailActivity project = Screens.next(projects, StudyProDetailActivity.class);
            assertTrue(Screens.await(() -> Screens.texts(project).contains("Wang Fang")));
            Screens.click(project, "Wang Fang");
            StudyUserInfoActivity subject = Screens.next(project, StudyUserInfoActivity.class);
            Screens.click(subject, "定期随访");
            NewBaseRecycleListActivity asks = Screens.next(subject, NewBaseRecycleListActivity.class);
            assertTrue(Screens.await(() -> Screens.texts(asks).contains("Monthly follow-up")));
            Screens.click(asks, "Monthly follow-up");
            QuestionActivity sheet = Screens.next(asks, QuestionActivity.class);
            android.app.Dialog alert = ReflectionHelpers.getField(sheet, "anyWhereDialog");
            Screens.clickIn(alert.getWindow().getDecorView(), "确认");
            assertTrue(Screens.await(() -> Screens.texts(sheet).contains("Other")));
            View other = Screens.find(sheet.getWindow().getDecorView(), "Other");
            EditText text = findEdit((View) other.getParent());
            com.belririo.developer.module_question.entity.question.MapObservable answers = ReflectionHelpers.getField(sheet, "answerObservable");
            // Ticked, the option takes the text typed; another option ticked leaves it as it is.
            tap(other);
            text.setText("Dizzy");
            tap(Screens.find(sheet.getWindow().getDecorView(), "Headache"));
            assertEquals("Dizzy", text.getText().toString());
            assertEquals("Dizzy", answers.getCheckedInput("33", "332"));
            // Unticked and ticked again, the field shows the text that the answer keeps, which a save sends.
            tap(other);
            tap(other);
            assertEquals(answers.getCheckedInput("33", "332"), text.getText().toString());
        } finally {
            server.store.all("researchQuestions").remove(complaints);
            task.addProperty("isComplete", complete);
        }
    }

    /** Job 33: a research user is added from the tile; a wrong phone number is refused. */
    @Test
    public void researchUserIsAddedAndAWrongPhoneRefused() throws Exception {
        MainActivity main = Screens.home();
        Screens.click(main, "Add research user");
        AddStudyPeoActivity add = Screens.next(main, AddStudyPeoActivity.class);
        ((EditText) add.findViewById(R.id.et_name)).setText("Zhao Min");
        ((EditText) add.findViewById(R.id.et_phone)).setText("1370000");
        tap(add.findViewById(R.id.submit));
        assertEquals(add.getString(2131821651), String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, server.store.find("researchUsers", "userName", "Zhao Min"));

        ((EditText) add.findViewById(R.id.et_phone)).setText("13700000003");
        tap(add.findViewById(R.id.submit));
        assertTrue(Screens.await(add::isFinishing));
        assertEquals("Zhao Min", server.store.find("researchUsers", "phone", "13700000003").get("userName").getAsString());
    }

    /** Job 33: a follow-up of a participant with details missing opens his update form first, which keeps his gender. */
    @Test
    public void researchUserUpdateKeepsTheGender() throws Exception {
        JsonObject user = server.store.byId("researchUsers", "2001");
        JsonObject saved = user.deepCopy();
        user.addProperty("gender", "MALE");
        user.remove("workSeniority");
        try {
            MainActivity main = Screens.home();
            Screens.click(main, "Research projects");
            StudyProActivity projects = Screens.next(main, StudyProActivity.class);
            assertTrue(Screens.await(() -> Screens.texts(projects).contains("Sleep and falls")));
            Screens.click(projects, "View");
            StudyProDetailActivity project = Screens.next(projects, StudyProDetailActivity.class);
            assertTrue(Screens.await(() -> Screens.texts(project).contains("Wang Fang")));
            Screens.click(project, "Wang Fang");
            StudyUserInfoActivity subject = Screens.next(project, StudyUserInfoActivity.class);
            Screens.click(subject, "定期随访");
            NewBaseRecycleListActivity asks = Screens.next(subject, NewBaseRecycleListActivity.class);
            assertTrue(Screens.await(() -> Screens.texts(asks).contains("Monthly follow-up")));
            Screens.click(asks, "Monthly follow-up");
            android.app.Activity form = Screens.next(asks, com.dalsatec.android.swipe.nurseing.ui.manage.study.peo.UpdataStudyUserInfoActivity.class);
            Screens.click(form, "wy_input_part");
            Screens.clickIn(Screens.dialog(), "submit");
            tap(form.findViewById(R.id.submit));
            assertTrue(Screens.await(() -> user.has("workSeniority")));
            assertEquals("MALE", user.get("gender").getAsString());
        } finally {
            for (String key : new java.util.ArrayList<>(user.keySet())) {
                user.remove(key);
            }
            saved.entrySet().forEach(e -> user.add(e.getKey(), e.getValue()));
        }
    }
}
