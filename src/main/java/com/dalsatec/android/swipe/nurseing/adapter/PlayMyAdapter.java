/*
 * A quick adapter with no state of its own: the caller supplies the row layout and list, and
 * convert fills the two text views. Implementing LoadMoreModule lets the library attach load-more
 * paging.
 */
package com.dalsatec.android.swipe.nurseing.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.play.Listmy;

import com.chad.library.adapter.base.module.LoadMoreModule;
import java.util.List;

/**
 * A resident's activities: each row shows the activity's name and hold time.
 */
public class PlayMyAdapter extends BaseQuickAdapter<Listmy, BaseViewHolder> implements LoadMoreModule {

    public PlayMyAdapter(int layoutResId, List<Listmy> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, Listmy item) {
        // Both values are written as returned, with no formatting or null handling.
        helper.setText(R.id.tv_play_name, item.getName())
                .setText(R.id.tv_play_time, item.getHoldTime());
    }

}
