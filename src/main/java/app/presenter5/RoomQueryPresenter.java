/*
 * Runs a lookup of old people by room number or name. queryOldPeople sends the key through
 * NurseApi2 with the public callBack, which is created once and reused. The callback shows the
 * loading indicator before the base onStart and hides it on finish. A body whose result is 1000
 * passes its data to onOldPeopleByRoomLoaded; any other body shows its message.
 */
package app.presenter5;

import android.content.Context;

import app.api.NurseApi2;
import app.callback.OldPeopleRoomCallback;

import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.GetOldPeopleByRoomNoOrUserName1Rsp;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public class RoomQueryPresenter {
    private Context context;

    public RoomQueryCallBack callBack;
    private OldPeopleRoomCallback view;
    public RoomQueryPresenter(Context context, OldPeopleRoomCallback view) {
        this.context = context;
        this.view =view;
        this.callBack = new RoomQueryCallBack(GetOldPeopleByRoomNoOrUserName1Rsp.class);
    }

    public void queryOldPeople(String key) {
        try {
            // The second argument is always the literal NO. Any exception while issuing the
            // request is swallowed without notifying the view.
            NurseApi2.getOldPeopleByRoomNoOrUserName1(key,"NO",callBack);
        } catch (Exception e) {

        }
    }

    /*
     * 按房间号或姓名查询老人
     */
    public class RoomQueryCallBack extends BaseCallBack<GetOldPeopleByRoomNoOrUserName1Rsp> {
        public RoomQueryCallBack(Class clazz) {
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
        public void onStart(Request<GetOldPeopleByRoomNoOrUserName1Rsp, ? extends Request> request) {
            try {
                view.showLoading();
            } catch (Exception e) {
                e.printStackTrace();
            }
            super.onStart(request);
        }


        @Override
        public void onSuccess(Response<GetOldPeopleByRoomNoOrUserName1Rsp> response) {
            // A null response or null body shows nothing. A failing result shows the body message
            // even if it is empty.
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
                    // A view exception is printed, so a failure while showing the result does not
                    // propagate into the network library's callback.
                    view.onOldPeopleByRoomLoaded(response.body().getData());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }
}
