/*
 * Binds a radio-choice question row. The root's visibility comes from the filter's isDefaultShown,
 * and checking a button in rgSelect reaches onCheckedChanged, which records the checked id in the
 * MapObservable under the question id through setRadioValue. A RadioGroupCheckListener built in
 * the constructor with source id 1 forwards to this class, and it is attached to rgSelect on the
 * invalidate-all pass. The bit layout differs from the other rows, so the masks here (0x75, 0x40)
 * do not match theirs.
 */
package com.belririo.developer.module_question.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.RadioGroupBindingAdapter;

import app.binding.VisibilityConverter;

import com.belririo.developer.module_question.R;

import binding.DataBindingIds;

import app.click.RadioGroupCheckListener;

import question.filter.DefaultShowFilter;

public class MqQuestionSelectRadioLayoutBindingImpl extends MqQuestionSelectRadioLayoutBinding implements RadioGroupCheckListener.RadioGroupCheckCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 6 go to the id-mapped views; rgSelect has no id entry and fills slot 1
        // through its tag, and the root takes slot 0, giving 7 slots.
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tl_select_other, 3);
        sViewsWithIds.put(R.id.rg_tv_meal_tasty_part3, 4);
        sViewsWithIds.put(R.id.rb_meal_tasty_other, 5);
        sViewsWithIds.put(R.id.et_tasty_other, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.widget.RadioGroup.OnCheckedChangeListener mboundView1androidCheckedChangeAndroidWidgetRadioGroupOnCheckedChangeListener;

    public MqQuestionSelectRadioLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root, rgSelect and the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MqQuestionSelectRadioLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.belririo.developer.view.editetext.ShortEditext) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[4]
            , (com.dalsatec.android.swipe.xiuzhounurseing.view.RadioGroupEx) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag mapBindings used to locate rgSelect.
        this.rgSelect.setTag(null);
        setRootTag(root);
        // listeners
        mboundView1androidCheckedChangeAndroidWidgetRadioGroupOnCheckedChangeListener = new RadioGroupCheckListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is in both the visibility mask 0x75 and the listener mask 0x40, so an
                // invalidate does both writes.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes all five ids; relations and detailsMap are accepted, but their setters request no
        // rebind.
        boolean variableSet = true;
        if (DataBindingIds.relations == variableId) {
            setRelations((com.belririo.developer.module_question.entity.question.RelationsBean) variable);
        }
        else if (DataBindingIds.visibilityRule == variableId) {
            setVisibilityRule((DefaultShowFilter) variable);
        }
        else if (DataBindingIds.detailsMap == variableId) {
            setDetailsMap((java.util.Map<java.lang.String, com.belririo.developer.module_question.entity.question.DetailsBean>) variable);
        }
        else if (DataBindingIds.observable == variableId) {
            setObservable((com.belririo.developer.module_question.entity.question.MapObservable) variable);
        }
        else if (DataBindingIds.question == variableId) {
            setQuestion((com.belririo.developer.module_question.entity.question.QuestionsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObservable(@Nullable com.belririo.developer.module_question.entity.question.MapObservable Observable) {
        // Moves the slot 0 listener to the new observable and stops listening to the old one.
        updateRegistration(0, Observable);
        this.mObservable = Observable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(DataBindingIds.observable);
        super.requestRebind();
    }
    @Override
    public void setQuestion(@Nullable com.belririo.developer.module_question.entity.question.QuestionsBean Question) {
        this.mQuestion = Question;
        synchronized(this) {
            // The question bit here is 0x10, not 0x4 as in the other rows.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(DataBindingIds.question);
        super.requestRebind();
    }
    @Override
    public void setVisibilityRule(@Nullable DefaultShowFilter VisibilityRule) {
        this.mVisibilityRule = VisibilityRule;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(DataBindingIds.visibilityRule);
        super.requestRebind();
    }
    /**
     * Only stores the map: no bit, no notification and no rebind, and the binding pass never reads
     * it.
     */
    public void setDetailsMap(@Nullable java.util.Map<java.lang.String, com.belririo.developer.module_question.entity.question.DetailsBean> DetailsMap) {
        this.mDetailsMap = DetailsMap;
    }
    /**
     * Same as setDetailsMap: stored without any bit or rebind.
     */
    public void setRelations(@Nullable com.belririo.developer.module_question.entity.question.RelationsBean Relations) {
        this.mRelations = Relations;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeObservable((com.belririo.developer.module_question.entity.question.MapObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObservable(com.belririo.developer.module_question.entity.question.MapObservable Observable, int fieldId) {
        // A map change sets 0x1 and a whole-object change sets 0x20; both are in 0x75, so either
        // refreshes visibility.
        if (fieldId == DataBindingIds.map) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == DataBindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the bits in one locked step so a change during the pass is kept.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belririo.developer.module_question.entity.question.MapObservable observable = mObservable;
        DefaultShowFilter visibilityRule = mVisibilityRule;
        com.belririo.developer.module_question.entity.question.QuestionsBean question = mQuestion;
        java.util.Map<java.lang.String, com.belririo.developer.module_question.entity.question.DetailsBean> observableMap = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVisibilityRuleObservableMapQuestion = false;
        int androidxDatabindingViewDataBindingSafeUnboxVisibilityRuleObservableMapQuestion1 = 0;
        java.lang.Boolean visibilityRuleIsDefaultShownQuestionObservableMap = null;
        // 0x75 is 0x1 | 0x4 | 0x10 | 0x20 | 0x40, covering every bit a setter or callback sets
        // here; for example, setVisibilityRule gives 0x4, and 0x4 & 0x75 is non-zero.
        if ((dirtyFlags & 0x75L) != 0) {


            if (observable != null) {
                // read observable.map
                observableMap = observable.getMap();
            }
            // A null filter leaves the Boolean null, which safeUnbox turns into false.
            if (visibilityRule != null) {
                // read visibilityRule.isDefaultShown(question, observable.map)
                visibilityRuleIsDefaultShownQuestionObservableMap = visibilityRule.isDefaultShown(question, observableMap);
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(visibilityRule.isDefaultShown(question, observable.map))
            androidxDatabindingViewDataBindingSafeUnboxVisibilityRuleObservableMapQuestion = androidx.databinding.ViewDataBinding.safeUnbox(visibilityRuleIsDefaultShownQuestionObservableMap);
            // read VisibilityConverter.toVisibility(androidx.databinding.ViewDataBinding.safeUnbox(visibilityRule.isDefaultShown(question, observable.map)))
            androidxDatabindingViewDataBindingSafeUnboxVisibilityRuleObservableMapQuestion1 = VisibilityConverter.toVisibility(androidxDatabindingViewDataBindingSafeUnboxVisibilityRuleObservableMapQuestion);
        }
        // batch finished
        if ((dirtyFlags & 0x75L) != 0) {

            this.mboundView0.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVisibilityRuleObservableMapQuestion1);
        }
        // 0x40 is set only by invalidateAll and by the all-ones starting value, so the listener is
        // attached on those passes alone.
        if ((dirtyFlags & 0x40L) != 0) {

            // Sets the check-change listener and passes null as the inverse listener, so no other
            // hook is installed.
            RadioGroupBindingAdapter.setListeners(this.rgSelect, this.mboundView1androidCheckedChangeAndroidWidgetRadioGroupOnCheckedChangeListener, null);
        }
    }
    // callback impls
    @Override
    public final void onCheckedChanged(int sourceId , android.widget.RadioGroup callbackArg_0, int callbackArg_1) {
        // localize variables for thread safety
        // observable
        com.belririo.developer.module_question.entity.question.MapObservable observable = mObservable;
        // question
        com.belririo.developer.module_question.entity.question.QuestionsBean question = mQuestion;
        // observable != null
        boolean observableJavaLangObjectNull = false;
        // question != null
        boolean questionJavaLangObjectNull_1 = false;
        // observable != null && question != null
        boolean observableJavaLangObjectNullQuestionJavaLangObjectNull = false;
        // question.id
        java.lang.String questionId = null;



        // sourceId is not checked because only one listener, with id 1, forwards here;
        // callbackArg_1 is the checked button id, which RadioGroup reports as -1 when the
        // selection is cleared, and that id is stored unchanged.
        observableJavaLangObjectNull = (observable) != (null);
        if (observableJavaLangObjectNull) {


            questionJavaLangObjectNull_1 = (question) != (null);
            // Inside this branch observable is already non-null, so the combined flag equals
            // question != null.
            observableJavaLangObjectNullQuestionJavaLangObjectNull = (observableJavaLangObjectNull) && (questionJavaLangObjectNull_1);
            // If there is no question, the check change is dropped and nothing is stored.
            if (observableJavaLangObjectNullQuestionJavaLangObjectNull) {


                // read question.id
                questionId = question.getId();


                // com.belririo.developer.module_question.entity.question.MapObservable.setRadioValue(java.lang.String, int)
                observable.setRadioValue(questionId, callbackArg_1);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): observable
        flag 2 (0x4L): visibilityRule
        flag 4 (0x10L): question
        flag 5 (0x20L): property change on observable
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
