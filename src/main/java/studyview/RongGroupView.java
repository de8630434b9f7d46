package studyview;

import com.dalsatec.android.swipe.nurseing.entity.study.AllConversationData;

/**
 * Hears the conversation group that belongs to a group id.
 */
public interface RongGroupView {
    void showRongGroup(String groupId, AllConversationData data);
}
