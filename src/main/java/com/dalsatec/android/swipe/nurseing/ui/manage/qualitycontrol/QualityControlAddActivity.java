/*
 * Lets a user record a new quality-control inspection: pick an inspection type and a responsible
 * person from two option pickers, type the problem, attach up to three images, and submit through
 * the QcInspectionUploader presenter. onCreate builds the pickers and the image grid, then asks
 * the presenter for types and employees. The presenter answers through showInspectionTypes and
 * showEmployees, which fill matching name and object lists that the picker callbacks index into.
 * Picked images arrive in onActivityResult and are appended to selectedMedia, the same list the
 * grid adapter shows and the submit call sends. Submitting checks the three inputs in order and
 * stops at the first empty one.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.qualitycontrol;

import engine.ImageEngineProvider;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.GridImageAdapter;
import com.dalsatec.android.swipe.nurseing.entity.hospital.EmpData;
import com.dalsatec.android.swipe.nurseing.entity.hospital.RehabQCInspectionType;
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

import java.util.ArrayList;
import java.util.List;

import app.nursing.request.QcInspectionUploader;

import app.util.StringUtils;
import util.ToastUtils;

import view.QcInspectionView;

public class QualityControlAddActivity extends Base1Activity implements QcInspectionView {

    /**
     * Loads the data for both pickers and sends the finished inspection; it reports back through
     * this activity's QcInspectionView methods.
     */
    private QcInspectionUploader presenter;
    @BindView(R.id.tv_item_type)
    TextView mItemType;
    @BindView(R.id.tv_item_person)
    TextView mItemPerson;
    @BindView(R.id.et_item_problem)
    EditText mItemProblem;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    private OptionsPickerView typePicker;
    private OptionsPickerView personPicker;

    private FullyGridLayoutManager gridLayoutManager;
    /**
     * typeList and typeNames are filled together in showInspectionTypes, so index i of one matches
     * index i of the other; the type picker shows the names and its callback reads the object at
     * the chosen index. personList and personNames follow the same rule.
     */
    private ArrayList<RehabQCInspectionType> typeList = new ArrayList<RehabQCInspectionType>();
    private ArrayList<EmpData> personList = new ArrayList<EmpData>();
    private ArrayList<String> typeNames = new ArrayList<String>();
    private ArrayList<String> personNames = new ArrayList<String>();
    /**
     * Ids of the current choices, set only by the picker callbacks; they stay empty until a choice
     * is made.
     */
    private String typeId = "";
    private String personId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_quality_control_add;

    }

    /**
     * Most images one inspection may carry; it caps both the grid adapter and each gallery
     * request.
     */
    private int maxSelectNum = 3;
    private GridImageAdapter imageAdapter;
    private int pickMode = 0;
    /**
     * Images picked so far, shared by the grid adapter, the preview on tap and the submit call;
     * onActivityResult appends to it and never replaces it.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();

    /**
     * Sets up a three-column grid of the picked images; the adapter's SelectListener asks for the
     * gallery, and a tap on an image opens a preview that matches its media type.
     */
    private void initRecyclerView() {
        gridLayoutManager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        imageAdapter = new GridImageAdapter(this, mediaListener);
        imageAdapter.setLocalMedias(selectedMedia);
        imageAdapter.setMaxSelectNum(maxSelectNum);
        mRecyclerView.setAdapter(imageAdapter);
        imageAdapter.setItemClickListener(new GridImageAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Guards the get below, so with nothing picked a tap opens no preview. Media of
                // any type other than video, audio or image fall through the switch and do
                // nothing.
                if (selectedMedia.size() > 0) {
                    LocalMedia media = selectedMedia.get(position);
                    int mediaType = PictureMimeType.getMimeType(media.getMimeType());
                    switch (mediaType) {
                        case PictureConfig.TYPE_VIDEO:
                            // 预览视频
                            PictureSelector.create(QualityControlAddActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case PictureConfig.TYPE_AUDIO:
                            // 预览音频
                            PictureSelector.create(QualityControlAddActivity.this).externalPictureAudio(media.getPath());
                            break;
                        case PictureConfig.TYPE_IMAGE:
                            // 预览图片
                            PictureSelector.create(QualityControlAddActivity.this)
                                    .themeStyle(R.style.picture_default_style)
                                    .imageEngine(ImageEngineProvider.getEngine())
                                    .openExternalPreview(position, selectedMedia);
                            break;
                    }
                }
            }
        });
    }

    /**
     * Opens an image-only gallery in multiple-choice mode, asking for at least one image and at
     * most the room that is left.
     */
    private void openGallery9() {
        // The grid's item count sets the gallery limit as maxSelectNum - (count - 1); for example,
        // a grid reporting 2 items allows 3 - (2 - 1) = 2 more images.
        int selectedCount = gridLayoutManager.getItemCount();
        // The request code must match the check in onActivityResult, or the picked images are
        // dropped.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(ImageEngineProvider.getEngine())
                .maxSelectNum(maxSelectNum - (selectedCount - 1))
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Callbacks from the grid adapter: onRequestAlbum asks for storage write permission before the
     * gallery opens, and onPositionChanged does nothing.
     */
    private GridImageAdapter.SelectListener mediaListener = new GridImageAdapter.SelectListener() {
        @SuppressLint("CheckResult")
        @Override
        public void onRequestAlbum() {
            RxPermissions rxPermissions = new RxPermissions(QualityControlAddActivity.this);
            // requestEach emits one result for the permission: if it is granted the gallery opens,
            // and if it is refused a short toast is shown and nothing opens.
            rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) {
                            if (permission.granted) { // 权限允许
                                QualityControlAddActivity.this.openGallery9();
                            } else {
                                Toast.makeText(QualityControlAddActivity.this, QualityControlAddActivity.this.getResources().getString(R.string.refuse_permission), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }

        @Override
        public void onPositionChanged(int position) {

        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewStubs(1, getResources().getString(R.string.quality_control_add_title), R.layout.right_btn);
        baseStub.setVisibility(View.GONE);
        presenter = new QcInspectionUploader(this, this);
        // The pickers must exist before the fetches below return, because showInspectionTypes and
        // showEmployees fill their lists only when the matching picker is non-null; otherwise both
        // lists stay empty and taps on the type and person fields do nothing.
        initPickers();
        initRecyclerView();
        // Each answer fills only its own picker, so the two requests do not depend on each other.
        presenter.fetchInspectionTypes();
        presenter.fetchEmployees();
    }

    /**
     * Rebuilds the type choices from the presenter's list and keeps only entries that are non-null
     * and have a non-empty name; for example, a list of 5 with one blank name gives a picker of 4.
     */
    @Override
    public void showInspectionTypes(ArrayList<RehabQCInspectionType> list) {
        typeList.clear();
        typeNames.clear();
        // On a null or empty list both lists are left cleared, and tv_item_type then refuses to
        // show the picker.
        if (list != null && list.size() > 0) {
            typeList = new ArrayList<RehabQCInspectionType>();
            if (typePicker != null) {
                for (int i = 0; i < list.size(); i++) {
                    RehabQCInspectionType type = list.get(i);
                    if (type != null && !StringUtils.isEmpty(type.getTypeName())) {
                        typeList.add(type);
                        typeNames.add(type.getTypeName());
                    }
                }
                typePicker.setPicker(typeNames);
            }
        }
    }

    /**
     * Works like showInspectionTypes but for employees: entries without a name are skipped, and
     * index i of personList matches index i of personNames.
     */
    @Override
    public void showEmployees(ArrayList<EmpData> list) {
        personList.clear();
        personNames.clear();
        if (list != null && list.size() > 0) {
            personList = new ArrayList<EmpData>();
            if (personPicker != null) {
                for (int i = 0; i < list.size(); i++) {
                    EmpData data = list.get(i);
                    if (data != null && !StringUtils.isEmpty(data.getName())) {
                        personList.add(data);
                        personNames.add(data.getName());
                    }
                }
                personPicker.setPicker(personNames);
            }
        }
    }

    /**
     * Builds both single-level pickers. Each callback uses only the first index: it writes the
     * chosen name into its text field and takes the id from the object at the same index.
     */
    public void initPickers() {
        typePicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                mItemType.setText(typeNames.get(options1));
                typeId = typeList.get(options1).getId();
            }
        }).setCancelText(getResources().getString(R.string.cancel))
                .setSubmitText(getResources().getString(R.string.ok))
                .build();


        personPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                mItemPerson.setText(personNames.get(options1));
                // A person's id comes from getUserId, while a type's id comes from getId.
                personId = personList.get(options1).getUserId();
            }
        }).setCancelText(getResources().getString(R.string.cancel))
                .setSubmitText(getResources().getString(R.string.ok))
                .build();
    }

    /**
     * Handles only a successful gallery result with the request code that openGallery9 used: the
     * picked images are added after the ones already shown, and the grid is redrawn. Every result,
     * handled or not, is then passed to the superclass.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
            selectedMedia.addAll(medias);
            imageAdapter.setLocalMedias(selectedMedia);
            imageAdapter.notifyDataSetChanged();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Submit button: it checks that a type is shown, that the problem text is non-empty and that a
     * person is shown, in that order, and stops at the first failure with the matching toast. The
     * checks read the fields' visible text, not typeId or personId. Images are optional, so
     * selectedMedia may be empty.
     */
    @Override
    protected void onTitleRightClicked() {
        super.onTitleRightClicked();
        if (StringUtils.isEmpty(mItemType.getText().toString())) {
            ToastUtils.showToast(getResources().getString(R.string.quality_control_add_select_type));
            return;
        }

        String problem = mItemProblem.getText().toString();
        if (StringUtils.isEmpty(problem)) {
            ToastUtils.showToast(getResources().getString(R.string.quality_control_add_problem));
            return;
        }
        if (StringUtils.isEmpty(mItemPerson.getText().toString())) {
            ToastUtils.showToast(getResources().getString(R.string.quality_control_add_select_person));
            return;
        }

        presenter.uploadAndSubmit(typeId, problem, personId, selectedMedia);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public String getPageName() {
        return "qualityControlAdd";
    }

    /**
     * Opens the type picker only once at least one type has loaded; before that, the tap does
     * nothing.
     */
    @OnClick(R.id.tv_item_type)
    public void tv_item_type(View v) {
        if (typePicker != null && typeList.size() > 0) typePicker.show();
    }

    /**
     * Opens the person picker only once at least one named employee has loaded.
     */
    @OnClick(R.id.tv_item_person)
    public void tv_item_person(View v) {
        if (personPicker != null && personList.size() > 0) personPicker.show();
    }
}
