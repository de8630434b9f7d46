/*
 * Wires each @BindView field of HsFragment to a view found by id under the given root view, and
 * clears those fields again in unbind. The constructor fills every field in one pass once the
 * layout exists. unbind may run only once per binding, because it clears its own target reference
 * first and a second call throws.
 */
package com.dalsatec.android.swipe.nurseing.ui.fragment.leader.healthstatistics;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.view.chartview.MyColumnChartView;
import com.dalsatec.android.swipe.nurseing.view.chartview.MyPieChartView;
import com.dalsatec.android.swipe.nurseing.view.chartview.TriangleChartView;

public class HsFragment_ViewBinding implements Unbinder {
  private HsFragment target;

  @UiThread
  public HsFragment_ViewBinding(HsFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong class makes ButterKnife throw
    // an error that names the field from the description string, so the layout must contain all
    // eighteen ids.
    target.mRlMan = Utils.findRequiredViewAsType(source, R.id.rl_man, "field 'mRlMan'", RelativeLayout.class);
    target.mTvNumMan = Utils.findRequiredViewAsType(source, R.id.tv_num_man, "field 'mTvNumMan'", TextView.class);
    target.mTvProportionMan = Utils.findRequiredViewAsType(source, R.id.tv_proportion_man, "field 'mTvProportionMan'", TextView.class);
    target.mRlWoman = Utils.findRequiredViewAsType(source, R.id.rl_woman, "field 'mRlWoman'", RelativeLayout.class);
    target.mTvNumWoman = Utils.findRequiredViewAsType(source, R.id.tv_num_woman, "field 'mTvNumWoman'", TextView.class);
    target.mTvProportionWoman = Utils.findRequiredViewAsType(source, R.id.tv_proportion_woman, "field 'mTvProportionWoman'", TextView.class);
    target.mRlMiddle = Utils.findRequiredViewAsType(source, R.id.rl_middle, "field 'mRlMiddle'", RelativeLayout.class);
    // Fields declared as plain View use findRequiredView, which checks only that the view is
    // present, with no type check.
    target.genderBlock = Utils.findRequiredView(source, R.id.genderBlock, "field 'genderBlock'");
    target.mCcvUserAge = Utils.findRequiredViewAsType(source, R.id.ccv_user_age, "field 'mCcvUserAge'", MyColumnChartView.class);
    target.mTcvUserClass = Utils.findRequiredViewAsType(source, R.id.tcv_user_class, "field 'mTcvUserClass'", TriangleChartView.class);
    target.mLlCommonDiseases = Utils.findRequiredViewAsType(source, R.id.ll_common_diseases, "field 'mLlCommonDiseases'", LinearLayout.class);
    target.mPcvAbnormalFeedback = Utils.findRequiredViewAsType(source, R.id.pcv_abnormal_feedback, "field 'mPcvAbnormalFeedback'", MyPieChartView.class);
    target.mLlProportionAbnormalFeedback = Utils.findRequiredViewAsType(source, R.id.ll_proportion_abnormal_feedback, "field 'mLlProportionAbnormalFeedback'", LinearLayout.class);
    target.normalNone = Utils.findRequiredView(source, R.id.normalNone, "field 'normalNone'");
    target.llAgeShow = Utils.findRequiredViewAsType(source, R.id.llAgeShow, "field 'llAgeShow'", LinearLayout.class);
    target.ageNone = Utils.findRequiredView(source, R.id.ageNone, "field 'ageNone'");
    target.llPeoSort = Utils.findRequiredViewAsType(source, R.id.llPeoSort, "field 'llPeoSort'", LinearLayout.class);
    target.peoSortNone = Utils.findRequiredView(source, R.id.peoSortNone, "field 'peoSortNone'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HsFragment target = this.target;
    // The target is read into a local and cleared before the fields are nulled, so a repeated
    // unbind fails here at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the fragment's references to the old view tree, so none of these
    // fields may be used after this until a new binding is made.
    target.mRlMan = null;
    target.mTvNumMan = null;
    target.mTvProportionMan = null;
    target.mRlWoman = null;
    target.mTvNumWoman = null;
    target.mTvProportionWoman = null;
    target.mRlMiddle = null;
    target.genderBlock = null;
    target.mCcvUserAge = null;
    target.mTcvUserClass = null;
    target.mLlCommonDiseases = null;
    target.mPcvAbnormalFeedback = null;
    target.mLlProportionAbnormalFeedback = null;
    target.normalNone = null;
    target.llAgeShow = null;
    target.ageNone = null;
    target.llPeoSort = null;
    target.peoSortNone = null;
  }
}
