/*
 * Binds InspectionData rows through BaseQuickAdapter, showing each row's date-time with a morning
 * or afternoon suffix and its remark, and hiding the row's nested image list. Clicks on the time
 * or remark views, when enabled, reach the InspectionItemCallback together with the clicked item.
 */
package com.dalsatec.android.swipe.nurseing.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.InspectionItemCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.InspectionData;
import com.dalsatec.android.swipe.nurseing.ui.Base3Activity;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import com.chad.library.adapter.base.module.LoadMoreModule;
import java.util.List;
import java.util.Objects;

public class InspectionAdapter extends BaseQuickAdapter<InspectionData, BaseViewHolder> implements LoadMoreModule, OnItemChildClickListener {
    private Context context;
    private InspectionItemCallback listener;
    /**
     * context must be a Base3Activity or the cast throws. The adapter is passed to setOnItemChildClickListener, and a
     * row's time and remark open it, only with edit or re-edit permission on INSPECTION.
     */
    public InspectionAdapter(Context context, InspectionItemCallback listener, int layoutResId, List<InspectionData> data) {
        super(layoutResId, data);
        this.context = context;
        this.listener = listener;
        if(((Base3Activity)context).hasPermission(Base3Activity.INSPECTION, Base3Activity.ACTION_EDIT) ||
                ((Base3Activity)this.context).hasPermission(Base3Activity.INSPECTION, Base3Activity.ACTION_REEDIT)) {
            setOnItemChildClickListener(this);
            addChildClickViewIds(R.id.tv_time, R.id.tv_remark);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, InspectionData item) {
        // The time text is the date-time followed by the label from getDatetimeLabel.
        helper.setText(R.id.tv_time, item.getDateTime() + getDatetimeLabel(item.getDatetimeType())).setText(R.id.tv_remark, item.getRemark());
        RecyclerView recyclerView = helper.getView(R.id.rv_imgs);
        // The nested image list is hidden in every row.
        recyclerView.setVisibility(View.GONE);
    }
    private String getDatetimeLabel(String dataTime) {
        // Objects.equals tolerates null: a null type, or any value besides these two, adds no
        // suffix.
        if(Objects.equals(dataTime, "AFTERNOON")) return " 下午";
        if(Objects.equals(dataTime, "MORNING")) return " 上午";
        return "";
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // The item comes from the adapter that reports the click, cast to InspectionData.
        InspectionData bean = (InspectionData) adapter.getItem(position);
        // Any exception from the callback, including one from a null listener, is printed and not
        // passed on.
        try {
            listener.onInspectionItemClick(adapter, view, position, bean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
