package com.dalsatec.android.swipe.nurseing.ui.manage.measure;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;
import com.dalsatec.android.swipe.nurseing.ui.fragment.measure.MeasureFragment;
import com.dalsatec.android.swipe.nurseing.view.FixedViewPager;

import java.util.ArrayList;
import java.util.List;

import app.util.StringUtils;

/**
 * 设备测量
 * One tab and MeasureFragment per measurement the intent asks for ("xueya" blood pressure and
 * heart rate, "xuetang" blood sugar, "niaosuan" uric acid, "danguchun" cholesterol; "ZERO" or empty
 * leaves a tab out), for the resident "oldpeopleid" of the organisation "orgId". Opened from the tile,
 * with no service order ("orgId"), it offers every measurement in one step. While a device is in
 * error the fragment locks the tabs.
 */
public class MeasureActivity extends Base1Activity {

    private FixedViewPager mViewPager;
    private TabLayout mTablayout;
    private final List<Integer> types = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    private final ArrayList<MeasureFragment> fragments = new ArrayList<>();
    private String orgId;
    private String oldPeopleId;

    @Override
    public String getPageName() {
        return "measure";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_inspection_measure;
    }

    private void addItem(int type, String title, String value) {
        if (!StringUtils.isEmpty(value) && !"ZERO".equals(value)) {
            types.add(type);
            titles.add(title);
            MeasureFragment fragment = new MeasureFragment();
            fragment.initArguments(type, value, this);
            fragments.add(fragment);
        }
    }

    /** The service order's mode for this measurement; from the tile, without an order, "one". */
    private String mode(String key) {
        return getIntent().hasExtra("orgId") ? getIntent().getStringExtra(key) : "one";
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(1, getString(R.string.inspection_measure), 0);
        mViewPager = findViewById(R.id.view_pager_measure_items);
        mTablayout = findViewById(R.id.tabLayout_measure_items);
        orgId = getIntent().getStringExtra("orgId");
        oldPeopleId = getIntent().getStringExtra("oldpeopleid");
        addItem(0, getString(R.string.blood_pressure_title), mode("xueya"));
        addItem(1, getString(R.string.blood_sugar_title), mode("xuetang"));
        addItem(2, getString(R.string.uricacid), mode("niaosuan"));
        addItem(3, getString(R.string.cholesterol_title), mode("danguchun"));
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        });
        mViewPager.setOffscreenPageLimit(4);
        mTablayout.setupWithViewPager(mViewPager, false);
        for (int i = 0; i < titles.size(); i++) {
            mTablayout.getTabAt(i).setText(titles.get(i));
        }
        // Pages change only through the tabs.
        mViewPager.setOnTouchListener((v, event) -> true);
    }

    /**
     * The measurement type (0 to 3) of the tab shown now; -1 when there is none.
     */
    public int getSelectedTabId() {
        int index = mTablayout == null ? -1 : mTablayout.getSelectedTabPosition();
        return index < 0 || index >= types.size() ? -1 : types.get(index);
    }

    /**
     * The organisation id that the fragment sends as "orgId". Not named getUserId, which
     * ContextWrapper already declares (returning int).
     */
    public String getOrgId() {
        return orgId;
    }

    public String getOldPeopleId() {
        return oldPeopleId;
    }

    /**
     * The scanners of the measure tabs ask for permissions through this activity, so the answers
     * go on to the tab shown.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        int index = mViewPager == null ? -1 : mViewPager.getCurrentItem();
        if (index >= 0 && index < fragments.size()) {
            fragments.get(index).onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * true keeps the user on the current tab, false lets the tabs be clicked again.
     */
    public void setTabsLocked(boolean locked) {
        LinearLayout tabStrip = (LinearLayout) mTablayout.getChildAt(0);
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View tabView = tabStrip.getChildAt(i);
            if (tabView != null) {
                tabView.setClickable(!locked);
            }
        }
    }
}
