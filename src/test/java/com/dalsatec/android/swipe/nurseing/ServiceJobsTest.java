/*
 * Robolectric tests drive the nursing app's care-plan, home-care order, smart-service and
 * assessment-report screens through the Screens helpers, against one NurseServer stub that is
 * started once for the whole class. Each test reaches a screen from the home tiles, acts on it by
 * clicking, typing, turning picker wheels and feeding map and location answers to the AMap
 * classes, and then checks both the texts on screen and the records in the server's store. The
 * store and its hit counters outlive each test, so counts are read as deltas and records are
 * looked up by key. The private helpers at the end find views, turn wheels and hand activity
 * results back between screens, because Robolectric does not deliver them.
 */
package com.dalsatec.android.swipe.nurseing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.location.LocationManager;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.poisearch.PoiSearch;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.Tip;
import com.contrarywind.view.WheelView;
import com.dalsatec.android.swipe.nurseing.ui.MainActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.health.HealthDataActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.healthreport.HealthReportActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.healthreport.HealthReportHistoryActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.healthreport.HealthReportPeoSearchActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.healthreport.HrVipAnalysisActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.nurseplan.CreateNursePlanActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.nurseplan.NursePlanActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.nurseplan.SearchPlanPeopleActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.nurseserivce.CreateServiceActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.nurseserivce.LocationUIActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.nurseserivce.NurseServiceActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.nurseserivce.NurseServiceDetailActivity;
import com.dalsatec.android.swipe.smartnurseing.activity.SmartAccountDetailActivity;
import com.dalsatec.android.swipe.smartnurseing.activity.SmartMyAccountActivity;
import com.dalsatec.android.swipe.smartnurseing.activity.SmartServiceOrderActivity;
import com.dalsatec.android.swipe.smartnurseing.activity.SmartSubmitOrderActivity;
import com.dalsatec.android.swipe.smartnurseing.activity.devicebind.SmartDeviceBindActivity;
import com.dalsatec.android.swipe.smartnurseing.activity.devicebind.SmartUserSelectActivity;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelectorActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stub.server.NurseServer;

/** Jobs 27-30: care plans, home-care service orders, smart-pension services, assessment reports. */
@RunWith(RobolectricTestRunner.class)
public class ServiceJobsTest {

    /**
     * Static and shared by every test in the class, so records a test adds, changes or deletes in
     * server.store stay for the tests that run after it.
     */
    private static NurseServer server;

    /**
     * Runs once before any test, so all tests talk to the same stub and its store.
     */
    @BeforeClass
    public static void server() throws Exception {
        server = Screens.server();
    }

    @After
    public void settle() {
        // Runs after every test, whether it passed or failed, so the next test starts from a
        // settled state.
        Screens.settle();
    }

