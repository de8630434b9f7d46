/*
 * Makes the same NurseApi2.getIsInspection request as the status loader, but it hands a
 * result-1000 answer to onIsInspectionLoaded rather than onIsInspectionChecked.
 * requestInspectionStatus stores the inspection id on the one reused callback and then starts the
 * request. The callback shows the server message for other results and calls onRecordListEnd on
 * every finish. It shows no loading indicator.
 */
package app.presenter5;

import android.content.Context;

import app.api.NurseApi2;
import app.callback.InspectionRecordCallback;

import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.GetIsInspectionRsp;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public class InspectionStatusRefresher {


    private InspectionRecordCallback
            listener;
    private Context context;
    /**
     * Created once in the constructor and shared by all requests, so the stored inspection id
     * always belongs to the latest call.
     */
    private InspectionStatusRefreshCallback callback;

    public InspectionStatusRefresher(Context context,  InspectionRecordCallback listener) {
        this.context = context;
        this.listener = listener;
        callback = new InspectionStatusRefreshCallback(GetIsInspectionRsp.class);
    }

    public void requestInspectionStatus(String inspectionId, String userFlag, String urlPath) {
        // A failure to start the request is printed and swallowed, so the listener hears nothing
        // for that call.
        try {
            callback.setInspectionId(inspectionId);
            NurseApi2.getIsInspection(inspectionId, userFlag, urlPath, callback);
        } catch (Exception e) {
           e.printStackTrace();
        }
    }

    public class InspectionStatusRefreshCallback extends BaseCallBack<GetIsInspectionRsp> {
        private String inspectionId;
        public InspectionStatusRefreshCallback(Class responseClass) {
            super(responseClass);
        }

        public void setInspectionId(String inspectionId) {
            this.inspectionId = inspectionId;
        }

        @Override
        public void onError(Response<GetIsInspectionRsp> response) {
            super.onError(response);
        }

        @Override
        public void onFinish() {
            super.onFinish();
            try {
                // Called whatever the outcome, so a pull-to-refresh or list view can stop waiting.
                listener.onRecordListEnd();
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        @Override
        public void onStart(Request<GetIsInspectionRsp, ? extends Request> request) {
            super.onStart(request);
        }

        @Override
        public void onSuccess(Response<GetIsInspectionRsp> response) {
            // The result code is read only after response and body are known to be non-null; with
            // either one null, nothing is reported.
            if (response!=null&&response.body()!=null){
                if (response.body().getResult() ==1000){
                    try {
                        listener.onIsInspectionLoaded(response.body().getData());
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }else {
                    try {
                        listener.showMessage(response.body().getMessage());
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
