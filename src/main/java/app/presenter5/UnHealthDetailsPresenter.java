/*
 * Fetches one record's details by id through NurseApi2, using a single DetailsCallBack built in
 * the constructor. The callback shows loading after the base start handling and hides it after the
 * base finish handling. On result 1000 the data goes to onUnHealthDetailLoaded. Any other outcome,
 * including a null response or body, calls onUnHealthDetailLoaded(null), followed by the server
 * message when a body exists.
 */
package app.presenter5;

import android.content.Context;

import app.api.NurseApi2;
import app.callback.UnHealthDetailsCallback;

import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.UnHealthDetailsInfoRsp;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public class UnHealthDetailsPresenter {
    private UnHealthDetailsCallback view;
    private Context context;
    private DetailsCallBack detailsCallBack;

    public UnHealthDetailsPresenter(Context context, UnHealthDetailsCallback view) {
        this.context = context;
        this.view = view;
        detailsCallBack = new DetailsCallBack(UnHealthDetailsInfoRsp.class);
    }

    public void loadDetails(String unHealthId) {
        try {
            NurseApi2.getUnHealthDetailsInfo(unHealthId, detailsCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class DetailsCallBack extends BaseCallBack<UnHealthDetailsInfoRsp> {

        public DetailsCallBack(Class clazz) {
            super(clazz);
        }

        @Override
        public void onStart(Request<UnHealthDetailsInfoRsp, ? extends Request> request) {
            // This is the reverse of the order in InspectionMenuPresenter, where showLoading runs
            // before super.onStart.
            super.onStart(request);
            try {
                view.showLoading();
            } catch (Exception e) {
                e.printStackTrace();
            }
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
        public void onSuccess(Response<UnHealthDetailsInfoRsp> response) {
            if (response != null && response.body() != null && response.body().getResult() == 1000) {
                try {
                    view.onUnHealthDetailLoaded(response.body().getData());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // The view gets a callback on this path too, with null as the data, so
                // onUnHealthDetailLoaded must accept null.
                try {
                    view.onUnHealthDetailLoaded(null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The message is shown only when a body exists, and always after the null data
                // callback.
                if (response != null && response.body() != null) {
                    try {
                        view.showMessage(response.body().getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
