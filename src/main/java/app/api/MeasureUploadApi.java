/*
 * Uploads a measurement by posting caller-supplied JSON straight through OkGo, building the body
 * and headers here rather than going through ApiFactory.
 */
package app.api;

import com.dalsatec.android.swipe.nurseing.data.AES;
import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MeasureUploadApi {

    public static void uploadMeasure(String jsonData, BaseCallBack<BaseRsp> callBack) throws Exception{

        // The media type fixes the charset, so jsonData is encoded as UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonData);

        HttpHeaders headers = new HttpHeaders();
        // Replaces the header map wholesale with the one from AES.GetHeaderOfLogin instead of
        // adding entries to it.
        headers.headersMap = AES.GetHeaderOfLogin();

        OkGo.<BaseRsp>post("https://mobile.nursing.example/INS-MOBILE/api/nurse/measure/upload")
                .upRequestBody(body)
                .headers(headers)
                .execute(callBack);

    }


}
