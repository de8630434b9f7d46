/*
 * Searches people by a search string and reports the results to an OldPeopleRoomCallback.
 * loadOldPeople passes one shared OldPeopleCallBack to NurseApi2.searchGlobalUser. That callback
 * shows loading in onStart and hides it in onFinish. It forwards the data on result code 1000 and
 * otherwise shows the server message. Each view call sits in a try that discards exceptions.
 */
package app.study;

import android.content.Context;

import app.callback.OldPeopleRoomCallback;

import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.GetOldPeopleByRoomNoOrUserName1Rsp;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import app.api.NurseApi2;

public class OldPeoplePresenter {

    private Context context;
    private OldPeopleRoomCallback view;

    public OldPeoplePresenter(Context context, OldPeopleRoomCallback callback) {
        this.context = context;
        this.view = callback;
    }

    public void loadOldPeople(String search) {
        try {
            // callback is a field initialiser, so it exists before the constructor body runs; the
            // same instance serves every search.
            NurseApi2.searchGlobalUser(search, callback);
        } catch (Exception e) {

        }
    }

    /**
     * Being an inner class, the callback reads the outer view field when it fires, by which time
     * the constructor has set it.
     */
    public OldPeopleCallBack callback = new OldPeopleCallBack(GetOldPeopleByRoomNoOrUserName1Rsp.class);

    public class OldPeopleCallBack extends BaseCallBack<GetOldPeopleByRoomNoOrUserName1Rsp> {

        public OldPeopleCallBack(Class clazz) {
            super(clazz);
        }

        @Override
        public void onSuccess(Response<GetOldPeopleByRoomNoOrUserName1Rsp> response) {
            if (response != null && response.body() != null
                    && response.body().getResult() == 1000) {
                try {
                    view.onOldPeopleByRoomLoaded(response.body().getData());
                } catch (Exception e) {
                }
            } else {
                // Unlike the logout presenter, this passes the message to showMessage even when it
                // is null or empty.
                if (response != null && response.body() != null) {
                    try {
                        view.showMessage(response.body().getMessage());
                    } catch (Exception e) {
                    }
                }
            }
        }

        @Override
        public void onStart(Request<GetOldPeopleByRoomNoOrUserName1Rsp, ? extends Request> request) {
            super.onStart(request);
            try {
                view.showLoading();
            } catch (Exception e) {
            }
        }

        @Override
        public void onFinish() {
            super.onFinish();
            try {
                view.hideLoading();
            } catch (Exception e) {
            }
        }
    }
}
