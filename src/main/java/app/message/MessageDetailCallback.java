package app.message;

import com.dalsatec.android.swipe.nurseing.entity.message.MessageDetailData;

import java.util.List;

/**
 * The message detail screen: it shows the loaded details, and hears when the request has ended.
 */
public interface MessageDetailCallback {
    void onDetailsLoaded(List<MessageDetailData> list) throws Exception;

    void onFinished() throws Exception;
}
