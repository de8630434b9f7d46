/*
 * Loads quality-control inspection data for an InspectionView. loadInspection chooses between the
 * creator and receiver endpoints from a path string. Both endpoints share one InspectionCallback,
 * so both responses are parsed as RehabQCInspectionByCreaterRsp.
 */
package app.nursing.request;

import android.content.Context;

import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.hospital.RehabQCInspectionByCreaterRsp;
import com.lzy.okgo.model.Response;

import app.api.NurseApi;
import app.util.StringUtils;
import view.InspectionView;

public class InspectionLoader {
    private InspectionCallback detailCallback;
    private InspectionView callback;
    private Context context;

    public InspectionLoader(Context context, InspectionView callback) {
        this.context = context;
        this.callback = callback;
        detailCallback = new InspectionCallback(RehabQCInspectionByCreaterRsp.class);
    }

    /**
     * An empty path sends nothing. "qualitycontrol_check_create" selects the creator query, and
     * any other non-empty path selects the receiver query.
     */
    public void loadInspection(String oId, String id, String path) {
        if (!StringUtils.isEmpty(path)) {
            if (path.equals("qualitycontrol_check_create")) {
                loadCreatedInspection(oId, id);
            }
            else {
                loadInspectionDetail(oId, id);
            }
        }
    }

    public void loadCreatedInspection(String oId, String id) {
        try {
            NurseApi.getRehabQCInspectionByCreater(oId, id, detailCallback);
        } catch (Exception e) {
        }
    }

    public void loadInspectionDetail(String oId, String id) {
        try {
            NurseApi.getRehabQCInspectionByReceiver(oId, id, detailCallback);
        } catch (Exception e) {
        }
    }

    public class InspectionCallback extends BaseCallBack<RehabQCInspectionByCreaterRsp> {
        public InspectionCallback(Class<RehabQCInspectionByCreaterRsp> clazz) {
            super(clazz);
        }

        /**
         * Only result 1000 reaches showInspections. Other results are dropped without any message,
         * and this callback does not touch a loading state.
         */
        @Override
        public void onSuccess(Response<RehabQCInspectionByCreaterRsp> response) {
            if (response != null && response.body() != null) {
                if (response.body().getResult().intValue() == 1000) {
                    try {
                        callback.showInspections(response.body().getData());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }
    }
}
