/*
 * A base AutoLoadPresenter that supplies no adapter and loads nothing. Subclasses can override
 * getAdapter and loadData and read the Bundle stored through setBundle.
 */
package com.dalsatec.android.swipe.nurseing.biz;

import android.content.Context;
import android.os.Bundle;

import com.lorlerex.recycleview.RecycleAutoEmptyViewFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;

import base.AutoLoadPresenter;

/**
 * 简单的数据获取页面
 */

public class SimpleRecycleListBiz extends AutoLoadPresenter {

    /**
     * Holds whatever setBundle last stored, and stays null until it is first called.
     */
    protected Bundle bundle;

    public SimpleRecycleListBiz(RecycleAutoEmptyViewFragment fragment, Context context) {
        super(fragment, context);
    }


    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // Returns null, so any list adapter must come from a subclass.
        return null;
    }

    @Override
    public void loadData(int page) {
    }

}
