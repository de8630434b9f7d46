/*
 * Shows one InspectionSingleFragment page per person in a tabbed ViewPager and submits their
 * day/night inspection records. Submitting runs in steps. btnSubmit validates the current page or
 * all pages and passes the user ids to submitPresenter.checkInspection. showMessage opens a
 * confirm dialog, and its right button calls confirmSubmit. setLoading then builds inspectionReq
 * and opens the QR scanner, and onScanResult adds the scanned code and sends the request. The
 * fragments list and currentIndex are shared by every step, and setPeopleList must run before the
 * view is created because onViewCreated builds the pages from peopleList.
 */
package com.dalsatec.android.swipe.nurseing.ui.fragment.daynightinspection;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.legacy.v4.R;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.dalsatec.android.swipe.nurseing.data.manage.daynightinspection.DnInspectionUserReq;
import com.dalsatec.android.swipe.nurseing.entity.Inspectioninfo;
import com.dalsatec.android.swipe.nurseing.entity.LeaveData;
import com.dalsatec.android.swipe.nurseing.entity.hospital.HospitalLabelBean;
import com.dalsatec.android.swipe.nurseing.entity.inspection.InspectionPeoBean;
import com.dalsatec.android.swipe.nurseing.entity.inspection.InspectionUserData;
import com.dalsatec.android.swipe.nurseing.entity.mivevio.MiveVioData;
import com.dalsatec.android.swipe.nurseing.ui.BaseActivity;
import com.dalsatec.android.swipe.nurseing.ui.fragment.BaseFragment;
import com.dalsatec.android.swipe.nurseing.ui.fragment.inspection.InspectionSingleFragment;
import com.dalsatec.android.swipe.nurseing.ui.manage.leave.LeaveDataActivity;
import com.dalsatec.android.swipe.nurseing.ui.qrcode.NewScanQRCodeActivity;

import inspection.InspectionSubmitPresenter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import app.util.DateUtils;

import app.nursing.view.SettingsView;
import app.nursing.view.InspectionView;
import app.nursing.view.MiveVioView;

import util.ToastUtils;

import app.presenter2.HospitalPresenter;

