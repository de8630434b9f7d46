package app.http;

import com.lorlerex.network.BaseRsp;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * The OkGo callback of the API classes: the body is parsed into T by the shared
 * ResponseConverter, and failures are reported through its handleError.
 */
public abstract class ApiCallback<T extends BaseRsp> extends AbsCallback<T> {

    private final Class<T> clz;

    public ApiCallback(Class<T> clz) {
        this.clz = clz;
    }

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        Type type = null;
        if (clz == null) {
            // Without a class the type comes from the subclass, e.g. new ApiCallback<FooRsp>(null) {}.
            type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        }
        return ApiFactory.getConverter().convert(response, clz, type);
    }

    @Override
    public void onCacheSuccess(Response<T> response) {
        onSuccess(response);
    }

    @Override
    public void onError(Response<T> response) {
        super.onError(response);
        ApiFactory.getConverter().handleError(response);
    }
}
