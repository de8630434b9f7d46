/*
 * Delivers the loaded list of inspection menu entries over the shared BaseCallback hooks.
 */
package app.callback;

import com.dalsatec.android.swipe.nurseing.entity.InspectionMenuData;

import java.util.ArrayList;

public interface InspectionMenuCallback extends BaseCallback {
    void onInspectionMenusLoaded(ArrayList<InspectionMenuData> result) throws Exception;
}