public class DayNightInspectionContainerFragment extends BaseFragment implements InspectionView, SettingsView,
        MiveVioView {
    @BindView(R.id.data_viewpage)
    ViewPager mViewPager;
    @BindView(R.id.data_tablayout)
    TabLayout mTabLayout;

    /**
     * Both ids run here. Only R.id.btn_single means a single-person submit. The other submits every
     * page.
     */
    @OnClick({R.id.btn_single, R.id.btn_all})
    @SuppressLint("NewApi")
    public void btnSubmit(View view)
    {
        // With no pages, currentIndex would point past the list, so a toast is shown and nothing
        // is validated or sent.
        if(fragments.isEmpty()){
            ToastUtils.show("无用户信息");
            return;
        }
        boolean isSingleSubmit = false;
        // btn_all and any other id are treated as an all-page submit.
        if (view.getId() == R.id.btn_single){
            isSingleSubmit = true;
        }

        boolean isValid =  false ;

        if(! isSingleSubmit)
        {
            isValid = true;
            for (InspectionSingleFragment fragment:fragments) {
                // Once a page fails, the && stops validateInput from running on later pages. For
                // pages A, B and C where B fails, C is never checked.
                if(isValid && fragment.validateInput()){
                    continue;
                }
                isValid = false;
            }
        }
        else
        {
            // A single submit checks only the page on screen.
            isValid = fragments.get(currentIndex).validateInput();
        }
        if (isValid) {
            List<String> userIds = new ArrayList<>();

            if(isSingleSubmit){
               userIds.add(fragments.get(currentIndex).getInspectionPeo().getInsUser().getUserId());
            }else{
                // Ids come out in page order, which matches tab order.
                userIds = fragments.stream().map(fragment -> userIdOf(fragment)).collect(Collectors.toList());
            }


            // The time is sent as the text currently shown in mInspectionAddTime, not as a Date.
            submitPresenter.checkInspection(isSingleSubmit,mInspectionAddTime.getText().toString(),(ArrayList<String>) userIds);
        }
    }

    private static String userIdOf(InspectionSingleFragment fragment){
       return fragment.getInspectionPeo().getInsUser().getUserId();
    }


    /**
     * The clicked view is ignored, and the host activity closes whichever dialog it opened.
     */
    private void closeDialog(View view) {
        ((BaseActivity) getActivity()).closeAnyWhereDialag();
    }

    /**
     * Fills the common confirm layout. The left button cancels, and the right button confirms with
     * the same isSingleSubmit that started the check.
     */
    private void bindDialog(String text, boolean isSingleSubmit, View view, Dialog dialog) {

        ((TextView) view.findViewById(R.id.base_alert_content)).setText(text);
        view.findViewById(R.id.left).setOnClickListener(vw -> closeDialog(vw));
        view.findViewById(R.id.right)
                .setOnClickListener(vw -> confirmSubmit(isSingleSubmit, vw));

    }

    /**
     * The dialog is closed before setLoading opens the scanner.
     */
    private void confirmSubmit(boolean isSingleSubmit, View view) {

        ((BaseActivity) getActivity()).closeAnyWhereDialag();

        this.setLoading(isSingleSubmit);

    }
    @BindView(R.id.btn_single)
    Button btSingle;

    @BindView(R.id.btn_leave)
    Button btLeave;

    @BindView(R.id.tv_inspection_time)
    TextView mInspectionAddTime;

    @BindView(R.id.switch1)
    ToggleButton switch1;
    private InspectionSubmitPresenter submitPresenter;

    /**
     * One page per person. The index equals the tab position and the page position, which lets
     * currentIndex address both.
     */
    private ArrayList<InspectionSingleFragment> fragments = new ArrayList<>();
    private ArrayList<Inspectioninfo> inspections = new ArrayList<>();

    private List<InspectionPeoBean> peopleList;

    /**
     * Updated only in onTabSelected and starts at 0, so it points at the first page until a tab is
     * chosen.
     */
    private int currentIndex = 0;


    private String addTime;

    private boolean isSwitchOn = false;

    private HospitalPresenter inspectionPresenter;

    /**
     * Returns the live list, so callers see and change the same pages.
     */
    public ArrayList<InspectionSingleFragment> getFragments() {
        return fragments;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public ArrayList<InspectionSingleFragment> getSingleFragments() {
        return fragments;
    }

    /**
     * Null until setLoading first runs, and replaced on each confirm. onScanResult adds the QR
     * code to whichever request was built last.
     */
    private DnInspectionUserReq inspectionReq;

    /**
     * An inner class that reads the outer fragments list, so the page count follows that list.
     */
    public class FragmentAdapter extends FragmentPagerAdapter {

        public FragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments == null ? 0 : fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    @Override
    public void onNetworkError(String msg) {
        // The message passed in is ignored, and a fixed network-error text is shown.
        ToastUtils.show("网络异常");
    }
    public void showOldPeople(String oldpeopleId, String oldpeopleName) {

    }

    @Override
    public void onSubmitSuccess(String labelId,String msg) {
        //pop页面
        ToastUtils.show(msg);
        // After a successful submit the host activity is closed.
        getActivity().finish();
    }


    @Override
    public  void onSubmitError(String oldpeopleId,String oldpeopleName){
        // Shows the second argument as the message, which is the value onTextPairSaved passes on.
        ToastUtils.show(oldpeopleName);
    }


    /**
     * 所有状态改为一致
     */
    @SuppressLint("NewApi")
    private void onSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        if(fragments.isEmpty()){
            return;
        }
        // While the switch is on, the single-submit and leave buttons are hidden, leaving only the
        // all-page submit.
        btSingle.setVisibility(isChecked ? View.GONE : View.VISIBLE);
        btLeave.setVisibility(isChecked ? View.GONE : View.VISIBLE);

        // The content is taken from the page on screen, not from page 0, and then given to every
        // page, including that one.
        String firstContent = fragments.get(currentIndex).getContent();
        fragments.stream().forEach(fragment -> updateFragment(isChecked, firstContent, fragment));
    }

    private static void updateFragment(boolean isChecked, String first, InspectionSingleFragment fragment) {


        fragment.setContentEnabled(isChecked, first);


    }

    @SuppressLint("NewApi")
    @Override
    public void showError(String error) {
        // Every page except the current one is enabled and given the error string as its content.
        for (int m = 0; m < fragments.size(); m++) {
            if(m == currentIndex){
                continue;
            }
            InspectionSingleFragment fragment = fragments.get(m);

            fragment.setContentEnabled(true, error);
        }
    }

    private ActivityResultLauncher<Intent> scanLauncher;

    public DayNightInspectionContainerFragment() {
        // AndroidX requires registerForActivityResult to be called before the fragment is created,
        // and the constructor satisfies that.
        this.scanLauncher =  registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> onScanResult(result)
        );
    }
    private void onScanResult(ActivityResult result){
        // A cancelled scan sends nothing. The built request stays in inspectionReq until the next
        // confirm replaces it.
        if (result.getResultCode() == Activity.RESULT_OK) {
            // 处理扫码返回的结果
            String qrData = result.getData().getStringExtra("scan_qr_data");
            inspectionReq.setQrCode(qrData);
            // The body sent is whatever DnInspectionUserReq.toString produces, with the QR code
            // set.
            submitPresenter.submitInspection(inspectionReq.toString());
        }
    }

    private void startScan() {

        Intent intent = new Intent(getActivity(), NewScanQRCodeActivity.class);
        scanLauncher.launch(intent);
    }



    @SuppressLint("NewApi")
    @Override
    public void setLoading(boolean isSingleSubmit) {
        // A fresh request on each confirm keeps records from an earlier attempt from piling up.
        inspectionReq = new DnInspectionUserReq();

        if (isSingleSubmit) {
            InspectionSingleFragment fragment = fragments.get(currentIndex);
            // Every record built here shares the one time text shown on screen.
            inspectionReq.getInspections().add(fragment.buildUserData(mInspectionAddTime.getText().toString()));
        } else {
            for (InspectionSingleFragment fragment : fragments) {
                inspectionReq.getInspections().add(fragment.buildUserData(mInspectionAddTime.getText().toString()));
            }
        }

        Log.i("inspection", "req:" + inspectionReq.toString());

        // Keeps a parallel list of Inspectioninfo holding userId, datetime, datetime type and
        // remark, with null for the last argument.
        inspections =
                (ArrayList<Inspectioninfo>) inspectionReq.getInspections().stream().map(v -> toInspectionInfo(v)).collect(Collectors.toList());

        //打开扫码
        this.startScan();
    }

    private static Inspectioninfo toInspectionInfo(InspectionUserData uiInfo) {

        return new Inspectioninfo(uiInfo.getUserId(), uiInfo.getDatetime(), uiInfo.getDatetimeType(), uiInfo.getRemark(), null);
    }

    public void setSwitchOn(boolean isSwitchOn) {
        this.isSwitchOn = isSwitchOn;
    }

    @SuppressLint("NewApi")
    @Override
    public void showPeople(List<InspectionPeoBean> peopleList) {
        // If the activity is gone or finishing, no pages or tabs are built.
        if(getActivity() == null){
            return;
        }
        if (getActivity().isFinishing())
            return;

        // showLabels applies the labels to whatever pages are in fragments when it is called.
        inspectionPresenter.loadHospitalLabels();//获取在院标签
        // A null list becomes empty. That creates no pages and leaves btnSubmit on its "no user"
        // toast.
        List<InspectionPeoBean> people = (List<InspectionPeoBean>) Optional.ofNullable(peopleList).orElseGet(()->emptyList());

        for (InspectionPeoBean peo : people) {
            InspectionSingleFragment fragment = new InspectionSingleFragment();
            fragment.setInspectionPeo(peo);

            //巡检时隐藏第7项
            fragment.setSectionVisible(7,false);


            // Pages are appended, not replaced, so the list holds every page added so far.
            fragments.add(fragment);
            fragment.setListener(this);
            mTabLayout.addTab(mTabLayout.newTab());

        }

        FragmentAdapter mAdapter = new FragmentAdapter(getChildFragmentManager());
        mTabLayout.setupWithViewPager(mViewPager, false);
        mViewPager.setAdapter(mAdapter);
        // A limit equal to the page count keeps every created page alive. The all-page submit and
        // the switch can then reach pages that are off screen.
        mViewPager.setOffscreenPageLimit(fragments.size());

        for (int m = 0; m < people.size(); m++) {
            // A missing tab or a null user only logs the exception and leaves that tab untitled,
            // and the loop goes on.
            try {
                TabLayout.Tab tab = mTabLayout.getTabAt(m);
                tab.setText((people.get(m)).getInsUser().getUserName());

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                //切换页面时滚动到顶部
                currentIndex = tab.getPosition();
                try {
                    InspectionSingleFragment fragment = fragments.get(currentIndex);

                    fragment.getScrollView().fullScroll(View.FOCUS_UP);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        });
    }
    private static  List emptyList(){
        return new ArrayList<>();
    }

    @SuppressLint("NewApi")
    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
        // Both presenters are created before showPeople, which calls inspectionPresenter right
        // away.
        inspectionPresenter = new HospitalPresenter(this, getActivity());
        submitPresenter = new InspectionSubmitPresenter(this, getActivity());

        switch1.setOnCheckedChangeListener(
                (buttonView, isChecked) ->
                        onSwitchChanged(buttonView, isChecked));
        // The inspection time starts as the current moment.
        mInspectionAddTime.setText(DateUtils.format(new Date()));

        showPeople(peopleList);
    }
    @Override
    public void showLabels(List<HospitalLabelBean> values) {


        // Labels go to every page in the list.
        fragments.stream().forEach(fragment -> applyLabels(values, fragment));

    }

    private static void applyLabels(List<HospitalLabelBean> values, InspectionSingleFragment fragment){
        fragment.bindHospitalLabels(values);
    }

    @Override
    public void showWarmTips(List<MiveVioData> data) {

    }

    /**
     * Opens the leave screen for the person on the current page, with "leave" set to 0. Any
     * exception, such as an empty page list, is only logged.
     */
    @OnClick(R.id.btn_leave)
    public void btn_leave(View view) {

        try {
            String userId = this.fragments.get(currentIndex).getInspectionPeo().getInsUser().getUserId();
            LeaveData leaveData = new LeaveData();
            leaveData.setOldPeopleId(userId);
            Intent intent = new Intent(context, LeaveDataActivity.class);
            intent.putExtra("leave", 0);
            intent.putExtra("leave_data", leaveData);

            startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    @Override
    protected int getStubLayoutId() {
        return R.layout.fragment_day_night_inspection_container;
    }


    /**
     * The presenter's message becomes the dialog text, and the submit scope is carried through to
     * confirmSubmit.
     */
    @Override
    public void showMessage(String msg, boolean isSingleSubmit) {
        ((BaseActivity)getActivity()).showAnyWhereDialog(getActivity(),
                Gravity.CENTER,
                R.layout.dialog_common_confirm, ( view,  dialg)->bindDialog(msg,isSingleSubmit,view,dialg));
    }


    @Override
    protected void initView() {
        super.initView();

    }

    /**
     * Must be called before the view is created, because onViewCreated reads this field once.
     */
    public void setPeopleList(List<InspectionPeoBean> peopleList) {
        this.peopleList = peopleList;
    }

    public void setAddTime(String addTime) {

        this.addTime = addTime;
    }

    @Override
    public void showResult(String title, String message) {

    }

    // The TextCallback names of the same request events.
    @Override
    public void onTextDeleted(String key) {
        onNetworkError(key);
    }

    @Override
    public void onTextPairSaved(String key, String message) {
        onSubmitError(key, message);
    }

    @Override
    public void onTextPairLoaded(String key, String message) {
        // A loaded pair counts as a successful submit, which closes the activity.
        onSubmitSuccess(key, message);
    }

    @Override
    public void onTextSaved(String key) {
    }

}
