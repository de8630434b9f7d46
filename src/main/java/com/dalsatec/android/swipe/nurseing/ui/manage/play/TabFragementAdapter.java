/*
 * A pager adapter with no pages: it reports a count of zero and returns null for every position.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.play;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

public class TabFragementAdapter extends FragmentPagerAdapter {

    protected TabFragementAdapter() {
        super(null);
    }



    @NonNull
    @Override
    public Fragment getItem(int position) {
        return null;
    }

    @Override
    public int getCount() {
        return 0;
    }
}
