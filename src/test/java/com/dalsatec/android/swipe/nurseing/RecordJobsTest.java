package com.dalsatec.android.swipe.nurseing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import android.view.View;
import android.widget.EditText;

import com.dalsatec.android.swipe.nurseing.ui.MainActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.liliao.LiliaoActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.qualitycontrol.QualityControlCheckActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.qualitycontrol.QualityControlDetailModifyActivity;
import com.dalsatec.android.swipe.nurseing.ui.remind.MedicineRemindActivity;
import com.dalsatec.android.swipe.nurseing.ui.remind.RemindAlarmActivity;
import com.dalsatec.android.swipe.nurseing.ui.remind.ScanQRCodeActivity;
import com.dalsatec.android.swipe.nurseing.ui.SelectOldPeopleActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.caseinfomation.CaseInformationActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.caseinfomation.CaseInformationDataActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.medical.MedicalRecordsByPeoActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.medical.MedicalTreatmentActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.play.PlayDataActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.play.PlayMainEntranceActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.server.NurseServer;

/** Jobs 22-26: activities, clinical and treatment records, reminders, quality control, health room. */
@RunWith(RobolectricTestRunner.class)
public class RecordJobsTest {

    private static NurseServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = Screens.server();
    }

    /** Job 22: the activity tabs list the stand-in's activities; a row opens its sign-ups. */
    @Test
    @Config(qualifiers = "w360dp-h2000dp")
    public void activitiesListAndSignups() throws Exception {
        MainActivity main = Screens.home();
        Screens.click(main, "Activities");
        PlayMainEntranceActivity entrance = Screens.next(main, PlayMainEntranceActivity.class);
        assertTrue(Screens.shows(entrance, "Calligraphy class"));
        assertTrue(Screens.shows(entrance, "Clinic visit"));

        // Sign-ups of the first row (the earliest, the clinic visit) open it with its sign-up list.
        Screens.click(entrance, "Sign-ups");
        PlayDataActivity data = Screens.next(entrance, PlayDataActivity.class);
        assertTrue(Screens.shows(data, "Liu Yang"));
    }

    /** From a tile through the resident picker to the resident's page. */
    private static <T extends Activity> T residentPage(String tile, Class<T> page) throws Exception {
        MainActivity main = Screens.home();
        Screens.click(main, tile);
        SelectOldPeopleActivity select = Screens.next(main, SelectOldPeopleActivity.class);
        assertTrue(Screens.shows(select, "Zhang Wei"));
        Screens.click(select, "Zhang Wei");
        return Screens.next(select, page);
    }

    /** Taps the view; ButterKnife's clicks take the next tap only once the looper has run. */
    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /** Confirms the picker that is showing, at its preset choice. */
    private static void confirmPicker() {
        View submit = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            View v = d.isShowing() ? d.getWindow().getDecorView().findViewWithTag("submit") : null;
            submit = v != null ? v : submit;
        }
        submit.performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /** Job 23: a resident's clinical history is listed, and a new entry is stored and listed. */
    @Test
    public void clinicalHistoryAdd() throws Exception {
        CaseInformationActivity cases = residentPage("Clinical history", CaseInformationActivity.class);
        assertTrue(Screens.shows(cases, "Hypertension since 2010"));
        tap(cases, R.id.titlebar_right_view);
        CaseInformationDataActivity add = Screens.next(cases, CaseInformationDataActivity.class);
        // An empty description is refused before anything is sent.
        tap(add, R.id.titlebar_right_view);
        assertEquals(add.getString(R.string.case_information_add_desc), ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_case_desc)).setText("Type 2 diabetes");
        tap(add, R.id.titlebar_right_view);
        assertTrue(Screens.await(() -> server.store.find("clinicalHistories", "detail", "Type 2 diabetes") != null));
        assertEquals("1001", server.store.find("clinicalHistories", "detail", "Type 2 diabetes").get("userId").getAsString());
    }

    /** Job 23: treatment records of a resident are listed; a new one takes a date and a department. */
    @Test
    public void treatmentRecordAdd() throws Exception {
        MedicalTreatmentActivity list = residentPage("Treatment records", MedicalTreatmentActivity.class);
        assertTrue(Screens.shows(list, "BP 150/95, dose of amlodipine raised"));
        tap(list, R.id.titlebar_right_view);
        MedicalRecordsByPeoActivity add = Screens.next(list, MedicalRecordsByPeoActivity.class);
        ((EditText) add.findViewById(R.id.et_clinic_record)).setText("Knee X-ray, no fracture");
        // Without a department the record is refused.
        tap(add, R.id.btn_submit);
        tap(add, R.id.tv_date);
        confirmPicker();
        tap(add, R.id.btn_submit);
        assertTrue(Screens.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contentEquals(((android.widget.TextView) add.findViewById(R.id.tv_clinic)).getHint())));
        assertTrue(server.store.all("treatmentRecords").size() == 1);
        tap(add, R.id.tv_clinic);
        confirmPicker();
        tap(add, R.id.btn_submit);
        assertTrue(Screens.await(() -> server.store.find("treatmentRecords", "description", "Knee X-ray, no fracture") != null));
        assertEquals("Cardiology", server.store.find("treatmentRecords", "description", "Knee X-ray, no fracture").get("department").getAsString());
    }

    /** Job 24: the medicine reminders are listed; scanning the resident's bed leads to the confirm. */
    @Test
    public void medicineReminderConfirm() throws Exception {
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        MainActivity main = Screens.home();
        Screens.click(main, "Medication");
        RemindAlarmActivity list = Screens.next(main, RemindAlarmActivity.class);
        assertTrue(Screens.shows(list, "Amlodipine 5 mg after breakfast"));
        tap(list, R.id.tv_item_medicine_alarm_state);
        ScanQRCodeActivity scan = Screens.next(list, ScanQRCodeActivity.class);
        // The bed code of bed 1, Zhang Wei's bed.
        assertTrue(((QRCodeView) scan.findViewById(R.id.zxingview)).onFrameDecoded("KSWF04S000000001"));
        MedicineRemindActivity remind = Screens.next(scan, MedicineRemindActivity.class);
        tap(remind, R.id.rl_confirm);
        assertTrue(Screens.await(() -> "PROCESSED".equals(server.store.byId("rehabMedicineRecords", "1").get("state").getAsString())));
    }

    /** Job 25: the checks the staff member created are listed, and one opens to be handled. */
    @Test
    public void qualityControlList() throws Exception {
        MainActivity main = Screens.home();
        Screens.click(main, "Quality control");
        QualityControlCheckActivity checks = Screens.next(main, QualityControlCheckActivity.class);
        assertTrue(Screens.shows(checks, "Sheets of bed A#101-1 not changed"));
        tap(checks, R.id.qc_view_tools);
        // An unprocessed check opens the screen that handles it.
        QualityControlDetailModifyActivity detail = Screens.next(checks, QualityControlDetailModifyActivity.class);
        assertTrue(Screens.shows(detail, "Sheets of bed A#101-1 not changed"));
    }

    /** Job 26: the physiotherapy purchase records are listed. */
    @Test
    public void physiotherapyRecords() throws Exception {
        MainActivity main = Screens.home();
        Screens.click(main, "Physiotherapy");
        LiliaoActivity list = Screens.next(main, LiliaoActivity.class);
        assertTrue(Screens.shows(list, "Chen Jing"));
    }
}
