/*
 * Loads pages of abnormal health reports through NurseApi2.getUnHealthList and passes them to a
 * BodyAbnormalCallback. requestUnHealth records the message and title, logs the message and starts
 * the request with the page and the code last given to setCode. The shared callback shows loading
 * on start. It sends result 1000 data to onAbnormalReportLoaded and shows the message for other
 * results. On finish it calls onAbnormalListEnd and then hideLoading.
 */
package app.presenter5;

import android.content.Context;
import android.util.Log;

import app.api.NurseApi2;
import app.callback.BodyAbnormalCallback;

import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.manage.unhealth.UnHealthRsp;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public class UnHealthLoader {
    /**
     * message and title keep the last request's values. code persists across requests until
     * setCode changes it.
     */
    private String message;
    private String title;
    private String code;

    private BodyAbnormalCallback listener;
    private Context context;
    /**
     * Created once and reused, so overlapping page requests all report through the same listener.
     */
    private UnHealthCallback callback;

    public UnHealthLoader(Context context, BodyAbnormalCallback listener) {
        this.context = context;
        this.listener = listener;
        callback = new UnHealthCallback(UnHealthRsp.class);
    }


    /**
     * message is sent as given. code is whatever setCode last stored, or null if it was never
     * called. The status filter is title, or urlPath when title is empty. The "11" argument is the
     * same for every request.
     */
    public void requestUnHealth(int page, String message, String title, String urlPath) {
        this.message = message;
        this.title = title;
        // Logs at error level with the message text on every request, whatever the outcome.
        Log.e("getMessage", "getMessage: " + message);
        try {
            NurseApi2.getUnHealthList(page, message, this.code, "11", title == null || title.isEmpty() ? urlPath : title, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * Call before requestUnHealth for the code to go out with it. It then stays for every later
     * page until changed.
     */
    public void setCode(String code) {

        this.code = code;

    }


    public class UnHealthCallback extends BaseCallBack<UnHealthRsp> {

        public UnHealthCallback(Class responseClass) {
            super(responseClass);
        }

        @Override
        public void onFinish() {
            super.onFinish();
            try {
                listener.onAbnormalListEnd();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {

                listener.hideLoading();

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onStart(Request<UnHealthRsp, ? extends Request> request) {
            // The base start handling runs first, and loading is shown after it.
            super.onStart(request);
            try {
                listener.showLoading();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        @Override
        public void onSuccess(Response<UnHealthRsp> response) {
            // Only result 1000 delivers data. Other results pass their message to the listener.
            if (response != null && response.body() != null &&
                    response.body().getResult() == 1000) {

                try {
                    listener.onAbnormalReportLoaded(response.body().getData());
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (response != null && response.body() != null) {
                try {
                    listener.showMessage(response.body().getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
