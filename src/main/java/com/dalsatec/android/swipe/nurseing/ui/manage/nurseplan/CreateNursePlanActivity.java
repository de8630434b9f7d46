/*
 * Lets a user create or edit a nursing care plan for one client. The screen shows the client's
 * details, a four-row form (self-paid ratio, service frequency, service duration and service
 * projects) and a map of the service location. onCreate reads the plan from a serializable extra,
 * seeds the form and coordinates from it, builds the pickers and renders the rows. Each row is
 * data-bound to one shared SheetContentObservable that holds a display text and a submitted value
 * per row index 0 to 3. Tapping a row opens a picker or, for row 3, fetches projects and shows a
 * multi-select dialog. submit checks every value and the location, then saves a new plan or
 * updates an existing one depending on whether it has an id.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.nurseplan;

import presenter.CreateNursePlanPresenter;

import dialog.ProjectSelectDialog;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import butterknife.BindView;
import butterknife.OnClick;

import callback.ResponseCallback;
import callback.ResultView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.nurserplan.NursePlanSelectAdapter;
import com.dalsatec.android.swipe.nurseing.databinding.SheetInputBinding;
import com.dalsatec.android.swipe.nurseing.entity.nurseplan.NpProject;
import com.dalsatec.android.swipe.nurseing.entity.nurseplan.NpUser;
import com.dalsatec.android.swipe.nurseing.entity.nurseplan.NplanInfoData;
import com.dalsatec.android.swipe.nurseing.entity.nurseplan.NplanListItem;
import com.dalsatec.android.swipe.nurseing.entity.nurseplan.NursePlanItemBean;
import com.dalsatec.android.swipe.nurseing.entity.nurseplan.NursePlanItemClassify;
import com.dalsatec.android.swipe.nurseing.entity.sheet.SheetContentObservable;
import com.dalsatec.android.swipe.nurseing.entity.sheet.SheetItemBean;
import com.dalsatec.android.swipe.nurseing.ui.NewBaseActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.nurseserivce.LocationUIActivity;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import app.api.CarePlanApi;

import app.callback4.ValueChangeListener;

import com.bigkoo.pickerview.view.OptionsPickerView;

import app.util.StringUtils;
import util.ToastUtils;

import app.location.LocationUtil;

import view.NursePlanView;

/**
 * NursePlanView lets the presenter hand back projects through showProjects. ResultView receives
 * the outcome of the save or update through onRequestFinished, onSuccess, onFailure and
 * onNetworkError.
 */
public class CreateNursePlanActivity extends NewBaseActivity implements NursePlanView, ResultView {

    @BindView(R.id.name_phone)
    TextView namePhone;
    @BindView(R.id.card_id)
    TextView cardId;
    @BindView(R.id.bx_ttype)
    TextView bxTtype;

