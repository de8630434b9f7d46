/*
 * Lists abnormal health reports for one day, filtered by handling status and an optional person
 * name, with pull-to-refresh and load-more paging. Every request goes through
 * UnHealthLoader.requestUnHealth with pageNum, peopleName and levelFilter, after the day has been
 * set with setCode. Results come back through onAbnormalReportLoaded, where isRefresh decides
 * whether the page replaces or extends the list. Because of that, each trigger (resume, refresh,
 * date pick, status pick, load-more) sets pageNum and isRefresh before it asks.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.unhealth;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import app.callback.BodyAbnormalCallback;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.UnHealthAdapter;
import com.dalsatec.android.swipe.nurseing.entity.unhealth.QueryBodyAbnormalReport;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.angmarch.views.NiceSpinner;

import session.UserManager;

import app.util.DateUtils;
import app.util.StringUtils;

import app.presenter5.UnHealthLoader;

/**
 * 不健康记录列表
 *
 */
public class UnHealth1Activity extends Base1Activity implements BodyAbnormalCallback  {

    @BindView(R.id.time_spinner)
    NiceSpinner mNiceSpinner1;
    @BindView(R.id.level_spinner)
    NiceSpinner mNiceSpinner2;
    @BindView(R.id.unhealth_ref)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rl_search_empty)
    RelativeLayout rl_search_empty;
    @BindView(R.id.unhealth_list)
    RecyclerView recycle;

    private String userId;
    /**
     * true means the next loaded page replaces the list (page 1); false means it is appended after
     * the current rows (load-more).
     */
    private boolean isRefresh = true;
    private UnHealthLoader presenter;
    /**
     * Page to request next. Each new query resets it to 1, and each load-more raises it by one.
     */
    private int pageNum = 1;

    private OptionsPickerView optionsPicker;
    private TimePickerView timePicker;

    private ArrayList<String> levelOptions = new ArrayList();
    /**
     * Status sent with each request: "" for all, or "1" to "3", as set by the status picker.
     */
    private String levelFilter = "";
    /**
     * Name filter; stays "" unless the intent carries "oldpeoplename".
     */
    private String peopleName = "";
    private UnHealthAdapter adapter;

    /**
     * Builds a year-month-day picker whose default comes from the spinner's current text. It must
     * therefore run after onCreate has put the default day into the spinner.
     */
    private void initTimePicker(){
        Calendar defaultDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // The range ends yesterday: one is subtracted from today's day-of-month, and Calendar
        // rolls back into the previous month or year when needed.
        endDate.set(Calendar.DATE,endDate.get(Calendar.DATE) - 1);
        String defaultDateStr = mNiceSpinner1.getText().toString();
        // The range starts on the first day of 1960; Calendar months are zero-based, so 0 is
        // January.
        startDate.set(1960,0,1);
        if(!StringUtils.isEmpty(defaultDateStr)){
            // The parsed month is reduced by one for Calendar's zero-based months; for example, a
            // parsed month of 3 is set as 2.
            defaultDate.set(DateUtils.parseYearOfDate(defaultDateStr),DateUtils.parseMonthOfDate(defaultDateStr) - 1,DateUtils.parseDayOfDate(defaultDateStr));
        }
        //时间选择器
        timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // A newly picked day clears the list and restarts at page 1, keeping the same
                // status and name filters.
                mNiceSpinner1.setText(DateUtils.formatDate(date));
                adapter.setNewData(new ArrayList<>());
                pageNum = 1;
                isRefresh = true;
                presenter.setCode(DateUtils.formatDate(date));
                presenter.requestUnHealth(pageNum,peopleName,levelFilter,null);
            }
        }).setDate(defaultDate).setTextColorCenter(getResources().getColor(R.color.light_blue))
                .setRangDate(startDate,endDate).setContentTextSize(20).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .setLineSpacingMultiplier(1.6F)
                .isCenterLabel(false)
                .setCancelText(getResources().getString(R.string.picker_return))
                .setSubmitText(getResources().getString(R.string.picker_title_done))
                .setCancelColor(getResources().getColor(R.color.light_blue))
                .setSubmitColor(getResources().getColor(R.color.light_blue))
                .build();
        // Closing the picker also closes the spinner's drop-down.
        timePicker.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                mNiceSpinner1.dismissDropDown();
            }
        });
    }

    /**
     * 加载列表数据结束回调
     */
    @Override
    public void onAbnormalListEnd() {
        if(mSwipeRefreshLayout!=null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Requests the given page with the current name and status filters; the day is whatever
     * setCode last received.
     */
    public void loadPage(int pageNum) {

        presenter.requestUnHealth(pageNum,peopleName,levelFilter,null);
    }

    /**
     * 获取不健康记录列表数据(单次)
     */
    @Override
    public void onAbnormalReportLoaded(QueryBodyAbnormalReport data) {

        // The refresh spinner stops for every result, empty or not.
        onAbnormalListEnd();
        // Missing or empty data shows the empty view on the first page and ends load-more on a
        // later page; the status spinner stays, so another status can be picked.
        if (data == null || data.getList() == null || data.getList().size() == 0) {
            if (!isRefresh) {
                adapter.getLoadMoreModule().loadMoreEnd();
                return;
            }
            rl_search_empty.setVisibility(View.VISIBLE);
            recycle.setVisibility(View.GONE);
            return;
        }
        if (data.getList().size() > 0) {
            rl_search_empty.setVisibility(View.GONE);
            recycle.setVisibility(View.VISIBLE);
            // Page 1 replaces the rows; later pages are appended.
            if (isRefresh) {
                adapter.setNewData(data.getList());
            } else {
                adapter.addData(data.getList());
            }
            // isLastPage ends the load-more footer so no further page is requested; otherwise the
            // footer is reset for the next scroll.
            if (data.isLastPage()){
                adapter.getLoadMoreModule().loadMoreEnd();
            } else {
                adapter.getLoadMoreModule().loadMoreComplete();
            }
        }else{
            rl_search_empty.setVisibility(View.VISIBLE);
            recycle.setVisibility(View.GONE);
        }
    }

    /**
     * Options 0 to 3: index 0 means no status filter (empty string), and indexes 1 to 3 send "1" to
     * "3" (not handled, followed up, recovered).
     */
    public void initLevelPicker(){
        // The list is cleared first so a repeated call does not duplicate the four options. Their
        // order must match the index-to-status mapping below.
        levelOptions.clear();
        levelOptions.add(getResources().getString(R.string.unhealth_status_all));
        levelOptions.add(getResources().getString(R.string.unhealth_status_unhandled));
        levelOptions.add(getResources().getString(R.string.unhealth_status_followed));
        levelOptions.add(getResources().getString(R.string.unhealth_status_got_health));
        optionsPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View view) {

                isRefresh = true;
                pageNum = 1;
                levelFilter = "";
                if(options1 == 1){
                    levelFilter = "1";
                }else if(options1 == 2){
                    levelFilter = "2";
                }else if(options1 == 3){
                    levelFilter = "3";
                }
                // The rows are cleared before the new query so results for the old status do not
                // stay on screen while the new ones load.
                adapter.setNewData(new ArrayList<>());
                pageNum = 1;
                isRefresh = true;
                mNiceSpinner2.setText(levelOptions.get(options1));
                if(levelFilter != null){
                    presenter.requestUnHealth(pageNum,peopleName,levelFilter,null);
                }
            }
        }).setCancelText(getResources().getString(R.string.currentSelectedItem))
                .setSubmitText(getResources().getString(R.string.picker_title_done))
                .setSubmitColor(getResources().getColor(R.color.light_blue))
                .setCancelColor(getResources().getColor(R.color.light_blue))
                .build();
        optionsPicker.setPicker(levelOptions);
        // The picker opens on the "all" option, matching the spinner's initial text.
        optionsPicker.setSelectOptions(0);
        optionsPicker.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                mNiceSpinner2.dismissDropDown();
            }
        });
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle(1, getResources().getString(R.string.unhealth_title),R.layout.layout_title_right_02bf);
        setTitleRightView(2131624109, false, R.string.search, 0, true);
        titleBarDivider.setVisibility(View.GONE);
        // presenter must exist before the listeners and the setCode call below can use it.
        presenter = new UnHealthLoader(this, this);
        userId = UserManager.getInstance().getUserId();
        if(getIntent().hasExtra("oldpeoplename")){
            peopleName = getIntent().getStringExtra("oldpeoplename");
        }
        //表头下拉刷新
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // The refresh request is posted with a 1 ms delay instead of running inside the
                // listener. It restarts at page 1 but leaves the old rows in place until the
                // result replaces them.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefresh = true;
                        pageNum = 1;
                        presenter.requestUnHealth(pageNum,peopleName,levelFilter,null);
                    }
                }, 1);
            }
        });
        adapter = new UnHealthAdapter(this, R.layout.item_unhealth, new ArrayList<>());
        recycle.setItemViewCacheSize(110);
        recycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycle.setAdapter(adapter);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {//加载更多
                // Load-more asks for the next page and marks the result as an append.
                pageNum = pageNum + 1;
                isRefresh = false;
                presenter.requestUnHealth(pageNum,peopleName,levelFilter,null);
            }
        });
        initLevelPicker();
        // The default day is yesterday: the current time in seconds minus 86,400, converted back
        // to milliseconds. For example, 1,700,000,000,123 ms gives 1,700,000,000 s, then
        // 1,699,913,600 s, then 1,699,913,600,000 ms, so the sub-second part is dropped.
        String conDate = DateUtils.formatDay((System.currentTimeMillis() / 1000 - 24 * 60 * 60) * 1000L);
        mNiceSpinner1.setText(conDate);
        presenter.setCode(conDate);
        mNiceSpinner1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This listener is attached before initTimePicker builds the picker, so a tap that
                // comes before then does nothing.
                if (timePicker != null) {
                    timePicker.show();
                }
            }
        });
        initTimePicker();
        mNiceSpinner2.setText(getResources().getString(R.string.unhealth_status_all));
        mNiceSpinner2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (optionsPicker != null) {
                    optionsPicker.show();
                }
            }
        });

    }




    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Every resume, including the first one after onCreate, restarts at page 1 and reloads after
     * 500 ms.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isRefresh = true;
        pageNum = 1;
        showLoading(true);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadPage(pageNum);
            }
        }, 500);
    }

    @Override
    protected void onTitleRightClicked() {
        super.onTitleRightClicked();
        // The right title button opens UnHealthSearchActivity.
        startActivity(new Intent(this, UnHealthSearchActivity.class));
    }


    @Override
    protected int getLayoutId() {
        return R.layout.ac_unhealth_t1;
    }

    @Override
    public String getPageName() {
        return "unHealthList";
    }
}
