/*
 * Holds a questionnaire's evaluation result as a three-level tree. The top level carries
 * careAssessResult and totalScore. sheetResults holds one SheetResultsBean per sheet, each with
 * its own result and score, and each sheet's questionResults holds QuestionResultsBean rows with
 * question, answer, score and point. Every class is a plain Serializable bean whose fields stay
 * null until a setter fills them. Getters return the stored lists themselves, so changes made
 * through them show up in the bean.
 */
package com.belririo.developer.module_question.entity.qresult;

import java.io.Serializable;
import java.util.List;

/**
 * 问卷结果
 */
public class EvalResultData implements Serializable {

    private String careAssessResult;
    /**
     * The score is kept as text, so arithmetic needs a parse first, and the caller must handle a
     * null or non-numeric value.
     */
    private String totalScore;
    private List<SheetResultsBean> sheetResults;

    public String getCareAssessResult() {
        return careAssessResult;
    }

    public List<SheetResultsBean> getSheetResults() {
        return sheetResults;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public void setCareAssessResult(String careAssessResult) {
        this.careAssessResult = careAssessResult;
    }

    public void setSheetResults(List<SheetResultsBean> sheetResults) {
        this.sheetResults = sheetResults;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }

    /**
     * This is a non-static inner class, so each instance holds a reference to an enclosing
     * EvalResultData. Creating one outside this class needs the form outer.new SheetResultsBean().
     */
    public class SheetResultsBean implements Serializable {

        private String sheetAssessResult;
        private String sheetId;
        private String sheetName;
        private String sheetScore;
        private List<QuestionResultsBean> questionResults;

        public List<QuestionResultsBean> getQuestionResults() {
            return questionResults;
        }

        public String getSheetAssessResult() {
            return sheetAssessResult;
        }

        public String getSheetId() {
            return sheetId;
        }

        public String getSheetName() {
            return sheetName;
        }

        public String getSheetScore() {
            return sheetScore;
        }

        public void setQuestionResults(List<QuestionResultsBean> questionResults) {
            this.questionResults = questionResults;
        }

        public void setSheetAssessResult(String sheetAssessResult) {
            this.sheetAssessResult = sheetAssessResult;
        }

        public void setSheetId(String sheetId) {
            this.sheetId = sheetId;
        }

        public void setSheetName(String sheetName) {
            this.sheetName = sheetName;
        }

        public void setSheetScore(String sheetScore) {
            this.sheetScore = sheetScore;
        }
    }

    /**
     * This class is also non-static, so it carries an enclosing EvalResultData reference. Its
     * instances are the rows of a sheet's questionResults list, not of sheetResults.
     */
    public class QuestionResultsBean implements Serializable {

        private String answer;
        /**
         * point is a boxed Integer, unlike the String score beside it, so it can be null, and
         * unboxing a null point to int throws NullPointerException.
         */
        private Integer point;
        private String question;
        private String questionId;
        private String score;

        public String getAnswer() {
            return answer;
        }

        public Integer getPoint() {
            return point;
        }

        public String getQuestion() {
            return question;
        }

        public String getQuestionId() {
            return questionId;
        }

        public String getScore() {
            return score;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public void setPoint(Integer point) {
            this.point = point;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public void setQuestionId(String questionId) {
            this.questionId = questionId;
        }

        public void setScore(String score) {
            this.score = score;
        }
    }
}
