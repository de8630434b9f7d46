/*
 * Shows a ranking: the first three entries fill three bound podium slots and the rest go to a
 * RecyclerView. State comes from activity-scoped view models shared with sibling fragments.
 * WsViewModel's flag switches detail mode and its subtitle sets the query date. Each WsListModel
 * message supplies a data key and triggers a request. Presenter results return through
 * onSelectionChanged. In overview mode the list below the podium is capped at seven rows, while
 * detail mode shows all of them.
 */
package com.dalsatec.android.swipe.nurseing.ui.fragment.leader.newadd;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.callback.SelectionCallback;

import app.leader.report.GroupRankPresenter;

import app.util.ImageUtils;

import com.lorlerex.bindbase.BaseBindFragment;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.leader.ListInfoAdapter;
import com.dalsatec.android.swipe.nurseing.databinding.FragementListShowlistBinding;
import com.dalsatec.android.swipe.nurseing.entity.leader.ListDetailInfo;
import com.dalsatec.android.swipe.nurseing.entity.leader.ListInfo;
import com.dalsatec.android.swipe.nurseing.entity.leader.WsListModel;
import com.dalsatec.android.swipe.nurseing.entity.leader.WsViewModel;

import java.util.ArrayList;
import java.util.List;

public class ListFragment extends BaseBindFragment<FragementListShowlistBinding> implements SelectionCallback {
    private FragementListShowlistBinding contentBinding;

    private ListInfoAdapter adapter;

    private GroupRankPresenter presenter;

    private boolean detailMode = false;
    private String queryDate;
    private int periodType = 0;

    /**
     * Detail mode loads the group rank and overview loads the chart list. periodType 0 maps to
     * "WEEKLY" and any other value to "MONTHLY".
     */
    private void requestData(String date, String datakey) {
        if (detailMode) {
            // 详情
            presenter.loadGroupRank(date, periodType==0 ? "WEEKLY" : "MONTHLY", datakey);
        } else {
            // 概览
            presenter.loadChartList(date, periodType==0 ? "WEEKLY" : "MONTHLY", datakey);
        }
    }

    /**
     * 设置详情 显示
     */
    private void setDetailMode(Boolean isDetail) {
        // Stores the mode for later requests and list trimming. Switching modes does not reload
        // anything by itself.
        detailMode = isDetail;
        adapter.setHighlight(isDetail);
    }

    /**
     * selected date
     */
    private void onQueryDateChanged(String newDate) {
        queryDate = newDate;
        // Clears the podium and the list so a ranking for the previous date is not shown while the
        // new one loads.
        contentBinding.setDetailInfo(null);
        contentBinding.setSecondDetail(null);
        contentBinding.setThirdDetail(null);
        adapter.setNewData(new ArrayList<>());
        // Only detail mode requests at once, with a null key. Overview waits for a WsListModel
        // message, which carries the key.
        if (detailMode) {
            // 详情
            requestData(newDate, null);
        }
    }

    public void setPeriodType(int periodType) {
        // Used only from the next request onward, since nothing is reloaded here.
        this.periodType = periodType;
    }

    @Override
    protected void initContentView(View view) {
        super.initContentView(view);
        contentBinding = dataBinding;
        // The presenter gets this fragment, and its results come back as onSelectionChanged calls.
        presenter = new GroupRankPresenter(this, getContext());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        contentBinding.recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new ListInfoAdapter(R.layout.adapter_listinfo);
        contentBinding.recyclerView.setAdapter(adapter);

        // 初始化viewmodel
        WsViewModel viewModel = ViewModelProviders.of(getActivity()).get(WsViewModel.class);
        // Observers are tied to this fragment's lifecycle, and the models are shared through the
        // activity.
        viewModel.getFlag().observe(this, isDetail -> setDetailMode(isDetail));
        viewModel.getSubtitle().observe(this, newName -> onQueryDateChanged(newName));

        WsListModel listModel = ViewModelProviders.of(getActivity()).get(WsListModel.class);
        // Each new key clears the screen and requests with the current queryDate, which is still
        // null if no date has been observed yet.
        listModel.getMessage().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                contentBinding.setDetailInfo(null);
                contentBinding.setSecondDetail(null);
                contentBinding.setThirdDetail(null);
                adapter.setNewData(new ArrayList<>());

                // 请求列表数据
                requestData(queryDate, s);
            }
        });

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragement_list_showlist;
    }

    @Override
    public void onSelectionChanged(boolean isDetail, List<?> list) {
        // The first loop fills up to three podium slots from positions 0 to 2, using each entry's
        // name and its portal turned into a full URL by ImageUtils.
        if (list != null) {
            for (int i=0; i<list.size(); i++) {
                if (i < 3) {
                    if (i==0) {
                        contentBinding.setDetailInfo(new ListDetailInfo("第一名", 2131231070, ((ListInfo) list.get(i)).getName(), ImageUtils.toFullUrl(((ListInfo) list.get(i)).getPortal()), 2131231362));
                    } else if (i==1) {
                        contentBinding.setSecondDetail(new ListDetailInfo("第二名", 2131231071, ((ListInfo) list.get(i)).getName(), ImageUtils.toFullUrl(((ListInfo) list.get(i)).getPortal()), 2131231363));
                    } else if (i==2) {
                        contentBinding.setThirdDetail(new ListDetailInfo("第三名", 2131231072, ((ListInfo) list.get(i)).getName(), ImageUtils.toFullUrl(((ListInfo) list.get(i)).getPortal()), 2131231364));
                    }
                }
            }
            // With three or fewer entries only the podium changes, and the adapter keeps whatever
            // it held before.
            if (list.size() <= 3) return;
            // Removes the three podium entries from the caller's list itself. For example, 12
            // entries leave 9, and overview then shows 7 of them while detail shows all 9.
            list.remove(0);
            list.remove(0);
            list.remove(0);

            List newList =  list;
            // 详情全部显示，概览只示最多7个
            if (newList.size() > 7 && !detailMode) {
                // subList returns a view over the same list, not a copy.
                newList = newList.subList(0, 7);
            }
            // 展示
            adapter.setNewData(newList);
        }
    }
}
