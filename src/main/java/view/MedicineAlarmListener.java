package view;

import com.dalsatec.android.swipe.nurseing.data.hospital.GetRehabMedicineRecordRsp;
import com.dalsatec.android.swipe.nurseing.entity.hospital.RehabMedicineRecord;

import java.util.List;

/**
 * The reminder record screen: its filter spinners get their options, the loaded records are
 * shown, and a tapped record is opened.
 */
public interface MedicineAlarmListener {
    void showSpinnerOptions(int type, List<String> items) throws Exception;

    void showRecords(GetRehabMedicineRecordRsp.RehabMedicineRecordRspData data) throws Exception;

    void onRecordClick(RehabMedicineRecord record);
}
