/*
 * Drives the caregiver side of breath services through BreathServiceApi: listing a user's services
 * over a date range, preparing and opening a service, and marking a report read. Each method
 * creates its own ApiCallback, so calls share no state. The BreathService and list position given
 * to prepareService or startService are captured by that callback and handed back to the
 * ApneaCallback with the result, so the listener knows which row the result belongs to. Successful
 * responses, as judged by the inherited isSuccess, reach the listener. Only startService reports a
 * failure to the user, through a toast.
 */
package pellelix;

import android.content.Context;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.data.servicemodule.apneadetection.BreathServiceListRsp;
import com.dalsatec.android.swipe.nurseing.data.servicemodule.apneadetection.BreathServiceOpenPrepareRsp;
import com.dalsatec.android.swipe.nurseing.entity.servicemodule.apneadetection.BreathService;
import com.lzy.okgo.model.Response;

import app.api.BreathServiceApi;
import app.http.ApiCallback;
import util.ToastUtils;
import pellelix.base.BaseApneaPresenter;
import pellelix.view.ApneaCallback;

/*=====================================================
 功能描述: 护理员端。
       a.查询一个人次的所有服务
       b.开启服务
 =====================================================*/
public class BreathServicePresenter extends BaseApneaPresenter {

    private Context context;
    private ApneaCallback listener;

    public BreathServicePresenter(Context context, ApneaCallback listener) {
        this.context = context;
        this.listener = listener;
    }

    public void loadBreathServiceList(
            String userId
            , String startDate
            , String endDate) {

        try {
            BreathServiceApi.listBreathServices(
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


    /**
     * Only the service's user ID is sent. The BreathService and position stay in the callback's
     * closure and return to onServicePrepared with the prepare data, e.g. a call made with
     * position 3 gets position 3 back.
     */
    public void prepareService(BreathService breathService, int position) {
        try {
            BreathServiceApi.prepareBreathServiceOpen(
                    breathService.getUserId()
                    , new ApiCallback<BreathServiceOpenPrepareRsp>(BreathServiceOpenPrepareRsp.class) {
                @Override
                public void onSuccess(Response<BreathServiceOpenPrepareRsp> response) {
                    if (isSuccess(response)) {
                        try {
                            listener.onServicePrepared(response.body().getData(), breathService, position);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        } catch (Exception e) {

        }
    }

    public void startService(BreathService breathService, int position) {
        try {
            BreathServiceApi.openBreathService(
                    breathService.getUserId()
                    , new ApiCallback<BaseRsp>(BaseRsp.class) {
                @Override
                public void onSuccess(Response<BaseRsp> response) {
                    if (isSuccess(response)) {
                        // The passed BreathService is marked as in progress before the listener
                        // runs, so onServiceStarted, and any list holding the same object, already
                        // see the new state.
                        breathService.setInDuring("YES");
                        try {
                            listener.onServiceStarted(breathService, position);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // On a non-success response the inherited notifyMessage supplies the
                        // message to display, and this listener forwards it to showToast.
                        notifyMessage(response, new MessageListener() {
                            @Override
                            public void onMessage(String message) {
                                showToast(message);
                            }
                        });
                    }
                }

                // This toast uses the presenter's context, unlike the context-free toast in the
                // selvelin presenters.
                private void showToast(String message) {
                    ToastUtils.showToastWithContext(context, message);
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Sends reportId to markBreathReportRead. The response is not inspected, and the listener is
     * never told the outcome.
     */
    public void closeService(String reportId) {
        try {
            BreathServiceApi.markBreathReportRead(
                    reportId
                    , new ApiCallback<BaseRsp>(BaseRsp.class) {
                @Override
                public void onSuccess(Response<BaseRsp> response) {

                }
            });
        } catch (Exception e) {

        }
    }
}
