/*
 * Lets a user pick a date, choose a photo type from a bottom dialog and upload photos for one
 * project and user, with the photo list shown in a RecycleAutoEmptyViewFragment driven by
 * StudyEditPhotosBiz. onCreate fills a PhotoLeftReq with the project, user and date, hands the
 * same date to the biz, and asks PhotoPresenter for the type catalogue, which comes back through
 * onBigTypesLoaded. The chosen date lives at index 0 of sheetContent and is read back by the add
 * and upload actions, so that slot must stay in step with photoRequest and the biz. A type picked
 * in the dialog is kept in selectedTypeId and selectedTypeName until onBalanceLoaded passes it to
 * the biz with the returned balance and then clears it.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.study.peo;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import app.callback4.ValueChangeListener;

import app.study.PhotoPresenter;

import app.util.DateUtils;
import app.util.StringUtils;
import util.ToastUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import com.lorlerex.recycleview.RecycleAutoEmptyViewFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.study.StudyTypeAdapter;
import com.dalsatec.android.swipe.nurseing.biz.study.StudyEditPhotosBiz;
import com.dalsatec.android.swipe.nurseing.data.manage.study.PhotoLeftReq;
import com.dalsatec.android.swipe.nurseing.databinding.SheetInputBinding;
import com.dalsatec.android.swipe.nurseing.entity.sheet.SheetContentObservable;
import com.dalsatec.android.swipe.nurseing.entity.sheet.SheetItemBean;
import com.dalsatec.android.swipe.nurseing.entity.study.PhotoBalanceData;
import com.dalsatec.android.swipe.nurseing.entity.study.PhotoBigType;
import com.dalsatec.android.swipe.nurseing.entity.study.PhotoType;
import com.dalsatec.android.swipe.nurseing.entity.study.StudyPhotoData;
import com.dalsatec.android.swipe.nurseing.ui.NewBaseActivity;
import com.dalsatec.android.swipe.nurseing.utils.FullyGridLayoutManager;
import com.luck.picture.lib.config.PictureConfig;

import com.bigkoo.pickerview.view.TimePickerView;

import studyview.PhotoView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

/**
 * Acts as the PhotoView for PhotoPresenter, receiving the type catalogue through onBigTypesLoaded
 * and the balance through onBalanceLoaded.
 */
public class StudyPhotoAddActivity extends NewBaseActivity implements PhotoView {

    /**
     * Container for the date row; refreshSheet replaces whatever it holds with a freshly built
     * list.
     */
    @BindView(R.id.time)
    LinearLayout           sheet;
    /**
     * Rows shown in the sheet; only one date row is ever added, which is why the date is always
     * read from position 0.
     */
    private List<SheetItemBean>      sheetItems    = new ArrayList<>();
    /**
     * Bound values of the sheet rows by position; index 0 holds the formatted date shown to the
     * user.
     */
    private SheetContentObservable   sheetContent  = new SheetContentObservable();
    private TimePickerView                      timePicker;
    private StudyEditPhotosBiz       biz;
    private PhotoPresenter presenter;
    private List<PhotoBigType>  bigTypes;
    /**
     * One adapter per big type in the type dialog that is currently open, used to clear the
     * selection in every other group; emptied each time the dialog opens.
     */
    private List<StudyTypeAdapter>   typeAdapters  = new ArrayList<>();
    private ItemChangeListener       sheetCallback = new ItemChangeListener();
    /**
     * Id of the type ticked in the dialog; null before any choice and empty after the ticked type
     * is unticked, and confirm refuses both.
     */
    private String           selectedTypeId;
    private String            selectedTypeName;
    /**
     * Query for loading photos: project and user from the intent, the chosen date, and on confirm
     * the type id; it is sent in its toString form.
     */
    private PhotoLeftReq photoRequest = new PhotoLeftReq();
    // 页面是否携带数据
    private boolean hasData;

    @SuppressLint("NewApi")
    private void addDefaultSheetItem() {
        // Position 0 matches the sheetContent index the date is written to and the only case
        // ItemChangeListener handles.
        SheetItemBean sheetItemBean = new SheetItemBean(0, false, "日期选择", "选择日期", "", false);
        sheetItems.add(sheetItemBean);
    }

    @SuppressLint("NewApi")
    private void refreshSheet() {
        // A new vertical container is built on each call and swapped in whole, so repeated calls
        // don't stack rows.
        LinearLayout sheetLayout = new LinearLayout(this);
        sheetLayout.setOrientation(LinearLayout.VERTICAL);
        sheetItems.stream().forEach(item -> {
            addSheetItemView(sheetLayout, item);
        });
        sheet.removeAllViews();
        sheet.addView(sheetLayout);
    }

