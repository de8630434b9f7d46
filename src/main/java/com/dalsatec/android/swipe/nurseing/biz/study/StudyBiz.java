/*
 * Lists study projects page by page and handles opening and deleting them. loadPage writes the
 * page into one shared GetStudyReq, which AllStudyPresenter then sends, and filterByName changes
 * that same request before a refresh. Deletion takes several steps: the remove button records the
 * row and opens a confirm dialog; confirming sends the removal through ResearchApi with this
 * object as the ResultView; onDeleteResult then drops the recorded row.
 */
package com.dalsatec.android.swipe.nurseing.biz.study;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.api.ResearchApi;
import app.study.AllStudyPresenter;
import util.ToastUtils;

import com.lorlerex.activity.BaseActivity;
import com.lorlerex.network.BaseRsp;
import com.lorlerex.recycleview.RecycleAutoEmptyViewFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.study.StudyProjectAdapter;
import com.dalsatec.android.swipe.nurseing.data.IdReq;
import com.dalsatec.android.swipe.nurseing.data.manage.study.GetStudyReq;
import com.dalsatec.android.swipe.nurseing.entity.study.StudyProjectShow;
import com.dalsatec.android.swipe.nurseing.ui.manage.study.project.StudyProDetailActivity;
import com.dalsatec.android.swipe.nurseing.view.SlideRecyclerView;

import java.util.List;

import base.AutoLoadPresenter;

import callback.ResponseCallback;
import callback.ResultView;

public class StudyBiz extends AutoLoadPresenter implements ResultView {

  /**
   * One request object is reused for every page, so a name set by filterByName stays in force for
   * later pages and refreshes.
   */
  private final GetStudyReq request = new GetStudyReq("11", "1");
  private final StudyProjectAdapter adapter;
  private AllStudyPresenter presenter;
  /**
   * Row index recorded by the remove button and used by onDeleteResult. If several remove clicks
   * happen before a reply, the last one decides which row goes.
   */
  private int position;

  public StudyBiz(RecycleAutoEmptyViewFragment view, Context context) {
    super(view, context);
    adapter = new StudyProjectAdapter(context);
    presenter = new AllStudyPresenter(view, context);
    adapter.setEmptyView(View.inflate(context, R.layout.no_data_holder, null));
    adapter.addChildClickViewIds(R.id.ivRemove, R.id.tvCheck);
    adapter.setOnItemChildClickListener((itemAdapter, v, pos) -> handleChildClick(view, context, itemAdapter, v, pos));
  }

  private void handleChildClick(RecycleAutoEmptyViewFragment view, Context context,
      BaseQuickAdapter adapter, View v, int position) {
    List<StudyProjectShow> data = adapter.getData();
    StudyProjectShow item = data.get(position);
    String id = item.getRealData().getId();
    switch (v.getId()) {
      case R.id.ivRemove:
        this.position = position;
        // The cast requires the host activity to be a BaseActivity; any other activity throws
        // ClassCastException here.
        BaseActivity baseActivity = (BaseActivity) view.getActivity();
        baseActivity.showAnyWhereDialog(context, Gravity.CENTER,
            R.layout.dialog_hint_layout,
            (dialogView, dialog) -> showDeleteDialog(context, baseActivity, view, id, dialogView,
                dialog));
        break;
      case R.id.tvCheck:
        context.startActivity(
            new Intent(context, StudyProDetailActivity.class).putExtra("activity_title",
                item.getName()).putExtra("data", item.getRealData().getId()));
        break;
      default:
        break;
    }
  }

  /**
   * Fills the shared hint layout: the title asks for confirmation, the right button becomes a red
   * delete button that sends the removal, and the left button closes the dialog and resets the
   * swipe.
   */
  private void showDeleteDialog(Context context, BaseActivity baseActivity,
      RecycleAutoEmptyViewFragment view, String id, View dialogView, Dialog dialog) {
    TextView title = dialogView.findViewById(R.id.tvTitle);
    title.setText("确定删除该项目吗？");
    TextView cancelView = dialogView.findViewById(androidx.legacy.v4.R.id.right);
    cancelView.setText("删除");
    cancelView.setTextColor(ContextCompat.getColor(context, R.color.theme_text_red_color));
    dialogView.findViewById(androidx.legacy.v4.R.id.left)
        .setOnClickListener(v -> closeDialogAndSlideBack(baseActivity, view, v));
    cancelView.setOnClickListener(v -> deleteProject(baseActivity, id, v));
  }

  /**
   * Closes the dialog before building and sending the request. Any exception is printed and
   * swallowed, so the dialog stays closed and the row stays in the list.
   */
  private void deleteProject(BaseActivity baseActivity, String id, View v) {
    try {
      baseActivity.closeAnyWhereDialag();
      hideLoading();
      String json = new IdReq(id).toString();
      ResearchApi.removeProject(json, new ResponseCallback(BaseRsp.class, this));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * The cast requires the fragment's list to be a SlideRecyclerView. resetSwipe runs after the
   * dialog closes, so the list's swipe state is reset when the user cancels.
   */
  private static void closeDialogAndSlideBack(BaseActivity baseActivity,
      RecycleAutoEmptyViewFragment view, View v) {
    baseActivity.closeAnyWhereDialag();
    SlideRecyclerView recyclerView = (SlideRecyclerView) view.getRecyclerView();
    recyclerView.resetSwipe();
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
    return R.layout.fragment_recycle;
  }

  @Override
  public void showLoading() {
    view.showLoading();
  }

  @Override
  public void hideLoading() {
    view.hideLoading();
  }

  /**
   * The server text is ignored and a fixed network-error toast is shown instead.
   */
  @Override
  public void onError(String msg) {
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
    presenter.loadAllStudies(request.toString());
  }

  /**
   * The fragment's onRefresh starts the reload that sends the new name.
   */
  public void filterByName(String name) {
    request.setName(name);
    view.onRefresh();
  }

  /**
   * Removes the row recorded by the last remove click after showing the server message.
   */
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
