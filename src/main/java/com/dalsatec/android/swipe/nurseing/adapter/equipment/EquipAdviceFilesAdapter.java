/*
 * Binds one attached file of an advice entry to a row: its name, an icon chosen by its type
 * string, and a click handler that forwards the file URL to the shared
 * EquipMultiAdapter.ActionListener. The icon table is built once per adapter in the constructor
 * and only read on each bind afterwards, so all rows of one adapter share it.
 */
package com.dalsatec.android.swipe.nurseing.adapter.equipment;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.equipment.EquipAdviceData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class EquipAdviceFilesAdapter extends BaseQuickAdapter<EquipAdviceData.FileBean, BaseViewHolder> {

    private Context context;
    private EquipMultiAdapter.ActionListener listener;
    /**
     * Maps type strings such as "IMAGE" or "PDF" to drawable resource numbers; filled in the
     * constructor and never changed after.
     */
    private Map<String, Integer> fileIconMap = new HashMap<>();

    public EquipAdviceFilesAdapter(Context context, int layoutResId, ArrayList<EquipAdviceData.FileBean> datas,
            EquipMultiAdapter.ActionListener listener) {
        super(layoutResId, datas);
        this.context = context;
        this.listener = listener;

        fileIconMap.put("IMAGE", 2131231199);
        fileIconMap.put("VOICE", 2131231612);
        fileIconMap.put("VIDEO", 2131231200);
        fileIconMap.put("OTHER", 2131231201);
        fileIconMap.put("PDF", 2131231202);
        fileIconMap.put("EXCEL", 2131231198);
        fileIconMap.put("WORD", 2131231205);
        fileIconMap.put("PPT", 2131231203);
        fileIconMap.put("TXT_FILE", 2131231204);
    }

    /**
     * 处理文件点击
     */
    private void onFileClick(EquipAdviceData.FileBean bean, View v) {
        // With no listener the click is ignored; the view argument is not used here.
        if (null != listener) {
            listener.onFileSelected(bean.getUrl());
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, EquipAdviceData.FileBean data) {
        if (data == null) {
            return;
        }

        holder.setText(R.id.tv_name, data.getName());

        int fileIcon;
        // Any type not in the map, including a null type, falls back to the same resource number
        // stored under "OTHER", so every row gets some icon.
        if (fileIconMap.containsKey(data.getType())) {
            fileIcon = fileIconMap.get(data.getType());
        } else {
            fileIcon = 2131231201;
        }
        holder.setImageResource(R.id.iv_icon, fileIcon);
        // The listener is replaced on each bind, so a recycled row always reports the file it is
        // currently showing.
        holder.getView(R.id.ll_advice_file).setOnClickListener(v -> onFileClick(data, v));
    }
}
