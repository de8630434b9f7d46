/*
 * Requests the nurse list and hands the body's data to a NurseListView. The request is bracketed
 * by showLoading in onStart and hideLoading in onFinish. On an OK response the data goes to
 * onNursePeoList, and any other response has its message shown as a toast. The Context is stored
 * but not read in the code shown.
 */
package app.jalnevo;

import android.content.Context;

import com.dalsatec.android.swipe.nurseing.data.manage.jalnevo.NurseListRsp;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import app.api.NurseApi;
import app.http.ApiCallback;
import app.http.ResponseChecker;

import app.roomview.NurseListView;

import util.ToastUtils;

public class NurseListPresenter extends ResponseChecker {

    private Context context;
    private NurseListView view;

    public NurseListPresenter(NurseListView view, Context context) {
        this.view = view;
        this.context = context;
    }

    public void loadNurseList() {

        try {

            // Takes no id; the same list is requested on every call.
            NurseApi.getMicDoctor(new ApiCallback<NurseListRsp>(NurseListRsp.class) {

                @Override
                public void onStart(Request<NurseListRsp, ? extends Request> request) {
                    super.onStart(request);
                    view.showLoading();
                }

                @Override
                public void onSuccess(Response<NurseListRsp> baseRsp) {

                    if(isResultOk(baseRsp)) {

                        // An exception while reading the body or updating the view is printed and
                        // swallowed, so the view may get nothing.
                        try {
                            NurseListRsp resp = baseRsp.body();
                            view.onNursePeoList(resp.getData());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // On a failed response onNursePeoList is not called.
                        dispatchMessage(baseRsp, NurseListPresenter::showToastMessage);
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
