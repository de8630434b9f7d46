/*
 * Lists inspection records stored offline and lets the user submit or delete each one. loadData
 * reads three Realm tables and merges them into one list sorted by submit time. Each row is tagged
 * with a type code: "0", "1" or "2". That code later chooses the table for the lookup before a
 * submit and for the delete. A submit stores the row's type and id in fields, so onSuccess can
 * remove both the stored record and the list row once the server replies. Deleting asks for
 * confirmation in a dialog, then removes the record and the row.
 */
package com.dalsatec.android.swipe.nurseing.biz.inspection;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.lorlerex.activity.BaseActivity;
import com.lorlerex.network.BaseRsp;
import com.lorlerex.recycleview.RecycleAutoEmptyViewFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.inspection.OiSubmitAdapter;
import com.dalsatec.android.swipe.nurseing.entity.inspection.offline.OiSubmitItemBean;

import io.realm.Realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import app.api.InspectionReminderApi;

import base.AutoLoadPresenter;

import util.ToastUtils;

import callback.ResponseCallback;

import callback.ResultView;

import app.offline2.UserProfile;
import app.offline2.ActivityProfile;
import app.offline2.UserProfileDetail;

/**
 * 巡检记录biz
 */
public class OiSubmitBiz extends AutoLoadPresenter implements ResultView {

    /**
     * Type code and id of the last submitted row. A second submit before the first reply
     * overwrites them, so onSuccess then acts on the newer row.
     */
    private String itemType;
    private String itemId;
    private int position = -1;

    private OiSubmitAdapter adapter = new OiSubmitAdapter();
    /**
     * A single Realm instance opened at construction, used for loading, submit lookups and
     * deletes.
     */
    private Realm realm = Realm.getDefaultInstance();

