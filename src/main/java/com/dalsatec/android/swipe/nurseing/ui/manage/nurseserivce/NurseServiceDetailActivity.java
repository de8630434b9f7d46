/*
 * Shows one nursing service order and drives its check-in and check-out by location. onCreate
 * reads the ServiceDetailData and status from the intent, then binds the service info (which sets
 * serviceType and editable), refreshes the record (which sets orderId and the service coordinates
 * and may turn off mapVisible and editable), builds the health reminder form, and only then sets
 * up the map; later steps depend on fields set by earlier ones. The sign button sends a check-in,
 * a health reminder submission, or a check-out, and onActionSuccess stamps the time locally and
 * redraws. Device fixes from the AMap location client fill latitude and longitude for those
 * requests, while the geofence helper posts messages to handler that enable or disable the sign
 * button.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.nurseserivce;

import presenter.CreateNursePlanPresenter;

import dialog.ProjectSelectDialog;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.api.CarePlanApi;
import app.api.MiveVioApi;
import app.common.date.DateUtils;
import app.geofence.GeoFenceManager;
import app.util.DensityUtil;
import app.util.StringUtils;
import util.ToastUtils;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;
import butterknife.Setter;
import butterknife.ViewCollections;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.SupportMapFragment;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.MyLocationStyle;
import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.nurserplan.NursePlanSelectAdapter;
import com.dalsatec.android.swipe.nurseing.data.manage.nuserservice.DakaiReq;
import com.dalsatec.android.swipe.nurseing.data.mivevio.MiveVioHandleReq;
import com.dalsatec.android.swipe.nurseing.entity.nurseplan.NpProject;
import com.dalsatec.android.swipe.nurseing.entity.nurseplan.NursePlanItemBean;
import com.dalsatec.android.swipe.nurseing.entity.nurseplan.NursePlanItemClassify;
import com.dalsatec.android.swipe.nurseing.entity.nurseservice.NServiceServerBean;
import com.dalsatec.android.swipe.nurseing.entity.nurseservice.ServiceDetailData;
import com.dalsatec.android.swipe.nurseing.entity.nurseservice.ServiceRecord;
import com.dalsatec.android.swipe.nurseing.entity.mivevio.MiveVioData;
import com.dalsatec.android.swipe.nurseing.entity.mivevio.MiveVioHandle;
import com.dalsatec.android.swipe.nurseing.ui.NewBaseActivity;
import com.dalsatec.android.swipe.nurseing.ui.fragment.question.UnHealthFragment;

import navigation.MapNavigator;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import callback.ResponseCallback;
import callback.ResultView;

import contract.NursePlanView;

public class NurseServiceDetailActivity extends NewBaseActivity implements LocationSource,
    AMapLocationListener, NursePlanView, ResultView {
  @BindView(R.id.tvNurseServiceName) TextView nameTv;
  @BindView(R.id.tvNurseServiceType) TextView typeTv;
  @BindView(R.id.tvNurseServiceGender) TextView genderTv;
  @BindView(R.id.tvServiceTime) TextView dateTv;
  @BindView(R.id.tvNurseServicePhone) TextView phoneTv;
  @BindView(R.id.tvServiceAddr) TextView addrTv;
  @BindView(R.id.tvNurseLocationAddr) TextView locationAddrTv;
  @BindView(R.id.tvNurseLocationStatus) TextView locationStatus;
  @BindView(R.id.tvNurseSignLocation) TextView signLocation;
  @BindView(R.id.tvBeforeServiceStatus) TextView beforeStatus;
  @BindView(R.id.tvAfterServiceStatus) TextView afterStatus;
  @BindView(R.id.tvNurseServiceProduct) TextView products;
  @BindView(R.id.llNurseServiceWarmHealth) LinearLayout miveVio;
  @BindView(R.id.clNurseLocationMap) ConstraintLayout clMap;
  @BindView(R.id.ibLocationMap) ImageView navigateView;
  private LocationSource.OnLocationChangedListener mListener;//定位监听器
  private AMapLocationClient mlocationClient;
  private CreateNursePlanPresenter presenter;
  private AMapLocationClientOption mLocationOption;
  private AMap aMap;
  private GeoFenceManager mapHelper;
  /**
   * Projects chosen in the selection dialog, or null until the first choice; their ids decide
   * which items start checked the next time the dialog opens.
   */
  private List<NpProject> selectedProjects;
  /**
   * Service location as text from the record; parsed with Double.parseDouble for the geofence and
   * for navigation, and both must be non-empty for either to run.
   */
  private String latitudeText;
  private String longitudeText;
  private String orderId;
  private String orderStatus;
  private String serviceType;

  /**
   * Cleared for service types "1" and "2" and after check-out; when false, product selection is
   * ignored and check-out skips the empty-product check.
   */
  private boolean editable = true;
  /**
   * Cleared once the record has a check-out time, so initAMap returns at once and initMapHelper
   * hides the map instead of building it.
   */
  private boolean mapVisible = true;
  /** 只移动一次地图，防止频繁移动 */
  private boolean cameraCentered = false;
  private UnHealthFragment unHealthFragment;
  @BindViews({ R.id.vNurseServiceProduct, R.id.tvNurseServiceProduct, R.id.llNurseServiceWarmHealth })
  List<View> hideView;
  private ServiceDetailData serviceDetail;
  /**
   * Latest device fix, 0.0 until the first successful location; these are what the check-in and
   * check-out requests send, not the service coordinates.
   */
  private double latitude;
  private double longitude;

  @Override protected int getLayoutResId() {
    return R.layout.activity_nurse_service_detail;
  }

  /**
   * Used with ViewCollections.set on hideView: each view is shown when the value is true and
   * removed from layout (GONE) when it is false.
   */
  private static final Setter<View, Boolean> showIfTrue = (view, visible, position) -> {
    view.setVisibility(visible ? View.VISIBLE : View.GONE);
  };

  /**
   * Like showIfTrue, but the view at position 2 is always hidden; in hideView's binding order that
   * is the health reminder container, so after check-out only the product row stays.
   */
  private static final Setter<View, Boolean> showUnlessDone = (view, visible, position) -> {
    Boolean should = visible;
    if (position == 2) {
      should = false;
    }
    view.setVisibility(should ? View.VISIBLE : View.GONE);
  };

  /**
   * Marks the item as selected when the project's id is in selectedIds, so earlier choices appear
   * checked.
   */
  private static NursePlanItemBean toPlanItem(List selectedIds, NpProject project) {
    return new NursePlanItemBean(project.getName(), selectedIds.contains(project.getId()), project);
  }

  private static boolean isItemSelected(NursePlanItemBean it) {
    return it.isSelect();
  }

  private static NpProject toProject(NursePlanItemBean it) {
    return it.getRealData();
  }

  /**
   * Adds the projects behind the checked items of one adapter to result, keeping the adapter's
   * order.
   */
  private static void collectSelected(List result, NursePlanSelectAdapter adapter) {
    result.addAll(adapter.getData()
        .stream()
        .filter(NurseServiceDetailActivity::isItemSelected)
        .map(NurseServiceDetailActivity::toProject)
        .collect(Collectors.toList()));
  }

  /**
   * Joins names with "、": after A and then B the builder holds "A、B".
   */
  private static void appendProductName(StringBuilder sb, NpProject prod) {
    if (StringUtils.isEmpty(sb.toString())) {
      sb.append(prod.getName());
    } else {
      sb.append("、" + prod.getName());
    }
  }

  /**
   * Dialog result callback. It rebuilds selectedProjects from every adapter, replacing the earlier
   * choice, and writes the joined names to both the screen and the record's productName, which
   * sign() checks before check-out.
   */
  private void updateProducts(List<NursePlanSelectAdapter> adapters) {
    List<NpProject> data = new ArrayList<>();
    adapters.stream().forEach(adapter -> collectSelected(data, adapter));
    selectedProjects = data;
    StringBuilder sb = new StringBuilder();
    data.stream().forEach(prod -> appendProductName(sb, prod));
    products.setText(sb.toString());
    serviceDetail.getServiceRecord().setProductName(sb.toString());
  }

  @OnClick(R.id.tvNurseServiceProduct) public void selectPro() {
    if (!editable) {
      return;
    }
    // The list arrives later in onProjectsLoaded; serviceType is null if the service info was
    // missing.
    presenter.loadProjects(serviceType);
  }

  /**
   * Any value other than "MALE" or "FEMALE", including null, shows an empty string.
   */
  private String convertGender(String userGender) {
    if ("MALE".equals(userGender)) {
      return "男";
    } else if ("FEMALE".equals(userGender)) {
      return "女";
    }
    return "";
  }

  /**
   * Depends on refreshServiceRecord having set the coordinates and mapVisible. The geofence helper
   * receives handler, and its messages switch the sign button on and off.
   */
  private void initMapHelper() {
    if (StringUtils.isEmpty(latitudeText) || StringUtils.isEmpty(longitudeText)) {
      return;
    }
    if (mapVisible) {
      initAMap();
      mapHelper = new GeoFenceManager(getApplicationContext(), aMap, handler,
          Double.parseDouble(latitudeText), Double.parseDouble(longitudeText));
    } else {
      clMap.setVisibility(View.GONE);
    }
  }

  /**
   * The step is chosen by the record: with no check-in time it checks in at the current device
   * position. Otherwise it checks out, first submitting the health reminder answers when a
   * reminder form exists; the check-out request for that case is sent from onActionSuccess after
   * "submitTip" succeeds.
   */
  @OnClick(R.id.tvNurseSignLocation) public void sign() {
    ServiceRecord record = serviceDetail.getServiceRecord();
    if (StringUtils.isEmpty(record.getCheckInTime())) {
      try {
        showLoadingDialog(true);
        // Coordinates go as text, so a fix of 30.5 is sent as "30.5", and 0.0 is sent before any
        // fix.
        DakaiReq req = new DakaiReq(latitude + "", longitude + "", orderId);
        CarePlanApi.checkInOrderServe(req.toString(),
            new ResponseCallback(BaseRsp.class, this, "orderServeCheckIn"));
      } catch (Exception e) {
        e.printStackTrace();
      }
    } else {
      // Locked orders (editable false) may check out with no products.
      if (editable && StringUtils.isEmpty(record.getProductName())) {
        ToastUtils.showToast("服务项目不能为空");
        return;
      }
      if (null != unHealthFragment) {
        // 判断提交健康提醒
        boolean isHealthy = unHealthFragment.validateForm();
        if (!isHealthy) {
          return;
        }
        MiveVioHandleReq healthReq = new MiveVioHandleReq();
        String reminderId = unHealthFragment.getMiveVioId();
        String content = unHealthFragment.buildAnswerSummary();
        MiveVioHandle tipHandle = new MiveVioHandle(reminderId, content);
        healthReq.add(tipHandle);
        showLoadingDialog(true);
        try {
          MiveVioApi.handleUserReminder(healthReq.toString(),
              new ResponseCallback(BaseRsp.class, this, "submitTip"));
        } catch (Exception e) {
          e.printStackTrace();
        }
      } else {
        showLoadingDialog(true);
        try {
          DakaiReq req = new DakaiReq(latitude + "", longitude + "", orderId, record.getProductName());
          CarePlanApi.endOrderServe(req.toString(),
            new ResponseCallback(BaseRsp.class, this, "orderServiceEnd"));
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }
  }

  /**
   * Only hides the loading indicator; the tips text is not used.
   */
  @Override public void onTipsLoaded(String tips) {
    hideLoading();
  }

  @Override public void onNetworkError(String error) {
    ToastUtils.showToast("网络异常");
  }

  /**
   * Opens the project picker. A null or empty list only shows a toast and opens no dialog.
   */
  @SuppressLint("NewApi") @Override public void onProjectsLoaded(List<NpProject> projects) {
    List<NpProject> allProjects = Optional.ofNullable(projects).orElse(new ArrayList<>());
    if (allProjects.isEmpty()) {
      ToastUtils.showToast("没有项目可以选择");
      return;
    }
    // Assigning back makes selectedProjects non-null from here on, even before any choice.
    List<NpProject> proList = selectedProjects =
        Optional.ofNullable(selectedProjects).orElse(new ArrayList<>());
    List<String> selectedIds = Optional.ofNullable(proList.stream()
        .map(NurseServiceDetailActivity::toProjectId).collect(Collectors.toList()))
        .orElse(new ArrayList<>());

    // All projects go into one unnamed group, so the dialog shows a single list.
    List<NursePlanItemClassify> packages
        = new ArrayList<>();
    NursePlanItemClassify pkg = new NursePlanItemClassify();
    pkg.setList(allProjects.stream()
        .map(proj -> toPlanItem(selectedIds, proj))
        .collect(Collectors.toList()));
    packages.add(pkg);

    ProjectSelectDialog dialog = new ProjectSelectDialog();
    // The dialog hands back its adapters; updateProducts reads the checked items from them.
    dialog.show(this, result -> updateProducts(result), packages, null);
  }

  private static String toProjectId(NpProject proj) {
    return proj.getId();
  }

  /**
   * The action strings must match the tags given to ResponseCallback; any other action is taken as
   * a finished check-out. Times are stamped locally as "yyyy-MM-dd HH:mm:ss", and the screen is redrawn from the
   * record.
   */
  @Override public void onActionSuccess(String action, String res) {
    ServiceRecord record = serviceDetail.getServiceRecord();

    ToastUtils.showToast(res);
    if (Objects.equals(action, "orderServeCheckIn")) {
      // With a check-in time set, refreshServiceRecord relabels the button for completion and
      // shows the product and reminder rows.
      record.setCheckInTime(DateUtils.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss"));
      refreshServiceRecord();
    } else if (Objects.equals(action, "submitTip")) {
      // 提交后自动提交完成单独接口
      try {
        // Check-out sends the product names saved by updateProducts or loaded with the record.
        DakaiReq req = new DakaiReq(latitude + "", longitude + "", orderId, record.getProductName());
        CarePlanApi.endOrderServe(req.toString(),
            new ResponseCallback(BaseRsp.class, this, "orderServiceEnd"));
      } catch (Exception e) {
        e.printStackTrace();
      }
    } else {
      // With a check-out time set, refreshServiceRecord hides the sign button and map and locks
      // editing.
      record.setCheckOutTime(DateUtils.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss"));
      refreshServiceRecord();
    }
  }

  /**
   * Builds the health reminder from the first reminder only; the rest are ignored. With none it
   * returns and leaves unHealthFragment null, so sign() checks out directly.
   */
  @SuppressLint("NewApi") private void bindWarmTips() {
    List<MiveVioData> hintTips = Optional.ofNullable(serviceDetail.getHealthReminder())
        .orElse(new ArrayList<>());
    if (hintTips.isEmpty()) {
      return;
    }
    MiveVioData data = hintTips.get(0);
    LinearLayout tipLayout = new LinearLayout(this);
    tipLayout.setOrientation(LinearLayout.VERTICAL);
    if (data != null) {
      View child = View.inflate(this, R.layout.item_warm_health_question, null);
      TextView text = child.findViewById(R.id.tvWarmHealthItemTitle);
      text.setText(getString(R.string.warm_tip_health_title));
      text.setVisibility(View.VISIBLE);
      TextView tip = child.findViewById(R.id.tvWarmHintContent);
      tip.setText(data.getReminderContent());
      child.setLayoutParams(
          new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
              LinearLayout.LayoutParams.MATCH_PARENT));
      // sign() treats a non-null unHealthFragment as a reminder that must be submitted before
      // check-out.
      unHealthFragment = new UnHealthFragment();
      unHealthFragment.setMiveVioId(data.getId());
      unHealthFragment.setUserId(data.getUserId());
      unHealthFragment.setUserName(serviceDetail.getServiceInfo().getUserName());
      unHealthFragment.setInitialQuestions(data.getAskSheetQuestions());
      FragmentManager manager = getSupportFragmentManager();
      FragmentTransaction transaction = manager.beginTransaction();
      // The container id is looked up in the inflated child. commit() only schedules the
      // transaction, so the child is added to the layout before the fragment is attached.
      transaction.replace(child.findViewById(R.id.llUnHealthFragment).getId(), unHealthFragment);
      transaction.commit();
      tipLayout.addView(child);
    }
    // Old content is cleared so repeated calls do not stack reminders; a null first reminder still
    // replaces the content with an empty layout.
    miveVio.removeAllViews();
    miveVio.addView(tipLayout);
  }

  /**
   * With no service info it returns early, leaving serviceType null and editable true.
   */
  private void bindServiceInfo() {
    NServiceServerBean bean = serviceDetail.getServiceInfo();
    if (bean == null) {
      return;
    }
    serviceType = bean.getServiceType();
    editable = !("1".equals(serviceType) || "2".equals(serviceType));
    nameTv.setText(StringUtils.emptyIfInvalid(bean.getUserName()));
    phoneTv.setText(StringUtils.emptyIfInvalid(bean.getTelephone()));
    typeTv.setText(StringUtils.emptyIfInvalid(bean.getServiceTypeName()));
    genderTv.setText(convertGender(bean.getUserSex()));
    dateTv.setText(StringUtils.emptyIfInvalid(bean.getServiceTime()));
    String addr = StringUtils.emptyIfInvalid(bean.getAddress());
    String addrTips = "服务地址：";
    SpannableStringBuilder builder = new SpannableStringBuilder(addrTips + addr);
    TextAppearanceSpan taSpan =
        new TextAppearanceSpan(null, Typeface.BOLD, DensityUtil.dpToPx(this, 14.0F),
            ColorStateList.valueOf(ContextCompat.getColor(this, R.color.n_59)), null);
    // The span covers characters 0 to 5, which is the five-character label "服务地址：", so only the
    // label is bold, 14dp and colored.
    builder.setSpan(taSpan, 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    addrTv.setText(builder);
    locationAddrTv.setText(StringUtils.emptyIfInvalid(bean.getAddress()));
  }

  /**
   * The time is expected as "yyyy-MM-dd HH:mm:ss" and only hours and minutes are shown: a value
   * ending in 09:30:00 shows "已打卡 09:30".
   */
  private void showCheckTime(TextView view, String time) {
    if (!StringUtils.isEmpty(time)) {
      view.setText("已打卡 " + DateUtils.convertFormat(time, "yyyy-MM-dd HH:mm:ss", "HH:mm"));
      view.setTextColor(ContextCompat.getColor(this, R.color.b_80));
    } else {
      view.setText("未打卡 ");
      view.setTextColor(ContextCompat.getColor(this, R.color.r_d8));
    }
  }

  /**
   * Redraws the record in one of three states: not checked in (start label, product and reminder
   * rows hidden), checked in (completion label, rows shown), or checked out (button and map
   * hidden, editing locked, products only).
   */
  private void refreshServiceRecord() {
    // Canceled or finished orders disable navigation whatever the record says.
    if ("CANCELED".equals(orderStatus) || "FINISHED".equals(orderStatus)) {
      navigateView.setImageResource(R.drawable.nurse_map_button_disable);
      navigateView.setEnabled(false);
    }
    ServiceRecord record = serviceDetail.getServiceRecord();
    if (null == record) {
      return;
    }
    // Reads the order id and service coordinates on every call; initMapHelper and navigate rely on
    // them, which is why onCreate runs this first.
    orderId = record.getOrderId();
    latitudeText = record.getLatitude();
    longitudeText = record.getLongitude();

    String beforeTime = record.getCheckInTime();
    String afterTime = record.getCheckOutTime();
    showCheckTime(beforeStatus, beforeTime);
    showCheckTime(afterStatus, afterTime);
    if (StringUtils.isEmpty(afterTime)) {
      signLocation.setVisibility(View.VISIBLE);
      if (StringUtils.isEmpty(beforeTime)) {
        signLocation.setText("开始服务打卡");
        ViewCollections.set(hideView, showIfTrue, false);
      } else {
        signLocation.setText("完成服务打卡");
        ViewCollections.set(hideView, showIfTrue, true);
      }
    } else {
      // Cleared before initMapHelper and onResume run, so no map is created for a finished
      // service.
      mapVisible = false;
      editable = false;
      signLocation.setVisibility(View.GONE);
      clMap.setVisibility(View.GONE);
      ViewCollections.set(hideView, showUnlessDone, true);
    }
    // The product text is only replaced when the record has names, so a choice shown on screen is
    // not blanked.
    if (!StringUtils.isEmpty(record.getProductName())) {
      products.setText(record.getProductName());
    }
  }

  /**
   * Receives geofence messages: 0 draws the pending fences, 200 (entered the range) enables the
   * sign button, and 400 (left the range) disables it. The button's enabled state therefore
   * follows the geofence.
   */
  Handler handler = new Handler() {
    @Override public void handleMessage(Message msg) {
      String describe = "";
      switch (msg.what) {
        case 0:
          mapHelper.drawPendingFences();
          break;
        case 2:
          describe = (String) msg.obj;
          break;
        //进入打卡范围
        case 200:
          locationStatus.setText("已进入打卡范围");
          locationStatus.setTextColor(
              ContextCompat.getColor(getApplicationContext(), R.color.b_66));
          signLocation.setBackground(
              ContextCompat.getDrawable(getApplicationContext(), R.drawable.nurse_location_sign));
          signLocation.setEnabled(true);
          break;
        //退出打卡范围
        case 400:
          locationStatus.setText("未进入打卡范围");
          locationStatus.setTextColor(
              ContextCompat.getColor(getApplicationContext(), R.color.p_a6));
          signLocation.setBackground(ContextCompat.getDrawable(getApplicationContext(),
              R.drawable.nurse_location_sign_disable));
          signLocation.setEnabled(false);
          break;
        default:
          break;
      }
    }
  };

  /**
   * Opens navigation to the service coordinates, labelled with addrTv's text (which includes the
   * bold label). A parse or navigation error only shows a toast.
   */
  @OnClick(R.id.ibLocationMap) public void navigate() {
    if (StringUtils.isEmpty(latitudeText) || StringUtils.isEmpty(longitudeText)) {
      return;
    }
    try {
      MapNavigator.navigateTo(this, Double.parseDouble(latitudeText),
          Double.parseDouble(longitudeText), addrTv.getText().toString());
    } catch (Exception e) {
      ToastUtils.showToast("地址错误，无法导航");
      e.printStackTrace();
    }
  }

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The screen needs the "data" extra; the "STATUS" extra only controls the navigation button.
    serviceDetail = (ServiceDetailData) getIntent().getSerializableExtra("data");
    orderStatus = getIntent().getStringExtra("STATUS");
    initTitleBar(1, getResources().getString(R.string.nurse_service_title), 0);
    titleBarDivider.setVisibility(View.GONE);
    // Created before any click can reach selectPro().
    presenter = new CreateNursePlanPresenter(this,this);
    // Order matters: bindServiceInfo sets editable from the type before refreshServiceRecord may
    // clear it, and initMapHelper runs last because it needs the coordinates and mapVisible.
    bindServiceInfo();
    refreshServiceRecord();
    bindWarmTips();
    initMapHelper();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // mapHelper exists only when the coordinates were present and the map was visible.
    if (mapHelper != null) {
      mapHelper.release();
    }
  }

  /**
   * 激活定位
   */
  @Override public void activate(LocationSource.OnLocationChangedListener listener) {
    mListener = listener;
    if (mlocationClient == null) {
      try {
        mlocationClient = new AMapLocationClient(this);
      } catch (Exception e) {
        e.printStackTrace();
      }
      mLocationOption = new AMapLocationClientOption();
      //设置定位监听
      mlocationClient.setLocationListener(this);
      //设置为高精度定位模式
      mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
      //设置定位参数
      mlocationClient.setLocationOption(mLocationOption);
      mlocationClient.startLocation();
    }
  }

  /**
   * 停止定位
   */
  @Override public void deactivate() {
    // Stops and destroys the client and drops it, so the next activate builds a new one.
    mListener = null;
    if (mlocationClient != null) {
      mlocationClient.stopLocation();
      mlocationClient.onDestroy();
    }
    mlocationClient = null;
  }

  /**
   * Fixes are ignored while the map has no listener. Error code 0 means success: the fix goes to
   * the map's marker and into latitude and longitude for the sign requests.
   */
  @Override public void onLocationChanged(AMapLocation aMapLocation) {
    if (mListener != null && aMapLocation != null) {
      if (aMapLocation.getErrorCode() == 0) {
        //定位成功回调信息，设置相关消息
        mListener.onLocationChanged(aMapLocation);// 显示系统小蓝点
        latitude = aMapLocation.getLatitude();
        longitude = aMapLocation.getLongitude();

        // 首次定位成功后调整缩放级别
        if (aMap != null && !cameraCentered) {
          cameraCentered = true;
          aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
        }
      } else {
        String errText = "定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo();
        // Failures are only logged; latitude and longitude keep their last values.
        Log.e("AmapErr", errText);
      }
    }
  }

  /**
   * Runs on every resume, but initAMap builds the map only while aMap is null; initMapHelper may
   * already have built it.
   */
  @Override protected void onResume() {
    super.onResume();
    initAMap();
  }

  private void initAMap() {
    if (!mapVisible) {
      return;
    }
    if (aMap == null) {
      // Needs a SupportMapFragment with id amap in this layout.
      aMap = ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.amap)).getMap();
      UiSettings uiSettings = aMap.getUiSettings();
      if (uiSettings != null) {
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setMyLocationButtonEnabled(true);
      }
      aMap.setLocationSource(this);
      // Alpha 0 makes the accuracy circle's fill and stroke fully transparent, so only the custom
      // icon marks the position.
      MyLocationStyle style = new MyLocationStyle().radiusFillColor(Color.argb(0, 0, 0, 0))
          .strokeColor(Color.argb(0, 0, 0, 0))
          .myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_nurse_location_cursor));
      aMap.setMyLocationStyle(style);
      aMap.setMyLocationEnabled(true);
      aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);

      // Starting zoom; onLocationChanged zooms to 15 on the first fix.
      aMap.moveCamera(CameraUpdateFactory.zoomTo(10));
    }
  }

  /**
   * Failures only show the error; the record is not changed, so the user can try again.
   */
  @Override public void onActionError(String action, String error) {
    ToastUtils.showToast(error);
  }
}
