package com.dalsatec.android.swipe.nurseing.ui.vip;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.ui.NewBaseActivity;

/**
 * Shows activity_test. initView adds nothing beyond the base class.
 */
public class TestActivity extends NewBaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_test;
    }

    @Override
    protected void initView() {
        super.initView();
    }
}
