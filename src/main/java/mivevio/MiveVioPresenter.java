/*
 * Links MiveVioView to MiveVioApi. loadWarmTips fetches reminders for an abnormal level and passes
 * the data to the view. handleMiveVio posts a handling request whose reply goes to a
 * ResponseCallback built once in the constructor.
 */
package mivevio;

import android.content.Context;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.data.mivevio.MiveVioHandleReq;
import com.dalsatec.android.swipe.nurseing.data.mivevio.MiveVioRsp;
import com.lzy.okgo.model.Response;

import app.api.MiveVioApi;

import app.http.ApiCallback;
import app.http.ResponseChecker;

import app.nursing.view.MiveVioView;

import callback.ResponseCallback;

public class MiveVioPresenter extends ResponseChecker {
    protected ResponseCallback service;
    protected MiveVioView view;
    protected Context context;

    public MiveVioPresenter(MiveVioView view, Context context) {
        this.view = view;
        this.context = context;
        // One ResponseCallback, typed to BaseRsp and bound to the view, is reused by every
        // handleMiveVio call.
        service = new ResponseCallback(BaseRsp.class, view);

    }

    public void loadWarmTips(String abnormalLevel) {
        try {
            MiveVioApi.getLastUserReminder(abnormalLevel, new ApiCallback<MiveVioRsp>(MiveVioRsp.class) {
                @Override
                public void onSuccess(Response<MiveVioRsp> response) {
                    try {
                        // An exception while reading the body or updating the view, such as from a
                        // null rsp, is printed, and the view is not called.
                        MiveVioRsp rsp = response.body();
                        view.showWarmTips(rsp.getData());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    public void handleMiveVio(MiveVioHandleReq req) {
        try {
            // The request body is req's toString output, sent unchanged.
            MiveVioApi.handleUserReminder(req.toString(), service);
        } catch (Exception e) {
        }
    }



}
