/*
 * Declares the base binding for a single-choice question row. It holds six views by position,
 * including the radio button, both radio group kinds, the option layout, a short answer input and
 * the title TextView. It also holds five bindable fields: answers, relations, details, question
 * and a visibility rule. A subclass implements the three abstract setters and writes the protected
 * fields they back.
 */
package com.dalsatec.android.swipe.nurseing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class QuestionSelectRadioLayoutBinding extends ViewDataBinding {
    /**
     * The answers object has the same MapObservable type that the other question rows expose as
     * observable.
     */
    @Bindable
    protected com.dalsatec.android.swipe.xiuzhounurseing.entity.question.MapObservable mAnswers;
    @Bindable
    protected com.dalsatec.android.swipe.xiuzhounurseing.entity.question.RelationsBean mRelations;
    /**
     * This map has the same String-to-DetailsBean type that MapObservable.getMap returns in the
     * other rows.
     */
    @Bindable
    protected java.util.Map<java.lang.String, com.dalsatec.android.swipe.xiuzhounurseing.entity.question.DetailsBean> mDetails;
    @Bindable
    protected com.dalsatec.android.swipe.xiuzhounurseing.entity.question.QuestionsBean mQuestion;
    /**
     * The visibility rule has the same DefaultShowChecker type that the other rows call
     * imageHelper.
     */
    @Bindable
    protected app.question.presenter.DefaultShowChecker mVisibilityRule;
    public abstract void setAnswers(@Nullable com.dalsatec.android.swipe.xiuzhounurseing.entity.question.MapObservable Answers);
    public abstract void setQuestion(@Nullable com.dalsatec.android.swipe.xiuzhounurseing.entity.question.QuestionsBean Question);
    public abstract void setVisibilityRule(@Nullable app.question.presenter.DefaultShowChecker VisibilityRule);

    /**
     * Views are stored by parameter position. Callers must pass them in the order answer,
     * optionButton, option, optionGroupEx, optionLayout, titleView; a mismatch only shows up as a
     * ClassCastException or the wrong view.
     */
    protected QuestionSelectRadioLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.belririo.developer.view.editetext.ShortEditext answer, android.widget.RadioButton optionButton, android.widget.RadioGroup option, com.dalsatec.android.swipe.xiuzhounurseing.view.RadioGroupEx optionGroupEx, android.widget.RelativeLayout optionLayout, android.widget.TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.answer = answer;
        this.optionButton = optionButton;
        this.option = option;
        this.optionGroupEx = optionGroupEx;
        this.optionLayout = optionLayout;
        this.titleView = titleView;
    }
    @NonNull
    public final com.belririo.developer.view.editetext.ShortEditext answer;
    @NonNull
    public final android.widget.RadioButton optionButton;
    @NonNull
    public final android.widget.RadioGroup option;
    @NonNull
    public final com.dalsatec.android.swipe.xiuzhounurseing.view.RadioGroupEx optionGroupEx;
    @NonNull
    public final android.widget.RelativeLayout optionLayout;
    @NonNull
    public final android.widget.TextView titleView;

}
