/*
 * Binds and unbinds the four views of PhysicalExaminationInfoActivity. The constructor looks up
 * each view by id in the source view and assigns it to the activity's field, failing if one is
 * missing or of the wrong type. unbind nulls those fields and the stored target.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.physicalexam;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

public class PhysicalExaminationInfoActivity_ViewBinding implements Unbinder {
    private PhysicalExaminationInfoActivity target;

    @UiThread
    public PhysicalExaminationInfoActivity_ViewBinding(PhysicalExaminationInfoActivity target, View source) {
        this.target = target;

        // The quoted string names the field in the error raised when the view cannot be found.
        target.rv_healthexamination_infos = Utils.findRequiredViewAsType(source, R.id.rv_healthexamination_infos, "field 'rv_healthexamination_infos'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.rl_search_empty = Utils.findRequiredViewAsType(source, R.id.rl_search_empty, "field 'rl_search_empty'", RelativeLayout.class);
        target.emptyTip = Utils.findRequiredViewAsType(source, R.id.emptyTip, "field 'emptyTip'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PhysicalExaminationInfoActivity target = this.target;
        // unbind can run only once; a second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_healthexamination_infos = null;
        target.swipeRefreshLayout = null;
        target.rl_search_empty = null;
        target.emptyTip = null;
    }
}
