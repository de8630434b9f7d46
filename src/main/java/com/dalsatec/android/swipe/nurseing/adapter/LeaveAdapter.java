/*
 * Binds LeaveData entries into rows showing the time range, the joined case and reason, the
 * companions and the remark. It wires three actions: delete (through a confirmation popup ending
 * in LeaveCallback.onLeaveSaved), edit (onLeaveUpdated with code 1) and the bottom action
 * (onLeaveUpdated with code 2). The Context is cast both to BaseActivity for dialogs and to
 * Base3Activity for permission checks, so it must be both. Permissions decide which action icons
 * appear. When neither delete nor edit is allowed, the header holder and the divider are hidden as
 * well. The bottom icon is hidden once the leave's end time has passed.
 */
package com.dalsatec.android.swipe.nurseing.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;

import app.callback.LeaveCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.LeaveData;
import com.dalsatec.android.swipe.nurseing.ui.Base3Activity;
import com.dalsatec.android.swipe.nurseing.ui.BaseActivity;

import com.chad.library.adapter.base.module.LoadMoreModule;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.common.date.DateUtils;
import app.util.ImageUtils;
import app.util.StringUtils;

public class LeaveAdapter extends BaseQuickAdapter<LeaveData, BaseViewHolder> implements LoadMoreModule {

    private Context context;
    private LeaveCallback listener;
    /**
     * A scratch list shared by all binds. It is cleared at the start of every convert, so it holds
     * only the names of the row currently being bound.
     */
    private ArrayList<String> kinsfolkNames = new ArrayList<>();

