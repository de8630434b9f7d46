package app.presenter;

import com.dalsatec.android.swipe.nurseing.entity.leader.OrderBean;

import java.util.List;

/**
 * What the leader list screen asks of the presenter of its list kind: each request is handed to
 * the step that the list kind implements.
 */
public abstract class LeaderActions {

    /** Sets up the date picker and the first date. */
    public void init() {
        onSave();
    }

    /** Reloads the list. */
    public void loadData() {
        onBack();
    }

    /** Opens the detail of the row at position. */
    public void onItemClicked(int position) {
        onTabSelected(position);
    }

    /** Shows the date picker. */
    public void onSpinnerClicked() {
        onDismiss();
    }

    public void setOrders(List<OrderBean> orders) {
        showOrders(orders);
    }

    public void setOrgId(String orgId) {
        showError(orgId);
    }

    public abstract void onSave();

    public abstract void onBack();

    public abstract void onTabSelected(int position);

    public abstract void onDismiss();

    public abstract void showOrders(List<OrderBean> orders);

    public abstract void showError(String orgId);
}
