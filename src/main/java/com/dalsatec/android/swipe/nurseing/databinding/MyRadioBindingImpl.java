/*
 * Decides whether one RadioButton is checked. It follows observable.map, keyed by the question id,
 * to a DetailsBean, then to its AnswerBean, and compares that answer's id with selectedId. Setters
 * and change reports only set dirty bits and request a rebind, and executeBindings does the
 * lookup. No listener is installed, so a toggle by the user writes nothing back. A change of the
 * observable as a whole, or of its map, arrives through local slot 0 and re-runs the lookup.
 */
package com.dalsatec.android.swipe.nurseing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.dalsatec.android.swipe.xiuzhounurseing.entity.question.AnswerBean;
import com.dalsatec.android.swipe.xiuzhounurseing.entity.question.DetailsBean;
import com.dalsatec.android.swipe.xiuzhounurseing.entity.question.MapObservable;
import com.dalsatec.android.swipe.xiuzhounurseing.entity.question.QuestionsBean;

import java.util.Map;

public class MyRadioBindingImpl extends MyRadioBinding  {

    /**
     * With no include or id tables, bindings[0] is the root RadioButton and the only view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RadioButton mboundView0;

    public MyRadioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludedLayouts, sViewsWithIds));
    }
    private MyRadioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field slot, used for the MapObservable, then clears the button tag
        // and tags the root before the first bind is queued.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (RadioButton) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidation bit. It lies inside the 0x1f mask, so a full
                // invalidation re-runs the lookup.
                mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        if (38 == variableId) {
            setObservable((MapObservable) variable);
        }
        else if (6 == variableId) {
            setSelectedId((String) variable);
        }
        else if (49 == variableId) {
            setQuestion((QuestionsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObservable(@Nullable MapObservable Observable) {
        // Registers the new observable in slot 0, so its later change reports reach
        // onChangeObservable, and drops the previous one.
        updateRegistration(0, Observable);
        this.mObservable = Observable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setSelectedId(@Nullable String SelectedId) {
        this.mSelectedId = SelectedId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setQuestion(@Nullable QuestionsBean Question) {
        // selectedId and question are plain values with bits 0x2 and 0x4. Nothing observes their
        // contents, so changing a QuestionsBean in place shows only after another setter call or
        // invalidateAll.
        this.mQuestion = Question;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeObservable((MapObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObservable(MapObservable Observable, int fieldId) {
        // Field id 0 sets the observable bit 0x1, and field id 37 sets the map bit 0x8. Both are
        // in 0x1f, so either one recomputes the check, while other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 37) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MapObservable observable = mObservable;
        String selectedId = mSelectedId;
        QuestionsBean question = mQuestion;
        boolean checked = false;

        // Every bit is in 0x1f, so any change recomputes from scratch. A null observable, map,
        // entry, answer or answer id leaves checked false.
        if ((dirtyFlags & 0x1fL) != 0) {
                String answerId = null;
                Map<String, DetailsBean> observableMap;
                if (observable != null) {
                    // read observable.map
                    observableMap = observable.getMap();
                } else {
                    observableMap = null;
                }
                // A null question gives a null key, and map.get(null) then follows the map
                // implementation's own rule for null keys.
                String questionId = question != null ? question.getId() : null;
                // read observable.map.get(question.id)
                DetailsBean details;
                if (observableMap != null) {
                    details = observableMap.get(questionId);
                } else {
                    details = null;
                }
                AnswerBean answer;
                if (details != null) {
                    answer = details.getAnswer();
                } else {
                    answer = null;
                }
                if (answer != null) {
                    answerId = answer.getId();
                }
                if (answerId != null) {
                    // Example: the entry for question id q1 holds an answer with id a2. With
                    // selectedId a2 the result is true, and with b3 it is false. A null selectedId
                    // never equals, so the button is unchecked.
                    checked = answerId.equals(selectedId);
                }
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            // Runs on every dirty pass, so the button is unchecked when the lookup fails rather
            // than keeping its earlier state.
            CompoundButtonBindingAdapter.setChecked(this.mboundView0, checked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): observable
        flag 1 (0x2L): selectedId
        flag 2 (0x4L): question
        flag 3 (0x8L): observable.map
        flag 4 (0x10L): null
    flag mapping end*/
}