    public LeaveAdapter(Context context, LeaveCallback listener, int layout, List<LeaveData> inspectionList) {
        super(layout, inspectionList);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final LeaveData leave) {
        kinsfolkNames.clear();
        String kinsfolkTxt = "";
        if (leave != null && leave.getKinsfolks() != null) {
            for (int i = 0; i < leave.getKinsfolks().size(); i++) {
                // Null entries and entries with empty names are skipped. From [A, null, "", B],
                // only A and B reach the join.
                if (leave.getKinsfolks().get(i) != null && !StringUtils.isEmpty(leave.getKinsfolks().get(i).getName())) {
                    kinsfolkNames.add(leave.getKinsfolks().get(i).getName());
                }
            }
            if (kinsfolkNames.size() > 0) {
                kinsfolkTxt = ImageUtils.join(kinsfolkNames);
            }
        }
        String accompany = leave.getAccompany();
        // The accompany text is appended, with a comma only when companion names already exist: ""
        // becomes "X", and "A,B" becomes "A,B,X".
        if (!StringUtils.isEmpty(accompany)) {
            if (kinsfolkTxt.equals(""))
                kinsfolkTxt = kinsfolkTxt + accompany;
            else
                kinsfolkTxt = kinsfolkTxt + "," + accompany;
        }
        String reasonStr = leave.getReason();
        String leaveCase = leave.getLeaveCase();
        String case_reason = "";
        // Joins the leave case and the reason, putting a comma between them only when both are
        // present. Case "C" with reason "R" gives "C,R", and case "C" alone gives "C".
        if (!StringUtils.isEmpty(leaveCase)) {
            case_reason = case_reason + leaveCase;
        }
        if (!StringUtils.isEmpty(reasonStr)) {
            if (case_reason.equals("")) {
                case_reason = case_reason + reasonStr;
            } else {
                case_reason = case_reason + "," +reasonStr;
            }
        }
        String endTime = leave.getEndTime();
        String startTime = leave.getStartTime();
        String timeStr = "";
        // With an end time the text reads "start ~ end". Without one, only the start time is
        // shown.
        if (!StringUtils.isEmpty(endTime)) {
            timeStr = " ~ " + endTime;
        }
        timeStr = startTime + timeStr;
        helper.setText(R.id.txt_1, timeStr)
                .setText(R.id.desc_txt, case_reason)
                .setText(R.id.kinsfolk_txt, kinsfolkTxt)
                .setText(R.id.remark_txt, leave.getRemark())
        ;
        // The end time is parsed as "yyyy-MM-dd HH:mm" and compared with the current device time.
        // If the end time has passed, bottom_img is hidden; otherwise it is shown.
        if (!StringUtils.isEmpty(endTime)) {
            Date end = DateUtils.parseDate(endTime, "yyyy-MM-dd HH:mm");
            Date now = new Date();

            if (now.after(end)) {
                helper.setGone(R.id.bottom_img, true);
            } else {
                helper.setGone(R.id.bottom_img, false);
            }
        } else {
            // A leave with no end time always keeps the bottom icon visible.
            helper.setGone(R.id.bottom_img, false);
        }
        // The position is captured once at bind time and shared by all three click handlers.
        final int position = getItemPosition(leave);
        helper.findView(R.id.leave_delete_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any dialog already open is closed first, so only one confirmation popup is ever
                // open at a time.
                BaseActivity baseActivity = (BaseActivity) LeaveAdapter.this.context;
                baseActivity.closeAnyWhereDialag();
                ((BaseActivity) context).showAnyWhereDialog(context, Gravity.CENTER, R.layout.layout_popup_confirm,
                        (rootView, dialog) -> showConfirmDialog(leave, position, rootView, dialog));
            }
        });

        helper.findView(R.id.bottom_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    listener.onLeaveUpdated(2, position, leave);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        helper.findView(R.id.leave_add_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    listener.onLeaveUpdated(1, position, leave);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Set to 1 whenever at least one action icon is permitted. It drives the visibility of the
        // header holder and divider below.
        int hasVisiblable = 0; //用户记录可操作标志，默认设置为不可见，主要用于页面状态的控制
        //删除按钮
        if (((Base3Activity) context).hasPermission(Base3Activity.LEAVE, Base3Activity.ACTION_DELETE)) {
            helper.findView(R.id.leave_delete_img).setVisibility(View.VISIBLE);
            hasVisiblable = 1;
        } else {
            helper.findView(R.id.leave_delete_img).setVisibility(View.GONE);
        }

        //编辑按钮
        if (((Base3Activity) context).hasPermission(Base3Activity.LEAVE, Base3Activity.ACTION_EDIT)) {
            helper.findView(R.id.leave_add_img).setVisibility(View.VISIBLE);
            hasVisiblable = 1;
        } else {
            helper.findView(R.id.leave_add_img).setVisibility(View.GONE);

        }
        //如果都不可见，那么直接设置底部和分割栏为不可见
        if (hasVisiblable == 1) {
            helper.findView(R.id.title_info_holder).setVisibility(View.VISIBLE);
            helper.findView(R.id.item_divider).setVisibility(View.VISIBLE);
        } else {
            helper.findView(R.id.title_info_holder).setVisibility(View.GONE);
            helper.findView(R.id.item_divider).setVisibility(View.GONE);
        }
    }

    /**
     * Connects the popup's left button to cancel and its right button to confirm. The leave and
     * position from the bind are passed through to confirm.
     */
    private void showConfirmDialog(final LeaveData leave, final int position, View rootView, final Dialog dialog) {
        rootView.findViewById(androidx.legacy.v4.R.id.left).setOnClickListener(v -> cancel(v));
        rootView.findViewById(androidx.legacy.v4.R.id.right).setOnClickListener(v -> confirm(leave, position, v));
    }

    /**
     * Closes the popup without notifying the listener.
     */
    private void cancel(View v) {
        BaseActivity baseActivity = (BaseActivity) context;
        baseActivity.closeAnyWhereDialag();
    }

    /**
     * Closes the popup before calling onLeaveSaved with the leave id and the bound position. An
     * exception from the callback is printed and not rethrown.
     */
    private void confirm(final LeaveData leave, final int position, View v) {
        BaseActivity baseActivity = (BaseActivity) context;
        baseActivity.closeAnyWhereDialag();

        try {
            listener.onLeaveSaved(leave.getId(), position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
