/*
 * Binds person rows for activity participants, with an optional multi-select checkbox. When mode
 * is 0, the phone icon and both status labels are hidden. Any other mode shows them, and subMode
 * chooses their content: treatment and medicine states from the user record when it is 0,
 * otherwise a single attend or not-attend label. Checkbox clicks write the checked state back into
 * the item, so the selection lives in the data list.
 */
package com.dalsatec.android.swipe.nurseing.adapter.play;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.User1;
import com.dalsatec.android.swipe.nurseing.entity.play.newplay.PlayPeoItem;

import com.chad.library.adapter.base.module.LoadMoreModule;
import java.util.Objects;
import java.util.Optional;

/**
 * 按人显示，选择(求派单)
 */

public class PlayPeoAdapter extends BaseQuickAdapter<PlayPeoItem, BaseViewHolder> implements LoadMoreModule {
    /**
     * Only switches checkbox visibility; a change shows after the rows are rebound.
     */
    private boolean selectMode = false; // 是否为多选模式
    /**
     * The value 0 hides the phone and status labels; any other value shows them. Set through
     * setMode.
     */
    private int mode = 0;
    private int subMode = 0;

    public PlayPeoAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void toggleSelectMode() {
        selectMode = !selectMode;
    }

    public boolean isSelectMode() {
        return selectMode;
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    @SuppressLint("NewApi")
    @Override
    protected void convert(BaseViewHolder holder, PlayPeoItem item) {
        holder.setText(R.id.name, item.getName())
                .setText(R.id.addr, item.getAddr())
                .setGone(R.id.cb_select, !selectMode)
                .setGone(R.id.iv_phone, mode == 0)
                .setGone(R.id.tv_left, mode == 0)
                .setGone(R.id.tv_right, mode == 0);
        if (mode != 0) {
            if (subMode == 0) {
                // A missing user record is replaced by a freshly built User1, so the state getters
                // can still be called.
                User1 bean = Optional.ofNullable(item.getRealData()).orElseGet(User1::new);
                // Only the exact value NORMAL_YES counts as done. Anything else, null included,
                // shows the undo text with the other background.
                boolean left = Objects.equals(bean.getTreamentState(), "NORMAL_YES");
                boolean right = Objects.equals(bean.getMedicineState(), "NORMAL_YES");

                holder.setText(R.id.tv_left, left ? getContext().getString(R.string.treament_done) : getContext().getString(R.string.treament_undo))
                        .setBackgroundResource(R.id.tv_left, left ? 2131231022 : 2131231025)
                        .setText(R.id.tv_right, right ? getContext().getString(R.string.medicine_done) : getContext().getString(R.string.medicine_undo))
                        .setBackgroundResource(R.id.tv_right, !right ? 2131231025 : 2131231022);
            } else {
                // Exactly one label is visible: an attending person shows the right, attend-yes
                // label, and anyone else shows the left label.
                boolean attend = "NORMAL_YES".equals(item.getAttend());
                holder.setGone(R.id.tv_left, attend)
                        .setGone(R.id.tv_right, !attend)
                        .setText(R.id.tv_left, getContext().getString(R.string.play_attend_no))
                        .setText(R.id.tv_right, getContext().getString(R.string.play_attend_yes));

            }
        }

        CheckBox checkBox = holder.findView(R.id.cb_select);
        // The checkbox is set from the item before the listener is attached, so a recycled view
        // shows this item's own state.
        checkBox.setChecked(item.isChecked());
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item's position is looked up at click time instead of capturing the bind
                // position, so rows inserted or removed since binding do not change which item is
                // updated.
                getData().get(getItemPosition(item)).setChecked(checkBox.isChecked());
            }
        });
    }

    public void setMode(int n) {
        mode = n;
    }

    public void setSubMode(int n) {
        subMode = n;
    }

    public int getSubMode() {
        return subMode;
    }
}
