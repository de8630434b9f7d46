/*
 * Callback for treatment records: a bare loaded signal, an update at a position with the max page,
 * a save message with the max page, deletion by id, and the full GetTreatmentRecordInfoRsp
 * payload.
 */
package app.callback;

import com.dalsatec.android.swipe.nurseing.data.GetTreatmentRecordInfoRsp;
import com.dalsatec.android.swipe.nurseing.entity.TreatmentRecordData;

public interface TreatmentRecordCallback extends BaseCallback {
    void onRecordLoaded() throws Exception;

    void onRecordUpdated(int pos, int maxPage, TreatmentRecordData treatmentData) throws Exception;

    void onRecordSaved(String string, int maxPage) throws Exception;

    void onRecordDeleted(int id) throws Exception;

    void onRecordInfoLoaded(GetTreatmentRecordInfoRsp.TreatmentRecordInfoData rspData) throws Exception;
}
