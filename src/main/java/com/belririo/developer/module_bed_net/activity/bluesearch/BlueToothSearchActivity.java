/*
 * Hosts the Bluetooth bed search screen. It inflates a bare container layout, builds a list
 * fragment paired with a SearchBedByBlutToothBiz presenter that scans and lists devices, and swaps
 * that fragment into the container. Tapping the done text on the right of the title bar returns
 * RESULT_OK to the caller and closes the screen. Destroying the screen tears down BLE connections
 * and any running scan.
 */
package com.belririo.developer.module_bed_net.activity.bluesearch;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.lorlerex.recycleview.RecycleAutoEmptyViewFragment;
import com.belririo.developer.module_bed_net.R;
import com.belririo.developer.module_bed_net.activity.BedNewBaseActivity;
import com.belririo.developer.module_bed_net.biz.bluesearch.SearchBedByBlutToothBiz;

import com.clj.fastble.BleManager;

public class BlueToothSearchActivity  extends BedNewBaseActivity {

    @Override
    protected int getLayoutResId() {
        return com.belririo.developer.module_utils.R.layout.activity_container;
    }

    @Override
    protected void initContentView() {
        super.initContentView();
        initTitleBar(1, R.layout.bn_titlebar_middle2, R.layout.bn_titlebar_right1);
        this.titleBarDivider.setVisibility(View.GONE);
        setTitleRightView(0, false, R.string.beds_search_done, getResources().getColor(R.color.bn_color_confirm), true);
        Fragment fragment_content=new RecycleAutoEmptyViewFragment();
        // The presenter is built before the fragment is committed because its constructor
        // registers activity-result launchers on that fragment.
        SearchBedByBlutToothBiz biz = new SearchBedByBlutToothBiz((RecycleAutoEmptyViewFragment) fragment_content,BlueToothSearchActivity.this);
        ((RecycleAutoEmptyViewFragment) fragment_content).setPresenter(biz);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, fragment_content)
                .commit();
    }

    @Override
    protected void onTitleRightClicked() {
        super.onTitleRightClicked();
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Exceptions from the BLE teardown are swallowed so the screen finishes destroying
        // regardless.
        try {
            BleManager.getInstance().disconnectAllDevice();
            BleManager.getInstance().cancelScan();
        } catch (Exception e) {
        }
    }
}
