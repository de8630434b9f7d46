/*
 * Loads the hospital department list and hands it to the view. The response is checked with the
 * inherited isResultOk. On success its data goes to onDepartmentsLoaded; otherwise the inherited
 * dispatchMessage supplies a message that is shown as a toast.
 */
package app.presenter4;

import android.content.Context;

import com.dalsatec.android.swipe.nurseing.data.hospital.HospDepartmentRsp;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import app.api.NurseApi;
import util.ToastUtils;
import app.http.ApiCallback;
import app.http.ResponseChecker;
import app.record.HospDepartmentView;

public class HospDepartmentPresenter extends ResponseChecker {
    private HospDepartmentView view;
    private Context context;

    public HospDepartmentPresenter(HospDepartmentView callback, Context context) {
        this.view = callback;
        this.context = context;
    }

    public void loadDepartments() {
        try {
            NurseApi.selectHospitalDepartmentList(
                    new ApiCallback<HospDepartmentRsp>(HospDepartmentRsp.class) {
                        @Override
                        public void onFinish() {
                            super.onFinish();
                            view.showLoading();
                        }

                        @Override
                        public void onStart(Request<HospDepartmentRsp, ? extends Request>
                                                    request) {
                            super.onStart(request);
                            view.hideLoading();
                        }

                        @Override
                        public void onSuccess(Response<HospDepartmentRsp> response) {
                            // Only responses accepted by isResultOk reach the view; rejected ones
                            // never call onDepartmentsLoaded.
                            if (isResultOk(response)) {
                                // A null body, or an exception thrown inside onDepartmentsLoaded,
                                // is caught here and printed rather than escaping the callback.
                                try {
                                    HospDepartmentRsp info =
                                            response.body();
                                    view.onDepartmentsLoaded(info.getData());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                // The lambda receives whatever message dispatchMessage extracts
                                // from the failed response and shows it with ToastUtils.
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
