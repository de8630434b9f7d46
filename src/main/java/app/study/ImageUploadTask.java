/*
 * Uploads a list of files on a new background thread and reports the outcome to a caller's Handler
 * as a Message. startUpload starts the thread, and uploadInBackground chooses one of two uploaders
 * by tag. It then parses the JSON reply with Gson into UploadImageRsp and sends a message carrying
 * the result data.
 */
package app.study;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.dalsatec.android.swipe.nurseing.data.UploadImageRsp;

import java.io.File;
import java.util.List;

import app.api.FileUploader;
import app.api.FileUploader2;

import app.presenter5.ResponseHelper;

public class ImageUploadTask extends ResponseHelper {

    public ImageUploadTask(Context context) {

        this.context = context;
    }

    /**
     * An empty file list sends no message at all, so the handler hears nothing for that call.
     */
    private static void uploadInBackground( int tag, List<File> tempFilePaths, String token, Handler handler) {

        Message msg = Message.obtain();
        // arg1 echoes the tag so the handler can tell which upload a reply belongs to.
        msg.arg1 = tag;

        if (tempFilePaths.size() > 0) {

            String responseBody;
            try {


                // The tag -9999 selects FileUploader; every other tag uses FileUploader2.
                if (tag != -9999) {
                    responseBody = FileUploader2.uploadFiles(token, tempFilePaths);

                } else {
                    responseBody = FileUploader.uploadFiles(token, tempFilePaths);
                }

                if (responseBody != null) {
                    Gson gson = new Gson();

                    UploadImageRsp resp = gson.fromJson(responseBody, UploadImageRsp.class);
                    // arg2 is 200 for a parsed response and 300 for unparseable JSON. A null or
                    // empty body leaves arg2 at 0 and obj null.
                    if (resp != null) {
                        msg.arg2 = 200;
                        msg.obj = resp.getData();
                    }


                }

            } catch (JsonSyntaxException e) {
                e.printStackTrace();
                msg.arg2 = 300;
            } finally {
                // Sending in finally means the handler hears back after a parse failure or a null
                // body as well as after a success.
                handler.sendMessage(msg);
            }
        }

    }

    private Thread thread;

    private Context context;

    /**
     * Each call replaces the thread field and starts a fresh thread; an earlier thread keeps
     * running on its own.
     */
    public void startUpload(int tag, String token, List<File> filePaths, Handler handler) {

        thread = new Thread(() -> uploadInBackground(tag, filePaths, token, handler));

        thread.start();
    }
}
