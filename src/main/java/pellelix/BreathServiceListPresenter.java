/*
 * Fetches breath service reports for one user over a date range and passes the response data to a
 * BreathServiceListView. loadBreathServices builds a new ApiCallback on each call; its onSuccess
 * asks the inherited isSuccess whether the response counts as a success and only then hands the
 * body's data to the view, so a non-success response produces no view call at all.
 */
package pellelix;

import android.content.Context;

import com.dalsatec.android.swipe.nurseing.data.servicemodule.apneadetection.BreathServiceListRsp;
import com.lzy.okgo.model.Response;

import app.api.BreathServiceApi;
import app.http.ApiCallback;
import pellelix.base.BaseApneaPresenter;
import pellelix.view.BreathServiceListView;

/*=====================================================
 功能描述: 获取呼吸服务报告
 =====================================================*/
public class BreathServiceListPresenter extends BaseApneaPresenter {

    private Context context;
    private BreathServiceListView listener;

    public BreathServiceListPresenter(Context context, BreathServiceListView listener) {
        this.context = context;
        this.listener = listener;
    }

    public void loadBreathServices(
            String userId
            , String startDate
            , String endDate) {

        // Exceptions thrown while issuing the request are caught and dropped, so the caller gets
        // no signal when the request cannot be started.
        try {
            BreathServiceApi.listBreathServiceReports(
                    userId
                    , startDate
                    , endDate
                    , new ApiCallback<BreathServiceListRsp>(BreathServiceListRsp.class) {
                @Override
                public void onSuccess(Response<BreathServiceListRsp> response) {
                    if (isSuccess(response)) {
                        try {
                            listener.showBreathServices(response.body().getData());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        } catch (Exception e) {

        }
    }
}
