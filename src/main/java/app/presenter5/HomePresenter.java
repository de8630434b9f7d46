package app.presenter5;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.dalsatec.android.swipe.nurseing.App;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.BaseCallBack1;
import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.dalsatec.android.swipe.nurseing.data.CheckVersionRsp;
import com.dalsatec.android.swipe.nurseing.data.GetPersonInfoRsp;
import com.dalsatec.android.swipe.nurseing.data.OldPeopleRsp;
import com.dalsatec.android.swipe.nurseing.data.fragement.MessageNumRsp;
import com.dalsatec.android.swipe.nurseing.data.message.ReadMessageReq;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.lzy.okgo.utils.HttpUtils;

import io.realm.Realm;

import okhttp3.ResponseBody;

import app.api.NurseApi2;
import app.util.AppInfoUtil;
import app.util.NotificationBadgeHelper;
import app.util.StringUtils;
import app.util.UpdateDownloader;
import app.util.Logger;
import app.data.OtherRecordClearer;
import app.data.ThirdRecordClearer;
import session.OldPeopleDataManager;
import session.UserManager;


/**
 * Drives the home screen: version check, person info, unread count and marking messages read.
 */
public class HomePresenter {

    private app.callback.SimpleCallback view;
    private Context context;
    public PersonInfoCallback personInfoCallback;
    private OldPeopleCallback oldPeopleCallback;
    private MessageNumCallback messageNumCallback;
    private ReadMessageCallback readMessageCallback;
    private CheckVersionCallback versionCallback;

    private UserManager userManager;
    private Realm realm;
    private OtherRecordClearer personDao;
    private ThirdRecordClearer menuDao;
    private boolean initialized = false;

    public HomePresenter(app.callback.SimpleCallback view, Context context) {
        this.view = view;
        this.context = context;
        this.personInfoCallback = new PersonInfoCallback(GetPersonInfoRsp.class);
        this.oldPeopleCallback = new OldPeopleCallback(OldPeopleRsp.class);
        this.messageNumCallback = new MessageNumCallback(MessageNumRsp.class);
        this.readMessageCallback = new ReadMessageCallback(BaseRsp.class);
        // The context must be an Activity, or this cast throws while constructing.
        this.versionCallback = new CheckVersionCallback(CheckVersionRsp.class, (Activity) this.context);


        userManager = UserManager.getInstance();
        // A single default Realm instance is shared by both clearers.
        realm = Realm.getDefaultInstance();
        personDao = new OtherRecordClearer(realm);
        menuDao = new ThirdRecordClearer(realm);
        // Starts fetching inspection records as soon as the presenter is built.
        OldPeopleDataManager.getInstance().fetchInspectionRecords(null);
    }


