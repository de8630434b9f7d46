/*
 * Fills an advice row with its description, operator and service date, each passed through
 * StringUtils.nullToEmpty, and shows the picture list only when the advice carries files. When
 * files exist, the list gets a fresh vertical LinearLayoutManager built from the context field on
 * every bind.
 */
package com.dalsatec.android.swipe.nurseing.adapter.equipment;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.equipment.EquipAdviceData;

import java.util.List;

import app.util.StringUtils;

@Deprecated
public class EquipAdviceAdapter extends BaseQuickAdapter<EquipAdviceData, BaseViewHolder> {

    private Context context;

    protected EquipAdviceAdapter() {
        super(0);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, EquipAdviceData data) {
        // A null item leaves the recycled row untouched, so it keeps whatever text the previous
        // binding set.
        if (data == null) {
            return;
        }
        List<EquipAdviceData.FileBean> files = data.getFiles();

        RecyclerView recyclerView = holder.getView(R.id.rv_picture);

        holder.setText(R.id.tv_description, StringUtils.nullToEmpty(data.getAdvice()))
        .setText(R.id.tv_operator, StringUtils.nullToEmpty(data.getServicePeo()))
        .setText(R.id.tv_opretor_time, StringUtils.nullToEmpty(data.getServiceDate()));


        // GONE rather than INVISIBLE also removes the list's space from the row, so rows without
        // files are shorter.
        if (files == null || files.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutmanager = new LinearLayoutManager(context);
            layoutmanager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(layoutmanager);
        }
    }
}
