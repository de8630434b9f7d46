/*
 * Loading callback that also shows one cached inspection record or an upload error message.
 */
package app.nursing.view;

import app.loading.LoadCallback;

import com.dalsatec.android.swipe.nurseing.entity.inspection.offline.CacheInspectionData;

public interface OfflineInspectionView extends LoadCallback {
    void showCachedInspection(CacheInspectionData data) throws Exception;
    void showUploadError(String message) throws Exception;
}
