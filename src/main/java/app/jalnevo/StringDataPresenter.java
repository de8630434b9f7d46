/*
 * Handles two requests for one StringDataView. fetchStringData sends an add-manage-record request,
 * and its outcome goes through a shared ResponseCallback. loadStringData requests a manage total,
 * bracketing the request with showLoading and hideLoading. On an OK response it passes the body's
 * data to onCountLoaded; otherwise it routes the server message to a toast.
 */
package app.jalnevo;

import android.content.Context;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.data.StringDataRsp;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import app.api.NurseApi;
import app.http.ApiCallback;
import app.http.ResponseChecker;

import util.ToastUtils;

import callback.ResponseCallback;

import app.dataview.StringDataView;

public class StringDataPresenter extends ResponseChecker {
    private Context context;
    private StringDataView view;

    private ResponseCallback callback;

    public StringDataPresenter(StringDataView view, Context context) {
        this.view = view;
        this.context = context;
        // Built once with the view, so each fetchStringData result is delivered to this same view.
        this.callback = new ResponseCallback(BaseRsp.class, view);
    }

    public void fetchStringData(String id) {
        try {
            // Sends an add request for the id; the result is not passed to onCountLoaded.
            NurseApi.addHealthManageRecord(id, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void loadStringData(String id) {

        try {

            NurseApi.getUserHealthManageTotal(id, new ApiCallback<StringDataRsp>(StringDataRsp.class) {

                @Override
                public void onStart(Request<StringDataRsp, ? extends Request> request) {
                    super.onStart(request);
                    // Paired with hideLoading in onFinish below.
                    view.showLoading();
                }

                @Override
                public void onSuccess(Response<StringDataRsp> rsp) {

                    // ResponseChecker decides success; only this branch calls onCountLoaded.
                    if(isResultOk(rsp)) {

                        // An exception while reading the body or updating the view is printed and
                        // not rethrown.
                        try {
                            StringDataRsp resp = rsp.body();
                            view.onCountLoaded(resp.getData());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // A failed response produces a toast and no count update.
                        dispatchMessage(rsp, StringDataPresenter::showToastMessage);
                    }
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    view.hideLoading();
                }
            });

        } catch (Exception e) {
            // Catches only exceptions raised while starting the request.
            e.printStackTrace();
        }
    }

    private static void showToastMessage(String message) {

        ToastUtils.showToast(message);
    }
}
