/*
 * Drives a shift-duty change list and the detail of one entry, both through NurseApi2, and reports
 * both to a ChangeItemCallback. All list loads share one ChangeListCallBack created in the
 * constructor. The presenter remembers the last search keyword and a flag so refresh can repeat a
 * query, and setFlag changes the flag only for later loads. fetchChangeDetail uses a fresh
 * callback per call that also drives the view's loading indicator, which list loads leave
 * untouched. Failures in either path reach the user as a toast through notifyMessage.
 */
package app.nurse.change;

import android.content.Context;

import app.callback.ChangeItemCallback;

import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.fragement.ChangeRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.change.ChangeDetailNewRsp;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import app.api.NurseApi2;
import app.presenter5.ResponseHelper;
import util.ToastUtils;

public class ChangeFragmentPresenter extends ResponseHelper {
    private ChangeItemCallback view;
    private Context context;
    private ChangeListCallBack listCallBack;
    /**
     * Last keyword passed to loadChanges; refresh reuses it for every page after the first.
     */
    private String keyword = "";
    /**
     * Sent with every list request; it stays "NO" until setFlag replaces it.
     */
    private String flag = "NO";
    public ChangeFragmentPresenter(Context context,ChangeItemCallback callBack){
        this.context=context;
        this.view = callBack;
        // One callback instance serves every list request, so all pages arrive through the same
        // onSuccess.
        listCallBack = new ChangeListCallBack(ChangeRsp.class);
    }

    public void fetchChangeDetail(String id){
        try {
            // Each view call below is wrapped in try/catch, so an exception from the view is
            // printed and does not escape the network callback.
            NurseApi2.getShiftDutyById(id,new BaseCallBack<ChangeDetailNewRsp>(ChangeDetailNewRsp.class) {
                @Override
                public void onFinish() {
                    super.onFinish();
                    try{
                        view.hideLoading();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

                @Override
                public void onStart(Request<ChangeDetailNewRsp, ? extends Request> request) {
                    super.onStart(request);
                    try {
                        view.showLoading();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

                @Override
                public void onSuccess(Response<ChangeDetailNewRsp> response) {
                    if (isSuccess(response)){
                        try {
                            view.onChangeItemBeanLoaded(response.body().getData());
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    } else {
                        notifyMessage(response,message -> showError(message));
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void loadChanges(int page,String starSearch) {
        // Stored before the request is sent, so refresh repeats this keyword even if the request
        // fails.
        keyword = starSearch;
        try {
            NurseApi2.getShiftDutyList(page,starSearch,"11",flag, listCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }



    /**
     * Handles list pages; its onStart and onFinish only call the base class, so no loading
     * indicator is shown for list loads.
     */
    public class ChangeListCallBack extends BaseCallBack<ChangeRsp> {
        public ChangeListCallBack(Class clazz) {
            super(clazz);
        }

        @Override
        public void onFinish() {
            super.onFinish();
        }

        @Override
        public void onStart(Request<ChangeRsp, ? extends Request> request) {
            super.onStart(request);
        }

        @Override
        public void onSuccess(Response<ChangeRsp> response) {
            // Only result 1000 counts as success here. Any other result shows the message as a
            // toast; a null response reaches the view with nothing.
            if (response != null && response.body() != null && response.body().getResult() == 1000) {
                try {
                    view.onChangeItemLoaded(response.body().getData());
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (response != null) {
                notifyMessage(response,message -> showError(message));
            }
        }
    }
    /**
     * Page 1 clears the keyword, so a first-page refresh lists without a search, while other pages
     * keep it. After loadChanges(3, "bed"), refresh(2) loads page 2 for "bed", but refresh(1)
     * loads page 1 with an empty keyword and forgets "bed".
     */
    public void refresh(int currentPage) {
        if (currentPage == 1){
            keyword = "";
        }
        loadChanges(currentPage,keyword);
    }
    public void setFlag(String flag) {
        this.flag = flag;

    }

    private static void showError(String message) {
        ToastUtils.showToast(message);
    }
}
