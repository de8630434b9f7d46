/*
 * A screen base that, after Base2Activity's setup, applies a status bar that fits system windows,
 * with dark text on colorPrimaryDark and keyboard handling, and releases it on destroy.
 */
package com.dalsatec.android.swipe.nurseing.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dalsatec.android.swipe.nurseing.R;

import app.callback2.StatusBarHelper;

public class Base4Activity extends Base2Activity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.with(this).fitsSystemWindows(true).statusBarDarkFont(true).statusBarColor(R.color.colorPrimaryDark).keyboardEnable(true).init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        StatusBarHelper.with(this).destroy();
    }
}
