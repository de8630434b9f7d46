/*
 * Builds one tab and one SmartMeasureFragment for each measurement type whose intent extra is
 * present and not "ZERO", always in the order blood pressure, blood sugar, uric acid, cholesterol.
 * onCreate builds the lists, binds the tabs to a pager that ignores swipes, gives each fragment
 * its type and value, asks the presenter for display data for the org id, and then checks
 * Bluetooth and location. onMeasureDataReceived passes the presenter's data to each fragment. The
 * permission chain runs as follows: Bluetooth enable (request 3), then location permission
 * (REQUEST_PERMISSION), then a GPS check whose settings screen (request 1) leads back into the
 * same check. items, fragments and tabs share indices, and currentIndex tracks the selected one.
 */
package com.dalsatec.android.swipe.smartnurseing.activity;

import android.Manifest;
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

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;
import com.dalsatec.android.swipe.nurseing.view.FixedViewPager;
import com.dalsatec.android.swipe.smartnurseing.activity.fragment.measure.SmartMeasureFragment;
import com.dalsatec.android.swipe.smartnurseing.entity.MeasureShowBaspData;

import java.util.ArrayList;
import java.util.List;

import app.ble.control.MeasureShowPresenter;
import app.util.StringUtils;

import listener.MeasureDataListener;

public class MeasureActivity extends Base1Activity implements MeasureDataListener
{
    @BindView(R.id.vp_measure)
    FixedViewPager mViewPager;
    @BindView(R.id.tablayout)
    TabLayout mTablayout;

    /**
     * Index i here matches fragments index i and tab i; all three are built from this list.
     */
    private List<MeasureItem> items = new ArrayList<>();
    private String bloodSugar;
    private String bloodPressure;
    private String uricAcid;
    private String cholesterol;
    private String orgId;

    /**
     * type is the code 0 to 3 handed to the fragment, name is the tab label, and value is the raw
     * intent extra.
     */
    class MeasureItem
    {
        private int type;
        private String value;
        private String name;

        public MeasureItem(int type, String name, String value)
        {
            this.type = type;
            this.name = name;
            this.value = value;
        }

        public int getType()
        {
            return type;
        }

        public String getValue()
        {
            return value;
        }

        public String getName()
        {
            return name;
        }
    }
    private ArrayList<SmartMeasureFragment> fragments;

    private FragmentAdapter adapter;

    /**
     * Set when a tab is selected. It picks the fragment that receives forwarded permission results
     * and the type getCurrentItemType returns.
     */
    private int currentIndex = 0;

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        initTitleBar(1, getString(R.string.smart_health_measure), 0);
        titleRightView.setVisibility(View.GONE);
        bloodPressure = getIntent().getStringExtra("xueya");
        bloodSugar = getIntent().getStringExtra("xuetang");
        uricAcid = getIntent().getStringExtra("niaosuan");
        cholesterol = getIntent().getStringExtra("danguchun");

        // Empty values and "ZERO" are left out. For example, if only "xueya" and "niaosuan" are
        // set, items holds types 0 and 2 at indices 0 and 1.
        if (!StringUtils.isEmpty(bloodPressure) && !"ZERO".equals(bloodPressure))
        {
            items.add(new MeasureItem(0, "血压心率", bloodPressure));
        }

        if (!StringUtils.isEmpty(bloodSugar) && !"ZERO".equals(bloodSugar))
        {
            items.add(new MeasureItem(1, "血糖", bloodSugar));
        }

        if (!StringUtils.isEmpty(uricAcid) && !"ZERO".equals(uricAcid))
        {
            items.add(new MeasureItem(2, "尿酸", uricAcid));
        }

        if (!StringUtils.isEmpty(cholesterol) && !"ZERO".equals(cholesterol))
        {
            items.add(new MeasureItem(3, "胆固醇", cholesterol));
        }

        orgId = getIntent().getStringExtra("orgId");
        scanTimes = getIntent().getStringExtra("scanTimes");
        presenter = new MeasureShowPresenter(this, this);
        fragments = new ArrayList<>();

