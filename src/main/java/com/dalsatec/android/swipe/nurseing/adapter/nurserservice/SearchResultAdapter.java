/*
 * Binds map search results into rows: a title, plus one line joining city, district and snippet. A
 * check mark appears only on the row whose position matches the stored selection. Callers set the
 * selection by position and read the selected item back.
 */
package com.dalsatec.android.swipe.nurseing.adapter.nurserservice;

import androidx.annotation.NonNull;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.util.StringUtils;
import com.dalsatec.android.swipe.nurseing.R;

/**
 * 地址搜索结果
 */

public class SearchResultAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {
    /**
     * A value of -1 means nothing is selected.
     */
    private int selectedPosition = -1; // 记录选中项的位置，默认无选中

    public SearchResultAdapter() {
        super(R.layout.item_search_result);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PoiItem item) {
        helper.setText(R.id.text_title, StringUtils.emptyIfInvalid(item.getTitle()))
                .setText(R.id.text_title_sub, StringUtils.emptyIfInvalid(item.getCityName())
                        + StringUtils.emptyIfInvalid(item.getAdName())
                        + StringUtils.emptyIfInvalid(item.getSnippet()))
                .setGone(R.id.image_check,
                        selectedPosition == -1 || getItemPosition(item) != selectedPosition);

    }

    // 获取选中项的方法
    public PoiItem getSelectedItem() {
        // The stored index is read against the current data, so it must still be in range of
        // getData() when this is called.
        if (selectedPosition != -1) {
            return getData().get(selectedPosition);
        }
        return null;
    }

    /**
     * Only stores the index; visible check marks change after rows are rebound, for example with
     * notifyDataSetChanged.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

}
