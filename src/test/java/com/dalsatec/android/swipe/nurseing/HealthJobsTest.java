package com.dalsatec.android.swipe.nurseing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothProfile;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;

import java.io.File;
import java.nio.file.Files;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.adapter.selvelin.SelveLinAdapter;
import com.dalsatec.android.swipe.nurseing.entity.selvelin.SelveLinData;
import com.dalsatec.android.swipe.nurseing.ui.MainActivity;
import com.dalsatec.android.swipe.nurseing.ui.ShowSingLineChartActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.healthinspeciton.HealthInspectionActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.healthinspeciton.InspectionMeasureActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.physicalexam.PhysicalExaminationInfoActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.selvelin.CareRecordAcitivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.selvelin.MedicineRecordActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.selvelin.SelveLinActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.selvelin.ShowCareRecordAcitivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.unhealth.AbnormalListActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.unhealth.AudioRecordActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.unhealth.UnHealth1Activity;
import com.dalsatec.android.swipe.nurseing.ui.manage.unhealth.UnHealthAnswerActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.unhealth.UnHealthDetailsActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.unhealth.UnHealthHandleActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.unhealth.UnHealthSearchActivity;
import com.dalsatec.android.swipe.smartnurseing.bluetooth.BluetoothLeService;
import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelectorActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stub.server.NurseServer;

/** Jobs 11-13: questionnaires, health inspection and care records, abnormal-health events. */
@RunWith(RobolectricTestRunner.class)
public class HealthJobsTest {

