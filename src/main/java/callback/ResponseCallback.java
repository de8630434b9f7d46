package callback;

import com.lorlerex.network.BaseRsp;
import com.lzy.okgo.model.Response;

import app.http.ApiCallback;

/**
 * Reports a request to a ResultView, tagged with the key given at construction (null without one):
 * result 1000 is a success, any other result a failure, both with the server's message; a failed
 * request is a network error; finish follows either. Subclasses may override the four event
 * methods.
 */
public class ResponseCallback<T extends BaseRsp> extends ApiCallback<T> {

    protected ResultView view;
    protected String key;

    public ResponseCallback(Class<T> clz) {
        this(clz, null, null);
    }

    public ResponseCallback(Class<T> clz, ResultView view) {
        this(clz, view, null);
    }

    public ResponseCallback(Class<T> clz, ResultView view, String key) {
        super(clz);
        this.view = view;
        this.key = key;
    }

    @Override
    public void onSuccess(Response<T> response) {
        T body = response == null ? null : response.body();
        if (body == null) {
            return;
        }
        String message = body.getMessage() == null ? "" : body.getMessage();
        if (body.getResult() != null && body.getResult() == 1000) {
            onSubmitSuccess(key, message);
        } else {
            onSubmitFail(key, message);
        }
    }

    @Override
    public void onError(Response<T> response) {
        super.onError(response);
        onError(key);
    }

    @Override
    public void onFinish() {
        super.onFinish();
        onFinish(key);
    }

    public void onSubmitSuccess(String key, String message) {
        if (view != null) {
            ResultView.dispatchSuccess(view, key, message);
        }
    }

    public void onSubmitFail(String key, String message) {
        if (view != null) {
            ResultView.dispatchFailure(view, key, message);
        }
    }

    public void onError(String key) {
        if (view != null) {
            ResultView.dispatchNetworkError(view, key);
        }
    }

    public void onFinish(String key) {
        if (view != null) {
            ResultView.dispatchFinish(view, key);
        }
    }
}
