/*
 * Drives the nursing app's alarm, bed and repair screens under Robolectric against a NurseServer
 * that is shared by every test in the class. Each test opens screens through the Screens helper,
 * then taps, types and picks in them. It then checks both what the screens show and the JSON
 * records the server has stored from the requests they sent. The helpers alarms, bedTab and
 * bedDetails walk from the home screen to the alarm list, the bed tab or a bed's details. Two
 * tests change shared server state, a route and a device's bedMode, and put it back in a finally
 * block.
 */
package com.dalsatec.android.swipe.nurseing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belririo.developer.module_bed_net.activity.NewBedActivity;
import com.belririo.developer.module_bed_net.activity.ScanHwKitQRCodeActivity;
import com.belririo.developer.module_bed_net.activity.WriteDeviceActivity;
import com.belririo.developer.module_bed_net.activity.bluesearch.BlueToothSearchActivity;
import com.belririo.developer.module_bed_net.service.LocationService;
import com.dalsatec.android.swipe.nurseing.entity.equipment.EquipmentData;
import com.dalsatec.android.swipe.nurseing.ui.MainActivity;
import com.dalsatec.android.swipe.nurseing.ui.bed.BedDetailsActivity;
import com.dalsatec.android.swipe.nurseing.ui.bed.BedbindingActivity;
import com.dalsatec.android.swipe.nurseing.ui.bed.BedupdateActivity;
import com.dalsatec.android.swipe.nurseing.ui.fragment.BedFragment;
import com.dalsatec.android.swipe.nurseing.ui.fragment.equipment.EquipmentFragment;
import com.dalsatec.android.swipe.nurseing.ui.manage.alarm.AlarmActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.alarm.AlarmDetailsActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.alarm.AlarmPeoSearchActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.equipment.EquipAnswerActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.equipment.EquipHandleWithAudioRecordActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.equipment.EquipmentActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.equipment.EquipmentOperateActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.equipment.EquipmentOperateDetailActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.equipment.EquipmentSearchActivity;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.clj.fastble.BleManager;
import com.google.gson.JsonObject;
import com.huawei.hms.hmsscankit.RemoteView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.fogcloud.sdk.easylink.api.EasyLink;
import io.fogcloud.sdk.mdns.api.MDNS;

import org.json.JSONObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import stub.server.NurseServer;

/** Jobs 14-16: alarms, beds and bed-device setup, equipment maintenance. */
@RunWith(RobolectricTestRunner.class)
public class BedJobsTest {

    /**
     * Set once before any test in the class runs; tests read its store to see what the screens
     * actually sent.
     */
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
     * Opens the home screen, taps the tile with the given text, and returns the alarm list it
     * starts.
     */
    private static AlarmActivity alarms(String tile) throws Exception {
        MainActivity main = Screens.home();
        Screens.click(main, tile);
        AlarmActivity alarms = Screens.next(main, AlarmActivity.class);
        // Heart rate above 120 is on both tiles used here, so its showing means the list has
        // loaded, whichever tile was tapped.
        assertTrue(Screens.shows(alarms, "Heart rate above 120"));
        return alarms;
    }

    /** Job 14: the alarm tile lists the alarms; one is opened, handled and stored as processed. */
    @Test
    public void alarmIsHandledFromTheAlarmTile() throws Exception {
        AlarmActivity alarms = alarms("Alarm records");
        Screens.click(alarms, "Breathing rate below 8");
        // Screens.next returns the screen that the tap on the alarm row started, here cast to
        // AlarmDetailsActivity.
        AlarmDetailsActivity details = Screens.next(alarms, AlarmDetailsActivity.class);
        // The details name the resident followed by the bed in brackets.
        assertTrue(Screens.texts(details).contains("Liu Yang(B#201)"));
        ((EditText) details.findViewById(R.id.alarm_details_l5_1)).setText("Checked, resident asleep");
        details.findViewById(R.id.alarm_details_submit).performClick();
        // The store is read only once the screen is finishing, so the submit has reached the
        // server before the checks.
        assertTrue(Screens.await(details::isFinishing));
        // Breathing rate below 8 is the alarm with id 3. Its typed result is stored, and
        // accuracyType comes back CORRECT although the test never picks an accuracy.
        JsonObject stored = server.store.byId("alarms", "3");
        assertEquals("PROCESSED", stored.get("status").getAsString());
        assertEquals("Checked, resident asleep", stored.get("result").getAsString());
        assertEquals("CORRECT", stored.get("accuracyType").getAsString());
    }

