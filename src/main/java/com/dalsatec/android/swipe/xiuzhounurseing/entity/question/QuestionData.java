/*
 * Carries a questionnaire as four lists (relations, details, sheets and questions), each
 * defaulting to null.
 */
package com.dalsatec.android.swipe.xiuzhounurseing.entity.question;

import java.io.Serializable;
import java.util.List;

public class QuestionData implements Serializable {

    private List<RelationsBean> relations;

    public List<DetailsBean> getDetails() {
        return details;
    }

    /**
     * Holds DetailsBean entries, the same type that MapObservable keys by question id.
     */
    private List<DetailsBean> details;

    public List<SheetBean> getSheets() {
        return sheets;
    }

    private List<SheetBean> sheets;
    /**
     * Each QuestionsBean carries one question's settings as Strings along with its own answers
     * list.
     */
    private List<QuestionsBean> questions;

    public List<RelationsBean> getRelations() {
        return relations;
    }

    public List<QuestionsBean> getQuestions() {
        return questions;
    }

    public void setDetails(List<DetailsBean> details) {
        this.details = details;
    }

    public void setQuestions(List<QuestionsBean> questions) {
        this.questions = questions;
    }

    public void setRelations(List<RelationsBean> relations) {
        this.relations = relations;
    }
}
