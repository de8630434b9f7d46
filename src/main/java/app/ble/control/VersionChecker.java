/*
 * Requests the latest version info and offers an update when the server reports a higher version
 * code than the installed one. The raw response body is read and parsed with Gson on a new thread.
 * The comparison is then posted back to the UI thread, where UpdateDownloader receives the parsed
 * bean. The context must be an Activity, because the constructor casts it for the callback.
 */
package app.ble.control;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.dalsatec.android.swipe.nurseing.data.BaseCallBack1;
import com.dalsatec.android.swipe.nurseing.data.CheckVersionRsp;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.utils.HttpUtils;

import app.api.NurseApi2;

import okhttp3.ResponseBody;

import app.util.AppInfoUtil;
import app.util.Logger;
import app.util.UpdateDownloader;

public class VersionChecker {
    private Context context;
    private VersionCallBack versionCallback;

    public VersionChecker(Context context) {
        this.context = context;
        // Throws ClassCastException when the context is not an Activity.
        versionCallback = new VersionCallBack(CheckVersionRsp.class, (Activity) context);
    }

    public void checkVersion() {
        try {
            NurseApi2.checkVersion(versionCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The clazz argument is not stored. Parsing uses CheckVersionRsp directly in onSuccess.
     */
    class VersionCallBack extends BaseCallBack1<ResponseBody> {
        private Activity activity;
        private Thread checkThread;

        public VersionCallBack(Class clazz, Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onSuccess(final Response<ResponseBody> response) {
            if (response != null) {
                // Reading the body with string() performs I/O, so both reading and parsing run
                // here, off the thread that delivered the callback.
                checkThread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            String responsestr = response.body().string().trim();
                            final CheckVersionRsp bean = new Gson().fromJson(responsestr, CheckVersionRsp.class);
                            HttpUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The update is offered only when the server version is
                                    // strictly higher. Example: installed 12 and server 13 opens
                                    // the downloader, while 13 and 13 does nothing.
                                    if (AppInfoUtil.getVersionCode(context) < bean.getVersion()) {
                                        new UpdateDownloader(activity).checkVersion(bean);
                                    }
                                }
                            });
                        }catch (Exception e) {
                            // A null body, a read failure or malformed JSON ends here and is
                            // logged, and no update is offered.
                            e.printStackTrace();
                            Logger.logError(e.toString());
                        }
                    }
                });
                checkThread.start();
            }
        }

        @Override
        public void onError(Response<ResponseBody> response) {
            super.onError(response);
        }

        @Override
        public void onFinish() {
            super.onFinish();

            // Only the reference is cleared. The thread may still be running, because onFinish can
            // be called before it completes.
            if(checkThread!=null){
                checkThread=null;
            }
        }
    }
}
