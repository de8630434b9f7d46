/*
 * Lists the users of one study project page by page and routes taps on them to that user's
 * screens. setProjectId puts the project into the StudyDetailReq that loadPage sends.
 * setProjectName supplies the name copied into conversations and used as the info screen title,
 * which stays empty until it is set. Button taps start screens directly, while a tap on the row
 * itself asks StudyUserInfoPresenter for the user's info; onUserInfoLoaded opens the info screen
 * when that info arrives.
 */
package com.dalsatec.android.swipe.nurseing.biz.study;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.study.StudyUserInfoPresenter;
import app.study.StudyUserListPresenter;

import com.lorlerex.recycleview.RecycleAutoEmptyViewFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.study.StudyProjectDetailAdapter;
import com.dalsatec.android.swipe.nurseing.data.manage.study.StudyDetailReq;
import com.dalsatec.android.swipe.nurseing.entity.study.AllConversationData;
import com.dalsatec.android.swipe.nurseing.entity.study.StudyUseInfoData;
import com.dalsatec.android.swipe.nurseing.entity.study.StudyUserBean;
import com.dalsatec.android.swipe.nurseing.ui.manage.study.conversation.StudyConversationActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.study.peo.AddUserRemarkActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.study.peo.StudyPhotoAddActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.study.peo.StudyUserInfoActivity;

import app.contract.StudyUserInfoView;

import base.AutoLoadPresenter;

public class StudyDetailBiz extends AutoLoadPresenter implements StudyUserInfoView {

  /**
   * Reused for every page; it carries the project id and the name filter between loads.
   */
  private StudyDetailReq request = new StudyDetailReq("11", "1");
  private StudyProjectDetailAdapter adapter;
  private StudyUserListPresenter presenter;
  private StudyUserInfoPresenter userInfoPresenter;
  private String projectName = "";

  public StudyDetailBiz(RecycleAutoEmptyViewFragment view, Context context) {
    super(view, context);
    adapter = new StudyProjectDetailAdapter(context);
    // The list presenter reports to the fragment, while the info presenter reports to this object
    // through onUserInfoLoaded.
    presenter = new StudyUserListPresenter(view, context);
    userInfoPresenter = new StudyUserInfoPresenter(this, context);
    adapter.setEmptyView(View.inflate(context, R.layout.no_data_holder, null));
    adapter.addChildClickViewIds(R.id.tvUpOldPeo, R.id.tvSubmitTask, R.id.tvSession);
    adapter.setOnItemChildClickListener((itemAdapter, v, pos) -> onItemChildClick(context, itemAdapter, v, pos));
    adapter.setOnItemClickListener((itemAdapter, v, pos) -> onItemClick(itemAdapter, v, pos));
  }

  private void onItemChildClick(Context context, BaseQuickAdapter itemAdapter, View v, int pos) {
    StudyUserBean data = (StudyUserBean) itemAdapter.getData().get(pos);
    switch (v.getId()) {
      case R.id.tvSession:
        // The conversation screen takes an AllConversationData, so one is built from the row's
        // group, project and user fields plus the project name held here.
        AllConversationData conversation = new AllConversationData();
        conversation.setGroupId(data.getGroupId());
        conversation.setProjectId(data.getProjectId());
        conversation.setUserId(data.getUserId());
        conversation.setUserName(data.getUserName());
        conversation.setProjectName(projectName);
        context.startActivity(
            new Intent(context, StudyConversationActivity.class).putExtra("data", conversation));
        break;
      case R.id.tvSubmitTask:
        // The upload screen receives the user id under "oldpeopleid" and the project id under
        // "activity_id".
        context.startActivity(new Intent(context, StudyPhotoAddActivity.class).putExtra(
                "activity_title", "上传数据").putExtra("oldpeopleid", data.getUserId())
            .putExtra("activity_id", data.getProjectId()));
        break;
      case R.id.tvUpOldPeo:
        // The remark screen receives the project id under "data" and the user id under
        // "oldpeopleid".
        context.startActivity(new Intent(context, AddUserRemarkActivity.class).putExtra("data", data.getProjectId())
            .putExtra("oldpeopleid", data.getUserId()));
        break;
      default:
        break;
    }
  }

  private void onItemClick(BaseQuickAdapter itemAdapter, View v, int pos) {
    StudyUserBean data = (StudyUserBean) itemAdapter.getData().get(pos);
    // The info arrives later through onUserInfoLoaded, which starts the screen.
    userInfoPresenter.loadUserInfo(data.getProjectId(), data.getUserId());
  }

  @Override
  public BaseQuickAdapter getAdapter() {
    return adapter;
  }

  /**
   * Left empty, so loading calls from the info presenter change nothing on screen.
   */
  @Override
  public void showLoading() {
  }

  @Override
  public void hideLoading() {
  }

  @Override
  public void loadPage(int page) {
    // The page number is stored as a string before the request is serialized and sent.
    request.setPageIndex(page + "");
    presenter.loadStudyUsers(request.toString());
  }

  /**
   * Only stores the id; it takes effect on the next loadPage.
   */
  public void setProjectId(String projectId) {
    request.setProjectId(projectId);
  }

  @Override
  public void onUserInfoLoaded(StudyUseInfoData data) {
    // The project name becomes the screen title, so it is empty if setProjectName was never
    // called.
    context.startActivity(new Intent(context,
        StudyUserInfoActivity.class).putExtra("data", data).putExtra("activity_title", projectName));
  }

  /**
   * The fragment's onRefresh starts the reload that sends the new name with the stored project id.
   */
  public void filterByName(String name) {
    request.setName(name);
    view.onRefresh();
  }

  @Override
  public void initContentView(View rootView) {
    super.initContentView(rootView);
    rootView.findViewById(R.id.llAbstractBar)
        .setBackgroundColor(ContextCompat.getColor(context, R.color.theme_bg_color));
  }

  public void setProjectName(String projectName) {
    this.projectName = projectName;
  }
}
