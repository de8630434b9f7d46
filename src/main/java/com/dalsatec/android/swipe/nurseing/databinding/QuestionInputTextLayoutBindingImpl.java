/*
 * Keeps a free-text answer in two-way sync with a question row. Reading one way, executeBindings
 * sets root visibility from isDefaultShown, sets the question text, hint and required marker from
 * the bean, and fills the input from map.get(question.id).answer.meta. Writing back, the text
 * watcher attached on a full invalidate calls bindingListener, which stores typed text into that
 * same answer's meta. Setters and the watched MapObservable only OR bits into mDirtyFlags, and
 * masks 0x1f, 0x14 and 0x1d then choose which views to refresh.
 */
package com.dalsatec.android.swipe.nurseing.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.dalsatec.android.swipe.nurseing.R;

public class QuestionInputTextLayoutBindingImpl extends QuestionInputTextLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;

    public QuestionInputTextLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slots are 0 for the root, 1 for the question text, 2 for the marker TextView and 3
        // for the answer input; the private constructor casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private QuestionInputTextLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (com.belririo.developer.view.editetext.LimitLengthEditext) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.answerInput.setTag(null);
        this.question.setTag(null);
        setRootTag(root);
        // This sets only 0x10, which is the sole bit that attaches the text watcher, so the
        // watcher is installed on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any earlier pending bits are replaced, which matters only for fine-grained
                // tracking, since 0x10 passes the 0x1f, 0x14, 0x1d and 0x10 checks.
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
        // Maps id 38 to the observable, 49 to the question and 66 to the helper. Anything else
        // reports false.
        if (38 == variableId) {
            setObservable((com.dalsatec.android.swipe.xiuzhounurseing.entity.question.MapObservable) variable);
        }
        else if (49 == variableId) {
            setQuestion((com.dalsatec.android.swipe.xiuzhounurseing.entity.question.QuestionsBean) variable);
        }
        else if (66 == variableId) {
            setImageHelper((app.question.presenter.DefaultShowChecker) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObservable(@Nullable com.dalsatec.android.swipe.xiuzhounurseing.entity.question.MapObservable Observable) {
        // Registers the new observable under local field 0 so that its property changes come back
        // through onFieldChange.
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
            // Bit 0x4 reaches all three masks: visibility, the text, hint and marker, and the
            // answer lookup, because question.id is the map key.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setImageHelper(@Nullable app.question.presenter.DefaultShowChecker ImageHelper) {
        this.mImageHelper = ImageHelper;
        synchronized(this) {
            // Bit 0x2 passes only 0x1f. For example, 0x2 & 0x1d = 0, so a new helper never
            // rewrites the typed answer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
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
        // fieldId 0 marks the whole observable (0x1) and 37 marks its map (0x8); both feed
        // visibility and the answer text. Other property ids return false and trigger no rebind.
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
            // Taking and zeroing the flags under the lock lets a setter or a map change that
            // arrives during the pass schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.question.presenter.DefaultShowChecker imageHelper = mImageHelper;
        com.dalsatec.android.swipe.xiuzhounurseing.entity.question.MapObservable observable = mObservable;
        com.dalsatec.android.swipe.xiuzhounurseing.entity.question.QuestionsBean question = mQuestion;
        java.lang.Boolean imageHelperIsDefaultShownQuestionObservableMap = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxImageHelperIsDefaultShownQuestionObservableMap = false;
        java.lang.String questionIsMust = null;

        java.util.Map<java.lang.String, com.dalsatec.android.swipe.xiuzhounurseing.entity.question.DetailsBean> observableMap = null;
        com.dalsatec.android.swipe.xiuzhounurseing.entity.question.DetailsBean ObservableMapQuestionGetId = null;
        com.dalsatec.android.swipe.xiuzhounurseing.entity.question.AnswerBean ObservableMapQuestionGetIdGetAnswer = null;
        java.lang.String ObservableMapQuestionGetIdGetAnswerGetMeta = null;
        java.lang.String questionQuestionRemark = null;
        java.lang.String questionQuestion = null;
        java.lang.String questionId = null;

        // The inner 0x14 and 0x1d checks are subsets of 0x1f, so nesting them here skips no case.
        if ((dirtyFlags & 0x1fL) != 0) {


                if (observable != null) {
                        // read observable.map
                        observableMap = observable.getMap();
                }


                if (imageHelper != null) {
                    // read ImageHelper.isDefaultShown(question, observable.map)
                    imageHelperIsDefaultShownQuestionObservableMap = imageHelper.isDefaultShown(question, observableMap);
                }

                androidxDatabindingViewDataBindingSafeUnboxImageHelperIsDefaultShownQuestionObservableMap = androidx.databinding.ViewDataBinding.safeUnbox(imageHelperIsDefaultShownQuestionObservableMap);

            // Remark, isMust and question text depend only on the bean, so the observable and
            // helper bits do not reach here.
            if ((dirtyFlags & 0x14L) != 0) {
                if (question != null) {
                    // read question.questionRemark
                    questionQuestionRemark = question.getQuestionRemark();
                    // read question.isMust
                    questionIsMust = question.getIsMust();
                    // read question.question
                    questionQuestion = question.getQuestion();
                }
            }

            // The mask 0x1d is observable, question, map or full invalidate, which is every input
            // of the map lookup, and excludes the helper bit 0x2.
            if ((dirtyFlags & 0x1dL) != 0) {
                        if (question != null) {
                            // read question.id
                            questionId = question.getId();
                        }
                        // A null question leaves questionId null, and the lookup still runs with a
                        // null key.
                        if (observableMap != null) {
                            // read observable.map.get(question.id)
                            ObservableMapQuestionGetId = observableMap.get(questionId);
                        }

                        // A missing entry, answer or meta leaves the value null, and that null is
                        // then written to the input as its text.
                        if (ObservableMapQuestionGetId != null) {
                            // read observable.map.get(question.id).answer
                            ObservableMapQuestionGetIdGetAnswer = ObservableMapQuestionGetId.getAnswer();
                        }

                        if (ObservableMapQuestionGetIdGetAnswer != null) {
                            // read observable.map.get(question.id).answer.meta
                            ObservableMapQuestionGetIdGetAnswerGetMeta = ObservableMapQuestionGetIdGetAnswer.getMeta();
                        }
            }
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            this.mboundView0.setVisibility(util.ViewUtils.toVisibility(androidxDatabindingViewDataBindingSafeUnboxImageHelperIsDefaultShownQuestionObservableMap));
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // question.isMust compared with R.string.collect_str_yes
            this.mboundView2.setVisibility(util.ViewUtils.toVisibility(((questionIsMust) != (null)) ? (questionIsMust.equalsIgnoreCase(mboundView2.getResources().getString(R.string.collect_str_yes))) : (false)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.question, questionQuestion);
            // The remark becomes the input's hint, so it appears only while the input is empty.
            this.answerInput.setHint(questionQuestionRemark);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // TextViewBindingAdapter.setText does nothing when the content already matches, so
            // writing back the meta the listener just stored does not disturb typing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerInput, ObservableMapQuestionGetIdGetAnswerGetMeta);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Bit 0x10 is set only by invalidateAll, so the watcher is installed once per full
            // invalidate rather than on every answer update.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.answerInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, bindingListener);
        }
    }
    /**
     * Runs for each text change in answerInput and walks observable.map.get(question.id).answer.
     * If the observable, map, question, entry or answer is null, the typed text is not stored
     * anywhere.
     */
    private androidx.databinding.InverseBindingListener bindingListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of observable.map.get(question.id).answer.meta
            //         is observable.map.get(question.id).answer.setMeta((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(answerInput);
            // localize variables for thread safety
            // observable
            com.dalsatec.android.swipe.xiuzhounurseing.entity.question.MapObservable observable = mObservable;
            // question
            com.dalsatec.android.swipe.xiuzhounurseing.entity.question.QuestionsBean question = mQuestion;
            // observable.map.get(question.id).answer
            com.dalsatec.android.swipe.xiuzhounurseing.entity.question.AnswerBean observableMapQuestionGetIdAnswer = null;
            // observable.map.get(question.id)
            com.dalsatec.android.swipe.xiuzhounurseing.entity.question.DetailsBean observableMapQuestionGetId = null;
            // observable.map
            java.util.Map<java.lang.String, com.dalsatec.android.swipe.xiuzhounurseing.entity.question.DetailsBean> observableMap = null;



            // The fields are copied into locals first so that every step of the walk uses the same
            // observable and question.
            if (observable != null) {
                // read observable.map
                observableMap = observable.getMap();
                if (observableMap != null && question != null) {
                    // read observable.map.get(question.id)
                    observableMapQuestionGetId = observableMap.get(question.getId());
                    if (observableMapQuestionGetId != null) {
                        // read observable.map.get(question.id).answer
                        observableMapQuestionGetIdAnswer = observableMapQuestionGetId.getAnswer();
                        // Only the existing AnswerBean is mutated; no map entry or answer is
                        // created for a question that has none.
                        if (observableMapQuestionGetIdAnswer != null) {



                            // read observable.map.get(question.id).answer.setMeta(callbackArg_0)
                            observableMapQuestionGetIdAnswer.setMeta((callbackArg0));
                        }
                    }
                }
            }
        }
    };
    // dirty flags: 0x1 observable, 0x2 imageHelper, 0x4 question, 0x8 observable.map, 0x10 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
