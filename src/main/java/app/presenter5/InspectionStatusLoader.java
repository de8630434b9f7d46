/*
 * Asks the server, through NurseApi2.getIsInspection, whether an inspection has been done and
 * passes the answer to an InspectionRecordCallback. requestStatus stores the inspection id on the
 * single shared callback and starts the request. The callback reports result 1000 data through
 * onIsInspectionChecked and any other result's message through showMessage, and it calls
 * onRecordListEnd on every finish. This class neither shows nor hides a loading indicator.
 */
package app.presenter5;

import android.content.Context;

import app.api.NurseApi2;
import app.callback.InspectionRecordCallback;

import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.GetIsInspectionRsp;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public class InspectionStatusLoader {
    private InspectionRecordCallback listener;
    private Context context;
    /**
     * One callback serves every request, so a later requestStatus overwrites the inspection id
     * stored for an earlier request still in flight.
     */
    private InspectionStatusCallback callback;

    public InspectionStatusLoader(Context context, InspectionRecordCallback listener) {
        this.context = context;
        this.listener = listener;
        callback = new InspectionStatusCallback(GetIsInspectionRsp.class);
    }

    public void requestStatus(String inspectionId,String userFlag,String urlPath){
        // An exception while starting the request is printed and swallowed, and the listener then
        // gets no callback for that call.
        try {

            callback.setInspectionId(inspectionId);
            NurseApi2.getIsInspection(inspectionId,userFlag,urlPath,callback);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    public class InspectionStatusCallback extends BaseCallBack<GetIsInspectionRsp> {

        private String inspectionId;
        public InspectionStatusCallback(Class responseClass) {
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
            // This runs after success and after failure, so the list can end its refresh either
            // way.
            try {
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
            // A null response or body produces no listener call here; only onRecordListEnd from
            // onFinish follows.
            if (response!=null&&response.body()!=null){
                if (response.body().getResult() ==1000){
                    try {
                        listener.onIsInspectionChecked(response.body().getData());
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
