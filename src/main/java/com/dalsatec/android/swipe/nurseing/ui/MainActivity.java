/*
 * Runs the home screen: a four-page pager that only the bottom radio tabs can move, a header whose
 * icons change meaning per tab, count badges, and a floating scan button. onCreate reads the bed,
 * message and abnormal switches from UserManager first, because those values decide which tabs,
 * badges and receivers get built. currentTab is the shared state: onClick sets it, and the header
 * listener, badge setters, onCountUpdated and updateScanDialog read it to decide what to show.
 * Receivers registered at startup feed in message counts and session tips, and onDestroy
 * unregisters them. NFC tags that arrive through onNewIntent are handed to NfcUtil.
 */
package com.dalsatec.android.swipe.nurseing.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import app.callback.SimpleCallback;

import app.floating.FloatingWindowHelper;

import app.callback2.StatusBarHelper;

import app.nfc.NfcUtil;

import app.presenter5.HomePresenter;

import app.broadcast.LocalBroadcastHelper;
import app.push.PushMessageHandler;

import app.util.StringUtils;

import com.dalsatec.android.swipe.nurseing.App;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.ui.fragment.BaseFragment;
import com.dalsatec.android.swipe.nurseing.ui.fragment.BedFragment;
import com.dalsatec.android.swipe.nurseing.ui.fragment.MyFragment;
import com.dalsatec.android.swipe.nurseing.ui.fragment.NewAdministrationFragment;
import com.dalsatec.android.swipe.nurseing.ui.fragment.unhealth.UnHealthEntranceFragment;
import com.dalsatec.android.swipe.nurseing.ui.manage.customservice.CustomServiceActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.equipment.EquipmentActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.unhealth.UnHealthSearchActivity;
import com.dalsatec.android.swipe.nurseing.ui.message.MessageClassifyActivity;
import com.dalsatec.android.swipe.nurseing.ui.qrcode.NewScanQRCodeActivity;
import com.dalsatec.android.swipe.nurseing.view.FixedViewPager;

import java.util.ArrayList;
import java.util.List;

import session.UserManager;

import badge.BadgeView;

import app.util.PrefsUtils;

public class MainActivity extends BaseTipActivity implements View.OnClickListener, SimpleCallback {
    /**
     * MainActivity_ViewBinding assigns these three fields directly, so they are not private.
     */
    @BindView(R.id.main_tab_bed)
    RadioButton mMainTabBed;
    @BindView(R.id.main_tab_un_health)
    RadioButton mMainTabUnHealth;
    @BindView(R.id.main_tab_service)
    RadioButton mMainTabService;
    /**
     * Index of the shown pager page: 0 administration, 1 un-health, 2 bed, 3 my. It matches the
     * order in which initFragments adds the fragments.
     */
    public int currentTab = 0;
    private BadgeView messageBadge;
    private BadgeView bedBadge;
    private BadgeView equipmentBadge;
    /**
     * Holds the last count passed to either badge setter. Opening the bed tab replays it into the
     * equipment badge.
     */
    private int badgeCount = 0;
    private List<BaseFragment> fragments;
    private MyFragment myFragment;
    private BedFragment bedFragment;
    private NewAdministrationFragment administrationFragment;
    private UnHealthEntranceFragment unHealthFragment;
    private RadioGroup tabGroup;
    private HomePresenter presenter;
    private ImageView addPeopleIcon;
    private ImageView messageIcon;
    private TextView equipmentText;
    private FixedViewPager viewPager;
    private HeaderClickListener headerClickListener = new HeaderClickListener();
    /**
     * Values come from UserManager in onCreate. Only the exact string "NO" turns a feature off;
     * null or empty leaves it on.
     */
    private String bedSwitch;
    private String messageSwitch;
    private String unHealthSwitch;
    /**
     * Last count given to onCountUpdated. It is kept so that returning to tab 0 can show it again,
     * because the badge is hidden on every other tab.
     */
    private int pendingMessageCount;
    private FloatingWindowHelper scanDialogHelper;
    /**
     * Gates the floating scan button. Only refreshPermissionState sets it, and only to true.
     */
    private boolean permissionGranted = false;

