/*
 * Describes one question as plain Serializable text fields. These cover its id, text and remark,
 * the sheet and sheetId it belongs to, its type, sort and group, and its point and weight. They
 * also hold bounds such as ageMin/ageMax, min/max and minSize/maxSize, flags such as isMust,
 * isDefaultShow, isManShow, isWomanShow and isDelete, and a list of AnswersBean options. No
 * accessor converts or checks anything, so every bound, flag and number arrives and leaves as a
 * String or null.
 */
package com.belririo.developer.module_question.entity.question;

import java.io.Serializable;
import java.util.List;

public class QuestionsBean implements Serializable {

    /**
     * The age bounds are text, so any range check must parse them first and handle null or
     * non-numeric values.
     */
    private String ageMax;
    private String ageMin;
    private String appId;
    private String dataRuleType;
    /**
     * This answer id is a String. If it is compared with Objects.equals, as MapObservable does
     * with option ids, "3" and "03" count as different.
     */
    private String defaultAnswerId;
    private String group;
    private String id;
    /**
     * The flags are strings, not booleans. This class does not fix their true and false spellings;
     * it stores whatever it is given.
     */
    private String isDefaultShow;
    private String isDelete;
    private String isManShow;
    private String isMust;
    private String isWomanShow;
    private String key;
    /**
     * min/max and minSize/maxSize are separate text pairs with no ordering enforced, so min may
     * exceed max unless the producer keeps them in order.
     */
    private String max;
    private String maxSize;
    private String min;
    private String minSize;
    /**
     * point and weight are text here, whereas QuestionResultsBean keeps point as an Integer, so
     * moving values between them needs a parse.
     */
    private String point;
    private String question;
    private String questionRemark;
    private String sheet;
    private String sheetId;
    /**
     * sort is text, so ordering by it as a String puts "10" before "9"; numeric order needs a
     * parse.
     */
    private String sort;
    private String type;
    private String weight;
    /**
     * The answers list is null until setAnswers is called, and getAnswers returns the stored list
     * itself.
     */
    private List<AnswersBean> answers;

    public String getAgeMax() {
        return ageMax;
    }

    public String getAgeMin() {
        return ageMin;
    }

    public List<AnswersBean> getAnswers() {
        return answers;
    }

    public String getAppId() {
        return appId;
    }

    public String getDataRuleType() {
        return dataRuleType;
    }

    public String getDefaultAnswerId() {
        return defaultAnswerId;
    }

    public String getGroup() {
        return group;
    }

    public String getId() {
        return id;
    }

    public String getIsDefaultShow() {
        return isDefaultShow;
    }

    public String getIsDelete() {
        return isDelete;
    }

    public String getIsManShow() {
        return isManShow;
    }

    public String getIsMust() {
        return isMust;
    }

    public String getIsWomanShow() {
        return isWomanShow;
    }

    public String getKey() {
        return key;
    }

    public String getMax() {
        return max;
    }

    public String getMaxSize() {
        return maxSize;
    }

    public String getMin() {
        return min;
    }

    public String getMinSize() {
        return minSize;
    }

    public String getPoint() {
        return point;
    }

    public String getQuestion() {
        return question;
    }

    public String getQuestionRemark() {
        return questionRemark;
    }

    public String getSheet() {
        return sheet;
    }

    public String getSheetId() {
        return sheetId;
    }

    public String getSort() {
        return sort;
    }

    public String getType() {
        return type;
    }

    public String getWeight() {
        return weight;
    }

    public void setAgeMax(String ageMax) {
        this.ageMax = ageMax;
    }

    public void setAgeMin(String ageMin) {
        this.ageMin = ageMin;
    }

    public void setAnswers(List<AnswersBean> answers) {
        this.answers = answers;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setDataRuleType(String dataRuleType) {
        this.dataRuleType = dataRuleType;
    }

    public void setDefaultAnswerId(String defaultAnswerId) {
        this.defaultAnswerId = defaultAnswerId;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDefaultShow(String isDefaultShow) {
        this.isDefaultShow = isDefaultShow;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    public void setIsManShow(String isManShow) {
        this.isManShow = isManShow;
    }

    public void setIsMust(String isMust) {
        this.isMust = isMust;
    }

    public void setIsWomanShow(String isWomanShow) {
        this.isWomanShow = isWomanShow;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public void setMaxSize(String maxSize) {
        this.maxSize = maxSize;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public void setMinSize(String minSize) {
        this.minSize = minSize;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setQuestionRemark(String questionRemark) {
        this.questionRemark = questionRemark;
    }

    public void setSheet(String sheet) {
        this.sheet = sheet;
    }

    public void setSheetId(String sheetId) {
        this.sheetId = sheetId;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
}
