/*
 * Callback for clinical history records: paged updates carry a position and a max page, saves
 * return a message and the max page, deletes return an id, plus list-end and full-info signals.
 */
package app.callback;

import com.dalsatec.android.swipe.nurseing.data.GetClinicalHistoryRsp;
import com.dalsatec.android.swipe.nurseing.entity.ClinicalHistoryData;

public interface ClinicalHistoryCallback extends BaseCallback {
    void onHistoryEnd() throws Exception;

    void onHistoryUpdated(int pos, int maxPage, ClinicalHistoryData clinicalHistoryData) throws Exception;

    void onHistorySaved(String string, int maxPage) throws Exception;

    void onHistoryDeleted(int id) throws Exception;

    void onHistoryInfoLoaded(GetClinicalHistoryRsp.GetClinicalHistoryData rspData) throws Exception;
}
