/*
 * Binds history rows into the item_liliao_history layout. Each row shows its own content and date
 * under one title string, which the caller supplies through setContent and convert reads on every
 * bind.
 */
package com.dalsatec.android.swipe.nurseing.adapter.liliao;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.jalnevo.LiliaoHistoryShowBean;

import com.chad.library.adapter.base.module.LoadMoreModule;
public class LiliaoHistoryAdapter extends BaseQuickAdapter<LiliaoHistoryShowBean, BaseViewHolder> implements LoadMoreModule {
    private Context context;
    private String content;

    public LiliaoHistoryAdapter(Context context) {
        super(R.layout.item_liliao_history);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LiliaoHistoryShowBean item) {
        baseViewHolder
                .setText(R.id.tv_title, content)
                .setText(R.id.tv_value, item.getContent())
                .setText(R.id.tv_date, item.getDate());
    }

    /**
     * Changes only the field, so rows already on screen keep the old title until they are bound
     * again.
     */
    public void setContent(String content) {
        this.content = content;
    }
}
