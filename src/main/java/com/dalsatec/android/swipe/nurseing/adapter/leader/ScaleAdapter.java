/*
 * Draws one horizontal proportion bar per ServiceScaleData, along with its name, its count and an
 * optional percentage. Bar length is maxWidth dp scaled by the bean's percent fraction, and bar
 * height is barHeight dp. Both can be changed through setters and apply to rows bound afterwards.
 * When the bean carries a colour resource, the colour swatch and the bar are tinted with it.
 */
package com.dalsatec.android.swipe.nurseing.adapter.leader;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.leader.ServiceScaleData;

import app.util.DensityUtil;

/**
 * 比例数据项
 */
public class ScaleAdapter extends BaseQuickAdapter<ServiceScaleData, BaseViewHolder> {

    private Context context;
    /**
     * Bar length in dp at a percent of 1.0. For example, 140 dp at 0.5 gives a 70 dp bar.
     */
    private int maxWidth = 140;
    private int barHeight = 6;
    private int backgroundRes;
    private boolean showPercent = true;

    public ScaleAdapter(Context context, int layout) {
        super(layout);
        this.context = context;
        backgroundRes = R.drawable.leader_shape_scale;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ServiceScaleData bean) {
        if (bean == null) {
            return;
        }
        helper.setBackgroundResource(R.id.color_bar, backgroundRes)
                .setText(R.id.name, bean.getName())
                .setText(R.id.val, bean.getCount());
        // percent is a fraction, so 0.25 shows as "25.0%". When showPercent is false, the scale
        // view is left as the layout or the last bind set it.
        if (showPercent) {
            helper.setText(R.id.scale, (bean.getPercent() * 100) + "%");
            helper.setGone(R.id.scale, false);
        }
        // A value of -1 means no colour. In that case the swatch is hidden and the bar keeps
        // backgroundRes untinted.
        if (bean.getColorSrcId() != -1) {
            helper.setGone(R.id.color_txt, false);
            helper.setBackgroundColor(R.id.color_txt, context.getResources().getColor(bean.getColorSrcId()));
            try {
                // mutate gives this bar its own drawable state, so tinting it does not recolour
                // other views that use the same background resource. Any failure, such as a
                // background that is not a GradientDrawable, is only logged, and the bar keeps its
                // untinted drawable.
                GradientDrawable myGrad = (GradientDrawable) helper.findView(R.id.color_bar).getBackground().mutate();
                myGrad.setColor(context.getResources().getColor(bean.getColorSrcId()));
                helper.findView(R.id.color_bar).setBackground(myGrad);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            helper.setGone(R.id.color_txt, true);
        }
        float relWidth = DensityUtil.dpToPx(context, maxWidth) * bean.getPercent();
        // The bar gets fresh RelativeLayout params that hold only its width and height.
        helper.findView(R.id.color_bar).setLayoutParams(new RelativeLayout.LayoutParams((int) relWidth, DensityUtil.dpToPx(context, barHeight)));
    }

    public void setBackgroundRes(int backgroundRes) {
        this.backgroundRes = backgroundRes;
    }

    public void setBarHeight(int barHeight) {
        this.barHeight = barHeight;
    }

    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
    }

    public void setShowPercent(boolean showPercent) {
        this.showPercent = showPercent;
    }
}
