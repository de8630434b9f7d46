/*
 * Binds one row per day. Each row has a title joining the week and activity date, and a nested
 * vertical list of that day's activities built with PlayWeekDayAdapter. Long lists are cut short
 * and a more view is shown. Tapping a nested activity or the row container reports the whole day
 * item to the one registered OnWeekClickListener.
 */
package com.dalsatec.android.swipe.nurseing.adapter.play;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.entity.play.newplay.WeekDataItemBeam;
import com.dalsatec.android.swipe.nurseing.entity.play.newplay.WeekItemBeam;

import com.chad.library.adapter.base.module.LoadMoreModule;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

/**
 * 按周显示
 */

public class PlayWeekAdapter extends BaseQuickAdapter<WeekDataItemBeam, BaseViewHolder> implements LoadMoreModule {

    private
    OnWeekClickListener listener;

    /**
     * The callback receives the day item, not the single activity that was tapped.
     */
    public
    interface OnWeekClickListener {
        void
        onSelect(WeekDataItemBeam beam);
    }

    public PlayWeekAdapter(int layoutResId) {
        super(layoutResId);
    }

    @SuppressLint("NewApi")
    @Override
    protected void convert(BaseViewHolder holder, WeekDataItemBeam weekDataItemBeam) {
        holder.setText(R.id.title, weekDataItemBeam.getWeek() + " " + weekDataItemBeam.getActivityDate());
        RecyclerView recyclerView = holder.findView(R.id.playRv);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        // A null activity list becomes empty, and the nested adapter then shows the inflated empty
        // view.
        List<WeekItemBeam> beams = Optional.ofNullable(weekDataItemBeam.getActivityList())
                .orElse(new ArrayList<>());
        // The more view is hidden by default and shown only when the list is cut.
        holder.setGone(R.id.more, true);
        // Only lists longer than six are cut, keeping the first five; a list of exactly six shows
        // in full with no more view.
        if (beams.size() > 6) {
            beams = beams.stream().limit(5).collect(Collectors.toList());
            holder.setGone(R.id.more, false);
        }
        // A new nested adapter and empty view are built each bind, so no nested state carries
        // across recycled rows.
        PlayWeekDayAdapter newAdapter = new PlayWeekDayAdapter(beams);
        View emptyView = View.inflate(getContext(), R.layout.layout_play_week, null);
        newAdapter.setEmptyView(emptyView);
        recyclerView.setAdapter(newAdapter);
        newAdapter.setOnItemClickListener((adapter, view, position) -> onDayItemClick(weekDataItemBeam, adapter, view, position));
        holder.findView(R.id.adapter_play).setOnClickListener(tv -> this.onDayClick(weekDataItemBeam, tv));
    }

    /**
     * Position and view are ignored; when no listener is set, clicks do nothing.
     */
    private void onDayItemClick(WeekDataItemBeam beam, BaseQuickAdapter adapter, View view, int pos) {
        if (listener != null) {
            listener.onSelect(beam);
        }
    }

    private void onDayClick(WeekDataItemBeam beam, View tv) {
        if (listener != null) {
            listener.onSelect(beam);
        }
    }

    public void setOnWeekClickListener(OnWeekClickListener listener) {
        this.listener = listener;
    }
}
