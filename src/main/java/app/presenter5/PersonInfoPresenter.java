/*
 * Loads profile data into UserManager and reports profile edits to a RefreshCallback view.
 * loadPersonInfo sends NurseApi2.getNoticeInfo with infoCallBack. On result 1000 that callback
 * writes the returned data into UserManager, saves it and calls view.onRefreshed(). editCallBack
 * is public and is not passed to any request inside this class. On result 1000 it copies name,
 * gender and birthday from the reply into UserManager and saves them.
 */
package app.presenter5;

import android.content.Context;

import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.EditPersonInfoRsp;
import com.dalsatec.android.swipe.nurseing.data.GetPersonInfoRsp;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import app.api.NurseApi2;
import app.callback.RefreshCallback;
import session.UserManager;

public class PersonInfoPresenter {

    private RefreshCallback view;
    private Context context;
    private PersonInfoCallBack infoCallBack;
    public PersonEditCallBack editCallBack;

    public PersonInfoPresenter(RefreshCallback view, Context context) {
        this.view = view;
        this.context = context;
        editCallBack = new PersonEditCallBack(EditPersonInfoRsp.class);
        infoCallBack = new PersonInfoCallBack(GetPersonInfoRsp.class);
    }

    /**
     * An exception while sending is only printed; the view hears nothing.
     */
    public void loadPersonInfo() {
        try {
            NurseApi2.getNoticeInfo(infoCallBack);
        } catch (Exception e) {e.printStackTrace();}
    }

    /**
     * Shows no loading state: onStart, onFinish and onError only defer to BaseCallBack.
     */
    class PersonInfoCallBack extends BaseCallBack<GetPersonInfoRsp> {

        public PersonInfoCallBack(Class clazz) {super(clazz);}

        @Override
        public void onStart(Request<GetPersonInfoRsp, ? extends Request> request) {
            super.onStart(request);
        }

        @Override
        public void onFinish() {
            super.onFinish();
        }

        @Override
        public void onSuccess(Response<GetPersonInfoRsp> response) {
            if (response != null && response.body() != null) {
                if (response.body().getResult() == 1000) {
                    // The reply data is applied and written to preferences before
                    // view.onRefreshed() runs, so the view reads the updated values. Other results
                    // and null replies are dropped without telling the view.
                    UserManager.getInstance().updateFromUserInfo(response.body().getData()).saveToPrefs();
                    try {view.onRefreshed();} catch (Exception e) {e.printStackTrace();}
                }
            }
        }

        @Override
        public void onError(Response<GetPersonInfoRsp> response) {
            super.onError(response);
        }
    }

    public class PersonEditCallBack extends BaseCallBack<EditPersonInfoRsp> {

        public PersonEditCallBack(Class clazz) {super(clazz);}

        @Override
        public void onStart(Request<EditPersonInfoRsp, ? extends Request> request) {
            try {view.showLoading();} catch (Exception e) {e.printStackTrace();}
            super.onStart(request);
        }

        @Override
        public void onFinish() {
            super.onFinish();
            try {view.hideLoading();} catch (Exception e) {e.printStackTrace();}
        }

        @Override
        public void onSuccess(Response<EditPersonInfoRsp> response) {
            if (response != null && response.body() != null) {
                // On result 1000 the reply data must be non-null, since name, gender and birthday
                // are all read from it. hideLoading is also called by onFinish, so on this path
                // the view receives it twice. Any other result is shown through showMessage.
                if (response.body().getResult() == 1000) {
                    UserManager.getInstance().setUserName(response.body().getData().getName())
                            .setGender(response.body().getData().getGender())
                            .setBirthday(response.body().getData().getBirthday())
                            .saveToPrefs();
                    try {view.hideLoading();} catch (Exception e) {e.printStackTrace();}
                    try {view.onRequestDone();} catch (Exception e) {e.printStackTrace();}
                } else if (response != null && response.body() != null) {
                	try {view.showMessage(response.body().getMessage());} catch (Exception e) {e.printStackTrace();}
                }
            }
        }

        @Override
        public void onError(Response<EditPersonInfoRsp> response) {
            super.onError(response);
        }
    }
}
