/*
 * Loads one page of people with abnormal records and hands it to a HistoryView. The caller
 * supplies the request text ready-made, and it is passed unchanged to
 * AbnormalApi.getAllPeopleWithAbnormal. The callback shows the loading state on start and hides it
 * on finish. On an accepted result it passes a last-page flag and the list to showPeople;
 * otherwise the failure message becomes a toast.
 */
package app.presenter3;

import android.content.Context;

import com.dalsatec.android.swipe.nurseing.data.mainservice.ServicePeoData;
import com.dalsatec.android.swipe.nurseing.data.mainservice.ServicePeoRsp;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import app.api.AbnormalApi;
import view.HistoryView;
import app.http.ApiCallback;
import app.http.ResponseChecker;
import util.ToastUtils;

public class ServicePeoPresenter extends ResponseChecker {
    private HistoryView view;
    private Context context;

    public ServicePeoPresenter(HistoryView view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * expressStr is sent as given. Any paging or filter fields must already be in it.
     */
    public void loadServicePeople(String expressStr) {
        try {
            AbnormalApi.getAllPeopleWithAbnormal(expressStr, new ApiCallback<ServicePeoRsp>(ServicePeoRsp.class) {

                @Override
                public void onStart(Request<ServicePeoRsp, ? extends Request> request) {
                    super.onStart(request);
                    view.showLoading();
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    view.hideLoading();
                }

                @Override
                public void onSuccess(Response<ServicePeoRsp> response) {
                    if (isResultOk(response)) {
                        // This branch has no try/catch, unlike the other presenters in this
                        // package. An exception from the body or from showPeople leaves onSuccess.
                        ServicePeoData data = response.body().getData();

                        // getIsLastPage is a string. Boolean.parseBoolean returns true only for
                        // "true" in any letter case, so null, "1" or "yes" all mean the last page
                        // has not been reached.
                        view.showPeople(Boolean.parseBoolean(data.getIsLastPage()), data.getList());
                    } else {
                        dispatchMessage(response, message -> showError(message));
                    }
                }

                private static void showError(String message) {
                    ToastUtils.showToast(message);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
