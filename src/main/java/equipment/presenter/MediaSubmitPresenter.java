/*
 * Uploads the media files a user picked and then saves a maintenance record for an equipment
 * alarm, all on a background thread. The thread resolves each picked item to a local file and
 * uploads the ones that exist in a single call. It parses the reply with Gson, then calls
 * saveMaintenance with the alarm id, advice, finish flag, name and a path list. Handling of the
 * save response is left to a ResultCallback built around the view.
 */
package equipment.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.dalsatec.android.swipe.nurseing.App;
import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.dalsatec.android.swipe.nurseing.data.UploadImageRsp;
import com.luck.picture.lib.entity.LocalMedia;

import app.api.EquipmentApi;
import app.api.FileUploader2;
import filepath.PathResolver;
import app.presenter5.ResponseHelper;
import app.presenter5.ResultCallback;
import app.util.Logger;
import app.view.EquipView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MediaSubmitPresenter extends ResponseHelper {

    private Context context;

    private EquipView view;

    private Thread uploadThread;
    private String uploadMessage;
    private ArrayList<File> selectedFiles = new ArrayList<>();
    private ArrayList<String> failedPaths = new ArrayList<>();
    private ResultCallback uploadCallBack;

    public MediaSubmitPresenter(Context context, EquipView view) {
        this.context = context;
        this.view = view;
        // One ResultCallback is built from the response class and the view, and every submit
        // reuses it.
        uploadCallBack = new ResultCallback(BaseRsp.class, view);
    }

    public void uploadMediaAndSubmit(String equipAlarmId, String advice, String finish, String name, List<LocalMedia> selectList) {
        uploadThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    view.showLoading();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // These locals hide the fields of the same name, so each run starts with empty
                // lists and the fields stay empty.
                ArrayList<File> selectedFiles = new ArrayList<>();
                ArrayList<String> failedPaths = new ArrayList<>();
                uploadMessage = "";
                for (int i = 0; i < selectList.size(); i++) {
                    File file = new File(PathResolver.resolvePath(App.getContext(), selectList.get(i).getPath()));
                    if (!file.exists()) {
                        // A picked item whose resolved file is missing keeps its original path in
                        // the submitted list and is not uploaded.
                        failedPaths.add(selectList.get(i).getPath());
                        continue;
                    }

                    selectedFiles.add(file);
                }

                UploadImageRsp uploadImageRsp = null;
                // The uploader is called only when at least one file exists; a null result leaves
                // the reply null and is only logged.
                if (selectedFiles.size() > 0) {
                    String uploadResult = FileUploader2.uploadFiles("maintain", selectedFiles);
                    if (uploadResult != null) {
                        uploadImageRsp = new Gson().fromJson(uploadResult, UploadImageRsp.class);
                    }

                    if (selectedFiles != null && selectedFiles.size() > 0 && uploadImageRsp == null) {
                        Logger.logError("uploadImages fail");
                    }
                }

                if (uploadImageRsp != null
                        && uploadImageRsp.getData() != null
                        && uploadImageRsp.getData().size() > 0) {
                    for (int j = 0; j < uploadImageRsp.getData().size(); j++) {
                        // Entries from the upload reply are appended after any unresolved paths,
                        // and the combined list is what gets submitted.
                        failedPaths.add(uploadImageRsp.getData().get(j));
                    }
                }

                try {
                    // The save is sent even when nothing was uploaded.
                    EquipmentApi.saveMaintenance(equipAlarmId, advice, finish, name, failedPaths, uploadCallBack);
                } catch (Exception e) {
                    e.printStackTrace();
                    try {
                        // If the save cannot be issued, the loading state shown at the start of
                        // this run is hidden here.
                        view.hideLoading();
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            }
        });
        uploadThread.start();
    }
}
