/*
 * Reports the outcome of a text save request to a TextCallback, tagging each call with the key
 * given at construction, which is null with the two-argument constructor. Failed results go to
 * onTextPairSaved and successes to onTextPairLoaded, and onFinish ends every request with
 * showLoading and onTextSaved.
 */
package app.presenter5;

import app.callback.TextCallback;
import app.util.StringUtils;
import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.lzy.okgo.model.Response;

public class ResultCallback extends BaseCallBack<BaseRsp> {

    protected TextCallback view;
    protected String key;

    public ResultCallback(Class<BaseRsp> clazz, TextCallback view, String key) {
        super(clazz);
        this.view = view;
        this.key = key;
    }

    public ResultCallback(Class<BaseRsp> clazz, TextCallback view) {
        super(clazz);
        this.view = view;
        this.key = null;
    }

    @Override
    public void onError(Response<BaseRsp> response) {
        // A transport error reports onTextDeleted with the key, and onFinish still follows.
        super.onError(response);
        try {
            view.onTextDeleted(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Runs after success and error alike, so onTextSaved is called even when the save failed.
        if (view != null) {
            try {
                view.showLoading();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                view.onTextSaved(key);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onSuccess(Response<BaseRsp> response) {
        String string = "";
        if (response == null || response.body() == null || response.body().getResult() != 1000) {
            // A failed result with a body passes its message, or an empty string when the message
            // is empty, to onTextPairSaved; with no response or body the view hears nothing here.
            if (response != null && response.body() != null) {
                if (view != null) {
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
            }
            return;
        }
        if (response.body() != null) {
            string = response.body().getMessage();
            // A null message becomes an empty string, so the view never receives null.
            if (string == null) {
                string = "";
            }
            if (view != null) {
                try {
                    view.onTextPairLoaded(key, string);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
