/*
 * Reads and writes a user's attention tags. Searches take a caller-built request string, the
 * common-tag list needs none, and updates return only a BaseRsp; all are issued through ApiFactory
 * with the result delivered to the callback.
 */
package app.api;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.data.label.GetLabelRsp;
import com.dalsatec.android.swipe.nurseing.data.label.GetOftenLabelRsp;
import com.dalsatec.android.swipe.nurseing.utils.Contants;

import app.http.ApiCallback;
import app.http.ApiFactory;

public class AttentionTagApi {
    public static void searchUserAttentionTags(String reqStr, ApiCallback<GetLabelRsp> callback) throws Exception {
        String url = Contants.getBasicUrl("/api/attention/tag/searchInsUserAttention");
        ApiFactory.newRequest(url)
                .body(reqStr)
                .executeWithBody(callback);
    }

    /**
     * Takes no request string, so it calls execute instead of setting a body.
     */
    public static void getCommonUseTags(ApiCallback<GetOftenLabelRsp> callback) throws Exception {
        String url = Contants.getBasicUrl("/api/attention/tag/searchInCommonUseTag");
        ApiFactory.newRequest(url)
                .execute(callback);
    }

    public static void updateUserAttentionTags(String reqStr, ApiCallback<BaseRsp> callback) throws Exception {
        String url = Contants.getBasicUrl("/api/attention/tag/updateUserAttentionTags");
        ApiFactory.newRequest(url)
                .body(reqStr)
                .executeWithBody(callback);
    }
}