    /** GPS is on and location is granted, as on a phone where the user allowed it. */
    @Before
    public void device() {
        // Runs before every test, so each screen that asks for a location or writes to storage
        // finds GPS on and the permissions already granted.
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // WRITE_EXTERNAL_STORAGE is granted along with the two location permissions because the
        // gallery step in nurseServiceCheckInAndFinish reads a file from the public DCIM folder.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Starts from the home screen each time, clicks the tile that shows the given text and returns
     * the activity that click launched, typed as the expected screen.
     */
    private static <T extends Activity> T open(String tile, Class<T> screen) throws Exception {
        MainActivity main = Screens.home();
        Screens.click(main, tile);
        return Screens.next(main, screen);
    }

    /**
     * The 2000dp-tall screen gives the care-plan list room to lay out its rows at once.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h2000dp")
    public void carePlans() throws Exception {
        // Read before the screen opens: the counter has been running since the class started, so
        // only the difference of one request is asserted.
        int pages = server.hits("/app/user/get/userCarePlan/list");
        NursePlanActivity plans = open("Care plans", NursePlanActivity.class);
        assertTrue(Screens.await(() -> Screens.texts(plans).contains("Wang Fang")));
        // The one page of customers is asked for once.
        Screens.quiet();
        assertEquals(pages + 1, server.hits("/app/user/get/userCarePlan/list"));
        // Wang Fang, the first customer, has no plan yet: her plan opens empty.
        Screens.click(plans, "View plan");
        CreateNursePlanActivity form = Screens.next(plans, CreateNursePlanActivity.class);
        // For each of the three rows, its picker is confirmed at whatever value it opens on. The
        // row is filled, but no particular value is chosen.
        for (String row : new String[]{"服务自负比例", "护理服务频次", "护理服务时长"}) {
            Screens.click(form, row);
            Screens.clickIn(Screens.dialog(), "submit");
        }
        Screens.click(form, "护理服务项目");
        // The item list arrives from the server, so the test waits for both the dialog and its
        // "Skin care" entry before it clicks.
        assertTrue(Screens.await(() -> ShadowDialog.getLatestDialog() != null && Screens.find(Screens.dialog(), "Skin care") != null));
        Screens.clickIn(Screens.dialog(), "Skin care");
        Screens.clickIn(Screens.dialog(), "project_select_confirm");
        // The service address is searched on the map screen and handed back.
        Screens.click(form, "Locate");
        // Leaves the form holding the Lake Road result, which sets the latitude checked below.
        pickLakeRoad(form);
        Screens.click(form, "Submit");
        assertTrue(Screens.await(form::isFinishing));
        // The plan is looked up by customer id 2001, Wang Fang's, rather than by position, because
        // the shared store may already hold other plans.
        JsonObject plan = server.store.find("carePlans", "userId", "2001");
        // "1" is what the ratio picker's first value saves, the same as pickWheel(0) in
        // carePlanSearchAndDelete. "41," is the id of Skin care with a trailing comma: selected
        // ids are stored joined by commas, each followed by one.
        assertEquals("1", plan.get("selfPaidRatio").getAsString());
        assertEquals("41,", plan.get("serviceProduct").getAsString());
        assertEquals("30.2741", plan.get("latitude").getAsString());
    }

    @Test
    public void carePlanSearchAndDelete() throws Exception {
        NursePlanActivity plans = open("Care plans", NursePlanActivity.class);
        // The title bar's right-hand view opens the customer search screen.
        plans.findViewById(R.id.titlebar_right_view).performClick();
        SearchPlanPeopleActivity search = Screens.next(plans, SearchPlanPeopleActivity.class);
        // The first, unfiltered page is let in before the search, so that it can't land after it.
        assertTrue(Screens.await(() -> Screens.texts(search).contains("Wang Fang")));
        ((EditText) search.findViewById(R.id.key_et)).setText("Zhao");
        search.findViewById(R.id.search).performClick();
        // Runs whatever the main looper has queued for the next 10 ms, so the search's request
        // goes out before the filtered list is awaited.
        ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        assertTrue(Screens.await(() -> Screens.texts(search).contains("Zhao Lei") && !Screens.texts(search).contains("Wang Fang")));
        // His plan opens filled in; a row changed there is saved over it.
        Screens.click(search, "View plan");
        CreateNursePlanActivity form = Screens.next(search, CreateNursePlanActivity.class);
        Screens.click(form, "服务自负比例");
        // Index 0 on the ratio wheel is stored as "1" below. So the change is saved over his
        // existing plan, while the product ids "41,42," that were already in it are kept.
        pickWheel(0);
        Screens.click(form, "Submit");
        assertTrue(Screens.await(form::isFinishing));
        JsonObject plan = server.store.find("carePlans", "userId", "2002");
        assertEquals("1", plan.get("selfPaidRatio").getAsString());
        assertEquals("41,42,", plan.get("serviceProduct").getAsString());
        Screens.click(search, "Delete");
        // The first "Delete" opens a confirmation dialog. Only the dialog's own "Delete" removes
        // the plan from the store.
        Screens.clickIn(Screens.dialog(), "Delete");
        assertTrue(Screens.await(() -> server.store.find("carePlans", "userId", "2002") == null));
        // Once the plan is gone, the row offers "新建护理计划" again in place of the deleted plan.
        assertTrue(Screens.await(() -> Screens.texts(search).contains("新建护理计划")));
    }

    @Test
    public void formsRefuseEmptyRows() throws Exception {
        // A care plan is not saved until every row is chosen.
        NursePlanActivity plans = open("Care plans", NursePlanActivity.class);
        plans.findViewById(R.id.titlebar_right_view).performClick();
        SearchPlanPeopleActivity search = Screens.next(plans, SearchPlanPeopleActivity.class);
        // The first, unfiltered page is let in before the search, so that it can't land after it.
        assertTrue(Screens.await(() -> Screens.texts(search).contains("Wang Fang")));
        ((EditText) search.findViewById(R.id.key_et)).setText("Sun");
        search.findViewById(R.id.search).performClick();
        ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        assertTrue(Screens.await(() -> Screens.texts(search).contains("Sun Mei") && !Screens.texts(search).contains("Wang Fang")));
        // Several rows have a "View plan" button, so the click is limited to the row that shows
        // Sun Mei.
        Screens.clickIn(row(search, "Sun Mei"), "View plan");
        CreateNursePlanActivity form = Screens.next(search, CreateNursePlanActivity.class);
        // Submitting with no row chosen stops at the first empty row, the ratio, with a toast, and
        // nothing reaches the store for her id 2003.
        Screens.click(form, "Submit");
        assertEquals("服务自负比例信息不能为空!", ShadowToast.getTextOfLatestToast());
        assertNull(server.store.find("carePlans", "userId", "2003"));
        // An order is not created without the customer's phone.
        int orders = server.store.all("serviceOrders").size();
        NurseServiceActivity list = open("Home-care service", NurseServiceActivity.class);
        list.findViewById(R.id.titlebar_right_view).performClick();
        CreateServiceActivity create = Screens.next(list, CreateServiceActivity.class);
        Screens.click(create, "Submit");
        assertEquals("老人手机号信息不能为空!", ShadowToast.getTextOfLatestToast());
        assertEquals(orders, server.store.all("serviceOrders").size());
    }

    @Test
    public void nurseServiceOrders() throws Exception {
        NurseServiceActivity orders = open("Home-care service", NurseServiceActivity.class);
        assertTrue(Screens.await(() -> Screens.texts(orders).contains("长护险服务")));
        // The route goes to the one map app installed, through an intent.
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        shadowOf(orders.getPackageManager()).installPackage(amap);
        Screens.click(orders, "Navigate");
        // getNextStartedActivity takes the intent off the shadow's queue, so the second call below
        // sees only the Baidu intent.
        Intent route = shadowOf(orders).getNextStartedActivity();
        assertTrue(route.getDataString(), route.getDataString().startsWith("androidamap://route")
                && route.getDataString().contains("dlat=30.2741"));
        // With a second one the user chooses; Baidu's takes the point converted to its own coordinates.
        PackageInfo baidu = new PackageInfo();
        baidu.packageName = "com.baidu.BaiduMap";
        shadowOf(orders.getPackageManager()).installPackage(baidu);
        Screens.click(orders, "Navigate");
        Screens.clickIn(Screens.dialog(), "Baidu Maps");
        route = shadowOf(orders).getNextStartedActivity();
        // The expected 30.28000 differs from the order's 30.2741, so this checks that the point
        // was converted before it went into the Baidu marker URI.
        assertTrue(route.getDataString(), route.getDataString().startsWith("baidumap://map/marker?location=30.28000"));
        // A new order: the customer is found by phone; civil-affairs service, today at 17:00, the latest hour it may have.
        orders.findViewById(R.id.titlebar_right_view).performClick();
        CreateServiceActivity create = Screens.next(orders, CreateServiceActivity.class);
        // The phone field is found by its text "请输入老人手机号", since it has no id used here.
        EditText phone = (EditText) Screens.find(create.getWindow().getDecorView(), "请输入老人手机号");
        phone.setText("13700000002");
        // Typing a known number fills the customer in from the server, here Zhao Lei, with the
        // address that starts with "5 Bridge Street" checked below.
        assertTrue(Screens.await(() -> Screens.texts(create).contains("Zhao Lei")));
        Screens.click(create, "服务类型");
        // Index 2 on the service-type wheel is saved as serviceType "3" below, the civil-affairs
        // type.
        pickWheel(2);
        Screens.click(create, "服务时间");
        Calendar afternoon = Calendar.getInstance();
        // Only hour and minute are set, so the date stays today. pickTime then sets the wheels to
        // {0, month, day-1, 17, 0}.
        afternoon.set(Calendar.HOUR_OF_DAY, 17);
        afternoon.set(Calendar.MINUTE, 0);
        pickTime(afternoon);
        Screens.click(create, "Submit");
        assertTrue(Screens.await(create::isFinishing));
        JsonObject order = server.store.find("serviceOrders", "userId", "2002");
        assertEquals("3", order.get("serviceType").getAsString());
        // The 17:00 start with a duration of 120 minutes gives the "17:00-19:00" slot that the
        // list shows at the end of this test.
        assertEquals("120", order.get("serviceDuration").getAsString());
        assertTrue(order.get("address").getAsString().startsWith("5 Bridge Street"));
        // A new customer, whom the lookup doesn't find: her name, gender, place and door are filled in.
        orders.findViewById(R.id.titlebar_right_view).performClick();
        CreateServiceActivity fresh = Screens.next(orders, CreateServiceActivity.class);
        ((EditText) Screens.find(fresh.getWindow().getDecorView(), "请输入老人手机号")).setText("13700000009");
        ((EditText) Screens.find(fresh.getWindow().getDecorView(), "请输入老人姓名")).setText("Qian Yu");
        Screens.click(fresh, "老人性别");
        // Index 1 on the gender wheel is saved as "FEMALE" on the new customer record.
        pickWheel(1);
        fresh.findViewById(R.id.sheet_location_arrow).performClick();
        pickLakeRoad(fresh);
        ((EditText) Screens.find(fresh.getWindow().getDecorView(), "如:17幢2单元")).setText(" Block 9");
        Screens.click(fresh, "服务类型");
        pickWheel(2);
        Screens.click(fresh, "服务时间");
        pickTime(afternoon);
        Screens.click(fresh, "Submit");
        assertTrue(Screens.await(fresh::isFinishing));
        // A number the lookup did not find makes the submit create a careUsers record as well as
        // the order. The order is then found through that new record's id.
        JsonObject customer = server.store.find("careUsers", "phone", "13700000009");
        assertEquals("Qian Yu", customer.get("userName").getAsString());
        assertEquals("FEMALE", customer.get("gender").getAsString());
        JsonObject hers = server.store.find("serviceOrders", "userId", customer.get("id").getAsString());
        assertEquals("Qian Yu", hers.get("userName").getAsString());
        assertEquals("30.2741", hers.get("latitude").getAsString());
        // The next order's lookup finds her.
        orders.findViewById(R.id.titlebar_right_view).performClick();
        CreateServiceActivity next = Screens.next(orders, CreateServiceActivity.class);
        ((EditText) Screens.find(next.getWindow().getDecorView(), "请输入老人手机号")).setText("13700000009");
        // A new form with the same number must now find her by lookup, which shows that the new
        // customer was saved where the lookup searches.
        assertTrue(Screens.await(() -> Screens.texts(next).contains("Qian Yu")));
        // Today's list shows it at the end, after the afternoon's first order.
        NurseServiceActivity again = open("Home-care service", NurseServiceActivity.class);
        assertTrue(Screens.await(() -> Screens.texts(again).contains("长护险服务")));
        List<RecyclerView> lists = new ArrayList<>();
        collect(again.getWindow().getDecorView(), RecyclerView.class, lists);
        // Scrolls the first RecyclerView found in the window to its last adapter position, so the
        // newest afternoon order is laid out and its time text can be read.
        lists.get(0).scrollToPosition(lists.get(0).getAdapter().getItemCount() - 1);
        assertTrue(Screens.await(() -> Screens.texts(again).contains("Time: 17:00-19:00")));
    }

    @Test
    public void nurseServiceCheckInAndFinish() throws Exception {
        NurseServiceActivity orders = open("Home-care service", NurseServiceActivity.class);
        assertTrue(Screens.await(() -> Screens.texts(orders).contains("长护险服务")));
        // The click is limited to the long-term-care order's own row, so its "Details" opens order
        // 1 and not another order's.
        Screens.clickIn(row(orders, "长护险服务"), "Details");
        NurseServiceDetailActivity detail = Screens.next(orders, NurseServiceDetailActivity.class);
        // Before any fix arrives the start button already shows, but its state is checked only
        // after the fix.
        assertTrue(Screens.texts(detail).contains("开始服务打卡"));
        // The nurse arrives at the customer's door: inside the 100 m fence.
        AMapLocationClient.deliverLocation(fix(30.2742, 120.1552));
        assertTrue(Screens.await(() -> Screens.texts(detail).contains("已进入打卡范围")));
        Screens.click(detail, "开始服务打卡");
        assertTrue(Screens.await(() -> Screens.texts(detail).contains("完成服务打卡")));
        // Starting the service is saved at once: the order's status in the store changes before
        // any finish is tried.
        assertEquals("IN_SERVICE", server.store.byId("serviceOrders", "1").get("orderStatus").getAsString());
        Screens.click(detail, "完成服务打卡");
        // The finish button checks its conditions one at a time: first the service items, then
        // each of the reminder's questions. Each failed check leaves only its own toast.
        assertEquals("服务项目不能为空", ShadowToast.getTextOfLatestToast());
        detail.findViewById(R.id.tvNurseServiceProduct).performClick();
        assertTrue(Screens.await(() -> Screens.find(Screens.dialog(), "Skin care") != null));
        Screens.clickIn(Screens.dialog(), "Skin care");
        Screens.clickIn(Screens.dialog(), "project_select_confirm");
        // Her reminder's questions: a choice, and a photo of the wound picked from the gallery.
        Screens.click(detail, "完成服务打卡");
        assertEquals("请选择Wound dry and clean", ShadowToast.getTextOfLatestToast());
        Screens.find(detail.getWindow().getDecorView(), "Yes").performClick();
        Screens.click(detail, "完成服务打卡");
        assertEquals("请选择Photos of the wound", ShadowToast.getTextOfLatestToast());
        // A one-byte file in the public DCIM folder gives the picture selector exactly one entry
        // to pick.
        File photo = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "wound.jpg");
        photo.getParentFile().mkdirs();
        Files.write(photo.toPath(), new byte[]{1});
        Screens.click(detail, "fiv");
        PictureSelectorActivity gallery = Screens.next(detail, PictureSelectorActivity.class);
        List<ListView> files = new ArrayList<>();
        collect(gallery.getWindow().getDecorView(), ListView.class, files);
        // Clicks the first child of the first ListView in the gallery's window, which is the one
        // file written above.
        files.get(0).performItemClick(files.get(0).getChildAt(0), 0, 0);
        Screens.click(gallery, "ok");
        // The selector's result is handed to the detail screen by hand, because Robolectric does
        // not deliver activity results by itself.
        shadowOf(detail).receiveResult(gallery.getIntent(), shadowOf(gallery).getResultCode(), shadowOf(gallery).getResultIntent());
        Screens.click(detail, "完成服务打卡");
        // The finish is saved with the chosen product's name. The reminder's answer is stored as
        // "question:answer," with a trailing comma, and the photo does not appear in that text.
        assertTrue(Screens.await(() -> "FINISHED".equals(server.store.byId("serviceOrders", "1").get("orderStatus").getAsString())));
        assertEquals("Skin care", server.store.byId("serviceOrders", "1").get("productName").getAsString());
        assertEquals("Wound dry and clean:Yes,", server.store.byId("userReminders", "851").get("handleContent").getAsString());
        // After the finish the check-in location view is hidden on the detail screen.
        assertTrue(Screens.await(() -> detail.findViewById(R.id.tvNurseSignLocation).getVisibility() == View.GONE));
        NurseServiceActivity again = open("Home-care service", NurseServiceActivity.class);
        assertTrue(Screens.await(() -> Screens.texts(again).contains("已完成")));
        // The "已完成" label is checked inside the long-term-care row, not just anywhere on the list
        // screen.
        assertTrue(Screens.texts(row(again, "长护险服务")).contains("已完成"));
    }

    @Test
    public void checkInIsOffOutsideTheFence() throws Exception {
        NurseServiceActivity orders = open("Home-care service", NurseServiceActivity.class);
        assertTrue(Screens.await(() -> Screens.texts(orders).contains("长护险服务")));
        // The afternoon's first order is further down the list, after the morning's header and order and its own header.
        List<RecyclerView> lists = new ArrayList<>();
        collect(orders.getWindow().getDecorView(), RecyclerView.class, lists);
        // Adapter position 3 must be laid out before the civil-affairs row can be found and
        // clicked.
        lists.get(0).scrollToPosition(3);
        assertTrue(Screens.await(() -> Screens.texts(orders).contains("民政服务")));
        // Before any fix (an earlier test's is forgotten) the check-in is off, as outside the fence.
        AMapLocationClient.reset();
        Screens.clickIn(row(orders, "民政服务"), "Details");
        NurseServiceDetailActivity detail = Screens.next(orders, NurseServiceDetailActivity.class);
        assertTrue(Screens.texts(detail).contains("未进入打卡范围"));
        // With no fix, the check-in view is disabled, not just labelled as outside the range.
        assertTrue(!detail.findViewById(R.id.tvNurseSignLocation).isEnabled());
        // This fix is about 0.03° north and 0.05° east of the door fix delivered below, several
        // kilometres away, so the label and the disabled state must both stay.
        AMapLocationClient.deliverLocation(fix(30.30, 120.20));
        assertTrue(Screens.await(() -> Screens.texts(detail).contains("未进入打卡范围")));
        assertTrue(!detail.findViewById(R.id.tvNurseSignLocation).isEnabled());
        // At her door the civil-affairs order is checked in, and finished with one of its own items.
        AMapLocationClient.deliverLocation(fix(30.2689, 120.1500));
        assertTrue(Screens.await(() -> Screens.texts(detail).contains("已进入打卡范围")));
        Screens.click(detail, "开始服务打卡");
        assertTrue(Screens.await(() -> Screens.texts(detail).contains("完成服务打卡")));
        detail.findViewById(R.id.tvNurseServiceProduct).performClick();
        assertTrue(Screens.await(() -> Screens.find(Screens.dialog(), "Meal delivery") != null));
        Screens.clickIn(Screens.dialog(), "Meal delivery");
        Screens.clickIn(Screens.dialog(), "project_select_confirm");
        // A civil-affairs order has no reminder questions here, so choosing a product is all the
        // finish needs.
        Screens.click(detail, "完成服务打卡");
        assertTrue(Screens.await(() -> "FINISHED".equals(server.store.byId("serviceOrders", "2").get("orderStatus").getAsString())));
        assertEquals("Meal delivery", server.store.byId("serviceOrders", "2").get("productName").getAsString());
    }

    /**
     * Builds a GPS fix with only a latitude and longitude set, for handing to
     * AMapLocationClient.deliverLocation.
     */
    private static AMapLocation fix(double lat, double lng) {
        AMapLocation l = new AMapLocation("gps");
        l.setLatitude(lat);
        l.setLongitude(lng);
        return l;
    }

    /** Searches "Lake Road" on the map screen that the form opened, takes Lake Road Community and hands it back. */
    private static void pickLakeRoad(Activity form) {
        // The form has already started the map screen, so this only fetches that activity. It ends
        // by handing the map's result back to the form.
        LocationUIActivity map = Screens.next(form, LocationUIActivity.class);
        // Dragging the map lists the address of the spot it now centres on, and no loading dialog stays.
        GeocodeSearch.setRegeocodeAnswers(q -> {
            RegeocodeAddress a = new RegeocodeAddress();
            a.setFormatAddress("");
            a.setProvince(q.getPoint().getLatitude() > 30.27 ? "By the lake" : "Elsewhere");
            return a;
        });
        // Every nearby search returns one PoiItem at the centre of the search's bounds, so the
        // list under the map is never empty.
        PoiSearch.setPoiAnswers((q, b) -> Collections.singletonList(new PoiItem("1", b.getCenter(), "Nearby", "")));
        ((MapView) map.findViewById(R.id.mv_map)).getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(30.2741, 120.1551), 16f));
        assertTrue(Screens.await(() -> Screens.texts(map).contains("By the lake")));
        // Checks that no loading dialog is left on screen once the map's answers have arrived.
        assertTrue(Screens.shownLoading().isEmpty());
        // The stubbed answers are cleared again, so later map screens do not get them.
        GeocodeSearch.setRegeocodeAnswers(null);
        PoiSearch.setPoiAnswers(null);
        // A tip that is only a keyword, with no place, is no location to save: the screen stays.
        Inputtips.setTipsAnswers(q -> Collections.singletonList(new Tip("Lakes", "", null)));
        ((EditText) map.findViewById(R.id.et_localtion)).setText("Lake");
        assertTrue(Screens.await(() -> Screens.texts(map).contains("Lakes")));
        Screens.click(map, "Lakes");
        map.findViewById(R.id.titlebar_right_view).performClick();
        assertFalse(map.isFinishing());
        // This tip carries a real point, 30.2741, 120.1551, which is the latitude that the form
        // and the saved records are later expected to hold.
        Inputtips.setTipsAnswers(q -> Collections.singletonList(new Tip("Lake Road Community", "21 Lake Road", new LatLonPoint(30.2741, 120.1551))));
        ((EditText) map.findViewById(R.id.et_localtion)).setText("Lake Road");
        assertTrue(Screens.await(() -> Screens.texts(map).contains("Lake Road Community")));
        Screens.click(map, "Lake Road Community");
        map.findViewById(R.id.titlebar_right_view).performClick();
        assertTrue(map.isFinishing());
        // Robolectric does not deliver results between activities, so the map's result code and
        // intent are passed to the form by hand.
        shadowOf(form).receiveResult(map.getIntent(), shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
    }

