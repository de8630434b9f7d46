/*
 * Holds a scored evaluation in three levels: an overall result text and total score, a list of
 * per-sheet results, and under each sheet a list of per-question results. Every score except a
 * question's point is kept as a String, so arithmetic or ordering on them needs parsing and must
 * cope with null. All three classes are mutable beans with plain getters and setters.
 */
package com.dalsatec.android.swipe.xiuzhounurseing.entity.qresult;

import java.io.Serializable;
import java.util.List;

public class EvalResultData implements Serializable {

    private String careAssessResult;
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
     * Declared as a non-static inner class, so each instance needs an enclosing EvalResultData to
     * be created, and Java serialization of a sheet also writes that enclosing object.
     */
    public class SheetResultsBean implements Serializable {

        private String sheetAssessResult;
        private String sheetId;
        private String sheetName;
        private String sheetScore;
        /**
         * Null until setQuestionResults is called, so callers that iterate it must check first.
         */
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
     * Also non-static, with the same enclosing-instance rule as SheetResultsBean; it is nested in
     * EvalResultData rather than in the sheet class that lists it.
     */
    public class QuestionResultsBean implements Serializable {

        private String answer;
        /**
         * The only numeric field here; as an Integer it can be null, and unboxing it to int throws
         * NullPointerException when absent.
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
