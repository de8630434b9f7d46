/*
 * Loads the common hospital labels, fetched through getCommonMedicalAdvice, and hands them to the
 * view. Responses are checked with the inherited isResultOk. Accepted data goes to onLabelsLoaded,
 * and rejected responses have their message, chosen by dispatchMessage, shown as a toast.
 */
package app.presenter4;

import android.content.Context;

import com.dalsatec.android.swipe.nurseing.data.hospital.HospLabelRsp;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import app.api.NurseApi;
import app.hospital.HospLabelView;
import app.http.ApiCallback;
import app.http.ResponseChecker;
import util.ToastUtils;

public class HospLabelPresenter extends ResponseChecker {

    private HospLabelView view;
    private Context context;

    public HospLabelPresenter(HospLabelView hospLabelView, Context context) {
        this.view = hospLabelView;
        this.context = context;
    }

    public void loadHospitalLabels() {
        try {
            NurseApi.getCommonMedicalAdvice(
                    new ApiCallback<HospLabelRsp>(HospLabelRsp.class) {
                        @Override
                        public void onFinish() {
                            super.onFinish();
                            view.showLoading();
                        }

                        @Override
                        public void onStart(Request<HospLabelRsp, ? extends Request>
                                                    request) {
                            super.onStart(request);
                            view.hideLoading();
                        }

                        @Override
                        public void onSuccess(Response<HospLabelRsp> response) {
                            // Only accepted responses call onLabelsLoaded; a rejected result
                            // leaves the view's current labels untouched by this presenter.
                            if (isResultOk(response)) {
                                // A null body or null data, or an exception inside onLabelsLoaded,
                                // is caught and printed here.
                                try {
                                    view.onLabelsLoaded(response.body().getData());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                // The message passed to the lambda is the one dispatchMessage
                                // picks from the response; it is shown with ToastUtils.
                                dispatchMessage
                                        (response, message -> showErrorToast(message));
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
