/*
 * Declares the bindable state of a radio button: a MapObservable, a selected id and a
 * QuestionsBean. Each is set through an abstract setter, which MyRadioBindingImpl implements with
 * dirty bits and rebinds.
 */
package com.dalsatec.android.swipe.nurseing.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.android.swipe.xiuzhounurseing.entity.question.MapObservable;
import com.dalsatec.android.swipe.xiuzhounurseing.entity.question.QuestionsBean;

public abstract class MyRadioBinding extends ViewDataBinding {
    @Bindable
    protected MapObservable mObservable;
    @Bindable
    protected String mSelectedId;
    @Bindable
    protected QuestionsBean mQuestion;

    /**
     * The local field count sizes the slots for observed objects, which are registered for change
     * tracking.
     */
    protected MyRadioBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setObservable(@Nullable MapObservable observable);
    public abstract void setSelectedId(@Nullable String selectedId);
    public abstract void setQuestion(@Nullable QuestionsBean question);
}
