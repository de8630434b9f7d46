/*
 * Builds and submits a new service order form for an elderly client. Form rows are inflated from
 * sheetItems and data-bound to one shared SheetContentObservable, keyed by each row's content
 * type: bindable values hold the text shown, and plain values hold what is submitted. Pickers,
 * project-selection dialogs, a phone-number user lookup and a launched location screen all write
 * into that store, and picking a service type resets and reveals the rows that depend on it. On
 * submit, the rows are validated in display order and each accepted one is copied into a fresh
 * NServiceAddReq; the first empty row stops the walk with a toast, and otherwise the request goes
 * to CarePlanApi.saveOrder, whose success closes the screen.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.nurseserivce;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import dialog.ProjectSelectDialog;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.OnClick;

import app.callback.MaxLengthInputFilter;

import app.callback4.ValueChangeListener;

import app.common.date.DateUtils;

import app.location.LocationUtil;

import util.ToastUtils;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.nurserplan.NursePlanSelectAdapter;
import com.dalsatec.android.swipe.nurseing.data.manage.nuserservice.NServiceAddReq;
import com.dalsatec.android.swipe.nurseing.databinding.SheetInputBinding;
import com.dalsatec.android.swipe.nurseing.databinding.SheetLocationBinding;
import com.dalsatec.android.swipe.nurseing.entity.nurseplan.NService;
import com.dalsatec.android.swipe.nurseing.entity.nurseplan.NpPackageProject;
import com.dalsatec.android.swipe.nurseing.entity.nurseplan.NpProject;
import com.dalsatec.android.swipe.nurseing.entity.nurseplan.NursePlanItemBean;
import com.dalsatec.android.swipe.nurseing.entity.nurseplan.NursePlanItemClassify;
import com.dalsatec.android.swipe.nurseing.entity.nurseservice.NsUser;
import com.dalsatec.android.swipe.nurseing.entity.sheet.SheetContentObservable;
import com.dalsatec.android.swipe.nurseing.entity.sheet.SheetItemBean;
import com.dalsatec.android.swipe.nurseing.ui.NewBaseActivity;

import com.bigkoo.pickerview.view.TimePickerView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import app.api.CarePlanApi;

import callback.ResponseCallback;

import callback.ResultView;

import app.util.StringUtils;

import contract.NursePlanView;

import contract.UserLookupView;

import presenter.CreateNursePlanPresenter;

import userpresenter.ServiceUserPresenter;

/**
 * 新建服务单
 *
 */
public class CreateServiceActivity extends NewBaseActivity implements ResultView, NursePlanView, UserLookupView {
    /**
     * Container for the whole form; initView replaces its children with one vertical layout
     * holding every inflated row.
     */
    @BindView(R.id.sheet)
    LinearLayout sheet;
    /**
     * Row definitions in display order; the same order drives validateRequired, so it also decides
     * which empty field is reported first.
     */
    private List<SheetItemBean> sheetItems = new ArrayList<>();
    /**
     * Shared value store for every row, keyed by content type: putBindableValue sets the text a
     * row shows, putPlainValue sets the value that validation reads and submits, e.g. gender shows
     * a label but submits a code.
     */
    private SheetContentObservable contentObservable = new SheetContentObservable();
    /**
     * One listener instance is bound to every input and location row; it receives the row's
     * content type and routes to the matching picker, dialog or location flow.
     */
    private SheetItemClickListener clickListener = new SheetItemClickListener();
    /**
     * Row view for content type 2, captured when that row is inflated.
     */
    private View addressView;
    private TimePickerView timePicker;
    /**
     * Built once in initPickers from serviceNames, so its option index is also an index into
     * services.
     */
    private OptionsPickerView serviceTypePicker;
    /**
     * Rebuilt on each service type pick that allows several durations, so it always lists the
     * current service's duration labels; the duration row only opens it in that case.
     */
    private OptionsPickerView durationPicker;
    private OptionsPickerView genderPicker;
    /**
     * Project, fee and detail rows are shown or hidden as the service type and projects change,
     * and validateItem reads their visibility to decide whether those fields are required.
     */
    private View projectView;
    private View feeView;
    private View detailView;
    /**
     * Display names in the same order as services, filled in onCreate before initPickers hands
     * them to the service type picker.
     */
    private List<String> serviceNames;
    /**
     * The phone row's input, captured when its row is inflated.
     */
    private EditText phoneEdit;
    private List<String> genderNames;
    /**
     * Parallel label and value arrays: the label at index i is shown while the value at index i is
     * submitted, so both must keep the same length and order; the same pairing holds for the
     * gender and duration arrays below.
     */
    private String[] serviceTimeValues = { "120" };
    private String[] serviceTimeLabels = { "120分钟" };
    /**
     * Gender codes submitted as the plain value; genderValueOf and genderLabelOf map a looked-up
     * user's code back onto these same indexes.
     */
    private String[] genderValues = { "MALE", "FEMALE" };
    private String[] genderLabels = { "男", "女" };

