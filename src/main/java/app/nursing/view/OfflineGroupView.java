/*
 * Loading callback for an offline group screen: it gets module names with a list of item lists,
 * two cached group records, or an error message.
 */
package app.nursing.view;

import app.loading.LoadCallback;

import com.dalsatec.android.swipe.nurseing.entity.inspection.offline.CacheGroupData;

import java.util.List;

public interface OfflineGroupView extends LoadCallback {
    void showGroups(List<String> module, List<List<String>> item) throws Exception;
    void showGroupData(CacheGroupData first, CacheGroupData second) throws Exception;
    void showGroupError(String message) throws Exception;
}
