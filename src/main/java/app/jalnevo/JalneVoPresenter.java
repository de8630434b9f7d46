/*
 * Fetches a measurement report for an id and shows it on a JalneVoView, and separately submits
 * health data for an id. loadJalneVo uses its own typed callback, which brackets the request with
 * showLoading and hideLoading. On success it passes the body's data to showJalneVo; otherwise it
 * routes the server message to a toast. updateJalneVo sends the id through the ResponseCallback
 * built in the constructor.
 */
package app.jalnevo;

import android.content.Context;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.jalnevo.JalneVoRsp;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import app.api.NurseApi;
import app.http.ApiCallback;
import app.http.ResponseChecker;

import util.ToastUtils;

import app.roomview.JalneVoView;

import callback.ResponseCallback;

public class JalneVoPresenter extends ResponseChecker {
    private Context context;
    private JalneVoView view;

    private ResponseCallback callback;

    public JalneVoPresenter(JalneVoView view, Context context) {
        this.view = view;
        this.context = context;
        // Built once and reused for every updateJalneVo call. It parses only BaseRsp, so update
        // replies carry no room data.
        this.callback = new ResponseCallback(BaseRsp.class, view);
    }


    public void loadJalneVo(String id) {

        try {

            NurseApi.getHealthMeasureReport(id, new ApiCallback<JalneVoRsp>(JalneVoRsp.class) {

                @Override
                public void onStart(Request<JalneVoRsp, ? extends Request> request) {
                    super.onStart(request);
                    // Paired with hideLoading in onFinish below.
                    view.showLoading();
                }

                @Override
                public void onSuccess(Response<JalneVoRsp> rsp) {

                    if(isResultOk(rsp)) {

                        // A failure while reading the body or calling the view is printed and not
                        // rethrown, so the view may receive no data.
                        try {
                            JalneVoRsp resp = rsp.body();
                            view.showJalneVo(resp.getData());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // On a non-OK response the view gets no report; the message is routed to a
                        // toast instead.
                        dispatchMessage(rsp, JalneVoPresenter::showToastMessage);
                    }
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    view.hideLoading();
                }
            });


        } catch (Exception e) {
        }
    }


    /**
     * Gives no direct feedback to the caller; success or failure is reported to the view that was
     * passed to the constructor.
     */
    public void updateJalneVo(String id) {

        try {

            // The result is reported to the view through the shared ResponseCallback, not through
            // showJalneVo.
            NurseApi.addHealthData(id, this.callback);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void showToastMessage(String message) {

        ToastUtils.showToast(message);
    }
}
