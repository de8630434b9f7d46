/*
 * Delivers a list of Inspectioninfo entries and, through a separate method, an int count.
 */
package app.callback;

import com.dalsatec.android.swipe.nurseing.entity.Inspectioninfo;

import java.util.ArrayList;

public interface InspectionListCallback extends BaseCallback {
    void onInspectionsLoaded(ArrayList<Inspectioninfo> dList) throws Exception;

    void onInspectionCountLoaded(int size) throws Exception;
}
