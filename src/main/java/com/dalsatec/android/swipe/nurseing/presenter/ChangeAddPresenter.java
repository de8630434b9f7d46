package com.dalsatec.android.swipe.nurseing.presenter;

import android.content.Context;

import com.dalsatec.android.swipe.nurseing.entity.SelectSameStaffs;
import com.dalsatec.android.swipe.nurseing.entity.changeNew.Changedetails;
import com.dalsatec.android.swipe.nurseing.view.ChangeAddView;

import org.json.JSONObject;

import app.callback.ChangeDetailCallback;
import app.presenter5.ChangeDetailsPresenter;
import util.ToastUtils;

/**
 * The shift-handover form's name for app.presenter5.ChangeDetailsPresenter: it loads the current
 * handover (and the staff defaults) as soon as it is made and saves the form. Its events reach
 * the form under the form's names (showDetails, onStaffSelected, close).
 */
public class ChangeAddPresenter extends ChangeDetailsPresenter {

    public ChangeAddPresenter(Context context, ChangeAddView view, int type) {
        super(context, new FormCallback(context, view), type);
    }

    public void saveChange(JSONObject json) {
        submitChange(json);
    }

    /** Hands the presenter's events to the form. */
    private static class FormCallback implements ChangeDetailCallback {

        private final Context context;
        private final ChangeAddView view;

        FormCallback(Context context, ChangeAddView view) {
            this.context = context;
            this.view = view;
        }

        @Override
        public void onChangeEmpty() {
            view.close();
        }

        @Override
        public void onChangeDetailLoaded(Changedetails details) {
            view.showDetails(details);
        }

        @Override
        public void onSameStaffsLoaded(SelectSameStaffs staffs, boolean same) {
            view.onStaffSelected(staffs, same);
        }

        @Override
        public void showMessage(String message) {
            ToastUtils.showToast(message);
        }

        @Override
        public void showToast(String message) {
            ToastUtils.showToast(message);
        }

        /**
         * The presenter calls showLoading when a request starts and hideLoading when it ends, so the
         * form's loading dialog opens and closes with them.
         */
        @Override
        public void hideLoading() {
            if (context instanceof com.lorlerex.activity.BaseActivity) {
                ((com.lorlerex.activity.BaseActivity) context).hideLoading();
            }
        }

        @Override
        public void showLoading() {
            if (context instanceof com.lorlerex.activity.BaseActivity) {
                ((com.lorlerex.activity.BaseActivity) context).showLoading();
            }
        }

        @Override
        public void onRequestDone() {
            hideLoading();
        }

        @Override
        public void onErrorCode(int code) {
        }

        @Override
        public void onNetworkError() {
        }

        @Override
        public void onSessionExpired() {
        }
    }
}
