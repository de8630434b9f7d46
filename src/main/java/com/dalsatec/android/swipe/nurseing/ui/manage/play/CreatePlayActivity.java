/*
 * Lists plan activities page by page in a swipe-to-refresh RecyclerView and opens a detail or
 * sign-in screen for a tapped item. A PlayPresenter loads pages through loadPlayActivity and
 * answers through the PlayView callbacks showPlayData, openPlayDetail and hideLoading. pageNo and
 * isRefreshing are shared between the request sites and showPlayData. onResume and pull-to-refresh
 * ask for page 1 with isRefreshing true, so the reply replaces the list; load-more advances pageNo
 * and clears the flag, so the reply is appended. Permission checks in onCreate decide whether the
 * title gets a right-side layout and are passed to the adapter.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.play;

import app.playview.PlayView;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.play.PlayPresenter;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.play.PlayAllAdapter;
import com.dalsatec.android.swipe.nurseing.entity.play.newplay.PlayActivityBean;
import com.dalsatec.android.swipe.nurseing.entity.play.newplay.PlayActivityDataBean;
import com.dalsatec.android.swipe.nurseing.entity.play.newplay.PlayItem;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;
import com.dalsatec.android.swipe.nurseing.ui.Base3Activity;
import com.dalsatec.android.swipe.nurseing.ui.qrcode.NewScanQRCodeActivity;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.util.List;
import java.util.stream.Collectors;

@Deprecated
public class CreatePlayActivity extends Base1Activity implements PlayView, SwipeRefreshLayout.OnRefreshListener {
  @BindView(R.id.rv_list) RecyclerView rv_list;
  @BindView(R.id.swipeRefreshLayout) SwipeRefreshLayout swipeRefreshLayout;
  @BindView(R.id.rl_search_empty) RelativeLayout rl_search_empty;
  @BindView(R.id.rl_swiperefresh) RelativeLayout rlSwiperefresh;

  /**
   * Sent to the presenter as a string. onResume and refresh reset it to 1 and load-more adds 1, so
   * the first load-more after a refresh asks for page 2. The initial 0 is overwritten in onResume.
   */
  private int pageNo = 0;
  private PlayAllAdapter adapter;
  /**
   * True makes the next showPlayData replace the adapter data, and false makes it append. The flag
   * is set where each request is made, so it reflects the latest request rather than the reply
   * being handled.
   */
  private boolean isRefreshing = true;
  private PlayPresenter presenter;
  /**
   * Set by the run or play tap just before loadPlayDetail and read later when openPlayDetail
   * arrives.
   */
  private boolean isCompleteAction = false;
  private boolean canEdit = false;
  private boolean canCreate = false;

  @SuppressLint("NewApi")
  private void setPlayList(List<PlayActivityBean> elements) {
    List<PlayItem> mPlayList = elements.stream().map(CreatePlayActivity::toPlayItem).collect(Collectors.toList());
    if (isRefreshing) {
      adapter.setNewData(mPlayList);
    } else {
      adapter.addData(mPlayList);
    }
  }

  private static PlayItem toPlayItem(PlayActivityBean bean) {
    return new PlayItem(bean);
  }

  /**
   * Handles taps on the three child ids registered in onCreate, with i indexing this activity's
   * adapter rather than the absAdapter argument. run and play both request the same detail by id
   * and differ only in isCompleteAction. iv_sign opens the QR scanner with the activity id.
   */
  private void onItemChildClick(BaseQuickAdapter absAdapter, View view, int i) {
    PlayItem item = adapter.getData().get(i);
    String id = item.getRealData().getId();
    switch (view.getId()) {
      case R.id.run:
        isCompleteAction = true;
        presenter.loadPlayDetail(id);
        break;
      case R.id.play:
        isCompleteAction = false;
        presenter.loadPlayDetail(id);
        break;
      case R.id.iv_sign:
        startActivity(new Intent(this, NewScanQRCodeActivity.class)
            .putExtra("type_key", "scan_sign_play")
            .putExtra("activity_id", item.getRealData().getId()));
        break;
    }
  }

  /**
   * Same conversion as toPlayItem, used when appending the last page.
   */
  private static PlayItem toLastPageItem(PlayActivityBean bean) {
    return new PlayItem(bean);
  }

  /**
   * Same conversion as toPlayItem, used when appending a page that is not the last.
   */
  private static PlayItem toMorePageItem(PlayActivityBean bean) {
    return new PlayItem(bean);
  }

  @SuppressLint("NewApi")
  @Override
  public void showPlayData(PlayActivityDataBean playActivityDataBean) {
    // Stops the pull-to-refresh spinner for every reply, whether it has items or not.
    swipeRefreshLayout.setRefreshing(false);
    // A null response, a null list or an empty list on a refresh shows the empty view and hides
    // the list; on load-more it ends loading and keeps the list.
    if (playActivityDataBean != null && playActivityDataBean.getList() != null && playActivityDataBean.getList().size() != 0) {
      // Shows the list again in case an earlier empty refresh had hidden it.
      rl_search_empty.setVisibility(View.GONE);
      swipeRefreshLayout.setVisibility(View.VISIBLE);
      boolean lastPage = playActivityDataBean.isLastPage();
      if (isRefreshing) {
        setPlayList(playActivityDataBean.getList());
        if (lastPage) {
          adapter.getLoadMoreModule().loadMoreEnd();
        }
      } else {
        if (lastPage) {
          List<PlayItem> playList = playActivityDataBean.getList()
                                                        .stream()
                                                        .map(CreatePlayActivity::toLastPageItem)
                                                        .collect(Collectors.toList());

          adapter.addData(playList);
          adapter.getLoadMoreModule().loadMoreEnd();
        } else {
          List<PlayItem> playList = playActivityDataBean.getList()
                                                        .stream()
                                                        .map(CreatePlayActivity::toMorePageItem)
                                                        .collect(Collectors.toList());
          adapter.addData(playList);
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

  @Override
  public void openPlayDetail(PlayActivityBean bean) {
    Intent it = new Intent(CreatePlayActivity.this, PlayDataActivity.class);
    // 1 when opened through run, 0 through play. onTitleRightClicked always sends 0 and no
    // play_data.
    it.putExtra("play", isCompleteAction ? 1 : 0);
    it.putExtra("play_data", new PlayItem(bean));
    startActivity(it);
  }

  @Override public void hideLoading() {
    // Null-checked so that a call after the view fields are cleared does nothing instead of
    // throwing.
    if (swipeRefreshLayout != null) {
      swipeRefreshLayout.setRefreshing(false);
    }
  }

  @Override public void finishRefresh() {
  }

  /**
   * With ACTION_ADD permission the title gets the right-side layout that onTitleRightClicked
   * answers; without it 0 is passed. canEdit and canCreate must be set before setHiddenFlags reads
   * them below.
   */
  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (hasPermission(Base3Activity.ACTIVITY, Base3Activity.ACTION_ADD)) {
      initViewStubs(1, getResources().getString(R.string.plan_activity), R.layout.layout_title_right_02bf);
    } else {
      initViewStubs(1, getResources().getString(R.string.plan_activity), 0);
    }
    if (hasPermission(Base3Activity.ACTIVITY, Base3Activity.ACTION_EDIT)) {
      canEdit = true;
    }
    if (hasPermission(Base3Activity.ACTIVITY, Base3Activity.ACTION_ADD)) {
      canCreate = true;
    }
    baseStub.setVisibility(View.GONE);
    rlSwiperefresh.setBackgroundColor(getResources().getColor(R.color.new_while_bg));
    presenter = new PlayPresenter(this, this);
    adapter = new PlayAllAdapter(R.layout.item_play_all);
    adapter.setHiddenFlags(canCreate, canEdit);
    adapter.addChildClickViewIds(R.id.run, R.id.play, R.id.iv_sign);
    adapter.setOnItemChildClickListener(this::onItemChildClick);
    swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.color_btn));
    swipeRefreshLayout.setEnabled(true);
    swipeRefreshLayout.setOnRefreshListener(this);
    LinearLayoutManager manager = new LinearLayoutManager(this);
    rv_list.setLayoutManager(manager);
    rv_list.setAdapter(adapter);
    // Load-more increments pageNo and clears isRefreshing before requesting, so showPlayData
    // appends the reply.
    adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override public void onLoadMore() {
        pageNo += 1;
        isRefreshing = false;
        presenter.loadPlayActivity(statusCode, pageNo + "");
      }
    });
  }

  @Override protected void onPause() {
    super.onPause();
  }

  /**
   * Posts the reload with a 1 ms delay on a Handler bound to the calling thread's looper, so the
   * request runs after this refresh callback returns.
   */
  @Override public void onRefresh() {
    new Handler().postDelayed(new Runnable() {
      @Override public void run() {
        isRefreshing = true;
        pageNo = 1;
        presenter.loadPlayActivity(statusCode, pageNo + "");
      }
    }, 1);
  }

  /**
   * Rebuilds the list from page 1 whenever the screen returns to the foreground, including the
   * first start after onCreate.
   */
  @Override protected void onResume() {
    super.onResume();
    isRefreshing = true;
    pageNo = 1;
    presenter.loadPlayActivity(statusCode, pageNo + "");
  }

  @Override protected void onTitleRightClicked() {
    super.onTitleRightClicked();
    Intent it = new Intent(CreatePlayActivity.this, PlayDataActivity.class);
    it.putExtra("play", 0);
    startActivity(it);
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_play_create;
  }
}
