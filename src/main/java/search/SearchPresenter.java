package search;

import android.content.Context;

import com.dalsatec.android.swipe.nurseing.data.servicemodule.CommonSearchRsp;
import com.lzy.okgo.model.Response;

import app.api.BreathServiceApi;
import app.http.ApiCallback;
import callback.SearchListener;

/**
 * Looks residents up by name through the common search and hands the matches to the screen. A
 * refused search or a failed request reaches the screen as onSearchFailed with the message.
 */
public class SearchPresenter {

    /** The result code of a search the server carried out. */
    private static final int RESULT_OK = 1000;

    private final SearchListener listener;

    /** The context is the searching screen; the request needs none of it. */
    public SearchPresenter(Context context, SearchListener listener) {
        this.listener = listener;
    }

    public void search(final String name) {
        try {
            BreathServiceApi.searchCommon(name, new ApiCallback<CommonSearchRsp>(CommonSearchRsp.class) {
                @Override
                public void onSuccess(Response<CommonSearchRsp> response) {
                    CommonSearchRsp body = response.body();
                    if (body != null && body.getResult() != null && body.getResult() == RESULT_OK) {
                        listener.onSearchSuccess(body.getData());
                    } else {
                        listener.onSearchFailed(body == null ? "" : body.getMessage(),
                                body == null || body.getResult() == null ? -1 : body.getResult());
                    }
                }

                @Override
                public void onError(Response<CommonSearchRsp> response) {
                    super.onError(response);
                    listener.onSearchFailed(String.valueOf(response.getException()), -1);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            listener.onSearchFailed(e.getMessage(), -1);
        }
    }
}
