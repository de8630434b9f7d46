package app.api;

import com.dalsatec.android.swipe.nurseing.data.AES;
import com.dalsatec.android.swipe.nurseing.utils.Contants;
import com.lzy.okgo.OkGo;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads files to the app server's upload path, with the login headers, and returns the
 * server's JSON reply (code, message and the stored file keys as data), or null when the upload
 * fails. It blocks, so callers run it off the main thread.
 */
public class FileUploader2 {
    private static final OkHttpClient CLIENT = OkGo.getInstance().getOkHttpClient().newBuilder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build();

    /**
     * key names the upload: a category such as "inspection", or an upload token.
     */
    public static String uploadFiles(String key, List<File> files) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("token", key == null ? "" : key);
        for (File file : files) {
            body.addFormDataPart("file", file.getName(),
                    RequestBody.create(MediaType.parse("application/octet-stream"), file));
        }
        try {
            Request.Builder request = new Request.Builder()
                    .url(Contants.getBasicUrl("/upload"))
                    .post(body.build());
            for (Map.Entry<String, String> header : AES.GetHeaderOfLogin().entrySet()) {
                request.addHeader(header.getKey(), header.getValue());
            }
            try (Response response = CLIENT.newCall(request.build()).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    return null;
                }
                return response.body().string();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
