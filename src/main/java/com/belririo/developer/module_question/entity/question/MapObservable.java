/*
 * Reads and writes the answers of a questionnaire screen for data binding. Radio answers go into
 * each DetailsBean's single answer, multi-choice answers go into its answers list keyed by option
 * id, and free text goes into an AnswerBean's meta. Option ids are matched with Objects.equals on
 * strings, and only the first match counts. Some methods also show or hide a LimitLengthEditext
 * tied to an option.
 */
package com.belririo.developer.module_question.entity.question;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.belririo.developer.view.editetext.LimitLengthEditext;

import java.io.Serializable;
import java.util.Map;
import java.util.Objects;

import binding.DataBindingIds;
import app.util.StringUtils;

/**
 * Bindable wrapper around the questionId-to-DetailsBean map that holds the user's answers. Every
 * lookup of an unknown questionId creates and stores an empty DetailsBean, so even reading a
 * question's state adds it to the map. Only the methods that change answers or visibility notify
 * the map binding id (visibility only when it changes). The getters and setCheckedInput do not.
 */
public class MapObservable extends BaseObservable implements Serializable {
    /**
     * The map is held by reference from the constructor, not copied, so whoever passed it sees
     * every entry this class adds or changes.
     */
    @Bindable
    Map<String, DetailsBean> map;

    public Map<String, DetailsBean> getMap() {
        return map;
    }

    public MapObservable(Map<String, DetailsBean> map) {
        this.map = map;
    }

    //输入框关联选项
    public boolean isInputShow(String questionId, String id) {
        // Uses the same lookup as getCheckedWithoutEdit: it returns true only when the option id
        // is among the question's multi-choice answers.
        return getCheckedWithoutEdit(questionId, id);
    }

    //获取选项状态
    public boolean getChecked(String questionId, String id, LimitLengthEditext editext) {
        DetailsBean detailsBean = map.get(questionId);
        if (detailsBean == null) {
            detailsBean = new DetailsBean(questionId);
            map.put(questionId, detailsBean);
        }
        for (int i = 0; i < detailsBean.getAnswers().size(); i++) {
            if (Objects.equals(detailsBean.getAnswers().get(i).getId(), id)) {
                // This only ever shows the field, and only when the option is found; it never
                // hides it, so a hidden state must come from elsewhere, such as
                // setMultiCheckedValueWithInput.
                if (editext != null) {
                    editext.setVisibility(View.VISIBLE);
                }
                return true;
            }
        }
        return false;
    }

    //获取选项状态
    public boolean getCheckedWithoutEdit(String questionId, String id) {
        DetailsBean detailsBean = map.get(questionId);
        if (detailsBean == null) {
            detailsBean = new DetailsBean(questionId);
            map.put(questionId, detailsBean);
        }
        for (int i = 0; i < detailsBean.getAnswers().size(); i++) {
            if (Objects.equals(detailsBean.getAnswers().get(i).getId(), id)) {
                return true;
            }
        }
        return false;
    }

    //获取文本
    public String getCheckedInput(String questionId, String id) {
        DetailsBean detailsBean = map.get(questionId);
        if (detailsBean == null) {
            detailsBean = new DetailsBean(questionId);
            map.put(questionId, detailsBean);
        }
        for (int i = 0; i < detailsBean.getAnswers().size(); i++) {
            if (Objects.equals(detailsBean.getAnswers().get(i).getId(), id)) {
                // Returns the meta text of the first answer whose id matches, passed through
                // StringUtils.nullToEmpty. With no match the method returns an empty string.
                return StringUtils.nullToEmpty(detailsBean.getAnswers().get(i).getMeta());
            }
        }
        return "";
    }

    //设置文本
    public void setCheckedInput(String questionId, String id, String inputText) {
        DetailsBean detailsBean = map.get(questionId);
        if (detailsBean == null) {
            detailsBean = new DetailsBean(questionId);
            map.put(questionId, detailsBean);
        }
        // Only an answer already in the list is changed; if the option is not checked, the text is
        // dropped without error.
        for (int i = 0; i < detailsBean.getAnswers().size(); i++) {
            if (Objects.equals(detailsBean.getAnswers().get(i).getId(), id)) {
                detailsBean.getAnswers().get(i).setMeta(inputText);
                break;
            }
        }
    }