    /** Job 14: pending alerts list only the unprocessed alarms, or say that there are none; the search finds one by name. */
    @Test
    public void pendingAlertsAndSearchByName() throws Exception {
        AlarmActivity alarms = alarms("Pending alerts");
        // The list opened from the pending tile must leave out this alarm, which the store already
        // holds as processed.
        assertTrue(!Screens.texts(alarms).contains("Left the bed at night for 30 minutes"));
        // Narrowed to room 101, whose one alarm is handled, the list says that it has none.
        Screens.pick(alarms.findViewById(R.id.nice_spinner1), "A");
        // Building A is picked before the room, since room 101 is only offered once a building is
        // chosen.
        Screens.pick(alarms.findViewById(R.id.nice_spinner2), "101");
        // records_none is the text the list shows in place of rows when nothing matches.
        assertTrue(Screens.shows(alarms, alarms.getString(R.string.records_none)));
        // The title bar's right button opens the search by resident name.
        alarms.findViewById(R.id.titlebar_right_view).performClick();
        AlarmPeoSearchActivity search = Screens.next(alarms, AlarmPeoSearchActivity.class);
        Screens.quiet(); // the search first lists every alarm; a later answer of that load would replace the found ones
        ((EditText) search.findViewById(R.id.search_input)).setText("Zhang");
        // The search runs on a tap of search_hint, not while typing.
        search.findViewById(R.id.search_hint).performClick();
        // If the found alarm is missing, the assert message prints every text on the search
        // screen. The processed alarm is found, so the search is not limited to the pending alarms
        // the list started from.
        assertTrue(String.valueOf(Screens.texts(search)), Screens.shows(search, "Left the bed at night for 30 minutes"));
        // Heart rate above 120 is not Zhang's alarm, so the name filter must drop it.
        assertTrue(!Screens.texts(search).contains("Heart rate above 120"));
    }

    /** Job 14: the alarms are narrowed to a building, then to one of its rooms. */
    @Test
    public void alarmsAreNarrowedToABuildingAndARoom() throws Exception {
        AlarmActivity alarms = alarms("Alarm records");
        Screens.pick(alarms.findViewById(R.id.nice_spinner1), "A");
        // This is Liu Yang's alarm on bed B#201, so it drops out under building A. Await polls
        // because the list reloads after the pick.
        assertTrue(Screens.await(() -> !Screens.texts(alarms).contains("Breathing rate below 8")));
        assertTrue(Screens.shows(alarms, "Heart rate above 120"));
        Screens.pick(alarms.findViewById(R.id.nice_spinner2), "101");
        // Room 101 drops Heart rate above 120, so that alarm is in another room of building A.
        assertTrue(Screens.await(() -> !Screens.texts(alarms).contains("Heart rate above 120")));
        assertTrue(Screens.shows(alarms, "Left the bed at night for 30 minutes"));
    }

    /** Job 15: the building filter lists the beds of all its rooms, and counts them. */
    @Test
    public void bedTabIsNarrowedToABuilding() throws Exception {
        MainActivity main = Screens.home();
        // The bed fragment's root view holds the two filter spinners, the list and the alarm
        // count.
        android.view.View tab = bedTab(main).getView();
        Screens.pick(tab.findViewById(R.id.nice_spinner1), "A");
        // A#102 staying while B#201 goes shows that the list holds only beds from building A.
        assertTrue(Screens.await(() -> Screens.texts(main).contains("A#102") && !Screens.texts(main).contains("B#201")));
        // Re-picks whatever the room spinner already shows, so the pick fires without naming a
        // room and the count covers all of A.
        Screens.pick(tab.findViewById(R.id.nice_spinner2), ((org.angmarch.views.NiceSpinner) tab.findViewById(R.id.nice_spinner2)).getText().toString());
        // bed_lable_alarm is a format string. Filled with "1", it gives the alarm-count label
        // expected for building A.
        String alarmsOfA = String.format(main.getString(R.string.bed_lable_alarm), "1");
        // contentEquals compares the label with the CharSequence that getText returns, which
        // equals would not match.
        assertTrue(Screens.await(() -> alarmsOfA.contentEquals(((TextView) tab.findViewById(R.id.alarm_pb)).getText())));
    }

