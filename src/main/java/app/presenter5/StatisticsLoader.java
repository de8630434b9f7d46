/*
 * Requests statistics through NurseApi2.getStatistics, using one callback created in the
 * constructor and reused for every request. On result 1000 the callback hands the data to
 * onStatisticsLoaded. For any other result that still has a body, it passes the server message to
 * showMessage. onStart and onFinish also call the listener's loading methods, each guarded by its
 * own try.
 */
package app.presenter5;

import android.content.Context;

import app.api.NurseApi2;
import app.callback.StatisticsListener;

import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.GetStatisticsRsp;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public class StatisticsLoader {
    private Context context;
    private StatisticsListener listener;
    private StatisticsCallback callback;

    public StatisticsLoader(Context context,StatisticsListener listener ) {
        this.context = context;
        this.listener = listener;
        callback = new StatisticsCallback(GetStatisticsRsp.class);
    }

    /**
     * An exception while starting the request is discarded without printing, and the listener then
     * receives nothing.
     */
    public void requestStatistics(){
        try {
            NurseApi2.getStatistics(callback);
        }catch (Exception e){}
    }
    public class StatisticsCallback extends BaseCallBack<GetStatisticsRsp> {
        public StatisticsCallback(Class responseClass) {
            super(responseClass);
        }

        @Override
        public void onFinish() {
            super.onFinish();
            try {
                listener.showLoading();
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        @Override
        public void onStart(Request<GetStatisticsRsp, ? extends Request> request) {
            try {
                listener.hideLoading();
            }catch (Exception e){
                e.printStackTrace();
            }
            super.onStart(request);
        }

        @Override
        public void onSuccess(Response<GetStatisticsRsp> response) {
            // Only 1000 counts as success. A null response or null body produces no listener call
            // from this method.
            if (response!=null&&response.body()!=null&&response.body().getResult()==1000){
                try {
                    listener.onStatisticsLoaded(response.body().getData());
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
