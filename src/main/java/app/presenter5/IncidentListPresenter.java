/*
 * Wraps two incident requests for a list screen. loadIncidents sends a delete through NurseApi2
 * with a shared submit callback, while the public recordCallBack is handed to whatever code issues
 * the list query. Both callbacks drive the view's loading indicator from onStart and onFinish, and
 * treat only a body whose result is 1000 as success. Every view call sits in its own try, so an
 * exception in the view is printed and the remaining steps still run.
 */
package app.presenter5;

import android.content.Context;

import app.api.NurseApi2;
import app.callback.IncidentRecordListCallback;
import app.util.StringUtils;
import util.ToastUtils;

import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.dalsatec.android.swipe.nurseing.data.SelectIncidentRecordRsp;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public class IncidentListPresenter {
    private Context context;

    private IncidentRecordListCallback view;
    public IncidentListCallBack recordCallBack;
    private IncidentSubmitCallBack submitCallBack;

    // 删除安全事件的请求
    public class IncidentSubmitCallBack extends BaseCallBack<BaseRsp> {
        /**
         * Holds the position the caller passed to loadIncidents, reported back through
         * onIncidentDeleted after a successful delete. One callback instance serves every call, so
         * it holds the value from the most recent call.
         */
        private int index = 0;

        public IncidentSubmitCallBack(Class<BaseRsp> clazz) {
            super(clazz);
        }

        public void setIndex(int index) {
            this.index = index;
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
        public void onStart(Request<BaseRsp, ? extends Request> request) {
            super.onStart(request);

            try {
                view.showLoading();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onSuccess(Response<BaseRsp> response) {
            // A null response, a null body or a result other than 1000 counts as failure. The
            // server message is toasted only when it is present and non-empty; otherwise the
            // failure shows nothing.
            if (response == null || response.body() == null || response.body().getResult() != 1000) {
                if (response != null && response.body() != null && !StringUtils.isEmpty(response.body().getMessage())) {
                    ToastUtils.showToast(response.body().getMessage());
                }
            } else {
                // On success the optional message is toasted before the view is told which row was
                // removed.
                if (!StringUtils.isEmpty(response.body().getMessage())) {
                    ToastUtils.showToast(response.body().getMessage());
                }
                try {
                    view.onIncidentDeleted(index);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public IncidentListPresenter(IncidentRecordListCallback view,Context context) {
        this.view = view;
        this.context = context;
        // Both callbacks are created once here and reused for every request, so their fields
        // outlive a single call.
        this.recordCallBack = new IncidentListCallBack(SelectIncidentRecordRsp.class);
        this.submitCallBack = new IncidentSubmitCallBack(BaseRsp.class);
    }

    /**
     * Despite the name, this sends a delete request for the incident with id idx. index is set on
     * the callback first so the success handler can report which row went away. Exceptions thrown
     * while issuing the request are swallowed without notifying the view.
     */
    public void loadIncidents(String idx,int index) {
        try {
            submitCallBack.setIndex(index);
            NurseApi2.deleteIncident(idx,submitCallBack);
        } catch (Exception e) {

        }
    }

    /*
    * 安全事件列表
    **/
    public class IncidentListCallBack extends BaseCallBack<SelectIncidentRecordRsp> {


        public IncidentListCallBack(Class clazz) {
            super(clazz);
        }

        /**
         * hideLoading and onIncidentListEnd sit in separate try blocks, so the list-end notice
         * still arrives if hiding the indicator throws.
         */
        @Override
        public void onFinish() {
            super.onFinish();
            try {
                view.hideLoading();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                view.onIncidentListEnd();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onStart(Request<SelectIncidentRecordRsp, ? extends Request> request) {
            // 网络请求前调用
            try {
                view.showLoading();
            } catch (Exception e) {
                e.printStackTrace();
            }
            super.onStart(request);
        }


        @Override
        public void onSuccess(Response<SelectIncidentRecordRsp> response) {
            // On failure the body message is shown whenever a body exists, even if it is empty. On
            // success the data is passed to onIncidentInfoLoaded as returned.
            if (response == null || response.body() == null || response.body().getResult() != 1000) {
                if (response != null && response.body() != null) {
                    try {
                        view.showMessage(response.body().getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                try {
                    view.onIncidentInfoLoaded(response.body().getData());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }
}
