/*
 * Carries one reminder: its id, the resident's id and name, the reminder text and a list of
 * QuestionsBean from another package, all read through getters only.
 */
package com.dalsatec.android.swipe.nurseing.entity.mivevio;

import com.dalsatec.android.swipe.xiuzhounurseing.entity.question.QuestionsBean;

import java.io.Serializable;
import java.util.List;

/**
 * A warm-tip reminder for one resident, with the questions to ask about it.
 */
public class MiveVioData implements Serializable {

    private String id;
    private String userId;
    private String userName;
    private String reminderContent;
    /**
     * Nothing in this class creates the question list, so it can be null; check it before
     * iterating.
     */
    private List<QuestionsBean> askSheetQuestions;

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getReminderContent() {
        return reminderContent;
    }

    public List<QuestionsBean> getAskSheetQuestions() {
        return askSheetQuestions;
    }
}
