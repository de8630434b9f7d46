package app.record;

import com.dalsatec.android.swipe.nurseing.entity.TreatmentRecordData;

/**
 * A screen that shows one treatment record.
 */
public interface RecordCallback {
    void showLoading();

    void hideLoading();

    void showRecordInfo(TreatmentRecordData data) throws Exception;
}
