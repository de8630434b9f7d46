/*
 * Fetches one night's mental-stress report for a resident. Each response that reaches onSuccess
 * ends in exactly one showReport call: the report when the result code is 1000, and otherwise
 * null, shown after the server's message appears as a toast if it is non-empty. The presenter
 * checks the body itself and does not use a shared response checker.
 */
package presenter;

import android.content.Context;

import com.dalsatec.android.swipe.nurseing.data.servicemodule.mentalstress.NightReportRsp;
import com.lzy.okgo.model.Response;

import app.api.BreathServiceApi;
import app.http.ApiCallback;
import report.StressReportView;
import util.ToastUtils;

/**
 * Loads a resident's mental-stress report of one night. A failed request shows the server's
 * message, and the screen then shows that there is no report.
 */
public class StressPresenter {

    private StressReportView view;
    private Context context;

    public StressPresenter(StressReportView view, Context context) {
        this.view = view;
        this.context = context;
    }

    public void loadNightReport(String userId, String date) {
        try {
            BreathServiceApi.getNightStressReport(userId, date, new ApiCallback<NightReportRsp>(NightReportRsp.class) {
                @Override
                public void onSuccess(Response<NightReportRsp> response) {
                    NightReportRsp body = response == null ? null : response.body();
                    // The result is checked for null before it is compared, so a missing result
                    // code counts as a failure instead of throwing on unboxing.
                    if (body != null && body.getResult() != null && body.getResult() == 1000) {
                        view.showReport(body.getData());
                    } else {
                        if (body != null && body.getMessage() != null && !body.getMessage().isEmpty()) {
                            ToastUtils.showToast(body.getMessage());
                        }
                        view.showReport(null);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
