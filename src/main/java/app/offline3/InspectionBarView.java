/*
 * Picks the inspection bar from the stored isOfflineInspection preference. When it is true, it
 * returns an OfflineInspectionBar; otherwise it returns a plain instance whose onResume and
 * onDestroy do nothing.
 */
package app.offline3;

import android.view.View;

import app.util.PrefsUtils;

import app.nursing.view.OfflineInspectionView;

public class InspectionBarView {
    public static InspectionBarView create
            (View view, int mode, OfflineInspectionView inspectionView) {
        Boolean isOffline = (Boolean) PrefsUtils.get
                (view.getContext(), "isOfflineInspection", false);
        if (isOffline) {
            return new OfflineInspectionBar(view, mode, inspectionView);
        }
        return new InspectionBarView();
    }

    public void onResume() {

    }

    public void onDestroy() {

    }
}
