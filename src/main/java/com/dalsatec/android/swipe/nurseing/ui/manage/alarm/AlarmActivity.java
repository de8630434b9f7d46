/*
 * Lists alarm records a page at a time, filtered through three cascading spinners, and opens a
 * record's detail screen when its bq view is tapped. The activity asks AlarmListPresenter for data
 * on spinner picks, pull-to-refresh, load-more and onResume, and passes itself to that presenter
 * as its AlarmCallback. Spinner contents come back through onAlarmsLoaded and pages of records
 * through onAlarmReceived. pageNum and isRefresh are shared between the query paths and the result
 * callback: isRefresh true replaces the list and false appends to it, so the swipe, spinner2 and
 * load-more paths set both before querying. onCreate must run first, because onResume uses the
 * presenter and adapter it creates.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.alarm;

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

import app.callback.AlarmCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.AlarmAdapter;
import com.dalsatec.android.swipe.nurseing.entity.alarm.AlarmMessage;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.angmarch.views.NiceSpinner;
import org.angmarch.views.OnSpinnerItemSelectedListener;

import app.util.StringUtils;

import app.presenter5.AlarmListPresenter;

/**
 * @desc 报警记录
 */
public class AlarmActivity extends Base1Activity implements AlarmCallback {

    @BindView(R.id.nice_spinner1)
    NiceSpinner nice_spinner1;
    @BindView(R.id.nice_spinner2)
    NiceSpinner nice_spinner2;
    @BindView(R.id.nice_spinner3)
    NiceSpinner nice_spinner3;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.sw)
    SwipeRefreshLayout sw;
    @BindView(R.id.showno)
    RelativeLayout showno;

    /**
     * Page asked for last. Only load-more moves it past 1; the swipe, spinner2 and clearAndReload
     * paths put it back to 1.
     */
    private int pageNum = 1;
    private boolean isRefresh = true; // 是否刷新，否则为加载下一页
    /**
     * Raw list used only by clearAndReload, to hand the adapter an empty list.
     */
    private ArrayList alarmList = new ArrayList();

    private AlarmAdapter adapter;
    protected AlarmListPresenter presenter;
    private boolean isTodoMode = false;

    /**
     * Empties the adapter and returns paging to page 1 in refresh mode before the presenter resets
     * its filter, so the next page that arrives replaces the list rather than being appended to
     * stale rows.
     */
    private void clearAndReload() {
        alarmList.clear();
        adapter.setNewData(alarmList);
        isRefresh = true;
        pageNum = 1;
        presenter.resetFilter();
    }

    /**
     * 列表数据回调，判断是否有数据并设置加载更多状态
     */
    @Override
    public void onAlarmReceived(AlarmMessage alarmMessage) {
        if(sw != null) {
            sw.setRefreshing(false); // 加载完毕停止刷新
        }
        // A null message, a null list or zero items shows the empty view on a refresh, and ends
        // load-more on a later page.
        if (alarmMessage != null && alarmMessage.getList() != null && alarmMessage.getList().size() > 0) {
            recycle.setVisibility(View.VISIBLE);
            showno.setVisibility(View.GONE);
            if (isRefresh) {
                // 下拉刷新数据
                adapter.setNewData(alarmMessage.getList());
            } else {
                // 上拉加载更多
                adapter.addData(alarmMessage.getList());
            }
            // 设置加载状态
            if (alarmMessage.isLastPage()) {
                // loadMoreEnd marks the list as finished, so the load-more listener stops firing.
                // loadMoreComplete below lets the next scroll to the end ask for another page.
                adapter.getLoadMoreModule().loadMoreEnd();
            } else {
                adapter.getLoadMoreModule().loadMoreComplete();
            }
        } else if (!isRefresh) {
            // An empty later page counts as the end of the list; the rows already shown stay in
            // place.
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            // 数据为空
            recycle.setVisibility(View.GONE);
            // Reached only for an empty first page, so the list is swapped for the showno
            // placeholder.
            showno.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Maps level codes to spinners: 1 fills spinner1 and locks 2 and 3; 2 fills and unlocks
     * spinner2 and locks 3; 3 fills and unlocks spinner3; 5 locks 2 and 3; 6 locks only 3. Any
     * other code changes nothing, and only codes 1, 2 and 3 use the list. For example, codes 1, 2
     * and 3 in that order leave all three spinners filled and enabled.
     */
    @Override
    public void onAlarmsLoaded(int itemIndex, List<String> list) {
        // 根据类型设置各下拉列表
        switch (itemIndex) {
            case 1:
                // 设置依赖
                nice_spinner3.setEnabled(false);
                nice_spinner2.setEnabled(false);
                // 设置一级列表
                nice_spinner1.attachDataSource(list);
                break;
            case 2:
                nice_spinner2.setEnabled(true);
                nice_spinner3.setEnabled(false);
                nice_spinner2.attachDataSource(list);
                break;
            case 3:
                nice_spinner3.setEnabled(true);
                nice_spinner3.attachDataSource(list);
                break;
            case 5:
                nice_spinner2.setEnabled(false);
                nice_spinner3.setEnabled(false);
                break;
            case 6:
                nice_spinner3.setEnabled(false);
        }
    }

    @Override
    public String getPageName() {
        return isTodoMode ? "todoAlarms" : "warningRecordList";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.base_recyclerview_spinner;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String extra = getIntent().getStringExtra("activity_title");
        int activity_id = getIntent().getIntExtra("activity_id",-1);
        extra = StringUtils.isEmpty(extra) ? getResources().getString(R.string.front_page_manageNursing) : extra;
        initViewStubs(1, extra, R.layout.titlebar_right);
        setRightIcon(R.drawable.btn_alarm_search1x);
        baseStub.setVisibility(View.GONE);
        // 是否是待处理Todo模式，在构造时传入参数
        String todoParam = "";
        // 如果外部传入了id且为待处理，获取
        if (activity_id == 12) {
            isTodoMode = true;
            todoParam = "UNPROCESSED";
        }
        // Built before any listener is attached, because every listener and onResume call into it.
        presenter = new AlarmListPresenter(this, this, todoParam);
        nice_spinner1.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener() {
            @Override
            public void onItemSelected(NiceSpinner parent, View view, int position, long id) {
                // Unlike spinner2, this path leaves pageNum and isRefresh untouched.
                presenter.onDateSelected(position);
            }
        });
        nice_spinner2.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener() {
            @Override
            public void onItemSelected(NiceSpinner parent, View view, int position, long id) {
                // Resets paging before the query so the result replaces the list from page 1.
                isRefresh = true;
                pageNum = 1;
                presenter.selectAndQuery(position,pageNum);
            }
        });
        // Picks in spinner3 are ignored here.
        nice_spinner3.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener() {
            @Override
            public void onItemSelected(NiceSpinner parent, View view, int position, long id) {
            }
        });

        sw.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // A Handler created on the main thread posts to the main looper, so the query runs
                // on a later pass of the message loop, about 1 ms after onRefresh returns.
                new Handler().postDelayed(new Runnable(){
                    @Override
                    public void run() {
                        isRefresh = true;
                        pageNum = 1;
                        presenter.queryAlarmsForSelected(pageNum);
                    }

                }, 1);

            }
        });
        // Starts empty; rows arrive only through onAlarmReceived, and clearAndReload empties them
        // again.
        adapter = new AlarmAdapter(R.layout.alarm_griditem_alarms, new ArrayList());
        // Only the bq child is registered for clicks, so the switch below only ever sees R.id.bq.
        adapter.addChildClickViewIds(R.id.bq);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.bq:
                        // The row item goes out under the "details" key, which
                        // AlarmDetailsActivity reads back as an Alarm. Each item must therefore be
                        // Serializable, or this cast throws ClassCastException.
                        startActivity(new Intent(AlarmActivity.this, AlarmDetailsActivity.class).putExtra("details", (Serializable) adapter.getData().get(position)));
                        break;
                    default:
                        break;
                }
            }
        });
        recycle.setItemViewCacheSize(110);
        recycle.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recycle.setAdapter(adapter);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // 加载下一页
                pageNum = pageNum + 1;
                // With isRefresh false, onAlarmReceived appends this page. pageNum has already
                // been advanced, for example from 1 to 2 on the first scroll to the end.
                isRefresh = false;
                presenter.queryAlarmsForSelected(pageNum);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, not just the first. The filters are rebuilt and the
        // list starts again from page 1 after coming back from the detail screen.
        presenter.initFilterLists();
        clearAndReload();
        // 手动初始化置为disabled的下拉
        nice_spinner2.setEnabled(false);
        nice_spinner3.setEnabled(false);
    }

    /**
     * 跳转搜索界面
     */
    @Override
    protected void onTitleRightClicked() {
        startActivity(new Intent(this, AlarmPeoSearchActivity.class));
    }
}
