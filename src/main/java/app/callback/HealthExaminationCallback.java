/*
 * Callback for a paged list of health examinations: the full info load, an item added or updated
 * at a position (updates also carry the max page), save messages, deletion by id and a list-end
 * signal.
 */
package app.callback;

import com.dalsatec.android.swipe.nurseing.data.GetHealthExaminationRsp;
import com.dalsatec.android.swipe.nurseing.entity.HealthExaminationData;

public interface HealthExaminationCallback extends BaseCallback {
    void onExamInfoLoaded(GetHealthExaminationRsp.HealthExaminationInfoData rspData) throws Exception;

    void onExamAdded(int pos, HealthExaminationData healthExaminationData) throws Exception;

    void onExamListEnd() throws Exception;

    void onExamUpdated(int pos, int maxPage, HealthExaminationData healthExaminationData) throws Exception;

    void onExamSaved(String string, int maxPage) throws Exception;

    void onExamDeleted(int id) throws Exception;
}
