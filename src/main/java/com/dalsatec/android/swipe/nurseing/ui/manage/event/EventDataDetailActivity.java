/*
 * Shows the details of one incident record and offers an edit button to users who have the edit
 * permission. onCreate builds the title bar and picks the building/room label by organisation
 * type. It also reads the selected record summary from the intent extras. On every resume,
 * loadDetail requests the full record by id through NurseApi2 with the presenter's callback.
 * onIncidentSaved, the callback implemented here, keeps the returned record, fills the text views
 * and shows or hides the image strip. The title-right click passes the kept record to
 * EventAddActivity.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.event;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.api.NurseApi2;
import app.callback.IncidentRecordCallback;
import app.presenter5.IncidentRecordPresenter;
import app.util.StringUtils;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.ImageAdapter;
import com.dalsatec.android.swipe.nurseing.entity.IncidentRecord;
import com.dalsatec.android.swipe.nurseing.entity.SelectIncidentRecordData;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;
import com.dalsatec.android.swipe.nurseing.ui.Base3Activity;

import session.UserManager;

/**
 * 事件记录详情页面
 */
public class EventDataDetailActivity extends Base1Activity implements
    IncidentRecordCallback {

  /**
   * Read from the intent in onCreate and null if the extra is absent or unreadable; loadDetail
   * needs its id.
   */
  private SelectIncidentRecordData selectedData;

  @BindView(R.id.event_detail_date)
  TextView event_detail_date;
  @BindView(R.id.event_detail_buildroomno)
  TextView event_detail_buildroomno;
  @BindView(R.id.event_detail_name)
  TextView event_detail_name;
  @BindView(R.id.event_detail_type)
  TextView event_detail_type;
  @BindView(R.id.event_detail_method)
  TextView event_detail_method;
  @BindView(R.id.event_detail_desc)
  TextView event_detail_desc;
  @BindView(R.id.event_detail_handle)
  TextView event_detail_handle;
  @BindView(R.id.event_detail_rv_image_list)
  RecyclerView event_detail_rv_image_list;
  @BindView(R.id.tv_event_detail_tip)
  TextView tv_event_detail_tip;

  /**
   * Created in onCreate with this activity passed for both arguments; loadDetail uses its callBack
   * for the request.
   */
  private IncidentRecordPresenter presenter;
  private ImageAdapter imageAdapter;
  /**
   * Last record returned by the server and the one onTitleRightClicked hands to the edit screen. It is null
   * until the first load answers.
   */
  private IncidentRecord incidentRecord;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_event_data_detail;
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Only users with edit permission on incident records get the right-hand title layout;
    // otherwise 0 is passed and no layout is inflated.
    if (hasPermission(Base3Activity.INCIDENT_RECORD, Base3Activity.ACTION_EDIT)) {
      initViewStubs(1,
          getResources().getString(R.string.event_adverse_detail_tltle), R.layout.layout_title_right_02bf);

    } else {
      initViewStubs(1,
          getResources().getString(R.string.event_adverse_detail_tltle), 0);

    }
    setTitleRightView(2131624003, false, R.string.title_right_edit, 0, true);

    // The base stub is hidden so only this page's own content shows.
    baseStub.setVisibility(View.GONE);

    presenter = new IncidentRecordPresenter(this, this);

    String orgType = UserManager.getInstance().getOrgType();
    // The emptiness check guards against null; only the exact value "HOME" selects the
    // build1/room1 strings, and any other value, including empty, uses build/room, giving text
    // such as "label / label".
    if (!StringUtils.isEmpty(orgType) && orgType.equals("HOME")) {
      tv_event_detail_tip
          .setText(getResources().getString(R.string.oldpeople_build1) + " / " + getResources()
              .getString(R.string.oldpeople_room1));
    } else {
      tv_event_detail_tip
          .setText(getResources().getString(R.string.oldpeople_build) + " / " + getResources()
              .getString(R.string.oldpeople_room));
    }

    // A bad cast or missing extras is caught and printed, leaving selectedData null.
    try {
      Bundle data = getIntent().getExtras();
      if (data != null) {
        selectedData = (SelectIncidentRecordData) data.getSerializable("select_incidentrecord_data");
        if (selectedData != null) {
          // pageName is a field from the base activity, set here to the old-people id of the
          // selected record.
          pageName = selectedData.getOldPeopleId();
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  protected void onResume() {
    super.onResume();

    // Reloading on each resume means details saved on the edit screen appear when this screen
    // returns.
    loadDetail();
  }

  @Override
  protected void onTitleRightClicked() {
    super.onTitleRightClicked();

    //跳转到编辑页面
    Intent intent = new Intent(EventDataDetailActivity.this, EventAddActivity.class);
    // The edit screen receives a flag of 1 and the full IncidentRecord under the same key this
    // page reads; if no load has answered yet, the record passed is null.
    intent.putExtra("select_incidentrecord", 1);
    intent.putExtra("select_incidentrecord_data", incidentRecord);
    startActivity(intent);
  }

  @Override
  protected void onPause() {
    super.onPause();
  }

  @Override
  public void onIncidentSaved(IncidentRecord data) {
    // A null result leaves whatever the views showed before.
    if (data != null) {
      incidentRecord = data;

      event_detail_date.setText(data.getCreateDate());

      // Building and room are joined with '#', so building 3 and room 201 show as "3#201".
      event_detail_buildroomno.setText(incidentRecord.getBuildingNo() + "#" + incidentRecord.getRoomNo());

      event_detail_name.setText(incidentRecord.getOldPeopleName());

      event_detail_type.setText(incidentRecord.getIncidentTypeName());

      event_detail_desc.setText(incidentRecord.getDetail());

      event_detail_method.setText(incidentRecord.getResolveMethod());

      event_detail_handle.setText(incidentRecord.getResolveResult());

      // A new adapter and horizontal layout manager are built on every load; an empty but non-null
      // list still leaves the strip visible.
      if (incidentRecord.getImages() != null) {
        imageAdapter = new ImageAdapter(this, incidentRecord.getImages());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        event_detail_rv_image_list.setLayoutManager(linearLayoutManager);
        event_detail_rv_image_list.setAdapter(imageAdapter);
        event_detail_rv_image_list.setVisibility(View.VISIBLE);
      } else {
        event_detail_rv_image_list.setVisibility(View.GONE);
      }
    }
  }

  public void loadDetail() {
    //查询事件记录详情信息
    try {
      // If selectedData is null, the resulting exception is caught and printed and no request is
      // sent.
      NurseApi2.getIncidentRecordInfoById(selectedData.getId(), presenter.callBack);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public String getPageName() {
    // A fixed name is returned whatever pageName was set to.
    return "treatmentRecordInfo"; // 名称指定
  }
}
