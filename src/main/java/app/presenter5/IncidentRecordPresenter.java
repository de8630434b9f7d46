/*
 * Holds a single public callback for the request that loads one incident record by id; the caller
 * passes callBack to the network call. The callback shows the view's loading indicator on start
 * and hides it on finish. A body whose result is 1000 hands its data to onIncidentSaved; any other
 * body shows the server message.
 */
package app.presenter5;

import android.content.Context;

import app.callback.IncidentRecordCallback;

import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.SelectIncidentRecordInfoByIdRsp;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public class IncidentRecordPresenter {
    private IncidentRecordCallback view;
    private Context context;

    public IncidentRecordCallBack callBack;

    public IncidentRecordPresenter(IncidentRecordCallback view,Context context) {
        this.view = view;
        this.context = context;
        this.callBack = new IncidentRecordCallBack(SelectIncidentRecordInfoByIdRsp.class);
    }

    /*
    * 安全事件记录信息
    **/
    public class IncidentRecordCallBack extends BaseCallBack<SelectIncidentRecordInfoByIdRsp> {


        public IncidentRecordCallBack(Class clazz) {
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
        }

        @Override
        public void onStart(Request<SelectIncidentRecordInfoByIdRsp, ? extends Request> request) {
            // 网络请求前调用
            try {
                view.showLoading();
            } catch (Exception e) {
                e.printStackTrace();
            }
            super.onStart(request);
        }


        @Override
        public void onSuccess(Response<SelectIncidentRecordInfoByIdRsp> response) {
            // Failure covers a null response, a null body or any result other than 1000. The
            // message is shown only when a body exists, so a null response gives the view no
            // message at all.
            if (response == null || response.body() == null || response.body().getResult() != 1000) {
                if (response != null && response.body() != null) {
                    try {
                        view.showMessage(response.body().getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                try {
                    // The record data goes to onIncidentSaved as returned. A view exception is
                    // printed rather than thrown back into the network library.
                    view.onIncidentSaved(response.body().getData());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }
}
