/*
 * Small helpers that inspect an OkGo response carrying a BaseRsp. They check for a non-empty
 * message, pass that message to a callback, and test whether the result code is 1000.
 */
package app.http;

import com.lorlerex.network.BaseRsp;
import com.lzy.okgo.model.Response;

import app.util.StringUtils;

public class ResponseChecker {

    public interface MessageCallback {
        public void onMessage(String message);
    }

    public boolean hasMessage(Response<? extends BaseRsp<BaseRsp>> response) {
        return response != null && response.body() != null && !StringUtils.isEmpty(response.body().getMessage());
    }

    /**
     * The callback runs only when the message is non-empty and the callback is non-null; otherwise
     * the call does nothing.
     */
    public void dispatchMessage(Response<? extends BaseRsp<BaseRsp>> response, MessageCallback callback) {
        if (hasMessage(response)) {
            if (callback != null) {
                callback.onMessage(response.body().getMessage());
            }
        }
    }

    public boolean isResultOk(Response<? extends BaseRsp<BaseRsp>> response) {
        // A null response or a null body counts as not OK instead of throwing.
        return response != null && response.body() != null && (response.body().getResult() == 1000);
    }
}
