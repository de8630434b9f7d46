/*
 * Binds the answer screen's views to an UnHealthAnswerActivity and connects its click handlers.
 * The constructor looks up each view by id in the given root and writes five of them into the
 * activity's fields. It also keeps seven clickable views in its own fields so that unbind() can
 * detach their listeners later. One view sends clicks to unhealthAddFile, while six other ids all
 * send clicks to addFileOnClick, so that method must tell them apart by the View it receives. The
 * constructor runs on the UI thread on an inflated layout, and unbind() may run only once after
 * it.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.unhealth;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

public class UnHealthAnswerActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the bound views. unbind() sets it to null, and that null is how a
     * second unbind call is detected.
     */
    private UnHealthAnswerActivity target;

    /**
     * These clickable views are kept only so that unbind() can remove their listeners and drop the
     * references.
     */
    private View viewUnhealthAddFile;
    private View viewTvSend;
    private View viewIvTakePhoto;
    private View viewIvChosePhoto;
    private View viewTvPhoto;
    private View viewTvFile;
    private View viewTvCancel;

    @UiThread
    public UnHealthAnswerActivity_ViewBinding(UnHealthAnswerActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from source or the view has another type, and the
        // quoted text names the field or method in that error.
        target.unhealth_answer_message = Utils.findRequiredViewAsType(source, R.id.unhealth_answer_message, "field 'unhealth_answer_message'", EditText.class);
        target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
        target.clSend = Utils.findRequiredViewAsType(source, R.id.cl_send, "field 'clSend'", ConstraintLayout.class);
        target.clAdd = Utils.findRequiredViewAsType(source, R.id.cl_add, "field 'clAdd'", ConstraintLayout.class);
        target.remindRed = Utils.findRequiredView(source, R.id.remindRed, "field 'remindRed'");
        viewUnhealthAddFile = Utils.findRequiredView(source, R.id.unhealth_action_bar_right_text, "method 'unhealthAddFile'");
        // The debouncing listener ignores a click that arrives while another click is still being
        // dispatched, so quick repeated taps do not run the handler twice.
        viewUnhealthAddFile.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.unhealthAddFile(v);
            }
        });
        // This view and the five after it share addFileOnClick. Each one passes itself as v, which
        // is the only way the handler learns which control was pressed.
        viewTvSend = Utils.findRequiredView(source, R.id.btn_sound, "method 'addFileOnClick'");
        viewTvSend.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addFileOnClick(v);
            }
        });
        viewIvTakePhoto = Utils.findRequiredView(source, R.id.btn_photo, "method 'addFileOnClick'");
        viewIvTakePhoto.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addFileOnClick(v);
            }
        });
        viewIvChosePhoto = Utils.findRequiredView(source, R.id.btn_video, "method 'addFileOnClick'");
        viewIvChosePhoto.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addFileOnClick(v);
            }
        });
        viewTvPhoto = Utils.findRequiredView(source, R.id.record, "method 'addFileOnClick'");
        viewTvPhoto.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addFileOnClick(v);
            }
        });
        viewTvFile = Utils.findRequiredView(source, R.id.img, "method 'addFileOnClick'");
        viewTvFile.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addFileOnClick(v);
            }
        });
        viewTvCancel = Utils.findRequiredView(source, R.id.video, "method 'addFileOnClick'");
        viewTvCancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addFileOnClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UnHealthAnswerActivity target = this.target;
        // Copies target into a local first, so the guard and the clearing below work on one value.
        // A second call throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.unhealth_answer_message = null;
        target.recycle = null;
        target.clSend = null;
        target.clAdd = null;
        target.remindRed = null;

        // Each listener is removed before its view reference is dropped, so the views no longer
        // hold anonymous listeners that reference the activity.
        viewUnhealthAddFile.setOnClickListener(null);
        viewUnhealthAddFile = null;
        viewTvSend.setOnClickListener(null);
        viewTvSend = null;
        viewIvTakePhoto.setOnClickListener(null);
        viewIvTakePhoto = null;
        viewIvChosePhoto.setOnClickListener(null);
        viewIvChosePhoto = null;
        viewTvPhoto.setOnClickListener(null);
        viewTvPhoto = null;
        viewTvFile.setOnClickListener(null);
        viewTvFile = null;
        viewTvCancel.setOnClickListener(null);
        viewTvCancel = null;
    }
}
