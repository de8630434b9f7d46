/*
 * Declares a radio-choice question row's views (the selection group, an "other" radio group with
 * its button, text field and container, and the name TextView) and five variables. Only question,
 * observable and visibility rule get abstract setters here; relations and details map are declared
 * as fields only.
 */
package com.belririo.developer.module_question.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.android.swipe.xiuzhounurseing.view.RadioGroupEx;
import com.belririo.developer.view.editetext.ShortEditext;

import question.filter.DefaultShowFilter;

public abstract class MqQuestionSelectRadioLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ShortEditext etOther;
    @NonNull
    public final RadioButton rbOther;
    @NonNull
    public final RadioGroup rgTasty;
    @NonNull
    public final RadioGroupEx rgSelect;
    @NonNull
    public final RelativeLayout rlSelectOther;
    @NonNull
    public final TextView tvName;
    /**
     * Written by the subclass setters and read in its binding pass and check-change callback.
     */
    @Bindable
    protected com.belririo.developer.module_question.entity.question.QuestionsBean mQuestion;

    @Bindable
    protected com.belririo.developer.module_question.entity.question.MapObservable mObservable;

    /**
     * Bindable but given no abstract setter here, so it can only be set through the subclass or
     * setVariable.
     */
    @Bindable
    protected com.belririo.developer.module_question.entity.question.RelationsBean mRelations;

    @Bindable
    protected DefaultShowFilter mVisibilityRule;

    /**
     * Question-id-keyed map of details, set the same way as the relations field.
     */
    @Bindable
    protected java.util.Map<java.lang.String, com.belririo.developer.module_question.entity.question.DetailsBean> mDetailsMap;

    /**
     * _localFieldCount fixes the observable slot count; the subclass passes 1 for the
     * MapObservable.
     */
    protected MqQuestionSelectRadioLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ShortEditext etOther, RadioButton rbOther, RadioGroup rgTasty, RadioGroupEx rgSelect, RelativeLayout rlSelectOther, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etOther = etOther;
        this.rbOther = rbOther;
        this.rgTasty = rgTasty;
        this.rgSelect = rgSelect;
        this.rlSelectOther = rlSelectOther;
        this.tvName = tvName;
    }
    public abstract void setQuestion(@Nullable com.belririo.developer.module_question.entity.question.QuestionsBean Question);

    public abstract void setObservable(@Nullable com.belririo.developer.module_question.entity.question.MapObservable Observable);

    public abstract void setVisibilityRule(@Nullable DefaultShowFilter VisibilityRule);
}
