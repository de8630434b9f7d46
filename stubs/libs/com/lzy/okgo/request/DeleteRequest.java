/*
 * Stand-in for OkGo 3.x's com.lzy.okgo.request.DeleteRequest, which is not served here. With no
 * body given it sends none.
 */
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.BodyRequest;

import okhttp3.RequestBody;

public class DeleteRequest<T> extends BodyRequest<T, DeleteRequest<T>> {

    public DeleteRequest(String url) {
        super(url);
    }

    @Override
    public String getMethod() {
        return "DELETE";
    }

    @Override
    protected RequestBody generateRequestBody() {
        return requestBody;
    }
}
