/*
 * Holds two public callbacks for treatment record requests; this class sends no request itself.
 * Both callbacks call showLoading before the base onStart and hideLoading in onFinish, and both
 * show the server message when a body carries a non-1000 result. RecordSaveCallback reports
 * success through onRecordDeleted with a code set beforehand. TreatmentRecordInfoCallback passes
 * the record data to the view and calls onRecordLoaded at the end of every request.
 */
package app.presenter5;

import android.content.Context;

import app.callback.TreatmentRecordCallback;
import app.util.StringUtils;
import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.dalsatec.android.swipe.nurseing.data.GetTreatmentRecordInfoRsp;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public class TreatmentRecordPresenter {
    private TreatmentRecordCallback view;
    private Context context;
    public TreatmentRecordInfoCallback recordInfoCallback;
    public RecordSaveCallback saveCallback;

    public TreatmentRecordPresenter(TreatmentRecordCallback view, Context context) {
        this.view = view;
        this.context = context;
        recordInfoCallback = new TreatmentRecordInfoCallback(GetTreatmentRecordInfoRsp.class);
        saveCallback = new RecordSaveCallback(BaseRsp.class);
    }

    public class RecordSaveCallback extends BaseCallBack<BaseRsp> {

        /**
         * Must be set through setResultCode before the request, because it is echoed back
         * unchanged to onRecordDeleted; it defaults to 0.
         */
        public int resultCode;

        public RecordSaveCallback(Class clazz) {
            super(clazz);
        }

        public void setResultCode(int argResultCode) {
            this.resultCode = argResultCode;
        }

        @Override
        public void onFinish() {
            super.onFinish();
            try {
                view.hideLoading();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onStart(Request<BaseRsp, ? extends Request> request) {
            try {
                // Shown before the base class starts the request, and hidden in onFinish after
                // success or error.
                view.showLoading();
            } catch (Exception e) {
                e.printStackTrace();
            }
            super.onStart(request);
        }

        @Override
        public void onSuccess(Response<BaseRsp> response) {
            if (response == null || response.body() == null || response.body().getResult() != 1000) {
                // The failure message is shown even when it is empty or null, whereas the success
                // path below shows only non-empty messages.
                if (response != null && response.body() != null) {
                    try {
                        view.showMessage(response.body().getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
            if (!StringUtils.isEmpty(response.body().getMessage())) {
                try {
                    view.showMessage(response.body().getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            try {
                // Reached only for result 1000, e.g. after setResultCode(2) a successful save
                // reports 2.
                view.onRecordDeleted(resultCode);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public class TreatmentRecordInfoCallback extends BaseCallBack<GetTreatmentRecordInfoRsp> {

        public TreatmentRecordInfoCallback(Class clazz) {
            super(clazz);
        }

        @Override
        public void onFinish() {
            super.onFinish();
            try {
                view.hideLoading();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // Called after every request, so the view gets onRecordLoaded even when
                // onRecordInfoLoaded never ran.
                view.onRecordLoaded();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onStart(Request<GetTreatmentRecordInfoRsp, ? extends Request> request) {
            try {
                view.showLoading();
            } catch (Exception e) {
                e.printStackTrace();
            }
            super.onStart(request);
        }

        @Override
        public void onSuccess(Response<GetTreatmentRecordInfoRsp> response) {
            if (response == null || response.body() == null || response.body().getResult() != 1000) {
                if (response != null && response.body() != null) {
                    try {
                        view.showMessage(response.body().getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
            try {
                // The data is passed on as received and may be null.
                view.onRecordInfoLoaded(response.body().getData());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
