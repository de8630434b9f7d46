/*
 * OkGo callback that applies the same status checks as BaseCallBack but returns the raw okhttp
 * ResponseBody unparsed, leaving subclasses to read it. onError uses the same network-toast and
 * per-exception logging as BaseCallBack, and cache hits go straight to onSuccess.
 */
package com.dalsatec.android.swipe.nurseing.data;

import android.util.Log;

import com.dalsatec.android.swipe.nurseing.R;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.exception.StorageException;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.ResponseBody;

import util.ToastUtils;

public abstract class BaseCallBack1<T> extends AbsCallback<ResponseBody> {

    @Override
    public void onStart(Request<ResponseBody, ? extends Request> request) {
        super.onStart(request);
    }

    @Override
    public ResponseBody convertResponse(okhttp3.Response response) throws Throwable {

        // -201 is tested first so that it gets its own account warning instead of the HTTP reason
        // phrase used for other statuses.
        if (response.code() == -201) {
            throw new IllegalStateException("您的账户存在异常，请检查您的账户安全！");
        }

        // Any status other than exactly 200 throws, so no body reaches onSuccess for other 2xx
        // codes.
        if (response.code() != 200) {
            throw new IllegalStateException(response.message());
        }

        if (response.body() == null) {
            return null;
        }

        // The body is handed on unread. Whoever receives it must read it, and an okhttp body can
        // be read only once and should be closed after.
        return response.body();
    }

    @Override
    public void onCacheSuccess(Response<ResponseBody> response) {
        //自己处理缓存成功后的结果,不设置则默认调用onSuccess()方法
        onSuccess(response);
    }


    @Override
    public void onError(Response<ResponseBody> response) {
        super.onError(response);
        if (response.code() == -1) {
            ToastUtils.showResToast(R.string.network_disconnected);
        }

        Throwable exception = response.getException();
        if (exception != null) {
            exception.printStackTrace();
            // Checks run in order and only the connection branch shows a toast; timeouts, HTTP,
            // storage and state errors are only logged.
            if (exception instanceof UnknownHostException || exception instanceof ConnectException || response.code() == -1) {
                Log.e("exception", "网络连接失败，请检查网络");
                ToastUtils.showResToast(R.string.network_disconnected);
            } else if (exception instanceof SocketTimeoutException) {
                Log.e("exception", "网络请求超时");
            } else if (exception instanceof HttpException) {
                Log.e("exception", "网络端响应码404或者505了，请联系服务器开发人员");
            } else if (exception instanceof StorageException) {
                Log.e("exception", "SD卡不存在或者没有权限");
            } else if (exception instanceof IllegalStateException) {
                String message = exception.getMessage();
                if (message != null) {
                    Log.e("exception", message);
                }
            }
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
    }
}
