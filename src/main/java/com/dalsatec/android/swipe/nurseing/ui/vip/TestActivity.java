package com.dalsatec.android.swipe.nurseing.ui.vip;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.ui.NewBaseActivity;

/**
 * Shows activity_test. initContentView adds nothing beyond the base class.
 */
public class TestActivity extends NewBaseActivity {
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_test;
    }

    @Override
    protected void initContentView() {
        super.initContentView();
    }
}