    private PushMessageHandler pushMessageHandler;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public String getPageName() {
        return "main";
    }

    /**
     * Nothing in the tree says which file is marked here, so this does nothing.
     */
    private void markFileUsed() {
    }

    /**
     * Clears the push (JPush) notifications still shown, now that the main page is open.
     */
    private void clearJigaung() {
        NotificationManagerCompat.from(this).cancelAll();
    }

    /**
     * A failure in checkVersion is printed and does not abort the rest of onCreate.
     */
    private void startPresenter() {
        try {
            presenter.checkVersion();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The badge attaches to messageIcon, so that view must already be found. The final
     * onCountUpdated(0) runs while currentTab is 0, so it takes the count <= 0 branch and the
     * badge starts hidden.
     */
    private void initMessageBadge() {
        messageBadge = new BadgeView(this);
        messageBadge.setTextSize(5);
        messageBadge.setTargetView(messageIcon);
        messageBadge.setBadgeMargin(5, 0, 0, 0);
        messageBadge.setBadgeGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        onCountUpdated(0);
    }

    /**
     * Puts one badge on the bed tab button and one on the header equipment text. This needs
     * equipmentText found first, which onCreate does before calling initFragments.
     */
    private void initBedBadges() {
        bedBadge = new BadgeView(this);
        bedBadge.setTextSize(9);
        bedBadge.setTargetView(mMainTabBed);
        bedBadge.setBadgeMargin(10, 0, 0, 0);
        bedBadge.setBadgeGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        equipmentBadge = new BadgeView(this);
        equipmentBadge.setTextSize(9);
        equipmentBadge.setTargetView(equipmentText);
        equipmentBadge.setBadgeMargin(25, 10, 0, 0);
        equipmentBadge.setBadgeGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        // Applies any count that came in earlier; with the initial 0 the bed badge starts hidden.
        setBedBadgeCount(badgeCount);
    }

    /**
     * The order of fragments.add sets the pager positions that onClick uses: 0 administration, 1
     * un-health, 2 bed, 3 my.
     */
    private void initFragments() {
        tabGroup = findViewById(R.id.main_tab_group);
        fragments = new ArrayList<>();
        administrationFragment = new NewAdministrationFragment();
        administrationFragment.setMainActivity(this);
        fragments.add(administrationFragment);
        unHealthFragment = new UnHealthEntranceFragment();
        // The page stays enabled unless the abnormal switch is exactly "NO".
        unHealthFragment.setEnabled(!"NO".equals(unHealthSwitch));
        fragments.add(unHealthFragment);
        bedFragment = new BedFragment();
        fragments.add(bedFragment);
        myFragment = new MyFragment();
        fragments.add(myFragment);
        viewPager = findViewById(R.id.main_viewpager);
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager());
        // A limit of 5 with four pages keeps every page attached once it has been created, so
        // switching tabs does not rebuild the fragments.
        viewPager.setOffscreenPageLimit(5);
        viewPager.setAdapter(fragmentAdapter);
        // Consuming every touch blocks swiping, so the page changes only through the tab handling
        // in onClick.
        viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //true 拦截事件自己处理；false 传递事件
                return true;
            }
        });
        // The bed badges are built only when the bed tab is shown. Otherwise bedBadge and
        // equipmentBadge stay null, which is why every badge setter checks for null.
        if (StringUtils.isEmpty(bedSwitch) || !bedSwitch.equals("NO")) {
            mMainTabBed.setVisibility(View.VISIBLE);
            initBedBadges();
        } else {
            mMainTabBed.setVisibility(View.GONE);
        }
        mMainTabUnHealth.setVisibility(!"NO".equals(unHealthSwitch) ? View.VISIBLE : View.GONE);
    }

    /**
     * Every tab button routes to this activity's onClick. The message badge and count receiver
     * exist only when messages are not switched off.
     */
    private void initListenersAndReceiver() {
        findViewById(R.id.main_tab_administration).setOnClickListener(this);
        findViewById(R.id.main_tab_bed).setOnClickListener(this);
        findViewById(R.id.main_tab_un_health).setOnClickListener(this);
        findViewById(R.id.main_tab_service).setOnClickListener(this);
        findViewById(R.id.main_tab_my).setOnClickListener(this);
        if (StringUtils.isEmpty(messageSwitch) || !messageSwitch.equals("NO")) {
            initMessageBadge();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("broadcast_message_red_num");
            messageReceiver = new MessageCountChangeReceiver();
            // The receiver is registered on the application context, so onDestroy must unregister
            // it on that same context.
            getApplicationContext().registerReceiver(messageReceiver, intentFilter);
        }
        // MyRecriver's permitUpdate and passwordUpdate: the tip's dismissal logs out.
        IntentFilter sessionFilter = new IntentFilter("broadcast_message_permit_update");
        sessionFilter.addAction("broadcast_message_password_update");
        // Both session actions show a tip whose text is the intent's "title" extra.
        sessionReceiver.register(getApplicationContext(), sessionFilter, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                showTip(intent.getStringExtra("title"));
            }
        });
    }

    /**
     * Registered in initListenersAndReceiver and released in onDestroy.
     */
    private final LocalBroadcastHelper sessionReceiver = new LocalBroadcastHelper();

    /**
     * Stays null when the message switch is "NO"; onDestroy checks for that before unregistering.
     */
    private MessageCountChangeReceiver messageReceiver;

    /**
     * The un-health tab reuses the same ImageView as a search icon, so the home tab sets the
     * message drawable again here.
     */
    private void updateMessageIcon() {
        if (StringUtils.isEmpty(messageSwitch) || !messageSwitch.equals("NO")) {
            messageIcon.setImageResource(R.drawable.header_message);
            messageIcon.setVisibility(View.VISIBLE);
        } else {
            messageIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Only the "my" tab gets color_continuity and passes true to setHeaderVisible; every other tab
     * gets white.
     */
    private void updateStatusBar(int viewId) {
        int colorId = R.color.white;
        boolean isSerivceFlag = false;
        if (viewId == R.id.main_tab_my) {
            colorId = R.color.color_continuity;
            isSerivceFlag = true;
        }
        setHeaderVisible(isSerivceFlag);

        // setThrowOnFailure(true) turns a failed status bar change into an exception. The empty
        // catch drops it, so the tab switch still completes.
        try {
            StatusBarHelper.with(this).release();
            StatusBarHelper.with(this)
                    .setModifiable(true)   //状态栏是否能修改
                    .setThrowOnFailure(true)  //修改失败是否抛出异常
                    .setStatusBarColor(colorId)
                    .setDrawBelowStatusBar(true).apply();  //绘制效果是否在状态栏下 true为绘制在状态栏下
        } catch (Exception ex) {

        }
    }

    /**
     * The scan button shows only with scan permission and on tab 0. For example, with permission
     * granted and currentTab 3, it is hidden.
     */
    private void updateScanDialog() {
        if (permissionGranted) {
            scanDialogHelper.setVisible(currentTab == 0);
        } else {
            scanDialogHelper.setVisible(false);
        }
    }

    /**
     * Opens the QR scanner in inspection mode. Both the floating button and the reminder dialog's
     * confirm path call it.
     */
    public void startInspectionScan() {
        startActivity(new Intent(MainActivity.this, NewScanQRCodeActivity.class).putExtra("type_key", "scan_deal_inspection"));
    }

    /**
     * Order matters here. The switches are read before initFragments and initListenersAndReceiver
     * consult them, and the header views are found before initFragments attaches badges to them.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        bedSwitch = UserManager.getInstance().getShowBed();
        messageSwitch = UserManager.getInstance().getShowMessage();
        unHealthSwitch = UserManager.getInstance().getShowAbnormal();
        mMainTabService.setVisibility(View.GONE);

        // permissionGranted is still false at this point, so the updateScanDialog call below hides
        // the button until refreshPermissionState grants scan permission.
        scanDialogHelper = new FloatingWindowHelper();
        scanDialogHelper.show(this, new FloatingWindowHelper.FloatingViewCallback() {
            @Override
            public View getView() {
                return LayoutInflater.from(MainActivity.this).inflate(R.layout.float_scan_inspection_layout, null);
            }

            // An empty "main_scan" preference means the reminder has not been confirmed yet. The
            // right button stores "1" and scans, so later taps go straight to the scanner. The
            // left button only closes the dialog, so the reminder appears again next time.
            @Override
            public void onClick() {
                MainActivity.this.closeAnyWhereDialag();
                if (StringUtils.isEmpty((String) PrefsUtils.get(MainActivity.this, "main_scan", ""))) {
                    MainActivity.this.showAnyWhereDialog(MainActivity.this, Gravity.CENTER, R.layout.one_keep_remind_dialog, (view, dialog) -> {
                        TextView title = view.findViewById(R.id.content);
                        title.setText(R.string.tips_no_swiper_scan);
                        view.findViewById(androidx.legacy.v4.R.id.left).setOnClickListener(this::dismissDialog);
                        view.findViewById(androidx.legacy.v4.R.id.right).setOnClickListener(this::onScanClick);
                    });
                } else {
                    startInspectionScan();
                }
            }

            private void dismissDialog(View v) {
                MainActivity.this.closeAnyWhereDialag();
            }

            private void onScanClick(View v) {
                MainActivity.this.closeAnyWhereDialag();
                PrefsUtils.put(MainActivity.this, "main_scan", "1");
                MainActivity.this.startInspectionScan();
            }

        });
        scanDialogHelper.centerView();
        updateScanDialog();
        initViewStubs(0, getResources().getString(R.string.home_page), R.layout.activity_header_person_icon);
        addPeopleIcon = findViewById(R.id.icon_right_add_people);
        messageIcon = findViewById(R.id.iv_head_message);
        equipmentText = findViewById(R.id.tv_header_equipment_text);
        equipmentText.setText("设备运维");
        // The add-person icon needs the add action on basic information.
        if (hasPermission(BASIC_INFORMATION, ACTION_ADD)) {
            addPeopleIcon.setVisibility(View.VISIBLE);
        } else {
            addPeopleIcon.setVisibility(View.GONE);
        }
        pushMessageHandler = new PushMessageHandler(this);
        baseStub.setVisibility(View.GONE);
        initFragments();
        initListenersAndReceiver();
        presenter = new HomePresenter(this, this);
        startPresenter();
        addPeopleIcon.setOnClickListener(headerClickListener);
        messageIcon.setOnClickListener(headerClickListener);
        equipmentText.setOnClickListener(headerClickListener);
        updateMessageIcon();
        markFileUsed();
        clearJigaung();
        App.onMainPageCreated();
    }

    /**
     * The same header views mean different things per tab, so each case checks currentTab before
     * acting.
     */
    private class HeaderClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.icon_right_add_people:
                    if (currentTab == 0) {
                        startActivity(new Intent(MainActivity.this, AddNewOldPeopleActivity.class));
                    }
                    break;
                // On tab 1, onClick has swapped this icon's image for a search icon, so the tap
                // opens the un-health search instead of messages.
                case R.id.iv_head_message:
                    if (currentTab == 0) {
                        MainActivity.this.startActivity(new Intent(MainActivity.this, MessageClassifyActivity.class));
                    } else if (currentTab == 1) {
                        MainActivity.this.startActivity(new Intent(MainActivity.this, UnHealthSearchActivity.class));
                    }
                    break;
                // This case does not check the tab; the label is visible only while the bed tab is
                // open.
                case R.id.tv_header_equipment_text:
                    Intent intent = new Intent(new Intent(MainActivity.this.getApplicationContext(), EquipmentActivity.class));
                    MainActivity.this.startActivity(intent);
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (messageReceiver != null) {
            getApplicationContext().unregisterReceiver(messageReceiver);
        }
        sessionReceiver.unregister(getApplicationContext());
        // Removes the floating scan view added in onCreate.
        scanDialogHelper.removeView();
    }

    /**
     * setIntent makes later getIntent calls, including the "msg" check in onResume, see the new
     * intent. The tag is null when the intent carries no NFC tag extra.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        Log.i("FlashTestNFC", "onNewIntent");
        Tag tag = getIntent().getParcelableExtra(NfcAdapter.EXTRA_TAG);
        NfcUtil.handleTag(tag);
    }

    /**
     * The NFC calls are paired by lifecycle: onPause calls NfcUtil.onStart and onResume calls
     * NfcUtil.onStop.
     */
    @Override
    protected void onPause() {
        super.onPause();
        Log.i("FlashTestNFC", "onPause");
        NfcUtil.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The push payload is handled once; removing the extra stops it from being handled again
        // on the next resume.
        if (getIntent().hasExtra("msg")) {
            String key = getIntent().getStringExtra("msg");
            pushMessageHandler.handlePushPayload(key);
            getIntent().removeExtra("msg");
        }
        presenter.refresh();
        NfcUtil.onStop();
    }


    /**
     * Without a call to super, the back key leaves this screen open.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * The count is stored even when bedBadge is null, so initBedBadges can apply it later. For
     * example, 3 shows a red badge with 3, and 0 hides the badge.
     */
    public void setBedBadgeCount(int number) {
        badgeCount = number;
        if (bedBadge != null) {
            if (badgeCount <= 0) {
                bedBadge.setVisibility(View.GONE);
            } else {
                bedBadge.setBadgeRed(true);
                bedBadge.setBadgeCount(badgeCount);
            }
        }
    }

    /**
     * Writes the same badgeCount field as setBedBadgeCount.
     */
    public void setEquipmentBadgeCount(int number) {
        badgeCount = number;
        if (equipmentBadge != null) {
            if (badgeCount <= 0) {
                equipmentBadge.setVisibility(View.GONE);
            } else {
                equipmentBadge.setBadgeRed(true);
                equipmentBadge.setBadgeCount(badgeCount);
            }
        }
    }

    /**
     * The bed badge is always updated. The equipment badge is updated only while tab 2 is open;
     * otherwise, opening that tab replays badgeCount into it.
     */
    public void updateBadgeCount(int number) {
        setBedBadgeCount(number);
        if (currentTab == 2) {
            setEquipmentBadgeCount(number);
        }
    }

    /**
     * Outside tab 0 the add-person icon is always hidden. Scan permission can turn the floating
     * button on, and updateScanDialog then applies it.
     */
    public void refreshPermissionState() {
        if (currentTab == 0) {
            if (hasPermission(BASIC_INFORMATION, ACTION_ADD)) {
                addPeopleIcon.setVisibility(View.VISIBLE);
            } else {
                addPeopleIcon.setVisibility(View.GONE);
            }
        } else {
            addPeopleIcon.setVisibility(View.GONE);
        }

        if (hasPermission(COMMON, ACTION_SCAN_CODE)) {
            permissionGranted = true;
        }
        updateScanDialog();
    }

    /**
     * Each tab branch sets the title, pager page, radio check, header icons and currentTab. After
     * any branch, the scan button and status bar follow the clicked id.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.main_tab_administration) {
            setTitleRes(R.string.home_page);
            viewPager.setCurrentItem(0, false);
            tabGroup.check(R.id.main_tab_administration);
            setRightStubVisible(1);
            if (hasPermission(BASIC_INFORMATION, ACTION_ADD)) {
                addPeopleIcon.setVisibility(View.VISIBLE);
            } else {
                addPeopleIcon.setVisibility(View.GONE);
            }

            if (equipmentBadge != null) {
                equipmentBadge.setVisibility(View.GONE);
            }
            equipmentText.setVisibility(View.GONE);
            addPeopleIcon.setImageResource(R.drawable.ic_add_old_peole);
            updateMessageIcon();
            // currentTab must be 0 before onCountUpdated runs, or that method would hide the badge
            // instead of showing the stored count again.
            currentTab = 0;
            onCountUpdated(pendingMessageCount);
        } else if (v.getId() == R.id.main_tab_bed) {
            setTitleRes(R.string.tab_rb_bed);
            setRightStubVisible(1);
            addPeopleIcon.setVisibility(View.GONE);
            messageIcon.setVisibility(View.GONE);
            if (messageBadge != null) {
                messageBadge.setVisibility(View.GONE);
            }
            equipmentText.setVisibility(View.VISIBLE);
            viewPager.setCurrentItem(2, false);
            tabGroup.check(R.id.main_tab_bed);
            currentTab = 2;
            bedFragment.reloadBedData();
            bedFragment.onRefresh();
            // Replays the stored count into the equipment badge now that the bed page is open.
            setEquipmentBadgeCount(badgeCount);
        } else if (v.getId() == R.id.main_tab_un_health) {
            setTitleRes(R.string.tab_rb_un_health);
            setRightStubVisible(1);
            addPeopleIcon.setVisibility(View.GONE);
            messageIcon.setVisibility(View.VISIBLE);
            // HeaderClickListener maps this icon to UnHealthSearchActivity while currentTab is 1.
            messageIcon.setImageResource(R.mipmap.a_search);
            if (messageBadge != null) {
                messageBadge.setVisibility(View.GONE);
            }
            if (equipmentBadge != null) {
                equipmentBadge.setVisibility(View.GONE);
            }
            equipmentText.setVisibility(View.GONE);
            viewPager.setCurrentItem(1, false);
            tabGroup.check(R.id.main_tab_un_health);
            currentTab = 1;
        } else if (v.getId() == R.id.main_tab_service) {
            // The service tab does not change page or currentTab. It checks the current tab's
            // radio again so the service button does not stay selected, then opens the service
            // screen.
            switch (currentTab) {
                case 0:
                    tabGroup.check(R.id.main_tab_administration);
                    break;
                case 1:
                    tabGroup.check(R.id.main_tab_un_health);
                    break;
                case 2:
                    tabGroup.check(R.id.main_tab_bed);
                    break;
                case 3:
                    tabGroup.check(R.id.main_tab_my);
                    break;
            }
            startActivity(new Intent(this, CustomServiceActivity.class));
        } else if (v.getId() == R.id.main_tab_my) {
            // The "my" tab clears the title, uses 0 for setRightStubVisible where the other tabs
            // use 1, and asks the presenter for person info.
            setTitleText("");
            myFragment.initView();
            viewPager.setCurrentItem(3, false);
            tabGroup.check(R.id.main_tab_my);
            setRightStubVisible(0);
            currentTab = 3;
            presenter.loadPersonInfo();
        }
        // This also runs for the service tab, where currentTab is unchanged.
        updateScanDialog();
        updateStatusBar(v.getId());
    }

    /**
     * Positions index straight into fragments. getCount returns 0 until initFragments builds the
     * list.
     */
    public class FragmentAdapter extends FragmentPagerAdapter {
        public FragmentAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return fragments == null ? 0 : fragments.size();
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }
    }

    public class MessageCountChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("broadcast_message_red_num")) {
                // A missing "messagesize" extra counts as 0, which hides the badge.
                onCountUpdated(intent.getIntExtra("messagesize", 0));
            } else if (action.equals("broadcast_message_selectpeople_update")) {
                bedFragment.reloadBedData();
            }
        }
    }

    /**
     * The count is always stored. On other tabs the badge is hidden. For example, 4 arriving on
     * tab 3 stays hidden until the home tab is clicked and calls onCountUpdated(4), which marks
     * the badge red.
     */
    @Override
    public void onCountUpdated(int count) {
        pendingMessageCount = count;
        if (currentTab == 0) {
            if (messageBadge != null) {
                if (count <= 0) {
                    messageBadge.setVisibility(View.GONE);
                } else {
                    messageBadge.setBadgeRed(true);
                }
            }
        } else {
            if (messageBadge != null) {
                messageBadge.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Called back through SimpleCallback; it rebuilds the "my" page's views.
     */
    @Override
    public void onReset() {
        myFragment.initView();
    }

    @Override
    public void onCancelled() {

    }
}
