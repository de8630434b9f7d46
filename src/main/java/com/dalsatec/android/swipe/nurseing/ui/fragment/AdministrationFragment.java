/*
 * Shows a grid of permitted menu entries and starts the matching screen when one is tapped.
 * initViews builds the RecyclerView with an AdministrationAdapter, registers the item click
 * handler and asks PermitMenuPresenter to load menus. The presenter answers through
 * showPermitMenus, which stores the list in menus, hands it to the adapter and saves the
 * permissions with PermitUtils. A tap goes to openPermissionPage, which reads the tapped entry's
 * permission string from that same menus list and turns it into an Intent. Because menus is shared
 * between the load reply and the click path, taps before a successful load do nothing.
 */
package com.dalsatec.android.swipe.nurseing.ui.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalsatec.android.swipe.nurseing.R;
import app.presenter5.PermitMenuPresenter;
import com.dalsatec.android.swipe.nurseing.adapter.AdministrationAdapter;
import com.dalsatec.android.swipe.nurseing.entity.PermitMenuOfEmp;
import com.dalsatec.android.swipe.nurseing.entity.permitmenu.PermitMenuOfEmp1;
import com.dalsatec.android.swipe.nurseing.ui.ChangeActivity;
import com.dalsatec.android.swipe.nurseing.ui.SelectOldPeopleActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.alarm.AlarmActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.event.EventActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.play.CreatePlayActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.report.MonthlyReportActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.unhealth.UnHealthActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.work.WorkActivity;
import com.dalsatec.android.swipe.nurseing.utils.FullyGridLayoutManager;
import com.dalsatec.android.swipe.nurseing.utils.PermitUtils;
import com.dalsatec.android.swipe.nurseing.view.PermitMenuView;

import java.util.ArrayList;

/**
 * 管理
 */
public class AdministrationFragment extends BaseFragment implements PermitMenuView {

    /**
     * Assigned by AdministrationFragment_ViewBinding from rv_administration and set to null again
     * on unbind, so it is usable only between those two points.
     */
    @BindView(R.id.rv_administration)
    RecyclerView mRecyclerView;

    private PermitMenuPresenter presenter;
    /**
     * Set only in showPermitMenus, and only when the response carries a non-null list; until then
     * it stays null, which openPermissionPage checks before indexing.
     */
    private ArrayList<PermitMenuOfEmp> menus;

    private FullyGridLayoutManager layoutManager;
    private AdministrationAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_administration;
    }

    @Override
    protected void onBeforeLoad() {
        super.onBeforeLoad();
    }

    /**
     * A null response, or one whose menu list is null, leaves the current list and adapter data
     * unchanged. Any non-null response is still passed to PermitUtils.savePermissions, even when
     * its menus are null.
     */
    @Override
    public void showPermitMenus(PermitMenuOfEmp1 permitMenuOfEmp1) {
        if(permitMenuOfEmp1 != null){
            if(permitMenuOfEmp1.getMenus() != null){
                menus = permitMenuOfEmp1.getMenus();
                adapter.setMenus(menus);
            }
            PermitUtils.savePermissions(mContext, permitMenuOfEmp1);
        }
        // Runs for every response, null included, which is why initViews creates adapter before it
        // calls loadPermitMenus.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        initTitleBar(0, null, 0);
        // The presenter receives this fragment as its PermitMenuView, so its result arrives in
        // showPermitMenus.
        presenter = new PermitMenuPresenter(mContext, this);
        layoutManager = new FullyGridLayoutManager(mContext, 3, 1, false);
        adapter = new AdministrationAdapter(mContext);

        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);

        // Clicks are routed to openPermissionPage with the item position, which must index the
        // same menus list the adapter was given.
        adapter.setOnItemClickListener(new AdministrationAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                openPermissionPage(position, view);
            }
        });
        // Started last, after the adapter is attached, because the reply path writes into adapter.
        presenter.loadPermitMenus();

    }

    /** 
     * @Description: 界面跳转
     */
    public void openPermissionPage(int position, View view){
        // Each known permission string selects a target activity. Most strings go to
        // SelectOldPeopleActivity and differ only in the activity_id extra: for example,
        // "inspection" sends 1 and "sleepData" sends 7. A null permission, or any string not
        // listed, returns without starting anything, so a new menu entry needs its own branch
        // here.
        if(menus != null) {
            if (menus.get(position) != null) {
                String permission = menus.get(position).getPermission();
                if(permission == null){
                    return;
                }
                Intent intent;
                if(permission.equals("basicInformation")){
                    intent = new Intent(new Intent(mContext, SelectOldPeopleActivity.class));
                    intent.putExtra("activity_id", 6);
                }else if(permission.equals("sleepData")){
                    intent = new Intent(new Intent(mContext, SelectOldPeopleActivity.class));
                    intent.putExtra("activity_id", 7);
                }else if(permission.equals("inspection")){
                    intent = new Intent(new Intent(mContext, SelectOldPeopleActivity.class));
                    intent.putExtra("activity_id", 1);
                }else if(permission.equals("healthExamination")){
                    intent = new Intent(new Intent(mContext, SelectOldPeopleActivity.class));
                    intent.putExtra("activity_id", 2);
                }else if(permission.equals("clinicalHistory")){
                    intent = new Intent(new Intent(mContext, SelectOldPeopleActivity.class));
                    intent.putExtra("activity_id", 5);
                }else if(permission.equals("abnormalRecord")){
                    // The same activity_id numbers recur for different targets (1 here, 4 for
                    // AlarmActivity and for "leave"), so a value only has meaning together with
                    // the class it is sent to.
                    intent = new Intent(new Intent(mContext, UnHealthActivity.class));
                    intent.putExtra("activity_id", 1);
                }else if(permission.equals("warningRecord")){
                    intent = new Intent(new Intent(mContext, AlarmActivity.class));
                    intent.putExtra("activity_id", 4);
                }else if(permission.equals("incidentRecord")){
                    // incidentRecord, activity, shiftDuty, statistics and monthlyStats start their
                    // screens with no extra.
                    intent = new Intent(new Intent(mContext, EventActivity.class));
                }else if(permission.equals("treatmentRecord")){
                    intent = new Intent(new Intent(mContext, SelectOldPeopleActivity.class));
                    intent.putExtra("activity_id", 3);
                }else if(permission.equals("leave")){
                    intent = new Intent(new Intent(mContext, SelectOldPeopleActivity.class));
                    intent.putExtra("activity_id", 4);
                }else if(permission.equals("userActivity")){
                    intent = new Intent(new Intent(mContext, SelectOldPeopleActivity.class));
                    intent.putExtra("activity_id", 8);
                }else if(permission.equals("activity")){
                    intent = new Intent(new Intent(mContext, CreatePlayActivity.class));
                }else if(permission.equals("shiftDuty")){
                    intent = new Intent(new Intent(mContext, ChangeActivity.class));
                }else if(permission.equals("statistics")){
                    intent = new Intent(new Intent(mContext, WorkActivity.class));
                }else if(permission.equals("monthlyStats")){
                    intent = new Intent(new Intent(mContext, MonthlyReportActivity.class));
                }else{
                    return;
                }
                // Reached only when one of the branches above has built an intent.
                startActivity(intent);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
