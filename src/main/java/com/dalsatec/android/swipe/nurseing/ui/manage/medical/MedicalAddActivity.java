/*
 * Lets the user enter or edit one medicine record (name, amount, dosing frequency, expiry date,
 * next dose date, barcode and pictures) and hands it back to the calling screen as a
 * MedicalShowBean under the extra "data" through setResult, then finishes. onCreate builds the
 * grid layout manager and image adapter before loadEditData and initRecyclerView use them, then
 * fills the frequency picker. Pictures come from the gallery after a storage permission check;
 * onActivityResult appends them to selectedMedia, the list the adapter shows and submit reads.
 * submit checks the required fields, then either returns the record at once or uploads the
 * pictures that exist on the device; the upload result reaches uploadHandler, which builds the
 * record and finishes.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.medical;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import engine.ImageEngineProvider;

import filepath.PathResolver;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter5.ImageUploader;
import app.util.DateUtils;
import app.util.ImageUtils;
import app.util.StringUtils;
import util.ToastUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import com.dalsatec.android.swipe.nurseing.App;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.GridImageAdapter;
import com.dalsatec.android.swipe.nurseing.entity.medicine.MedicalInfo;
import com.dalsatec.android.swipe.nurseing.entity.medicine.MedicalShowBean;
import com.dalsatec.android.swipe.nurseing.ui.NewBaseActivity;
import com.dalsatec.android.swipe.nurseing.utils.FullyGridLayoutManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;

import io.reactivex.functions.Consumer;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import view.LoadingView;

/**
 * 药品录入
 */
public class MedicalAddActivity extends NewBaseActivity implements LoadingView {

