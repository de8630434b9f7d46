/*
 * Sends measurement data through MeasureUploadApi and reports the server's reply via an
 * ErrorAwareCallback. One ResultCallback is built in the constructor and reused for every upload;
 * its onSuccess branches on the response result code, shows a message, and calls onError only for
 * code 1000.
 */
package app.upload;

import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.lzy.okgo.model.Response;

import app.api.MeasureUploadApi;

import app.callback5.ErrorAwareCallback;

import app.util.StringUtils;

public class UploadPresenter {

    private ErrorAwareCallback view;
    private ResultCallback callback;

    public UploadPresenter(ErrorAwareCallback onError) {

        view = onError;
        callback = new ResultCallback(BaseRsp.class);
    }

    public void upload(int type, String data) {

        try {
            // An exception thrown while starting the request is caught and dropped, so nothing is
            // shown to the view.
            MeasureUploadApi.uploadMeasure(data, callback);

        } catch (Exception e) {
        }
    }

    public class ResultCallback extends BaseCallBack<BaseRsp> {
        public ResultCallback(Class<BaseRsp> clazz) {
            super(clazz);
        }

        @Override
        public void onSuccess(Response<BaseRsp> response) {

            // Code 1000 shows the server message and then calls onError; each view call has its
            // own try, so a failure while showing the message still lets onError run.
            if (response != null && response.body() !=null && response.body().getResult().intValue() == 1000) {
                if (response.body() != null) {
                    try {
                        view.showMessage(response.body().getMessage());
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }

                try {
                    view.onError();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }

            } else if (response != null && response.body() != null && response.body().getResult().intValue() == 160001) {
                try {
                    // Code 160001 shows this fixed prompt to measure again instead of the server's
                    // text.
                    view.showMessage("数据上传异常，请重新测量");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (response != null && response.body() != null && !StringUtils.isEmpty(response.body().getMessage())) {
                try {
                    // Any other code shows the server message only if it is non-empty; otherwise,
                    // and for a null response or body, nothing is shown.
                    view.showMessage(response.body().getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
