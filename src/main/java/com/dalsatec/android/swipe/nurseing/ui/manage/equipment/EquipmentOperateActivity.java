/*
 * Shows one equipment maintenance order passed in the intent under "equipment_data": status "NO"
 * makes feedback and result editable with a submit button, status "YES" shows them read-only. On
 * resume it asks EquipmentPresenter to fetch the order, and showEquipmentOperate receives the data
 * to fill the texts and images. In the photo grid, permissionListener requests storage access and
 * opens the picker, and picked items return through onActivityResult and are appended to
 * selectedMedia. Submit sends the order id, feedback, result and selectedMedia to
 * presenter.uploadAndSubmit.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.equipment;

import engine.ImageEngineProvider;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.callback.MaxLengthInputFilter;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.GridImageAdapter;
import com.dalsatec.android.swipe.nurseing.adapter.ImageAdapter;
import com.dalsatec.android.swipe.nurseing.entity.equipment.EquipmentData;
import com.dalsatec.android.swipe.nurseing.entity.equipment.EquipmentOperateData;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;
import com.dalsatec.android.swipe.nurseing.utils.FullyGridLayoutManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;

import io.reactivex.functions.Consumer;

import equipment.presenter.EquipmentPresenter;

import java.util.ArrayList;
import java.util.List;

import app.view.EquipmentOperateView;

import app.util.ImageUtils;
import app.util.StringUtils;
import util.ToastUtils;

/**
 * desc   : 设备保养页面
 */
@Deprecated
public class EquipmentOperateActivity extends Base1Activity implements EquipmentOperateView {
  @BindView(R.id.tv_advice)
  TextView mTvAdvice;
  @BindView(R.id.advice)
  EditText mAdvice;
  @BindView(R.id.feedback)
  EditText mFeedback;
  @BindView(R.id.result)
  EditText mResult;
  @BindView(R.id.rv_equip_operate_photo)
  RecyclerView mRecyclerView;
  @BindView(R.id.btn_submit)
  Button mBtnSubmit;
  @BindView(R.id.view_bottom)
  View mViewBottom;

  /**
   * Kept so openGallery can count the grid items already shown.
   */
  private FullyGridLayoutManager gridLayoutManager;
  private GridImageAdapter imageAdapter;

  private EquipmentData equipmentData;

  private EquipmentPresenter presenter;

  /**
   * Caps the photo grid at 3. openGallery subtracts the items already shown from this number.
   */
  private int maxSelectNum = 3;// 最大图片选择数量
  private List<LocalMedia> selectedMedia = new ArrayList<>();// 已选图片
  /**
   * Set once a reply has filled the page, so that later resumes don't fetch it again over what
   * the user has picked or typed.
   */
  private boolean filled;

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_equipment_operate;
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initViewStubs(1, getResources().getString(R.string.equipment_title), 0);
    baseStub.setVisibility(View.GONE);
    // The advice field is never editable here; only fetched data fills it.
    mAdvice.setEnabled(false);
    mFeedback.setMovementMethod(ScrollingMovementMethod.getInstance());
    mFeedback.setFilters(new InputFilter[]{new MaxLengthInputFilter(getResources().getInteger(2131361803), this)});
    mResult.setMovementMethod(ScrollingMovementMethod.getInstance());
    mResult.setFilters(new InputFilter[]{new MaxLengthInputFilter(getResources().getInteger(2131361803), this)});
    // The grid is built before the status is known, so every status starts with the picker grid.
    initImageGrid();
    equipmentData = (EquipmentData) getIntent().getSerializableExtra("equipment_data");
    presenter = new EquipmentPresenter(this, this);

