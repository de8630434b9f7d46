/*
 * Sends a new or edited incident record, with its pictures, to the server, and fetches the list of
 * incident types, reporting both to one IncidentTypeCallback view. uploadIncident works on a
 * background thread. It resolves each picked picture to a local file and uploads the existing ones
 * through FileUploader2. It then combines the returned URLs with the paths that did not resolve,
 * and calls NurseApi2 with saveCallBack. queryIncident hands typesCallBack to
 * NurseApi2.selectIncidentTypes. Both callbacks are created once in the constructor and reused by
 * every call, and saveCallBack clears uploadThread when a save request finishes.
 */
package app.presenter5;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.dalsatec.android.swipe.nurseing.App;
import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.dalsatec.android.swipe.nurseing.data.SelectIncidentTypesRsp;
import com.dalsatec.android.swipe.nurseing.data.UploadImageRsp;
import com.dalsatec.android.swipe.nurseing.entity.IncidentRecord;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import filepath.PathResolver;
import app.api.FileUploader2;
import app.api.NurseApi2;
import app.callback.IncidentTypeCallback;
import app.util.ImageUtils;
import app.util.Logger;
import session.UserManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class IncidentPresenter {

    private IncidentTypeCallback view;
    private Context context;
    /**
     * One instance is reused by every queryIncident call; it is public, so code outside this class
     * can reach it as well.
     */
    public IncidentTypesCallBack typesCallBack;
    /**
     * Shared by every save, whether insert or update, so each save's reply reaches the view
     * through the same handler.
     */
    public IncidentCallBack saveCallBack;

    /**
     * Holds the most recently started upload thread. A new uploadIncident call replaces the
     * reference without stopping the earlier thread, and IncidentCallBack.onFinish sets it back to
     * null.
     */
    private Thread uploadThread;
    private ArrayList<File> files = new ArrayList<>();
    private String imageUrls = "";
    private ArrayList<String> failedPaths = new ArrayList<>();

    /**
     * Each callback receives the response class it is typed for, which is passed on to
     * BaseCallBack.
     */
    public IncidentPresenter(IncidentTypeCallback view, Context context) {
        this.view = view;
        this.context = context;
        saveCallBack = new IncidentCallBack(BaseRsp.class);
        typesCallBack = new IncidentTypesCallBack(SelectIncidentTypesRsp.class);
    }

    /**
     * The work runs on a new thread, so view calls made directly from run() arrive off the main
     * thread. mode 0 adds a record for the current user; any other mode modifies incident.getId().
     * incident must be non-null in both modes, since its type id is always read. Each run
     * builds its own files, failedPaths and imageUrls, so two runs at once do not share them.
     */
    public void uploadIncident(final int mode, final List<LocalMedia> pictures, final String incidentTime,
                               final String reason, final String position, final String remark, final IncidentRecord incident){
        uploadThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // view.onNetworkError() runs before any file is checked. Like every view call
                // here, it is wrapped so that an exception from the view cannot end the thread.
                try {view.onNetworkError();} catch (Exception e) {e.printStackTrace();}
                ArrayList<File> files = new ArrayList<>();
                ArrayList<String> failedPaths = new ArrayList<>();
                UploadImageRsp uploadImageRsp = null;
                String imageUrls = "";
                // Pictures keep their order in both lists: with three pictures where only the
                // second one's resolved file is missing, files holds the first and third files and
                // failedPaths holds the second picture's own path.
                for(int i = 0; i < pictures.size(); i++) {
                    // 文件不存在时保留原路径
                    File file = new File(PathResolver.getPath(App.getContext(), pictures.get(i).getPath()));
                    if(file.exists()) {
                        files.add(file);
                    } else {
                        failedPaths.add(pictures.get(i).getPath());
                    }
                }
                // The upload is skipped when no picture resolved to an existing file. A null or
                // unreadable reply leaves uploadImageRsp null, and the failure is logged.
                if (files.size() > 0) {
                    // uploadFiles returns its reply as text directly, so the whole upload runs to
                    // completion on this background thread before any record request is made.
                    String cover = FileUploader2.uploadFiles("incident", files);
                    if (cover != null) {
                        try {
                            uploadImageRsp = new Gson().fromJson(cover, UploadImageRsp.class);
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }
                    if(files != null && files.size() > 0 && uploadImageRsp == null) {
                        Logger.logError("uploadImages fail");
                    }
                }
                // Without an upload reply imageUrls stays empty, so only the unresolved paths, if
                // there are any, end up in it.
                if(uploadImageRsp == null) {
                    imageUrls = "";
                } else {
                    imageUrls = ImageUtils.join(uploadImageRsp.getData());
                }
                // The current imageUrls and the unresolved paths are passed together to
                // ImageUtils.joinKeys, and its result replaces imageUrls.
                if(failedPaths.size() > 0) {
                    imageUrls = ImageUtils.joinKeys(imageUrls, failedPaths);
                }
                // Mode 0 sends incidentTime and the user id from UserManager but no record id. The
                // update branch sends incident.getId() and neither incidentTime nor a user id, so
                // incidentTime has no effect outside mode 0.
                if(mode == 0) {
                    try {
                        NurseApi2.insertIncidentRecord(incidentTime, incident.getIncidentTypeId(), reason,
                                position, remark, UserManager.getInstance().getUserId(), imageUrls, saveCallBack);
                    } catch (Exception e) {
                        e.printStackTrace();
                        try {view.onSessionExpired();} catch (Exception ex) {ex.printStackTrace();}
                    }
                } else {
                    try {
                        NurseApi2.updateIncidentRecord(incident.getId(), incident.getIncidentTypeId(), reason,
                                position, remark, imageUrls, saveCallBack);
                    } catch (Exception e) {
                        e.printStackTrace();
                        try {view.onSessionExpired();} catch (Exception ex) {ex.printStackTrace();}
                    }
                }
            }
        });
        // start() returns at once; the save result arrives later through saveCallBack.
        uploadThread.start();
    }

    /**
     * Both values are forwarded as text, and concatenating with an empty string turns a null
     * argument into the string "null". An exception while sending is only printed, and the view is
     * not told.
     */
    public void queryIncident(String pageNo, String pageSize) {
        try {
            NurseApi2.selectIncidentTypes("" + pageNo, "" + pageSize, typesCallBack);
        } catch (Exception e) {e.printStackTrace();}
    }

    /**
     * Reports a save request to the view: onNetworkError when it starts and onSessionExpired when
     * it finishes, with the reply handled in between.
     */
    public class IncidentCallBack extends BaseCallBack<BaseRsp> {

        public IncidentCallBack(Class clazz) {super(clazz);}

        @Override
        public void onStart(Request<BaseRsp, ? extends Request> request) {
            // The view is notified before BaseCallBack's own onStart runs.
            try {view.onNetworkError();} catch (Exception e) {e.printStackTrace();}
            super.onStart(request);
        }

        @Override
        public void onFinish() {
            super.onFinish();
            // The thread reference is dropped after super.onFinish(), whatever the reply was.
            uploadThread = null;
            try {view.onSessionExpired();} catch (Exception e) {e.printStackTrace();}
        }

        @Override
        public void onSuccess(Response<BaseRsp> response) {
            // A null response or body is ignored. Result 1000 shows the server message, then calls
            // onSessionExpired and onRequestDone in that order. Any other result only shows the
            // message as a toast.
            if (response != null && response.body() != null) {
                if (response.body().getResult() == 1000) {
                    try {view.showToast(response.body().getMessage());} catch (Exception e) {e.printStackTrace();}
                    try {view.onSessionExpired();} catch (Exception e) {e.printStackTrace();}
                    try {view.onRequestDone();} catch (Exception e) {e.printStackTrace();}
                } else if (response != null && response.body() != null) {
                	try {view.showToast(response.body().getMessage());} catch (Exception e) {e.printStackTrace();}
                }
            }
        } 
    } 

    /**
     * Brackets the type-list request with showLoading and hideLoading. Result 1000 hands the whole
     * response body to onIncidentTypesLoaded, other results go to showMessage, and a null response
     * or body does nothing.
     */
    public class IncidentTypesCallBack extends BaseCallBack<SelectIncidentTypesRsp> {

        public IncidentTypesCallBack(Class clazz) {super(clazz);}

        @Override
        public void onStart(Request<SelectIncidentTypesRsp, ? extends Request> request) {
            try {view.showLoading();} catch (Exception e) {e.printStackTrace();}
            super.onStart(request);
        }

        @Override
        public void onFinish() {
            super.onFinish();
            try {view.hideLoading();} catch (Exception e) {e.printStackTrace();}
        }

        @Override
        public void onSuccess(Response<SelectIncidentTypesRsp> response) {
            if (response != null && response.body() != null) {
                if (response.body().getResult() == 1000) {
                    try {view.onIncidentTypesLoaded(response.body());} catch (Exception e) {e.printStackTrace();}
                } else if (response != null && response.body() != null) {
                	try {view.showMessage(response.body().getMessage());} catch (Exception e) {e.printStackTrace();}
                }
            }
        } 
    } 
}