    public OiSubmitBiz(RecycleAutoEmptyViewFragment fragment, Context context) {
        super(fragment, context);
        // Registers both buttons so their taps reach onItemChildClick.
        adapter.addChildClickViewIds(R.id.deleteAction, R.id.submitAction);
        adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(fragment, context, adapter, view, position));

    }

    @SuppressLint("NewApi")
    @Override
    public void loadData(int page) {
        // The first page holds all offline items, so a later page (load-more) adds none.
        if (page > 1) {
            mFragment.onDataLoaded(false, new ArrayList<>());
            return;
        }
        realm.executeTransaction((db) -> loadOfflineItems(db));
    }


    /**
     * 加载本地的离线任务
     *
     * @param db 数据库
     */
    private void loadOfflineItems(Realm db) {
        List<OiSubmitItemBean> items = new ArrayList<>();

        // findAll returns every stored row of each table, with no filter applied.
        AbstractList<UserProfileDetail> offlineInspectionItemBeans = db.where(UserProfileDetail.class).findAll();
        AbstractList<UserProfile> offlinePetRecordItemBeans = db.where(UserProfile.class).findAll();
        AbstractList<ActivityProfile> offlineRecordItemBeans = db.where(ActivityProfile.class).findAll();

        // Each source table gets its own type code: UserProfileDetail gets "0", ActivityProfile
        // gets "2" and UserProfile gets "1". Appending the tables in any order is fine because the
        // list is sorted afterwards.
        offlineInspectionItemBeans.stream().forEach(bean -> addInspectionItem(items, bean));
        offlineRecordItemBeans.stream().forEach(bean -> addRecordItem(items, bean));
        offlinePetRecordItemBeans.stream().forEach(bean -> addTipItem(items, bean));

        // Ascending order, so submit times 300, 100 and 200 give rows in the order 100, 200, 300,
        // earliest first.
        Collections.sort(items, Comparator.comparingLong(OiSubmitItemBean::getLongSubmitTime));
        mFragment.onDataLoaded(false, items);
        mFragment.showLoading();
    }


    /**
     * The fifth argument, "0", is the type code that deleteRecord and the submit branch use to
     * find the UserProfileDetail table.
     */
    private static void addInspectionItem(List<OiSubmitItemBean> items, UserProfileDetail bean) {
        items.add(new OiSubmitItemBean(bean.getUserName(),
            bean.getLabelText(),
            bean.getStatus(),
            bean.getCount(),
            "0",
            bean.getId()));
    }


    private static void addRecordItem(List<OiSubmitItemBean> items, ActivityProfile bean) {
        items.add(new OiSubmitItemBean(bean.getUserName(),
            bean.getLabelText(),
            bean.getStatus(),
            bean.getCount(),
            "2",
            bean.getId()));
    }

    /**
     * The "1" code ties this row to the UserProfile table.
     */
    private static void addTipItem(List<OiSubmitItemBean> items, UserProfile bean) {
        items.add(new OiSubmitItemBean(bean.getUserName(),
            bean.getLabelText(),
            bean.getStatus(),
            bean.getCount(),
            "1",
            bean.getId()));
    }


    @Override
    public BaseQuickAdapter getAdapter() {
        return adapter;
    }

    public void hideProgress() {
    }

    public void showProgress() {

    }

    @Override
    public void initView(View view) {
        super.initView(view);
        View recycleView = view.findViewById(R.id.recycleview);
        recycleView.setBackgroundColor(mContext.getResources().getColor(R.color.belririo_F9F9F9));
    }

    private void onItemChildClick(RecycleAutoEmptyViewFragment fragment, Context context, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        int viewId = view.getId();
        // Closes any open dialog before showing the delete confirmation, so only one dialog is on
        // screen.
        if (viewId == R.id.deleteAction) {
            ((BaseActivity) fragment.getActivity()).closeAnyWhereDialag();
            ((BaseActivity) fragment.getActivity()).showAnyWhereDialog(context,
                Gravity.CENTER,
                R.layout.dialog_record_hint,
                (v, dialog) -> showDeleteConfirmDialog(fragment, baseQuickAdapter, position, v, dialog));
        } else if (viewId == R.id.submitAction) {
            fragment.hideLoading();
            OiSubmitItemBean inspectionItemBean = (OiSubmitItemBean) baseQuickAdapter.getData().get(position);

            // These fields keep the list's type code for the later delete. The locals declared
            // below are separate values: the record's stored url (personId) and request body
            // (itemType), which are sent again.
            itemType = inspectionItemBean.getType();
            itemId = inspectionItemBean.getId();
            this.position = position;

            String personId = null;
            String itemType = null;
            String action = "";
            // Each branch looks up the stored record by id in the table that matches the type
            // code. If the record is not found, personId and itemType stay null and are still
            // sent. A type other than the three codes leaves action as "".
            if ("0".equals(inspectionItemBean.getType())) {
                UserProfileDetail tempItem =
                    realm.where(UserProfileDetail.class).equalTo("id", inspectionItemBean.getId()).findFirst();
                if (tempItem != null) {
                    personId = tempItem.getUrl();
                    itemType = tempItem.getRequestBody();
                }
                action = "doAsync_inspection";
            } else if ("1".equals(inspectionItemBean.getType())) {
                UserProfile tempItem =
                    realm.where(UserProfile.class).equalTo("id", inspectionItemBean.getId()).findFirst();
                if (tempItem != null) {
                    personId = tempItem.getUrl();
                    itemType = tempItem.getRequestBody();
                }
                action = "doAsync_miveVio";
            } else if ("2".equals(inspectionItemBean.getType())) {
                ActivityProfile item =
                    realm.where(ActivityProfile.class).equalTo("id", inspectionItemBean.getId()).findFirst();
                if (item != null) {
                    personId = item.getUrl();
                    itemType = item.getRequestBody();
                }
                action = "doAsync_activity";
            }

            // A failure to send restores the loading state and shows a message; the reply is
            // handled in onSuccess, onFailure and onFinish.
            try {
                // The stored url goes in as personId, and the stored request body goes in as the
                // local itemType.
                InspectionReminderApi.requestWithTag(action, itemType, personId,
                    new ResponseCallback(BaseRsp.class, this));
            } catch (Exception e) {
                e.printStackTrace();
                fragment.showLoading();
                ToastUtils.showToast(mContext.getString(R.string.submit_fail));
            }
        }
    }

    private void showDeleteConfirmDialog(RecycleAutoEmptyViewFragment fragment, BaseQuickAdapter baseQuickAdapter, int position, View v, Dialog dialog) {
        TextView contentTV = v.findViewById(R.id.content);
        contentTV.setText("删除数据会造成巡检数据丢失，请确认");
        // The left button only closes the dialog, and the right button performs the delete.
        v.findViewById(androidx.legacy.v4.R.id.left).setOnClickListener((view) -> dismissDialog(fragment, view));
        v.findViewById(androidx.legacy.v4.R.id.right).setOnClickListener((view) -> confirmDelete(fragment, baseQuickAdapter, position, view));
    }

    /**
     * 关闭弹窗
     */
    private static void dismissDialog(RecycleAutoEmptyViewFragment fragment, View view) {
        ((BaseActivity) fragment.getActivity()).closeAnyWhereDialag();
    }

    /**
     * 确认删除
     */
    private void confirmDelete(RecycleAutoEmptyViewFragment fragment, BaseQuickAdapter adapter, int position, View view) {
        ((BaseActivity) fragment.getActivity()).closeAnyWhereDialag();
        fragment.hideLoading();

        // The row is read before removeAt, so its type and id are still available.
        OiSubmitItemBean inspectionItemBean = (OiSubmitItemBean) adapter.getData().get(position);

        // The Realm delete and the row removal sit in separate try blocks. A failure in one is
        // printed and does not stop the other.
        try {
            deleteItem(inspectionItemBean.getType(), inspectionItemBean.getId());
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        try {
            adapter.removeAt(position);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        fragment.showLoading();
    }

    /**
     * 删除操作
     */
    private void deleteItem(String type, String id) throws Exception {
        // Runs deleteRecord inside a Realm transaction, so the delete is written as one unit.
        realm.executeTransaction((db) -> deleteRecord(type, id, db));
    }

    /**
     * Removes every row with this id from the table chosen by the code. An unknown type deletes
     * nothing.
     */
    private static void deleteRecord(String type, String id, Realm db) {
        if ("0".equals(type)) {
            db.where(UserProfileDetail.class)
                .equalTo("id", id)
                .findAll()
                .deleteAllFromRealm();
        } else if ("1".equals(type)) {
            db.where(UserProfile.class)
                .equalTo("id", id)
                .findAll()
                .deleteAllFromRealm();
        } else if ("2".equals(type)) {
            db.where(ActivityProfile.class)
                .equalTo("id", id)
                .findAll()
                .deleteAllFromRealm();
        }
    }

    @Override
    public void onFinish(String key) {
        mFragment.showLoading();
    }

    @Override
    public void onSuccess(String key, String message) {
        ToastUtils.showToast(message);
        try {
            // Uses the type and id saved at submit time rather than a position, because rows may
            // have moved since the submit.
            deleteItem(itemType, itemId);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        try {
            List<OiSubmitItemBean> data = adapter.getData();
            // Both type and id must match, since the same id can appear in more than one table.
            // Only the first match is removed.
            for (int i = 0; i < data.size(); i++) {
                if (Objects.equals(itemType, data.get(i).getType()) && Objects.equals(itemId, data.get(i).getId())) {
                    adapter.removeAt(i);
                    break;
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void onFailure(String key, String message) {
        ToastUtils.showToast(message);
    }

    @Override
    public void onNetworkError(String key) {
        ToastUtils.showToast("网络异常");
    }

    /**
     * Matches on id alone and removes only the first row found, whatever its type.
     */
    public void removeItemById(String id) {
        List<OiSubmitItemBean> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (Objects.equals(id, data.get(i).getId())) {
                adapter.removeAt(i);
                break;
            }
        }
    }

    /**
     * Raises the count of the first row with this id, then redraws only that row.
     */
    public void increaseCountById(String id) {
        List<OiSubmitItemBean> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (Objects.equals(id, data.get(i).getId())) {
                adapter.getData().get(i).addCount();
                adapter.notifyItemChanged(i);
                break;
            }
        }
    }
}
