/*
 * Loads the medicines recorded for one activity id and passes the response data to the listener's
 * onDataLoaded. Loading is shown when the request starts and hidden when it finishes. Results
 * rejected by isResultOk produce a toast with the message from dispatchMessage instead.
 */
package app.presenter4;

import android.content.Context;

import com.dalsatec.android.swipe.nurseing.data.hospital.MedicalListRsp;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import app.api.NurseApi;
import app.http.ApiCallback;
import app.http.ResponseChecker;
import app.record.DataListener;
import util.ToastUtils;

public class MedicalListPresenter extends ResponseChecker {
    private DataListener view;
    private Context context;

    public MedicalListPresenter(DataListener dataListener, Context context) {
        this.view = dataListener;
        this.context = context;
    }

    public void loadMedicalList(String id) {
        try {
            NurseApi.selectUserMedicineByActivityId(id, new ApiCallback<MedicalListRsp>(MedicalListRsp.class) {
                @Override
                public void onFinish() {
                    super.onFinish();
                    view.hideLoading();
                }

                @Override
                public void onStart(Request<MedicalListRsp, ? extends Request> request) {
                    super.onStart(request);
                    view.showLoading();
                }

                @Override
                public void onSuccess(Response<MedicalListRsp> response) {
                    if (isResultOk(response)) {
                        // A null body, or an exception thrown by onDataLoaded, is caught here and
                        // printed.
                        try {
                            view.onDataLoaded(response.body().getData());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Rejected results never reach onDataLoaded; the listener only sees the
                        // toast.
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
