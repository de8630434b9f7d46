package com.lorlerex.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorlerex.bindbase.BaseBindActivity;

/**
 * Data-binding screen base for the newer screens: once the layout is bound, initData() and then
 * initListeners() run. The page key names the record the screen shows.
 */
public class BaseBindKtActivity<DB extends ViewDataBinding> extends BaseBindActivity<DB> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        initListeners();
    }

    public void initData() {
    }

    public void initListeners() {
    }

    public String getPageKey() {
        return null;
    }

    public String getPageTag() {
        return getPageKey();
    }
}
