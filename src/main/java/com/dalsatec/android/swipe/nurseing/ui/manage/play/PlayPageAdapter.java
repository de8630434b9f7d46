/*
 * Serves a caller-supplied list of fragments as ViewPager pages in list order, reporting no pages
 * for a null or empty list.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.play;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class PlayPageAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;

    public PlayPageAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        // The list is held by reference, so the caller's later edits change what getCount and
        // getItem return.
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        if (fragments == null || fragments.isEmpty()) {
            return 0;
        }
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
    }
}
