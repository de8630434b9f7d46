/*
 * Reports a saved incident record back, alongside the BaseCallback hooks.
 */
package app.callback;

import com.dalsatec.android.swipe.nurseing.entity.IncidentRecord;

public interface IncidentRecordCallback extends BaseCallback {
    void onIncidentSaved(IncidentRecord rspData) throws Exception;
}
