/*
 * Binds a medicine-reminder question row and feeds the chosen radio option back into the shared
 * answer model. The question text comes from the medicine-reminder bean. Both option labels come
 * from the entry at position in the answer observer's medicineReminds list, and that same entry
 * receives the checked id. Setters OR a bit into mDirtyFlags and request a rebind. executeBindings
 * later takes and clears the bits and updates only the views whose mask matches. Only the answer
 * observer is watched for property changes, so edits inside the medicine-reminder bean appear only
 * after setMedicineReminder is called again.
 */
package com.dalsatec.android.swipe.nurseing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.click.RadioGroupCheckListener;
import com.dalsatec.android.swipe.nurseing.R;

public class InspectionMedicineReminderBindingImpl extends InspectionMedicineReminderBinding implements RadioGroupCheckListener.RadioGroupCheckCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The header layout and the remark field have ids but no binding expressions; they are
        // mapped to slots 5 and 6 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_attention_head, 5);
        sViewsWithIds.put(R.id.et_inspection_attention_content, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once in the constructor and attached to the radio group only when the
     * initial-binding bit is set.
     */
    @Nullable
    private final android.widget.RadioGroup.OnCheckedChangeListener mCallback2;

    public InspectionMedicineReminderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array. Slot 0 is the root, slots 1 to 4 are the tagged
        // bound views, and slots 5 and 6 are the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private InspectionMedicineReminderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field is reserved; setAnswerObserver registers the observer in slot
        // 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the binding tags mapBindings relied on to find these views, leaving each with a
        // null tag.
        this.mboundView0.setTag(null);
        this.firstOption.setTag(null);
        this.secondOption.setTag(null);
        this.optionGroup.setTag(null);
        this.questionText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new RadioGroupCheckListener(this, 1);
        // Overwrites the all-ones start value of mDirtyFlags with just 0x10. Every mask in
        // executeBindings includes 0x10, so the first pass sets the question, both options and the
        // check listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag word means a binding pass is still owed; there are no child bindings
            // to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter sends to notifyPropertyChanged. Any other id returns
        // false, so the caller learns the variable does not belong to this layout.
        if (40 == variableId) {
            setMedicineReminder((com.dalsatec.android.swipe.nurseing.entity.inspection.MedicineReminderBean) variable);
        }
        else if (5 == variableId) {
            setAnswerObserver((com.dalsatec.android.swipe.nurseing.entity.inspection.InspectionAnswerObserver) variable);
        }
        else if (48 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMedicineReminder(@Nullable com.dalsatec.android.swipe.nurseing.entity.inspection.MedicineReminderBean MedicineReminder) {
        this.mMedicineReminder = MedicineReminder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding and schedules executeBindings. The bean is not
        // registered for changes, so edits inside it stay unseen until this setter runs again.
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setAnswerObserver(@Nullable com.dalsatec.android.swipe.nurseing.entity.inspection.InspectionAnswerObserver AnswerObserver) {
        // Shifts the change listener from any earlier observer to the new one in slot 0 before the
        // field changes. A null argument only removes the old registration.
        updateRegistration(0, AnswerObserver);
        this.mAnswerObserver = AnswerObserver;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer position) {
        this.mPosition = position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the answer observer, is the only observed field; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeAnswerObserver((com.dalsatec.android.swipe.nurseing.entity.inspection.InspectionAnswerObserver) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAnswerObserver(com.dalsatec.android.swipe.nurseing.entity.inspection.InspectionAnswerObserver AnswerObserver, int fieldId) {
        // Field id 0 signals that any property may have changed, so the observer bit is set.
        // Returning true lets the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 39) {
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
            // Taking and zeroing the bits under the lock means a setter called mid-pass leaves new
            // bits and a new rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalsatec.android.swipe.nurseing.entity.inspection.MedicineReminderBean medicineReminder = mMedicineReminder;
        java.lang.String question = null;
        com.dalsatec.android.swipe.nurseing.entity.inspection.InspectionAnswerObserver answerObserver = mAnswerObserver;
        java.lang.Integer position = mPosition;
        java.lang.String option2 = null;
        java.lang.String option1 = null;

        // 0x12 combines the initial-binding bit and the medicineReminder bit. If only
        // setAnswerObserver ran, the flags are 0x1. Then 0x1 & 0x12 is 0, so the question is kept,
        // while 0x1 & 0x1d is 1, so the options are re-read.
        if ((dirtyFlags & 0x12L) != 0) {

                if (medicineReminder != null) {
                    // read medicineReminder.question
                    question = medicineReminder.getQuestion();
                }
        }
        if ((dirtyFlags & 0x1dL) != 0) {

                if (answerObserver != null) {
                    // read answerObserver.medicineReminds
                    java.util.List<com.dalsatec.android.swipe.nurseing.entity.inspection.MedicineReminderBean> answerObserverMedicineReminds = answerObserver.getMedicineReminds();
                    // read answerObserver.medicineReminds[position]
                    com.dalsatec.android.swipe.nurseing.entity.inspection.MedicineReminderBean answerObserverMedicineRemindsPositionGet = null;
                    if(answerObserverMedicineReminds != null) {
                        // A position past the end of the list makes get throw
                        // IndexOutOfBoundsException.
                        answerObserverMedicineRemindsPositionGet = answerObserverMedicineReminds.get(androidx.databinding.ViewDataBinding.safeUnbox(position));
                    }

                    // With no entry at position, option1 and option2 stay null and both buttons
                    // get empty text.
                    if (answerObserverMedicineRemindsPositionGet != null) {
                        // read answerObserver.medicineReminds[position].answer
                        java.util.List<java.lang.String> answerObserverMedicineRemindsPositionGetAnswer = answerObserverMedicineRemindsPositionGet.getAnswer();

                        // read answerObserver.medicineReminds[position].answer[0]
                        java.lang.String answerObserverMedicineRemindsPositionGetAnswerGet0 = null;
                        if(answerObserverMedicineRemindsPositionGetAnswer != null) {
                            // The answer list is treated as a pair: index 0 is the first button's
                            // label and index 1 the second's. Fewer than two entries make get
                            // throw.
                            answerObserverMedicineRemindsPositionGetAnswerGet0 = answerObserverMedicineRemindsPositionGetAnswer.get(0);
                        }
                        option1 = answerObserverMedicineRemindsPositionGetAnswerGet0;
                        // read answerObserver.medicineReminds[position].answer[1]
                        java.lang.String answerObserverMedicineRemindsPositionGetAnswerGet1 = null;
                        if(answerObserverMedicineRemindsPositionGetAnswer != null) {
                            answerObserverMedicineRemindsPositionGetAnswerGet1 = answerObserverMedicineRemindsPositionGetAnswer.get(1);
                        }
                        option2 = answerObserverMedicineRemindsPositionGetAnswerGet1;
                    }
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text already matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionText, question);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstOption, option1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondOption, option2);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attaches the check listener. The null inverse listener leaves the checked button
            // without two-way binding.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.optionGroup, mCallback2, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // callback impl for app.click.RadioGroupCheckListener.RadioGroupCheckCallback
    @Override
    public final void onCheckedChanged(int sourceId , android.widget.RadioGroup callbackArg_0, int callbackArg_1) {
        // localize variables
        // position
        java.lang.Integer position = mPosition;
        // answerObserver
        com.dalsatec.android.swipe.nurseing.entity.inspection.InspectionAnswerObserver answerObserver = mAnswerObserver;
        // answerObserver != null
        boolean answerObserverJavaLangObjectNull = false;
        // answerObserver.medicineReminds
        java.util.List<com.dalsatec.android.swipe.nurseing.entity.inspection.MedicineReminderBean> answerObserverMedicineReminds = null;
        // answerObserver.medicineReminds != null
        boolean answerObserverMedicineRemindsJavaLangObjectNull = false;
        // answerObserver.medicineReminds[position]
        com.dalsatec.android.swipe.nurseing.entity.inspection.MedicineReminderBean answerObserverMedicineRemindsPositionGet = null;
        // answerObserver.medicineReminds[position] != null
        boolean answerObserverMedicineRemindsPositionGetJavaLangObjectNull = false;

        // Fields are read at the moment the choice changes. If the observer, its list or the entry
        // at position is null, the choice goes nowhere.
        answerObserverJavaLangObjectNull = (answerObserver) != (null);
        if (answerObserverJavaLangObjectNull) {


            answerObserverMedicineReminds = answerObserver.getMedicineReminds();

            answerObserverMedicineRemindsJavaLangObjectNull = (answerObserverMedicineReminds) != (null);
            if (answerObserverMedicineRemindsJavaLangObjectNull) {



                answerObserverMedicineRemindsPositionGet = answerObserverMedicineReminds.get(position);

                answerObserverMedicineRemindsPositionGetJavaLangObjectNull = (answerObserverMedicineRemindsPositionGet) != (null);
                if (answerObserverMedicineRemindsPositionGetJavaLangObjectNull) {




                    // Passes the int argument from the check event to set on the entry at
                    // position.
                    answerObserverMedicineRemindsPositionGet.set(callbackArg_1);
                }
            }
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): answerObserver
        flag 1 (0x2L): medicineReminder
        flag 2 (0x4L): position
        flag 3 (0x8L): answerObserver.medicineReminds
        flag 4 (0x10L): initial binding
    flag mapping end*/
}
