/*
 * Screen that only supplies the leader_activity layout to its base class; onCreate adds nothing
 * beyond the superclass call.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.leader;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;

/**
 * 健康统计
 */
@Deprecated
public class HealthStatisticsActivity extends Base1Activity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.leader_activity;
    }

}
