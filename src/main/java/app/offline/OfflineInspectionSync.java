/*
 * Fetches offline inspection data and shared label words from the server and hands them to local
 * storage. downloadInspections does this quietly and only with a network connection;
 * syncOfflineInspections adds loading indicators and toasts, shows the data, broadcasts a main
 * refresh and clears the syncing flag. Each method fires two independent requests whose callbacks
 * arrive later, passing inspection data to OiDbSaveService and saving labels through
 * OfflineInspectionDbManager.
 */
package app.offline;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dalsatec.android.swipe.nurseing.data.hospital.HospLabelRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.inspection.AllInspectionDataReq;
import com.dalsatec.android.swipe.nurseing.data.manage.inspection.CacheInspectionRsp;
import com.dalsatec.android.swipe.nurseing.entity.hospital.HospitalLabelBean;
import com.dalsatec.android.swipe.nurseing.service.OiDbSaveService;
import com.dalsatec.android.swipe.nurseing.ui.manage.inspection.OiSubmitActivity;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import app.api.InspectionReminderApi;
import app.http.ApiCallback;
import app.http.ResponseChecker;
import app.nursing.view.OfflineInspectionView;
import app.offline2.OfflineInspectionDbManager;
import network.NetworkUtil;
import util.ToastUtils;

public class OfflineInspectionSync extends ResponseChecker {
    private OfflineInspectionView view;
    private Context context;

    /**
     * Set by the caller through setSyncing; cleared only by a successful sync response, so a
     * failed or errored sync leaves it as it was.
     */
    private boolean syncing;

    public OfflineInspectionSync(OfflineInspectionView view, Context context) {
        this.syncing = false;
        this.view = view;
        this.context = context;
    }

    public boolean isSyncing() {
        return syncing;
    }

    public void downloadInspections(String lastModifiedTime) {
        // 获取离线巡检数据，并保存到本地数据库
        try {
            // Returning here also skips the label request below.
            if (!NetworkUtil.isConnected(context)) {
                return;
            }
            // The request is asynchronous; exceptions caught here come only from building or
            // sending it, not from handling the response.
            InspectionReminderApi.getOfflineInspectionData(new AllInspectionDataReq(lastModifiedTime).toString(), new ApiCallback<CacheInspectionRsp>(CacheInspectionRsp.class) {
                @Override
                public void onSuccess(Response<CacheInspectionRsp> response) {
                    if (isResultOk(response)) {
                        // 发送 finish 标记
                        Intent stop = new Intent(context, OiDbSaveService.class);
                        stop.putExtra("finish", 1);
                        context.startService(stop);
                        // 保存数据
                        Intent intent = new Intent(context, OiDbSaveService.class);
                        intent.putExtra("data", response.body().getData());
                        context.startService(intent);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 获取标签描述
        try {
            InspectionReminderApi.getInspectionCommonWords(new ApiCallback<HospLabelRsp>(HospLabelRsp.class) {
                @SuppressLint("NewApi")
                @Override
                public void onSuccess(Response<HospLabelRsp> response) {
                    if (isResultOk(response)) {
                        // A null data field is saved as an empty list.
                        List<HospitalLabelBean> beans = Optional.ofNullable(response.body().getData()).orElse(new ArrayList<>());
                        OfflineInspectionDbManager.getInstance().saveHospitalLabels(beans);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike downloadInspections there is no connectivity check; both requests are sent
     * regardless.
     */
    public void syncOfflineInspections(String lastModifiedTime) {
        // 获取离线巡检数据
        try {
            InspectionReminderApi.getOfflineInspectionData(new AllInspectionDataReq(lastModifiedTime).toString(), new ApiCallback<CacheInspectionRsp>(CacheInspectionRsp.class) {
                @Override
                public void onStart(Request<CacheInspectionRsp, ? extends Request> request) {
                    super.onStart(request);
                    // Loading is shown when the request starts and hidden in onFinish, after
                    // success or failure.
                    try {
                        view.showLoading();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    view.hideLoading();
                }

                @Override
                public void onSuccess(Response<CacheInspectionRsp> response) {
                    if (isResultOk(response)) {
                        // 发送 finish 标记
                        Intent stop = new Intent(context, OiDbSaveService.class);
                        stop.putExtra("finish", 1);
                        context.startService(stop);
                        // The response's message is shown as a toast through dispatchMessage.
                        dispatchMessage(response, msg -> reportSuccess(msg));

                        // 重新加载
                        try {
                            // The view gets the downloaded data directly, while the service
                            // started above stores it.
                            view.showCachedInspection(response.body().getData());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Lets listeners for this action reload the main screen.
                        LocalBroadcastManager.getInstance(context)
                                .sendBroadcast(new Intent("com.dalsatec.refresh.main"));
                        syncing = false;
                    } else {
                        // On a failed result the message is toasted and the syncing flag is left
                        // unchanged.
                        dispatchMessage(response, msg -> reportFailure(msg));
                    }
                }

                private static void reportSuccess(String msg) {
                    ToastUtils.showToast(msg);
                }

                private static void reportFailure(String msg) {
                    ToastUtils.showToast(msg);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 获取标签描述
        try {
            // Same label request as in downloadInspections, sent even if the data request fails.
            InspectionReminderApi.getInspectionCommonWords(new ApiCallback<HospLabelRsp>(HospLabelRsp.class) {
                @SuppressLint("NewApi")
                @Override
                public void onSuccess(Response<HospLabelRsp> response) {
                    if (isResultOk(response)) {
                        List<HospitalLabelBean> beans = Optional.ofNullable(response.body().getData()).orElse(new ArrayList<>());
                        OfflineInspectionDbManager.getInstance().saveHospitalLabels(beans);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setSyncing(boolean syncing) {
        this.syncing = syncing;
    }

    public void openSubmitPage() {
        context.startActivity(new Intent(context, OiSubmitActivity.class));
    }
}
