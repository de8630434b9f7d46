/*
 * Turns a scanned code into a change item and opens its detail screen. handleCode passes the code
 * to the helper created in initHelper, so initHelper must be called first. onStart and onError
 * show and hide the activity's loading indicator. onChangeItem converts the item into a
 * ChangeAddBean, launches ChangeDetailsNewActivity with it and the item id, then finishes this
 * screen.
 */
package app.scan.presenter;

import android.app.Activity;
import android.content.Intent;

import com.dalsatec.android.swipe.nurseing.entity.change.ChangeItemBean;
import com.dalsatec.android.swipe.nurseing.entity.changeNew.ChangeAddBean;
import com.dalsatec.android.swipe.nurseing.ui.BaseActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.change.ChangeDetailsNewActivity;

import app.nurse.scan.ChangeCodePresenter;
import app.scanuser.ChangeItemCallback;

import qrbiz.BasePresenter;

public class ChangePresenter extends BasePresenter implements ChangeItemCallback {

    private BaseActivity activity;
    private ChangeCodePresenter helper;

    public ChangePresenter(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.showLoading();
    }

    @Override
    public void onError() {
        activity.hideLoading();
    }

    @Override
    public void onChangeItem(ChangeItemBean changeItemBean) {
        // The detail screen gets the converted bean as "data", but the "id" extra is read from the
        // original item rather than from the converted one.
        Intent intent = new Intent(activity, ChangeDetailsNewActivity.class)
                .putExtra("data", toChangeAddBean(changeItemBean))
                .putExtra("id", changeItemBean.getId());
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * All conversion is done by the ChangeAddBean constructor, which takes the whole item.
     */
    private ChangeAddBean toChangeAddBean(ChangeItemBean bean) {
        return new ChangeAddBean(bean);
    }

    @Override
    public void initHelper(Intent intent) {
        helper = new ChangeCodePresenter(this, activity);
    }

    @Override
    public void finish() {
        activity.finish();
    }

    @Override
    public void handleCode(Activity context, String qrCode) {
        helper.queryByCode(qrCode);
    }
}
