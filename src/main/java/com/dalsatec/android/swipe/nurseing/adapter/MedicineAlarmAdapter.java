/*
 * Renders alarm records as list rows for one alarm kind chosen at construction: a medicine,
 * inspection or turnover type string. Each bind writes the user line and creation time, then fills
 * the content text by kind. Medicine content is parsed as a JSON array of objects whose names are
 * joined with semicolons. The record's state then picks the avatar image, whether the state view
 * shows, and the text colours. Tapping the state view hands the record to
 * MedicineAlarmListener.onRecordClick, and the adapter keeps no state beyond its three constructor
 * values.
 */
package com.dalsatec.android.swipe.nurseing.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.hospital.RehabMedicineRecord;

import com.chad.library.adapter.base.module.LoadMoreModule;
import view.MedicineAlarmListener;
import app.util.StringUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MedicineAlarmAdapter extends BaseQuickAdapter<RehabMedicineRecord, BaseViewHolder> implements LoadMoreModule {
    // 闹钟类型: 用药，检查，翻身
    private String alarmType;
    /**
     * Called from the state view's click handler with the record bound to that row.
     */
    private MedicineAlarmListener listener;
    private Context context;

    /**
     * context supplies the room and bed label strings and must stay valid while rows bind.
     */
    public MedicineAlarmAdapter(Context context, MedicineAlarmListener listener, int layoutResId, List<RehabMedicineRecord> data, String alarmType) {
        super(layoutResId, data);
        this.context = context;
        this.listener = listener;
        this.alarmType = alarmType;
    }

    @Override
    protected void convert(BaseViewHolder helper, final RehabMedicineRecord item) {
        // Joins the name, two spaces, the room label, building and room as "building#room", and
        // the bed label; for building 3 and room 205 the middle reads 3#205.
        String userNameText = item.getUserName() + "  " + context.getResources().getString(R.string.common_room) + item.getBuildingNo() + "#" + item.getRoomNo() + context.getResources().getString(R.string.common_caredetail_bed);
        helper.setText(R.id.tv_item_medicine_alarm_user, userNameText)
                .setText(R.id.tv_item_medicine_alarm_time, item.getCreateTime());

        // An empty alarm type, or one matching none of the three strings, leaves the content view
        // untouched.
        if (!StringUtils.isEmpty(alarmType)) {
            if (alarmType.equals("remindalarm_medicine")) {
                String content = item.getContent();
                if (!StringUtils.isEmpty(content)) {
                    try {
                        // For [{"name":"A"},{"name":""},{"name":"B"}] the row shows "A;B", because
                        // empty names and objects without a name key are skipped.
                        JSONArray jsonArray = new JSONArray(item.getContent());
                        String name = "";
                        for (int j = 0; j < jsonArray.length(); j++) {
                            if (jsonArray.get(j) != null) {
                                // An element that is not a JSON object fails this cast; that
                                // failure, or any parse error, lands in the catch, which shows the
                                // raw content instead.
                                JSONObject jsonObject = (JSONObject) JSONObject.wrap(jsonArray.get(j));
                                if (jsonObject.has("name")) {
                                    if (!jsonObject.getString("name").equals("")) {
                                        String tempName = jsonObject.getString("name");
                                        // The first name starts the string, so the result never
                                        // begins with a semicolon.
                                        if (StringUtils.isEmpty(name)) {
                                            name = tempName;
                                        } else {
                                            name += ";" + tempName;
                                        }
                                    }
                                }
                            }
                        }
                        helper.setText(R.id.tv_item_medicine_alarm_content, name);
                    } catch (Exception e) {
                        helper.setText(R.id.tv_item_medicine_alarm_content, content);
                    }
                } else {
                    // Empty content clears the text rather than leaving the view's previous value.
                    helper.setText(R.id.tv_item_medicine_alarm_content, "");
                }
            } else if (alarmType.equals("remindalarm_inspection")) {
                // Inspection and turnover content are shown verbatim, with no JSON parsing.
                helper.setText(R.id.tv_item_medicine_alarm_content, item.getContent());
            } else if (alarmType.equals("remindalarm_turnover")) {
                helper.setText(R.id.tv_item_medicine_alarm_content, item.getContent());
            }
        }

        // 根据类型标记状态，时间，点击事件
        if (!StringUtils.isEmpty(item.getState())) {
            // Only these three states restyle the row; any other value leaves the image, state
            // visibility and colours as they were.
            switch (item.getState()) {
                case "UNPROCESSED": // 未处理
                    helper.setImageResource(R.id.img_item_medicine_alarm_touxiang, R.drawable.img_medicine_alarm_weichuli);
                    // Unprocessed rows keep the state view visible, which is the tap target below,
                    // and use the cccccc colour resource.
                    helper.setGone(R.id.tv_item_medicine_alarm_state, false);
                    helper.setTextColorRes(R.id.tv_item_medicine_alarm_user, R.color.color_text_cccccc);
                    helper.setTextColorRes(R.id.tv_item_medicine_alarm_content, R.color.color_text_cccccc);
                    helper.setTextColorRes(R.id.tv_item_medicine_alarm_time, R.color.color_text_cccccc);
                    break;
                case "PROCESSED": // 已处理
                    helper.setImageResource(R.id.img_item_medicine_alarm_touxiang, R.drawable.img_medicine_alarm_yichuli);
                    // Processed and expired rows hide the state view, so they offer no tap, and
                    // differ from each other only in their avatar image.
                    helper.setGone(R.id.tv_item_medicine_alarm_state, true);
                    helper.setTextColorRes(R.id.tv_item_medicine_alarm_user, R.color.color_text_666666);
                    helper.setTextColorRes(R.id.tv_item_medicine_alarm_content, R.color.color_text_666666);
                    helper.setTextColorRes(R.id.tv_item_medicine_alarm_time, R.color.color_text_666666);
                    break;
                case "EXPIRED": // 超时未处理
                    helper.setImageResource(R.id.img_item_medicine_alarm_touxiang, R.drawable.img_medicine_alarm_overtime);
                    helper.setGone(R.id.tv_item_medicine_alarm_state, true);
                    helper.setTextColorRes(R.id.tv_item_medicine_alarm_user, R.color.color_text_666666);
                    helper.setTextColorRes(R.id.tv_item_medicine_alarm_content, R.color.color_text_666666);
                    helper.setTextColorRes(R.id.tv_item_medicine_alarm_time, R.color.color_text_666666);
                    break;
            }
        }

        // Each bind replaces the previous listener, so a recycled view reports the item it now
        // shows; exceptions from the callback are printed and swallowed.
        helper.findView(R.id.tv_item_medicine_alarm_state).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    listener.onRecordClick(item);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
