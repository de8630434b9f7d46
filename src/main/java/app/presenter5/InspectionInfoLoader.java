/*
 * Holds a ready-made network callback that turns an inspection-info response into calls on an
 * InspectionItemCallback listener. Whatever issues the request is handed the public callback
 * field. On start it shows loading. On success it delivers data for result 1000 and passes the
 * server message for any other result. On finish it hides loading and signals the end. Each
 * listener call sits in its own try, so an exception in the view is printed and does not stop the
 * calls after it.
 */
package app.presenter5;

import android.content.Context;

import app.callback.InspectionItemCallback;

import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.GetInspctionInfosRsp;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public class InspectionInfoLoader {
    private InspectionItemCallback listener;
    private Context context;
    /**
     * Public so the requesting code can pass it in; the constructor builds one instance, which is
     * reused for every request.
     */
    public InspectionInfoCallback callback;

    public InspectionInfoLoader(InspectionItemCallback listener,Context context) {
        this.listener = listener;
        this.context = context;
        callback = new InspectionInfoCallback(GetInspctionInfosRsp.class);

    }
    public class InspectionInfoCallback extends BaseCallBack<GetInspctionInfosRsp> {

        public InspectionInfoCallback(Class responseClass) {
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
            try {
                listener.onInspectionEnd();
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        @Override
        public void onStart(Request<GetInspctionInfosRsp, ? extends Request> request) {
            try {
                // Loading is shown before the base class handles the start.
                listener.showLoading();
            }catch (Exception e){
                e.printStackTrace();
            }
            super.onStart(request);
        }

        @Override
        public void onSuccess(Response<GetInspctionInfosRsp> response) {
            // Result 1000 delivers the data. A null response or body matches neither branch, so
            // the listener gets nothing here.
            if (response!=null&&response.body()!=null&&response.body().getResult()==1000){
                try {
                    listener.onInspectionInfoLoaded(response.body().getData());
                }catch (Exception e){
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
