/*
 * Binds one single-choice question row: a title, a required-mark and a radio group whose selection
 * is written back into an answers observable. The question, answers and visibility-rule setters
 * store a field, OR a bit into mDirtyFlags and schedule a rebind. executeBindings later takes a
 * snapshot of those bits and refreshes only the views that depend on them. Property changes on the
 * answers object come in through onFieldChange and set bits the same way. Checking a radio button
 * works in the other direction: onCheckedChanged calls answers.setRadioValue, keyed by the
 * question's id.
 */
package com.dalsatec.android.swipe.nurseing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalsatec.android.swipe.nurseing.R;

import app.click.RadioGroupCheckListener;

import app.question.presenter.DefaultShowChecker;

import util.ViewUtils;

public class QuestionSelectRadioLayoutBindingImpl extends QuestionSelectRadioLayoutBinding implements RadioGroupCheckListener.RadioGroupCheckCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression; mapBindings puts them at slots 4 to 7
        // of the bindings array, after the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.option_group_ex, 4);
        sViewsWithIds.put(R.id.option_group, 5);
        sViewsWithIds.put(R.id.option_other, 6);
        sViewsWithIds.put(R.id.option_other_side, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout linearRoot;
    @NonNull
    private final android.widget.TextView mustMark;
    // listeners
    @Nullable
    private final android.widget.RadioGroup.OnCheckedChangeListener checkedChangeListener;

    /**
     * mapBindings walks root and fills an array of 8 views; the private constructor casts each
     * slot into a typed field.
     */
    public QuestionSelectRadioLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private QuestionSelectRadioLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: a single slot, which setAnswers fills as
        // slot 0.
        super(bindingComponent, root, 1
            , (com.belririo.developer.view.editetext.ShortEditext) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[5]
            , (com.dalsatec.android.swipe.xiuzhounurseing.view.RadioGroupEx) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.linearRoot = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already read these tags, so they are cleared; setRootTag then tags the
        // root so this binding can be found from it.
        this.linearRoot.setTag(null);
        this.mustMark = (android.widget.TextView) bindings[2];
        this.mustMark.setTag(null);
        this.optionGroupEx.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        this.checkedChangeListener = new RadioGroupCheckListener(this, 1);
        // Replaces the all-ones start value with 0x40, a bit contained in every mask
        // executeBindings tests, so the first pass sets every view and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x40 alone already forces every branch in executeBindings,
                // so any other pending bits add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bits are cleared only in executeBindings, so any nonzero value means a pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller can tell this layout declares no such
        // variable; relations and details are stored without dirty bits.
        if (51 == variableId) {
            setRelations((com.dalsatec.android.swipe.xiuzhounurseing.entity.question.RelationsBean) variable);
        }
        else if (38 == variableId) {
            setAnswers((com.dalsatec.android.swipe.xiuzhounurseing.entity.question.MapObservable) variable);
        }
        else if (49 == variableId) {
            setQuestion((com.dalsatec.android.swipe.xiuzhounurseing.entity.question.QuestionsBean) variable);
        }
        else if (66 == variableId) {
            setVisibilityRule((DefaultShowChecker) variable);
        }
        else if (17 == variableId) {
            setDetails((java.util.Map<java.lang.String, com.dalsatec.android.swipe.xiuzhounurseing.entity.question.DetailsBean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the field: no dirty bit, no notifyPropertyChanged and no rebind, so a change
     * here alone refreshes no view.
     */
    public void setRelations(@Nullable com.dalsatec.android.swipe.xiuzhounurseing.entity.question.RelationsBean Relations) {
        this.mRelations = Relations;
    }
    @Override
    public void setAnswers(@Nullable com.dalsatec.android.swipe.xiuzhounurseing.entity.question.MapObservable Answers) {
        // Moves observed slot 0 to the new object so that its later property changes reach
        // onFieldChange.
        updateRegistration(0, Answers);
        this.mAnswers = Answers;
        synchronized(this) {
            // Bit 0x1 falls only in mask 0x6d, so a new answers object recomputes only the row's
            // visibility.
            mDirtyFlags |= 0x1L;
        }
                notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setQuestion(@Nullable com.dalsatec.android.swipe.xiuzhounurseing.entity.question.QuestionsBean Question) {
        this.mQuestion = Question;
        synchronized(this) {
            // 0x4 is in both 0x6d and 0x44: a new question refreshes visibility, title and
            // required-mark.
            mDirtyFlags |= 0x4L;
        }
                notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setVisibilityRule(@Nullable DefaultShowChecker VisibilityRule) {
        this.mVisibilityRule = VisibilityRule;
        synchronized(this) {
            // 0x8 falls only in 0x6d, so a new rule re-evaluates visibility alone.
            mDirtyFlags |= 0x8L;
        }
                notifyPropertyChanged(66);
        super.requestRebind();
    }
    /**
     * Like setRelations, stores the map without marking anything dirty.
     */
    public void setDetails(@Nullable java.util.Map<java.lang.String, com.dalsatec.android.swipe.xiuzhounurseing.entity.question.DetailsBean> Details) {
        this.mDetails = Details;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object; events from any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeAnswers((com.dalsatec.android.swipe.xiuzhounurseing.entity.question.MapObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAnswers(com.dalsatec.android.swipe.xiuzhounurseing.entity.question.MapObservable Answers, int fieldId) {
        // Returning true tells the base class a rebind is needed; both bits land in mask 0x6d, so
        // either kind of change runs the visibility rule again.
        switch (fieldId) {
            // any property of answers
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // answers.radioValue
            case 37: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        // Other property ids of answers are not used by this layout and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so a setter running during this pass sets fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalsatec.android.swipe.xiuzhounurseing.entity.question.MapObservable answers = mAnswers;
        com.dalsatec.android.swipe.xiuzhounurseing.entity.question.QuestionsBean question = mQuestion;
        DefaultShowChecker visibilityRule = mVisibilityRule;

        java.lang.String questionQuestion = null;
        java.lang.String questionIsMust = null;
        boolean questionIsMustEqualsTip7 = false;
        boolean visibilityRuleIsDefaultShownQuestionAnswersGetMapAndroidDatabindingViewDataBindingSafeUnboxVisibilityRuleisDefaultShownQuestionAnswersGetMap = false;
        java.util.Map answersGetMap = null;

        // Example: after setQuestion alone, dirty is 0x4; 0x4 & 0x6d and 0x4 & 0x44 are nonzero,
        // so visibility, title and mark refresh, while 0x4 & 0x40 is zero, so the listener is not
        // attached again.
        if ((dirtyFlags & 0x6dL) != 0) {

            // With answers null the rule still runs and receives a null map.
            if (answers != null) {
                    // read answers.map
                    answersGetMap = answers.getMap();
            }

            // read safeUnbox(visibilityRule.isDefaultShown(question, answers.map))
            visibilityRuleIsDefaultShownQuestionAnswersGetMapAndroidDatabindingViewDataBindingSafeUnboxVisibilityRuleisDefaultShownQuestionAnswersGetMap = androidx.databinding.ViewDataBinding.safeUnbox(visibilityRule != null ? visibilityRule.isDefaultShown(question, answersGetMap) : null);
        }
        if ((dirtyFlags & 0x44L) != 0) {

                // A null question leaves the title null and isMust null, which makes the mark flag
                // false.
                if (question != null) {
                    // read question.question
                    questionQuestion = question.getQuestion();
                    // read question.isMust
                    questionIsMust = question.getIsMust();
                }

                // read (question.isMust).equalsIgnoreCase(mustMark.getResources().getString(R.string.tip7))
                questionIsMustEqualsTip7 = (( questionIsMust) != null) ? ( questionIsMust).equalsIgnoreCase(mustMark.getResources().getString(R.string.tip7)) : false;
        }
        if ((dirtyFlags & 0x6dL) != 0) {
            // safeUnbox turns a null Boolean into false, so a missing rule or a null result
            // reaches toVisibility as false.
            this.linearRoot.setVisibility(ViewUtils.toVisibility(visibilityRuleIsDefaultShownQuestionAnswersGetMapAndroidDatabindingViewDataBindingSafeUnboxVisibilityRuleisDefaultShownQuestionAnswersGetMap));
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // Driven by isMust matching the tip7 string resource, case ignored; a null isMust
            // gives false.
            this.mustMark.setVisibility(ViewUtils.toVisibility(questionIsMustEqualsTip7));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, questionQuestion);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Attached only on full invalidation and with no inverse listener, so a check reaches
            // the answers only through onCheckedChanged.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.optionGroupEx, checkedChangeListener, ( (androidx.databinding.InverseBindingListener) null));
        }
    }

    @Override
    public final void onCheckedChanged(int sourceId, android.widget.RadioGroup radioGroup, int checkedId) {
        // Fields are read when the event fires, so the latest question and answers are used; if
        // either is null the check is dropped.
        com.dalsatec.android.swipe.xiuzhounurseing.entity.question.MapObservable answers = mAnswers;
        com.dalsatec.android.swipe.xiuzhounurseing.entity.question.QuestionsBean question = mQuestion;

        if (answers != null && question != null) {
            // checkedId is the checked button's view id, or -1 when RadioGroup clears the
            // selection.
            answers.setRadioValue(question.getId(), checkedId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
