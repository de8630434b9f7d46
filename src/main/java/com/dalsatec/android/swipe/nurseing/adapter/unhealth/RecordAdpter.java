/*
 * Lists recording files by path, showing each file's name and the time from FileUtils.getFileTime.
 * Tapping a row passes its path to RecordActionListener.onPathSelected, and tapping its delete
 * icon passes its position to onIndexSelected. Clicks before setListener is called do nothing.
 */
package com.dalsatec.android.swipe.nurseing.adapter.unhealth;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.R;

import java.io.File;

import util.FileUtils;

public class RecordAdpter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context context;
    private RecordActionListener listener;

    public RecordAdpter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    /**
     * The view parameter is not used. The listener is read at click time, so a listener set after
     * binding still gets clicks.
     */
    private void onPathClicked(String path, View view) {
        if (listener != null) {
            listener.onPathSelected(path);
        }
    }

    private void onIndexClicked(int pos, View view) {
        if (listener != null) {
            listener.onIndexSelected(pos);
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // super binds the row through convert first, then the delete handler is attached with the
        // position of this bind.
        super.onBindViewHolder(holder, position);
        holder.findView(R.id.iv_delete).setOnClickListener(view -> onIndexClicked(position, view));
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.findView(R.id.parent_content).setOnClickListener(view -> onPathClicked(item, view));
        // Shows only the last path segment: "/sdcard/rec/a.amr" shows "a.amr".
        helper.setText(R.id.name, new File(item).getName());
        helper.setText(R.id.time, FileUtils.getFileTime(item));
    }

    public void setListener(RecordActionListener listener) {
        this.listener = listener;
    }

    public interface RecordActionListener {
        void onPathSelected(String path);
        void onIndexSelected(int index);
    }
}
