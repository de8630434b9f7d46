/*
 * Form screen that builds one handover record for a chosen building and submits it, either plainly
 * or with a QR code. Setup reads a form bean and a record from the intent, binds the form and a
 * click handler to the layout, builds the building picker and starts loading the building list.
 * The list arrives in showChangeAddrs, which either picks the only building or opens the picker.
 * Each pick asks savePresenter for that building's details, and showChangeItem makes the result
 * the new template for item and the form. Submitting copies the form counts into item and saves
 * it, and onSubmitSuccess then either closes the page or shows the QR code.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.change;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.hmsscankit.WriterException;
import com.huawei.hms.ml.scan.HmsBuildBitmapOption;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.databinding.ActivityChangeAddNewBinding;
import com.dalsatec.android.swipe.nurseing.entity.change.ChangeItemBean;
import com.dalsatec.android.swipe.nurseing.entity.changeNew.ChangeAddBean;
import com.dalsatec.android.swipe.nurseing.entity.changeNew.ChangeAddrBean;
import com.dalsatec.android.swipe.nurseing.ui.MyBaseBindActivity;

import app.nurse.change.ChangeDetailPresenter;
import app.nurse.change.ChangeListPresenter;
import app.change.ChangeAddrView;
import app.change.ChangeItemView;
import app.common.date.DateUtils;
import callback.ResultView;
import session.UserManager;
import app.util.StringUtils;
import util.ToastUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

public class ChangeAddNewActivity
    extends MyBaseBindActivity<ActivityChangeAddNewBinding>
    implements ResultView,
    ChangeAddrView,
    ChangeItemView {

  /**
   * Same object as the base class's dataBinding, kept under its own name.
   */
  private ActivityChangeAddNewBinding contentBinding;
  /**
   * Model shown in the form; replaced in showChangeItem, and the new one is rebound to the layout.
   */
  private ChangeAddBean addBean;

  private ChangeDetailPresenter savePresenter;
  private ChangeListPresenter addrPresenter;

  /**
   * Set on the first manual reload and never cleared, so from then on every building-list result
   * opens the picker instead of choosing a building itself.
   */
  private boolean needReload = false;

  private List<ChangeAddrBean> addrList; // 楼号列表
  private List<String> addrNames; // 楼号名称列表
  private OptionsPickerView addrPicker; // 楼号选择器
  private ChangeItemBean item; // 最终数据
  /**
   * ARGB values for the QR image: 0xff000000 is opaque black, and -1 is 0xffffffff, which is
   * opaque white.
   */
  private int textColor = 0xff000000;
  private int bgColor = -1;
  private boolean qrMode = false; // 是否生成二维码标识
  private boolean finishOnPick = false; // 选择器未选中就关闭时是否关闭页面(自动弹出时为 true)
  private Bitmap qrBitmap; // 二维码图片

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_change_add_new;
  }

  @Override
  protected void initContentView() {
    super.initContentView();
    contentBinding = dataBinding;

    // Both extras are used without null checks further down, so callers must supply both "data"
    // and "data2".
    addBean = (ChangeAddBean) getIntent().getSerializableExtra("data"); // 界面数据
    item = (ChangeItemBean) getIntent().getSerializableExtra("data2"); // 初始数据

    // 底部布局
    if (addBean != null && StringUtils.isEmpty(addBean.getAddr())) {
      contentBinding.submitTv.setText(getString(R.string.change_give_title));
    } else {
      contentBinding.submitTv.setText(
          getString(R.string.change_give_title) + getString(R.string.change_give_title_left)
              + addBean.getAddr() + getString(R.string.change_give_title_right));
    }

    contentBinding.setBean(addBean);
    contentBinding.setClickHandler(new SubmitHandler());

    // 日期
    if (StringUtils.isEmpty(addBean.getDate())) {
      String now = DateUtils.formatDate(new Date(), "yyyy-MM-dd");
      addBean.setDate(now);
      item.setCreateTime(now);
    }

    // 楼号选择器
    initAddrPicker();

    // 提交：交班保存
    savePresenter = new ChangeDetailPresenter(this, this, this);
    // 查楼号
    addrPresenter = new ChangeListPresenter(this, this);
    addrPresenter.loadList();
  }

  /**
   * Bound to the layout as its click handler, so its public methods are reached from layout
   * bindings.
   */
  public class SubmitHandler {
    public void goBack() {
      onTitleLeftClicked();
    }

    public void reloadAddrs() {
      hideKeyboard();
      needReload = true;
      // A null list means the first load has not come back yet; needReload then makes
      // showChangeAddrs open the picker when the result arrives.
      if (addrList == null) {
        addrPresenter.loadList(); // 有可能还没查询到结果
      } else {
        addrPicker.show();
      }
    }

    /**
     * Saves without a QR code; with no building chosen yet, it opens the picker and shows a toast
     * instead.
     */
    public void submitNormal() {
      item = fillItem(addBean);
      if (StringUtils.isEmpty(item.getRegionId())) {
        reloadAddrs();
        ToastUtils.showToast("请选择楼号");
        return;
      }
      item.setIsQrCode("NO");
      // Cleared so onSubmitSuccess finishes the page instead of showing a QR dialog.
      qrMode = false;
      savePresenter.submitChangeItem(item);
    }

    public void submitQrCode() {
      item = fillItem(addBean);
      if (StringUtils.isEmpty(item.getRegionId())) {
        reloadAddrs();
        ToastUtils.showToast("请选择楼号");
        return;
      }
      // Set before the submit so onSubmitSuccess knows to render the returned url as a QR code.
      qrMode = true;
      item.setIsQrCode("YES");
      savePresenter.submitChangeItem(item);
    }
  }

  @Override
  public void onSubmitSuccess(String url, String msg) {

    // Without a url, or after a plain submit, the page simply closes.
    if (StringUtils.isEmpty(url) || !qrMode) {
      finish();
      return;
    }

    showAnyWhereDialog(this, Gravity.CENTER, R.layout.layout_change_add_new, (view, dlg) -> {
      dlg.setCanceledOnTouchOutside(true);
      try {
        // Encodes url as a 200 by 200 pixel QR image with a margin of 1, black on white, and shows
        // it in the dialog's qrcode view.
        qrBitmap =
            ScanUtil.buildBitmap(
                url,
                0,
                200,
                200,
                new HmsBuildBitmapOption.Creator().setBitmapMargin(1).setBitmapColor(textColor)
                    .setBitmapBackgroundColor(bgColor).create());

        ((ImageView) view.findViewById(R.id.qrcode)).setImageBitmap(qrBitmap);
      } catch (WriterException e) {
      }
    });
  }

  public void onSubmitFailed(String msg) {
  }

  /**
   * Updates the shared item in place and returns that same object, so fields it does not touch,
   * such as region, id and date type, keep their earlier values.
   */
  private ChangeItemBean fillItem(ChangeAddBean addBean) {
    item.setHouseholdsNum(addBean.getRuZhuHuShu()); // 入住户数
    item.setLiveAloneNum(addBean.getDuJuZheZongShu()); // 独居老人总数
    item.setLiveNum(addBean.getZhangZheZongShu()); // 长者总数
    item.setTryHouseholdsNum(addBean.getShiZhuHushu()); // 试住户数
    item.setTryLiveAloneNum(addBean.getShiZhuDujuZhangzheShu()); // 试住独居长者数
    item.setTryLiveNum(addBean.getShiZhuZhangzheZongshu()); // 试住长者总数
    item.setTempHouse(addBean.getLinZhufangYuliu()); // 临住房预留

    item.setIntercomNum(addBean.getDuiJiangJi()); // 对讲机
    item.setKeyNum(addBean.getYaoShi()); // 钥匙
    item.setMetroCardNum(addBean.getYiKaTong()); // 一卡通
    item.setSphygmomanometerNum(addBean.getXueYaJi()); // 血压计
    item.setPettyMoney(addBean.getJinJiBeiYongJin()); // 备用金
    item.setOtherGoods(addBean.getOther()); // 其他物品

    item.setContent(addBean.getContent()); // 其余信息

    return item;
  }

  @Override
  public void showChangeItem(ChangeItemBean data) {
    // The loaded record becomes the template, but it keeps the date type, region and current user
    // from the record being edited.
    data.setDatetimeType(item.getDatetimeType());
    data.setUserName(UserManager.getInstance().getUserName());
    data.setUserId(UserManager.getInstance().getUserId());
    data.setRegion(item.getRegion());
    data.setRegionId(item.getRegionId());

    item = data;
    // The id is cleared so the template's id is not sent with the new submission.
    item.setId(null);

    addBean = new ChangeAddBean(data);
    // The form is rebuilt from the loaded data, but it always gets today's date.
    addBean.setDate(DateUtils.formatDate(new Date(), "yyyy-MM-dd"));
    contentBinding.setBean(addBean);
  }

  /**
   * Cancel-button listener: it closes the page only when the picker was opened automatically.
   */
  private void finishIfNeeded(View v) {
    if (finishOnPick) {
      finish();
    }
  }

  public void initAddrPicker() {
    addrPicker =
        new OptionsPickerBuilder(
            this,
            new OnOptionsSelectListener() {
              @Override
              public void onOptionsSelect(
                  int options1, int options2, int options3, View v) { // 选择一个楼号后的操作
                // Cleared first so the dismiss listener does not close the page after a real pick.
                finishOnPick = false; // 重置
                addBean.setAddr(addrNames.get(options1));
                contentBinding.submitTv.setText(
                    getString(R.string.change_give_title)
                        + getString(R.string.change_give_title_left)
                        + addrNames.get(options1)
                        + getString(R.string.change_give_title_right));
                // options1 indexes both lists, which stay aligned because addrNames is mapped from
                // addrList in the same order.
                item.setRegion(addrList.get(options1).getBuildNo());
                item.setRegionId(addrList.get(options1).getId());

                savePresenter.loadChangeDetail(item.getRegionId(), item.getRegion());
              }
            })
            .setCancelText(getResources().getString(R.string.main_cancel))
            .setSubmitText(getResources().getString(R.string.main_confirm))
            .addOnCancelClickListener(this::finishIfNeeded)
            .build();

    // Covers dismissal by any path; when the picker was opened automatically, leaving without a
    // pick closes the page.
    addrPicker.setOnDismissListener(
        new OnDismissListener() { // 选择器关闭的操作
          @Override
          public void onDismiss(Object o) {
            if (finishOnPick) {
              finish();
            }
          }
        });
  }

  @SuppressLint("NewApi")
  @Override
  public void showChangeAddrs(List<ChangeAddrBean> list) {

    this.addrList = list;
    // A null result is treated as an empty list, so the picker gets no entries and no automatic
    // choice is made.
    this.addrList =
        Optional.ofNullable(list)
            .orElse(new ArrayList<ChangeAddrBean>());
    this.addrNames = this.addrList.stream().map(ChangeAddrBean::getBuildNo).collect(
        Collectors.toList());

    addrPicker.setPicker(addrNames);

    // Example: with three buildings and no region yet, the picker opens on its own with
    // finishOnPick true; with exactly one building, it is chosen without showing the picker.
    if (needReload) { // 手动点
      finishOnPick = false; // 选择完不关闭页面
      addrPicker.show();
    } else if (!addrList.isEmpty() && StringUtils.isEmpty(item.getRegionId())) { // 第一次自动弹
      // The single building is applied just as a manual pick would be, including the detail load.
      if (addrList.size() == 1) { // 只有一个楼号
        addBean.setAddr(addrNames.get(0));
        contentBinding.submitTv.setText(
            getString(R.string.change_give_title)
                + getString(R.string.change_give_title_left)
                + addrNames.get(0)
                + getString(R.string.change_give_title_right));
        item.setRegion(addrList.get(0).getBuildNo());
        item.setRegionId(addrList.get(0).getId());

        savePresenter.loadChangeDetail(item.getRegionId(), item.getRegion());
      } else {
        finishOnPick = true;
        addrPicker.show();
      }
    }
  }

  @Override
  public String getPageName() {
    // Fixed page identifier handed to the base class.
    return "shiftDutyAdd";
  }

  public void onLoadSuccess(String name, String msg) {

  }

  public void onLoadFailed(String msg) {
  }
}
