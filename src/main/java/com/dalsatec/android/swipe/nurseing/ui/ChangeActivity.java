/*
 * Lists handover records page by page, with pull-to-refresh, keyword search and a top dialog for
 * adding a record. Requests go to HandoverRecordPresenter, which answers through
 * showHandoverRecords. The fields isFirstPage, pageIndex and searchKeyword hold the paging state
 * that every request shares. Each reload resets them together to the first page with no keyword. A
 * null keyword asks for the plain listing, and a non-null one repeats the search on later pages.
 * onResume always reloads page one, so the list is refreshed each time the screen comes back into
 * view.
 */
package com.dalsatec.android.swipe.nurseing.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.presenter.HandoverRecordPresenter;
import com.dalsatec.android.swipe.nurseing.adapter.ChangeAdapter;
import com.dalsatec.android.swipe.nurseing.entity.change.GetHandoverRecord;
import com.dalsatec.android.swipe.nurseing.entity.change.Message;
import com.dalsatec.android.swipe.nurseing.ui.change.ChangeAddActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.change.ChangeDetailsActivity;
import com.dalsatec.android.swipe.nurseing.view.HandoverRecordView;

import java.io.Serializable;
import java.util.ArrayList;

public class ChangeActivity extends Base1Activity implements HandoverRecordView {
    private HandoverRecordPresenter presenter;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.sw)
    SwipeRefreshLayout sw;
    @BindView(R.id.fragement_change_select)
    EditText fragement_change_select;
    @BindView(R.id.rl_search_empty)
    RelativeLayout rl_search_empty;
    private ChangeAdapter adapter;
    /**
     * True means the next reply replaces the list and false means it is appended; onLoadMore sets
     * it false and every reset sets it true.
     */
    private boolean isFirstPage = true;
    int pageIndex = 1;
    /**
     * Null selects presenter.loadRecords when paging; otherwise the same keyword is passed to
     * searchRecords for every later page.
     */
    private String searchKeyword;

    private void initRecyclerView() {
        adapter = new ChangeAdapter(R.layout.item_change, new ArrayList<>());
        adapter.addChildClickViewIds(R.id.item_change_details);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.item_change_details:
                        // The clicked row's data item is sent as the "details" extra, so the cast
                        // needs ChangeAdapter's item type to implement Serializable or it throws
                        // ClassCastException.
                        startActivity(new Intent(ChangeActivity.this, ChangeDetailsActivity.class).putExtra("details", (Serializable) adapter.getData().get(position)));
                        break;
                }
            }
        });
        // Keeps up to 110 off-screen rows cached so scrolling back does not rebind them.
        recycle.setItemViewCacheSize(110);
        recycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycle.setAdapter(adapter);
    }

    private void showMessages(ArrayList<Message> messageList) {
        if (isFirstPage) {
            adapter.setNewData(messageList);
        } else {
            adapter.addData(messageList);
        }
        // Load the next page when the list is scrolled to its end
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page number is raised before the request. For example, after a search for
                // "abc" has shown page 1, reaching the end calls searchRecords(2, "abc").
                pageIndex++;
                isFirstPage = false;
                if (searchKeyword == null) {
                    presenter.loadRecords(pageIndex);
                } else {
                    presenter.searchRecords(pageIndex, searchKeyword);
                }
            }
        });
    }

    @Override
    public void showHandoverRecords(GetHandoverRecord record) {
        // Stopped before any other check, so the refresh spinner also stops when the reply is
        // empty.
        sw.setRefreshing(false);
        // A null or empty first page shows the empty view; an empty later page ends loading more.
        if (record == null || record.getList() == null || record.getList().size() == 0) {
            if (!isFirstPage) {
                adapter.getLoadMoreModule().loadMoreEnd();
                return;
            }
            rl_search_empty.setVisibility(View.VISIBLE);
            recycle.setVisibility(View.GONE);
            return;
        } else {
            rl_search_empty.setVisibility(View.GONE);
            recycle.setVisibility(View.VISIBLE);
        }
        // On the last page loadMoreEnd stops further requests. Otherwise a later page calls
        // loadMoreComplete so that the next scroll to the end asks for the following page. For
        // example, a non-last page 2 completes, and the next scroll requests page 3.
        boolean isLastPage = record.getIsLastPage();
        if (isFirstPage) {
            showMessages(record.getList());
            if (isLastPage) {
                adapter.getLoadMoreModule().loadMoreEnd();
            }
        } else {
            adapter.addData(record.getList());
            if (isLastPage) {
                adapter.getLoadMoreModule().loadMoreEnd();
            } else {
                adapter.getLoadMoreModule().loadMoreComplete();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change;
    }


    @Override
    protected void onTitleRightClicked() {
        super.onTitleRightClicked();
        // Builds a bottom-style dialog stretched to the full screen width and pinned to the top.
        // Its two options each open ChangeAddActivity, passing "type" 0 or 1, and then close the
        // dialog.
        final Dialog dialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_add_plan, null);
        dialog.setContentView(contentView);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.TOP);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        dialog.getWindow().findViewById(R.id.tv_dialog_jl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ChangeActivity.this, ChangeAddActivity.class).putExtra("type", 0));
                dialog.dismiss();
            }
        });
        dialog.getWindow().findViewById(R.id.tv_dialog_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ChangeActivity.this, ChangeAddActivity.class).putExtra("type", 1));
                dialog.dismiss();
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title bar's right button resource is given only when the user holds the add
        // permission for shift duty; otherwise 0 is passed.
        if (hasPermission(Base3Activity.SHIFT_DUTY, Base3Activity.ACTION_ADD)) {
            initTitleBar(1, getResources().getString(R.string.change_title), 2131427554);
        } else {
            initTitleBar(1, getResources().getString(R.string.change_title), 0);
        }
        titleBarView.setVisibility(View.GONE);

        presenter = new HandoverRecordPresenter(this, this);
        sw.setEnabled(true);
        // Pull-to-refresh drops any search and clears the search box before reloading page one.
        // The work is posted with a 1 ms delay, so it runs after the current refresh callback
        // returns.
        sw.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                (new Handler()).postDelayed(new Runnable() {
                    public void run() {
                        isFirstPage = true;
                        pageIndex = 1;
                        searchKeyword = null;
                        presenter.loadRecords(pageIndex);
                        fragement_change_select.setText("");
                    }
                }, 1);
            }
        });
        fragement_change_select.setOnEditorActionListener(new SearchEditorActionListener());
        initRecyclerView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onCreate as well, so this is the first load and also the reload on every
        // return to the screen.
        isFirstPage = true;
        pageIndex = 1;
        searchKeyword = null;
        presenter.loadRecords(pageIndex);
        fragement_change_select.setText("");
    }


    /**
     * Cancels the search: restores the unfiltered first page and empties the search box.
     */
    @OnClick(R.id.tv_cancal)
    public void tv_cancal(View view) {
        isFirstPage = true;
        pageIndex = 1;
        searchKeyword = null;
        presenter.loadRecords(pageIndex);
        fragement_change_select.setText("");
    }

    class SearchEditorActionListener implements TextView.OnEditorActionListener {
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Only the keyboard's search action triggers anything, and empty text starts no
            // request. Returning false lets the system go on with its default handling of the
            // action.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String info = fragement_change_select.getText().toString();
                if (info.equals("") || info == null) {
                } else {
                    try {
                        isFirstPage = true;
                        pageIndex = 1;
                        searchKeyword = info;
                        presenter.searchRecords(pageIndex, info);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            return false;
        }
    }

}
