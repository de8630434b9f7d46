/*
 * Shows one day's plays in a pager with a single tab. onCreate reads the edit and add permissions
 * and builds one RecycleAutoEmptyViewFragment. It pairs that fragment with a SimpleDayPlayBiz
 * presenter that gets those flags and the "DATE" extra. It then attaches a pager adapter backed by
 * the fragments list and relabels the only tab in bold with the "title" extra. The title-bar right
 * action opens PlayDataActivity for a new entry.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.play;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.lorlerex.activity.fragment.BaseFragment;
import com.lorlerex.recycleview.RecycleAutoEmptyViewFragment;
import com.google.android.material.tabs.TabLayout;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.biz.play.SimpleDayPlayBiz;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;
import com.dalsatec.android.swipe.nurseing.ui.Base3Activity;

import java.util.ArrayList;
import java.util.List;

public class PlayByDateActivity extends Base1Activity {
    private List<BaseFragment> fragments;
    private SimpleDayPlayBiz dayPlayBiz;
    @BindView(R.id.rg_type)
    TabLayout rgType;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    private boolean canDelete = false;
    private boolean canModify = false;
    private boolean canAdd = false;
    private String date;

    /**
     * Puts one StyleSpan over the whole title, so the tab text is styled without a custom view.
     * strTitle must be non-null, since its length is read.
     */
    private void setTabTitle(TabLayout.Tab tab, String strTitle, int fontStyle) {
        SpannableString spannableString = new SpannableString(strTitle);
        spannableString.setSpan(new StyleSpan(fontStyle), 0, strTitle.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tab.setText(spannableString);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without add permission the title is built with 0 in place of the right-side layout, and
        // canAdd below stays false from the same check.
        if(hasPermission(Base3Activity.ACTIVITY, Base3Activity.ACTION_ADD)){
            initViewStubs(1, getResources().getString(R.string.day_play_manage_title), R.layout.layout_title_right_02bf);
        }else{
            initViewStubs(1, getResources().getString(R.string.day_play_manage_title), 0);
        }

        if(hasPermission(Base3Activity.ACTIVITY, Base3Activity.ACTION_EDIT)){
            canModify = true;
        }
        if(hasPermission(Base3Activity.ACTIVITY, Base3Activity.ACTION_ADD)){
            canAdd = true;
        }

        baseStub.setVisibility(View.GONE);
        fragments = new ArrayList<>();

        RecycleAutoEmptyViewFragment f = new RecycleAutoEmptyViewFragment();
        // The date must be read before the presenter is built, because SimpleDayPlayBiz takes it
        // in its constructor. A missing extra passes null.
        date=getIntent().getStringExtra("DATE");
        fragments.add(f);
        dayPlayBiz = new SimpleDayPlayBiz(f, this, canAdd, canModify,date);
        f.setPresenter(dayPlayBiz);

        FragmentAdapter mAdapter = new FragmentAdapter(getSupportFragmentManager());
        // The tab layout is bound before the adapter is set, so it creates one tab per page when
        // setAdapter runs and getTabAt(0) below is non-null. Passing false keeps later data
        // changes from rebuilding the tabs.
        rgType.setupWithViewPager(mViewPager, false);
        mViewPager.setAdapter(mAdapter);
        // With one fragment the limit is 1, so every page stays created.
        mViewPager.setOffscreenPageLimit(fragments.size());

        String title = getIntent().getStringExtra("title");
        setTabTitle(rgType.getTabAt(0), title, Typeface.BOLD);
    }

    @Override
    protected void onTitleRightClicked() {
        super.onTitleRightClicked();
        // Sends "play" as 0 and no data, while the modify button in PlayDescActivity sends 1 with
        // existing data.
        Intent intent = new Intent(this, PlayDataActivity.class);
        intent.putExtra("play", 0);
        startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_play_by_date;
    }

    @Override
    public String getPageName() {
        return "dayPlay";
    }

    /**
     * Serves pages straight from the activity's fragments list. getCount treats a null list as
     * zero pages.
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
        public Fragment getItem(int index) {
            return fragments.get(index);
        }
    }
}
