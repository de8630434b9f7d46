/*
 * Sends modifyRehabMedicineRecord for a record id and reports back through a
 * MedicineRemindListener. The single RemoveCallback shows loading when the request starts, hides
 * it when it finishes, toasts any non-empty message and calls onRequestDone only for result 1000.
 */
package app.nursing.request;

import android.content.Context;

import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import app.api.NurseApi;
import app.util.StringUtils;
import util.ToastUtils;
import view.MedicineRemindListener;

public class RecordDeleteHelper {
    private MedicineRemindListener view;
    private Context context;
    private RemoveCallback callback;

    public RecordDeleteHelper(Context context, MedicineRemindListener view) {
        this.context = context;
        this.view = view;
        callback = new RemoveCallback(BaseRsp.class);
    }

    /**
     * If NurseApi throws, the exception is dropped and the listener gets no callback at all.
     */
    public void deleteRecord(String id) {
        try {
            NurseApi.modifyRehabMedicineRecord(id, callback);
        } catch (Exception ex) {
        }
    }

    public class RemoveCallback extends BaseCallBack<BaseRsp> {
        public RemoveCallback(Class<BaseRsp> clazz) {
            super(clazz);
        }

        /**
         * Unlike the other helpers, listener calls here are not wrapped in try, so an exception
         * from the listener propagates out of these callback methods.
         */
        @Override
        public void onFinish() {
            super.onFinish();
            view.hideLoading();
        }

        @Override
        public void onStart(Request<BaseRsp, ? extends Request> request) {
            super.onStart(request);
            view.showLoading();
        }

        @Override
        public void onSuccess(Response<BaseRsp> response) {
            if (response != null && response.body() != null) {
                // A non-empty message is toasted for any result, but only result 1000 also calls
                // onRequestDone.
                if (response.body().getResult().intValue() == 1000) {
                    if (!StringUtils.isEmpty(response.body().getMessage())) {
                        ToastUtils.showToast(response.body().getMessage());
                    }
                    view.onRequestDone();
                } else {
                    if (!StringUtils.isEmpty(response.body().getMessage())) {
                        ToastUtils.showToast(response.body().getMessage());
                    }
                }
            }
        }
    }
}
