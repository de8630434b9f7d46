/*
 * Requests the chart name list for an organization via NurseApi3.getChartNames and passes the
 * response data to ListChooserListener.onListChoosers.
 */
package app.leader.report;

import android.content.Context;

import app.api.NurseApi3;
import app.callback3.ListChooserListener;
import app.http.ApiCallback;
import app.http.ResponseChecker;

import com.dalsatec.android.swipe.nurseing.data.manage.newleader.ListNamesRsp;
import com.lzy.okgo.model.Response;

public class ListNamesPresenter extends ResponseChecker {
    private ListChooserListener view;
    private Context context;

    public ListNamesPresenter(ListChooserListener view, Context context) {
        this.view = view;
        this.context = context;
    }

    public void loadListNames(String organization) {
        try {
            // Only onSuccess is overridden, so this request makes no showLoading or hideLoading
            // calls on the view.
            NurseApi3.getChartNames(organization, new ApiCallback<ListNamesRsp>(ListNamesRsp.class) {
                @Override
                public void onSuccess(Response<ListNamesRsp> response) {
                    // 判断返回的结果是不是ok
                    if (isResultOk(response)) {
                        try {
                            ListNamesRsp rsp = response.body();
                            view.onListChoosers(rsp.getData());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
