/*
 * Shows a RecycleAutoEmptyViewFragment driven by OiSubmitBiz and keeps its items in step with
 * local broadcasts. A success broadcast removes the item named by the "id" extra, and a failure
 * broadcast increases that item's count. The receiver is registered in onCreate after biz is
 * assigned and unregistered in onDestroy, so onReceive never runs with a null biz.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.inspection;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lorlerex.recycleview.RecycleAutoEmptyViewFragment;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.biz.inspection.OiSubmitBiz;
import com.dalsatec.android.swipe.nurseing.ui.NewBaseActivity;

import java.util.Objects;

public class OiSubmitActivity extends NewBaseActivity {

    private OiSubmitBiz biz;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(1, getResources().getString(R.string.setting_offline_inspection_data), 0);
        baseStub.setVisibility(View.GONE);

        RecycleAutoEmptyViewFragment fragment = new RecycleAutoEmptyViewFragment();
        // The biz and the fragment reference each other: the biz gets the fragment, and the
        // fragment gets the biz as its presenter.
        biz = new OiSubmitBiz(fragment, this);
        fragment.setPresenter(biz);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.fl_container, fragment);
        ft.commit();

        IntentFilter filter = new IntentFilter();
        filter.addAction("oi_submit_succ");
        filter.addAction("oi_submit_fail");
        LocalBroadcastManager.getInstance(this).registerReceiver(submitReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(submitReceiver);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_new_fragment;
    }

    @Override
    public String getPageName() {
        return "oiDataUpload";
    }

    /**
     * Created with the activity and registered in onCreate. Actions other than the two in the
     * filter are ignored.
     */
    private BroadcastReceiver submitReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (Objects.equals(action, "oi_submit_succ")) {
                // A missing "id" extra yields null, which is passed to the biz unchanged; the
                // failure branch below does the same.
                String ownId = intent.getStringExtra("id");
                biz.removeItemById(ownId);
            } else if (Objects.equals(action, "oi_submit_fail")) {
                String ownId = intent.getStringExtra("id");
                biz.increaseCountById(ownId);
            }
        }
    };
}
