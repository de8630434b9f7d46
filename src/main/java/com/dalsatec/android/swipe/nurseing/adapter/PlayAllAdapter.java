/*
 * Shows a list of Listmy records through BaseQuickAdapter, filling four text views per row, and
 * takes the library's load-more support through LoadMoreModule so a host can page in more rows.
 */
package com.dalsatec.android.swipe.nurseing.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.play.Listmy;

import java.util.List;

/**
 * Binds one Listmy row: each getter's value is shown in the item view it belongs to.
 */
public class PlayAllAdapter extends BaseQuickAdapter<Listmy, BaseViewHolder> implements LoadMoreModule {

    public PlayAllAdapter(int layoutResId, List<Listmy> data) {
        super(layoutResId, data);
    }

    /**
     * Called by BaseQuickAdapter for each visible row; every call overwrites all four texts, so a
     * recycled view never keeps values from an earlier item.
     */
    @Override
    protected void convert(BaseViewHolder helper, Listmy item) {
        helper.setText(R.id.item_cus_name,item.getName());
        helper.setText(R.id.item_cus_time,item.getHoldTime());
        helper.setText(R.id.item_cus_check,item.getTypeValue());
        helper.setText(R.id.item_cus_id,item.getUserNumber());
    }
}
