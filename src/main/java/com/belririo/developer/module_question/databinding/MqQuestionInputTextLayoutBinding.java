/*
 * Declares a text-input question row's views (the name TextView and a LimitLengthEditext input)
 * and the question, visibility-rule and MapObservable variables whose setters a subclass
 * implements.
 */
package com.belririo.developer.module_question.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belririo.developer.view.editetext.LimitLengthEditext;

import question.filter.DefaultShowFilter;

public abstract class MqQuestionInputTextLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvName;
    @NonNull
    public final LimitLengthEditext inputEdit;
    /**
     * Written by the subclass setters and read by its binding pass and its text-change listener.
     */
    @Bindable
    protected com.belririo.developer.module_question.entity.question.QuestionsBean mQuestion;

    @Bindable
    protected DefaultShowFilter mVisibilityRule;

    @Bindable
    protected com.belririo.developer.module_question.entity.question.MapObservable mObservable;

    /**
     * _localFieldCount tells the base class how many observable slots to track; the subclass
     * passes 1.
     */
    protected MqQuestionInputTextLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName, LimitLengthEditext inputEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
        this.inputEdit = inputEdit;
    }
    public abstract void setQuestion(@Nullable com.belririo.developer.module_question.entity.question.QuestionsBean Question);

    public abstract void setVisibilityRule(@Nullable DefaultShowFilter VisibilityRule);

    public abstract void setObservable(@Nullable com.belririo.developer.module_question.entity.question.MapObservable Observable);
}
