/*
 * Binds editable handover rows in which each row's EditText writes its text straight back into the
 * bound item's remark as the user types. The active TextWatcher is kept in the EditText's keyed
 * tag so that, when a recycled view is rebound, the watcher of the item it showed before can be
 * removed first.
 */
package com.dalsatec.android.swipe.nurseing.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.change.focusedOldPeopleHandovers;

import com.chad.library.adapter.base.module.LoadMoreModule;
import java.util.List;

/**
 * 交接班
 */
public class ChangeAddAdapter extends BaseQuickAdapter<focusedOldPeopleHandovers, BaseViewHolder> implements LoadMoreModule {

    public ChangeAddAdapter(int layoutResId, List<focusedOldPeopleHandovers> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, focusedOldPeopleHandovers item) {
        EditText editText = (EditText) helper.findView(R.id.et_event);
        Object oldWatcher = editText.getTag(R.id.et_event);
        // Removal must come before setText: otherwise setting the new remark would fire the old
        // watcher, overwrite the previous item's remark, and leave that item receiving this row's
        // edits.
        if (oldWatcher instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        helper
                .setText(R.id.tv_bed_no, item.getBedNo())
                .setText(R.id.tv_old_name, item.getOldPeopleName())
                .setText(R.id.et_event, item.getRemark());

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each change stores the full current text, so the item holds what is on screen
                // without a separate save step.
                item.setRemark(s.toString());
            }
        };
        editText.addTextChangedListener(watcher);
        // Stored under the view id as key so the next bind of this view can find and remove it.
        editText.setTag(R.id.et_event, watcher);
    }
}
