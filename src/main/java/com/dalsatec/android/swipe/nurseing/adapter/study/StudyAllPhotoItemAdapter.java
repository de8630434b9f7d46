/*
 * Lists photo groups by date, each with a nested vertical list of photo types that
 * StudyPhotoByTypeAdapter renders. convert builds a fresh nested adapter per row and registers
 * child clicks on its three thumbnail views. previewPhotos turns a click into a 1-based thumbnail
 * ordinal and opens a full-screen preview of all that type's images, starting at the clicked one.
 */
package com.dalsatec.android.swipe.nurseing.adapter.study;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.study.StudyPhotoData;

import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import app.launcher.PresetListDispatcher;

import app.util.ImageUtils;

public class StudyAllPhotoItemAdapter extends BaseQuickAdapter<StudyPhotoData.ListBean, BaseViewHolder>
        implements LoadMoreModule {

    private Context context;
    /**
     * When true, the "see all" view is hidden in every row.
     */
    private boolean checkable;

    public StudyAllPhotoItemAdapter(Context context, boolean checkable) {
        super(R.layout.item_study_photo);
        this.context = context;
        this.checkable = checkable;
    }

    @Override
    @SuppressLint("NewApi")
    protected void convert(BaseViewHolder holder, StudyPhotoData.ListBean item) {
        RecyclerView mRvList = holder.getView(R.id.rv_list);
        holder.setText(R.id.tv_time,  item.getDate());
        holder.setGone(R.id.iv_see_all, checkable);

        // A null items list becomes empty, so the nested adapter always gets a list.
        List<StudyPhotoData.ListBean.ItemsBean> itemsBeans = Optional.ofNullable(item.getItems()).orElse(new ArrayList<>());

        mRvList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        StudyPhotoByTypeAdapter adapter = new StudyPhotoByTypeAdapter();
        mRvList.setAdapter(adapter);
        adapter.setNewData(itemsBeans);
        adapter.addChildClickViewIds(R.id.iv_one_photo, R.id.iv_two_photo, R.id.iv_three_photo_wrap);
        // The lambda passes the nested adapter directly, so the click can read that adapter's
        // typed data at the clicked position.
        adapter.setOnItemChildClickListener((ad,v,pos) -> previewPhotos(adapter, ad, v, pos));

    }

    /**
     * Ordinals follow the thumbnail views: one maps to 1, two to 2, three_wrap to 3. If the type
     * has fewer resources than the ordinal, nothing opens. Example: tapping the second thumbnail
     * of a type with 5 resources previews all 5 full URLs, starting at index 1.
     */
    private void previewPhotos(StudyPhotoByTypeAdapter adapter, BaseQuickAdapter<?, ?> ad, View v, int pos) {

        //查询点了第几张
        int pop = 0;
        switch (v.getId()){
            case R.id.iv_one_photo:pop=1;break;
            case R.id.iv_two_photo:pop=2;break;
            case R.id.iv_three_photo_wrap:pop=3;break;
            default:
        }
        List<StudyPhotoData.ListBean.ItemsBean.ResourcesBean> items = adapter.getData().get(pos).getResources();
        if(items.size() < pop){
            return;
        }

        // The preview list holds every resource of the type, not only the up to three thumbnails
        // shown, so the user can swipe beyond them.
        List<String> previewImages = items.stream().map(item -> extractImage(item))
                .collect(Collectors.toList());
        new PresetListDispatcher(null).openPreview(context, (ArrayList<String>) previewImages, pop - 1);
    }

    private static String extractImage(StudyPhotoData.ListBean.ItemsBean.ResourcesBean item) {
        return ImageUtils.toFullUrl(item.getImgUrl());
    }

}