    private String[] durationValues = { "60", "90" };
    private String[] durationLabels = { "60分钟", "90分钟" };
    /**
     * Service types in picker order, ids "1" to "4"; ids are compared as strings elsewhere to
     * choose time windows, the default duration and the minimum project count. Only "3" and "4"
     * carry duration lists, with one and two entries. Each instance lives as long as the activity
     * and also stores the selected projects and details, which is why a type pick clears them.
     */
    @SuppressLint("NewApi")
    private NService[] services = {
            new NService("1", "商业服务", false, null, null, true),
            new NService("2", "商业套餐服务", false, null, null, true),
            new NService("3", "民政服务", true,
                    Arrays.stream(serviceTimeLabels).collect(Collectors.toList()),
                    Arrays.stream(serviceTimeValues).collect(Collectors.toList()), true),
            new NService("4", "长护险服务", true,
                    Arrays.stream(durationLabels).collect(Collectors.toList()),
                    Arrays.stream(durationValues).collect(Collectors.toList()), false) };
    private CreateNursePlanPresenter presenter;

    /**
     * Null until a service type is picked; the time row checks for it, and the duration row checks
     * it before opening its picker.
     */
    private NService currentService;
    /**
     * While false, taps on the location row are ignored.
     */
    private boolean canLocate = true;
    /**
     * Coordinates from the location screen or a looked-up user; 0 on either one means no location,
     * and validation treats that as an empty address.
     */
    private double longitude;
    private double latitude;
    /**
     * Launched to open LocationUIActivity; its results arrive in onLocationResult.
     */
    private ActivityResultLauncher resultLauncher;
    private ServiceUserPresenter userPresenter;
    /**
     * Replaced by a new instance on every submit and filled field by field as validateItem accepts
     * each row.
     */
    private NServiceAddReq request;

