/*
 * Drives a paged list of play activities inside a RecycleAutoEmptyViewFragment. The
 * AutoLoadPresenter base calls loadPage for each page. PlayPresenter fetches the page and answers
 * through showPlayData, which wraps every bean in a PlayItem and hands the page to the fragment.
 * Row buttons can fetch a detail in sign or not-sign mode, open the QR scanner, or send a removal
 * through IdPresenter. The isSign and selectedPosition fields carry state from a click to its
 * later callback, openPlayDetail or onDeleteResult, so the click must come before that callback.
 */
package com.dalsatec.android.swipe.nurseing.biz.play;

import app.playview.PlayView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.play.IdPresenter;
import app.play.PlayPresenter;

import com.lorlerex.recycleview.RecycleAutoEmptyViewFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.play.PlayAllAdapter;
import com.dalsatec.android.swipe.nurseing.entity.play.newplay.PlayActivityBean;
import com.dalsatec.android.swipe.nurseing.entity.play.newplay.PlayActivityDataBean;
import com.dalsatec.android.swipe.nurseing.entity.play.newplay.PlayItem;
import com.dalsatec.android.swipe.nurseing.ui.manage.play.PlayDataActivity;
import com.dalsatec.android.swipe.nurseing.ui.qrcode.NewScanQRCodeActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import base.AutoLoadPresenter;

import callback.ResultView;

import util.ToastUtils;

public class AllPlayBiz extends AutoLoadPresenter implements PlayView, ResultView {

  /**
   * Set by the sign or not-sign button just before the detail request. openPlayDetail reads it to
   * choose the "play" extra: 1 for sign, 0 otherwise.
   */
  private boolean isSign = false;
  /**
   * Row index of the last removal click. It stays -1 until such a click, and onDeleteResult
   * removes a row only when it is zero or more.
   */
  private int selectedPosition = -1;

  /**
   * Name filter sent with every page request; applySearch and setSearchName both replace it.
   */
  private String searchName = "";
  private final PlayAllAdapter adapter = new PlayAllAdapter(R.layout.item_play);
  private final IdPresenter bookPresenter;
  private final PlayPresenter playPresenter;


  /**
   * Both presenters get this object as their callback view, so their results come back to
   * showPlayData, openPlayDetail and onDeleteResult. Only the five registered child ids reach
   * handleChildClick.
   */
  public AllPlayBiz(RecycleAutoEmptyViewFragment view, Context context, boolean showDayTitle,
      boolean enableCheckPeo) {
    super(view, context);
    adapter.setHiddenFlags(showDayTitle, enableCheckPeo);
    playPresenter = new PlayPresenter(this, context);
    bookPresenter = new IdPresenter(this, context);
    adapter.setEmptyView(View.inflate(context, R.layout.no_data_holder, null));
    adapter.addChildClickViewIds(R.id.tvPeo, R.id.tvSign, R.id.tvNotSign, R.id.tvScan, R.id.ivRemove);
    adapter.setOnItemChildClickListener((itemAdapter, v, pos) -> handleChildClick(view, context, itemAdapter, v, pos));

  }

  /**
   * Reads the clicked row's real-data id before the switch, so every branch acts on that row.
   * tvPeo is registered as clickable but falls to the default branch and does nothing.
   */
  private void handleChildClick(RecycleAutoEmptyViewFragment view, Context context,
      BaseQuickAdapter adapter, View v, int position) {
    List<PlayItem> data = adapter.getData();
    PlayItem item = data.get(position);
    String id = item.getRealData().getId();
    switch (v.getId()) {
      case R.id.tvSign:
        isSign = true;
        playPresenter.loadPlayDetail(id);
        break;
      case R.id.tvNotSign:
        isSign = false;
        playPresenter.loadPlayDetail(id);
        break;
      // The scanner screen gets a fixed type key and the activity id, whereas the sign buttons go
      // through a detail request first.
      case R.id.tvScan:
        view.getActivity().startActivity(
            new Intent(context, NewScanQRCodeActivity.class).putExtra("type_key", "scan_sign_play")
                .putExtra("activity_id", item.getRealData().getId()));
        break;
      case R.id.ivRemove:
        // Remembers the row so that onDeleteResult can remove it once the server replies.
        selectedPosition = position;
        bookPresenter.submitById(id);
        break;
      default:
        break;
    }
  }

  private static PlayItem toPlayItem(PlayActivityBean bean) {
    return new PlayItem(bean);
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_recycle;
  }

  @Override
  public void initContentView(View rootView) {
    super.initContentView(rootView);
    rootView.findViewById(R.id.llAbstractBar)
        .setBackgroundColor(context.getResources().getColor(R.color.theme_bg_color));
  }

  @Override
  public BaseQuickAdapter getAdapter() {
    return adapter;
  }

  // The fragment's hideLoading shows its progress dialog and its showLoading closes it.
  @Override
  public void showLoading() {
    view.hideLoading();
  }

  @Override
  public void hideLoading() {
    view.showLoading();
  }

  @Override
  public void loadPage(int page) {
    // The page number is sent as a string, and the first argument is passed as a fixed value.
    playPresenter.loadPlayByDate("11", page + "", searchName);
  }

  @Override
  @SuppressLint("NewApi")
  public void showPlayData(PlayActivityDataBean plays) {
    // A null response and a null list both become empty, so the fragment always receives a list,
    // even if it is empty.
    PlayActivityDataBean bean = Optional.ofNullable(plays).orElse(new PlayActivityDataBean());
    boolean lastPage = bean.isLastPage();
    List<PlayActivityBean> beanList = Optional.ofNullable(bean.getList()).orElse(new ArrayList<>());
    List<PlayItem> array = beanList.stream().map(AllPlayBiz::toPlayItem).collect(Collectors.toList());
    List<PlayItem> plaList = Optional.ofNullable(array).orElse(new ArrayList<>());
    // The first argument tells the fragment whether more pages may follow. For example, 3 beans
    // with lastPage false give 3 items and allow the next page to load.
    view.onDataLoaded(!lastPage, plaList);
  }

  /**
   * Stores the name and refreshes at once, whereas setSearchName only stores it for the next load.
   */
  public void applySearch(String name) {
    searchName = name;
    refresh();
  }

  public void setSearchName(String searchName) {
    this.searchName = searchName;
  }

  /**
   * PlayPresenter calls this after loadPlayDetail. The bean is wrapped in a PlayItem, so the
   * detail screen gets the same item type the list uses.
   */
  @Override
  public void openPlayDetail(PlayActivityBean data) {
    Intent intent = new Intent(context, PlayDataActivity.class);
    intent.putExtra("play", isSign ? 1 : 0);
    PlayItem item = new PlayItem(data);
    intent.putExtra("play_data", item);
    context.startActivity(intent);
  }

  @Override
  public void onLoadStart(String tag) {
  }

  public void onRequestDone() {
  }

  @Override
  public void onRequestFailed(String msg, String code) {
    ToastUtils.showToast(msg);
  }

  public void onErrorCode(int code) {

  }

  @Override
  public void onError(String msg) {
    ToastUtils.showToast("网络异常");
  }

  public void stopRefreshing() {
  }

  @Override
  public void showMessage(String display) {
  }

  /**
   * Shows the server message, then drops the remembered row from the adapter.
   */
  @Override
  public void onDeleteResult(String id, String msg) {
    ToastUtils.showToast(msg);
    if (selectedPosition >= 0) {
      adapter.removeAt(selectedPosition);
    }
  }
}