    /**
     * Taps the bed tab, waits out its reload, and returns the BedFragment among the main screen's
     * fragments, or null if none is there.
     */
    private static BedFragment bedTab(MainActivity main) {
        main.findViewById(R.id.main_tab_bed).performClick();
        // the tab reloads its beds when shown; a later answer would replace a filtered list or the row being tapped
        Screens.quiet();
        BedFragment tab = null;
        // The loop keeps the last BedFragment it meets, not the first.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            tab = f instanceof BedFragment ? (BedFragment) f : tab;
        }
        return tab;
    }

    /**
     * Returns the details screen started by tapping the bed row at the given position of the bed
     * tab.
     */
    private static BedDetailsActivity bedDetails(MainActivity main, int position) throws Exception {
        RecyclerView beds = bedTab(main).getView().findViewById(R.id.recycle);
        // The main looper is idled in 50 ms steps until at least four rows are laid out, so the
        // tapped row belongs to the loaded list.
        assertTrue(Screens.await(() -> {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            return beds.getChildCount() >= 4;
        }));
        beds.getChildAt(position).performClick();
        return Screens.next(main, BedDetailsActivity.class);
    }

    /** Job 15: the bed tab lists the beds; an empty bed is opened, a resident of its room bound to it, and its device moved to another room. */
    @Test
    public void residentIsBoundToABedFromTheBedTab() throws Exception {
        MainActivity main = Screens.home();
        // Row 1 is the empty bed BED-0002, which the rest of the test binds, unbinds and moves.
        BedDetailsActivity details = bedDetails(main, 1);
        assertTrue(Screens.shows(details, "BED-0002"));
        // the button acts once the bed's details have come
        Screens.await(() -> {
            // The tap is repeated inside await until an activity is queued. If none ever is, the
            // test fails at Screens.next, not here.
            details.findViewById(R.id.bed_details_add).performClick();
            return Shadows.shadowOf(details).peekNextStartedActivity() != null;
        });
        BedbindingActivity binding = Screens.next(details, BedbindingActivity.class);
        // Tapping the name field opens a picker dialog, and its tv_finish accepts the shown
        // choice, which must be Zhang Wei.
        binding.findViewById(R.id.bed_binder_old).performClick();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish).performClick();
        assertEquals("Zhang Wei", ((TextView) binding.findViewById(R.id.bed_binder_old)).getText().toString());
        ((CheckBox) binding.findViewById(R.id.bed_binder_r1)).setChecked(true);
        binding.findViewById(R.id.submit).performClick();
        // The last toast is the assert message, so an error from the submit is shown if the screen
        // does not finish.
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), Screens.await(binding::isFinishing));
        // Binding stores the resident's id, 1001, as kingUserId on the bedDevices record of
        // BED-0002.
        assertEquals("1001", server.store.find("bedDevices", "deviceId", "BED-0002").get("kingUserId").getAsString());
        // Back on the details, the resident shows on the left side; unbinding clears the side and its name.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(details);
        assertTrue(Screens.shows(details, "Zhang Wei"));
        details.findViewById(R.id.rl_delete1).performClick();
        // popupWindow is a private field of the details that holds the confirm popup, and the test
        // waits until it has been created.
        assertTrue(Screens.await(() -> ReflectionHelpers.getField(details, "popupWindow") != null));
        Screens.clickIn(((PopupWindow) ReflectionHelpers.getField(details, "popupWindow")).getContentView(), "Confirm");
        // Unbinding removes the kingUserId key from the device record rather than leaving it
        // blank.
        assertTrue(Screens.await(() -> !server.store.find("bedDevices", "deviceId", "BED-0002").has("kingUserId")));
        // The looper is idled in steps so the details can reload and drop the name.
        assertTrue(Screens.await(() -> {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            return !Screens.texts(details).contains("Zhang Wei");
        }));

        details.findViewById(R.id.bed_details_update).performClick();
        BedupdateActivity move = Screens.next(details, BedupdateActivity.class);
        // The move form opens on the bed's present room, 101.
        assertEquals("101", ((TextView) move.findViewById(R.id.bed_update_roomNo)).getText().toString());
        move.findViewById(R.id.bed_update_buildNo_c).performClick();
        ((OptionsPickerView<?>) ReflectionHelpers.getField(move, "pickerView")).setSelectOptions(0, 1);
        Screens.clickIn(Screens.dialog(), "tv_finish");
        move.findViewById(R.id.submit).performClick();
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), Screens.await(move::isFinishing));
        // The bed record's roomId becomes 2, the room behind that second choice.
        assertEquals("2", server.store.find("beds", "deviceId", "BED-0002").get("roomId").getAsString());
        bedTab(main).onRefresh();
        // After a refresh, the tab shows the label A#102 twice, one of them for the moved bed.
        assertTrue(Screens.await(() -> Collections.frequency(Screens.texts(main), "A#102") == 2));
    }

    /**
     * Job 15: the bed-net button asks for Bluetooth while it is off, and opens the bed setup once GPS and Bluetooth are
     * on; there a new bed is found over Bluetooth, its code scanned, and the Wi-Fi name and password written to it.
     */
    @Test
    public void bedNetNeedsGpsAndBluetooth() throws Exception {
        // Row 0 is the bed bound to Zhang Wei.
        BedDetailsActivity details = bedDetails(Screens.home(), 0);
        // Unbinding the left side asks, by name, before Zhang Wei leaves the bed.
        assertTrue(Screens.shows(details, "Zhang Wei"));
        details.findViewById(R.id.rl_delete1).performClick();
        // Only the unbind prompt is checked: it is left open and nothing is confirmed, so Zhang
        // Wei stays bound.
        assertTrue(Screens.await(() -> {
            PopupWindow unbind = Shadows.shadowOf(details.getApplication()).getLatestPopupWindow();
            return unbind != null && Screens.texts(unbind.getContentView()).contains("Unbind Zhang Wei from this bed?");
        }));
        // All Bluetooth and location permissions are granted up front, so no permission request
        // comes between the tap and the Bluetooth check.
        Shadows.shadowOf(details.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        Shadows.shadowOf((LocationManager) details.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Any bind to LocationService gets the binder of a real service built by Robolectric.
        Shadows.shadowOf(details.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(details, LocationService.class), Robolectric.setupService(LocationService.class).onBind(null));
        BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
        bluetooth.disable();
        details.findViewById(R.id.bed_net).performClick();
        // With Bluetooth off, the tap asks the system to enable Bluetooth instead of opening the
        // setup.
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, Shadows.shadowOf(details).getNextStartedActivity().getAction());
        bluetooth.enable();
        // The looper is idled so the adapter's new on state is seen before the second tap.
        ShadowLooper.idleMainLooper();
        details.findViewById(R.id.bed_net).performClick();
        NewBedActivity setup = Screens.next(details, NewBedActivity.class);
        // The setup's DEVICE_ID extra must be one of the texts shown on the details.
        assertTrue(Screens.texts(details).contains(setup.getIntent().getStringExtra("DEVICE_ID")));

        // The Bluetooth search lists the new bed in range; the QR scan of its label opens the Wi-Fi form.
        BleManager.putInRange("KSWF04S0007", "C4:7F:51:00:00:07");
        Shadows.shadowOf(details.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        setup.findViewById(R.id.titlebar_right_view).performClick();
        Screens.clickIn(((PopupWindow) ReflectionHelpers.getField(setup, "popupWindow")).getContentView(), "\u84dd\u7259\u914d\u7f51"); // by Bluetooth
        BlueToothSearchActivity search = Screens.next(setup, BlueToothSearchActivity.class);
        assertTrue(Screens.shows(search, "KSWF04S0007"));
        setup.findViewById(R.id.titlebar_right_view).performClick();
        Screens.clickIn(((PopupWindow) ReflectionHelpers.getField(setup, "popupWindow")).getContentView(), "\u626b\u7801\u914d\u7f51"); // by QR code
        ScanHwKitQRCodeActivity scan = Screens.next(setup, ScanHwKitQRCodeActivity.class);
        // The scan view is the last child of rim.
        FrameLayout camera = scan.findViewById(R.id.rim);
        // The decoded text has spaces around it, so the code must be trimmed before the KSWF
        // check. onFrameDecoded returns true here.
        assertTrue(((RemoteView) camera.getChildAt(camera.getChildCount() - 1)).onFrameDecoded(" KSWF04S0007 "));
        WriteDeviceActivity write = Screens.next(scan, WriteDeviceActivity.class);

        // The Wi-Fi name and password go to the bed over BLE, then the Wi-Fi set-up waits for it.
        ((EditText) write.findViewById(R.id.et_writedevice_wifiname)).setText("CareHome");
        ((EditText) write.findViewById(R.id.et_writedevice_wifipsd)).setText("night2026");
        write.findViewById(R.id.btn_writedevice_confirm).performClick();
        NewBedActivity waiting = Screens.next(write, NewBedActivity.class);
        ByteArrayOutputStream received = new ByteArrayOutputStream();
        // The packets written to the bed's address are joined in order and read as UTF-8.
        for (byte[] packet : BleManager.getWritten("C4:7F:51:00:00:07")) {
            received.write(packet);
        }
        // The name and password follow ssid: and pwd: with no separator between them, framed by
        // \r\n before and \n\r after.
        assertEquals("\r\nssid:CareHomepwd:night2026\n\r", received.toString("UTF-8"));
        assertEquals("KSWF04S0007", waiting.getIntent().getStringExtra("DEVICE_ID"));
        // The waiting setup gets the device code and password as extras, ready for the Wi-Fi step.
        assertEquals("night2026", waiting.getIntent().getStringExtra("WIFI_PSD"));

        // Once the phone is on the Wi-Fi, the password goes out by EasyLink and the bed is found on the network.
        WifiManager wifi = (WifiManager) waiting.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // The SSID is set in quotes, as Android reports it.
        Shadows.shadowOf(wifi.getConnectionInfo()).setSSID("\"CareHome\"");
        // The broadcast tells the waiting screen that the phone is now connected to Wi-Fi.
        waiting.sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO,
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true)));
        ShadowLooper.idleMainLooper();
        // EasyLink receives the name without quotes, so the screen strips them from the reported
        // SSID.
        assertEquals("CareHome", EasyLink.getLastParams().ssid);
        assertEquals("night2026", EasyLink.getLastParams().password);
        // Announcing the bed on the _easylink._tcp service, with its name and Bed_MOD 3, makes the
        // waiting screen list it.
        MDNS.announce("_easylink._tcp.local.", new JSONObject().put("Devicename", "KSWF04S0007").put("Bed_MOD", 3));
        assertTrue(Screens.shows(waiting, "KSWF04S0007"));
    }

    /** Job 15: the set-up takes only a bed's code (KSWF and more), and asks for the Wi-Fi name before it looks for the bed, once. */
    @Test
    public void bedNetSetupRejectsOtherCodesAndAnEmptyWifiName() throws Exception {
        Screens.home();
        // The scan and Wi-Fi screens are built directly, not reached through a bed's details.
        ScanHwKitQRCodeActivity scan = Screens.show(Robolectric.buildActivity(ScanHwKitQRCodeActivity.class).setup());
        ((EditText) scan.findViewById(R.id.et_input_deviceid)).setText("KSWF");
        scan.findViewById(R.id.btn_input_deviceid).performClick();
        // KSWF alone is refused with an error toast, because a bed code needs more after the
        // prefix.
        assertEquals(scan.getString(R.string.bn_scan_qrcode_error), ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(scan).getNextStartedActivity());
        FrameLayout camera = scan.findViewById(R.id.rim);
        ((RemoteView) camera.getChildAt(camera.getChildCount() - 1)).onFrameDecoded("BED-0009");
        assertTrue(scan.isFinishing());
        assertNull(Shadows.shadowOf(scan).getNextStartedActivity());

        WriteDeviceActivity write = Screens.show(Robolectric.buildActivity(WriteDeviceActivity.class,
                new Intent().putExtra("DEVICE_ID", "KSWF04S0007")).setup());
        // A KSWF code shows the bn_writedevice_bed3 text on the form.
        assertTrue(Screens.shows(write, write.getString(R.string.bn_writedevice_bed3)));
        ((EditText) write.findViewById(R.id.et_writedevice_wifiname)).setText("");
        write.findViewById(R.id.btn_writedevice_confirm).performClick();
        // With an empty name the confirm only warns by toast and starts nothing.
        assertEquals(write.getString(R.string.bn_bedlinknew_wifiname_null), ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(write).getNextStartedActivity());

        // With the name, a bed out of range is looked for four minutes, then given up once.
        BleManager.removeFromRange("C4:7F:51:00:00:07");
        BluetoothAdapter.getDefaultAdapter().enable();
        Shadows.shadowOf(write.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Shadows.shadowOf((LocationManager) write.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        ((EditText) write.findViewById(R.id.et_writedevice_wifiname)).setText("CareHome");
        ShadowLooper.idleMainLooper();
        write.findViewById(R.id.btn_writedevice_confirm).performClick();
        // The toast count is taken just before the search, then the clock is advanced.
        int toasts = ShadowToast.shownToastCount();
        ShadowLooper.idleMainLooper(200, TimeUnit.SECONDS);
        assertEquals(toasts, ShadowToast.shownToastCount());
        // No toast after 200 s and exactly one more by 250 s puts the give-up between those times,
        // at about 240 s, and shows it fires once.
        ShadowLooper.idleMainLooper(50, TimeUnit.SECONDS);
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        // That one toast is the connect-fail message.
        assertEquals(write.getString(R.string.bn_bluetooth_connect_fail), ShadowToast.getTextOfLatestToast());
    }

    /** Job 16: the header of the bed tab lists the open repair requests; one is found, answered and repaired. */
    @Test
    public void openRepairRequestIsListedAndOpened() throws Exception {
        MainActivity main = Screens.home();
        main.findViewById(R.id.main_tab_bed).performClick();
        // The bed tab's header text opens the list of repair requests.
        main.findViewById(R.id.tv_header_equipment_text).performClick();
        EquipmentActivity equipment = Screens.next(main, EquipmentActivity.class);
        assertTrue(Screens.shows(equipment, "Call button does not ring"));
        equipment.findViewById(R.id.titlebar_right_view).performClick();
        EquipmentSearchActivity search = Screens.next(equipment, EquipmentSearchActivity.class);
        ((EditText) search.findViewById(R.id.search_name)).setText("Call button");
        // The looper is idled so the typed name is in place before the search tap.
        ShadowLooper.idleMainLooper();
        search.findViewById(R.id.btn_search).performClick();
        assertTrue(Screens.shows(search, "Call button does not ring"));
        RecyclerView found = search.findViewById(R.id.search_recycler_view);
        // cl_bg is the clickable area of the first found row.
        found.getChildAt(0).findViewById(R.id.cl_bg).performClick();
        EquipmentOperateDetailActivity detail = Screens.next(search, EquipmentOperateDetailActivity.class);
        // Chen Jing is shown on the request's details.
        assertTrue(Screens.shows(detail, "Chen Jing"));

        detail.findViewById(R.id.btn_reponse).performClick();
        EquipAnswerActivity chat = Screens.next(detail, EquipAnswerActivity.class);
        Screens.quiet(); // the chat's first load swaps its list, as a user sees it before typing
        EditText message = chat.findViewById(R.id.unhealth_answer_message);
        message.setText("Technician comes at three");
        ShadowLooper.idleMainLooper();
        chat.findViewById(R.id.unhealth_answer_send).performClick();
        // The message box is cleared only once the send has gone through, and the last toast
        // explains a failure.
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), Screens.await(() -> {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            return message.getText().length() == 0;
        }));
        assertTrue(Screens.shows(chat, "Technician comes at three"));
        // The feedback is stored under maintenance 2, the id of this request.
        assertEquals("2", server.store.find("maintenanceFeedbacks", "content", "Technician comes at three")
                .get("maintenanceId").getAsString());

        ShadowLooper.idleMainLooper();
        detail.findViewById(R.id.rl_handle).performClick();
        EquipHandleWithAudioRecordActivity repair = Screens.next(detail, EquipHandleWithAudioRecordActivity.class);
        Shadows.shadowOf(repair.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // ll_add starts a file pick. The shadow hands back a three-byte temporary .amr file as its
        // result, so the form holds a voice before recording.
        repair.findViewById(R.id.ll_add).performClick();
        File voice = File.createTempFile("repair", ".amr");
        Files.write(voice.toPath(), new byte[] {1, 2, 3});
        ShadowActivity shadow = Shadows.shadowOf(repair);
        shadow.receiveResult(shadow.getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(voice)));
        // A new take would replace the voice, so recording asks first, with worded buttons; cancel keeps it.
        ShadowLooper.idleMainLooper();
        repair.findViewById(R.id.start_and_stop_ll).performClick();
        PopupWindow ask = Shadows.shadowOf(repair.getApplication()).getLatestPopupWindow();
        assertTrue(Screens.texts(ask.getContentView()).contains(repair.getString(R.string.confirm)));
        Screens.clickIn(ask.getContentView(), repair.getString(R.string.cancel));
        // Cancel closes the prompt, and the picked voice stays.
        assertEquals(false, ask.isShowing());
        ((EditText) repair.findViewById(R.id.et_equip_hand_result)).setText("Replaced the speaker");
        ShadowLooper.idleMainLooper();
        repair.findViewById(R.id.btn_equip_submit).performClick();
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), Screens.await(repair::isFinishing));
        // Submitting marks maintenance 2 handled as YES and stores a record with the typed result.
        assertEquals("YES", server.store.byId("maintenances", "2").get("handlerStatus").getAsString());
        assertEquals("Replaced the speaker", server.store.find("maintenanceRecords", "maintenanceId", "2")
                .get("result").getAsString());
        // That was the last open request: the "Not handled" tab, pulled to refresh, lists none.
        EquipmentFragment notHandled = ReflectionHelpers.<List<EquipmentFragment>>getField(equipment, "fragments").get(0);
        View open = notHandled.getView();
        notHandled.onRefresh();
        // onRefresh reloads that tab, and it must come back with records_none and without the
        // repaired request.
        assertTrue(Screens.await(() -> Screens.texts(open).contains(equipment.getString(R.string.records_none))));
        assertTrue(!Screens.texts(open).contains("Call button does not ring"));
        // Opened again, the request shows the repair, and a second one by the same nurse is asked about first.
        EquipmentOperateDetailActivity again = Screens.show(Robolectric.buildActivity(EquipmentOperateDetailActivity.class, detail.getIntent()).setup());
        assertTrue(Screens.shows(again, "Replaced the speaker"));
        again.findViewById(R.id.rl_handle).performClick();
        // The handle screen gets isMySelfHandled true, since this nurse has already handled the
        // request.
        assertTrue(Screens.next(again, EquipHandleWithAudioRecordActivity.class).getIntent().getBooleanExtra("isMySelfHandled", false));
        // A file in an upload list that can't be opened is left out; the next file keeps its own name.
        String sent = app.api.FileUploader.uploadFiles("maintain", java.util.Arrays.asList(new File(voice.getPath() + ".gone"), voice));
        // The response must carry the voice's own name after a slash, so the skipped file did not
        // shift the names.
        assertTrue(sent, sent.contains("/" + voice.getName() + "\""));
    }

    /** Job 16: on the older repair form, photos picked and text typed stay when the form comes back from the gallery. */
    @Test
    public void olderRepairFormKeepsPickedPhotos() throws Exception {
        MainActivity main = Screens.home();
        // The server's route map is held so the extra route can be removed in finally.
        java.util.Map<String, NurseServer.Handler> routes = ReflectionHelpers.getField(server, "routes");
        // Answers the single-request call with one stored photo and feedback text, so the form
        // opens with one photo.
        server.route("/api/v3/nurse/case/maintains/one", call -> {
            JsonObject data = new JsonObject();
            data.add("files", new com.google.gson.JsonArray());
            data.getAsJsonArray("files").add("upload/1/before.jpg");
            data.addProperty("feedback", "Bell loose");
            return data;
        });
        try {
            EquipmentData item = new EquipmentData();
            // Id 2 and status NO describe an open request, which the form loads through that
            // route.
            ReflectionHelpers.setField(item, "id", "2");
            ReflectionHelpers.setField(item, "status", "NO");
            ActivityController<EquipmentOperateActivity> form = Robolectric.buildActivity(EquipmentOperateActivity.class,
                    new Intent(main, EquipmentOperateActivity.class).putExtra("equipment_data", item)).setup();
            // selectedMedia is the form's private list of photos, polled until the server's photo
            // is in it.
            List<LocalMedia> photos = ReflectionHelpers.getField(form.get(), "selectedMedia");
            assertTrue(Screens.await(() -> photos.size() == 1));
            ((EditText) form.get().findViewById(R.id.feedback)).setText("Bell replaced");
            LocalMedia picked = new LocalMedia();
            picked.setPath("/sdcard/DCIM/after.jpg");
            // Pause, result, then resume, as on a return from the gallery. onActivityResult is
            // called through reflection with the picker's result intent.
            form.pause();
            ReflectionHelpers.callInstanceMethod(form.get(), "onActivityResult", ClassParameter.from(int.class, PictureConfig.CHOOSE_REQUEST),
                    ClassParameter.from(int.class, Activity.RESULT_OK), ClassParameter.from(Intent.class, PictureSelector.putIntentResult(Collections.singletonList(picked))));
            form.resume();
            Screens.quiet();
            // Two photos means the picked one was added beside the loaded one, not put in its
            // place.
            assertEquals(2, photos.size());
            assertEquals("Bell replaced", ((EditText) form.get().findViewById(R.id.feedback)).getText().toString());
        } finally {
            // Removing the route gives later tests the server's usual answer again.
            routes.remove("/api/v3/nurse/case/maintains/one");
        }
    }

    /** Job 14: an empty result is not sent; the screen warns and the alarm stays unprocessed. */
    @Test
    public void emptyResultIsNotSubmitted() throws Exception {
        AlarmActivity alarms = alarms("Alarm records");
        Screens.click(alarms, "Heart rate above 120");
        AlarmDetailsActivity details = Screens.next(alarms, AlarmDetailsActivity.class);
        // The looper is idled so the details have loaded before the empty submit.
        ShadowLooper.idleMainLooper();
        details.findViewById(R.id.alarm_details_submit).performClick();
        // alarm_details_warn is the toast for a submit with no result typed.
        assertEquals(details.getString(R.string.alarm_details_warn), ShadowToast.getTextOfLatestToast());
        // Alarm 2 is Heart rate above 120, and its status must stay UNPROCESSED.
        assertEquals("UNPROCESSED", server.store.byId("alarms", "2").get("status").getAsString());
    }

    /** Job 14: the room filter holds only its prompt at first, and again when every building is picked after one building. */
    @Test
    public void roomFilterHoldsOnlyItsPromptWithoutABuilding() throws Exception {
        AlarmActivity alarms = alarms("Alarm records");
        // items is the room spinner's private list of entries.
        List<Object> rooms = ReflectionHelpers.getField(alarms.findViewById(R.id.nice_spinner2), "items");
        // title_pos is the room spinner's prompt, and alone it means no building is chosen.
        List<String> prompt = Collections.singletonList(alarms.getString(R.string.title_pos));
        assertEquals(prompt, rooms);
        Screens.pick(alarms.findViewById(R.id.nice_spinner1), "A");
        // Picking building A fills the rooms, with 101 among them.
        assertTrue(Screens.await(() -> rooms.contains("101")));
        // title_all_position is the every-building entry, which must bring the rooms back to the
        // prompt alone.
        Screens.pick(alarms.findViewById(R.id.nice_spinner1), alarms.getString(R.string.title_all_position));
        assertEquals(prompt, rooms);
    }

    /** Job 15: a sealed bed (mode 0) shows the sealed icon on the bed tab, and a tap still opens its details. */
    @Test
    public void sealedBedShowsTheSealedIcon() throws Exception {
        JsonObject device = server.store.find("bedDevices", "deviceId", "BED-0003");
        // bedMode is set to "0" before the tab loads, and set back to "1" in finally for the other
        // tests.
        device.addProperty("bedMode", "0");
        try {
            MainActivity main = Screens.home();
            RecyclerView beds = bedTab(main).getView().findViewById(R.id.recycle);
            com.dalsatec.android.swipe.nurseing.adapter.BedAdapter adapter = (com.dalsatec.android.swipe.nurseing.adapter.BedAdapter) beds.getAdapter();
            // A one-element array lets the lambda store the found index, since a local it reads
            // must be effectively final.
            int[] at = {-1};
            assertTrue(Screens.await(() -> {
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
                for (int i = 0; i < adapter.getData().size(); i++) {
                    // The loop keeps the last index whose device is BED-0003.
                    at[0] = "BED-0003".equals(adapter.getData().get(i).getDeviceId()) ? i : at[0];
                }
                // It also waits for that row to be bound, since findViewHolderForAdapterPosition
                // is null for a row that is not laid out.
                return at[0] >= 0 && beds.findViewHolderForAdapterPosition(at[0]) != null;
            }));
            View row = beds.findViewHolderForAdapterPosition(at[0]).itemView;
            android.widget.ImageView icon = row.findViewById(R.id.bed_mode_view);
            // getCreatedFromResId tells which mipmap the row's mode icon was built from.
            assertEquals(R.mipmap.bed_state_seal, Shadows.shadowOf(icon.getDrawable()).getCreatedFromResId());
            // Tapping the row's bed_collection_view still starts BedDetailsActivity for a sealed
            // bed.
            row.findViewById(R.id.bed_collection_view).performClick();
            assertEquals(BedDetailsActivity.class.getName(), Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        } finally {
            device.addProperty("bedMode", "1");
        }
    }
}
