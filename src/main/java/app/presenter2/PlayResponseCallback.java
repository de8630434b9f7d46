/*
 * Routes a BaseRsp, according to its result code, to the view and key held by ResultCallback.
 */
package app.presenter2;

import app.nursing.view.ResultView;
import app.presenter5.ResultCallback;
import app.util.StringUtils;

import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.lzy.okgo.model.Response;

public class PlayResponseCallback extends ResultCallback {

    public PlayResponseCallback(Class<BaseRsp> clz, ResultView view, String key) {
        super(clz, view, key);
    }

    @Override
    public void onSuccess(Response<BaseRsp> response) {
        String message = "";
        if (response == null || response.body() == null || response.body().getResult() != 1000) {
            if (response != null && response.body() != null && response.body().getResult() == 1001) {
                try {
                    ((ResultView) view).showResult(key, response.body().getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (response != null && response.body() != null && view != null) {
                // A message that StringUtils.isEmpty rejects is replaced by "".
                if (!StringUtils.isEmpty(response.body().getMessage())) {
                    try {
                        view.onTextPairSaved(key, response.body().getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        view.onTextPairSaved(key, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            if (response != null && response.body() != null) {
                message = response.body().getMessage();
                if (message == null) {
                    message = "";
                }
                if (view != null) {
                    try {
                        view.onTextPairLoaded(key, message);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
