/*
 * Binds an expired-medicine question row and writes the user's radio choice back into the shared
 * answer model. The expired-medicine bean supplies the question text. The answer observer's
 * extiredReminds list, indexed by position, supplies both option labels and receives the checked
 * id. Each setter ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits and refreshes only the views whose mask they hit. Only the answer observer is
 * registered for change events, so its notifications also set bits. Changes made inside the other
 * beans appear only after their setter is called again.
 */
package com.dalsatec.android.swipe.nurseing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.click.RadioGroupCheckListener;
import com.dalsatec.android.swipe.nurseing.R;

public class InspectionExpiredReminderBindingImpl extends InspectionExpiredReminderBinding implements RadioGroupCheckListener.RadioGroupCheckCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression get fixed slots in the bindings array:
        // slot 5 for the header layout and slot 6 for the remark field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_attention_head, 5);
        sViewsWithIds.put(R.id.et_inspection_attention_content, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Built once in the constructor and installed on the radio group only during the
     * initial-binding pass.
     */
    @Nullable
    private final android.widget.RadioGroup.OnCheckedChangeListener mCallback1;

    public InspectionExpiredReminderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout into a seven-slot array. Slot 0 is the root, slots 1 to 4
        // are the tagged bound views, and slots 5 and 6 are the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private InspectionExpiredReminderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; slot 0 is later taken by the answer
        // observer.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used to locate these views, leaving each with a
        // null tag.
        this.mboundView0.setTag(null);
        this.firstOption.setTag(null);
        this.secondOption.setTag(null);
        this.optionGroup.setTag(null);
        this.questionText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new RadioGroupCheckListener(this, 1);
        // Replaces the all-ones start value of mDirtyFlags with the initial-binding bit 0x10. That
        // bit lies inside every mask in executeBindings, so the first pass fills every view and
        // installs the radio listener.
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
            // Any set bit means executeBindings still has work to do; this layout has no child
            // bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id here matches the one its setter passes to notifyPropertyChanged. An unmatched id
        // returns false, which tells the caller this layout has no such variable.
        if (23 == variableId) {
            setExpiredMedicine((com.dalsatec.android.swipe.nurseing.entity.inspection.ExpiredMedicineBean) variable);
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
    public void setExpiredMedicine(@Nullable com.dalsatec.android.swipe.nurseing.entity.inspection.ExpiredMedicineBean ExpiredMedicine) {
        this.mExpiredMedicine = ExpiredMedicine;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the variable changed, then schedules
        // executeBindings. The bean itself is not registered, so later changes inside it need
        // another call to this setter.
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setAnswerObserver(@Nullable com.dalsatec.android.swipe.nurseing.entity.inspection.InspectionAnswerObserver AnswerObserver) {
        // Moves the change listener from any previous observer to the new one in slot 0 before the
        // field is replaced. Passing null just drops the registration.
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
        // Only slot 0, the answer observer, is observed; every other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAnswerObserver((com.dalsatec.android.swipe.nurseing.entity.inspection.InspectionAnswerObserver) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAnswerObserver(com.dalsatec.android.swipe.nurseing.entity.inspection.InspectionAnswerObserver AnswerObserver, int fieldId) {
        // A field id of 0 means any property may have changed, so the observer bit is set.
        // Returning true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 24) {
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
            // Copies and clears the bits under the lock. A setter that runs during this pass then
            // sets fresh bits and triggers another rebind, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalsatec.android.swipe.nurseing.entity.inspection.ExpiredMedicineBean expiredMedicine = mExpiredMedicine;
        java.lang.String question = null;
        com.dalsatec.android.swipe.nurseing.entity.inspection.InspectionAnswerObserver answerObserver = mAnswerObserver;
        java.lang.Integer position = mPosition;
        java.lang.String option2 = null;
        java.lang.String option1 = null;

        // 0x12 is the initial-binding bit plus the expiredMedicine bit. A lone setPosition sets
        // 0x4. Since 0x4 & 0x12 is 0 the question is not re-read, but 0x4 & 0x1d is 4, so the
        // options are.
        if ((dirtyFlags & 0x12L) != 0) {

                if (expiredMedicine != null) {
                    // read expiredMedicine.question
                    question = expiredMedicine.getQuestion();
                }
        }
        if ((dirtyFlags & 0x1dL) != 0) {

                if (answerObserver != null) {
                    // read answerObserver.extiredReminds
                    java.util.List<com.dalsatec.android.swipe.nurseing.entity.inspection.ExpiredMedicineBean> answerObserverExtiredReminds = answerObserver.getExtiredReminds();
                    // read answerObserver.extiredReminds[position]
                    com.dalsatec.android.swipe.nurseing.entity.inspection.ExpiredMedicineBean answerObserverExtiredRemindsPositionGet = null;
                    if(answerObserverExtiredReminds != null) {
                        // An index outside the list makes get throw IndexOutOfBoundsException.
                        answerObserverExtiredRemindsPositionGet = answerObserverExtiredReminds.get(androidx.databinding.ViewDataBinding.safeUnbox(position));
                    }

                    // A null entry leaves both option labels null, so the buttons are set to empty
                    // text.
                    if (answerObserverExtiredRemindsPositionGet != null) {
                        // read answerObserver.extiredReminds[position].answer
                        java.util.List<java.lang.String> answerObserverExtiredRemindsPositionGetAnswer = answerObserverExtiredRemindsPositionGet.getAnswer();

                        // read answerObserver.extiredReminds[position].answer[0]
                        java.lang.String answerObserverExtiredRemindsPositionGetAnswerGet0 = null;
                        if(answerObserverExtiredRemindsPositionGetAnswer != null) {
                            // The answer list is read as a pair: index 0 labels the first button
                            // and index 1 the second. A list with fewer than two entries makes get
                            // throw.
                            answerObserverExtiredRemindsPositionGetAnswerGet0 = answerObserverExtiredRemindsPositionGetAnswer.get(0);
                        }
                        option1 = answerObserverExtiredRemindsPositionGetAnswerGet0;
                        // read answerObserver.extiredReminds[position].answer[1]
                        java.lang.String answerObserverExtiredRemindsPositionGetAnswerGet1 = null;
                        if(answerObserverExtiredRemindsPositionGetAnswer != null) {
                            answerObserverExtiredRemindsPositionGetAnswerGet1 = answerObserverExtiredRemindsPositionGetAnswer.get(1);
                        }
                        option2 = answerObserverExtiredRemindsPositionGetAnswerGet1;
                    }
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionText, question);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstOption, option1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondOption, option2);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Installs the check listener. The null inverse listener means the checked button is
            // not bound two-way.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.optionGroup, mCallback1, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // callback impl for app.click.RadioGroupCheckListener.RadioGroupCheckCallback
    @Override
    public final void onCheckedChanged(int sourceId , android.widget.RadioGroup callbackArg_0, int callbackArg_1) {
        // localize variables
        // answerObserver
        com.dalsatec.android.swipe.nurseing.entity.inspection.InspectionAnswerObserver answerObserver = mAnswerObserver;
        // answerObserver != null
        boolean answerObserverJavaLangObjectNull = false;
        // answerObserver.extiredReminds
        java.util.List<com.dalsatec.android.swipe.nurseing.entity.inspection.ExpiredMedicineBean> answerObserverExtiredReminds = null;
        // answerObserver.extiredReminds != null
        boolean answerObserverExtiredRemindsJavaLangObjectNull = false;
        // answerObserver.extiredReminds[position]
        com.dalsatec.android.swipe.nurseing.entity.inspection.ExpiredMedicineBean answerObserverExtiredRemindsPositionGet = null;
        // answerObserver.extiredReminds[position] != null
        boolean answerObserverExtiredRemindsPositionGetJavaLangObjectNull = false;
        // position
        java.lang.Integer position = mPosition;



        // Reads the fields at the moment of the click. If the observer, its list or the entry is
        // null, the choice is dropped.
        answerObserverJavaLangObjectNull = (answerObserver) != (null);
        if (answerObserverJavaLangObjectNull) {


            answerObserverExtiredReminds = answerObserver.getExtiredReminds();

            answerObserverExtiredRemindsJavaLangObjectNull = (answerObserverExtiredReminds) != (null);
            if (answerObserverExtiredRemindsJavaLangObjectNull) {


                answerObserverExtiredRemindsPositionGet = answerObserverExtiredReminds.get(position);

                answerObserverExtiredRemindsPositionGetJavaLangObjectNull = (answerObserverExtiredRemindsPositionGet) != (null);
                if (answerObserverExtiredRemindsPositionGetJavaLangObjectNull) {




                    // Hands the int argument received with the check event to set on the entry at
                    // position.
                    answerObserverExtiredRemindsPositionGet.set(callbackArg_1);
                }
            }
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): answerObserver
        flag 1 (0x2L): expiredMedicine
        flag 2 (0x4L): position
        flag 3 (0x8L): answerObserver.extiredReminds
        flag 4 (0x10L): initial binding
    flag mapping end*/
}
