/*
 * Builds and sends one HTTP request through OkGo for a fixed URL. Callers set an optional JSON
 * body and tag with the chaining setters, then call one send method. POST, PUT and DELETE share
 * the same steps: wrap the body as UTF-8 JSON, attach the common header map, apply the tag if set,
 * and execute asynchronously into the given callback. GET sends only the headers and ignores any
 * body or tag. The fields stay set after sending, so the same builder can be sent again with the
 * same settings.
 */
package app.http;

import com.lorlerex.network.BaseRsp;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.request.DeleteRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.PutRequest;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.util.Logger;

public class RequestBuilder {

    private String url;
    /**
     * Raw JSON text. When it is null, no body is built and nothing is uploaded.
     */
    private String body;

    /**
     * Optional OkGo request tag, applied only when it is non-null.
     */
    private Object tag;

    public RequestBuilder(String url) {
        this.url = url;
    }

    public <T extends BaseRsp> void getWithToken(ApiCallback<T> apiCallback) throws Exception {
        HttpHeaders headers = new HttpHeaders();
        // The headers are read from CommonHeaders when the request is sent, so a header set after
        // the builder was made but before this call is still included.
        headers.headersMap = CommonHeaders.getHeaders();
        // The body and tag are not applied on this GET path.
        GetRequest request = OkGo.<T>get(this.url).headers(headers);
        request.execute(apiCallback);
    }

    public <T extends BaseRsp> void procWithToken(ApiCallback<T> apiCallback) throws Exception {
        // The charset in the media type makes OkHttp encode the body text as UTF-8.
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        final RequestBody requestBody;
        if (body != null) {
            requestBody = RequestBody.create(mediaType, body);
        } else {
            requestBody = null;
        }

        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = CommonHeaders.getHeaders();

        PostRequest request = OkGo.<T>post(this.url);
        if (tag != null) {
            request.tag(tag);
        }
        request.headers(headers);

        // Without a body, the POST is executed with no upload body set.
        if (requestBody != null) {
            request.upRequestBody(requestBody);
        }
        request.execute(apiCallback);
        // This is logged after execute has been started, so the log line does not mean the request
        // has finished.
        Logger.print("doPostWithToken", url + ">" + body);
    }

    /**
     * Same steps as procWithToken, but sent as PUT.
     */
    public <T extends BaseRsp> void putWithToken(ApiCallback<T> apiCallback) throws Exception {
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        final RequestBody requestBody;
        if (body != null) {
            requestBody = RequestBody.create(mediaType, body);
        } else {
            requestBody = null;
        }

        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = CommonHeaders.getHeaders();

        PutRequest request = OkGo.<T>put(this.url);
        if (tag != null) {
            request.tag(tag);
        }
        request.headers(headers);

        if (requestBody != null) {
            request.upRequestBody(requestBody);
        }
        request.execute(apiCallback);
        Logger.print("doPutWithToken", url + ">" + body);
    }

    /**
     * Same steps as procWithToken, but sent as DELETE; a body, if set, is uploaded with the
     * DELETE.
     */
    public <T extends BaseRsp> void deleteWithToken(ApiCallback<T> apiCallback) throws Exception {
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        final RequestBody requestBody;
        if (body != null) {
            requestBody = RequestBody.create(mediaType, body);
        } else {
            requestBody = null;
        }

        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = CommonHeaders.getHeaders();

        DeleteRequest request = OkGo.<T>delete(this.url);
        if (tag != null) {
            request.tag(tag);
        }
        request.headers(headers);

        if (requestBody != null) {
            request.upRequestBody(requestBody);
        }
        request.execute(apiCallback);
        Logger.print("doDeleteWithToken", url + ">" + body);
    }

    /**
     * Returns this so calls can chain, e.g. newRequest(url).setBody(json).post(cb).
     */
    public RequestBuilder setBody(String body) {
        this.body = body;
        return this;
    }

    public RequestBuilder setTag(Object tag) {
        this.tag = tag;
        return this;
    }

    // The API classes call these forms: body, jsonBody and withBody set the body, and post,
    // execute and executeWithBody send it as POST.
    public RequestBuilder body(String body) {
        return setBody(body);
    }

    public RequestBuilder jsonBody(String body) {
        return setBody(body);
    }

    public RequestBuilder withBody(String body) {
        return setBody(body);
    }

    public RequestBuilder tag(Object tag) {
        return setTag(tag);
    }

    public <T extends BaseRsp> void post(ApiCallback<T> apiCallback) throws Exception {
        procWithToken(apiCallback);
    }

    public <T extends BaseRsp> void execute(ApiCallback<T> apiCallback) throws Exception {
        procWithToken(apiCallback);
    }

    public <T extends BaseRsp> void executeWithBody(ApiCallback<T> apiCallback) throws Exception {
        procWithToken(apiCallback);
    }

    /**
     * Sends as GET through getWithToken, so any body or tag set on this builder is not sent.
     */
    public <T extends BaseRsp> void get(ApiCallback<T> apiCallback) throws Exception {
        getWithToken(apiCallback);
    }

    public <T extends BaseRsp> void put(ApiCallback<T> apiCallback) throws Exception {
        putWithToken(apiCallback);
    }

    public <T extends BaseRsp> void delete(ApiCallback<T> apiCallback) throws Exception {
        deleteWithToken(apiCallback);
    }
}
