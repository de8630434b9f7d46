/*
 * Fetches redeem codes with OkGo directly rather than through ApiFactory. Each method builds a
 * POST to a fixed address, sets headers from AES.GetHeaderOfLogin, and hands the result to a
 * BaseCallBack. The general-code call sends no body; the list call sends page size and index.
 */
package app.api;

import com.dalsatec.android.swipe.nurseing.data.AES;
import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.PageSizeAndIndexReq;
import com.dalsatec.android.swipe.nurseing.data.redeemcode.GenerateCodeRsp;
import com.dalsatec.android.swipe.nurseing.data.redeemcode.ListCodeRsp;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.request.PostRequest;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CdKeyApi {
    /**
     * 获取通用码
     */
    public static void getGeneralCdKeys(BaseCallBack<GenerateCodeRsp> callBack) throws Exception {
        String url = "http://service.example/INS-MOBILE/api/v1/nurse/vip/cdkey/general";
        HttpHeaders headers = new HttpHeaders();
        // The header map is replaced wholesale by the login headers, so anything put on this
        // object earlier would be dropped.
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest request = OkGo.<GenerateCodeRsp>post(url).headers(headers);
        request.execute(callBack);

    }

    /**
     * 兑换码查询列表
     */
    public static void listCdKeys(String pageSize, String pageIndex, BaseCallBack<ListCodeRsp> callBack) throws Exception {
        String url = "http://service.example/INS-MOBILE/api/v1/nurse/vip/cdkey/list";
        // The body is req.toString(), so PageSizeAndIndexReq's toString must yield the JSON the
        // endpoint reads; both values travel as strings.
        PageSizeAndIndexReq req = new PageSizeAndIndexReq(pageSize, pageIndex);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                req.toString());

        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest request = OkGo.<ListCodeRsp>post(url).upRequestBody(body).headers(headers);
        request.execute(callBack);
    }
}
