/*
 * Delivers incident types; its three redeclared BaseCallback methods keep the same signatures, so
 * they change nothing for implementers.
 */
package app.callback;

import com.dalsatec.android.swipe.nurseing.data.SelectIncidentTypesRsp;

public interface IncidentTypeCallback extends BaseCallback {

    @Override
    void showToast(String string) throws Exception;

    void onIncidentTypesLoaded(SelectIncidentTypesRsp rsp) throws Exception;

    @Override
    void onSessionExpired() throws Exception;

    @Override
    void onNetworkError() throws Exception;
}
