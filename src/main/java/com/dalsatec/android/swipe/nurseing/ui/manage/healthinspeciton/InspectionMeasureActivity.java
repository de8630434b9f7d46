/*
 * Runs the health sign measurement screen: one tab per measurement type passed in the intent, each
 * backed by an InspectionMeasureFragment told its type code. Tab order is fixed by type, from 0
 * (blood pressure and heart rate) to 5 (temperature), and a type is left out when its extra is
 * empty or "ZERO". On start it walks a chain of checks: Bluetooth on (request 3), fine location
 * granted (request 2), then GPS on (request 1). Each result re-enters the chain through
 * onActivityResult or onRequestPermissionsResult. Values collect in an activity-scoped
 * MeasureViewModel, and submit returns them as a MeasureData in the result intent.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.healthinspeciton;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.inspectionmeasure.MeasureData;
import com.dalsatec.android.swipe.nurseing.entity.inspectionmeasure.MeasureViewModel;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;
import com.dalsatec.android.swipe.nurseing.ui.fragment.measure.InspectionMeasureFragment;
import com.dalsatec.android.swipe.nurseing.view.FixedViewPager;

import java.util.ArrayList;
import java.util.List;

import app.util.StringUtils;

/*
*
*健康体征测量
 */
public class InspectionMeasureActivity extends Base1Activity {


    @BindView(R.id.view_pager_measure_items)
    FixedViewPager mViewPager;

    @BindView(R.id.tabLayout_measure_items)
    TabLayout mTablayout;

    /**
     * Holds one fragment per entry of items at the same index, which is also its tab and pager
     * position.
     */
    private ArrayList<InspectionMeasureFragment> fragments;
    private FragmentAdapter adapter;
    private String orgId;
    private String scanTimes;
    private boolean clickable;

    @Override
    public String getPageName() {
        return "crmLink";
    }
    private String bloodSugar;
    private String bloodPressure;
    private String cholesterol;
    private String uricAcid;
    private String bloodOxygen;
    private String temperature;
    private MeasureViewModel viewModel;
    /**
     * Filled once in onCreate; its order sets the tab order and the index read by getCurrentType.
     */
    private List<MeasureItem> items=new ArrayList<>();
    /**
     * Follows the selected tab through onTabSelected and stays 0 until the user picks another tab.
     */
    private int currentIndex=0;//当前tabIndex
    private String currentOrgId="";//选中机构id

    /**
     * Pairs a type code with the tab title; value keeps the raw extra the item was built from.
     */
    class MeasureItem{
        private int type;//0：血压心率，1:血糖，2：尿酸，3：胆固醇，4：血氧5:体温
        private String title="";
        private String value="";
        public MeasureItem(int type,String title,String value){
            this.type=type;
            this.title=title;
            this.value=value;
        }

