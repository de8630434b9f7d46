/*
 * Shows each inspection record loaded for selectedId on its own tab, backed by a
 * TabInspectionFragement, and submits them all together. onCreate creates the presenters,
 * onViewCreated binds the date row and pager, and initView builds the time picker and requests the
 * records. onInspectionsLoaded then builds one page per record. Menus and warm tips that arrive
 * later are pushed into those pages. inspectionList and tabFragments share indices, so index i in
 * either means the same person. On confirm, each page's data is copied into its record and the
 * list is sent; the completion callback then finishes the activity or handles queued warm tips.
 */
package com.dalsatec.android.swipe.nurseing.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.OnClick;

import app.callback.InspectionListCallback;
import app.callback.InspectionMenuCallback;
import app.callback.IntCallback;

import com.google.android.material.tabs.TabLayout;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.data.mivevio.MiveVioHandleReq;
import com.dalsatec.android.swipe.nurseing.data.mivevio.MiveVioReq;
import com.dalsatec.android.swipe.nurseing.entity.InspectionMenuData;
import com.dalsatec.android.swipe.nurseing.entity.Inspectioninfo;
import com.dalsatec.android.swipe.nurseing.entity.Selection;
import com.dalsatec.android.swipe.nurseing.entity.mivevio.MiveVioData;
import com.dalsatec.android.swipe.nurseing.entity.mivevio.MiveVioHandle;
import com.dalsatec.android.swipe.nurseing.ui.Base3Activity;
import com.dalsatec.android.swipe.nurseing.ui.BaseActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.inspection.TabInspectionFragement;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import app.api.NurseApi2;
import app.nursing.view.MiveVioView;
import app.presenter5.InspectionMenuPresenter;
import app.presenter5.InspectionSubmitPresenter;
import app.presenter5.OldPeoplePresenter2;
import app.util.DateUtils;
import app.util.StringUtils;
import util.ToastUtils;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import mivevio.MiveVioPresenter;

/**
 * @Title: 巡检(一页显示一个用户的巡检信息)
 */
