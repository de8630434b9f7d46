package com.dalsatec.android.swipe.nurseing.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.entity.play.Listmy;

import com.chad.library.adapter.base.module.LoadMoreModule;
import java.util.List;

/**
 * No item fields are bound, so each row shows its layout exactly as inflated.
 */
public class PlayMyAdapter extends BaseQuickAdapter<Listmy, BaseViewHolder> implements LoadMoreModule {

    public PlayMyAdapter(int layoutResId, List<Listmy> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, Listmy item) {

    }

}
