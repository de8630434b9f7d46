/*
 * Loads the maintenance list for a keyword and drives the list view's loading and refresh states.
 * It does not use ResponseHelper, so the callback checks the result code itself. On code 1000 it
 * shows the list data; on any other code that still has a body it shows the server's message.
 * Loading is shown when the request starts and cleared when it finishes.
 */
package equipment.presenter;

import android.content.Context;

import app.api.EquipmentApi;
import app.view.EquipmentListView;

import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.manage.equipment.EquipmentListRsp;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public class EquipmentListPresenter {

    private Context context;

    private EquipmentListView view;

    private ListCallBack listCallBack;

    public EquipmentListPresenter(Context context, EquipmentListView view) {
        this.context = context;
        this.view = view;
        listCallBack = new ListCallBack(EquipmentListRsp.class);
    }

    public void fetchList(String keyword) {
        try {
            // An exception thrown while the request is issued is dropped without being printed,
            // and the view's loading state is never shown.
            EquipmentApi.listMaintenance(keyword, listCallBack);
        } catch (Exception e) {
        }
    }

    public class ListCallBack extends BaseCallBack<EquipmentListRsp> {

        public ListCallBack(Class<EquipmentListRsp> clazz) {
            super(clazz);
        }

        @Override
        public void onSuccess(Response<EquipmentListRsp> response) {
            // Success means the body's result code is exactly 1000; the list data is passed on as
            // returned.
            if (response != null && response.body() != null && response.body().getResult().intValue() == 1000) {
                try {
                    view.showEquipmentList(response.body().getData());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (response != null && response.body() != null) {
                try {
                    view.showMessage(response.body().getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onStart(Request<EquipmentListRsp, ? extends Request> request) {
            // The base callback runs first, then the view shows its loading state; each view call
            // is guarded so a view failure cannot escape the callback.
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
            // This runs on every outcome. Each view call has its own try, so a failure in
            // stopListRefresh still lets hideLoading run.
            try {
                view.stopListRefresh();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                view.hideLoading();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
