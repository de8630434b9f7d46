/*
 * Shows equipment maintenance orders as two tabs in a ViewPager, one EquipmentFragment per tab,
 * fed the status "NO" or "YES" by tab index. onCreate builds the fragment list, reusing any
 * fragment the fragment manager restored under the pager's tag, so after recreation the list and
 * the pager hold the same instances. The adapter reads that list directly, so list order is tab
 * order. Selecting a tab refreshes its fragment, and the title's right button opens
 * EquipmentSearchActivity.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.equipment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;
import com.dalsatec.android.swipe.nurseing.ui.fragment.equipment.EquipmentFragment;

import java.util.ArrayList;

public class EquipmentActivity extends Base1Activity {

  @BindView(R.id.view_pager)
  ViewPager mViewPager;

  @BindView(R.id.tab_layout)
  TabLayout mTabLayout;

  /**
   * Index i is the fragment for tab i; it must be filled before the adapter is attached, since
   * getCount reads its size.
   */
  private ArrayList<EquipmentFragment> fragments;

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_equipment;
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initViewStubs(1, getResources().getString(R.string.equipment_title), R.layout.layout_title_right_02bf);
    setTitleRightView(2131231190, false, R.string.search, 0, true);
    baseStub.setVisibility(View.GONE);
    String[] tabsArray = new String[2];
    tabsArray[0] = getResources().getString(R.string.equipment_undo);
    tabsArray[1] = getResources().getString(R.string.equipment_do);
    fragments = new ArrayList<>();
    for (int i = 0; i < tabsArray.length; i++) {
      // "android:switcher:<pagerId>:<position>" is the tag FragmentPagerAdapter gives the
      // fragments it adds, so this finds the instance kept across recreation.
      Fragment restored = getSupportFragmentManager()
          .findFragmentByTag("android:switcher:" + mViewPager.getId() + ":" + i);
      EquipmentFragment fragment = restored instanceof EquipmentFragment
          ? (EquipmentFragment) restored : new EquipmentFragment();
      fragments.add(fragment);
      mTabLayout.addTab(mTabLayout.newTab());
    }
    final FragmentAdapter mFragmentAdapter = new FragmentAdapter(getSupportFragmentManager());
    mTabLayout.setupWithViewPager(mViewPager, false);
    mViewPager.setAdapter(mFragmentAdapter);
    //预加载2个
    mViewPager.setOffscreenPageLimit(2);
    // Texts are set after the pager and adapter are attached, since the adapter supplies no page
    // titles.
    for (int i = 0; i < tabsArray.length; i++) {
      mTabLayout.getTabAt(i).setText(tabsArray[i]);
      // Tab 0 gets "NO" and tab 1 gets "YES".
      fragments.get(i).setDeptId(statusForIndex(i));
    }
    mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        // A failure inside onRefresh is printed and swallowed so tab switching keeps working.
        try {
          fragments.get(position).onRefresh();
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

  @Override
  protected void onTitleRightClicked() {
    super.onTitleRightClicked();
    Intent intent = new Intent(this, EquipmentSearchActivity.class);
    startActivity(intent);
  }

  /**
   * Maps 0 to "NO", 1 to "YES", 2 to "TIME_OUT" and any other index to an empty string; only 0 and
   * 1 occur here.
   */
  public String statusForIndex(int postion) {
    String stauts = "";
    if (postion == 0) {
      stauts = "NO";
    } else if (postion == 1) {
      stauts = "YES";
    } else if (postion == 2) {
      stauts = "TIME_OUT";
    }
    return stauts;
  }

  public class FragmentAdapter extends FragmentPagerAdapter {

    public FragmentAdapter(FragmentManager fm) {
      super(fm);
    }

    @Override
    public int getCount() {
      // Guards the case where the pager asks for a count before the list exists.
      return fragments == null ? 0 : fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
      return fragments.get(position);
    }
  }

  @Override
  public String getPageName() {
    return "maintainList";
  }

}
