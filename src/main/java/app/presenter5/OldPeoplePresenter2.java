/*
 * Receives an old-people query response and forwards it to an inspection-list view. The single
 * public callback, created in the constructor, is given to requests by callers; only a 1000 result
 * reaches onInspectionsLoaded, any other code with a body is sent to showMessage, and a null
 * response or body ends with neither call. Each call into the view is wrapped so its exceptions
 * are printed rather than thrown back into the callback.
 */
package app.presenter5;

import android.content.Context;

import app.callback.InspectionListCallback;
import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.GetApartmentOldPeopleByOldPeopleIdRsp;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public class OldPeoplePresenter2 {
    private Context context;
    private InspectionListCallback view;
    /**
     * Public so callers can pass it to their request; the one instance serves every request made
     * through this presenter.
     */
    public OldPeopleCallback callback;

    public OldPeoplePresenter2(InspectionListCallback callback, Context context) {
        this.view = callback;
        this.context = context;
        this.callback = new OldPeopleCallback(GetApartmentOldPeopleByOldPeopleIdRsp.class);
    }

    public class OldPeopleCallback extends BaseCallBack<GetApartmentOldPeopleByOldPeopleIdRsp> {
        public OldPeopleCallback(Class clazz) {
            super(clazz);
        }

        @Override
        public void onFinish() {
            super.onFinish();

            try {
                view.showLoading();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @Override
        public void onStart(Request<GetApartmentOldPeopleByOldPeopleIdRsp, ? extends Request> request) {
            try {
                view.hideLoading();
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            super.onStart(request);
        }

        @Override
        public void onSuccess(Response<GetApartmentOldPeopleByOldPeopleIdRsp> response) {
            // Example: result 1000 forwards getData to onInspectionsLoaded; result 1001 shows its
            // message; a null body returns without either call.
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
                    view.onInspectionsLoaded(response.body().getData());
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }
}