    private static NurseServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = Screens.server();
    }

    @After
    public void settle() {
        Screens.settle();
    }

    private static CheckBox checkBox(View view, String text) {
        if (view instanceof CheckBox && text.equals(((CheckBox) view).getText().toString())) {
            return (CheckBox) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            CheckBox found = checkBox(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Job 13: the abnormal records of yesterday, one record's details, and a reply in its feedback chat. */
    @Test
    public void abnormalRecordIsReadAndAnswered() throws Exception {
        MainActivity main = Screens.home();
        Screens.click(main, "Abnormal records");
        UnHealth1Activity list = Screens.next(main, UnHealth1Activity.class);
        assertTrue(Screens.shows(list, "Heart rate too high at night"));
        assertTrue(Screens.texts(list).contains("Chen Jing"));
        // Two days ago is not yesterday's list.
        assertTrue(!Screens.texts(list).contains("Breathing paused during sleep"));
        // Recovered, which no record of the day is, says "No records" and keeps the status row, so "All" can be picked again.
        com.bigkoo.pickerview.view.OptionsPickerView<?> picker = org.robolectric.util.ReflectionHelpers.getField(list, "optionsPicker");
        Screens.click(list, "All");
        picker.setSelectOptions(3);
        Screens.clickIn(Screens.dialog(), "submit");
        assertTrue(Screens.shows(list, "No records"));
        Screens.click(list, "Recovered");
        picker.setSelectOptions(0);
        Screens.clickIn(Screens.dialog(), "submit");
        assertTrue(Screens.shows(list, "Heart rate too high at night"));

        RecyclerView rows = list.findViewById(R.id.unhealth_list);
        // A tap on the row's words opens the record.
        Screens.clickIn(rows.getChildAt(0), "Heart rate too high at night");
        UnHealthDetailsActivity details = Screens.next(list, UnHealthDetailsActivity.class);
        assertTrue(Screens.shows(details, "Hypertension"));
        assertTrue(Screens.texts(details).contains("Zhang Wei"));
        assertTrue(Screens.texts(details).contains("Abnormal for 3 days in a row"));
        JsonObject record = server.store.byId("abnormals", "501");
        assertEquals("101", record.getAsJsonArray("readState").get(0).getAsJsonObject().get("userId").getAsString());

        // The handling form records the nurse's opinion as a result of the record.
        details.findViewById(R.id.titlebar_right_view).performClick();
        UnHealthHandleActivity handle = Screens.next(details, UnHealthHandleActivity.class);
        ((EditText) handle.findViewById(R.id.item_handle0)).setText("Gave him water and let him rest");
        handle.findViewById(R.id.titlebar_right_view).performClick();
        assertTrue(Screens.await(() -> server.store.all("abnormalResults").size() == 1));
        // The form closes with its loading dialog closed, not opened over it.
        assertTrue(Screens.await(handle::isFinishing));
        assertTrue(!((android.app.Dialog) org.robolectric.util.ReflectionHelpers.getField(handle, "loadingDialog")).isShowing());
        JsonObject result = server.store.all("abnormalResults").get(0).getAsJsonObject();
        assertEquals("Gave him water and let him rest", result.get("content").getAsString());
        assertEquals("NURSE", result.get("role").getAsString());
        // the stand-in marks the record handled just after it stores the result
        assertTrue(Screens.await(() -> "YES".equals(record.get("status").getAsString())));

        // The tip lists the resident's records of that day; the heart link charts his last days' heart rate.
        Screens.click(details, "tv_unhealth_tip");
        AbnormalListActivity day = Screens.next(details, AbnormalListActivity.class);
        assertTrue(Screens.shows(day, "Heart rate too high at night"));
        Screens.click(details, "layout_watch_heart");
        LineChart heart = Screens.next(details, ShowSingLineChartActivity.class).findViewById(R.id.lineChart);
        assertTrue(Screens.await(() -> heart.getData() != null && heart.getData().getEntryCount() == 7));

        details.findViewById(R.id.btn_unhealth_handler_new).performClick();
        UnHealthAnswerActivity chat = Screens.next(details, UnHealthAnswerActivity.class);
        assertTrue(Screens.shows(chat, "Please check on him after breakfast"));
        Screens.quiet(); // the chat's quick replies open a dialog once they load, as a user sees before typing
        EditText input = chat.findViewById(R.id.unhealth_answer_message);
        input.setText("Blood pressure is normal again");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertTrue(Screens.await(() -> record.has("latestReply")));
        assertEquals("Blood pressure is normal again", record.get("latestReply").getAsString());
        // The reply joins the chat and the input is cleared.
        assertTrue(Screens.await(() -> input.getText().length() == 0));
        assertTrue(Screens.shows(chat, "Blood pressure is normal again"));

        // A photo taken with the camera, then a voice note from the recorder, are uploaded and sent.
        shadowOf(chat.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        dcim.mkdirs();
        Files.write(new File(dcim, "arm.jpg").toPath(), new byte[] {1, 2, 3});
        int uploads = server.store.all("uploads").size();
        chat.findViewById(R.id.btn_photo).performClick();
        Screens.next(chat, PictureSelectorActivity.class);
        assertTrue(Screens.await(() -> "[IMAGE]".equals(record.get("latestReply").getAsString())));
        chat.findViewById(R.id.btn_sound).performClick();
        AudioRecordActivity recorder = Screens.next(chat, AudioRecordActivity.class);
        Screens.click(recorder, "rl_start_stop_record");
        Screens.click(recorder, "rl_start_stop_record");
        Screens.clickIn(Screens.dialog(), "right");
        assertTrue(Screens.await(recorder::isFinishing));
        assertEquals("[VOICE]", record.get("latestReply").getAsString());
        assertEquals(uploads + 2, server.store.all("uploads").size());
        shadowOf(chat).receiveResult(recorder.getIntent(), shadowOf(recorder).getResultCode(), shadowOf(recorder).getResultIntent());
        assertTrue(Screens.await(() -> ((RecyclerView) chat.findViewById(R.id.recycle)).getAdapter().getItemCount() == 4));
        // A tap on the voice note plays it, and no loading dialog stays over the chat once it plays.
        RecyclerView messages = chat.findViewById(R.id.recycle);
        String voice = ((com.dalsatec.android.swipe.nurseing.adapter.unhealth.UnHealthMsgAdapter) messages.getAdapter()).getItem(3).getContent();
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource("https://media.example/" + voice),
                new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(60000, 0));
        messages.scrollToPosition(3);
        assertTrue(Screens.await(() -> messages.findViewHolderForAdapterPosition(3) != null));
        messages.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.llsend).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(((android.media.MediaPlayer) org.robolectric.util.ReflectionHelpers.getField(messages.getAdapter(), "mediaPlayer")).isPlaying());
        assertEquals(java.util.Collections.emptyList(), Screens.shownLoading());
    }

    /** Job 13: the home's abnormal tab lists yesterday's records; its search finds a resident's records of any day by name. */
    @Test
    public void abnormalTabAndItsSearch() throws Exception {
        MainActivity main = Screens.home();
        main.findViewById(R.id.main_tab_un_health).performClick();
        assertTrue(Screens.shows(main, "Heart rate too high at night"));
        assertTrue(!Screens.texts(main).contains("Breathing paused during sleep"));
        main.findViewById(R.id.iv_head_message).performClick();
        UnHealthSearchActivity search = Screens.next(main, UnHealthSearchActivity.class);
        ((EditText) search.findViewById(R.id.search_name)).setText("Liu");
        search.findViewById(R.id.btn_search).performClick();
        assertTrue(Screens.shows(search, "Breathing paused during sleep"));
        assertTrue(!Screens.texts(search).contains("Heart rate too high at night"));
    }

    /** An empty reply is not sent: the chat asks for text and the server's chat stays as it was. */
    @Test
    public void emptyReplyIsNotSent() throws Exception {
        MainActivity main = Screens.home();
        Screens.click(main, "Abnormal records");
        UnHealth1Activity list = Screens.next(main, UnHealth1Activity.class);
        assertTrue(Screens.shows(list, "Left the bed often at night"));
        RecyclerView rows = list.findViewById(R.id.unhealth_list);
        rows.getChildAt(1).findViewById(R.id.uhHandle).performClick();
        UnHealthAnswerActivity chat = Screens.next(list, UnHealthAnswerActivity.class);
        Screens.quiet(); // the chat's messages and its quick-reply dialog land first, or that dialog hides the recorder's
        int before = server.store.all("abnormalFeedback").size();
        EditText input = chat.findViewById(R.id.unhealth_answer_message);
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(chat.getString(R.string.no_input_text), String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertEquals(before, server.store.all("abnormalFeedback").size());

        // Nor is a voice note that is deleted once recorded: the recorder stays open.
        shadowOf(chat.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        chat.findViewById(R.id.btn_sound).performClick();
        AudioRecordActivity recorder = Screens.next(chat, AudioRecordActivity.class);
        Screens.click(recorder, "rl_start_stop_record");
        Screens.click(recorder, "rl_start_stop_record");
        Screens.clickIn(Screens.dialog(), "left");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(!recorder.isFinishing());
        assertEquals(before, server.store.all("abnormalFeedback").size());
    }

    /** Job 13: a video in the feedback chat whose file can't be fetched leaves the app running. */
    @Test
    public void unreadableVideoInTheChatLeavesTheAppRunning() throws Exception {
        JsonObject video = com.google.gson.JsonParser.parseString("{\"id\": \"9\", \"abnormalId\": \"502\", \"senderId\": \"102\","
                + " \"senderName\": \"Wang Fang\", \"messageType\": \"VIDEO\", \"content\": \"upload/night.mp4\", \"createTime\": \"08:20\"}")
                .getAsJsonObject();
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addException(org.robolectric.shadows.util.DataSource.toDataSource(
                app.util.ImageUtils.toFullUrl("upload/night.mp4"), new java.util.HashMap<>()), new RuntimeException("setDataSource failed"));
        java.util.List<Throwable> died = java.util.Collections.synchronizedList(new java.util.ArrayList<>());
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> died.add(e));
        server.store.all("abnormalFeedback").add(video);
        try {
            MainActivity main = Screens.home();
            Screens.click(main, "Abnormal records");
            UnHealth1Activity list = Screens.next(main, UnHealth1Activity.class);
            assertTrue(Screens.shows(list, "Left the bed often at night"));
            RecyclerView rows = list.findViewById(R.id.unhealth_list);
            rows.getChildAt(1).findViewById(R.id.uhHandle).performClick();
            UnHealthAnswerActivity chat = Screens.next(list, UnHealthAnswerActivity.class);
            assertTrue(Screens.await(() -> ((RecyclerView) chat.findViewById(R.id.recycle)).getAdapter().getItemCount() == 1));
            Screens.quiet();
            assertEquals(java.util.Collections.emptyList(), died);
        } finally {
            server.store.all("abnormalFeedback").remove(video);
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
    }

    /** Job 12: a resident of the health inspection, the resident's care records, and a new care record, opened again with Edit. */
    @Test
    public void healthInspectionOpensCareRecords() throws Exception {
        PhysicalExaminationInfoActivity records = zhangWeisRecords();
        records.findViewById(R.id.titlebar_right_view).performClick();
        CareRecordAcitivity care = Screens.next(records, CareRecordAcitivity.class);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        int before = server.store.all("careRecords").size();

        // Blood pressure: the monitor is found, connects and sends 128/82 mmHg with pulse 72 (SIG layout, SFLOATs).
        Application app = care.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        BluetoothLeService ble = Robolectric.setupService(BluetoothLeService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BluetoothLeService.class), ble.onBind(null));
        care.findViewById(R.id.start_measure).performClick();
        InspectionMeasureActivity measure = Screens.next(care, InspectionMeasureActivity.class);
        Screens.click(measure, "bt_connectdevice");
        send(connect("00:11:22:33:44:55", "700B-BP"), "2a35", new byte[] {4, (byte) 128, 0, 82, 0, 97, 0, 72, 0});
        assertTrue(Screens.shows(measure, "82\n" + measure.getString(R.string.heart_rate_unit)));
        assertTrue(Screens.texts(measure).containsAll(java.util.Arrays.asList("128\n" + measure.getString(R.string.blood_pressure_unit),
                "72\n" + measure.getString(R.string.pulse_unit), measure.getString(R.string.device_disconnect))));

        // Disconnected, the temperature tab's thermometer sends 36.6 degrees (a FLOAT: mantissa 366, exponent -1).
        Screens.click(measure, "bt_connectdevice");
        ((View) Screens.find(measure.getWindow().getDecorView(), "\u4f53\u6e29").getParent()).performClick();
        Screens.clickIn(measure.getSupportFragmentManager().getFragments().stream().map(f -> f.getView())
                .filter(v -> v != null && v.findViewById(R.id.temperature) != null).findFirst().get(), "bt_connectdevice");
        send(connect("00:11:22:33:44:66", "AOJ-20A"), "2a1c", new byte[] {0, 0x6E, 1, 0, (byte) 0xFF});
        assertTrue(Screens.shows(measure, "36.6\n" + measure.getString(R.string.temperature_unit)));
        Screens.click(measure, "bt_submitdata");
        assertTrue(measure.isFinishing());
        shadowOf(care).receiveResult(measure.getIntent(), shadowOf(measure).getResultCode(), shadowOf(measure).getResultIntent());
        assertEquals("82", ((EditText) care.findViewById(R.id.dp)).getText().toString());

        ((EditText) care.findViewById(R.id.showlength5)).setText("Ate all of lunch");
        // A medicine without a photo.
        care.findViewById(R.id.rb_have_medical).performClick();
        Screens.click(care, "Add medicine");
        assertTrue(Screens.await(() -> care.findViewById(R.id.et_medicine_name) != null));
        for (int id : new int[] {R.id.et_medicine_name, R.id.et_medicine_amount}) {
            EditText field = care.findViewById(id);
            field.requestFocus();
            field.setText(id == R.id.et_medicine_name ? "Amlodipine" : "5 mg");
        }
        care.findViewById(R.id.bt_submit).performClick();
        assertTrue(Screens.await(() -> server.store.all("careRecords").size() == before + 1));
        JsonObject saved = server.store.all("careRecords").get(before).getAsJsonObject();
        assertEquals("1001", saved.get("userId").getAsString());
        assertEquals("128/82 72 36.6", saved.get("systolicPressure").getAsString() + "/" + saved.get("diastolicPressure").getAsString()
                + " " + saved.get("heartRate").getAsString() + " " + saved.get("bodyTemperature").getAsString());
        assertEquals("101", saved.get("creater").getAsString());
        assertEquals("Ate all of lunch", saved.get("remark").getAsString());

        // Edit on the saved record, the list's newest, opens it with that medicine.
        records.onRefresh();
        RecyclerView rows = records.findViewById(R.id.rv_healthexamination_infos);
        assertTrue(Screens.shows(records, "Ate all of lunch"));
        shadowOf(records).getNextStartedActivity(); // the measure screen's request to turn Bluetooth on
        rows.getChildAt(0).findViewById(R.id.tv_healthexam_modify).performClick();
        assertTrue(Screens.shows(Screens.next(records, CareRecordAcitivity.class), "Amlodipine"));
    }

    /** Job 12: a resident's examination history charts the care records' measures, oldest first. */
    @Test
    public void examinationHistoryChartsTheCareRecords() throws Exception {
        PhysicalExaminationInfoActivity records = zhangWeisRecords();
        Screens.click(records, "tv_healthexam_history");
        com.dalsatec.android.swipe.nurseing.ui.manage.physicalexam.PhysicalExaminationChartActivity chart = Screens.next(records,
                com.dalsatec.android.swipe.nurseing.ui.manage.physicalexam.PhysicalExaminationChartActivity.class);
        Object pressure = org.robolectric.util.ReflectionHelpers.getField(chart, "mBloodPressureFragment");
        lecho.lib.hellocharts.view.LineChartView view = org.robolectric.util.ReflectionHelpers.getField(pressure, "chartView");
        // The stand-in can answer before the pages have their views, when setData draws nothing; the
        // screen's presenter then asks once more.
        if (!Screens.await(() -> view.getLineChartData().getLines().size() == 2)) {
            ((presenter.HealthExamChartPresenter) org.robolectric.util.ReflectionHelpers.getField(chart, "mPresenter")).fetchExamination("1001");
        }
        assertTrue(Screens.await(() -> view.getLineChartData().getLines().size() == 2
                && !view.getLineChartData().getLines().get(0).getValues().isEmpty()));
        // The first point is record 701's 135/85 mmHg; touching it shows both values.
        lecho.lib.hellocharts.model.PointValue first = view.getLineChartData().getLines().get(0).getValues().get(0);
        view.getOnValueTouchListener().onValueSelected(0, 0, first);
        assertTrue(Screens.shows(chart, "135.0"));
        assertTrue(Screens.texts(chart).contains("85.0"));
    }

    /** From the start, the health inspection's first resident, Zhang Wei, and his care records. */
    private static PhysicalExaminationInfoActivity zhangWeisRecords() throws Exception {
        MainActivity main = Screens.home();
        Screens.click(main, "Health inspection");
        HealthInspectionActivity inspection = Screens.next(main, HealthInspectionActivity.class);
        assertTrue(Screens.shows(inspection, "Zhang Wei"));
        RecyclerView rows = inspection.findViewById(R.id.recycler_view);
        // A tap on the row's name opens the resident's records.
        Screens.clickIn(rows.getChildAt(0), "Zhang Wei");
        PhysicalExaminationInfoActivity records = Screens.next(inspection, PhysicalExaminationInfoActivity.class);
        assertTrue(Screens.shows(records, "Slept badly"));
        return records;
    }

    /** Puts a named device in range of the scan the screen started, and connects it as the screen asks. */
    static BluetoothGatt connect(String address, String name) {
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        shadowOf(device).setName(name);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).getSingleLeScanCallback().onLeScan(device, -40, new byte[0]);
        assertTrue(Screens.await(() -> !shadowOf(device).getBluetoothGatts().isEmpty()));
        shadowOf(device).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        return shadowOf(device).getBluetoothGatts().get(0);
    }

    /** The device notifies the value of a standard characteristic (its 16-bit number). */
    static void send(BluetoothGatt gatt, String characteristic, byte[] value) {
        BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(UUID.fromString("0000" + characteristic + "-0000-1000-8000-00805f9b34fb"), 0, 0);
        c.setValue(value);
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, c);
    }

    /** Job 12: the customer records list the daily care; a done one shows its record, then the resident's medicine history. */
    @Test
    public void customerRecordsShowCareAndMedicines() throws Exception {
        MainActivity main = Screens.home();
        Screens.click(main, "Customer records");
        SelveLinActivity tasks = Screens.next(main, SelveLinActivity.class);
        assertTrue(Screens.shows(tasks, "Chen Jing"));
        Screens.quiet(); // each tab loads its own tasks: Chen Jing can show on one before Zhang Wei shows on another
        Screens.click(tasks, "Zhang Wei");
        ShowCareRecordAcitivity record = Screens.next(tasks, ShowCareRecordAcitivity.class);
        assertTrue(Screens.shows(record, "Walked in the garden"));
        assertTrue(Screens.texts(record).contains("128"));
        Screens.click(record, "tv_watch_medicinehisotry");
        MedicineRecordActivity medicines = Screens.next(record, MedicineRecordActivity.class);
        assertTrue(Screens.shows(medicines, "Amlodipine"));
        // The older task rows open a done task's record the same way.
        SelveLinData task = new SelveLinData();
        task.setId("901");
        task.setUserId("1001");
        task.setHandlerStatus("YES");
        View row = View.inflate(tasks, R.layout.item_selvelin_frag, null);
        new SelveLinAdapter() {{
            convert(new BaseViewHolder(row), task);
        }};
        row.findViewById(R.id.rl_item_selvelin).performClick();
        assertTrue(Screens.shows(Screens.next(tasks, ShowCareRecordAcitivity.class), "Walked in the garden"));

        // A pending one is done with a new care record, which is kept under the task.
        Screens.click(tasks, "Chen Jing");
        CareRecordAcitivity care = Screens.next(tasks, CareRecordAcitivity.class);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The symptom field, which the home's settings leave out, is hidden with its part.
        assertTrue(Screens.await(() -> !care.findViewById(R.id.showlength3).isShown() && care.findViewById(R.id.hr).isShown()));
        ((EditText) care.findViewById(R.id.hr)).setText("68");
        care.findViewById(R.id.bt_submit).performClick();
        assertTrue(Screens.await(() -> "YES".equals(server.store.byId("dailyCares", "902").get("handlerStatus").getAsString())));
        JsonObject done = server.store.find("careRecords", "selveLinId", "902");
        assertEquals("1002", done.get("userId").getAsString());
        assertEquals("68", done.get("heartRate").getAsString());
    }

    /** The organisation's settings make the heart rate required: a record without it is not sent. */
    @Test
    public void careRecordNeedsTheRequiredHeartRate() throws Exception {
        MainActivity main = Screens.home();
        Screens.click(main, "Health inspection");
        HealthInspectionActivity inspection = Screens.next(main, HealthInspectionActivity.class);
        assertTrue(Screens.shows(inspection, "Zhang Wei"));
        RecyclerView rows = inspection.findViewById(R.id.recycler_view);
        rows.getChildAt(0).findViewById(R.id.rl_medicineduty_medin_usernamelayout).performClick();
        PhysicalExaminationInfoActivity records = Screens.next(inspection, PhysicalExaminationInfoActivity.class);
        records.findViewById(R.id.titlebar_right_view).performClick();
        CareRecordAcitivity care = Screens.next(records, CareRecordAcitivity.class);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        int before = server.store.all("careRecords").size();
        care.findViewById(R.id.bt_submit).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(before, server.store.all("careRecords").size());
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()).length() > 0);

        // Measuring needs Bluetooth: the screen asks to turn it on, and goes on to the location permission only once it is on.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        care.findViewById(R.id.start_measure).performClick();
        InspectionMeasureActivity measure = Screens.next(care, InspectionMeasureActivity.class);
        Intent enable = shadowOf(measure).getNextStartedActivity();
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, enable.getAction());
        shadowOf(measure).receiveResult(enable, Activity.RESULT_CANCELED, null);
        assertEquals(null, shadowOf(measure).getLastRequestedPermission());
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(measure).receiveResult(enable, Activity.RESULT_OK, null);
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(measure).getLastRequestedPermission().requestedPermissions[0]);
    }

    /** Job 11: a care record for a resident with an open reminder shows its questions; the answers are saved with the record. */
    @Test
    public void reminderQuestionsAreAnsweredInACareRecord() throws Exception {
        MainActivity main = Screens.home();
        Screens.click(main, "Health inspection");
        HealthInspectionActivity inspection = Screens.next(main, HealthInspectionActivity.class);
        RecyclerView rows = inspection.findViewById(R.id.recycler_view);
        assertTrue(Screens.shows(inspection, "Zhang Wei"));
        rows.scrollToPosition(2);
        assertTrue(Screens.shows(inspection, "Liu Yang"));
        rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.rl_medicineduty_medin_usernamelayout).performClick();
        PhysicalExaminationInfoActivity records = Screens.next(inspection, PhysicalExaminationInfoActivity.class);
        // The form loads its sheet maps into its cache and looks up the sheet's name without a fault printed.
        java.io.PrintStream err = System.err;
        java.io.ByteArrayOutputStream printed = new java.io.ByteArrayOutputStream();
        System.setErr(new java.io.PrintStream(new java.io.FilterOutputStream(err) {
            @Override
            public void write(int b) throws java.io.IOException {
                printed.write(b);
                super.write(b);
            }
        }, true));
        records.findViewById(R.id.titlebar_right_view).performClick();
        CareRecordAcitivity care = Screens.next(records, CareRecordAcitivity.class);
        assertTrue(Screens.shows(care, "Slept through the night"));
        assertTrue(Screens.shows(care, "Sleep after new medicine"));
        System.setErr(err);
        assertTrue(printed.toString(), !printed.toString().contains("NullPointerException"));
        assertTrue(String.join("|", Screens.texts(care)).contains("Ask about his sleep after the new medicine"));
        assertTrue(Screens.shows(care, "Liu Yang"));
        ((EditText) care.findViewById(R.id.hr)).setText("70");
        int before = server.store.all("careRecords").size();
        // The required question is not answered yet: nothing is sent.
        care.findViewById(R.id.bt_submit).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(before, server.store.all("careRecords").size());

        ((RadioButton) care.findViewById(111)).setChecked(true);
        checkBox(care.getWindow().getDecorView(), "Dizziness").setChecked(true);
        // An option that takes its own text has a box and a field of its own.
        CheckBox other = checkBox(care.getWindow().getDecorView(), "Other");
        other.setChecked(true);
        // Unticked and ticked again, its field shows the text that its answer keeps, which is sent.
        ((EditText) ((ViewGroup) other.getParent()).getChildAt(1)).setText("Sore back");
        other.setChecked(false);
        ShadowLooper.idleMainLooper();
        other.setChecked(true);
        ShadowLooper.idleMainLooper();
        com.dalsatec.android.swipe.xiuzhounurseing.entity.question.MapObservable kept =
                org.robolectric.util.ReflectionHelpers.getField(org.robolectric.util.ReflectionHelpers.getField(care, "unHealthFragment"), "mapObservable");
        assertEquals(kept.getCheckedInput("12", "123"), ((EditText) ((ViewGroup) other.getParent()).getChildAt(1)).getText().toString());
        ((EditText) ((ViewGroup) other.getParent()).getChildAt(1)).setText("Itchy skin");
        care.findViewById(R.id.bt_submit).performClick();
        assertTrue(Screens.await(() -> server.store.all("careRecords").size() == before + 1));
        String answers = server.store.all("careRecords").get(before).getAsJsonObject().get("answerContent").getAsString();
        assertTrue(answers, answers.contains("Slept through the night:Yes,Complaints:Dizziness、Other Itchy skin,"));
        JsonObject reminder = server.store.byId("userReminders", "801");
        assertTrue(Screens.await(() -> reminder.has("status") && reminder.has("handleContent")));
        assertTrue(reminder.get("handleContent").getAsString().contains("Slept through the night:Yes"));
        // The tip's handled reply closes the form, so no second record can be sent.
        assertTrue(Screens.await(care::isFinishing));
        assertEquals(before + 1, server.store.all("careRecords").size());
    }
}
