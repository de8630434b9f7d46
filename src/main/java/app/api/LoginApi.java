/*
 * Two institution calls, both addressed through Contants.getBasicUrl. getOrgListByEmpUser sends no
 * body and uses execute. getEmpUserByNewOrg sends the caller's request string through
 * executeWithBody and gets back a LoginInfoRsp.
 */
package app.api;

import com.dalsatec.android.swipe.nurseing.data.manage.accountmanage.LoginInfoRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.accountmanage.OrgListRsp;
import com.dalsatec.android.swipe.nurseing.utils.Contants;

import app.http.ApiCallback;
import app.http.ApiFactory;

public class LoginApi {

    /**
     * 切换机构
     */
    public static void getEmpUserByNewOrg(String reqStr, ApiCallback<LoginInfoRsp> callback) throws Exception {
        String url = Contants.getBasicUrl("/api/v1/nurse/getEmpUserByNewOrg");
        ApiFactory.newRequest(url)
                .body(reqStr)
                .executeWithBody(callback);
    }

    /**
     * 获取机构列表
     */
    public static void getOrgListByEmpUser(ApiCallback<OrgListRsp> callback) throws Exception {
        String url = Contants.getBasicUrl("/api/v1/nurse/getOrgListByEmpUser");
        ApiFactory.newRequest(url)
                .execute(callback);
    }

}
