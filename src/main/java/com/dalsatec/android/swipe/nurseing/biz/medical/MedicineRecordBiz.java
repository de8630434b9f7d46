/*
 * Shows a list of medicine records that is filled from outside rather than fetched page by page.
 * Pull-to-refresh is switched off at every point where it could be turned on. Callers push rows in
 * through addRecord and setRecords, and both of them end load-more, so no further page is asked
 * for. Taps on a row's delete icon and on the three buttons in the empty-view header are forwarded
 * to a MedicineView callback. Every callback call is wrapped so that an exception from it is
 * printed and not thrown out of the click or data update.
 */
package com.dalsatec.android.swipe.nurseing.biz.medical;

import android.content.Context;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorlerex.recycleview.RecycleAutoEmptyViewFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.medical.MedicalShowAdapter;
import com.dalsatec.android.swipe.nurseing.data.PageSizeAndIndexReq;
import com.dalsatec.android.swipe.nurseing.entity.medicine.MedicalShowBean;

import java.util.List;

import base.AutoLoadPresenter;

import medicine.MedicineView;

public class MedicineRecordBiz extends AutoLoadPresenter {
    private MedicalShowAdapter adapter;

    private MedicineView callback;

    private SwipeRefreshLayout refreshLayout;

    private PageSizeAndIndexReq requestParams;

    public MedicineRecordBiz(RecycleAutoEmptyViewFragment recycleAutoEmptyViewFragment, Context context, MedicineView callback) {
        super(recycleAutoEmptyViewFragment, context);
        this.callback = callback;
        adapter = new MedicalShowAdapter(context);
        // Child clicks are only delivered for views registered here, so the iv_del icon must be
        // listed before its listener can fire.
        adapter.addChildClickViewIds(R.id.iv_del);
        adapter.setOnItemChildClickListener(
            (adapter, view, position) -> {
                try {
                    // The callback receives both the position and the MedicalShowBean at that
                    // position. Every row must be of that type for the cast to succeed.
                    callback.onMedicineSelected(position, (MedicalShowBean)adapter.getData().get(position));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        requestParams = new PageSizeAndIndexReq("11", "1");
        adapter.setEmptyView(View.inflate(context, R.layout.item_medical_addheader, null));
        // The initializer wires the three entry buttons of the empty header: scan, key input and
        // manual input. Each one calls its matching callback method.
        setEmptyViewInitializer(
            v -> {
                v.findViewById(R.id.txt_scan).setOnClickListener(
                    vx -> {
                        try {
                            callback.toScan();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
                v.findViewById(R.id.txt_input_key).setOnClickListener(
                    vxx -> {
                        try {
                            callback.toInputKey();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
                v.findViewById(R.id.txt_input).setOnClickListener(
                    vxxx -> {
                        try {
                            callback.toInput();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
            });
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return adapter;
    }

    @Override
    public int getLayoutId() {
        return super.getLayoutId();
    }

    public void addRecord(MedicalShowBean bean) {
        try {
            // Loading is cleared before the bean is appended, because a record has now arrived.
            callback.setLoading(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        adapter.addData(bean);
        // Ending load-more after each append stops the list from requesting a further page.
        adapter.getLoadMoreModule().loadMoreEnd();
    }

    @Override
    public void finishRefresh() {
        super.finishRefresh();
        // The layout is kept disabled after each refresh finishes, so the user cannot start
        // another pull.
        refreshLayout.setEnabled(false);
        refreshLayout.setRefreshing(false);
        refreshLayout.setOnRefreshListener(null);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // initView must run before initRefresh and finishRefresh, because both of them dereference
        // this field.
        refreshLayout = view.findViewById(R.id.swrefreshlayout);
        refreshLayout.setEnabled(false);
        refreshLayout.setRefreshing(false);
        refreshLayout.setOnRefreshListener(null);
    }

    @Override
    public void loadPage(int page) {
        // Only the page index is recorded here; no request is sent, and rows arrive through
        // addRecord and setRecords.
        requestParams.setPageIndex(page + "");
    }

    @Override
    public void initRefresh() {
        refreshLayout.setEnabled(false);
        refreshLayout.setRefreshing(false);
        refreshLayout.setOnRefreshListener(null);
    }

    public void setRecords(List<MedicalShowBean> records) {
        adapter.setNewData(records);
        adapter.getLoadMoreModule().loadMoreEnd();
        try {
            // The loading flag follows emptiness: an empty list passes true, and a list of three
            // records passes false.
            callback.setLoading(adapter.getData().isEmpty());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
