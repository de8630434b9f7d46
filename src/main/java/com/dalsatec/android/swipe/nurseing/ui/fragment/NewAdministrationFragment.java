/*
 * Builds the management home screen as four grid sections of permission menus: my work, work
 * statistics, organisation management and user management. On each resume it first draws the menus
 * cached by PermitMenuLoader by calling onPermitMenuInit itself, then asks PermitMenuPresenter2 to
 * fetch fresh menus, which come back through the same callback. After a permit is applied,
 * MyWorkCountPresenter loads badge counts that updateWorkNum writes into the first section and the
 * host's badge. Tapping any menu goes through openPermitMenu, which starts the activity matching
 * the menu's permission string. The screen also shows a service expiry banner from the
 * organisation info and chains two reminder dialogs through RemindChecker.
 */
package com.dalsatec.android.swipe.nurseing.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.R;

import app.callback.PermitInitCallback;

import app.dialog.AnyWhereDialogProxy;
import app.dialog.DialogButtonListener;
import app.nursing.view.OfflineInspectionView;
import app.offline3.InspectionBarView;
import app.offline3.OfflineInspectionBar;
import app.permission.PermissionHelper;
import app.presenter5.PermitMenuPresenter2;
import app.remind.RemindChecker;
import app.workcount.MyWorkCountPresenter;

import com.dalsatec.android.swipe.nurseing.adapter.NewAdministrationAdapter;
import com.dalsatec.android.swipe.nurseing.data.GetOrginfoRsp;
import com.dalsatec.android.swipe.nurseing.data.params.PermitMenuOfEmpParamVm;
import com.dalsatec.android.swipe.nurseing.entity.PermitMenuOfEmp;
import com.dalsatec.android.swipe.nurseing.entity.adminstration.AlerLeaveData;
import com.dalsatec.android.swipe.nurseing.entity.adminstration.AlertRemindData;
import com.dalsatec.android.swipe.nurseing.entity.adminstration.MyWorkNumData;
import com.dalsatec.android.swipe.nurseing.entity.inspection.offline.CacheInspectionData;
import com.dalsatec.android.swipe.nurseing.entity.permitmenu.PermitMenuOfEmp1;
import com.dalsatec.android.swipe.nurseing.ui.Base3Activity;
import com.dalsatec.android.swipe.nurseing.ui.BaseTipActivity;
import com.dalsatec.android.swipe.nurseing.ui.MainActivity;
import com.dalsatec.android.swipe.nurseing.ui.SelectOldPeopleActivity;
import com.dalsatec.android.swipe.nurseing.ui.SelectPeopleActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.alarm.AlarmActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.change.ChangeActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.selvelin.SelveLinActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.daynightinspection.DayNightInspectionActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.equipment.EquipmentActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.event.EventActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.groupresponsible.GroupHealthStatisticsActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.healthinspeciton.HealthInspectionActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.healthreport.HealthReportActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.leave.LeaveActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.leave.LeaveAllPepleActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.liliao.LiliaoActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.mywork.DealActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.mywork.DealInspctionActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.mywork.DealLeaveActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.mywork.NoReportActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.mywork.WorkRecordActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.newleader.NewHealthStatisticsActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.newleader.NewWorkingConditionsActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.nurseplan.NursePlanActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.nurseserivce.NurseServiceActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.play.PlayMainEntranceActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.qualitycontrol.QualityControlCheckActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.report.MonthlyReportActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.study.peo.AddStudyPeoActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.study.project.StudyProActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.unhealth.UnHealth1Activity;
import com.dalsatec.android.swipe.nurseing.ui.manage.work.WorkActivity;
import com.dalsatec.android.swipe.nurseing.ui.qrcode.NewScanQRCodeActivity;
import com.dalsatec.android.swipe.nurseing.ui.remind.RemindAlarmActivity;
import com.dalsatec.android.swipe.nurseing.ui.vip.RedeemCodeActivity;
import com.dalsatec.android.swipe.nurseing.utils.FullyGridLayoutManager;
import com.dalsatec.android.swipe.smartnurseing.activity.SmartMyAccountActivity;
import com.dalsatec.android.swipe.smartnurseing.activity.SmartServiceOrderActivity;
import com.dalsatec.android.swipe.smartnurseing.activity.devicebind.SmartUserSelectActivity;

import notice.RemindView;
import app.mywork.MyWorkCountView;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import session.UserManager;

import app.util.DateUtils;
import app.util.PermitMenuLoader;
import app.util.StringUtils;

//  管理一级入口

