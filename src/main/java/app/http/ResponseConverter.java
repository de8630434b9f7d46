/*
 * Turns raw OkHttp responses into BaseRsp objects with Gson, and reports failed requests to the
 * user and the log. convert decides the outcome from the HTTP status: 200 is parsed, while -201
 * and every other status throw IllegalStateException. A parsed body with result 0 and a message
 * also throws, using that message. handleError takes a failed OkGo response, shows a network-error
 * toast for connection failures, and logs a line chosen by the exception type.
 */
package app.http;

import android.util.Log;

import com.lorlerex.network.BaseRsp;
import com.google.gson.Gson;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.exception.StorageException;
import com.smartpension.R;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import app.util.Logger;
import util.ToastUtils;

public class ResponseConverter {

    /**
     * Returns null when a 200 response has no body.
     */
    public <T extends BaseRsp> T convert(okhttp3.Response response, Class<T> clz, Type type) throws Throwable {
        if (response.code() == -201) {
            throw new IllegalStateException("您的账户存在异常，请检查您的账户安全！");
        } else if (response.code() == 200) {
            if (response.body() == null) {
                return null;
            } else {
                // OkHttp's string() reads the whole body and closes it, so the body can be read
                // only once; the text is trimmed before parsing.
                String rspStr = response.body().string().trim();
                Logger.print("convertResponse", response.request().url() + ">" + rspStr);
                // With neither a class nor a type, the type comes from the first type argument of this
                // object's generic superclass; the cast fails unless this is a parameterized subclass.
                if (clz == null && type == null) {
                    //若clz为null则用type解析
                    type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
                }

                // When both clz and type are given, the clz parse runs second and its result is
                // the one kept.
                Gson gson = new Gson();
                BaseRsp baseRsp = null;
                if (type != null) {
                    baseRsp = gson.fromJson(rspStr, type);
                }
                if (clz != null) {
                    baseRsp = gson.fromJson(rspStr, clz);
                }

                if (baseRsp != null) {
                    // Result 0 with a null message is not treated as an error and the object is
                    // returned. For example, a body with result 0 and message "x" throws with "x".
                    if (baseRsp.getResult() == 0) {
                        if (baseRsp.getMessage() != null) {
                            throw new IllegalStateException(baseRsp.getMessage());
                        }
                    } else if (baseRsp.getResult() == 1000) {

                    }
                }
                // This is an unchecked cast, so a mismatch with T shows up only where the caller
                // uses the result.
                return (T) baseRsp;
            }
        } else {
            // Any other status, e.g. 404, throws with the HTTP reason phrase as its message.
            throw new IllegalStateException(response.message());
        }
    }

    public void handleError(com.lzy.okgo.model.Response errRsp) {
        // Code -1 with no exception gets the toast here; when an exception is present, the
        // branches below decide.
        if (errRsp.code() == -1 && errRsp.getException() == null) {
            ToastUtils.show(R.string.error_network);
        }
        Logger.print("convertResponse error", errRsp.toString() + ">");
        Throwable throwable = errRsp.getException();
        if (throwable != null) {
            throwable.printStackTrace();
            // Code -1 counts as a connection failure whatever the exception type, because this
            // test comes before the timeout and other branches.
            if (throwable instanceof UnknownHostException || throwable instanceof ConnectException || errRsp.code() == -1) {
                Log.e("exception", "网络连接失败，请检查网络");
                ToastUtils.show(R.string.error_network);
            } else if (throwable instanceof SocketTimeoutException) {
                Log.e("exception", "网络请求超时");
            } else if (throwable instanceof HttpException) {
                Log.e("exception", "网络端响应码404或者505了，请联系服务器开发人员");
            } else if (throwable instanceof StorageException) {
                Log.e("exception", "SD卡不存在或者没有权限");
            } else if (throwable instanceof IllegalStateException) {
                String msg = throwable.getMessage();
                if (msg != null) {
                    Log.e("exception", msg);
                }
            }
        }
    }

}
