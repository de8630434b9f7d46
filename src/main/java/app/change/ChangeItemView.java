/*
 * View contract that receives one change-item bean, along with LoadCallback's loading hooks.
 */
package app.change;

import com.dalsatec.android.swipe.nurseing.entity.change.ChangeItemBean;

import app.loading.LoadCallback;

public interface ChangeItemView extends LoadCallback {
    void showChangeItem(ChangeItemBean data) throws Exception;
}
