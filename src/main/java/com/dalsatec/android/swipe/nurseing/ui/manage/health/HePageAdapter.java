/*
 * Serves a ViewPager with fragments taken from a caller-owned list, one page per element. The list
 * reference is stored as given, not copied.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.health;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class HePageAdapter extends FragmentPagerAdapter {
    private List<TabFragement> tabFragments;
    public HePageAdapter(FragmentManager fm, List<TabFragement> tabFragments) {
        super(fm);
        this.tabFragments = tabFragments;
    }


    @Override
    public int getCount() {
        // A null or empty list yields zero pages instead of failing.
        return tabFragments != null && !tabFragments.isEmpty() ? tabFragments.size() : 0;

    }

    @Override
    public @NonNull
    Fragment getItem(final int position) {
        // Position must lie within the list. FragmentPagerAdapter asks only when it holds no
        // fragment for this position yet, and the returned instance then gets a fresh argument
        // bundle.
        TabFragement fragment = tabFragments.get(position);
        Bundle data = new Bundle();
        data.putString("123","123");
        fragment.setArguments(data);
        return fragment;
    }

}
