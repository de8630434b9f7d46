package pellelix.base;

import com.lorlerex.network.BaseRsp;
import com.lzy.okgo.model.Response;

/**
 * Shared checks of the breathing-service presenters: whether a response succeeded (result 1000)
 * and handing on the server's message.
 */
public class BaseApneaPresenter {

    /** Receives the server's message. */
    public interface MessageListener {
        void onMessage(String message);
    }

    protected boolean isSuccess(Response<? extends BaseRsp> response) {
        return response != null && response.body() != null && response.body().getResult() != null
                && response.body().getResult() == 1000;
    }

    /**
     * The listener runs only when the body has a non-empty message.
     */
    protected void notifyMessage(Response<? extends BaseRsp> response, MessageListener listener) {
        if (listener != null && response != null && response.body() != null
                && response.body().getMessage() != null && !response.body().getMessage().isEmpty()) {
            listener.onMessage(response.body().getMessage());
        }
    }
}
