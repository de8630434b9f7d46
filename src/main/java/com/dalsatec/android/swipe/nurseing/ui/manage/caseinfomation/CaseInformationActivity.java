/*
 * Shows a paged, pull-to-refresh list of clinical history records for the person whose id arrives
 * in the "oldpeopleid" extra, and opens CaseInformationDataActivity to add or edit a record. Pages
 * are requested through NurseApi2 with the presenter's detailCallBack, and results return through
 * onHistoryInfoLoaded. There, the shared isRefresh flag decides whether a page replaces the rows
 * or is appended to them. onResume, onRefresh and the load-more listener each set pageNum and
 * isRefresh together before calling loadPage. Deletes go through the presenter's updateCallBack,
 * and onHistoryDeleted then removes the row.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.caseinfomation;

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

import app.api.NurseApi2;
import app.callback.ClinicalHistoryCallback;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import app.presenter5.ClinicalHistoryPresenter;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.CaseInformationAdapter;
import com.dalsatec.android.swipe.nurseing.data.GetClinicalHistoryRsp;
import com.dalsatec.android.swipe.nurseing.entity.ClinicalHistoryData;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;
import com.dalsatec.android.swipe.nurseing.ui.Base3Activity;

import java.util.ArrayList;

public class CaseInformationActivity extends Base1Activity
    implements SwipeRefreshLayout.OnRefreshListener, ClinicalHistoryCallback {

  @BindView(R.id.rv_list)
  RecyclerView rv_list;

  @BindView(R.id.swipeRefreshLayout)
  SwipeRefreshLayout swipeRefreshLayout;

  @BindView(R.id.rl_search_empty)
  RelativeLayout rl_search_empty;

  /**
   * Last requested page; every first request sets it to 1, so the initial 0 is never sent.
   */
  private int pageNum = 0;

  /**
   * True means the next result replaces the list; false means it is appended.
   */
  private boolean isRefresh = true;

  private CaseInformationAdapter adapter;

  private ClinicalHistoryPresenter presenter;

  /**
   * Read again from the intent on each loadPage and passed on when adding a record.
   */
  private String oldPeopleId;

  @Override
  protected int getLayoutId() {
    return R.layout.case_information_list;
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The add layout is shown in the title bar only with add permission; otherwise 0 is passed in
    // place of a layout.
    if (hasPermission(Base3Activity.CLINICAL_HISTORY, Base3Activity.ACTION_ADD)) {
      initViewStubs(1, getResources().getString(R.string.case_information), R.layout.base_top_add);
    } else {
      initViewStubs(1, getResources().getString(R.string.case_information), 0);
    }

    baseStub.setVisibility(View.GONE);
    rl_search_empty.setVisibility(View.GONE);
    try {
      Bundle bundle = getIntent().getExtras();
      if (null != bundle) {
        // Stores the person id in the inherited currentOldPeopleId field.
        currentOldPeopleId = bundle.getString("oldpeopleid");
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    presenter = new ClinicalHistoryPresenter(this, this);
    // The adapter starts with no data; rows arrive through showList or addData.
    adapter = new CaseInformationAdapter(this, this, R.layout.case_information_list_item, null);

    LinearLayoutManager foodLayoutManager = new LinearLayoutManager(this);
    rv_list.setLayoutManager(foodLayoutManager);
    rv_list.setAdapter(adapter);

    swipeRefreshLayout.setColorSchemeColors(getResources().getColor(2131099776));
    swipeRefreshLayout.setEnabled(true);
    swipeRefreshLayout.setOnRefreshListener(this);
  }

  @Override
  public String getPageName() {
    return "illHistory";
  }

  @Override
  protected void onPause() {
    super.onPause();
  }

  @Override
  public void onRefresh() {
    Handler handler = new Handler();
    // The reload is posted with a 1 ms delay, so it runs after the refresh callback returns.
    handler.postDelayed(
        new Runnable() {

          @Override
          public void run() {
            isRefresh = true;
            pageNum = 1;
            loadPage(pageNum);
          }
        },
        1);
  }

  private void showList(ArrayList<ClinicalHistoryData> listData) {
    if (isRefresh) {
      adapter.setNewData(listData);
    } else {
      adapter.addData(listData);
    }

    // The listener is set again on every showList call. Each trigger increments pageNum and clears
    // isRefresh, so after page 1 a scroll to the end requests page 2 and appends it.
    adapter
        .getLoadMoreModule()
        .setOnLoadMoreListener(
            new OnLoadMoreListener() {

              @Override
              public void onLoadMore() {
                pageNum++;
                isRefresh = false;
                loadPage(pageNum);
              }
            });
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Every resume reloads from page 1, so changes made in CaseInformationDataActivity appear on
    // return.
    isRefresh = true;
    pageNum = 1;
    loadPage(pageNum);
  }

  @Override
  public void onHistoryUpdated(int p, int position, ClinicalHistoryData data) {
    Intent intent = new Intent(this, CaseInformationDataActivity.class);
    intent.putExtra("case_information", p);
    intent.putExtra("case_information_data", data);
    intent.putExtra("case_information_data_position", position);
    // 209 marks edits and 208 (onTitleRightClicked) marks adds.
    startActivityForResult(intent, 209);
  }

  @Override
  public void onHistorySaved(String id, int position) {
    try {
      // The row position is stored on the callback before the request, so the response can remove
      // the right row.
      presenter.updateCallBack.setPosition(position);
      NurseApi2.deleteClinicalHistory(id, presenter.updateCallBack);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onHistoryDeleted(int position) {
    adapter.removeAt(position);
    adapter.notifyDataSetChanged();
    // Once the last row is removed, the empty view replaces the list.
    if (adapter != null && adapter.getItemCount() == 0) {
      rl_search_empty.setVisibility(View.VISIBLE);
      swipeRefreshLayout.setVisibility(View.GONE);
    }
  }

  @Override
  protected void onTitleRightClicked() {
    super.onTitleRightClicked();
    Intent intent = new Intent(this, CaseInformationDataActivity.class);
    // Mode 0 opens the editor for adding, for the current person.
    intent.putExtra("case_information", 0);
    intent.putExtra("oldpeopleid", oldPeopleId);
    startActivityForResult(intent, 208);
  }

  @Override
  public void onHistoryInfoLoaded(GetClinicalHistoryRsp.GetClinicalHistoryData data) {
    if (swipeRefreshLayout != null) {
      swipeRefreshLayout.setRefreshing(false);
    }
    // An empty first page shows the empty view; an empty later page ends load-more and keeps
    // the rows already shown.
    if (null == data
        || null == data.getList()
        || data.getList().size() == 0) {
      if (!isRefresh) {
        adapter.getLoadMoreModule().loadMoreEnd();
        return;
      }
      rl_search_empty.setVisibility(View.VISIBLE);
      rv_list.setVisibility(View.GONE);
    } else {
      rl_search_empty.setVisibility(View.GONE);
      swipeRefreshLayout.setVisibility(View.VISIBLE);
      rv_list.setVisibility(View.VISIBLE);
      // Reaching the last page calls loadMoreEnd, which stops further load-more triggers.
      boolean last = data.isLastPage();
      if (isRefresh) {
        // showList replaces the rows while isRefresh is true and re-attaches the load-more
        // listener.
        showList(data.getList());
        if (last) {
          adapter.getLoadMoreModule().loadMoreEnd();
        }
      } else {
        if (last) {
          adapter.addData(data.getList());
          adapter.getLoadMoreModule().loadMoreEnd();
        } else {
          adapter.addData(data.getList());
          // loadMoreComplete lets the next scroll to the end fire the listener again.
          adapter.getLoadMoreModule().loadMoreComplete();
        }
      }
    }
  }

  /**
   * Stops the spinner only; the list and load-more state are left as they are.
   */
  @Override
  public void onHistoryEnd() {
    if (swipeRefreshLayout != null) {
      swipeRefreshLayout.setRefreshing(false);
    }
  }

  /**
   * Nothing is requested when the intent has no extras. The page number and the inherited
   * statusCode are sent as strings, e.g. p = 2 becomes "2".
   */
  public void loadPage(int p) {
    Intent intent = getIntent();
    if (intent != null) {
      Bundle bundle = intent.getExtras();
      if (null != bundle) {
        oldPeopleId = bundle.getString("oldpeopleid");
        try {
          // 获取 按页数加载 更多 病史数据
          NurseApi2.getClinicalHistory(oldPeopleId, "" + p, "" + statusCode, presenter.detailCallBack);
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }
  }
}
