/*
 * Declares the base binding for a multiple-choice question row: it holds the option container, the
 * question TextView and three bindable variables (observable, helper, question). A subclass
 * provides the setters and the view updates.
 */
package com.dalsatec.android.swipe.nurseing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class QuestionSelectCheckboxLayoutBinding extends ViewDataBinding {
    @Bindable
    protected com.dalsatec.android.swipe.xiuzhounurseing.entity.question.MapObservable mObservable;
    @Bindable
    protected app.question.presenter.DefaultShowChecker mImageHelper;
    @Bindable
    protected com.dalsatec.android.swipe.xiuzhounurseing.entity.question.QuestionsBean mQuestion;
    public abstract void setObservable(@Nullable com.dalsatec.android.swipe.xiuzhounurseing.entity.question.MapObservable Observable);
    public abstract void setImageHelper(@Nullable app.question.presenter.DefaultShowChecker ImageHelper);
    public abstract void setQuestion(@Nullable com.dalsatec.android.swipe.xiuzhounurseing.entity.question.QuestionsBean Question);

    /**
     * Views are stored by parameter position: optionGroup first, then question. _localFieldCount
     * sizes the base class's observable slots for the subclass.
     */
    protected QuestionSelectCheckboxLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dalsatec.android.swipe.xiuzhounurseing.view.ViewGroupEx optionGroup, android.widget.TextView question) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optionGroup = optionGroup;
        this.question = question;
    }
    @NonNull
    public final com.dalsatec.android.swipe.xiuzhounurseing.view.ViewGroupEx optionGroup;
    @NonNull
    public final android.widget.TextView question;

}
