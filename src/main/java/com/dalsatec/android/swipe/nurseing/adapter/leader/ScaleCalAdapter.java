/*
 * Proportion bars sized from the row's real width rather than a fixed dp value. convert posts the
 * binding to the row's root view so that it runs after layout, when widths are known. The first
 * such pass measures the row and caches the widths of the name column, the count column and the
 * bar track, and every later row reuses those cached numbers. The bar drawable and an optional
 * track background can be set through setters.
 */
package com.dalsatec.android.swipe.nurseing.adapter.leader;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.leader.ServiceScaleData;

import app.util.DensityUtil;

/**
 * 比例数据项，宽度在布局完成后计算
 */
public class ScaleCalAdapter extends BaseQuickAdapter<ServiceScaleData, BaseViewHolder> implements LoadMoreModule {

    private Context context;
    private int barRes;
    /**
     * A drawable resource id for the track, applied with setBackgroundResource. A value of 0 keeps
     * the layout's own track background.
     */
    private int barColor = 0;
    /**
     * Zero means not yet measured. bindItem fills this field and the widths below once, from the
     * first row that is laid out.
     */
    private int cachedWidth = 0;
    private int cachedHeight = 0;
    private int nameWidth = 0;
    private int countWidth = 0;
    private int marginWidth = 0;
    private int barMaxWidth = 0;

    public ScaleCalAdapter(Context context, int layout) {
        super(layout);
        this.context = context;
        barRes = R.drawable.leader_shape_scale;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ServiceScaleData bean) {
        if (bean == null) {
            return;
        }
        // Posting defers binding until the root has been laid out. If done inline, getWidth would
        // still return 0 on a fresh row.
        helper.findView(R.id.root).post(() -> bindItem(helper, bean));
    }

    private int measureTextWidth(TextView view, String text) {
        // Empty text gets a fixed width of 10 px. Otherwise the width comes from the TextView's
        // own paint, so it matches the view's font and size.
        if (text.length() == 0) return 10;
        Paint p = new Paint();
        Rect bound = new Rect();
        // 获得字符串区域
        p.getTextBounds(text, 0, text.length() - 1, bound);
        // 获得该TextView的字体样式，然后测量宽度
        TextPaint paint = view.getPaint();
        return (int) paint.measureText(text);
    }

    private void bindItem(BaseViewHolder helper, ServiceScaleData bean) {
        if (cachedWidth == 0) {
            cachedWidth = helper.findView(R.id.root).getWidth();
            cachedHeight = helper.findView(R.id.color_bar_bg).getHeight();
            // The sample strings "999月" and "999%" reserve room for a three-digit name and count,
            // so all rows line up.
            nameWidth = measureTextWidth((TextView) helper.findView(R.id.name), "999月");
            countWidth = measureTextWidth((TextView) helper.findView(R.id.val), "999%");
            marginWidth = DensityUtil.dpToPx(context, 30);
            // Example: a root of 1000 px, a name of 120, a count of 100 and a margin of 90 (30 dp
            // at 3x density) leave 690 px for the track. A percent of 0.4 then gives a 276 px bar.
            barMaxWidth = cachedWidth - nameWidth - countWidth - marginWidth;
        }
        RelativeLayout.LayoutParams barBgParams = (RelativeLayout.LayoutParams) helper.getView(R.id.color_bar_bg).getLayoutParams();
        barBgParams.width = barMaxWidth;
        helper.findView(R.id.name).getLayoutParams().width = nameWidth;
        helper.findView(R.id.val).getLayoutParams().width = countWidth;
        float relWidth = barMaxWidth * bean.getPercent();
        helper.getView(R.id.color_bar_bg).setLayoutParams(barBgParams);
        // The filled bar takes the track's measured height and gets fresh params that hold only
        // its width and height.
        helper.getView(R.id.color_bar).setLayoutParams(new RelativeLayout.LayoutParams((int) relWidth, cachedHeight));

        helper.setBackgroundResource(R.id.color_bar, barRes)
                .setText(R.id.name, bean.getName())
                .setText(R.id.val, bean.getCount());
        if (barColor != 0) {
            helper.setBackgroundResource(R.id.color_bar_bg, barColor);
        }
    }

    public void setBarColor(int barColor) {
        this.barColor = barColor;
    }

    public void setBarRes(int barRes) {
        this.barRes = barRes;
    }
}