    /**
     * AndroidX requires registerForActivityResult to be called before the activity reaches
     * STARTED, which registering during construction satisfies.
     */
    public CreateServiceActivity() {
        // 使用 ActivityResultLauncher 处理返回结果
        resultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), this::onLocationResult);
    }

    /**
     * 获取页面布局ID
     *
     * @return 页面布局ID
     */
    @Override protected int getLayoutResId() {
        return R.layout.activity_create_service;
    }

    /**
     * Order matters: presenters exist before any row can trigger a lookup or project load, rows
     * are defined before initView inflates them, and serviceNames and genderNames are built before
     * initPickers passes them to the pickers.
     */
    @SuppressLint("NewApi") @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(1, getResources().getString(R.string.add_service_order_title), 0);
        titleBarDivider.setVisibility(View.GONE);
        presenter = new CreateNursePlanPresenter(this, this);
        userPresenter = new ServiceUserPresenter(this, this);
        initSheetItems();
        initView();
        serviceNames = Arrays.stream(services)
                               .map(NService::getName)
                               .collect(Collectors.toList());
        genderNames = Arrays.stream(genderLabels).collect(Collectors.toList());
        initPickers();
    }

    /**
     * validateRequired fills the new request as a side effect and returns false at the first empty
     * field, so nothing is sent unless every required row passed. The request's string form is the
     * body handed to saveOrder, and the outcome comes back through the ResultView callbacks below.
     */
    @OnClick({ R.id.submit }) @SuppressLint("NewApi") public void submit() {
        request = new NServiceAddReq();
        if (!validateRequired()) {
            return;
        }
        try {
            showLoadingDialog(true);
            CarePlanApi.saveOrder(request.toString(), new ResponseCallback(BaseRsp.class, this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化视图
     */

    @SuppressLint("NewApi") private void initView() {
        // Rows go into a fresh inner layout that replaces the sheet's children, so calling
        // initView again rebuilds the form rather than appending to it.
        LinearLayout fst = new LinearLayout(this);
        fst.setOrientation(LinearLayout.VERTICAL);
        sheetItems.stream().forEach(item -> {
            addSheetItem(fst, item);
        });
        sheet.removeAllViews();
        sheet.addView(fst);
    }

    /**
     * Inflates one row by layout type: input for type 0 or any unrecognised type, location for 1,
     * divider for 2. It keeps references to the rows whose input or visibility is controlled
     * later, then binds input and location rows to the shared observable, the row bean and the
     * click listener.
     */
    private void addSheetItem(LinearLayout sheet, SheetItemBean item) {
        // 布局类型 0:输入 1:定位 2:分隔
        int itemLayout = R.layout.sheet_input;
        int type = item.getType();
        if (type == 0) {
            itemLayout = R.layout.sheet_input;
        } else if (type == 1) {
            itemLayout = R.layout.sheet_location;
        } else if (type == 2) {
            itemLayout = R.layout.sheet_divider;
        }
        View itemView = View.inflate(this, itemLayout, null);
        int contentType = item.getContentType();

        // 内容类型 0:手机号 2:服务地址 5:服务项目 6:服务费用 10:项目详情
        if (contentType == 0) {
            // Phone row: input capped at 11 characters and watched, so a complete number triggers
            // a user lookup.
            EditText content = itemView.findViewById(R.id.sheet_input_content);
            this.phoneEdit = content;
            content.addTextChangedListener(phoneWatcher);
            content.setFilters(new InputFilter[] { new MaxLengthInputFilter(11, this) });
        } else if (contentType == 5) {
            this.projectView = itemView;
            projectView.setVisibility(View.GONE);
        } else if (contentType == 6) {
            this.feeView = itemView;
            feeView.setVisibility(View.GONE);
        } else if (contentType == 10) {
            this.detailView = itemView;
            detailView.setVisibility(View.GONE);
        } else if (contentType == 2) {
            this.addressView = itemView;
        }
        // Divider rows get no binding; only input and location layouts are bound here.
        if (type == 0) {
            SheetInputBinding inputBinding = DataBindingUtil.bind(itemView);
            inputBinding.setContent(contentObservable);
            inputBinding.setItem(item);
            inputBinding.setClickHandler(clickListener);
        } else if (type == 1) {
            SheetLocationBinding locationBinding = DataBindingUtil.bind(itemView);
            locationBinding.setItemBean(item);
            locationBinding.setContentObservable(contentObservable);
            locationBinding.setListener(clickListener);
        }
        // 设置布局参数为 MATCH_PARENT
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        itemView.setLayoutParams(params);

        sheet.addView(itemView);
    }

    /**
     * 手机号输入监听
     */
    private TextWatcher phoneWatcher = new TextWatcher() {
        @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // Runs the lookup only when the text is exactly 11 characters. Typing the eleventh digit
        // queries once, and replacing a digit in place queries again; results come back through
        // onUsersLoaded.
        @Override public void afterTextChanged(Editable s) {
            if (s.toString().length() != 11) {
                return;
            }
            userPresenter.queryUserByPhone(s.toString());
        }
    };

    /**
     * The first argument lines up with the content types used throughout (0 phone, 1 name, 2
     * address, and so on), and the optional last argument is the layout type (1 location, 2
     * divider, input otherwise). The divider uses content type -1, which validateItem ignores.
     * This list order is both the display order and the validation order.
     */
    private void initSheetItems() {
        // 初始化所有的表单项，部分项目在满足条件后才显示
        sheetItems.add(new SheetItemBean(0, false, "老人手机号", "请输入老人手机号", "", true));
        sheetItems.add(new SheetItemBean(1, false, "老人姓名", "请输入老人姓名", "", true));
        sheetItems.add(new SheetItemBean(9, false, "老人性别", "请选择老人性别", "", false));
        sheetItems.add(new SheetItemBean(2, false, "服务地址", "", "", false, 1));
        sheetItems.add(new SheetItemBean(8, false, "门牌号", "如:17幢2单元", "", true));
        sheetItems.add(new SheetItemBean(-1, false, "", "", "", false, 2));
        sheetItems.add(new SheetItemBean(3, false, "服务时间", "请选择服务时间", "", false));
        sheetItems.add(new SheetItemBean(4, false, "服务类型", "请选择服务类型", "", false));
        sheetItems.add(new SheetItemBean(5, false, "服务项目", "点击选择服务项目", "", false));
        sheetItems.add(new SheetItemBean(10, false, "详情", "选择商业套餐的具体项目", "", false));
        sheetItems.add(new SheetItemBean(6, false, "服务费用", "请输入服务费用", "", true));
        sheetItems.add(new SheetItemBean(7, false, "服务时长", "请选择服务时长", "", false));
    }

    /**
     * Builds the three pickers that exist from the start; the duration picker is built later, per
     * service type.
     */
    private void initPickers() {
        // 服务类型选择器
        serviceTypePicker = new OptionsPickerBuilder(this, // 上下文
                (options1, option2, options3, v) ->
                        CreateServiceActivity.this.onServiceTypePicked(options1, option2, options3,
                                v)).setCancelText(getResources().getString(R.string.cancel))
                                                                    .setSubmitText(getResources().getString(
                                                                            R.string.select))
                                                                    .build();
        serviceTypePicker.setPicker(serviceNames);

        // The time picker's range runs from the current moment to one month later; onTimePicked
        // still enforces its own one-hour lead and daily hour windows.
        Calendar selectedDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        endDate.add(Calendar.MONTH, 1);
        // 服务时间选择器
        timePicker = new TimePickerBuilder(this, // 上下文
                (date, v) -> CreateServiceActivity.this.onTimePicked(date,
                        v)).setDate(endDate)
                                     .setTextColorCenter(getResources().getColor(R.color.color_primary))
                                     .setDate(selectedDate)
                                     .setRangDate(selectedDate,
                                             endDate)
                                     .setContentTextSize(20)
                                     .setType(new boolean[] { true, true, true, true, true, false })
                                     .setLabel("", "", "", "", "", "")
                                     .setLineSpacingMultiplier(1.6f)
                                     .isCenterLabel(false)
                                     .setCancelText(getResources().getString(R.string.cancel))
                                     .setSubmitText(getResources().getString(R.string.select_time))
                                     .setCancelColor(getResources().getColor(R.color.color_primary))
                                     .setSubmitColor(getResources().getColor(R.color.color_primary))
                                     .build();
        // Options are the gender labels; onGenderPicked maps the chosen index back to
        // genderValues.
        genderPicker = new OptionsPickerBuilder(this, // 上下文
                (options1, option2, options3, v) ->
                        CreateServiceActivity.this.onGenderPicked(options1, option2, options3,
                                v)).setCancelText(getResources().getString(R.string.cancel))
                                                                    .setSubmitText(getResources().getString(
                                                                            R.string.select))
                                                                    .build();
        genderPicker.setPicker(genderNames);
    }

    /**
     * Stores the picked type and resets every field that depends on it: projects, fee, duration,
     * time (its allowed hours differ by type) and package details. Project and fee rows are shown
     * only when the service does not hide them. For example, picking index 3 selects id "4", which
     * has several durations, so its second entry is preset and a fresh duration picker is built
     * from its list.
     */
    private void onServiceTypePicked(int options1, int option2, int options3, View v) {
        contentObservable.putBindableValue(4, serviceNames.get(options1));
        currentService = services[options1];
        contentObservable.putBindableValue(5, "");
        contentObservable.putBindableValue(6, "");
        contentObservable.putBindableValue(7, "");
        contentObservable.putPlainValue(7, "");
        // The NService objects stay in services for the whole activity, so without this, switching
        // back to a type would carry over its earlier project selection.
        currentService.setProjects(null);
        contentObservable.putBindableValue(3, "");
        contentObservable.putPlainValue(3, "");
        contentObservable.putPlainValue(10, "");
        contentObservable.putBindableValue(10, "");
        // Details only apply after a package's projects are picked, so the row stays hidden until
        // onProjectsSelected shows it again.
        detailView.setVisibility(View.GONE);
        if (currentService.isHideProAndCost()) {
            projectView.setVisibility(View.GONE);
            feeView.setVisibility(View.GONE);
        } else {
            projectView.setVisibility(View.VISIBLE);
            feeView.setVisibility(View.VISIBLE);
        }
        // Single-duration services take their first duration automatically and never open the
        // duration picker.
        if (currentService.isOneDuration()) {
            if (currentService.getDurations() != null && !currentService.getDurations()
                                                                        .isEmpty()) {
                contentObservable.putBindableValue(7,
                        currentService.getDurations()
                                      .get(0));
                contentObservable.putPlainValue(7,
                        currentService.getDurationVals()
                                      .get(0));
                currentService.setChooseDuration(currentService.getDurationVals()
                                                               .get(0));
            }
        } else {
            // Only id "4" gets a preset default, the entry at index 1; any other multi-duration
            // service starts with the duration empty until picked.
            if (Objects.equals(currentService.getId(), "4")) {
                contentObservable.putBindableValue(7,
                        currentService.getDurations()
                                      .get(1));
                contentObservable.putPlainValue(7,
                        currentService.getDurationVals()
                                      .get(1));
                currentService.setChooseDuration(currentService.getDurationVals()
                                                               .get(1));
            }
            // Built fresh here so its options always match the current service's duration list.
            durationPicker = new OptionsPickerBuilder(this, // 上下文
                    (options11, option21, options31, v1) ->
                            CreateServiceActivity.this.onDurationPicked(options11, option21,
                                    options31,
                                    v1)).setCancelText(getResources().getString(R.string.cancel))
                                                                       .setSubmitText(getResources().getString(
                                                                               R.string.select))
                                                                       .build();
            durationPicker.setPicker(currentService.getDurations());
        }
    }

    /**
     * Index options1 reads the same position from the label and value lists, so both lists must
     * line up; the value is also stored on the service as its chosen duration.
     */
    private void onDurationPicked(int options1, int option2, int options3, View v) {
        contentObservable.putBindableValue(7,
                currentService.getDurations()
                              .get(options1));
        contentObservable.putPlainValue(7,
                currentService.getDurationVals()
                              .get(options1));
        currentService.setChooseDuration(currentService.getDurationVals()
                                                       .get(options1));
    }

    /**
     * 时间选择器回调
     *
     * @param date 选中时间
     * @param v    当前view
     */
    private void onTimePicked(Date date, View v) {
        Calendar time = Calendar.getInstance();
        Calendar now = Calendar.getInstance();
        time.setTime(date);
        now.add(Calendar.HOUR_OF_DAY, 1);
        // Fixed-width "yyyyMMddHHmm" strings sort in time order, so string comparison works as a
        // minute-level check; with now at 10:05, 11:05 passes and 11:04 is rejected.
        if (DateUtils.formatDate(time.getTime(), "yyyyMMddHHmm")
                     .compareTo(DateUtils.formatDate(now.getTime(), "yyyyMMddHHmm")) >= 0) {
            int h = Integer.parseInt(DateUtils.formatDate(date, "HH"));
            int m = Integer.parseInt(DateUtils.formatDate(date, "mm"));
            // 按服务类型限制可选时段
            String type = currentService.getId();
            // Types "1" and "2" allow 08:00 through 19:00 exactly: 19:30 fails because hour 19
            // needs minute 0, and 07:59 fails on the hour.
            if (Objects.equals(type, "1")
                    || Objects.equals(type, "2")) {
                if (h < 8 || h > 19 || (h == 19 && m != 0)) {
                    ToastUtils.showToast("商业服务的服务时间为8-19点，请合理安排服务时间！");
                    return;
                }
            }
            // Types "3" and "4" use the same rule, with 17:00 as the last allowed start.
            if (Objects.equals(type, "3")
                    || Objects.equals(type, "4")) {
                if (h < 8 || h > 17 || (h == 17 && m != 0)) {
                    ToastUtils.showToast("长护险/民政服务的服务时间为8-17点，请合理安排服务时间！");
                    return;
                }
            }
            contentObservable.putBindableValue(3,
                    DateUtils.formatDate(date, "yyyy-MM-dd HH:mm"));
            contentObservable.putPlainValue(3,
                    DateUtils.formatDate(date, "yyyy-MM-dd HH:mm"));
        } else {
            ToastUtils.showToast("请选择一个小时之后的时间");
        }
    }

    /**
     * 性别选择器回调
     *
     * @param options1 选择项
     * @param option2  无意义
     * @param options3 无意义
     * @param v        当前view
     */
    private void onGenderPicked(int options1, int option2, int options3, View v) {
        // The label is shown while the code at the matching index of genderValues is submitted,
        // e.g. index 1 submits "FEMALE".
        contentObservable.putBindableValue(9, genderLabels[options1]);
        contentObservable.putPlainValue(9, genderValues[options1]);
    }

    /**
     * SheetItem点击事件监听
     *
     */
    class SheetItemClickListener extends ValueChangeListener {
        @SuppressLint("NewApi") @Override public void onValueChanged(int type, int data) {
            switch (type) {
                // 定位按钮点击
                case 2:
                    // The location flow runs as a chain of callbacks: GPS check, then storage and
                    // location permissions, then the location screen, whose result lands in
                    // onLocationResult.
                    if (!canLocate) {
                        return;
                    }
                    checkGpsAndLocate();
                    break;
                // 服务项目
                case 5:
                    // Projects are fetched for the current service's id, and the reply arrives in
                    // onProjectsLoaded.
                    hideKeyboard();
                    showLoadingDialog(true);
                    presenter.loadProjects(currentService.getId());
                    break;
                //项目详情
                case 10:
                    hideKeyboard();
                    try {
                        // Offers the package items gathered in onProjectsSelected and pre-checks
                        // those already picked, matched by id; both lists fall back to empty when
                        // unset. The dialog enforces checkDetailCount and hands the result to
                        // onDetailItemsSelected.
                        List<NpPackageProject> projects = Optional.ofNullable(
                                currentService.getItemOutDtoList())
                                                           .orElse(new ArrayList<>());
                        List<String> selectedIds = Optional.ofNullable(Optional.ofNullable(
                                currentService.getHasSelectDetailProList())
                                                                                       .orElse(
                                                                                               new ArrayList<>())
                                                                                       .stream()
                                                                                       .map(NpPackageProject::getId)
                                                                                       .collect(
                                                                                               Collectors.toList()))
                                                           .orElse(new ArrayList<>());
                        List<NursePlanItemClassify> dataList = new ArrayList<>();
                        NursePlanItemClassify itemClassify = new NursePlanItemClassify();
                        itemClassify.setList(projects.stream()
                                                     .map(pro -> new NursePlanItemBean(
                                                             pro.getItemName(),
                                                             selectedIds.contains(pro.getId()),
                                                             pro))
                                                     .collect(Collectors.toList()));
                        dataList.add(itemClassify);
                        ProjectSelectDialog dialog = new ProjectSelectDialog();
                        dialog.show(CreateServiceActivity.this, this::onDetailItemsSelected,
                                dataList, this::checkDetailCount);
                    } catch (Exception e) {
                        // Any failure while building the list only shows a toast, leaving the
                        // previous detail selection as it was.
                        ToastUtils.showToast("数据错误");
                        e.printStackTrace();
                    }

                    break;
                // 服务时长
                case 7:
                    // For single-duration services the duration is fixed by the type pick, so
                    // tapping the row does nothing.
                    if (currentService != null && !currentService.isOneDuration()) {
                        hideKeyboard();
                        durationPicker.show();
                    }
                    break;
                // 服务类型
                case 4:
                    if (serviceTypePicker != null) {
                        hideKeyboard();
                        serviceTypePicker.show();
                    }
                    break;
                // 服务时间
                case 3:
                    // The allowed hours depend on the type, so the time picker stays closed until
                    // one is chosen.
                    if (currentService == null) {
                        ToastUtils.showToast("请先选择服务类型");
                        return;
                    }
                    if (timePicker != null) {
                        hideKeyboard();
                        timePicker.show();
                    }
                    break;
                // 性别
                case 9:
                    hideKeyboard();
                    if (genderPicker != null) {
                        genderPicker.show();
                    }

                    break;
            }
        }

        /**
         * Flattens the checked items of every adapter into one list, stores it on the service for
         * submission, and shows their names joined by "、", e.g. items A and B show as "A、B". Only
         * the shown text is set here; validateItem reads the ids from the stored list.
         */
        private void onDetailItemsSelected(List<NursePlanSelectAdapter> selected) {
            List<NpPackageProject> mselected = new ArrayList<>();
            selected.stream()
                    .forEach(adapter -> mselected.addAll(adapter.getData()
                                                          .stream()
                                                          .filter(NursePlanItemBean::isSelect)
                                                          .map(proItem -> proItem.getRealDetailData())
                                                          .collect(
                                                                  Collectors.toList())));
            currentService.setHasSelectDetailProList(mselected);
            StringBuilder builder = new StringBuilder();
            mselected.stream().forEach(pro -> {
                if (StringUtils.isEmpty(builder.toString())) {
                    builder.append(pro.getItemName());
                } else {
                    builder.append("、" + pro.getItemName());
                }
            });
            contentObservable.putBindableValue(10, builder.toString());
        }

        /**
         * 当前选择的数量不能小于要求
         */
        private boolean checkDetailCount(long count) {
            // The minimum comes from the first selected project's optional item count, parsed as
            // an integer; with "2" required, a count of 1 returns false. If that value is missing
            // or not a number, a toast appears and the selection is allowed.
            try {
                if (count < Integer.parseInt(currentService.getProjects()
                                                           .get(0)
                                                           .getOptionalItemNum())) {
                    return false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showToast("数据错误");
                return true;
            }
            return true;
        }
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When request code 1 comes back and GPS is now on, the flow continues to the permission
        // request and then the location screen.
        if (requestCode == 1) {
            if (LocationUtil.isGpsEnabled(this)) {
                LocationUtil.requestStorageAndLocation(this, this::openLocationAfterGps);
            }
        }
    }

    private void openLocationAfterGps(boolean allGranted) {
        // Opens the location screen only when the callback reports every permission granted;
        // otherwise nothing happens.
        if (allGranted) {
            Intent intent = new Intent(this, LocationUIActivity.class);
            resultLauncher.launch(intent);
        }
    }

    /**
     * 验证是否所有的字段都符合条件
     *
     * @return true代表验证通过
     */
    @SuppressLint("NewApi") private boolean validateRequired() {
        // Maps rows to content types in display order and runs validateItem through a lazy stream,
        // so findFirst stops at the first empty field. Only one error toast appears, and later
        // fields are not written into request. Validation passes when no row reports empty.
        Optional<Integer> optional = sheetItems.stream()
                                               .map(SheetItemBean::getContentType)
                                               .collect(Collectors.toList())
                                               .stream()
                                               .filter(this::validateItem)
                                               .findFirst();
        return !optional.isPresent();
    }

    /**
     * 验证单个字段是否为空，不为空时写入请求参数
     *
     * @return true代表字段为空
     */
    private boolean validateItem(Integer contentType) {
        // Returns true when the field counts as empty, after showing its error; otherwise it
        // copies the value into request. Free-text rows, fee and detail read the bindable text,
        // while selection rows read the plain value; content types with no case, such as the
        // divider's -1, pass.
        boolean isFieldEmpty = false;
        switch (contentType) {
            // 输入框显示值字段
            case 0:
            case 1:
            case 6:
            case 8:
            case 10: {
                String value = contentObservable.getBindableValues()
                                                .get(contentType);
                boolean isValueEmpty = StringUtils.isEmpty(value);
                // The fee row is toggled together with the project row, so a hidden project row
                // means no fee is required.
                if (contentType == 6 && projectView.getVisibility() != View.VISIBLE) {
                    isValueEmpty = false;
                }
                // Details count only while their row is visible, i.e. after package projects were
                // selected; otherwise this field never reports empty.
                if (contentType != 10 || detailView.getVisibility() == View.VISIBLE) {
                    isFieldEmpty = isValueEmpty;
                }
                if (isFieldEmpty) {
                    showEmptyError(contentType);
                } else {
                    switch (contentType) {
                        case 0:
                            request.setTelephone(value);
                            break;
                        case 1:
                            request.setUserName(value);
                            // The user id is the plain value that onUsersLoaded stored alongside
                            // the looked-up name.
                            request.setUserId(
                                    contentObservable.getPlainValues().get(contentType));
                            break;
                        case 6:
                            if (projectView.getVisibility() == View.VISIBLE) {
                                request.setServicePrice(value);
                            } else {
                                request.setServicePrice(null);
                            }
                            break;
                        case 8:
                            // The submitted address is the shown address text followed directly by
                            // the door number, giving one string.
                            request.setAddress(
                                    contentObservable.getBindableValues()
                                                     .get(2)
                                            + value);
                            break;
                        case 10:
                            if (detailView.getVisibility() == View.VISIBLE) {
                                request.setProductItemIdList(
                                        currentService.getHasSelectDetailProList()
                                                      .stream()
                                                      .map(NpPackageProject::getId)
                                                      .collect(Collectors.toList()));
                            }
                            break;
                    }
                }
                break;
            }
            // 选择项实际值字段
            case 2:
            case 3:
            case 4:
            case 5:
            case 7:
            case 9: {
                String value = contentObservable.getPlainValues()
                                                .get(contentType);
                boolean isValueEmpty = StringUtils.isEmpty(value);
                if (contentType == 2) {
                    // Address emptiness is judged by coordinates, not text: latitude 30.2 with
                    // longitude 0.0 still counts as empty.
                    isFieldEmpty = (latitude == 0.0 || longitude == 0.0);
                } else if (contentType == 4) {
                    // Type is judged only by whether a service was picked.
                    isFieldEmpty = currentService == null;
                } else if (contentType != 5) {
                    isFieldEmpty = isValueEmpty;
                } else if (projectView.getVisibility() == View.VISIBLE) {
                    isFieldEmpty = (currentService.getProjects() == null || currentService.getProjects()
                                                                                          .isEmpty());
                }
                if (isFieldEmpty) {
                    showEmptyError(contentType);
                } else {
                    switch (contentType) {
                        case 2:
                            // Coordinates are sent as decimal text built by string concatenation.
                            request.setLatitude("" + latitude);
                            request.setLongitude("" + longitude);
                            break;
                        case 3:
                            request.setServiceTime(value);
                            break;
                        case 4:
                            request.setServiceType(currentService.getId());
                            request.setServiceTypeName(currentService.getName());
                            break;
                        case 5:
                            if (projectView.getVisibility() == View.VISIBLE) {
                                request.setProductIdList(currentService.getProjects()
                                                                       .stream()
                                                                       .map(NpProject::getId)
                                                                       .collect(
                                                                               Collectors.toList()));
                            } else {
                                request.setProductIdList(null);
                            }
                            break;
                        case 7:
                            request.setServiceDuration(value);
                            break;
                        case 9:
                            request.setUserSex(value);
                            break;
                    }
                }
                break;
            }
            default:
                break;
        }
        return isFieldEmpty;
    }

    /**
     * 显示错误消息
     */
    @SuppressLint("NewApi") private void showEmptyError(Integer contentType) {
        // Looks up the row title by content type for the message "<title>信息不能为空!"; if no row
        // matches, the fallback title "存在" is used.
        String title = "存在";
        try {
            SheetItemBean item = sheetItems.stream()
                                           .filter(i -> i.getContentType() == contentType)
                                           .findFirst()
                                           .get();
            title = item.getTitle();
        } catch (Exception e) {
            e.printStackTrace();
        }
        ToastUtils.showToast(
                title + "信息不能为空!");
    }

    @Override public void onNetworkError(String msg) {
        ToastUtils.showToast("网络异常");
    }

    @Override public void onRequestFail(String code, String msg) {
        // The server's message is shown as-is, and the form stays open for correction.
        ToastUtils.showToast(msg);
    }

    @Override public void onRequestSuccess(String action, String result) {
        // On success the server's result text is shown and the screen closes.
        ToastUtils.showToast(result);
        finish();
    }

    @Override public void onRequestStart(String url) {
        showLoading();
    }

    /**
     * 检查GPS状态并尝试定位
     */
    private void checkGpsAndLocate() {
        // First step of the location chain: requestLocationAfterGps continues only when GPS
        // reports ready, and openLocationIfGranted launches the location screen only when
        // permissions were granted.
        LocationUtil.checkGpsAndRequest(CreateServiceActivity.this,
                this::requestLocationAfterGps);
    }

    private void requestLocationAfterGps(boolean allGranted) {
        if (allGranted) {
            LocationUtil.requestStorageAndLocation(CreateServiceActivity.this,
                    this::openLocationIfGranted);
        }
    }

    private void openLocationIfGranted(boolean allGranted) {
        if (allGranted) {
            Intent intent = new Intent(this, LocationUIActivity.class);
            resultLauncher.launch(intent);
        }
    }

    /**
     * 处理位置选择结果
     *
     * @param result 包含位置信息的ActivityResult
     */
    private void onLocationResult(ActivityResult result) {
        // Only a RESULT_OK return updates the location. Coordinates read from the "log" and "lat"
        // extras default to 0, which validation treats as no location, and the "addr" text becomes
        // the shown address.
        if (result.getResultCode() == RESULT_OK) {
            longitude = result.getData()
                             .getDoubleExtra("log", 0);
            latitude = result.getData()
                             .getDoubleExtra("lat", 0);
            String address = result.getData()
                                   .getStringExtra("addr");
            contentObservable.putBindableValue(2, address);
        }
    }

    @SuppressLint("NewApi") @Override
    public void onUsersLoaded(List<NsUser> data) {
        // Fills the name, user id and gender from the first matched user. Coordinates are parsed
        // from the user's text with 0 as the fallback, and reset to 0 when the user has none, so a
        // location picked earlier must be picked again. Address and door number are filled only
        // when both coordinates are positive, e.g. "120.1" and "30.2".
        List<NsUser> mData = Optional.ofNullable(data)
                                            .orElse(new ArrayList<>());
        if (mData.isEmpty()) {
            return;
        }
        // 默认使用第一条数据
        NsUser user = mData.get(0);
        contentObservable.putBindableValue(1, user.getUserName());
        contentObservable.putPlainValue(1, user.getUserId());
        contentObservable.putBindableValue(9, genderLabelOf(user.getGender()));
        contentObservable.putPlainValue(9, genderValueOf(user.getGender()));
        if (!StringUtils.isEmpty(user.getLongitude()) && !StringUtils.isEmpty(user.getLatitude())) {
            longitude = 0;
            try {
                longitude = Double.parseDouble(user.getLongitude());
            } catch (Exception e) {
                e.printStackTrace();
            }
            latitude = 0;
            try {
                latitude = Double.parseDouble(user.getLatitude());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            longitude = 0;
            latitude = 0;
        }
        if (longitude > 0 && latitude > 0) {
            contentObservable.putBindableValue(2, user.getAddress());
            contentObservable.putBindableValue(8, user.getDoorNum());

        }
    }

    /**
     * Maps the server gender code onto the shown label; null or any other code yields "".
     */
    private String genderLabelOf(String genderCode) {
        if ("MALE".equals(genderCode)) {
            return genderLabels[0];
        } else if ("FEMALE".equals(genderCode)) {
            return genderLabels[1];
        }
        return "";
    }

    /**
     * The same mapping onto the submitted code, so an unknown gender leaves the plain value empty
     * and validation reports gender as missing.
     */
    private String genderValueOf(String genderCode) {
        if ("MALE".equals(genderCode)) {
            return genderValues[0];
        } else if ("FEMALE".equals(genderCode)) {
            return genderValues[1];
        }
        return "";
    }

    @SuppressLint("NewApi") @Override public void onProjectsLoaded(List<NpProject> projects) {
        // Shows the loaded projects in one group and pre-checks those already chosen for this
        // service, matched by id; an empty or null list only shows a toast. The dialog enforces
        // checkMinCount and returns through onProjectsSelected.
        List<NpProject> mData = Optional.ofNullable(projects)
                                            .orElse(new ArrayList<>());
        if (mData.isEmpty()) {
            ToastUtils.showToast("没有项目可以选择");
            return;
        }
        List<String> selectedIds = Optional.ofNullable(Optional.ofNullable(currentService.getProjects())
                                                                       .orElse(new ArrayList<>())
                                                                       .stream()
                                                                       .map(NpProject::getId)
                                                                       .collect(
                                                                               Collectors.toList()))
                                           .orElse(new ArrayList<>());
        List<NursePlanItemClassify> dataList = new ArrayList<>();
        NursePlanItemClassify itemClassify = new NursePlanItemClassify();
        itemClassify.setList(mData.stream()
                                  .map(project -> new NursePlanItemBean(project.getName(),
                                          selectedIds.contains(
                                                  project.getId()), project))
                                  .collect(Collectors.toList()));
        dataList.add(itemClassify);
        ProjectSelectDialog wrapper = new ProjectSelectDialog();
        wrapper.show(CreateServiceActivity.this, this::onProjectsSelected,
                dataList, this::checkMinCount);
    }

    /**
     * 当前选择的数量不能小于要求
     */
    private boolean checkMinCount(long selectedSize) {
        // Package service "2" needs at least one project and every other type needs at least
        // three; e.g. two projects for type "1" returns false.
        if (Objects.equals(currentService.getId(), "2")) {
            return selectedSize >= 1L;
        }
        return selectedSize >= 3L;
    }

    private void onProjectsSelected(List<NursePlanSelectAdapter> selected) {
        // Stores the checked projects, derives the shown names, total fee and total duration from
        // them, and clears the package detail text. For package service "2" it also gathers each
        // chosen package's items as the detail options, clears the old detail choice and shows the
        // detail row.
        List<NpProject> mSelected = new ArrayList<>();
        selected.stream().forEach(adapter -> mSelected.addAll(adapter.getData().stream().filter(
                NursePlanItemBean::isSelect)
                                                                             .map(NursePlanItemBean::getRealData)
                                                                             .collect(Collectors.toList())));
        // Hidden for every type first, then shown again only for the package type below.
        detailView.setVisibility(View.GONE);
        currentService.setProjects(mSelected);
        if (Objects.equals(currentService.getId(), "2")) {
            if (!selected.isEmpty()) {
                List<NpPackageProject> mItemSelected = new ArrayList<>();
                selected.stream().forEach(adapter -> adapter.getData().stream()
                                                            .filter(NursePlanItemBean::isSelect)
                                                            .map(NursePlanItemBean::getRealData)
                                                            .forEach(pro -> mItemSelected.addAll(
                                                                    pro.getItemOutDtoList())));
                currentService.setItemOutDtoList(mItemSelected);
            }
            //套餐服务还需选择具体的服务项
            currentService.setHasSelectDetailProList(null);
            detailView.setVisibility(View.VISIBLE);
        }
        // AtomicReference and AtomicInteger give the lambda below mutable totals, because locals
        // captured by a lambda must be effectively final.
        AtomicReference<String> total = new AtomicReference<>("0");
        AtomicInteger totalTime = new AtomicInteger();
        StringBuilder builder = new StringBuilder();
        mSelected.stream().forEach(pro -> {
            if (StringUtils.isEmpty(builder.toString())) {
                builder.append(pro.getName());
            } else {
                builder.append("、" + pro.getName());
            }
            // The running total is kept as exact decimal text. For example, "0" + "12.5" gives
            // "12.5", then "12.5" + "8.7" gives "21.2".
            total.set(new BigDecimal(total.get()).add(new BigDecimal(pro.getPreferentialPrice()))
                                                 .toPlainString());
            // Durations are summed as whole minutes: "60" and "30" give 90, shown as "90分钟" and
            // submitted as "90", replacing any duration set by the type pick.
            totalTime.addAndGet(Integer.parseInt(pro.getServiceTime()));
        });
        contentObservable.putBindableValue(5, builder.toString());
        contentObservable.putBindableValue(6, total.get());
        contentObservable.putBindableValue(7, totalTime.toString() + "分钟");
        contentObservable.putPlainValue(7, totalTime.toString());
        //选项目后清空已经选择的项目详情
        contentObservable.putBindableValue(10, "");
    }

    /**
     * Adds two decimal strings exactly with BigDecimal and only then converts to double, e.g.
     * "12.5" and "8.7" give 21.2. A string that is not a number makes the BigDecimal constructor
     * throw NumberFormatException.
     */
    public static Double addPrice(String price1, String price2) {
        BigDecimal firMoney = new BigDecimal(price1);
        BigDecimal secondMoney = new BigDecimal(price2);
        return firMoney.add(secondMoney)
                       .doubleValue();
    }
}
