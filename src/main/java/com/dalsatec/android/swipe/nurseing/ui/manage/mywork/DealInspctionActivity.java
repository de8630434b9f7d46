/*
 * Lets the user pick an elderly resident, either from a list fragment backed by an
 * InpectionDealBiz presenter or from a three-level building, room and name picker, and then opens
 * the page that getIntentForPage returns for the stored activity id, carrying that resident's id.
 * For the picker path, cl_oldpeople_select asks OldPeopleDataManager for records and passes this
 * activity as the StringPairCallback. onPairEmpty builds and shows the picker, and the picker's
 * finish button passes the chosen pair to onPairLoaded. A floating button opens the QR scan page.
 * Cached offline inspection data is imported behind a loading indicator, and the offline banner
 * helper is refreshed on each resume.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.mywork;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.CustomListener;

import app.callback.StringPairCallback;

import app.util.Logger;
import app.util.StringUtils;
import util.ToastUtils;

import com.lorlerex.recycleview.RecycleAutoEmptyViewFragment;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.biz.mywork.InpectionDealBiz;
import com.dalsatec.android.swipe.nurseing.entity.inspection.offline.CacheInspectionData;
import com.dalsatec.android.swipe.nurseing.ui.Base3Activity;
import com.dalsatec.android.swipe.nurseing.ui.SearchOldPeopleActivity;
import com.dalsatec.android.swipe.nurseing.ui.qrcode.NewScanQRCodeActivity;
import com.dalsatec.android.swipe.nurseing.utils.Contants;

import com.bigkoo.pickerview.view.OptionsPickerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import java.util.ArrayList;
import java.util.List;

import app.floating.FloatingWindowHelper;

import app.nursing.view.OfflineInspectionView;

import app.offline2.OfflineInspectionDbManager;

import app.offline3.InspectionBarView;
import app.offline3.MessageDialogHelper;

import dialog.MessageDialog;

import session.OldPeopleDataManager;
import session.UserManager;

/**
 * Acts as the click handler for the back and search buttons, as the callback for resident lookups,
 * and as the view that receives cached-data imports and upload errors.
 */
