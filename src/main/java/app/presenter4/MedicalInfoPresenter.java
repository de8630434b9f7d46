/*
 * Searches medicines by name and passes the result list to the view. The request body is a JSON
 * object with a medicineName field, and loading is shown on start and hidden on finish. On
 * success, showMedicalInfos gets the response data, or an empty list when the result check fails
 * or the data is null. Failed results also show the message from dispatchMessage as a toast.
 */
package app.presenter4;

import android.annotation.SuppressLint;
import android.content.Context;

import com.dalsatec.android.swipe.nurseing.data.hospital.MedicalInfoListRsp;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import app.api.NurseApi;
import app.http.ApiCallback;
import app.http.ResponseChecker;
import medicine.MedicineListView;
import util.ToastUtils;

import org.json.JSONObject;

public class MedicalInfoPresenter extends ResponseChecker {
    private MedicineListView view;
    private Context context;

    public MedicalInfoPresenter(MedicineListView medicineCallback, Context context) {
        this.view = medicineCallback;
        this.context = context;
    }

    public void searchMedicalInfo(String name) {
        try {
            JSONObject body = new JSONObject();
            // org.json drops a key that is put with a null value, so a null name sends an empty
            // object. A JSONException here skips the request through the outer catch.
            body.put("medicineName", name);

            NurseApi.selectMedicineByParam(body.toString(),
                    new ApiCallback<MedicalInfoListRsp>(MedicalInfoListRsp.class) {
                        @Override
                        public void onFinish() {
                            super.onFinish();
                            view.hideLoading();
                        }

                        private static void showErrorToast(String message) {
                            ToastUtils.showToast(message);
                        }

                        @Override
                        public void onStart(Request<MedicalInfoListRsp, ? extends Request>
                                                    request) {
                            super.onStart(request);
                            view.showLoading();
                        }

                        // Suppresses the lint NewApi check raised by the java.util.Optional calls
                        // below.
                        @SuppressLint("NewApi")
                        @Override
                        public void onSuccess(Response<MedicalInfoListRsp> response) {
                            List list;

                            if (isResultOk(response)) {
                                list = response.body().getData();
                            } else {
                                dispatchMessage(response, message -> showErrorToast(message));
                                // Failed results still reach the view; the null set here is turned
                                // into an empty list below.
                                list = null;
                            }

                            // An accepted response with null data also becomes a new empty
                            // ArrayList, so showMedicalInfos is never passed null.
                            list = Optional.ofNullable(list).orElseGet(() -> emptyList());
                            // An exception thrown by showMedicalInfos is caught and printed rather
                            // than escaping the callback.
                            try {
                                view.showMedicalInfos(list);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        private static List emptyList() {
                            return new ArrayList();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