        for (int i = 0; i < items.size(); i++)
        {
            SmartMeasureFragment fragment = new SmartMeasureFragment();
            fragments.add(fragment);
            mTablayout.addTab(mTablayout.newTab());
        }

        adapter = new FragmentAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(adapter);
        // There are at most four items, so a limit of four keeps every page alive, and the
        // fragments stay created for refreshFromData and setMeasureData.
        mViewPager.setOffscreenPageLimit(4);

        mTablayout.setupWithViewPager(mViewPager, false);
        // FragmentAdapter supplies no page titles, so the labels are set from items after
        // setupWithViewPager has filled the tabs.
        for (int i = 0; i < items.size(); i++)
        {
            mTablayout.getTabAt(i).setText(items.get(i).getName());
        }
        mTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener()
        {
            @Override
            public void onTabSelected(TabLayout.Tab tab)
            {
                currentIndex = tab.getPosition();
                // Refreshes the fragment whose tab was just selected.
                fragments.get(tab.getPosition()).refreshFromData();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab)
            {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab)
            {

            }
        });

        // Gives each fragment its type and value before the presenter's data can arrive.
        updateFragmentData();
        // Consuming every touch disables swiping, so pages change only through the tabs.
        mViewPager.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                return true;
            }
        });

        currentOrgId = getIntent().getStringExtra("orgId");
        presenter.fetchMeasureShow(currentOrgId);

        checkBluetoothAndLocation();
    }

    /**
     * Passes each fragment its type, its value and this activity, by matching index.
     */
    private void updateFragmentData()
    {
        for (int i = 0; i < items.size(); i++)
        {
            fragments.get(i).initArguments(items.get(i).getType(), items.get(i).getValue(), this);
        }
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.smart_activity_measure;
    }

    /**
     * Returns false when no location service is available.
     */
    private boolean isGpsEnabled()
    {
        LocationManager locationManager = ((LocationManager) getSystemService(Context.LOCATION_SERVICE));
        if (locationManager == null)
        {
            return false;
        }
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * resultCode is ignored and the current state is read again. Request 1, returning from
     * location settings, repeats the GPS check and may show the dialog again. Request 3, returning
     * from the Bluetooth prompt, moves on to location only if Bluetooth is now on; otherwise the
     * chain stops.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1)
        {
            onPermissionResult(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        else if (requestCode == 3)
        {
            if (BluetoothAdapter.getDefaultAdapter().isEnabled())
            {
                requestLocationPermission();
            }
        }
    }

    /**
     * Only the fine-location case is handled, and below Android M it returns without checking GPS.
     * With GPS off, a dialog that cannot be cancelled either finishes the activity or opens
     * location settings with request 1.
     */
    private void onPermissionResult(String permission)
    {
        switch (permission)
        {
            case Manifest.permission.ACCESS_FINE_LOCATION:
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
                    return;
                // 判断位置信息是否开启
                if (!isGpsEnabled())
                {
                    new AlertDialog.Builder(this)
                            .setTitle(R.string.bluetooth_notifyTitle)
                            .setMessage(R.string.bluetooth_gpsNotifyMsg)
                            .setNegativeButton(R.string.main_cancel, new DialogInterface.OnClickListener()
                            {
                                @Override
                                public void onClick(DialogInterface dialog, int which)
                                {
                                    finish();
                                }
                            })
                            .setPositiveButton(R.string.bluetooth_setting, new DialogInterface.OnClickListener()
                            {
                                @Override
                                public void onClick(DialogInterface dialog, int which)
                                {
                                    // 跳转到定位设置界面
                                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                    startActivityForResult(intent, 1);
                                }
                            })
                            .setCancelable(false)
                            .show();
                }
                break;
        }
    }


    /**
     * 检查蓝牙及定位信息
     */
    private void checkBluetoothAndLocation()
    {
        // Asks the user to turn Bluetooth on and stops here; the chain resumes in onActivityResult
        // under request 3.
        if (!BluetoothAdapter.getDefaultAdapter().isEnabled())
        {
            startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 3);
            return;
        }

        requestLocationPermission();
    }

    /**
     * 请求权限结果，对应onRequestPermissionsResult方法
     */
    private static final int REQUEST_PERMISSION = 2;

    /**
     * The scanners of the measure tabs ask through this activity too, so their answers go on to
     * the tab shown.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The request holds a single permission, so only the first result is read, and a grant
        // continues to the GPS check.
        if (requestCode == REQUEST_PERMISSION && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED)
        {
            onPermissionResult(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        // Every result is forwarded to the selected fragment whatever the code or outcome, so each
        // fragment has to filter for its own request codes.
        if (fragments != null && currentIndex < fragments.size())
        {
            fragments.get(currentIndex).onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * A permission that is already granted goes straight to onPermissionResult. Any that are
     * missing are requested together under REQUEST_PERMISSION, and the answer arrives in
     * onRequestPermissionsResult.
     */
    public void requestLocationPermission()
    {
        /**
         * 需要进行检测的权限数组
         */
        String[] needPermissions = {
                Manifest.permission.ACCESS_FINE_LOCATION
        };

        int permissionLength = needPermissions.length;

        if (permissionLength > 0)
        {

            //逐个判断哪些权限未授予，未授予的权限存储到mPermissionList中
            List<String> mPermissionList = new ArrayList<>();

            for (int i = 0; i < permissionLength; i++)
            {
                String permission = needPermissions[i];
                if (ContextCompat.checkSelfPermission(this, permission)
                        == PackageManager.PERMISSION_GRANTED)
                {
                    onPermissionResult(permission);
                }
                else
                {
                    mPermissionList.add(permission);
                }
            }
            if (!mPermissionList.isEmpty())
            {
                ActivityCompat.requestPermissions(
                        this, mPermissionList.toArray(new String[mPermissionList.size()]),
                        REQUEST_PERMISSION
                );
            }

        }
    }

    public String getOrgId()
    {
        return orgId;
    }

    /**
     * With no items, items.get(0) throws IndexOutOfBoundsException, so callers rely on at least
     * one tab existing.
     */
    public int getCurrentItemType()
    {
        return items.get(currentIndex).getType();
    }

    private boolean tabsClickable;
    private MeasureShowPresenter presenter;
    private String currentOrgId;
    private String scanTimes;

    /**
     * Passing true sets every tab view to not clickable, and passing false sets them all
     * clickable. The first child of the TabLayout is taken to be the LinearLayout that holds the
     * tab views.
     */
    public void setTabsClickable(boolean clickable)
    {
        tabsClickable = clickable;
        if (tabsClickable)
        {
            LinearLayout ll_tab;
            ll_tab = (LinearLayout)mTablayout.getChildAt(0);
            for (int i = 0; i < ll_tab.getChildCount(); i++)
            {
                View tab = ll_tab.getChildAt(i);
                if (tab != null)
                {
                    tab.setClickable(false);
                }
            }
        }
        else
        {
            LinearLayout ll_tab;
            ll_tab = (LinearLayout)mTablayout.getChildAt(0);
            for (int i = 0; i < ll_tab.getChildCount(); i++)
            {
                View tab = ll_tab.getChildAt(i);
                if (tab != null)
                {
                    tab.setClickable(true);
                }
            }
        }
    }

    /**
     * Null data is ignored. Otherwise every fragment gets the same data object along with its own
     * type.
     */
    @Override
    public void onMeasureDataReceived(MeasureShowBaspData measureShowData)
    {
        if (measureShowData != null)
        {
            for (int i = 0; i < items.size(); i++)
            {
                fragments.get(i).setMeasureData(items.get(i).getType(), measureShowData);
            }
        }
    }

    /**
     * getItem returns the instances built in onCreate, so the adapter never creates fragments
     * itself. The count is 0 while fragments is still null.
     */
    public class FragmentAdapter extends FragmentPagerAdapter
    {
        public FragmentAdapter(FragmentManager fm)
        {
            super(fm);
        }

        @Override
        public int getCount()
        {
            return fragments == null ? 0 : fragments.size();
        }

        @Override
        public Fragment getItem(int position)
        {
            return fragments.get(position);
        }
    }
}
