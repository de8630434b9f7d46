/*
 * Shows two pages after a QR scan, a deal page and a user page, in a pager switched by radio
 * buttons. onCreate reads the scanned ScanUserBean and the "code" string from the intent, posts
 * both to a ScanInfoViewModel scoped to this activity, then builds the fragments. A permit-menu
 * flag decides whether the user page shows personal info. While RecordManager reports recording,
 * the user tab cannot be opened, and both the back key and the title back button open a dialog
 * that either stops recording and leaves, or keeps recording. Activity results go to the deal
 * fragment only.
 */
package com.dalsatec.android.swipe.nurseing.ui.scanqr;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.permitmenu.PermitMenuOfEmp1;
import com.dalsatec.android.swipe.nurseing.entity.scanuser.ScanInfoViewModel;
import com.dalsatec.android.swipe.nurseing.entity.scanuser.ScanUserBean;
import com.dalsatec.android.swipe.nurseing.ui.Base3Activity;
import com.dalsatec.android.swipe.nurseing.ui.fragment.BaseFragment;
import com.dalsatec.android.swipe.nurseing.ui.fragment.scanqr.AfterScanDealFragment;
import com.dalsatec.android.swipe.nurseing.ui.fragment.scanqr.AfterScanUserFragment;
import com.dalsatec.android.swipe.nurseing.view.FixedViewPager;
import com.zlw.main.recorderlib.recorder.RecordHelper;

import java.util.ArrayList;
import java.util.List;

import com.zlw.main.recorderlib.RecordManager;

import app.util.PermitMenuLoader;
import util.ToastUtils;

/**
 * 扫描二维码后的用户信息和服务页面
 */
@Deprecated
public class AfterScanQRActivity extends Base3Activity {
    /**
     * Page 0 is the deal fragment and page 1 is the user fragment, following the add order in
     * initFragments.
     */
    @BindView(R.id.viewPager) FixedViewPager mViewPager;
    @BindView(R.id.rg)        RadioGroup     rg;

    /**
     * Filled once by initFragments. The adapter and onActivityResult read it by index, so the add
     * order decides which tab shows which page.
     */
    private List<BaseFragment> fragments;
    /**
     * Comes from the "data" extra and is null when that extra is absent. In that case pageName
     * keeps its inherited value.
     */
    private ScanUserBean       scanUser;

