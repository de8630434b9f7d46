/*
 * Fetches the inspection menu through NurseApi2 with one MenuCallBack built in the constructor, so
 * repeated loadMenu calls all report through the same view. The callback brackets the request with
 * showLoading and hideLoading. On result 1000 it passes the data to onInspectionMenusLoaded, and
 * otherwise it shows the server message.
 */
package app.presenter5;

import android.content.Context;

import app.api.NurseApi2;
import app.callback.InspectionMenuCallback;

import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.GetInspectionMenuRsp;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/**
 * Loads the inspection menu list, showing the loading state while the request runs.
 */
public class InspectionMenuPresenter {
    private InspectionMenuCallback view;
    private Context context;
    private MenuCallBack menuCallBack;

    public InspectionMenuPresenter(Context context, InspectionMenuCallback view) {
        this.context = context;
        this.view = view;
        menuCallBack = new MenuCallBack(GetInspectionMenuRsp.class);
    }

    public void loadMenu() {
        try {
            NurseApi2.getInspectionMenu(menuCallBack);
        } catch (Exception e) {

        }
    }

    public class MenuCallBack extends BaseCallBack<GetInspectionMenuRsp> {
        public MenuCallBack(Class clazz) {
            super(clazz);
        }

        @Override
        public void onStart(Request<GetInspectionMenuRsp, ? extends Request> request) {
            // Shown before the base start handling; onFinish hides it after the base handling.
            try {
                view.showLoading();
            } catch (Exception e) {
                e.printStackTrace();
            }
            super.onStart(request);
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
        public void onSuccess(Response<GetInspectionMenuRsp> response) {
            // Both branches need a non-null response and body. When either is null, no success or
            // message call reaches the view, and hiding is still left to onFinish.
            if (response != null && response.body() != null && response.body().getResult() == 1000) {
                try {
                    // Each view call is guarded so that an exception in the view does not escape
                    // into the network callback.
                    view.onInspectionMenusLoaded(response.body().getData());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (response != null && response.body() != null) {
                try {
                    view.showMessage(response.body().getMessage());
                } catch (Exception eo) {
                    eo.printStackTrace();
                }
            }
        }
    }
}
