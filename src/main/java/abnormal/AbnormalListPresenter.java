/*
 * Sends a caller-built JSON request to UnhealthApi. In the callback it either passes the day's
 * records to the HistoryView or toasts the server's message, and it calls the view's showLoading
 * in onFinish.
 */
package abnormal;

import android.content.Context;

import com.dalsatec.android.swipe.nurseing.data.manage.unhealth.AbnormalListRsp;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

import app.api.UnhealthApi;
import app.http.ApiCallback;
import app.http.ResponseChecker;
import util.ToastUtils;
import view.HistoryView;

/**
 * Loads one resident's abnormal health records of one date into the list. The server answers
 * with the whole day at once, so the list gets it as its last page.
 */
public class AbnormalListPresenter extends ResponseChecker {

    private HistoryView view;
    private Context context;

    public AbnormalListPresenter(HistoryView view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * requestJson is passed through unchanged. An exception thrown while starting the request is
     * printed and not rethrown, so the caller learns nothing of it.
     */
    public void loadAbnormalList(String requestJson) {
        try {
            UnhealthApi.getAbnormalListByUserId(requestJson, new ApiCallback<AbnormalListRsp>(AbnormalListRsp.class) {
                @Override
                public void onSuccess(Response<AbnormalListRsp> response) {
                    if (isResultOk(response)) {
                        // A null data list becomes an empty ArrayList, so showList never receives
                        // null.
                        view.showList(true, response.body().getData() == null
                                ? new ArrayList<>() : response.body().getData());
                    } else {
                        dispatchMessage(response, msg -> ToastUtils.showToast(msg));
                    }
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    view.showLoading();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
