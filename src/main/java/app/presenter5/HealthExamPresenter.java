/*
 * Requests data for a user id and a string of user ids through NurseApi2.GetHealthInspectionUsers,
 * using one HealthExamCallBack built in the constructor. The data of a result-1000 response goes
 * to the view's onExamLoaded. Other responses with a non-empty message show it as a toast.
 */
package app.presenter5;

import android.content.Context;

import app.api.NurseApi2;
import app.callback.UnHealthExaminationCallback;
import app.util.StringUtils;
import util.ToastUtils;

import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.manage.physicalexam.GetUnHealthExaminationRsp;
import com.lzy.okgo.model.Response;

public class HealthExamPresenter {
    private Context context;
    private UnHealthExaminationCallback view;
    /**
     * Private and shared, so every loadHealthExam call reports through the same instance.
     */
    private HealthExamCallBack examCallBack;

    public HealthExamPresenter(Context context, UnHealthExaminationCallback view) {
        this.context = context;
        this.view = view;
        examCallBack = new HealthExamCallBack(GetUnHealthExaminationRsp.class);
    }

    /**
     * If the request throws, the exception is printed, and the view gets no callback.
     */
    public void loadHealthExam(String userId, String userIds) {
        try {
            NurseApi2.GetHealthInspectionUsers(userId, userIds, examCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class HealthExamCallBack extends BaseCallBack<GetUnHealthExaminationRsp> {

        public HealthExamCallBack(Class<GetUnHealthExaminationRsp> getUnHealthExaminationRspClass) {
            super(getUnHealthExaminationRspClass);
        }

        @SuppressWarnings("ConstantConditions")
        @Override
        public void onSuccess(Response<GetUnHealthExaminationRsp> response) {
            if (response != null && response.body() != null && response.body().getResult() == 1000) {

                try {
                    view.onExamLoaded(response.body().getData());
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (response != null && response.body() != null && !StringUtils.isEmpty(response.body().getMessage())) {
                // The message goes straight to a toast, bypassing the view. An empty message, or a
                // null response or body, shows nothing, and no loading state is touched here.
                ToastUtils.showToast(response.body().getMessage());
            }
        }
    }
}
