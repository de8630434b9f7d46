/*
 * Binds one activity inside a day: name, short time and address text, plus an image loaded with
 * Glide from the item's image path turned into a full URL. The list is passed in at construction,
 * once per day, by PlayWeekAdapter.
 */
package com.dalsatec.android.swipe.nurseing.adapter.play;

import android.widget.ImageView;

import butterknife.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.entity.play.newplay.WeekItemBeam;

import com.chad.library.adapter.base.module.LoadMoreModule;
import java.util.List;

import app.util.ImageUtils;

/**
 * 周内每天
 */

public class PlayWeekDayAdapter extends BaseQuickAdapter<WeekItemBeam, BaseViewHolder> implements LoadMoreModule {

    public PlayWeekDayAdapter(List<WeekItemBeam> dataList) {
        super(R.layout.item_play_week_day, dataList);
    }

    @Override
    protected void convert(BaseViewHolder holder, WeekItemBeam beam) {
        holder.setText(R.id.title, beam.getName())
                .setText(R.id.date_content, beam.getSimpleTime())
                .setText(R.id.addr_content, beam.getAddress());

        // Shown while the image loads; it is the same placeholder resource used in the activity
        // list.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(2131230820);
        Glide.with(getContext())
                .asDrawable()
                .load(ImageUtils.toFullUrl(beam.getImages()))
                .apply(requestOptions)
                .into((ImageView) holder.getView(R.id.tv_icon));
    }
}
