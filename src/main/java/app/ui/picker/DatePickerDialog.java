/*
 * Shows a bottom dialog that lists DateBean rows in a vertical RecyclerView and returns the params
 * string of one chosen entry through DatePickerCallback. Each selection reported by the
 * DateAdapter records its row in lastUpdatePosition, which the confirm handler reads later. Only
 * one row keeps a selection, because every other row is reset on each change. Confirm needs a row
 * with a non-empty set; otherwise it shows a toast and stays open. Each dismissal is reported
 * through callback.dismiss.
 */
package app.ui.picker;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.leader.DateAdapter;
import com.dalsatec.android.swipe.nurseing.entity.leader.DateBean;
import com.dalsatec.android.swipe.nurseing.entity.leader.WeekBean;
import com.dalsatec.android.swipe.nurseing.ui.BaseActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import util.ToastUtils;

public class DatePickerDialog {
    private WeakReference<BaseActivity> activityRef;
    private DatePickerCallback callback;
    /**
     * onConfirmClick also reads this list directly, using the same position it uses on the
     * adapter's data.
     */
    private List<DateBean> dates;
    private int selectCount;
    /**
     * Passed unchanged to DateAdapter.
     */
    private int selectMode;

    public DatePickerDialog(BaseActivity activity, List<DateBean> dates, DatePickerCallback callback,int selectMode,int selectCount) {
        this.activityRef = new WeakReference<>(activity);
        this.callback = callback;
        this.selectMode = selectMode;
        this.dates = dates;
        this.selectCount = selectCount;
    }

    public void show() {
        // 1. 初始化变量
        final AtomicInteger lastUpdatePosition = new AtomicInteger(-1);

        // 2. 空值检查
        if (activityRef == null || activityRef.get() == null || activityRef.get().isFinishing()) {
            return;
        }

        // 3. 获取Activity引用
        BaseActivity activity = activityRef.get();
        // Closes any dialog the activity already shows before opening this one.
        activity.closeAnyWhereDialag();
        // 4. 展示弹窗
        activity.showAnyWhereDialog(
                activity,
                Gravity.BOTTOM,
                R.layout.patient_dialog_bottom,
                (contentView, dialog) -> bindDialog(activity, lastUpdatePosition, contentView, dialog)
        );
    }

    private void onDismiss(DialogInterface dialogInterface) {
        if (callback != null) {
            callback.dismiss();
        }
    }

    private void bindDialog(
            BaseActivity activity,
            AtomicInteger lastUpdatePosition,
            View contentView,
            Dialog dialog
    ) {
        // 设置 Dialog 消失监听
        dialog.setOnDismissListener(this::onDismiss);
        // 初始化RecyclerView
        RecyclerView recycler = contentView.findViewById(R.id.my_recycler);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(layoutManager);

        // 设置适配器和选择监听器
        DateAdapter dateAdapter = new DateAdapter(activity, dates, selectMode);
        recycler.setAdapter(dateAdapter);
        // The adapter reports the tapped row and its new selection set.
        dateAdapter.setSelectListener((position, selectSet) ->
                onDateSelectionChanged(lastUpdatePosition, dateAdapter, position, selectSet)
        );

        // 设置事件监听
        contentView.findViewById(R.id.my_cancel).setOnClickListener(view ->
                onCancelClick(activity, view)
        );

        View confirm = contentView.findViewById(R.id.my_confirm);
        confirm.setOnClickListener(view ->
                onConfirmClick(lastUpdatePosition, dateAdapter, activity, view)
        );
    }

    private static void onDateSelectionChanged(AtomicInteger lastUpdatePosition, DateAdapter dateAdapter, int position, Set selectSet) {
        // 记录选中位置
        lastUpdatePosition.set(position);

        // 更新日期数据和UI
        List<DateBean> data = dateAdapter.getData();
        if (null != data) {
            for (int i = 0; i < data.size(); i++) {
                // Every other row gets a fresh empty set and is redrawn; with rows 0 to 4 and a
                // tap in row 2, rows 0, 1, 3 and 4 are redrawn. The tapped row stores its set
                // without a notify call.
                if (i != position) {
                    dateAdapter.getData().get(i).setSelectSet(new HashSet<>());
                    dateAdapter.notifyItemChanged(i);
                } else {
                    dateAdapter.getData().get(position).setSelectSet(selectSet);
                }
            }
        }
    }

    private static void onCancelClick(BaseActivity activity, View view) {
        activity.closeAnyWhereDialag();
    }

    private void onConfirmClick(AtomicInteger lastUpdatePosition, DateAdapter dateAdapter, BaseActivity activity,View view) {
        // No selection event has arrived since show().
        if (lastUpdatePosition.get() == -1) {
            ToastUtils.showToast("请选择日期");
            return;
        }

        // The recorded row can hold an empty set if its last change cleared it.
        if (dateAdapter.getData().get(lastUpdatePosition.get()).getSelectSet().isEmpty()) {
            ToastUtils.showToast("请选择日期");
            return;
        }

        // 获取结果并回调
        if (null != callback) {
            Set selectSet = dateAdapter.getData().get(lastUpdatePosition.get()).getSelectSet();
            // Copies the set to a list and uses its first element as an Integer index into that
            // row's getDates(). For example, row 1 with set {4} yields
            // getDates().get(4).getParams() of row 1. With several indexes, the one used depends
            // on the set's iteration order.
            List list = new ArrayList(selectSet);

            DateBean bean = dates.get(lastUpdatePosition.get());
            String s = bean.getTitle();
            callback.onResult(dateAdapter.getData().get(lastUpdatePosition.get()).getDates().get((Integer) list.get(0)).getParams());
        }

        // Runs even without a callback, so confirm closes once a valid pick exists.
        activity.closeAnyWhereDialag();
    }


    public interface DatePickerCallback {
        void onResult(String selectDates);
        // 弹窗关闭时回调
        void dismiss();
    }
}