    /** Turns the latest picker's first wheel to the index and confirms it. */
    private static void pickWheel(int index) {
        // The picker is the latest dialog shown, and its wheels are found in view order, so the
        // first wheel is the first one in the layout.
        View root = Screens.dialog();
        List<WheelView> wheels = new ArrayList<>();
        collect(root, WheelView.class, wheels);
        wheels.get(0).setCurrentItem(index);
        Screens.clickIn(root, "submit");
    }

    /** Turns the latest time picker's wheels (year, month, day, hour, minute) to the time and confirms it. */
    private static void pickTime(Calendar time) {
        View root = Screens.dialog();
        List<WheelView> wheels = new ArrayList<>();
        collect(root, WheelView.class, wheels);
        // The year wheel is indexed from the current year, so a time in this year is index 0.
        // Month uses Calendar's 0-based value, day is shifted down by one, and hour and minute are
        // used as they are. For today at 17:00 the wheels get {0, month, day-1, 17, 0}.
        wheels.get(0).setCurrentItem(time.get(Calendar.YEAR) - Calendar.getInstance().get(Calendar.YEAR));
        wheels.get(1).setCurrentItem(time.get(Calendar.MONTH));
        wheels.get(2).setCurrentItem(time.get(Calendar.DAY_OF_MONTH) - 1);
        wheels.get(3).setCurrentItem(time.get(Calendar.HOUR_OF_DAY));
        wheels.get(4).setCurrentItem(time.get(Calendar.MINUTE));
        Screens.clickIn(root, "submit");
    }

