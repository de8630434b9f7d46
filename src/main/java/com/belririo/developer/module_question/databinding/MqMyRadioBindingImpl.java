/*
 * Sets a RadioButton's checked state from a shared answer map: the button is checked only when the
 * DetailsBean stored under the question's id has an answer whose id equals selectedValue. The
 * binding is one-way; it attaches no listener, so taps are not written back to the map here. The
 * MapObservable sits in observable slot 0, so a change of its map or of all its properties
 * triggers a rebind.
 */
package com.belririo.developer.module_question.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belririo.developer.module_question.entity.question.MapObservable;
import com.belririo.developer.module_question.entity.question.QuestionsBean;

import binding.DataBindingIds;

public class MqMyRadioBindingImpl extends MqMyRadioBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RadioButton mboundView0;
    // variable values
    private long mDirtyFlags = -1L;

    public MqMyRadioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private MqMyRadioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With no public view fields, the RadioButton is kept in mboundView0; 1 is the observable
        // slot count.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.RadioButton) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The bits are 0x1 mapObservable, 0x2 selectedValue, 0x4 question, 0x8 a change of all
            // mapObservable's properties and 0x10 full invalidate.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (DataBindingIds.mapObservable == variableId) {
            setMapObservable((MapObservable) variable);
        } else if (DataBindingIds.value == variableId) {
            // selectedValue is passed under the variable id value.
            setSelectedValue((String) variable);
        } else if (DataBindingIds.questionsBean == variableId) {
            // The question arrives under the questionsBean id and is stored through setQuestion.
            setQuestion((QuestionsBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelectedValue(@Nullable String SelectedValue) {
        this.selectedValue = SelectedValue;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(DataBindingIds.value);
        super.requestRebind();
    }

    @Override
    public void setMapObservable(@Nullable MapObservable MapObservable) {
        // Moves the change subscription from the previous map object to this one, so only the
        // current map can trigger rebinds.
        updateRegistration(0, MapObservable);
        this.mapObservable = MapObservable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(DataBindingIds.mapObservable);
        super.requestRebind();
    }

    @Override
    public void setQuestion(@Nullable QuestionsBean Question) {
        this.questionsBean = Question;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(DataBindingIds.questionsBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMapObservable((MapObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMapObservable(MapObservable MapObservable, int fieldId) {
        // A change to mapObservable's map, or to all its properties, forces a rebind; other
        // properties are ignored.
        if (fieldId == DataBindingIds.map) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == DataBindingIds._all) {
            synchronized (this) {
                // 0x8 is a separate bit but lies inside the 0x1f mask, so it refreshes the view
                // just as 0x1 does.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belririo.developer.module_question.entity.question.MapObservable mapObservable = this.mapObservable;
        java.lang.String selectedValue = this.selectedValue;
        com.belririo.developer.module_question.entity.question.QuestionsBean question = this.questionsBean;
        boolean mapObservableGetMapAnswerQuestionAnswerIdEqualsSelectedValue = false;
        java.util.Map<java.lang.String, com.belririo.developer.module_question.entity.question.DetailsBean> mapObservableGetMap = null;
        java.lang.String questionId = null;
        com.belririo.developer.module_question.entity.question.DetailsBean mapObservableGetMapGetQuestionId = null;
        com.belririo.developer.module_question.entity.question.AnswerBean mapObservableGetMapAnswerQuestionAnswer = null;
        java.lang.String mapAnswerQuestionAnswerId = null;

        // 0x1f covers every bit, so any pending change walks the whole lookup chain again.
        if ((dirtyFlags & 0x1fL) != 0) {

                // Each step runs only if the previous value is non-null; any missing link leaves
                // the result false, so the button shows unchecked.
                if(mapObservable != null) {
                    // read mapObservable.getMap()
                    mapObservableGetMap = mapObservable.getMap();
                }

                if (question != null) {
                    // read question.getId()
                    questionId = question.getId();
                }

                if (mapObservableGetMap != null) {
                    // read mapObservable.getMap().get(question.getId())
                    mapObservableGetMapGetQuestionId = mapObservableGetMap.get(questionId);
                }

                if (mapObservableGetMapGetQuestionId != null) {
                    // read (mapObservable.getMap().get(question.getId())).getAnswer()
                    mapObservableGetMapAnswerQuestionAnswer = mapObservableGetMapGetQuestionId.getAnswer();
                }

                if(mapObservableGetMapAnswerQuestionAnswer != null) {
                    // read ((mapObservable.getMap().get(question.getId())).getAnswer()).getId()
                    mapAnswerQuestionAnswerId = mapObservableGetMapAnswerQuestionAnswer.getId();
                }

                // Worked case: the map holds, under the question's id, an entry whose answer id is
                // "a2"; with selectedValue "a2" equals gives true and the button is checked, with
                // "a3" or a null selectedValue it gives false.
                if (mapAnswerQuestionAnswerId != null) {
                    // read ((mapObservable.getMap().get(question.getId())).getAnswer()).getId().equals(selectedValue)
                    mapObservableGetMapAnswerQuestionAnswerIdEqualsSelectedValue = mapAnswerQuestionAnswerId.equals(selectedValue);
                }
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            // Runs on every dirty pass, so a false result clears any check on the button.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView0, mapObservableGetMapAnswerQuestionAnswerIdEqualsSelectedValue);
        }
    }
}
