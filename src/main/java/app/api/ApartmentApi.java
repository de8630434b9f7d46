/*
 * Groups four shift-handover calls scoped to apartments. Each builds its address with
 * Contants.getBasicUrl and issues it through ApiFactory, delivering the typed response only to the
 * caller's callback.
 */
package app.api;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.data.DataStringRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.change.ChangeDetailNew2Rsp;
import com.dalsatec.android.swipe.nurseing.data.manage.change.ListStrDataRsp;
import com.dalsatec.android.swipe.nurseing.utils.Contants;

import app.http.ApiCallback;
import app.http.ApiFactory;

public class ApartmentApi {

    /**
     * 获取当前机构的所有公寓
     */
    public static void getOrgApartmentList(ApiCallback<ListStrDataRsp> callback) throws Exception {
        // No request body is set, so execute is used rather than body followed by executeWithBody.
        String url = Contants.getBasicUrl("/api/v1/nurse/getOrgApartmentList");
        ApiFactory.newRequest(url).execute(callback);
    }

    /**
     * 根据公寓获取交接班信息
     */
    public static void getDataByApartmentId(String reqStr, ApiCallback<ChangeDetailNew2Rsp> callback) throws Exception {
        String url = Contants.getBasicUrl("/api/v1/nurse/getDataByApartmentId");
        ApiFactory.newRequest(url).body(reqStr).executeWithBody(callback);
    }

    /**
     * 保存草稿
     */
    public static void saveRoughDraft(String reqStr, ApiCallback<DataStringRsp> callback) throws Exception {
        String url = Contants.getBasicUrl("/api/v1/nurse/saveRoughDraft");
        ApiFactory.newRequest(url).body(reqStr).executeWithBody(callback);
    }

    /**
     * 确认已接班
     */
    public static void updateShiftToReceiver(String reqStr, ApiCallback<BaseRsp> callback) throws Exception {
        // The method name and the path differ (updateShiftToReceiver versus
        // updateToShiftToReceiver); the path string is what goes on the wire, so keep it as
        // written when renaming the method.
        String url = Contants.getBasicUrl("/api/v1/nurse/updateToShiftToReceiver");
        ApiFactory.newRequest(url).body(reqStr).executeWithBody(callback);
    }
}
