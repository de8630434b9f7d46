package com.dalsatec.android.swipe.nurseing.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dalsatec.android.swipe.nurseing.R;

import app.callback2.StatusBarHelper;

/**
 * Base2Activity with a status bar in color_0d84ff and dark status icons.
 */
public class Base1Activity extends Base2Activity {

    @Override
    protected void initStatusBar() {
        StatusBarHelper.with(this).fitsSystemWindows(true).statusBarDarkFont(true).statusBarColor(R.color.color_0d84ff).keyboardEnable(true).init();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Released after super.onDestroy, matching the init done in onCreate.
        StatusBarHelper.with(this).destroy();
    }

}
