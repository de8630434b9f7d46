/*
 * Fetches the count of unread feedback and passes it to a DataStringView as a badge count. Only a
 * successful result reaches the view. A failed result produces no view call and no message, and
 * neither does an exception while sending. The empty onStart and onFinish overrides leave loading
 * state untouched.
 */
package app.study;

import android.annotation.SuppressLint;
import android.content.Context;

import com.dalsatec.android.swipe.nurseing.data.DataStringRsp;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import app.api.ResearchApi;

import app.http.ApiCallback;
import app.http.ResponseChecker;

import studyview.DataStringView;

public class DataStringPresenter extends ResponseChecker {
    private DataStringView view;

    private Context context;

    public DataStringPresenter(DataStringView view, Context context) {

        this.view = view;
        this.context = context;
    }

    public void loadDataString() {
        try {
            ResearchApi.getUnreadFeedbackCount(new ApiCallback<DataStringRsp>(DataStringRsp.class) {

                @SuppressLint("NewApi")
                @Override
                public void onSuccess(Response<DataStringRsp> response) {

                    if (isResultOk(response)) {

                        // The data is passed through as received, with no conversion or default.
                        view.onBadgeCountReceived(response.body().getData());

                    }

                }

                @Override
                public void onFinish() {
                    super.onFinish();


                }

                @Override
                public void onStart(Request<DataStringRsp, ? extends Request> request) {
                    super.onStart(request);


                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
