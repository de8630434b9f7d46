/*
 * Loads the organization list under a given organization id and reports through
 * OrganizationListListener: showLoading when the request starts, hideLoading when it ends,
 * onOrganizationList with the data on result code 1000, and showMessage with the server message
 * otherwise. One OrganizationListCallback, made in the constructor, is reused for every load.
 * Every view call is wrapped in a try so a failing view cannot break the callback sequence.
 */
package app.leader.report;

import android.content.Context;

import app.api.NurseApi3;
import app.callback3.OrganizationListListener;
import app.http.ApiCallback;
import app.http.ResponseChecker;

import com.dalsatec.android.swipe.nurseing.data.manage.newleader.NewOrganizationListRsp;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public class OrganizationListPresenter extends ResponseChecker {
    private Context context;
    private OrganizationListListener view;
    private OrganizationListCallback callback;

    public OrganizationListPresenter(Context context, OrganizationListListener view) {
        this.context = context;
        this.view = view;
        // Built once here, so overlapping loadOrganizationList calls share this callback and its
        // loading calls.
        callback = new OrganizationListCallback(NewOrganizationListRsp.class);
    }

    public void loadOrganizationList(String organid) {
        try {
            // Exceptions thrown while starting the request are swallowed, so the view then gets no
            // loading or result calls.
            NurseApi3.getOrganizationList(organid,callback);
        } catch (Exception e) {

        }
    }

    /**
     * An inner, non-static class so its methods reach the presenter's view field.
     */
    public class OrganizationListCallback extends ApiCallback<NewOrganizationListRsp>{

        public OrganizationListCallback(Class<NewOrganizationListRsp> cls) {
            super(cls);
        }

        @Override
        public void onStart(Request<NewOrganizationListRsp, ? extends Request> request) {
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
        public void onSuccess(Response<NewOrganizationListRsp> response) {
            // Checks result code 1000 directly instead of using isResultOk. Any other code shows
            // its message through the view.
            if (response != null && response.body() != null && response.body().getResult() == 1000) {
                try {
                    view.onOrganizationList(response.body().getData());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                dispatchMessage(response, message -> {
                    try {
                        view.showMessage(message);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }
        }
    }
}
