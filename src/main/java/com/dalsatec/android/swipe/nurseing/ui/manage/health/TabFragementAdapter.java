/*
 * Pager adapter with no pages: getCount returns 0, and the protected constructor hands a null
 * fragment manager to the superclass.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.health;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

public class TabFragementAdapter extends FragmentPagerAdapter {

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public @NonNull
    Fragment getItem(final int position) {
        return null;
    }

    protected TabFragementAdapter() {
        super(null);
    }
}
