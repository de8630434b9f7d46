/*
 * Lets the user pick an elderly resident for leave handling, either from a list fragment backed by
 * a LeaveDealBiz presenter or from a three-level building, room and name picker. It then opens the
 * page that getIntentForPage gives for the stored activity id. The selector click asks
 * OldPeopleDataManager for records with this activity as the StringPairCallback. onPairEmpty
 * builds and shows the picker, and the picker's finish button passes the chosen id and name to
 * onPairLoaded, which puts both into the target intent.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.mywork;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import app.callback.StringPairCallback;

import app.util.Logger;
import app.util.StringUtils;

import com.lorlerex.recycleview.RecycleAutoEmptyViewFragment;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.biz.mywork.LeaveDealBiz;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;
import com.dalsatec.android.swipe.nurseing.ui.SearchOldPeopleActivity;
import com.dalsatec.android.swipe.nurseing.utils.Contants;

import com.bigkoo.pickerview.view.OptionsPickerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import java.util.ArrayList;
import java.util.List;

import session.OldPeopleDataManager;
import session.UserManager;

public class DealLeaveActivity extends Base1Activity implements View.OnClickListener, StringPairCallback {
    /**
     * Reassigned on every showOldPeoplePicker call; the finish handler reads this field, so it
     * acts on the picker that was built most recently.
     */
    private OptionsPickerView picker;
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.select_tip_tv)
    TextView selectTip;

    public int currentIndex = 0;
    /**
     * Chooses the target page in onPairLoaded and is passed on to the search page; it stays 0 when
     * no extra is present.
     */
    private int activityId = 0;
    /**
     * Set by the select listener and kept between picker showings until a new selection replaces
     * it.
     */
    private String oldPeopleId = "0";
    private String oldPeopleName = "";//老人名称

    /**
     * 防止选择器重复弹出
     */
    private boolean pickerReady = true;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_common;
    }

    /**
     * A missing "activity_id" key, bundle or intent all leave activityId at 0.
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
     * Back and search go to onClick below; the selector's click is connected by the view binding.
     */
    private void bindClickListeners() {
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.search).setOnClickListener(this);
    }

    private void initView(){
        String compatToOrgRegion = UserManager.getInstance().getOrgType();
        // Only an organisation type of exactly "HOME" swaps the selection hint.
        if(!StringUtils.isEmpty(compatToOrgRegion) && compatToOrgRegion.equals("HOME")){
            selectTip.setText(getResources().getString(R.string.select_tip_text_two_home));
        }
        RecycleAutoEmptyViewFragment emptyFragment = new RecycleAutoEmptyViewFragment();
        // The presenter holds the fragment and this activity, and the fragment is given the
        // presenter before it is placed, so the list is driven from the start.
        LeaveDealBiz bizHotel = new LeaveDealBiz(emptyFragment,this);
        emptyFragment.setPresenter(bizHotel);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.container, emptyFragment);
        ft.commit();
    }

    @Override
    public void onPairLoaded(String id, String name) {
        // A null intent from getIntentForPage means the selection is dropped without opening
        // anything.
        Intent intent = getIntentForPage(activityId);
        if (intent != null) {
            // finish does not stop this method, so the target page still opens; the flag only
            // keeps this list off the back stack.
            if(Contants.isBackSkipSelectPeople){
                finish();
            }
            intent.putExtra("oldpeopleid", id);
            // Both the resident's id and name go to the target page, together with the current
            // user id.
            intent.putExtra("oldpeoplename", name);
            intent.putExtra("recorduserid", UserManager.getInstance().getUserId());
            startActivity(intent);
        }
    }


    /**
     * The lists are attached only when all three are non-null and non-empty; otherwise the picker
     * has no options to show.
     */
    public void showOldPeoplePicker(List<String> buildingNos,
                                    ArrayList<ArrayList<String>> roomNos,
                                    ArrayList<ArrayList<ArrayList<String>>> userNames) {
        picker = (new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (userNames != null) {
                    // Looks up the id and name in OldPeopleDataManager at the selected positions;
                    // for example, positions 1, 0, 3 store getUserIdAt(1, 0, 3).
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
                        // returnData pushes the current positions to the select listener, so the
                        // fields are updated before the name check below.
                        picker.returnData();
                        picker.dismiss();

                        Logger.logInfo("mOldPeopleId = " + oldPeopleId);
                        // With no name chosen, the picker just closes without opening any page.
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

    @OnClick({R.id.cl_oldpeople_select})
    public void cl_oldpeople_select(View view) {
        // Records are requested only when Contants.getAllInfo is set; otherwise the click is
        // ignored.
        if(Contants.getAllInfo){
            OldPeopleDataManager.getInstance().fetchInspectionRecords(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Search passes the same activity id on, so a resident found there can lead to the same
        // target page.
        if(v.getId() == R.id.back){
            finish();
        }else if(v.getId() == R.id.search){
            Intent intent = new Intent(this, SearchOldPeopleActivity.class);
            intent.putExtra("activity_id", activityId);
            startActivity(intent);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readActivityId();
        // The bound title is set right after super.onCreate, so the views must already be bound at
        // that point.
        title.setText(getIntent().getStringExtra("activity_title"));
        initView();
        bindClickListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * Shows the picker at once when getAllInfo is set, or one second later otherwise, each time
     * with OldPeopleDataManager's current lists.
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
        return "leavePeoList";
    }
}