public class DealInspctionActivity extends Base3Activity implements View.OnClickListener,
        StringPairCallback,OfflineInspectionView {
    /**
     * Reassigned on every showOldPeoplePicker call. The finish button's handler reads this field,
     * so it always acts on the picker that was built most recently.
     */
    private OptionsPickerView picker;
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.select_tip_tv)
    TextView selectTip;
    @BindView(R.id.offline_rl)
    View offlineTip;
    private InspectionBarView offlineHelper;

    public int currentIndex = 0;
    /**
     * Chooses the target page in onPairLoaded and is forwarded to the search page. It stays 0 when
     * the intent or its extras are missing.
     */
    private int activityId = 0;
    /**
     * Written only by the picker's select listener. It keeps the previous choice across later
     * picker showings until a new selection replaces it.
     */
    private String oldPeopleId = "0";
    private String oldPeopleName = "";//老人名称

    /**
     * 防止选择器重复弹出
     */
    private boolean pickerReady = true;

    /**
     * Owns the floating scan button added in initView; onDestroy removes it together with the
     * activity.
     */
    private FloatingWindowHelper pageHelper = new FloatingWindowHelper();


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_common;
    }

    /**
     * Bundle.getInt returns 0 for a missing key, so an absent extra leaves activityId at 0, the
     * same as a null intent or bundle.
     */
    private void readActivityId() {
        Intent intent = getIntent();
        if (intent != null) {
            BaseBundle extra = intent.getExtras();
            if (extra != null) {
                activityId = extra.getInt("activity_id");
            }
        }
    }

    /**
     * Back and search are wired by hand to onClick below; the resident selector's click comes
     * through the view binding instead.
     */
    private void bindClickListeners() {
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.search).setOnClickListener(this);
    }

    /**
     * Success callback of the offline import: it only dismisses the loading indicator that
     * showCachedInspection started.
     */
    private void onSaveSuccess() {
        hideLoading();
    }

    /**
     * Error callback: the exception itself is not examined; the user gets a retry toast and the
     * indicator is dismissed just as on success.
     */
    private void onSaveError(Throwable t) {
        ToastUtils.showToast("数据保存出错，请重试");
        hideLoading();
    }

    /**
     * Replaces the selection hint only when the organisation type is exactly "HOME"; an empty or
     * different type keeps the layout's own text.
     */
    private void initView(){
        String compatToOrgRegion = UserManager.getInstance().getOrgType();
        if(!StringUtils.isEmpty(compatToOrgRegion) && compatToOrgRegion.equals("HOME")){
            selectTip.setText(getResources().getString(R.string.select_tip_text_two_home));
        }
        // The fragment and its presenter hold each other: the presenter receives the fragment and
        // this activity, and the fragment gets the presenter before it is placed in the container.
        RecycleAutoEmptyViewFragment emptyFragment = new RecycleAutoEmptyViewFragment();
        InpectionDealBiz dealPresenter = new InpectionDealBiz(emptyFragment,this);
        emptyFragment.setPresenter(dealPresenter);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // replace, rather than add, removes any fragment already in the container, so a recreated
        // activity does not end up with two list fragments.
        ft.replace(R.id.container, emptyFragment);
        ft.commit();

        pageHelper.show(this, new FloatingWindowHelper.FloatingViewCallback() {
            @Override
            public View getView() {
                return LayoutInflater.from(DealInspctionActivity.this).inflate(R.layout.layout_floating_window, null);
            }

            @Override
            public void onClick() {
                // 进入扫码页
                startActivity(new Intent(DealInspctionActivity.this, NewScanQRCodeActivity.class).putExtra("type_key", "scan_deal_inspection"));
            }
        });
        pageHelper.centerView();
        // 扫码权限控制
        pageHelper.setVisible(hasPermission(Base3Activity.COMMON, Base3Activity.ACTION_SCAN_CODE));
    }

    /**
     * When getIntentForPage returns null for activityId, the chosen resident is dropped. Only the
     * resident id and the current user id are put into the extras; the name parameter is not
     * forwarded.
     */
    @Override
    public void onPairLoaded(String id, String name) {
        Intent intent = getIntentForPage(activityId);
        if (intent != null) {

            // finish does not end this method, so the target page still opens; the flag only
            // decides whether this list remains on the back stack.
            if(Contants.isBackSkipSelectPeople){
                finish();
            }

            intent.putExtra("oldpeopleid", id);
            intent.putExtra("recorduserid", UserManager.getInstance().getUserId());
            startActivity(intent);
        }
    }

    /**
     * Shows the loading indicator before the asynchronous import; each of the two callbacks hides
     * it again.
     */
    @Override
    public void showCachedInspection(CacheInspectionData cachedData) {
        showLoading();
        OfflineInspectionDbManager.getInstance().importOfflineDataAsync(
                cachedData,
                () -> onSaveSuccess(),
                e -> onSaveError(e)
        );
    }

    /**
     * A click asks OldPeopleDataManager for records only when Contants.getAllInfo is set;
     * otherwise the click does nothing.
     */
    @OnClick({R.id.cl_oldpeople_select})
    public void cl_oldpeople_select(View view) {
        if(Contants.getAllInfo){
            OldPeopleDataManager.getInstance().fetchInspectionRecords(this);
        }
    }

    /**
     * The three lists form linked levels of the picker. The data is attached only when all three
     * are non-null and non-empty; otherwise the picker is built with no options.
     */
    public void showOldPeoplePicker(List<String> buildingNos,
                                    ArrayList<ArrayList<String>> roomNos,
                                    ArrayList<ArrayList<ArrayList<String>>> userNames) {
        picker = (new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (userNames != null) {
                    // The id and name come from OldPeopleDataManager at the selected positions,
                    // not from the lists passed in, so both must use the same indexing. For
                    // example, building 0, room 2, resident 1 stores getUserIdAt(0, 2, 1).
                    oldPeopleId = OldPeopleDataManager.getInstance().getUserIdAt(options1,options2,options3);
                    oldPeopleName = OldPeopleDataManager.getInstance().getUserName(options1,options2,options3);
                }
            }
        })).setLayoutRes(R.layout.pickerview_custom, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView finish = v.findViewById(R.id.finish);
                finish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData makes the picker report its current positions to the select
                        // listener above. That updates oldPeopleId and oldPeopleName before the
                        // name check below.
                        picker.returnData();
                        picker.dismiss();

                        Logger.logInfo("mOldPeopleId = " + oldPeopleId);
                        // An empty name means no usable selection, so the picker just closes
                        // without opening any page.
                        if (oldPeopleName != null&&!oldPeopleName.equals("")) {
                            onPairLoaded(oldPeopleId, oldPeopleName);
                        }
                    }
                });
            }
        }).isDialog(false).setOutSideCancelable(true).build();

        if (buildingNos != null && buildingNos.size() > 0 && roomNos != null && roomNos.size() > 0
                && userNames != null && userNames.size() > 0) {
            picker.setPicker(buildingNos, roomNos, userNames);//三级选择器
        }

    }

    /**
     * Back closes the page. Search opens SearchOldPeopleActivity with the same activity id, so a
     * resident found there can lead to the same target page.
     */
    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.back){
            finish();
        }else if(v.getId() == R.id.search){
            Intent intent = new Intent(this, SearchOldPeopleActivity.class);
            intent.putExtra("activity_id", activityId);
            startActivity(intent);
        }
    }

    /**
     * The bound title is used right after super.onCreate, so the views must already be bound by
     * then. offlineHelper is created here because onResume dereferences it.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readActivityId();
        title.setText(getIntent().getStringExtra("activity_title"));
        initView();
        bindClickListeners();
        offlineHelper = InspectionBarView.create(offlineTip, 1, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Takes the floating window down so it is not left attached after the activity has been
        // destroyed.
        pageHelper.removeView();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the offline bar each time the page comes back to the foreground.
        offlineHelper.onResume();
    }


    @Override
    public void showUploadError(String error) {
        // Replaces the inherited loadingDialog with a new MessageDialog, then hands that dialog
        // and the error text to MessageDialogHelper.
        loadingDialog = MessageDialog.create(this);
        new MessageDialogHelper(this, loadingDialog, error);
    }

    /**
     * Builds the picker from OldPeopleDataManager's current lists and shows it. With getAllInfo
     * set this happens at once; otherwise it runs one second later.
     */
    @Override
    public void onPairEmpty() {
        if(pickerReady) {
            pickerReady = false;
            if(Contants.getAllInfo){
                showOldPeoplePicker(OldPeopleDataManager.getInstance().getBuildingNos(),
                        OldPeopleDataManager.getInstance().getRoomNos(),
                        OldPeopleDataManager.getInstance().getUserNames());
                if (picker != null) {
                    picker.show();
                    pickerReady =true;
                }
            }else{
                // 延迟1秒后再显示选择器
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showOldPeoplePicker(OldPeopleDataManager.getInstance().getBuildingNos(),
                                OldPeopleDataManager.getInstance().getRoomNos(),
                                OldPeopleDataManager.getInstance().getUserNames());
                        if (picker != null) {
                            picker.show();
                            pickerReady =true;
                        }
                    }
                }, 1000);
            }
        }
    }

    @Override
    public String getPageName() {
        return "unInspection";
    }
}
