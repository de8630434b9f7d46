/*
 * Binds the search box, product list, empty-result layout and text, and swipe refresh layout into
 * SmartServiceOrderActivity with ButterKnife, and unbind clears them. Each lookup throws when its
 * id is missing from the source view or the view has another type, so the layout must hold all
 * five. After unbind, the activity's null checks on mSwipeRefreshLayout and mRecommendService see
 * null and skip their work.
 */
package com.dalsatec.android.swipe.smartnurseing.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

public class SmartServiceOrderActivity_ViewBinding implements Unbinder {

    private SmartServiceOrderActivity target;

    @UiThread
    public SmartServiceOrderActivity_ViewBinding(SmartServiceOrderActivity target, View source) {
        this.target = target;

        // The quoted text names the field in the exception thrown when a lookup fails.
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
        target.mRecommendService = Utils.findRequiredViewAsType(source, R.id.recommend_service, "field 'mRecommendService'",
                RecyclerView.class);
        target.rlSearchEmpty = Utils.findRequiredViewAsType(source, R.id.rl_search_empty, "field 'rlSearchEmpty'", RelativeLayout
				.class);
        target.mTvSearchEmpty = Utils.findRequiredViewAsType(source, R.id.tv_search_empty, "field 'mTvSearchEmpty'", TextView
				.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.order_list_refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout
				.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is nulled before its fields, so a second unbind throws at the check instead
        // of clearing again.
        SmartServiceOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtSearch = null;
        target.mRecommendService = null;
        target.rlSearchEmpty = null;
		target.mTvSearchEmpty = null;
		target.mSwipeRefreshLayout = null;

    }
}
