/*
 * Stand-in for OkGo 3.x's com.lzy.okgo.request.base.Request, which is not served here. It builds
 * an OkHttp request from the url, headers and tag, and sends it with OkGo's OkHttpClient:
 * execute(callback) asynchronously, with AbsCallback's calls delivered on the main looper;
 * execute() synchronously, returning the raw OkHttp response.
 */
package com.lzy.okgo.request.base;

import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.utils.HttpUtils;

import java.io.IOException;
import java.io.Serializable;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.RequestBody;

public abstract class Request<T, R extends Request> implements Serializable {

    protected String url;
    protected Object tag;
    protected HttpHeaders headers = new HttpHeaders();

    public Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R headers(HttpHeaders headers) {
        this.headers.put(headers);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    public String getUrl() {
        return url;
    }

    public Object getTag() {
        return tag;
    }

    public HttpHeaders getHeaders() {
        return headers;
    }

    public abstract String getMethod();

    /** The body this request sends, or null for none. */
    protected abstract RequestBody generateRequestBody();

    public okhttp3.Request generateRequest() {
        // The request carries only the url, tag and headers set here. OkGo's own request also adds
        // query parameters and its cache and retry settings, none of which this stub has.
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(url);
        if (tag != null) {
            builder.tag(tag);
        }
        if (headers.headersMap != null) {
            for (Map.Entry<String, String> header : headers.headersMap.entrySet()) {
                if (header.getKey() != null && header.getValue() != null) {
                    builder.header(header.getKey(), header.getValue());
                }
            }
        }
        return builder.method(getMethod(), generateRequestBody()).build();
    }

    public Call getRawCall() {
        return OkGo.getInstance().getOkHttpClient().newCall(generateRequest());
    }

    /** Sends the request on the calling thread. */
    public okhttp3.Response execute() throws IOException {
        return getRawCall().execute();
    }

    /**
     * Sends the request in the background. A cancelled call gets no further callback; 404 and 5xx
     * answers end in onError with an HttpException.
     */
    public void execute(final AbsCallback<T> callback) {
        runOnMain(() -> {
            callback.onStart(this);
            Call call;
            try {
                call = getRawCall();
            } catch (RuntimeException e) {
                deliverError(callback, Response.<T>error(false, null, null, e));
                return;
            }
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // Here a failure is reported at once, while OkGo's own cache policy may retry
                    // the call first.
                    if (!call.isCanceled()) {
                        deliverError(callback, Response.<T>error(false, call, null, e));
                    }
                }

                @Override
                public void onResponse(Call call, okhttp3.Response rawResponse) {
                    int code = rawResponse.code();
                    if (code == 404 || code >= 500) {
                        deliverError(callback, Response.<T>error(false, call, rawResponse, new HttpException(rawResponse)));
                        return;
                    }
                    T body;
                    try {
                        body = callback.convertResponse(rawResponse);
                    } catch (Throwable t) {
                        deliverError(callback, Response.<T>error(false, call, rawResponse, t));
                        return;
                    }
                    Response<T> response = Response.success(false, body, call, rawResponse);
                    HttpUtils.runOnUiThread(() -> {
                        callback.onSuccess(response);
                        callback.onFinish();
                    });
                }
            });
        });
    }

    private void deliverError(AbsCallback<T> callback, Response<T> response) {
        HttpUtils.runOnUiThread(() -> {
            callback.onError(response);
            callback.onFinish();
        });
    }

    private static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            HttpUtils.runOnUiThread(runnable);
        }
    }
}
