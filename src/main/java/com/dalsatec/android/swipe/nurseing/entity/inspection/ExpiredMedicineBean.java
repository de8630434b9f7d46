/*
 * Holds one expired-medicine cleanup question for a user medicine, with parallel lists of answer
 * labels and answer values and the answer the user picked; set turns a checked view id into that
 * picked value.
 */
package com.dalsatec.android.swipe.nurseing.entity.inspection;

import com.dalsatec.android.swipe.nurseing.R;

import java.io.Serializable;
import java.util.List;

/**
 * 过期药物清理
 */

public class ExpiredMedicineBean implements Serializable {
    private String userMedicineId;
    private String question;

    //每项出现不同答案支持
    private List<String> answer;

    //不同答案对应的值
    private List<String> answerValue;

    //存储用户选择结果
    private String selectAnswer;


    public List<String> getAnswer() {
        return answer;
    }

    public void setAnswer(List<String> answer) {
        this.answer = answer;
    }

    public List<String> getAnswerValue() {
        return answerValue;
    }

    public void setAnswerValue(List<String> answerValue) {
        this.answerValue = answerValue;
    }

    /**
     * setId and getId read and write userMedicineId, as there is no field named id.
     */
    public void setId(String userMedicineId) {
        this.userMedicineId = userMedicineId;
    }

    public String getId() {
        return userMedicineId;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getSelectAnswer() {
        return selectAnswer;
    }

    public void setSelectAnswer(String selectAnswer) {
        this.selectAnswer = selectAnswer;
    }


    /**
     * Only the image_no view id stores a value, the first entry of answerValue; any other id
     * clears selectAnswer to null. For example, with answerValue ["a","b"], checking image_no
     * stores "a". answerValue must hold at least one entry for that case, or get(0) throws.
     */
    public void set(int checkedId) {
        if (R.id.image_no == checkedId) {
            selectAnswer = answerValue.get(0);
        } else {
            selectAnswer = null;
        }
    }

}
