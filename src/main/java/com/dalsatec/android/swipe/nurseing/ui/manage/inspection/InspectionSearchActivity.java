/*
 * Keyword search over inspection records, shown in a list with pull-to-refresh and load-more. The
 * ids come from intent extras, and nothing loads until the keyboard search action or a
 * pull-to-refresh. Each load calls NurseApi2 with the InspectionInfoLoader's callback, and the
 * result returns through onInspectionInfoLoaded, where isRefreshing decides whether it replaces
 * the list or is appended. The load-more listener raises currentPage and clears isRefreshing,
 * while search and refresh reset both. Tapping a row opens InspectionDataActivity in edit mode
 * with that record.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.inspection;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.callback.MaxByteLengthWatcher;
import app.callback.CharTypeFilterWatcher;
import app.callback.InspectionItemCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.InspectionAdapter;
import com.dalsatec.android.swipe.nurseing.data.GetInspctionInfosRsp;
import com.dalsatec.android.swipe.nurseing.entity.InspectionData;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.util.ArrayList;

import app.api.NurseApi2;

import app.presenter5.InspectionInfoLoader;

public class InspectionSearchActivity extends Base1Activity implements InspectionItemCallback, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.rv_inspection_infos)
    RecyclerView rv_inspection_infos;

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.tv_select)
    EditText inspection_select_ed;

    @BindView(R.id.rl_search_empty)
    RelativeLayout rl_search_empty;

    private InspectionAdapter adapter;

    private InspectionInfoLoader presenter;

    /**
     * Sent with each request only once isSearching is true.
     */
    private String keyword = "";//搜索关键词
    /**
     * These defaults hold only when the screen starts without extras; with extras, a missing key
     * makes the id null.
     */
    private String oldPeopleId = "158";
    private String recordUserId = "16";

    /**
     * startPage stays 1 and is what refresh requests; currentPage is the page load-more last asked
     * for.
     */
    private int startPage = 1;
    /**
     * True makes the next result replace the list; false appends it.
     */
    private boolean isRefreshing = true;
    /**
     * Set on the first keyboard search and never cleared here, so later refreshes and load-more
     * keep filtering by keyword.
     */
    private boolean isSearching = false;

    private int currentPage = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_inspection_search);
        // Fills the @BindView fields through InspectionSearchActivity_ViewBinding; must come
        // before any of them is used below.
        ButterKnife.bind(this);

        presenter = new InspectionInfoLoader(this, this);
        // Starts with no data; this activity is passed as the item callback so row taps reach
        // onInspectionItemClick.
        adapter = new InspectionAdapter(this, this, R.layout.item_content_inpection, null);
        final LinearLayoutManager manager = new LinearLayoutManager(this);
        rv_inspection_infos.setLayoutManager(manager);
        rv_inspection_infos.setAdapter(adapter);

        // The empty view stays hidden until a first page comes back empty.
        rl_search_empty.setVisibility(View.GONE);

        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(2131099776));
        swipeRefreshLayout.setEnabled(true);
        swipeRefreshLayout.setOnRefreshListener(this);

        inspection_select_ed.setOnEditorActionListener(new SearchActionListener());
        // The keyword box is wrapped in a MaxByteLengthWatcher given 32 around a
        // CharTypeFilterWatcher given 8, whose innermost TextWatcher does nothing.
        inspection_select_ed.addTextChangedListener(new MaxByteLengthWatcher(
            inspection_select_ed,
            new CharTypeFilterWatcher(inspection_select_ed, new TextWatcher() {
                @Override
                public void afterTextChanged(Editable edt) {
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
            }, 8), 32)
        );

        // No request is made here; the list stays empty until a search or refresh.
        loadIntentExtras();
    }

    @OnClick(R.id.iv_delete)
    public void iv_delete(View view) {
        // Clears the box only; the list and stored keyword stay as they were.
        inspection_select_ed.setText("");
    }

    @OnClick(R.id.tv_search)
    public void tv_search(View view) {
        // This button closes the screen; searching is done from the keyboard action.
        hideKeyboard();
        finish();
    }

    private void loadIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                oldPeopleId = extras.getString("oldpeopleid");
                recordUserId = extras.getString("recorduserid");
			}
        }
    }

    /**
     * Runs a new search only for IME_ACTION_SEARCH and returns false for every action, so the
     * editor's default handling still runs.
     */
    class SearchActionListener implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
            //修改回车键功能
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                keyword = inspection_select_ed.getText().toString();
                isSearching = true;
                isRefreshing = true;
                // Page 1 is requested with isRefreshing true, so the result replaces the list and
                // the first load-more asks for page 2.
                currentPage = 1;
                loadInspections(oldPeopleId, 1, statusCode, recordUserId);
                hideKeyboard();
            }
            return false;
        }
    }

    /**
     * Called only for refresh results, and re-registers the load-more listener each time,
     * replacing the previous one. After a search loads page 1, the first load-more requests page 2
     * with isRefreshing false, so its result is appended.
     */
    private void showInspections(ArrayList<InspectionData> inspectionDatas) {
        if (isRefreshing)
            adapter.setNewData(inspectionDatas);
        else
            adapter.addData(inspectionDatas);

        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                currentPage++;
                isRefreshing = false;
                loadInspections(oldPeopleId, currentPage, statusCode, recordUserId);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Opens InspectionDataActivity in edit mode ("inspection" = 1) with the tapped record as the
     * Serializable "inspection_data", plus the same ids, matching the keys that activity reads.
     */
    @Override
    public void onInspectionItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position, InspectionData item) {
        Intent intent = new Intent(this, InspectionDataActivity.class);
        intent.putExtra("oldpeopleid", oldPeopleId);
        intent.putExtra("recorduserid", recordUserId);
        intent.putExtra("inspection", 1);
        intent.putExtra("inspection_data", item);
        startActivity(intent);
    }


    @Override
    public void onInspectionEnd() {
        // The null check covers a call arriving after unbind has cleared the field.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onRefresh() {
        // The load runs in a Runnable posted 1 ms later. It resets isRefreshing and currentPage
        // and requests startPage, keeping isSearching and keyword, so a refresh after a search
        // repeats that search.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isRefreshing = true;
                currentPage = 1;
                loadInspections(oldPeopleId, startPage, statusCode, recordUserId);
            }
        }, 1);
    }

    @Override
    public void onInspectionInfoLoaded(GetInspctionInfosRsp.InspectionInfoData inspectionInfoData) {
        // Stops the refresh spinner for every result, empty or not.
        swipeRefreshLayout.setRefreshing(false);
        // A null or empty first page shows the empty view and hides the refreshable list; a null
        // or empty later page ends load-more. A non-empty result restores both. isLastPage picks
        // the adapter's load-more call in either mode.
        if (inspectionInfoData != null && inspectionInfoData.getList() != null && inspectionInfoData.getList().size() != 0) {
            rl_search_empty.setVisibility(View.GONE);
            swipeRefreshLayout.setVisibility(View.VISIBLE);
            boolean flag = inspectionInfoData.isLastPage();//判断是不是最后一页
            if (isRefreshing) {
                this.showInspections(inspectionInfoData.getList());
                if (flag) {
                    adapter.getLoadMoreModule().loadMoreEnd();
                }
            } else {
                if (flag) {
                    adapter.addData(inspectionInfoData.getList());
                    adapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    adapter.addData(inspectionInfoData.getList());
                    adapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        } else if (!isRefreshing) {
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            rl_search_empty.setVisibility(View.VISIBLE);
            swipeRefreshLayout.setVisibility(View.GONE);
        }
    }

    /**
     * With isSearching false the keyword argument is null; otherwise the stored keyword is sent.
     * An exception while issuing the request is caught and printed, and results arrive later
     * through presenter.callback.
     */
    public void loadInspections(String oldPeopleId, int startPage, String statusCode, String recordUserId) {
        try {
            if (!isSearching) {
                NurseApi2.getInspctionRecords(oldPeopleId, startPage, statusCode, recordUserId, null, null, this.presenter.callback);
            } else {
                NurseApi2.getInspctionRecords(oldPeopleId, startPage, statusCode, recordUserId, null, keyword, this.presenter.callback);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getPageName() {
        return "searchInspection";
    }
}
