/*
 * Binds one reply record: its result pictures go into a horizontal ImageAdapter list when there
 * are any, the record bar shows only when a record value exists, and the comment, result, record,
 * operator and date text are set through StringUtils.nullToEmpty. Unlike the multi-type adapter,
 * picture names and the record value are passed on exactly as received, without a base address or
 * path trimming.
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
import com.dalsatec.android.swipe.nurseing.adapter.ImageAdapter;
import com.dalsatec.android.swipe.nurseing.entity.equipment.EquipHResultData;

import java.util.ArrayList;

import app.util.StringUtils;

@Deprecated
public class EquipResultAdapter extends BaseQuickAdapter<EquipHResultData, BaseViewHolder> {

    private Context context;

    protected EquipResultAdapter() {
        super(0);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, EquipHResultData data) {
        if (data == null) {
            return;
        }
        ArrayList<String> resultfiles = (ArrayList<String>) data.getResultFiles();

        RecyclerView recyclerView = holder.findView(R.id.rv_picture_result);

        // No pictures hides the list; otherwise a new layout manager and ImageAdapter are attached
        // on each bind.
        if (resultfiles == null || resultfiles.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            // The context comes from the bound row's own view, so layout managers can be built
            // without one being passed to the adapter.
            context = holder.itemView.getContext();
            LinearLayoutManager layoutmanager = new LinearLayoutManager(context);
            layoutmanager.setOrientation(RecyclerView.HORIZONTAL);
            recyclerView.setLayoutManager(layoutmanager);
            recyclerView.setAdapter(new ImageAdapter(context, (ArrayList<String>) data.getResultFiles()));
        }

        // An empty or null record hides the whole ll_greenNav bar with GONE; tv_name is still set
        // below either way.
        if (StringUtils.isEmpty(data.getRecord())) {
            holder.setGone(R.id.ll_greenNav, true);
        } else {
            holder.setGone(R.id.ll_greenNav, false);
        }

        holder.setText(R.id.tv_comment, StringUtils.nullToEmpty(data.getFeedBack()))
                .setText(R.id.tv_result, StringUtils.nullToEmpty(data.getResult()))
                .setText(R.id.tv_name, StringUtils.nullToEmpty(data.getRecord()))
                .setText(R.id.tv_result, StringUtils.nullToEmpty(data.getResult()))
                .setText(R.id.tv_operator, StringUtils.nullToEmpty(data.getServicePeo()))
                .setText(R.id.tv_opretor_time, StringUtils.nullToEmpty(data.getServiceDate()));
    }
}
