/*
 * A fragment from a separate BaseFragment class whose content is the fragment_getheart_empty
 * layout.
 */
package com.dalsatec.android.swipe.nurseing.ui.fragment;

import com.dalsatec.android.swipe.nurseing.R;

public class EmptyFragement extends com.lorlerex.activity.fragment.BaseFragment {
    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_getheart_empty;
    }
}
