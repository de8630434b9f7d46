/*
 * One deprecated call that reads the current organization id from the UserManager singleton at
 * call time. It wraps the id in a small JSON object and posts it with the login headers from
 * AES.GetHeaderOfLogin. The organization list is returned through a BaseCallBack.
 */
package app.api;

import com.dalsatec.android.swipe.nurseing.data.AES;
import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.manage.leader.OrganizationListRsp;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import session.UserManager;

public class OrganizationApi {
    @Deprecated
    public static void getOrganizationList(BaseCallBack<OrganizationListRsp> callback)throws Exception{
        MediaType jsonMediaType = MediaType.parse("application/json; charset=utf-8");
        JSONObject jsonRoot = new JSONObject();
        // The id is read when the request is built, not passed in by the caller. If it is null,
        // org.json removes the key and the body becomes {}.
        jsonRoot.put("orgId", UserManager.getInstance().getOrgId());
        RequestBody body = RequestBody.create(jsonMediaType, jsonRoot.toString());
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        // This posts to the v3 path on a fixed absolute URL, bypassing Contants.getBasicUrl.
        OkGo.<OrganizationListRsp>post("https://api.nursecare.example/INS-MOBILE/api/v3/nurse/getOrganizationList").headers(headers).upRequestBody(body).execute(callback);
    }
}