    // A null status, or one other than "NO" and "YES", leaves the layout's default visibility and
    // enabled states.
    if (equipmentData != null && equipmentData.getStatus() != null) {
      if (equipmentData.getStatus().equals("NO")) {
        mTvAdvice.setText(getResources().getString(R.string.equipment_advice));
        mFeedback.setEnabled(true);
        mResult.setEnabled(true);
        mBtnSubmit.setVisibility(View.VISIBLE);
        mViewBottom.setVisibility(View.VISIBLE);
      } else if (equipmentData.getStatus().equals("YES")) {
        mTvAdvice.setText(getResources().getString(R.string.equipment_advice));
        mFeedback.setEnabled(false);
        mResult.setEnabled(false);
        mBtnSubmit.setVisibility(View.GONE);
        mViewBottom.setVisibility(View.GONE);
      }
    }

  }

  /**
   * Fetches on each resume until a reply has filled the page. For status "NO", a reply with files
   * replaces selectedMedia, so later resumes (after the picker or a preview closes) keep the
   * images picked since.
   */
  @Override
  protected void onResume() {
    super.onResume();
    // 获取该设备信息
    if (!filled && equipmentData != null && !StringUtils.isEmpty(equipmentData.getId()))
      presenter.fetchEquipment(equipmentData.getId());
  }

  @Override
  public void showEquipmentOperate(EquipmentOperateData equipmentOperate) {
    // A null reply, or one arriving after the views were unbound, is dropped and leaves filled
    // false, so the next resume fetches again.
    if (null == equipmentOperate) {
      return;
    }
    if (mFeedback == null || mResult == null || mAdvice == null || mBtnSubmit == null || imageAdapter == null) {
      return;
    }
    filled = true;
    // Empty values don't overwrite whatever the field already holds.
    if (!StringUtils.isEmpty(equipmentOperate.getFeedback()))
      mFeedback.setText(equipmentOperate.getFeedback());
    if (!StringUtils.isEmpty(equipmentOperate.getResult())) mResult.setText(equipmentOperate.getResult());
    if (!StringUtils.isEmpty(equipmentOperate.getAdvice())) mAdvice.setText(equipmentOperate.getAdvice());
    if (equipmentData.getStatus().equals("NO")) {
      if (equipmentOperate.getFiles() != null && equipmentOperate.getFiles().size() > 0) {
        // Server paths replace the current list, then the adapter is given it again and redrawn.
        setMediaFromPaths(equipmentOperate.getFiles());
        imageAdapter.setLocalMedias(selectedMedia);
        imageAdapter.notifyDataSetChanged();
      }
      imageAdapter.setSelectListener(permissionListener);
    } else if (equipmentData.getStatus().equals("YES")) {

      if (equipmentOperate.getFiles() != null && equipmentOperate.getFiles().size() > 0) {

        // This local adapter shadows the field, so the grid adapter is left untouched while the
        // RecyclerView becomes a horizontal, read-only image strip.
        ImageAdapter imageAdapter = new ImageAdapter(this, equipmentOperate.getFiles());
        LinearLayoutManager organizationLayoutManager = new LinearLayoutManager(this);
        organizationLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(organizationLayoutManager);
        mRecyclerView.setAdapter(imageAdapter);
        mRecyclerView.setVisibility(View.VISIBLE);
      } else {
        mRecyclerView.setVisibility(View.GONE);
      }
    }
  }

  @OnClick({R.id.btn_submit})
  public void onClick(View view) {
    // With no id an empty order id is submitted.
    String orderId = "";
    if (equipmentData != null && !StringUtils.isEmpty(equipmentData.getId())) {
      orderId = equipmentData.getId();
    }
    String feedBack = mFeedback.getText().toString();
    String result = mResult.getText().toString();
    // Only the result is required; feedback may be empty.
    if (StringUtils.isEmpty(result)) {
      ToastUtils.showToast(getResources().getString(R.string.equipment_result_null));
      return;
    }
    // The media list mixes server images, stored as full URLs by setMediaFromPaths, with newly
    // picked local ones.
    presenter.uploadAndSubmit(orderId, feedBack, result, selectedMedia);
  }

  private void initImageGrid() {
    gridLayoutManager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
    mRecyclerView.setLayoutManager(gridLayoutManager);
    imageAdapter = new GridImageAdapter(this, permissionListener);
    imageAdapter.setLocalMedias(selectedMedia);
    imageAdapter.setMaxSelectNum(maxSelectNum);
    mRecyclerView.setAdapter(imageAdapter);
    imageAdapter.setItemClickListener(new GridImageAdapter.ItemClickListener() {
      @Override
      public void onItemClick(int position, View v) {
        // The position indexes selectedMedia; type 1 opens the image previewer over the whole list
        // at that position, 3 plays audio, 2 plays video, and any other type does nothing.
        if (selectedMedia.size() > 0) {
          LocalMedia media = selectedMedia.get(position);
          int mimeType = PictureMimeType.getMimeType(media.getMimeType());
          switch (mimeType) {
            case 1://预览
              PictureSelector.create(EquipmentOperateActivity.this)
                  .themeStyle(R.style.picture_default_style)
                  .imageEngine(ImageEngineProvider.getEngine())
                  .openExternalPreview(position, selectedMedia);
              break;
            case 3:
              PictureSelector.create(EquipmentOperateActivity.this).externalPictureAudio(media.getPath());
              break;
            case 2:
              PictureSelector.create(EquipmentOperateActivity.this).externalPictureVideo(media.getPath());
              break;
          }
        }
      }
    });
  }

  /**
   * 打开相册
   */
  private void openGallery() {
    // Example: with one photo shown the grid holds two items, the photo and the add tile, so the
    // picker allows 3 - (2 - 1) = 2 more.
    PictureSelector.create(this)
        .openGallery(PictureMimeType.ofImage())
        .imageEngine(ImageEngineProvider.getEngine())
        .maxSelectNum(maxSelectNum - (gridLayoutManager.getItemCount() - 1))// 弹出层的数量为：getItemCount-1 ,加号占了一个位置
        .minSelectNum(1)
        .imageSpanCount(4)// 每行显示个数
        .selectionMode(PictureConfig.MULTIPLE)// 多选
        .forResult(PictureConfig.CHOOSE_REQUEST);
  }

  /**
   * Field initializers run before onCreate, so this listener exists when initImageGrid hands it to
   * the adapter.
   */
  private GridImageAdapter.SelectListener permissionListener = new GridImageAdapter.SelectListener() {
    // 相册
    @SuppressLint("CheckResult")
    @Override
    public void onRequestAlbum() {
      RxPermissions permissions = new RxPermissions(EquipmentOperateActivity.this);
      // requestEach emits one Permission per requested name; only one is requested, so accept runs
      // once per request.
      permissions.requestEach("android.permission.WRITE_EXTERNAL_STORAGE")
          .subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) {
              if (permission.granted) {
                // 用户已经同意该权限
                openGallery();
              } else {
                // 用户拒绝了该权限
                Toast.makeText(EquipmentOperateActivity.this, getResources().getString(R.string.main_refuse),
                    Toast.LENGTH_SHORT).show();
              }
            }
          });
    }

    @Override
    public void onPositionChanged(int cameraNum) {
    }
  };

  /**
   * 设置图片列表数据
   */
  public void setMediaFromPaths(List<String> paths) {
    // Clearing first makes this a replace: null or empty paths leave the list empty, and each path
    // becomes a LocalMedia with only its full URL set.
    selectedMedia.clear();
    if (paths != null && paths.size() > 0) {
      for (int i = 0; i < paths.size(); i++) {
        LocalMedia mediafile = new LocalMedia();
        mediafile.setPath(ImageUtils.toFullUrl(paths.get(i)));
        selectedMedia.add(mediafile);
      }
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // CHOOSE_REQUEST must match the request code passed to forResult in openGallery.
    switch (requestCode) {
      // 结果回调
      case PictureConfig.CHOOSE_REQUEST:
        // A cancelled pick leaves the list unchanged; results are appended without checking for
        // duplicates, so picking an image already shown adds it again.
        if (resultCode == RESULT_OK) {
          // 图片选择结果回调
          List<LocalMedia> selectResult = PictureSelector.obtainMultipleResult(data);
          selectedMedia.addAll(selectResult);
          imageAdapter.setLocalMedias(selectedMedia);
          imageAdapter.notifyDataSetChanged();
        }
        break;
    }
    // Runs for every request code, not just the picker's.
    super.onActivityResult(requestCode, resultCode, data);
  }
}
