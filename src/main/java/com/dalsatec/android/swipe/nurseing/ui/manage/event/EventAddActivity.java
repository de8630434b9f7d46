/*
 * Shows a form for adding or editing an incident record: the person, the incident type, a
 * description, how it was handled, the result and photos. The intent's mode value chooses add (0)
 * or edit (1). Edit mode fills the fields from the passed record and preselects the person in the
 * picker, and only add mode lets the person be changed. The person picker is fed from
 * OldPeopleDataManager's three-level building, room and name lists. Incident types arrive later
 * from presenter.queryIncident through onIncidentTypesLoaded into the parallel typeNames and
 * typeIds lists. Photos picked in the gallery are appended to selectedMedia, which the grid
 * adapter shares, and the submit action checks the required fields before passing everything to
 * presenter.uploadIncident.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.event;

import com.bigkoo.pickerview.listener.CustomListener;
import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import app.callback.IncidentTypeCallback;
import app.callback.MaxLengthInputFilter;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.GridImageAdapter;
import com.dalsatec.android.swipe.nurseing.data.SelectIncidentTypesRsp;
import com.dalsatec.android.swipe.nurseing.entity.IncidentRecord;
import com.dalsatec.android.swipe.nurseing.entity.SelectIncidentTypes;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;
import com.dalsatec.android.swipe.nurseing.utils.FullyGridLayoutManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;

import com.bigkoo.pickerview.view.OptionsPickerView;

import io.reactivex.functions.Consumer;

import engine.ImageEngineProvider;

import java.util.ArrayList;
import java.util.List;

import app.util.ImageUtils;
import app.util.Logger;
import app.util.StringUtils;
import util.ToastUtils;

import app.presenter5.IncidentPresenter;

import session.OldPeopleDataManager;

public class EventAddActivity extends Base1Activity implements IncidentTypeCallback {

    @BindView(R.id.nsv_event)
    NestedScrollView nsv_event;
    @BindView(R.id.tv_event_type)
    TextView tv_event_type;
    @BindView(R.id.tv_oldpeople_info)
    TextView tv_oldpeople_info;
    @BindView(R.id.et_event_desc)
    EditText et_event_desc;
    @BindView(R.id.et_event_method)
    EditText et_event_method;
    @BindView(R.id.et_event_result)
    EditText et_event_result;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.mViewBottom)
    View mViewBottom;

    private IncidentPresenter presenter;
    private OptionsPickerView optionsPicker;
    private OptionsPickerView typePicker;
    /**
     * areaName, buildingName and roomName hold the texts last confirmed in the person picker, with
     * areaName taken from the third, name-level list; oldPeopleId holds the matching id from
     * OldPeopleDataManager.
     */
    private String areaName;
    private String buildingName;
    private String roomName;
    private String pageName;
    private String oldPeopleId;
    private int pageNo = 1;

    /**
     * 0 for add and 1 for edit, read from the intent extra select_incidentrecord; any other value
     * matches neither branch of onCreate, so no title bar is set up there.
     */
    private int mode = 0;

    /**
     * Upper limit of photos for one record; openGallery subtracts what the grid already holds.
     */
    private int maxSelectNum = 9;
    /**
     * Starts as an empty record for add mode; edit mode replaces it with the record from the
     * intent, which can be null. The type picker writes the chosen type id into it.
     */
    private IncidentRecord incidentRecord = new IncidentRecord();
    /**
     * typeNames and typeIds are filled together in onIncidentTypesLoaded, so index i of one
     * matches index i of the other; the type picker relies on this to map a chosen name to its id.
     */
    ArrayList<String> typeNames = new ArrayList<>();
    ArrayList<String> typeIds = new ArrayList<>();

    private GridImageAdapter imageAdapter;
    private FullyGridLayoutManager gridLayoutManager;
    /**
     * This is the same list object the grid adapter displays, so changes here show once the
     * adapter is notified.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    private int unusedCount = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addincidentrecord;
    }

    @Override
    public String getPageName() {
        return pageName;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter = new IncidentPresenter(this, this);

        Bundle bundle = getIntent().getExtras();
        // Precondition: the intent carries extras with the mode, as EventActivity supplies with 0;
        // getExtras is used without a null check.
        mode = bundle.getInt("select_incidentrecord");

        if (mode == 0) {
            pageName = "incidentRecordAdd";
            initViewStubs(1, getResources().getString(R.string.add_incident_record), R.layout.layout_menu_submit);
            baseStub.setVisibility(View.GONE);
        } else if (mode == 1) {
            pageName = "incidentRecordEdit";
            initViewStubs(1, getResources().getString(R.string.edit_incident_record), R.layout.layout_menu_submit);
            baseStub.setVisibility(View.GONE);
            // The edit record arrives as a Serializable under select_incidentrecord_data; when it
            // is null, the form stays empty.
            incidentRecord = (IncidentRecord) bundle.getSerializable("select_incidentrecord_data");
            if (incidentRecord != null) {
                currentOldPeopleId = incidentRecord.getOldPeopleId();
                // 老人信息
                if (!StringUtils.isEmpty(incidentRecord.getBuildingNo()) && !StringUtils.isEmpty(incidentRecord.getRoomNo()) && !StringUtils.isEmpty(incidentRecord.getOldPeopleName())) {
                    // The label is set only when building, room and name are all present, in the
                    // form building#room name; e.g. building 3 and room 201 give "3#201 " followed
                    // by the name, the same form the person picker writes.
                    tv_oldpeople_info.setText(incidentRecord.getBuildingNo() + "#" + incidentRecord.getRoomNo() + " " + incidentRecord.getOldPeopleName());
                }
                // 意外分类
                if (!StringUtils.isEmpty(incidentRecord.getIncidentTypeName())) {
                    tv_event_type.setText(incidentRecord.getIncidentTypeName());
                }
                if (!StringUtils.isEmpty(incidentRecord.getDetail())) {
                    et_event_desc.setText(incidentRecord.getDetail());
                }
                if (!StringUtils.isEmpty(incidentRecord.getResolveMethod())) {
                    et_event_method.setText(incidentRecord.getResolveMethod());
                }
                if (!StringUtils.isEmpty(incidentRecord.getResolveResult())) {
                    et_event_result.setText(incidentRecord.getResolveResult());
                }
                // Existing images become path-only LocalMedia entries in selectedMedia;
                // initImageGrid later hands this same list to the grid adapter, so they appear
                // there.
                List<String> images = ImageUtils.addUrls(new ArrayList<String>(), incidentRecord.getImages());
                setMedia(images);
            }
        }

        nsv_event.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Scrolling back to the very top hides the soft keyboard.
                if (scrollY == 0) {
                    hideSoftKeyboard();
                }
            }
        });

        // This must run after the edit record is read, because initAddressPicker uses mode and
        // incidentRecord to preselect the record's building, room and name.
        initAddressPicker(OldPeopleDataManager.getInstance().getBuildingNos(), OldPeopleDataManager.getInstance().getRoomNos(), OldPeopleDataManager.getInstance().getUserNames());

        et_event_desc.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Each text field scrolls inside itself and is capped at the max_settings_length resource
        // value.
        et_event_desc.setFilters(new InputFilter[]{new MaxLengthInputFilter(getResources().getInteger(R.integer.max_settings_length), this)});
        et_event_method.setMovementMethod(ScrollingMovementMethod.getInstance());
        et_event_method.setFilters(new InputFilter[]{new MaxLengthInputFilter(getResources().getInteger(R.integer.max_settings_length), this)});
        et_event_result.setMovementMethod(ScrollingMovementMethod.getInstance());
        et_event_result.setFilters(new InputFilter[]{new MaxLengthInputFilter(getResources().getInteger(R.integer.max_settings_length), this)});

        initImageGrid();

        // typeNames is still empty here; the type query below fills it, and onIncidentTypesLoaded
        // hands it to this picker again.
        initTypePicker(typeNames);

        // Page 1 is sent as a string together with statusCode; the reply arrives through
        // onIncidentTypesLoaded.
        presenter.queryIncident(pageNo + "", statusCode);

    }

    private GridImageAdapter.SelectListener imageListener = new GridImageAdapter.SelectListener() {
        @Override
        public void onPositionChanged(int position) {

        }

        @Override
        @SuppressLint("CheckResult")
        public void onRequestAlbum() {
            // Storage permission is requested each time the album is asked for. requestEach emits
            // one result for the single permission; a grant opens the gallery, and a refusal shows
            // a toast.
            new RxPermissions(EventAddActivity.this)
                    .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) {
                            if (permission.granted) {
                                openGallery();
                            } else {
                                Toast.makeText(EventAddActivity.this, getResources().getString(R.string.no_read_permission), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }
    };

    private void openGallery() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())// 相册 图片(image)
                .imageEngine(ImageEngineProvider.getEngine()) // 使用的图片加载引擎
                .maxSelectNum(maxSelectNum - (gridLayoutManager.getItemCount() - 1))// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(PictureConfig.MULTIPLE)
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    private void initImageGrid() {
        gridLayoutManager = new FullyGridLayoutManager(this,
                3, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(gridLayoutManager);

        imageAdapter =
                new GridImageAdapter(this, imageListener);
        // Because the adapter shares selectedMedia, onActivityResult and setMedia change the grid
        // by editing the list and then notifying.
        imageAdapter.setLocalMedias(selectedMedia);
        imageAdapter.setMaxSelectNum(9);
        mRecyclerView.setAdapter(imageAdapter);
        imageAdapter.setItemClickListener(new GridImageAdapter.ItemClickListener() {

            @Override
            public void onItemClick(int position, View v) {
                // position indexes selectedMedia, so the guard stops a click from indexing an
                // empty list. The preview kind follows the item's mime type, and an image opens
                // the whole selection at the clicked entry.
                if (selectedMedia.size() > 0) {
                    LocalMedia media = selectedMedia.get(position);
                    int mimeType = PictureMimeType.getMimeType(media.getMimeType());
                    switch (mimeType) {
                        case PictureConfig.TYPE_VIDEO:
                            // 预览视频
                            PictureSelector.create(EventAddActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case PictureConfig.TYPE_AUDIO:
                            // 预览音频
                            PictureSelector.create(EventAddActivity.this).externalPictureAudio(media.getPath());
                            break;
                        case PictureConfig.TYPE_IMAGE:
                            // 预览图片
                            PictureSelector.create(EventAddActivity.this)
                                    .themeStyle(R.style.picture_default_style)
                                    .imageEngine(ImageEngineProvider.getEngine())
                                    .openExternalPreview(position, selectedMedia);
                            break;
                    }
                }
            }
        });
    }

    @OnClick(R.id.cl_peopleinfo)
    public void cl_peopleinfo(View view) {
        // In edit mode the picker is never shown, so the person of an existing record cannot be
        // changed here; if no picker was built, nothing happens.
        if (optionsPicker != null) {
            hideKeyboardIfShown();
            if (mode == 0) {
                optionsPicker.show();
            }
        }
    }

    @OnClick(R.id.cl_event_type)
    public void cl_event_type(View view) {
        // Opens only once types have loaded. The selection is reset to the first entry and then
        // moved to the entry equal to the current label, so reopening shows the previous choice;
        // e.g. label "B" with names [A, B, C] selects index 1.
        if (typePicker != null && typeNames != null && typeNames.size() > 0) {
            hideKeyboardIfShown();
            typePicker.setSelectOptions(0);
            typePicker.setPicker(typeNames);
            String oldValue = tv_event_type.getText().toString();

            if (!StringUtils.isEmpty(oldValue)) {
                for (int i = 0; i < typeNames.size(); i++) {
                    if (oldValue.equals(typeNames.get(i))) {
                        typePicker.setSelectOptions(i);
                        break;
                    }
                }
            }

            typePicker.show();
        }
    }

    @OnClick(R.id.cl_event_desc)
    public void cl_event_desc(View view) {
        // The row tap opens the keyboard and places the cursor after any existing text, so typing
        // continues at the end; the method and result rows do the same.
        showKeyboard(et_event_desc);
        String oldValue = et_event_desc.getText().toString();
        if (!StringUtils.isEmpty(oldValue)) {
            et_event_desc.setSelection(oldValue.length());
        }
    }

    @OnClick(R.id.cl_event_method)
    public void cl_event_method(View view) {
        showKeyboard(et_event_method);
        String oldValue = et_event_method.getText().toString();
        if (!StringUtils.isEmpty(oldValue)) {
            et_event_method.setSelection(oldValue.length());
        }
    }

    @OnClick(R.id.cl_event_result)
    public void cl_event_result(View view) {
        showKeyboard(et_event_result);
        String oldValue = et_event_result.getText().toString();
        if (!StringUtils.isEmpty(oldValue)) {
            et_event_result.setSelection(oldValue.length());
        }
    }

    @Override
    public void onSessionExpired() {
        // runOnUiThread runs the hide directly on the main thread and posts it from any other
        // thread, so this callback works from either.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideLoading();
            }
        });
    }

    public void initTypePicker(ArrayList<String> options2Items) {
        // The chosen index is used in both options2Items and typeIds, so a selection maps
        // correctly only while the two lists stay aligned; options2Items is the typeNames list
        // itself, so names added later are seen.
        typePicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tv_event_type.setText(options2Items.get(options1));
                incidentRecord.setIncidentTypeId(typeIds.get(options1));
            }
        }).setCancelText(getResources().getString(R.string.event_type)).setSubmitText(getResources().getString(R.string.sure)).setSubmitColor(getResources().getColor(R.color.mainColor)).setCancelColor(getResources().getColor(R.color.mainColor)).build();
        typePicker.setPicker(options2Items);
        // Preselects the entry matching the current label, falling back to the first one.
        if (options2Items != null && options2Items.size() > 0) {
            typePicker.setSelectOptions(0);

            String oldValue = tv_event_type.getText().toString();

            if (!StringUtils.isEmpty(oldValue)) {
                for (int i = 0; i < options2Items.size(); i++) {
                    if (oldValue.equals(options2Items.get(i))) {
                        typePicker.setSelectOptions(i);
                        break;
                    }
                }
            }
        }
    }

    /**
     * The three lists are nested: room.get(i) holds the rooms of building i, and
     * options3Items.get(i).get(j) holds the names in room j of building i.
     */
    public void initAddressPicker(List<String> building, ArrayList<ArrayList<String>> room, ArrayList<ArrayList<ArrayList<String>>> options3Items) {
        optionsPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // A failed index lookup is caught and logged, and the selection fields keep their
                // earlier values.
                try {
                    if (options3Items != null) {
                        areaName = options3Items.get(options1).get(option2).get(options3);
                        buildingName = building.get(options1);
                        roomName = room.get(options1).get(option2);
                        oldPeopleId = OldPeopleDataManager.getInstance().getUserIdAt(options1, option2, options3);
                    }
                } catch (Exception e) {
                    Logger.logError("onOptionsSelect error");
                }
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {

                TextView ivCancel = v.findViewById(R.id.tv_finish);
                ivCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData passes the current wheel indices to the select listener
                        // above, which stores the names and id before the label is built from
                        // them; the label changes only when all three texts are non-empty.
                        optionsPicker.returnData();
                        optionsPicker.dismiss();
                        if (areaName != null && !areaName.equals("") && buildingName != null && !buildingName.equals("") && roomName != null && !roomName.equals("")) {
                            tv_oldpeople_info.setText(buildingName + "#" + roomName + " " + areaName);
                        }
                    }
                });
            }
        }).isDialog(false).setOutSideCancelable(true).build();
        // Wheel data is set only when all three lists are non-empty.
        if (building != null && building.size() > 0 && room != null && room.size() > 0 && options3Items != null && options3Items.size() > 0) {
            optionsPicker.setPicker(building, room, options3Items);
        }

        try {
            // Only edit mode preselects, and each search defaults to index 0 when no entry
            // matches. Example: buildings [1, 2, 3] with record building 3 give site1 = 2, and the
            // room and name searches then look only inside the lists at index 2.
            if (mode == 1) {
                if (incidentRecord == null) {
                    return;
                }
                if (optionsPicker != null) {
                    // 选中第几个
                    List<String> buildingOptions1 = OldPeopleDataManager.getInstance().getBuildingNos();
                    int site1 = 0;
                    if (buildingOptions1 != null && buildingOptions1.size() > 0) {
                        for (int buildingId = 0; buildingId < buildingOptions1.size(); buildingId++) {
                            if (incidentRecord.getBuildingNo() != null && buildingOptions1.get(buildingId) != null && buildingOptions1.get(buildingId).equals(incidentRecord.getBuildingNo())) {
                                site1 = buildingId;
                                break;
                            }
                        }
                    }
                    ArrayList<ArrayList<String>> roomOptions2 = OldPeopleDataManager.getInstance().getRoomNos();
                    int site2 = 0;
                    if (roomOptions2 != null) {
                        ArrayList<String> rooms = roomOptions2.get(site1);
                        if (rooms != null && rooms.size() > 0) {
                            for (int roomId = 0; roomId < rooms.size(); roomId++) {
                                if (incidentRecord.getRoomNo() != null && rooms.get(roomId) != null && rooms.get(roomId).equals(incidentRecord.getRoomNo())) {
                                    site2 = roomId;
                                    break;
                                }
                            }
                        }
                    }
                    ArrayList<ArrayList<ArrayList<String>>> userOptions3 = OldPeopleDataManager.getInstance().getUserNames();
                    int site3 = 0;
                    if (userOptions3 != null) {
                        ArrayList<String> users = userOptions3.get(site1).get(site2);
                        if (users != null && users.size() > 0) {
                            for (int userId = 0; userId < users.size(); userId++) {
                                if (incidentRecord.getOldPeopleName() != null && users.get(userId).equals(incidentRecord.getOldPeopleName())) {
                                    site3 = userId;
                                    break;
                                }
                            }
                        }
                    }
                    optionsPicker.setSelectOptions(site1, site2, site3);
                }
            }
        } catch (Exception e) {
            // Any failure, such as an index beyond a list's size, is logged, and the wheels are
            // left without the preselection.
            Logger.logError(e.getMessage());
        }
    }

    @Override
    protected void onTitleRightClicked() {
        super.onTitleRightClicked();

        // Person, type and description are required and are checked in that order, stopping at the
        // first empty one with a toast; method and result may be empty. Mode, the photos and
        // incidentRecord, which holds the type id set by the type picker, go to the presenter with
        // the texts.
        if (TextUtils.isEmpty(tv_oldpeople_info.getText().toString())) {
            ToastUtils.showResToast(R.string.please_select_oldpeople);
            return;
        }
        if (TextUtils.isEmpty(tv_event_type.getText().toString())) {
            ToastUtils.showResToast(R.string.please_select_event_type);
            return;
        }
        String detail = et_event_desc.getText().toString();
        if (TextUtils.isEmpty(detail)) {
            ToastUtils.showResToast(R.string.please_input_event_desc);
            return;
        }
        String method = et_event_method.getText().toString();
        String result = et_event_result.getText().toString();
        presenter.uploadIncident(mode, selectedMedia, oldPeopleId, detail, method, result, incidentRecord);
    }

    @Override
    public void onNetworkError() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissLoading();
            }
        });
    }

    @Override
    public void onIncidentTypesLoaded(SelectIncidentTypesRsp selectIncidentTypesRsp) {
        // A null response changes nothing. Each type adds its name and id at the same index, and
        // then the picker receives the grown name list.
        if (selectIncidentTypesRsp != null) {
            ArrayList<SelectIncidentTypes> selectIncidentTypesList = selectIncidentTypesRsp.getData();

            typeIds.clear();
            if (selectIncidentTypesList != null && selectIncidentTypesList.size() > 0) {
                for (int i = 0; i < selectIncidentTypesList.size(); i++) {
                    typeNames.add(selectIncidentTypesList.get(i).getIncidentTypeName());
                    typeIds.add(selectIncidentTypesList.get(i).getId());
                }
            }

            if (typePicker != null) {
                typePicker.setPicker(typeNames);
            }
        }
    }

    @Override
    public void showToast(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showMessage(message);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent intent) {
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                // Only a successful pick is used, and the returned items are appended after the
                // photos already shown instead of replacing them.
                if (resultCode == RESULT_OK) {
                    // onResult Callback
                    List<LocalMedia> mediaList = PictureSelector.obtainMultipleResult(intent);
                    selectedMedia.addAll(mediaList);
                    imageAdapter.setLocalMedias(selectedMedia);
                    imageAdapter.notifyDataSetChanged();
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void setMedia(List<String> medias) {
        // Replaces the whole selection with path-only entries; a null or empty list leaves it
        // empty.
        selectedMedia.clear();
        if (medias != null && medias.size() > 0) {
            for (int i = 0; i < medias.size(); i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(medias.get(i));
                selectedMedia.add(localMedia);
            }
        }
    }
}