    public void checkVersion() {
        try {
            NurseApi2.checkVersion(versionCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadPersonInfo() {
        try {
            NurseApi2.getNoticeInfo(personInfoCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void markMessageRead(String pushId) {
        try {
            // Only the pushId is set, and the request's toString() is sent as the body.
            ReadMessageReq req = new ReadMessageReq(pushId, null, null);
            NurseApi2.readPushNotificationV3(req.toString(), readMessageCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A badge failure is ignored, so the loads below still run.
     */
    public void refresh() {
        try {
            NotificationBadgeHelper.showBadge(App.getContext(), R.drawable.ic_launcher);
        } catch (Exception e) {

        }
        try {
            loadPersonInfo();
            NurseApi2.getUnreadPushNotificationNum(messageNumCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public class OldPeopleCallback extends BaseCallBack<OldPeopleRsp> {
        public OldPeopleCallback(Class<OldPeopleRsp> tClass) {
            super(tClass);
        }


        @Override
        public void onFinish() {
            super.onFinish();
        }

        @Override
        public void onStart(Request<OldPeopleRsp, ? extends Request> request) {
            super.onStart(request);
        }

        @Override
        public void onSuccess(Response<OldPeopleRsp> response) {
            if (response != null && response.body() != null && response.body().getResult() == 1000) {
                OldPeopleDataManager.getInstance().saveOldPeopleData(response.body().getData(), false, null);
            }
        }

    }

    public class MessageNumCallback extends BaseCallBack<MessageNumRsp> {
        public MessageNumCallback(Class<MessageNumRsp> tClass) {
            super(tClass);
        }

        @Override
        public void onFinish() {
            super.onFinish();
        }

        @Override
        public void onStart(Request<MessageNumRsp, ? extends Request> request) {
            super.onStart(request);
        }

        @Override
        public void onSuccess(Response<MessageNumRsp> response) {
            if (response != null && response.body() != null && response.body().getResult() == 1000) {
                // Receivers must listen for "broadcast_message_red_num" and read the unread count
                // from the "messagesize" extra.
                Intent intent = new Intent("broadcast_message_red_num");
                intent.putExtra("messagesize", response.body().getData());
                context.sendBroadcast(intent);
            }
        }

    }

    public class ReadMessageCallback extends BaseCallBack<BaseRsp> {
        public ReadMessageCallback(Class tClass) {
            super(tClass);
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
        public void onStart(Request<BaseRsp, ? extends Request> request) {
            super.onStart(request);
            try {
                view.showLoading();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onSuccess(Response<BaseRsp> response) {
            // On 1000, the optional message, the count reset to 0 and onCancelled are each guarded
            // separately, so one failing call does not skip the rest.
            if (response != null && response.body() != null && response.body().getResult() == 1000) {
                //已读成功
                if (!StringUtils.isEmpty(response.body().getMessage())) {

                    try {
                        view.showMessage(response.body().getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                try {
                    view.onCountUpdated(0);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    view.onCancelled();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    class PersonInfoCallback extends BaseCallBack<GetPersonInfoRsp> {
        public PersonInfoCallback(Class<GetPersonInfoRsp> tClass) {
            super(tClass);
        }

        @Override
        public void onError(Response<GetPersonInfoRsp> response) {
            super.onError(response);
        }

        @Override
        public void onFinish() {
            super.onFinish();
        }

        @Override
        public void onStart(Request<GetPersonInfoRsp, ? extends Request> request) {
            super.onStart(request);
        }

        @Override
        public void onSuccess(Response<GetPersonInfoRsp> response) {
            if (response != null && response.body() != null) {
                // Only result 1000 updates and saves the user; onReset runs after the save.
                if (response.body().getResult() == 1000) {
                    UserManager.getInstance()
                            .updateFromUserInfo(response.body().getData())
                            .saveToPrefs();
                    try {
                        view.onReset();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

        }
    }

    /**
     * Reads the raw body and parses it on a worker thread, then decides on an update on the UI
     * thread.
     */
    class CheckVersionCallback extends BaseCallBack1<ResponseBody> {
        private Thread updateThread;
        private Activity activity;

        public CheckVersionCallback(Class tClass, Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onError(Response<ResponseBody> response) {
            super.onError(response);
        }

        @Override
        public void onFinish() {
            super.onFinish();
            // Only clears the reference; it does not stop the thread.
            if (updateThread != null) {
                updateThread = null;
            }

        }

        @Override
        public void onSuccess(Response<ResponseBody> response) {
            if (response != null) {
                updateThread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // string() blocks, which is why it runs on this worker thread. Parse
                            // errors are only logged.
                            String json = response.body().string().trim();
                            final CheckVersionRsp rsp = new Gson().fromJson(json, CheckVersionRsp.class);
                            HttpUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // An update is offered only when the installed version code is
                                    // strictly lower, e.g. installed 41 against server 42. Equal
                                    // or higher does nothing.
                                    if (AppInfoUtil.getVersionCode(context) < rsp.getVersion()) {
                                        new UpdateDownloader(activity).checkVersion(rsp);
                                    }
                                }

                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                            Logger.logError(e.toString());
                        }
                    }
                });
                updateThread.start();
            }
        }

    }
}
