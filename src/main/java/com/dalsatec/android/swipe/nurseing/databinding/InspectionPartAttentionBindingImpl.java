/*
 * Binds an attention question row with a free-text answer that flows both ways. The attention tag
 * supplies the question text. The answer field shows, and writes back to, the answer of the entry
 * at position in the answer observer's attentions list. Setters OR bits into mDirtyFlags and
 * request a rebind, and executeBindings updates only the views whose mask the bits hit. On the
 * first pass it also installs a text watcher, whose inverse listener copies every edit into that
 * entry through setAnswer. Only the answer observer is registered for property changes.
 */
package com.dalsatec.android.swipe.nurseing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.dalsatec.android.swipe.nurseing.R;

public class InspectionPartAttentionBindingImpl extends InspectionPartAttentionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The icon has an id but no binding expression, so it is mapped to slot 3 of the bindings
        // array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tip_remind, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public InspectionPartAttentionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots. Slot 0 is the root, slot 1 the question label, slot 2 the
        // answer field and slot 3 the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private InspectionPartAttentionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field is reserved; setAnswerObserver places the observer in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags mapBindings used to find the tagged views.
        this.editAnswer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.questionText.setTag(null);
        setRootTag(root);
        // Sets only bit 0x10, which every mask in executeBindings includes, so the first pass
        // writes both texts and attaches the text watcher.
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
            // Any set bit means executeBindings still has work; there are no child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids match those the setters send to notifyPropertyChanged. An unknown id returns false.
        if (58 == variableId) {
            setAttentionTag((com.dalsatec.android.swipe.nurseing.entity.inspection.AttentionTagBean) variable);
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
    public void setAttentionTag(@Nullable com.dalsatec.android.swipe.nurseing.entity.inspection.AttentionTagBean AttentionTag) {
        this.mAttentionTag = AttentionTag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The tag is not registered for changes, so a new question text appears only when this
        // setter runs again.
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setAnswerObserver(@Nullable com.dalsatec.android.swipe.nurseing.entity.inspection.InspectionAnswerObserver AnswerObserver) {
        // Moves the change listener from the old observer to the new one in slot 0. A null
        // argument only unregisters the old one.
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
        switch (localFieldId) {
            case 0 :
                return onChangeAnswerObserver((com.dalsatec.android.swipe.nurseing.entity.inspection.InspectionAnswerObserver) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAnswerObserver(com.dalsatec.android.swipe.nurseing.entity.inspection.InspectionAnswerObserver AnswerObserver, int fieldId) {
        // Field id 0 means any property may have changed, so the observer bit is set. True makes
        // the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 7) {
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
            // The lock-guarded take-and-clear means a setter that runs mid-pass leaves fresh bits
            // for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalsatec.android.swipe.nurseing.entity.inspection.AttentionTagBean attentionTag = mAttentionTag;
        java.lang.String question = null;
        com.dalsatec.android.swipe.nurseing.entity.inspection.InspectionAnswerObserver answerObserver = mAnswerObserver;
        java.lang.Integer position = mPosition;
        java.lang.String answer = null;

        // 0x12 is the initial-binding bit plus the attentionTag bit. If setPosition sets 0x4, then
        // 0x4 & 0x12 is 0 and the question stays, while 0x4 & 0x1d is 4 and the answer is re-read.
        if ((dirtyFlags & 0x12L) != 0) {

                if (attentionTag != null) {
                    // read attentionTag.question
                    question = attentionTag.getQuestion();
                }
        }
        if ((dirtyFlags & 0x1dL) != 0) {

                if (answerObserver != null) {
                    // read answerObserver.attentions
                    java.util.List<com.dalsatec.android.swipe.nurseing.entity.inspection.AttentionTagBean> answerObserverAttentions = answerObserver.getAttentions();
                    // read answerObserver.attentions[position]
                    com.dalsatec.android.swipe.nurseing.entity.inspection.AttentionTagBean answerObserverAttentionsPositionGet = null;
                    if(answerObserverAttentions != null) {
                        // safeUnbox maps a null position to 0. An index outside the list makes get
                        // throw IndexOutOfBoundsException.
                        answerObserverAttentionsPositionGet = answerObserverAttentions.get(androidx.databinding.ViewDataBinding.safeUnbox(position));
                    }

                    if (answerObserverAttentionsPositionGet != null) {
                        // read answerObserver.attentions[position].answer
                        answer = answerObserverAttentionsPositionGet.getAnswer();
                    }
                }
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // setText runs before the watcher is attached, so on the first pass the text fill does
            // not call back into the model. Later, setText skips the write when the text is
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editAnswer, answer);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the after-change slot is filled, with the inverse listener below. The before
            // and on-change slots stay null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editAnswer, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editAnswerandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionText, question);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editAnswerandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the current field text with getTextString and writes it to the answer of the entry
        // at the current position. Nothing is written if the observer, its list or the entry is
        // null.
        @Override
        public void onChange() {
            // Inverse of answerObserver.attentions[position].answer
            //         is answerObserver.attentions[position].setAnswer((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editAnswer);
            // localize variables
            // answerObserver.attentions[position]
            com.dalsatec.android.swipe.nurseing.entity.inspection.AttentionTagBean answerObserverAttentionsPositionGet = null;
            // answerObserver != null
            boolean answerObserverJavaLangObjectNull = false;
            // answerObserver.attentions[position] != null
            boolean answerObserverAttentionsPositionGetJavaLangObjectNull = false;
            // position
            java.lang.Integer position = mPosition;
            // answerObserver
            com.dalsatec.android.swipe.nurseing.entity.inspection.InspectionAnswerObserver answerObserver = mAnswerObserver;
            // answerObserver.attentions
            java.util.List<com.dalsatec.android.swipe.nurseing.entity.inspection.AttentionTagBean> answerObserverAttentions = null;
            // answerObserver.attentions != null
            boolean answerObserverAttentionsJavaLangObjectNull = false;



            // Reads mPosition and mAnswerObserver at edit time, so a change of either one
            // redirects where later edits go.
            answerObserverJavaLangObjectNull = (answerObserver) != (null);
            if (answerObserverJavaLangObjectNull) {


                answerObserverAttentions = answerObserver.getAttentions();

                answerObserverAttentionsJavaLangObjectNull = (answerObserverAttentions) != (null);
                if (answerObserverAttentionsJavaLangObjectNull) {



                    answerObserverAttentionsPositionGet = answerObserverAttentions.get(position);

                    answerObserverAttentionsPositionGetJavaLangObjectNull = (answerObserverAttentionsPositionGet) != (null);
                    if (answerObserverAttentionsPositionGetJavaLangObjectNull) {



                        // Stores the text on the list entry, closing the loop with the read in
                        // executeBindings.
                        answerObserverAttentionsPositionGet.setAnswer(callbackArg_0);
                    }
                }
            }
        }
    };
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): answerObserver
        flag 1 (0x2L): attentionTag
        flag 2 (0x4L): position
        flag 3 (0x8L): answerObserver.attentions
        flag 4 (0x10L): initial binding
    flag mapping end*/
}
