/*
 * Delivers OldMessageData entries one at a time and signals when no more remain.
 */
package app.callback;

import com.dalsatec.android.swipe.nurseing.entity.oldMessage.OldMessageData;

public interface OldMessageCallback extends BaseCallback {
    void onOldMessageLoaded(OldMessageData oldMessageData) throws Exception;

    void onMessagesEnd() throws Exception;
}
