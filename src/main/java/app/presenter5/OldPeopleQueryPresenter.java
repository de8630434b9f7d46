/*
 * Exposes one public callback for a lookup of old people by room number or name; the caller passes
 * callBack to the request. On start and finish it toggles the view's loading indicator. A body
 * with result 1000 delivers its data to onUsersLoaded, while any other body shows its message.
 */
package app.presenter5;

import android.content.Context;

import app.callback.UserListCallback;

import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.GetOldPeopleByRoomNoOrUserNameRsp;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public class OldPeopleQueryPresenter {
    private UserListCallback view;
    private Context context;

    public OldPeopleQueryCallBack callBack;

    public OldPeopleQueryPresenter(UserListCallback view, Context context) {
        this.view = view;
        this.context = context;
        this.callBack = new OldPeopleQueryCallBack(GetOldPeopleByRoomNoOrUserNameRsp.class);
    }

    /*
     * 按房间号或姓名查询老人
     */
    public class OldPeopleQueryCallBack extends BaseCallBack<GetOldPeopleByRoomNoOrUserNameRsp> {
        public OldPeopleQueryCallBack(Class clazz) {
            super(clazz);
        }

        @Override
        public void onFinish() {
            super.onFinish();
            try {
                view.hideLoading();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onStart(Request<GetOldPeopleByRoomNoOrUserNameRsp, ? extends Request> request) {
            try {
                view.showLoading();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The indicator is shown before the base class handles the start of the request.
            super.onStart(request);
        }


        @Override
        public void onSuccess(Response<GetOldPeopleByRoomNoOrUserNameRsp> response) {
            // A null response or null body gives no message. A body with a failing result shows
            // its message even if it is empty.
            if (response == null || response.body() == null || response.body().getResult() != 1000) {
                if (response != null && response.body() != null) {
                    try {
                        view.showMessage(response.body().getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                try {
                    // Each view call is wrapped so that an exception is printed instead of
                    // escaping into the network callback.
                    view.onUsersLoaded(response.body().getData());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }
}
