/*
 * Settings page for offline inspection. A toggle backed by the "isOfflineInspection" preference
 * shows or hides the content panel, and switching it on asks OfflineInspectionSync to download
 * inspections. initContentView creates the presenter before initSwitch installs the listener that
 * calls it. NewInspectionActivity reads the same preference key.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.inspection;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.inspection.offline.CacheInspectionData;
import com.dalsatec.android.swipe.nurseing.ui.NewBaseActivity;

import app.offline.OfflineInspectionSync;

import app.util.PrefsUtils;

import app.nursing.view.OfflineInspectionView;

public class OfflineInspectionSettingActivity extends NewBaseActivity implements OfflineInspectionView {

    @BindView(R.id.switch_bt)
    ToggleButton switchBt;
    @BindView(R.id.nsv_content)
    NestedScrollView nsvContent;
    private OfflineInspectionSync presenter;

    @Override
    protected void initContentView() {
        super.initContentView();
        initTitleBar(1, getResources().getString(R.string.setting_offline_inspection), 0);
        baseStub.setVisibility(View.GONE);
        presenter = new OfflineInspectionSync(this, this);
        initSwitch();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_offline_inspection;
    }

    private void initSwitch() {
        // setChecked runs before the listener is attached, so restoring the saved state does not
        // write the preference again or start a download.
        switchBt.setChecked((Boolean) PrefsUtils.get(this,"isOfflineInspection",false));
        nsvContent.setVisibility(((Boolean)PrefsUtils.get(this,"isOfflineInspection", false)) ? View.VISIBLE : View.GONE);
        switchBt.setOnCheckedChangeListener((button, val) -> onSwitchChanged(button, val));
    }

    /**
     * The preference is saved on every change. Only turning the switch on calls the presenter,
     * with the argument "YES"; turning it off makes no presenter call.
     */
    private void onSwitchChanged(CompoundButton button, boolean isChecked) {
        nsvContent.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        PrefsUtils.put(this,"isOfflineInspection",isChecked);
        if (isChecked) {
            presenter.downloadInspections("YES");
        }
    }

    /**
     * Both presenter callbacks are empty, so download results and upload errors change nothing on
     * this page.
     */
    @SuppressLint("NewApi")
    @Override
    public void showCachedInspection(CacheInspectionData cachedData) {
    }

    @Override
    public void showUploadError(String errorMsg) {
    }

    @Override
    public String getPageName() {
        return "offlineSelector";
    }
}
