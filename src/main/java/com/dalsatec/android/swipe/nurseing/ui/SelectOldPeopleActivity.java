/*
 * Lets the user pick an elderly resident from a three-level building, room and name picker, then
 * opens the page that getIntentForPage returns for the activityId passed in the launching intent.
 * onCreate reads activityId first, because initView uses it to choose the pages of the
 * non-swipeable pager and whether the report/no-report radio group shows. A broadcast receiver,
 * registered in onCreate and unregistered in onDestroy, forwards inspection and leave changes to
 * whichever inspection fragments exist. Clicking the selection area either fetches data through
 * OldPeopleDataManager with this activity as callback or calls onPairEmpty directly. onPairEmpty
 * builds and shows the picker, and its confirm button calls onPairLoaded, which starts the next
 * page with the resident's id and name.
 */
package com.dalsatec.android.swipe.nurseing.ui;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import app.callback.StringPairCallback;
import app.nursing.view.OfflineInspectionView;
import app.offline2.OfflineInspectionDbManager;
import app.offline3.InspectionBarView;
import app.offline3.MessageDialogHelper;
import app.util.Logger;
import app.util.PrefsUtils;
import app.util.StringUtils;
import util.ToastUtils;

import com.bigkoo.pickerview.view.OptionsPickerView;

import dialog.MessageDialog;

import session.OldPeopleDataManager;
import session.UserManager;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.LeaveData;
import com.dalsatec.android.swipe.nurseing.entity.inspection.offline.CacheInspectionData;
import com.dalsatec.android.swipe.nurseing.ui.fragment.BaseFragment;
import com.dalsatec.android.swipe.nurseing.ui.fragment.InspectionOld1Fragment;
import com.dalsatec.android.swipe.nurseing.ui.fragment.InspectionOldFragment;
import com.dalsatec.android.swipe.nurseing.ui.fragment.qualetro.PeopleWithReportStatusFragment;
import com.dalsatec.android.swipe.nurseing.utils.Contants;
import com.dalsatec.android.swipe.nurseing.view.FixedViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * Serves as the click listener for the buttons, the StringPairCallback for data loads and picker
 * results, and the OfflineInspectionView for offline saves and upload errors.
 */
