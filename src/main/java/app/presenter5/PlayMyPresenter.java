/*
 * Loads one page of activity records into an ActivityRecordCallback view through
 * NurseApi2.getInsActivity. The type fixed at construction picks the user filter: 0 sends the
 * stored userId, and any other value sends an empty user id. Only replies with result 1000 reach
 * the view, through onActivityRecordLoaded.
 */
package app.presenter5;

import android.content.Context;

import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.manage.play.PlayMyRsp;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import app.api.NurseApi2;
import app.callback.ActivityRecordCallback;

public class PlayMyPresenter {
    private ActivityRecordCallback view;
    private Context context;
    private PlayMyCallBack callBack;
    private String userId;
    private int type = 0;

    public PlayMyPresenter(Context context, ActivityRecordCallback view, String userId, int type) {
        this.context = context;
        this.view = view;
        this.userId = userId;
        callBack = new PlayMyCallBack(PlayMyRsp.class);
        this.type = type;
    }

    /**
     * pageNo and the "11" argument are passed unchanged on every call; an exception while sending
     * is only printed.
     */
    public void loadPlayList(int pageNo) {
        try {
            if(type == 0) {
                NurseApi2.getInsActivity(pageNo, "11", userId, callBack);
            } else {
                NurseApi2.getInsActivity(pageNo, "11", "", callBack);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * onStart and onFinish only defer to BaseCallBack, so no loading state is shown. A null reply
     * or a result other than 1000 is dropped.
     */
    public class PlayMyCallBack extends BaseCallBack<PlayMyRsp> {
        public PlayMyCallBack(Class clazz) {super(clazz);}
        @Override
        public void onStart(Request<PlayMyRsp, ? extends Request> request) {
            super.onStart(request);
        }
        @Override
        public void onFinish() {
            super.onFinish();
        }
        @Override
        public void onSuccess(Response<PlayMyRsp> response) {
            if (response != null && response.body() != null) {
                if (response.body().getResult() == 1000) {
                    try {view.onActivityRecordLoaded(response.body().getData());} catch (Exception e) {e.printStackTrace();}
                }
            }
        }
    }
}