    /**
     * Assigned by MedicalAddActivity_ViewBinding from the layout and set back to null by its
     * unbind.
     */
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_amount)
    EditText etAmount;
    /**
     * Read-only text filled by the frequency picker in the form "day/dose".
     */
    @BindView(R.id.et_times)
    TextView etTimes;
    /**
     * Holds a yyyy-MM-dd string written by onDateSelected; submit requires it to be non-empty.
     */
    @BindView(R.id.et_avai_date)
    TextView etAvaiDate;
    @BindView(R.id.et_next_date)
    TextView etNextDate;
    @BindView(R.id.et_barcode)
    EditText etBarcode;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Built again on each date-field click by showDatePicker, so its title and callback match the
     * field clicked.
     */
    private TimePickerView datePicker;
    private OptionsPickerView optionsPicker;
    private FullyGridLayoutManager layoutManager;
    private GridImageAdapter imageAdapter;
    /**
     * Upper bound used by openGallery8 to work out how many more pictures one gallery pick may
     * add.
     */
    private int maxImageCount = 3;
    /**
     * Shared by the preview click handler, onActivityResult, submit and uploadHandler; in edit
     * mode it is replaced by the adapter's own list in loadEditData.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * First picker column, ten entries from "1天" to "10天".
     */
    List<String> dayOptions = new ArrayList<>();
    /**
     * Second picker column, forty entries "0.5" to "20.0" in steps of 0.5.
     */
    List<String> doseOptions = new ArrayList<>();
    /**
     * Holds the same doseOptions list once per day, so the dose column is identical whatever day
     * is picked.
     */
    List<List<String>> doseOptionsList = new ArrayList<>();
    /**
     * Filled from the edited record's image string and passed to the adapter together with
     * remoteImagePaths.
     */
    private ArrayList<String> localImagePaths = new ArrayList<>();
    private ArrayList<String> remoteImagePaths = new ArrayList<>();

    /**
     * Trims the text; when empty, shows the view's hint as the error toast and returns false, so
     * each checked view needs a hint set.
     */
    private boolean validateRequired(TextView textView) {
        String text = textView.getText().toString().trim();
        if (StringUtils.isEmpty(text)) {
            ToastUtils.showToast(textView.getHint().toString());
            return false;
        }
        return true;
    }

    /**
     * Given to the adapter; onRequestAlbum is its route to the gallery and onPositionChanged does
     * nothing here.
     */
    private GridImageAdapter.SelectListener imageClickListener = new GridImageAdapter.SelectListener() {
        @SuppressLint("CheckResult")
        @Override
        public void onRequestAlbum() {
            RxPermissions rxPermissions = new RxPermissions(MedicalAddActivity.this);
            // requestEach emits one Permission per requested permission, so accept runs once for
            // the storage permission; the gallery opens only when it is granted.
            rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) {
                            if (permission.granted) {
                                openGallery8();
                            } else {
                                Toast.makeText(MedicalAddActivity.this,
                                        MedicalAddActivity.this.getResources().getString(R.string.reject_storage),
                                        Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }

        @Override
        public void onPositionChanged(int position) {

        }
    };


    /**
     * The "data" extra puts the page in edit mode; only name, barcode and pictures are copied from
     * the record. The "code" extra supplies a scanned barcode. Either way a known barcode is
     * locked against editing. imageAdapter must already exist.
     */
    private void loadEditData() {
        if (getIntent().hasExtra("data")) {
            MedicalInfo info = (MedicalInfo) getIntent().getSerializableExtra("data");

            etName.setText(info.getName());
            if (!StringUtils.isEmpty(info.getBarcode())) {
                etBarcode.setEnabled(false);
            }
            etBarcode.setText(info.getBarcode());
            localImagePaths = ImageUtils.addNormalizedUrlsAndKeys(localImagePaths,remoteImagePaths,info.getImage());
            imageAdapter.setPaths(localImagePaths,remoteImagePaths);
            // Taking the adapter's list makes previews and submit see the existing record's
            // pictures, and later gallery picks append to it.
            selectedMedia = imageAdapter.getLocalMedias();
        }

        if (getIntent().hasExtra("code")) {
            String code = getIntent().getStringExtra("code");

            etBarcode.setText(code);
            etBarcode.setEnabled(false);
        }

    }

    /**
     * Builds the two-column frequency picker. Picking options1 = 2 and options2 = 3 gives
     * dayOptions[2] = "3天" and doseOptions[3] = "2.0", so the field shows "3天/2.0".
     */
    private void initTimesPicker() {
        optionsPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String day = dayOptions.get(options1);
                String dose = doseOptions.get(options2);

                etTimes.setText(day + "/" + dose);
            }
        }).setTitleText("选择用药频次").setSubmitText(getResources().getString(R.string.ok_select)).setCancelText(getResources().getString(R.string.cancel_select)).build();

        for (int i = 1; i < 41; i++) {
            // i * 0.5f turns into text through float string conversion: i = 1 gives "0.5", i = 2
            // gives "1.0", i = 40 gives "20.0".
            doseOptions.add(i * 0.5f + "");
        }

        for (int i = 0; i < 10; i++) {
            dayOptions.add((i + 1) + "天");
            doseOptionsList.add(doseOptions);
        }

        optionsPicker.setPicker(dayOptions, doseOptionsList);
    }

    /**
     * Only builds the picker; callers must call datePicker.show() afterwards. The selectable range
     * runs from the current moment to five years later, so past dates can't be picked.
     */
    private void showDatePicker(final TextView view) {
        Calendar start = Calendar.getInstance();
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        // 注意：传入的Calendar对象值，月份值需减一，如需显示8月，则传7
        endDate.set(Calendar.YEAR, start.get(Calendar.YEAR) + 5);

        String date = view.getText().toString();
        if (!StringUtils.isEmpty(date)) {
            selectedDate.set(DateUtils.parseYearOfDate(date), DateUtils.parseMonthOfDate(date) - 1, DateUtils.parseDayOfDate(date));
        }


        // The field's id chooses the title: the expiry field, or otherwise the next dose field.
        String title = view.getId() == R.id.et_avai_date ? "药品有效期" : "下次吃药时间";

        // 时间选择器
        datePicker = new TimePickerBuilder(this, (date1, v) -> onDateSelected(view, date1, v))
                .setDate(start)
                .setTextColorCenter(getResources().getColor(R.color.color_333333))
                .setContentTextSize(18)
                .setRangDate(startDate, endDate)
                .setTitleText("选择" + title)
                .setDate(start)
                .setSubCalSize(20)
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setLabel("", "", "", "", "", "")
                .setLineSpacingMultiplier(1.6f)
                .isCyclic(false)//是否循环滚动
                .setSubmitText(MedicalAddActivity.this.getResources().getString(R.string.confirms_select))
                .setCancelText(MedicalAddActivity.this.getResources().getString(R.string.cancel_select))
                .setSubmitColor(getResources().getColor(R.color.blue_font))
                .setCancelColor(getResources().getColor(R.color.color_666666))
                .build();

    }

    /**
     * layoutManager and imageAdapter must be created first. A tapped item is looked up by position
     * in selectedMedia, so that list must follow the adapter's order; its mime type picks image,
     * video or audio preview.
     */
    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(layoutManager);
        imageAdapter.setMaxSelectNum(9);
        mRecyclerView.setAdapter(imageAdapter);
        imageAdapter.setItemClickListener(new GridImageAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Guards the get below when nothing has been selected yet.
                if (selectedMedia.size() > 0) {
                    LocalMedia media = selectedMedia.get(position);
                    String pictureType = media.getMimeType();
                    switch (PictureMimeType.getMimeType(pictureType)) {
                        case PictureConfig.TYPE_IMAGE:
                            // 预览图片
                            PictureSelector.create(MedicalAddActivity.this).externalPicturePreview(position, selectedMedia, 0);
                            break;
                        case PictureConfig.TYPE_VIDEO:
                            // 预览视频
                            PictureSelector.create(MedicalAddActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case PictureConfig.TYPE_AUDIO:
                            // 预览音频
                            PictureSelector.create(MedicalAddActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
    }

    /**
     * Formats the choice as zero-padded yyyy-MM-dd, so string comparison matches date order. The
     * expiry date may not fall before a set next dose date, and the next dose date may not fall
     * after a set expiry date; a conflicting pick toasts and clears the field being set, leaving
     * the other unchanged.
     */
    private void onDateSelected(TextView view, Date date, View v) {
        String value = app.common.date.DateUtils.formatDate(date, "yyyy-MM-dd");
        String nextDate = etNextDate.getText().toString();
        String avaiDate = etAvaiDate.getText().toString();

        // Expiry picked while a next dose date exists and the expiry sorts earlier than it.
        if (view.getId() == R.id.et_avai_date
                && !StringUtils.isEmpty(nextDate)
                && value.compareTo(nextDate) < 0) {

            ToastUtils.showToast("下次吃药时间不能在药品有效期之后");
            view.setText("");

        } else if (view.getId() == R.id.et_next_date
                && !StringUtils.isEmpty(avaiDate)
                && value.compareTo(avaiDate) > 0) {

            ToastUtils.showToast("下次吃药时间不能在药品有效期之后");
            view.setText("");

        } else {
            view.setText(value);
        }
    }

    /**
     * The picker is rebuilt for the expiry field before showing, so the callback writes into
     * etAvaiDate.
     */
    @OnClick(R.id.et_avai_date)
    public void onClickAvaiDate() {
        hideKeyboard();
        showDatePicker(etAvaiDate);
        datePicker.show();
    }

    /**
     * Same as the expiry click, but the rebuilt picker targets etNextDate.
     */
    @OnClick(R.id.et_next_date)
    public void onClickNextDate() {
        hideKeyboard();
        showDatePicker(etNextDate);
        datePicker.show();
    }

    /**
     * The frequency picker is built once in onCreate and only shown here.
     */
    @OnClick(R.id.et_times)
    public void onClickTimes() {
        hideKeyboard();
        optionsPicker.show();
    }

    /**
     * Multi-select image-only gallery. The per-pick limit is maxImageCount minus (grid item count
     * minus one); with 2 grid items that is 3 - 1 = 2.
     */
    private void openGallery8() {
        PictureSelector.create(MedicalAddActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(ImageEngineProvider.getEngine())
                .maxSelectNum(maxImageCount - (layoutManager.getItemCount() - 1))
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful gallery pick is handled; new pictures are appended to selectedMedia,
        // never replacing it.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            //图片选择成功
            List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
            this.selectedMedia.addAll(medias);

            //刷新适配器
            this.imageAdapter.setLocalMedias(selectedMedia);
            this.imageAdapter.notifyDataSetChanged();
        }

        // Other request codes still reach the base class.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Gets the ImageUploader result. arg2 of 200 means success and obj carries the uploaded URLs.
     * Paths of selected pictures missing from the device are added to those URLs, everything is
     * joined with commas into the record, and the page finishes. Any other arg2 shows a toast,
     * hides loading and keeps the page open.
     */
    private Handler uploadHandler = new Handler() {
        @SuppressLint("NewApi")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.arg2 == 200) {
                List<String> urls = (List<String>) msg.obj;

               MedicalShowBean info=null;
                if(urls!=null&&!urls.isEmpty()){
                    // 本地不存在的图片保留原路径
                    for (LocalMedia media : selectedMedia) {
                        // A selected path that doesn't resolve to a device file is kept as is,
                        // since it was not uploaded.
                        String path = PathResolver.resolve(App.getContext(), media.getPath());
                        if (!new File(path).exists()) {
                            urls.add(media.getPath());
                        }
                    }
                    info = new  MedicalShowBean(null,
                            etName.getText().toString().trim(),
                            etAmount.getText().toString().trim(),
                            etTimes.getText().toString().trim(),
                            etAvaiDate.getText().toString().trim(),
                            etNextDate.getText().toString().trim(),
                            etBarcode.getText().toString().trim()
                            , urls.stream().collect(Collectors.joining(",")));
                }else{
                    showLoading();
                    info = new  MedicalShowBean(null,
                            etName.getText().toString().trim(),
                            etAmount.getText().toString().trim(),
                            etTimes.getText().toString().trim(),
                            etAvaiDate.getText().toString().trim(),
                            etNextDate.getText().toString().trim(),
                            etBarcode.getText().toString().trim()
                            , "");

                }

                // The caller reads the record back from the "data" extra.
                setResult(Activity.RESULT_OK, new Intent().putExtra("data", info));
                finish();
            } else {
               ToastUtils.showToast("图片上传失败");
               hideLoading();
            }
        }
    };

    @Override
    public String getPageName() {
        return "addPlayMedicines";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_medical_add;
    }

    /**
     * Order matters: the layout manager and adapter must exist before loadEditData and
     * initRecyclerView use them.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(1, getResources().getString(R.string.medical_enter), 0);
        titleBarDivider.setVisibility(View.GONE);

        layoutManager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        imageAdapter = new GridImageAdapter(this, imageClickListener);


        loadEditData();
        initRecyclerView();
        initTimesPicker();

    }

    /**
     * Name is checked before expiry date and the first failure stops submission. Without pictures
     * the record returns at once with an empty image field; otherwise existing files are uploaded
     * and finishing is left to uploadHandler.
     */
    @SuppressLint("NewApi")
    @OnClick(R.id.btn_save)
    public void submit() {
        if (!validateRequired(etName)) {
            return;
        }

        if (!validateRequired(etAvaiDate)) {
            return;
        }

        List<LocalMedia> localMediaList = selectedMedia;
        if (!localMediaList.isEmpty()) {
            //如果有图片，就上传
            ImageUploader uploader = new ImageUploader(this, this);

            List<File> files = new ArrayList<>();

            for (LocalMedia media : localMediaList) {
                // Only paths that resolve to an existing device file are uploaded.
                String path = PathResolver.resolve(App.getContext(), media.getPath());
                if (new File(path).exists()) {
                    files.add(new File(path));
                }
            }

            // When no selected image exists locally, the record is returned at once with the
            // selected images' own paths (those it already had) and no upload.
            if (files.isEmpty()) {
                MedicalShowBean  info = new MedicalShowBean(null,
                etName.getText().toString().trim(),
                etAmount.getText().toString().trim(),
                        etTimes.getText().toString().trim(),
                        etAvaiDate.getText().toString().trim(),
                        etNextDate.getText().toString().trim(),
                        etBarcode.getText().toString().trim()
                        , localMediaList.stream().map(LocalMedia::getPath).collect(Collectors.joining(",")));

                setResult(Activity.RESULT_OK, new Intent().putExtra("data", info));
                finish();
                return;
            }

            // The result arrives in uploadHandler, which sets the result and finishes on success.
            uploader.uploadImages(files, uploadHandler, "medicine");
        } else {
                // No pictures selected, so the image field is an empty string and no upload
                // happens.
                MedicalShowBean  info = new MedicalShowBean(null,     etName.getText().toString().trim(),
                        etAmount.getText().toString().trim(),
                        etTimes.getText().toString().trim(),
                        etAvaiDate.getText().toString().trim(),
                        etNextDate.getText().toString().trim(),
                        etBarcode.getText().toString().trim()
                        , "");

                setResult(Activity.RESULT_OK, new Intent().putExtra("data", info));
                finish();
        }
    }
}
