/*
 * Binds a text-input question row. The root's visibility comes from the filter's isDefaultShown,
 * the input's hint comes from the question's remark, and its text comes from the answer meta
 * stored in the MapObservable's map under the question id. Setters and the observable's change
 * callbacks set bits in mDirtyFlags; executeBindings takes and clears the bits, then writes only
 * the views whose masks match. The textWatcher listener, attached on the invalidate-all pass,
 * carries edits back into that same answer's meta, so data flows both ways through one map entry.
 */
package com.belririo.developer.module_question.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.VisibilityConverter;

import com.belririo.developer.module_question.R;

import binding.DataBindingIds;

import question.filter.DefaultShowFilter;

public class MqQuestionInputTextLayoutBindingImpl extends MqQuestionInputTextLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tv_name needs an id entry, at slot 2; the input field reaches slot 1 through the
        // tag mapBindings reads, which is why the constructor clears that tag.
        sViewsWithIds.put(R.id.tv_name, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MqQuestionInputTextLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root at 0, input at 1, name at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MqQuestionInputTextLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (com.belririo.developer.view.editetext.LimitLengthEditext) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.inputEdit.setTag(null);
        setRootTag(root);
        // The first pass sets visibility, hint and text, and is also the only kind of pass that
        // attaches textWatcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x10 matches every mask below, so an invalidate re-runs all writes
                // and re-attaches the text listener.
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
        // Unknown ids leave the variable unset and return false.
        boolean variableSet = true;
        if (DataBindingIds.visibilityRule == variableId) {
            setVisibilityRule((DefaultShowFilter) variable);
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
        // Listens to the new MapObservable in slot 0 and drops the old one, so later map changes
        // refresh this row.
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
        // A map change sets 0x1 and a whole-object change sets 0x8; 0x8 is inside the text mask
        // 0x1d but not the hint mask 0x14, so it refreshes text and visibility but not the hint.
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
        // Takes and zeroes the bits together so updates made during this pass are kept for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DefaultShowFilter visibilityRule = mVisibilityRule;
        boolean androidxDatabindingViewDataBindingSafeUnboxVisibilityRuleObservableMapQuestion = false;
        java.lang.String hint = null;
        com.belririo.developer.module_question.entity.question.AnswerBean observableGetMapGetAnswer = null;
        int androidxDatabindingViewDataBindingSafeUnboxVisibilityRuleObservableMapQuestion1 = 0;
        java.lang.String answerBeanMeta = null;
        com.belririo.developer.module_question.entity.question.MapObservable observable = mObservable;
        com.belririo.developer.module_question.entity.question.QuestionsBean question = mQuestion;
        java.lang.Boolean visibilityRuleIsDefaultShownQuestionObservableMap = null;
        // The outer mask 0x1f includes every bit; the inner masks then narrow which values are
        // worth reading.
        if ((dirtyFlags & 0x1fL) != 0) {


            // read (observable != null) ? observable.map : null
            java.util.Map<java.lang.String, com.belririo.developer.module_question.entity.question.DetailsBean> observableMap = null;

            if (observable != null) {
                // read observable.map
                observableMap = observable.getMap();
            }
            if (visibilityRule != null) {
                // read visibilityRule.isDefaultShown(question, (observable != null) ? observable.map : null)
                visibilityRuleIsDefaultShownQuestionObservableMap = visibilityRule.isDefaultShown(question, observableMap);
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(visibilityRule.isDefaultShown(question, (observable != null) ? observable.map : null))
            androidxDatabindingViewDataBindingSafeUnboxVisibilityRuleObservableMapQuestion = androidx.databinding.ViewDataBinding.safeUnbox(visibilityRuleIsDefaultShownQuestionObservableMap);
            // read VisibilityConverter.toVisibility(androidx.databinding.ViewDataBinding.safeUnbox(visibilityRule.isDefaultShown(question, (observable != null) ? observable.map : null)))
            androidxDatabindingViewDataBindingSafeUnboxVisibilityRuleObservableMapQuestion1 = VisibilityConverter.toVisibility(androidxDatabindingViewDataBindingSafeUnboxVisibilityRuleObservableMapQuestion);
            // 0x14 is question (0x4) or invalidate-all (0x10): the hint depends only on the
            // question, so setting just the observable (flags 0x1) skips it.
            if ((dirtyFlags & 0x14L) != 0) {
                if (question != null) {
                    // read question.questionRemark
                    hint = question.getQuestionRemark();
                }
            }
            // 0x1d leaves out the rule bit 0x2. For example, calling only setVisibilityRule gives
            // flags 0x2: 0x2 & 0x1f is non-zero so visibility updates, but 0x2 & 0x14 and 0x2 &
            // 0x1d are both zero, so hint and text stay as they are.
            if ((dirtyFlags & 0x1dL) != 0) {


                    java.lang.String questionId = null;
                    // read observable.map.get(question.id)
                    com.belririo.developer.module_question.entity.question.DetailsBean mapGet = null;
                    // A null question leaves the id null, and the map lookup below still runs with
                    // that null key.
                    if (question != null) {
                        // read question.id
                        questionId = question.getId();
                    }
                    // Each missing link in map, entry, answer leaves meta null, and the text is
                    // then set to null.
                    if (observableMap != null) {
                        // read observable.map.get(question.id)
                        mapGet = observableMap.get(questionId);
                    }


                    if (mapGet != null) {
                        // read observable.map.get(question.id).answer
                        observableGetMapGetAnswer = mapGet.getAnswer();
                    }
                    if (observableGetMapGetAnswer != null) {
                        // read observable.map.get(question.id).answer.meta
                        answerBeanMeta = observableGetMapGetAnswer.getMeta();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1fL) != 0) {

            this.mboundView0.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVisibilityRuleObservableMapQuestion1);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Written only when the question changed or everything was invalidated.
            this.inputEdit.setHint(hint);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // The library adapter skips the write when the text is unchanged, so storing typed
            // text and rebinding it does not reset the field.
            TextViewBindingAdapter.setText(this.inputEdit, answerBeanMeta);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Installs textWatcher as the after-change hook with no before/on/after watchers; it
            // happens only on 0x10 passes, so ordinary variable changes do not replace it.
            TextViewBindingAdapter.setTextWatcher(this.inputEdit, null, null, null, textWatcher);
        }
    }
    /**
     * Reads the field's current text and stores it as the meta of the answer found at
     * map.get(question.id); this listener sets no dirty bits itself.
     */
    private InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of observable.map.get(question.id).answer.meta
            //         is observable.map.get(question.id).answer.setMeta((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(inputEdit);
            // localize variables for thread safety
            // observable
            com.belririo.developer.module_question.entity.question.MapObservable observable = mObservable;
            // observable.map
            java.util.Map<java.lang.String, com.belririo.developer.module_question.entity.question.DetailsBean> observableMap = null;
            // observable != null
            boolean observableJavaLangObjectNull = false;
            // observable.map.get(question.id)
            com.belririo.developer.module_question.entity.question.DetailsBean mapGet = null;
            // question.id
            java.lang.String questionId = null;
            // question
            com.belririo.developer.module_question.entity.question.QuestionsBean question = mQuestion;
            // question != null
            boolean questionJavaLangObjectNull = false;
            // observable.map != null
            boolean observableMapJavaLangObjectNull = false;
            // observable.map.get(question.id).answer
            com.belririo.developer.module_question.entity.question.AnswerBean mapGetAnswer = null;
            // observable.map.get(question.id).answer != null
            boolean mapGetAnswerJavaLangObjectNull = false;



            // Each check guards the next dereference; a null observable, map, question, entry or
            // answer drops the typed text without storing it.
            observableJavaLangObjectNull = (observable) != (null);
            if (observableJavaLangObjectNull) {


                // read observable.map
                observableMap = observable.getMap();

                observableMapJavaLangObjectNull = (observableMap) != (null);
                if (observableMapJavaLangObjectNull) {


                    questionJavaLangObjectNull = (question) != (null);
                    if (questionJavaLangObjectNull) {


                        // read question.id
                        questionId = question.getId();
                        // read observable.map.get(question.id)
                        mapGet = observableMap.get(questionId);

                        // A question with no DetailsBean in the map gets nothing stored; no entry
                        // or answer is created here.
                        if ((mapGet) != (null)) {




                            // read observable.map.get(question.id).answer
                            mapGetAnswer = mapGet.getAnswer();

                            mapGetAnswerJavaLangObjectNull = (mapGetAnswer) != (null);
                            if (mapGetAnswerJavaLangObjectNull) {


                                // read observable.map.get(question.id).answer.meta = callbackArg_0


                                // com.belririo.developer.module_question.entity.question.AnswerBean.setMeta(java.lang.String)
                                mapGetAnswer.setMeta(callbackArg_0);
                            }
                        }
                    }
                }
            }
        }
    };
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
