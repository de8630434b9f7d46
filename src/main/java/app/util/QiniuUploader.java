/*
 * Builds a multipart form with a token field and one "file" part per stream. It posts the form to
 * the upload URL from Contants with the login headers from AES and reads the reply body as text.
 * Names pair with streams by index. Every stream is closed, since readAll closes each one as it is
 * read and closeQuietly closes them all on any failure.
 */
package app.util;

import com.dalsatec.android.swipe.nurseing.data.AES;
import com.dalsatec.android.swipe.nurseing.utils.Contants;
import com.lzy.okgo.OkGo;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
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
 * Uploads named streams, with an upload token, to the app server's upload path and returns the
 * server's JSON reply (code, message and the stored file keys as data), or null when the upload
 * fails. Each stream is read to its end and closed. It blocks, so callers run it off the main
 * thread.
 */
public class QiniuUploader {
    /**
     * Derived from OkGo's client with newBuilder, so it shares that client's connection pool and
     * interceptors. It waits up to 30 s to connect and 60 s for reads.
     */
    private static final OkHttpClient CLIENT = OkGo.getInstance().getOkHttpClient().newBuilder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build();

    public static String uploadFiles(String token, List<String> fileNames, List<InputStream> inputs) {
        try {
            MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("token", token == null ? "" : token);
            for (int i = 0; i < inputs.size(); i++) {
                // With fewer names than streams the rest are named by index: names ["a"] with two
                // streams give "a" and "file1". Extra names are ignored.
                String name = i < fileNames.size() ? fileNames.get(i) : "file" + i;
                // Each stream is read whole into memory before the request is built.
                body.addFormDataPart("file", name,
                        RequestBody.create(MediaType.parse("application/octet-stream"), readAll(inputs.get(i))));
            }
            Request.Builder request = new Request.Builder()
                    .url(Contants.getBasicUrl("/upload"))
                    .post(body.build());
            for (Map.Entry<String, String> header : AES.GetHeaderOfLogin().entrySet()) {
                request.addHeader(header.getKey(), header.getValue());
            }
            try (Response response = CLIENT.newCall(request.build()).execute()) {
                // Any non-2xx status or missing body gives null.
                if (!response.isSuccessful() || response.body() == null) {
                    return null;
                }
                return response.body().string();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Closes every stream, including those not yet read when the failure happened; closing
            // errors are ignored.
            closeQuietly(inputs);
            return null;
        }
    }

    private static void closeQuietly(List<InputStream> inputs) {
        if (inputs == null) {
            return;
        }
        for (InputStream input : inputs) {
            try {
                if (input != null) {
                    input.close();
                }
            } catch (Exception ignored) {
            }
        }
    }

    private static byte[] readAll(InputStream in) throws Exception {
        // try-with-resources closes the stream whether reading ends or throws.
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