    /**
     * 初始化视图
     */
    private void initFragments() {
        // 判断是否显示个人信息页面
        PermitMenuOfEmp1 menu = PermitMenuLoader.getPermitMenu(this);
        // Starts as false, so any failure while reading the menu hides personal info.
        boolean showPersonalInfo = false;

        // Any exception raised while walking the menu chain, such as a null buttons or
        // basicInformation object, leaves showPersonalInfo false.
        try {
            // 当前页面的菜单权限
            String view = menu.getButtons().getBasicInformation().getView();
            // Only the exact string "true" turns it on. Values such as "TRUE", "1" or null leave
            // it off.
            showPersonalInfo = "true".equals(view);
        } catch (Exception e) {
        }

        fragments = new ArrayList<>();

        // The flag is set before the fragment is handed to the pager.
        AfterScanUserFragment afterScanUserFragment = new AfterScanUserFragment();
        afterScanUserFragment.setShowPersonalInfo(showPersonalInfo);
        fragments.add(new AfterScanDealFragment());
        fragments.add(afterScanUserFragment);
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager());
        // A limit of 2 covers both pages, so the pager keeps the hidden page alive when the user
        // switches tabs.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(adapter);
    }

    /**
     * Inner class, so it reads the activity's fragments list directly. The pager asks it for pages
     * by position.
     */
    public class FragmentAdapter extends FragmentPagerAdapter {

        /**
         * 构造函数
         *
         * @param fm FragmentManager
         */
        public FragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // The pager only passes positions below getCount, so this stays inside the list.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    /**
     * 按钮点击事件.
     * @param view 控件View
     */
    @OnClick({R.id.rb_deal_serv, R.id.rb_scan_user_info, R.id.iv_back_img})
    public void onClick(View view) {
        // Deal tab: jump straight to page 0 with no scroll animation.
        if (view.getId() == R.id.rb_deal_serv) {
            mViewPager.setCurrentItem(0, false);
        } else if (view.getId() == R.id.rb_scan_user_info) {
            // While a recording runs, the user tab is refused. The radio group is checked back to
            // the deal tab so the selected button matches the page still shown, and a toast gives
            // the reason.
            if (RecordHelper.RecordState.RECORDING.equals(RecordManager.getInstance().getState())) {
                rg.check(R.id.rb_deal_serv);
                ToastUtils.showToast(getString(R.string.audio_record_now));
            } else {
                mViewPager.setCurrentItem(1, false);
            }
        } else if (view.getId() == R.id.iv_back_img){
            // Goes through the override below, so the recording check also applies to the back
            // image.
            onTitleLeftClicked();
        }
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cast from the serializable extra. The result is null if the extra is missing.
        scanUser = (ScanUserBean) getIntent().getSerializableExtra("data");
        if (scanUser != null && scanUser.getInsUser() != null) {
            // Set only when both the scanned user and its insUser are present.
            pageName = scanUser.getInsUser().getUserId();
        }
        String code = getIntent().getStringExtra("code");

        // Both values are posted before initFragments creates the fragments.
        ScanInfoViewModel scanInfoViewModel = new ViewModelProvider(this).get(ScanInfoViewModel.class);
        scanInfoViewModel.postScanUser(scanUser);
        scanInfoViewModel.postMessage(code);

        // Runs last, after the view model has been given the scan data.
        initFragments();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_after_scan_qr;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While recording, every key press is consumed by returning true. Only BACK opens the
        // dialog; any other key is ignored.
        if (RecordHelper.RecordState.RECORDING.equals(RecordManager.getInstance().getState())) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_BACK:
                    // The first listener stops the recording and finishes the page. The second
                    // only closes the dialog.
                    showDialogWithListeners(this::onStopAndFinishClick, this::onContinueRecordingClick,
                        getString(R.string.nursing_qr_scan_deal_dialog), "", false);
                    break;
                default:
                    break;
            }
            return true;
        } else {
            // When nothing is recording, keys get the default handling.
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * 在录音进行的时候，点击返回按钮，则自动退出当前界面，并停止录音操作
     *
     * @param view View
     */
    private void onStopAndFinishClick(View view) {
        // Recording is stopped before the popup closes and the activity finishes.
        RecordManager.getInstance().stop();
        dismissPopup();
        finish();
    }

    /**
     * 在录音进行的时候，点击返回按钮，选择继续录音，那么录音操作不受影响，并且隐藏对话框。
     */
    private void onContinueRecordingClick(View view) {
        dismissPopup();
    }

    @Override
    protected void onTitleLeftClicked() {
        // Mirrors the back key, but leaving goes through the base title handler instead of
        // finish().
        if (RecordHelper.RecordState.RECORDING.equals(RecordManager.getInstance().getState())) {
            showDialogWithListeners(this::onStopAndExitClick, this::onCancelExitClick,
                getString(R.string.nursing_qr_scan_deal_dialog), "", false);
        } else {
            super.onTitleLeftClicked();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded only to fragments.get(0), the deal fragment. The list exists once onCreate has
        // run.
        fragments.get(0).onActivityResult(requestCode,resultCode,data);
    }

    /**
     * Calls the base handler directly, so the recording check and the dialog are not run again.
     */
    private void onStopAndExitClick(View view) {
        RecordManager.getInstance().stop();
        dismissPopup();
        super.onTitleLeftClicked();
    }

    /**
     * Only closes the dialog. The recording carries on.
     */
    private void onCancelExitClick(View view) {
        dismissPopup();
    }
}
