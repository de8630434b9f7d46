/*
 * Shows medicine entries read-only: name, amount and remark are filled in and disabled, and any
 * photos go into a horizontal nested list. onBindViewHolder lets the base class run convert first,
 * then sets the title to "药品" plus the 1-based position. mode is set through setMode and decides
 * the button row: 1 hides both buttons, and any other value, including the default 0, shows the
 * view button. That button passes the item to the MedicineView listener.
 */
package com.dalsatec.android.swipe.nurseing.adapter.selvelin;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.ImageAdapter;
import com.dalsatec.android.swipe.nurseing.entity.selvelin.AddMedicineData;

import selvelin.view.MedicineView;

import com.chad.library.adapter.base.module.LoadMoreModule;
import java.util.ArrayList;
import java.util.List;

/**
 * 展示药品信息的适配器
 */

public class ShowMedicineAdapter extends BaseQuickAdapter<AddMedicineData, BaseViewHolder> implements LoadMoreModule {
    /**
     * Replaced each time a row with photos is bound, so it holds the adapter of the most recently
     * bound such row.
     */
    private ImageAdapter photoAdapter;
    /**
     * May be null; the view button's handler skips the call in that case.
     */
    private MedicineView listener;
    /**
     * 1 selects the all-hidden button layout; every other value selects the view-button layout.
     */
    private int mode;
    private Context context;

    public ShowMedicineAdapter(Context context, int layoutResId, MedicineView listener) {
        super(layoutResId);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Runs after super, which calls convert, so the title is set last; position 0 gives "药品1".
        holder.setText(R.id.task_content_title, "药品" + (position + 1));
    }

    @Override
    protected void convert(BaseViewHolder addmedicine_assess_item, AddMedicineData item) {

        //药品名称
        addmedicine_assess_item.setText(R.id.add_medicine_medicineName, item.getMedicineName() == null ? "" : item.getMedicineName())
                .setEnabled(R.id.add_medicine_medicineName, false);

        // 药品用量
        addmedicine_assess_item.setText(R.id.add_medicine_amount, item.getMedicineAmount() == null ? "" : item.getMedicineAmount())
                .setEnabled(R.id.add_medicine_amount, false);

        // 服药备注
        addmedicine_assess_item.setText(R.id.add_medicine_remark, item.getMedicineRemark() == null ? "" : item.getMedicineRemark())
                .setEnabled(R.id.add_medicine_remark, false);

        //显示药品图片
        addmedicine_assess_item.setGone(R.id.photo_info_layout, true);
        List<String> photoServerPath = item.getPhotoServerPath();
        RecyclerView recyclerView = addmedicine_assess_item.findView(R.id.photo_info_list);

        if (photoServerPath != null && !photoServerPath.isEmpty()) {
            // The cast throws ClassCastException if the bean's list is not an ArrayList.
            photoAdapter = new ImageAdapter(context, (ArrayList<String>) photoServerPath);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(photoAdapter);
        }

        // In mode 1 both buttons are hidden, and the click handler attached to the modify button
        // has no body.
        if (mode == 1) {
            addmedicine_assess_item.setGone(R.id.showmedicine_view, true);
            addmedicine_assess_item.setGone(R.id.showmedicine_modify, true);
            addmedicine_assess_item.findView(R.id.showmedicine_modify).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {//修改药品
                }
            });
        }else {
            addmedicine_assess_item.setGone(R.id.showmedicine_view, false);
            // The view button shows and the modify button is hidden. A click hands the bound item
            // to showAddMedicineResult, and any exception it throws is printed, not passed on.
            addmedicine_assess_item.setGone(R.id.showmedicine_modify, true);
            addmedicine_assess_item.findView(R.id.showmedicine_view).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener!=null){
                        try {
                            listener.showAddMedicineResult(item);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    /**
     * Only rows bound after this call use the new mode; rows already on screen keep their buttons
     * until they are bound again.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }
}
