/*
 * Wraps three medicine requests for a MedicationPlanListener, each with its own callback made once
 * in the constructor. loadMedicines goes through StatusCallback, fetchMedicineList through
 * MedicineListCallback and saveMedicine through SaveCallback. StatusCallback and SaveCallback show
 * and hide loading around their request. MedicineListCallback does not.
 */
package app.nursing.request;

import android.content.Context;

import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.dalsatec.android.swipe.nurseing.data.hospital.GetRehabMedicineRsp;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import app.api.NurseApi;
import app.util.StringUtils;
import view.MedicationPlanListener;

public class RehabMedicineHelper {
    private MedicationPlanListener callback;
    private MedicineListCallback medicineListCallback;
    private StatusCallback baseCallback;
    private SaveCallback saveCallback;
    private Context context;

    public RehabMedicineHelper(Context context, MedicationPlanListener callback) {
        this.context = context;
        this.callback = callback;
        medicineListCallback = new MedicineListCallback(GetRehabMedicineRsp.class);
        baseCallback = new StatusCallback(BaseRsp.class);
        saveCallback = new SaveCallback(BaseRsp.class);
    }

    /**
     * Sends deleteRehabMedicine for the id. StatusCallback then shows the server message and asks
     * the listener to reloadData.
     */
    public void loadMedicines(String id) {
        try {
            NurseApi.deleteRehabMedicine(id, baseCallback);
        } catch (Exception e) {
        }
    }

    public void fetchMedicineList(String oId, String recordId) {
        try {
            NurseApi.getRehabMedicine(oId, recordId, medicineListCallback);
        } catch (Exception e) {
        }
    }

    /**
     * inputContent goes first in the NurseApi call, ahead of oId and recordId, unlike this
     * method's own parameter order.
     */
    public void saveMedicine(String oId, String recordId, String inputContent) {
        try {
            NurseApi.updateMedichineWarningSetting(inputContent, oId, recordId, saveCallback);
        } catch (Exception e) {
        }
    }

    public class SaveCallback extends BaseCallBack<BaseRsp> {

        public SaveCallback(Class<BaseRsp> clazz) {
            super(clazz);
        }

        @Override
        public void onFinish() {
            super.onFinish();
            try {
                callback.hideLoading();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onStart(Request<BaseRsp, ? extends Request> request) {
            super.onStart(request);
            try {
                callback.showLoading();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Shows any non-empty message whatever the result code, and never reloads. An exception
         * from the listener is dropped without printing.
         */
        @Override
        public void onSuccess(Response<BaseRsp> response) {
            if (response != null && response.body() != null) {
                if (!StringUtils.isEmpty(response.body().getMessage())) {
                    try {
                        callback.showMessage(response.body().getMessage());
                    } catch (Exception ex) {
                    }
                }
            }
        }
    }

    public class StatusCallback extends BaseCallBack<BaseRsp> {
        public StatusCallback(Class<BaseRsp> clazz) {
            super(clazz);
        }

        @Override
        public void onFinish() {
            super.onFinish();
            try {
                callback.hideLoading();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onStart(Request<BaseRsp, ? extends Request> request) {
            super.onStart(request);
            try {
                callback.showLoading();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * For any response with a body, the message is shown if non-empty, and reloadData is
         * called whatever the result code.
         */
        @Override
        public void onSuccess(Response<BaseRsp> response) {
            if (response != null && response.body() != null) {
                if (!StringUtils.isEmpty(response.body().getMessage())) {
                    try {
                        callback.showMessage(response.body().getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                try {
                    callback.reloadData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    public class MedicineListCallback extends BaseCallBack<GetRehabMedicineRsp> {
        public MedicineListCallback(Class<GetRehabMedicineRsp> clazz) {
            super(clazz);
        }

        /**
         * Result 1000 passes the medicine list to the listener. Any other result only shows a
         * non-empty message.
         */
        @Override
        public void onSuccess(Response<GetRehabMedicineRsp> response) {
            if (response != null && response.body() != null) {
                if (response.body().getResult().intValue() == 1000) {
                    try {
                        callback.showMedicineList(response.body().getData());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    if (!StringUtils.isEmpty(response.body().getMessage())) {
                        try {
                            callback.showMessage(response.body().getMessage());
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            }
        }
    }
}
