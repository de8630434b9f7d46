/*
 * Declares a checkbox question row's views (the ViewGroupEx selection group and the name TextView)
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

import com.dalsatec.android.swipe.xiuzhounurseing.view.ViewGroupEx;

import question.filter.DefaultShowFilter;

public abstract class MqQuestionSelectCheckboxLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ViewGroupEx selectGroup;
    @NonNull
    public final TextView tvName;
    /**
     * Written by the subclass setters and read back when it recomputes the row's visibility.
     */
    @Bindable
    protected com.belririo.developer.module_question.entity.question.QuestionsBean mQuestion;

    @Bindable
    protected DefaultShowFilter mVisibilityRule;

    @Bindable
    protected com.belririo.developer.module_question.entity.question.MapObservable mObservable;

    /**
     * _localFieldCount sets the number of observable slots the base class tracks; the subclass
     * passes 1, for the MapObservable.
     */
    protected MqQuestionSelectCheckboxLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewGroupEx selectGroup, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectGroup = selectGroup;
        this.tvName = tvName;
    }
    public abstract void setQuestion(@Nullable com.belririo.developer.module_question.entity.question.QuestionsBean Question);

    public abstract void setVisibilityRule(@Nullable DefaultShowFilter VisibilityRule);

    public abstract void setObservable(@Nullable com.belririo.developer.module_question.entity.question.MapObservable Observable);
}
