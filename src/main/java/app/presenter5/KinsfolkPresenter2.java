/*
 * Receives a kinsfolk query response and forwards it to the view. The public callback, built once
 * in the constructor, is handed to requests by callers; it shows loading before the base onStart,
 * hides it in onFinish, shows a non-1000 result's message and passes successful data to
 * onKinsfolkLoaded. View exceptions are caught and printed in each hook.
 */
package app.presenter5;

import android.content.Context;

import app.callback.KinsfolkCallback;
import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.SelectKinsfolkRsp;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public class KinsfolkPresenter2 {
    private Context context;
    private KinsfolkCallback view;

    /**
     * Shared by every request that uses this presenter, so overlapping requests all report to the
     * same view.
     */
    public KinsfolkCallback2 callback;

    public KinsfolkPresenter2(KinsfolkCallback callback, Context context) {
        this.view = callback;
        this.context = context;
        this.callback = new KinsfolkCallback2(SelectKinsfolkRsp.class);
    }

    public class KinsfolkCallback2 extends BaseCallBack<SelectKinsfolkRsp> {
        public KinsfolkCallback2(Class clazz) {
            super(clazz);
        }

        @Override
        public void onFinish() {
            super.onFinish();

            try {
                view.hideLoading();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @Override
        public void onStart(Request<SelectKinsfolkRsp, ? extends Request> request) {
            try {
                view.showLoading();
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            super.onStart(request);
        }

        @Override
        public void onSuccess(Response<SelectKinsfolkRsp> response) {
            // A null response or body returns without any message; the view only hears about
            // failures that carry a body.
            if (response == null || response.body() == null || response.body().getResult() != 1000) {
                if (response != null && response.body() != null) {
                    try {
                        view.showMessage(response.body().getMessage());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                return;
            } else {
                try {
                    view.onKinsfolkLoaded(response.body().getData());
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }
}
