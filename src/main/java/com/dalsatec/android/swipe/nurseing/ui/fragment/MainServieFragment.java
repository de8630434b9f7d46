/*
 * Service home screen. It hosts a child RecycleAutoEmptyViewFragment driven by MainServiceBiz,
 * plus a three-column grid of menu items read from an activity-scoped PermitMenuOfEmpParamVm.
 * Tapping an item opens an activity chosen by its permission code. Choosing an elderly person runs
 * through OldPeopleDataManager: a tap on cl_oldpeople_select asks it for records with this
 * fragment as callback. onPairEmpty then shows a building/room/user picker, and confirming a pick
 * opens HealthArchivesActivity through onPairLoaded.
 */
package com.dalsatec.android.swipe.nurseing.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import app.callback.StringPairCallback;

import com.lorlerex.recycleview.RecycleAutoEmptyViewFragment;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.NewAdministrationAdapter;
import com.dalsatec.android.swipe.nurseing.biz.myservice.MainServiceBiz;
import com.dalsatec.android.swipe.nurseing.data.params.PermitMenuOfEmpParamVm;
import com.dalsatec.android.swipe.nurseing.entity.PermitMenuOfEmp;
import com.dalsatec.android.swipe.nurseing.ui.SelectOldPeopleActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.healtharchives.HealthArchivesActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.servicemodule.apneadetection.ApneaDetectionActivtiy;
import com.dalsatec.android.swipe.nurseing.ui.manage.unhealth.UnHealth1Activity;
import com.dalsatec.android.swipe.nurseing.utils.Contants;
import com.dalsatec.android.swipe.nurseing.utils.FullyGridLayoutManager;

import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.List;

import session.OldPeopleDataManager;
import session.UserManager;

import app.util.Logger;
import app.util.StringUtils;
import util.ToastUtils;

public class MainServieFragment extends BaseFragment implements StringPairCallback {
    @BindView(R.id.container) FrameLayout container;
    @BindView(R.id.recyclerview) RecyclerView mRecyclerView;
    @BindView(R.id.tv_select_tip) TextView tv_select_tip;
    private FullyGridLayoutManager layoutManager;
    private NewAdministrationAdapter adapter;
    private OptionsPickerView optionPicker;
    /**
     * Default id "0" stays in place until a pick is confirmed.
     */
    private String oldPeopleId = "0";
    /**
     * Holds the name getUserName returns for the picked position; while it is empty, confirming
     * shows a toast instead of opening the archive.
     */
    private String roomName = "";
    /**
     * Cleared while a picker is being prepared, so repeated onPairEmpty calls during the
     * one-second wait are ignored; it is set again once the picker is shown.
     */
    private boolean canShowPicker = true;

    /**
     * The observed list argument is ignored; the current value is re-read from the ViewModel.
     * Before onViewCreated creates the adapter, nothing happens.
     */
    private void updateMenu(PermitMenuOfEmpParamVm vm, List list) {
        if (adapter != null) {
            adapter.setMenus(vm.getPermitMenuOfEmp().getValue());
            adapter.notifyDataSetChanged();
        }
    }

    private void onMenuItemClick(PermitMenuOfEmp permitMenuOfEmp) {
        handlePermission(permitMenuOfEmp);
    }

