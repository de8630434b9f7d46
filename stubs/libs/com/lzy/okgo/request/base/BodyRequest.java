/*
 * Stand-in for OkGo 3.x's com.lzy.okgo.request.base.BodyRequest, which is not served here: a
 * request that carries a body. With no body given it sends an empty form body.
 */
package com.lzy.okgo.request.base;

import okhttp3.FormBody;
import okhttp3.RequestBody;

public abstract class BodyRequest<T, R extends BodyRequest> extends Request<T, R> {

    protected RequestBody requestBody;

    public BodyRequest(String url) {
        super(url);
    }

    @SuppressWarnings("unchecked")
    public R upRequestBody(RequestBody requestBody) {
        this.requestBody = requestBody;
        return (R) this;
    }

    @Override
    protected RequestBody generateRequestBody() {
        return requestBody != null ? requestBody : new FormBody.Builder().build();
    }
}
