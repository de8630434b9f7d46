/*
 * Lists abnormal reports one page at a time, filtered by a date and a status chosen from two
 * pickers, with pull-to-refresh, load-more and a link to a search screen. Changing a filter,
 * refreshing or resuming resets page to 1 and firstPage to true before requestUnHealth is called
 * on UnHealthLoader; load-more advances page and clears firstPage. Replies arrive in
 * onAbnormalReportLoaded, which replaces or appends rows according to firstPage. setEnabled(false)
 * fully applies only when called before onViewCreated, which otherwise builds the loader, adapter
 * and pickers.
 */
package com.dalsatec.android.swipe.nurseing.ui.fragment.unhealth;

import app.util.DateUtils;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import app.callback.BodyAbnormalCallback;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.UnHealthAdapter;
import com.dalsatec.android.swipe.nurseing.entity.unhealth.QueryBodyAbnormalReport;
import com.dalsatec.android.swipe.nurseing.ui.fragment.BaseFragment;
import com.dalsatec.android.swipe.nurseing.ui.manage.unhealth.UnHealthSearchActivity;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnDismissListener;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

import org.angmarch.views.NiceSpinner;

import session.UserManager;

import app.util.StringUtils;

import app.presenter5.UnHealthLoader;

/**
 * 异常报告列表
 */

