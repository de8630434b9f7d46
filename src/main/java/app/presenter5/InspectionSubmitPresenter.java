/*
 * Submits inspection records in three ways, each on a new thread that holds the presenter's
 * monitor. saveInspections builds new records from one shared photo set, uploadAndSubmit uploads
 * each existing record's own photos, and uploadAndSubmitLocal modifies one record. Each uploads
 * images with FileUploader2, turns the reply into an image string and posts through NurseApi2 with
 * the shared SubmitCallBack. checkAndSave and checkAndUpdate first run a server check in
 * CheckUploadTask or CheckAndSubmitTask, which call back into saveInspections or uploadAndSubmit.
 * On result 1000, SubmitCallBack broadcasts the inspections list and notifies either
 * completeListener or the view.
 */
package app.presenter5;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.dalsatec.android.swipe.nurseing.App;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.dalsatec.android.swipe.nurseing.data.UploadImageRsp;
import com.dalsatec.android.swipe.nurseing.entity.Inspectioninfo;
import com.dalsatec.android.swipe.nurseing.ui.fragment.InspectionOldPeopleFragment;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import filepath.PathResolver;
import app.api.FileUploader2;
import app.api.NurseApi2;
import app.callback.SessionCallback;
import app.util.DateUtils;
import app.util.ImageUtils;
import app.util.Logger;
import app.util.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class InspectionSubmitPresenter {

    SessionCallback view;
    Context context;

    /**
     * Holds the thread started by checkAndSave, checkAndUpdate or uploadAndSubmitLocal. A new call
     * replaces the reference without stopping the earlier thread, and SubmitCallBack.onFinish
     * clears it.
     */
    private Thread uploadThread;
    /**
     * Holds the thread started by saveInspections or uploadAndSubmit, and is cleared in
     * SubmitCallBack.onFinish.
     */
    private Thread submitThread;
    /**
     * Holds the image string for the submission being built, and is reset to empty whenever an
     * upload yields no parsed response.
     */
    private String imagesJson = "";
    private ArrayList<File> imageFiles = new ArrayList<>();
    /**
     * Collects the paths that uploadAndSubmitLocal skips because no file exists there.
     */
    private ArrayList<String> missingPaths = new ArrayList<>();
    /**
     * Package-private because CheckUploadTask passes it as createdIds on result 1000.
     */
    ArrayList<String> userIds = new ArrayList<>();
    public SubmitCallBack submitCallBack;
    private boolean running = false;
    private InspectionOldPeopleFragment.SubmitCallback completeListener;

    /**
     * Holds the records of the latest saveInspections or uploadAndSubmit call. SubmitCallBack
     * sends this list in its success broadcast, so it is cleared and refilled inside the
     * synchronized block before each post.
     */
    ArrayList<Inspectioninfo> inspections = new ArrayList<>();

    public InspectionSubmitPresenter(SessionCallback view, Context context) {
        this.view = view;
        this.context = context;
        submitCallBack = new SubmitCallBack(BaseRsp.class);
    }

    /**
     * Resolves the photos to files and uploads them once, then puts the same image string on every
     * record. With allowCreate false only the first id in updatedIds gets a record; with it true
     * every id does. The shift label is "MORNING" when getShiftType returns "0" and "AFTERNOON"
     * for any other value.
     */
    public void saveInspections(final List<LocalMedia> photos, final ArrayList<String> updatedIds,
                                final ArrayList<String> createdIds, final String date,
                                final String mealName, final String desc, final boolean allowCreate,
                                final Map<String, Integer> sleepMap) {
        submitThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Holding the presenter's monitor keeps two submit threads from clearing and
                // refilling imageFiles, imagesJson and inspections at the same time.
                synchronized (InspectionSubmitPresenter.this) {
                try {
                    view.onNetworkError();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                imageFiles.clear();
                inspections.clear();
                for (int i = 0; i < photos.size(); i++) {
                    // Each photo path passes through PathResolver before the File is made.
                    // uploadAndSubmitLocal instead uses the raw path and skips missing files.
                    File file = new File(PathResolver.resolvePath(App.getContext(), photos.get(i).getPath()));
                    imageFiles.add(file);
                }
                UploadImageRsp rsp = null;
                if (imageFiles.size() > 0) {
                    // The upload blocks this worker thread. A null result leaves rsp null, and the
                    // records are then sent with an empty image string.
                    String result = FileUploader2.uploadFiles("inspection", imageFiles);
                    if (null != result) rsp = new Gson().fromJson(result, UploadImageRsp.class);
                    if (null != imageFiles && imageFiles.size() > 0 && null == rsp)
                        Logger.logError("uploadImages fail");
                }

                if (rsp == null) imagesJson = "";
                else imagesJson = ImageUtils.join(rsp.getData());
                try {
                    String fixedShift;
                    if (DateUtils.getShiftType(date).equals("0"))
                        fixedShift = "MORNING";
                    else fixedShift = "AFTERNOON";
                    if (!allowCreate) {
                        // updatedIds must be non-empty here, because get(0) on an empty list
                        // throws and the catch below absorbs it, so nothing is posted.
                        Inspectioninfo info = new Inspectioninfo(updatedIds.get(0), date + ":00", fixedShift, mealName, imagesJson);
                        // Comparing the map's Integer with R.id.no unboxes it, so a user id absent
                        // from sleepMap throws and the catch below skips the post.
                        info.setWhetherSleeps(sleepMap.get(info.getUserId()) != R.id.no ? "NO" : "YES");
                        inspections.add(info);
                    } else {
                        for (int i = 0; i < updatedIds.size(); i++) {
                            Inspectioninfo info = new Inspectioninfo(updatedIds.get(i), date + ":00", fixedShift, mealName, imagesJson);
                            info.setWhetherSleeps(sleepMap.get(info.getUserId()) == R.id.no ? "YES" : "NO");
                            inspections.add(info);
                        }
                    }
                    // All records go in one call, and the outcome arrives in SubmitCallBack.
                    NurseApi2.addInspections(inspections, submitCallBack);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                }
            }
        });
        submitThread.start();
    }

    /**
     * Unlike saveInspections, each record uploads its own selectList photos and gets the resulting
     * image string before the whole list is posted. A record with no photos, or whose upload
     * returns null, gets an empty string. The caller's list is changed in place and also copied
     * into inspections for the success broadcast.
     */
    public void uploadAndSubmit(ArrayList<Inspectioninfo> inspectioninfos) {
        submitThread = new Thread(new Runnable() {
            @Override
            public void run() {
                synchronized (InspectionSubmitPresenter.this) {
                try {
                    view.onNetworkError();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                for (int count = 0; count < inspectioninfos.size(); count++) {
                    // imageFiles is cleared for each record, so each upload sends only that
                    // record's files.
                    imageFiles.clear();
                    List<LocalMedia> photos = inspectioninfos.get(count).getSelectList();
                    if (photos != null) {
                        for (int i = 0; i < photos.size(); i++) {
                            File file = new File(PathResolver.resolvePath(App.getContext(), photos.get(i).getPath()));
                            imageFiles.add(file);
                        }
                    }
                    UploadImageRsp rsp = null;
                    if (imageFiles.size() > 0) {
                        String result = FileUploader2.uploadFiles("inspection", imageFiles);
                        if (null != result) rsp = new Gson().fromJson(result, UploadImageRsp.class);
                        if (null != imageFiles && imageFiles.size() > 0 && null == rsp)
                            Logger.logError("uploadImages fail");
                    }
                    if (rsp == null) imagesJson = "";
                    else imagesJson = ImageUtils.join(rsp.getData());
                    // imagesJson is overwritten for each record, so after the loop it holds only
                    // the last record's value, while each record keeps its own.
                    inspectioninfos.get(count).setImages(imagesJson);
                }
                inspections.clear();
                for (int i = 0; i < inspectioninfos.size(); i++) {
                    inspections.add(inspectioninfos.get(i));
                }
                try {
                    // The caller's list is posted, not the inspections copy, but both hold the
                    // same objects.
                    NurseApi2.addInspections(inspectioninfos, submitCallBack);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                }
            }
        });

        submitThread.start();
    }

    /**
     * Only starts CheckUploadTask on uploadThread, so the check and any saving run off the calling
     * thread.
     */
    public void checkAndSave(final List<LocalMedia> photos, ArrayList<String> updatedIds,
                             final ArrayList<String> createdIds, final String date,
                             final String mealName, final String desc, final boolean allowCreate,
                             final Map<String, Integer> sleepMap) {
        uploadThread = new Thread(new CheckUploadTask(this, updatedIds, createdIds, date, photos, mealName, desc, allowCreate, sleepMap));
        uploadThread.start();
    }

    /**
     * Follows the same pattern for existing records through CheckAndSubmitTask, which calls
     * uploadAndSubmit on result 1000.
     */
    public void checkAndUpdate(final ArrayList<Inspectioninfo> inspectioninfos) {
        uploadThread = new Thread(new CheckAndSubmitTask(this, inspectioninfos));
        uploadThread.start();
    }

    /**
     * Edits one record by inspectionCheckId. Newly picked photos whose files exist are uploaded,
     * then each entry of uploadedUrl is appended after a comma: an upload string "a" plus urls
     * ["b","c"] gives "a,b,c", and with no upload it gives "b,c". checkTime is sent with ":00"
     * appended, together with its shift type.
     */
    public void uploadAndSubmitLocal(final List<LocalMedia> photos, String inspectionCheckId,
                                     String checkTime, String memo, ArrayList<String> uploadedUrl) {
        uploadThread = new Thread(new Runnable() {
            @Override
            public void run() {
                synchronized (InspectionSubmitPresenter.this) {
                try {
                    view.onNetworkError();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                imageFiles.clear();
                missingPaths.clear();
                imagesJson = "";
                for (int i = 0; i < photos.size(); i++) {
                    // The raw path is used here, with no PathResolver, and a file that does not
                    // exist is left out of the upload.
                    File file = new File(photos.get(i).getPath());
                    if (file.exists()) imageFiles.add(file);
                    else missingPaths.add(photos.get(i).getPath());
                }
                UploadImageRsp rsp = null;
                if (imageFiles.size() > 0) {
                    String result = FileUploader2.uploadFiles("inspection", imageFiles);
                    if (null != result) rsp = new Gson().fromJson(result, UploadImageRsp.class);
                    if (null != imageFiles && imageFiles.size() > 0 && null == rsp)
                        Logger.logError("uploadImages fail");
                }
                if (rsp == null) imagesJson = "";
                else imagesJson = ImageUtils.join(rsp.getData());
                if (null != uploadedUrl) {
                    for (String url : uploadedUrl) {
                        // The separator is left out while the string is still empty, so the joined
                        // value has no leading comma.
                        imagesJson += (StringUtils.isEmpty(imagesJson) ? "" : ",") + url;
                    }
                }
                try {
                    NurseApi2.modifyInspection(inspectionCheckId, checkTime + ":00", DateUtils.getShiftType(checkTime), memo, imagesJson, submitCallBack);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                }
            }
        });
        uploadThread.start();
    }

    /**
     * One instance, built in the constructor, serves every submit path, so its success broadcast
     * always carries the current inspections field.
     */
    public class SubmitCallBack extends BaseCallBack<BaseRsp> {
        public SubmitCallBack(Class clazz) {
            super(clazz);
        }


        /**
         * onSessionExpired runs before the base start handling, and again in onFinish after the
         * base finish handling.
         */
        @Override
        public void onStart(Request<BaseRsp, ? extends Request> request) {
            try {
                view.onSessionExpired();
            } catch (Exception e) {
                e.printStackTrace();
            }
            super.onStart(request);
        }

        @Override
        public void onFinish() {
            super.onFinish();
            // Both thread references are cleared whichever path started the request, and the
            // threads themselves are not interrupted.
            if (uploadThread != null) uploadThread = null;
            if (submitThread != null) submitThread = null;
            try {
                view.onSessionExpired();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onSuccess(Response<BaseRsp> response) {
            // Success needs a non-null response and body with result 1000. The broadcast is sent
            // only when context is non-null, and the toast, onSessionExpired and the completion
            // callback follow it.
            if (response != null && response.body() != null && response.body().getResult() == 1000) {
                Intent intent = new Intent("broadcast_message_inspection");
                intent.putExtra("inspection_change", inspections);
                if (context != null) {
                    context.sendBroadcast(intent);
                }
                try {
                    view.showToast(response.body().getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    view.onSessionExpired();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // A set completeListener replaces the view's onRequestDone callback; the two never
                // both run.
                if (completeListener == null) {
                    try {
                        view.onRequestDone();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    completeListener.onSubmit();

                }
            } else if (response != null && response.body() != null) {
                try {
                    view.showToast(response.body().getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }

    /**
     * Set this before a submit to replace view.onRequestDone on success.
     */
    public void setCompleteListener(InspectionOldPeopleFragment.SubmitCallback completeListener) {
        this.completeListener = completeListener;
    }
}
