/*
 * Requests one user's health examinations and hands the data to the chart view. fetchExamination
 * starts the request with the single HealthExamCallback built in the constructor; that callback
 * shows loading in onStart and hides it in onFinish, sends a non-1000 result's message to
 * showMessage, and passes the data to onChartLoaded on success.
 */
package app.presenter5;

import android.content.Context;

import app.api.NurseApi2;
import app.callback.HealthChartCallback;
import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.GetHealthExaminationByUserIdRsp;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public class HealthExamPresenter2 {
    private Context context;
    private HealthChartCallback view;
    private HealthExamCallback callback;

    public HealthExamPresenter2(Context context, HealthChartCallback view) {
        this.context = context;
        this.view = view;
        callback = new HealthExamCallback(GetHealthExaminationByUserIdRsp.class);
    }

    /**
     * An exception thrown while starting the request is caught without being logged, so in that
     * case the view receives no callback.
     */
    public void fetchExamination(String userId) {
        try {
            NurseApi2.getHealthExaminationByUserId(userId, callback);
        } catch (Exception ex) {

        }
    }

    public class HealthExamCallback extends BaseCallBack<GetHealthExaminationByUserIdRsp> {
        public HealthExamCallback(Class<GetHealthExaminationByUserIdRsp> clazz) {
            super(clazz);
        }

        @Override
        public void onFinish() {
            super.onFinish();

            try {
                view.hideLoading();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @Override
        public void onStart(Request<GetHealthExaminationByUserIdRsp, ? extends Request> request) {
            super.onStart(request);

            try {
                view.showLoading();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @Override
        public void onSuccess(Response<GetHealthExaminationByUserIdRsp> response) {
            // Example: result 1000 goes on to onChartLoaded; any other code shows the server's
            // message; a null response or body returns without calling the view.
            if (response == null || response.body() == null || response.body().getResult() != 1000) {
                if (response != null && response.body() != null) {
                    try {
                        view.showMessage(response.body().getMessage());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                return;
            }

            try {
                view.onChartLoaded(response.body().getData());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