public class UnHealthEntranceFragment extends BaseFragment implements BodyAbnormalCallback {

    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.recycle)
    RecyclerView recycle;

    private UnHealthAdapter adapter;
    private UnHealthLoader presenter;

    @BindView(R.id.mNiceSpinner1)
    NiceSpinner mNiceSpinner1;// 日期选择
    @BindView(R.id.mNiceSpinner2)
    NiceSpinner mNiceSpinner2;// 状态选择

    @BindView(R.id.rl_search_empty)
    RelativeLayout rl_search_empty;

    private String userId;
    private TimePickerView datePicker;
    /**
     * Yesterday's date as formatted in onViewCreated. onResume compares it with a fresh value to
     * detect a change of day, and onDateSelected does not update it.
     */
    private String selectedDate;
    private boolean firstPage = true;
    /**
     * 1-based page for the next request. onAbnormalReportLoaded uses firstPage to decide whether
     * the rows replace or append.
     */
    private int page = 1;
    private OptionsPickerView statusPicker;
    /**
     * Labels for the status picker. The index that is picked also decides the value of
     * statusFilter.
     */
    private ArrayList<String> statusOptions = new ArrayList<>();

    /**
     * Empty for all statuses, otherwise "1", "2" or "3" according to the picker index. It is sent
     * with every request.
     */
    private String statusFilter = "";
    private String keyword = "";

    /**
     * When false, onViewCreated, onResume and initStatusPicker return at once, so presenter,
     * adapter and pickers stay null.
     */
    private boolean enabled = true;

    /**
     * Builds a year-month-day picker limited to the range from 1 January 1960 to yesterday. It
     * preselects the date already shown in mNiceSpinner1, or the current date if that text is
     * empty.
     */
    private void initDatePicker() {
        Calendar selectedDate = Calendar.getInstance();//当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Today's day minus one gives yesterday. Calendar is lenient by default, so on 1 March the
        // day value 0 rolls back to the last day of February.
        endDate.set(Calendar.DAY_OF_MONTH, endDate.get(Calendar.DAY_OF_MONTH)-1);
        String date = mNiceSpinner1.getText().toString();
        // Calendar months are 0-based, so (1960, 0, 1) means 1 January 1960.
        startDate.set(1960, 0, 1);
        if (!StringUtils.isEmpty(date)) {
            // One is subtracted from DateUtils.getMonth to fit Calendar's 0-based months.
            selectedDate.set(DateUtils.getYear(date), DateUtils.getMonth(date) - 1, DateUtils.getDay(date));
        }
        datePicker = new TimePickerBuilder(getActivity(), (date1, v) -> {
            onDateSelected(date1, v);
        }).setDate(selectedDate).setDividerColor(getResources().getColor(R.color.index_bottom_text_red)).setRangDate(startDate, endDate)
                .setItemVisibleCount(20).setType(new boolean[]{true, true, true, false, false, false}).setLabel("", "", "", "", "", "").setLineSpacingMultiplier(1.6f)
                .isCyclic(false).setSubmitText(getResources().getString(R.string.ok)).setCancelText(getResources().getString(R.string.cancel))
                .setSubmitColor(getResources().getColor(R.color.index_bottom_text_red)).setCancelColor(getResources().getColor(R.color.index_bottom_text_red)).build();
        datePicker.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                mNiceSpinner1.dismissDropDown();
            }
        });
    }

    private void onDateSelected(Date date, View v) {
        // Shows the picked date, clears the old rows at once, hands the date to the loader through
        // setCode, and asks for page 1 with the current keyword and status.
        mNiceSpinner1.setText(DateUtils.formatDate(date));
        adapter.setNewData(new ArrayList<>());
        page = 1;
        firstPage = true;
        presenter.setCode(DateUtils.formatDate(date));
        presenter.requestUnHealth(page, keyword, statusFilter, null);
    }

    private void reloadCurrentPage() {
        loadPage(page);
    }

    /**
     * Requests the given page without touching page or firstPage, so the reply replaces or appends
     * according to whatever firstPage holds.
     */
    public void loadPage(final int page) {
        presenter.requestUnHealth(page, keyword, statusFilter, null);
    }

    public void initStatusPicker() {
        if (!enabled) {
            return;
        }
        // The labels are cleared first, so calling this again does not duplicate them.
        statusOptions.clear();
        statusOptions.add(getResources().getString(R.string.unhealth_status_all));
        statusOptions.add(getResources().getString(R.string.unhealth_status_unhandled));
        statusOptions.add(getResources().getString(R.string.unhealth_status_followed));
        statusOptions.add(getResources().getString(R.string.unhealth_status_got_health));
        statusPicker = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                firstPage = true;
                page = 1;
                statusFilter = "";
                // Index 0, the all label, leaves statusFilter empty, and indices 1, 2 and 3 send
                // "1", "2" and "3". Example: picking the third label, index 2, asks for page 1
                // with statusFilter "2".
                if (options1 == 1) {
                    statusFilter = "1";
                } else if (options1 == 2) {
                    statusFilter = "2";
                } else if (options1 == 3) {
                    statusFilter = "3";
                }

                // The old rows are cleared before the request, and the spinner shows the chosen
                // label.
                adapter.setNewData(new ArrayList<>());
                page = 1;
                firstPage = true;
                mNiceSpinner2.setText(statusOptions.get(options1));
                if (statusFilter != null) {
                    presenter.requestUnHealth(page, keyword, statusFilter, null);
                }
            }
        }).setTitleText(getResources().getString(R.string.health_select_text)).setCancelText(getResources().getString(R.string.cancel))
                .setSubmitColor(getResources().getColor(R.color.index_bottom_text_red)).setTitleColor(getResources().getColor(R.color.index_bottom_text_red)).build();
        statusPicker.setPicker(statusOptions);
        // Starts on index 0, which matches the empty statusFilter and the spinner's initial text.
        statusPicker.setSelectOptions(0);
        statusPicker.setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss(Object o) {
                mNiceSpinner2.dismissDropDown();
            }
        });
    }

    @Override
    protected int getStubLayoutId() {
        return R.layout.fragment_unhealth_entrance_layout;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void onAbnormalListEnd() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    protected void onBottomStubClick() {
        super.onBottomStubClick();
        // The Intent carries no extras, so the current date and status filters are not passed to
        // the search screen.
        startActivity(new Intent(getActivity(), UnHealthSearchActivity.class));
    }

    @Override
    public void onAbnormalReportLoaded(QueryBodyAbnormalReport report) {
        // The refresh spinner is stopped first, whatever the reply holds.
        onAbnormalListEnd();
        // A non-empty list replaces the data on the first page and is appended on later pages. A
        // null or empty first page shows the empty view, and a null or empty later page ends
        // load-more; the status spinner stays, so another status can be picked.
        if (report != null && report.getList() != null && report.getList().size() != 0) {
            if (report.getList().size() > 0) {
                rl_search_empty.setVisibility(View.GONE);
                recycle.setVisibility(View.VISIBLE);
                if (firstPage) {
                    adapter.setNewData(report.getList());
                } else {
                    adapter.addData(report.getList());
                }
                // isLastPage decides whether load-more is finished or may fire again.
                if (report.isLastPage()) {
                    adapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    adapter.getLoadMoreModule().loadMoreComplete();
                }
            } else {
                rl_search_empty.setVisibility(View.VISIBLE);
                recycle.setVisibility(View.GONE);
            }
        } else if (!firstPage) {
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            rl_search_empty.setVisibility(View.VISIBLE);
            recycle.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This guard is needed because onViewCreated skipped building the presenter and adapter
        // when the fragment is disabled.
        if (!enabled) {
            return;
        }
        // Truncates the time to whole seconds and subtracts one day. Example: 90,000,750 ms
        // becomes 90,000 s, then 3,600 s, then 3,600,000 ms.
        String date = DateUtils.formatMillis((System.currentTimeMillis() / 1000 - 24 * 60 * 60) * 1000);
        // The picker is rebuilt only when yesterday differs from the value computed in
        // onViewCreated, such as after midnight has passed, so the picker's upper limit moves
        // forward.
        if (!Objects.equals(date, selectedDate)) {
            initDatePicker();
        }
        firstPage = true;
        page = 1;
        showLoading(true);
        // Shows the loading state, then asks for page 1 with the current filters 500 ms later.
        new Handler().postDelayed(() -> reloadCurrentPage(), 500);
    }

    /** UnHealthLoader, shared with activities, shows the dialog here while it asks. */
    @Override
    public void showLoading() {
        super.hideLoading();
    }

    /** UnHealthLoader closes the dialog here once the page has come. */
    @Override
    public void hideLoading() {
        super.showLoading();
    }

    @Override
    protected void onViewCreated(View view) {
        // Returns before anything is built, so presenter, adapter and pickers stay null while the
        // fragment is disabled.
        if (!enabled) {
            return;
        }
        presenter = new UnHealthLoader(getActivity(), this);
        userId = UserManager.getInstance().getOrgType();
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The reset and request are posted with a 1 ms delay, so they run after the
                // refresh callback has returned.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        firstPage = true;
                        page = 1;
                        presenter.requestUnHealth(page, keyword, statusFilter, null);
                    }
                }, 1);
            }
        });
        adapter = new UnHealthAdapter(getActivity(), R.layout.item_unhealth_layout, new ArrayList<>());
        recycle.setItemViewCacheSize(110);
        recycle.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recycle.setAdapter(adapter);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // page is advanced and firstPage cleared before asking, so the reply is appended
                // to the existing rows.
                page++;
                firstPage = false;
                presenter.requestUnHealth(page, keyword, statusFilter, null);
            }
        }); // 加载更多
        initStatusPicker();
        //init date selector
        selectedDate = DateUtils.formatMillis((System.currentTimeMillis() / 1000 - 24 * 60 * 60) * 1000);
        mNiceSpinner1.setText(selectedDate);
        presenter.setCode(selectedDate);
        mNiceSpinner1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                //时间选择器
                if (datePicker != null) {
                    datePicker.show();
                }
            }
        });
        // Called after the spinner text has been set, because initDatePicker reads that text to
        // choose which date to preselect.
        initDatePicker();
        // The status spinner starts on the all label, which matches the empty statusFilter.
        mNiceSpinner2.setText(getResources().getString(R.string.unhealth_status_all));
        mNiceSpinner2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (statusPicker != null) {
                    statusPicker.show();
                }
            }
        });
    }
}
