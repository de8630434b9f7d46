/*
 * Callback for the incident record list: items added or updated at a given position, the full info
 * payload, a deletion identified by an int, and an end-of-list signal, all over BaseCallback.
 */
package app.callback;

import com.dalsatec.android.swipe.nurseing.data.SelectIncidentRecordRsp;
import com.dalsatec.android.swipe.nurseing.entity.SelectIncidentRecordData;

public interface IncidentRecordListCallback extends  BaseCallback {
    void onIncidentUpdated(SelectIncidentRecordData data, int position) throws Exception;

    void onIncidentAdded(SelectIncidentRecordData data, int position) throws Exception;

    void onIncidentListEnd() throws Exception;

    void onIncidentInfoLoaded(SelectIncidentRecordRsp.SelectIncidentRecordRspData rspData) throws Exception;

    void onIncidentDeleted(int deleteItems) throws Exception;

}
