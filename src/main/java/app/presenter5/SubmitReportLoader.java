/*
 * Submits abnormal-result records through two NurseApi2 calls that share one callback. On start
 * the callback runs the base handling and then shows loading. On result 1000 it shows the server
 * message, hides loading and calls onRequestDone. For any other result it only shows the message.
 * onFinish hides loading on every outcome.
 */
package app.presenter5;

import android.content.Context;

import app.api.NurseApi2;
import app.callback.ConnectionCallback;

import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public class SubmitReportLoader {



    private ConnectionCallback listener;
    private Context context;
    /**
     * One callback for both submit methods, so the listener cannot tell from the callback which
     * method sent the request.
     */
    private SubmitReportCallback callback;

    public SubmitReportLoader(Context context, ConnectionCallback listener) {
        this.context = context;
        this.listener = listener;
        callback = new SubmitReportCallback(BaseRsp.class);
    }


    /**
     * Sends isDemoUser but no type or message. An exception while starting the request is
     * discarded, so no listener call follows.
     */
    public void submitRecord(String userFlag,String abnormalResultId,String inspectionId,String isRead,String oldpeopleId,String isDemoUser) {
        try {
            NurseApi2.addAbnormalResult(userFlag,abnormalResultId,inspectionId,isRead,oldpeopleId,isDemoUser,callback);

        }catch (Exception e){
            
        }
    }



    /**
     * Adds a type and message to the record and sends no isDemoUser. Start-up exceptions are
     * discarded as in submitRecord.
     */
    public void submitRecordWithType(String userFlag,String type,String message,String abnormalResultId,String inspectionId,String isRead,String oldpeopleId) {
        try {
            NurseApi2.addAbnormalResultWithRecord(userFlag,type,message,abnormalResultId,inspectionId,isRead,oldpeopleId,callback);

        }catch (Exception e){
            
        }
    }






    public class SubmitReportCallback extends BaseCallBack<BaseRsp> {
        public SubmitReportCallback(Class<BaseRsp> responseClass) {
            super(responseClass);
        }

        @Override
        public void onFinish() {
            super.onFinish();
            try {
                listener.hideLoading();
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        @Override
        public void onStart(Request<BaseRsp, ? extends Request> request) {
            // Here the base start runs before showLoading, the reverse of the loaders that show
            // loading first.
            super.onStart(request);
            try {
                listener.showLoading();
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        @Override
        public void onSuccess(Response<BaseRsp> response) {
            // On success the server message is shown as well, so a confirmation text reaches the
            // user. Loading is then hidden before onRequestDone, and onFinish hides it once more.
            if (response!=null&&response.body()!=null&&response.body().getResult()==1000){
                if (response.body()!=null){
                    try {
                        listener.showMessage(response.body().getMessage());
                    }catch (Exception  e){
                        e.printStackTrace();
                    }
                }
                try {
                    listener.hideLoading();

                }catch (Exception e){
                    e.printStackTrace();
                }
                try {
                    listener.onRequestDone();
                }catch (Exception  e ){
                    e.printStackTrace();
                }
            }else if (response!=null&&response.body()!=null){
                try {
                    listener.showMessage(response.body().getMessage());
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        }
    }
}
