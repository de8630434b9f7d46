/*
 * Shows a physical-examination screen with a single pending-inspection page and lets the user
 * choose a resident from a building, room and name picker. A tap on the selection area asks
 * OldPeopleDataManager for records, with this fragment as the callback. onPairLoaded then opens
 * PhysicalExaminationInfoActivity, while onPairEmpty builds and shows the picker, at once or after
 * one second depending on Contants.getAllInfo. Pressing the picker's finish button hands an
 * UnHealthExamination for the chosen resident to the pending-inspection page; oldPeopleId,
 * oldPeopleName, optionPicker and loadAllowed carry the state between these steps.
 */
package com.dalsatec.android.swipe.nurseing.ui.fragment.healthinspecion;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import app.callback.StringPairCallback;

import com.lorlerex.activity.fragment.BaseFragment;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.physicalexam.UnHealthExamination;
import com.dalsatec.android.swipe.nurseing.ui.manage.physicalexam.PhysicalExamUnInspectionFragment;
import com.dalsatec.android.swipe.nurseing.ui.manage.physicalexam.PhysicalExaminationInfoActivity;
import com.dalsatec.android.swipe.nurseing.utils.Contants;
import com.dalsatec.android.swipe.nurseing.view.FixedViewPager;

import com.bigkoo.pickerview.view.OptionsPickerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import java.util.ArrayList;
import java.util.List;

import session.OldPeopleDataManager;
import session.UserManager;

import app.util.Logger;
import app.util.StringUtils;

/**
 * 体检信息管理
 */

public class HealthInfoFragment extends BaseFragment implements StringPairCallback {

    /**
     * Rebuilt on every showOptionPicker call; the finish button listener reads this field when
     * clicked, so it always acts on the latest picker.
     */
    private OptionsPickerView optionPicker;
    @BindView(R.id.select_tip)
    TextView selectTip;
    @BindView(R.id.vp_inspection_info)
    FixedViewPager mViewPager;
    private List<BaseFragment> pages;
    private int selectedIndex = 0;

    /**
     * Written only by the picker's select listener, so it keeps its start value until a selection
     * is reported.
     */
    private String oldPeopleId = "0"; //老人Id
    private String oldPeopleName = ""; //老人名字
    /**
     * Page 0 of the pager and the receiver of residents chosen in the picker.
     */
    private PhysicalExamUnInspectionFragment unInspectionFragment;
    /**
     * Guards onPairEmpty: it is false while a picker is being prepared, so repeat calls in that
     * span do nothing, and it is set back to true once the picker is shown.
     */
    private boolean loadAllowed = true;

    public class FragmentAdapter extends FragmentPagerAdapter {
        public FragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return (pages == null) ? 0 : pages.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Hands out the instances kept in pages, so unInspectionFragment is the page actually
            // displayed.
            return pages.get(position);
        }
    }

    @Override
    public void onPairLoaded(String oldPeopleId, String oldPeopleName) {
        // Opens the exam detail screen with the chosen resident's id under "oldpeopleid" and the
        // logged-in user's id under "recorduserid".
        Intent intent = new Intent();
        intent.setClass(getActivity(), PhysicalExaminationInfoActivity.class);
        intent.putExtra("oldpeopleid", oldPeopleId);
        intent.putExtra("recorduserid", UserManager.getInstance().getUserId());
        startActivity(intent);
    }

    @OnClick(R.id.cl_oldpeople_select)
    public void cl_oldpeople_select(View view) {
        // Does nothing unless Contants.getAllInfo is set; otherwise it passes this fragment as the
        // StringPairCallback, so the result comes back through onPairLoaded or onPairEmpty.
        if (Contants.getAllInfo) {
            OldPeopleDataManager.getInstance().fetchInspectionRecords(this);
        }
    }

    @Override
    protected void initAfterViews() {
        super.initAfterViews();

        String orgType = UserManager.getInstance().getOrgType();
        // For organisation type "HOME" the tip text is replaced; any other value keeps the text
        // from the layout.
        if (!StringUtils.isEmpty(orgType) && orgType.equals("HOME")) {
            selectTip.setText(getResources().getString(R.string.physical_pop_tip_home));
        }

        pages = new ArrayList<BaseFragment>();
        FragmentAdapter mFragmentAdapter = new FragmentAdapter(getChildFragmentManager());
        unInspectionFragment = new PhysicalExamUnInspectionFragment();
        // The pager holds only this one page, set up with type 0.
        unInspectionFragment.setType(0);
        pages.add(unInspectionFragment);
        mViewPager.setAdapter(mFragmentAdapter);
        mViewPager.setCurrentItem(0);
    }

    public void showOptionPicker(List<String> buildingNos, ArrayList<ArrayList<String>> roomNos,
                                 ArrayList<ArrayList<ArrayList<String>>> userNames) {
        optionPicker = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (userNames != null) {
                    // The id and name are looked up in OldPeopleDataManager by the three picked
                    // indexes, not read from the lists passed in.
                    oldPeopleId = OldPeopleDataManager.getInstance().getUserIdAt(options1, option2, options3);
                    oldPeopleName = OldPeopleDataManager.getInstance().getUserName(options1, option2, options3);
                }
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView ivCancel = v.findViewById(R.id.tv_finish);
                ivCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData comes before oldPeopleId and oldPeopleName are read so the
                        // select listener above can update them first; without a reported
                        // selection the earlier values are sent.
                        optionPicker.returnData();/*点击确定按钮*/
                        optionPicker.dismiss();/* 关闭*/
                        Logger.logInfo("mOldPeopleId = " + oldPeopleId);
                        UnHealthExamination unHealthExamination = new UnHealthExamination();
                        unHealthExamination.setUserId(oldPeopleId);
                        unHealthExamination.setUserName(oldPeopleName);
                        unInspectionFragment.onExamItemSaved(unHealthExamination, 0);
                    }
                });

            }
        }).setOutSideCancelable(false).isDialog(true).build();
        // Wheel data is set only when all three lists are non-null and non-empty; otherwise the
        // picker is built without options.
        if (buildingNos != null && buildingNos.size() > 0 && roomNos != null && roomNos.size() > 0 &&
                userNames != null && userNames.size() > 0) {
            optionPicker.setPicker(buildingNos, roomNos, userNames);
        }
    }

    @Override
    public void onPairEmpty() {
        // 数据未就绪时延迟1秒再弹出选择框，弹出期间不重复处理
        if(loadAllowed) {
            loadAllowed = false;
            if (Contants.getAllInfo) {
                // With all data ready the picker is built and shown straight away.
                showOptionPicker(OldPeopleDataManager.getInstance().getBuildingNos(), OldPeopleDataManager.getInstance().getRoomNos(),
                        OldPeopleDataManager.getInstance().getUserNames());
                if(optionPicker != null) {
                    optionPicker.show();
                    loadAllowed = true;
                }
            } else {
                // Otherwise building waits 1000 ms through a Handler on the calling thread's
                // looper, and the manager's lists are read only when the delayed task runs.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showOptionPicker(OldPeopleDataManager.getInstance().getBuildingNos(), OldPeopleDataManager.getInstance().getRoomNos(),
                                OldPeopleDataManager.getInstance().getUserNames());
                        if(optionPicker != null) {
                            optionPicker.show();
                            loadAllowed = true;
                        }
                    }
                }, 1000L);
            }
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.inspection_info_fragment;
    }
}
