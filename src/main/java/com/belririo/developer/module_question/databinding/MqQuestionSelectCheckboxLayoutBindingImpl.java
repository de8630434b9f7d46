/*
 * Binds a checkbox question row so that its root is shown or hidden by the filter's isDefaultShown
 * result for the current question and map. setObservable, setVisibilityRule and setQuestion each
 * store their value, set one bit and request a rebind, and the MapObservable registered in slot 0
 * adds bits when its map or the whole object changes. executeBindings takes and clears the bits
 * under the lock and recomputes visibility whenever any bit is set. The selection group and name
 * view are exposed but not written here.
 */
package com.belririo.developer.module_question.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.VisibilityConverter;

import com.belririo.developer.module_question.R;

import binding.DataBindingIds;

import question.filter.DefaultShowFilter;

public class MqQuestionSelectCheckboxLayoutBindingImpl extends MqQuestionSelectCheckboxLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so the field is null.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so tv_name takes slot 1 and tl_select slot 2, which the private
        // constructor casts to TextView and ViewGroupEx.
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.tl_select, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MqQuestionSelectCheckboxLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root and the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MqQuestionSelectCheckboxLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.dalsatec.android.swipe.xiuzhounurseing.view.ViewGroupEx) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's view tag once mapBindings has resolved it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues a first pass so the row's visibility is set before any variable arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with only the invalidate bit; 0x10 lies inside 0x1f, so the
                // next pass recomputes visibility.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means the view is behind the variables.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // False tells the caller the id belongs to no variable of this row.
        boolean variableSet = true;
        if (DataBindingIds.observable == variableId) {
            setObservable((com.belririo.developer.module_question.entity.question.MapObservable) variable);
        }
        else if (DataBindingIds.visibilityRule == variableId) {
            setVisibilityRule((DefaultShowFilter) variable);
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
        // Points slot 0 at the new MapObservable and stops listening to the old one; null leaves
        // the slot unregistered.
        updateRegistration(0, Observable);
        this.mObservable = Observable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding about the variable swap, apart from the rebind
        // itself.
        notifyPropertyChanged(DataBindingIds.observable);
        super.requestRebind();
    }
    @Override
    public void setQuestion(@Nullable com.belririo.developer.module_question.entity.question.QuestionsBean Question) {
        this.mQuestion = Question;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(DataBindingIds.question);
        super.requestRebind();
    }
    @Override
    public void setVisibilityRule(@Nullable DefaultShowFilter VisibilityRule) {
        this.mVisibilityRule = VisibilityRule;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(DataBindingIds.visibilityRule);
        super.requestRebind();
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
        // The map property maps to 0x1 and a whole-object change to 0x8; both fall inside 0x1f, so
        // either re-evaluates visibility.
        if (fieldId == DataBindingIds.map) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == DataBindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the bits atomically so a change arriving mid-pass is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belririo.developer.module_question.entity.question.MapObservable observable = mObservable;
        DefaultShowFilter visibilityRule = mVisibilityRule;
        com.belririo.developer.module_question.entity.question.QuestionsBean question = mQuestion;
        java.util.Map<java.lang.String, com.belririo.developer.module_question.entity.question.DetailsBean> observableMap = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVisibilityRuleObservableMapQuestion = false;
        java.lang.Boolean visibilityRuleIsDefaultShownQuestionObservableMap = null;
        int androidxDatabindingViewDataBindingSafeUnboxVisibilityRuleObservableMapQuestion1 = 0;
        // 0x1f spans bits 0 to 4; for example, setQuestion alone gives 0x4, and 0x4 & 0x1f is
        // non-zero, so visibility is recomputed.
        if ((dirtyFlags & 0x1fL) != 0) {



            // The map stays null without an observable and is passed to the filter as null.
            if (observable != null) {
                // read observable.map
                observableMap = observable.getMap();
            }
            // Without a filter the result stays null; safeUnbox makes that false before
            // toVisibility converts it.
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
        if ((dirtyFlags & 0x1fL) != 0) {

            // The only view write in this binding.
            this.mboundView0.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVisibilityRuleObservableMapQuestion1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): observable
        flag 1 (0x2L): visibilityRule
        flag 2 (0x4L): question
        flag 3 (0x8L): property change on observable
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
