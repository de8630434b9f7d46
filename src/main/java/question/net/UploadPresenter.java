/*
 * Handles image uploads for a listener. uploadImages parses a response from a JSON string and,
 * when it holds data, posts the first item to the listener on the UI thread; other normal paths
 * end in a failure toast. UploadFileCallback forwards a checked upload response to the listener or
 * toasts its message, then hides loading.
 */
package question.net;

import android.content.Context;

import app.http.ApiCallback;
import app.http.ResponseChecker;
import app.question.listener.MessageListener;

import com.google.gson.Gson;
import com.belririo.developer.module_question.data.UploadFileRsp;
import com.dalsatec.android.swipe.nurseing.data.UploadImageRsp;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.utils.HttpUtils;

import java.io.File;
import java.util.List;

import app.util.Logger;
import util.ToastUtils;

public class UploadPresenter extends ResponseChecker {

    private Context context;
    private MessageListener view;
    private UploadFileCallback uploadCallback;

    public UploadPresenter(Context context, MessageListener view) {
        this.context = context;
        this.view = view;
        this.uploadCallback = new UploadFileCallback(UploadFileRsp.class);
    }

    public void uploadImages(List<File> fileList, String projectId) {
        try {
            // An empty file list skips parsing and goes straight to the failure toast.
            if (fileList.size() > 0) {
                UploadImageRsp rsp = new Gson().fromJson("",UploadImageRsp.class);
                if (rsp != null) {
                    Logger.log("uploadImages fail");
                    if (rsp.getData() != null && rsp.getData().size() > 0) {
                        // The listener is called on the UI thread, and returning here skips the
                        // failure toast below.
                        HttpUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                view.onImagesUploaded(rsp.getData().get(0));}
                        });
                        return;
                    }
                }
            }
            ToastUtils.show("图片上传失败");
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /** file callback */
    private class UploadFileCallback extends ApiCallback<UploadFileRsp> {
        public UploadFileCallback(Class<UploadFileRsp> clazz) {
            super(clazz);
        }

        @Override
        public void onSuccess(Response<UploadFileRsp> response) {
            // Only a response that passes isResultOk reaches the listener; otherwise its message
            // is toasted.
            if (isResultOk(response)){
                view.onImagesUploaded(response.body().getData());
            }else{
                dispatchMessage(response, message -> ToastUtils.show(message));
            }
        }

        @Override
        public void onFinish() {
            // Loading is hidden after both success and failure.
            super.onFinish();
            view.hideLoading();
        }
    }

}
