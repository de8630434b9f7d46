/*
 * Declares the base binding for a free-text question row: it holds the question TextView, the
 * length-limited answer input and three bindable variables (observable, question, helper). A
 * subclass supplies the setters and the update logic.
 */
package com.dalsatec.android.swipe.nurseing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class QuestionInputTextLayoutBinding extends ViewDataBinding {
    @Bindable
    protected com.dalsatec.android.swipe.xiuzhounurseing.entity.question.MapObservable mObservable;
    @Bindable
    protected com.dalsatec.android.swipe.xiuzhounurseing.entity.question.QuestionsBean mQuestion;
    @Bindable
    protected app.question.presenter.DefaultShowChecker mImageHelper;
    public abstract void setObservable(@Nullable com.dalsatec.android.swipe.xiuzhounurseing.entity.question.MapObservable Observable);
    public abstract void setQuestion(@Nullable com.dalsatec.android.swipe.xiuzhounurseing.entity.question.QuestionsBean Question);
    public abstract void setImageHelper(@Nullable app.question.presenter.DefaultShowChecker ImageHelper);

    /**
     * Views are stored by parameter position: question first, then answerInput. _localFieldCount
     * tells the base class how many observables the subclass will register.
     */
    protected QuestionInputTextLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView question, com.belririo.developer.view.editetext.LimitLengthEditext answerInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.answerInput = answerInput;
        this.question = question;
    }
    @NonNull
    public final com.belririo.developer.view.editetext.LimitLengthEditext answerInput;
    @NonNull
    public final android.widget.TextView question;

}
