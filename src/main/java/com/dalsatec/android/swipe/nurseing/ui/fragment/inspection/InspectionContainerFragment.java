/*
 * Shows one tabbed page per inspected person, collects each page's inspection entry and submits
 * them singly or all together through presenters picked at view creation by the offline flag.
 * showPeople builds the pages, tabs and titles; btnSubmit validates and asks the submit presenter
 * to check earlier records; showMessage confirms; and setLoading builds the request, fills
 * miveVioReq and inspectionInfos, then submits. The result callbacks broadcast inspectionInfos,
 * pass any pending reminder items to the reminder presenter, and then finish the activity or,
 * offline, load adjacent rooms. setOffline, setElderly and setHospitalId must run before the view
 * is created, because onViewCreated reads all three. currentIndex follows the selected tab and
 * picks the page for every single-person action.
 */
package com.dalsatec.android.swipe.nurseing.ui.fragment.inspection;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.data.manage.inspection.NewInspectionUserReq;
import com.dalsatec.android.swipe.nurseing.data.mivevio.MiveVioHandleReq;
import com.dalsatec.android.swipe.nurseing.entity.Inspectioninfo;
import com.dalsatec.android.swipe.nurseing.entity.LeaveData;
import com.dalsatec.android.swipe.nurseing.entity.hospital.HospitalLabelBean;
import com.dalsatec.android.swipe.nurseing.entity.inspection.InspectionPeoBean;
import com.dalsatec.android.swipe.nurseing.entity.inspection.InspectionUserData;
import com.dalsatec.android.swipe.nurseing.entity.inspection.offline.CacheGroupData;
import com.dalsatec.android.swipe.nurseing.entity.scanuser.ScanInfoViewModel;
import com.dalsatec.android.swipe.nurseing.entity.mivevio.MiveVioData;
import com.dalsatec.android.swipe.nurseing.entity.mivevio.MiveVioHandle;
import com.dalsatec.android.swipe.nurseing.ui.BaseActivity;
import com.dalsatec.android.swipe.nurseing.ui.fragment.BaseFragment;
import com.dalsatec.android.swipe.nurseing.ui.manage.inspection.NewInspectionActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.leave.LeaveDataActivity;
import com.dalsatec.android.swipe.nurseing.ui.scanqr.AfterScanQRActivity;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import mivevio.MiveVioPresenter;

import app.offline.OfflineGroupPresenter;
import app.offline.OfflineInspectionListPresenter;
import app.offline.OfflineInspectionPresenter;
import app.offline.MiveVioSubmitHandler;

import app.presenter2.HospitalPresenter;
import app.presenter2.InspectionPresenter;

import session.UserManager;

import app.util.DateUtils;
import app.util.StringUtils;

import app.nursing.view.InspectionView;
import app.nursing.view.SettingsView;
import app.nursing.view.MiveVioView;
import app.nursing.view.OfflineGroupView;

import util.ToastUtils;

/**
 * Implements four view interfaces so that each presenter created in onViewCreated can call its
 * results back into this fragment.
 */
