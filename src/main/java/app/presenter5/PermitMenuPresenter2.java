/*
 * Fetches organisation info and the employee's permitted menus through NurseApi2 and passes them
 * to the view. fetchOrgInfo forwards result-1000 data and ignores everything else. fetchPermitMenu
 * stores a hint flag on the single shared PermitMenuCallback before sending, so the flag lasts
 * until the next call sets it. That callback reads and writes the "permit" preference: while it is
 * 0, onStart may hide loading, and a successful result-1000 parse sets it to 1, which turns that
 * branch off for later loads.
 */
package app.presenter5;

import android.content.Context;

import app.api.NurseApi2;
import app.callback.PermitInitCallback;
import app.util.PrefsUtils;
import util.ToastUtils;
import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.GetOrginfoRsp;
import com.dalsatec.android.swipe.nurseing.data.GetPermitMenuOfEmp1Rsp;
import com.dalsatec.android.swipe.nurseing.entity.PermitMenu;
import com.dalsatec.android.swipe.nurseing.entity.PermitMenuOfEmp;
import com.dalsatec.android.swipe.nurseing.entity.permitmenu.PermitMenuOfEmp1;
import com.dalsatec.android.swipe.nurseing.entity.permitmenu.PermitMenuOfEmp2;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.util.ArrayList;
import java.util.List;

public class PermitMenuPresenter2 {

    private PermitInitCallback view;
    private Context context;
    private OrgInfoCallback orgInfoCallback;
    /**
     * Created once and reused, so its showPermitHint is whatever the last fetchPermitMenu call
     * set.
     */
    private PermitMenuCallback permitCallback;

    public PermitMenuPresenter2(Context context, PermitInitCallback view) {
        this.context = context;
        this.view = view;
        permitCallback = new PermitMenuCallback(GetPermitMenuOfEmp1Rsp.class);
        orgInfoCallback = new OrgInfoCallback(GetOrginfoRsp.class);
    }

    public void fetchOrgInfo() {
        try {
            NurseApi2.getOrginfo(orgInfoCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * showPermitHint is stored on the shared callback before the request is sent so that onStart can read it.
     * It decides whether hideLoading may be called on the first load.
     */
    public void fetchPermitMenu(boolean showPermitHint) {
        try{
            permitCallback.setShowPermitHint(showPermitHint);
            NurseApi2.getMenuCategorizedByTypeOfEmp(permitCallback);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    class OrgInfoCallback extends BaseCallBack<GetOrginfoRsp> {

        public OrgInfoCallback(Class clazz) {
            super(clazz);
        }

        @Override
        public void onSuccess(Response<GetOrginfoRsp> response) {
            // Failures and non-1000 results leave the view untouched.
            if (response == null || response.body() == null || response.body().getResult() != 1000) {
                return;
            }
            try {
                view.onOrgInfoLoaded(response.body().getData());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    class PermitMenuCallback extends BaseCallBack<GetPermitMenuOfEmp1Rsp> {

        private boolean showPermitHint = false;

        public PermitMenuCallback(Class clazz) {
            super(clazz);
        }

        public void setShowPermitHint(boolean showPermitHint) {
            this.showPermitHint = showPermitHint;
        }

        @Override
        public void onError(Response<GetPermitMenuOfEmp1Rsp> response) {
            super.onError(response);
        }

        @Override
        public void onFinish() {
            super.onFinish();

            try {
                // Runs after every request, success or not: the view gets showLoading and then
                // onInitComplete, each guarded so one failure does not skip the other.
                view.showLoading();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                view.onInitComplete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onStart(Request<GetPermitMenuOfEmp1Rsp, ? extends Request> request) {
            super.onStart(request);

            // only on the first load, when no permit menu has been stored yet
            if ((Integer) PrefsUtils.get(context, "permit", 0) == 0 && showPermitHint) {
                try{
                    // The stored value is read as an Integer with default 0, and both that 0 and
                    // the hint are needed, e.g. a first load with hint true hides loading, while
                    // any load after a stored 1, or with hint false, leaves it.
                    view.hideLoading();
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

        @Override
        public void onSuccess(Response<GetPermitMenuOfEmp1Rsp> response) {
            if (response == null || response.body() == null) {
                return;
            }
            // A body with a non-1000 result toasts its message and skips both the view calls and
            // the preference write.
            if (response.body().getResult() != 1000) {
                ToastUtils.showToast(response.body().getMessage());
                return;
            }
            // If data is null, permitBean stays null. If menus is null, permitBean has buttons but no menus, and
            // all four group lists stay null. onPermitMenuInit is called in both cases, so the
            // view must accept nulls.
            PermitMenuOfEmp2 data = response.body().getData();
            PermitMenuOfEmp1 permitBean = null;
            List<PermitMenuOfEmp> my_work_list = null;
            List<PermitMenuOfEmp> static_list = null;
            List<PermitMenuOfEmp> org_list = null;
            List<PermitMenuOfEmp> user_list = null;
            if (data != null) {
                permitBean = new PermitMenuOfEmp1();
                permitBean.setButtons(data.getButtons());
                List<PermitMenuOfEmp> serviceList = data.getService();
                // A missing service list is replaced by an empty one, so onPermitListLoaded never
                // gets null.
                if (serviceList == null) {
                    serviceList = new ArrayList<>();
                }
                try {
                    view.onPermitListLoaded(serviceList);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                PermitMenu menu = data.getMenus();
                if (menu != null) {
                    // Concatenates the groups in the order work, statistics, org management, user
                    // management, skipping null groups; e.g. groups of 2, null, 1 and 3 items give
                    // 6 menus.
                    ArrayList<PermitMenuOfEmp> permitMenuList = new ArrayList<>();
                    my_work_list = menu.getMYWORK();
                    if (my_work_list != null) {
                        permitMenuList.addAll(my_work_list);
                    }
                    static_list = menu.getSTATISTICS();
                    if (static_list != null) {
                        permitMenuList.addAll(static_list);
                    }
                    org_list = menu.getORGMANAGEMEMT();
                    if (org_list != null) {
                        permitMenuList.addAll(org_list);
                    }
                    user_list = menu.getUSERMANAGEMENT();
                    if (user_list != null) {
                        permitMenuList.addAll(user_list);
                    }
                    permitBean.setMenus(permitMenuList);
                }
            }
            try {
                // The four group lists go out as received, so a null group reaches the view as
                // null while the combined list simply skips it.
                view.onPermitMenuInit(permitBean, my_work_list, static_list, org_list, user_list);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Written after any parsed result-1000 response, even when data was null.
            PrefsUtils.put(context, "permit", 1);
        }
    }
}
