/*
 * Fetches the signed-in user's balance and points by posting with the login headers and no body;
 * the AccoutInfoRsp result reaches the callback once OkGo's asynchronous call completes.
 */
package app.api2;

import com.dalsatec.android.swipe.nurseing.data.AES;
import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.smartnurseing.data.AccoutInfoRsp;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.request.PostRequest;

/**
 * <b>功能描述</b>：AccountInfoApi<br>
 */
public class AccountInfoApi {

    /**
     * 查看个人余额和积分
     * @param callBack 回调
     * @throws Exception e
     */
    public static void getAccountData(BaseCallBack<AccoutInfoRsp> callBack) throws Exception {
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        // No upRequestBody is set, so the server receives only the headers.
        PostRequest postRequest = OkGo.post("http://mobile.nursing.example/INS-MOBILE/app/account/getAccountData")
                .headers(headers);
        postRequest.execute(callBack);
    }

}
