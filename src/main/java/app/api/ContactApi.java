/*
 * Fetches employee contacts with a single OkGo POST that carries the login headers from
 * AES.GetHeaderOfLogin and no body, handing the typed ContactDataRsp to the caller's BaseCallBack.
 */
package app.api;

import com.dalsatec.android.swipe.nurseing.data.AES;
import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.contact.ContactDataRsp;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.request.PostRequest;

public class ContactApi {
    public static void getEmpsPaging(BaseCallBack<ContactDataRsp> callBack) throws Exception {
        String url = "http://service.example/INS-MOBILE/api/v1/nurse/getEmpsPaging";
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest request = OkGo.<ContactDataRsp>post(url).headers(headers);
        request.execute(callBack);
    }
}