@Deprecated
public class InspectionOldPeopleAllFragment extends InspectionBaseFragment implements View.OnClickListener
        , InspectionListCallback, IntCallback, InspectionMenuCallback, MiveVioView {
    TabLayout tabLayout;
    ViewPager viewPager;
    RelativeLayout confirmLayout;
    TextView dateText;
    /**
     * Starts at -1 so onActivityResult falls back to the pager's current page until onIndexChanged
     * or onInspectionCountLoaded stores a value.
     */
    private int currentPosition = -1;
    private TimePickerView pickerView;
    ArrayList<String> optionLabels1 = new ArrayList<>();
    ArrayList<String> optionLabels2 = new ArrayList<>();
    ArrayList<Selection> optionBeans = new ArrayList<>();

    /**
     * One page per record, kept as fixed instances so that submitInspection can read each page's
     * remark, media and unhealth data by index.
     */
    private ArrayList<TabInspectionFragement> tabFragments = new ArrayList<>();
    private ArrayList<Inspectioninfo> inspectionList = new ArrayList<>();
    /**
     * Kept so that records loaded after the menus still get them in onInspectionsLoaded; null
     * until onInspectionMenusLoaded runs.
     */
    private ArrayList<InspectionMenuData> inspectionMenus;
    private FragmentAdapter fragmentAdapter;
    private OldPeoplePresenter2 inspectionPresenter;
    private InspectionMenuPresenter menuPresenter;
    /**
     * Read by initTimePicker, so it must be set before the picker is built; true widens the
     * picker's earliest date from today's midnight back to 1960-01-01.
     */
    private boolean isDefaultBirthday = false;
    
    private MiveVioPresenter miveVioPresenter;
    /**
     * Built fresh on every submit attempt; null until the first attempt, which the completion
     * callback in setPresenter treats like an empty request.
     */
    private MiveVioHandleReq miveVioHandleReq;

    /**
     * Pages come straight from tabFragments, so the pager never creates pages itself; a null list
     * reports zero pages.
     */
    public class FragmentAdapter extends FragmentPagerAdapter {
        public FragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return tabFragments == null ? 0 : tabFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return tabFragments.get(position);
        }
    }

    /**
     * Builds the date-time picker behind confirm_layout; its range always ends today at 23:59, so
     * no later day can be picked.
     */
    private void initTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        // Calendar months are zero-based, so DateUtils.getMonth() is reduced by one; the picker
        // opens on the current minute.
        selectedDate.set(DateUtils.getYear(), DateUtils.getMonth() - 1, DateUtils.getDay(), DateUtils.getHour(), DateUtils.getMinute());

        Calendar startDate = Calendar.getInstance();
        if (isDefaultBirthday) {
            startDate.set(1960, 0, 1);
        } else {
            startDate.set(DateUtils.getYear(), DateUtils.getMonth() - 1, DateUtils.getDay(), 0, 0);
        }

        Calendar endDate = Calendar.getInstance();
        endDate.set(DateUtils.getYear(), DateUtils.getMonth() - 1, DateUtils.getDay(), 23, 59);
        // The picked time is written into dateText, which is the only place submitInspection reads
        // the inspection time from.
        pickerView = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String datestr = DateUtils.formatDate(date);
                dateText.setText(datestr);
            }
        })
                .setDate(selectedDate)
                .setBgColor(getResources().getColor(2131099775))

                .setRangDate(startDate, endDate)
                .setContentTextSize(20)
                .setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("", "", "", "", "", "")
                .setLineSpacingMultiplier(1.6f)
                .isCyclic(false)
                .setSubmitText(getResources().getString(R.string.main_cancle))
                .setTitleText(getResources().getString(R.string.main_confirm))
                .setSubmitColor(getResources().getColor(2131099775))
                .setCancelColor(getResources().getColor(2131099775))
                .build();
    }

    /**
     * Stops at the first page whose unhealth input is invalid; with no pages it returns true.
     */
    private boolean allChecked() {
        for (int i = 0; i < tabFragments.size(); i++) {
            TabInspectionFragement fragment = tabFragments.get(i);
            if (!fragment.isUnHealthValid()){
                return false;
            }
        }
        return true;
    }

    @Override
    public void onInspectionsLoaded(ArrayList<Inspectioninfo> inspections) {
        // A null result leaves the old pages and records in place, but menus are still applied and
        // warm tips are still requested below.
        if (inspections != null){
            tabFragments = new ArrayList<TabInspectionFragement>();
            for (int i = 0; i < inspections.size(); i++) {
                tabFragments.add(new TabInspectionFragement(this, i));
                tabLayout.addTab(tabLayout.newTab());
            }
            fragmentAdapter = new FragmentAdapter(getChildFragmentManager());
            tabLayout.setupWithViewPager(viewPager, false);
            viewPager.setAdapter(fragmentAdapter);
            // Keeps every page alive off screen, so the state typed into a page survives swiping
            // to other pages until submit.
            viewPager.setOffscreenPageLimit(inspections.size());

            // The adapter supplies no page titles, so each tab is named from its record's user
            // name after the pager is attached.
            for (int i = 0; i < inspections.size(); i++) {
                tabLayout.getTabAt(i).setText(inspections.get(i).getUserName());
            }
            this.inspectionList = inspections;
        }

        if (inspectionMenus != null){
            for (int j = 0; j < tabFragments.size(); j++) {
                tabFragments.get(j).setInspectionMenu(inspectionMenus);
            }
        }
        // Warm tips are requested only after the pages exist, because showWarmTips hands each tip
        // to a page by index.
        miveVioPresenter.loadWarmTips(new MiveVioReq(selectedId, "YES", "LIFE").toString());
    }

    /**
     * Copies each page's input into its record and sends the list only if every record passes the
     * checks. The loop stops at the first record with an empty remark or a missing sleep flag;
     * records before it stay modified, and nothing is sent.
     */
    public void submitInspection() {
        ((BaseActivity) context).restoreWindowAlpha();
        if (inspectionList != null && inspectionList.size() > 0) {
            String innerDateText = dateText.getText().toString();
            String dateTextType = "MORNING";
            // A period of "0" is MORNING and any other value is AFTERNOON.
            if (DateUtils.getPeriod(innerDateText).equals("0")) {
                dateTextType = "MORNING";
            } else {
                dateTextType = "AFTERNOON";
            }
            miveVioHandleReq = new MiveVioHandleReq();
            if (!StringUtils.isEmpty(innerDateText)) {
                for (int i = 0; i < inspectionList.size(); i++) {
                    // Remark and media are taken from the page on every attempt, replacing what
                    // the record held, including media added in onActivityResult.
                    inspectionList.get(i).setRemark("" + (tabFragments.get(i).getRemark()));
                    inspectionList.get(i).setSelectList(tabFragments.get(i).getSelectedMedia());
                    String remark = inspectionList.get(i).getRemark();
                    String userName = inspectionList.get(i).getUserName();
                    inspectionList.get(i).setDatetime(innerDateText);
                    inspectionList.get(i).setDatetimeType(dateTextType);
                    if (StringUtils.isEmpty(remark)) {
                        ToastUtils.showToast(userName + " " + getResources().getString(R.string.inspection_desc_null));
                        return;
                    }
                    String unHealthText = tabFragments.get(i).getUnHealthText();
                    String unheath_id = tabFragments.get(i).getMiveVioId(); 
                    // The unhealth text is appended after two spaces, so the check for an empty
                    // remark above applies only to the typed part.
                    if (!StringUtils.isEmpty(unHealthText)) {
                        remark += "  " + unHealthText;
                        inspectionList.get(i).setRemark(remark);
                    }
                    // Pages with a warm-tip id queue a handle entry carrying the combined remark;
                    // this runs before the sleep check, but the request is rebuilt on the next
                    // attempt.
                    if (!StringUtils.isEmpty(unheath_id)) {
                        miveVioHandleReq.add(new MiveVioHandle(tabFragments.get(i).getMiveVioId(), inspectionList.get(i).getRemark()));
                    }
                    if (StringUtils.isEmpty(inspectionList.get(i).getWhetherSleeps())) {
                        ToastUtils.showToast(userName + " " + getResources().getString(R.string.inspection_peo_in_null));
                        return;
                    }
                }
                presenter.checkAndUpdate(inspectionList);
            }else {
                ToastUtils.showResToast(R.string.inspection_time_null);
            }
        }
    }

    @Override
    public void setPresenter(InspectionSubmitPresenter presenter) {
        super.setPresenter(presenter);
        // After a successful submit, the activity finishes at once when no warm tips were queued;
        // otherwise they are handled first.
        this.presenter.setCompleteListener(new InspectionOldPeopleFragment.SubmitCallback() {
            @Override
            public void onSubmit() {
                if(miveVioHandleReq == null || miveVioHandleReq.getList().isEmpty()){
                    getActivity().finish();
                }else{
                    miveVioPresenter.handleMiveVio(miveVioHandleReq);
                }
            }
        });
    }

    @Override
    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
    }

    @Override
    protected void onTopStubClick() {
        super.onTopStubClick();
    }

    @Override
    public void onPairChanged(int position, int id) {
        // position is the page index, which matches the record index; sleep_yes gives "YES", any
        // other id gives "NO".
        inspectionList.get(position).setWhetherSleeps(id == R.id.sleep_yes ? "YES" : "NO");
    }

    @OnClick({R.id.btn_confirm})
    public void btn_confirm(View view) {
        // Pages with invalid unhealth input block the submit silently here; any message must come
        // from the page itself.
        if (!allChecked()){
            return;
        }
        submitInspection();
    }

    @Override
    public void showWarmTips(List<MiveVioData> warmTips) {
        if(warmTips==null || warmTips.size()<=0){
            return;
        }
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);

        // Each tip goes to every page whose record has the same user id; tips with no matching
        // record are dropped.
        for(MiveVioData miveVioData : warmTips){
            if(inspectionList != null){
                for (int i = 0; i < inspectionList.size(); i++) {
                    if(inspectionList.get(i).getUserId().equals(miveVioData.getUserId())){
                        tabFragments.get(i).showMiveVio(miveVioData);
                    }
                }
            }
        }
    }

    @Override
    protected void initView() {
        super.initView();

        // Created here, but used in onResume, so this must run before the first onResume.
        menuPresenter = new InspectionMenuPresenter(this.context, this);
        initTimePicker();
        loadInspectionList();
    }

    public void onFinishCallback(String message, String reason) {
        getActivity().finish();
    }

    @Override
    public void onIndexChanged(int index) {
        currentPosition = index;
    }

    @Override
    public void onInspectionMenusLoaded(ArrayList<InspectionMenuData> menus) {
        this.inspectionMenus = menus;
        for (int j = 0; j < tabFragments.size(); j++) {
            tabFragments.get(j).setInspectionMenu(menus);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Picked media is appended to the item of the page last reported
        // by onIndexChanged, and the tab gets the same result. If that index is not a valid page,
        // the pager's current page is used instead. Any other exception is caught and ignored, so
        // that pick is not recorded. submitInspection later replaces
        // the item's media with the tab's own selection.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) { // 图片选择结果
            List<LocalMedia> temps = PictureSelector.obtainMultipleResult(data);
            try {
                if (inspectionList != null) {
                    int position = (currentPosition >= 0 && currentPosition < inspectionList.size()) ? currentPosition : viewPager.getCurrentItem();
                    Inspectioninfo item = inspectionList.get(position);
                    if (item != null) {
                        if (item.getSelectList() == null) {
                            List<LocalMedia> selectList = new ArrayList<>();
                            selectList.addAll(temps);
                            item.setSelectList(selectList);
                        } else {
                            item.getSelectList().addAll(temps);
                        }
                    }
                    tabFragments.get(position).onActivityResult(requestCode, resultCode, data);
                }
            } catch (Exception e) {
            }

        }
    }

    @Override
    protected int getStubLayoutId() {
        return R.layout.fragment_inspection_old_people_all;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm_layout: // 巡检的日期选择
                activity.restoreWindowAlpha();
                // Uses the picker built by initTimePicker; clicking before it exists would fail.
                pickerView.show();
                break;
        }
    }

    public void onSelectP(String one, String two) {
    }

    public void onSelectA(String one) {
    }

    public void onSelectD(String one) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inspectionPresenter = new OldPeoplePresenter2(this, context);
        miveVioPresenter = new MiveVioPresenter(this, context);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the menus each time the fragment resumes, and onInspectionMenusLoaded pushes
        // them into every existing page.
        menuPresenter.loadMenu();
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);

        dateText = (TextView) view.findViewById(R.id.xunjian_date_text);
        // Defaults the inspection time to now, so submit works without opening the picker.
        dateText.setText(DateUtils.formatDate(new Date()));
        confirmLayout = (RelativeLayout) view.findViewById(R.id.confirm_layout);
        tabLayout = (TabLayout) view.findViewById(R.id.bottom_tab_layout);
        viewPager = (ViewPager) view.findViewById(R.id.bottom_viewpager);
        confirmLayout.setOnClickListener(this);
        // Requires the host to be a Base3Activity; the supplement permission allows picking dates
        // back to 1960.
        if (((Base3Activity)context).hasPermission(Base3Activity.INSPECTION, Base3Activity.ACTION_SUPPLEMENT)){
            isDefaultBirthday = true;
        }else{
            isDefaultBirthday = false;
        }
    }

    @Override
    public void onInspectionCountLoaded(int count) {
        // The count is stored as the current position; onActivityResult uses it only if it is a
        // valid record index.
        this.currentPosition = count;
    }

    public void loadInspectionList() {
        try {
            // The records arrive through inspectionPresenter.callback; an exception while starting
            // the request is printed and swallowed.
            NurseApi2.getApartmentOldPeopleByOldPeopleId(selectedId, "YES", inspectionPresenter.callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
