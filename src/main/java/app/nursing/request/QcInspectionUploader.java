/*
 * Submits a quality-control inspection together with its photos, and separately fetches employees
 * and inspection types for a QcInspectionView. uploadAndSubmit runs on a new thread. It resolves
 * each picked image to a file, uploads the files that exist in one batch, parses the returned URLs
 * and then calls addRehabQCInspection with them. The outcome of each request goes to its own
 * BaseCallBack subclass, each made once in the constructor.
 */
package app.nursing.request;

import android.content.Context;

import com.google.gson.Gson;
import com.dalsatec.android.swipe.nurseing.App;
import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.dalsatec.android.swipe.nurseing.data.UploadImageRsp;
import com.dalsatec.android.swipe.nurseing.data.hospital.GetAllEmpRsp;
import com.dalsatec.android.swipe.nurseing.data.hospital.RehabQCInspectionTypeRsp;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.api.FileUploader2;
import app.api.NurseApi;
import filepath.PathResolver;
import app.util.Logger;
import view.QcInspectionView;

public class QcInspectionUploader {
    private InspectionTypeCallback inspectionTypeCallback;
    private EmployeeCallback employeeCallback;
    private SubmitCallback submitCallback;
    private QcInspectionView callback;
    /**
     * These three lists are shared by every upload thread of this instance. They are only changed
     * inside the synchronized block in uploadAndSubmit.
     */
    private ArrayList<File> localFiles = new ArrayList<>();
    private ArrayList<String> failedPaths = new ArrayList<>();
    private ArrayList<String> uploadedUrls = new ArrayList<>();
    private Context context;
    /**
     * Set by each uploadAndSubmit call and cleared when the submit request finishes.
     */
    private Thread uploadThread;

    public QcInspectionUploader(Context context, QcInspectionView callback) {
        this.context = context;
        this.callback = callback;
        inspectionTypeCallback = new InspectionTypeCallback(RehabQCInspectionTypeRsp.class);
        employeeCallback = new EmployeeCallback(GetAllEmpRsp.class);
        submitCallback = new SubmitCallback(BaseRsp.class);
    }

    public void uploadAndSubmit(String conductTime, String userIdsFill, String userIdCheck, List<LocalMedia> images) {
        // upload the images off the main thread, then submit the inspection
        uploadThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Called from the worker thread. SubmitCallback.onStart calls showLoading
                    // again once the request actually starts.
                    callback.showLoading();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Locking on the uploader keeps a second submit from clearing or refilling the
                // shared lists while an earlier one is still using them.
                synchronized (QcInspectionUploader.this) {
                localFiles.clear();
                failedPaths.clear();
                //先列表分析FILE实体类对象
                for (int i = 0; i < images.size(); i++) {
                    // Each media path goes through PathResolver. Files that exist are queued for
                    // upload, and paths whose file is missing go to failedPaths instead.
                    File file = new File(PathResolver.resolve(App.getContext(), images.get(i).getPath()));
                    if (file.exists()) {
                        localFiles.add(file);
                    } else {
                        failedPaths.add(images.get(i).getPath());
                    }
                }
                UploadImageRsp rsp = null;
                if (localFiles.size() > 0) {
                    // Runs only when at least one file exists. A null reply or JSON that doesn't
                    // parse leaves rsp null, and that case is logged as an upload failure.
                    String responseMsg = FileUploader2.uploadFiles("QCInspection", localFiles);
                    if (responseMsg != null) {
                        try {
                            rsp = new Gson().fromJson(responseMsg, UploadImageRsp.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (localFiles != null && localFiles.size() > 0 && rsp == null) {
                        Logger.logError("uploadImages fail");
                    }
                }
                uploadedUrls.clear();
                if (rsp != null && rsp.getData() != null) {
                    // The field is replaced by the response's list, which must be an ArrayList at
                    // runtime for the cast to hold. If there was no usable response, the cleared
                    // list stays and the inspection is submitted without image URLs.
                    uploadedUrls = (ArrayList<String>) rsp.getData();
                }
                try {
                    NurseApi.addRehabQCInspection(conductTime, userIdsFill, userIdCheck, uploadedUrls, submitCallback);
                } catch (Exception e) {
                    // If the request can't even be sent, SubmitCallback will never run onFinish,
                    // so loading is hidden here instead.
                    e.printStackTrace();
                    try {
                        callback.hideLoading();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                }
            }
        });
        uploadThread.start();
    }

    public void fetchEmployees() {
        try {
            NurseApi.getAllEmp(employeeCallback);
        } catch (Exception e) {
        }
    }

    public void fetchInspectionTypes() {
        try {
            NurseApi.getRehabQCInspectionType(inspectionTypeCallback);
        } catch (Exception e) {
        }
    }

    /**
     * On result 1000 it shows the server message and then calls onRequestDone. Any other result
     * only shows the message, and here the message is passed on even when empty.
     */
    public class SubmitCallback extends BaseCallBack<BaseRsp> {

        public SubmitCallback(Class<BaseRsp> clazz) {
            super(clazz);
        }

        @Override
        public void onFinish() {
            super.onFinish();
            uploadThread = null;
            try {
                callback.hideLoading();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onStart(Request<BaseRsp, ? extends Request> request) {
            super.onStart(request);
            try {
                callback.showLoading();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onSuccess(Response<BaseRsp> response) {
            if (response != null && response.body() != null) {
                if (response.body().getResult().intValue() == 1000) {
                    try {
                        callback.showMessage(response.body().getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    //数据回调
                    try {
                        callback.onRequestDone();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        callback.showMessage(response.body().getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Hands the employee list to the view only for result 1000.
     */
    public class EmployeeCallback extends BaseCallBack<GetAllEmpRsp> {
        public EmployeeCallback(Class<GetAllEmpRsp> clazz) {
            super(clazz);
        }

        @Override
        public void onSuccess(Response<GetAllEmpRsp> response) {
            if (response != null && response.body() != null) {
                if (response.body().getResult().intValue() == 1000) {
                    try {
                        callback.showEmployees(response.body().getData());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Hands the inspection types to the view only for result 1000. Other results are ignored.
     */
    public class InspectionTypeCallback extends BaseCallBack<RehabQCInspectionTypeRsp> {
        public InspectionTypeCallback(Class<RehabQCInspectionTypeRsp> clazz) {
            super(clazz);
        }

        @Override
        public void onSuccess(Response<RehabQCInspectionTypeRsp> response) {
            if (response != null && response.body() != null) {
                if (response.body().getResult().intValue() == 1000) {
                    try {
                        callback.showInspectionTypes(response.body().getData());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }
    }
}