    @BindView(R.id.addr)
    TextView addr;
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.sheet)
    LinearLayout sheet;

    /**
     * Read from the required 'data' extra; onCreate dereferences it without a null check, so the
     * caller must always pass it.
     */
    private NplanInfoData planInfo;
    private AMap map;
    /**
     * Coordinates are kept as strings, as they arrive from the plan and are sent as text; a null
     * or empty value means no location, which blocks submit and skips map moves.
     */
    private String longitude;
    private String latitude;
    private Marker marker;
    private CreateNursePlanPresenter presenter;
    /**
     * Row definitions in index order 0 to 3, matching the keys used in sheetContent and the ids
     * handled by PickerSelectListener.
     */
    private List<SheetItemBean> sheetItems = new ArrayList<>();
    /**
     * Shared by every row binding: putBindableValue sets what a row shows and putPlainValue sets
     * what submit sends, always under the same index.
     */
    private SheetContentObservable sheetContent = new SheetContentObservable();
    private OptionsPickerView percentPicker;
    private OptionsPickerView frequencyPicker;
    private OptionsPickerView durationPicker;
    /**
     * Submitted values for the percent picker, '1' to '100', aligned by position with the
     * displayed labels.
     */
    private String[] percentTexts;
    private PickerSelectListener pickerListener = new PickerSelectListener();
    // 这两种不用展示，但是需要提交
    private String[] frequencyValues = {"10", "15"};
    /**
     * Each value's position matches its formatted label in the picker, so one selected position
     * indexes both.
     */
    private String[] durationValues = {"60", "90"};
    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the activity starts; every result goes to onLocationResult.
     */
    private ActivityResultLauncher<Intent> locationLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onLocationResult(result));

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_create_nurse_plan;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        planInfo = (NplanInfoData) getIntent().getSerializableExtra("data");
        NplanListItem serviceInfo = planInfo.getServiceInfo();
        String defName = getResources().getString(R.string.t_nurse_plan_create);
        int right = 0;
        // An existing plan id switches the title from create to detail; no service info, or an
        // empty id, keeps the create title.
        String center = serviceInfo != null && !StringUtils.isEmpty(serviceInfo.getId()) ? getResources().getString(R.string.t_nurse_plan_detail) : defName;
        initTitleBar(1, center, right);
        titleBarDivider.setVisibility(View.GONE);
        presenter = new CreateNursePlanPresenter(this, this);


        showUserInfo(planInfo.getUserInfo());
        fillServiceInfo(serviceInfo);
        // Order matters: the pickers and rows are built after fillServiceInfo has seeded
        // sheetContent, and init must create the map before moveMapToAddress uses it.
        initSheetData();
        renderSheetItems();
        // MapView needs the activity's lifecycle calls passed on to it, starting here and
        // continuing in onResume, onPause, onSaveInstanceState and onDestroy.
        mapView.onCreate(savedInstanceState);
        init();
        moveMapToAddress();

    }

    /**
     * The coordinates come back as doubles and are stored as strings; a missing extra becomes
     * '0.0', which is not empty and so passes submit's check.
     */
    private void onLocationResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            longitude = result.getData().getDoubleExtra("log", 0) + "";
            latitude = result.getData().getDoubleExtra("lat", 0) + "";
            addr.setText(result.getData().getStringExtra("addr"));
            moveMapToAddress();

        }
    }

    /**
     * Chain: check GPS, then request storage and location permissions, then open the location
     * page; a false result at any step stops it without a message.
     */
    @OnClick(R.id.locate_img)
    public void selfLocation() {
        LocationUtil.checkGpsAndRequest(this, res -> onSelfLocationChecked(res));
    }

    private void onSelfLocationChecked(boolean result) {
        if (!result) {
            return;
        }
        LocationUtil.requestStorageAndLocation(this, res -> launchLocationPage(res));
    }

    private void launchLocationPage(boolean res) {
        if (!res) {
            return;
        }
        Intent intent = new Intent(this, LocationUIActivity.class);
        locationLauncher.launch(intent);
    }

    private void init() {
        if (map == null) {
            map = mapView.getMap();//初始化地图
            configureMap();
        }
    }

    private void configureMap() {
        UiSettings uiSettings = map.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setZoomControlsEnabled(false);
        map.setMyLocationEnabled(false);
        map.setMyLocationType(1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (marker != null) {
            marker.destroy();
        }
        mapView.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request code 1, and only when GPS is now on; then it runs the same
        // permission step as selfLocation and, if granted, opens the location page.
        if (requestCode == 1) {
            // 打开GPS开关和获取定位权限后，重新进行定位
            if (LocationUtil.isGpsEnabled(this)) {
                LocationUtil.requestStorageAndLocation(this, res -> onMapPermissionResult(res));
            }
        }
    }

    private void onMapPermissionResult(boolean res) {
        if (res) {
            Intent intent = new Intent(this, LocationUIActivity.class);
            locationLauncher.launch(intent);
        }
    }

    @SuppressLint("NewApi")
    private void showUserInfo(NpUser user) {
        // A null user falls back to an empty NpUser, so every label still renders, and
        // emptyIfInvalid turns missing fields into blanks.
        NpUser u = Optional.ofNullable(user).orElse(new NpUser());

        String namePhone = String.format(getResources().getString(R.string.nurse_profile_name_phone)
                , StringUtils.emptyIfInvalid(u.getUserName())
                , StringUtils.emptyIfInvalid(u.getPhone()));
        this.namePhone.setText(namePhone);

        String cardId = String.format(getResources().getString(R.string.nurse_profile_card)
                , StringUtils.emptyIfInvalid(u.getIdNo()));
        this.cardId.setText(cardId);

        String bxType = String.format(getResources().getString(R.string.nurse_profile_bx_type)
                , StringUtils.emptyIfInvalid(u.getMedicalCare()));
        bxTtype.setText(bxType);
    }


    /**
     * Seeds both the shown text and the submitted value of every row; for example a ratio of 30
     * shows '30%' and submits 30. Row 3 shows the project names but submits the project ids. A
     * null item, the create case, leaves the form and location empty.
     */
    private void fillServiceInfo(NplanListItem item) {
        if (item == null) {
            return;
        }
        sheetContent.putBindableValue(0, item.getSelfPaidRatio() + "%");
        sheetContent.putPlainValue(0, item.getSelfPaidRatio());
        sheetContent.putBindableValue(1, item.getServiceFrequency() + "次/月");
        sheetContent.putPlainValue(1, item.getServiceFrequency());
        sheetContent.putBindableValue(2, item.getServiceTime() + "分钟");
        sheetContent.putPlainValue(2, item.getServiceTime());
        sheetContent.putBindableValue(3, item.getServiceProductName());
        sheetContent.putPlainValue(3, item.getServiceProduct());
        addr.setText(item.getServiceAddress());
        longitude = item.getLongitude();
        latitude = item.getLatitude();
    }

    @SuppressLint("NewApi")
    private void initSheetData() {
        // The first argument is the row index, which must match the sheetContent key and the id
        // that the row's click reports.
        sheetItems.add(new SheetItemBean(0, false, "服务自负比例"
                , "请选择服务自负比例", "", false));
        sheetItems.add(new SheetItemBean(1, false, "护理服务频次"
                , "请选择护理服务频次", "", false));
        sheetItems.add(new SheetItemBean(2, false, "护理服务时长"
                , "请选择护理服务时长", "", false));
        sheetItems.add(new SheetItemBean(3, false, "护理服务项目"
                , "请选择护理服务项目", "", false));

        List<String> percentList = new ArrayList<>();
        List<String> frequencyList = new ArrayList<>();
        List<String> durationList = new ArrayList<>();


        // Builds 100 options, so picker position i shows '(i+1)%' and submits i+1; position 29
        // shows '30%' and stores '30'.
        percentTexts = new String[100];
        for (int i = 0; i < percentTexts.length; i++) {
            percentTexts[i] = String.valueOf(i + 1);
            percentList.add(i, String.valueOf(i + 1) + "%");
        }
        frequencyList = Arrays.stream(frequencyValues).map(e -> formatFrequency(e)).collect(Collectors.toList());
        durationList = Arrays.stream(durationValues).map(e -> formatDuration(e)).collect(Collectors.toList());
        // initPicker stores the picker it builds in the field chosen by index, because Java passes
        // the field's current value and not the field itself.
        initPicker(0, percentPicker, percentList, percentTexts);
        initPicker(1, frequencyPicker, frequencyList, frequencyValues);
        initPicker(2, durationPicker, durationList, durationValues);
    }

    private static String formatFrequency(String times) {
        return times + "次/月";
    }

    private static String formatDuration(String minutes) {
        return minutes + "分钟";
    }


    /**
     * Builds a one-column picker whose callback writes the chosen label and value under this
     * index; options and texts must have the same length and order, because one position indexes
     * both.
     */
    private void initPicker(int index, OptionsPickerView picker, List<String> options, String[] texts) {
        picker = new OptionsPickerBuilder(this, (options1, options2, options3, v)
                -> onPickerOptionSelected(index, options, texts, options1, options2, options3, v))
                .setSubmitText(getResources().getString(R.string.txt_save)).setCancelText(getResources().getString(R.string.txt_cancel))
                .setSubmitColor(getResources().getColor(R.color.text_green_95cba1))
                .setCancelColor(getResources().getColor(R.color.text_green_95cba1)).build();
        picker.setPicker(options);
        // An index outside 0 to 2 builds a picker that is never stored.
        switch (index) {
            case 0:
                percentPicker = picker;
                break;
            case 1:
                frequencyPicker = picker;
                break;
            case 2:
                durationPicker = picker;
                break;
        }
    }

    /**
     * Rebuilds the whole form in a fresh vertical container that replaces whatever the sheet
     * holds, so calling it again does not duplicate rows.
     */
    @SuppressLint("NewApi")
    private void renderSheetItems() {
        LinearLayout container = new LinearLayout(this);
        container.setOrientation(LinearLayout.VERTICAL);
        sheetItems.stream().forEach(item -> addSheetItemView(container, item));

        sheet.removeAllViews();
        sheet.addView(container);
    }

    /**
     * Every row shares sheetContent and pickerListener, so a value written by any picker shows up
     * in its bound row through the observable.
     */
    private void addSheetItemView(LinearLayout sheet, SheetItemBean itemBean) {
        View itemView = View.inflate(this, R.layout.sheet_input, null);
        SheetInputBinding binding = DataBindingUtil.bind(itemView);
        binding.setContent(sheetContent);
        binding.setItem(itemBean);
        binding.setClickHandler(pickerListener);
        itemView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT
                , LinearLayout.LayoutParams.MATCH_PARENT));
        sheet.addView(itemView);
    }

    /**
     * 选项选择回调，更新ui和值的存放
     *
     * @param index   用来区分是哪个项
     */
    private void onPickerOptionSelected(int index, List<String> texts, String[] values, int options, int options2, int options3, View v) {
        // The chosen position selects both the row's label and its submitted value; frequency
        // position 1 shows the label for '15' and stores '15'.
        sheetContent.putBindableValue(index, texts.get(options));
        sheetContent.putPlainValue(index, values[options]);
    }

    /**
     * The map is cleared before the marker is added, so only one marker shows, centred on the
     * point by the 0.5 anchor; the field keeps it so onDestroy can destroy it.
     */
    private void showLocationMarker(LatLng center) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_map_marker)));
        markerOptions.anchor(0.5f, 0.5f);
        markerOptions.position(center);
        map.clear();
        marker = map.addMarker(markerOptions);
    }

    /**
     * Returns true, and toasts the row's title with a not-empty message, when the value is null or
     * empty.
     */
    private boolean isSheetItemEmpty(String v, int index) {
        boolean empty = StringUtils.isEmpty(v);
        if (empty) {
            ToastUtils.showToast(sheetItems.get(index).getTitle() + "信息不能为空!");
        }
        return empty;
    }

    @OnClick(R.id.txt_submit)
    @SuppressLint("NewApi")
    public void submit() {
        // Checks rows 0 to 3 in order and stops at the first empty one, so at most one toast
        // appears.
        for (int i = 0; i < 4; i++) {
            boolean empty = isSheetItemEmpty(sheetContent.getPlainValues().get(i), i);
            if (empty) {
                return;
            }
        }

        if (StringUtils.isEmpty(longitude) || StringUtils.isEmpty(latitude)) {
            ToastUtils.showToast("定位不能为空");
            return;
        }

        NplanListItem plan = planInfo.getServiceInfo();
        NpUser user = planInfo.getUserInfo();
        // A plan needs a user id, so a missing user stops here before the loading dialog opens.
        if (user == null) {
            ToastUtils.show("用户信息异常");
            return;
        }
        // Editing reuses the incoming plan object and keeps its id; creating starts from a blank
        // NplanListItem whose id is empty, which selects save rather than update below.
        NplanListItem servicePlan = Optional.ofNullable(plan).orElse(new NplanListItem());
        servicePlan.setUserId(user.getUserId());
        servicePlan.setSelfPaidRatio(sheetContent.getPlainValues().get(0));
        servicePlan.setServiceFrequency(sheetContent.getPlainValues().get(1));
        servicePlan.setServiceTime(sheetContent.getPlainValues().get(2));
        servicePlan.setServiceProduct(sheetContent.getPlainValues().get(3));
        servicePlan.setLatitude(latitude);
        servicePlan.setLongitude(longitude);
        servicePlan.setServiceAddress(addr.getText().toString());
        // The display name is cleared before sending, so only the project ids in serviceProduct go
        // with the request.
        servicePlan.setServiceProductName(null);
        showLoadingDialog(true);
        try {
            if (StringUtils.isEmpty(servicePlan.getId())) {
                // The request body is the plan's toString output; the callback reports back
                // through this activity's ResultView methods.
                CarePlanApi.saveUserCarePlan(servicePlan.toString(), new ResponseCallback(BaseRsp.class, this));
            } else {
                CarePlanApi.updateUserCarePlan(servicePlan.toString(), new ResponseCallback(BaseRsp.class, this));
            }
        } catch (Exception e) {
            e.printStackTrace();
            hideLoading();
        }

    }

    /**
     * Does nothing until both coordinates exist. Otherwise it parses them, for example latitude
     * '31.2' and longitude '121.5', places the marker and moves the camera to that point at zoom
     * 18. A non-numeric string makes parseDouble throw.
     */
    private void moveMapToAddress() {
        if (StringUtils.isEmpty(longitude) || StringUtils.isEmpty(latitude)) {
            return;
        }
        LatLng latLng = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
        showLocationMarker(latLng);
        CameraUpdate camera = CameraUpdateFactory.newLatLngZoom(latLng, 18);
        map.moveCamera(camera);
    }

    /**
     * 表单项点击，弹出对应的选择器
     */
    class PickerSelectListener extends ValueChangeListener {

        @SuppressLint("NewApi")
        @Override
        public void onValueChanged(int pId, int value) {
            // pId is the row index. Rows 0 to 2 open a local picker, while row 3 needs the project
            // list from the presenter, so it shows loading and waits for showProjects.
            switch (pId) {
                case 0:
                    try {
                        // show is wrapped so a picker failure is logged and does not crash the
                        // click.
                        percentPicker.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 1:
                    try {
                        frequencyPicker.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 2:
                    try {
                        durationPicker.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 3:
                    showLoadingDialog(true);
                    presenter.requestProjects("4");
            }
        }
    }

    @Override
    public void onRequestFinished(String errCode) {
        // Hides the loading dialog opened by submit or by tapping the project row.
        hideLoading();
    }

    @Override
    public void onNetworkError(String errCode) {
        ToastUtils.showToast("网络异常");
    }

    @Override
    public void onSuccess(String errCode, String errMsg) {
        // Shows the server's message before the screen closes.
        ToastUtils.showToast(errMsg);
        // 创建计划和编辑计划成功后直接关闭
        finish();
    }


    @Override
    public void onFailure(String errCode, String errMsg) {
        ToastUtils.showToast(errMsg);
    }

    @SuppressLint("NewApi")
    @Override
    public void showProjects(List<NpProject> data) {
        // A null list counts as empty, which shows a toast and opens no dialog.
        List<NpProject> availableProjects = Optional.ofNullable(data).orElse(new ArrayList<>());
        if (availableProjects.isEmpty()) {
            ToastUtils.showToast("没有项目可以选择");
            return;
        }

        List<NursePlanItemClassify> classifies = new ArrayList<>();
        // Row 3's submitted value is a comma-joined id list, split here so earlier choices are
        // pre-ticked; '7,9,' gives [7, 9], because split drops trailing empty strings, and an
        // empty value selects nothing.
        String ids = sheetContent.getPlainValues().get(3);
        List<String> selectIds = Optional.ofNullable(StringUtils.isEmpty(ids) ? null : Arrays.stream(ids.split(",")).collect(Collectors.toList())).orElse(new ArrayList<>());
        // All projects go into a single group for the dialog.
        NursePlanItemClassify classify = new NursePlanItemClassify();
        List<NursePlanItemBean> projects = availableProjects.stream().map(e -> toProjectItem(selectIds, e)).collect(Collectors.toList());
        classify.setList(projects);
        classifies.add(classify);

        new ProjectSelectDialog().show(this, res -> onProjectsChosen(res), classifies, null);
    }

    /**
     * Gathers the ticked items from every group in the dialog, then rebuilds both row 3 values:
     * names joined with '、' for display and each id followed by a comma for submit. Projects A (id
     * 7) and B (id 9) give 'A、B' and '7,9,'. An empty selection sets both to empty strings, so
     * submit then rejects row 3.
     */
    private void onProjectsChosen(List<NursePlanSelectAdapter> rt) {
        List<NpProject> projects = new ArrayList<>();
        rt.stream().forEach(e -> collectSelectedProjects(projects, e));
        StringBuilder labels = new StringBuilder();
        List<String> projectIds = new ArrayList<>();
        StringBuilder ids = new StringBuilder();
        projects.stream().forEach(p -> appendProjectName(labels, projectIds, ids, p));
        sheetContent.putBindableValue(3, labels.toString());
        sheetContent.putPlainValue(3, ids.toString());
    }

    private static NursePlanItemBean toProjectItem(List<String> selectIds, NpProject e) {
        // A project starts ticked when its id is among the previously saved ids.
        return new NursePlanItemBean(e.getName(), selectIds.contains(e.getId()), e);
    }

    private static void collectSelectedProjects(List<NpProject> projects, NursePlanSelectAdapter e) {
        projects.addAll(e.getData().stream().filter(o -> isItemSelected(o)).map(o -> toProject(o)).collect(Collectors.toList()));
    }

    private static void appendProjectName(StringBuilder labels, List<String> projectIds, StringBuilder ids, NpProject p) {
        // The separator goes only before the second and later names, decided by whether labels is
        // still empty.
        if (StringUtils.isEmpty(labels.toString())) {
            labels.append(p.getName());
        } else {
            labels.append("、" + p.getName());
        }
        projectIds.add(p.getId());
        ids.append(p.getId() + ",");
    }

    private static NpProject toProject(NursePlanItemBean o) {
        return o.getRealData();
    }

    private static boolean isItemSelected(NursePlanItemBean o) {
        return o.isSelect();
    }
}
