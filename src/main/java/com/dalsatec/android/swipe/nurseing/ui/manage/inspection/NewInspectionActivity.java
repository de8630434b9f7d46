/*
 * Hosts an InspectionContainerFragment in fl_container and configures it from the launching
 * intent. When the intent has no "oldpeopleid" extra, a fragment lifecycle callback waits for the
 * container fragment's view and then hands it the serializable "data" list. Otherwise the stored
 * "isOfflineInspection" preference decides offline mode, and in that mode a sync-time check may
 * open a dialog whose dismissal finishes the activity. The callback is registered in onCreate
 * before the fragment transaction is committed, and onDestroy unregisters it.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.inspection;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.ui.Base3Activity;
import com.dalsatec.android.swipe.nurseing.ui.fragment.inspection.InspectionContainerFragment;

import java.util.List;

import app.util.PrefsUtils;

import app.util.StringUtils;

import app.offline3.OfflineInspectionTipHelper;

public class NewInspectionActivity extends Base3Activity {

    /**
     * It is registered recursively, and only in the no-id path of onCreate. It sees every fragment
     * view creation but acts only for InspectionContainerFragment. It passes the intent's "data"
     * extra, which is null when the extra is absent.
     */
    private FragmentManager.FragmentLifecycleCallbacks lifecycleCallbacks = new FragmentManager.FragmentLifecycleCallbacks() {
        @Override
        public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, @Nullable Bundle savedInstanceState) {
            super.onFragmentViewCreated(fm, f, v, savedInstanceState);
            Log.i("LifecycleCallbacks", "onFragmentViewCreated");
            if (f instanceof InspectionContainerFragment) {
                List oldData = (List) getIntent().getSerializableExtra("data");
                ((InspectionContainerFragment)f).showPeople(oldData);
            }
        }
    };
    /**
     * Stays false unless an id was supplied and the stored preference is true; the fragment
     * receives it through setOffline.
     */
    private boolean offlineInspection = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewStubs(1, getResources().getString(R.string.health_state_inspection), 0);
        baseStub.setVisibility(View.GONE);

        // The "oldpeopleid" extra is kept in pageName and later given to the fragment through
        // setHospitalId. Null or empty chooses the branch that registers the lifecycle callback.
        pageName = getIntent().getStringExtra("oldpeopleid");
        if (StringUtils.isEmpty(this.pageName)) {
            // The true flag also reports nested child fragments. Registration happens before the
            // transaction below is committed, so the container's view creation is observed.
            getSupportFragmentManager().registerFragmentLifecycleCallbacks(lifecycleCallbacks, true);
        } else {
            offlineInspection = (Boolean)PrefsUtils.get(this, "isOfflineInspection", false);
            if (offlineInspection) {
                OfflineInspectionTipHelper helper = new OfflineInspectionTipHelper(this);
                // checkSyncTime reports a boolean through this lambda, and a true result leads to
                // the expiry dialog.
                helper.checkSyncTime((val) -> onOfflineCheckResult(val));
            }
        }

        // The inspection supplement permission is forwarded to the fragment through setElderly.
        boolean renew = hasPermission(Base3Activity.INSPECTION, Base3Activity.ACTION_SUPPLEMENT);
        InspectionContainerFragment fragment = new InspectionContainerFragment();
        fragment.setHospitalId(this.pageName);
        fragment.setOffline(offlineInspection);
        fragment.setElderly(renew);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // replace removes any fragment already in fl_container, so a recreated activity ends with
        // one container fragment.
        ft.replace(R.id.fl_container, fragment);
        ft.commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A failure while unregistering is only printed. In the id branch the callback was never
        // registered.
        try {
            getSupportFragmentManager().unregisterFragmentLifecycleCallbacks(lifecycleCallbacks);
        } catch(Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_new_fragment;
    }

    // Cached offline data is stale: tell the user and leave the page
    private void onOfflineCheckResult(boolean result) {
        // A false result shows nothing and leaves the page usable.
        if (result) {
            showAnyWhereDialog(this, Gravity.CENTER, R.layout.hint_dialog_inspection_cached, (view, dialog) -> buildExpiredDialog(view, dialog));
        }
    }

    /**
     * Turns the shared hint layout into a one-button notice: the left button and divider are
     * hidden, and the right button closes the dialog. Finishing is tied to dismissal, so the page
     * closes however the dialog goes away.
     */
    private void buildExpiredDialog(View view, Dialog dialog) {
        TextView tvTip = view.findViewById(R.id.tv_content);
        tvTip.setText("缓存数据已过期，请退出");
        view.findViewById(R.id.left).setVisibility(View.GONE);
        view.findViewById(R.id.line).setVisibility(View.GONE);
        view.findViewById(R.id.right).setOnClickListener(v -> onCloseClick(v));
        dialog.setOnDismissListener((dlg) -> onExpiredDialogDismiss(dlg));
    }

    /**
     * Only closes the dialog; finishing is left to the dismiss listener set in buildExpiredDialog.
     */
    private void onCloseClick(View view) {
        closeAnyWhereDialag();
    }

    private void onExpiredDialogDismiss(DialogInterface dlg) {
        finish();
    }

    @Override
    public String getPageName() {
        return "addInspection";
    }
}
