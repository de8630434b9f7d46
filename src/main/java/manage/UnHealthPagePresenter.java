/*
 * Wraps the event id in an UnhealthAnswerTipReq, sends its string form to UnhealthApi, and routes
 * the reply: the data to showAbnormalOptions when isResultOk accepts it, otherwise the result code
 * and message to onDataError. A rejected reply with a null response or body reaches neither view
 * method.
 */
package manage;

import android.content.Context;

import com.dalsatec.android.swipe.nurseing.data.manage.unhealth.UnhealthAnswerTipReq;
import com.dalsatec.android.swipe.nurseing.data.manage.unhealth.UnhealthAnsweTipRsp;
import com.lzy.okgo.model.Response;

import app.api.UnhealthApi;
import app.http.ApiCallback;
import app.http.ResponseChecker;
import contract.UnHealthView;

/**
 * Loads the abnormal options and labels of one abnormal event, which the conversation screen
 * offers as quick replies.
 */
public class UnHealthPagePresenter extends ResponseChecker {

    private UnHealthView view;
    private Context context;

    public UnHealthPagePresenter(UnHealthView view, Context context) {
        this.view = view;
        this.context = context;
    }

    public void loadPage(String abnormalId) {
        try {
            UnhealthApi.getAbnormalLabels(new UnhealthAnswerTipReq(abnormalId).toString(),
                    new ApiCallback<UnhealthAnsweTipRsp>(UnhealthAnsweTipRsp.class) {
                        @Override
                        public void onSuccess(Response<UnhealthAnsweTipRsp> response) {
                            if (isResultOk(response)) {
                                view.showAbnormalOptions(response.body().getData());
                            } else if (response != null && response.body() != null) {
                                // The result code is passed as text through String.valueOf, e.g.
                                // result 1001 arrives as "1001".
                                view.onDataError(String.valueOf(response.body().getResult()),
                                        response.body().getMessage());
                            }
                        }
                    });
        } catch (Exception e) {
            // A failure while sending is only printed; the view is not told.
            e.printStackTrace();
        }
    }
}
