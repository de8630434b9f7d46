/*
 * Hosts three tab pages (home, messages and personal centre) in a pager the user cannot swipe, so
 * pages change only through the bottom radio tabs. onCreate builds the version checker, push
 * handler and HomePresenter, then lays out the pages, wires the tab clicks and starts a version
 * check. switchTab keeps the pager position, the checked radio button and currentTab in step. The
 * personal tab also asks HomePresenter to load person info. Each onResume consumes any pending
 * push payload from the intent and then refreshes the counter presenter and the home page.
 */
package com.dalsatec.android.swipe.smartnurseing.activity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.callback.SimpleCallback;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;
import com.dalsatec.android.swipe.nurseing.ui.fragment.BaseFragment;
import com.dalsatec.android.swipe.nurseing.view.FixedViewPager;
import com.dalsatec.android.swipe.smartnurseing.activity.fragment.HomeFragment;
import com.dalsatec.android.swipe.smartnurseing.activity.fragment.MessageAllFragment;
import com.dalsatec.android.swipe.smartnurseing.activity.fragment.MyFragment;

import app.presenter5.HomePresenter;

import java.util.ArrayList;
import java.util.List;

import app.ble.control.VersionChecker;

import app.push.PushMessageHandler;

/**
 * @desc 主界面
 */
@Deprecated
public class SmartPensionMainActivity extends Base1Activity implements View
		.OnClickListener, SimpleCallback {

	/**
	 * 版本检测
	 */
	private VersionChecker presenter;
	/**
	 * 消息
	 */
	private PushMessageHandler messagePresenter;
	private HomePresenter counterPresenter;
	private RadioGroup tabGroup;

	/**
	 * 首页
	 */
	private HomeFragment homeFragment;
	/**
	 * 消息列表
	 */
	private MessageAllFragment messageFragment;
	/**
	 * 个人中心
	 */
	private MyFragment myFragment;

	/**
	 * Index of the page on screen: 0 for home, 1 for messages, 2 for personal. Only switchTab
	 * changes it.
	 */
	public int currentTab = 0;
	private FixedViewPager viewPager;

	/**
	 * The order of this list fixes the pager positions 0 to 2 that switchTab relies on.
	 */
	private List<BaseFragment> fragments;

	private void initPresenter() {
		// A failing version check is printed and swallowed, so it cannot abort onCreate.
		try {
			presenter.checkVersion();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	private void initViews() {
		tabGroup = (RadioGroup) findViewById(R.id.rg_tabbar);

		fragments = new ArrayList<BaseFragment>();

		homeFragment = new HomeFragment();
		fragments.add(homeFragment);

		messageFragment = new MessageAllFragment();
		fragments.add(messageFragment);

		myFragment = new MyFragment();
		fragments.add(myFragment);


		viewPager = (FixedViewPager) findViewById(R.id.view_pager);

		FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager());
		// A limit of 5 exceeds the three pages, so all three stay alive while off screen.
		viewPager.setOffscreenPageLimit(5);
		viewPager.setAdapter(adapter);
		// 屏蔽滑动切换页面
		viewPager.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return true;
			}
		});
	}

	private void bindTabClicks() {
		findViewById(R.id.rb_home).setOnClickListener(this);
		findViewById(R.id.rb_message).setOnClickListener(this);
		findViewById(R.id.rb_my).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		this.switchTab(v.getId());
	}

	/**
	 * Public, so callers can switch tabs directly. Checking the radio button here keeps the tab
	 * bar in step even when no click took place. An id that matches none of the three tabs changes
	 * nothing. Passing false to setCurrentItem jumps to the page without the scroll animation.
	 */
	public void switchTab(int tabId) {
        if (tabId == R.id.rb_home) {
			viewPager.setCurrentItem(0, false);
			tabGroup.check(R.id.rb_home);
			currentTab = 0;
		} else if (tabId == R.id.rb_message) {
			viewPager.setCurrentItem(1, false);
			tabGroup.check(R.id.rb_message);
			currentTab = 1;
		} else if (tabId == R.id.rb_my) {
			viewPager.setCurrentItem(2, false);
			tabGroup.check(R.id.rb_my);
			currentTab = 2;
			// Only the personal tab reloads data when selected. It also calls the fragment's
			// onResume directly, so that fragment's resume logic runs again on each selection.
			counterPresenter.loadPersonInfo();
			if (myFragment != null) {
				myFragment.onResume();
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The presenters are created before super.onCreate, so they are already non-null while the
		// base class sets up the activity.
		presenter = new VersionChecker(this);
		counterPresenter = new HomePresenter(this, this);
        messagePresenter = new PushMessageHandler(this);
		super.onCreate(savedInstanceState);

		initViews();
		bindTabClicks();
		initPresenter();
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.smart_activity_main;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The extra is removed once handled, so a later resume with the same intent does not
		// process the payload again.
		if (getIntent().hasExtra("msg")) {
			String needUploadPushPayLoad = getIntent().getStringExtra("msg");
            messagePresenter.handlePushPayload(needUploadPushPayLoad);
			getIntent().removeExtra("msg");
		}


		// Runs on every resume, including the first one right after onCreate.
		counterPresenter.refresh();
		if (homeFragment != null) {
			homeFragment.onRefresh();
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void initStatusBar() {
		super.initStatusBar();
	}

	@Override
	public void onCountUpdated(int count) {

	}

	@Override
	public void onCancelled() {

	}

	@Override
	public void onReset() {

	}

	public class FragmentAdapter extends FragmentPagerAdapter {

		public FragmentAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public int getCount() {
			// Reports zero pages until initViews has filled the list.
			return (fragments == null) ? 0 : fragments.size();
		}

		@Override
		public Fragment getItem(int position) {
			return fragments.get(position);
		}
	}
}
