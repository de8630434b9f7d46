/*
 * Body for feedback on a case: the case id, a user id and the text, all set once in the
 * constructor and never changed.
 */
package com.dalsatec.android.swipe.nurseing.data.qualetro;

/**
 * Feedback on a resident's case.
 */
public class SendCaseFeedback {

    private String caseId;
    private String userId;
    private String content;

    public SendCaseFeedback(String caseId, String userId, String content) {
        this.caseId = caseId;
        this.userId = userId;
        this.content = content;
    }
}
