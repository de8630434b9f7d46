/*
 * Sends a resident's id to UnhealthApi and routes the reply: when isResultOk accepts it, the
 * body's data goes to the view's chart, otherwise dispatchMessage passes the server's message to a
 * toast.
 */
package heartrate;

import android.content.Context;

import com.dalsatec.android.swipe.nurseing.data.UserIdReq;
import com.dalsatec.android.swipe.nurseing.data.manage.unhealth.HeartListRsp;
import com.lzy.okgo.model.Response;

import app.api.UnhealthApi;
import app.http.ApiCallback;
import app.http.ResponseChecker;
import heartrateview.HeartRateView;
import util.ToastUtils;

/**
 * Loads a resident's last ten heart reports (dates and average heart rates) for the chart.
 */
public class HeartRatePresenter extends ResponseChecker {

    private HeartRateView view;
    private Context context;

    public HeartRatePresenter(HeartRateView view, Context context) {
        this.view = view;
        this.context = context;
    }

    public void loadHeartRateData(String userId) {
        try {
            // The id travels as the string form of a UserIdReq; the reply arrives in onSuccess of
            // the ApiCallback, typed as HeartListRsp.
            UnhealthApi.getTenHeartReports(new UserIdReq(userId).toString(), new ApiCallback<HeartListRsp>(HeartListRsp.class) {
                @Override
                public void onSuccess(Response<HeartListRsp> response) {
                    if (isResultOk(response)) {
                        view.showHeartRateChart(response.body().getData());
                    } else {
                        dispatchMessage(response, msg -> ToastUtils.showToast(msg));
                    }
                }
            });
        } catch (Exception e) {
            // A failure while sending is only printed; the view hears nothing.
            e.printStackTrace();
        }
    }
}
