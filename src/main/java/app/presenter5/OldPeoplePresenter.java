/*
 * Fetches the old-people list with NurseApi2.getAllApartment and hands the data to the view only
 * when the server result is 1000.
 */
package app.presenter5;

import android.content.Context;

import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.OldPeopleRsp;
import com.lzy.okgo.model.Response;

import app.api.NurseApi2;

public class OldPeoplePresenter {
    private Context context;
    private app.callback.OldPeopleCallback view;
    private OldPeopleCallback callback;

    public OldPeoplePresenter(Context context, app.callback.OldPeopleCallback view) {
        this.context = context;
        this.view = view;
        this.callback = new OldPeopleCallback(OldPeopleRsp.class);
    }

    /**
     * Exceptions thrown while starting the request are discarded without logging.
     */
    public void loadOldPeople() {
        try {
            NurseApi2.getAllApartment(callback);
        } catch (Exception e) {
        }
    }

    public class OldPeopleCallback extends BaseCallBack<OldPeopleRsp> {
        public OldPeopleCallback(Class<OldPeopleRsp> tClass) {
            super(tClass);
        }

        @Override
        public void onSuccess(Response<OldPeopleRsp> response) {
            // A result other than 1000 and a null response or body are ignored, so the view gets
            // no call and no message in those cases.
            if (response != null && response.body() != null && response.body().getResult() == 1000) {
                try {
                    view.onOldPeopleLoaded(response.body().getData());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }


    }
}
