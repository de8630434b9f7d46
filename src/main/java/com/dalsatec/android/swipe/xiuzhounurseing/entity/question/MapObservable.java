/*
 * Keeps a questionnaire's answers in a map from question id to DetailsBean and exposes them to
 * data binding. Every getter and setter first looks up the question's DetailsBean and, if it is
 * missing, creates one and puts it in the map, so even read calls from a layout add entries. Radio
 * and text answers go into the bean's single AnswerBean, while multiple-choice answers go into its
 * answers list, matched by id. Most setters then notify the map binding id so bound views
 * re-evaluate; setCheckedInput does not.
 */
package com.dalsatec.android.swipe.xiuzhounurseing.entity.question;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.belririo.developer.view.editetext.LimitLengthEditext;

import java.io.Serializable;
import java.util.Map;
import java.util.Objects;

import app.util.StringUtils;

public class MapObservable extends BaseObservable implements Serializable {

    // generated binding id of the map property
    private static final int BINDING_ID_MAP = 37;

    @Bindable
    Map<String, DetailsBean> map = null;

    public MapObservable(Map<String, DetailsBean> map) {
        this.map = map;
    }

    public Map<String, DetailsBean> getMap() {
        return map;
    }

    /**
     * Returns true when any answer in the question's list has the given id. On a match it also
     * makes etMeta visible when etMeta is non-null, but it never hides it.
     */
    public boolean getChecked(String questionId, String id, LimitLengthEditext etMeta) {
        DetailsBean detailsBean = null;
        if (map.get(questionId) == null) {
            detailsBean = new DetailsBean(questionId);
            map.put(questionId, detailsBean);
        } else {
            detailsBean = map.get(questionId);
        }
        for (AnswerBean answerBean : detailsBean.getAnswers()) {
            if (Objects.equals(answerBean.getId(), id)) {
                if (etMeta != null) {
                    etMeta.setVisibility(View.VISIBLE);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the meta text of the matching answer after passing it through
     * StringUtils.emptyIfInvalid, or an empty string when no answer has that id.
     */
    public String getCheckedInput(String questionId, String id) {
        DetailsBean detailsBean = null;
        if (map.get(questionId) == null) {
            detailsBean = new DetailsBean(questionId);
            map.put(questionId, detailsBean);
        } else {
            detailsBean = map.get(questionId);
        }
        for (AnswerBean answerBean : detailsBean.getAnswers()) {
            if (Objects.equals(answerBean.getId(), id)) {
                return StringUtils.emptyIfInvalid(answerBean.getMeta());
            }
        }
        return "";

    }


    public boolean getCheckedWithoutEdit(String questionId, String id) {
        DetailsBean detailsBean = null;
        if (map.get(questionId) == null) {
            detailsBean = new DetailsBean(questionId);
            map.put(questionId, detailsBean);
        } else {
            detailsBean = map.get(questionId);
        }
        for (AnswerBean answerBean : detailsBean.getAnswers()) {
            if (Objects.equals(answerBean.getId(), id)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Delegates to getCheckedWithoutEdit, so the input counts as shown exactly when its answer id
     * is checked.
     */
    public boolean isInputShow(String questionId, String id) {
        return getCheckedWithoutEdit(questionId, id);
    }

    /**
     * A newly created bean starts with show set to true, yet it is still set and notified, even
     * when show is true.
     */
    public void setAnswerVisialbe(String questionId, boolean show) {
        DetailsBean detailsBean = null;
        if ((detailsBean = map.get(questionId)) == null) {
            detailsBean = new DetailsBean(questionId);
            map.put(questionId, detailsBean);
        } else if (detailsBean.isShow() == show) {
            // The bindings ask for visibility on every pass; notifying an unchanged value would start the pass again.
            return;
        }
        detailsBean.setShow(show);
        map.put(questionId, detailsBean);
        notifyPropertyChanged(BINDING_ID_MAP);
    }

    /**
     * Writes meta only on an answer already in the list. An unchecked id is ignored, and no change
     * is notified.
     */
    public void setCheckedInput(String questionId, String id, String input) {
        DetailsBean detailsBean = null;
        if (map.get(questionId) == null) {
            detailsBean = new DetailsBean(questionId);
            map.put(questionId, detailsBean);
        } else {
            detailsBean = map.get(questionId);
        }
        for (AnswerBean answerBean : detailsBean.getAnswers()) {
            if (Objects.equals(answerBean.getId(), id)) {
                answerBean.setMeta(input);
                break;
            }
        }
    }

    /**
     * Stores the text as the meta of the single answer; the concatenation turns a null text into
     * the string "null".
     */
    public void setInputValue(String questionId, String text) {
        DetailsBean detailsBean = null;
        if (map.get(questionId) == null) {
            detailsBean = new DetailsBean(questionId);
            map.put(questionId, detailsBean);
        } else {
            detailsBean = map.get(questionId);
        }
        detailsBean.getAnswer().setMeta("" + text);
        map.put(questionId, detailsBean);
        notifyPropertyChanged(BINDING_ID_MAP);
    }

    public void setMultiCheckedValue(String questionId, String answer, boolean checked) {
        DetailsBean detailsBean = null;
        if (map.get(questionId) == null) {
            detailsBean = new DetailsBean(questionId);
            map.put(questionId, detailsBean);
        } else {
            detailsBean = map.get(questionId);
        }

        // Reuses an existing answer with the same id, so checking an id twice leaves a single
        // entry: [A] stays [A].
        AnswerBean answerBean = null;
        for (AnswerBean existing : detailsBean.getAnswers()) {
            if (Objects.equals(existing.getId(), answer)) {
                answerBean = existing;
                break;
            }
        }
        // If none matched, a blank answer is appended. When an id that was absent is unchecked, it
        // is added here and then removed below, leaving the list unchanged.
        if (answerBean == null) {
            answerBean = new AnswerBean();
            detailsBean.getAnswers().add(answerBean);
        }
        // Example: answers [A] with B checked gives [A, B]; unchecking A then gives [B].
        if (checked) {
            answerBean.setId(answer);
        } else {
            detailsBean.getAnswers().remove(answerBean);
        }
        map.put(questionId, detailsBean);
        notifyPropertyChanged(BINDING_ID_MAP);
    }

    /**
     * Same list update as setMultiCheckedValue, but it also shows etMeta on check and sets it GONE
     * on uncheck; etMeta must be non-null here.
     */
    public void setMultiCheckedValueWithInput(String questionId, String answer, boolean checked, LimitLengthEditext etMeta) {
        DetailsBean detailsBean = null;
        if (map.get(questionId) == null) {
            detailsBean = new DetailsBean(questionId);
            map.put(questionId, detailsBean);
        } else {
            detailsBean = map.get(questionId);
        }

        AnswerBean answerBean = null;
        for (AnswerBean existing : detailsBean.getAnswers()) {
            if (Objects.equals(existing.getId(), answer)) {
                answerBean = existing;
                break;
            }
        }
        if (answerBean == null) {
            answerBean = new AnswerBean();
            detailsBean.getAnswers().add(answerBean);
        }
        if (checked) {
            etMeta.setVisibility(View.VISIBLE);
            answerBean.setId(answer);
        } else {
            detailsBean.getAnswers().remove(answerBean);
            etMeta.setVisibility(View.GONE);
        }
        map.put(questionId, detailsBean);
        notifyPropertyChanged(BINDING_ID_MAP);
    }

    /**
     * Stores the int choice as text on the single answer, so 3 becomes id "3", replacing any
     * earlier choice.
     */
    public void setRadioValue(String questionId, int answer) {
        DetailsBean detailsBean = null;
        if (map.get(questionId) == null) {
            detailsBean = new DetailsBean(questionId);
            map.put(questionId, detailsBean);
        } else {
            detailsBean = map.get(questionId);
        }
        detailsBean.getAnswer().setId("" + answer);
        map.put(questionId, detailsBean);
        notifyPropertyChanged(BINDING_ID_MAP);
    }

}