    private void initDatePicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months count from 0, so month 0 is January and the DateUtils month is lowered
        // by one below; the picker range runs from this fixed start to today.
        startDate.set(2023, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(DateUtils.getCurrentYear(), DateUtils.getCurrentMonth() - 1, DateUtils.getCurrentDay());

        timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Date todayDate = Calendar.getInstance().getTime();
                Date selectedDate = date;
                // Date.compareTo returns 1 when the picked instant is after the current one, so
                // such a pick only shows a warning and changes nothing.
                int compareToTodayResult = selectedDate.compareTo(todayDate);
                if (compareToTodayResult == 1) {
                    ToastUtils.showToast(getResources().getString(R.string.select_date_warn));
                } else {
                    String oldDate = sheetContent.getBindableValues().get(0);
                    String newDate = DateUtils.formatDate(date);
                    // Only a real change is pushed to the sheet, the request and the biz, so
                    // picking the same day again does not reset the biz.
                    if (!Objects.equals(oldDate, newDate)) {
                        sheetContent.putBindableValue(0, newDate);
                        photoRequest.setDate(newDate);
                        biz.resetDate(newDate);
                    }
                }
            }
        }).setDate(selectedDate).setTextColorCenter(getResources().getColor(R.color.colorPrimary)).setRangDate(startDate, endDate)
                .setContentTextSize(20).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .setLineSpacingMultiplier(1.6F).isCenterLabel(false)
                .setCancelText(getResources().getString(R.string.time_picker_title))
                .setSubmitText(getResources().getString(R.string.time_picker_complete)).setCancelColor(getResources().getColor(R.color.colorPrimary))
                .setSubmitColor(getResources().getColor(R.color.colorPrimary)).build();
    }

    /**
     * Handles taps on sheet rows; row 0 opens the date picker only when the screen was started
     * without a data extra, so a date taken from existing data can't be changed here.
     */
    @SuppressLint("NewApi")
    class ItemChangeListener extends ValueChangeListener {
        @Override
        public void onValueChanged(int position, int type) {
            switch (position) {
                case 0:
                    if (!hasData) {
                        // timePicker is built at the end of onCreate, so a tap that arrives before
                        // then finds it null and is ignored.
                        if (timePicker != null) {
                            timePicker.show();
                        }
                    }
            }
        }
    }

    private void addSheetItemView(LinearLayout sheetLayout, SheetItemBean sheetItemBean) {
        // Every row binds the shared sheetContent, so each row view reflects the same value map
        // and sends clicks to sheetCallback.
        View view = View.inflate(this, R.layout.sheet_input, null);
        SheetInputBinding binding = DataBindingUtil.bind(view);
        binding.setContent(sheetContent);
        binding.setItem(sheetItemBean);
        binding.setClickHandler(sheetCallback);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(layoutParams);
        sheetLayout.addView(view);
    }

    /** add photo */
    @OnClick(R.id.add)
    public void addPhotoType() {
        // The biz selection is reset before the date check, so the reset happens even when the
        // dialog does not open.
        biz.resetSelection();
        String date = sheetContent.getBindableValues().get(0);
        // No type can be chosen without a date; the user is told and the picker is opened instead.
        if (StringUtils.isEmpty(date)) {
            ToastUtils.showToast("请选择日期");
            timePicker.show();
            return;
        }
        showTypeDialog();
    }

    private void onDiscardCancel(View v) {
        closeAnyWhereDialag();
    }

    private void onDiscardConfirm(View v) {
        // The dialog closes first, then the base class performs the back action that this override
        // intercepted.
        closeAnyWhereDialag();
        super.onTitleLeftClicked();
    }

    @Override
    protected void onTitleLeftClicked() {
        // Back from the title bar asks for confirmation instead of leaving at once.
        showAnyWhereDialog(this, Gravity.CENTER, R.layout.dialog_common, (view, dialog)->setupDiscardDialog(view, dialog));
    }

    private void setupDiscardDialog(View view, Dialog dialog) {
        TextView tipTextView = view.findViewById(R.id.tv_content);
        tipTextView.setText("是否放弃上传？");
        view.findViewById(androidx.legacy.v4.R.id.left).setOnClickListener(v->onDiscardCancel(v));
        view.findViewById(androidx.legacy.v4.R.id.right).setOnClickListener(v->onDiscardConfirm(v));
    }

    private void onTypeCancel(View v) {
        closeAnyWhereDialag();
    }

    private void onTypeConfirm(View v) {
        // Both null and the empty string left by unticking count as no choice, so the dialog stays
        // open.
        if (StringUtils.isEmpty(selectedTypeId)) {
            ToastUtils.showToast("请选择类型");
            return;
        }
        closeAnyWhereDialag();
        // The type id is added to the request only on confirm; date, project and user were set
        // earlier.
        photoRequest.setTypeId(selectedTypeId);
        presenter.loadPhotos(photoRequest.toString());
    }

    /**
     * Builds one group of the type dialog: a title with the big type's name and a two-column grid
     * of its types. The adapter is recorded in typeAdapters so that clicks in other groups can
     * clear it.
     */
    private void addBigTypeView(int layout, LinearLayout bigLayout, PhotoBigType photoLeftBigType) {

        View bigView = View.inflate(this, layout, null);
        TextView title = bigView.findViewById(R.id.title);
        title.setText(photoLeftBigType.getName());
        RecyclerView typeView = bigView.findViewById(R.id.typeList);
        FullyGridLayoutManager gridLayoutManager = new FullyGridLayoutManager(this, 2, LinearLayoutManager.VERTICAL, false);
        StudyTypeAdapter adapter = new StudyTypeAdapter(photoLeftBigType);
        typeAdapters.add(adapter);
        typeView.setLayoutManager(gridLayoutManager);
        typeView.setAdapter(adapter);
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> onTypeItemClick(adapter, baseQuickAdapter, view, position));

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        bigView.setLayoutParams(layoutParams);
        bigLayout.addView(bigView);
    }

    private static void resetTypeSelect(PhotoType type) {
        type.setSelect(false);
    }

    /**
     * Clears every type flag of one big type; the same PhotoBigType objects are reused each time
     * the dialog opens.
     */
    private static void resetBigTypeSelect(PhotoBigType bigType) {
        bigType.getTypes().stream().forEach(StudyPhotoAddActivity::resetTypeSelect);
    }

    /**
     * Keeps at most one type ticked across all groups. The tapped item flips; if it became ticked,
     * its id and name are kept, otherwise selectedTypeId becomes empty and the name keeps its old
     * value. Example: tick A in group X, then B in group Y, and B is ticked while X is fully
     * unticked and redrawn.
     */
    private void onTypeItemClick(StudyTypeAdapter adapter, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        List<PhotoType> typeList = adapter.getData();
        boolean isSelect = typeList.get(position).isSelect();
        typeList.get(position).setSelect(!isSelect);
        String selectId = !isSelect ? typeList.get(position).getId() : "";
        selectedTypeId = selectId;
        if (!StringUtils.isEmpty(selectId)) {
            selectedTypeName = typeList.get(position).getType();
        }
        adapter.notifyItemChanged(position);
        // Clears any other ticked item in the same group, redrawing only the rows that changed.
        for (int i = 0; i < typeList.size(); i++) {
            if (i == position)
                continue;
            if (typeList.get(i).isSelect()) {
                typeList.get(i).setSelect(false);
                adapter.notifyItemChanged(i);
            }
        }
        // Other groups are cleared wholesale with notifyDataSetChanged, since any of their rows
        // may be ticked.
        typeAdapters.stream().filter(it -> isOtherAdapter(adapter, it))
                .forEach(StudyPhotoAddActivity::clearAdapterSelection);
    }

    private static void clearAdapterSelection(StudyTypeAdapter it) {
        it.getData().stream().forEach(StudyPhotoAddActivity::resetTypeSelectItem);
        it.notifyDataSetChanged();
    }

    private static void resetTypeSelectItem(PhotoType selectType) {
        selectType.setSelect(false);
    }

    /**
     * True for every adapter other than the clicked one, compared with Objects.equals.
     */
    private static boolean isOtherAdapter(StudyTypeAdapter adapter, StudyTypeAdapter it) {
        return !Objects.equals(it, adapter);
    }

    @Override
    public void onBigTypesLoaded(List<PhotoBigType> photoLeftBigTypes) {
        this.bigTypes = photoLeftBigTypes;
    }

    @SuppressLint("NewApi")
    public void showTypeDialog() {
        // Adapters and the choice from an earlier dialog are dropped before setupTypeDialog
        // creates new ones.
        typeAdapters.clear();
        selectedTypeId = null;
        selectedTypeName = null;
        showAnyWhereDialog(this, Gravity.BOTTOM,
                R.layout.dialog_study_type, (view, dialog) -> setupTypeDialog(view, dialog));
    }

    private void setupTypeDialog(View view, Dialog dialog) {
        TextView tipTextView = view.findViewById(R.id.tv_title);
        tipTextView.setText("请选择类型");
        view.findViewById(androidx.legacy.v4.R.id.left).setOnClickListener(v->onTypeCancel(v));
        view.findViewById(androidx.legacy.v4.R.id.right).setOnClickListener(v->onTypeConfirm(v));
        LinearLayout typeLayout = view.findViewById(R.id.typeLayout);
        LinearLayout bigTypeLayout = new LinearLayout(this);
        bigTypeLayout.setOrientation(LinearLayout.VERTICAL);
        // A missing catalogue is treated as empty, so the dialog opens with no groups instead of
        // failing.
        List<PhotoBigType> photoLeftBigTypes = Optional.ofNullable(bigTypes).orElse(new ArrayList<>());
        // Selection flags left on the shared objects by an earlier dialog are cleared before the
        // groups are built.
        photoLeftBigTypes.stream().forEach(StudyPhotoAddActivity::resetBigTypeSelect);
        photoLeftBigTypes.stream().forEach(bigType -> addBigTypeView(R.layout.sheet_study_type, bigTypeLayout, bigType));
        typeLayout.removeAllViews();
        typeLayout.addView(bigTypeLayout);
    }

    @Override
    public void onBalanceLoaded(PhotoBalanceData photoLeftBalance) {
        // Adds a type to the biz using the type held since confirm and the returned balance; the
        // choice is cleared afterwards so a later balance cannot reuse it.
        biz.addPhotoType(photoLeftBalance.getBalance(), selectedTypeId, selectedTypeName);
        selectedTypeId = null;
        selectedTypeName = null;
    }

    @Override
    protected void onTitleRightClicked() {
        super.onTitleRightClicked();
        String date = sheetContent.getBindableValues().get(0);
        if (StringUtils.isEmpty(date)) {
            ToastUtils.showToast("请选择日期");
            timePicker.show();
            return;
        }
        biz.submit();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_study_photo_add;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras read here: activity_title, data (a serialized ListBean of existing photos),
        // activity_id and oldpeopleid.
        String title = getIntent().getStringExtra("activity_title");
        // hasData depends only on whether the data extra is present; it locks the date row and
        // switches the biz to its basic format.
        hasData = getIntent().hasExtra("data");
        initTitleBar(1, title, R.layout.title_right_text1);
        titleBarDivider.setVisibility(View.GONE);
        setTitleRightView(0, false, R.string.upload,
                ContextCompat.getColor(this, R.color.color_blue_deep), true);
        presenter = new PhotoPresenter(this, this);
        // The sheet is built before any date is written; its rows bind to sheetContent and show
        // whatever it holds.
        addDefaultSheetItem();
        refreshSheet();
        RecycleAutoEmptyViewFragment recycleAutoEmptyViewFragment = new RecycleAutoEmptyViewFragment();
        StudyPhotoData.ListBean listBean = (StudyPhotoData.ListBean) getIntent().getSerializableExtra("data");
        String activity_id = getIntent().getStringExtra("activity_id");
        String oldpeopleid = getIntent().getStringExtra("oldpeopleid");
        photoRequest.setProjectId(activity_id);
        photoRequest.setUserId(oldpeopleid);
        // The biz shares the fragment and receives the existing record, which may be null.
        biz = new StudyEditPhotosBiz(recycleAutoEmptyViewFragment, this, listBean);
        // The existing record's date is used first, in the sheet, the request and the biz alike.
        if (listBean != null) {
            sheetContent.putBindableValue(0, listBean.getDate());
            photoRequest.setDate(listBean.getDate());
            biz.updateDate(listBean.getDate());
        }
        // With no record, or a record without a date, today is used, so the date slot is normally
        // filled before any user action.
        if (StringUtils.isEmpty(photoRequest.getDate())) {
            String date = DateUtils.formatDate(new Date());
            sheetContent.putBindableValue(0, date);
            photoRequest.setDate(date);
            biz.updateDate(date);
        }
        biz.setProjectId(activity_id);
        biz.setUserId(oldpeopleid);
        biz.setUseBasicFormat(hasData);
        // The fragment gets the biz as its presenter before the transaction below attaches it.
        recycleAutoEmptyViewFragment.setPresenter(biz);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.content, recycleAutoEmptyViewFragment);
        transaction.commit();
        // The picker is built after the biz exists, because its callback calls biz.resetDate.
        initDatePicker();
        // Requests the type catalogue; the result comes back through onBigTypesLoaded.
        presenter.loadPhotoTypes();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results of the picture picker are passed to biz.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            biz.onPhotosPicked(data);
        }
    }
}
