/*
 * Drives an OrgLoginView through two network requests: loadOrgList fetches the organisations of
 * the logged-in staff member, and switchOrg logs into the chosen one. Each request shows the
 * view's loading state in onStart and hides it in onFinish. A result that isResultOk accepts
 * passes its data to the view; any other result goes through dispatchMessage, whose text is shown
 * with showMessage. The two methods share only the view and need no particular call order.
 */
package personinfo;

import android.content.Context;

import com.dalsatec.android.swipe.nurseing.data.manage.accountmanage.LoginInfoRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.accountmanage.OrgListRsp;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import app.api.LoginApi;
import app.http.ApiCallback;
import app.http.ResponseChecker;
import app.orglogin.OrgLoginView;

/**
 * The organisation switch of the staff member's own page: it loads the organisations the staff
 * member belongs to, and logs the staff member into another one (the new login comes back to the
 * page). The server's message is shown when a request fails.
 */
public class PersonInfoPresenter extends ResponseChecker {

    private OrgLoginView view;
    private Context context;

    public PersonInfoPresenter(OrgLoginView view, Context context) {
        this.view = view;
        this.context = context;
    }

    public void loadOrgList() {
        try {
            LoginApi.getOrgListByEmpUser(new ApiCallback<OrgListRsp>(OrgListRsp.class) {
                @Override
                public void onStart(Request<OrgListRsp, ? extends Request> request) {
                    // super.onStart comes first so that ApiCallback's own start handling still
                    // runs before the loading view appears.
                    super.onStart(request);
                    view.showLoading();
                }

                @Override
                public void onSuccess(Response<OrgListRsp> response) {
                    if (isResultOk(response)) {
                        // This runs only after isResultOk accepts the response; the body's data
                        // goes to showOrgList as it is, null included.
                        view.showOrgList(response.body().getData());
                    } else {
                        dispatchMessage(response, msg -> view.showMessage(msg));
                    }
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    view.hideLoading();
                }
            });
        } catch (Exception e) {
            // An exception thrown while building or sending the request is only printed, and no
            // message reaches the view.
            e.printStackTrace();
        }
    }

    public void switchOrg(String orgJson) {
        try {
            // orgJson is passed to getEmpUserByNewOrg unchanged, so the caller supplies the
            // complete request text for the target organisation.
            LoginApi.getEmpUserByNewOrg(orgJson, new ApiCallback<LoginInfoRsp>(LoginInfoRsp.class) {
                @Override
                public void onStart(Request<LoginInfoRsp, ? extends Request> request) {
                    super.onStart(request);
                    view.showLoading();
                }

                @Override
                public void onSuccess(Response<LoginInfoRsp> response) {
                    if (isResultOk(response)) {
                        // The new login data goes to onLoginInfo, and this presenter keeps none of
                        // it.
                        view.onLoginInfo(response.body().getData());
                    } else {
                        dispatchMessage(response, msg -> view.showMessage(msg));
                    }
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    view.hideLoading();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
