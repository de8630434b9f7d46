package view;

import com.dalsatec.android.swipe.nurseing.data.hospital.GetRehabMedicineRecordRsp;

import java.util.List;

/**
 * The reminder record screen: its filter spinners get their options, and the loaded records are
 * shown.
 */
public interface MedicineAlarmListener {
    void showSpinnerOptions(int type, List<String> items) throws Exception;

    void showRecords(GetRehabMedicineRecordRsp.RehabMedicineRecordRspData data) throws Exception;
}
