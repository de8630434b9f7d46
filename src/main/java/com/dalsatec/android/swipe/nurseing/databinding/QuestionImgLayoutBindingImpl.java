/*
 * Binds one question row made of a root LinearLayout, a question TextView, a second TextView used
 * as a required-answer marker, and an image_list RecyclerView that callers fill themselves. The
 * three setters and the observable callback only OR bits into mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock. It then recomputes only what
 * those bits touch: root visibility from the checker's isDefaultShown(question, map), and the
 * question text plus marker visibility from the question bean. The MapObservable is the only
 * object watched, so its changes reach the views without any setter being called.
 */
package com.dalsatec.android.swipe.nurseing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dalsatec.android.swipe.nurseing.R;

public class QuestionImgLayoutBindingImpl extends QuestionImgLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // image_list has no binding expression but is still given slot 3, so the private
        // constructor can pass it to the base class as the RecyclerView.
        sViewsWithIds.put(com.dalsatec.android.swipe.xiuzhounurseing.R.id.image_list, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public QuestionImgLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array: 0 is the root, 1 is the question text, 2 is the marker
        // TextView and 3 is image_list. These indexes must match the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private QuestionImgLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The view tags were needed only to locate views during mapBindings, so they are cleared
        // once the references are held.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.question.setTag(null);
        setRootTag(root);
        // invalidateAll leaves just 0x10, which passes every mask tested in executeBindings, so
        // the first pass writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any other pending bits, which does not matter
                // because 0x10 alone already satisfies the 0x1f and 0x14 checks.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until executeBindings zeroes the flags, and true
            // again after any setter or observable change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id, with 66 for the helper, 38 for the observable and 49 for the
        // question. Any other id returns false, telling the caller this layout has no such
        // variable.
        if (66 == variableId) {
            setImageHelper((app.question.presenter.DefaultShowChecker) variable);
        }
        else if (38 == variableId) {
            setObservable((com.dalsatec.android.swipe.xiuzhounurseing.entity.question.MapObservable) variable);
        }
        else if (49 == variableId) {
            setQuestion((com.dalsatec.android.swipe.xiuzhounurseing.entity.question.QuestionsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageHelper(@Nullable app.question.presenter.DefaultShowChecker ImageHelper) {
        this.mImageHelper = ImageHelper;
        synchronized(this) {
            // Bit 0x2 falls only inside the 0x1f mask, so a new helper reruns isDefaultShown and
            // root visibility but leaves the question text and marker alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setObservable(@Nullable com.dalsatec.android.swipe.xiuzhounurseing.entity.question.MapObservable Observable) {
        // Moves the change listener to the new observable under local field id 0, the id
        // onFieldChange switches on.
        updateRegistration(0, Observable);
        this.mObservable = Observable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setQuestion(@Nullable com.dalsatec.android.swipe.xiuzhounurseing.entity.question.QuestionsBean Question) {
        this.mQuestion = Question;
        synchronized(this) {
            // Bit 0x4 passes both 0x1f and 0x14, because the question feeds isDefaultShown as well
            // as the text and the marker.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeObservable((com.dalsatec.android.swipe.xiuzhounurseing.entity.question.MapObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObservable(com.dalsatec.android.swipe.xiuzhounurseing.entity.question.MapObservable Observable, int fieldId) {
        // A fieldId of 0 marks the whole observable dirty (0x1) and 37 marks only its map (0x8).
        // Both bits sit outside 0x14. For example, a map change gives 0x8 & 0x1f = 0x8, so
        // visibility is recomputed, but 0x8 & 0x14 = 0, so the text is kept.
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
            // Copying and then zeroing inside the lock means a setter that runs during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.question.presenter.DefaultShowChecker imageHelper = mImageHelper;
        com.dalsatec.android.swipe.xiuzhounurseing.entity.question.MapObservable observable = mObservable;
        com.dalsatec.android.swipe.xiuzhounurseing.entity.question.QuestionsBean question = mQuestion;
        java.lang.Boolean imageHelperIsDefaultShownQuestionObservableMap = null;
        java.lang.String questionIsMust = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxImageHelperIsDefaultShownQuestionObservableMap = false;
        java.util.Map<java.lang.String, com.dalsatec.android.swipe.xiuzhounurseing.entity.question.DetailsBean> observableMap = null;
        boolean questionIsMustEqualsAndroidContentResColorsStringMust = false;
        java.lang.String questionQuestion = null;

        if ((dirtyFlags & 0x1fL) != 0) {


                if (observable != null) {
                        // read observable.map
                        observableMap = observable.getMap();
                }


                if (imageHelper != null) {
                    // read ImageHelper.isDefaultShown(question, observable.map)
                    imageHelperIsDefaultShownQuestionObservableMap = imageHelper.isDefaultShown(question, observableMap);
                }

                // safeUnbox turns a null Boolean, whether from no helper set or from a null
                // result, into false.
                androidxDatabindingViewDataBindingSafeUnboxImageHelperIsDefaultShownQuestionObservableMap = androidx.databinding.ViewDataBinding.safeUnbox(imageHelperIsDefaultShownQuestionObservableMap);
        }
        if ((dirtyFlags & 0x14L) != 0) {



            if (question != null) {
                // read question.isMust
                questionIsMust = question.getIsMust();
                // read question.question
                questionQuestion = question.getQuestion();
            }


            if (questionIsMust != null) {
                // read question.isMust.equalsIgnoreCase(R.string.collect_str_yes)
                questionIsMustEqualsAndroidContentResColorsStringMust = questionIsMust.equalsIgnoreCase(mboundView2.getResources().getString(R.string.collect_str_yes));
            }
        }

        if ((dirtyFlags & 0x1fL) != 0) {

            this.mboundView0.setVisibility(util.ViewUtils.toVisibility(androidxDatabindingViewDataBindingSafeUnboxImageHelperIsDefaultShownQuestionObservableMap));
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView2.setVisibility(util.ViewUtils.toVisibility(questionIsMustEqualsAndroidContentResColorsStringMust));
            // The question text and marker are written only for question changes or a full
            // invalidate, so observable or helper updates never overwrite them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.question, questionQuestion);
        }
    }
    // dirty flags: 0x1 observable, 0x2 imageHelper, 0x4 question, 0x8 observable.map, 0x10 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
