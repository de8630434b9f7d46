/*
 * View contract for showing one service archive record, with LoadCallback's loading hooks.
 */
package app.label;

import com.dalsatec.android.swipe.nurseing.entity.servicearchive.ServiceArchiveData;

import app.loading.LoadCallback;

public interface ServiceArchiveView extends LoadCallback {
    void showServiceArchive(ServiceArchiveData data) throws Exception;
}
