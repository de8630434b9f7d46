package com.belririo.developer.module_question.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorlerex.bindbase.BaseBindActivity;

/**
 * Base of the question module's screens: the data-binding frame of BaseBindActivity with the
 * child layout from getLayoutId(), its binding in viewDataBinding, and initView() once both exist.
 * Back from the title bar goes through onBackClick(), which a screen overrides to confirm leaving.
 */
public class MyBaseBindActivity<DB extends ViewDataBinding> extends BaseBindActivity<DB> {

    protected DB viewDataBinding;
    protected View titleRightView;

    /**
     * The child layout of the screen.
     */
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected int getLayoutResId() {
        return getLayoutId();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewDataBinding = dataBinding;
        initView();
    }

    protected void initView() {
    }

    @Override
    protected void initTitleBar(int leftResid, Object middleObj, int rightResid) {
        super.initTitleBar(leftResid, middleObj, rightResid);
        titleRightView = titleBarRight;
    }

    @Override
    protected void onTitleLeftClicked() {
        onBackClick();
    }

    protected void onBackClick() {
        finish();
    }

    public void hideSoftInput() {
        hideKeyboard();
    }
}
