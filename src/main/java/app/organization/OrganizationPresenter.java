/*
 * Loads organization tree data and passes it to an OrganizationTreeListener. The deprecated
 * loadOrganizations calls OrganizationApi with OrganizationCallback. loadNewOrganizations calls
 * NurseApi3 with a flag and NewOrganizationCallback. Both callback instances are created once in
 * the constructor and reused for every request, and both deliver data to the same
 * listener.onOrganizationTree.
 */
package app.organization;

import android.content.Context;

import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.manage.leader.OrganizationListRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.newleader.NewOrganizationListRsp;
import com.lzy.okgo.model.Response;

import app.api.NurseApi3;
import app.api.OrganizationApi;
import app.callback3.OrganizationTreeListener;
import app.http.ApiCallback;
import app.http.ResponseChecker;
import util.ToastUtils;

/**
 * <b>功能描述</b>：OrganizationPresenter
 */
public class OrganizationPresenter extends ResponseChecker {

    private OrganizationTreeListener listener;
    private Context context;
    private OrganizationCallback organizationCallback;
    private NewOrganizationCallback newOrganizationCallback;

    public OrganizationPresenter(Context context, OrganizationTreeListener listener) {
        this.context = context;
        this.listener = listener;
        // Each callback is given the response class it parses into; the same instance serves every
        // later load.
        this.organizationCallback = new OrganizationCallback(OrganizationListRsp.class);
        this.newOrganizationCallback = new NewOrganizationCallback(NewOrganizationListRsp.class);
    }


    /**
     * 加载组织列表数据
     */
    @Deprecated
    public void loadOrganizations() {
        // Exceptions thrown while starting the request are discarded without notice, so the
        // listener is not called in that case.
        try {
            OrganizationApi.getOrganizationList(organizationCallback);
        } catch (Exception e) {
            return;
        }
    }

    /**
     * 获取组织列表，新接口
     */
    public void loadNewOrganizations(String flag) {
        // As above, a failure to start the call is dropped silently; only a later onSuccess
        // reaches the listener.
        try {
            NurseApi3.getOrganizationOfMenuList(flag, newOrganizationCallback);
        } catch (Exception e) {
            return;
        }
    }

    /**
     * OrganizationCallback
     */
    public class OrganizationCallback extends BaseCallBack<OrganizationListRsp> {
        public OrganizationCallback(Class<OrganizationListRsp> clazz) {
            super(clazz);
        }

        @Override
        public void onSuccess(Response<OrganizationListRsp> response) {
            // A missing response or body ends here with no listener call and no toast.
            if (null == response || null == response.body()) {
                return;
            }
            // A result code of 1000 is treated as success; any other code shows the server message
            // as a toast.
            if (response.body().getResult().intValue() == 1000) {
                try {
                    // Exceptions thrown by the listener are printed and swallowed so they do not
                    // propagate into the network callback.
                    listener.onOrganizationTree(response.body().getData());
                }catch (Exception e){
                    e.printStackTrace();
                }
            } else {
                ToastUtils.showToast(response.body().getMessage());
            }
        }
    }

    /**
     * NewOrganizationCallback
     */
    public class NewOrganizationCallback extends ApiCallback<NewOrganizationListRsp> {
        public NewOrganizationCallback(Class<NewOrganizationListRsp> clazz) {
            super(clazz);
        }

        @Override
        public void onSuccess(Response<NewOrganizationListRsp> response) {
            // Success is decided by isResultOk, inherited from ResponseChecker and called on the
            // enclosing presenter rather than on this callback.
            if (OrganizationPresenter.this.isResultOk(response)) {
                try {
                    listener.onOrganizationTree(response.body().getData());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // On failure the presenter's dispatchMessage hands a message to the lambda, which
                // shows it as a toast.
                OrganizationPresenter.this.dispatchMessage(response, message -> ToastUtils.showToast(message));
            }
        }
    }

}