public class NewAdministrationFragment extends BaseFragment implements PermitInitCallback, SwipeRefreshLayout.OnRefreshListener,
        OfflineInspectionView, RemindView, MyWorkCountView {

    /**
     * Containers for the four sections: rlMyWork, rlStatisic, rlOrgManger and rlUserManger.
     * onPermitMenuInit hides each one whose menu list is null or empty.
     */
    @BindView(R.id.rlUserManger)
    View rlUserManger;
    @BindView(R.id.rl_orgmanger)
    RelativeLayout rlOrgManger;
    @BindView(R.id.rl_statisic)
    RelativeLayout rlStatisic;
    @BindView(R.id.rl_mywork)
    RelativeLayout rlMyWork;

    /**
     * Created in onViewCreated. It fetches the organisation info and the permit menus, and its
     * results come back through the callbacks this fragment implements: onOrgInfoLoaded,
     * onPermitMenuInit, onInitComplete and onPermitListLoaded.
     */
    private PermitMenuPresenter2 dataLoader;
    /**
     * Loads the work counts that arrive in updateWorkNum. onPermitMenuInit calls loadMyWorkCount
     * only after it receives a non-null permit.
     */
    private MyWorkCountPresenter presenter;
    /**
     * One adapter per section, indexed 0 to 3. Only adapter1 has its items' counts rewritten by
     * updateWorkNum.
     */
    private NewAdministrationAdapter adapter1;
    private NewAdministrationAdapter adapter2;
    private NewAdministrationAdapter adapter3;
    private NewAdministrationAdapter adapter4;
    /**
     * Full permission list from the latest permit whose menus were non-null. It starts empty, and
     * openPermitMenu ignores every click while it is still null or empty.
     */
    private ArrayList<PermitMenuOfEmp> menus = new ArrayList<>();
    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.mEndDayTip)
    TextView mEndDayTip;

    @BindView(R.id.mFeeTip)
    RelativeLayout mFeeTip;


    @BindView(R.id.mRecyclerView1)
    RecyclerView mRecyclerView1;

    @BindView(R.id.mRecyclerView2)
    RecyclerView mRecyclerView2;

    @BindView(R.id.mRecyclerView3)
    RecyclerView mRecyclerView3;

    @BindView(R.id.mRecyclerView4)
    RecyclerView mRecyclerView4;

    /**
     * Toggle for the user-management grid. onPermitMenuInit shows it only when that section has
     * more than 9 menus.
     */
    @BindView(R.id.expand_show)
    ImageView expandShow;

    /**
     * False means adapter4 shows at most its limit of 9 items. Each tap on expandShow flips this
     * value.
     */
    private boolean expanded = false;
    /**
     * Remains null until setMainActivity is called. While it is null, onPermitMenuInit skips
     * refreshPermissionState.
     */
    private MainActivity mainActivity;

    @BindView(R.id.titleView1)
    View titleView1;
    @BindView(R.id.titleView2)
    View titleView2;
    @BindView(R.id.titleView3)
    View titleView3;
    @BindView(R.id.titleView4)
    View titleView4;

    /**
     * Grid managers for the sections. Statistics uses 2 columns and the other three sections use
     * 3.
     */
    private FullyGridLayoutManager layoutManager1;
    private FullyGridLayoutManager layoutManager2;
    private FullyGridLayoutManager layoutManager3;
    private FullyGridLayoutManager layoutManager4;

    //离线巡检
    @BindView(R.id.offlineTip)
    View offlineTip;

    /**
     * Created in onViewCreated, resumed in onResume and destroyed in onDestroyView. All three
     * calls go to this one instance.
     */
    private InspectionBarView offlineTipController;

    /**
     * Maps a section's list to a view visibility. A null or empty list gives GONE, and a list with
     * at least one menu gives VISIBLE.
     */
    private int visibilityOf(List<PermitMenuOfEmp> menus) {
        return (menus != null && !menus.isEmpty()) ? View.VISIBLE : View.GONE;
    }

    /**
     * 点击我的工作
     *
     * @param menu
     */
    private void onMenuClick1(PermitMenuOfEmp menu) {
        // All four per-section click handlers pass straight to openPermitMenu, so a permission
        // opens the same screen whichever section it appears in.
        openPermitMenu(menu);
    }

    /**
     * 点击工作统计
     *
     * @param menu
     */
    private void onMenuClick2(PermitMenuOfEmp menu) {
        openPermitMenu(menu);
    }

    /**
     * 点击组织管理
     *
     * @param menu
     */
    private void onMenuClick3(PermitMenuOfEmp menu) {
        openPermitMenu(menu);
    }

    /**
     * 点击用户管理
     *
     * @param menu
     */
    private void onMenuClick4(PermitMenuOfEmp menu) {
        openPermitMenu(menu);
    }

    /**
     * Copies the count for the four permissions shown with a badge; other menus keep their count.
     * A menu with a null permission is skipped, as in openPermitMenu.
     */
    private void updateCount(MyWorkNumData workCount, PermitMenuOfEmp menu) {
        String permission = menu.getPermission();
        if (permission == null) return;
        if (permission.equals("noReportHandle")) {
            menu.setCount(workCount.getNoReportHandle());
        } else if (permission.equals("abnormalRecord")) {
            menu.setCount(workCount.getAbnormalRecord());
        } else if (permission.equals("tobeInspection")) {
            menu.setCount(workCount.getTobeInspection());
        } else if (permission.equals("workReport")) {
            menu.setCount(workCount.getWorkReport());
        }
        // This runs once per menu because updateWorkNum calls updateCount for each item, so a list
        // of 8 menus notifies adapter1 8 times.
        adapter1.notifyDataSetChanged();
    }

    @Override
    @SuppressLint("NewApi")
    public void updateWorkNum(final MyWorkNumData workCount) {
        // Counts are set on the adapter's existing menu objects in place. Nothing is done if
        // adapter1 is not yet built or holds no items.
        if (adapter1 != null && adapter1.getItemCount() > 0) {
            adapter1.getData().stream().forEach(menu -> updateCount(workCount, menu));
        }
        // The host badge falls back to 0 when getMaintain is not a parseable integer. For example,
        // "5" gives 5, while null or "abc" makes parseInt throw, and the value stays 0.
        int count = 0;
        try {
            count = Integer.parseInt(workCount.getMaintain());
        } catch (Exception e) {
        }
        // getActivity is null once the fragment is detached. The cast requires the host to be a
        // MainActivity.
        if (getActivity() != null) {
            ((MainActivity) getActivity()).updateBadgeCount(count);
        }
    }

    /**
     * Used by the pull-to-refresh path. It passes true, the same flag onResume passes only when no
     * cached menus exist.
     */
    private void refreshData() {
        dataLoader.fetchPermitMenu(true);
    }

    /**
     * Titles each section, builds its grid manager and adapter, and routes each adapter's clicks.
     * It must run before onPermitMenuInit or updateWorkNum, because both dereference the adapters.
     */
    private void initViews() {
        ((TextView) (titleView1.findViewById(R.id.title))).setText(getString(R.string.main_tab_administration_block1));
        ((TextView) (titleView2.findViewById(R.id.title))).setText(getString(R.string.main_tab_administration_block2));
        ((TextView) (titleView3.findViewById(R.id.title))).setText(getString(R.string.main_tab_administration_block3));
        ((TextView) (titleView4.findViewById(R.id.title))).setText(getString(R.string.main_tab_administration_block4));
        //我的工作
        layoutManager1 = new FullyGridLayoutManager(context, 3, RecyclerView.VERTICAL, false);
        // The second argument is the section index 0 to 3, in the same order as the
        // PermitMenuLoader.getPermitMenuList indexes used in onResume.
        adapter1 = new NewAdministrationAdapter(context, 0);
        mRecyclerView1.setLayoutManager(layoutManager1);
        mRecyclerView1.setAdapter(adapter1);

        //工作统计
        layoutManager2 = new FullyGridLayoutManager(context, 2, RecyclerView.VERTICAL, false);
        adapter2 = new NewAdministrationAdapter(context, 1);
        mRecyclerView2.setLayoutManager(layoutManager2);
        mRecyclerView2.setAdapter(adapter2);

        //组织管理
        layoutManager3 = new FullyGridLayoutManager(context, 3, RecyclerView.VERTICAL, false);
        adapter3 = new NewAdministrationAdapter(context, 2);
        mRecyclerView3.setLayoutManager(layoutManager3);
        mRecyclerView3.setAdapter(adapter3);

        //用户管理
        layoutManager4 = new FullyGridLayoutManager(context, 3, RecyclerView.VERTICAL, false);
        adapter4 = new NewAdministrationAdapter(context, 3);
        // Starts the user-management grid limited to 9 items. This matches the more-than-9
        // threshold that reveals expandShow in onPermitMenuInit.
        adapter4.setLimit(9);
        adapter4.setLimited(true);
        mRecyclerView4.setLayoutManager(layoutManager4);
        mRecyclerView4.setAdapter(adapter4);

        adapter1.setOnItemClickListener((menu) -> {
            onMenuClick1(menu);
        });

        adapter2.setOnItemClickListener((menu) -> {
            onMenuClick2(menu);
        });

        adapter3.setOnItemClickListener((menu) -> {
            onMenuClick3(menu);
        });

        adapter4.setOnItemClickListener((menu) -> {
            onMenuClick4(menu);
        });
    }

    /**
     * Receives both fresh results from dataLoader and the cached copy onResume passes in. The
     * section lists always set visibility, but the adapters, saved permit, leader flag and count
     * load change only when permit is non-null. The adapters also require permit.getMenus() to be
     * non-null.
     */
    @Override
    @SuppressLint("NewApi")
    public void onPermitMenuInit(PermitMenuOfEmp1 permit, List<PermitMenuOfEmp> menu1, List<PermitMenuOfEmp> menu2, List<PermitMenuOfEmp> menu3, List<PermitMenuOfEmp> menu4) {

        try {
            // The lists are cached before the permit check, so onResume's next read reflects them
            // even when permit is null.
            PermitMenuLoader.savePermitMenuLists(context, menu1, menu2, menu3, menu4);

            // Visibility comes only from the lists, not from the permit. For example, a null menu2
            // hides the statistics block.
            rlMyWork.setVisibility(visibilityOf(menu1));
            rlStatisic.setVisibility(visibilityOf(menu2));
            rlOrgManger.setVisibility(visibilityOf(menu3));
            rlUserManger.setVisibility(visibilityOf(menu4));

            if (permit != null) {
                if (permit.getMenus() != null) {
                    // This replaces the list that gates openPermitMenu, so clicks start working
                    // once a permit with menus arrives.
                    menus = permit.getMenus();

                    //处理领导权限
                    setLeaderPermission(menus);

                    //更新菜单
                    adapter1.setMenus(menu1);
                    adapter2.setMenus(menu2);
                    adapter3.setMenus(menu3);
                    adapter4.setMenus(menu4);
                    adapter1.notifyDataSetChanged();
                    adapter2.notifyDataSetChanged();
                    adapter3.notifyDataSetChanged();
                    adapter4.notifyDataSetChanged();
                    // A null menu4 counts as size 0. For example, 12 menus show the toggle, while
                    // 9 or fewer hide it.
                    List<PermitMenuOfEmp> list = Optional.ofNullable(menu4).orElse(new ArrayList<>());
                    expandShow.setVisibility(list.size() > 9 ? View.VISIBLE : View.GONE);
                }
                // onResume reads this saved permit back through PermitMenuLoader.getPermitMenu on
                // the next resume. The cast requires the context to be a Base3Activity.
                PermitMenuLoader.savePermitMenu(context, permit);
                ((Base3Activity) context).setPermitMenu(permit);

                if (mainActivity != null) {
                    mainActivity.refreshPermissionState();
                }

                //加载我的工作数量
                presenter.loadMyWorkCount();
            }
        } catch (Exception e) {
            // Any exception, such as a failed cast of context, is printed and the steps after the
            // failing one are skipped, leaving the earlier updates in place.
            e.printStackTrace();
        }


    }

    /**
     * 权限处理
     *
     * @param permissionlist
     */
    public void setLeaderPermission(ArrayList<PermitMenuOfEmp> permissionlist) {
        // A null list leaves the UserManager flag untouched. A non-null list sets it to whether
        // any item's permission is "leader", so an empty list sets false.
        if (permissionlist != null) {
            boolean isLeader = false;
            for (int i = 0; i < permissionlist.size(); i++) {
                try {
                    PermitMenuOfEmp dataBean = permissionlist.get(i);
                    // An item with a null permission throws here. The empty catch skips that item
                    // and the scan continues.
                    if (dataBean.getPermission().equals("leader")) {
                        isLeader = true;
                        break;
                    }
                } catch (Exception e) {
                }
            }
            UserManager.getInstance().setLeader(isLeader);
        }
    }

    /**
     * 到期提醒：即将到期显示提示条，已到期弹出提示
     */
    @Override
    public void onOrgInfoLoaded(GetOrginfoRsp.OrginfoData data) {
        // Only "WARNING" and "EXPIRED" act. WARNING shows the banner with the formatted end date
        // placed between two string resources. EXPIRED shows a tip through the host, which must be
        // a BaseTipActivity. Null data, an empty value or any other value changes nothing.
        if (data != null && !StringUtils.isEmpty(data.getRemindInfo())) {
            if (data.getRemindInfo().equals("WARNING")) {
                mFeeTip.setVisibility(View.VISIBLE);
                String endDate = DateUtils.formatDate(data.getEndDate());
                mEndDayTip.setText(getResources().getString(R.string.service_expiration_reminder_tip) + endDate + getResources().getString(R.string.service_expiration_reminder_tip1));
            } else if (data.getRemindInfo().equals("EXPIRED")) {
                ((BaseTipActivity) context).showTip(getResources().getString(R.string.service_expiration_reminder_tip2));
            }
        }
    }


    /**
     * Lets the host receive refreshPermissionState calls after each permit is applied.
     */
    public void setMainActivity(MainActivity act) {
        mainActivity = act;
    }


    @Override
    protected int getStubLayoutId() {
        return R.layout.fragment_new_administration;
    }


    @Override
    protected void initView() {
        super.initView();

    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);

        // Called before the presenters and initViews are set up, since initViews reads the bound
        // title and recycler views.
        inflateStubs(0, null, 0);

        // onResume uses dataLoader and offlineTipController, so this method must have run before
        // the first resume.
        dataLoader = new PermitMenuPresenter2(context, this);
        presenter = new MyWorkCountPresenter(this, getContext());
        initViews();

        // The banner stays hidden until onOrgInfoLoaded reports WARNING.
        mFeeTip.setVisibility(View.GONE);

        // Organisation info is fetched once per view creation. Pull-to-refresh reloads only the
        // permit menus.
        dataLoader.fetchOrgInfo();

        // Each pull calls onRefresh. onInitComplete later stops the spinner.
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        //离线巡检
        offlineTipController = new OfflineInspectionBar(this.offlineTip, 0, this);
    }

    @Override
    public void onInitComplete() {
        // Stops the pull-to-refresh spinner. The null check covers a call that arrives after the
        // view is gone.
        if (null != mSwipeRefreshLayout) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @OnClick(R.id.iv_endday)
    public void iv_endday(View v) {
        // Hides the expiry banner. It reappears only on the next WARNING from onOrgInfoLoaded.
        mFeeTip.setVisibility(View.GONE);
    }

    /**
     * 用户管理展开
     */
    @OnClick(R.id.expand_show)
    public void expandShowUserManager(View view) {
        // A scaleY of -1 mirrors the arrow vertically to show the expanded state. When expanded,
        // adapter4 stops limiting and shows every menu.
        expanded = !expanded;
        expandShow.setScaleY(expanded ? -1f : 1f);
        adapter4.setLimited(!expanded);
        adapter4.notifyDataSetChanged();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            // Any exception from the bar's teardown is rethrown wrapped in a RuntimeException
            // instead of being swallowed.
            offlineTipController.onDestroy();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Cancels the reminder started by checkRemind in onResume.
        RemindChecker.INSTANCE.cancelRemind();
    }

    @Override
    public void onRefresh() {
        // Posting with a 1 ms delay runs the refresh on a later pass of the main message loop
        // rather than inside the refresh callback.
        new Handler().postDelayed(this::refreshData, 1L);
    }

    @Override
    @SuppressLint("NewApi")
    public void onResume() {
        super.onResume();
        // The Optional only serves to read the cached menus without a null check. The call below
        // still passes the raw cached permit, which can be null, so then only section visibility
        // is updated.
        PermitMenuOfEmp1 permit = Optional.ofNullable(PermitMenuLoader.getPermitMenu(context)).orElse(new PermitMenuOfEmp1());
        ArrayList<PermitMenuOfEmp> menu = permit.getMenus();
        onPermitMenuInit(PermitMenuLoader.getPermitMenu(context), PermitMenuLoader.getPermitMenuList(context, 0), PermitMenuLoader.getPermitMenuList(context, 1), PermitMenuLoader.getPermitMenuList(context, 2), PermitMenuLoader.getPermitMenuList(context, 3));
        // Passes true when no permit menus are cached. For example, a first launch with nothing
        // saved passes true.
        dataLoader.fetchPermitMenu(menu == null || menu.isEmpty());
        offlineTipController.onResume();
        // Starts the reminder chain: showAlertRemind runs first, and then the leave check follows,
        // either directly or after its dialog closes.
        RemindChecker.INSTANCE.checkRemind(this);
    }


    /**
     * 权限列表获取成功，保存到viewModel
     *
     * @param list
     */
    @Override
    public void onPermitListLoaded(List<PermitMenuOfEmp> list) {
        // A null list is ignored. The ViewModel is scoped to the host activity, so other fragments
        // of that activity read the same list.
        if (list != null) {
            PermitMenuOfEmpParamVm vm = ViewModelProviders.of(getActivity()).get(PermitMenuOfEmpParamVm.class);
            if (vm != null) {
                vm.setPermitMenuOfEmp(list);
            }
        }
    }

    /**
     * Dispatches on the exact, case-sensitive permission string. A permission matching none of the
     * branches does nothing.
     */
    public void openPermitMenu(PermitMenuOfEmp menu) {
        String permission = menu.getPermission();

        // Clicks do nothing until a permit with a non-empty menu list has been applied.
        if (menus == null || menus.isEmpty()) return;

        if (permission == null) {
            return;
        } else if (permission.equals("basicInformation")) {
            //基础信息
            Intent intent = new Intent(new Intent(context, SelectOldPeopleActivity.class));
            // Several permissions open SelectOldPeopleActivity and differ only by activity_id: 6
            // here, 7 for sleepData, 1 for inspection, 5 for clinicalHistory, 3 for
            // treatmentRecord, 8 for userActivity and 9 for measureData.
            intent.putExtra("activity_id", 6);
            startActivity(intent);

        } else if (permission.equals("sleepData")) {
            //生理数据
            Intent intent = new Intent(new Intent(context, SelectOldPeopleActivity.class));
            intent.putExtra("activity_id", 7);
            startActivity(intent);

        } else if (permission.equals("inspection")) {
            //日常巡检
            Intent intent = new Intent(new Intent(context, SelectOldPeopleActivity.class));
            intent.putExtra("activity_id", 1);
            startActivity(intent);

        } else if (permission.equals("healthInspection")) {
            //健康巡检
            Intent intent = new Intent(new Intent(context, HealthInspectionActivity.class));
            intent.putExtra("activity_id", 2);
            startActivity(intent);

        } else if (permission.equals("clinicalHistory")) {
            //临床病例
            Intent intent = new Intent(new Intent(context, SelectOldPeopleActivity.class));
            intent.putExtra("activity_id", 5);
            startActivity(intent);

        } else if (permission.equals("abnormalRecord")) {
            //不健康记录
            Intent intent = new Intent(new Intent(context, UnHealth1Activity.class));
            intent.putExtra("activity_id", 1);
            startActivity(intent);

        } else if (permission.equals("warningRecord")) {
            //预警记录
            Intent intent = new Intent(new Intent(context, AlarmActivity.class));
            // AlarmActivity is shared, with activity_id 4 here and 12 for pendingAlerts.
            intent.putExtra("activity_id", 4);
            startActivity(intent);

        } else if (permission.equals("incidentRecord")) {
            //事件记录
            startActivity(new Intent(new Intent(context, EventActivity.class)));

        } else if (permission.equals("treatmentRecord")) {
            //治疗记录
            Intent intent = new Intent(new Intent(context, SelectOldPeopleActivity.class));
            intent.putExtra("activity_id", 3);
            startActivity(intent);

        } else if (permission.equals("leave")) {
            //请销假
            Intent intent = new Intent(new Intent(context, LeaveAllPepleActivity.class));
            // Passes the menu's display name as the target screen's title. Several branches below
            // do the same.
            intent.putExtra("activity_title", menu.getName());
            startActivity(intent);

        } else if (permission.equals("userActivity")) {
            //用户动态
            Intent intent = new Intent(new Intent(context, SelectOldPeopleActivity.class));
            intent.putExtra("activity_id", 8);
            startActivity(intent);

        } else if (permission.equals("activity")) {
            //趣味活动
            startActivity(new Intent(new Intent(context, PlayMainEntranceActivity.class)));

        } else if (permission.equals("shiftDuty")) {
            //值班调班
            startActivity(new Intent(new Intent(context, ChangeActivity.class)));

        } else if (permission.equals("statistics")) {
            //工作统计
            startActivity(new Intent(new Intent(context, WorkActivity.class)));


        } else if (permission.equals("monthlyStats")) {
            //月统计
            startActivity(new Intent(new Intent(context, MonthlyReportActivity.class)));

        } else if (permission.equals("medicineRecord")) {
            //药提醒
            Intent intent = new Intent(new Intent(context, RemindAlarmActivity.class));
            // RemindAlarmActivity is shared by three permissions and is told which list to show by
            // the remindalarm extra.
            intent.putExtra("remindalarm", "remindalarm_medicine");
            startActivity(intent);

        } else if (permission.equals("rehabInspectionRecord")) {
            //巡检提醒
            Intent intent = new Intent(new Intent(context, RemindAlarmActivity.class));
            intent.putExtra("remindalarm", "remindalarm_inspection");
            startActivity(intent);

        } else if (permission.equals("rehabTurnoverRecord")) {
            //翻身提醒
            Intent intent = new Intent(new Intent(context, RemindAlarmActivity.class));
            intent.putExtra("remindalarm", "remindalarm_turnover");
            startActivity(intent);

        } else if (permission.equals("qualityControl")) {
            //质控检查
            Intent intent = new Intent(new Intent(context, QualityControlCheckActivity.class));
            intent.putExtra("activity_title", menu.getName());
            startActivity(intent);

        } else if (permission.equals("crm")) {
            //延伸护理
            startActivity(new Intent(new Intent(context, SelveLinActivity.class)));

        } else if (permission.equals("maintain")) {
            //设备维护
            startActivity(new Intent(new Intent(context, EquipmentActivity.class)));

        } else if (permission.equals("workInfo")) {
            // NewWorkingConditionsActivity is opened with leader set to true here and false for
            // app:group:workInfo.
            startActivity(new Intent(new Intent(context, NewWorkingConditionsActivity.class))
                    .putExtra("activity_title", menu.getName())
                    .putExtra("leader", true));

        } else if (permission.equals("sleepStatistics")) {
            startActivity(new Intent(context, NewHealthStatisticsActivity.class).putExtra("activity_title", menu.getName()));

        } else if (permission.equals("leader")) {
            // activity_id 7 here goes to SelectPeopleActivity, a different screen from the
            // SelectOldPeopleActivity opened with 7 for sleepData.
            Intent intent = new Intent(new Intent(context, SelectPeopleActivity.class));
            intent.putExtra("activity_id", 7);
            startActivity(intent);

        } else if (permission.equals("app:group")) {
            startActivity(new Intent(context, GroupHealthStatisticsActivity.class)
                    .putExtra("activity_title", menu.getName()));

        } else if (permission.equals("app:group:workInfo")) {
            startActivity(new Intent(new Intent(context, NewWorkingConditionsActivity.class))
                    .putExtra("activity_title", menu.getName())
                    .putExtra("leader", false));

        } else if (permission.equals("cdkey")) {
            //兑换码查看
            startActivity(new Intent(new Intent(context, RedeemCodeActivity.class)));

        } else if (permission.equals("measureData")) {
            //测量数据
            Intent intent = new Intent(new Intent(context, SelectOldPeopleActivity.class));
            intent.putExtra("activity_id", 9);
            startActivity(intent);

        } else if (permission.equals("inAbeyance")) {
            // DealActivity is shared, with activity_id 10 here and 11 for doneToday.
            Intent intent = new Intent(new Intent(context, DealActivity.class));
            intent.putExtra("activity_id", 10)
                    .putExtra("activity_title", menu.getName());
            startActivity(intent);

        } else if (permission.equals("doneToday")) {
            Intent intent = new Intent(new Intent(context, DealActivity.class));
            intent.putExtra("activity_id", 11)
                    .putExtra("activity_title", menu.getName());
            startActivity(intent);

        } else if (permission.equals("tobeInspection")) {
            startActivity(new Intent(new Intent(context, DealInspctionActivity.class))
                    .putExtra("activity_title", menu.getName())
                    .putExtra("activity_id", 1));

        } else if (permission.equals("leaveTheUser")) {
            startActivity(new Intent(new Intent(context, DealLeaveActivity.class)
                    .putExtra("activity_title", menu.getName())
                    .putExtra("activity_id", 4)));

        } else if (permission.equals("serviceRecord")) {
            //服务记录
            startActivity(new Intent(new Intent(context, SmartMyAccountActivity.class)
                    .putExtra("activity_title", menu.getName())));

        } else if (permission.equals("pendingAlerts")) {
            startActivity(new Intent(new Intent(context, AlarmActivity.class)
                    .putExtra("activity_title", menu.getName())
                    .putExtra("activity_id", 12)));

        } else if (permission.equals("service:ordering")) {
            //服务下单
            context.startActivity(new Intent(context, SmartServiceOrderActivity.class));

        } else if (permission.equals("device:info")) {
            // Like service:ordering, this starts from the context rather than through the
            // fragment's startActivity.
            Intent intent = new Intent(context, SmartUserSelectActivity.class);
            intent.putExtra("select_type", 2);
            context.startActivity(intent);

        } else if (permission.equals("jalneVo")) {
            // Without the camera permission, a confirm dialog is shown and the method returns. Its
            // right button closes the dialog and opens the scanner, and its left button only
            // closes it. With the permission granted, the scanner opens at once.
            if (!PermissionHelper.isPermissionGranted(Manifest.permission.CAMERA,
                    getActivity())) {
                AnyWhereDialogProxy.bind(getActivity())
                        .showDialog(Gravity.CENTER, R.layout.dialog_common_confirm, new DialogButtonListener
                                (getString(R.string.jalnevo_scan_tip)) {

                            @Override
                            public void onRightClick() {
                                super.onRightClick();
                                AnyWhereDialogProxy.bind(getActivity()).closeDialog();
                                Intent intent = new Intent(getActivity(), NewScanQRCodeActivity.class);
                                intent.putExtra("type_key", "scan_health_room");
                                startActivity(intent);
                            }

                            @Override
                            public void onLeftClick() {
                                AnyWhereDialogProxy.bind(getActivity()).closeDialog();
                            }
                        });
                return;
            }
            //健康小屋
            Intent intent = new Intent(getActivity(), NewScanQRCodeActivity.class);
            // Both the dialog path and the direct path open the scanner with the same type_key.
            intent.putExtra("type_key", "scan_health_room");
            startActivity(intent);

        } else if (permission.equals("workReport")) {
            //工作报告
            startActivity(new Intent(new Intent(context, WorkRecordActivity.class)
                    .putExtra("activity_title", menu.getName())));

        } else if (permission.equals("physiotherapy")) {
            //理疗
            startActivity(new Intent(new Intent(context, LiliaoActivity.class)
                    .putExtra("activity_title", menu.getName())));

        } else if (permission.equals("dayOrNightInspection")) {
            //昼夜巡检
            startActivity(new Intent(new Intent(context, DayNightInspectionActivity.class)
                    .putExtra("activity_title", menu.getName())));

        } else if (permission.equals("carePlan")) {
            //护理计划
            startActivity(new Intent(new Intent(context, NursePlanActivity.class)));

        } else if (permission.equals("nurseService")) {
            //护理业务
            startActivity(new Intent(new Intent(context, NurseServiceActivity.class)));

        } else if (permission.equals("assessmentReport")) {
            //测评报告
            startActivity(new Intent(new Intent(context, HealthReportActivity.class)));

        } else if (permission.equals("noReportHandle")) {
            //未完成报告事件
            startActivity(new Intent(new Intent(context, NoReportActivity.class)));

        } else if (permission.equals("addResearchProjectUser")) {
            //新增科研
            startActivity(new Intent(new Intent(context, AddStudyPeoActivity.class)));

        } else if (permission.equals("researchProject")) {
            //科研项目
            startActivity(new Intent(new Intent(context, StudyProActivity.class)));
        }
    }

    @Override
    public void showAlertRemind(@Nullable AlertRemindData it) {
        // Nothing happens if the activity is gone or finishing. Status "3" shows the summary
        // dialog, and the leave check then waits for its dismissal. Any other status, or null
        // data, goes straight to the leave check.
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (it != null && "3".equals(it.getStatus())) {
                AnyWhereDialogProxy.bind(getActivity())
                        .showDialog(Gravity.CENTER, R.layout.dialog_admin_tip_2, new DialogButtonListener() {

                            @Override
                            public void onRightClick() {
                                AnyWhereDialogProxy.bind(getActivity()).closeDialog();
                            }

                            @Override
                            public void onLeftClick() {
                            }

                            @Override
                            public void onDialogReady(View layout, Dialog dialog) {
                                super.onDialogReady(layout, dialog);
                                TextView msgTv = layout.findViewById(R.id.tv_msg);
                                msgTv.setGravity(Gravity.LEFT);
                                msgTv.setPadding(10, 10, 10, 10);
                                // For example, counts 1, 2 and 3 give
                                // "1台设备无日报，2台设备离线，3名用户生成健康关怀提醒".
                                final String alert = String.format("%s台设备无日报，%s台设备离线，%s名用户生成健康关怀提醒", it.getNoReportCount(),
                                        it.getOfflineCount(), it.getHealthCount());
                                final String target = String.format("昨晚我园区共%s，辛苦大家及时反馈处理哦！", alert);
                                final ForegroundColorSpan textFore = new ForegroundColorSpan(ContextCompat.getColor(context, 2131099754));
                                final UnderlineSpan textUnder = new UnderlineSpan();
                                SpannableString span = new SpannableString(target);
                                // The span starts at 6, the length of the fixed prefix "昨晚我园区共",
                                // and ends at alert.length() + 6. With counts 1, 2 and 3 the alert
                                // is 27 characters long, so the span runs from index 6 to 33.
                                span.setSpan(textFore, 6, alert.length() + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                span.setSpan(textUnder, 6, alert.length() + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                                msgTv.setText(span);
                                // Closing this dialog in any way leads through handleDismiss to
                                // the leave reminder, so the two dialogs never show at once.
                                dialog.setOnDismissListener(d -> {
                                    handleDismiss(d);
                                });
                            }
                        });
            } else {
                RemindChecker.INSTANCE.checkLeaveRemind(this);
            }
        }
    }

    private void handleDismiss(DialogInterface dialog) {
        // Prevents the leave reminder from opening on an activity that has finished while the
        // first dialog was up.
        if (getActivity() != null && !getActivity().isFinishing()) {
            RemindChecker.INSTANCE.checkLeaveRemind(this);
        }
    }

    @Override
    public void showLeaveAlert(@Nullable List<AlerLeaveData> list, String leaveAlert) {
        // Shows nothing if the activity is finishing or the list is null or empty. The message
        // text comes from leaveAlert, not from the list.
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (list == null || list.isEmpty()) {
                return;
            }
            AnyWhereDialogProxy.bind(getActivity())
                    .showDialog(Gravity.CENTER, R.layout.dialog_admin_tip_3, new DialogButtonListener() {
                        @Override
                        public void onDialogReady(View layout, Dialog dialog) {
                            super.onDialogReady(layout, dialog);
                            TextView titleTv = layout.findViewById(R.id.tv_title);
                            titleTv.setText("销假提醒");
                            TextView msgTv = layout.findViewById(R.id.tv_msg);
                            msgTv.setText(leaveAlert);
                            // The button views are looked up with ids from androidx.legacy.v4.R,
                            // and their labels are set here.
                            TextView leftButton = layout.findViewById(androidx.legacy.v4.R.id.left);
                            leftButton.setText("知道了");
                            TextView rightButton = layout.findViewById(androidx.legacy.v4.R.id.right);
                            rightButton.setText("去销假");
                        }

                        @Override
                        public void onLeftClick() {
                            AnyWhereDialogProxy.bind(getActivity()).closeDialog();
                        }

                        @Override
                        public void onRightClick() {
                            AnyWhereDialogProxy.bind(getActivity()).closeDialog();
                            Intent intent = new Intent(getActivity(), LeaveActivity.class);
                            // Only the first entry's user is passed, so with several pending
                            // leaves, "去销假" opens the screen for the first one.
                            intent.putExtra("oldpeopleid", list.get(0).getUserId());
                            startActivity(intent);
                        }
                    });
        }
    }

    @Override
    public void showCachedInspection(CacheInspectionData it) {

    }

    @Override
    public void showUploadError(String msg) {

    }
}
