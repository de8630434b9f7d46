/*
 * Shows one photo type per row: its name, up to three thumbnails and a "+N" count for the rest.
 * Resource image paths are turned into full URLs and loaded with Glide into three fixed slots.
 * Unused slots are set INVISIBLE rather than GONE, so they keep their layout space.
 */
package com.dalsatec.android.swipe.nurseing.adapter.study;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.study.StudyPhotoData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import app.util.ImageUtils;

public class StudyPhotoByTypeAdapter extends BaseQuickAdapter<StudyPhotoData.ListBean.ItemsBean, BaseViewHolder> {

    public StudyPhotoByTypeAdapter() {
        super(R.layout.item_study_photo_type);
    }

    @Override
    @SuppressLint("NewApi")
    protected void convert(@NonNull BaseViewHolder holder, StudyPhotoData.ListBean.ItemsBean item) {
        holder.setText(R.id.tv_item_name, item.getType().getType());

        // A null resource list is treated as empty, which hides all three slots below.
        List<StudyPhotoData.ListBean.ItemsBean.ResourcesBean> resources = Optional.ofNullable(item.getResources()).orElse(new ArrayList<>());

        int size = resources.size();
        // Only the first three resources become thumbnail URLs; size keeps the full count for the
        // "+N" label.
        List<String> showPhotos = resources.stream()
                .map(i -> extractImage(i))
                .limit(3)
                .collect(Collectors.toList());

        List<String> imgUrl = Optional.ofNullable(showPhotos).orElse(new ArrayList<>());

        // The count is hidden first on every bind, so a recycled row never shows a stale "+N".
        holder.setGone(R.id.tv_photo_count, true);
        View[] sequence = new View[]{holder.getView(R.id.iv_one_photo),holder.getView(R.id.iv_two_photo),holder.getView(R.id.iv_three_photo)};
        if(imgUrl.isEmpty()){
            Arrays.stream(sequence).forEach(s -> hideView(s));
        }else{

            int pop = 0;
            // Loads one URL per slot, and pop ends as the last filled index.
            for (int i = 0; i < imgUrl.size(); i ++){
                pop = i ;
                sequence[i].setVisibility(View.VISIBLE);
                Glide.with(getContext()).asDrawable().load(imgUrl.get(i)).into((ImageView) sequence[i]);
            }
            // Example: two photos leave pop at 1, so the loop makes slot 2 invisible; three photos
            // skip this.
            if(pop < 2){
                for (int i = 2; i > pop; i --){
                    sequence[i].setVisibility(View.INVISIBLE);
                }
            }
            // Example: 5 resources give "+2".
            if (size > 3) {
                holder.setGone(R.id.tv_photo_count, false).setText(R.id.tv_photo_count, "+" + (size - 3));
            }
        }



    }

    private static String extractImage(StudyPhotoData.ListBean.ItemsBean.ResourcesBean item) {
        return ImageUtils.toFullUrl(item.getImgUrl());
    }

    private static void hideView(View v) {
        v.setVisibility(View.INVISIBLE);
    }
}
