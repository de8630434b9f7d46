/*
 * Shows a consultation thread that mixes two row kinds: type 0 for an advice entry with its
 * attached files, type 1 for a reply with pictures, an optional audio recording and its text
 * fields. The delegate reads each item's getItemType to pick the layout, and convert fills the
 * matching views. File clicks from a nested EquipAdviceFilesAdapter and record clicks from reply
 * rows both go to one ActionListener. That listener is copied into each nested adapter when it is
 * created, so setListener must be called before binding for file clicks to reach it.
 */
package com.dalsatec.android.swipe.nurseing.adapter.equipment;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.ImageAdapter;
import com.dalsatec.android.swipe.nurseing.entity.equipment.EquipAdviceData;
import com.dalsatec.android.swipe.nurseing.entity.equipment.EquipAdviceResultItem;
import com.dalsatec.android.swipe.nurseing.entity.equipment.EquipHResultData;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import app.util.StringUtils;

/**
 * 设备咨询多类型Adapter
 */
public class EquipMultiAdapter extends BaseDelegateMultiAdapter<EquipAdviceResultItem, BaseViewHolder> {

    /**
     * Used to build layout managers and nested adapters; supplied once at construction.
     */
    private Context context;
    private ActionListener listener;

    public EquipMultiAdapter(final Context context) {
        super();
        this.context = context;
        // The view type comes from the item itself, so each item's getItemType must return 0 or 1
        // to match a layout registered below.
        setMultiTypeDelegate(new BaseMultiTypeDelegate<EquipAdviceResultItem>() {
            @Override
            public int getItemType(@NonNull List<? extends EquipAdviceResultItem> list, int position) {
                return list.get(position).getItemType();
            }
        });
        // 0 selects layout_equip_multi and 1 selects layout_equip_multi_00e1; convert switches on
        // the same two numbers.
        getMultiTypeDelegate().addItemType(0, R.layout.layout_equip_multi).addItemType(1, R.layout.layout_equip_multi_00e1);
    }

    /**
     * Sends the position of the item and its record URL. Nothing is sent if no listener is set.
     */
    private void onRecordClick(EquipAdviceResultItem curResultItem, View view) {
        // The position is looked up when the click happens, not captured at bind time, so it
        // follows later changes to the list.
        if (null != listener) {
            listener.onRecordSelected(
                    getItemPosition(curResultItem), curResultItem.getResultData().getRecord());
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, EquipAdviceResultItem data) {
        if (data == null) {
            return;
        }
        // Any view type other than 0 or 1 matches neither case and the row is left as inflated.
        switch (holder.getItemViewType()) {
            // 相談
            case 0:
                EquipAdviceData adviceData = data.getAdviceData();
                List<EquipAdviceData.FileBean> files = adviceData.getFiles();
                RecyclerView recyclerView = holder.getView(R.id.rv_picture);
                holder.setText(R.id.tv_description, StringUtils.nullToEmpty(adviceData.getAdvice()))
                .setText(R.id.tv_operator, StringUtils.nullToEmpty(adviceData.getServicePeo()))
                .setText(R.id.tv_opretor_time, StringUtils.nullToEmpty(adviceData.getServiceDate()));

                // With no files the nested list is hidden; otherwise a new vertical list and a new
                // EquipAdviceFilesAdapter are attached on every bind, carrying the listener held
                // at that moment.
                if (files == null || files.isEmpty()) {
                    recyclerView.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    LinearLayoutManager layoutmanager = new LinearLayoutManager(context);
                    layoutmanager.setOrientation(RecyclerView.VERTICAL);
                    recyclerView.setLayoutManager(layoutmanager);
                    recyclerView.setAdapter(new EquipAdviceFilesAdapter(context, R.layout.item_equip_advice_files, (ArrayList<EquipAdviceData.FileBean>) adviceData.getFiles(), listener));
                }
            break;
            // 返答
            case 1:
                EquipHResultData resultData = data.getResultData();
                List<String> resultfiles = resultData.getResultFiles();
                RecyclerView recyclervview = holder.findView(R.id.rv_picture_result);

                if (resultfiles == null || resultfiles.isEmpty()) {
                    recyclervview.setVisibility(View.GONE);
                } else {
                    recyclervview.setVisibility(View.VISIBLE);
                    LinearLayoutManager layoutmanager = new LinearLayoutManager(context);
                    layoutmanager.setOrientation(RecyclerView.HORIZONTAL);
                    recyclervview.setLayoutManager(layoutmanager);
                    // Each entry in resultFiles is treated as a name and prefixed with a fixed
                    // base address before reaching ImageAdapter, e.g. "a.jpg" becomes that base
                    // address followed by "a.jpg".
                    ArrayList<String> pictures = new ArrayList<>();
                    for (String arg: resultfiles) {
                        pictures.add("https://images.example/" + arg);
                    }
                    recyclervview.setAdapter(new ImageAdapter(context, pictures));
                }

                // The record bar is hidden when there is no recording; when there is one, the play
                // icon follows the item's status, with "idel" picking one drawable and any other
                // status, including null, picking the other.
                if (StringUtils.isEmpty(resultData.getRecord())) {
                    holder.setGone(R.id.ll_greenNav, true);
                } else {
                    holder.setGone(R.id.ll_greenNav, false);
                    ImageView header_reocrd = holder.findView(R.id.iv_audio_record);
                    if ("idel".equals(data.getStatus())) {
                        header_reocrd.setImageResource(2131231611);
                    } else {
                        header_reocrd.setImageResource(2131231710);
                    }
                }
                // 切割录音源Url
                String audiosource = resultData.getRecord();
                // Keeps only the text after the last slash for display, e.g. "audio/2/rec.mp3"
                // becomes "rec.mp3"; a value with no slash is kept whole.
                if (!StringUtils.isEmpty(audiosource)) {
                    String[] sourceArr = audiosource.split("/");
                    if (sourceArr.length > 0) {
                        audiosource = sourceArr[sourceArr.length - 1];
                    }
                }

                holder.setText(R.id.tv_comment, StringUtils.nullToEmpty(resultData.getFeedBack()))
                .setText(R.id.tv_result, StringUtils.nullToEmpty(resultData.getResult()))
                .setText(R.id.tv_name, StringUtils.nullToEmpty(audiosource))
                .setText(R.id.tv_result, StringUtils.nullToEmpty(resultData.getResult()))
                .setText(R.id.tv_operator, StringUtils.nullToEmpty(resultData.getServicePeo()))
                .setText(R.id.tv_opretor_time, StringUtils.nullToEmpty(resultData.getServiceDate()));

                // The handler is attached even when the record bar is hidden, and passes the whole
                // item so the record URL is read at click time.
                holder.findView(R.id.iv_audio_record).setOnClickListener(view -> onRecordClick(data, view));
                break;
        }
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    /**
     * onRecordSelected receives the item's list position and its record URL; onFileSelected
     * receives the URL of a clicked attached file.
     */
    public interface ActionListener {
        public void onRecordSelected(int pos, String url);
        public void onFileSelected(String url);
    }
}