public class InspectionContainerFragment extends BaseFragment
        implements InspectionView, SettingsView, MiveVioView, OfflineGroupView {
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.inspection_toggle_button)
    ToggleButton switch1;
    @BindView(R.id.bt_single)
    Button btSingle;
    @BindView(R.id.inspection_add_time)
    TextView mInspectionAddTime;
    @BindView(R.id.bt_leave)
    Button btLeave;
    @BindView(R.id.cl_offline_selector)
    ConstraintLayout clOfflineSelector;
    @BindView(R.id.left)
    TextView oiLeft;
    @BindView(R.id.right)
    TextView oiRight;
    /**
     * Holds an OfflineInspectionPresenter when offline and an InspectionPresenter otherwise;
     * receives refresh, checkInspected and addInspection.
     */
    private InspectionPresenter submitPresenter;
    private HospitalPresenter peoplePresenter;
    private MiveVioPresenter miveVioPresenter;
    /**
     * Only created in offline mode and left null otherwise; it serves the room selector and the
     * offline branch of finishOrReload.
     */
    private OfflineGroupPresenter scanPresenter;
    /**
     * Taken from the first person in showPeople while still blank; later passed to refresh, put on
     * each reminder handle and used to load adjacent rooms.
     */
    private String apartmentName;
    private ScanInfoViewModel scanInfoViewModel;
    /**
     * One page per person, in tab order, so a tab position, currentIndex and an index into this
     * list all name the same person.
     */
    private ArrayList<InspectionSingleFragment> singleFragments = new ArrayList<>();
    /**
     * Replaced on every setLoading and sent as the "inspection_change" extra of the broadcast
     * after a successful add.
     */
    private ArrayList<Inspectioninfo> inspectionInfos = new ArrayList<Inspectioninfo>();
    private String lastMessage;
    /**
     * Position of the selected tab; starts at 0 and is changed only by the tab listener in
     * showPeople.
     */
    private int currentIndex = 0;
    private TimePickerView timePicker;
    private OptionsPickerView<String> optionsPicker;
    /**
     * When true, the time picker's range starts at 1 January 1960 instead of midnight today.
     */
    private boolean elderly = false;
    private String hospitalId;
    /**
     * Rebuilt on every setLoading; an empty list means no reminder needs handling after the add
     * succeeds.
     */
    private MiveVioHandleReq miveVioReq = new MiveVioHandleReq();
    private boolean offline = false;

    @Override
    protected int getStubLayoutId() {
        return R.layout.inspection_content_layout;
    }

    @SuppressLint("NewApi")
    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
        // Offline mode uses the offline presenters and also creates scanPresenter; online mode
        // creates no scanPresenter.
        if (this.offline) {
            peoplePresenter = new OfflineInspectionListPresenter(this, getActivity());
            submitPresenter = new OfflineInspectionPresenter(this, getActivity());
            miveVioPresenter = new MiveVioSubmitHandler(this, getActivity());
            scanPresenter = new OfflineGroupPresenter(this, getActivity());
        } else {
            peoplePresenter = new HospitalPresenter(this, getActivity());
            submitPresenter = new InspectionPresenter(this, getActivity());
            miveVioPresenter = new MiveVioPresenter(this, getActivity());
        }
        // Asks the room selector's ancestors not to intercept its touch events.
        clOfflineSelector.requestDisallowInterceptTouchEvent(true);
        switch1.setOnCheckedChangeListener((btn, yes) -> onSwitchChanged(btn, yes));
        // The tips come back through showWarmTips, which ignores them.
        peoplePresenter.loadWarmTips(hospitalId, "LIFE");
        // The displayed time starts at now; setLoading and btnSubmit read this text back, so the
        // picker must write the same format.
        mInspectionAddTime.setText(DateUtils.formatDateTime(new Date()));
        // Must run after setElderly, since the picker's start date is fixed when it is built.
        initTimePicker();

        // The ViewModel is scoped to the activity, so the flag posted in onTextPairLoaded is shared
        // with anything else using the same activity.
        scanInfoViewModel = new ViewModelProvider(getActivity()).get(ScanInfoViewModel.class);
    }

    /**
     * 巡房添加时间
     */
    private void initTimePicker() {
        // DateUtils months are reduced by one because Calendar months count from zero; for
        // example, month 3 becomes Calendar index 2.
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.set(DateUtils.getYear(), DateUtils.getMonth() - 1, DateUtils.getDay(), DateUtils.getHour(),
                DateUtils.getMinute());
        Calendar startDate = Calendar.getInstance();
        // Without elderly the range is today 00:00 to today 23:59; with it, 1 January 1960 to
        // today 23:59.
        if (!elderly) {
            startDate.set(DateUtils.getYear(), DateUtils.getMonth() - 1, DateUtils.getDay(), 0, 0);
        } else {
            startDate.set(1960, 0, 1);
        }
        Calendar endDate = Calendar.getInstance();
        endDate.set(DateUtils.getYear(), DateUtils.getMonth() - 1, DateUtils.getDay(), 23, 59);
        // The chosen date is written back with the same formatter as the default; the type array
        // shows year through minute and hides seconds.
        timePicker = new TimePickerBuilder(context, (date, view1) -> mInspectionAddTime.setText(DateUtils.formatDateTime(date)))
                .setDate(selectedDate)
                .setTextColorCenter(getResources().getColor(R.color.common_green))
                .setRangDate(startDate, endDate)
                .setItemVisibleCount(20)
                .setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("", "", "", "", "", "")
                .setLineSpacingMultiplier(1.6f)
                .setOutSideCancelable(false)
                .setSubmitText(getResources().getString(R.string.action_ok))
                .setCancelText(getResources().getString(R.string.action_cancel))
                .setSubmitColor(getResources().getColor(R.color.common_green))
                .setCancelColor(getResources().getColor(R.color.common_green))
                .build();
    }

    @SuppressLint("NewApi")
    private void onSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        // With no pages there is no current content to copy, so the toggle does nothing.
        if (singleFragments.isEmpty()) {
            return;
        }
        // While the toggle is on, the single-submit and leave buttons are hidden, leaving only
        // submit-all.
        btSingle.setVisibility(isChecked ? View.GONE : View.VISIBLE);
        btLeave.setVisibility(isChecked ? View.GONE : View.VISIBLE);
        // Every page receives the current page's content; for example, on tab 2 with content "x",
        // turning the toggle on calls setContentEnabled(true, "x") on all pages.
        String content = singleFragments.get(currentIndex).getContent();
        singleFragments.stream().forEach(f -> f.setContentEnabled(isChecked, content));
    }

    @SuppressLint("NewApi")
    @Override
    public void showPeople(List<InspectionPeoBean> beanlist) {
        // Results may arrive after the activity is gone; then no pages are built.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // The labels come back through showLabels, which binds them to every page that exists at
        // that time.
        peoplePresenter.loadHospitalLabels();

        // A null list is treated as empty, so no pages are made and the submit, switch and error
        // paths see an empty page list.
        List<InspectionPeoBean> users = Optional.ofNullable(beanlist)
                .orElseGet(InspectionContainerFragment::newEmptyList);

        for (InspectionPeoBean people : users) {
            if (StringUtils.isBlank(apartmentName)) {
                apartmentName = people.getInsUser().getApartmentName();
            }
            InspectionSingleFragment insFragment = new InspectionSingleFragment();
            insFragment.setInspectionPeo(people);
            insFragment.setLegacyMode(offline);
            singleFragments.add(insFragment);
            insFragment.setListener(this);
            mTabLayout.addTab(mTabLayout.newTab());
        }

        submitPresenter.refresh(apartmentName);

        FragmentAdapter fragmentAdapter = new FragmentAdapter(getChildFragmentManager());
        mTabLayout.setupWithViewPager(mViewPager, false);
        mViewPager.setAdapter(fragmentAdapter);
        // Keeping every page in memory preserves unsaved entries while the user switches tabs.
        mViewPager.setOffscreenPageLimit(singleFragments.size());
        // Titles are set only after the adapter is attached; a failure on one tab is logged and
        // the loop goes on.
        for (int i = 0; i < users.size(); i++) {
            try {
                mTabLayout.getTabAt(i).setText(users.get(i).getInsUser().getUserName());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each newly selected page is scrolled back to its top.
                currentIndex = tab.getPosition();
                try {
                    singleFragments.get(currentIndex).getScrollView().fullScroll(View.FOCUS_UP);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @SuppressLint("NewApi")
    @OnClick(value = {R.id.bt_single, R.id.bt_all})
    public void btnSubmit(View view) {
        if (singleFragments.isEmpty()) {
            ToastUtils.show("无用户信息");
            return;
        }
        // Both buttons share this handler; the clicked view's id decides between the current page
        // and all pages.
        boolean single = view.getId() == R.id.bt_single;
        boolean validInput = true;
        if (!single) {
            Iterator<InspectionSingleFragment> iterator = singleFragments.iterator();
            while (iterator.hasNext()) {
                InspectionSingleFragment item = iterator.next();
                // Once one page fails, the short-circuit skips validateInput on every later page;
                // for pages A valid, B invalid and C, C is never validated.
                if (validInput && item.validateInput()) {
                    continue;
                }
                validInput = false;
            }
        } else {
            validInput = singleFragments.get(currentIndex).validateInput();
        }
        if (!validInput) {
            return;
        }
        // User ids keep page order, so in all mode the list matches singleFragments index for
        // index.
        List<String> userId = new ArrayList<>();
        if (single) {
            InspectionPeoBean peoBean = singleFragments.get(currentIndex).getInspectionPeo();
            userId.add(peoBean.getInsUser().getUserId());
        } else {
            userId = singleFragments.stream().map(InspectionContainerFragment::getUserIdOf)
                    .collect(Collectors.toList());
        }
        // The single flag given here comes back through showMessage to the confirm dialog.
        submitPresenter.checkInspected(single, mInspectionAddTime.getText().toString(),
                (ArrayList<String>) userId);
    }

    @OnClick({R.id.bt_leave})
    public void btn_leave(View view) {
        // Opens the leave screen for the current person; any failure, such as an empty page list,
        // is logged and nothing opens.
        try {
            InspectionPeoBean peoBean = singleFragments.get(currentIndex).getInspectionPeo();
            String userid = peoBean.getInsUser().getUserId();
            LeaveData leaveData = new LeaveData();
            leaveData.setOldPeopleId(userid);
            Intent leaveIntent = new Intent(context, LeaveDataActivity.class);
            leaveIntent.putExtra("leave", 0);
            leaveIntent.putExtra("leave_data", leaveData);
            startActivity(leaveIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The right button of the confirm dialog goes on to setLoading with the same single flag; the
     * left one only closes the dialog.
     */
    @Override
    public void showMessage(String message, boolean single) {
        ((BaseActivity) getActivity())
                .showAnyWhereDialog(getActivity(), Gravity.CENTER, R.layout.common_dialog,
                        (view, dialog) -> setupConfirmDialog(message, single, view, dialog));
    }

    private void setupConfirmDialog(String message, boolean single, View view, Dialog dialog) {
        ((TextView) view.findViewById(R.id.common_dialog_content)).setText(message);
        view.findViewById(R.id.left).setOnClickListener(left -> onLeftDialogClick(left));
        view.findViewById(R.id.right)
                .setOnClickListener(right -> onRightDialogClick(single, right));
    }

    private void onLeftDialogClick(View view) {
        ((BaseActivity) getActivity()).closeAnyWhereDialag();
    }

    private void onRightDialogClick(boolean single, View view) {
        ((BaseActivity) getActivity()).closeAnyWhereDialag();
        setLoading(single);
    }

    @Override
    @SuppressLint("NewApi")
    public void setLoading(boolean single) {
        // Every entry is built with the displayed time, so one submit gives all people the same
        // time.
        NewInspectionUserReq reqData = new NewInspectionUserReq();
        if (single) {
            InspectionSingleFragment fragment = singleFragments.get(currentIndex);

            InspectionUserData data = fragment.buildUserData(mInspectionAddTime.getText().toString());
            reqData.getInspections().add(data);
        } else {
            for (InspectionSingleFragment item : singleFragments) {
                InspectionUserData data = item.buildUserData(mInspectionAddTime.getText().toString());
                reqData.getInspections().add(data);
            }
        }

        Log.i("inspection", "req:" + reqData.toString());
        miveVioReq = new MiveVioHandleReq();
        // Only entries with a non-empty reminder id become handles, each tagged with the current
        // apartmentName.
        List<MiveVioHandle> collect = reqData.getInspections().stream()
                .filter(InspectionContainerFragment::hasMiveVioId)
                .map(this::toMiveVioHandle).collect(Collectors.toList());
        miveVioReq.add(collect);

        // Both fields must be filled before addInspection, since its result callbacks read them.
        inspectionInfos = (ArrayList<Inspectioninfo>) reqData.getInspections()
                .stream()
                .map(InspectionContainerFragment::toInspectionInfo)
                .collect(Collectors.toList());
        submitPresenter.addInspection(reqData);
    }

    private MiveVioHandle toMiveVioHandle(InspectionUserData data) {
        return new MiveVioHandle(data.getMiveVioId(), data.getRemark(), data.getName(), apartmentName,
                data.getUserId());
    }

    private static boolean hasMiveVioId(InspectionUserData data) {
        return !StringUtils.isEmpty(data.getMiveVioId());
    }

    private static Inspectioninfo toInspectionInfo(InspectionUserData data) {
        return new Inspectioninfo(data.getUserId(), data.getDatetime(), data.getDatetimeType(),
                data.getRemark(), null);
    }

    @Override
    public void showWarmTips(List<MiveVioData> data) {
        // ignore
    }

    public void showWarningDialog(String message) {
        ((BaseActivity) getActivity())
                .showAnyWhereDialog(getActivity(), Gravity.CENTER, R.layout.common_dialog,
                        (view, dialog) -> setupWarningDialog(message, view, dialog));
    }

    /**
     * Builds a two-level building then apartment picker; the selection goes to onAreaSelected.
     */
    @Override
    public void showGroups(List<String> buildings, List<List<String>> apartments) {
        // 条件选择器
        optionsPicker = new OptionsPickerBuilder(getActivity(),
                (options1, options2, options3, v) -> onAreaSelected(buildings, apartments, options1, options2, options3, v))
                .setOutSideCancelable(false)
                .setCyclic(true, true, true)
                .build();
        optionsPicker.setPicker(buildings, apartments);
        optionsPicker.show();
    }

    /**
     * Hides the left button and divider to leave a single OK button.
     */
    private void setupWarningDialog(String message, View view, Dialog dialog) {
        ((TextView) view.findViewById(R.id.common_dialog_content)).setText(message);
        view.findViewById(R.id.left).setVisibility(View.GONE);
        view.findViewById(R.id.line).setVisibility(View.GONE);
        view.findViewById(R.id.right).setOnClickListener(right -> onDialogOkClick(right));
        // Any dismissal, by OK or otherwise, finishes the activity.
        dialog.setOnDismissListener(this::onDialogDismissed);
    }

    private void onDialogOkClick(View view) {
        ((BaseActivity) getActivity()).closeAnyWhereDialag();
    }

    private void onDialogDismissed(DialogInterface dialog) {
        getActivity().finish();
    }

    public ArrayList<InspectionSingleFragment> getSingleFragments() {
        return singleFragments;
    }

    @Override
    public void onTextSaved(String message) {
        // ignore
    }

    private void finishOrReload() {
        // Offline, the screen stays open and the adjacent rooms are loaded; online, the activity
        // finishes.
        if (offline) {
            ((BaseActivity) getActivity()).hideKeyboard();
            scanPresenter.loadAdjacentRooms(apartmentName);
        } else {
            getActivity().finish();
        }
    }

    @Override
    @SuppressLint("NewApi")
    public void showError(String message) {
        // Enables content on every page except the current one; for example, with three pages and
        // currentIndex 1, pages 0 and 2 get the message.
        for (int i = 0; i < singleFragments.size(); i++) {
            if (i != currentIndex) {
                singleFragments.get(i).setContentEnabled(true, message);
            }
        }
    }

    @Override
    public void onTextDeleted(String message) {
        ToastUtils.show("网络异常");
    }

    @Override
    public void onTextPairLoaded(String message, String text) {
        // An "add" result broadcasts inspectionInfos, shows the text if there is any, and then
        // either finishes or reloads, or hands pending reminders to the reminder presenter.
        if ("add".equals(message)) {
            Intent broadintent = new Intent("broadcast_message_inspection");
            broadintent.putExtra("inspection_change", inspectionInfos);
            if (context != null) {
                context.sendBroadcast(broadintent);
            }
            if (!StringUtils.isEmpty(text)) {
                ToastUtils.show(text);
            }
            if (miveVioReq.getList().isEmpty()) {
                // Inside AfterScanQRActivity the screen is not finished here.
                if (!(getActivity() instanceof AfterScanQRActivity)) {
                    finishOrReload();
                }
            } else {
                // The reminder presenter reports back through onSuccess, which re-enters this
                // method; a key other than "add" takes the else branch.
                miveVioPresenter.handleMiveVio(miveVioReq);
            }
        } else {
            // Inside AfterScanQRActivity the result is posted to the activity-scoped view model
            // instead of finishing.
            if (getActivity() instanceof AfterScanQRActivity) {
                scanInfoViewModel.postFlag(Boolean.TRUE);
            } else {
                finishOrReload();
            }
        }
    }

    /**
     * MiveVioPresenter's callback reports a handled reminder under this name; it goes on as any
     * other result.
     */
    @Override
    public void onSuccess(String key, String message) {
        onTextPairLoaded(key, message);
    }

    @OnClick(R.id.inspection_add_time)
    public void showTimePicker() {
        ((BaseActivity)getActivity()).hideKeyboard();
        timePicker.show();
    }

    /**
     * Works like onTextPairLoaded for "add", but shows a dialog whose dismissal finishes the
     * activity. Any other result only updates lastMessage.
     */
    @Override
    public void showResult(String message, String text) {
        // Stores the text for every result, including results that are not "add".
        lastMessage = text;
        if ("add".equals(message)) {
            Intent broadintent = new Intent("broadcast_message_inspection");
            broadintent.putExtra("inspection_change", inspectionInfos);
            if (context != null) {
                context.sendBroadcast(broadintent);
            }
            if (miveVioReq.getList().isEmpty()) {
                if (!(getActivity() instanceof AfterScanQRActivity)) {
                    showWarningDialog(text);
                }
            } else {
                miveVioPresenter.handleMiveVio(miveVioReq);
            }
        }
    }

    @Override
    public void showGroupError(String oldPeopleId) {
        // Opens a new inspection for this person, recorded under the logged-in user, and closes
        // the current screen.
        Intent intent = new Intent(context, NewInspectionActivity.class);
        intent.putExtra("oldpeopleid", oldPeopleId);
        intent.putExtra("recorduserid", UserManager.getInstance().getUserId());
        intent.putExtra("inspection", 0);
        context.startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void showGroupData(CacheGroupData left, CacheGroupData right) {
        // Each neighbour is labelled "building#room"; for example, building 3 and room 101 give
        // "3#101", and a null neighbour hides its label.
        clOfflineSelector.setVisibility(View.VISIBLE);
        oiLeft.setVisibility(left != null ? View.VISIBLE : View.GONE);
        oiRight.setVisibility(right != null ? View.VISIBLE : View.GONE);
        if (left != null) {
            oiLeft.setText(left.getBuildNo() + "#" + left.getRoomNo());
        }
        if (right != null) {
            oiRight.setText(right.getBuildNo() + "#" + right.getRoomNo());
        }
    }

    public void setElderly(boolean elderly) {
        this.elderly = elderly;
    }

    @Override
    public void onTextPairSaved(String message, String text) {
        ToastUtils.show(text);
    }

    @SuppressLint("NewApi")
    @Override
    public void showLabels(List<HospitalLabelBean> labels) {
        singleFragments.stream().forEach(f -> f.bindHospitalLabels(labels));
    }

    public void setHospitalId(String hospitalId) {
        this.hospitalId = hospitalId;
    }

    public void setOffline(boolean offline) {
        this.offline = offline;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    @OnClick({R.id.left, R.id.right, R.id.tv_all_refresh, R.id.iv_close, R.id.cl_offline_selector})
    public void onClickClOfflineSelector(View view) {
        // The left and right labels pass their "building#room" text on; the container id has no
        // case, so clicks on it do nothing.
        switch (view.getId()) {
            case R.id.iv_close:
                getActivity().finish();
                break;
            case R.id.left:
                scanPresenter.onPeopleSelected(((TextView) view).getText().toString());
                break;
            case R.id.tv_all_refresh:
                scanPresenter.submitGroups();
                break;
            case R.id.right:
                scanPresenter.onPeopleSelected(((TextView) view).getText().toString());
                break;
        }
    }

    private static List newEmptyList() {
        return new ArrayList<>();
    }

    private static String getUserIdOf(InspectionSingleFragment f) {
        return f.getInspectionPeo().getInsUser().getUserId();
    }

    /**
     * options1 indexes both buildings and the outer apartments list, and options2 the inner list;
     * buildings ["A","B"] with apartments [["1","2"],["3"]] and options (1,0) give "B#3". The
     * local apartmentName shadows the field, which stays unchanged.
     */
    private void onAreaSelected(List buildings, List apartments, int options1, int options2, int options3, View v) {
        String buildingName = (String) buildings.get(options1);
        String apartmentName = (String) ((List) apartments.get(options1)).get(options2);
        scanPresenter.onPeopleSelected(buildingName + "#" + apartmentName);
    }

    /**
     * Serves pages straight from singleFragments, so the page count is the list size and 0 while
     * it is null.
     */
    public class FragmentAdapter extends FragmentPagerAdapter {

        public FragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return singleFragments == null ? 0 : singleFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return singleFragments.get(position);
        }

    }
}
