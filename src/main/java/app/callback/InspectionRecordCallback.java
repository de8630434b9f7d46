/*
 * Delivers inspection records one at a time with a position, a list-end signal, and
 * GetIsInspectionRsp data through two separate methods that take the same type.
 */
package app.callback;

import com.dalsatec.android.swipe.nurseing.data.GetIsInspectionRsp;
import com.dalsatec.android.swipe.nurseing.entity.InspectionOldRecord;

public interface InspectionRecordCallback extends BaseCallback {
    void onIsInspectionChecked(GetIsInspectionRsp.IsInspectionData rspData) throws Exception;

    void onRecordListEnd() throws Exception;

    void onOldRecordLoaded(InspectionOldRecord data, int pos) throws Exception;

    void onIsInspectionLoaded(GetIsInspectionRsp.IsInspectionData data) throws Exception;
}
