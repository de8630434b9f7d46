/*
 * Delivers the GetUnHealthExaminationRsp payload and reports a saved UnHealthExamination item
 * together with its int position.
 */
package app.callback;

import com.dalsatec.android.swipe.nurseing.data.manage.physicalexam.GetUnHealthExaminationRsp;
import com.dalsatec.android.swipe.nurseing.entity.physicalexam.UnHealthExamination;

public interface UnHealthExaminationCallback extends BaseCallback{
    void onExamLoaded(GetUnHealthExaminationRsp.GetUnHealthExaminationData rspData) throws Exception;

    void onExamItemSaved(UnHealthExamination unHealthExamination, int pos) throws Exception;
}
