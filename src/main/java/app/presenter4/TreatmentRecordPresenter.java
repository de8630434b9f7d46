/*
 * Loads the treatment record for one activity id and passes the response data to the callback's
 * showRecordInfo. Loading is shown when the request starts and hidden when it finishes. Responses
 * rejected by the inherited isResultOk produce a toast with the message chosen by dispatchMessage
 * instead.
 */
package app.presenter4;

import android.content.Context;

import com.dalsatec.android.swipe.nurseing.data.hospital.NewGetTreatmentRecordInfoRsp;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import app.api.NurseApi;
import app.http.ApiCallback;
import app.http.ResponseChecker;
import app.record.RecordCallback;
import util.ToastUtils;

public class TreatmentRecordPresenter extends ResponseChecker {
    private Context context;
    private RecordCallback view;

    public TreatmentRecordPresenter(RecordCallback recordCallback, Context context) {
        this.view = recordCallback;
        this.context = context;
    }

    public void loadTreatmentRecord(String id) {
        try {
            NurseApi.getTreatmentByActivityId(id, new ApiCallback<NewGetTreatmentRecordInfoRsp>(NewGetTreatmentRecordInfoRsp.class) {
                @Override
                public void onFinish() {
                    super.onFinish();
                    view.hideLoading();
                }

                @Override
                public void onStart(Request<NewGetTreatmentRecordInfoRsp, ? extends Request> request) {
                    super.onStart(request);
                    view.showLoading();
                }

                @Override
                public void onSuccess(Response<NewGetTreatmentRecordInfoRsp> response) {
                    // Only responses accepted by isResultOk are shown; others never call
                    // showRecordInfo.
                    if (isResultOk(response)) {
                        // A null body, or an exception thrown by showRecordInfo, is caught here
                        // and printed rather than escaping the callback.
                        try {
                            view.showRecordInfo(response.body().getData());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // The lambda receives the message dispatchMessage extracts from the failed
                        // response and shows it with ToastUtils.
                        dispatchMessage(response, message -> showErrorToast(message));
                    }
                }

                private static void showErrorToast(String message) {
                    ToastUtils.showToast(message);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
