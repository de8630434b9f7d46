/*
 * Callbacks for showing all feedback, an empty state or a chat. Unlike the sibling views, it
 * extends no base callback, and each method may throw.
 */
package selvelin.view;

import com.dalsatec.android.swipe.nurseing.data.manage.selvelin.SelveLinFeedbackAllRsp;
import com.dalsatec.android.swipe.nurseing.entity.selvelin.DailtyCareChat;

public interface SelveLinFeedbackView {
    void showFeedbackAll(SelveLinFeedbackAllRsp.SelveLinFeedbackAll feedback) throws Exception;

    void showNoFeedback() throws Exception;

    void showChat(DailtyCareChat selveLinFeedbacks) throws Exception;
}