    //设置可见性
    public void setAnswerVisialbe(String questionId, boolean isShow) {
        DetailsBean detailsBean = map.get(questionId);
        if (detailsBean == null) {
            detailsBean = new DetailsBean(questionId);
            map.put(questionId, detailsBean);
        }
        // The bindings ask for visibility while they rebind, so an unchanged one notifies no one:
        // notifying would rebind them again, without end.
        if (detailsBean.isShow() == isShow) {
            return;
        }
        detailsBean.setShow(isShow);
        map.put(questionId, detailsBean);
        notifyPropertyChanged(DataBindingIds.map);
    }

    public void setRadioValue(String questionId, int radioId) {
        DetailsBean detailsBean = map.get(questionId);
        if (detailsBean == null) {
            detailsBean = new DetailsBean(questionId);
            map.put(questionId, detailsBean);
        }
        // Stores the radio id as text, so radioId 3 becomes "3" and later comparisons must use the
        // string form. getAnswer supplies a bean even if answer was null.
        detailsBean.getAnswer().setId(radioId + "");
        map.put(questionId, detailsBean);
        notifyPropertyChanged(DataBindingIds.map);
    }

    public void setMultiCheckedValue(String questionId, String id, boolean isChecked) {
        DetailsBean detailsBean = map.get(questionId);
        if (detailsBean == null) {
            detailsBean = new DetailsBean(questionId);
            map.put(questionId, detailsBean);
        }
        AnswerBean answerBean = null;
        // Finds the first answer with this option id; any duplicates further down the list are
        // left alone.
        for (int i = 0; i < detailsBean.getAnswers().size(); i++) {
            if (Objects.equals(detailsBean.getAnswers().get(i).getId(), id)) {
                answerBean = detailsBean.getAnswers().get(i);
                break;
            }
        }
        // A missing option gets a new AnswerBean with no id appended. On uncheck it is removed
        // again at once, so unchecking an absent option leaves the list as it was.
        if (answerBean == null) {
            answerBean = new AnswerBean();
            detailsBean.getAnswers().add(answerBean);
        }
        // Checking an option already present only sets the same id again, so this method never
        // adds a second entry for it.
        if (isChecked) {
            answerBean.setId(id);
        } else {
            detailsBean.getAnswers().remove(answerBean);
        }
        map.put(questionId, detailsBean);
        notifyPropertyChanged(DataBindingIds.map);
    }

    public void setMultiCheckedValueWithInput(String questionId, String id, boolean isChecked, LimitLengthEditext editext) {
        DetailsBean detailsBean = map.get(questionId);
        if (detailsBean == null) {
            detailsBean = new DetailsBean(questionId);
            map.put(questionId, detailsBean);
        }
        AnswerBean answerBean = null;
        for (int i = 0; i < detailsBean.getAnswers().size(); i++) {
            if (Objects.equals(detailsBean.getAnswers().get(i).getId(), id)) {
                answerBean = detailsBean.getAnswers().get(i);
                break;
            }
        }
        if (answerBean == null) {
            answerBean = new AnswerBean();
            detailsBean.getAnswers().add(answerBean);
        }
        // editext is used without a null check on both branches, so callers must pass a field. It
        // is shown on check and set to GONE on uncheck.
        if (isChecked) {
            editext.setVisibility(View.VISIBLE);
            answerBean.setId(id);
        } else {
            detailsBean.getAnswers().remove(answerBean);
            editext.setVisibility(View.GONE);
        }
        map.put(questionId, detailsBean);
        notifyPropertyChanged(DataBindingIds.map);
    }

    public void setInputValue(String questionId, String input) {
        DetailsBean detailsBean = map.get(questionId);
        if (detailsBean == null) {
            detailsBean = new DetailsBean(questionId);
            map.put(questionId, detailsBean);
        }
        // Appending an empty string turns a null input into the text "null" rather than null.
        detailsBean.getAnswer().setMeta(input + "");
        map.put(questionId, detailsBean);
        notifyPropertyChanged(DataBindingIds.map);
    }
}