public class SelectOldPeopleActivity extends BaseOldPeopleActivity implements View.OnClickListener,
    StringPairCallback, OfflineInspectionView {

    @BindView(R.id.tv_oldpeople_select)
    TextView tv_oldpeople_select;
    @BindView(R.id.tv_titlebar_middle)
    TextView tv_titlebar_middle;
    @BindView(R.id.view_pager)
    FixedViewPager mViewPager;
    @BindView(R.id.radio_group)
    RadioGroup mRadioGroup;
    @BindView(R.id.tv_select_tip)
    TextView tv_select_tip;
    @BindView(R.id.btn_has_report)
    RadioButton hasReportButton;
    @BindView(R.id.btn_has_no_report)
    RadioButton hasNoReportButton;
    @BindView(R.id.tv_inspection_offline_tip)
    View offlineTip;
    @BindString(R.string.text_has_report)
    String hasReport;
    @BindString(R.string.text_has_no_report)
    String haNoReport;

    /**
     * Pager pages in display order. FragmentAdapter reads this list on demand, so it must be
     * filled before setAdapter is called in initView.
     */
    private List<BaseFragment> fragments;
    private InspectionChangeReceiver changeReceiver;

    /**
     * Created only when activityId is 7 and the permission check passes. They become pager pages 0
     * and 1, and onClick reloads them with modes 0 and 1.
     */
    public PeopleWithReportStatusFragment hasReportFragment;
    public PeopleWithReportStatusFragment noReportFragment;

    /**
     * Assigned only when activityId is 1. The receiver skips it when it is null.
     */
    public InspectionOld1Fragment inspectionFragment1;

    @Deprecated
    public InspectionOldFragment deprecatedInspectionFragment;
    /**
     * Created for any activityId other than 1, and for 7 when the permission check fails.
     */
    public InspectionOldFragment inspectionFragment;


    /**
     * Rebuilt on every showOldPeoplePicker call. The confirm listener reads this field, so it
     * always refers to the most recently built picker.
     */
    private OptionsPickerView optionsPicker;
    /**
     * Stays 0 when the intent has no extras. It decides the pages, the fetch call and the target
     * page.
     */
    private int activityId = 0;
    /**
     * Written by the picker's select listener. On confirm, the name check stops these values from
     * being sent before a named resident has been selected.
     */
    private String selectedOldPeopleId = "0";
    private String selectedOldPeopleName = "";
    private boolean canShowPicker = true;//防止重复弹出选择框，判断选择器是否可以弹出
    public int currentPage = 0;//当前选中的页面
    private InspectionBarView offlineTipHelper;//离线巡护的提示

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_select_old_people;
    }

    @Override
    public String getPageName() {
        return "selectPeo";
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initView, which branches on activityId.
        readActivityId();
        initView();
        bindClickListeners();
        // The home-specific tip replaces the layout text only when the organization type is
        // exactly "HOME". Null or empty types keep the default text.
        String org_type = UserManager.getInstance().getOrgType();
        if (!StringUtils.isEmpty(org_type) && org_type.equals("HOME")) {
            tv_select_tip.setText(getResources().getString(R.string.home_inspect_select_tip));
        }
        registerInspectionReceiver();
        // The bar is given the tip view, mode 1 and this activity as its view. onResume and
        // onDestroy forward lifecycle calls to it.
        offlineTipHelper = InspectionBarView.create(this.offlineTip, 1, this);
    }

    private void readActivityId() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (null != bundle) {
                // getInt returns 0 when the key is absent.
                activityId = bundle.getInt("activity_id");
            }
        }
    }

    private void registerInspectionReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("broadcast_message_inspection");
        filter.addAction("broadcast_message_inspection_leave");
        changeReceiver = new InspectionChangeReceiver();
        registerReceiver(changeReceiver, filter);
    }

    /**
     * Handles the two actions registered above. Inspection changes go to markInspected and leave
     * changes go to markLeaving on each non-null inspection fragment.
     */
    public class InspectionChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("broadcast_message_inspection")) {
                // The stored flag defaults to false when unset. When it is true, the broadcast
                // payload is ignored and only the offline fragment's adapter is refreshed.
                boolean isOfflineInspection = (Boolean) PrefsUtils.get(SelectOldPeopleActivity.this, "isOfflineInspection", Boolean.FALSE);
                if (isOfflineInspection) {
                    // 离线巡护刷新数据
                    if (inspectionFragment1 != null) {
                        inspectionFragment1.notifyAdapterChanged();
                    }
                    return;
                }

                // The payload is a list under "inspection_change". A missing or empty list means
                // there is nothing to mark.
                ArrayList arrInfo = (ArrayList) intent.getSerializableExtra("inspection_change");
                if (null == arrInfo || arrInfo.size() <= 0) return;

                if (deprecatedInspectionFragment != null) {
                    deprecatedInspectionFragment.markInspected(arrInfo);
                }
                if (inspectionFragment1 != null) {
                    inspectionFragment1.markInspected(arrInfo);
                }
            } else if (action.equals("broadcast_message_inspection_leave")) {
                // The leave action carries a single LeaveData under the same extra key. A null
                // value is ignored.
                LeaveData leaveData = (LeaveData) intent.getSerializableExtra("inspection_change");
                if (null == leaveData) return;
                if (deprecatedInspectionFragment != null) {
                    deprecatedInspectionFragment.markLeaving(leaveData);
                }
                if (inspectionFragment1 != null) {
                    inspectionFragment1.markLeaving(leaveData);
                }
            }
        }
    }

    /**
     * onClick dispatches these by view id. The selection area is wired separately through the
     * generated view binding to cl_oldpeople_select.
     */
    private void bindClickListeners() {
        findViewById(R.id.btn_has_no_report).setOnClickListener(this);
        findViewById(R.id.btn_has_report).setOnClickListener(this);
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.btn_search).setOnClickListener(this);
    }

    /**
     * Page choice: activityId 1 gives one InspectionOld1Fragment in mode 1. 7 with the
     * SLEEP_DATA/ACTION_NOREPORT permission gives two report-status fragments in modes 0 and 1,
     * with the radio group shown and the title hidden. Anything else gives one
     * InspectionOldFragment in mode 2.
     */
    private void initView() {
        fragments = new ArrayList<>();
        // Creating the adapter before the list is filled works because it reads fragments only
        // after setAdapter.
        FragmentAdapter mAdapter = new FragmentAdapter(getSupportFragmentManager());

        if (activityId == 1) {
            mRadioGroup.setVisibility(View.GONE);
            tv_titlebar_middle.setVisibility(View.VISIBLE);
            inspectionFragment1 = new InspectionOld1Fragment();
            inspectionFragment1.setListenerAndMode(this, 1);
            fragments.add(inspectionFragment1);
        } else if (activityId == 7) {
            if (hasPermission(Base3Activity.SLEEP_DATA, Base3Activity.ACTION_NOREPORT)) {
                mRadioGroup.setVisibility(View.VISIBLE);
                hasReportButton.setText(hasReport);
                hasNoReportButton.setText(haNoReport);
                tv_titlebar_middle.setVisibility(View.GONE);
                hasReportFragment = new PeopleWithReportStatusFragment();
                noReportFragment = new PeopleWithReportStatusFragment();
                hasReportFragment.setCallbackAndMode(this, 0);
                noReportFragment.setCallbackAndMode(this, 1);
                fragments.add(hasReportFragment);
                fragments.add(noReportFragment);
            } else {
                mRadioGroup.setVisibility(View.GONE);
                tv_titlebar_middle.setVisibility(View.VISIBLE);
                inspectionFragment = new InspectionOldFragment();
                inspectionFragment.setListenerAndMode(this, 2);
                fragments.add(inspectionFragment);
            }
        } else {
            mRadioGroup.setVisibility(View.GONE);
            tv_titlebar_middle.setVisibility(View.VISIBLE);
            inspectionFragment = new InspectionOldFragment();
            inspectionFragment.setListenerAndMode(this, 2);
            fragments.add(inspectionFragment);
        }

        mViewPager.setAdapter(mAdapter);

        //初始化时显示第一页
        mViewPager.setCurrentItem(0);
        // 屏蔽滑动切换页面
        mViewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes every touch, so pages change only through setCurrentItem
                // in onClick.
                return true;
            }
        });
    }

    /**
     * Success callback of the async import. It closes the loading dialog opened by
     * showCachedInspection.
     */
    private void onSaveSuccess() {
        hideLoading();
    }

    /**
     * The throwable is dropped. The user sees a retry toast and the loading dialog closes.
     */
    private void onSaveError(Throwable throwable) {
        ToastUtils.showToast("数据保存出错，请重试");
        hideLoading();
    }

    // 保存离线巡护数据
    @Override
    public void showCachedInspection(CacheInspectionData data) {
        // Loading shows while the save runs. Both save callbacks close it.
        showLoading();
        // Returns immediately. The outcome arrives later through one of the two method references.
        OfflineInspectionDbManager.getInstance().importOfflineDataAsync(data
                , this::onSaveSuccess
                , this::onSaveError);
    }

    /**
     * pairFirst is the resident id and pairSecond is the name. A null intent from getIntentForPage
     * means there is no target, so nothing happens.
     */
    @Override
    public void onPairLoaded(String pairFirst, String pairSecond) {
        Intent intent = getIntentForPage(activityId);
        if (intent != null) {
            // With the flag set, this screen is finished before the next one starts, so going back
            // skips the selection. finish only schedules the close, so startActivity below still
            // runs.
            if (Contants.isBackSkipSelectPeople) {
                finish();
            }
            Logger.logInfo("startActivity getmOldPeopleIdName = " + pairSecond);
            intent.putExtra("oldpeopleid", pairFirst);
            intent.putExtra("oldpeoplename", pairSecond);
            // The logged-in user's id goes along as the recording user.
            intent.putExtra("recorduserid", UserManager.getInstance().getUserId());
            startActivity(intent);
        }
    }

    @SuppressLint("NewApi")
    @OnClick(R.id.cl_oldpeople_select)
    public void cl_oldpeople_select(View view) {

        // Does nothing unless Contants.getAllInfo is true. For 1 it fetches buildings and for 7 it
        // fetches inspection records, each with this activity as callback.
        if (Contants.getAllInfo) {
            if (activityId == 1) {
                OldPeopleDataManager.getInstance().fetchBuildings(this);

            } else if (activityId == 7) {
                OldPeopleDataManager.getInstance().fetchInspectionRecords(this);

            } else {
                // Optional turns a null building list into an empty one. A missing or empty list
                // triggers a fetch; a cached list goes straight to onPairEmpty.
                boolean isEmpty = Optional.ofNullable(OldPeopleDataManager.getInstance().getBuildingNos()).orElse(new ArrayList<>()).isEmpty();
                if (isEmpty) {
                    OldPeopleDataManager.getInstance().fetchInspectionRecords(this);
                } else {
                    Contants.getAllInfo = true;
                    onPairEmpty();
                }
            }
        }
    }

    @Override
    public void onPairEmpty() {
        // 防止点击事件多次执行
        if (canShowPicker) {
            canShowPicker = false;
            if (Contants.getAllInfo) {
                showOldPeoplePicker(OldPeopleDataManager.getInstance().getBuildingNos(),
                    OldPeopleDataManager.getInstance().getRoomNos(),
                    OldPeopleDataManager.getInstance().getUserNames());
                if (optionsPicker != null) {
                    optionsPicker.show();
                    canShowPicker = true;
                }
            } else {
                // The non-getAllInfo path waits 1000 ms on a Handler bound to the calling thread's
                // looper before building the picker. Calls made during that wait are ignored.
                new Handler().postDelayed(new Runnable(){
                    public void run() {
                        showOldPeoplePicker(OldPeopleDataManager.getInstance().getBuildingNos(),
                            OldPeopleDataManager.getInstance().getRoomNos(),
                            OldPeopleDataManager.getInstance().getUserNames());
                        if (optionsPicker != null) {
                            optionsPicker.show();
                            canShowPicker = true;
                        }
                    }
                }, 1000);
            }
        }
    }

    /**
     * Builds a fresh picker on each call. Selecting wheel positions 0, 1 and 2 resolves the id and
     * name through getUserIdAt(0, 1, 2) and getUserName(0, 1, 2), so the three lists must be
     * nested building to room to name in the same order as the data manager.
     */
    public void showOldPeoplePicker(final List<String> buildingNos, final ArrayList<ArrayList<String>> roomNos,
                                    final ArrayList<ArrayList<ArrayList<String>>> userNames) {
        optionsPicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // With null or empty userNames a scroll leaves the previous id and name in place.
                if (null != userNames && userNames.size() > 0) {
                    selectedOldPeopleId = OldPeopleDataManager.getInstance().getUserIdAt(options1, options2, options3);
                    selectedOldPeopleName = OldPeopleDataManager.getInstance().getUserName(options1, options2, options3);
                }
            }
        }).setLayoutRes(R.layout.pickerview_old_people, new com.bigkoo.pickerview.listener.CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tvSure = (TextView) v.findViewById(R.id.tv_pickerview_sure);
                tvSure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // returnData fires onOptionsSelect with the current wheel positions, which
                        // updates the selected id and name before they are read below.
                        optionsPicker.returnData();
                        optionsPicker.dismiss();
                        Logger.logInfo("mOldPeopleId = " + selectedOldPeopleId);
                        // An empty or null name means the chosen room has no resident, so a toast
                        // shows and no page opens.
                        if (null != selectedOldPeopleName && !selectedOldPeopleName.equals("")) {
                            onPairLoaded(selectedOldPeopleId, selectedOldPeopleName);
                        } else {
                            ToastUtils.showToast("该房间暂无用户");
                        }
                    }
                });
            }
        }).
            isDialog(false).
            setOutSideCancelable(true).build();

        // setPicker is skipped if any list is null or empty, leaving the picker without data.
        if (buildingNos != null && buildingNos.size() > 0 && roomNos != null && roomNos.size() > 0
            && userNames != null && userNames.size() > 0) {
            optionsPicker.setPicker(buildingNos, roomNos, userNames);
        }
    }

    /**
     * Serves pages straight from fragments. getCount returns 0 while the list is null.
     */
    public class FragmentAdapter extends FragmentPagerAdapter {
        public FragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return null == fragments ? 0 : fragments.size();
        }
    }

    /**
     * The radio buttons switch page without animation, check the button, record currentPage and
     * reload that page. With activityId 7 the report-status fragments reload; otherwise the
     * inspection fragments' setModeAndLoad is called with 1 or 0.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_has_no_report) {
            if (activityId == 7) {
                mViewPager.setCurrentItem(1, false);
                mRadioGroup.check(R.id.btn_has_no_report);
                currentPage = 1;
                noReportFragment.reloadPeople(1);
            } else {
                mViewPager.setCurrentItem(1, false);
                mRadioGroup.check(R.id.btn_has_no_report);
                currentPage = 1;
                inspectionFragment1.setModeAndLoad(1);
            }
        } else if (v.getId() == R.id.btn_has_report) {
            if (activityId == 7) {
                mViewPager.setCurrentItem(0, false);
                mRadioGroup.check(R.id.btn_has_report);
                currentPage = 0;
                hasReportFragment.reloadPeople(0);
            } else {
                mViewPager.setCurrentItem(0, false);
                mRadioGroup.check(R.id.btn_has_report);
                currentPage = 0;
                deprecatedInspectionFragment.setModeAndLoad(0);
            }
        } else if (v.getId() == R.id.btn_back) {
            finish();
        } else if (v.getId() == R.id.btn_search) {
            Intent intent = new Intent(SelectOldPeopleActivity.this, SearchOldPeopleActivity.class);
            // The same activity_id is passed on to the search screen.
            intent.putExtra("activity_id", activityId);
            startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the receiver registered in onCreate and the offline tip bar created there.
        if (changeReceiver != null) unregisterReceiver(changeReceiver);
        offlineTipHelper.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the activityId 1 screen forwards onResume to the offline tip bar.
        if (activityId == 1) {
            offlineTipHelper.onResume();
        }
    }

    @Override
    public void showUploadError(String tip) {
        // Replaces the inherited loadingDialog with a new message dialog and hands it, with the
        // tip, to MessageDialogHelper.
        loadingDialog = MessageDialog.create(this);
        new MessageDialogHelper(this, loadingDialog, tip);
    }


}
