/*
 * Lists study conversations page by page. loadPage writes the page into a shared GetStudyReq,
 * which AllConversationPresenter sends, and filterByName changes the same request before a
 * refresh. The check button on a row opens that conversation's screen with its data.
 */
package com.dalsatec.android.swipe.nurseing.biz.study;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.study.AllConversationPresenter;
import util.ToastUtils;

import com.lorlerex.recycleview.RecycleAutoEmptyViewFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.study.StudyConversationItemAdapter;
import com.dalsatec.android.swipe.nurseing.data.manage.study.GetStudyReq;
import com.dalsatec.android.swipe.nurseing.entity.study.AllConversationData;
import com.dalsatec.android.swipe.nurseing.ui.manage.study.conversation.StudyConversationActivity;

import base.AutoLoadPresenter;

import callback.ResultView;

public class StudyConversationListBiz extends AutoLoadPresenter implements ResultView {

  private final StudyConversationItemAdapter adapter;
  /**
   * Shared by every page load, so the name filter stays in force until filterByName changes it.
   */
  private final GetStudyReq request = new GetStudyReq("11", "1");
  private final AllConversationPresenter presenter;
  private int position;

  public StudyConversationListBiz(RecycleAutoEmptyViewFragment view, Context context) {
    super(view, context);
    adapter = new StudyConversationItemAdapter(context);
    presenter = new AllConversationPresenter(view, context);
    adapter.setEmptyView(View.inflate(context, R.layout.no_data_holder, null));
    adapter.addChildClickViewIds(R.id.ivRemove, R.id.tvCheck);
    // Both ivRemove and tvCheck are registered, but openConversation acts only on tvCheck.
    adapter.setOnItemChildClickListener((itemAdapter, v, pos) -> openConversation(context, itemAdapter, v, pos));
  }

  private static void openConversation(Context context, BaseQuickAdapter itemAdapter, View v,
      int pos) {
    // 处理点击事件跳转
    AllConversationData data = (AllConversationData) itemAdapter.getData().get(pos);
    // The row is cast and read before the id check, so a remove click still reads the item but
    // starts nothing.
    if (v.getId() == R.id.tvCheck) {
      context.startActivity(
          new Intent(context, StudyConversationActivity.class).putExtra("data", data));
    }
  }

  @Override
  public void initContentView(View rootView) {
    super.initContentView(rootView);
    rootView.findViewById(R.id.llAbstractBar)
        .setBackgroundColor(ContextCompat.getColor(context, R.color.theme_bg_color));
  }

  @Override
  public BaseQuickAdapter getAdapter() {
    return adapter;
  }

  @Override
  public int getLayoutId() {
    // Uses the list layout without a footer, unlike the other list screens, which use
    // fragment_recycle.
    return R.layout.fragment_recycle_no_footer;
  }

  @Override
  public void showLoading() {
    view.showLoading();
  }

  @Override
  public void hideLoading() {
    view.hideLoading();
  }

  @Override
  public void onError(String msg) {
    // The server text is ignored and a fixed network-error toast is shown instead.
    ToastUtils.showToast("网络异常");
  }

  @Override
  public void onLoadStart(String tag) {
    showLoading();
  }

  @Override
  public void loadPage(int page) {
    // The page number is stored as a string on the shared request before it is serialized and
    // sent.
    request.setPageIndex(page + "");
    presenter.loadAllConversations(request.toString());
  }

  public void filterByName(String name) {
    request.setName(name);
    // The fragment's onRefresh starts the reload that sends the new name.
    view.onRefresh();
  }

  @Override
  public void onDeleteResult(String id, String display) {
    ToastUtils.showToast(display);
    adapter.removeAt(position);
  }

  @Override
  public void onRequestFailed(String msg, String code) {
    ToastUtils.showToast(msg);
  }
}
