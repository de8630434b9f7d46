/*
 * Lists the activity records selected by oldPeopleId and queryType in a pull-to-refresh, paged
 * RecyclerView. Pages are loaded through PlayMyPresenter and arrive in onActivityRecordLoaded.
 * pageNo and replaceData are shared between the three load triggers and that callback. Resume and
 * pull-to-refresh restart at page 1 in replace mode, while scrolling to the end requests the next
 * page in append mode. Tapping a row's share area opens PlayDescActivity for that record.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.play;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import app.callback.ActivityRecordCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.PlayMyAdapter;
import com.dalsatec.android.swipe.nurseing.entity.play.GetActivityRecord;
import com.dalsatec.android.swipe.nurseing.ui.fragment.BaseFragment;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;

import app.presenter5.PlayMyPresenter;

public class PlayMyFragement extends BaseFragment implements ActivityRecordCallback {
    @BindView(R.id.sw)
    SwipeRefreshLayout sw;
    @BindView(R.id.rl_search_empty)
    RelativeLayout rl_search_empty;
    @BindView(R.id.recycler)
    RecyclerView recycle;
    private PlayMyAdapter adapter;
    private PlayMyPresenter presenter;
    /**
     * True when the next result must replace the list and false when it is appended; it is set
     * before each request and read in onActivityRecordLoaded.
     */
    private boolean replaceData = true;
    int pageNo = 1;
    private String oldPeopleId;
    private int queryType;

    @Override
    protected int getStubLayoutId() {
        return R.layout.layout_recycle;
    }

    /**
     * Both values are only stored here and handed to PlayMyPresenter in onActivityCreated;
     * oldPeopleId also goes to the detail screen.
     */
    public PlayMyFragement(String oldPeopleId, int queryType) {
        super();
        this.oldPeopleId = oldPeopleId;
        this.queryType = queryType;
    }

    private void initRecycler() {
        adapter = new PlayMyAdapter(R.layout.item_announcement, new ArrayList<>());
        // Only taps on rl_share inside a row reach the listener below.
        adapter.addChildClickViewIds(R.id.rl_share);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.rl_share:
                        Intent intent = new Intent(context, PlayDescActivity.class);
                        // The row's record is cast to Serializable so it can travel in the intent,
                        // so its type must implement that interface or the cast throws
                        // ClassCastException.
                        intent.putExtra("play_data", (Serializable) baseQuickAdapter.getData().get(position)).putExtra("oldpeopleid", oldPeopleId);
                        intent.putExtra("play_detail_type1", "play_desc_2");
                        startActivity(intent);
                        break;
                }
            }
        });
        recycle.setItemViewCacheSize(110);
        recycle.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recycle.setAdapter(adapter);
        // Example: with page 1 shown, the first load-more requests page 2 and appends it, and the
        // next one requests page 3.
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                pageNo++;
                replaceData = false;
                presenter.loadPlayList(pageNo);
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter is created before initRecycler installs the load-more listener and before
        // onResume runs, since both call it.
        presenter = new PlayMyPresenter(context, this, oldPeopleId, queryType);
        sw.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        sw.setEnabled(true);
        sw.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The list is emptied before the request goes out, so the old rows are
                        // gone while the reload is in flight.
                        adapter.setNewData(new ArrayList<>());
                        replaceData = true;
                        pageNo = 1;
                        presenter.loadPlayList(pageNo);
                    }
                }, 1);
            }
        });
        initRecycler();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the fragment reloads from page 1 in replace mode, dropping any pages
        // fetched with load-more.
        pageNo = 1;
        replaceData = true;
        presenter.loadPlayList(1);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the refresh indicator so that it is not still showing when the fragment is seen
        // again.
        sw.setRefreshing(false);
    }

    @Override
    public void onActivityRecordLoaded(GetActivityRecord data) {
        if (sw != null)
            sw.setRefreshing(false);
        if (replaceData)
            adapter.setNewData(data.getList());
        else
            adapter.addData(data.getList());
        // When no rows remain after the merge, the empty view is shown and the method returns
        // without touching the load-more state.
        if (adapter.getData().size() == 0) {
            rl_search_empty.setVisibility(View.VISIBLE);
            return;
        }
        rl_search_empty.setVisibility(View.GONE);
        // loadMoreEnd marks the list as complete so no further pages are requested;
        // loadMoreComplete lets the next scroll to the end request pageNo + 1.
        if (data.isLastPage())
            adapter.getLoadMoreModule().loadMoreEnd();
        else
            adapter.getLoadMoreModule().loadMoreComplete();
    }
}