        public int getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * Reports false when the location service is unavailable, so the GPS prompt is shown in that
     * case too.
     */
    private boolean isGpsEnabled() {
        LocationManager lm = ((LocationManager) getSystemService(Context.LOCATION_SERVICE));
        if (lm == null)
            return false;
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
    /**
     * Must run after both items and fragments are filled; it needs at least as many fragments as
     * items, which holds because onCreate adds one fragment per item.
     */
    private void bindFragmentItems(){
        for(int i=0;i<items.size();i++){
            InspectionMeasureFragment fragment=fragments.get(i);
            fragment.setMeasureType(this.items.get(i).getType());
        }
    }
    // 定位权限请求处理
    private void checkLocationPermission(String permission) {
        // Only the fine location case acts, and only on API 23 and up with GPS off. A
        // non-cancelable dialog either finishes the activity or opens location settings under
        // request 1, whose result calls back here, so the dialog returns until GPS is on or the
        // user cancels.
        switch (permission) {
            case "android.permission.ACCESS_FINE_LOCATION":
                if (Build.VERSION.SDK_INT >= 23) {// 判断是否为android6.0系统版本，如果是，需要动态添加权限
                    if (!isGpsEnabled()) {
                        // 转到手机设置界面，用户设置GPS
                        new AlertDialog.Builder(this)
                                .setTitle(R.string.set_title)
                                .setMessage(R.string.set_message)
                                .setNegativeButton(R.string.cancel,
                                        new DialogInterface.OnClickListener() {

                                            @Override
                                            public void onClick(DialogInterface dialog,
                                                                int which) {
                                                InspectionMeasureActivity.this.finish();
                                            }
                                        })
                                .setPositiveButton(R.string.setting,
                                        new DialogInterface.OnClickListener() {

                                            @Override
                                            public void onClick(DialogInterface dialog,
                                                                int which) {
                                                Intent intent = new Intent(
                                                        Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                                startActivityForResult(intent, 1);
                                            }
                                        }).setCancelable(false).show();
                    }
                }
                break;
            default:
                break;
        }
    }
    /**
     * With Bluetooth off, it asks the system to enable it under request 3 and stops, leaving
     * onActivityResult to continue. With Bluetooth on, it goes straight to the permission step.
     */
    private void checkBluetooth() {
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (!mBluetoothAdapter.isEnabled()) {
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableBtIntent, 3);
            return;
        }
        requestPermissions();
    }
    /**
     * Granted permissions (result 0, PERMISSION_GRANTED) go on to the GPS check, and the rest are
     * requested in one call under request 2. Since only fine location is listed, either the GPS
     * check runs now or the request is made, never both.
     */
    public void requestPermissions() {
        String[] permissions = new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION
        };
        List<String> deniedPermissions =new ArrayList<>();

        for(int i = 0,len=permissions.length; i < len; ++i) {
            String permission = permissions[i];
            int result = ContextCompat.checkSelfPermission(this, permission);
            if (result == 0) {
                // 此处写定位逻辑
                checkLocationPermission(permission);
            } else {
                deniedPermissions.add(permission);
            }
        }

        if(!deniedPermissions.isEmpty()) {
            String[] temp = new String[deniedPermissions.size()];
            ActivityCompat.requestPermissions(this, deniedPermissions.toArray(temp), 2);
        }
    }
    /**
     * Throws when items is empty, since currentIndex 0 then has no entry.
     */
    public int getCurrentType(){
        return items.get(currentIndex).getType();
    }
    /**
     * The tab views are the children of the TabLayout's first child. Passing true makes each of
     * them unclickable and false makes them clickable again; the flag is kept in clickable.
     */
    public void setTabsClickable(boolean isClickable){
        this.clickable=isClickable;
        if(isClickable){//不可点击
            LinearLayout tabStrip = (LinearLayout) mTablayout.getChildAt(0);
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                View tabView = tabStrip.getChildAt(i);
                if (tabView == null) {
                    continue;
                }
                tabView.setClickable(false);
            }
        }else{
            LinearLayout tabStrip = (LinearLayout) mTablayout.getChildAt(0);
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                View tabView = tabStrip.getChildAt(i);
                if (tabView == null) {
                    continue;
                }
                tabView.setClickable(true);
            }
        }
    }


    /**
     * The result code is not read. Request 1 (back from location settings) reruns the GPS check.
     * Request 3 (the Bluetooth prompt) goes on to permissions only if Bluetooth is now on;
     * otherwise the chain stops there.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            checkLocationPermission(Manifest.permission.ACCESS_FINE_LOCATION);
        }else if (requestCode == 3) {
            BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if(!mBluetoothAdapter.isEnabled())
                return;
            requestPermissions();
        }
    }

    /**
     * Code 2 is the location request of requestPermissions. The scanners of the measure tabs ask
     * through this activity too, so their answers go on to the tab shown.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first entry is checked, since requestPermissions asks for fine location alone;
        // a denial skips the GPS check.
        if (requestCode == 2 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            checkLocationPermission(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        // The size check keeps this from failing when no type was passed and the fragment list is
        // empty.
        if (fragments != null && currentIndex < fragments.size()) {
            fragments.get(currentIndex).onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_inspection_measure;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle(1,getString(R.string.inspection_measure),0);
        titleBarDivider.setVisibility(View.GONE);
        bloodPressure=getIntent().getStringExtra("xueya");
        bloodSugar=getIntent().getStringExtra("xuetang");
        uricAcid=getIntent().getStringExtra("niaosuan");
        cholesterol=getIntent().getStringExtra("danguchun");
        bloodOxygen=getIntent().getStringExtra("xueyang");
        temperature=getIntent().getStringExtra("tiwen");
        // Each type is added only when its extra is present, non-empty and not "ZERO". For
        // example, with only xueya and tiwen set to other values, items holds type 0 and then type
        // 5, so there are two tabs and temperature sits at index 1.
        if(!StringUtils.isEmpty(bloodPressure)&&!"ZERO".equals(bloodPressure)){//血压心率
            items.add(new MeasureItem(0,"血压心率",bloodPressure));
        }
        if(!StringUtils.isEmpty(bloodSugar)&&!"ZERO".equals(bloodSugar)){//血糖
            items.add(new MeasureItem(1,"血糖",bloodSugar));
        }
        if(!StringUtils.isEmpty(uricAcid)&&!"ZERO".equals(uricAcid)){
            items.add(new MeasureItem(2,"尿酸",uricAcid));
        }
        if(!StringUtils.isEmpty(cholesterol)&&!"ZERO".equals(cholesterol)){
            items.add(new MeasureItem(3,"胆固醇",cholesterol));

        }
        if(!StringUtils.isEmpty(bloodOxygen)&&!"ZERO".equals(bloodOxygen)){
            items.add(new MeasureItem(4,"血氧",bloodOxygen));
        }
        if(!StringUtils.isEmpty(temperature)&&!"ZERO".equals(temperature)){
            items.add(new MeasureItem(5,"体温",temperature));
        }
        // ViewModelProviders.of(this) scopes the model to this activity, so it survives
        // configuration changes. Any fragment asking through this activity gets the same instance
        // that submit reads.
        viewModel= ViewModelProviders.of(this).get(MeasureViewModel.class);
        orgId=getIntent().getStringExtra("orgId");
        scanTimes=getIntent().getStringExtra("scanTimes");
        fragments = new ArrayList<>();
        for(int i=0;i<items.size();i++){
            fragments.add(new InspectionMeasureFragment());
            mTablayout.addTab(mTablayout.newTab());
        }
        adapter=new FragmentAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(adapter);
        // Keeps up to four pages on each side of the current one alive, so with five or fewer tabs
        // no fragment is destroyed when switching.
        mViewPager.setOffscreenPageLimit(4);
        // With autoRefresh false, the tabs are rebuilt once from the adapter's page count.
        // FragmentAdapter gives no page titles, so the next loop sets each tab's text from items
        // by position.
        mTablayout.setupWithViewPager(mViewPager,false);
        for (int i = 0; i < items.size(); i++) {
            mTablayout.getTabAt(i).setText(items.get(i).getTitle());
        }
        mTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The newly selected fragment is reset each time its tab is chosen; reselecting
                // the same tab does nothing.
                currentIndex=tab.getPosition();
                fragments.get(tab.getPosition()).onMeasureReset();

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });
        bindFragmentItems();
        // Consuming every touch keeps the pager from handling swipes, so pages change only through
        // the tabs.
        mViewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;//不可以左右滑
            }
        });
        currentOrgId=getIntent().getStringExtra("orgId");
        // Starts the Bluetooth, permission and GPS chain once the tabs are ready.
        checkBluetooth();
    }

    /**
     * Reads the current value of each model field, builds a MeasureData in the constructor's
     * argument order, returns it under "result" with RESULT_OK and finishes.
     */
    public void submit(){
        MeasureData data=new MeasureData(viewModel.getSystolicPressureValue().getValue(),
                viewModel.getDiastolicPressureValue().getValue(),viewModel.getHeartRateValue().getValue(),
                viewModel.getBloodSugarValue().getValue(),viewModel.getMeasuretime().getValue(),
                viewModel.getUriAcidValue().getValue(), viewModel.getCholesterolValue().getValue(),
                viewModel.getTemperValue().getValue(),viewModel.getBloodOxyValue().getValue());
        final Intent backdata = new Intent();
        backdata.putExtra("result", data);
        setResult(Activity.RESULT_OK, backdata);
        finish();

    }
    /**
     * Serves the fragments list by position; a null list counts as zero pages.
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
            return  fragments.get(position);
        }
    }
}
