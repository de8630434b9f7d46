/*
 * Requests one set of detail figures for a type, organisation, user and date, and sends the
 * handled, unhandled and rate values to SettingsListener.onSettingsLoaded in that order. A
 * response that fails isResultOk shows its message as a toast. Exceptions from issuing the request
 * or from updating the view are printed and not rethrown.
 */
package app.leader.report;

import android.content.Context;

import app.api.NurseApi3;
import app.callback3.SettingsListener;
import app.http.ApiCallback;
import app.http.ResponseChecker;
import util.ToastUtils;

import com.dalsatec.android.swipe.nurseing.data.manage.newleader.DetailItemIndexRsp;
import com.lzy.okgo.model.Response;

/**
 * <p>Description: 明细数据指标</p>
 */
public class DetailIndexPresenter extends ResponseChecker {

    private SettingsListener view;
    private Context context;

    public DetailIndexPresenter(SettingsListener view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * 加载明细的项目
     */
    public void loadDetailIndex(String type, String orgId, String userId, String date) {
        try {
            // Each call creates its own anonymous callback, so overlapping requests report to the
            // view independently.
            NurseApi3.getDetailIndex(type, orgId, userId, date, new ApiCallback<DetailItemIndexRsp>(DetailItemIndexRsp.class) {
                @Override
                public void onSuccess(Response<DetailItemIndexRsp> response) {
                    if (isResultOk(response)) {
                        try {
                            // getData() is read three times. A null body or null data throws
                            // inside this try, so the trace is printed and the view is left
                            // unchanged.
                            view.onSettingsLoaded(response.body().getData().getHandle(), response.body().getData().getUnHandle(), response.body().getData().getRate());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        dispatchMessage(response, value -> ToastUtils.showToast(value));
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
