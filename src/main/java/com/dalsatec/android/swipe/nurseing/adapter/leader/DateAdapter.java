/*
 * Shows groups of selectable dates. Each DateBean is one row with a title and a TagFlowLayout of
 * WeekBean chips. Every bind builds a fresh TagAdapter, restores the bean's saved selection and
 * reports each tap to a DateSelectListener. The report carries the row position and the flow
 * layout's current selected set, and the caller stores that set back into the bean so later
 * rebinds show it. Chip width depends on the screen width, read once in the constructor, and on
 * the chip layout passed in.
 */
package com.dalsatec.android.swipe.nurseing.adapter.leader;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.leader.DateBean;
import com.dalsatec.android.swipe.nurseing.entity.leader.WeekBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;
import java.util.Set;

public class DateAdapter extends BaseQuickAdapter<DateBean, BaseViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private int screenWidth;
    /**
     * Chip layout inflated for every date. leader_week_item_2 switches a row to four columns; any
     * other layout gives two.
     */
    private int layoutId;
    private DateSelectListener selectListener;

    public DateAdapter(Context context, List<DateBean> data, int layoutId) {
        super(R.layout.leader_date_item, data);
        this.context = context;
        this.layoutId = layoutId;
        inflater = LayoutInflater.from(context);
        // Captured once, so chips are sized from the full screen width and not from the row's own
        // width.
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DateBean dateBean) {
        if (dateBean == null) {
            return;
        }
        helper.setText(butterknife.R.id.title, dateBean.getTitle());
        TagFlowLayout flowLayout = helper.findView(R.id.list);
        TagAdapter<WeekBean> adapter = new TagAdapter<WeekBean>(dateBean.getDates()) {
            @Override
            public View getView(FlowLayout parent, int position, WeekBean data) {
                int num = 2;
                if (layoutId == R.layout.leader_week_item_2) {
                    num = 4;
                }
                TextView tv = (TextView) inflater.inflate(layoutId, flowLayout, false);
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) tv.getLayoutParams();
                // Example with leftMargin 30, rightMargin 30, a 1080 px screen and two columns:
                // (1080 - (10 + 30) * 2) / 2 = 500 px per chip. The margins are then reset to left
                // 10 and top, right and bottom 30, all taken from the inflated leftMargin.
                lp.width = (screenWidth - (lp.leftMargin / 3 + lp.rightMargin) * num) / num;
                lp.setMargins(lp.leftMargin / 3, lp.leftMargin, lp.leftMargin, lp.leftMargin);
                tv.setLayoutParams(lp);
                tv.setText(data.getShow4User());
                return tv;
            }
        };
        flowLayout.setAdapter(adapter);
        // Restores the selection saved in this bean, so a recycled row shows this bean's choices
        // and not the previous row's.
        adapter.setSelectedList(dateBean.getSelectSet());
        flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (selectListener != null) {
                    // getItemPosition looks the bean up in the adapter's data, so the reported
                    // position follows the bean even after rows move.
                    selectListener.onSelect(getItemPosition(dateBean), flowLayout.getSelectedList());
                }
                return false;
            }
        });
    }

    public void setSelectListener(DateSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * Set through setSelectListener. Taps are ignored while no listener is set.
     */
    public interface DateSelectListener {
        /**
         * 周日期选择回调
         *
         * @param pos      pos
         * @param selected 选中的日期列表
         */
        void onSelect(int pos, Set<Integer> selected);
    }

}
