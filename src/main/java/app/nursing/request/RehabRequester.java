/*
 * Fetches two kinds of rehab-unit data, the unit's medicines and its warning-switch state, and
 * hands each reply to a RehabView. getRehabMedicine and getWarningSwitch each pass the unit and
 * organ ids to the matching NurseApi call with their own callback, both created in the
 * constructor. The medicine callback shows the data for result 1000, or a non-empty message
 * otherwise. The warning-switch callback also changes the loading and refreshing state in onStart
 * and onFinish.
 */
package app.nursing.request;

import android.content.Context;

import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.hospital.GetRehabMedicineRsp;
import com.dalsatec.android.swipe.nurseing.data.hospital.GetWarningSwitchRsp;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import app.api.NurseApi;
import app.util.StringUtils;
import app.view.RehabView;

/**
 * 康复请求处理类 - 负责处理康复相关数据的网络请求
 */
public class RehabRequester {

    private Context context;
    private RehabView view;
    /**
     * Each request type has its own callback and response class, so a medicine reply and a switch
     * reply are parsed and routed independently of each other.
     */
    private RehabMedicineCallBack medicineCallBack;
    private WarningSwitchCallBack warningCallBack;

    public RehabRequester(Context context, RehabView view) {
        this.context = context;
        this.view = view;
        this.medicineCallBack = new RehabMedicineCallBack(GetRehabMedicineRsp.class);
        this.warningCallBack = new WarningSwitchCallBack(GetWarningSwitchRsp.class);
    }

    /**
     * 获取康复单位药品
     */
    public void getRehabMedicine(String curRehabUnit, String organId) {
        // The two fetch methods do not depend on each other. Either can be called alone, or both
        // can be called in sequence, each reporting through its own callback.
        try {
            NurseApi.getRehabMedicine(curRehabUnit, organId, medicineCallBack);
        } catch (Exception e) {

        }
    }

    /**
     * 获取预警开关状态
     */
    public void getWarningSwitch(String curRehabUnit, String organId) {
        try {
            NurseApi.getWarningSwitch(curRehabUnit, organId, warningCallBack);
        } catch (Exception e) {

        }
    }

    /**
     * 康复药品请求回调
     */
    public class RehabMedicineCallBack extends BaseCallBack<GetRehabMedicineRsp> {
        public RehabMedicineCallBack(Class<GetRehabMedicineRsp> leaf) {
            super(leaf);
        }

        @Override
        public void onSuccess(Response<GetRehabMedicineRsp> response) {
            if (response != null && response.body() != null) {
                // Result 1000 sends getData() to showMedicines. Any other result shows the message
                // only if it is non-empty, and a null response or body does nothing.
                if (response.body().getResult() == 1000) {
                    try {
                        view.showMedicines(response.body().getData());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (!StringUtils.isEmpty(response.body().getMessage())) {
                    try {
                        view.showMessage(response.body().getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * 预警开关请求回调
     */
    public class WarningSwitchCallBack extends BaseCallBack<GetWarningSwitchRsp> {
        public WarningSwitchCallBack(Class<GetWarningSwitchRsp> leaf) {
            super(leaf);
        }

        @Override
        public void onStart(Request<GetWarningSwitchRsp, ? extends Request> request) {
            super.onStart(request);
            try {
                view.hideLoading();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Runs after both success and failure, so the view always gets showLoading and then
         * onRequestFinished.
         */
        @Override
        public void onFinish() {
            super.onFinish();
            try {
                view.showLoading();
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // hideRefreshing is called in onFinish, so the refreshing state ends whether the
                // request succeeded or failed.
                view.hideRefreshing();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onSuccess(Response<GetWarningSwitchRsp> response) {
            if (response != null && response.body() != null) {
                // Unlike the medicine callback, the branch for other results toasts the message
                // without first checking whether it is empty.
                if (response.body().getResult() == 1000) {
                    try {
                        view.showWarningSwitch(response.body().getData());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        view.showToast(response.body().getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
