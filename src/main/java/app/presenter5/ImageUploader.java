/*
 * Uploads a list of files for one inspection on a new worker thread and reports the outcome to the
 * caller's Handler as one Message. uploadImages starts the thread, and uploadInBackground does the
 * work. That method shows the loading view, sends the files through FileUploader, parses the JSON
 * reply with Gson into UploadImageRsp, and then fills arg2 and obj. The Handler gets a message
 * when the list is empty, when the reply is null and when the JSON fails to parse.
 */
package app.presenter5;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import app.api.FileUploader;
import view.LoadingView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.dalsatec.android.swipe.nurseing.data.UploadImageRsp;

import java.io.File;
import java.util.List;

/**
 * 图片上传
 */
public class ImageUploader extends ResponseHelper {

    private Context context;
    private Thread thread;
    private LoadingView loadingView;

    public ImageUploader( Context context, LoadingView loadingView) {
        this.context = context;
        this.loadingView = loadingView;
    }

    // 直接上传文件列表
    private void uploadInBackground(final List<File> fileList, final String inspectionId, final Handler handler){
        try {

            // The try block means a failure in the view cannot stop the upload or the message that
            // follows.
            loadingView.showLoading();

        }catch (Exception e){
            e.printStackTrace();
        }
        // Message.obtain takes a pooled Message with arg2 at 0, so a missing or unusable reply
        // reaches the handler as 0.
        final Message msg = Message.obtain();
        // With an empty list no upload is attempted, and the handler gets the untouched message
        // with arg2 0 and obj null.
        if (fileList.size()>0){
            try {
                //上传文件列表
                String response = FileUploader.uploadFiles(inspectionId, fileList);
                if (response!=null){
                    // 解析 状态
                    UploadImageRsp uploadImageRsp =  new Gson().fromJson(response, UploadImageRsp.class);
                    // arg2 is 200 with the parsed data in obj after a good parse, 300 when the
                    // JSON cannot be parsed, and stays 0 when the uploader returns null or an
                    // empty body.
                    if (uploadImageRsp != null) {
                        msg.arg2 =200;
                        msg.obj =uploadImageRsp.getData();
                    }
                }
            }catch (JsonSyntaxException e){
                e.printStackTrace();
                msg.arg2 =300;
            }finally {
                // Sending from finally means the handler still hears back when parsing throws; the
                // catch has already set 300 by then.
                handler.sendMessage(msg);
            }
        } else {
            handler.sendMessage(msg);
        }
    }

    public void uploadImages(final List<File> fileList, final Handler handler, final String inspectionId){
        // The upload runs off the calling thread. The thread field keeps only the latest thread,
        // so a second call replaces the reference without stopping the first.
        thread = new Thread(() -> uploadInBackground(fileList,inspectionId,handler));
        thread.start();
    }

}