    /**
     * Rebuilds the picker on every call. Indices picked on its three wheels map back to a user
     * through OldPeopleDataManager.
     */
    public void showOldPeoplePicker(List<String> buildingNos, ArrayList<ArrayList<String>> roomNos, ArrayList<ArrayList<ArrayList<String>>> userNames) {
        optionPicker = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Id and name are taken only when user names were supplied; otherwise the earlier
                // values remain.
                if (userNames != null) {
                    oldPeopleId = OldPeopleDataManager.getInstance().getUserIdAt(options1, options2, options3);
                    roomName = OldPeopleDataManager.getInstance().getUserName(options1, options2, options3);
                }
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View view) {
                final TextView tvSubmit = (TextView) view.findViewById(R.id.tv_finish);
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // returnData fires onOptionsSelect with the current wheels, so oldPeopleId
                        // and roomName are updated before the check below.
                        optionPicker.returnData();
                        optionPicker.dismiss();
                        Logger.logInfo("mOldPeopleId = " + oldPeopleId);
                        if (roomName != null && !roomName.equals("")) {
                            MainServieFragment.this.onPairLoaded(oldPeopleId, roomName);
                        } else {
                            ToastUtils.showToast("该房间暂无用户");
                        }
                    }
                });
            }
        }).setOutSideCancelable(false)
                .isDialog(true)
                .build();
        // Wheel data is set only when all three lists are non-empty; otherwise the picker is shown
        // without data.
        if (buildingNos != null && buildingNos.size() > 0 && roomNos != null && roomNos.size() > 0 && userNames != null && userNames.size() > 0) {
            optionPicker.setPicker(buildingNos, roomNos, userNames);
        }
    }

    @Override
    public void onPairLoaded(String oldpeopleid, String oldpeoplename) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), HealthArchivesActivity.class);
        // The archive screen receives the chosen person's id and name, plus the logged-in user's
        // id as the recorder.
        intent.putExtra("oldpeopleid", oldpeopleid);
        intent.putExtra("oldpeoplename", oldpeoplename);
        intent.putExtra("recorduserid", UserManager.getInstance().getUserId());
        startActivity(intent);
    }

    @OnClick({R.id.cl_oldpeople_select})
    public void cl_oldpeople_select(View view) {

        // Until the data manager reports all info loaded, this tap does nothing.
        if (Contants.getAllInfo) {
            OldPeopleDataManager.getInstance().fetchInspectionRecords(this);
        }
    }

    @Override
    public void initView() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView( LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getStubLayoutId() {
        return R.layout.fragment_main_service;
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);

        String organizationType = UserManager.getInstance().getOrgType();
        // Home organisations get a different selection tip; any other type keeps the layout's
        // text.
        if(!StringUtils.isEmpty(organizationType) && organizationType.equals("HOME")){
            tv_select_tip.setText(getResources().getString(R.string.oldpeople_select_tip1));
        }

        // A new child fragment replaces the container's content each time the view is created.
        RecycleAutoEmptyViewFragment myServiceFragment  = new RecycleAutoEmptyViewFragment();
        myServiceFragment.setPresenter(new MainServiceBiz(myServiceFragment, getActivity()));
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.container, myServiceFragment);
        ft.commit();

        layoutManager = new FullyGridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false);
        adapter = new NewAdministrationAdapter(context, 3);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);

        // Scoped to the host activity, so the menu LiveData is shared with anything else using
        // this ViewModel in that activity; observation stops with this fragment's lifecycle.
        PermitMenuOfEmpParamVm permitMenuVm = ViewModelProviders.of(MainServieFragment.this.getActivity()).get(PermitMenuOfEmpParamVm.class);
        permitMenuVm.getPermitMenuOfEmp().observe(MainServieFragment.this, list -> updateMenu(permitMenuVm, list));
        adapter.setOnItemClickListener(permitMenuOfEmp -> onMenuItemClick(permitMenuOfEmp));
    }

    /**
     * Maps a permission code to a screen; a null or unknown code opens nothing. Both selection
     * codes reuse SelectOldPeopleActivity and differ only in activity_id.
     */
    public void handlePermission(PermitMenuOfEmp permitMenuOfEmp){
        String menuCode = permitMenuOfEmp.getPermission();
        if(menuCode == null) return;

        if(menuCode.equals("sleepData")){
            Intent intent = new Intent(new Intent(context, SelectOldPeopleActivity.class));
            intent.putExtra("activity_id", 7);
            startActivity(intent);
        }else if(menuCode.equals("abnormalRecord")){
            Intent intent = new Intent(new Intent(context, UnHealth1Activity.class));
            intent.putExtra("activity_id", 1);
            startActivity(intent);
        }else if(menuCode.equals("breathHealthScan")){
            startActivity(new Intent(context, ApneaDetectionActivtiy.class));
        }else if(menuCode.equals("nightStressReport")){
            Intent intent = new Intent(new Intent(context, SelectOldPeopleActivity.class));
            intent.putExtra("activity_id", 14);
            startActivity(intent);
        }
    }

    @Override
    public void onPairEmpty() {
        // The guard blocks a second picker while one is pending; since build() always yields a
        // picker, the flag is restored after each show.
        if (canShowPicker) {
            canShowPicker = false;
            if (Contants.getAllInfo) {
                // With data ready, the picker is built from the manager's current lists and shown
                // at once.
                showOldPeoplePicker(OldPeopleDataManager.getInstance().getBuildingNos(),
                        OldPeopleDataManager.getInstance().getRoomNos(),
                        OldPeopleDataManager.getInstance().getUserNames());
                if (optionPicker != null) {
                    optionPicker.show();
                    canShowPicker = true;
                }
            } else {
                // 数据未就绪时延迟后再弹出选择器
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The picker uses whatever lists the manager holds after the wait, even if
                        // they are still empty.
                        showOldPeoplePicker(OldPeopleDataManager.getInstance().getBuildingNos(),
                                OldPeopleDataManager.getInstance().getRoomNos(),
                                OldPeopleDataManager.getInstance().getUserNames());
                        if (optionPicker != null) {
                            optionPicker.show();
                            canShowPicker = true;
                        }
                    }
                }, 1000);
            }
        }
    }
}
