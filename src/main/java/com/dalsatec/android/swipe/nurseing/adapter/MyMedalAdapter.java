/*
 * A quick adapter over MedalData items: its protected constructor passes layout resource 0 to the
 * base class, and convert leaves every row unchanged.
 */
package com.dalsatec.android.swipe.nurseing.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.entity.leader.MedalData;

public class MyMedalAdapter extends BaseQuickAdapter<MedalData, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, MedalData item) {


    }

    protected MyMedalAdapter() {
        super(0);
    }
}
