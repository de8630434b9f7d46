/*
 * Shows two tabs, each backed by a PlayMyFragement page in a ViewPager. Both pages are built for
 * the oldpeopleid extra of the launching Intent: the first with 0 as second argument and the
 * second with 1. Tab titles come from tabTitles by index after the adapter is attached, and
 * selecting a page calls that page's onResume.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.play;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;

import java.util.ArrayList;

@Deprecated
public class PlayActivity extends Base1Activity {
  @BindView(R.id.viewpager) ViewPager viewpager;
  @BindView(R.id.tablayout) TabLayout tablayout;

  private PlayPageAdapter pagerAdapter;
  private ArrayList<Fragment> fragments;

  /**
   * The order must match fragments: entry 0 labels the first page, entry 1 the second.
   */
  private String[] tabTitles = new String[] { "已报名活动", "全部活动" };

  private PlayMyFragement joinedFragment;
  private PlayMyFragement allFragment;

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initViewStubs(1, getResources().getString(R.string.activity1), 0);
    baseStub.setVisibility(View.GONE);
    // activity_play is the entrance's layout too: this screen shows its own tabs and pages.
    findViewById(R.id.play_entrance_top).setVisibility(View.GONE);
    findViewById(R.id.mViewPager).setVisibility(View.GONE);
    tablayout.setVisibility(View.VISIBLE);
    viewpager.setVisibility(View.VISIBLE);

    fragments = new ArrayList<>();
    // allFragment is built first but added second, so the page order follows the add calls below,
    // not the construction order.
    allFragment = new PlayMyFragement(getIntent().getStringExtra("oldpeopleid"), 1);
    joinedFragment = new PlayMyFragement(getIntent().getStringExtra("oldpeopleid"), 0);
    fragments.add(joinedFragment);
    tablayout.addTab(tablayout.newTab());
    fragments.add(allFragment);
    tablayout.addTab(tablayout.newTab());
    pagerAdapter = new PlayPageAdapter(getSupportFragmentManager(), fragments);
    tablayout.setupWithViewPager(viewpager, false);
    viewpager.setAdapter(pagerAdapter);
    // A limit of 2 with only two pages keeps both fragments alive while the other is shown.
    viewpager.setOffscreenPageLimit(2);
    // Runs after the adapter is attached, and getTabAt(i) must return a tab for both indices or
    // setText would fail.
    for (int i = 0; i < tabTitles.length; i++) {
      tablayout.getTabAt(i).setText(tabTitles[i]);
    }
    viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override public void onPageScrolled(int i, float v, int i1) {

      }

      // Calls the selected page fragment's onResume directly, so its onResume logic also runs on
      // each tab switch, besides the normal lifecycle calls.
      @Override public void onPageSelected(int i) {
        pagerAdapter.getItem(i).onResume();
      }

      @Override public void onPageScrollStateChanged(int i) {

      }
    });
  }

  @Override protected void onPause() {
    super.onPause();
  }

  @Override protected void onResume() {
    super.onResume();
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_play;
  }
}
