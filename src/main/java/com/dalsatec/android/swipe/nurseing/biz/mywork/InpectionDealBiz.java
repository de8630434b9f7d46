/*
 * Lists residents with pending inspections and routes each row's two buttons. The new-inspection
 * button remembers the resident, then asks OfflineInspectionTipHelper whether a tip applies. If
 * not, NewInspectionActivity opens at once; if so, the sync time is checked, and then either
 * offline inspections are synced or the new inspection opens. The sync runs through
 * OfflineInspectionSync, which reports back through the OfflineInspectionView methods. When it
 * hands over cached data, that data is imported and the new inspection opens whether the import
 * succeeded or failed. The records button opens InspectionActivity directly.
 */
package com.dalsatec.android.swipe.nurseing.biz.mywork;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lorlerex.recycleview.RecycleAutoEmptyViewFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.deal.DealAdapter;
import com.dalsatec.android.swipe.nurseing.data.PageSizeAndIndexReq;
import com.dalsatec.android.swipe.nurseing.entity.inspection.offline.CacheInspectionData;
import com.dalsatec.android.swipe.nurseing.entity.mywork.DealPeoInfo;
import com.dalsatec.android.swipe.nurseing.ui.manage.inspection.InspectionActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.inspection.NewInspectionActivity;

import app.deal.DealListPresenter;

import app.offline.OfflineInspectionSync;

import app.offline2.OfflineInspectionDbManager;

import app.offline3.OfflineInspectionTipHelper;

import app.nursing.view.OfflineInspectionView;

import app.util.Logger;

import base.AutoLoadPresenter;

import session.UserManager;

/**
 * Implements OfflineInspectionView so OfflineInspectionSync can call back. Of the callbacks
 * implemented here, only showCachedInspection does anything.
 */
public class InpectionDealBiz extends AutoLoadPresenter implements OfflineInspectionView {

    private DealListPresenter dataLoader;
    private PageSizeAndIndexReq request;

    private DealAdapter adapter;

    private OfflineInspectionSync presenter;
    private OfflineInspectionTipHelper helper;
    /**
     * Resident id of the most recent new-inspection click. startNewInspection reads it from later
     * callbacks, so it stays null until a row has been clicked.
     */
    private String oldPeopleId = null;

    public InpectionDealBiz(RecycleAutoEmptyViewFragment fragment, Context context) {
        super(fragment, context);
        helper = new OfflineInspectionTipHelper(context);
        dataLoader = new DealListPresenter(fragment, context);
        presenter = new OfflineInspectionSync(this, context);
        request = new PageSizeAndIndexReq("11", "1");
        adapter = new DealAdapter(context);
        // 添加头部view
        adapter.addHeaderView(View.inflate(context, R.layout.rv_header, null));
        // BaseQuickAdapter only sends child clicks for registered view ids, so both ids must be
        // listed here for onItemChildClick to fire.
        adapter.addChildClickViewIds(R.id.new_inspection_tv, R.id.reinspect_tv);
        adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(context, adapter, view, position));
    }

    @Override
    public void onViewCreated(View fragmentRootView) {
        super.onViewCreated(fragmentRootView);
        // 设置fragment的baglayout背景色
        fragmentRootView.findViewById(R.id.rv_layout).setBackgroundResource(R.color.white);

        setEmptyViewListener(view -> showEmptyView(view));
    }

    @Override
    public void loadPage(int page) {
        request.setPageIndex("" + page);
        dataLoader.loadDealList(request.toString());
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void onRequestDone() {

    }

    @Override
    public void showUploadError(String message) {

    }

    @Override
    public void showCachedInspection(CacheInspectionData data) {
        // The success callback and the error callback both open a new inspection, so the user
        // moves on even if the cached data could not be imported.
        OfflineInspectionDbManager.getInstance().importOfflineDataAsync(data, () -> restartInspection(), e -> onError(e));
    }

    private void restartInspection() {
        startNewInspection();
    }

    private void onError(Throwable e) {
        startNewInspection();
    }

    private static void showEmptyView(View view) {
        View emptyContainer = view.findViewById(R.id.empty_container);
        emptyContainer.setVisibility(View.VISIBLE);
    }

    /**
     * True starts an offline sync with "NO". False opens the new inspection straight away.
     */
    private void handleRefresh(boolean noRefresh) {
        if (noRefresh) {
            Logger.logInfoTagged("refreshDataWithUi", "InspectionDealBiz");
            presenter.syncOfflineInspections("NO");
        } else
            startNewInspection();
    }

    /**
     * Unchecked opens the new inspection for the clicked item's user directly. Checked defers to
     * the sync time check, whose answer goes to handleRefresh.
     */
    private void handleSelection(Context context, DealPeoInfo item, boolean checked) {
        if (!checked) {
            Intent intent = new Intent(context, NewInspectionActivity.class);
            intent.putExtra("oldpeopleid", item.getUserId());
            intent.putExtra("recorduserid", UserManager.getInstance().getUserId());
            intent.putExtra("inspection", 0);
            context.startActivity(intent);
        } else {
            helper.checkSyncTime(this::handleRefresh);
        }
    }

    private void onItemChildClick(Context context, BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The adapter's data must hold DealPeoInfo items, or this cast fails.
        DealPeoInfo item = (DealPeoInfo) adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.new_inspection_tv:
                // Saved before the tip check, because the later asynchronous paths reach
                // startNewInspection without the item.
                oldPeopleId = item.getUserId();
                helper.checkTip(checked -> handleSelection(context, item, checked));
                break;
            // Records opens the resident's inspection records: no tip check, and no "inspection" extra.
            case R.id.reinspect_tv:
                Intent intent = new Intent(context, InspectionActivity.class);
                intent.putExtra("oldpeopleid", item.getUserId());
                intent.putExtra("recorduserid", UserManager.getInstance().getUserId());
                context.startActivity(intent);
                break;
        }
    }

    /**
     * Uses the stored oldPeopleId rather than an item, since this is reached from helper and
     * import callbacks.
     */
    private void startNewInspection() {
        Intent intent = new Intent(context, NewInspectionActivity.class);
        intent.putExtra("oldpeopleid", oldPeopleId);
        intent.putExtra("recorduserid", UserManager.getInstance().getUserId());
        intent.putExtra("inspection", 0);
        context.startActivity(intent);
    }
}
