/*
 * Carries one questionnaire load for a userId: the TaskInfo, the QuestionsBean list, RelationsBean
 * rows, DetailsBean answers and SheetBean sheets, each null until set.
 */
package com.belririo.developer.module_question.entity.question;

import java.io.Serializable;
import java.util.List;

public class QuestionData implements Serializable {

    private String userId;
    private TaskInfo task;
    private List<QuestionsBean> questions;
    private List<RelationsBean> relations;
    /**
     * Each DetailsBean in this list holds the answer state for one questionId, the same type
     * MapObservable stores per question.
     */
    private List<DetailsBean> details;
    private List<SheetBean> sheets;

    /**
     * Returns the stored list itself, not a copy, so edits through any of these list getters
     * change this object.
     */
    public List<DetailsBean> getDetails() {
        return details;
    }

    public List<SheetBean> getSheets() {
        return sheets;
    }

    public TaskInfo getTask() {
        return task;
    }

    public void setTask(TaskInfo task) {
        this.task = task;
    }

    public List<QuestionsBean> getQuestions() {
        return questions;
    }

    public List<RelationsBean> getRelations() {
        return relations;
    }

    public String getUserId() {
        return userId;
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

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
