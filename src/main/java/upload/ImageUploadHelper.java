package upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.dalsatec.android.swipe.nurseing.data.UploadImageRsp;
import com.google.gson.Gson;

import java.io.File;
import java.util.List;

import app.api.FileUploader2;
import contract.AnswerSubmitView;

/**
 * Uploads a questionnaire's pictures off the main thread and hands the stored paths, joined with
 * commas, to the screen's onUploadResult on the main thread. A failed upload hands on "".
 */
public class ImageUploadHelper {
    private final AnswerSubmitView view;

    public ImageUploadHelper(Context context, AnswerSubmitView view) {
        this.view = view;
    }

    /** key is the upload key that the server stores the files under, e.g. "contract". */
    public void upload(List<File> files, String key) {
        new Thread(() -> {
            String images = "";
            try {
                String back = FileUploader2.uploadFiles(key, files);
                UploadImageRsp rsp = back == null ? null : new Gson().fromJson(back, UploadImageRsp.class);
                if (rsp != null && rsp.getData() != null) {
                    images = TextUtils.join(",", rsp.getData());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            final String result = images;
            new Handler(Looper.getMainLooper()).post(() -> view.onUploadResult(result));
        }).start();
    }
}
