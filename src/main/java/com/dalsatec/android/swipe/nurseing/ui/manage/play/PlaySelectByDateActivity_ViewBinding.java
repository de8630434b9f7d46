/*
 * Binds three views of a PlaySelectByDateActivity (a tab strip, a pager and a spinner) onto its
 * fields, and clears them again on unbind. It extends the parent binding, so the inherited views
 * are bound first. This class's fields are set only after super's constructor returns. On unbind
 * they are cleared before super.unbind runs, so the parent's bindings stay live while this
 * subclass handles its own.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.play;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dalsatec.android.swipe.nurseing.R;

import org.angmarch.views.NiceSpinner;

public class PlaySelectByDateActivity_ViewBinding extends PlayMainEntranceActivity_ViewBinding {
    /**
     * Kept apart from the parent's target so each level can tell on its own whether it was already
     * unbound.
     */
    private PlaySelectByDateActivity target2;

    @UiThread
    public PlaySelectByDateActivity_ViewBinding(PlaySelectByDateActivity target, View source) {
        super(target, source);
        this.target2 = target;

        // findRequiredViewAsType fails with the quoted description if the id is missing from the
        // layout or the view has another type.
        target.rgType = Utils.findRequiredViewAsType(source, R.id.rgType, "field 'rgType'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
        target.niceSpinner = Utils.findRequiredViewAsType(source, R.id.activity_play_spinner, "field 'niceSpinner'", NiceSpinner.class);
    }

    @Override
    public void unbind() {
        PlaySelectByDateActivity target = this.target2;
        // A second unbind finds the target already nulled and throws instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target2 = null;

        target.rgType = null;
        target.mViewPager = null;
        target.niceSpinner = null;

        // Called last, so the parent clears its fields only after this level is done.
        super.unbind();
    }
}
