package presenter;

import com.dalsatec.android.swipe.nurseing.data.TypeReq;
import com.dalsatec.android.swipe.nurseing.data.manage.nplan.NpProjectRsp;
import com.lzy.okgo.model.Response;

import app.api.CarePlanApi;
import callback.ResponseCallback;
import callback.ResultView;

/**
 * Loads the care projects of one product type (for example "4" for care-plan projects, or a
 * service's id) and hands them to the plan or service screen. A failed result or a network error
 * goes to the screen as a ResultView; when the request ends the screen's loading dialog is closed.
 */
public class CreateNursePlanPresenter {

    private static final String KEY = "selectSimpleProductByType";

    private contract.NursePlanView serviceView;
    private view.NursePlanView planView;
    private ResultView resultView;

    public CreateNursePlanPresenter(contract.NursePlanView view, ResultView resultView) {
        this.serviceView = view;
        this.resultView = resultView;
    }

    public CreateNursePlanPresenter(view.NursePlanView view, ResultView resultView) {
        this.planView = view;
        this.resultView = resultView;
    }

    public void loadProjects(String type) {
        try {
            CarePlanApi.selectSimpleProducts(new TypeReq(type).toString(),
                    new ResponseCallback<NpProjectRsp>(NpProjectRsp.class, resultView, KEY) {
                        @Override
                        public void onSuccess(Response<NpProjectRsp> response) {
                            NpProjectRsp body = response == null ? null : response.body();
                            if (body != null && body.getResult() != null && body.getResult() == 1000) {
                                if (serviceView != null) {
                                    serviceView.onProjectsLoaded(body.getData());
                                }
                                if (planView != null) {
                                    planView.showProjects(body.getData());
                                }
                            } else {
                                super.onSuccess(response);
                            }
                        }

                        @Override
                        public void onFinish(String key) {
                            if (resultView != null) {
                                resultView.hideLoading();
                                resultView.onRequestFinished(key);
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void requestProjects(String type) {
        loadProjects(type);
    }
}