    /**
     * Walks the view tree depth-first, adding a view before its children, so the order of results
     * follows the layout. The root itself is included when it matches.
     */
    private static <V extends View> void collect(View v, Class<V> type, List<V> out) {
        if (type.isInstance(v)) {
            out.add(type.cast(v));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), type, out);
            }
        }
    }

    @Test
    public void smartServiceOrderAndRecords() throws Exception {
        // Eleven more products: 13 make a full first page of 11 and a second page.
        for (int i = 1; i <= 11; i++) {
            // Each extra is a deep copy of product 502 under a new name. Changing the name on the
            // copy leaves the stored 502 as it was.
            JsonObject extra = server.store.byId("smartProducts", "502").deepCopy();
            extra.addProperty("productName", "Extra service " + i);
            server.store.add("smartProducts", extra);
        }
        SmartServiceOrderActivity shop = open("Service ordering", SmartServiceOrderActivity.class);
        assertTrue(Screens.await(() -> Screens.texts(shop).contains("Home cleaning")));
        RecyclerView products = shop.findViewById(R.id.recommend_service);
        // At the list's end the second page comes.
        assertTrue(Screens.await(() -> {
            products.scrollToPosition(products.getAdapter().getItemCount() - 1);
            return Screens.texts(shop).contains("Extra service 11");
        }));
        products.scrollToPosition(0);
        // Waits until position 0 is laid out again, since its view holder is used for the book
        // button below.
        assertTrue(Screens.await(() -> products.findViewHolderForAdapterPosition(0) != null));
        // Two orders of it.
        for (int i = 0; i < 2; i++) {
            // The view holder is looked up again on each pass, because the shop list may rebind
            // after an order screen closes.
            products.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bt_book).performClick();
            SmartSubmitOrderActivity order = Screens.next(shop, SmartSubmitOrderActivity.class);
            assertTrue(Screens.await(() -> Screens.texts(order).contains("Home cleaning")));
            // The customer who orders, then the staff member who serves.
            choose(order, R.id.rl_submitorder_1, "Wang Fang");
            choose(order, R.id.rl_submitorder_2, "Li Hua");
            order.findViewById(R.id.support_service_submit).performClick();
            assertTrue(Screens.await(order::isFinishing));
        }
        // Product 501 is asserted here, not 502, so the first list position must be product 501,
        // Home cleaning.
        JsonObject saved = server.store.find("smartOrders", "productId", "501");
        assertEquals("2001", saved.get("userId").getAsString());
        assertEquals("101", saved.get("serviceId").getAsString());
        // The order is in the service records, and its detail opens from there.
        SmartMyAccountActivity records = open("Service records", SmartMyAccountActivity.class);
        assertTrue(Screens.await(() -> Screens.texts(records).contains("Home cleaning")));
        // It is the staff member's income: the account's total is the two orders' 80.00 each.
        assertTrue(((android.widget.TextView) Screens.find(records.getWindow().getDecorView(), "price")).getText().toString().startsWith("+"));
        assertTrue(Screens.await(() -> "160.00".contentEquals(((TextView) records.findViewById(R.id.account_money)).getText())));
        // The newest record is dated by the service's end, which its detail shows after its start.
        JsonObject newest = server.store.all("accountFlows").get(1).getAsJsonObject();
        assertTrue(Screens.texts(records).contains(newest.get("completedTime").getAsString()));
        Screens.click(records, "Home cleaning");
        SmartAccountDetailActivity detail = Screens.next(records, SmartAccountDetailActivity.class);
        assertTrue(Screens.texts(detail).contains("Wang Fang"));
        assertTrue(Screens.texts(detail).containsAll(java.util.Arrays.asList(newest.get("startTime").getAsString(), newest.get("completedTime").getAsString())));
    }

    @Test
    public void smartDeviceBinding() throws Exception {
        // The counter is cumulative across tests, so only one more request than before may be made
        // for the user list.
        int lists = server.hits("/app/account/getEmpPaging");
        SmartUserSelectActivity users = open("Device info", SmartUserSelectActivity.class);
        assertTrue(Screens.await(() -> Screens.texts(users).contains("Sun Mei")));
        // The whole list comes in one answer: asked for once, each person listed once.
        Screens.quiet();
        assertEquals(lists + 1, server.hits("/app/account/getEmpPaging"));
        // Collections.frequency checks that the one answer is not shown twice, for example from a
        // repeated load.
        assertEquals(1, Collections.frequency(Screens.texts(users), "Sun Mei"));
        Screens.click(users, "Sun Mei");
        SmartDeviceBindActivity devices = Screens.next(users, SmartDeviceBindActivity.class);
        // Sun Mei starts with zero bound devices, so the add button adds a device.
        assertTrue(Screens.await(() -> "0".contentEquals(((TextView) devices.findViewById(R.id.mDeviceBindNum)).getText())));
        devices.findViewById(R.id.mAddDevice).performClick();
        ((EditText) Screens.find(latestPopup(), "et_text")).setText("GW-7788");
        Screens.clickIn(latestPopup(), "btn_positive");
        assertTrue(Screens.await(() -> Screens.texts(devices).contains("GW-7788")));
        // The device is stored against Sun Mei's id 2003, the person picked on the previous
        // screen.
        assertEquals("2003", server.store.find("userDevices", "deviceSN", "GW-7788").get("userId").getAsString());
        // With a device listed, the same button unbinds by its code.
        devices.findViewById(R.id.mAddDevice).performClick();
        ((EditText) Screens.find(latestPopup(), "et_text")).setText("GW-7788");
        Screens.clickIn(latestPopup(), "btn_positive");
        assertTrue(Screens.await(() -> server.store.find("userDevices", "deviceSN", "GW-7788") == null));
        assertTrue(Screens.await(() -> "0".contentEquals(((TextView) devices.findViewById(R.id.mDeviceBindNum)).getText())));
    }

    @Test
    public void refusedRatingLeavesNoLoadingDialog() throws Exception {
        // The home screen is opened first, though the services screen below is built directly
        // rather than through a tile.
        Screens.home();
        // A finished service not yet rated, which is rated elsewhere while the rating here is chosen.
        JsonObject service = new JsonObject();
        service.addProperty("orderId", "SV-7001");
        service.addProperty("orderStatus", "COMPLETED");
        service.addProperty("evaluateFlag", "false");
        // The service goes into the store as not rated, so the screen lists it with its rate
        // button.
        server.store.add("staffServices", service);
        Activity services = Screens.show(org.robolectric.Robolectric.buildActivity(
                com.dalsatec.android.swipe.smartnurseing.activity.ToServiceActivity.class).setup());
        assertTrue(Screens.shows(services, "SV-7001"));
        services.findViewById(R.id.order_evaluation_btn).performClick();
        // The flag is changed to "true" on the same JsonObject after the rating dialog has opened,
        // so by the time of the submit the service counts as already rated.
        service.addProperty("evaluateFlag", "true");
        View rating = Screens.dialog();
        rating.findViewById(R.id.smart_qualify).performClick();
        // The submit is expected to be refused with a toast. It must still close the loading
        // dialog it opened, which is checked after everything has run.
        Screens.clickIn(rating, "eva_submit_btn");
        // The refusal is told, and the loading dialog that the submit opened is closed.
        assertTrue(Screens.await(() -> "This service has been rated".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        Screens.quiet();
        assertTrue(Screens.shownLoading().isEmpty());
    }

    @Test
    public void assessmentReports() throws Exception {
        HealthReportActivity reports = open("Assessment reports", HealthReportActivity.class);
        assertTrue(Screens.await(() -> Screens.texts(reports).contains("Zhang Wei")));
        // Search a resident, open her reports; the unread one is marked read when opened.
        reports.findViewById(R.id.titlebar_right_view).performClick();
        HealthReportPeoSearchActivity search = Screens.next(reports, HealthReportPeoSearchActivity.class);
        // The search field is found by name and sent the IME search action, the same as pressing
        // search on the keyboard. The looper is then run for 10 ms so the request goes out.
        EditText key = (EditText) Screens.find(search.getWindow().getDecorView(), "search_input");
        key.setText("Zhang");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        assertTrue(Screens.await(() -> Screens.texts(search).contains("Zhang Wei")));
        // Read just before the history opens, so the one request her first page needs can be
        // checked as a delta.
        int pages = server.hits("/api/nurse/analysis/user/report/list");
        Screens.click(search, "Zhang Wei");
        HealthReportHistoryActivity history = Screens.next(search, HealthReportHistoryActivity.class);
        assertTrue(Screens.await(() -> Screens.texts(history).contains("Health screening report")));
        // Her one page of reports is asked for once.
        Screens.quiet();
        assertEquals(pages + 1, server.hits("/api/nurse/analysis/user/report/list"));
        // Opening a report loads a web page from the stub server's base URL that ends with
        // applySource=NURSE, and the report is marked read in the store.
        Screens.clickIn(history.getWindow().getDecorView(), "report_type");
        HrVipAnalysisActivity web = Screens.next(history, HrVipAnalysisActivity.class);
        String url = shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(server.baseUrl()) && url.endsWith("applySource=NURSE"));
        assertTrue(Screens.await(() -> "READ".equals(server.store.byId("analysisReports", "1").get("isNurseRead").getAsString())));
        web.findViewById(R.id.titlebar_right_view).performClick();
        HealthDataActivity data = Screens.next(web, HealthDataActivity.class);
        // The health data screen is opened for her id 1001, passed in the intent's "oldpeopleid"
        // extra.
        assertEquals("1001", data.getIntent().getStringExtra("oldpeopleid"));
        // Its day picker ends yesterday, as it stood when built: after two days back, yesterday is still given.
        java.util.Calendar day = java.util.Calendar.getInstance();
        // One day is 86,400,000 ms. The first pass picks the day two days ago, the second picks
        // yesterday, so day ends on yesterday and the label must show it as yyyy-MM-dd.
        for (int back : new int[]{2, 1}) {
            day.setTimeInMillis(System.currentTimeMillis() - back * 86_400_000L);
            Screens.clickIn(data.getWindow().getDecorView(), "health_data_select");
            // The year wheel starts at 2010 and month and day are 0-based, so yesterday in, say,
            // 2025 gives {15, month, day-1}.
            int[] at = {day.get(java.util.Calendar.YEAR) - 2010, day.get(java.util.Calendar.MONTH), day.get(java.util.Calendar.DAY_OF_MONTH) - 1};
            for (int i = 0; i < 3; i++) {
                Screens.wheel(i).setCurrentItem(at[i]);
                // onItemSelected is called by hand after each setCurrentItem, so the picker takes
                // in the new position before submit.
                Screens.wheel(i).onItemSelected();
            }
            Screens.clickIn(Screens.dialog(), "submit");
        }
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").format(day.getTime()),
                ((TextView) data.findViewById(R.id.health_data_text)).getText().toString());
        // Filtered to the deep reports of November 2026, the history lists only that one.
        history.findViewById(R.id.titlebar_right_view).performClick();
        List<WheelView> wheels = new ArrayList<>();
        collect(Screens.dialog(), WheelView.class, wheels);
        // The first wheel picks the report type at index 1. The year wheel starts at 2017, so 2026
        // is index 9, and month index 10 is November.
        int[] november2026 = {1, 2026 - 2017, 10};
        for (int i = 0; i < 3; i++) {
            wheels.get(i).setCurrentItem(november2026[i]);
            wheels.get(i).onItemSelected();
        }
        Screens.clickIn(Screens.dialog(), "submit");
        // Only the deep report from November 2026 may remain, so the health screening report must
        // drop out of the list.
        assertTrue(Screens.await(() -> Screens.texts(history).contains("Deep analysis report")
                && !Screens.texts(history).contains("Health screening report")));
        // A report applied for from the history shows the server's answer, and its button closes it.
        int before = server.store.all("analysisReports").size();
        Screens.clickIn(history.getWindow().getDecorView(), "bottom_button");
        Screens.clickIn(Screens.dialog(), "submit");
        assertTrue(Screens.await(() -> server.store.all("analysisReports").size() == before + 1));
        assertTrue(Screens.await(() -> Screens.texts(Screens.dialog()).contains("Report applied for")));
        assertNull(Screens.find(Screens.dialog(), "left"));
        Dialog answer = ShadowDialog.getLatestDialog();
        Screens.clickIn(Screens.dialog(), "知道了");
        assertFalse(answer.isShowing());
        // Filtered to January 2017, when she had none, the history lists nothing.
        history.findViewById(R.id.titlebar_right_view).performClick();
        List<WheelView> none = new ArrayList<>();
        collect(Screens.dialog(), WheelView.class, none);
        // Only the year and month wheels go back to index 0, that is, 2017 and January. The type
        // wheel stays on the deep report, and the empty result shows "No reports".
        for (int i = 1; i < 3; i++) {
            none.get(i).setCurrentItem(0);
            none.get(i).onItemSelected();
        }
        Screens.clickIn(Screens.dialog(), "submit");
        assertTrue(Screens.await(() -> !Screens.texts(history).contains("Deep analysis report")));
        assertTrue(!Screens.texts(history).contains("Health screening report"));
        assertTrue(Screens.shows(history, "No reports"));
    }

    @Test
    public void assessmentReportIsAppliedFor() throws Exception {
        HealthReportActivity reports = open("Assessment reports", HealthReportActivity.class);
        assertTrue(Screens.await(() -> Screens.texts(reports).contains("Chen Jing")));
        int before = server.store.all("analysisReports").size();
        // The apply button is clicked in Chen Jing's row only. The new report is then expected at
        // index before, appended at the end, carrying her id 1002.
        Screens.clickIn(row(reports, "Chen Jing"), "tv_create_next");
        Screens.clickIn(Screens.dialog(), "submit");
        assertTrue(Screens.await(() -> server.store.all("analysisReports").size() == before + 1));
        assertEquals("1002", server.store.all("analysisReports").get(before).getAsJsonObject().get("userId").getAsString());
        // The answer has its one button, and no blank left half.
        assertTrue(Screens.await(() -> Screens.texts(Screens.dialog()).contains("Report applied for")));
        assertNull(Screens.find(Screens.dialog(), "left"));
        // Her history lists it with no tag labels, as it has no tags yet.
        Screens.clickIn(row(reports, "Chen Jing"), "tv_look_history");
        HealthReportHistoryActivity history = Screens.next(reports, HealthReportHistoryActivity.class);
        assertTrue(Screens.await(() -> Screens.texts(history).contains("Health screening report")));
        // Each tag label is read through the activity's own string resources, so the check works
        // whatever the locale's text is.
        for (int label : new int[] {R.string.svc_report_tag_breath, R.string.svc_report_tag_spirit, R.string.svc_report_tag_heart}) {
            assertFalse(Screens.texts(history).contains(history.getString(label)));
        }
    }

    /** Opens the user picker from the order form's row, picks the person and hands the choice back. */
    private static void choose(SmartSubmitOrderActivity order, int row, String person) {
        // The user picker opens from the given row. Picking a person must finish it, and its
        // result is passed back to the order form by hand.
        order.findViewById(row).performClick();
        SmartUserSelectActivity pick = Screens.next(order, SmartUserSelectActivity.class);
        assertTrue(Screens.await(() -> Screens.texts(pick).contains(person)));
        Screens.click(pick, person);
        assertTrue(pick.isFinishing());
        shadowOf(order).receiveResult(pick.getIntent(), shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        // An always-true wait lets queued work on the order form run before the next step.
        Screens.await(() -> true);
    }

    /** The list row that shows the text. */
    private static View row(Activity screen, String text) {
        // The text must lie inside an item of a RecyclerView. The search climbs from the view that
        // shows it to the child whose parent is the list, and that child is the whole row.
        View row = Screens.find(screen.getWindow().getDecorView(), text);
        assertNotNull("no row shows \"" + text + "\"", row);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    private static View latestPopup() {
        // The content view of the popup window the app showed last, as recorded by the shadow
        // application. Device binding uses it for its serial-number entry.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

}
