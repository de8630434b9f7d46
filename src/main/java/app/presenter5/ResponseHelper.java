/*
 * Inspects BaseRsp responses: hasMessage is true only for a non-null body with a non-empty
 * message, notifyMessage hands that message to a non-null listener, and isSuccess is true only
 * when the result code is 1000. context is kept for subclasses and stays null with the empty
 * constructor.
 */
package app.presenter5;

import android.content.Context;

import app.util.StringUtils;
import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.lzy.okgo.model.Response;

public class ResponseHelper {

    protected Context context;

    public interface MessageListener {
        void onMessage(String message);
    }

    public ResponseHelper() {

    }

    public ResponseHelper(Context context) {
        this.context = context;
    }

    public boolean hasMessage(Response<? extends BaseRsp> response) {
        boolean result = false;
        if (response != null && response.body() != null) {
            BaseRsp rsp = response.body();
            if (!StringUtils.isEmpty(rsp.getMessage())) {
                result = true;
            }
        }
        return result;
    }

    public void notifyMessage(Response<? extends BaseRsp> response, MessageListener listener) {
        // A null listener or a missing message skips the call silently.
        if (hasMessage(response) && listener != null) {
            String message = response.body().getMessage();
            listener.onMessage(message);
        }
    }

    protected boolean isSuccess(Response<? extends BaseRsp> response) {
        boolean result = false;
        if ((response != null && response.body() != null && response.body().getResult() == 1000)) {
            result = true;
        }
        return result;
    }
}
