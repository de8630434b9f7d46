/*
 * Stand-in for OkGo 3.x's com.lzy.okgo.callback.AbsCallback, which is not served here. A request
 * calls, in order: onStart, convertResponse (off the main thread), then onSuccess or onError,
 * then onFinish; all but convertResponse run on the main looper.
 */
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public abstract class AbsCallback<T> {

    public void onStart(Request<T, ? extends Request> request) {
    }

    /** Turns the raw OkHttp response into T; a throwable here ends in onError. */
    public abstract T convertResponse(okhttp3.Response response) throws Throwable;

    public abstract void onSuccess(Response<T> response);

    public void onCacheSuccess(Response<T> response) {
    }

    public void onError(Response<T> response) {
        Throwable exception = response.getException();
        if (exception != null) {
            exception.printStackTrace();
        }
    }

    public void onFinish() {
    }
}
