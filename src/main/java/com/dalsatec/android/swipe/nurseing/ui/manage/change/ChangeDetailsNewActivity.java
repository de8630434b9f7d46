/*
 * Shows one shift record through data binding and, when opened with a shift id, lets the user
 * confirm taking the shift over. initContentView reads the ChangeAddBean from the "data" extra and
 * the id from the "id" extra. It then sets the title, binds the bean and a ChangeDetailsListener,
 * and shows either the take-over layout or the view-only one. The listener's confirm dialog calls
 * presenter.fetchById, and the presenter reports back through this activity's ResultView methods.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.change;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.databinding.ActivityChangeDetailNewBinding;
import com.dalsatec.android.swipe.nurseing.entity.changeNew.ChangeAddBean;
import com.dalsatec.android.swipe.nurseing.ui.MyBaseBindActivity;

import app.nurse.change.HealthDetailPresenter;

import java.util.Objects;

import app.util.StringUtils;

import session.UserManager;

import callback.ResultView;

import util.ToastUtils;

public class ChangeDetailsNewActivity extends MyBaseBindActivity<ActivityChangeDetailNewBinding> implements ResultView {
    /**
     * An empty or null value means view-only mode; otherwise it is the id sent when the user
     * confirms.
     */
    private String shiftId;
    private HealthDetailPresenter presenter;
    /**
     * Copy of the base class's dataBinding, set in initContentView before anything uses it.
     */
    private ActivityChangeDetailNewBinding binding;

    /**
     * The response text is ignored. Success only closes the confirm dialog and leaves the screen
     * open.
     */
    @Override
    public void onSuccess(String data) {
        closeAnyWhereDialag();
    }

    /**
     * Set as the binding's listener, so the layout can call showConfirmDialog. The other methods
     * are private and are reached only through the dialog's two buttons.
     */
    public class ChangeDetailsListener {
        public void showConfirmDialog() {
            showAnyWhereDialog(ChangeDetailsNewActivity.this, Gravity.CENTER, R.layout.fun_functionhealth_health_case_dialog, (view, bottomDialogFragment) -> bindDialogView(view, bottomDialogFragment));
        }

        private void cancelDialog(View view) {
            closeAnyWhereDialag();
        }

        private void confirmShift(View view) {
            presenter.fetchById(shiftId);
        }

        /**
         * Fills the dialog's title and message, then wires the left view to cancel and the right
         * view to confirm. These ids come from androidx.legacy.v4.R, so the dialog layout must use
         * them or findViewById returns null.
         */
        private void bindDialogView(View view, Dialog bottomDialogFragment) {
            TextView tv_state = view.findViewById(R.id.base_alert_title);
            TextView tv_user_id = view.findViewById(R.id.base_alert_content);
            tv_state.setText("提示");
            tv_user_id.setText("是否确认数据无误后接班？");
            View tv_add = view.findViewById(androidx.legacy.v4.R.id.left);
            tv_add.setOnClickListener(this::cancelDialog);
            View tv_reduce = view.findViewById(androidx.legacy.v4.R.id.right);
            tv_reduce.setOnClickListener(this::confirmShift);
        }
    }

    /**
     * Leaves the dialog and the screen open, so the user can press confirm again.
     */
    @Override
    public void onNetworkError(String errorMessage) {
        ToastUtils.showToast("网络异常");
    }

    /**
     * An error closes the dialog and finishes the activity, then shows the server's message.
     */
    @Override
    public void onError(String respCode, String errorMessage) {
        closeAnyWhereDialag();
        finish();
        ToastUtils.showToast(errorMessage);
    }

    @Override
    public void onMessage(String respCode, String message) {
        ToastUtils.showToast(message);
    }

    @Override
    public String getPageName() {
        return "shiftDutyInfo";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_detail_new;
    }

    @Override
    protected void initContentView() {
        super.initContentView();
        binding = dataBinding;
        ChangeAddBean datum = (ChangeAddBean) getIntent().getSerializableExtra("data");
        shiftId = getIntent().getStringExtra("id");
        // With an id, the title always reads 接班. Without one, a record whose userId equals the
        // signed-in user's id gets 交班, and any other record gets 接班. In each case # is replaced by
        // the record's addr. A missing "data" extra makes this line throw.
        initTitleBar(R.layout.layout_title_left_02b9, StringUtils.isEmpty(shiftId) ? (Objects.equals(datum.getUserId(), UserManager.getInstance().getUserId()) ? "交班（#）".replace("#", datum.getAddr()) : "接班（#）".replace("#", datum.getAddr())) : "接班（#）".replace("#", datum.getAddr()), 0);
        titleBarDivider.setVisibility(View.GONE);
        binding.setData(datum);
        binding.setListener(new ChangeDetailsListener());
        // Created after the listener is bound but before the dialog can be used, since
        // confirmShift depends on it.
        presenter = new HealthDetailPresenter(ChangeDetailsNewActivity.this, ChangeDetailsNewActivity.this);
        // Exactly one of the two layouts is visible, chosen by whether shiftId is empty.
        binding.takeOverLayout.setVisibility(StringUtils.isEmpty(shiftId) ? View.GONE : View.VISIBLE);
        binding.viewOnlyLayout.setVisibility(StringUtils.isEmpty(shiftId) ? View.VISIBLE : View.GONE);
    }
}
