/*
 * Draws two bars per row, one for the total count and one for the in-progress count. Both are
 * scaled against a shared maxCount within a 200 dp maximum length and are 12 dp high. setMaxCount
 * must be called with the largest value in the data before rows are bound, since each width is
 * that count's share of it.
 */
package com.dalsatec.android.swipe.nurseing.adapter.leader;

import android.content.Context;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.leader.ServiceScaleData2;

import app.util.DensityUtil;

/**
 * 比例
 */
public class ScaleAdapter2 extends BaseQuickAdapter<ServiceScaleData2, BaseViewHolder> {

    private Context context;
    private int maxCount = 0;

    public ScaleAdapter2(Context context, int layout) {
        super(layout);
        this.context = context;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ServiceScaleData2 bean) {
        if (bean == null) {
            return;
        }
        helper.setText(R.id.name, bean.getName())
                .setText(R.id.num1, (int) bean.getAllCount() + "")
                .setText(R.id.num2, (int) bean.getDoingCount() + "");
        float maxDp = DensityUtil.dpToPx(context, 200);

        // Example: an allCount of 30 with a maxCount of 60 gives half of 200 dp, a 100 dp bar. A
        // count above maxCount draws past 200 dp.
        float relWidth1 = maxDp * (bean.getAllCount() / maxCount);
        helper.findView(R.id.color_bar1).setLayoutParams(new RelativeLayout.LayoutParams((int) relWidth1, DensityUtil.dpToPx(context, 12)));

        float relWidth2 = maxDp * (bean.getDoingCount() / maxCount);
        helper.findView(R.id.color_bar2).setLayoutParams(new RelativeLayout.LayoutParams((int) relWidth2, DensityUtil.dpToPx(context, 12)));
    }

}
