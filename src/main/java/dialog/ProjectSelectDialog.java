/*
 * show builds a heading and a three-column grid for each classify inside one container, and keeps
 * each group's adapter in a list. A tap flips the isSelect flag on the item bean itself, so the
 * ticks live in the data and not in the views. confirm reads those flags across all the adapters
 * when the button is pressed, lets the checker refuse the count, and only then closes the dialog
 * and calls the listener.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.nurserplan.NursePlanSelectAdapter;
import com.dalsatec.android.swipe.nurseing.entity.nurseplan.NursePlanItemBean;
import com.dalsatec.android.swipe.nurseing.entity.nurseplan.NursePlanItemClassify;

import java.util.ArrayList;
import java.util.List;

import util.ToastUtils;

/**
 * Lets the user tick care projects (or the items of a package), one group per classify. A tap on
 * a project toggles it. On confirm the number of ticked projects is checked (when a checker is
 * given), the dialog closes and the group adapters, whose items carry the ticks, are handed back.
 */
public class ProjectSelectDialog {

    /** Receives the group adapters when the user confirms. */
    public interface OnProjectsSelected {
        /**
         * Every group's adapter is passed, including groups with nothing ticked; the caller reads
         * isSelect on each item.
         */
        void onSelected(List<NursePlanSelectAdapter> adapters);
    }

    /** Accepts or refuses the number of ticked projects. */
    public interface CountChecker {
        /**
         * Returning false keeps the dialog open and shows a toast.
         */
        boolean check(long selectedCount);
    }

    /**
     * Null until show is first called.
     */
    private Dialog dialog;

    public ProjectSelectDialog() {
    }

    public void show(Activity activity, OnProjectsSelected listener, List<NursePlanItemClassify> classifies,
                     CountChecker checker) {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View root = View.inflate(activity, R.layout.dialog_project_select, null);
        LinearLayout groups = root.findViewById(R.id.project_select_groups);
        List<NursePlanSelectAdapter> adapters = new ArrayList<>();
        // Null classifies gives an empty dialog, and a confirm then counts 0.
        if (classifies != null) {
            for (NursePlanItemClassify classify : classifies) {
                // A null entry gets neither a heading nor an adapter.
                if (classify == null) {
                    continue;
                }
                // The heading is left out when the type is empty, but the grid is still added.
                if (classify.getType() != null && !classify.getType().isEmpty()) {
                    TextView type = new TextView(activity);
                    type.setText(classify.getType());
                    type.setPadding(0, 12, 0, 12);
                    groups.addView(type);
                }
                if (classify.getList() == null) {
                    // The empty list is written into the classify itself, so the adapter is built
                    // on an empty group instead of a null one.
                    classify.setList(new ArrayList<>());
                }
                NursePlanSelectAdapter adapter = new NursePlanSelectAdapter(classify);
                // Each lambda captures its own group's adapter, so the position is counted within
                // that group only.
                adapter.setOnItemClickListener((a, v, position) -> toggle(adapter, position));
                RecyclerView list = new RecyclerView(activity);
                list.setLayoutManager(new GridLayoutManager(activity, 3));
                // With nested scrolling off, each grid scrolls with the dialog's outer layout
                // rather than on its own.
                list.setNestedScrollingEnabled(false);
                list.setAdapter(adapter);
                groups.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                adapters.add(adapter);
            }
        }
        root.findViewById(R.id.project_select_cancel).setOnClickListener(v -> dismiss());
        // The adapters list is captured here, and the ticks are read when confirm is pressed, not
        // when the dialog is built.
        root.findViewById(R.id.project_select_confirm).setOnClickListener(v -> confirm(adapters, listener, checker));
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            // The dialog sits at the bottom of the screen at full width.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    private static void toggle(NursePlanSelectAdapter adapter, int position) {
        NursePlanItemBean item = adapter.getData().get(position);
        item.setSelect(!item.isSelect());
        // Only the tapped cell is redrawn.
        adapter.notifyItemChanged(position);
    }

    private void confirm(List<NursePlanSelectAdapter> adapters, OnProjectsSelected listener, CountChecker checker) {
        long count = 0;
        for (NursePlanSelectAdapter adapter : adapters) {
            for (NursePlanItemBean item : adapter.getData()) {
                if (item.isSelect()) {
                    // For example, 2 ticks in one group and 1 in another make a count of 3 for the
                    // checker.
                    count++;
                }
            }
        }
        // Without a checker any count is accepted, zero included.
        if (checker != null && !checker.check(count)) {
            ToastUtils.showToast("选择的项目数量不符合要求");
            return;
        }
        // The dialog is closed before the listener runs, so the listener is free to open another
        // one.
        dismiss();
        if (listener != null) {
            listener.onSelected(adapters);
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
