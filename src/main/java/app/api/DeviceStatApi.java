/*
 * Requests device statistics for the body the caller passes, keeping at most one such request in
 * flight.
 */
package app.api;

import com.dalsatec.android.swipe.nurseing.data.bed.BedCountRsp;
import com.dalsatec.android.swipe.nurseing.utils.Contants;
import com.lzy.okgo.OkGo;

import app.http.ApiCallback;
import app.http.ApiFactory;

public class DeviceStatApi {
    public static void getDeviceStat(String reqStr, ApiCallback<BedCountRsp> callback) throws Exception {
        String url = Contants.getBasicUrl("/api/v1/nurse/getDeviceStat");
        // 只保留最新的一次请求，取消之前的请求
        OkGo.getInstance().cancelTag(url);

        // Tagging with the address itself is what lets the next call's cancelTag(url) find and
        // drop this request.
        ApiFactory.newRequest(url)
                .body(reqStr)
                .tag(url)
                .executeWithBody(callback);
    }
}
