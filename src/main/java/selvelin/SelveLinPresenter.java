/*
 * Requests a user's daily care list and the organization configuration through SelveLinApi and
 * reports both to a SelveLinListView. Each request has one callback, made in the constructor and
 * reused, and both callbacks show loading in onStart and hide it in onFinish. saveSelveLinConfig
 * first stores the user ID and record date on the config callback and then requests the
 * configuration without them, so the stored values travel back to the view with the result. Only a
 * body result of 1000 counts as success. A non-null body with any other result has its message
 * sent to showMessage.
 */
package selvelin;

import android.content.Context;

import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.manage.selvelin.SelveLinConfigRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.selvelin.SelveLinListRsp;
import com.lzy.okgo.model.Response;

import app.api.SelveLinApi;
import selvelin.view.SelveLinListView;

/**
 * 日常护理列表及机构配置的请求处理
 */
public class SelveLinPresenter {

    private Context context;
    private SelveLinListView listener;
    private ConfigCallback configCallback;
    private ListCallback listCallback;

    public SelveLinPresenter(Context context, SelveLinListView listener) {
        this.context = context;
        this.listener = listener;
        listCallback = new ListCallback(SelveLinListRsp.class);
        configCallback = new ConfigCallback(SelveLinConfigRsp.class);
    }

    public void loadSelveLinList(String userId) {
        try {
            // Exceptions from starting the request are caught and dropped without reaching the
            // view.
            SelveLinApi.getDailyCares(userId, listCallback);
        } catch (Exception e) {

        }
    }

    public void saveSelveLinConfig(String userId, String recordDate) {
        try {
            // The setters must run before the request so that onSuccess can read them. With two
            // overlapping calls, the second overwrites both fields, and the first response is then
            // shown with the later user ID and date.
            configCallback.setRecordDate(recordDate);
            configCallback.setUserId(userId);
            SelveLinApi.getOrganizationConfig(configCallback);
        } catch (Exception e) {

        }
    }

    public class ListCallback extends BaseCallBack<SelveLinListRsp> {
        public ListCallback(Class<SelveLinListRsp> clazz) {
            super(clazz);
        }

        @Override
        public void onStart(com.lzy.okgo.request.base.Request<SelveLinListRsp, ? extends com.lzy.okgo.request.base.Request> request) {
            super.onStart(request);
            try {
                listener.showLoading();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onSuccess(Response<SelveLinListRsp> response) {
            if (response != null && response.body() != null && response.body().getResult() == 1000) {
                try {
                    listener.showSelveLinList(response.body().getData());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (response != null && response.body() != null) {
                // The body's message is passed on without an emptiness check, so the view gets
                // whatever getMessage returns, an empty one included.
                try {
                    listener.showMessage(response.body().getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFinish() {
            super.onFinish();
            // OkGo calls onFinish after onSuccess as well as after errors, so showEmpty follows
            // every list request, even one that just called showSelveLinList.
            try {
                listener.showEmpty();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // hideLoading sits in its own try, so an exception from showEmpty cannot leave the
            // loading indicator up.
            try {
                listener.hideLoading();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public class ConfigCallback extends BaseCallBack<SelveLinConfigRsp> {

        /**
         * Set by saveSelveLinConfig and read in onSuccess. They are not sent with the request.
         */
        private String recordDate;
        private String userId;

        public ConfigCallback(Class<SelveLinConfigRsp> clazz) {
            super(clazz);
        }

        public void setRecordDate(String recordDate) {
            this.recordDate = recordDate;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        @Override
        public void onStart(com.lzy.okgo.request.base.Request<SelveLinConfigRsp, ? extends com.lzy.okgo.request.base.Request> request) {
            super.onStart(request);
            try {
                listener.showLoading();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onSuccess(Response<SelveLinConfigRsp> response) {
            // A response with a null body passes neither branch, so the view gets no message, only
            // hideLoading from onFinish.
            if (response != null && response.body() != null && response.body().getResult() == 1000) {
                try {
                    listener.showSelveLinConfig(response.body().getData(), userId, recordDate);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (response != null && response.body() != null) {
                try {
                    listener.showMessage(response.body().getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFinish() {
            super.onFinish();
            try {
                listener.hideLoading();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
