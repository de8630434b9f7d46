/*
 * Binds activity rows: text fields, a cover image loaded with Glide, and a nested four-column grid
 * of photo thumbnails taken from a comma-separated photo string. At most four photos are shown,
 * but the full split list goes to the click dispatcher. Two flags set through setHiddenFlags
 * control the rebuild and edit views for every row.
 */
package com.dalsatec.android.swipe.nurseing.adapter.play;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.adapter.ImageAdapter;
import com.dalsatec.android.swipe.nurseing.entity.play.newplay.PlayItem;
import com.dalsatec.android.swipe.nurseing.utils.FullyGridLayoutManager;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.module.DraggableModule;

import app.launcher.PresetListDispatcher;
import app.util.ImageUtils;
import app.common.date.DateUtils;

import app.util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

/**
 * 活动
 */

public class PlayAllAdapter extends BaseQuickAdapter<PlayItem, BaseViewHolder> implements LoadMoreModule, DraggableModule {
    /**
     * Replaced on every bind, so each nested RecyclerView gets the instance created during its own
     * bind.
     */
    private FullyGridLayoutManager layoutManager;
    /**
     * setGone receives the negation, so the rebuild view is visible only when titleHidden is true,
     * and the edit view only when actionHidden is true.
     */
    private boolean titleHidden = false;
    private boolean actionHidden = false;

    public PlayAllAdapter(int layoutResId) {
        super(layoutResId);
    }

    @SuppressLint("NewApi")
    @Override
    protected void convert(BaseViewHolder holder, PlayItem item) {
        holder.setText(R.id.title, item.getName())
                .setText(R.id.date_content, DateUtils.convertFormat(item.getDate(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"))
                .setText(R.id.num_content, item.getNum())
                .setText(R.id.type_content, item.getType())
                .setText(R.id.addr_content, item.getAddr())
                .setGone(R.id.tv_rebuild, !titleHidden)
                .setGone(R.id.tv_edit, !actionHidden);

        RequestOptions requestOptions = new RequestOptions();
        // Placeholder drawable shown until the image loads.
        requestOptions.placeholder(2131230820);
        Glide.with(getContext())
                .asDrawable()
                .load(ImageUtils.toFullUrl(item.getUrl()))
                .apply(requestOptions)
                .into((ImageView) holder.getView(R.id.tv_icon));

        // A new manager is built each bind because one layout manager cannot be attached to two
        // RecyclerViews at once.
        layoutManager = new FullyGridLayoutManager(getContext(), 4, GridLayoutManager.VERTICAL, false);
        List<String> aa = new ArrayList<>();
        String realData = item.getRealData().getPhotos();
        ImageAdapter imageAdapter;
        if (!StringUtils.isEmpty(realData)) {
            // Splitting a string of five comma-separated URLs yields five entries; the next step
            // keeps the first four for display.
            aa = Arrays.stream(realData.split(",")).collect(Collectors.toList());
            List<String> b;
            // Copies the split list and keeps at most four entries, so five URLs become the first
            // four.
            b = Optional.ofNullable(aa.stream().collect(Collectors.toList()))
                    .orElseGet(ArrayList::new) // 当原始列表为 null 时创建空列表
                    .stream()
                    .limit(4)
                    .collect(Collectors.toList());
            imageAdapter = new ImageAdapter(getContext(), (ArrayList<String>) b);
        } else {
            // An empty photo string gives an empty grid and an empty list for the dispatcher.
            List<String> b = new ArrayList<>();
            imageAdapter = new ImageAdapter(getContext(), (ArrayList<String>) b);
        }
        RecyclerView recyclerView = holder.findView(R.id.imageRv);
        recyclerView.setLayoutManager(layoutManager);
        // 加载数据
        recyclerView.setAdapter(imageAdapter);
        // The dispatcher receives the full split list, not the four shown.
        imageAdapter.setClickListener(new PresetListDispatcher((ArrayList<String>) aa));
    }

    public void setHiddenFlags(boolean titleHidden, boolean actionHidden) {
        this.titleHidden = titleHidden;
        this.actionHidden = actionHidden;
    }
}
