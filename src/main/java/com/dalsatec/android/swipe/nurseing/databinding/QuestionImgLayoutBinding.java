/*
 * Base for a question layout with a RecyclerView and a TextView as final views. It also holds
 * bindable QuestionsBean, DefaultShowChecker and MapObservable fields, which a subclass sets
 * through the three abstract setters.
 */
package com.dalsatec.android.swipe.nurseing.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsatec.android.swipe.xiuzhounurseing.entity.question.MapObservable;
import com.dalsatec.android.swipe.xiuzhounurseing.entity.question.QuestionsBean;

import app.question.presenter.DefaultShowChecker;

public abstract class QuestionImgLayoutBinding extends ViewDataBinding {
    @Bindable
    protected QuestionsBean mQuestion;
    /**
     * Both views are assigned once by the constructor from the subclass's arguments and are not
     * replaced afterwards.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView question;
    @Bindable
    protected DefaultShowChecker mImageHelper;
    @Bindable
    protected MapObservable mObservable;

    /**
     * Passes the local field count to ViewDataBinding, where it sizes the slots for observed
     * objects, then stores the two views.
     */
    protected QuestionImgLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, TextView question) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.question = question;
    }
    public abstract void setQuestion(@Nullable QuestionsBean question);
    public abstract void setImageHelper(@Nullable DefaultShowChecker imageHelper);
    public abstract void setObservable(@Nullable MapObservable observable);
}
