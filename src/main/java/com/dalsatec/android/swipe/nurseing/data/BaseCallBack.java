/*
 * OkGo callback base that turns an HTTP response into a Gson-parsed BaseRsp subtype and reports
 * failures. convertResponse throws on a non-200 status, logs the body, and parses into the Class
 * or Type given, or else the subclass's generic argument. It then throws when the parsed result
 * code is 0 with a message, and the library reports such throws through onError. onError shows a
 * disconnected toast and logs a message chosen by exception kind. Cached results are passed on to
 * onSuccess, which subclasses implement.
 */
package com.dalsatec.android.swipe.nurseing.data;

import android.util.Log;

import com.google.gson.Gson;
import com.dalsatec.android.swipe.nurseing.R;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.exception.StorageException;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import util.ToastUtils;


public abstract class BaseCallBack<T extends BaseRsp> extends AbsCallback<T> {
    private Type type;
    private Class<T> clazz;

    /**
     * Parses into a concrete class; type stays null unless set later.
     */
    public BaseCallBack(Class<T> clazz) {
        this.clazz = clazz;
    }

    /**
     * Parses into a full reflection Type, such as a parameterized one; clazz stays null.
     */
    public BaseCallBack(Type type) {
        this.type = type;
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        super.onStart(request);
    }

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {

        // -201 is tested before the general non-200 check so that this status gets its own account
        // warning rather than the HTTP reason phrase.
        if (response.code() == -201) {
            throw new IllegalStateException("您的账户存在异常，请检查您的账户安全！");
        }

        // Any other status except 200 throws with the reason phrase as message, including other
        // 2xx codes such as 204.
        if (response.code() != 200) {
            throw new IllegalStateException(response.message());
        }

        // A null body gives a null result and skips the result-code check below.
        if (response.body() == null) {
            return null;
        }

        // string() consumes the body, so it is read once here and the trimmed text is reused for
        // logging and parsing.
        String body = response.body().string().trim();

        Log.i("convertResponse", response.request().url() + ">" + body);

        T data = null;

        // With neither a Class nor a Type, the type is read from the direct subclass's generic
        // superclass. That subclass must name T, e.g. new
        // BaseCallBack<Foo>(){...}.
        if (clazz == null && type == null) {
            //通过反射获取泛型的真实类型
            type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        }
        // Each constructor sets only one of clazz and type, and reflection fills type only when
        // clazz is null, so exactly one of the two parses below runs.
        Gson gson = new Gson();
        if (type != null) {
            data = gson.fromJson(body, type);
        }
        if (clazz != null) {
            data = gson.fromJson(body, clazz);
        }

        if (data != null) {
            // A result code of 0 counts as failure only when a message is present. For example,
            // {"code":0,"message":"x"} throws "x", while {"code":0} and {"code":1} are both
            // returned normally. A null code never matches.
            if (Integer.valueOf(0).equals(data.getResult())) {
                //需要抛错
                if (data.getMessage() != null) {
                    throw new IllegalStateException(data.getMessage());
                }
            }
        }

        return data;
    }

    @Override
    public void onCacheSuccess(Response<T> response) {
        //自己处理缓存成功后的结果,不设置则默认调用onSuccess()方法
        onSuccess(response);
    }


    @Override
    public void onError(Response<T> response) {
        super.onError(response);
        if (response.code() == -1) {
            ToastUtils.showResToast(R.string.network_disconnected);
        }

        Throwable exception = response.getException();
        if (exception != null) {
            exception.printStackTrace();
            exception.printStackTrace();

            // Branches are tested in order, and only the connection branch shows a toast; the
            // others only log. The IllegalStateExceptions thrown by convertResponse land in the
            // last branch, so their messages are logged.
            if (exception instanceof UnknownHostException || exception instanceof ConnectException || response.code() == -1) {
                Log.e("exception", "网络连接失败，请检查网络");
                ToastUtils.show(R.string.network_disconnected);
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
