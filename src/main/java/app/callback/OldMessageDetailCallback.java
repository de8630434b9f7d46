/*
 * Delivers one OldMessageData detail; it does not extend BaseCallback.
 */
package app.callback;

import com.dalsatec.android.swipe.nurseing.entity.oldMessage.OldMessageData;

public interface OldMessageDetailCallback {
    void onOldMessageDetail(OldMessageData oldMessageData) throws Exception;
}
