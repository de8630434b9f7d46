/*
 * Delivers loaded GetEmpPushRsp data on top of the BaseCallback hooks.
 */
package app.callback;

import com.dalsatec.android.swipe.nurseing.data.GetEmpPushRsp;

public interface EmpPushCallback extends BaseCallback {
    void onEmpPushLoaded(GetEmpPushRsp.EmpPushRspData data) throws Exception;
}
