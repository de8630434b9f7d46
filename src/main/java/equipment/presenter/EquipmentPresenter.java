/*
 * Loads one equipment record and submits its maintenance result, together with files picked by the
 * user. The submit path runs on a new thread. The thread shows loading, resolves each picked item
 * to a local file, uploads the existing files in one call and parses the reply with Gson. It then
 * saves the record with a list of paths. That list mixes the original paths of files that were not
 * found with the entries the upload reply returned. The submit callback reports the result and
 * clears the loading state and the thread field.
 */
package equipment.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.dalsatec.android.swipe.nurseing.App;
import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.dalsatec.android.swipe.nurseing.data.UploadImageRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.equipment.EquipmentGetRsp;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import app.api.EquipmentApi;
import app.api.FileUploader2;
import filepath.PathResolver;
import app.util.Logger;
import app.view.EquipmentOperateView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@Deprecated
public class EquipmentPresenter {

    private Context context;

    private EquipmentOperateView view;

    private GetCallBack getCallBack;

    /**
     * This holds the most recent upload thread and is cleared in SubmitCallBack.onFinish.
     */
    private Thread uploadThread;

    private String uploadMessage = "";

    private ArrayList<File> selectedFiles = new ArrayList<>();

    private ArrayList<String> failedPaths = new ArrayList<>();

    private SubmitCallBack submitCallBack;

    public EquipmentPresenter(Context context, EquipmentOperateView view) {
        this.context = context;
        this.view = view;
        getCallBack = new GetCallBack(EquipmentGetRsp.class);
        submitCallBack = new SubmitCallBack(BaseRsp.class);
    }

    public void fetchEquipment(String id) {
        try {
            // Exceptions thrown while the request is issued are dropped without being printed.
            EquipmentApi.getEquipment(id, getCallBack);
        } catch (Exception e) {
        }
    }

    public void uploadAndSubmit(String equipAlarmId, String advice, String finish, List<LocalMedia> selectList) {
        // Each call starts a separate thread; nothing stops a second call while an earlier upload
        // is still running.
        uploadThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    view.showLoading();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Each run works on its own lists, so they hold only this run's paths.
                final ArrayList<File> selectedFiles = new ArrayList<>();
                final ArrayList<String> failedPaths = new ArrayList<>();
                uploadMessage = "";
                for (int i = 0; i < selectList.size(); i++) {
                    // Each picked path is resolved through PathResolver; when the resolved file
                    // does not exist, the unresolved path is put in the path list and the file is
                    // not uploaded.
                    File file = new File(PathResolver.resolvePath(App.getContext(), selectList.get(i).getPath()));
                    if (!file.exists()) {
                        failedPaths.add(selectList.get(i).getPath());
                        continue;
                    }

                    selectedFiles.add(file);
                }

                UploadImageRsp uploadImageRsp = null;
                // The upload is tried only when at least one file exists; with none, the uploader
                // is never called and only unresolved paths are submitted.
                if (selectedFiles.size() > 0) {
                    String uploadResult = FileUploader2.uploadFiles("maintain", selectedFiles);
                    if (uploadResult != null) {
                        // A null upload result leaves the reply null, and that case is only
                        // logged.
                        uploadImageRsp = new Gson().fromJson(uploadResult, UploadImageRsp.class);
                    }

                    if (selectedFiles != null && selectedFiles.size() > 0 && uploadImageRsp == null) {
                        Logger.logError("uploadImages fail");
                    }
                }

                if (uploadImageRsp != null
                        && uploadImageRsp.getData() != null
                        && uploadImageRsp.getData().size() > 0) {
                    // Every entry in the upload reply's data is appended after the unresolved
                    // paths, in reply order.
                    for (int j = 0; j < uploadImageRsp.getData().size(); j++) {
                        failedPaths.add(uploadImageRsp.getData().get(j));
                    }
                }

                try {
                    // The save always runs, even when the upload failed or there were no files.
                    EquipmentApi.saveEquipment(equipAlarmId, advice, finish, failedPaths, submitCallBack);
                } catch (Exception e) {
                    e.printStackTrace();
                    // If the save cannot be issued, the loading state shown at the start of the
                    // thread is hidden here.
                    try {
                        view.hideLoading();
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            }
        });
        uploadThread.start();
    }

    public class GetCallBack extends BaseCallBack<EquipmentGetRsp> {

        public GetCallBack(Class<EquipmentGetRsp> clazz) {
            super(clazz);
        }

        @Override
        public void onSuccess(Response<EquipmentGetRsp> response) {
            // Only result code 1000 shows the equipment data; another code with a body shows the
            // server's message.
            if (response != null && response.body() != null && response.body().getResult().intValue() == 1000) {
                try {
                    view.showEquipmentOperate(response.body().getData());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (response != null && response.body() != null) {
                try {
                    view.showMessage(response.body().getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public class SubmitCallBack extends BaseCallBack<BaseRsp> {

        public SubmitCallBack(Class<BaseRsp> clazz) {
            super(clazz);
        }

        @Override
        public void onSuccess(Response<BaseRsp> response) {
            if (response != null && response.body() != null && response.body().getResult().intValue() == 1000) {
                if (response.body() != null) {
                    try {
                        view.showMessage(response.body().getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // On success the view shows the message, hides loading and is told the request is
                // done; onFinish then hides loading once more.
                try {
                    view.hideLoading();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    view.onRequestDone();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (response != null && response.body() != null) {
                try {
                    view.showMessage(response.body().getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFinish() {
            super.onFinish();
            // Clearing the field on every outcome lets a finished thread be garbage collected.
            uploadThread = null;
            try {
                view.hideLoading();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onStart(Request<BaseRsp, ? extends Request> request) {
            // Loading is shown before the base callback runs, the reverse of the order in
            // EquipmentListPresenter.
            try {
                view.showLoading();
            } catch (Exception e) {
                e.printStackTrace();
            }
            super.onStart(request);
        }
    }
}
