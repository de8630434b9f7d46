package com.dalsatec.android.swipe.nurseing.view;

import com.dalsatec.android.swipe.nurseing.entity.TreatmentRecordData;

/**
 * Told when a treatment record was saved.
 */
public interface TreatmentRecordView {

    void onRecordSaved(int type, TreatmentRecordData treatmentRecord, int mPosition);
}
