/*
 * Uploads picked images, then submits a QC inspection edit that carries the returned image URLs,
 * reporting to an UploadView. uploadAndSubmit runs on a new thread that resolves each LocalMedia
 * path to a file and uploads the existing files in one FileUploader2 call. It parses the returned
 * JSON into UploadImageRsp and passes the resulting URL list, with the target id and content, to
 * NurseApi.modifyRehabQCInspection. The shared SubmitCallBack then handles the reply, and its
 * onFinish clears the uploadThread field and hides loading.
 */
package app.nursing.request;

import android.content.Context;

import com.google.gson.Gson;
import com.dalsatec.android.swipe.nurseing.App;
import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.dalsatec.android.swipe.nurseing.data.UploadImageRsp;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.api.NurseApi;
import filepath.PathResolver;
import app.api.FileUploader2;
import app.util.Logger;
import app.view.UploadView;

/**
 * 媒体提交处理类 - 负责处理图片上传和表单提交
 */
public class MediaSubmitter {

    private Context context;
    private UploadView listener;
    private SubmitCallBack callBack;
    /**
     * Holds the most recently started upload thread. A second call replaces the reference, and
     * onFinish sets it back to null.
     */
    private Thread uploadThread;

    public MediaSubmitter(Context context, UploadView listener) {
        this.context = context;
        this.listener = listener;
        this.callBack = new SubmitCallBack(BaseRsp.class);
    }

    /**
     * 上传图片并更新表单数据
     */
    public void uploadAndSubmit(String targetId, String content, List<LocalMedia> mediaList) {
        // Each call starts a new thread. Every run builds its own lists, so concurrent runs do
        // not share files or URLs.
        uploadThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    listener.showLoading();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // 准备上传文件列表
                ArrayList<File> imageFiles = new ArrayList<>();
                ArrayList<String> missingPaths = new ArrayList<>();

                // Each path is resolved through PathResolver before the existence check. For
                // example, three picks where one file was deleted give two entries in imageFiles
                // and one in missingPaths.
                for (int i = 0; i < mediaList.size(); i++) {
                    File imageFile = new File(PathResolver.resolve(App.getContext(), mediaList.get(i).getPath()));
                    if (imageFile.exists()) {
                        imageFiles.add(imageFile);
                    } else {
                        missingPaths.add(mediaList.get(i).getPath());
                    }
                }

                // 执行上传
                UploadImageRsp uploadRsp = null;
                // With no existing files, the upload is skipped entirely and the submission below
                // still goes out with an empty URL list.
                if (imageFiles.size() > 0) {
                    String json = FileUploader2.uploadFiles("QCInspection", imageFiles);
                    // A null JSON leaves uploadRsp null. That case is logged below and leads to an
                    // empty URL list rather than aborting the submission.
                    if (json != null) {
                        uploadRsp = new Gson().fromJson(json, UploadImageRsp.class);
                    }

                    if (imageFiles != null && imageFiles.size() > 0 && uploadRsp == null) {
                        Logger.logError("uploadImages fail");
                    }
                }

                // 处理上传结果
                ArrayList<String> uploadedUrls = new ArrayList<>();
                // uploadedUrls stays the empty list unless the parsed reply carries data, so the
                // API call never receives a null list.
                if (uploadRsp != null && uploadRsp.getData() != null)
                    uploadedUrls = (ArrayList<String>) uploadRsp.getData();

                // 提交更新
                try {
                    NurseApi.modifyRehabQCInspection(targetId, content, uploadedUrls, callBack);
                } catch (Exception e) {
                    // If the submit call throws, the loading shown at the start of the run is
                    // hidden here, because the callback's onFinish may not be reached.
                    e.printStackTrace();
                    try {
                        listener.hideLoading();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        });

        uploadThread.start();
    }

    /**
     * 提交请求回调
     */
    public class SubmitCallBack extends BaseCallBack<BaseRsp> {
        public SubmitCallBack(Class<BaseRsp> leaf) {
            super(leaf);
        }

        @Override
        public void onStart(Request<BaseRsp, ? extends Request> request) {
            super.onStart(request);
            try {
                listener.showLoading();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onSuccess(Response<BaseRsp> response) {
            if (response != null && response.body() != null) {
                // For result 1000, the server message is toasted, loading is hidden and
                // onRequestDone is called, in that order. Any other result only toasts the
                // message, without checking whether it is empty.
                if (response.body().getResult() == 1000) {
                    try {
                        listener.showToast(response.body().getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        listener.hideLoading();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        listener.onRequestDone();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        listener.showToast(response.body().getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        @Override
        public void onFinish() {
            super.onFinish();
            uploadThread = null;
            try {
                listener.hideLoading();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
